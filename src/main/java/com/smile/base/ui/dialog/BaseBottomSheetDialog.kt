/*
 * Bottom-sheet dialog base that creates its content from the subclass's view binding and, on each
 * start, opens fully expanded at full width, pinned to the bottom, with a fixed 550 dp height.
 * onCreate reads the first type argument of the direct superclass, so a subclass must extend this
 * class directly with a concrete binding type.
 */
package com.smile.base.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smile.base.ui.R
import java.lang.reflect.ParameterizedType

open class BaseBottomSheetDialog<VB : ViewBinding>(
    context: Context,
    themeResId: Int = R.style.BaseDialog
) : BottomSheetDialog(context, themeResId) {

    lateinit var viewBinding: VB

    override fun onStart() {
        super.onStart()
        // One value in dp serves as both peek height and window height, so the collapsed and
        // expanded sizes match.
        val height = 550
        behavior.peekHeight = SizeUtils.dp2px(height.toFloat())
        // 初始为展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = SizeUtils.dp2px(height.toFloat())
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reflection finds VB's static inflate(LayoutInflater). If the subclass is itself generic,
        // or is extended again, the cast to ParameterizedType or Class fails.
        val method = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java)
        viewBinding = method.invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
    }
}
