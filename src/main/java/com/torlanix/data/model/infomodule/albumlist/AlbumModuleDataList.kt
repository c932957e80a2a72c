/*
 * Holds one album list entry as Gson reads it from JSON, binding each PascalCase key to a
 * camelCase property. Every field is nullable and defaults to null.
 */
package com.torlanix.data.model.infomodule.albumlist

import com.google.gson.annotations.SerializedName

/**
 * publishDate reads the key "PublishedDate", so the Kotlin name may change but the key string must
 * match the payload.
 */
data class AlbumModuleDataList(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Subtitle")
    val subtitle: String? = null,
    @SerializedName("Uuid")
    val uuid: String? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("PublishedDate")
    val publishDate: String? = null,
    @SerializedName("UpdatedDateTime")
    val updatedDateTime: String? = null,
)
