// Stand-in for the LiteAV demo's quality helpers (never published): a bitrate item to a named quality.
package com.tencent.liteav.demo.superplayer.model.utils;

import com.tencent.liteav.demo.superplayer.model.entity.ResolutionName;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXBitrateItem;

import java.util.List;

public class VideoQualityUtils {
    public static VideoQuality convertToVideoQuality(TXBitrateItem item, List<ResolutionName> names) {
        VideoQuality quality = convertToVideoQuality(item, item.index);
        for (ResolutionName name : names) {
            if (name.width == item.width && name.height == item.height) {
                quality.title = name.name;
            }
        }
        return quality;
    }

    public static VideoQuality convertToVideoQuality(TXBitrateItem item, int index) {
        VideoQuality quality = new VideoQuality();
        quality.index = index;
        quality.bitrate = item.bitrate;
        quality.title = Math.min(item.width, item.height) + "P";
        return quality;
    }
}
