/*
 * Builds a drop-down menu from a Builder. The constructor turns every MenuItem into a text row
 * with its icon on the left, inside a white vertical list, then wraps the list in a PopupWindow
 * that is shown under an anchor. A tap on a row calls the listener with the popup, the row's index
 * and its item, then closes the popup.
 */
package com.lanbera.economy.ui.me.popview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.smile.base.ui.dp

/**
 * 下拉菜单：每项一个图标和名称，点击后回调 (弹窗, 位置, 菜单项) 并关闭。
 */
class ListPopup private constructor(private val builder: Builder) {

    /**
     * iconRes is drawn at the left of the name at its intrinsic size. 0 shows no icon.
     */
    data class MenuItem(val name: String, val iconRes: Int)

    private val popupWindow: PopupWindow

    init {
        val context = builder.context
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        // The list is read once here, so items set on the builder after construction never appear.
        builder.list.forEachIndexed { position, item ->
            content.addView(TextView(context).apply {
                text = item.name
                textSize = 14f
                setTextColor(0xFF333333.toInt())
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = 8.dp
                setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                setPadding(16.dp, 10.dp, 24.dp, 10.dp)
                setOnClickListener {
                    // With no listener set, a tap only closes the popup.
                    builder.listener?.invoke(this@ListPopup, position, item)
                    dismiss()
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The last argument makes the popup focusable, so it takes key events such as back.
        popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // isOutsideTouchable lets a tap outside the popup close it.
            isOutsideTouchable = true
        }
    }

    fun showAsDropDown(anchor: View) {
        popupWindow.showAsDropDown(anchor, builder.xOffset, builder.yOffset)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    class Builder(val context: Context) {
        var list: List<MenuItem> = emptyList()
        var xOffset = 0
        var yOffset = 0
        var listener: ((ListPopup, Int, MenuItem) -> Unit)? = null

        fun setList(list: List<MenuItem>) = apply { this.list = list }

        fun setYOffset(yOffset: Int) = apply { this.yOffset = yOffset }

        fun setListener(listener: (ListPopup, Int, MenuItem) -> Unit) = apply { this.listener = listener }

        /**
         * Builds and shows in one step. Keep the returned ListPopup to dismiss it from code.
         */
        fun showAsDropDown(anchor: View): ListPopup = ListPopup(this).also { it.showAsDropDown(anchor) }
    }
}
