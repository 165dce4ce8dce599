/*
 * Shows a user's profile page, either the signed-in user's own or another user's, chosen in
 * onCreate by comparing the injected mUserId with UserMgr's id. Details come from UserHomeVm:
 * onResume and the LOGIN_SUCCESS bus event request them, and the observer set in initData hands
 * each result to refreshUI. refreshUI fills the header, follow and block views and builds the two
 * content pages once. Click handlers in initEvent call the view model for follow, block and
 * background changes, then either switch views directly or reload details. As the app bar scrolls,
 * heightRefresh blends toolbar, status bar, title and icon colors by a ratio based on
 * titleTopHeight, which is measured after layout.
 */
package com.lanbera.economy.ui.me

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.appbar.AppBarLayout
import com.smile.base.ui.fg.BaseVbVmFragment
import com.smile.base.ui.dp
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.R
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.databinding.FragmentUserHomeBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.adapter.UserHomeTabAdapter
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.ui.chat.ConversationActivity
import com.lanbera.economy.ui.me.popview.BlackTipDialog
import com.lanbera.economy.ui.me.popview.ListPopup
import com.lanbera.economy.ui.me.userhome.CollectFragment
import com.lanbera.economy.ui.me.userhome.HomeUserType
import com.lanbera.economy.ui.me.userhome.MyFansActivity
import com.lanbera.economy.ui.me.userhome.MyFollowActivity
import com.lanbera.economy.ui.me.userhome.NoteFragment
import com.lanbera.economy.ui.me.userhome.dialog.ZanAndCollectDialog
import com.lanbera.economy.ui.setup.SetupActivity
import com.lanbera.economy.ui.setup.UserInfoActivity
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.ui.share.ShareDialog
import com.lanbera.economy.utils.DateTimeUtils
import com.lanbera.economy.vm.UserHomeVm
import com.lanbera.economy.widget.AppBarStateChangeListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 个人主页
 */
class UserHomeFragment : BaseVbVmFragment<FragmentUserHomeBinding, UserHomeVm>() {


    /**
     * Lazy because requireActivity only works once the fragment is attached; the picked image
     * reaches the callback set in initData through the onActivityResult forwarding below.
     */
    private val imageSelDelegate: ImageSelDelegate by lazy { ImageSelDelegate(requireActivity()) }

    /**
     * Shows the tab titles; its selIndex is kept equal to the pager's current page by the
     * listeners in initEvent.
     */
    private val mUserHomeTabAdapter = UserHomeTabAdapter()

    /**
     * A plain field so the ARouter injector can assign it from the "userId" argument; 0 means none
     * was given, and onCreate replaces it with the signed-in user's id.
     */
    @JvmField
    var mUserId: Int = 0 // 用户ID

    /**
     * Set once in onCreate; decides which buttons show and which detail request is made.
     */
    private var homeUserType: HomeUserType = HomeUserType.SELF
    /**
     * Last loaded details; null until the first response, so click handlers that need it do
     * nothing before then.
     */
    private var mUserDetailBean: UserDetailBean? = null
    /**
     * True until the first refreshUI, which then measures titleTopHeight once more.
     */
    private var fistIn = true


    /**
     * Copied from each loaded detail; moreClick reads it to choose the block menu label.
     */
    private var ifHasBlack = 0//0=正常   1=我被拉黑了 2=我拉黑了对方  3=互为拉黑

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must stay paired with BusUtils.unregister in onDestroy.
        BusUtils.register(this)

        // Must run before the checks below, since it fills mUserId from the arguments.
        ARouter.getInstance().inject(this)

        // Example: opened without a "userId" argument, mUserId stays 0, becomes the signed-in id,
        // and the page is SELF.
        if (mUserId == 0) {
            mUserId = UserMgr.mgr.userId
        }

        homeUserType =
            if (mUserId == UserMgr.mgr.userId) HomeUserType.SELF else HomeUserType.OTHER

        // initViews sets up the tab list and the layout measure, initData registers the detail
        // observer, initEvent the clicks and scroll listener.
        initViews()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume so changes made on other screens show on return; for the own
        // page nothing is requested while logged out.
        if (homeUserType == HomeUserType.SELF) {
            if (UserMgr.mgr.isLogin)
                viewModel.myDetails()
        } else {
            viewModel.userDetail(mUserId)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageSelDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Same reload as onResume, run when the bus posts a successful login.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    fun loginSuccess(loginBean: LoginBean) {
        if (homeUserType == HomeUserType.SELF) {
            if (UserMgr.mgr.isLogin)
                viewModel.myDetails()
        } else {
            viewModel.userDetail(mUserId)
        }
    }

    private fun initViews() {
        viewBinding.listTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        viewBinding.listTab.adapter = mUserHomeTabAdapter

        // Keeps the toolbar below the status bar, whose color colorChange sets to match the
        // toolbar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.toolbar)

        if (homeUserType == HomeUserType.SELF) {
            viewBinding.ivSetting.visibility = View.VISIBLE
        }
        // 判断来自主页隐藏返回按钮
        if (requireActivity().javaClass.simpleName == MainActivity::class.simpleName) {
            viewBinding.ivBack.visibility = View.GONE
        }

        //顶部距离吸顶的高度
        viewBinding.toolbar.post {
            titleTopHeight =
                viewBinding.listTab.top - viewBinding.toolbar.bottom - SizeUtils.dp2px(1F)
            heightRefresh()
        }

    }

    private fun initData() {
        // Each new detail result replaces the stored bean and redraws the whole page.
        viewModel.mUserDetailBeanObserver.observe(this) {
            mUserDetailBean = it
            refreshUI(it)

        }

        // Only the first picked file is used: it is uploaded, the returned URL is saved as the
        // user's background and shown in the banner, then the own details are fetched again to
        // update UserMgr's copy.
        imageSelDelegate.setImageCallBack { files, compress ->
            viewModel.uploadImage(files.first()) {
                viewModel.updateUser(mapOf("background" to it)) {
                    viewBinding.ivBanner.loadUrl(it)

                    viewModel.myDetails {
                        UserMgr.mgr.userDetail = it
                    }
                }
            }
        }

    }

    private fun refreshUI(it: UserDetailBean) {

        with(viewBinding) {
            civHeader.loadUrl(it.avatar)
            tvNickname.text = it.nickName
            tvTitle.text = it.nickName
            tvSnId.text = "专属号：${it.userName}"
            tvDes.text = if (it.intro.isEmpty()) "去编辑资料完善简介吧~" else it.intro

            // Without a birth date the age shows a fixed 18.
            if (it.birth.isNotEmpty()) {
                tvAge.text = DateTimeUtils.getAge(it.birth)
            } else {
                tvAge.text = "18"
            }

            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            tvIsVerified.visibility = if (it.isVerified == 1) View.VISIBLE else View.INVISIBLE
            tvFlowNum.text = "${it.followCounts}"
            tvFansNum.text = "${it.fansCounts}"
            tvZanAndCollectNum.text = "${it.receivedLikeCounts}"

            ivBanner.loadUrl(it.background)

            // 1 selects the box and uses the man icon; 0 and 2 both use the woman icon; any other
            // value leaves the previous state.
            when (it.sex) {
                1 -> {
                    llSexBox.isSelected = true
                    ivSex.setImageResource(R.drawable.icon_man)
                }
                0 -> {
                    llSexBox.isSelected = false
                    ivSex.setImageResource(R.drawable.sex_woman)
                }
                2 -> {
                    llSexBox.isSelected = false
                    ivSex.setImageResource(R.drawable.sex_woman)
                }
            }

            // The follow views are shown and hidden from isFollowed on every refresh, so a follow
            // changed on another screen shows here too.
            if (homeUserType == HomeUserType.OTHER) {
                if (it.isFollowed == 1) {
                    tvHasFlow.visibility = View.VISIBLE
                    tvSendMsg.visibility = View.VISIBLE
                    llFlowAdd.visibility = View.GONE
                } else {
                    llFlowAdd.visibility = View.VISIBLE
                    tvHasFlow.visibility = View.GONE
                    tvSendMsg.visibility = View.GONE
                }
            } else {
                // On the own page the edit profile button shows instead, and the follow views are
                // left as laid out.
                tvToUserInfo.visibility = View.VISIBLE
            }

            // Cases 1 and 3 show the same privacy text, case 2 says the viewer has blocked this
            // user; any other value leaves the views as they were.
            ifHasBlack = it.ifHasBlack
            when (ifHasBlack) {
                0 -> {
                    listTab.visibility = View.VISIBLE
                    llBlack.visibility = View.GONE
                    viewPager.visibility = View.VISIBLE
                }

                1 -> {
                    listTab.visibility = View.GONE
                    llBlack.visibility = View.VISIBLE
                    viewPager.visibility = View.GONE

                    tvBlackTip.text = "暂无内容"
                    tvBlackTip2.text = "由于对方的隐私设置，您无法看到Ta的作品"
                }

                2 -> {
                    listTab.visibility = View.GONE
                    llBlack.visibility = View.VISIBLE
                    viewPager.visibility = View.GONE

                    tvBlackTip.text = "对方已被你移入黑名单"
                    tvBlackTip2.text = "无法查看其作品"
                }

                3 -> {
                    listTab.visibility = View.GONE
                    llBlack.visibility = View.VISIBLE
                    viewPager.visibility = View.GONE

                    tvBlackTip.text = "暂无内容"
                    tvBlackTip2.text = "由于对方的隐私设置，您无法看到Ta的作品"
                }

            }


            // Builds the pages only on the first call; later refreshes return early there.
            setViewpagerData(it)

        }

        // 处理头部变了
        if (fistIn) {
            // Loaded text and images can change the header height, so the scroll distance is
            // measured again after the next layout, only for the first result.
            fistIn = false
            viewBinding.toolbar.post {
                titleTopHeight =
                    viewBinding.listTab.top - viewBinding.toolbar.bottom - SizeUtils.dp2px(1F)
                heightRefresh()
            }
        }


    }

    private fun isLightColor(color: Int): Boolean {
        LogUtils.e("color = $color")
        val darkness: Double =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    private fun setViewpagerData(it: UserDetailBean) {
        // Tabs and pages are set up once per fragment, so repeated refreshes keep the existing
        // child fragments and current page.
        if (viewBinding.viewPager.adapter != null) {
            return
        }
        val bundle = Bundle()
        // Both pages get the same bundle, so each loads content for this page's user.
        bundle.putInt("userId", mUserId)

        val list = ArrayList<String>()
        val fList = ArrayList<Fragment>()

        // Titles are added in the same order as the fragments below, so tab i matches page i.
        listOf(
            "发布",
            "喜欢"
        ).run {
            list.addAll(this)
        }
        arrayOf(
            context?.let { Fragment.instantiate(it, NoteFragment::class.java.name, bundle) } as NoteFragment,
            context?.let { Fragment.instantiate(it, CollectFragment::class.java.name, bundle) } as CollectFragment
        ).apply {
            fList.addAll(toList())
        }

        mUserHomeTabAdapter.setNewInstance(list)
        viewBinding.viewPager.adapter =
            MyFragmentPagerAdapter(childFragmentManager, fList)
    }

    private fun initEvent() {
        // On the own page a tap starts picking and cropping a new background, handled by the
        // callback in initData; on another user's page it previews the loaded background.
        viewBinding.ivBanner.setOnClickDebouncing {
            if (HomeUserType.SELF == homeUserType) { // 自己
                imageSelDelegate.setCropXy(17857, 10000)
                imageSelDelegate.startSel("", true)
            } else {
                mUserDetailBean?.background?.run {
                    ImagePreview.getInstance()
                        .setContext(mContext)
                        // 是否拖动图片关闭界面
                        .setEnableDragClose(true)
                        // 是否点击界面关闭界面
                        .setEnableClickClose(true)
                        // 是否向上拖动图片关闭界面
                        .setEnableUpDragClose(true)
                        // 设置需要显示的图片链接
                        .setImage(this)
                        .start()

                }
            }
        }

        viewBinding.tvSendMsg.setOnClickDebouncing {
            mUserDetailBean?.run {
                // The chat target is this user's id as a string, with their nickname as the chat
                // name.
                val chatInfo = ChatInfo().apply {
                    type = 1
                    id = this@run.userId.toString()
                    chatName = this@run.nickName
                }
                val intent = Intent(Utils.getApp(), ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                // Needed because the activity is started from the application context rather than
                // from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }

        } // 发消息

        viewBinding.civHeader.setOnClickDebouncing {
            mUserDetailBean?.avatar?.run {

                ImagePreview.getInstance()
                    .setContext(mContext)
                    // 是否拖动图片关闭界面
                    .setEnableDragClose(true)
                    // 是否点击界面关闭界面
                    .setEnableClickClose(true)
                    // 是否向上拖动图片关闭界面
                    .setEnableUpDragClose(true)
                    // 设置需要显示的图片链接
                    .setImage(this)
                    .start()
            }
        }

        viewBinding.llFlowAdd.setOnClickDebouncing {
            // 0 here follows, while the tvHasFlow handler passes 1 to unfollow; the views are
            // switched locally without a reload, and the next detail load sets them from
            // isFollowed again.
            viewModel.userFollowerSaveOrUpdate(mUserId, 0) {
                viewBinding.tvHasFlow.visibility = View.VISIBLE // 已关注
                viewBinding.tvSendMsg.visibility = View.VISIBLE // 发信息
                viewBinding.llFlowAdd.visibility = View.GONE// 添加关注
            }

        }

        viewBinding.tvHasFlow.setOnClickDebouncing {
            val dialog = SnAlertDialog(mContext)
            dialog.titleContent = "确认取消关注？"
            dialog.leftBtnText = "确认"
            dialog.rightBtnText = "取消"

            // The left button is the confirm action, so the unfollow request runs only from it.
            dialog.onLeftBtnClickCallBack = {
                viewModel.userFollowerSaveOrUpdate(mUserId, 1) {
                    viewBinding.tvHasFlow.visibility = View.GONE // 已关注
                    viewBinding.tvSendMsg.visibility = View.GONE // 发信息
                    viewBinding.llFlowAdd.visibility = View.VISIBLE// 添加关注
                }
            }

            dialog.show()

        }

        viewBinding.tvToUserInfo.setOnClickListener {
            startActivity(Intent(context, UserInfoActivity::class.java))
        } // 编辑资料

        viewBinding.ivMore.setOnClickDebouncing {
            moreClick()
        } // 更多

        viewBinding.ivSetting.setOnClickDebouncing {
            startActivity(Intent(context, SetupActivity::class.java))
        } // 设置

        // The dialog receives only receivedLikeCounts.
        viewBinding.llZanAndCollect.setOnClickListener {
            mUserDetailBean?.let {
                val dialog = ZanAndCollectDialog(mContext)
                dialog.data = arrayOf(it.receivedLikeCounts)
                dialog.show()
            }

        } // 赞和收藏

        // Both list screens get this page's user id, so they show that user's lists rather than
        // always the signed-in user's.
        viewBinding.llFans.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("userId", mUserId)
            startActivity(Intent(context, MyFansActivity::class.java).putExtras(bundle))
        } // 粉丝

        viewBinding.llFlow.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("userId", mUserId)
            startActivity(Intent(context, MyFollowActivity::class.java).putExtras(bundle))

        } // 关注

        viewBinding.ivBack.setOnClickListener {
            activity?.finish()
        } // 返回

        // This and the tab click listener keep selIndex and the current page in step, whichever
        // one the user touches.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mUserHomeTabAdapter.selIndex = position
            }
        })

        mUserHomeTabAdapter.setOnItemClickListener { adapter, view, i ->
            viewBinding.viewPager.currentItem = i
            mUserHomeTabAdapter.selIndex = i
        }

        // offsetChange blends colors on every scroll step; onStateChanged sets exact end colors
        // when fully expanded or collapsed, and IDLE keeps the blended ones.
        viewBinding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun offsetChange(position: Int) {
                heightRefresh()
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        viewBinding.tvTitle.setTextColor(Color.TRANSPARENT)
                        viewBinding.ivBack.drawable.setTint(Color.WHITE)
                        viewBinding.ivMore.drawable.setTint(Color.WHITE)
                        viewBinding.ivSetting.drawable.setTint(Color.WHITE)
                        viewBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                    }

                    State.COLLAPSED -> {
                        viewBinding.tvTitle.setTextColor(Color.BLACK)
                        viewBinding.ivBack.drawable.setTint(Color.BLACK)
                        viewBinding.ivMore.drawable.setTint(Color.BLACK)
                        viewBinding.ivSetting.drawable.setTint(Color.BLACK)
                        viewBinding.toolbar.setBackgroundColor(Color.WHITE)
                        BarUtils.setStatusBarColor(requireActivity(), Color.WHITE)
                    }
                    State.IDLE -> {
                    }

                }
            }


        })

    }

    private fun moreClick() {
        // Share always comes first; the own page adds messages, another user's page adds block or
        // unblock and report.
        var list = arrayListOf<ListPopup.MenuItem>().apply {
            add(ListPopup.MenuItem("分享", R.drawable.user_home_share))

        }

        if (homeUserType == HomeUserType.SELF) {
            list.add(ListPopup.MenuItem("消息", R.drawable.user_home_msg))
        } else {
            // Example: 2 or 3 (the viewer has blocked this user) gives the unblock label, while 1
            // (only the other side blocked) still offers block.
            val showName = when (ifHasBlack) {//0=正常   1=我被拉黑了 2=我拉黑了对方  3=互为拉黑
                0,
                1 -> "拉黑"
                2,
                3 -> "取消拉黑"
                else -> "拉黑"
            }
            list.add(ListPopup.MenuItem(showName, R.drawable.user_home_black))
            list.add(ListPopup.MenuItem("举报", R.drawable.user_home_jb))
        }

        // The listener dispatches on the item's name, so the labels above must match these strings
        // exactly.
        ListPopup.Builder(mContext)
            .setList(list)
            .setYOffset((-20).dp)
            .setListener { _, p1, _ ->
                when (list[p1].name) {
                    "分享" -> share()
                    "消息" -> startActivity(
                        Intent(
                            context,
                            ConversationActivity::class.java
                        )
                    )
                    "拉黑" -> {
                        // Blocking asks for confirmation first; unblocking runs at once.
                        var dialog = BlackTipDialog(mContext)
                        dialog.onOkClick = {
                            black(0)
                        }
                        dialog.show()
                    }

                    "举报" -> report()

                    "取消拉黑" -> black(1)
                }

            }
            .showAsDropDown(viewBinding.ivMore)
    }

    /**
     * moreClick passes 0 to block and 1 to unblock; afterwards the details are reloaded so
     * ifHasBlack, the hidden content and the menu label follow the new state.
     */
    fun black(type: Int) {
        viewModel.saveOrUpdateBlackList(type, mUserId) {
            viewModel.userDetail(mUserId)
        }
    }

    private fun report() {
        // Sends the user id as the string "dealOutId" with type 0 to the report route.
        ARouter.getInstance().build("/report/report/")
            .withString("dealOutId", mUserId.toString())
            .withInt("type", 0)
            .navigation()
    }

    private fun share() {
        // Does nothing until details have loaded; title, text, image and link all come from the
        // loaded profile.
        mUserDetailBean?.let {
            var dialog = ShareDialog(mContext)

            dialog.shareTitle = "${it.nickName}的个人主页"
            dialog.shareDes = it.intro
            dialog.shareImgUrl = it.avatar
            dialog.shareUrl = it.shareUrl

            dialog.show()
        }
    }


    /**
     * Shared by the color blends below.
     */
    var evaluator = ArgbEvaluator()
    /**
     * Measured after layout in initViews and once more after the first data; 0 until then.
     */
    private var titleTopHeight = 0
    var dp1 = SizeUtils.dp2px(1F)

    /**
     * 1 when the tabs are as far below the toolbar as when measured, 0 when they reach 1dp under
     * it; e.g. titleTopHeight 717 and a current gap of 361px give (361 - 3) / 717 ≈ 0.5.
     */
    private val changeRatio: Float
        get() {

            return ((viewBinding.listTab.top - viewBinding.toolbar.bottom)
                .toFloat() - dp1) / titleTopHeight.toFloat()
        }


    /**
     * Called from the posted measures and from every app bar offset change.
     */
    private fun heightRefresh() {
        colorChange()
        imageColorChange()
    }


    /**
     * Ratio 1 gives a transparent toolbar, status bar and title; ratio 0 gives a white bar with a
     * black title; in between, ArgbEvaluator mixes each ARGB channel linearly.
     */
    private fun colorChange() {
        val color = evaluator.evaluate(changeRatio, Color.WHITE, Color.TRANSPARENT) as Int
        viewBinding.toolbar.setBackgroundColor(color)
        BarUtils.setStatusBarColor(requireActivity(), color)

        val alphaColor = evaluator.evaluate(changeRatio, Color.BLACK, Color.TRANSPARENT) as Int
        viewBinding.tvTitle.setTextColor(alphaColor)
    }

    private fun imageColorChange() {
        // Icons go from white over the banner at ratio 1 to black on the white toolbar at ratio 0.
        var color = evaluator.evaluate(changeRatio, Color.BLACK, Color.WHITE) as Int
        viewBinding.ivBack.drawable.setTint(color)
        viewBinding.ivMore.drawable.setTint(color)
        viewBinding.ivSetting.drawable.setTint(color)
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this, LOGIN_SUCCESS events no longer reach this fragment.
        BusUtils.unregister(this)

    }


}
