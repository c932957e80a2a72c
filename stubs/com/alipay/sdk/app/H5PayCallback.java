// Stand-in for the Alipay payment SDK's H5PayCallback, which no registry here serves.
// It holds only what this project calls of it: nothing yet, so the type alone.
package com.alipay.sdk.app;

public interface H5PayCallback {
}
