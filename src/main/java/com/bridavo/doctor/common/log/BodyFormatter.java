package com.bridavo.doctor.common.log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Indents a JSON body for the log; any other text is returned as it is.
 */
public final class BodyFormatter {

    private BodyFormatter() {
    }

    public static String format(String body) {
        if (body == null) {
            return "";
        }
        String text = body.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (Exception ignored) {
        }
        return body;
    }
}
