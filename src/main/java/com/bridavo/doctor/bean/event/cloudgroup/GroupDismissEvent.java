/*
 * Tells listeners which room was dismissed; only the group id travels, and it is stored unchecked,
 * so it may be null.
 */
package com.bridavo.doctor.bean.event.cloudgroup;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 群解散 (a room was dismissed).
 */
public final class GroupDismissEvent implements IEventBusEvent {
    private String groupId;

    public GroupDismissEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
