package com.welrevik.filepicker.core

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Lets the user pick a PDF, Excel or Word document through the system picker and hands back its
 * name with a copy of it in the app's cache (null when nothing was picked). getInstance must run
 * before the fragment is started (in onCreate), as it registers the activity result.
 */
class FilePicker private constructor(private val fragment: Fragment) {

    private var onPicked: ((Pair<String, File?>?) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        onPicked?.invoke(uri?.let { copyToCache(it) })
    }

    fun pickPdfExcelWordFile(onPicked: (Pair<String, File?>?) -> Unit) {
        this.onPicked = onPicked
        launcher.launch(PDF_EXCEL_WORD_MIME_TYPES)
    }

    private fun copyToCache(uri: Uri): Pair<String, File?> {
        val context = fragment.requireContext()
        val fileName = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        val file = File(context.cacheDir, File(fileName).name)
        val copied = context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return fileName to file.takeIf { copied != null }
    }

    companion object {
        private val PDF_EXCEL_WORD_MIME_TYPES = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        )

        fun getInstance(fragment: Fragment) = FilePicker(fragment)
    }
}
