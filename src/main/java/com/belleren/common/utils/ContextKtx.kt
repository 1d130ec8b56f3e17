/*
 * Context extensions that report whether runtime permissions are granted and open this app's
 * system settings page. Each check compares ContextCompat.checkSelfPermission against
 * PERMISSION_GRANTED and only reads the current state; none of them asks the user for anything.
 */
package com.belleren.common.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // NEW_TASK is needed because the receiver may be a non-activity Context, such as the
    // application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Builds a package:<this app> URI, so settings opens this app's details page.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Context.isAllLocationPermissionGranted(): Boolean {
    // Below Android Q, background location has no separate permission, so fine location alone
    // counts; from Q on, fine and background location must both be granted.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //API level 28 and below, Android 9
        (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) ==
        PackageManager.PERMISSION_GRANTED
    } else {
        (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) ==
        PackageManager.PERMISSION_GRANTED &&
        (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) ==
        PackageManager.PERMISSION_GRANTED
    }
}

fun Context.isCameraPermissionGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) ==
        PackageManager.PERMISSION_GRANTED
}

fun Context.isRecordAudioPermissionGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) ==
            PackageManager.PERMISSION_GRANTED
}

fun Context.isWriteExternalStoragePermissionGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) ==
        PackageManager.PERMISSION_GRANTED
}

fun Context.isReadExternalStoragePermissionGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * Unlike the location check, this check has no API-level branch.
 */
fun Context.isReadImagesFromOtherAppGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) ==
        PackageManager.PERMISSION_GRANTED
}
