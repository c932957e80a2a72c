package com.torlanix.module.shoppingcart.payment

import com.alipay.sdk.util.H5PayResultModel

/**
 * The Alipay payment service that a pay callback is handed.
 */
class AliPayService {
    /** The last H5 pay result handed back for each order info. */
    val payResults = mutableMapOf<String, H5PayResultModel>()

    fun onPayResult(orderInfo: String, result: H5PayResultModel) {
        payResults[orderInfo] = result
    }
}
