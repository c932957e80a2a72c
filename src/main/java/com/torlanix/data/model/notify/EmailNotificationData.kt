/*
 * Carries a user's notification settings: an email address, on/off switches for several message
 * kinds and channels, and a language type, each mapped to its JSON key.
 */
package com.torlanix.data.model.notify

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this object can travel in an Intent or Bundle; every
 * switch is a nullable Boolean, so null means unset.
 */
@Parcelize
data class EmailNotificationData(
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("IsEnableEDM")
    var isEnableEDM: Boolean? = null,
    @SerializedName("IsEnableTradesOrder")
    var isEnableTradesOrder: Boolean? = null,
    @SerializedName("IsEnablePriceReduction")
    var isEnablePriceReduction: Boolean? = null,
    @SerializedName("IsEnableECouponExpire")
    var isEnableECouponExpire: Boolean? = null,
    @SerializedName("IsEnableCustomerServerReply")
    var isEnableCustomerServerReply: Boolean? = null,
    @SerializedName("IsEnableEdmSMS")
    var isEnableEdmSMS: Boolean? = null,
    @SerializedName("IsEnableEdmWhatsApp")
    var isEnableEdmWhatsApp: Boolean? = null,
    @SerializedName("LanguageType")
    var languageType: String? = null
) : Parcelable
