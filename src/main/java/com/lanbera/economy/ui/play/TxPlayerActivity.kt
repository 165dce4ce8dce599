/*
 * Hosts a TxPlayerFragment in the fragment_preview container and passes it the launching intent's
 * extras unchanged. The screen stays awake while this window is shown. onCreate sets up the views,
 * then the fragment, then the click handlers, and the back button finishes the activity.
 */
package com.lanbera.economy.ui.play

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityTxPlayerBinding

class TxPlayerActivity : BaseBindingActivity<ActivityTxPlayerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Turning light mode off gives light status bar icons.
        BarUtils.setStatusBarLightMode(this, false)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        // Pushes the back button below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivBack)
    }


    private fun initData() {
        val transaction = supportFragmentManager.beginTransaction();
        // Throws if the activity is started without extras.
        val args: Bundle = intent.extras!!
        val playFragment = Fragment.instantiate(this, TxPlayerFragment::class.java.name, args) as TxPlayerFragment
        // Replace removes any fragment already in the container, for example one restored after
        // recreation, so only one player fragment remains.
        transaction.replace(R.id.fragment_preview, playFragment)
        transaction.commit()
    }

    private fun initEvent() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
