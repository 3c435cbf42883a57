/*
 * Describes one article or video item as Jackson reads it from JSON, skipping unknown keys.
 * Through MultiItemEntity, a multi-type list adapter asks each item for its type. The item answers
 * with infoType, so one list can mix row layouts. Serializable lets an item be put in an Intent
 * extra.
 */
package com.bridavo.doctor.bean.information

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 资讯 (article or video in the learning area); itemType picks the row layout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InformationListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("infoName")
    var infoName: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("infoType")
    var infoType: Int = 0,
    @field:JsonProperty("authorLevel")
    var authorLevel: String? = null,
    @field:JsonProperty("authorNickname")
    var authorNickname: String? = null,
    @field:JsonProperty("coverPic")
    var coverPic: String? = "",
    @field:JsonProperty("coverPicUrl")
    var coverPicUrl: String? = "",
    @field:JsonProperty("coverUrl")
    var coverUrl: String? = "",
    @field:JsonProperty("h5Url")
    var h5Url: String? = "",
    @field:JsonProperty("videoUrl")
    var videoUrl: String? = "",
    @field:JsonProperty("videoTime")
    var videoTime: String? = "",
    @field:JsonProperty("readTime")
    var readTime: String? = "",
    @field:JsonProperty("shortContent")
    var shortContent: String? = "",
    @field:JsonProperty("typeClass")
    var typeClass: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : MultiItemEntity, Serializable {
    /**
     * Passes infoType straight through. Because infoType is a non-null Int defaulting to 0, an
     * item whose JSON lacks that key reports type 0.
     */
    override fun getItemType(): Int = infoType
}
