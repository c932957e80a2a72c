/*
 * Forwards a payment result from the Alipay H5 flow to the payment service, paired with the order
 * info given at construction.
 */
package obfuscated.crypto;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;
import com.torlanix.module.shoppingcart.payment.AliPayService;

public final class AliPayCallback implements H5PayCallback {
    /**
     * Sent back unchanged alongside every result this callback receives.
     */
    public final String orderInfo;
    public final AliPayService payService;

    public AliPayCallback(String orderInfo, AliPayService payService) {
        this.orderInfo = orderInfo;
        this.payService = payService;
    }

    @Override
    public void onPayResult(H5PayResultModel result) {
        payService.onPayResult(orderInfo, result);
    }
}
