package app.labels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response code with an optional message.
 */
public final class RespResult {

    public final String code;
    public final String msg;

    public RespResult(String code) {
        // The message defaults to an empty string rather than null.
        this(code,"");
    }

    public RespResult(String code,String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RespResult)) {
            return false;
        }
        RespResult respResult = (RespResult) obj;
        // Compared with i_2.b so that equal results give equal hashCode values.
        if (!Intrinsics.areEqual(this.code, respResult.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, respResult.msg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // code must be non-null, or this throws. Example: code "A" (hash 65) with a null msg gives
        // 65 * 31 + 0 = 2015.
        int hashCode = this.code.hashCode() * 31;
        String str = this.msg;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RespResult(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append((Object) this.msg);
        sb.append(')');
        return sb.toString();
    }
}
