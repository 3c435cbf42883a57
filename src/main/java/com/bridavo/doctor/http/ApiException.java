package com.bridavo.doctor.http;

import com.bridavo.doctor.bean.login.UpdateBean;

/**
 * A response whose envelope reports failure: status is its error code, msg its message.
 */
public class ApiException extends RuntimeException {

    public final int status;
    public final String msg;
    public final Object data;
    public final UpdateBean updateBean;

    public ApiException(int status, String msg, Object data, UpdateBean updateBean) {
        super(msg);
        this.status = status;
        this.msg = msg;
        this.data = data;
        this.updateBean = updateBean;
    }
}
