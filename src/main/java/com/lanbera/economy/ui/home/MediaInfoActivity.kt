/*
 * Full-screen host that shows one media item, chosen by the mediaType of the MediaBean that start
 * passes under the extras key "media". Type 0 shows VideoPlayFragment, 1 shows PicMessageFragment
 * and 2 shows LiveRoomFragment, and each receives the whole extras bundle as its arguments. Any
 * other type closes the activity. Type 2 also requires a login; without one, the user is sent to
 * LoginActivity and this activity closes.
 */
package com.lanbera.economy.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.databinding.ActivityMediaInfoBinding
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.live.LiveRoomFragment
import com.lanbera.economy.ui.pic.PicMessageFragment
import com.lanbera.economy.ui.play.v2.VideoPlayFragment

class MediaInfoActivity : BaseBindingActivity<ActivityMediaInfoBinding>(showBack = false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is visible, whichever fragment it shows.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViews()
        initData()
        initEvent()
    }

    private fun initData() {
        intent?.extras?.let {
            // The transaction begins before the type check but is committed only when a fragment
            // is chosen. The login path and the unknown-type path finish without committing it.
            val transaction = supportFragmentManager.beginTransaction()
            val bean = it.getSerializable("media") as MediaBean
            if (bean.mediaType == 2 && !UserMgr.mgr.isLogin) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                val fragment: BaseVbVmFragment<*, *>? = when (bean.mediaType) {
                    0 -> {
                        Fragment.instantiate(this, VideoPlayFragment::class.java.name, it) as VideoPlayFragment
                    }
                    1 -> {
                        Fragment.instantiate(this, PicMessageFragment::class.java.name, it) as PicMessageFragment
                    }
                    2 -> {
                        Fragment.instantiate(this, LiveRoomFragment::class.java.name, it) as LiveRoomFragment
                    }
                    else -> {
                        null
                    }
                }
                if (fragment == null) finish()
                else {
                    transaction.replace(R.id.fragment_preview, fragment)
                    transaction.commit()
                }
            }
        }
    }

    private fun initEvent() {
    }

    private fun initViews() {
    }

    companion object {
        fun start(media: MediaBean) {
            val bundle = Bundle()
            bundle.putSerializable("media", media)
            // Launched from the library's current top activity with the bundle as extras, so
            // callers need no Context. The key "media" must match the one read in initData.
            ActivityUtils.startActivity(bundle, MediaInfoActivity::class.java)
        }
    }
}
