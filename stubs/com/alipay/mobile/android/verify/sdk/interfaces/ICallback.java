// Plain stand-in for the Alipay identity check SDK (com.alipay.mobile.android.verify.sdk): result callback.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> result);
}
