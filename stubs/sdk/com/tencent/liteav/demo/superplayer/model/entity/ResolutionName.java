// Stand-in for the LiteAV demo's resolution name (never published): a name for a width x height.
package com.tencent.liteav.demo.superplayer.model.entity;

public class ResolutionName {
    public int width;
    public int height;
    public String name;
}
