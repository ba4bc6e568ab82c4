/*
 * Shows a dialog describing a guard offer for one user. showGuardDialog stores the guard info,
 * serialized to JSON, and the target user's JSON string in the fragment arguments. initArguments
 * parses both back; if either cannot be read, it shows a toast and dismisses the dialog. init then
 * fills the content, button, name and avatar views. The action button opens a chat through the
 * host bridge using the button's tag, and the finish view closes the dialog.
 */
package app.live.guard;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

import app.emoji.TextHelper;
import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;

import app.image.transform.ImageLoaderUtils;
import app.model.GuardGiftInfo;
import app.model.UserInfo2;
import app.util3.ComboTimer;
import app.util3.DensityUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

import app.ids.base.BaseDialogFragment;

public class GuardDialogFragment extends BaseDialogFragment implements ComboTimer.ComboTimerListener {

    private GuardGiftInfo guardInfo;
    private UserInfo2 guardUser;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guard;
    }

    /**
     * Bundle keys. DATA_KEY holds a GuardGiftInfo serialized to JSON, and TARGET_KEY holds a
     * UserInfo2 that the caller has already serialized to JSON.
     */
    public interface Args {
        String DATA_KEY = "data";
        String TARGET_KEY = "target";
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus 50dp converted to pixels, which leaves that margin around the dialog.
        return DensityUtils.screenWidth - DensityUtils.dp2px(50f);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * target must already be UserInfo2 JSON and is stored as given, while guardGiftInfo is
     * serialized here. The dialog is shown with a null tag.
     */
    public static void showGuardDialog(FragmentActivity activity, final GuardGiftInfo guardGiftInfo, final String target) {
        Bundle args = new Bundle();
        args.putString(GuardDialogFragment.Args.DATA_KEY, GsonUtils.toJson(guardGiftInfo));
        args.putString(GuardDialogFragment.Args.TARGET_KEY, target);
        GuardDialogFragment guardDF = new GuardDialogFragment();
        guardDF.setArguments(args);
        guardDF.showDialog(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        if (args != null) {
            String data = args.getString(Args.DATA_KEY);
            String target = args.getString(Args.TARGET_KEY);
            // A missing key gives a null string, and a string that cannot be parsed also leaves
            // the field null.
            guardInfo = GsonUtils.parseObject(data, GuardGiftInfo.class);
            guardUser = GsonUtils.parseObject(target, UserInfo2.class);
            // If either object is null, the user gets a toast and the dialog is dismissed at once,
            // so the views are never filled from half the data.
            if (guardInfo == null || guardUser == null) {
                ToastUtils.showToast("获取守护信息失败");
                dismissDialog();
            }
        }
    }

    @Override
    public void init() {
        View view = getView();
        TextView tvContent = (TextView) view.findViewById(R.id.tv_guard_content);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_guard_button);
        TextView tvName = (TextView) view.findViewById(R.id.tv_guard_name);
        RoundedImageView ivHead = (RoundedImageView) view.findViewById(R.id.iv_guard_head);
        TextView tvFinish = (TextView) view.findViewById(R.id.tv_guard_finish);

        if (guardInfo.guardDetail != null) {
            if (!TextUtils.isEmpty(guardInfo.guardDetail.content)) {
                // The content is rendered as HTML, and LinkMovementMethod makes any links in it
                // respond to taps.
                TextHelper.setHtmlText(getActivity(), tvContent, guardInfo.guardDetail.content, 0);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (guardInfo.guardDetail.button != null) {
                if (!TextUtils.isEmpty(guardInfo.guardDetail.button.text)) {
                    tvButton.setVisibility(View.VISIBLE);
                    tvButton.setText(guardInfo.guardDetail.button.text);
                } else {
                    // INVISIBLE keeps the button's space in the layout. If the button object is
                    // absent, the visibility set in the layout stays as it is.
                    tvButton.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (!TextUtils.isEmpty(guardUser.nickname)) {
            tvName.setText(guardUser.nickname);
        }
        if (!TextUtils.isEmpty(guardUser.avatar)) {
            ImageLoaderUtils.loadCircle(guardUser.avatar, ivHead);
        }

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing, and the dialog stays open, unless the button has a
                // non-empty tag and a host bridge is registered. Only then is the chat opened with
                // that tag and the dialog closed.
                if (guardInfo.guardDetail != null && guardInfo.guardDetail.button != null
                        && !TextUtils.isEmpty(guardInfo.guardDetail.button.tag)) {
                    HostBridge bridge = BridgeHolder.getBridge();
                    if (bridge != null) {
                        bridge.openChat(getActivity(), guardInfo.guardDetail.button.tag);
                        dismissDialog();
                    }
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }
}
