/*
 * Offers a video call to one user, showing the user's avatar and price text, plus a link that
 * opens the floating window. setUserInfo must supply the VideoUserInfo before the view is built,
 * because init and onClick both read it. onClick sends each of the three buttons to CallHelper,
 * FloatWindowUtils or dismissal.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoUserInfo;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.contract.ResultView;
import app.ids.base.BaseDialogFragment;
import app.login.CallHelper;
import app.model.MessageListResponse;
import app.util3.DensityUtils;
import app.util3.FloatWindowUtils;
import app.image.transform.ImageLoaderUtils;

public class VideoCallDialog extends BaseDialogFragment implements ResultView,
        View.OnClickListener {

    private TextView openFloatButton;
    private TextView callButton;
    private VideoUserInfo userInfo;
    private TextView videoPriceView;
    private TextView closeView;

    @Override

    public int getLayoutId() {
        return R.layout.video_call_dialog;
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }

    /**
     * Returns this so it can be chained before the dialog is shown.
     */
    public VideoCallDialog setUserInfo(VideoUserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void init() {

        View view = getView();
        closeView = view.findViewById(R.id.close);
        callButton = view.findViewById(R.id.call);
        openFloatButton = view.findViewById(R.id.openfloat);
        videoPriceView = view.findViewById(R.id.video_price);
        // setFlags replaces all paint flags with underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        openFloatButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        openFloatButton.getPaint().setAntiAlias(true);// 抗锯齿

        openFloatButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        videoPriceView.setText(userInfo.video_rate_text);
        RoundedImageView avatarView = view.findViewById(R.id.video_rounde);
        // The avatar is loaded only when its URL is non-empty; otherwise the view keeps its layout
        // image.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            ImageLoaderUtils.loadCircle(userInfo.avatar, avatarView);
        }

    }

    @Override
    public void onErrorCode(int tips) {

    }

    @Override
    public void onError(String tips) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts a video call to userInfo.userid and leaves the dialog open.
            case R.id.call:
                CallHelper.startCall(getActivity(), userInfo.userid, AVChatType.VIDEO);
                break;
            case R.id.close:
                dismissDialog();
                break;
            case R.id.openfloat:
                // Opens the floating window without closing the dialog.
                FloatWindowUtils.openFloat(getActivity());
            break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);

    }

    @Override
    public void onResult(MessageListResponse greetUserInfo) {

    }

    public interface CallKeys {
        String VIDEO_CALL = "videocall";
    }
}
