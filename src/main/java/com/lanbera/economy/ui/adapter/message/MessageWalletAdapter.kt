/*
 * Binds each String of the list to an item_list_message_wallet row. convert sets nothing, so every
 * row shows the layout as inflated.
 */
package com.lanbera.economy.ui.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R

/**
 * 消息列表行（占位行，暂无内容）
 */
class MessageWalletAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_message_wallet) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
