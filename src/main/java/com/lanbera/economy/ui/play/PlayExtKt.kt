/*
 * Gives a view a short pop-in effect: it shrinks from 1.6 times its size to normal while fading in
 * from fully transparent.
 */
@file:JvmName("PlayExtKt")

package com.lanbera.economy.ui.play

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

fun View.pauseVideoScaleAnim() {
    val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1.6f, 1.0f)
    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1.6f, 1.0f)
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1.0f)

    val animatorSet = AnimatorSet()
    // Scale and fade run together for 250 ms at a constant rate, so all three finish at once.
    animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim)
    animatorSet.duration = 250
    animatorSet.interpolator = LinearInterpolator()
    animatorSet.start()
}
