package com.lanbera.economy.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.lanbera.economy.account.AccountKit.login
import com.lanbera.economy.account.AccountKit.open
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An in-app web page gets the login token as header and through the page's JS function. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    @Test
    fun webPageCarriesTheLoginToken() {
        login("13944440005")
        val url = "https://cdn.webapp.example/web/activity.html"
        val page = open(CommonWebActivity::class.java,
            Intent().putExtra("title", "活动").putExtra("result", url))
        assertEquals("活动", page.titleBinding.tvBaseTitle.text.toString())
        val web = shadowOf(page.viewBinding.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("Bearer ${UserMgr.mgr.token}", web.lastAdditionalHttpHeaders["token"])
        web.webChromeClient!!.onProgressChanged(page.viewBinding.webView, 100)
        assertEquals("javascript:getAuthorization('Bearer ${UserMgr.mgr.token}')", web.lastLoadedUrl)
        // a foreign site the user followed a link to does not get the token
        page.viewBinding.webView.loadUrl("https://other.example/p")
        web.webChromeClient!!.onProgressChanged(page.viewBinding.webView, 100)
        assertEquals("https://other.example/p", web.lastLoadedUrl)

        // A lanbera:// link in the page goes to the deep-link screen
        web.webViewClient.shouldOverrideUrlLoading(page.viewBinding.webView, "lanbera://app?path=login")
        val link = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("login", link.data!!.getQueryParameter("path"))
        assertEquals("com.lanbera.economy.ui.SchemeActivity",
            page.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }

    /** A file picker that answers OK without a file still answers the page's file input (with null). */
    @Test
    fun filePickerWithoutFileAnswersThePage() {
        login("13944440006")
        val page = open(CommonWebActivity::class.java,
            Intent().putExtra("title", "活动").putExtra("result", "https://cdn.webapp.example/web/activity.html"))
        var answered = false
        var files: Array<Uri>? = arrayOf()
        shadowOf(page.viewBinding.webView).webChromeClient!!.onShowFileChooser(page.viewBinding.webView,
            ValueCallback { answered = true; files = it }, null)
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        assertTrue("page's file input answered", answered)
        assertNull(files)
    }
}
