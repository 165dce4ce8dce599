package com.lanbera.economy.ui.me

import android.os.Bundle

import com.blankj.utilcode.util.PermissionUtils
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityContactsBinding
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.MyFlowAdapter
import com.lanbera.economy.ui.adapter.contact.ContactNoRegAdapter
import com.lanbera.economy.vm.SetupVm

/**
 *描   述：手机通讯录
 */

class ContactsActivity: BaseVbVmActivity<ActivityContactsBinding, SetupVm>("手机通讯录") {
    private val mNoRegAdapter = ContactNoRegAdapter()
    private val mMyFlowAdapter = MyFlowAdapter()
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // With permission already held, the lists are fetched without uploading contacts again;
        // otherwise the upload happens only after the user grants access.
        if (PermissionUtils.isGranted("CONTACTS")) {
            viewModel.getNoRegistered(page)
            viewModel.mobileBookGet(1)
        } else {
            requestContactPermission()
        }
    }
    private fun requestContactPermission(){
        PermissionUtils.permission("CONTACTS").callback(object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                getAllContacts()
            }
            override fun onDenied() {
                // On denial nothing is requested and both lists stay empty.
                showToast("未授权读取联系人")
            }
        }).request()
    }

    //联系人
    fun getAllContacts(){
        // The fetches run in the upload callback, so the lists load only after the contacts are
        // sent.
        viewModel.uploadContacts {
            viewModel.getNoRegistered(page)
            viewModel.mobileBookGet(1)
        }
    }

    private fun initViews(){
        viewBinding.listContent2.vertical().divider()
        viewBinding.listContent2.adapter = mNoRegAdapter

        viewBinding.listContent.vertical().divider()
        viewBinding.listContent.adapter = mMyFlowAdapter
    }


    private fun initData(){
        viewModel.mContactLists.observe(this){
            it.setListAdapter(
                mNoRegAdapter,
                page,
                viewBinding.refresh
            )
        }

        viewModel.mFlowInfoBeanListObserver.observe(this) {
            it.toMutableList().let { beans ->
                mMyFlowAdapter.setNewInstance(beans)
            }
        }
    }

    private fun initEvent(){
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, and only the unregistered list is reloaded here.
                page = 1
                viewModel.getNoRegistered(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment stores the next page before requesting it, so later results and a
                // refresh use the same counter.
                viewModel.getNoRegistered(++page)
            }
        })
    }
}
