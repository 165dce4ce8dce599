package com.lanbera.economy.ui.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 *描   述：动画
 */

class NumberAnim {
    private var lastAnmitor: Animator? = null

    fun showAnimator(v: View){
        // Stops any earlier set, with its listeners removed first, so two pop animations never run
        // at once.
        lastAnmitor?.let {
            lastAnmitor!!.removeAllListeners()
            lastAnmitor!!.cancel()
            lastAnmitor!!.end()
        }
        // Pops from 130% back to normal size over 200 ms.
        val s1 = ObjectAnimator.ofFloat(v, "scaleX", 1.3f, 1f)
        val s2 = ObjectAnimator.ofFloat(v, "scaleY", 1.3f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(s1, s2)
        animatorSet.duration = 200
        lastAnmitor = animatorSet
        animatorSet.start()
    }
}
