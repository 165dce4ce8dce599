/*
 * Loads stock-market and news data for the UI. Each loader method makes one call on
 * StockServiceApi or MediaServiceApi inside launchOnUI, then branches on the ApiResult. On Success
 * it posts the unwrapped payload to the LiveData field declared just above it. On Failure it only
 * shows the error message as a toast, so observers keep their last value. Calling a loader again
 * overwrites its field with the newer response, and viewToUserStocks builds a comma-joined string
 * of stock codes on a plain background thread with no network call.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.api.StockServiceApi
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MyFollowStockBean
import com.lanbera.economy.bean.SharesBoardsBean
import com.lanbera.economy.bean.SharesRecommendBean
import com.lanbera.economy.bean.StockBoardDetailIndexBean
import com.lanbera.economy.bean.StockBoardIndexBean
import com.lanbera.economy.bean.StockIndexBean
import com.lanbera.economy.bean.StockInfoBean
import com.lanbera.economy.bean.StockRankResultBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import kotlin.concurrent.thread

//股市vm
class SharesVM : BaseViewModel() {

    // 板块详情数据
    val mStockBoardDetails = MutableLiveData<StockBoardDetailIndexBean>()

    /**
     * Forwards every argument unchanged. With no arguments it asks for page 1 of 40 rows with an
     * empty plateid and data.
     */
    fun getMarketBoardStockDetail(plateid: String ="", data: String = "", order: Int = 0, type: Int = 0, page: Int = 1, limit: Int = 40) {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getMarketBoardStockDetail(plateid, data, order, type, page, limit)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mStockBoardDetails.postValue(result.getData())
            }
        }
    }

    // 股票排行榜数据
    val mStockRankResultBeanObserver = MutableLiveData<StockRankResultBean>()

    /**
     * page is passed to the API call by name, while data, order and type go in by position; type
     * defaults to 10 here.
     */
    fun getStockMarketRankDetail(data: String = "", order: Int = 0, type: Int = 10, page: Int = 1) {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getStockMarketRankDetail(data, order, type, page = page)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mStockRankResultBeanObserver.postValue(result.getData())
            }
        }
    }

    //获取板块详情刷新
    fun getStockMarketBoardDetailRefresh(){}

    // 板块数据
    val mStockBoardBeanListObserver = MutableLiveData<StockBoardIndexBean>()

    /**
     * Unlike the other paged loaders here, page defaults to 0; zstype defaults to 7 and is
     * forwarded by position before page.
     */
    fun getStockMarketBoardDetail(data: String = "", order: Int = 0, type: Int = 0,zstype: Int=7 ,page: Int = 0) {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getStockMarketBoardDetail(data, order, type, zstype,page = page)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mStockBoardBeanListObserver.postValue(result.getData())
            }
        }
    }

    // 指数数据
    val mStockIndexBeanListObserver = MutableLiveData<List<StockIndexBean>>()

    fun getStockIndexList() {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getStockIndexList()) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mStockIndexBeanListObserver.postValue(result.getData())
            }
        }
    }

    //我的自选股数据
    var mFlowStockBeanObserver = MutableLiveData<MyFollowStockBean>()

    /**
     * sort has no default and goes straight to getMyFollowStock; each success replaces the whole
     * MyFollowStockBean in mFlowStockBeanObserver.
     */
    fun getMyFollowStock(sort: Int) {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getMyFollowStock(sort)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mFlowStockBeanObserver.postValue(result.getData())
            }
        }
    }

    //资讯列表数据
    var mMediaBeansObserver = MutableLiveData<List<MediaBean>>()

    fun findAll(page: Int) {
        launchOnUI {
            // Like the other loaders, a failure here shows a toast and leaves the last posted
            // list in place.
            when (val result = MediaServiceApi.retrofitService.findAll(page)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mMediaBeansObserver.postValue(result.getData())
            }
        }
    }

    //浏览过的股票代码，逗号分隔
    @Volatile
    var viewToUserStocks: String = ""
    fun viewToUserStocks(subList: List<SharesRecommendBean>){
        thread {
            var stocks = ""
            // Each code gets a leading comma, so codes 600000 and 000001 build ",600000,000001".
            subList.forEachIndexed { _, sharesRecommendBean ->
                stocks+=","+sharesRecommendBean.stockCode
            }
            // An empty subList leaves stocks empty, so the field keeps its previous value instead
            // of being cleared.
            if (stocks.isNotEmpty()) {
                // 去掉开头的逗号
                stocks = stocks.removeRange(0, 1).toString()
                viewToUserStocks = stocks
            }
        }
    }
    //板块数据列表
    var mSharesBoardsBeanListObserver = MutableLiveData<List<SharesBoardsBean>>()

    /**
     * Takes no arguments; each success replaces the whole board list in
     * mSharesBoardsBeanListObserver.
     */
    fun stockBoards() {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.stockBoards()) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mSharesBoardsBeanListObserver.postValue(result.getData())
            }
        }
    }

    //单个股票详细数据
    var mStockInfoBeanObserver = MutableLiveData<StockInfoBean>()

    /**
     * type defaults to an empty string and is forwarded together with stockCode. Each success
     * replaces the previous value in mStockInfoBeanObserver.
     */
    fun getSingleStockDetail(stockCode: String, type: String = "") {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getSingleStockDetail(stockCode, type)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mStockInfoBeanObserver.postValue(result.getData())
            }
        }
    }

    //推荐股票列表
    val mSharesRecommendBeanListObserver = MutableLiveData<List<SharesRecommendBean>>()

    /**
     * Each success replaces the entire recommendation list, which callers can later pass to
     * viewToUserStocks.
     */
    fun getRecommendStock(sort: Int) {
        launchOnUI {
            when (val result = StockServiceApi.retrofitService.getRecommendStock(sort)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mSharesRecommendBeanListObserver.postValue(result.getData())
            }
        }
    }

    //添加自选股
    fun stockAddFocus(stockId: String, status: Int, callback: () -> Unit) {
        // Unlike the other loaders, this one shows the loading indicator around the request.
        launchOnUI {
            showLoadingUI(true)
            val result = StockServiceApi.retrofitService.stockFocus(stockId, status)
            // The indicator is turned off before the result is checked, so it is hidden on both
            // Success and Failure.
            showLoadingUI(false)
            // callback receives no payload and runs only on Success; on Failure the caller learns
            // of it only through the toast.
            when (result) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> callback()
            }
        }
    }
}
