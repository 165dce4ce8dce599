/*
 * Shows a user's fans groups and lets the viewer open a joined group's chat or apply to join
 * another group. In onCreate, ARouter fills userId, then the list and title button are set up and
 * the view model loads the profile and groups. The IM SDK's joined-group list is also collected
 * into groupSet. Tapping an item checks groupSet: a joined group opens ChatActivity, and any other
 * group shows a bottom panel with its details and a join button.
 */
package com.lanbera.economy.ui.me.fansgroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.lib.core.divider
import com.lib.core.doOnceIn
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.FansGroupVoBean
import com.lanbera.economy.databinding.ActivityFansGroupBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.fans.FansGroupAdapter
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.vm.FansGroupVm
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class FansGroupActivity : BaseVbVmActivity<ActivityFansGroupBinding, FansGroupVm>("粉丝群") {

    @Autowired
    @JvmField
    var userId = 0

    private val mFansGroupAdapter = FansGroupAdapter()

    /**
     * Holds IDs of groups the current IM account has joined. It is filled asynchronously, so a tap
     * before the first load returns treats every group as not joined.
     */
    private var groupSet = hashSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews and initData, since both read userId.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        loadGroupData()
    }

    private fun loadGroupData() {
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<MutableList<V2TIMGroupInfo>> {
            override fun onSuccess(groups: MutableList<V2TIMGroupInfo>?) {
                // Entries are only added, so each reload adds to the same set.
                groups?.forEach {
                    groupSet.add(it.groupID)
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    private fun initViews() {
        viewBinding.listContent.vertical().divider().setAdapter(mFansGroupAdapter)
        if (userId == UserMgr.mgr.userId) {
            titleBinding.tvBaseRightBtn.text = "创建"
        }
    }

    private fun initData() {
        viewModel.fansGroups(userId) {
            // Shows the empty placeholder when the returned list has no groups, and hides it
            // otherwise.
            viewBinding.llEmpty.visibility = if (it.fansGroupVoList.isEmpty()) View.VISIBLE else View.GONE
            viewBinding.civHeader.loadUrl(it.avatar)
            viewBinding.tvNickname.text = it.nickName
            mFansGroupAdapter.setNewInstance(it.fansGroupVoList.toMutableList())
        }
    }

    private fun initEvent() {
        titleBinding.tvBaseRightBtn.setOnClickListener {
            startActivity(Intent(this, CreateFansGroupActivity::class.java))
        }
        // Membership of data.groupId in groupSet decides between opening chat and showing the
        // apply panel.
        mFansGroupAdapter.onItemClick { _, _, position, data ->
            if (groupSet.contains(data.groupId)) {
                toChatActivity(data)
            } else {
                //申请加入
                showApplyBottomView(data)
            }
        }
    }

    private fun showApplyBottomView(data: FansGroupVoBean) {
        viewBinding.llJoinGroup.visibility = View.VISIBLE
        // Resets the button, because a previous join leaves it disabled with a different label.
        viewBinding.tvJoinGroup.isEnabled = true
        viewBinding.tvJoinGroup.text = "加入粉丝群"
        viewBinding.civDHeader.loadUrl(data.faceUrl)
        viewBinding.tvDName.text = data.name
        viewBinding.tvDNum.text = "团成员${data.memberNumber}人"
        viewBinding.tvDIntroduce.text = data.introduction
        viewBinding.tvDCreateTime.text = "创建时间 ${data.updateTime}"

        viewBinding.tvJoinGroup.setOnClickDebouncing {
            joinGroup(data)
        }
    }

    private fun joinGroup(data: FansGroupVoBean) {
        showLoadingUI(true)
        // The second argument is the join message, sent empty here.
        V2TIMManager.getInstance().joinGroup(data.groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                // Reloads groupSet, so once the group appears in the joined list a later tap opens
                // chat instead of the panel.
                loadGroupData()
                showLoadingUI(false)
                viewBinding.tvJoinGroup.text = "已申请"
                viewBinding.tvJoinGroup.isEnabled = false
                // Hiding the panel goes through doOnceIn keyed on this callback object; until it
                // runs, the disabled button shows the applied label.
                doOnceIn(onceInKey = this, 800) {
                    viewBinding.llJoinGroup.visibility = View.GONE
                }

            }

            override fun onError(code: Int, desc: String) {
                showLoadingUI(false)
                showToast("加入失败${desc}")
                doOnceIn(onceInKey = this, 800) {
                    viewBinding.llJoinGroup.visibility = View.GONE
                }
            }
        })
    }

    private fun toChatActivity(data: FansGroupVoBean) {
        val info = ChatInfo()
        info.type = V2TIMConversation.V2TIM_GROUP
        info.id = data.groupId
        info.chatName = data.name
        // The activity is started from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity.
        val intent = Intent(Utils.getApp(), ChatActivity::class.java)
        intent.putExtra("chatInfo", info)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }
}
