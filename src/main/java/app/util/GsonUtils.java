/*
 * Parses JSON with the lenient mapper from RequestHelper.createMapper, creating the mapper on
 * first use and returning null instead of throwing when parsing fails.
 */
package app.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.network.RequestHelper;

public class GsonUtils {
    public static ObjectMapper mapper;

    public static <T> T fromJson(String json, TypeReference<T> reference) {
        if (mapper == null) {
            mapper = RequestHelper.createMapper();
        }
        try {
            // Callers cannot tell invalid JSON from a JSON null document, because both give null.
            return mapper.readValue(json, reference);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        if (mapper == null) {
            mapper = RequestHelper.createMapper();
        }
        try {
            return mapper.readValue(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
