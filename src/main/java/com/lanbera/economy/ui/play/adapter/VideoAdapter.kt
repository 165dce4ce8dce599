package com.lanbera.economy.ui.play.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.ui.play.v2.VideoPlayFragment

/**
 * Supplies ViewPager2 pages, one VideoPlayFragment per MediaBean. The bean is passed as the
 * "media" Serializable argument. addData appends and clear empties the list, and each then
 * notifies a full refresh. Item ids come from hashCode, and containsItem must use the same rule so
 * the fragments of removed items are dropped.
 */
class VideoAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle){

    private val mMediaBeanList = ArrayList<MediaBean>()


    override fun getItemCount(): Int {
        return mMediaBeanList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = VideoPlayFragment()
        val bundle = Bundle()
        bundle.putSerializable("media",mMediaBeanList[position])
        fragment.arguments = bundle
        return fragment
    }

    fun addData(it : MutableList<MediaBean>){
        mMediaBeanList.addAll(it)
        notifyDataSetChanged()
    }


    fun clear(){
        mMediaBeanList.clear()
        notifyDataSetChanged()
    }

    /**
     * The id is the bean's hashCode widened to Long. containsItem scans with the same rule, so
     * after clear() every old id reports false.
     */
    override fun getItemId(position: Int): Long {
        return mMediaBeanList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mMediaBeanList.any { it.hashCode().toLong() == itemId }
    }
}
