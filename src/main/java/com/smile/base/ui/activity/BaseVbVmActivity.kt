/*
 * Adds a view model to the binding activity, taking its class from the subclass's second type
 * argument, and turns its LiveData events into ViewBehavior calls. The view model is created after
 * the binding and content view exist, and it is registered as a lifecycle observer until
 * onDestroy.
 */
package com.smile.base.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.smile.base.ui.BaseViewModel
import com.smile.base.ui.observeNonNull
import com.smile.base.ui.observeNullable
import java.lang.reflect.ParameterizedType

open class BaseVbVmActivity<VB : ViewBinding, VM : BaseViewModel>(title: String = "", showBack: Boolean = true) : BaseBindingActivity<VB>(title, showBack) {

    lateinit var viewModel : VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = javaClass.genericSuperclass
        // Index 1 is VM: for Foo : BaseVbVmActivity<FooBinding, FooViewModel> it resolves
        // FooViewModel.
        val vmClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // The view model is scoped to this activity, so the provider returns the same instance
        // after a configuration change.
        viewModel = ViewModelProvider(this).get(vmClass)
        viewModel.setApplication(application)
        lifecycle.addObserver(viewModel)
        initInternalObserver()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun initInternalObserver() {
        viewModel._loadingEvent.observeNonNull(this) {
            showLoadingUI(it)
        }
        viewModel._emptyPageEvent.observeNonNull(this) {
            showEmptyUI(it)
        }
        viewModel._toastEvent.observeNonNull(this) {
            // Every toast event hides the keyboard first, even when its kind matches none of the
            // three keys below and is otherwise ignored.
            KeyboardUtils.hideSoftInput(this)
            when (it.first) {
                "nor" -> {
                    showToast(it.second)
                }
                "error" -> {
                    showError(it.second)
                }
                "warning" -> {
                    showWarning(it.second)
                }
            }
        }

        viewModel._pageNavigationEvent.observeNonNull(this) {
            navigateTo(it)
        }

        // Back and finish events may carry a null argument, so they use the nullable variant and
        // still call through.
        viewModel._backPressEvent.observeNullable(this) {
            backPress(it)
        }
        viewModel._finishPageEvent.observeNullable(this) {
            finishPage(it)
        }
    }

}
