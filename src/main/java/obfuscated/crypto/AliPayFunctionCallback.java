package obfuscated.crypto;

import com.alipay.sdk.app.H5PayCallback;

import kotlin.jvm.functions.Function2;

/**
 * Stores the given raw Function2; the field is public and final.
 */
public final class AliPayFunctionCallback implements H5PayCallback {
    public final Function2 callback;

    public AliPayFunctionCallback(Function2 callback) {
        this.callback = callback;
    }
}
