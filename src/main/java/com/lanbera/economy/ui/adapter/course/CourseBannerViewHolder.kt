/*
 * Holds a banner page's image view, found once by the "img" tag that CourseBannerAdapter sets.
 */
package com.lanbera.economy.ui.adapter.course

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class CourseBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView.findViewWithTag("img")
}
