package com.lanbera.economy.account

import android.content.Intent
import com.lanbera.economy.account.AccountKit.login
import com.lanbera.economy.account.AccountKit.open
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: an in-app web page gets the login token as header and through the page's JS function. */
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

        // J4's entry: a lanbera:// link in the page goes to the deep-link screen
        web.webViewClient.shouldOverrideUrlLoading(page.viewBinding.webView, "lanbera://app?path=login")
        val link = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("login", link.data!!.getQueryParameter("path"))
        assertEquals("com.lanbera.economy.ui.SchemeActivity",
            page.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }
}
