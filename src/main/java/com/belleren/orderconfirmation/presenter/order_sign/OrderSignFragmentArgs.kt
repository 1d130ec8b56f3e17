/*
 * Carries the one required receipt argument for the order signing screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "receipt". The write methods store the receipt
 * as Parcelable first, fall back to Serializable, and throw UnsupportedOperationException if its
 * type is neither. The read methods in the companion check that the key exists and that the value
 * is non-null, and throw IllegalArgumentException otherwise. A value written by one write method
 * can be read back by the matching read method.
 */
package com.belleren.orderconfirmation.presenter.order_sign

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import java.io.Serializable

data class OrderSignFragmentArgs(
  val receipt: VicReceiptOfOrderForDriver
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs on the declared class, not on the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
      result.putParcelable("receipt", this.receipt as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
      result.putSerializable("receipt", this.receipt as Serializable)
    } else {
      throw UnsupportedOperationException(VicReceiptOfOrderForDriver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows toBundle with the same key and the same Parcelable-first order, but stores into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
      result.set("receipt", this.receipt as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
      result.set("receipt", this.receipt as Serializable)
    } else {
      throw UnsupportedOperationException(VicReceiptOfOrderForDriver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderSignFragmentArgs {
      // Sets the class loader before reading so that the receipt's class can be resolved when the
      // bundle is unparcelled.
      bundle.classLoader = OrderSignFragmentArgs::class.java.classLoader
      val __receipt : VicReceiptOfOrderForDriver?
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java) ||
            Serializable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit null check below
          // instead of failing here.
          __receipt = bundle.get("receipt") as VicReceiptOfOrderForDriver?
        } else {
          throw UnsupportedOperationException(VicReceiptOfOrderForDriver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return OrderSignFragmentArgs(__receipt)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderSignFragmentArgs {
      val __receipt : VicReceiptOfOrderForDriver?
      if (savedStateHandle.contains("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java) ||
            Serializable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
          // The indexed get takes the receipt type from the declared variable, so no explicit cast
          // is needed.
          __receipt = savedStateHandle["receipt"]
        } else {
          throw UnsupportedOperationException(VicReceiptOfOrderForDriver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return OrderSignFragmentArgs(__receipt)
    }
  }
}
