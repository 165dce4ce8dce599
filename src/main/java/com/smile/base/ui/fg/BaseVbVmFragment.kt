/*
 * Adds a ViewModel of the second type argument to the binding fragment. The ViewModel is scoped to
 * this fragment, registered as a lifecycle observer, and its event LiveData drives the
 * ViewBehavior hooks. super.onCreate inflates the binding before the ViewModel is created.
 */
package com.smile.base.ui.fg

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.smile.base.ui.BaseViewModel
import com.smile.base.ui.observeNonNull
import com.smile.base.ui.observeNullable
import java.lang.reflect.ParameterizedType

open class BaseVbVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // actualTypeArguments[1] is VM, so subclasses must extend this class directly with
        // concrete binding and ViewModel types.
        viewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VM>]
        lifecycle.addObserver(viewModel)
        initInternalObserver()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun initInternalObserver() {
        viewModel.let { vm ->
            vm._loadingEvent.observeNonNull(this) { isShow -> showLoadingUI(isShow) }
            vm._emptyPageEvent.observeNonNull(this) { isShow -> showEmptyUI(isShow) }
            // The first value of the pair picks the channel; any tag other than nor, error or
            // warning is ignored.
            vm._toastEvent.observeNonNull(this) { pair ->
                when (pair.first) {
                    "nor" -> showToast(pair.second)
                    "error" -> showError(pair.second)
                    "warning" -> showWarning(pair.second)
                }
            }
            vm._pageNavigationEvent.observeNonNull(this) { page -> navigateTo(page) }
            // Back and finish events may carry a null argument, so they use observeNullable.
            vm._backPressEvent.observeNullable(this) { arg -> backPress(arg) }
            vm._finishPageEvent.observeNullable(this) { arg -> finishPage(arg) }
        }
    }

    /**
     * Lets callers check that onCreate has assigned viewModel, because reading it earlier throws.
     */
    fun vmInit(): Boolean = this::viewModel.isInitialized
}
