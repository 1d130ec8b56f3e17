/*
 * Carries the optional ownerId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "ownerId". An absent key gives an empty string, while a key
 * stored with null gives null.
 */
package com.belleren.orderconfirmation.presenter.order_search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderConfirmationFragmentArgs(
  val ownerId: String? = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ownerId", this.ownerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ownerId", this.ownerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderConfirmationFragmentArgs {
      bundle.setClassLoader(OrderConfirmationFragmentArgs::class.java.classLoader)
      val __ownerId : String?
      if (bundle.containsKey("ownerId")) {
        __ownerId = bundle.getString("ownerId")
      } else {
        __ownerId = ""
      }
      return OrderConfirmationFragmentArgs(__ownerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderConfirmationFragmentArgs {
      val __ownerId : String?
      if (savedStateHandle.contains("ownerId")) {
        __ownerId = savedStateHandle["ownerId"]
      } else {
        __ownerId = ""
      }
      return OrderConfirmationFragmentArgs(__ownerId)
    }
  }
}
