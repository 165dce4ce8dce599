/*
 * Screen for composing an image-and-text post. It receives image files through ARouter injection,
 * shows them and hot tags in two horizontal lists, and submits text, tags, friends, visibility and
 * images through PublishVm. Picking images goes through ImageSelDelegate, whose callback gathers
 * files in mImageTempFiles; once every selected file has arrived, it opens the cut preview. The
 * cut results come back in onActivityResult and either replace the tapped image or are appended.
 * Tag and friend searches also return through onActivityResult and are inserted into the content
 * editor, whose collected lists submit later joins.
 */
package com.lanbera.economy.ui.pic

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.horizontal
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.databinding.ActivityPublishPicBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.pic.ImagePreviewAdapter
import com.lanbera.economy.ui.adapter.search.TagsAdapter
import com.lanbera.economy.ui.pic.dialog.PublishPrivacyDialog
import com.lanbera.economy.vm.PublishVm
import java.io.File

/**
 * 发布
 */
class PublishPicActivity : BaseVbVmActivity<ActivityPublishPicBinding, PublishVm>("发布") {

    /**
     * Visibility choice sent as visibleRange; it stays 0 until the privacy dialog reports another
     * index.
     */
    private var mPrivacyType = 0

    /**
     * Filled by ARouter from the "images" extra; initData hands this same list to the preview
     * adapter, and submit and deleteImage read it.
     */
    @JvmField
    @Autowired(name = "images")
    var mImageFiles = arrayListOf<File>()
    /**
     * Files delivered by the picker for the current pick; it is cleared before each pick so its
     * size can be compared with the selected count.
     */
    var mImageTempFiles = arrayListOf<File>()

    /** Index of the tapped image that the picked one replaces; -1 when the pick adds images. */
    private var mReplaceIndex = -1
    private val mImagePreviewAdapter = ImagePreviewAdapter()

    private var mTagsAdapter = TagsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which hands mImageFiles to the adapter.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        // Hot tags arrive through mTagBeanObserver, which initData observes.
        viewModel.getHot(1)
    }

    private val imageSelDelegate by lazy { ImageSelDelegate(this@PublishPicActivity) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are told apart by resultCode alone, not by the request codes 1, 2 and 3 used
        // when navigating.
        if (resultCode == 257 && data != null) {
            val item = data.getSerializableExtra("data") as TagBean
            onSelTag(item)
        }
        if (resultCode == 258 && data != null) {
            val item = data.getSerializableExtra("data") as FlowInfoBean
            onSelFriend(item)
        }
        if (resultCode == 259 && data != null) {
            val cutImages = data.getSerializableExtra("data") as ArrayList<File>
            mImageTempFiles.clear()
            // A replacement uses only the first cut file, since tapping an image limits the pick
            // to one.
            if (mReplaceIndex >= 0) mImagePreviewAdapter.setData(mReplaceIndex, cutImages[0])
            else mImagePreviewAdapter.addData(cutImages)
            mImagePreviewAdapter.notifyItemChanged(0)
        }
    }

    private fun initViews() {
        viewBinding.listTags.horizontal().adapter = mTagsAdapter
        viewBinding.listContent.horizontal().adapter = mImagePreviewAdapter
        ImageView(mContext).setImageResource(R.drawable.publish_add_img)
    }

    private fun initData() {
        mImagePreviewAdapter.setNewInstance(mImageFiles)

        // Files accumulate across callbacks; for example, with three images selected, the cut
        // preview opens only when the third file has been added.
        imageSelDelegate.setImageCallBack { itemList, tag ->
            mImageTempFiles.addAll(itemList)
            // startSel's tag is the tapped image's position, or "" from the add button.
            mReplaceIndex = tag as? Int ?: -1
            // open the cut preview once every selected image has arrived
            if (imageSelDelegate.getHasSelImageCount() == mImageTempFiles.size) {
                // Request code 3; the edited files come back with result code 259.
                ARouter.getInstance().build("/pic/cutpreview/")
                    .withSerializable("images", mImageTempFiles).withString("from", "pub")
                    .navigation(this@PublishPicActivity, 3)
            }
        }

        viewModel.mTagBeanObserver.observe(this) {
            mTagsAdapter.setNewInstance(it.toMutableList())
        }
    }

    private fun initEvent() {
        viewBinding.ivAddImg.setOnClickDebouncing {
            mImageTempFiles.clear()
            // Caps the pick at the remaining slots out of nine; for example, four images already
            // shown leaves five.
            imageSelDelegate.setMaxCount(9 - mImageFiles.size)
            // The empty-string tag makes the callback set mReplaceIndex to -1, so the results are
            // appended.
            imageSelDelegate.startSel("", false)
        }

        viewBinding.tvHt.setOnClickDebouncing {
            ARouter.getInstance().build("/search/tags/")
                .navigation(this@PublishPicActivity, 1)
        }
        viewBinding.tvAite.setOnClickDebouncing {
            ARouter.getInstance().build("/search/friend/")
                .navigation(this@PublishPicActivity, 2)
        }
        viewBinding.llPrivacy.setOnClickDebouncing {
            changePrivacy()
        }

        mTagsAdapter.onItemClick { _, _, _, item ->

        }

        viewBinding.tvSubmit.setOnClickDebouncing {
            submit()
        }

        mImagePreviewAdapter.onItemChildClick { _, _, position, item ->
            deleteImage(item, position)
        }
        mImagePreviewAdapter.onItemClick { _, _, position, item ->
            mImageTempFiles.clear()
            imageSelDelegate.setMaxCount(1)
            // Passing the position as the tag marks this pick as a replacement of that image.
            imageSelDelegate.startSel(position, false)
        }
    }

    private fun submit() {
        var image: List<File>? = null
        // Empty content stops submission before any query is built.
        if (viewBinding.etContent.text.isNullOrEmpty()) {
            showToast("请填写内容")
            return
        }

        image = mImageFiles

        val queryMap = hashMapOf<String, String>()
        queryMap["content"] = viewBinding.etContent.text()
        var tags = ""
        for (bean in viewBinding.etContent.mTagsList) {
            // Each name gets a leading comma, so tags a and b give ",a,b", which removeRange trims
            // to "a,b"; with no tags the key is left out.
            tags = "$tags,${bean.name}"
        }
        if (tags.isNotEmpty()) {
            queryMap["userTags"] = tags.removeRange(0, 1)
        }

        var friends = ""
        for (bean in viewBinding.etContent.mFriendList) {
            // Joined the same way as the tags, using user ids.
            friends = "$friends,${bean.userId}"
        }
        if (friends.isNotEmpty()) {
            queryMap["atFriends"] = friends.removeRange(0, 1)
        }

        queryMap["visibleRange"] = "" + mPrivacyType
        // On success the callback shows a toast and closes the screen.
        viewModel.saveOrUpdateImageText(queryMap, image) {
            showToast("发布成功")
            finish()
        }
    }


    private fun changePrivacy() {
        var dialog = PublishPrivacyDialog(mContext)
        // Preselects the current choice; the callback stores the new index and shows the chosen
        // name.
        dialog.selIndex = mPrivacyType
        dialog.selEndCallBack = { index, name ->
            mPrivacyType = index
            viewBinding.tvPrivacy.text = name
        }
        dialog.show()

    }

    private fun onSelTag(bean: TagBean) {
        viewBinding.etContent.insertTopic(bean)
    }

    private fun onSelFriend(bean: FlowInfoBean) {
        viewBinding.etContent.insertFriend(bean)
    }


    private fun deleteImage(
        data: File,
        position: Int
    ) {
        // At least one image always remains, because deleting the last one is ignored.
        if (mImageFiles.size == 1) {
            return
        }
        mImagePreviewAdapter.removeAt(position)
        mImagePreviewAdapter.notifyItemChanged(0)
    }
}
