// Stand-in for the LiteAV demo's video quality entry (never published).
package com.tencent.liteav.demo.superplayer.model.entity;

public class VideoQuality {
    public int index;
    public int bitrate;
    public String title;
}
