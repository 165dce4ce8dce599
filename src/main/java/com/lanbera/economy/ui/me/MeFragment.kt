/*
 * Builds the profile tab: a header with avatar, counters, balance and shortcut buttons is inflated
 * on its own and attached as the header of a two-column staggered media list, so both scroll
 * together. Data comes from AccountVm through three LiveData streams observed in onCreate. User
 * details fill the header, the balance fills the money fields, and the center info fills both the
 * media list and the horizontal activity strip. Login state is checked again on every resume, and
 * bus events for login, logout and bottom bar height keep the screen in step, so register and
 * unregister must stay paired in onCreate and onDestroy.
 */
package com.lanbera.economy.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.lib.core.horizontal
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.databinding.FragmentMeBinding
import com.lanbera.economy.databinding.HeaderMeBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.onclickWithLogin
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.adapter.MeActivityAdapter
import com.lanbera.economy.ui.chat.ConversationActivity
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.ui.me.userhome.MyFansActivity
import com.lanbera.economy.ui.me.userhome.MyFollowActivity
import com.lanbera.economy.ui.me.userhome.UserHomeActivity
import com.lanbera.economy.ui.me.userhome.dialog.ZanAndCollectDialog
import com.lanbera.economy.ui.me.wallet.MyIncomeActivity
import com.lanbera.economy.ui.me.wallet.MyNiuBaoActivity
import com.lanbera.economy.ui.setup.SetupActivity
import com.lanbera.economy.vm.AccountVm

class MeFragment : BaseVbVmFragment<FragmentMeBinding, AccountVm>() {
    /**
     * Lives outside viewBinding; it reaches the screen only as the header of mDiscoverAdapter,
     * added in initViews.
     */
    private lateinit var headerBinding: HeaderMeBinding
    private val mDiscoverAdapter = DiscoverAdapter()
    private val mMeActivityAdapter = MeActivityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件总线
        BusUtils.register(this)
        // Order matters: the header must exist before initViews adds it to the list and before the
        // observers and listeners touch its views, or the lateinit access throws.
        initHeaderView()
        initViews()
        initData()
        initEvent()
        // Center info (media and activities) is requested once here and again after LOGIN_SUCCESS,
        // not on each resume.
        viewModel.myCenterDetail()
    }

    override fun onResume() {
        super.onResume()
        // Details and balance are fetched again on every resume so changes made in other screens
        // show on return; when logged out the header is reset to placeholders instead.
        if (UserMgr.mgr.isLogin) {
            viewModel.myDetails()
            viewModel.fetchMyBalance()
        } else {
            notLoggedInUI()
        }
    }

    private fun initEvent() {
        // Likes and collects share one handler; the dialog shows the counts cached in
        // UserMgr.mgr.userDetail, not the text currently drawn in the header.
        listOf(headerBinding.llLikes, headerBinding.llCollect).forEach {
            it.onclickWithLogin {
                // context is null once the fragment is detached; then no dialog is built and the
                // safe calls below do nothing.
                var mZanAndCollectDialog = context?.let { it1 -> ZanAndCollectDialog(it1) }
                mZanAndCollectDialog?.data =
                    arrayOf(
                        UserMgr.mgr.userDetail.receivedLikeCounts,
                        UserMgr.mgr.userDetail.receivedCollectCounts
                    )
                mZanAndCollectDialog?.show()
            }
        }
        headerBinding.llFlows.onclickWithLogin {
            startActivity(Intent(context, MyFollowActivity::class.java))
        }
        headerBinding.llFans.onclickWithLogin {
            startActivity(Intent(context, MyFansActivity::class.java))
        }
        headerBinding.ivMessage.onclickWithLogin {
            startActivity(Intent(context, ConversationActivity::class.java))
        }
        headerBinding.ivSetup.onclickWithLogin {
            startActivity(Intent(context, SetupActivity::class.java))
        }
        headerBinding.flAvatar.onclickWithLogin {
            startActivity(Intent(context, UserHomeActivity::class.java))
        }
        headerBinding.llNiubao.onclickWithLogin {
            startActivity(Intent(context, MyNiuBaoActivity::class.java))
        }
        headerBinding.llShouru.onclickWithLogin {
            startActivity(Intent(context, MyIncomeActivity::class.java))
        }
        headerBinding.tvNickname.onclickWithLogin {
            startActivity(Intent(context, UserHomeActivity::class.java))
        }

        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }
        // Each activity entry opens the web screen, passing its name under "title" and its linkUrl
        // under "result".
        mMeActivityAdapter.onItemClick { adapter, view, position, data ->
            startActivity(Intent(context, CommonWebActivity::class.java).putExtras(Bundle().apply {
                putString("title", data.name)
                putString("result", data.linkUrl)
            }))
        }
    }

    private fun initHeaderView() {
        headerBinding = HeaderMeBinding.inflate(layoutInflater)
        // horizontal() returns the list it sets up, so the adapter is set on that same view.
        headerBinding.listActivity.horizontal().adapter = mMeActivityAdapter
        mMeActivityAdapter.widthBl = 4.0
    }

    private fun initViews() {
        // Pushes the header's top spacer down by the status bar height so the header content
        // clears it.
        BarUtils.addMarginTopEqualStatusBarHeight(headerBinding.viewStatue)

        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
        mDiscoverAdapter.headerViewAsFlow = false
        mDiscoverAdapter.addHeaderView(headerBinding.root)
        // Keeps the header shown together with the empty view when there is no media.
        mDiscoverAdapter.headerWithEmptyEnable = true
    }

    private fun initData() {
        // Observed with the fragment as owner, so updates are delivered only while it is started.
        viewModel.mUserDetailBeanObserver.observe(this) {
            loggedInUI(it)
        }

        viewModel.mBalanceBeanObserver.observe(this) {
            // Balance fields are set only here and cleared in notLoggedInUI; loggedInUI never
            // touches them.
            headerBinding.tvMoney.text = it.showTotalProfit
            headerBinding.tvNiuBao.text = it.balance.toString()
        }

        viewModel.mMeInfoBeanObserver.observe(this) {
            // setNewInstance replaces each adapter's data as a whole, and toMutableList hands it a
            // separate mutable list.
            mDiscoverAdapter.setNewInstance(it.mediaList.toMutableList())
            mMeActivityAdapter.setNewInstance(it.systemActivity.toMutableList())
        }
    }

    @BusUtils.Bus(tag = "BOTTOM_BAR_HEIGHT")
    fun bottomBarHeight(height: Int) {
        // Bottom padding equal to the posted bar height keeps the last items from sitting under
        // the bottom bar.
        viewBinding.listContent.setPadding(0, 0, 0, height)
    }

    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    fun loginSuccess(loginBean: LoginBean) {
        viewModel.myCenterDetail()
    }

    @BusUtils.Bus(tag = "LOGOUT")
    fun logout() {
        // Only the header is reset; the media and activity lists keep what they last showed.
        notLoggedInUI()
    }

    private fun notLoggedInUI() {
        // Resets every header field to a logged-out default, including both balances, and hides
        // the verification badge.
        headerBinding.civHeader.setImageResource(R.drawable.default_avatar)
        headerBinding.ivUserAuth.visibility = View.GONE
        headerBinding.tvNickname.text = "去登录"
        headerBinding.tvSnId.text = ""
        headerBinding.tvFlowOther.text = "0"
        headerBinding.tvFansNum.text = "0"
        headerBinding.tvZan.text = "0"
        headerBinding.tvCollect.text = "0"
        headerBinding.tvMoney.text = "0"
        headerBinding.tvNiuBao.text = "0"
    }

    private fun loggedInUI(bean: UserDetailBean) {
        // A details emission can arrive after logout, so login is checked again and the logged-out
        // look wins.
        if (!UserMgr.mgr.isLogin) {
            notLoggedInUI()
            return
        }
        headerBinding.civHeader.loadUrl(bean.avatar)
        headerBinding.tvNickname.text = bean.nickName
        // For userName "abc" this shows "专属号：abc".
        headerBinding.tvSnId.text = "专属号：${bean.userName}"
        headerBinding.tvFlowOther.text = bean.followCounts.toString()
        headerBinding.tvFansNum.text = bean.fansCounts.toString()
        headerBinding.tvZan.text = bean.receivedLikeCounts.toString()
        headerBinding.tvCollect.text = bean.receivedCollectCounts.toString()
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate so the bus holds no reference to a destroyed
        // fragment.
        super.onDestroy()
        //反注册
        BusUtils.unregister(this)
    }
}
