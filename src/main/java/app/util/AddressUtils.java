package app.util;

/**
 * Address parts as shown: a missing part shows as nothing.
 */
public final class AddressUtils {

    private AddressUtils() {
    }

    public static String format(String part) {
        return part == null ? "" : part;
    }

    public static String nullToEmpty(String part) {
        return format(part);
    }
}
