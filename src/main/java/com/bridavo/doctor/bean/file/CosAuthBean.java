/*
 * Jackson fills bucketName and url through the setters and skips any other JSON field; both stay
 * null when the response leaves them out.
 */
package com.bridavo.doctor.bean.file;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 腾讯云存储签名结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CosAuthBean {

    private String bucketName;
    private String url;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
