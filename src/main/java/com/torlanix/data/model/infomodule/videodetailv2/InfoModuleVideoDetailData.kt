/*
 * Carries one video's detail record, which Gson fills from JSON; the Parcelize plugin generates
 * its Parcelable code so the record can pass between Android components.
 */
package com.torlanix.data.model.infomodule.videodetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import kotlinx.parcelize.Parcelize

/**
 * Most properties are var and can be changed after parsing, while introductionMulHtmlUrl and
 * updatedDateTime are val; itemList defaults to an empty list rather than null.
 */
@Parcelize
data class InfoModuleVideoDetailData(
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("Type") var type: String? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Subtitle") var subtitle: String? = null,
    @SerializedName("ClipLink") var clipLink: String? = null,
    @SerializedName("PublishedDate") var publishedDate: String? = null,
    @SerializedName("Introduction") var introduction: String? = null,
    @SerializedName("ItemList") var itemList: List<InfoModuleCommonDetailDataItemList>? = listOf(),
    @SerializedName("Shop") var shop: InfoModuleVideoDetailShop? = null,
    @SerializedName("IntroductionMulHtmlUrl") val introductionMulHtmlUrl: String? = null,
    @SerializedName("UpdatedDateTime") val updatedDateTime: String? = null
) : Parcelable
