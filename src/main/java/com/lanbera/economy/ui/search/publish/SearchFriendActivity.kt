/*
 * Lets the user search friends by keyword and return the chosen one to the screen that started it.
 * Every request goes through search, which sends the fields keyWords and page to
 * SearchVm.searchFriend. Results arrive through mFlowInfoBeansObserver and fill the adapter and
 * the refresh layout. Typing, the keyboard search key, refresh and load-more only change those two
 * fields before calling search.
 */
package com.lanbera.economy.ui.search.publish

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.core.text
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivitySearchFriendBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.search.SearchFriendAdapter
import com.lanbera.economy.vm.SearchVm

class SearchFriendActivity : BaseVbVmActivity<ActivitySearchFriendBinding, SearchVm>(showBack = false) {

    /**
     * Starts at 1, goes back to 1 on each new query or refresh, and goes up by one on each
     * load-more.
     */
    private var page = 1
    private var keyWords = ""

    private val mSearchFriendAdapter = SearchFriendAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // The first load asks for page 1 with an empty keyword.
        search()
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llSearch)
        viewBinding.listContent.vertical().adapter = mSearchFriendAdapter
    }

    private fun initData() {
        viewModel.mFlowInfoBeansObserver.observe(this) {
            // Passes on the page value that is current when the result arrives, together with the
            // refresh layout.
            it.setListAdapter(mSearchFriendAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.ivClose.setOnClickListener { finish() }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit starts again at page 1 with the untrimmed text, so every keystroke sends
            // one request.
            override fun afterTextChanged(s: Editable?) {
                page = 1
                keyWords = viewBinding.etSearch.text()
                search()
            }
        })

        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Here the text is trimmed, so "  tea " is sent as "tea".
                    keyWords = viewBinding.etSearch.getTrimmedString()
                    page = 1
                    search()
                    KeyboardUtils.hideSoftInput(v)
                }
                else -> {}
            }
            // Returning false leaves the action unconsumed.
            false
        }

        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                search()
            }
        })

        mSearchFriendAdapter.onItemClick { adapter, view, position, data ->
            val intent = Intent()
            intent.putExtra("data", data)
            // Result code telling the caller a friend was picked
            setResult(258, intent)
            // Closing with ivClose sets no result, so only a row tap returns data.
            finish()
        }
    }

    private fun search() {
        viewModel.searchFriend(keyWords, page)
    }
}
