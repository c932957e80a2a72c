/*
 * Carries one article's detail, read by Gson from the keys named in @SerializedName, with its
 * nested item list and shop. It is Parcelable so it can pass between Android components.
 */
package com.torlanix.data.model.infomodule.articledetailv2

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class InfoModuleArticleDetailData(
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
    val publishedDate: String? = null,
    @SerializedName("Introduction")
    val introduction: String? = null,
    @SerializedName("ItemList")
    val itemList: List<InfoModuleCommonDetailDataItemList>? = listOf(),
    @SerializedName("Shop")
    val shop: InfoModuleArticleDetailDataShop? = null,
    @SerializedName("IntroductionMulHtmlUrl")
    val introductionMulHtmlUrl: String? = null,
    @SerializedName("UpdatedDateTime")
    val updatedDateTime: String? = null,
) : Parcelable
