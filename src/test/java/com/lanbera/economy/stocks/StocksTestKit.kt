package com.lanbera.economy.stocks

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the stock and course tests share: hosting, reading lists, clicking, logging in. */
object StocksTestKit {

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** The texts of view [id] in the rows the list shows, in order. */
    fun column(list: RecyclerView, id: Int): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Waits until the list shows rows whose [id] texts are [expected]. */
    fun awaitColumn(list: RecyclerView, id: Int, expected: List<String>): List<String> {
        TestEnv.idleUntil { column(list, id) == expected }
        return column(list, id)
    }

    /** A tap as a user makes it (the debouncing of the previous tap on the same view forgotten). */
    fun tap(view: View) {
        view.setTag(0x7EFFFFFF, null)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tapRow(list: RecyclerView, index: Int) = tap(list.findViewHolderForAdapterPosition(index)!!.itemView)

    fun nextStarted(): Intent? = TestEnv.nextStarted()

    /**
     * /stock/info/ has no screen in the app; the test points the path at a plain Activity so that the
     * extras a row sends can be read from the started intent.
     */
    fun routeStockInfoForTest() {
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/stock/info/"] = RouteMeta.build(RouteType.ACTIVITY, android.app.Activity::class.java,
                "/stock/info/", "stock", null, -1, Int.MIN_VALUE)
        })
    }

    /** Registers [mobile] by SMS and logs the app in as that user; returns the user id. */
    fun login(mobile: String): Int = runBlocking {
        SmsServiceApi.retrofitService.send(mobile, 0)
        val bean = (SmsServiceApi.retrofitService.check(mobile, TestEnv.server.lastSmsCode(mobile)!!, 0)
            as ApiResult.Success).getData()
        UserMgr.mgr.isLogin = true
        UserMgr.mgr.token = bean.token
        UserMgr.mgr.userId = bean.userId
        bean.userId
    }
}
