/*
 * Top bar of a live room showing online and like counts, a horizontal list of ranked users, and a
 * debounced entry point to an online fans dialog. Each constructor inflates the binding, creates
 * the adapter and attaches it to the list before initEvent runs, because initEvent registers the
 * item click on that adapter. Callers feed it through setLiveId, setGroupInfo and setRankUserList;
 * the stored live id is read only when the fans dialog opens.
 */
package com.lanbera.economy.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lib.core.horizontal
import com.lanbera.economy.bean.live.GroupInfoBean
import com.lanbera.economy.bean.live.RankUserBean
import com.lanbera.economy.databinding.LiveRoomTopBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.live.LiveRoomUserGxAdapter
import com.lanbera.economy.ui.live.dialog.LiveOnlineFansDialog

class LiveRoomTopView : LinearLayout {
    lateinit var viewBinding: LiveRoomTopBinding
    /**
     * Starts as "" and is replaced by setLiveId.
     */
    private lateinit var mLiveId: String
    private lateinit var mLiveRoomUserGxAdapter: LiveRoomUserGxAdapter


    constructor(context: Context) : super(context) {
        viewBinding = LiveRoomTopBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLiveRoomUserGxAdapter = LiveRoomUserGxAdapter()
        mLiveId = ""
        viewBinding.listUserGx.horizontal().adapter = mLiveRoomUserGxAdapter
        initData()
        initEvent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = LiveRoomTopBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLiveRoomUserGxAdapter = LiveRoomUserGxAdapter()
        mLiveId = ""
        viewBinding.listUserGx.horizontal().adapter = mLiveRoomUserGxAdapter
        initData()
        initEvent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = LiveRoomTopBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLiveRoomUserGxAdapter = LiveRoomUserGxAdapter()
        mLiveId = ""
        viewBinding.listUserGx.horizontal().adapter = mLiveRoomUserGxAdapter
        initData()
        initEvent()
    }


    private fun initEvent() {
        viewBinding.sllFansHot.setOnClickDebouncing {
            showOnlineFansDialog()
        }

        // Routes to the user home page with the tapped ranked user's userId as an int extra.
        mLiveRoomUserGxAdapter.onItemClick { adapter, view, i, data ->
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", data.userId)
                .navigation();
        }
    }

    private fun showOnlineFansDialog() {
        LiveOnlineFansDialog(context).apply {
            // toInt throws NumberFormatException on a non-numeric id, including the initial "", so
            // setLiveId must be given a numeric string before the fans area is tapped.
            mLiveId = this@LiveRoomTopView.mLiveId.toInt()
            show()
        }
    }

    private fun initData() {

    }

    /**
     * Runs after the normal measure on every measure pass, adding a top margin equal to the status
     * bar height to the root.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.root)
    }

    fun setLiveId(groupID: String) {
        mLiveId = groupID;
    }

    /**
     * A null field inside a non-null bean also leaves that one label empty.
     */
    fun setGroupInfo(groupInfoBean: GroupInfoBean?) {
        // With a null bean both fields are left empty.
        viewBinding.tvOnlineNum.text = groupInfoBean?.userTotalCount?.toString() ?: ""
        viewBinding.tvLikeNums.text = groupInfoBean?.currentLikes?.toString() ?: ""
    }

    fun setRankUserList(rankUserBeans: List<RankUserBean>) {
        // Hands the adapter a new mutable copy of the list, replacing everything it showed before.
        mLiveRoomUserGxAdapter.setNewInstance(rankUserBeans.toMutableList())

    }

}
