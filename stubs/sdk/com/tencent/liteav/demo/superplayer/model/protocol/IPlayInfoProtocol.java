// Stand-in for the LiteAV demo's play-info protocol (asks the VOD cloud for a file's URLs; never published):
// there is no VOD cloud here, so no protocol is ever set.
package com.tencent.liteav.demo.superplayer.model.protocol;

import com.tencent.liteav.demo.superplayer.model.entity.ResolutionName;

import java.util.List;

public interface IPlayInfoProtocol {
    List<ResolutionName> getResolutionNameList();

    String getToken();

    String getDRMType();
}
