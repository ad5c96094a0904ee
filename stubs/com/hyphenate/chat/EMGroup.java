// Stand-in for Hyphenate IM's EMGroup (not served by the registry): a chat group's name and member count.
package com.hyphenate.chat;

public class EMGroup {
    private String groupName;
    private int memberCount;

    public String getGroupName() {
        return groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
