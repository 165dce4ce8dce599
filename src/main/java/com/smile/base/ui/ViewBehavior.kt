/*
 * Contract between a screen and its view model: loading and empty indicators, three message
 * levels, navigation, finish and back requests.
 */
package com.smile.base.ui

interface ViewBehavior {
    fun showLoadingUI(isShow: Boolean)
    fun showEmptyUI(isShow: Boolean)
    fun showToast(msg: String)
    fun showWarning(msg: String)
    fun showError(msg: String)


    /* 导航跳转页面 */
    fun navigateTo(page: Any)

    /* 关闭页面 */
    fun finishPage(arg: Any?)

    /* 返回上一个页面 */
    fun backPress(arg: Any?)

}
