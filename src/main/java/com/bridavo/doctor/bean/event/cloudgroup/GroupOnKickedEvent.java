/*
 * Names the room the doctor was removed from; the id is stored unchecked, so a null or blank id
 * reaches listeners as it is.
 */
package com.bridavo.doctor.bean.event.cloudgroup;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 被移出群 (the doctor was removed from a room).
 */
public final class GroupOnKickedEvent implements IEventBusEvent {
    private String groupId;

    public GroupOnKickedEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
