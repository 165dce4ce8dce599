/*
 * Fragment base that inflates its view binding once in onCreate, returns that same root from
 * onCreateView, and implements ViewBehavior. It shows a lazily created loading dialog, short
 * toasts, and snackbar warnings and errors on the binding root. The empty-page, navigation, back
 * and finish hooks do nothing here, so subclasses override them as needed.
 */
package com.smile.base.ui.fg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.smile.base.ui.ViewBehavior
import com.smile.base.ui.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

open class BaseBindingFragment<VB : ViewBinding> : BaseFragment(), ViewBehavior {

    private var vb: VB? = null
    /**
     * This throws outside onCreate..onDestroy, because vb is null there.
     */
    val viewBinding: VB get() = vb!!
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val method = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java)
        vb = method.invoke(null, layoutInflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = vb?.root

    override fun showLoadingUI(isShow: Boolean) {
        if (isShow) {
            if (loadingDialog == null) {
                // context is null when the fragment is detached; then no dialog is created and the
                // show call below is skipped.
                loadingDialog = context?.let { LoadingDialog(it) }
            }
            loadingDialog?.show()
        } else {
            // Dismissing keeps the instance, so the next show reuses the same dialog.
            loadingDialog?.dismiss()
        }
    }

    override fun showEmptyUI(isShow: Boolean) {
        // do nothing
    }

    override fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showWarning(msg: String) {
        // After onDestroy clears vb, warnings and errors show nothing.
        vb?.let { SnackbarUtils.with(it.root).setMessage(msg).showWarning() }
    }

    override fun showError(msg: String) {
        vb?.let { SnackbarUtils.with(it.root).setMessage(msg).showError() }
    }

    override fun navigateTo(page: Any) {
        // do nothing
    }

    override fun backPress(arg: Any?) {
        // do nothing
    }

    override fun finishPage(arg: Any?) {
        // do nothing
    }

    override fun onDestroy() {
        // Dismissing before dropping the reference lets LoadingDialog stop its animation.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        // The binding is released with the fragment: only onCreate inflates it, and a view
        // recreated after onDestroyView gets this root back with its adapters and listeners.
        vb = null
    }
}
