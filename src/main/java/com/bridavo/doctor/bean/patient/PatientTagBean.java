/*
 * Carries one patient tag so it can be filled from JSON through Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package com.bridavo.doctor.bean.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PatientTagBean implements Parcelable {

    private long doctorId;
    private long id;
    /**
     * Gson reads and writes this field under the JSON key tagName rather than name.
     */
    @SerializedName("tagName")
    private String name;
    private boolean isSelect;

    public PatientTagBean() {
    }

    public long getDoctorId() {
        return doctorId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @Override
    public String toString() {
        return "PatientTagBean{" +
                "name='" + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.doctorId);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // The flag goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public PatientTagBean(Parcel in) {
        this.doctorId = in.readLong();
        this.id = in.readLong();
        this.name = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for a selected tag.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android uses this field to rebuild beans from a Parcel and to size typed arrays of them.
     */
    public static final Creator<PatientTagBean> CREATOR = new Creator<PatientTagBean>() {
        @Override
        public PatientTagBean createFromParcel(Parcel source) {
            return new PatientTagBean(source);
        }

        @Override
        public PatientTagBean[] newArray(int size) {
            return new PatientTagBean[size];
        }
    };
}
