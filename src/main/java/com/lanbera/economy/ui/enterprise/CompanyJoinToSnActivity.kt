/*
 * Shows and submits a company/organisation onboarding form: on create it asks CompanyVm for
 * previously saved data, and the observer registered in initData fills the form from it. Images
 * are chosen through ImageSelDelegate and uploaded through the view model, and the returned values
 * are kept in the four m*Img fields. Province and city come from PickAddressDialog and are kept in
 * mProvince and mCity. submit checks the fields top to bottom, stops at the first failure and
 * scrolls to it, then posts one map of strings whose keys match the fields that setFormData reads
 * back.
 */
package com.lanbera.economy.ui.enterprise

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.smile.base.ui.dp
import com.lanbera.economy.bean.company.CompanyInfoBean
import com.lanbera.economy.databinding.ActivityCompanyJoinToSnBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.tools.ProvinceBean
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.ui.setup.dialog.PickAddressDialog
import com.lanbera.economy.vm.CompanyVm
import java.util.HashMap

/**
 * The string passed to the base class is the page title.
 */
class CompanyJoinToSnActivity : BaseVbVmActivity<ActivityCompanyJoinToSnBinding, CompanyVm>("企业/机构入驻") {


    /**
     * initData must run before settledInfo so the observer is in place to receive the loaded form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()

        //获取表单数据
        viewModel.settledInfo()
    }

    private fun initViews() {
        val phone = AppMgr.appMgr.launcherBean.phone
        viewBinding.tvUploadTip
            .setText(
                "1、 。\n" +
                        "2、支持证照原件/副本/扫描件/复印件/电子版营业执照，证照内容清晰完整。\n" +
                        "3、如是港澳台及外资企业等特殊情况，请致电客服戈$phone\n" +
                        "4、可添加“仅供索牛认证”字样的水印，不支持其它水印。\n" +
                        "5、上传图片不大于5MB。"
            )

        //校验 企业名称
        viewBinding.etCompanyName.setCheckInputRule {
            // Each rule accepts any non-empty text; submit treats a true result from checkForm as
            // a failure.
            if (it.isNotEmpty()) true
            else false
        }
        //校验 企业简称
        viewBinding.etCompanyShortName.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
        //校验 统一社会信用代码
        viewBinding.etCompanyCode.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
        //校验 企业负责人
        viewBinding.etName.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
        //校验 企业负责人手机号
        viewBinding.etPhone.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
        //校验 企业邮箱
        viewBinding.etEmail.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
        //校验 详细地址
        viewBinding.etAddress.setCheckInputRule {
            if (it.isNotEmpty()) true
            else false
        }
    }

    private fun initData() {

        // Every emission overwrites all bound fields, including any images or address the user has
        // already picked.
        viewModel.mCompanyInfoBeanObserver.observe(this) {
            setFormData(it)
        }

        // The tag passed to startSel in initEvent decides which field receives the uploaded
        // result; an unknown tag stores nothing but still refreshes the images.
        imageSelDelegate.setImageCallBack { photo, file, imageTag ->
            viewModel.uploadImage(file, 0) {
                if (imageTag == "logo") {
                    //logo
                    mLogoImg = it
                } else if (imageTag == "licenceImg") {
                    //营业执照照片
                    mLicenceImg = it
                } else if (imageTag == "idFrontImg") {
                    //身份证
                    mIdFrontImg = it
                } else if (imageTag == "idBackImg") {
                    //身份证
                    mIdBackImg = it
                }
                // Redraws all four images, not only the one just uploaded.
                refreshImgUi()
            }
        }
    }

    /**
     * Only province and city are restored for the address; setAddressView builds the address text
     * from them.
     */
    private fun setFormData(form:CompanyInfoBean){
        viewBinding.etCompanyName.setContentText(form.companyName)
        viewBinding.etCompanyShortName.setContentText(form.shortName)
        viewBinding.etCompanyCode.setContentText(form.registrationNo)
        // These must be set before setAddressView, which reads them.
        mProvince = form.province
        mCity = form.city
        setAddressView()
        viewBinding.etCompanyDes.setText(form.intro)
        mLogoImg = form.logo
        mLicenceImg = form.licenceImg
        mIdFrontImg = form.idFrontImg
        mIdBackImg = form.idBackImg
        refreshImgUi()
        viewBinding.etName.setContentText(form.name)
        viewBinding.etPhone.setContentText(form.mobile)
        viewBinding.etEmail.setContentText(form.email)

    }


    private fun initEvent() {

        //企业logo
        viewBinding.ivUploadLogo.setOnClickDebouncing {
            //选择图片
            imageSelDelegate.startSel("logo", true)
        }

        //营业执照照片
        viewBinding.ivUploadYyzz.setOnClickDebouncing {
            //选择图片
            imageSelDelegate.startSel("licenceImg")
        }

        //身份证人像面
        viewBinding.ivCard1.setOnClickDebouncing {
            //选择图片
            imageSelDelegate.startSel("idFrontImg")
        }

        //身份证国徽面
        viewBinding.ivCard2.setOnClickDebouncing {
            //选择图片
            imageSelDelegate.startSel("idBackImg")
        }

        //企业简介
        viewBinding.etCompanyDes.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged is used, to drive the character counter.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, for example "37/500"; this line only displays
                // the count and does not limit input.
                viewBinding.tvLength.setText("${viewBinding.etCompanyDes.text.length}/500")
            }

        })


        //选择地区
        viewBinding.etAddress.setOnClickDebouncing {
            // Focus is moved to the address field before the picker opens.
            viewBinding.etAddress.isFocusable = true
            viewBinding.etAddress.requestFocus()
            selAddress()
        }

        //是否同意
        viewBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.tvSubmit.isEnabled = isChecked
        }

        //企业入驻协议
        viewBinding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "企业入驻服务协议")
            // The agreement content comes from the launcher data held by AppMgr, not from a fixed
            // page.
            bundle.putString("result", AppMgr.appMgr.launcherBean.companyHtml)
            startActivity(Intent(this, CommonWebActivity::class.java).putExtras(bundle))
        }

        //下一步
        viewBinding.tvSubmit.setOnClickDebouncing {
            submit()
        }
    }

    /**
     * Checks run in on-screen order, so the first invalid field is the one scrolled to. After the
     * text fields, the four images are checked, and then the contact fields.
     */
    private fun submit() {
        if (viewBinding.etCompanyName.checkForm()) {
            scrollToFormInput(viewBinding.etCompanyName)
            return
        }

        if (viewBinding.etCompanyShortName.checkForm()) {
            scrollToFormInput(viewBinding.etCompanyShortName)
            return
        }

        if (viewBinding.etCompanyCode.checkForm()) {
            scrollToFormInput(viewBinding.etCompanyCode)
            return
        }
        // A 17-character code fails here with a toast; this code accepts 18 or more characters.
        if (viewBinding.etCompanyCode.contentText.length < 18) {
            scrollToFormInput(viewBinding.etCompanyCode)
            showToast("统一社会信用代码长度错误")
            return
        }
        // Text in the address field is not enough; a province and a city must also have been
        // picked.
        if (viewBinding.etAddress.checkForm() || mProvince.isEmpty() || mCity.isEmpty()) {
            scrollToFormInput(viewBinding.etAddress)
            return
        }

        if (viewBinding.etCompanyDes.text().isEmpty()) {
            scrollToFormInput(viewBinding.etCompanyDes)
            return
        }

        //检测logo
        if (mLogoImg.isEmpty()) {
            scrollToFormInput(viewBinding.ivUploadLogo)
            return
        }
        //检测营业执照
        if (mLicenceImg.isEmpty()) {
            scrollToFormInput(viewBinding.ivUploadYyzz)
            return
        }
        //检测身份证正面
        if (mIdFrontImg.isEmpty()) {
            // Both ID sides scroll to the shared ID card container.
            scrollToFormInput(viewBinding.llIdcard)
            return
        }
        //检测身份证反面
        if (mIdBackImg.isEmpty()) {
            scrollToFormInput(viewBinding.llIdcard)
            return
        }

        if (viewBinding.etName.checkForm()) {
            scrollToFormInput(viewBinding.etName)
            return
        }
        if (viewBinding.etPhone.checkForm()) {
            scrollToFormInput(viewBinding.etPhone)
            return
        }
        if (viewBinding.etEmail.checkForm()) {
            scrollToFormInput(viewBinding.etEmail)
            return
        }

        // The keys match the fields that setFormData reads from CompanyInfoBean, so saved data and
        // submitted data line up.
        val formData = HashMap<String, String>()
        formData["companyName"] = viewBinding.etCompanyName.contentText
        formData["shortName"] = viewBinding.etCompanyShortName.contentText
        formData["registrationNo"] = viewBinding.etCompanyCode.contentText
        formData["province"] = mProvince
        formData["city"] = mCity
        formData["intro"] = viewBinding.etCompanyDes.text()
        formData["logo"] = mLogoImg
        formData["licenceImg"] = mLicenceImg
        formData["idFrontImg"] = mIdFrontImg
        formData["idBackImg"] = mIdBackImg

        formData["name"] = viewBinding.etName.contentText
        formData["mobile"] = viewBinding.etPhone.contentText
        formData["email"] = viewBinding.etEmail.contentText

        // On success the apply-result page opens with status 1 and this screen closes, so Back
        // does not return to the form.
        viewModel.settled(formData) {
            ARouter.getInstance().build("/Company/applyresult/")
                .withInt("status", 1)
                .navigation()
            finish()
        }
    }


    private fun scrollToFormInput(targetView: View) {
        // Leaves a 40.dp gap above the target. If the target's top is 600 and 40.dp is 120, the
        // view scrolls to y 480. targetView.top is measured within the view's parent.
        viewBinding.svContainer.smoothScrollTo(0, targetView.top - 40.dp)
    }


    /**
     * Created on first use; onActivityResult depends on this instance.
     */
    private val imageSelDelegate: ImageSelDelegate by lazy {
        ImageSelDelegate(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The delegate must receive picker results here, or its image callback never fires.
        imageSelDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An empty string means no image yet; it is filled either by an upload result or by loaded
     * form data.
     */
    var mLogoImg = ""
    var mLicenceImg = ""
    var mIdFrontImg = ""
    var mIdBackImg = ""

    /**
     * Empty values are skipped, so an image view keeps its current picture until a value exists.
     */
    fun refreshImgUi() {
        if (mLogoImg.isNotEmpty()) {
            viewBinding.ivUploadLogo.loadUrl(mLogoImg)
        }
        if (mLicenceImg.isNotEmpty()) {
            viewBinding.ivUploadYyzz.loadUrl(mLicenceImg)
        }
        if (mIdFrontImg.isNotEmpty()) {
            viewBinding.ivCard1.loadUrl(mIdFrontImg)
        }
        if (mIdBackImg.isNotEmpty()) {
            viewBinding.ivCard2.loadUrl(mIdBackImg)
        }
    }


    private var mPickAddressDialog: PickAddressDialog? = null
    /**
     * The dialog and its province/city list, parsed from the pclist.json asset, are built once and
     * then reused on later clicks.
     */
    private fun selAddress() {
        if (mPickAddressDialog == null) {
            mPickAddressDialog = PickAddressDialog(mContext)
            mPickAddressDialog!!.setData(
                GsonUtils.fromJson(
                    ResourceUtils.readAssets2String("pclist.json"),
                    GsonUtils.getListType(ProvinceBean::class.java)
                )
            )
            // Stores only the names of the chosen province and city and then redraws the address
            // text.
            mPickAddressDialog?.selCityCallBack = { province, city ->
                mProvince = province.name
                mCity = city.name
                setAddressView()
            }
        }
        mPickAddressDialog?.show()
    }

    /**
     * Both stay empty until loaded by setFormData or picked in the dialog; submit rejects either
     * being empty.
     */
    private var mProvince: String = ""
    private var mCity: String = ""

    /**
     * Rebuilds the address field's text from the current province and city. Between the country
     * label and the names sits a coloured "|" at size 20, padded with spaces.
     */
    private fun setAddressView() {
        SpanUtils.with(viewBinding.etAddress.contentEditText)
            .append("中国").appendSpace(10)
            .append("|").setFontSize(20, true).setForegroundColor(Color.parseColor("#FF5E3E"))
            .appendSpace(10)
            .append(mProvince).appendSpace(20)
            .append(mCity)
            .create()

    }


}
