/*
 * Hosts a two-page ViewPager, FlowFragment at index 0 and DiscoverFragment at index 1, under a top
 * bar with the tvCare and tvDiscover tabs plus live-hall and search buttons. Tab clicks set the
 * pager position, and the pager's page listener keeps exactly one tab selected, so the highlight
 * follows both taps and swipes. The fragment is registered with BusUtils from onCreate to
 * onDestroy, and during that time it receives the bottom bar height as pager padding.
 */
package com.lanbera.economy.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.smile.base.ui.fg.BaseBindingFragment
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.databinding.FragmentHomeBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.home.discover.DiscoverFragment
import com.lanbera.economy.ui.home.follow.FlowFragment
import com.lanbera.economy.ui.search.SearchActivity

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Pager pages in index order, filled once in initData and then handed to the adapter.
     */
    private val fragments: kotlin.collections.ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusUtils.register(this)
        initViews()
        initData()
        initEvent()
        // This must run after initData, so that page 1 exists, and after initEvent, so that the
        // page listener fires and moves the highlight from tvCare to tvDiscover.
        viewBinding.viewPager.currentItem = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so that bus posts stop reaching this fragment
        // once it is destroyed.
        BusUtils.unregister(this);
    }

    /**
     * Receives posts tagged BOTTOM_BAR_HEIGHT. For example, a posted 120 sets the pager's bottom
     * padding to 120 px and sets the other three sides to 0.
     */
    @BusUtils.Bus(tag = "BOTTOM_BAR_HEIGHT")
    fun bottomBarHeight(height: Int) {
        viewBinding.viewPager.setPadding(0, 0, 0, height)
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.rlTop)
        viewBinding.tvCare.isSelected = true
        // There are only two pages, so a limit of 3 keeps both fragments alive while the other one
        // is shown.
        viewBinding.viewPager.offscreenPageLimit = 3
    }

    private fun initData() {
        val bundle = Bundle()
        fragments.add(context?.let { instantiate(it, FlowFragment::class.java.name, bundle) } as FlowFragment)
        val bundle2 = Bundle()
        fragments.add(context?.let { instantiate(it, DiscoverFragment::class.java.name, bundle2) } as DiscoverFragment)
        viewBinding.viewPager.adapter = MyFragmentPagerAdapter(childFragmentManager, fragments)
    }

    private fun initEvent() {
        viewBinding.ivLiveHall.setOnClickDebouncing {
            startActivity(Intent(context, LiveHallActivity::class.java))
        }
        viewBinding.ivSearch.setOnClickDebouncing {
            startActivity(Intent(context, SearchActivity::class.java))
        }

        // The list index doubles as the pager position: tvCare opens page 0 and tvDiscover opens
        // page 1.
        listOf(viewBinding.tvCare, viewBinding.tvDiscover).forEachIndexed { index, textView ->
            textView.setOnClickListener {
                onTabChangeCLick(it)
                viewBinding.viewPager.currentItem = index
            }
        }

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tvCare.isSelected = false
                viewBinding.tvDiscover.isSelected = false
                when (position) {
                    0 -> {
                        viewBinding.tvCare.isSelected = true
                    }
                    1 -> {
                        viewBinding.tvDiscover.isSelected = true
                    }
                }
            }
        })
    }

    /**
     * Clears both tabs first and then selects the tapped one, so exactly one tab stays
     * highlighted.
     */
    private fun onTabChangeCLick(v: View) {
        viewBinding.tvCare.isSelected = false
        viewBinding.tvDiscover.isSelected = false
        v.isSelected = true
    }
}
