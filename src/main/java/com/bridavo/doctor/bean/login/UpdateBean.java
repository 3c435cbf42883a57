/*
 * Carries a version update's download url, version and description. Jackson fills it through the
 * no-arg constructor and setters, skipping unknown keys. Parcelable lets it be handed between
 * components in an Intent or Bundle.
 */
package com.bridavo.doctor.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 版本更新信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateBean implements Parcelable {

    private String url;
    private String version;
    private String description;

    /**
     * Jackson needs this, because declaring the Parcel constructor removes Java's implicit no-arg
     * one.
     */
    public UpdateBean() {
    }

    /**
     * Reads in the order writeToParcel writes: url, version, description. A field added to one
     * must go to the same place in the other, or values land in the wrong fields.
     */
    protected UpdateBean(Parcel in) {
        url = in.readString();
        version = in.readString();
        description = in.readString();
    }

    public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel in) {
            return new UpdateBean(in);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(version);
        dest.writeString(description);
    }
}
