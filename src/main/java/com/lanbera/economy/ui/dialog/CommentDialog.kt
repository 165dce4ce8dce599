/*
 * A bottom-anchored comment input dialog. Showing it raises the keyboard. Each text change reports
 * the text through textChangeCallback and animates the field and send button. Send passes
 * non-empty text to sendBtnCallback, dismisses and clears the field. isSmall tracks whether the
 * field is currently shrunk. fullWidth holds the field width captured on the first animation,
 * which growing restores. Both cancel and dismiss hide the keyboard first.
 */
package com.lanbera.economy.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.core.text
import com.smile.base.ui.dialog.BaseDialog
import com.smile.base.ui.dp
import com.lanbera.economy.databinding.DialogCommentBinding
import com.lanbera.economy.utils.animi.ViewWrapper

class CommentDialog(context: Context) : BaseDialog<DialogCommentBinding>(context) {

    /**
     * True while the field is shrunk and the send button faded in; playAnim flips it on each
     * animation it starts.
     */
    private var isSmall = false

    /**
     * Zero until the first animation; after that it is the width the field grows back to.
     */
    private var fullWidth = 0

    var sendBtnCallback: (String) -> Unit = {}

    private var animDuration: Long = 300

    var textChangeCallback: (String) -> Unit = {}

    override fun onStart() {
        super.onStart()
        // 设置全屏宽度，并将 Dialog 吸附到底部
        this.window?.let {
            // Set in onStart, so the width and gravity are reapplied each time the dialog is
            // shown.
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Waits for the show event so the field is on screen when the soft input is requested.
        setOnShowListener {
            KeyboardUtils.showSoftInput(viewBinding.etContent)
        }

        initEvent()
    }

    private fun initEvent() {

        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shrinks the field and shows the send button, and empty text
                // reverses it; further letters repeat the current state and are ignored by
                // playAnim.
                playAnim(viewBinding.etContent.text.isNotEmpty())
                textChangeCallback.invoke(viewBinding.etContent.text())
            }

        })


        viewBinding.tvSend.setOnClickListener {
            // Empty text does nothing: no dismiss and no callback.
            if (viewBinding.etContent.text().isEmpty()) {
                return@setOnClickListener
            }

            // The field still holds the text after dismiss, so it is read afterwards and cleared
            // only at the end.
            dismiss()

            sendBtnCallback.invoke(viewBinding.etContent.text())

            textChangeCallback.invoke("")  // 清空输入框
            // Clearing fires afterTextChanged, which grows the field back and reports "" a second
            // time.
            viewBinding.etContent.setText("")
        }
    }

    //播放动画（输入框和发送按钮）
    private fun playAnim(bigToSmall: Boolean) {

        // Skips requests for the state already shown, e.g. typing a second character.
        if (isSmall == bigToSmall) return

        if (fullWidth == 0) fullWidth = viewBinding.etContent.width

        // The input gives up the send button's width plus 8dp, e.g. 300 - 60 - 16 = 224 px at
        // density 2; growing restores the original width.
        val nextWidth = if (bigToSmall) {
            fullWidth - viewBinding.tvSend.width - 8.dp
        } else {
            fullWidth
        }

        // Starts from the field's current width rather than fullWidth, so a reversal mid-animation
        // continues from where the field is.
        val anim1 = ObjectAnimator.ofInt(
            ViewWrapper(viewBinding.etContent),
            "width",
            viewBinding.etContent.width,
            nextWidth
        )

        // The send button fades 0→1 while shrinking and 1→0 while growing.
        val anim2 = ObjectAnimator.ofFloat(
            viewBinding.tvSend,
            "alpha",
            if (bigToSmall) 0f else 1f, if (bigToSmall) 1f else 0f
        )

        val animation = AnimatorSet()
        animation.play(anim1).with(anim2)
        animation.duration = animDuration
        animation.start()

        // Flipped when the animation starts, not when it ends, so a reversal during the 300 ms run
        // begins a new animation at once.
        isSmall = !isSmall
    }

    override fun cancel() {
        // The keyboard is hidden before the window closes.
        KeyboardUtils.hideSoftInput(viewBinding.etContent)
        super.cancel()
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(viewBinding.etContent)
        super.dismiss()
    }

}
