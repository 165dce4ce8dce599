/*
 * Covers buying currency in MyNiuBaoActivity and the MeFragment dashboard. The recharge test
 * drives the price list and the payment dialog, then reads the order the server stored. The
 * dashboard test seeds a balance and likes in the db and hosts MeFragment alone in a plain
 * FragmentActivity.
 */
package com.lanbera.economy.social

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.social.SocialKit.await
import com.lanbera.economy.social.SocialKit.awaitToast
import com.lanbera.economy.social.SocialKit.login
import com.lanbera.economy.social.SocialKit.nick
import com.lanbera.economy.social.SocialKit.open
import com.lanbera.economy.social.SocialKit.row
import com.lanbera.economy.ui.me.MeFragment
import com.lanbera.economy.ui.me.wallet.MyIncomeActivity
import com.lanbera.economy.ui.me.wallet.MyNiuBaoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recharge and the Me dashboard, which reach MainActivity (RechargeSuccessActivity, MeFragment). */
@RunWith(RobolectricTestRunner::class)
class WalletMoreTest {
    private val db get() = TestEnv.server.db

    @Test
    fun rechargeByAlipayStopsUnpaid() {
        val me = login("13500000231")
        val screen = open(MyNiuBaoActivity::class.java)
        // Row 0's price is the default label; choosing row 1 relabels the submit button with 30.
        await(screen, "立即充值6元")
        row(screen.viewBinding.listContent, 1).performClick()
        assertEquals("立即充值30元", screen.viewBinding.tvSubmit.text.toString())
        screen.viewBinding.tvSubmit.performClick(); SocialKit.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing tv_alipay and then tv_submit must end in the cancellation toast, yet the order
        // is still stored.
        dialog.findViewById<View>(R.id.tv_alipay).performClick()
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        awaitToast("支付取消")
        val order = db.list("orders").map { it as Map<*, *> }.single { it["userId"] == me }
        // showPrice is kept as the string "30", and method as 2 for this choice.
        assertEquals("30", order["showPrice"]); assertEquals(2, order["method"])
    }

    @Test
    fun meDashboardShowsProfileBalanceAndLeadsToIncome() {
        val me = login("13500000241")
        db.user(me).balance = 88
        // One media item liked by users 1 and 2 makes the dialog total 2.
        db.next().let { db.media[it] = com.lanbera.economy.server.Media(it, me, 1).apply { likes.add(1); likes.add(2) } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow() attaches the fragment synchronously, so its views exist before the first
        // await.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        await(host, nick("13500000241"))
        // The seeded balance of 88 must appear on the dashboard.
        await(host, "88")
        host.findViewById<View>(R.id.ll_likes).performClick(); SocialKit.idle()
        assertEquals("共获得2个赞", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_zan_num).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        host.findViewById<View>(R.id.ll_shouru).performClick()
        // The income tap starts MyIncomeActivity at once, so the intent is read without waiting.
        assertEquals(MyIncomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
