/*
 * Serializable, mutable pair of an integer conversation type and a conversation id string, both
 * set in the constructor and changeable through setters.
 */
package com.bridavo.doctor.bean.event;

import java.io.Serializable;

public final class ConversationTypeBean implements Serializable {
    private int conversationType;
    private String conversationId;

    /**
     * Neither argument is checked, so a null id is kept as given.
     */
    public ConversationTypeBean(int conversationType, String conversationId) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
