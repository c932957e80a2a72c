// Stand-in for the Alipay payment SDK's H5PayCallback, which no registry here serves.
// It holds only what this project calls or implements of it: the pay-result method.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
