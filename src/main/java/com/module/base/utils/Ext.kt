/*
 * Text checks, click listeners and short toasts, each offered as a plain function and as an
 * extension.
 */
package com.module.base.utils

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * True for a value that is neither null nor empty text.
 */
fun isNotNull(value: CharSequence?): Boolean = !value.isNullOrEmpty()

/**
 * The JVM name keeps this apart from the plain function, whose compiled static signature would
 * otherwise be identical.
 */
@JvmName("isNotNullExt")
fun CharSequence?.isNotNull(): Boolean = isNotNull(this)

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(this) }

@JvmName("clickView")
fun <T : View> click(view: T, block: (T) -> Unit) = view.click(block)

fun toast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastExt")
fun Context.toast(msg: String) = toast(this, msg)
