/*
 * Activity base that inflates a ViewBinding chosen by the subclass's type argument, can place it
 * under a shared title bar, and implements ViewBehavior with a lazily created loading dialog,
 * toasts and snackbars. onCreate must run first, because it sets viewBinding, which showWarning
 * and showError anchor their snackbars to. BaseVbVmActivity builds on this and routes its view
 * model's events into these methods.
 */
package com.smile.base.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.smile.base.ui.ViewBehavior
import com.smile.base.ui.databinding.BaseCommonTitleBinding
import com.smile.base.ui.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

open class BaseBindingActivity<VB : ViewBinding>(var title: String = "", var showBack: Boolean = true) : BaseActivity(), ViewBehavior{

    lateinit var viewBinding : VB

    var loadingDialog : LoadingDialog? = null

    lateinit var titleBinding: BaseCommonTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        // The binding class is read from the direct superclass's first type argument, so a
        // subclass must name VB concretely there; a raw or still-generic subclass fails the cast.
        val type = javaClass.genericSuperclass
        val vbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Generated ViewBinding classes have a static inflate(LayoutInflater), so the method is
        // invoked with a null receiver.
        val inflate = vbClass.getMethod("inflate", LayoutInflater::class.java)
        viewBinding = inflate.invoke(null, layoutInflater) as VB
        // titleBinding is only initialized on this branch; reading it when showBack is false
        // throws.
        if (showBack) {
            titleBinding = BaseCommonTitleBinding.inflate(layoutInflater)
            // The status bar is transparent, so the title bar is pushed down by the status bar's
            // height to stay visible.
            BarUtils.addMarginTopEqualStatusBarHeight(titleBinding.rlBaseTitle)
            titleBinding.root.setBackgroundColor(Color.WHITE)
            titleBinding.tvBaseTitle.text = title
            titleBinding.ivBaseBack.setOnClickListener {
                finish()
            }
            var contentView = LinearLayout(this)
            contentView.orientation = LinearLayout.VERTICAL
            contentView.addView(titleBinding.root)
            contentView.addView(viewBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            setContentView(contentView)
        } else {
            setContentView(viewBinding.root)
        }

    }

    override fun showLoadingUI(isShow: Boolean) {
        if (isShow) {
            // The dialog is created on the first show and reused after that.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing it before destruction keeps the dialog window from outliving the activity;
        // nulling it lets a later showLoadingUI build a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun showEmptyUI(isShow: Boolean) {

    }

    override fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showWarning(msg: String) {
        SnackbarUtils.with(viewBinding.root)
            .setMessage(msg)
            .showWarning()
    }

    override fun showError(msg: String) {
        SnackbarUtils.with(viewBinding.root)
            .setMessage(msg)
            .showError()
    }

    override fun navigateTo(page: Any) {

    }

    override fun finishPage(arg: Any?) {

    }

    override fun backPress(arg: Any?) {

    }

}
