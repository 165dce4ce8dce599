/*
 * Wraps LiveData.observe with a plain lambda: observeNullable passes on every value including
 * null, while observeNonNull drops null ones.
 */
package com.smile.base.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, block: (t: T) -> Unit) {
    observe(owner, Observer { block(it) })
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (t: T) -> Unit) {
    observe(owner, Observer { it?.let { t -> block(t) } })
}
