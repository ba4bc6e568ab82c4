package cn.dalretec.common.thirdparty.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.mo.chat.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;

import app.call.ShopRepository;
import app.model.PayInfo;
import app.net.response.AbstractTipSingleObserver;
import app.util3.ToastUtils;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

/**
 * WeChat pay: for a product ("wxpayargs" a Product) creates a wxpay order (/pay/order.php) and hands its
 * arguments to WeChat; for the arguments of a pay link ("wxpayargs" a WxpayArgs) hands them over at once.
 * WeChat's answer comes back to onResp. Without WeChat installed it closes and the order stays unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String EXTRA_ARGS = "wxpayargs";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXActionActivity.WX_APP_ID);
        if (api.handleIntent(getIntent(), this)) return;
        Serializable args = getIntent().getSerializableExtra(EXTRA_ARGS);
        if (args instanceof Product) {
            ShopRepository.createOrder(((Product) args).id, ShopRepository.PayType.WXPAY, 1, null, null)
                    .subscribe(new AbstractTipSingleObserver<PayInfo>() {
                        @Override
                        public void onSuccess(PayInfo payInfo) {
                            PayInfo.WxPayArgs a = payInfo.wxPayArgs;
                            if (a == null) showTip(getString(R.string.pay_failed));
                            else pay(a.appId, a.partnerId, a.prepayId, a.packageName, a.nonceStr, a.timestamp, a.sign);
                        }

                        @Override
                        public void showTip(String tip) {
                            ToastUtils.showToast(tip);
                            finish();
                        }
                    });
        } else if (args instanceof WxpayArgs) {
            WxpayArgs a = (WxpayArgs) args;
            pay(a.appid, a.partnerid, a.prepayid, a.packageX, a.noncestr, a.timestamp, a.sign);
        } else {
            finish();
        }
    }

    private void pay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr,
                     String timeStamp, String sign) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToastRes(R.string.wx_not_installed);
            finish();
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) ToastUtils.showToastRes(R.string.pay_success);
            else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) ToastUtils.showToastRes(R.string.pay_cancel);
            else ToastUtils.showToastRes(R.string.pay_failed);
        }
        finish();
    }
}
