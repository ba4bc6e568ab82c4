/*
 * Shows the drift bottle home screen, with a throw button and a pick-up button that each carry a
 * counter label. Counts are fetched from the server when init and onResume run, so local changes
 * are replaced each time the screen returns. Throwing opens another screen. Picking up is limited
 * to one request per second across all instances; on success it decrements the local pick-up count
 * and opens BottleAudioDialog with the received bottle.
 */
package cn.velnodex.touliao.module.bottle;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.module.bottle.dialog.BottleAudioDialog;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.BottleSuccess;

import app.util3.ToastUtils;
import app.util3.statusbar.StatusBarHelper;

import app.call.RemoteApi;
import app.chat.model.DriftBottleInfo;
import app.net.response.AbstractTipSingleObserver;

import app.core.main.Navigator;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 扔瓶子首页
 */

public class BottleActivity extends BaseActivity {

    @BindView(R.id.tv_still)
    public TextView tvStill;
    @BindView(R.id.btn_still)
    public RelativeLayout btnStill;
    @BindView(R.id.tv_pickup)
    public TextView tvPickup;
    @BindView(R.id.btn_pickup)
    public RelativeLayout btnPickup;
    /**
     * Remaining pick-ups as last parsed from the server, decremented locally on each successful
     * pick-up; it keeps its old value when the server reports 无限.
     */
    private int pickupNum;
    //扔瓶子的数量
    private int throwNum;
    private boolean pickupEnabled = true;

    @Override
    public int getContentViewId() {
        // Side effect: the status bar is made translucent whenever the layout id is requested.
        StatusBarHelper.setTranslucent(this, true);
        return R.layout.activity_bottle;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        loadBottleInfo();
    }

    /**
     * Errors are ignored, leaving both labels and both counters as they were.
     */
    private void loadBottleInfo() {
        RemoteApi.throwBottle()
                .subscribe(new SingleObserver<BottleSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(BottleSuccess bottleSuccess) {
                        // 无限 means no limit: the counter keeps its old value and the label is
                        // hidden. Any other value goes through Integer.parseInt, so it must be an
                        // integer string.
                        if (!TextUtils.equals("无限", bottleSuccess.throw_num)) {
                            throwNum = Integer.parseInt(bottleSuccess.throw_num);
                        }
                        if (!TextUtils.equals("无限", bottleSuccess.alvage_num)) {
                            pickupNum = Integer.parseInt(bottleSuccess.alvage_num);
                        }
                        tvStill.setVisibility(TextUtils.equals("无限", bottleSuccess.throw_num) ? View.GONE : View.VISIBLE);
                        tvStill.setText(bottleSuccess.throw_num);
                        tvPickup.setVisibility(TextUtils.equals("无限", bottleSuccess.alvage_num) ? View.GONE : View.VISIBLE);
                        tvPickup.setText(bottleSuccess.alvage_num);
                    }
                });
    }

    /************[防止快速点击间隔时间内控制，点击多次只有第一次会生效]**************/
    private static long lastClickTime;

    public static boolean isPickupAllowed() {
        // lastClickTime is static, so the one-second window is shared by every instance, and
        // refused calls do not move it. Example: a call accepted at 5000 ms means a call at 5600
        // is refused (600 < 1000), while one at 6000 passes.
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }
    /************[防止快速点击间隔时间内控制，点击多次只有第一次会生效]**************/

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @OnClick({R.id.btn_pickup, R.id.btn_still, R.id.iv_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //扔瓶子
            case R.id.btn_still:
                Navigator.startActivity(this, StillActivity.class);
                break;
            //捡瓶子
            case R.id.btn_pickup:
                // This runs on top of the binding's debounced click listener; repeat taps within
                // one second send no request.
                if (!isPickupAllowed()) {
                    return;
                }
                RemoteApi.fetchGiftList()
                        .subscribe(new AbstractTipSingleObserver<DriftBottleInfo>() {

                            @Override
                            public void showTip(String msg) {
                                // The tip message is only toasted; the counter, its label and the
                                // dialog are left unchanged.
                                ToastUtils.showToast(msg);
                                pickupEnabled = true;
                            }

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(DriftBottleInfo getBottle) {
                                super.onSuccess(getBottle);
                                pickupEnabled = true;
                                // The count never goes below zero: once it reaches 0, further
                                // pick-ups keep showing 0.
                                if (pickupNum != 0) {
                                    pickupNum--;
                                }
                                tvPickup.setText(pickupNum + "");
                                // A new dialog is created for every successful pick-up and
                                // attached without a tag.
                                new BottleAudioDialog().setBottle(getBottle).show(getSupportFragmentManager(), null);
                            }

                        });
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counts after the screen returns, for example from StillActivity, replacing
        // local decrements with the server's values.
        loadBottleInfo();
    }
}
