// Stand-in for the "com.download.library" downloader (not served): what a listener learns of its download.
package com.download.library

import java.io.File

class Extra(val url: String, val file: File) {
    override fun toString() = "Extra(url=$url, file=$file)"
}
