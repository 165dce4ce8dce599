/*
 * RxFFmpeg player controller that only supplies its own layout resource; its view, listener,
 * resume and pause hooks all have empty bodies.
 */
package com.lanbera.economy.utils;

import android.content.Context;

import com.lanbera.economy.R;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerController;

public class MyRxFFmpegPlayerControllerImpl extends RxFFmpegPlayerController {
    public MyRxFFmpegPlayerControllerImpl(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_rxffmpeg_player_controller;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }
}
