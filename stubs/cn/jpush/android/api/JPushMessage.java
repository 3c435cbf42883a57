package cn.jpush.android.api;

/** Stand-in for JPush's JPushMessage (JPush not served): the outcome of an alias operation. */
public class JPushMessage {

    private final String alias;
    private final int sequence;
    private final int errorCode;

    /**
     * Holds only alias, sequence and error code; JPush's class also carries tags.
     */
    JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
