/*
 * Maps a connectivity snapshot to true only when its state is CONNECTED, so it can serve as a
 * predicate.
 */
package com.belleren.chat.presenter.chat_detail

import android.net.NetworkInfo

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

object IsNetworkConnected : (Connectivity) -> Boolean {

    override fun invoke(networkState: Connectivity): Boolean {
        return networkState.state() == NetworkInfo.State.CONNECTED
    }

}
