package qng.trietnguyen.autolinklibrary

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A TextView whose links (web addresses, e-mails, phone numbers) become clickable once
 * initConfig() has run; the text set after it is linkified.
 */
class VicTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun initConfig() {
        autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
        linksClickable = true
        setLinkTextColor(ContextCompat.getColor(context, R.color.default_high_light_color))
    }
}
