/*
 * Jackson-mapped model of a custom push message: a code string plus a nested Data carrying groupId
 * and id, each defaulting to empty or zero.
 */
package com.bridavo.doctor.bean.jpush

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class CustomMessageBean(
    @JsonProperty("code")
    var code: String? = "",

    @JsonProperty("data")
    var data: Data? = Data(),
    ) {

    data class Data(
        @JsonProperty("groupId")
        var groupId: String? = "",

        @JsonProperty("id")
        var id: Int? = 0,

        )
}
