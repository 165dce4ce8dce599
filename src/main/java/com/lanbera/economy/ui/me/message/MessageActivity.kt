/*
 * Shows a message list topped by a four-row header, each row filled with an icon, two labels and a
 * number and opening its own activity, while the title's right button opens contacts. onCreate
 * must run initHeaderView first, since every later step reads headerBinding. The list then gets
 * 110 empty-string items, and a delayed dialog is scheduled.
 */
package com.lanbera.economy.ui.me.message

import android.content.Intent
import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityMessageBinding
import com.lanbera.economy.databinding.HeaderMessageBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.message.MessageAdapter
import com.lanbera.economy.ui.me.ContactsActivity
import com.lanbera.economy.ui.me.message.dialog.FoundFriendDialog
import com.lanbera.economy.ui.me.userhome.MyFansActivity

class MessageActivity : BaseBindingActivity<ActivityMessageBinding>("消息") {

    private var mMessageAdapter: MessageAdapter = MessageAdapter()

    /**
     * Because this is lateinit, reading it before initHeaderView runs throws
     * UninitializedPropertyAccessException, so onCreate must call initHeaderView first.
     */
    private lateinit var headerBinding: HeaderMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderView()
        initViews()
        initData()
        initEvent()

        // Posted on the title's right button, so the dialog opens about 1000 ms after onCreate on
        // the main thread unless the activity is finishing by then, and again each time the
        // activity is recreated.
        titleBinding.tvBaseRightBtn.postDelayed({
            if (!isFinishing && !isDestroyed) {
                FoundFriendDialog(mContext).show()
            }
        }, 1000)
    }

    private fun initHeaderView() {
        headerBinding = HeaderMessageBinding.inflate(layoutInflater)
    }

    private fun initViews() {


        viewBinding.listContent.vertical().divider().setAdapter(mMessageAdapter)
        mMessageAdapter.addHeaderView(headerBinding.root)
    }

    private fun initData() {
        // Adds 110 empty-string items, one addData call each.
        repeat(110) {
            mMessageAdapter.addData("")
        }

        // Each row takes an icon resource, a title, a text line and a number; the four rows share
        // the text line and differ in the rest.
        headerBinding.miw1.setData(R.drawable.message_fans, "粉丝", "用户昵称关注了你", 1)
        headerBinding.miw2.setData(R.drawable.message_hd, "互动消息", "用户昵称关注了你", 2)
        headerBinding.miw3.setData(R.drawable.message_system, "系统通知", "用户昵称关注了你", 1)
        headerBinding.miw4.setData(R.drawable.message_wallet, "钱包通知", "用户昵称关注了你", 15)
    }

    private fun initEvent() {
        // Each header row opens its own screen through setOnClickDebouncing: fans, interaction,
        // system and wallet rows, in that order.
        headerBinding.miw1.setOnClickDebouncing {
            startActivity(Intent(this@MessageActivity, MyFansActivity::class.java))
        }
        headerBinding.miw2.setOnClickDebouncing {
            startActivity(Intent(this@MessageActivity, MessageInteractionActivity::class.java))
        }
        headerBinding.miw3.setOnClickDebouncing {
            startActivity(Intent(this@MessageActivity, MessageSystemActivity::class.java))
        }
        headerBinding.miw4.setOnClickDebouncing {
            startActivity(Intent(this@MessageActivity, MessageWalletActivity::class.java))
        }

        // Uses setOnClickListener rather than setOnClickDebouncing, unlike the header rows.
        titleBinding.tvBaseRightBtn.setOnClickListener {
            startActivity(Intent(this, ContactsActivity::class.java))
        }
    }

}
