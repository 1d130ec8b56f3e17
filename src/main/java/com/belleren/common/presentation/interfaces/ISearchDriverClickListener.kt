/*
 * Callbacks for driver search actions, each taking a room id or a driver id.
 */
package com.belleren.common.presentation.interfaces

interface ISearchDriverClickListener {
    fun onRequestToJoinRoomClicked(roomId: String)
    fun onEnterRoomClicked(roomId: String)
    fun onRequestToMakeRoomClicked(driverId: String)
}
