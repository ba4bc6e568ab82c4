/*
 * Lists the user's common phrases fetched for the receiver id passed in the intent. A tap sends a
 * phrase, a long press deletes one, and the 添加 title action opens AddFulLangugeActivity. The list
 * is reloaded by init, onResume, onActivityReenter and after each delete, and each reload replaces
 * the adapter data. Sending first passes a recharge check on the cached user info, then registers
 * the phrase through UserRepository.submitPickupNote. Only when that call returns code 0 is the
 * built message handed back to the caller as a result, after which the screen finishes.
 */
package cn.quaroto.nim.uikit.business.session.module.usefullanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.net.ApiError;

import app.util3.ToastUtils;
import app.call.UserRepository;
import app.call.RemoteApi;
import app.model.UserInfo2;
import app.model.ContentItem;
import app.model.ContentListResponse;
import app.model.ChannelMessageResponse;
import app.net.response.InstanceHolder;
import app.net.response.AbstractTipSingleObserver;
import app.network.ErrorMessages;

import feature.chat.kit.ui.business.session.module.input.InputPanel;
import feature.chat.kit.ui.business.session.module.adapter.UsefulLanguageAdapter;
import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 常用语界面
 */
public class UsefulLanguageActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    /**
     * Holds the fetched ContentItem rows; click positions index directly into its data.
     */
    private UsefulLanguageAdapter mAdapter;

    /**
     * Read from the intent in initView. It is both the key for fetching phrases and the account
     * the built message is addressed to.
     */
    private String receiverId;

    /**
     * errorDialog用于弹出报错信息
     */
    private HostBridge errorDialog;
    /**
     * Reloaded from UserRepository's cache at the start of each send.
     */
    private UserInfo2 config;

    @Override
    public int getContentViewId() {
        return R.layout.activity_useful_language;
    }

    @Override
    public void init() {
        // Launches the add screen with request code 0. The new phrase appears through the onResume
        // reload when this screen comes back.
        setRightAction("添加", (v) -> {
            Intent intent = new Intent(getBaseContext(), AddFulLangugeActivity.class);
            startActivityForResult(intent, 0);
        });
        loadLanguages();
    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle(R.string.text_common);
        setRightText("添加");
        // Binds rvList and rootView before the adapter and layout manager are attached below.
        ButterKnife.bind(this);
        receiverId = getIntent().getStringExtra(InputPanel.EXTRA_RECEIVER_ID);
        mAdapter = new UsefulLanguageAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);


        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Runs when this activity comes back through an activity transition, and reloads the list
        // the same way onResume does.
        loadLanguages();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        sendLanguage(position);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final int pos = position;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteLanguage(pos);
                            }
                        })
                .show();
        // The sheet offers a single 删除 entry. Returning true marks the long press as consumed, so
        // it does not also act as an item click.
        return true;
    }

    private void deleteLanguage(final int pos) {
        // Deletes by the server id of the row at pos. On success the whole list is fetched again
        // instead of the row being removed locally, and then a toast confirms.
        RemoteApi.removeDynamic(mAdapter.getData().get(pos).id)
                .subscribe(new SingleObserver<InstanceHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(InstanceHolder listResponse) {
                        loadLanguages();
                        ToastUtils.showToast("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void loadLanguages() {
        RemoteApi.fetchLocation(receiverId)
                .subscribe(new SingleObserver<ContentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ContentListResponse listResponse) {
                        // A null response keeps the current rows; otherwise setNewData replaces
                        // them all.
                        if (null != listResponse) {
                            mAdapter.setNewData(listResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLanguages();
    }

    /**
     * 点击“常用语”发送消息
     */
    private void sendLanguage(int position) {
        // The bridge is fetched lazily from BridgeHolder and kept for later sends.
        if (errorDialog == null) {
            errorDialog = BridgeHolder.getBridge();
        }
        config = UserRepository.getCachedUserInfo();
        // When setInfo is 1, the bridge's recharge dialog is shown and the method stops before any
        // message is built.
        if (config.setInfo == 1) {
            errorDialog.showRechargeDialog(this);
            return;
        }
        CommonTextMsg textMsg = new CommonTextMsg();
        // The message carries the extension tag say_hello, and msg carries the phrase text from
        // the tapped row.
        textMsg.text_ext = "say_hello";

        ContentItem contentItem = mAdapter.getData().get(position);

        textMsg.msg = contentItem.content;
        // Built as a P2P custom message with null content and config, addressed to receiverId. It
        // is not sent here but handed back to the caller through the result.
        final IMMessage sysMessage = createCustomMessage(receiverId, textMsg, SessionTypeEnum.P2P, null, null);
        sysMessage.setEnv("example_chat_env");

        String msgTips;
        // msgTips summarises the message for the note: the literal 非文本消息 for any type whose value
        // is not 0, otherwise the message content.
        if (sysMessage.getMsgType().getValue() != 0) {
            msgTips = "非文本消息";
        } else {
            msgTips = sysMessage.getContent();
        }
        // The arguments are the session id, the current time in milliseconds as a string, the
        // summary and null.
        UserRepository.submitPickupNote(
                        String.valueOf(sysMessage.getSessionId()),
                        String.valueOf(System.currentTimeMillis()),
                        msgTips,
                        null)
                .subscribe(new AbstractTipSingleObserver<ChannelMessageResponse>() {
                    @Override
                    public void onSuccess(ChannelMessageResponse response) {
                        super.onSuccess(response);
                        if (response.code == 0) {
                            // The launching intent is reused as the result. The message is stored
                            // under the key sysMessage and returned with result code 100, so the
                            // caller must read it with that key and code.
                            Intent i = getIntent();//intent是上一个Activity启动时传过来的数据的封装包
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("sysMessage", sysMessage);
                            i.putExtras(bundle);
                            setResult(100, i);
                            finish();
                        } else {
                            // A non-zero code with no button shows nothing. With a button, the
                            // response content and that single button become an ErrorDialogInfo.
                            if (response.button != null) {
                                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                                errorDialogInfo.content = response.content;

                                if (response.button != null) {
                                    List<ButtonInfo> buttonInfoList = new ArrayList<>();
                                    buttonInfoList.add(response.button);
                                    errorDialogInfo.button = buttonInfoList;
                                }
                                // The bridge is fetched again here, and the dialog is shown only
                                // when BridgeHolder returns one.
                                errorDialog = BridgeHolder.getBridge();
                                if (errorDialog != null)
                                    errorDialog.showErrorDialog(UsefulLanguageActivity.this, errorDialogInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An ApiError shows its own message whatever its code; other errors are
                        // turned into text by ErrorMessages.toErrorMessage.
                        if (e instanceof ApiError) {
                            ApiError apiError = (ApiError) e;
                            if (apiError.getCode() == 501) {
                                ToastUtils.showToast(apiError.getMsg());
                            } else {
                                ToastUtils.showToast(apiError.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(ErrorMessages.toErrorMessage(e));
                        }
                    }

                    @Override
                    public void showTip(String tip) {
                    }
                });
    }

    /**
     * Reorders the arguments into MessageBuilder.createCustomMessage's order: account, session
     * type, content, attachment, config.
     */
    private static IMMessage createCustomMessage(String account, MsgAttachment attachment,
                                                 SessionTypeEnum sessionType, String content, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(account, sessionType, content, attachment, config);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
