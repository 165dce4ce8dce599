/*
 * Hosts three child pages in a ViewPager and keeps three tab labels in step with the current page.
 * A tap on a tab and a swipe both end with exactly one label selected. The fragment registers with
 * BusUtils in onCreate, so it receives the bottom bar height as page padding, and it unregisters
 * in onDestroy. It opens on the middle page.
 */
package com.lanbera.economy.ui.quotation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.smile.base.ui.fg.BaseBindingFragment
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.databinding.FragmentQuotationBinding
import com.lanbera.economy.ext.setOnClickDebouncing

class QuotationFragment : BaseBindingFragment<FragmentQuotationBinding>() {

    /**
     * The index in this list is the page index, and it matches the order of the tab labels in
     * initEvent.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusUtils.register(this)
        initViews()
        initData()
        initEvent()
        // The page change listener is already attached, so moving from page 0 to page 1 fires
        // onPageSelected. That call moves the selection set in initViews over to tvShenhu.
        viewBinding.viewPager.currentItem = 1
    }

    @BusUtils.Bus(tag = "BOTTOM_BAR_HEIGHT")
    fun bottomBarHeight(height: Int){
        viewBinding.viewPager.setPadding(0,0,0,height)
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.rlTop)
        viewBinding.tvSharesOptional.isSelected = true
        // With only three pages, a limit of 3 keeps every page alive instead of rebuilding pages
        // that are swiped away.
        viewBinding.viewPager.offscreenPageLimit = 3
    }

    private fun initData() {
        // The order of these adds fixes each fragment's page index: 0 is optional, 1 is HuShen, 2
        // is recommended.
        fragments.add(
            context?.let {
                Fragment.instantiate(it, SharesOptionalFragment::class.java.name, Bundle())
            } as SharesOptionalFragment
        )
        fragments.add(
            context?.let {
                Fragment.instantiate(it, HuShenFragment::class.java.name, Bundle())
            } as HuShenFragment
        )
        fragments.add(
            context?.let {
                Fragment.instantiate(it, SharesRecommendFragment::class.java.name, Bundle())
            } as SharesRecommendFragment
        )
        viewBinding.viewPager.adapter =
            MyFragmentPagerAdapter(childFragmentManager, this.fragments)
    }

    private fun initEvent() {
        viewBinding.ivSearch.setOnClickDebouncing {
            ARouter.getInstance().build("/search/search/")
                .withBoolean("isstock",true)
                .navigation()
        }
        // The forEachIndexed index doubles as the page index, so this list order must match the
        // fragments list.
        arrayListOf(
            viewBinding.tvSharesOptional,
            viewBinding.tvShenhu,
            viewBinding.tvSharesRecommend
        ).forEachIndexed { index, textView ->
            textView.setOnClickListener {
                onTabChangeCLick(it)
                // Changing the page also fires onPageSelected, which sets the same selection
                // again.
                viewBinding.viewPager.currentItem = index
            }
        }
        // Swipes do not go through the click handlers, so this listener is what keeps the labels
        // correct after a swipe.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tvSharesOptional.isSelected = false
                viewBinding.tvShenhu.isSelected = false
                viewBinding.tvSharesRecommend.isSelected = false
                when(position){
                    0 ->{
                        viewBinding.tvSharesOptional.isSelected = true
                    }
                    1 ->{
                        viewBinding.tvShenhu.isSelected = true
                    }
                    2 ->{
                        viewBinding.tvSharesRecommend.isSelected = true
                    }
                }
            }

        })
    }

    /**
     * Clearing all three labels first means only the tapped view ends up selected.
     */
    private fun onTabChangeCLick(view:View){
        viewBinding.tvSharesOptional.isSelected = false
        viewBinding.tvShenhu.isSelected = false
        viewBinding.tvSharesRecommend.isSelected = false
        view.isSelected = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so bus events stop once the fragment is
        // destroyed.
        BusUtils.unregister(this)
    }
}
