package com.bridavo.doctor.common.log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Formats a logged body: JSON objects and arrays are indented, anything else is returned as is.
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
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (Exception ignored) {
            // not JSON: printed as it came
        }
        return body;
    }
}
