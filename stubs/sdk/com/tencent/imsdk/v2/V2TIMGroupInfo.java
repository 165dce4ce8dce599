// Stand-in for the Tencent IM SDK (not served; works in this process): a group: id, type, name and its custom fields (values are
// UTF-8 text, as the backend sets them).
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    private final String groupID;
    private final String groupType;
    private final String groupName;
    private final Map<String, byte[]> customInfo;

    V2TIMGroupInfo(String groupID, String groupType, String groupName, Map<String, byte[]> customInfo) {
        this.groupID = groupID;
        this.groupType = groupType;
        this.groupName = groupName;
        this.customInfo = customInfo;
    }

    /** What callers get: a copy, so that their changes stay theirs. */
    V2TIMGroupInfo copy() {
        return new V2TIMGroupInfo(groupID, groupType, groupName, new HashMap<>(customInfo));
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
