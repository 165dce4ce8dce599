/*
 * Post-editing field that records the #topics and @friends inserted into its text. insertTopic and
 * insertFriend add an entry once per tagId or userId and type its marker, "#name " or "@nickName
 * ", at the cursor. After every text change, checkText drops any recorded entry whose marker no
 * longer appears. This keeps the lists in step with manual edits. Both constructors register the
 * same watcher.
 */
package com.lanbera.economy.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.LogUtils
import com.lib.core.text
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.TagBean

/**
 * @Description: 文章编辑EditView，用于对@人，#话题进行记录
 */

class PublishEditTextView : AppCompatEditText {

    //    用于记录#话题的信息
    var mTagsList = arrayListOf<TagBean>();
    // 如果插入的时候回记录插入的话，但是文本中由于手动编辑而移除这些话题或者好友，我们需要重新检查
    var mFriendList = arrayListOf<FlowInfoBean>()

    constructor(context: Context) : super(context) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkText()
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkText()
            }

        })
    }

    /**编辑话题后检查所有内容*/
    private fun checkText() {
        // Plain substring search that includes the trailing space. Text "hi #stock " keeps tag
        // "stock", but deleting just the space ("hi #stock") drops it even though the name is
        // still visible.
        mTagsList.removeAll { !text().contains("#${it.name} ") }
        mFriendList.removeAll { !text().contains("@${it.nickName} ") }
        LogUtils.json(mTagsList)
        LogUtils.json(mFriendList)
    }

    /**
     * 设置话题
     * @param tagBean 话题bean
     */
    fun insertTopic(
        tagBean: TagBean,
    ) {
        // A tag whose tagId is already recorded leaves both the list and the text unchanged.
        var mIsAdd = false
        mTagsList.forEach {
            if (it.tagId == tagBean.tagId) {
                mIsAdd = true
                // return@forEach only ends this lambda call, so the remaining items are still
                // visited.
                return@forEach;
            }
        }
        if (!mIsAdd) {
            // The entry is added before the insert; the insert fires afterTextChanged, where
            // checkText finds the new marker present and keeps the entry.
            mTagsList.add(tagBean)
            var topicText = "#${tagBean.name} "
            // Inserting at selectionStart keeps any selected text, with the marker placed before
            // it.
            text?.insert(this.selectionStart, topicText)
        }
    }

    /**
     * 设置好友
     */

    fun insertFriend(flowInfoBean: FlowInfoBean) {
        // Friends are deduplicated by userId, matching tags' use of tagId.
        var mIsAdd = false
        mFriendList.forEach {
            if (it.userId == flowInfoBean.userId) {
                mIsAdd = true
                return@forEach;
            }
        }
        if (!mIsAdd) {
            mFriendList.add(flowInfoBean)
            // The nickname is used as written, so a nickname containing "@" or spaces still forms
            // a marker that checkText searches for as-is.
            var topicText = "@${flowInfoBean.nickName} "

            text?.insert(this.selectionStart, topicText)
        }
    }


}
