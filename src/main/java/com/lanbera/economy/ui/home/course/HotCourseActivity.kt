/*
 * Shows hot courses in a paged list with pull-to-refresh, and tapping an item opens
 * CourseInfoActivity for that course. Requests go out through CourseVm.hotCourse with a page
 * number. Results come back through mCourseListObserver, which hands them to the adapter together
 * with the current page.
 */
package com.lanbera.economy.ui.home.course

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.ActivityHotCourseBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.vm.CourseVm

class HotCourseActivity : BaseVbVmActivity<ActivityHotCourseBinding, CourseVm>("热门课程") {
    /**
     * Page of the latest request, read by the observer when its results arrive.
     */
    private var page = 1
    private val mCourseAdapter = CourseAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initData()
        initEvent()

        // initData registers the observer first, so the result for the first page already has a
        // listener.
        viewModel.hotCourse(page)
    }

    private fun initViews() {
        viewBinding.listContent
            .vertical()
            .divider()
            .setAdapter(mCourseAdapter)
    }

    private fun initData() {
        viewModel.apply {
            mCourseListObserver.observe(this@HotCourseActivity) {
                it.setListAdapter(mCourseAdapter, page, viewBinding.refresh)
            }
        }
    }

    private fun initEvent() {
        // Each item is cast to CourseBean and passed to CourseInfoActivity.start, which serializes
        // it under the "course" key.
        mCourseAdapter.onItemClick { adapter, view, position ->
            CourseInfoActivity.start(adapter.data[position] as CourseBean)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, while load more pre-increments, so page 3 requests
                // page 4.
                page = 1
                viewModel.hotCourse(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.hotCourse(++page)
            }
        })
    }


}
