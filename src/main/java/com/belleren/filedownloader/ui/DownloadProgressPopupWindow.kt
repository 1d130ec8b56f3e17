/*
 * Declares an empty class, with no members or behavior of its own.
 */
package com.belleren.filedownloader.ui

class DownloadProgressPopupWindow
