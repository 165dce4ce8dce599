// Stand-in for the Tencent IM SDK (not served; works in this process): told when the info of a group the logged-in user belongs to changes.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
    }
}
