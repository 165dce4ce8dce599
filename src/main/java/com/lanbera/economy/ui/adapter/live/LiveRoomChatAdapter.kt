/*
 * Renders live-room chat with two row layouts chosen per item from its cmd: ordinary text messages
 * and tip messages. The delegate set in init maps each item to a view type. convert then styles
 * the shared tv_content view for that type with SpanUtils.
 */
package com.lanbera.economy.ui.adapter.live

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.smile.base.ui.dp
import com.lanbera.economy.R
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.ui.live.LiveRoomGroupCMD

/**
 * 直播聊天内容
 */
class LiveRoomChatAdapter : BaseDelegateMultiAdapter<LiveRoomGroupChatBean, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LiveRoomGroupChatBean>() {
            override fun getItemType(data: List<LiveRoomGroupChatBean>, position: Int): Int {
                val bean = data[position]
                // Any cmd other than TIP, including LIVE_TEXT_MSG, maps to type 0, so unrecognised
                // commands appear as normal chat lines.
                return when (bean.cmd) {
                    LiveRoomGroupCMD.LIVE_TEXT_MSG -> 0
                    LiveRoomGroupCMD.TIP -> 1
                    else -> 0
                }
            }
        })
        // Registers one layout per type. Both layouts need a tv_content view, because convert
        // looks it up for either type.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_list_live_room_chat)
            ?.addItemType(1, R.layout.item_list_live_room_chat_tip)

    }

    override fun convert(holder: BaseViewHolder, item: LiveRoomGroupChatBean) {
        when (holder.itemViewType) {
            // Builds "nickname：text", with the nickname and colon in light grey and the message in
            // white.
            0 ->
                SpanUtils.with(holder.getView<TextView>(R.id.tv_content))
                    .append(item.nickName + "：")
                    .setForegroundColor(Color.parseColor("#d1d1d1"))
                    .append(item.text)
                    .setForegroundColor(Color.WHITE)
                    .create()
            // Tip rows ignore the item's own text. They show a fixed notice in orange, led by a
            // 70dp blank space.
            1 ->
                SpanUtils.with(holder.getView<TextView>(R.id.tv_content))
                    .appendSpace(70.dp)
                    .append("：欢迎来到直播间！索牛严禁未成年人直播、打赏。直播间内禁止发布和传播违法违规信息和不良信息，禁止利用索牛直播进行非法荐股。请大家注意财产安全，谨防网络诈骗。投资有风险，决策需谨慎。")
                    .setForegroundColor(Color.parseColor("#ff8937"))
                    .create()
        }
    }
}
