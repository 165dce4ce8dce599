/*
 * Dialog base that, in onCreate, takes the binding class from the subclass's declared type
 * argument, calls its static inflate with the dialog's layoutInflater, and sets the binding root
 * as content. viewBinding cannot be read before onCreate has run.
 */
package com.smile.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.smile.base.ui.R
import java.lang.reflect.ParameterizedType

open class BaseDialog<VB : ViewBinding>(
    context: Context,
    themeResId: Int = R.style.BaseDialog
) : Dialog(context, themeResId) {

    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val method = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java)
        viewBinding = method.invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
    }
}
