/*
 * Dialog form of the red-packet sender, using the same layout as SendRedPacketActivity. show() and
 * showWithBundle() set the arguments and an ActivityResultCallback. initArguments copies the room
 * ID and hints into fields, and init applies the hints and wires the button. On success the
 * RedPacketInfo goes back to the callback inside an Intent under "data" with REQUEST_CODE. No
 * message is written locally here, and the button stays disabled while a request runs.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;

import app.ids.base.BaseDialogFragment;
import app.util3.ToastUtils;
import app.util3.DensityUtils;
import app.call.UserRepository;
import app.network.ErrorMessages;
import app.net.response.AbstractTipSubscriber;

public class SendRedPacketDialog extends BaseDialogFragment {

    public static final String ROOM_ID = "roomId";
    public static final String COIN_TIP = "coin_tip";
    public static final String NUM_TIP = "num_tip";
    public static final String CONTENT_TIP = "content_tip";
    /**
     * Passed to the callback with the result, so the receiver can tell this dialog's result apart.
     */
    public static final int REQUEST_CODE = 102;

    private String roomId;
    private String coinTip;
    private String numTip;
    private String contentTip;
    private String goldAmount;
    private String packetCount;
    private String remark;
    @BindView(R2.id.et_gold)
    public EditText et_gold;
    @BindView(R2.id.et_num)
    public EditText et_num;
    @BindView(R2.id.et_remark)
    public EditText et_remark;
    @BindView(R2.id.btn_send)
    public Button btn_send;

    @Override
    public int getDialogWidth() {
        // The size is fixed in dp and converted to pixels for the screen density; at density 2.0
        // the 344x254 dp dialog becomes 688x508 px.
        return DensityUtils.dp2px(344.0F);
    }

    @Override
    public int getDialogHeight() {
        return DensityUtils.dp2px(254.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Expects a non-null Bundle; show() always builds one, and showWithBundle() returns before
        // setting a null one. A missing key yields null, which init later catches for roomId.
        roomId = arguments.getString(ROOM_ID);
        coinTip = arguments.getString(COIN_TIP);
        numTip = arguments.getString(NUM_TIP);
        contentTip = arguments.getString(CONTENT_TIP);
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(coinTip)) {
            et_gold.setHint(coinTip);
        }
        if (!TextUtils.isEmpty(numTip)) {
            et_num.setHint(numTip);
        }
        if (!TextUtils.isEmpty(contentTip)) {
            et_remark.setHint(contentTip);
        }
        // As in the activity, an empty room ID leaves the button without a listener.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast("信息异常，请返回重试~");
            return;
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No fast-click check here; repeat taps are blocked by disabling the button below.
                goldAmount = et_gold.getText().toString();
                packetCount = et_num.getText().toString();
                remark = et_remark.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    remark = contentTip;
                }
                // Disabled before the request starts. Only onError enables it again; the success
                // path leaves it disabled.
                btn_send.setEnabled(false);
                UserRepository.sendRedPacket(roomId, goldAmount, packetCount, remark)
                        .toFlowable()
                        .subscribe(new AbstractTipSubscriber<RedPacketInfo>() {
                            @Override
                            public void showTip(String msg) {
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onNext(RedPacketInfo info) {
                                Intent intent = new Intent();
                                // putExtra with this object compiles only because RedPacketInfo is
                                // Parcelable or Serializable.
                                intent.putExtra("data", info);
                                // The dialog is dismissed only when a result callback is set.
                                if (null != resultCallback) {
                                    resultCallback.onActivityResult(REQUEST_CODE, intent);
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Re-enabled so the user can correct the input and retry.
                                btn_send.setEnabled(true);
                                if (throwable instanceof ApiError) {
                                    final ApiError e = (ApiError) throwable;
                                    if (e.getCode() == 501) {
                                        ToastUtils.showToast(e.getMsg());
                                    } else {
                                        ToastUtils.showToast(e.getMsg());
                                    }
                                } else {
                                    ToastUtils.showToast(ErrorMessages.toErrorMessage(throwable));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Builds the arguments from the given values, so init always finds the expected keys.
     */
    public static void show(FragmentActivity activity, String roomId, String coinTip, String numTip, String contentTip, ActivityResultCallback listener) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        bundle.putString(COIN_TIP, coinTip);
        bundle.putString(NUM_TIP, numTip);
        bundle.putString(CONTENT_TIP, contentTip);
        SendRedPacketDialog dialog = new SendRedPacketDialog();
        dialog.setArguments(bundle);
        dialog.setResultCallback(listener);
        dialog.showDialog(activity.getSupportFragmentManager(), null);
    }

    /**
     * The caller's bundle must use the ROOM_ID, COIN_TIP, NUM_TIP and CONTENT_TIP keys. A null
     * bundle shows a toast and no dialog.
     */
    public static void showWithBundle(FragmentActivity activity,Bundle bundle,ActivityResultCallback listener) {
        if(null==bundle){
            ToastUtils.showToast("获取红包信息失败，请返回重试");
            return;
        }
        SendRedPacketDialog dialog = new SendRedPacketDialog();
        dialog.setArguments(bundle);
        dialog.setResultCallback(listener);
        dialog.showDialog(activity.getSupportFragmentManager(), null);
    }

}
