/*
 * Reports a finished voice note with three strings: its file name, its duration and the address it
 * was uploaded to.
 */
package com.bridavo.doctor.bean.event.follow;

import com.bridavo.doctor.bean.event.IEventBusEvent;

/**
 * 录音完成 (a voice note was recorded and uploaded).
 */
public final class FollowRecordAudioSuccessEvent implements IEventBusEvent {
    private String fileName;
    /**
     * The duration is kept as text, not a number, so a receiver must parse it before doing
     * arithmetic; nothing here checks its format.
     */
    private String fileDuration;
    private String fileUrl;

    /**
     * The arguments go name, duration, URL; all three are Strings, so swapping two still compiles.
     */
    public FollowRecordAudioSuccessEvent(String fileName, String fileDuration, String fileUrl) {
        this.fileName = fileName;
        this.fileDuration = fileDuration;
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
