/*
 * Builds the navigation action that takes the order-confirmation screen to the sign screen with
 * one receipt as its argument. The companion factory wraps the receipt in a private data class,
 * whose arguments getter packs it into a new Bundle under the key "receipt" on every read.
 */
package com.belleren.orderconfirmation.presenter.order_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belleren.common.domain.model.VicReceiptOfOrderForDriver
import com.belleren.orderconfirmation.R
import java.io.Serializable

class OrderConfirmationFragmentDirections private constructor() {
  companion object {
    public fun actionOrderConfirmationFragmentToOrderSignFragment(receipt: VicReceiptOfOrderForDriver): 
        NavDirections = ActionOrderConfirmationFragmentToOrderSignFragment(receipt)
  }

  private data class ActionOrderConfirmationFragmentToOrderSignFragment(
    val receipt: VicReceiptOfOrderForDriver
  ) : NavDirections {
    override public val actionId: Int = R.id.action_orderConfirmationFragment_to_orderSignFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared receipt class at runtime: a Parcelable type is stored
        // with putParcelable, otherwise a Serializable one with putSerializable, and any other
        // type makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VicReceiptOfOrderForDriver::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable)
        } else {
          throw UnsupportedOperationException(VicReceiptOfOrderForDriver::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
