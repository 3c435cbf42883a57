/*
 * Carries a doctor's bound bank card, as Jackson maps it from JSON and as it is passed between
 * Android components through a Parcel. writeToParcel writes a 0/1 flag plus the value for id, then
 * seven strings in field order. The Parcel constructor reads them back in that same order, so any
 * field that is added or moved must change both. getCardNoLast4 derives the card's tail for
 * display from bankAccount.
 */
package com.bridavo.doctor.bean.wallet

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医生绑定的银行卡信息
 */
data class BankCardNewBean(
    @JsonProperty("id")
    var id: Int? = 0,
    /**
     * 银行卡号
     */
    @JsonProperty("bankAccount")
    var bankAccount: String? = "",
    /**
     * 开户银行
     */
    @JsonProperty("bankName")
    var bankName: String? = "",
    @JsonProperty("bankCode")
    var bankCode: String? = "",
    /**
     * 绑卡状态
     */
    @JsonProperty("yeeStatus")
    var yeeStatus: String? = null,
    /**
     * 绑卡状态中文
     */
    @JsonProperty("yeeStatusText")
    var yeeStatusText: String? = "",
    /**
     * 签约地址
     */
    @JsonProperty("yeeSignUrl")
    var yeeSignUrl: String? = "",
    /**
     * 银行预留手机号码
     */
    @JsonProperty("phone")
    var phone: String? = ""
) : Parcelable {
    // The id is written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The seven strings follow the order of the constructor's readString calls. writeString
        // accepts null, so a null field comes back as null.
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        parcel.writeString(bankCode)
        parcel.writeString(yeeStatus)
        parcel.writeString(yeeStatusText)
        parcel.writeString(yeeSignUrl)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankCardNewBean> {
        override fun createFromParcel(parcel: Parcel): BankCardNewBean {
            return BankCardNewBean(parcel)
        }

        override fun newArray(size: Int): Array<BankCardNewBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 银行卡尾号
     */
    fun getCardNoLast4(): String {
        // A null account is treated as empty. An account shorter than four characters is returned
        // whole, so "123" gives "123", while "6222001234" gives "1234".
        val no = bankAccount ?: ""
        return if (no.length >= 4) no.substring(no.length - 4) else no
    }
}
