/*
 * Lists one user's courses in pages, for the userId passed in the arguments or, when none is
 * given, the signed-in user from UserMgr. onCreate resolves that id, binds the adapter with an
 * empty-state layout, observes the view model's course list and requests page 1. Every result goes
 * to setListAdapter with the current page and refresh layout. Refresh returns to page 1, load-more
 * raises page before requesting, and a row tap opens CourseInfoActivity for that item.
 */
package com.lanbera.economy.ui.me.userhome

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentBaseListBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.ui.home.course.CourseInfoActivity
import com.lanbera.economy.vm.UserHomeVm

/**
 * @Description: 个人课程
 */
class CourseFragment : BaseVbVmFragment<FragmentBaseListBinding, UserHomeVm>() {

    private var userId=0
    private var page=1
    private val mCourseAdapter=CourseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            userId=getInt("userId",0)
        }
        // A missing argument and an explicit 0 both read as 0, so either falls back to the
        // signed-in user's id.
        if (userId==0) userId=UserMgr.mgr.userId

        initViews()
        initData()
        initEvent()
        viewModel.courseByUserId(userId,page)

    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                viewModel.courseByUserId(userId,page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the call, so from page 1 this asks for page 2 and the
                // observer then sees 2.
                viewModel.courseByUserId(userId,++page)
            }
        })

        mCourseAdapter.onItemClick { adapter, view, position,data ->
            CourseInfoActivity.start(data)
        }
    }

    private fun initViews() {
        viewBinding.listContent.layoutManager=LinearLayoutManager(context)
        viewBinding.listContent.adapter=mCourseAdapter
        // The empty_view layout is handed to the adapter for when the list has no items.
        mCourseAdapter.useEmptyView(context, R.layout.empty_view)
    }

    private fun initData() {
        viewModel.getMCourseListObservable().observe(this){
            it.setListAdapter(mCourseAdapter,page,viewBinding.refresh)
        }
    }
}
