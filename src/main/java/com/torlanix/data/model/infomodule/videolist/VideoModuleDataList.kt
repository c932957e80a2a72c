/*
 * Holds one video list entry as read by Gson, each property filled from the JSON key named in its
 * annotation.
 */
package com.torlanix.data.model.infomodule.videolist

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so keys absent from the JSON stay null.
 */
data class VideoModuleDataList(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Subtitle") val subtitle: String? = null,
    @SerializedName("ClipLink") val clipLink: String? = null,
    @SerializedName("PublishedDate") val publishedDate: String? = null,
    @SerializedName("UpdatedDateTime") val updatedDateTime: String? = null,
)
