package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The query the legacy patient requests send: the patient's id under "patientId".
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static Map<String, Object> toParam(Object patientId) {
        Map<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        return params;
    }

    public static Map<String, Object> toRequestParam(Object patientId) {
        return toParam(patientId);
    }
}
