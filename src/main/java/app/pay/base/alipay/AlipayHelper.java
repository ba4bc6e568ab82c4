package app.pay.base.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.dalretec.modellib.net.ApiGenerator;
import com.mo.chat.R;

import java.util.Map;

import app.call.ShopRepository;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;
import app.net.response.ResponseTransformer;
import app.network.api.PayApi;
import app.util3.ToastUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays an order through Alipay with the signed order string of /pay/order.php; when Alipay reports it paid
 * ("9000"), hands Alipay's result to /pay/notify.php, which credits the coins.
 */
public class AlipayHelper {
    private static final String PAID = "9000";
    private static final String CANCELLED = "6001";

    private final Activity activity;

    public AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo) {
        Single.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayResult, e -> ToastUtils.showToastRes(R.string.pay_failed));
    }

    private void onPayResult(Map<String, String> result) {
        String status = result.get("resultStatus");
        if (!PAID.equals(status)) {
            ToastUtils.showToastRes(CANCELLED.equals(status) ? R.string.pay_cancel : R.string.pay_failed);
            return;
        }
        ApiGenerator.create(PayApi.class).notifyPayment(ShopRepository.PayType.ALIPAY, result.get("result"))
                .compose(ResponseTransformer.<InstanceHolder>getInstance(InstanceHolder.class))
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void onSuccess(InstanceHolder ok) {
                        ToastUtils.showToastRes(R.string.pay_success);
                    }

                    @Override
                    public void showTip(String tip) {
                        ToastUtils.showToast(tip);
                    }
                });
    }
}
