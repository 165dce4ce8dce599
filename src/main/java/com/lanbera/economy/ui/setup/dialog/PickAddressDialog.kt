/*
 * A bottom sheet that lets the user pick a province and a city from a linked wheel. The caller
 * supplies the province list through setData and an optional preselection through setAddress. Both
 * must come before the dialog is first shown, because onCreate reads them once to seed the wheel.
 * On confirm, the wheel positions are mapped back to the ProvinceBean and CityBean objects passed
 * to selCityCallBack.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogPickAddressBinding
import com.lanbera.economy.tools.AddressProvider
import com.lanbera.economy.tools.CityBean
import com.lanbera.economy.tools.ProvinceBean

class PickAddressDialog(context: Context) :
    BaseDialog<DialogPickAddressBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * The default callback ignores the result.
     */
    var selCityCallBack: (provinceBean: ProvinceBean, city: CityBean) -> Unit = { _, _ -> }
    private var mProvinceBeans: List<ProvinceBean> = ArrayList()
    private var province = ""
    private var city = ""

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
        initData()
        initEvent()
    }

    private fun initData() {
        // A blank province means nothing was preset, so no default value is pushed to the wheel.
        if (province.isNotEmpty()) {
            viewBinding.addressWheel.setDefaultValue(province, city, "")
        }

        AddressProvider(mProvinceBeans)
        viewBinding.addressWheel.setData(AddressProvider(mProvinceBeans))
    }

    private fun initEvent() {
        viewBinding.addressWheel.setOnLinkageSelectedListener { firstItem, secondItem, thirdItem -> }

        // Each selection change stores the chosen names in province and city, so they follow the
        // wheel as it scrolls.
        viewBinding.addressWheel
            .setOnLinkageSelectedListener { firstItem, secondItem, thirdItem ->
                province = (firstItem as String)
                city = (secondItem as String)
            }

        viewBinding.tvOk.setOnClickListener {
            dismiss()
            province = viewBinding.addressWheel.firstWheelView.currentItem.toString()
            city = viewBinding.addressWheel.secondWheelView.currentItem.toString()
            // Positions, not names, select the beans. The first wheel's position indexes
            // mProvinceBeans, and the second's indexes that province's cityList. For example,
            // positions 2 and 0 give the third province and its first city, so the list must be
            // the same one given to the wheel.
            selCityCallBack.invoke(
                mProvinceBeans[viewBinding.addressWheel.firstWheelView.currentPosition],
                mProvinceBeans[viewBinding.addressWheel.firstWheelView.currentPosition].cityList[viewBinding.addressWheel.secondWheelView.currentPosition]
            )
        }

        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * Stores names only; they reach the wheel in initData.
     */
    fun setAddress(province: String, city: String) {
        this.province = province
        this.city = city
    }

    fun setData(mProvinceBeans: List<ProvinceBean>) {
        this.mProvinceBeans = mProvinceBeans
    }

    private fun initView() {

    }
}
