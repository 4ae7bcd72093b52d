package com.module.base.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionsUtil {
    private val storage = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * True when the storage permissions are held; otherwise asks for the missing ones and returns
     * false, so the caller acts only on a later call.
     */
    fun getImg(activity: Activity?): Boolean {
        val missing = storage.filter {
            // A null activity throws NullPointerException here.
            ContextCompat.checkSelfPermission(activity!!, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            // Request code 1; the user's answer arrives in the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity!!, missing.toTypedArray(), 1)
        }
        return missing.isEmpty()
    }
}
