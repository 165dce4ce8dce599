/*
 * Registers global default header and footer creators for SmartRefreshLayout, both in classic
 * style with the same two primary colors.
 */
package com.lanbera.economy.utils

import android.graphics.Color
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshLayoutTools {
    /**
     * Runs once, on the object's first access, so merely referencing SmartRefreshLayoutTools
     * installs both creators.
     */
    init {
        SmartRefreshLayout
            .setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColors(
                    Color.parseColor("#f2f2f2"),
                    Color.parseColor("#555555")
                )
                return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
            }
        SmartRefreshLayout
            .setDefaultRefreshFooterCreator { context, layout ->
                layout.setPrimaryColors(
                    Color.parseColor("#f2f2f2"),
                    Color.parseColor("#555555")
                )
                // Unlike the header, the footer also has its drawable size set to 20.
                return@setDefaultRefreshFooterCreator ClassicsFooter(context).setDrawableSize(20f)
            }
    }
}
