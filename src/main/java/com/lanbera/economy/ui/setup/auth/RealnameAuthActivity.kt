/*
 * Collects the data for real-name verification: a name, a card number and pictures of two ID card
 * sides. Each side is picked through ImageSelDelegate with a tag, and the tag comes back as the
 * callback's extra so the upload lands in the matching slot. Each upload stores the returned path
 * in card1 or card2 and shows the picture. Submitting passes all four values to RealAuthVm, and
 * the screen closes when the view model calls realnameCallback.
 */
package com.lanbera.economy.ui.setup.auth

import android.content.Intent
import android.os.Bundle
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityRealnameAuthBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.vm.RealAuthVm
import java.io.File

class RealnameAuthActivity : BaseVbVmActivity<ActivityRealnameAuthBinding, RealAuthVm>("实名认证") {

    private val imageSelDelegate by lazy { ImageSelDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    /**
     * These hold the uploaded paths for the two sides; each stays empty until its upload returns,
     * and submit sends whatever is here at that moment.
     */
    private var card1 = ""
    private var card2 = ""

    private fun initData() {
        // The extra tag tells which ID card side was picked
        imageSelDelegate.setImageCallBack { uris: List<File>, extra: Any? ->
            if (extra == "idcard1") {
                // Only the first picked file is uploaded for this side.
                viewModel.uploadImage(uris.first()) {
                    card1 = it
                    viewBinding.ivCard1.loadUrl(it)
                }
            } else if (extra == "idcard2") {
                viewModel.uploadImage(uris.first()) {
                    card2 = it
                    viewBinding.ivCard2.loadUrl(it)
                }
            }
        }

        // The activity does not decide when verification is done; it only finishes when the view
        // model invokes this.
        viewModel.realnameCallback = {
            finish()
        }
    }

    private fun initEvent() {
        viewBinding.run {
            ivCard1.setOnClickListener {
                // These tag strings must match the ones checked in initData, or the picked picture
                // is dropped by the callback.
                imageSelDelegate.startSel("idcard1")
            }
            ivCard2.setOnClickListener {
                imageSelDelegate.startSel("idcard2")
            }
            tvSubmit.setOnClickListener {
                submit()
            }
        }
    }

    private fun submit() {
        with(viewBinding) {
            // Fields are read at tap time and passed without checks here, so any validation is up
            // to RealAuthVm.
            viewModel.realName(etName.text(), etCardNo.text(), card1, card2)
        }
    }

    private fun initViews() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked ID card pictures reach the callback set in initData only through this.
        imageSelDelegate.onActivityResult(requestCode, resultCode, data)
    }

}
