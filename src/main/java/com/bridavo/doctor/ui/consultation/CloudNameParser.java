/*
 * Extracts a new consultation-room name from an IM message. The custom payload is decoded as UTF-8
 * JSON and must have cmd equal to "imcloud_notice". Its "data" field is then parsed into a notice,
 * whose group id must match the given group and whose type must be "change_cloud_name". The name
 * is the text after the marker phrase, with one character removed from each end. Every other case,
 * and any exception, yields null.
 */
package com.bridavo.doctor.ui.consultation;

import com.blankj.utilcode.util.JsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.bridavo.doctor.bean.ask.CloudNoticeBean;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util.GsonUtils;

public final class CloudNameParser {
    /**
     * Static holder, so callers reach the parser as CloudNameParser.Companion.parseCloudName.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null for non-custom messages, other commands, other groups or types, and missing
         * content. Any thrown exception also yields null, such as the NullPointerException raised
         * when timMessage is null.
         */
        public final String parseCloudName(String groupId, V2TIMMessage timMessage) {
            try {
                V2TIMCustomElem customElem = timMessage.getCustomElem();
                if (customElem == null) {
                    return null;
                }
                byte[] data = customElem.getData();
                String json = new String(data, Charsets.UTF_8);
                if (!Objects.equals(JsonUtils.getString(json, "cmd"), "imcloud_notice")) {
                    return null;
                }
                CloudNoticeBean cloudNoticeBean = GsonUtils.fromJsonClass(JsonUtils.getString(json, "data"), CloudNoticeBean.class);
                if (Objects.equals(cloudNoticeBean.getGroupId(), groupId) && Objects.equals(cloudNoticeBean.getType(), "change_cloud_name")) {
                    String content = cloudNoticeBean.getContent();
                    if (content == null) {
                        return null;
                    }
                    // A limit of 0 means no limit; the name is taken from parts[1], the text
                    // between the first marker and any second one.
                    List<String> parts = StringsKt.split(content, new String[]{"修改诊室名称为"}, false, 0);
                    if (parts.size() > 1) {
                        // Strip the first and last character around the new name
                        return StringsKt.dropLast(StringsKt.drop(parts.get(1), 1), 1);
                    }
                    return null;
                }
                return null;
            } catch (Exception e) {
                // The exception is logged, and the caller gets null just as it does for a message
                // that does not match.
                e.printStackTrace();
                return null;
            }
        }
    }
}
