/*
 * A message-list row that inflates its layout into itself and keeps references to its icon, title
 * and description views. setData fills those views and sets a count badge on the icon. The badge
 * is built lazily on the first setData call, after init has already looked up the icon, so it
 * binds to a view that exists.
 */
package com.lanbera.economy.ui.me.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.lanbera.economy.R
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MessageItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The init block runs before the qbv1 delegate is created, because it is declared first. This
     * order works only while initViews leaves qbv1 alone.
     */
    init {
        inflate(context, R.layout.view_message_item, this)
        initViews()
    }

    private lateinit var mIvIcon: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvDes: TextView

    /**
     * The badge is built on its first access, and only setData accesses it.
     */
    private val qbv1: Badge by lazy {
        addQBadgeView(mIvIcon)
    }
    private fun initViews() {
        mIvIcon = findViewById(R.id.iv_icon)
        mTvTitle = findViewById(R.id.tv_title)
        mTvDes = findViewById(R.id.tv_des)
    }

    fun setData(res:Int,title:String,des:String,msgCount:Int){
        mIvIcon.setImageResource(res)
        mTvTitle.text = title
        mTvDes.text = des
        qbv1.badgeNumber = msgCount
        // Redraws the row once all four values are set.
        invalidate()
    }


    /**
     * Builds the badge on the given view with no shadow, a small offset, padding and text size,
     * and the shared badge drawable as its background.
     */
    private fun addQBadgeView(view: View?): Badge {
        return QBadgeView(context)
            .bindTarget(view)
            .setShowShadow(false)
            .setGravityOffset(-2F, -2F, true)
            .setBadgePadding(2F, true)
            .setBadgeTextSize(10F, true)
            .setBadgeBackground(ResourceUtils.getDrawable(R.drawable.shape_badge_bg))
    }
}
