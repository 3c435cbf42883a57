/*
 * Hands the members picked for an @-mention to whoever listens for this event.
 */
package com.bridavo.doctor.bean.event.cloudgroup;

import com.bridavo.doctor.bean.cloudgroup.MemberListBean;
import com.bridavo.doctor.bean.event.IEventBusEvent;
import java.util.List;

/**
 * 选择@成员 (members chosen to mention in a room).
 */
public final class CloudRoomSelectAtMembersEvent implements IEventBusEvent {
    /**
     * The list is kept by reference, not copied, so later changes by the sender show through
     * getMemberList; nothing here rejects a null or empty list.
     */
    private List<MemberListBean> memberList;

    public CloudRoomSelectAtMembersEvent(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }
}
