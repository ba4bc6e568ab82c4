// Stand-in for the Alipay SDK's PayTask and the Alipay service behind it (a billing service, not served):
// it answers unpaid ("6001"); only a test's own call to answerPaid(true) makes it pay, and then the backend
// stand-in can ask isPaid(out_trade_no), as the real backend learns it from Alipay's notify.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    private static volatile boolean answerPaid;
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Whether the order (its out_trade_no) was paid through this stand-in. */
    public static boolean isPaid(String outTradeNo) {
        return outTradeNo != null && PAID.contains(outTradeNo);
    }

    /** orderInfo: the signed order string (key=value&amp;...). Result keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String tradeNo = null;
        for (String kv : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            if (kv.startsWith("out_trade_no=")) tradeNo = kv.substring("out_trade_no=".length());
        }
        Map<String, String> result = new HashMap<>();
        if (answerPaid && tradeNo != null) {
            PAID.add(tradeNo);
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\"" + tradeNo + "\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
