/*
 * Shows a web page or an HTML string in a WebView under the shared title bar. When the user is
 * logged in, their token is sent as a cookie, as a request header and, once loading reaches 100,
 * to the page's script. onCreate sets the cookie first, then reads the intent extras, configures
 * the WebView and starts loading. Links containing the app's custom scheme go to the system as
 * VIEW intents, and all other links stay in the WebView. File inputs on the page open a system
 * chooser, and the picked Uri comes back through onActivityResult to whichever callback is stored.
 */
package com.lanbera.economy.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityCommonWebBinding
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.utils.KeyBoardListener

/**
 * Activity 通用Web页
 */
class CommonWebActivity : BaseBindingActivity<ActivityCommonWebBinding>() {
    /**
     * Callback from the single-Uri openFileChooser path; it is stored before the chooser opens and
     * cleared once it has been answered.
     */
    private var uploadFile: ValueCallback<Uri?>? = null
    /**
     * Callback from onShowFileChooser, kept until onActivityResult answers it with the picked Uri
     * or with null.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 Cookie
        initCookie()
        // initViews starts loading the page, so the cookie set just before is already in place for
        // the first request.
        initViews()
        initData()
        initEvent()
    }

    private fun initCookie() {
        if (UserMgr.mgr.isLogin){
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie("https://cdn.webapp.example", "token=${UserMgr.mgr.token}")
        }
    }

    private fun initViews() {
        var title: String? = intent.getStringExtra("title")
        var url: String? = intent.getStringExtra("result")
        // A url extra takes priority and replaces the result and title extras with url and name.
        // For example, title=A, result=X, url=Y and name=B load Y with the title B.
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url")
            title = intent.getStringExtra("name")
            LogUtils.i(url, title)
        }
        title?.let {
            titleBinding.tvBaseTitle.text = title
        }
        val htmlContent = intent.getStringExtra("content")
        // Settings and clients are applied before any load, so the first page already uses them.
        initWebView()
        url?.let {
            val headers = HashMap<String, String?>()
            if (UserMgr.mgr.isLogin) {
                // The header carries the token with a Bearer prefix, while the cookie holds the
                // bare token.
                headers["token"] = "Bearer ${UserMgr.mgr.token}"
            }
            viewBinding.webView.loadUrl(url, headers)
        }
        htmlContent?.let {
            // If both a URL and content are given, this HTML load is issued after the URL load. It
            // has no base URL.
            viewBinding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        }
    }

    private fun initData() {
        KeyBoardListener.getInstance(this).init()
    }

    private fun initEvent() {
        titleBinding.ivBaseBack.setOnClickListener {
            // Back in the title bar goes back through WebView history first and closes the
            // activity only when there is no history left.
            if (viewBinding.webView.canGoBack()) viewBinding.webView.goBack() else finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = viewBinding.webView.settings
        webSettings.javaScriptEnabled = true    // 启用 JavaScript
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true // 支持DOM 存储
        val ua = webSettings.userAgentString
        webSettings.userAgentString = ua + "(MDAPP)" // 添加app标识到UA
        // Images load automatically only on API 19 and above.
        viewBinding.webView.settings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true keeps the WebView from doing its own handling. Custom-scheme URLs
                // go to the system, and every other URL is loaded explicitly in this view.
                if (url.contains("lanbera://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewBinding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                viewBinding.progressBar.visibility = View.GONE
            }
        }
        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden once progress passes 90, which can happen before
                // onPageFinished. At exactly 100 the token is pushed to the page.
                if (newProgress > 90) {
                    viewBinding.progressBar.visibility = View.GONE
                }
                if (newProgress == 100) {
                    sendInfoToJs()
                }
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri?>?, acceptType: String?, capture: String?) {
                // Both chooser paths use request code 0, so onActivityResult answers whichever
                // callback is stored.
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            @SuppressLint("NewApi")
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadFiles = filePathCallback
                openFileChooseProcess()
                // Returning true tells the WebView that filePathCallback will be answered later.
                return true
            }
        }
        viewBinding.webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (viewBinding.webView.canGoBack()) viewBinding.webView.goBack() else finish()
                true
            } else false
        })
    }

    /**
     * 通过js传身份令牌给前端页面
     */
    fun sendInfoToJs(){
        // Rebuilds the start URL with the same priority as initViews, so the url extra wins over
        // result.
        val startUrl = if (intent.hasExtra("url")) intent.getStringExtra("url") else intent.getStringExtra("result")
        val pageHost = viewBinding.webView.url?.let { Uri.parse(it).host }
        // The token is injected only when the user is logged in and the current page's host equals
        // the start URL's host. A page reached on another host gets nothing.
        if (UserMgr.mgr.isLogin && pageHost == startUrl?.let { Uri.parse(it).host }) {
            val token = "Bearer ${UserMgr.mgr.token}"
            // Calls a global getAuthorization function on the page and passes the token inline as
            // a single-quoted string.
            viewBinding.webView.loadUrl("javascript:getAuthorization('$token')")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 0 is the chooser started by openFileChooseProcess.
        if (requestCode == 0) {
            when (resultCode) {
                RESULT_OK -> {
                    if (uploadFile != null) {
                        // If no data comes back, the callback receives null.
                        val result = data?.data
                        uploadFile!!.onReceiveValue(result)
                        uploadFile = null
                    }

                    if (uploadFiles != null) {
                        // A single picked Uri is wrapped in a one-element array; when there is no
                        // data the callback gets null.
                        uploadFiles?.onReceiveValue(data?.data?.let { arrayOf(it) })
                        uploadFiles = null

                    }
                }

                RESULT_CANCELED -> {
                    if (uploadFile != null) {
                        uploadFile!!.onReceiveValue(null)
                        uploadFile = null
                    }
                    // 取消时也需回调，否则网页无法再次选择文件
                    uploadFiles?.onReceiveValue(null)
                    uploadFiles = null
                }
            }
        }
    }

    private fun openFileChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits results to items that can be
        // opened as a stream.
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "上传文件"), 0)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity lifecycle so the WebView resumes together with the screen.
        viewBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing while the activity is not in the foreground.
        viewBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed here and must not be used after this point.
        viewBinding.webView.destroy()
    }
}
