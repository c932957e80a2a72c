/*
 * Shop id and name of a video detail, read by Gson and parcelable; its properties stay mutable
 * after parsing.
 */
package com.torlanix.data.model.infomodule.videodetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoModuleVideoDetailShop(
    @SerializedName("ShopId") var shopId: Int? = null,
    @SerializedName("ShopName") var shopName: String? = null
) : Parcelable
