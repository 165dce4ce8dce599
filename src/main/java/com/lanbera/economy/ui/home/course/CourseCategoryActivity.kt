/*
 * Pages through courses for one category. initViews reads the title and category id from the
 * intent extras before onCreate sends the first request. The shared page counter is reset to 1 on
 * refresh and increased on load-more, and the observer hands each result to setListAdapter with
 * that same page.
 */
package com.lanbera.economy.ui.home.course

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.ActivityInvestmentBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.vm.CourseVm

@Route(path = "/home/courseCategory/")//课程分类列表
class CourseCategoryActivity: BaseVbVmActivity<ActivityInvestmentBinding, CourseVm>("课程分类") {
    private var page: Int = 1
    /**
     * Stays 0 when the extras lack "categoryId", since Bundle.getInt defaults to 0.
     */
    private var categoryId = 0
    private val mCourseAdapter = CourseAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // Must follow initViews so that categoryId has already been read from the extras.
        viewModel.listByCategory(categoryId, page)
    }

    private fun initViews() {
        val bundle = intent.extras
        bundle?.run {
            titleBinding.tvBaseTitle.text = getString("title")
            categoryId = getInt("categoryId")
        }
        titleBinding.ivBaseRight.setPadding(10, 10, 10, 10)
        viewBinding.listContent.layoutManager = LinearLayoutManager(mContext)
        viewBinding.listContent.adapter = mCourseAdapter
    }

    private fun initData() {
        viewModel.mCourseListObserver.observe(this) {
            // Because page is shared with the refresh listeners, the value passed here is the one
            // used for the latest request.
            it.setListAdapter(mCourseAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        // Each item is cast to CourseBean before being opened.
        mCourseAdapter.onItemClick { adapter, _, i ->
            CourseInfoActivity.start(adapter.data[i] as CourseBean)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.listByCategory(categoryId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increased before the request: after the first load page is 1, so load-more asks
                // for page 2.
                page++
                viewModel.listByCategory(categoryId, page)
            }
        })
    }
}
