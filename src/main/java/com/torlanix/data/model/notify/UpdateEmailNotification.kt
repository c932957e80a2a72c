/*
 * Models the server's reply to a notification update: return code, message and an untyped data
 * payload.
 */
package com.torlanix.data.model.notify

import com.google.gson.annotations.SerializedName

class UpdateEmailNotification {

    @SerializedName("ReturnCode")
    var returnCode: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("Data")
    var data: Any? = null
}
