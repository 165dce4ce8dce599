/*
 * Runs a search screen with two panels: a tools panel with hot items and search history, and a
 * results panel with a tab strip over a pager of search fragments. onCreate injects the isStock
 * flag and builds the views, pages and observers, then asks SearchVm for data. Tapping a hot or
 * history item, or pressing search on the keyboard, leads to setKeyWords. setKeyWords swaps the
 * panels and passes the trimmed box text to every page that implements SearchDelegate. Tab clicks
 * and page swipes keep the tab highlight and the pager in step.
 */
package com.lanbera.economy.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lib.core.horizontal
import com.lib.core.text
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.smile.base.ui.fg.BaseFragment
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.databinding.ActivitySearchBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.search.SearchFind2Adapter
import com.lanbera.economy.ui.adapter.search.SearchFindAdapter
import com.lanbera.economy.ui.adapter.search.SearchHistoryAdapter
import com.lanbera.economy.ui.adapter.search.SearchTabAdapter
import com.lanbera.economy.vm.SearchVm

class SearchActivity : BaseVbVmActivity<ActivitySearchBinding, SearchVm>(showBack = false) {

    // Filled from the "isstock" intent extra by the ARouter syringe
    @JvmField
    var isStock: Boolean = false

    private val mSearchFindAdapter = SearchFindAdapter()
    private val mSearchFind2Adapter = SearchFind2Adapter()
    private val mSearchTabAdapter = SearchTabAdapter()
    private val mSearchHistoryAdapter = SearchHistoryAdapter()
    /**
     * Ordered title/fragment pairs: list order sets both tab order and pager index, so index 1 is
     * the TagsSearchFragment page that stock mode selects.
     */
    private val mSearchPages = mutableListOf<Pair<String, BaseFragment>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, which reads isStock to pick the hot list's layout and
        // adapter.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        // The hot list is always requested; search history only when a user is logged in.
        viewModel.getHot(1, 0, 10)
        if (UserMgr.mgr.isLogin) {
            viewModel.getSearchLog()
        }
        // Repeats the selection from initViews because the pager gets its adapter only in
        // initData, and ViewPager ignores setCurrentItem while it has no adapter.
        if (isStock) {
            viewBinding.viewPager.currentItem = 1
            mSearchTabAdapter.selIndex = 1
        }
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTop)
        viewBinding.listTab.horizontal().adapter = mSearchTabAdapter
        viewBinding.listHistory.adapter = mSearchHistoryAdapter
        // History chips wrap row by row instead of sitting in a fixed grid.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        viewBinding.listHistory.layoutManager = manager
        // Start on the tools panel; the results panel appears only once a keyword is set.
        viewBinding.llTools.visibility = View.VISIBLE
        viewBinding.llSearch.visibility = View.GONE
        // Stock mode shows the hot list in three columns through SearchFind2Adapter, otherwise two
        // columns through SearchFindAdapter.
        if (isStock) {
            viewBinding.listFind.vertical(3).adapter = mSearchFind2Adapter
            viewBinding.viewPager.currentItem = 1
            mSearchTabAdapter.selIndex = 1
            viewBinding.tvSearchFind.text = "热门股票"
        } else {
            viewBinding.listFind.vertical(2).adapter = mSearchFindAdapter
            viewBinding.tvSearchFind.text = "探索发现"
        }

    }

    private fun initData() {
        // The MediaSearchFragment pages differ only by their "mediaType" argument (6, 0, 1 and 2
        // here).
        mSearchPages.add("全部" to Fragment.instantiate(this, MediaSearchFragment::class.java.name, Bundle().apply {
            putSerializable("mediaType", 6)
        }) as MediaSearchFragment)
        mSearchPages.add("话题" to Fragment.instantiate(this, TagsSearchFragment::class.java.name, Bundle()) as TagsSearchFragment)
        mSearchPages.add("视频" to Fragment.instantiate(this, MediaSearchFragment::class.java.name, Bundle().apply {
            putSerializable("mediaType", 0)
        }) as MediaSearchFragment)
        mSearchPages.add("图文" to Fragment.instantiate(this, MediaSearchFragment::class.java.name, Bundle().apply {
            putSerializable("mediaType", 1)
        }) as MediaSearchFragment)
        mSearchPages.add("直播" to Fragment.instantiate(this, MediaSearchFragment::class.java.name, Bundle().apply {
            putSerializable("mediaType", 2)
        }) as MediaSearchFragment)
        mSearchPages.add("用户" to Fragment.instantiate(this, UserSearchFragment::class.java.name, Bundle()) as UserSearchFragment)
        // Tab titles and pager fragments come from the same list, so tab position i always matches
        // pager page i.
        mSearchTabAdapter.addData(mSearchPages.map { it.first })
        viewBinding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, mSearchPages.map { it.second })

        // Each emission goes to both hot adapters as separate copies, but only the adapter
        // attached to listFind is shown.
        viewModel.mTagBeanObserver.observe(this) {
            mSearchFindAdapter.setNewInstance(it.toMutableList())
            mSearchFind2Adapter.setNewInstance(it.toMutableList())
        }
        viewModel.mHistoryBeansObserver.observe(this) {
            mSearchHistoryAdapter.setNewInstance(it.toMutableList())
        }
    }

    private fun initEvent() {
        viewBinding.ivBack.setOnClickListener { finish() }
        // After all history is deleted, the log is fetched again so the history list refreshes.
        viewBinding.ivDelete.setOnClickDebouncing { viewModel.deleteAllLog { viewModel.getSearchLog() } }
        // Hot and history item clicks each fill the box with the item's name, show the results
        // panel and run the search.
        mSearchFind2Adapter.onItemClick { adapter, view, i, data ->
            viewBinding.etSearch.setText(data.name)
            viewBinding.llTools.visibility = View.GONE
            viewBinding.llSearch.visibility = View.VISIBLE
            setKeyWords(data.name)
        }
        mSearchFindAdapter.onItemClick { adapter, view, i, data ->
            viewBinding.etSearch.setText(data.name)
            viewBinding.llTools.visibility = View.GONE
            viewBinding.llSearch.visibility = View.VISIBLE
            setKeyWords(data.name)
        }
        mSearchHistoryAdapter.onItemClick { adapter, view, i, data ->
            viewBinding.etSearch.setText(data.name)
            viewBinding.llTools.visibility = View.GONE
            viewBinding.llSearch.visibility = View.VISIBLE
            setKeyWords(data.name)
        }
        mSearchTabAdapter.setOnItemClickListener { adapter, view, position ->
            viewBinding.viewPager.currentItem = position
            mSearchTabAdapter.selIndex = position
        }
        // Swiping pages scrolls the tab strip to the new tab and moves the highlight, matching
        // what a tab click does.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.listTab.scrollToPosition(position)
                mSearchTabAdapter.selIndex = position
            }

        })
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing the box returns to the tools panel; typing text alone never starts a
            // search.
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.etSearch.text().isNullOrEmpty()) {
                    viewBinding.llTools.visibility = View.VISIBLE
                    viewBinding.llSearch.visibility = View.GONE
                }
            }
        })
        // Returns false for every action, so the editor's default handling still runs after a
        // search.
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeyWords(viewBinding.etSearch.trimmedString)
                KeyboardUtils.hideSoftInput(v)
            }
            false
        }
    }

    /**
     * key only decides which panel shows; the pages receive etSearch's trimmed text, which equals
     * key on item clicks because they set the box first. Example: typing "  abc " and pressing
     * search passes "abc" to each SearchDelegate page.
     */
    private fun setKeyWords(key: String?) {
        if (key.isNullOrEmpty()) {
            viewBinding.llTools.visibility = View.VISIBLE
            viewBinding.llSearch.visibility = View.GONE
            return
        } else {
            viewBinding.llTools.visibility = View.GONE
            viewBinding.llSearch.visibility = View.VISIBLE
        }
        for (pair in mSearchPages) {
            val fg = pair.second
            // Pages that don't implement SearchDelegate are skipped.
            if (fg is SearchDelegate) {
                fg.setSearchKey(viewBinding.etSearch.trimmedString)
            }
        }
    }

}
