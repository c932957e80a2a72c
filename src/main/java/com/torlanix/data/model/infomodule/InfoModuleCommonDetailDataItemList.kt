package com.torlanix.data.model.infomodule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One item linked from an info-module detail record.
 */
@Parcelize
data class InfoModuleCommonDetailDataItemList(
    @SerializedName("SalePageId")
    val salePageId: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
) : Parcelable
