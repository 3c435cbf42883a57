/*
 * Lists the inquiry modes and lets each one travel through an Android Parcel by its constant name:
 * writeToParcel writes name() and the nested creator reads it back with valueOf. allValues builds
 * a new array in declaration order on each call.
 */
package com.bridavo.doctor.ui.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

public enum InquiryType implements Parcelable {
    None,
    FastPres,
    Cite,
    CiteBzzs,
    CiteZyjy,
    ConsultationSend,
    ConsultationChoice;

    public static final Parcelable.Creator<InquiryType> CREATOR = new ParcelCreator();

    public static final InquiryType[] allValues() {
        return new InquiryType[] {
                InquiryType.None,
                InquiryType.FastPres,
                InquiryType.Cite,
                InquiryType.CiteBzzs,
                InquiryType.CiteZyjy,
                InquiryType.ConsultationSend,
                InquiryType.ConsultationChoice
        };
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<InquiryType>
    {
        @Override
        public final InquiryType createFromParcel(Parcel parcel)
        {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // NullPointerException for null.
            return InquiryType.valueOf(parcel.readString());
        }

        @Override
        public final InquiryType[] newArray(int size)
        {
            return new InquiryType[size];
        }
    }
}
