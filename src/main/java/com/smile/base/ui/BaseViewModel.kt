package com.smile.base.ui

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of every view model: the pages observe the six events below (BaseVbVmActivity,
 * BaseVbVmFragment). Events are posted, so they may be sent from any thread.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    lateinit var application: Application
        private set

    val _loadingEvent = MutableLiveData<Boolean>()
    val _emptyPageEvent = MutableLiveData<Boolean>()
    val _toastEvent = MutableLiveData<Pair<String, String>>()
    val _pageNavigationEvent = MutableLiveData<Any>()
    val _backPressEvent = MutableLiveData<Any?>()
    val _finishPageEvent = MutableLiveData<Any?>()

    fun setApplication(application: Application) {
        this.application = application
    }

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.Main, block = block)

    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)

    fun showToast(msg: String) {
        _toastEvent.postValue("nor" to msg)
    }

    fun showLoadingUI(isShow: Boolean) {
        _loadingEvent.postValue(isShow)
    }

    /**
     * Runs block on the main thread after delay ms (the pages let a toast show before they close).
     */
    fun doSomething(delay: Long = 1000L, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, delay)
    }
}
