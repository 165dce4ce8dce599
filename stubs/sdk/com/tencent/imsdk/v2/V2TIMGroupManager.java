// Stand-in for the Tencent IM SDK (not served; works in this process): the groups the logged-in user is in, and groups' info.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager instance = new V2TIMGroupManager();

    /** Live rooms are not listed. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        int code = V2TIMManager.check();
        V2TIMManager.done(callback, code, code == 0 ? TIMCloud.joinedGroups(V2TIMManager.getInstance().loginUser) : null);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        int code = V2TIMManager.check();
        V2TIMManager.done(callback, code, code == 0 ? TIMCloud.groupsInfo(groupIDList) : null);
    }
}
