/*
 * Lets the user pick one canned greeting and send it to another user. A static factory stores the
 * user, a target string and the greeting response in the arguments, user and response as JSON.
 * initArguments parses them back, and init shows the avatar, the nickname and the greeting list. A
 * row tap sends that greeting through GreetPresenter, which is created in init and detached in
 * onDismiss.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velnodex.touliao.dialog.CompleteInfoDialog;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mo.chat.R;

import app.contract.ResultView;
import app.ids.base.BaseDialogFragment;
import app.model.MessageListResponse;
import app.model.ResponseWrapper;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.presenter.GreetPresenter;
import app.ui.adapter.GreetSbAdapter;
import app.util3.DensityUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.call.UserRepository;

public class GreetDialog2 extends BaseDialogFragment implements ResultView,
        BaseQuickAdapter.OnItemClickListener {

    private TextView nameView;
    private RecyclerView greetList;
    public GreetSbAdapter adapter;
    private ImageView closeButton;
    private GreetPresenter presenter;
    private UserDetail friend;
    private String targetUser;

    /**
     * Parsed from the GREETSB argument. Its data.sendMessage list both fills the adapter and
     * supplies the text sent on a tap, so adapter positions index straight into it.
     */
    private ResponseWrapper greetInfo;
    /**
     * Starts empty, so the FriendDetailsActivity check in onItemClick fails when there is no host
     * activity. It keeps its last value across taps.
     */
    private String activityName = "";

    @Override
    public int getLayoutId() {
        return R.layout.greet_sb_dialog;
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }

    public static void showFriend(FragmentActivity activity, final UserDetail friend, final String
            userInfo, final ResponseWrapper greetSbInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(GreetDialog2.BundleKeys.DATA, GsonUtils.toJson(friend));
        bundle.putString(GreetDialog2.BundleKeys.TARGET, userInfo);
        bundle.putString(GreetDialog2.BundleKeys.GREETSB, GsonUtils.toJson(greetSbInfo));
        GreetDialog2 dialog = new GreetDialog2();
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager(), null);
    }

    /**
     * Uses the same bundle layout as showFriend; the UserInfo2 JSON stored under DATA is parsed as
     * UserDetail in initArguments, just like showFriend's.
     */
    public static void showStranger(FragmentActivity activity, final UserInfo2 friend, final
    String
                                            userInfo, final ResponseWrapper greetSbInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(GreetDialog2.BundleKeys.DATA, GsonUtils.toJson(friend));
        bundle.putString(GreetDialog2.BundleKeys.TARGET, userInfo);
        bundle.putString(GreetDialog2.BundleKeys.GREETSB, GsonUtils.toJson(greetSbInfo));
        GreetDialog2 dialog = new GreetDialog2();
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            String dataJson = bundle.getString(GreetDialog2.BundleKeys.DATA);
            String greetSbJson = bundle.getString(GreetDialog2.BundleKeys.GREETSB);
            String target = bundle.getString(GreetDialog2.BundleKeys.TARGET);
            friend = GsonUtils.parseObject(dataJson, UserDetail.class);
            greetInfo = GsonUtils.parseObject(greetSbJson, ResponseWrapper.class);
            targetUser = target;

            // A missing user or target shows a toast and closes the dialog. init reads friend and
            // greetInfo directly, so both must have parsed.
            if (friend == null || target == null) {
                ToastUtils.showToast("用户信息失败！");
                dismissDialog();
            }
        }
    }

    @Override
    public void init() {
        View view = getView();

        adapter = new GreetSbAdapter();
        presenter = new GreetPresenter(this);
        greetList = view.findViewById(R.id.greetsb_rl);
        closeButton = view.findViewById(R.id.img_close);
        greetList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL,
                false));
        greetList.setAdapter(adapter);
        nameView = view.findViewById(R.id.tv_guard_name);
        adapter.setOnItemClickListener(this);
        RoundedImageView headView = view.findViewById(R.id.iv_guard_head);
        // This is the same list that onItemClick indexes by position.
        adapter.setNewData(greetInfo.data.sendMessage);
        if (!TextUtils.isEmpty(friend.realmGet$avatar())) {
            ImageLoaderUtils.loadCircle(friend.realmGet$avatar(), headView);
        }
        nameView.setText(friend.realmGet$nickname());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drops the presenter's link to this view, which init made through the constructor, before
        // the base dismissal runs.
        presenter.detachView();
        super.onDismiss(dialog);
    }

    @Override
    public void onErrorCode(int tips) {

    }

    @Override
    public void onError(String tips) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the cached profile has setInfo == 1, no greeting is sent: a CompleteInfoDialog is
        // shown and this dialog closes.
        boolean b = UserRepository.getCachedUserInfo()
                .realmGet$setInfo() == 1;
        if (b) {
            new CompleteInfoDialog()
                    .showDialog(getFragmentManager(), null);
            dismissDialog();
            return;
        }

        if (getActivity() != null) {
            activityName = getActivity().getLocalClassName();
        }

        // getLocalClassName drops the app package prefix, so this suffix match marks greetings
        // sent from the friend details screen through markGreeted.
        if (activityName.endsWith("module.home.FriendDetailsActivity")) {
            FriendDetailsActivity.markGreeted();
        }

        // The message is tagged with text_ext "say_hello" and carries the greeting at the tapped
        // position. The presenter sends it to the friend's userid before the dialog closes.
        CommonTextMsg msg = new CommonTextMsg();
        msg.text_ext = "say_hello";
        msg.msg = greetInfo.data.sendMessage.get(position);
        presenter.sendCustomMsg(friend.realmGet$userid(), msg);
        dismissDialog();
    }

    @Override
    public void onResult(MessageListResponse greetUserInfo) {

    }

    /**
     * Argument keys shared by both factories and initArguments.
     */
    public interface BundleKeys {
        String DATA = "data";
        String TARGET = "target";
        String GREETSB = "greetsb";
    }
}
