/*
 * Shows a paged list of new courses: onCreate wires the list, observes the view model's course
 * list, then requests page 1. Each result goes to setListAdapter together with the current page
 * and the refresh layout. Pull-to-refresh resets page to 1, load-more advances it before asking,
 * and tapping a row opens CourseInfoActivity with that row's CourseBean.
 */
package com.lanbera.economy.ui.home.course

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.ActivityNewCourseBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.vm.CourseVm

/**
 * @Description:  牛气新课
 */
class NewCourseActivity:BaseVbVmActivity<ActivityNewCourseBinding, CourseVm>(title = "牛气新课"){

    /**
     * Last page requested, read by the observer so each result is paired with the page that was
     * asked for.
     */
    private var page=1
    private val mCourseAdapter=CourseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        viewModel.newCourse(page)
    }

    private fun initViews() {
        viewBinding.listContent.vertical().divider().adapter=mCourseAdapter
    }

    private fun initData() {
        viewModel.mCourseListObserver.observe(this){
            it.setListAdapter(mCourseAdapter,page,viewBinding.refresh)
        }
    }

    private fun initEvent() {
        // Row data is cast to CourseBean by position before opening the detail screen.
        mCourseAdapter.onItemClick { adapter, view, position ->
            CourseInfoActivity.start(adapter.data[position] as CourseBean)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                viewModel.newCourse(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: from page 1 this requests page 2 and leaves page at 2 for the
                // observer.
                viewModel.newCourse(++page)
            }
        })
    }
}
