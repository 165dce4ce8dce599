/*
 * Shows recommended videos as full pages in a vertical ViewPager2, filled from the view model's
 * recommend list. Pull-to-refresh and load-more both issue the same request. The refresh flag is
 * the only thing that tells the shared observer which case a result belongs to. A refresh result
 * first posts an invisible play event, then clears the adapter, then adds the new items. A
 * load-more result is appended and, unless the pager is on page 0, moves the pager one page
 * forward.
 */
package com.lanbera.economy.ui.play.v2

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BusUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.databinding.FragmentVideoListPlayBinding
import com.lanbera.economy.ui.play.adapter.VideoAdapter
import com.lanbera.economy.vm.MediaVm

class VideoListPlayFragment : BaseVbVmFragment<FragmentVideoListPlayBinding, MediaVm>() {

    /**
     * Created lazily so it is built with this fragment's child fragment manager and lifecycle on
     * first use.
     */
    private val mVideoAdapter by lazy { VideoAdapter(childFragmentManager, lifecycle) }

    /**
     * Set by onRefresh and cleared once the refresh result has been applied, so the next result is
     * treated as load-more.
     */
    private var refresh = false
    private var visible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // The observer is registered in initData before this first request is made.
        viewModel.recommendList()
    }

    private fun initViews() {
        viewBinding.viewPager.apply {
            // Keeps up to five pages on each side of the current one attached.
            offscreenPageLimit = 5
            adapter = mVideoAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
    }

    private fun initData() {
        viewModel.mRecommendsObserver.observe(this) {
            // Ends the load-more animation after a 20 ms delay; it is called for every result,
            // including refresh results.
            viewBinding.refresh.finishLoadMore(20)

            viewBinding.refresh.finishRefresh()
            if (refresh) {
                // Tells players to stop before their pages are removed by clear().
                visibleToUser(false)
                mVideoAdapter.clear()
            }
            mVideoAdapter.addData(it.toMutableList())

            if (refresh) {
                // refresh is always true here, so this resets it to false.
                refresh = !refresh
            } else {
                // On load-more, a pager still on page 0 stays put; any other page moves forward by
                // one.
                if (viewBinding.viewPager.currentItem != 0) {
                    viewBinding.viewPager.currentItem++
                }
            }
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh = true
                viewModel.recommendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多不销毁播放器
                viewModel.recommendList()
            }

        })
    }

    /**
     * @param visible 是否可见、控制播放器的切换
     */
    fun visibleToUser(visible: Boolean) {
        this.visible = visible
        // Posts under the "PLAY_EVENT" tag with the default playId 0.
        BusUtils.post("PLAY_EVENT", PlayEvent(visible = visible))
    }

}
