/*
 * Observer base that adds two callbacks with empty default bodies, called by SnSuperPlayerImpl on
 * the PREPARED and FIRST_I_FRAME states.
 */
package com.lanbera.economy.utils.player;

import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver;

public abstract class SnSuperPlayerObserver extends SuperPlayerObserver {
    /**
     * 当播放准备就绪
     */
    public void onPlayReared(String playName) {

    }


    /**
     * 当第一帧I帧出现时
     */
    public void onFirstIFrame(String playName) {

    }
}
