/*
 * Hosts a user's home page. ARouter injection fills mUserId from the launching intent, the id is
 * passed as the userId argument of a UserHomeFragment placed into fragment_preview, and activity
 * results reaching this activity are handed on to that fragment.
 */
package com.lanbera.economy.ui.me.userhome

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityUserHomeBinding
import com.lanbera.economy.ui.me.UserHomeFragment
import com.lanbera.economy.vm.UserHomeVm

class UserHomeActivity : BaseVbVmActivity<ActivityUserHomeBinding, UserHomeVm>() {
    /**
     * Filled by ARouter's inject from the intent's userId int extra; if the extra is absent the
     * current value, 0, is kept.
     */
    @JvmField
    @Autowired
    var mUserId: Int = 0

    private lateinit var fg: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the transaction below, because the fragment arguments read mUserId;
        // skipped, the fragment would always get 0.
        ARouter.getInstance().inject(this)

        supportFragmentManager.beginTransaction().apply {
            val args = bundleOf(Pair("userId", mUserId))
            fg = Fragment.instantiate(this@UserHomeActivity, UserHomeFragment::class.java.name, args) as UserHomeFragment
            replace(R.id.fragment_preview, fg)
            commit()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isInitialized check keeps the forward from throwing if fg was never assigned.
        if (this::fg.isInitialized) fg.onActivityResult(requestCode, resultCode, data)
    }
}
