/*
 * Starts a payment described by the query of a makepayment link. execute picks one of four routes
 * from paymode: native WeChat pay from ready-made wxpay_args, Alipay from alipay_sign, a WeChat
 * pre-pay fetch, or a request built from body, method and head. The last two go through a
 * PrePayPresenter that reports back through onUploaded or onError. onUploaded then either launches
 * the mini program named by xcxid or opens the returned pay URI. onResp handles WeChat pay results
 * when this object is used as the SDK event handler.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.dalretec.common.module.mine.ChargeCoinActivity;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.main.Navigator;
import app.contract.TokenView;
import app.presenter.PrePayPresenter;
import app.pay.base.alipay.AlipayHelper;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.log.AppLogger;

public class PayAction extends ActionHandler implements IWXAPIEventHandler, TokenView {

    private static final String WXPAY_MODE = "wxpay";
    private static final String ALIPAY_MODE = "alipay";

    //用于打开小程序
    private String xcxId;
    private String xcxPath;

    private String url;
    private String referer;
    private String payMode;
    private String alipaySign;
    private String body;
    private String method;
    private String head;
    //微信原生支付参数
    private String wxpayArgs;

    /**
     * Passed unchanged to Navigator.startWxPay and used by no other route.
     */
    private String recharge;

    /**
     * Created and attached in the constructor, so each PayAction can receive onUploaded and
     * onError before execute runs.
     */
    private PrePayPresenter payHelper;

    public PayAction(Activity activity, String url, String referer, String payMode, String alipaySign, String body, String method, String head, String xcxid, String xcxpath, String wxpayArgs, String recharge) {
        super(activity);
        this.url = url;
        this.referer = referer;
        this.payMode = payMode;
        this.alipaySign = alipaySign;
        this.body = body;
        this.method = method;
        this.head = head;
        this.xcxId = xcxid;
        this.xcxPath = xcxpath;
        this.wxpayArgs = wxpayArgs;
        this.recharge = recharge;
        payHelper = new PrePayPresenter();
        payHelper.attachView(this);
    }

    /**
     * Every parameter is optional and a missing one becomes null; execute chooses its route from
     * which ones are present.
     */
    public static PayAction create(Activity activity, Uri uri) {
        String url = uri.getQueryParameter("url");
        String referer = uri.getQueryParameter("referer");
        String payMode = uri.getQueryParameter("paymode");
        String alipaySign = uri.getQueryParameter("alipay_sign");
        String body = uri.getQueryParameter("body");
        String method = uri.getQueryParameter("method");
        String head = uri.getQueryParameter("head");
        String xcxid = uri.getQueryParameter("xcxid");
        String xcxpath = uri.getQueryParameter("xcxpath");
        String wxpayArgs = uri.getQueryParameter("wxpay_args");
        String recharge = uri.getQueryParameter("recharge");

        return new PayAction(activity, url, referer, payMode, alipaySign, body, method, head, xcxid, xcxpath, wxpayArgs, recharge);
    }

    private void showDialog(Context context, String tips) {
        new AlertDialog.Builder(context)
                .setMessage(tips)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void execute() {
        // Branch order matters. wxpay with non-empty wxpay_args goes native. wxpay with wxpay_args
        // absent or empty falls to the third branch and fetches a pre-pay. Any other paymode, null
        // included, takes the last branch.
        if (WXPAY_MODE.equals(payMode) && !TextUtils.isEmpty(wxpayArgs)) {//支付服务器返回，直接调起微信原生支付
            WxpayArgs wxpayArgs = GsonUtils.parseObject(this.wxpayArgs, WxpayArgs.class);
            Navigator.startWxPay(activity, wxpayArgs, recharge);
        } else if (ALIPAY_MODE.equals(payMode)) {//支付服务器返回，直接调起支付宝原生支付
            // alipay_sign is passed on as is, null when the parameter is missing.
            new AlipayHelper(activity).pay(alipaySign);
        } else if (WXPAY_MODE.equals(payMode)) {
            payHelper.fetchPrePay(url, referer, payMode);
        } else {
            payHelper.requestWxApiWithBody(url, referer, payMode, head, body, method);
        }
    }

    @Override
    public void onUploaded(final String payUri) {
        // Empty URIs and a finishing activity are ignored. The rest is posted with runOnUiThread
        // so it runs on the main thread whatever thread calls back.
        if (!TextUtils.isEmpty(payUri) && activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //如果是微信小程序类型,直接跳转到小程序
                    if (!TextUtils.isEmpty(getXcxId(PayAction.this))) {
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req ();
                        req.userName = getXcxId(PayAction.this); // 填小程序原始id
                        req.path = getXcxPath(PayAction.this);////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } else {
                        // ACTION_VIEW lets the system pick the app registered for the pay URI's
                        // scheme. startActivity throws when no app handles it, which leads to the
                        // tip dialog.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(payUri));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            String tips = payUri.startsWith("weixin://") ?
                                    "无法打开微信客户端，请检查是否已安装微信" :
                                    payUri.startsWith("alipays://") ?
                                            "无法打开支付宝客户端，请检查是否已安装支付宝"
                                            : "无法启动支付";
                            showTips(PayAction.this, activity, tips);
                        }
                    }
                }
            });
        }
    }

    /**
     * Static helpers that the anonymous Runnable calls with PayAction.this, so they act on the
     * same instance.
     */
    public static void showTips(PayAction payAction, Context context, String tips){
        payAction.showDialog(context, tips);
    }

    public static String getXcxId(PayAction a){
        return a.xcxId;
    }

    public static String getXcxPath(PayAction a){
        return a.xcxPath;
    }

    /**
     * Shows the presenter's error text as a toast, with no dialog or retry.
     */
    @Override
    public void onError(String tips) {
        ToastUtils.showToast(tips);
    }

    @Override
    public void onTips(int tipsId) {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The code is logged before the type check, so responses that are not pay responses are
        // logged too.
        int errorCode = resp.errCode;
        AppLogger.log(String.format("onPayFinish, errCode = %s", errorCode));
        // Only pay responses are handled. On success, ChargeCoinActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which closes activities above an existing instance in the task.
        // Cancel and other codes only toast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 支付成功
                    ToastUtils.showToastRes(R.string.pay_success);
                    // 支付成功，跳转充值页面
                    activity.startActivity(new Intent(activity, ChargeCoinActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 支付取消
                    ToastUtils.showToastRes(R.string.pay_cancel);
                    break;
                default:
                    ToastUtils.showToastRes(R.string.pay_failed);
                    break;
            }
        }
    }
}
