/*
 * Shows a bottom sheet with a horizontal list of music items, loaded in one unpaged request, and
 * hands the tapped item back to the caller. onCreate builds the list first and then starts the
 * request. On success the adapter is filled on the UI thread, and on failure the error message is
 * shown as a toast. Picking an item runs callback and then dismisses the dialog.
 */
package com.lanbera.economy.ui.videorecord.dialog

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.horizontal
import com.lib.core.runOnUIThread
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.bean.MusicBean
import com.lanbera.economy.databinding.DialogPicMusicBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.adapter.music.MusicAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description  图文音乐列表 界面
 */
class PicMusicDialog(context: Context) :
    BaseBottomSheetDialog<DialogPicMusicBinding>(context, R.style.ActionSheetDialogStyle) {

    private val mMusicAdapter: MusicAdapter = MusicAdapter()

    /**
     * The caller sets this before an item is tapped; the default does nothing, so a pick with no
     * callback only closes the dialog.
     */
    var callback: ((MusicBean) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        getMusicListNoPage()
    }

    private fun initViews() {
        viewBinding.listContent.horizontal().setAdapter(mMusicAdapter)
        mMusicAdapter.onItemClick { adapter, view, position, data ->
            callback(data)
            dismiss()
        }
    }

    private fun getMusicListNoPage() {
        GlobalScope.launch {
            when (val result = MediaServiceApi.retrofitService.getMusicListNoPage()) {
                is ApiResult.Failure -> ToastUtils.showShort(result.errorMsg)
                is ApiResult.Success -> runOnUIThread {
                    // Replaces the adapter's whole list with a new mutable list built from the
                    // response data.
                    mMusicAdapter.setNewInstance(
                        result.getData().toMutableList()
                    )
                }
            }
        }
    }
}
