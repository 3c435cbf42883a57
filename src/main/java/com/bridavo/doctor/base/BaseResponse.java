/*
 * Response envelope for server JSON, with unknown fields ignored by Jackson. Its status may arrive
 * in any of three code fields and its text in either of two fields, so isSuccess, getErrorCode and
 * getErrorMsg fold these into one answer. The class extends PageInfo and keeps its own total,
 * overriding PageInfo's total accessors.
 */
package com.bridavo.doctor.base;

import com.blankj.utilcode.util.StringUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridavo.doctor.bean.login.UpdateBean;

/**
 * 描述: 结果对象父类
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> extends PageInfo {

    /**
     * Each code field stays zero when the JSON omits it.
     */
    private int statusCode;
    private int code;
    private int status;
    /**
     * Both message fields default to an empty string rather than null.
     */
    private String msg = "";
    private String message = "";

    private int total;
    private T data;
    private UpdateBean update;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UpdateBean getUpdate() {
        return update;
    }

    public void setUpdate(UpdateBean update) {
        this.update = update;
    }

    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        // Uses non-short-circuit OR, so every field is checked; for example, code 20000 with
        // status 0 counts as success.
        return status == 200 |
                code == 200 |
                statusCode == 200 |
                code == 20000;
    }

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "statusCode=" + statusCode +
                ", code=" + code +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", message='" + message + '\'' +
                ", total=" + total +
                ", data=" + data +
                ", update=" + update +
                '}';
    }

    public int getErrorCode() {
        // Priority is statusCode, then code, then status; for example, statusCode 0, code 500 and
        // status 404 give 500, and the result is 0 only when all three are 0.
        if (statusCode != 0) {
            return statusCode;
        }
        return code != 0 ? code : status;
    }

    public String getErrorMsg() {
        // Prefers msg and falls back to message when msg is null or empty.
        return StringUtils.isEmpty(msg) ? message : msg;
    }
}
