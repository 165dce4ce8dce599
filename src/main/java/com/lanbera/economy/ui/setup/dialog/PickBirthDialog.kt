/*
 * A bottom sheet date wheel for choosing a birth date from January 1 a hundred years back up to
 * today. An optional default from setDefault is kept in the year, month and day fields and applied
 * when the view is built, so it must be set before the dialog is first shown. The same fields are
 * later overwritten by wheel selections and by the confirm tap. Confirm passes the wheel's
 * selected date to selEndCallback before closing.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogPickBirthBinding
import java.util.Calendar

class PickBirthDialog(context: Context) :
    BaseDialog<DialogPickBirthBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * The default callback discards the date.
     */
    var selEndCallback: (year: Int, month: Int, day: Int) -> Unit = { _, _, _ -> }
    private var day = 0
    private var month = 0
    private var year = 0

    override fun onStart() {
        super.onStart()
        if (window != null) {
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            window!!.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        val today: Calendar = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        // Calendar months count from zero, so adding one gives the calendar month; March reads 2
        // and becomes 3.
        val month = today[Calendar.MONTH] + 1
        val day = today[Calendar.DAY_OF_MONTH]
        // Selectable range: the last 100 years up to today
        val start: DateEntity = DateEntity.target(year - 100, 1, 1)
        val end: DateEntity = DateEntity.target(year, month, day)

        viewBinding.dateWheel.yearWheelView.textAlign = 1
        viewBinding.dateWheel.monthWheelView.textAlign = 0
        viewBinding.dateWheel.dayWheelView.textAlign = 2

        // A zero year means setDefault was never called, so no default is pushed. The local year
        // above shadows the field, which is why this.year is needed here.
        if (this.year != 0) {
            viewBinding.dateWheel.setDefaultValue(DateEntity.target(this.year, this.month, this.day))
        }
        viewBinding.dateWheel.setRange(start, end)
    }

    fun setDefault(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    private fun initEvent() {
        viewBinding.tvCancel.setOnClickListener { dismiss() }

        viewBinding.dateWheel.setOnDateSelectedListener { year, month, day ->
            this.year = year
            this.month = month
            this.day = day
        }

        viewBinding.tvOk.setOnClickListener {
            // The wheel's current values are read again here, so confirm reports exactly what is
            // on screen even if no selection event fired.
            year = viewBinding.dateWheel.selectedYear
            month = viewBinding.dateWheel.selectedMonth
            day = viewBinding.dateWheel.selectedDay
            selEndCallback.invoke(year, month, day)
            dismiss()
        }
    }
}
