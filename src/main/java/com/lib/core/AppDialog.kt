/*
 * Wraps an AlertDialog around a custom layout with a message, a confirm and cancel pair, and a
 * single confirm-only button. Texts are kept in the str fields and copied onto the views in
 * onCreate. That runs on the first show, so texts set before showing are what appear. Click
 * handlers are attached through the chaining or set...Listener methods, and either show variant
 * then styles the window and sizes it from the screen width.
 */
package com.lib.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.lib.R

open class AppDialog(val mContext: Context) : AlertDialog(mContext) {
    /**
     * These defaults stay unless the constructor or setters replace them; they reach the views
     * only in onCreate.
     */
    var strTitle = "提示"
    var strOk = "确定"
    var strCancel = "取消"
    var strMsg = ""

    private var textOk: TextView? = null
    private var textCancel: TextView? = null
    private var textMessage: TextView? = null
    private var textConfirmOnly: TextView? = null

    companion object {
        fun newInstance(context: Context, message: String = "", confirmText: String? = null, cancelText: String? = null) = AppDialog(context, message, confirmText, cancelText)
    }

    /**
     * This runs before any secondary constructor body, so the views are inflated and attached
     * before message and button texts are assigned.
     */
    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_default_dialog, null)
        textOk = view.findViewById<View>(R.id.textOk) as TextView
        textCancel = view.findViewById<View>(R.id.textCancel) as TextView
        textMessage = view.findViewById<View>(R.id.textContent) as TextView
        textConfirmOnly = view.findViewById(R.id.textConfirmOnly)
        setView(view)
    }

    constructor(mContext: Context, message: String = "", confirmText: String? = null, cancelText: String? = null) : this(mContext) {
        strMsg = message
        if (confirmText != null) strOk = confirmText
        if (cancelText != null) strCancel = cancelText
    }

    /**
     * Both textOk and textConfirmOnly receive strOk, so either button layout shows the same
     * confirm text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textMessage?.text = strMsg
        textOk?.text = strOk
        textConfirmOnly?.text = strOk
        textCancel?.text = strCancel
    }

    /**
     * Returns this for chaining; a click runs the callback first and then dismisses the dialog.
     */
    fun confirm(success: () -> Unit): AppDialog {
        textOk?.setOnClickListener {
            success()
            dismiss()
        }
        return this
    }

    fun cancel(cancel: () -> Unit): AppDialog {
        textCancel?.setOnClickListener {
            cancel()
            dismiss()
        }
        return this
    }

    /**
     * Hides the two-button pair so that only textConfirmOnly is visible and clickable.
     */
    fun confirmOnly(success: () -> Unit): AppDialog {
        textOk?.visibility = View.GONE
        textCancel?.visibility = View.GONE
        textConfirmOnly?.visibility = View.VISIBLE
        textConfirmOnly?.setOnClickListener {
            success()
            dismiss()
        }
        return this
    }

    /**
     * The window is styled after super.show(); width uses integer division, e.g. a 1080 px screen
     * gives 1080 / 7 * 5 = 770 px.
     */
    fun show(success: () -> Unit, cancel: () -> Unit) {
        confirm(success)
        cancel(cancel)
        super.show()
        if (null != window) {
            window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_radius_16dp_white))
            val params = window?.attributes
            params?.width = ScreenUtils.getScreenWidth() / 7 * 5
            window?.attributes = params
        }
    }

    /**
     * Same styling at three quarters width, e.g. 1080 / 4 * 3 = 810 px.
     */
    override fun show() {
        super.show()
        if (null != window) {
            window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_radius_16dp_white))
            val params = window?.attributes
            params?.width = ScreenUtils.getScreenWidth() / 4 * 3
            window?.attributes = params
        }
    }

    /**
     * Unlike confirmOnly, this listener does not dismiss the dialog; storing strOk keeps a later
     * onCreate from restoring the old text.
     */
    fun setConfirmOnlyListener(text: String, clickListener: View.OnClickListener) {
        textOk?.visibility = View.GONE
        strOk = text
        textConfirmOnly?.text = text
        textCancel?.visibility = View.GONE
        textConfirmOnly?.visibility = View.VISIBLE
        textConfirmOnly?.setOnClickListener(clickListener)
    }

    /**
     * The click does not dismiss; the given listener must do so if needed.
     */
    fun setConfirmListener(text: String, clickListener: View.OnClickListener) {
        strOk = text
        textOk?.text = text
        textOk?.setOnClickListener(clickListener)
    }

    fun setCancelListener(text: String, clickListener: View.OnClickListener) {
        strCancel = text
        textCancel?.text = text
        textCancel?.setOnClickListener(clickListener)
    }

}
