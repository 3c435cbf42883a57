package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 关注我的用户 (users following the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowUserInfo(
    @field:JsonProperty("list")
    var list: MutableList<FollowUserBean>? = ArrayList()
) : Serializable {

    /**
     * Part of FollowUserInfo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FollowUserBean(
        @field:JsonProperty("userId")
        var userId: String? = null,
        @field:JsonProperty("nickName")
        var nickName: String? = null,
        @field:JsonProperty("headImg")
        var headImg: String? = null,
        @field:JsonProperty("createTime")
        var createTime: String? = null
    ) : Serializable
}
