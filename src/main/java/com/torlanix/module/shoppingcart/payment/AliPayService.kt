package com.torlanix.module.shoppingcart.payment

/**
 * The Alipay payment service that a pay callback is handed.
 */
class AliPayService
