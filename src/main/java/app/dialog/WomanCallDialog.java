package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.ids.base.BaseDialogFragment;
import app.login.CallHelper;
import app.util3.DensityUtils;

/**
 * Confirms a video call to userId. The checkbox state is kept in stored properties.
 */
public class WomanCallDialog extends BaseDialogFragment {

    /**
     * 再次提醒选择框
     */
    private CheckBox remindCheckBox;
    private TextView noButton;
    private TextView yesButton;

    private boolean callVideoRemind;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.womancallman_dialog;
    }

    /**
     * 再次同意消息框key
     */
    private static final String CALLVIDEO = "CALLVIDEO";


    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }


    public static void show(FragmentActivity activity, final String userId) {

        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        WomanCallDialog dialog = new WomanCallDialog();
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            userId = bundle.getString("userid");
            // A missing userid closes the dialog before it is used.
            if (userId == null) {
                dismissDialog();
            }
        }
    }

    @Override
    public void init() {
        View view = getView();
        if (view != null) {
            remindCheckBox = view.findViewById(R.id.checkbox_remind);
            noButton = view.findViewById(R.id.tv_no);
            yesButton = view.findViewById(R.id.tv_yes);
        }

        callVideoRemind = PropertiesUtil.getInstance().getBoolean(CALLVIDEO, false);
        remindCheckBox.setChecked(callVideoRemind);
        remindCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips a local copy instead of reading isChecked(); this stays in step because
                // both start from the stored value. The new value is saved on every click, whether
                // or not the call is confirmed.
                callVideoRemind = !callVideoRemind;
                PropertiesUtil.getInstance().putBoolean(CALLVIDEO, callVideoRemind);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the call first, then dismisses.
                CallHelper.startCall(getActivity(), userId, AVChatType.VIDEO);
                dismissDialog();

            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

}
