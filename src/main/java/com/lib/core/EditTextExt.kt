/*
 * Extension helpers that read an EditText as a String and switch its display between masked and
 * plain text.
 */
package com.lib.core

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

fun EditText.text(): String {
    return  this.text.toString()
}

/**
 * After the transformation is swapped, the cursor is placed at the end of the text.
 */
fun EditText.showPassword() {
    this.transformationMethod = HideReturnsTransformationMethod.getInstance()
    this.setSelection(this.text.length)
}

fun EditText.hidePassword() {
    this.transformationMethod = PasswordTransformationMethod.getInstance()
    this.setSelection(this.text.length)
}
