// Stand-in for the LiteAV demo's SuperPlayer definitions (demo source module, never published), with the app's
// extra states PREPARED and FIRST_I_FRAME.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerState { PLAYING, PAUSE, LOADING, END, PREPARED, FIRST_I_FRAME }

    public enum PlayerMode { WINDOW, FULLSCREEN, FLOAT }
}
