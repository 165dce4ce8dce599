/*
 * Renders an invite application's progress as a vertical timeline, with one row per
 * InviteApplyProgresBean showing date, time, title and description. convert first resets each row
 * to the plain style. It then sets the connector lines for the first row and highlights the last
 * row as the current step, and some step values change that highlight. Styling uses the holder's
 * position against the adapter's data list, so the list's order decides which row is highlighted.
 */
package com.lanbera.economy.ui.adapter.company

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.bean.company.InviteApplyProgresBean

class CompanyInviteStatueAdapter :
    BaseQuickAdapter<InviteApplyProgresBean, BaseViewHolder>(R.layout.item_list_invite_statue) {

    lateinit var mInviteStatue: CompanyInviteStatueBean

    override fun convert(holder: BaseViewHolder, item: InviteApplyProgresBean) {
        // item.time is in seconds, and the L suffix makes the millisecond product a Long, so a
        // value above about 2.1 million seconds does not overflow Int.
        val mDate = TimeUtils.millis2String(item.time * 1000L, "MM-dd")
        val mTime = TimeUtils.millis2String(item.time * 1000L, "HH:mm")

        holder.setText(R.id.tv_date, mDate).setText(R.id.tv_time, mTime)
            .setText(R.id.tv_title, item.line1).setText(R.id.tv_des, item.line2)

        // Every row starts from the plain style so a reused view carries no earlier row's styling.
        holder.setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues)
            .setTextColor(R.id.tv_date, Color.BLACK)
            .setTextColor(R.id.tv_time, Color.BLACK)
            .setTextColorRes(R.id.tv_title, R.color.text_main)
            .setVisible(R.id.iv_line1, true).setVisible(R.id.iv_line2, true)

        // The first row hides the upper connector and shows the lower one only when more rows
        // follow. A single row is also the last row and is styled below.
        if (holder.adapterPosition == 0) {
            if (data.size > 1) {
                holder.setVisible(R.id.iv_line1, false).setVisible(R.id.iv_line2, true)
            }
        }

        // The last row gets the selected point drawable, orange date and time, and only its upper
        // connector. With 3 rows this is position 2; with 1 row it is position 0.
        if (holder.adapterPosition == data.size - 1) {
            holder.setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues_sel)
                .setTextColor(R.id.tv_date, Color.parseColor("#FF5500"))
                .setTextColor(R.id.tv_time, Color.parseColor("#FF5500")).setVisible(R.id.iv_line1, true)
                .setVisible(R.id.iv_line2, false)
            // Steps 2, 3 and 6 restore the plain point and black date and time, but keep the last
            // row's connector layout.
            if (item.step in arrayOf(2, 3, 6)) {
                holder.setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues)
                    .setTextColor(R.id.tv_date, Color.BLACK)
                    .setTextColor(R.id.tv_time, Color.BLACK)
            }

            // Step 4 colours the title blue and replaces item.line2 in the description with a
            // fixed text.
            if (item.step == 4) {
                holder.setTextColor(R.id.tv_title, Color.parseColor("#293BFF")).setText(
                    R.id.tv_des,
                    "合同将在35:56:32后失效，请及时签"
                )
            }
        }
    }


    private fun step1(holder: BaseViewHolder, item: InviteApplyProgresBean) {
        holder.setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues)
            .setVisible(R.id.iv_line1, false)
            .setVisible(R.id.iv_line2, false)
    }

    private fun step2(holder: BaseViewHolder, item: InviteApplyProgresBean) {
        holder.setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues)
            .setVisible(R.id.iv_line1, false)
            .setVisible(R.id.iv_line2, false)
    }

    private fun step3(holder: BaseViewHolder, item: InviteApplyProgresBean) {
        holder.setText(R.id.tv_title, "拒签合同").setText(R.id.tv_des, "已拒绝签署星河提供的合同")
            .setImageResource(R.id.iv_line_point, R.drawable.company_invite_statues)
            .setVisible(R.id.iv_line1, false)
            .setVisible(R.id.iv_line2, false)
    }
}
