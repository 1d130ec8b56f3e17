/*
 * Extension and top-level helpers for Android UI and file handling. Text input is turned into
 * Flow, StateFlow or LiveData streams. Snackbars, toasts and alert dialogs are shown, and the
 * dialog helpers share the host's commonDialog property, closing the previous dialog before
 * storing a new one. Files are dialed, opened or shared through intents built on a FileProvider
 * URI. Strings are stripped of Vietnamese accents and parsed as file paths, and
 * extractFileExtension feeds getFileType, which setImageIconByExtension2 uses to pick an icon.
 */
package com.belleren.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.snackbar.Snackbar
import com.belleren.common.R
import com.belleren.common.domain.model.MessageFileType
import com.belleren.common.presentation.base.activity.BaseActivity
import com.belleren.common.presentation.base.dialog.CAlertDialog
import com.belleren.common.presentation.base.dialog.CDialogButtonClickListener
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.imageloader.ImageLoader
import com.belleren.logging.Logger

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Returns a cold flow that first emits the field's current text through onStart and then emits
 * each new value from onTextChanged. The listener is attached only while a collector is active and
 * is removed by awaitClose when collection is cancelled.
 */
fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // trySend does not suspend inside the UI callback; if the channel buffer is full
                // the value is dropped.
                trySend(s)
            }
        }
        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

/**
 * Whitespace is trimmed at both ends only, so "  a b  " becomes "a b".
 */
fun EditText.getTrimmedText(): String = this.text.trim().toString()

fun showSnackbarMessage(message: String, root: View) {
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
}

fun showSnackbarErrorMessage(message: String, root: View) {
    // The duration is a custom 3000 ms rather than a LENGTH_ constant, and the OK action only
    // dismisses the bar.
    Snackbar.make(root, message, 3000).apply {
        setAction("OK") {
            dismiss()
        }
    }.show()
}

fun showSnackBarMessageWithAction(
    message: String,
    root: View,
    actionBtnText: String,
    action: () -> Unit
) {
    Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
        setAction(actionBtnText) {
            action.invoke()
        }
    }.show()
}

/**
 * Only one dialog per fragment is kept in commonDialog: any earlier one is dismissed before the
 * new one replaces it, and it is shown on the child fragment manager.
 */
fun BaseBindingFragment<*>.showCommonDialog(
    dialogTitle: String,
    dialogMessage: String,
    positiveButtonText: String = "OK",
    negativeButtonText: String = "Cancel",
    positiveBtnClickedAction: (() -> Unit)? = null,
    negativeBtnClickedAction: (() -> Unit)? = null
) {
    commonDialog?.dismiss()
    commonDialog = CAlertDialog.Builder()
        .setDialogTitle(dialogTitle)
        .setDialogMessage(dialogMessage)
        .setDialogPositiveBtnText(positiveButtonText)
        .setDialogNegativeBtnText(negativeButtonText)
        .setDialogClickListener(object : CDialogButtonClickListener() {
            // The caller's action runs before the dialog is dismissed, so the action still sees
            // the dialog as open.
            override fun onPositiveBtnClicked(dialog: DialogFragment?) {
                positiveBtnClickedAction?.invoke()
                dialog?.dismiss()
            }

            override fun onNegativeBtnClicked(dialog: DialogFragment?) {
                negativeBtnClickedAction?.invoke()
                dialog?.dismiss()
            }
        }).build()
    commonDialog?.show(childFragmentManager, "")
}

/**
 * Same flow as the fragment version, but shown on the activity's supportFragmentManager, with
 * tap-outside behaviour and the showHintImage pair passed to the builder.
 */
fun BaseActivity.showCommonDialog(
    dialogTitle: String,
    dialogMessage: String,
    dismissWhenTapOutside: Boolean = true,
    positiveButtonText: String = "OK",
    negativeButtonText: String = "Cancel",
    showHintImage: Pair<Boolean, Int> = Pair(false, -1),
    positiveBtnClickedAction: (() -> Unit)? = null,
    negativeBtnClickedAction: (() -> Unit)? = null
) {
    commonDialog?.dismiss()
    commonDialog = CAlertDialog.Builder()
        .setDialogTitle(dialogTitle)
        .setDialogMessage(dialogMessage)
        .setDialogCancelable(dismissWhenTapOutside)
        .setDialogPositiveBtnText(positiveButtonText)
        .setDialogNegativeBtnText(negativeButtonText)
        .setShowHintImage(showHintImage)
        .setDialogClickListener(object : CDialogButtonClickListener() {
            override fun onPositiveBtnClicked(dialog: DialogFragment?) {
                positiveBtnClickedAction?.invoke()
                dialog?.dismiss()
            }

            override fun onNegativeBtnClicked(dialog: DialogFragment?) {
                negativeBtnClickedAction?.invoke()
                dialog?.dismiss()
            }
        }).build()
    // Cancelability is set on the built dialog as well as through the builder, so both agree on
    // dismissWhenTapOutside.
    commonDialog?.isCancelable = dismissWhenTapOutside
    commonDialog?.show(supportFragmentManager, "")
}

/**
 * Builds a one-button dialog whose only handler is the positive one. It also reuses and replaces
 * commonDialog, so it closes any dialog shown by showCommonDialog.
 */
fun BaseBindingFragment<*>.showSingleActionDialog(
    dialogTitle: String,
    dialogMessage: String,
    actionButtonText: String = "OK",
    dismissWhenTapOutside: Boolean = true,
    positiveBtnClickedAction: (() -> Unit)? = null
) {
    commonDialog?.dismiss()
    commonDialog = CAlertDialog.Builder()
        .setSingleAction(true)
        .setDialogTitle(dialogTitle)
        .setDialogMessage(dialogMessage)
        .setDialogCancelable(dismissWhenTapOutside)
        .setDialogPositiveBtnText(actionButtonText)
        .setDialogClickListener(object : CDialogButtonClickListener() {
            override fun onPositiveBtnClicked(dialog: DialogFragment?) {
                positiveBtnClickedAction?.invoke()
                dialog?.dismiss()
            }
        }).build()
    commonDialog?.show(childFragmentManager, "")
}

fun BaseBindingFragment<*>.callAPhoneNumberViaIntent(number: String) {
    try {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure, such as no dialer app, is shown to the user as a long toast with the
        // exception message.
        Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
    }
}

fun BaseBindingFragment<*>.openLocalFileViaIntent(context: Context, file: File) {
    try {
        // The authority must match the FileProvider declared for this app, packageName plus
        // ".fileProvider"; the returned content URI lets other apps read the file without
        // file-path access.
        val contentUri = FileProvider.getUriForFile(
            context.applicationContext,
            context.packageName + ".fileProvider",
            file
        )
        val mimeType = context.contentResolver.getType(contentUri)
        val openFileIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(contentUri, mimeType)
            // The read grant lets the receiving app open the content URI, and NEW_TASK launches
            // the viewer in its own task.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(openFileIntent)
    } catch (e: ActivityNotFoundException) {
        Logger.e(null, "Không thể mở tập tin: ${e.message}")
        showSingleActionDialog(
            "Lỗi",
            "Không thể mở tập tin. Vui lòng thử lại sau."
        )
    }
}

fun BaseBindingFragment<*>.shareLocalFileViaIntent(context: Context, file: File) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // Assigning flags replaces any earlier flags with just the read grant for the shared
            // URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentUri: Uri = FileProvider.getUriForFile(
                context.applicationContext,
                context.packageName + ".fileProvider",
                file
            )
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // The MIME type is taken from the FileProvider for the content URI, so share targets
            // are filtered by the file's type.
            type = context.contentResolver.getType(contentUri)
            Logger.d("Share file: ${file.absolutePath}, mimeType = $type")
        }
        startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * setOnQueryTextListener replaces any earlier listener on this SearchView, so only the flow from
 * the latest call is updated. StateFlow starts at "" and skips repeated equal values.
 */
fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning true marks submit as handled, so the SearchView takes no default action on
            // it.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            query.value = newText
            return true
        }
    })
    return query
}

fun Fragment.showLongToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * NFD splits each accented letter into a base letter plus combining marks, and the regex deletes
 * those marks. "đ" and "Đ" have no decomposition, so they are replaced by hand; "Tiếng Việt"
 * becomes "Tieng Viet".
 */
fun String.removeAccent(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(normalized).replaceAll("")
        .replace('đ', 'd')
        .replace('Đ', 'D')
}

/**
 * Strips accents with 14 explicit regex passes over precomposed Vietnamese vowels, lowercase first
 * and then uppercase. Characters already in decomposed form, with separate combining marks, are
 * not matched and stay as they are.
 */
fun String.removeAccent2(): String {
    var str = this
    str = Regex("à|á|ạ|ả|ã|â|ầ|ấ|ậ|ẩ|ẫ|ă|ằ|ắ|ặ|ẳ|ẵ").replace(str, "a")
    str = Regex("è|é|ẹ|ẻ|ẽ|ê|ề|ế|ệ|ể|ễ").replace(str, "e")
    str = Regex("ì|í|ị|ỉ|ĩ").replace(str, "i")
    str = Regex("ò|ó|ọ|ỏ|õ|ô|ồ|ố|ộ|ổ|ỗ|ơ|ờ|ớ|ợ|ở|ỡ").replace(str, "o")
    str = Regex("ù|ú|ụ|ủ|ũ|ư|ừ|ứ|ự|ử|ữ").replace(str, "u")
    str = Regex("ỳ|ý|ỵ|ỷ|ỹ").replace(str, "y")
    str = Regex("đ").replace(str, "d")
    str = Regex("À|Á|Ạ|Ả|Ã|Â|Ầ|Ấ|Ậ|Ẩ|Ẫ|Ă|Ằ|Ắ|Ặ|Ẳ|Ẵ").replace(str, "A")
    str = Regex("È|É|Ẹ|Ẻ|Ẽ|Ê|Ề|Ế|Ệ|Ể|Ễ").replace(str, "E")
    str = Regex("Ì|Í|Ị|Ỉ|Ĩ").replace(str, "I")
    str = Regex("Ò|Ó|Ọ|Ỏ|Õ|Ô|Ồ|Ố|Ộ|Ổ|Ỗ|Ơ|Ờ|Ớ|Ợ|Ở|Ỡ").replace(str, "O")
    str = Regex("Ù|Ú|Ụ|Ủ|Ũ|Ư|Ừ|Ứ|Ự|Ử|Ữ").replace(str, "U")
    str = Regex("Ỳ|Ý|Ỵ|Ỷ|Ỹ").replace(str, "Y")
    str = Regex("Đ").replace(str, "D")
    return str
}

/**
 * Each call adds a new TextWatcher that stays attached. The LiveData starts at "" rather than the
 * current text and is set from onTextChanged, which runs on the main thread as LiveData.setValue
 * requires.
 */
fun EditText.observeTextChanges(): LiveData<String> {
    val textStateFlow = MutableLiveData("")

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textStateFlow.value = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {}
    })

    return textStateFlow
}

fun TextView.setLeftDrawableColor(@ColorRes colorRes: Int) {
    try {
        // compoundDrawables[0] is the left drawable; when it is null, wrapping fails and the
        // exception is swallowed by the catch below.
        DrawableCompat.setTint(
            DrawableCompat.wrap(this.compoundDrawables[0]),
            ContextCompat.getColor(context, colorRes)
        )
    } catch (e: Exception) {
        // catch exception to ignore setTint for any second compound drawable (if has)
    }
}

fun TextView.setBackgroundColorByColorCode(@ColorRes colorRes: Int) {
    this.setBackgroundColor(
        ContextCompat.getColor(context, colorRes)
    )
}

fun TextView.underline() {
    // OR-ing the flag keeps any existing paint flags, such as strike-through, while adding the
    // underline.
    this.paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun File.getSizeInBytes(): Double {
    // A missing file reports 0.0 instead of throwing. The larger units divide by 1024 in turn, so
    // 1536 bytes gives 1.5 KB.
    return if (!this.exists()) 0.0 else this.length().toDouble()
}

fun File.getSizeInKb() = getSizeInBytes() / 1024

fun File.getSizeInMb() = getSizeInKb() / 1024

fun File.getSizeInGb() = getSizeInMb() / 1024

fun File.getSizeInTb() = getSizeInGb() / 1024

fun File.getMimeType(fallback: String = "*/*"): String {
    // The extension is read from the path and lowercased before lookup, so "/a/Photo.JPG" maps to
    // image/jpeg. A path with no known extension falls back to the given default.
    return MimeTypeMap.getFileExtensionFromUrl(toString())
        ?.run { MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase()) }
        ?: fallback // You might set it to */*
}

fun File.notifyImageFileSaved(context: Context) {
    // Passing null MIME types and a null callback asks the media scanner to index the path so
    // gallery apps can list the file.
    MediaScannerConnection.scanFile(context, arrayOf(this.toString()), null, null)
}

fun Double.roundOffDecimal(): Double {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}

fun String.addJpgExtensionIfNeeded(): String {
    val jpgExtension = ".jpg"
    val endText = this
    // The check is case-sensitive, so "a.JPG" becomes "a.JPG.jpg".
    return if (endText.endsWith(jpgExtension)) this else this.plus(jpgExtension)
}

/**
 * Returns the uppercased first letter of the last space-separated word, so "Nguyen Van An" gives
 * "A" and an empty string gives "N/A". When the last word is empty, as in "An ", substring throws
 * and "#" is returned.
 */
fun String.extractFirstLetterOfName(): String {
    return try {
        if (this.isEmpty())
            "N/A"
        else {
            if (this.contains(" ")) {
                this.split(" ").last().substring(0, 1).uppercase(Locale.ROOT)
            } else
                this.substring(0, 1).uppercase(Locale.ROOT)
        }
    } catch (e: Exception) {
        "#"
    }
}

fun View.triggerBlinkAnimation() {
    // Alpha runs from 0.7 to 1.0 over one second after a 20 ms delay, then plays once in reverse,
    // about two seconds in all. With no fill-after set, the view returns to its own alpha when the
    // animation ends.
    val animation: Animation = AlphaAnimation(0.7f, 1.0f)
    animation.duration = 1000 //You can manage the blinking time with this parameter
    animation.startOffset = 20
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = 1
    this.startAnimation(animation)
}

/**
 * Each document type and its X variant share one icon; every other type, including images and
 * video, gets the generic file icon.
 */
fun ImageView.setImageIconByExtension(type: MessageFileType) {
    when (type) {
        MessageFileType.DOC, MessageFileType.DOC_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.doc)
        }
        MessageFileType.EXCEL, MessageFileType.EXCEL_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.xls)
        }
        MessageFileType.PDF -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.pdf)
        }
        MessageFileType.POWERPOINT, MessageFileType.POWERPOINT_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.ppt)
        }
        else -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.file)
        }
    }
}

fun ImageView.setImageIconByExtension2(extension: String) {
    // The extension must include the leading dot, as produced by extractFileExtension; ".PDF" maps
    // to the PDF icon because getFileType lowercases its input.
    when (extension.getFileType()) {
        MessageFileType.DOC, MessageFileType.DOC_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.doc)
        }
        MessageFileType.EXCEL, MessageFileType.EXCEL_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.xls)
        }
        MessageFileType.PDF -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.pdf)
        }
        MessageFileType.POWERPOINT, MessageFileType.POWERPOINT_X -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.ppt)
        }
        else -> {
            ImageLoader.loadFileExtensionIcon(this, R.drawable.file)
        }
    }
}

/**
 * Returns the extension with its dot, or "" when the last dot is not after the last separator:
 * "/a/b.txt" gives ".txt", while "/a.b/c" gives "".
 */
fun String.extractFileExtension(): String {
    var s = ""
    val i = this.lastIndexOf(".")
    if (i != -1 && i > this.lastIndexOf(File.separator)) {
        s = this.substring(i, this.length)
    }
    return s
}

/**
 * Returns the part after the last separator, or the whole string when there is no separator.
 */
fun String.extractFileNameWithExtension(): String {
    var s = this
    val i = this.lastIndexOf(File.separator)
    if (i != -1) {
        s = this.substring(i + 1, this.length)
    }
    return s
}

/**
 * For "/x/tài liệu.pdf" this returns "tai lieu". A name with no dot after the separator keeps all
 * its text after the separator, and a string with no separator is returned unchanged, accents
 * included.
 */
fun String.extractFileNameWithOutExtension(): String {
    var s = this
    val i = this.lastIndexOf(File.separator)
    val i0 = this.lastIndexOf(".")
    if (i != -1 && i0 > i) {
        s = this.substring((i + 1), i0)
        s = s.removeAccent()
    } else if (i != -1) {
        s = this.substring((i + 1), this.length)
        s = s.removeAccent()
    }
    return s
}

fun String.getFileType(): MessageFileType {
    // Matching is exact on the lowercased string, dot included; both old and new Office extensions
    // map to the base constants DOC, EXCEL and POWERPOINT.
    return when (this.lowercase(Locale.ROOT)) {
        ".doc", ".docx" -> {
            MessageFileType.DOC
        }
        ".xls", ".xlsx" -> {
            MessageFileType.EXCEL
        }
        ".pdf" -> {
            MessageFileType.PDF
        }
        ".ppt", ".pptx" -> {
            MessageFileType.POWERPOINT
        }
        else -> {
            MessageFileType.UNKNOWN
        }
    }
}

fun String.isImageFile(): Boolean {
    this.lowercase(Locale.ROOT).also {
        // Uses contains, not endsWith, so an extension anywhere in the string counts, as in
        // "photo.png.txt".
        return it.contains(".jpg")
                || it.contains(".jpeg")
                || it.contains(".png")
                || it.contains(".bmp")
    }
}

fun String.isVideoFile(): Boolean {
    this.lowercase(Locale.ROOT).also {
        return it.contains(".mp4")
                || it.contains(".3gp")
    }
}

fun String.toAscii(): String {
    // Maps each UTF-16 char to its numeric code and joins them with ", ", so "AB" gives "65, 66".
    val ascii = this.map { it.toInt() }
    return ascii.joinToString()
}

/**
 * Unlike the SearchView version, this adds a watcher instead of replacing one. The StateFlow
 * starts at "" rather than the current text and is updated only in afterTextChanged, once each
 * edit is complete.
 */
fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }

        override fun afterTextChanged(s: Editable?) {
            query.value = s.toString()
        }

    })
    return query
}
