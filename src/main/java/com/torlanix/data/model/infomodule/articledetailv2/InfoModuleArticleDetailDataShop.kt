/*
 * Shop id and name of an article detail, read by Gson from ShopId and ShopName and parcelable; a
 * missing key leaves its field null.
 */
package com.torlanix.data.model.infomodule.articledetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoModuleArticleDetailDataShop(
    @SerializedName("ShopId")
    val shopId: Int? = null,
    @SerializedName("ShopName")
    val shopName: String? = null,
) : Parcelable
