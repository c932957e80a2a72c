package obfuscated.crypto;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;

import kotlin.jvm.functions.Function2;

/**
 * Stores the given raw Function2; the field is public and final.
 */
public final class AliPayFunctionCallback implements H5PayCallback {
    public final Function2 callback;

    public AliPayFunctionCallback(Function2 callback) {
        this.callback = callback;
    }

    /**
     * Invokes the stored function with the result code and the return address.
     */
    @Override
    public void onPayResult(H5PayResultModel result) {
        callback.invoke(result.getResultCode(), result.getReturnUrl());
    }
}
