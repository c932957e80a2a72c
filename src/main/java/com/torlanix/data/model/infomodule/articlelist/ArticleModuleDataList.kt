/*
 * Holds one article entry of an info-module list response, which Gson fills from capitalized JSON
 * keys.
 */
package com.torlanix.data.model.infomodule.articlelist

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any property being absent.
 */
data class ArticleModuleDataList (
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Subtitle") val subtitle: String? = null,
    @SerializedName("Uuid") val uuid: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("PublishedDate") val publishedDate: String? = null,
    @SerializedName("UpdatedDateTime") val updatedDateTime: String? = null
)
