/*
 * Presents a full-width, bottom-aligned dialog of four quality options and reports the chosen
 * player quality type. Each option's index maps into a fixed type array. A click stores the index,
 * updates which option is selected, passes the mapped type to the listener and dismisses the
 * dialog.
 */
package com.lanbera.economy.ui.live.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogLiveQualityBinding

class LiveQualityDialog(context: Context) : BaseDialog<DialogLiveQualityBinding>(context, R.style.ActionSheetDialogStyle2) {

    // Player quality types, indexed by radio position
    private val VIDEO_QUALITY_TYPE_ARR = intArrayOf(7, 3, 2, 1)
    /**
     * Index into both the type array and getRadios, valid from 0 to 3. The default of 1 makes
     * getQualityType return 3 until another option is clicked.
     */
    var currentPosition = 1
    fun getQualityType(): Int {
        return VIDEO_QUALITY_TYPE_ARR[currentPosition]
    }

    private val getRadios: List<TextView> by lazy {
        listOf(
            viewBinding.tvQuality,
            viewBinding.tvQuality1,
            viewBinding.tvQuality2,
            viewBinding.tvQuality3,
        )
    }

    var onVideoQualityChangeListener: (Int) -> Unit = {}

    override fun onStart() {
        super.onStart()
        val window = this.window
        window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            it.attributes = attributes
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
    }

    private fun initEvent() {
        getRadios.forEachIndexed { index, tv ->
            tv.setOnClickListener {
                currentPosition = index
                refreshUi()
                // The listener receives the mapped type, not the index: clicking the last option
                // passes 1.
                onVideoQualityChangeListener(VIDEO_QUALITY_TYPE_ARR[currentPosition])
                dismiss()

            }
        }
    }

    private fun refreshUi() {
        // Only the option at currentPosition is marked selected, and all others are cleared.
        getRadios.forEachIndexed { index, tv ->
            tv.isSelected = index == currentPosition
        }
    }

    private fun initViews() {
        refreshUi()
    }
}
