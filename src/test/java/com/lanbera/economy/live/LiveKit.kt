package com.lanbera.economy.live

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.api.TencentVodServiceApi
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.chat.GIMMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.live.LiveRoomFragment
import com.lanbera.economy.databinding.ActivityLiveRoomBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** What the live tests share: accounts, a room going live, the room opened as MediaInfoActivity opens it. */
fun register(mobile: String): LoginBean = runBlocking {
    assertTrue(SmsServiceApi.retrofitService.send(mobile, 0) is ApiResult.Success)
    val result = SmsServiceApi.retrofitService.check(mobile, TestEnv.server.lastSmsCode(mobile)!!, 0)
    (result as ApiResult.Success).getData()
}

/** The app's login state as the login screen leaves it, then the IM login MainActivity makes. */
fun use(bean: LoginBean) {
    UserMgr.mgr.apply { isLogin = true; token = bean.token; userId = bean.userId; userSig = bean.userSig }
    UserMgr.mgr.userDetail.nickName = bean.nickName
    var done = false
    GIMMgr.login({ done = true })
    TestEnv.idleUntil { done }
}

/** A real-name-verified anchor goes live through the server; its stream is not up. */
fun push(mobile: String, title: String): LoginBean = register(mobile).also { anchor ->
    synchronized(TestEnv.server.lock) { TestEnv.server.db.users[anchor.userId]!!.isRealname = 1 }
    use(anchor)
    runBlocking { TencentVodServiceApi.retrofitService.getPushUrl("", "0", title) as ApiResult.Success }
}

/** [push], then the room's stream comes up (as a stream service would tell the server); the room as the live hall lists it. */
fun goLive(mobile: String, title: String): Pair<LoginBean, MediaBean> {
    val anchor = push(mobile, title)
    synchronized(TestEnv.server.lock) { TestEnv.server.db.liveOf(anchor.userId)!!.streaming = true }
    val room = runBlocking { (LiveServiceApi.retrofitService.nowList(1) as ApiResult.Success).getData() }
        .first { it.userId == anchor.userId }
    return anchor to MediaBean(info = GsonUtils.fromJson(GsonUtils.toJson(room), MediaInfoBean::class.java), mediaType = 2)
}

fun openRoom(room: MediaBean): Pair<FragmentActivity, ActivityLiveRoomBinding> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fragment = LiveRoomFragment().apply { arguments = Bundle().apply { putSerializable("media", room) } }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity to fragment.viewBinding
}

fun started(): Intent = TestEnv.nextStarted()!!

/** The latest toast's text (ToastUtils shows it in a view of its own). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
    generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.children?.toList() ?: emptyList() }.ifEmpty { null } }
        .flatten().filterIsInstance<TextView>().firstOrNull()?.text?.toString()
}

