/*
 * Shows one course as a header of details with follow and collect toggles, above a paged list of
 * its lessons. The course arrives as a serialized extra under "course", normally packed by start.
 * onCreate then asks CourseVm for fresh details and the first lesson page. Detail results replace
 * mCourseBean and redraw the header through refreshUI. Lesson pages come back through
 * mLessonObserver and go to the adapter along with the current page.
 */
package com.lanbera.economy.ui.home.course

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.databinding.ActivityCourseInfoBinding
import com.lanbera.economy.databinding.HeaderCourseInfoBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.course.LessonAdapter
import com.lanbera.economy.vm.CourseVm

class CourseInfoActivity : BaseVbVmActivity<ActivityCourseInfoBinding, CourseVm>("课程详情") {
    /**
     * Set from the intent in onCreate, then replaced by the detail response; the follow and
     * collect handlers also change its isFollow and isCollect in place.
     */
    lateinit var mCourseBean: CourseBean
    private lateinit var headerBinding: HeaderCourseInfoBinding
    private val mLessonAdapter = LessonAdapter()
    /**
     * Page number of the latest lesson request; the observer passes this value along with each
     * result, so it has to match the request in flight.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (null != extras) {
            mCourseBean = extras.getSerializable("course") as CourseBean
        }
        // The header has to be inflated before initViews attaches it to the adapter and before
        // initEvent wires its clicks.
        initHeaderView()
        initViews()
        initData()
        initEvent()

        //加载数据
        if (!::mCourseBean.isInitialized) {
            finish()
            return
        }
        viewModel.detailById(mCourseBean.courseId) {
            mCourseBean = it
            refreshUI()
        }
        viewModel.courseWareList(mCourseBean.courseId, page)
    }

    /**
     * Copies every header field from mCourseBean, and each flag is compared to 1: isEnd 1 shows
     * 已完结 and any other value 更新中, while parse 12 becomes 共12期 and popularity 300 becomes 300人在学.
     */
    fun refreshUI() {
        val courseBean = mCourseBean
        viewBinding.apply {
            headerBinding.tvTitle.text = courseBean.title
            headerBinding.tvCourseStatue.text = if (courseBean.isEnd == 1) "已完结" else "更新中"
            headerBinding.tvTotalLessonNum.text = "共" + courseBean.parse + "期"
            headerBinding.tvPopularNum.text = courseBean.popularity.toString() + "人在学"
            headerBinding.civHeader.loadUrl(courseBean.avatar)
            headerBinding.tvNickname.text = courseBean.masterName
            headerBinding.tvDes.text = courseBean.resume
            headerBinding.tvContent.text = courseBean.content
            headerBinding.tvCollect.text = if (courseBean.isCollect == 1) "已收藏" else "收藏"
            headerBinding.ivCollect.isSelected = courseBean.isCollect == 1
            headerBinding.tvFlow.isSelected = courseBean.isFollow == 1
            headerBinding.tvFlow.text = if (courseBean.isFollow == 1) "已关注" else "关注"
        }
    }


    private fun initHeaderView() {
        headerBinding = HeaderCourseInfoBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        viewBinding.listContent
            .vertical()
            .divider()
            .setAdapter(mLessonAdapter)
        mLessonAdapter.apply {
            headerViewAsFlow = false
            addHeaderView(headerBinding.root)
            // Keeps the header visible when the lesson list is empty, so course details still show
            // with no lessons.
            headerWithEmptyEnable = true
        }
    }

    private fun initData() {
        viewModel.apply {
            // Each emitted lesson list goes to setListAdapter with page as it stands when the
            // result is delivered.
            mLessonObserver.observe(this@CourseInfoActivity) {
                it.setListAdapter(mLessonAdapter, page, viewBinding.refresh)
            }
        }
    }

    private fun initEvent() {
        headerBinding.tvFlow.setOnClickDebouncing {
            // The current isFollow goes into the request before it changes; on success, 1 -
            // isFollow turns 0 into 1 and 1 into 0, and then the header is redrawn.
            viewModel.userFollowerSaveOrUpdate(mCourseBean.userId, mCourseBean.isFollow) {
                mCourseBean.isFollow = 1 - mCourseBean.isFollow
                refreshUI()
            }
        }

        headerBinding.llCollect.setOnClickDebouncing {
            // Same pattern as follow: the current isCollect goes into the request, then flips
            // locally on success.
            viewModel.courseCollect(mCourseBean.courseId, mCourseBean.isCollect) {
                mCourseBean.isCollect = 1 - mCourseBean.isCollect
                refreshUI()
            }
        }

        mLessonAdapter.onItemClick { adapter, view, position, data ->
            val bundle = Bundle()
            bundle.putSerializable("lesson", data)
            startActivity(Intent(this, LessonInfoActivity::class.java).putExtras(bundle))
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, so the observer receives page 1 with the new result.
                page = 1
                viewModel.courseWareList(mCourseBean.courseId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: from page 1 this asks for page 2, and page stays at 2 for the
                // observer.
                viewModel.courseWareList(mCourseBean.courseId, ++page)
            }
        })
    }

    companion object {
        /**
         * Packs the course under the "course" key, which onCreate reads back.
         */
        fun start(course: CourseBean) {
            val bundle = Bundle()
            bundle.putSerializable("course", course)
            ActivityUtils.startActivity(bundle, CourseInfoActivity::class.java)
        }
    }
}
