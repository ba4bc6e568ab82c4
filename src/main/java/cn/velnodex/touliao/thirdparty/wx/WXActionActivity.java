package cn.velnodex.touliao.thirdparty.wx;

import android.app.Activity;
import android.os.Bundle;

import com.mo.chat.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.ToastUtils;

/**
 * WeChat sign-in: asks WeChat for authorisation and returns the user's info ("userInfo", a WXUserInfo)
 * to the caller. Without WeChat installed it returns at once without user info.
 */
public class WXActionActivity extends Activity {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToastRes(R.string.wx_not_installed);
            finish();
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        api.sendReq(req);
        finish();
    }
}
