/*
 * Checks the wallet screens, each started directly with an intent: recharge history, the income
 * summary with its live and invite bills, and withdrawal. earner() writes profits and one live
 * record into the server db after login, so every amount on screen traces back to known numbers.
 * The withdrawal test walks through the refusals one at a time: missing real-name status, an
 * unparseable amount and an amount below the limit. It ends with a valid amount, which must lower
 * the stored live profit.
 */
package com.lanbera.economy.social

import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.UserWalletServiceApi
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.server.fmt
import com.lanbera.economy.server.now
import com.lanbera.economy.social.SocialKit.await
import com.lanbera.economy.social.SocialKit.awaitToast
import com.lanbera.economy.social.SocialKit.login
import com.lanbera.economy.social.SocialKit.open
import com.lanbera.economy.social.SocialKit.pause
import com.lanbera.economy.ui.me.wallet.ActivityIncomeActivity
import com.lanbera.economy.ui.me.wallet.BillDetailsActivity
import com.lanbera.economy.ui.me.wallet.LiveIncomeActivity
import com.lanbera.economy.ui.me.wallet.MyIncomeActivity
import com.lanbera.economy.ui.me.wallet.WithdrawalActivity
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.vm.AccountVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet screens of the other version, started directly. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val db get() = TestEnv.server.db

    /** A user with 123.45 yuan of live profit (one record) and 5.00 of invite profit. */
    private fun earner(mobile: String): Int {
        val id = login(mobile)
        // Profits are stored in hundredths: 12345 is 123.45 and 500 is 5.00, so the summary totals
        // 123.45 + 5.00 = 128.45.
        db.user(id).apply { liveProfit = 12345; inviteProfit = 500 }
        // The record's showActualValue matches liveProfit, so the live bill shows the same 123.45.
        db.list("records").add(mapOf("userId" to id, "kind" to "live", "type" to 0, "typeDetailName" to "直播收益",
            "methodName" to "礼物", "showActualValue" to "123.45", "createTime" to fmt(now()), "date" to "12-17 10:00"))
        return id
    }

    @Test
    fun rechargeHistoryShowsTheUnpaidOrder() {
        login("13500000201")
        // Recharges through the wallet API without paying, so the bill list must show a pending
        // top-up of +30 together with its method's name.
        runBlocking { assertTrue(UserWalletServiceApi.retrofitService.recharge("L30", 2) is ApiResult.Success) }
        val screen = open(BillDetailsActivity::class.java)
        await(screen, "充值（待支付）")
        assertTrue(SocialKit.screen(screen).containsAll(listOf("+30", "支付宝")))
    }

    @Test
    fun incomeSummaryAndItsTwoBills() {
        earner("13500000211")
        val income = open(MyIncomeActivity::class.java)
        await(income, "128.45")
        assertEquals("123.45", income.viewBinding.tvLiveMoney.text.toString())
        income.viewBinding.llLiveBill.performClick()
        val liveBill = shadowOf(income).nextStartedActivity
        // The live bill opens with the amount in the money extra, and LiveIncomeActivity shows it
        // with a ¥ prefix.
        assertEquals("123.45", liveBill.getStringExtra("money"))
        val live = open(LiveIncomeActivity::class.java, liveBill)
        await(live, "直播收益")
        assertEquals("¥123.45", live.viewBinding.tvMoney.text.toString())
        income.viewBinding.llRedPackageBill.performClick()
        // The invite bill shows the 500 hundredths as ¥5.00.
        val invite = open(ActivityIncomeActivity::class.java, shadowOf(income).nextStartedActivity)
        assertEquals("¥5.00", invite.viewBinding.tvMoney.text.toString())
    }

    @Test
    fun withdrawalNeedsRealNameThenAnAmountInRange() {
        val id = earner("13500000221")
        val income = open(MyIncomeActivity::class.java)
        await(income, "128.45")
        income.viewBinding.stvWithdrawal.performClick()
        val intent = shadowOf(income).nextStartedActivity
        val screen = open(WithdrawalActivity::class.java, intent)
        screen.viewBinding.etMoney.setText("20")
        screen.viewBinding.tvSubmit.performClick()
        // Without real-name status, the first submit sends the user to RealnameAuthActivity and
        // shows a toast.
        assertEquals(RealnameAuthActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        awaitToast("请先实名认证")

        // After the server user is marked real-named, myDetails reloads the profile, as login
        // does, before the next try.
        db.user(id).apply { isRealname = 1; openid = "wx-openid" }
        var fresh = false
        AccountVm().myDetails { fresh = true }
        TestEnv.idleUntil { fresh }
        // Each pause() lets the 500 ms tap filter lapse, since the same submit button is tapped
        // again.
        pause()
        screen.viewBinding.etMoney.setText(".") // a lone point is not an amount
        screen.viewBinding.tvSubmit.performClick()
        awaitToast("请输入提现金额")
        pause()
        screen.viewBinding.etMoney.setText("5")
        screen.viewBinding.tvSubmit.performClick()
        // 5 is below the 10.0 minimum, so it is refused and no withdrawal record is written.
        awaitToast("最低提现金额：10.0,最高提现金额：5000.0")
        assertTrue(db.list("records").none { (it as Map<*, *>)["typeDetailName"] == "提现" })
        pause()
        screen.viewBinding.etMoney.setText("20")
        screen.viewBinding.tvSubmit.performClick()
        // Withdrawing 20 leaves 12345 − 2000 = 10345 hundredths of live profit.
        TestEnv.idleUntil { db.user(id).liveProfit == 10345 }
        assertEquals(10345, db.user(id).liveProfit)
        // The live income list must then show this withdrawal as -18.00.
        await(open(LiveIncomeActivity::class.java), "-18.00")
    }
}
