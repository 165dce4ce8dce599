/*
 * Builds the course home screen as one scrolling list of recommended courses, whose header row
 * holds the category strip, a gallery banner, current lessons and teachers. onCreate inflates the
 * header, attaches it to the list, registers observers and click handlers, and only then sends the
 * first recommend-course request and the course-list request. Course-list results go through
 * setListAdapter together with the shared page counter and the refresh layout, so page must still
 * match the request that produced them. Pull-to-refresh resets page to 1 and repeats both
 * requests, while load-more asks for the next page only. Tapping the header's refresh text or icon
 * requests teachers and spins the icon until the teacher observer cancels the spin.
 */
package com.lanbera.economy.ui.home.course

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lib.core.horizontal
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.FragmentCourseBinding
import com.lanbera.economy.databinding.HeaderCourseBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.course.CourseAdapter
import com.lanbera.economy.ui.adapter.course.CourseBannerAdapter
import com.lanbera.economy.ui.adapter.course.CourseCategoryAdapter
import com.lanbera.economy.ui.adapter.course.TeacherAdapter
import com.lanbera.economy.ui.search.SearchActivity
import com.lanbera.economy.vm.CourseVm
import com.youth.banner.transformer.ScaleInTransformer

/**
 * 课程
 */
class CourseFragment : BaseVbVmFragment<FragmentCourseBinding, CourseVm>() {


    /**
     * Page number starting at 1, read both when requesting recommendations and when setListAdapter
     * merges the result.
     */
    private var page: Int = 1
    private val mCourseAdapter = CourseAdapter()                // 推荐课程
    private val mLessonAdapter = CourseAdapter()                // 当前课程
    private val mTeacherAdapter = TeacherAdapter()              // 老师
    private val mCourseCategoryAdapter = CourseCategoryAdapter()// 分类
    private lateinit var headerBinding: HeaderCourseBinding     // headerView
    var refreshAnimi: ObjectAnimator? = null                    // 刷新按钮


    /**
     * The order matters: headerBinding must exist before initViews adds its root and before
     * initEvent attaches listeners to header views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderView()
        initViews()
        initData()
        initEvent()
        viewModel.recommendCourse(page)
        viewModel.courseList()
    }

    // 初始化headerView
    private fun initHeaderView() {
        headerBinding = HeaderCourseBinding.inflate(layoutInflater)
        headerBinding.listCourseCategory.horizontal().adapter = mCourseCategoryAdapter
        headerBinding.banner.setPageTransformer(ScaleInTransformer())
        headerBinding.banner.setBannerGalleryEffect(10, 10, 0.8f)
        headerBinding.listLesson.adapter = mLessonAdapter
        headerBinding.listTeacher.adapter = mTeacherAdapter
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.tvTitle)
        viewBinding.listContent.layoutManager = LinearLayoutManager(context)
        viewBinding.listContent.adapter = mCourseAdapter
        mCourseAdapter.headerViewAsFlow = false
        // The header is added before any data arrives, so category, banner, lesson and teacher
        // rows sit above the recommended courses.
        mCourseAdapter.addHeaderView(headerBinding.root)
        // Keeps the header shown even when the course list is empty.
        mCourseAdapter.headerWithEmptyEnable = true
    }

    private fun initData() {
        viewModel.mCourseListObserver.observe(this) {
            it.setListAdapter(mCourseAdapter, page, viewBinding.refresh)
        }
        viewModel.mHotMasterListObserver.observe(this) {
            // Cancelling the refresh spin is handed to the view model's doSomething with 1000L
            // instead of being done inline.
            viewModel.doSomething(1000L) {
                refreshAnimi?.cancel()
            }
            // The teacher list is also replaced by the home-data observer below, so whichever
            // result arrives last is what is shown.
            mTeacherAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.mCourseHomeBeanObserver.observe(this) {
            mCourseCategoryAdapter.setNewInstance(it.courseCategory.toMutableList())
            mTeacherAdapter.setNewInstance(it.hotMaster.toMutableList())
            mLessonAdapter.setNewInstance(it.currentCourse.toMutableList())
            // A new banner adapter is built every time home data arrives, so the banner shows only
            // the latest hotSlide list.
            headerBinding.banner.adapter = CourseBannerAdapter(it.hotSlide)

        }
    }

    private fun initEvent() {

        viewBinding.ivSearch.setOnClickDebouncing {
            startActivity(Intent(context, SearchActivity::class.java))
        }

        // 老师点击
        mTeacherAdapter.onItemClick { _, _, _, item ->
            ARouter.getInstance()
                .build("/user/userhome/")
                .withInt("userId", item.userId)
                .navigation()
        }
        // 分类点击
        mCourseCategoryAdapter.onItemClick { _, _, _, it ->
            val bundle = Bundle()
            bundle.putString("title", it.name)
            bundle.putInt("categoryId", it.categoryId)
            startActivity(
                Intent(
                    context,
                    CourseCategoryActivity::class.java
                ).putExtras(bundle)
            )
        }
        headerBinding.tvMoreHotCourse.setOnClickListener {
            startActivity(Intent(context, HotCourseActivity::class.java))
        }

        headerBinding.tvNewCourseMore.setOnClickListener {
            startActivity(Intent(context, NewCourseActivity::class.java))
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so the result is treated as the first page, replacing
                // the list instead of appending.
                page = 1
                viewModel.recommendCourse(page)
                viewModel.courseList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: after page 1 has loaded, the first load-more requests page 2 and
                // leaves page at 2.
                viewModel.recommendCourse(++page)
            }
        })

        headerBinding.tvRefresh.setOnClickDebouncing {
            rotation(headerBinding.ivRefresh)
        }
        headerBinding.ivRefresh.setOnClickDebouncing {
            rotation(headerBinding.ivRefresh)
        }

        // The cast assumes every item in this adapter is a CourseBean.
        mCourseAdapter.onItemClick { adapter, view, position ->
            CourseInfoActivity.start(adapter.data[position] as CourseBean)
        }
        mLessonAdapter.onItemClick { adapter, view, position ->
            CourseInfoActivity.start(adapter.data[position] as CourseBean)
        }
    }

    // 刷新按钮动画
    private fun rotation(view: View) {
        // Each tap requests the teacher list again, and its observer is what later stops the spin.
        viewModel.hotMaster()
        // Any running spin is cancelled first, so repeated taps never leave an older infinite
        // animator running alongside the new one.
        refreshAnimi?.cancel()
        refreshAnimi = null
        // One full turn from 0 to 360 degrees every 800 ms at constant speed, restarting forever
        // until cancel is called.
        refreshAnimi = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 800
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

}
