// Stand-in for the Alipay SDK's pay call (billing is not rebuilt): it pays nothing and always answers
// not paid, resultStatus "6001" (user cancelled). The real SDK (com.alipay.sdk:alipaysdk-android)
// opens HTTPS connections to Alipay's servers on each call, so it cannot run in the offline tests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
