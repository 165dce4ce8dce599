/*
 * Shows paged course search results for a key pushed in through SearchDelegate, and opens a
 * course's detail screen on tap. The lifecycle callbacks, the refresh listener and the list
 * observer all share page and searchKey. Each request sends the current page, and the observer
 * passes that same page to setListAdapter, so page must change before a query is issued. A key set
 * before the view model is ready is kept and searched later from onCreateView or onResume.
 */
package com.lanbera.economy.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.FragmentBaseListBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.ui.home.course.CourseInfoActivity
import com.lanbera.economy.vm.SearchVm

class CourseSearchFragment : BaseVbVmFragment<FragmentBaseListBinding, SearchVm>(), SearchDelegate {

    private var page = 1
    private var searchKey = ""

    override fun onResume() {
        super.onResume()
        // Re-runs the query on resume only while no later page has been loaded, so a list the user
        // has paged through is left as it is.
        if (page == 1 && searchKey.isNotEmpty()) {
            viewModel.searchCourse(searchKey, page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views, the observer and the listeners are set up before the first search, so the
        // response has an adapter and refresh layout to land in.
        initViews()
        initData()
        initEvent()
        page = 1
        if (searchKey.isNotEmpty()) {
            viewModel.searchCourse(searchKey, page)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private var mCourseAdapter = CourseAdapter()

    private fun initViews() {
        viewBinding.listContent.vertical().setAdapter(mCourseAdapter)
    }

    private fun initData() {
        viewModel.mCourseListObserver.observe(viewLifecycleOwner) {
            it.setListAdapter(mCourseAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.searchCourse(searchKey, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: from page 1 this requests page 2, and the observer then treats
                // the result as page 2.
                viewModel.searchCourse(searchKey, ++page)
            }
        })
        mCourseAdapter.onItemClick { adapter, view, position ->
            val courseBean = adapter.data[position] as CourseBean
            CourseInfoActivity.start(courseBean)
        }
    }

    override fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
        page = 1
        // Without a ready view model the key is only stored, and the query runs later from
        // onCreateView or onResume.
        if (vmInit()) {
            viewModel.searchCourse(searchKey, page)
        }
    }
}
