/*
 * Shows one topic's details: header data, a horizontal list of related tags, two tabbed media
 * pages and an up/down guess vote. onCreate reads mSocketId from the intent first, then builds the
 * lists and pages, and then asks TopicVm for the detail. setUiData stores the returned bean, and
 * the vote guards and collapsed title read it later. A successful vote sends saveOrUpdateTopic,
 * then fetches the detail again and redraws.
 */
package com.lanbera.economy.ui.topic

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.lib.core.horizontal
import com.smile.base.ui.activity.BaseVbVmActivity
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.R
import com.lanbera.economy.bean.TopicDetailsBean
import com.lanbera.economy.databinding.ActivityTopicDetailsBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.topic.TopicDetailsTabAdapter
import com.lanbera.economy.ui.adapter.topic.TopicTagsAdapter
import com.lanbera.economy.ui.videorecord.TcVideoRecordActivity
import com.lanbera.economy.vm.TopicVm
import com.lanbera.economy.widget.AppBarStateChangeListener

@Route(path = "/topic/details/")
class TopicDetailsActivity :
    BaseVbVmActivity<ActivityTopicDetailsBinding, TopicVm>("话题详情") {

    // filled from the "socketId" extra by TopicDetailsActivity$$ARouter$$Autowired
    @JvmField
    var mSocketId: Int = 0

    /**
     * Null until the first detail response arrives. While it is null, none of the guard checks in
     * saveOrUpdateTopic match.
     */
    private var mTopicDetailsBean: TopicDetailsBean? = null

    //话题Tags 列表适配器
    private val mTopicTagsAdapter = TopicTagsAdapter()

    /**
     * Tab labels for the pager. Its selIndex is kept equal to viewPager.currentItem by the
     * listeners in initEvent.
     */
    private val mTopicDetailsTabAdapter = TopicDetailsTabAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because the fragment arguments there copy mSocketId; without
        // it they would get 0.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        // The tag list is filled only on this first load. Reloads after a vote only call
        // setUiData.
        viewModel.getTopicDetail(mSocketId) {
            mTopicTagsAdapter.setNewInstance(it.stockLists.toMutableList())
            setUiData(it)
        }
    }

    /**
     * Runs on the first load and again after each successful vote, so it overwrites every field it
     * sets.
     */
    private fun setUiData(it: TopicDetailsBean) {
        mTopicDetailsBean = it
        viewBinding.apply {
            val stockDetial = it.stockDetial
            ivPic.loadUrl(stockDetial.coverUrl)
            tvName.text = "# ${stockDetial.stockName}"
            tvCommentNum.text = "${stockDetial.commentCounts}条讨论"
            tvPlayCount.text = "${stockDetial.playCounts}次浏览"

            tvDes.setContent(stockDetial.intro)
            // Only hides the description. Nothing here makes it visible again.
            if (stockDetial.intro.isEmpty()) {
                tvDes.visibility = View.GONE
            }

            // Zeroes the bar for a quit topic. The next block still overwrites it whenever there
            // are votes.
            if (stockDetial.isQuit == 1) {
                guessPk.mLeftNum = 0.0
                guessPk.mRightNum = 0.0
                guessPk.invalidate()
            }

            val stockGuess = it.stockGuess
            tvGuessMessage.text = stockGuess.guessMessage
            val total = stockGuess.upsNumber + stockGuess.downsNumber
            // Skips the division when nobody has voted, leaving the bar and percentage labels
            // unchanged. For example, 3 ups and 1 down give 0.75 and 0.25, shown as "75%" and
            // "25%".
            if (total != 0) {
                val upRate = stockGuess.upsNumber.toDouble() / total
                val downRate = stockGuess.downsNumber.toDouble() / total
                guessPk.mLeftNum = upRate
                guessPk.mRightNum = downRate
                guessPk.invalidate()
                tvGussUpRate.text = "${NumberUtils.format(upRate * 100, 0)}%"
                tvGuessDownRate.text = "${NumberUtils.format(downRate * 100, 0)}%"
            }


            // Both buttons share one selected state. They are selected only when the topic is not
            // quit and guessStatu is not 0.
            if (it.stockDetial.isQuit == 1) {
                tvGuessDown.isSelected = false
                tvGuessUp.isSelected = false
            } else {
                if (it.stockGuess.guessStatu == 0) {
                    tvGuessDown.isSelected = false
                    tvGuessUp.isSelected = false
                } else {
                    tvGuessDown.isSelected = true
                    tvGuessUp.isSelected = true
                }
            }
        }
    }


    private fun initViews() {
        viewBinding.apply {
            listTags.horizontal().adapter = mTopicTagsAdapter
            listTab.horizontal().adapter = mTopicDetailsTabAdapter
        }
    }

    private fun initData() {
        // Tab order must match the fragment order below: index 0 is the type 1 page and index 1 is
        // the type 2 page.
        mTopicDetailsTabAdapter.addData("最热")
        mTopicDetailsTabAdapter.addData("最新")

        val fm = ArrayList<Fragment>()

        (Fragment.instantiate(this, TopicDetailsMediaFragment::class.java.name, Bundle().apply {
            putInt("stockId", mSocketId)
            putInt("type", 1)
        }) as TopicDetailsMediaFragment).apply {
            fm.add(this)
        }

        (Fragment.instantiate(this, TopicDetailsMediaFragment::class.java.name, Bundle().apply {
            putInt("stockId", mSocketId)
            putInt("type", 2)
        }) as TopicDetailsMediaFragment).apply {
            fm.add(this)
        }
        viewBinding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, fm)
    }

    @SuppressLint("SetTextI18n")
    private fun initEvent() {
        viewBinding.apply {
            // The title is cleared when expanded and shows the topic name when fully collapsed.
            // Intermediate states leave it as is.
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        State.EXPANDED -> {
                            titleBinding.tvBaseTitle.text = ""
                        }
                        State.COLLAPSED -> {
                            titleBinding.tvBaseTitle.text =
                                "#${mTopicDetailsBean?.stockDetial?.stockName}"
                        }
                        else -> {
                        }
                    }
                }

                override fun offsetChange(x: Int) {
                }
            })

            // Swiping a page moves the tab highlight.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mTopicDetailsTabAdapter.selIndex = position
                }
            })


            // Tapping a tab moves the pager, and the tab highlight is set directly.
            mTopicDetailsTabAdapter.setOnItemClickListener { adapter, _, position ->
                viewPager.currentItem = position
                mTopicDetailsTabAdapter.selIndex = position
            }

            // Opens this same route again, with the tapped tag's id as the new socketId.
            mTopicTagsAdapter.onItemClick { adapter, view, position, data ->
                ARouter.getInstance().build("/topic/details/")
                    .withSerializable("socketId", data.id)
                    .navigation()
            }

            // 1 means "up" and 0 means "down". These are the same values that saveOrUpdateTopic's
            // toasts compare against userSelect.
            tvGuessUp.setOnClickDebouncing {
                saveOrUpdateTopic(1)
            }

            tvGuessDown.setOnClickDebouncing {
                saveOrUpdateTopic(0)
            }


            ivJoin.setOnClickDebouncing {
                publishVideo()
            }
        }
    }

    /**
     * The checks run in order. A quit topic returns silently. A closed guess (guessStatu 0) shows
     * a toast. An existing vote (ifJoin 1) shows a toast chosen by userSelect. Only then is the
     * request sent.
     */
    private fun saveOrUpdateTopic(type: Int) {
        if (mTopicDetailsBean?.stockDetial?.isQuit == 1) {
            return
        }
        if (mTopicDetailsBean?.stockGuess?.guessStatu == 0) {
            showToast("当前时间段内不可参与")
            return
        }
        if (mTopicDetailsBean?.stockGuess != null && mTopicDetailsBean?.stockGuess?.ifJoin == 1) {
            if (mTopicDetailsBean?.stockGuess?.userSelect == 0) {
                showToast("您已看跌，无法再次投票")
            }

            if (mTopicDetailsBean?.stockGuess?.userSelect == 1) {
                showToast("您已看涨，无法再次投票")
            }

            return
        }

        // The success callback shows a centred toast, then reloads the detail so the counts and
        // rates redraw.
        viewModel.saveOrUpdateTopic(mSocketId, type) {
            val tips = if (type == 0) "已看跌，投票成功" else "已看涨，投票成功"
            ToastUtils.getDefaultMaker()
                .setBgResource(R.drawable.shape_round_21_b3222222)
                .setTextColor(Color.WHITE)
                .setTextSize(20)
                .setGravity(Gravity.CENTER, 0, 0)
                .show(tips)
            viewModel.getTopicDetail(mSocketId) {
                setUiData(it)
            }
        }
    }


    private fun publishVideo() {
        val intent = Intent(this, TcVideoRecordActivity::class.java)
        // Durations are in milliseconds: a minimum of 5000 and a maximum of 60000.
        intent.putExtra("record_config_min_duration", 5 * 1000)
        intent.putExtra("record_config_max_duration", 60 * 1000)
        intent.putExtra("record_config_aspect_ratio", 0)
        intent.putExtra("record_config_recommend_quality", 2)
        intent.putExtra("record_config_home_orientation", Configuration.ORIENTATION_PORTRAIT)
        intent.putExtra("record_config_touch_focus", false)
        intent.putExtra("record_config_go_editer", false)
        startActivity(intent)
    }

}
