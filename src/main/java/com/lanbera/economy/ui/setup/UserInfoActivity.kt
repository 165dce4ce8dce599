/*
 * Shows and edits the signed-in user's profile on one screen. onCreate loads a province and city
 * list from the bundled pclist.json asset once, and onResume refills every field from
 * UserMgr.mgr.userDetail, so changes made in the launched activities appear on return. The avatar,
 * nickname and intro rows open separate activities. The sex, birth and both address rows open
 * dialogs that update the label at once and send string fields through viewModel.updateUser. They
 * copy the values into userDetail only in that call's completion lambda, and only the birth edit
 * then calls UserMgr.mgr.save().
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.base.setSex
import com.lanbera.economy.databinding.ActivityUserInfoBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.tools.ProvinceBean
import com.lanbera.economy.ui.setup.dialog.ChangeSexDialog
import com.lanbera.economy.ui.setup.dialog.PickAddressDialog
import com.lanbera.economy.ui.setup.dialog.PickBirthDialog
import com.lanbera.economy.utils.DateTimeUtils
import com.lanbera.economy.vm.AccountVm

/**
 * 个人信息
 */
class UserInfoActivity : BaseVbVmActivity<ActivityUserInfoBinding, AccountVm>("个人信息") {

    /**
     * Starts empty and is replaced by initData; both address dialogs receive this same list.
     */
    private var mProvinceBeans: List<ProvinceBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs here, before onResume and any click, so mProvinceBeans is filled before
        // either address dialog opens.
        initViews()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        //刷新信息
        refreshUI()
    }

    //刷新信息
    private fun refreshUI() {
        // Read again on every resume rather than cached, so values changed elsewhere during this
        // screen's pause are shown.
        val userDetail = UserMgr.mgr.userDetail

        viewBinding.civHeader.loadUrl(userDetail.avatar)
        viewBinding.tvNickname.text = userDetail.nickName
        viewBinding.tvSnId.text = userDetail.userName
        viewBinding.tvSex.setSex(userDetail.sex)
        viewBinding.tvBirth.text = userDetail.birth
        // When both parts are empty strings this text is a single space, which still counts as not
        // empty in the address click handlers.
        viewBinding.tvAddress.text = userDetail.province + " " + userDetail.city
        viewBinding.tvHomeAddress.text = userDetail.homeProvince + " " + userDetail.homeCity
        viewBinding.tvIntroduce.text = userDetail.intro

        // The raw birth set above is replaced by the age only when a birth exists; an empty birth
        // leaves the field empty.
        if (userDetail.birth.isNotEmpty()) {
            // show the age (in years) instead of the raw birth date
            viewBinding.tvBirth.text = DateTimeUtils.getAge(userDetail.birth)
        }
    }

    private fun initData() {
        // The asset text is parsed by Gson into a list of ProvinceBean using a list type token.
        val provincesStr = ResourceUtils.readAssets2String("pclist.json")
        mProvinceBeans = GsonUtils.fromJson(
            provincesStr,
            GsonUtils.getListType(ProvinceBean::class.java)
        )
    }

    private fun initEvent() {
        viewBinding.llChangePhoto.setOnClickListener {
            //修改头像
            startActivity(Intent(this, UserPhotoActivity::class.java))
        }

        viewBinding.llIntroduce.setOnClickListener {
            startActivity(Intent(this, ChangeIntroduceActivity::class.java))
        }

        viewBinding.llChangeNickname.setOnClickListener {
            //修改昵称
            startActivity(Intent(this, ChangeNicknameActivity::class.java))
        }

        viewBinding.llChangeSex.setOnClickListener {
            //修改性别
            val dialog = ChangeSexDialog(mContext)
            // The label changes before the request, but userDetail.sex changes only inside the
            // updateUser completion lambda.
            dialog.selSexCallBack = { sex, sexInt ->
                viewBinding.tvSex.setSex(sexInt)
                viewModel.updateUser(mapOf("sex" to sexInt.toString())) {
                    UserMgr.mgr.userDetail.sex = sexInt
                }
            }
            dialog.show()
        }

        viewBinding.llBirth.setOnClickListener {
            //修改生日
            val dialog = PickBirthDialog(mContext)
            if (UserMgr.mgr.userDetail.birth.isNotEmpty()) {
                // Expects year-month-day joined by dashes, as in "1990-05-07", which gives
                // setDefault(1990, 5, 7); a value with fewer than three parts or non-numeric parts
                // throws here.
                val split = UserMgr.mgr.userDetail.birth.split("-")
                dialog.setDefault(split[0].toInt(), split[1].toInt(), split[2].toInt())
            }
            // Builds the same dashed format with zero padding, so year 1990, month 5, day 7
            // becomes "1990-05-07" and can be split again on the next click.
            dialog.selEndCallback = { year, month, day ->
                val birth = "${year}-${"%02d".format(month)}-${"%02d".format(day)}"
                viewBinding.tvBirth.text = DateTimeUtils.getAge(birth)
                viewModel.updateUser(mapOf("birth" to birth)) {
                    UserMgr.mgr.userDetail.birth = birth
                    UserMgr.mgr.save()
                }
            }
            dialog.show()
        }

        viewBinding.llAddress.setOnClickListener {
            //修改所在地区
            val dialog = PickAddressDialog(mContext)
            // The current province and city are preselected only when the label text is not empty.
            dialog.setData(mProvinceBeans)
            if (viewBinding.tvAddress.text.isNotEmpty()) {
                dialog.setAddress(
                    UserMgr.mgr.userDetail.province,
                    UserMgr.mgr.userDetail.city
                )
            }

            // The server receives names and codes as strings, while userDetail stores the codes in
            // their own type after success.
            dialog.selCityCallBack = { provinceBean, cityBean ->
                viewBinding.tvAddress.text = provinceBean.name + " " + cityBean.name
                viewModel.updateUser(
                    mapOf(
                        "province" to provinceBean.name,
                        "provinceId" to provinceBean.code.toString(),
                        "city" to cityBean.name,
                        "cityId" to cityBean.code.toString()
                    )
                ) {
                    UserMgr.mgr.userDetail.apply {
                        this.province = provinceBean.name
                        this.provinceId = provinceBean.code
                        this.city = cityBean.name
                        this.cityId = cityBean.code
                    }
                }
            }
            dialog.show()
        }


        // Follows the same steps as the llAddress handler, but reads and writes the home-prefixed
        // fields and the home address label.
        viewBinding.llHomeAddress.setOnClickListener {
            //修改家乡地区
            val dialog = PickAddressDialog(mContext)
            dialog.setData(mProvinceBeans)
            if (viewBinding.tvHomeAddress.text.isNotEmpty()) {
                dialog.setAddress(
                    UserMgr.mgr.userDetail.homeProvince,
                    UserMgr.mgr.userDetail.homeCity
                )
            }

            dialog.selCityCallBack = { provinceBean, cityBean ->
                viewBinding.tvHomeAddress.text = provinceBean.name + " " + cityBean.name
                viewModel.updateUser(
                    mapOf(
                        "homeProvince" to provinceBean.name,
                        "homeProvinceId" to provinceBean.code.toString(),
                        "homeCity" to cityBean.name,
                        "homeCityId" to cityBean.code.toString()
                    )
                ) {
                    UserMgr.mgr.userDetail.apply {
                        this.homeProvince = provinceBean.name
                        this.homeProvinceId = provinceBean.code
                        this.homeCity = cityBean.name
                        this.homeCityId = cityBean.code
                    }
                }
            }


            dialog.show()
        }

    }

    /**
     * Called first in onCreate but has no body; all view content is set in refreshUI.
     */
    private fun initViews() {

    }
}
