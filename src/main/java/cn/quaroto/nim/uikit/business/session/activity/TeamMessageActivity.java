/*
 * Runs a group chat room screen that opens from an intent carrying the team account and other
 * extras, builds a NewTeamMessageFragment from those extras, and routes events into that fragment.
 * Custom notifications are parsed into gift prize, barrage, join and pinned-message payloads and
 * handed to the fragment's display methods, while team member and contact changes reset its
 * message list. Leaving through the back key or the title back button quits the team and informs
 * GiftMessageSender. Dialog results for codes 101 and 102 carry a JSON user string that either
 * sends a gift or opens a report and blacklist sheet for the tapped member. Observers are
 * registered in onCreate and removed in onDestroy.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.quaroto.nim.uikit.api.model.session.SessionCustomization;
import cn.quaroto.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import cn.quaroto.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import cn.quaroto.nim.uikit.mochat.custommsg.CustomMsgParser;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageModel;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftBarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.MsgPlacement;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pingan.baselibs.utils.statusbar.QMUIStatusBarHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.im.kit.ui.api.ChatNavigator;
import im.kit.core.ui.api.model.contact.ContactObserver;
import im.kit.core.ui.api.model.team.TeamMemberObserver;
import im.kit.core.ui.business.team.helper.TeamHelper;
import app.im.kit.ui.config.AppConfigManager;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;
import app.ids.base.BaseDialogFragment;
import app.util3.GsonUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.call.RemoteApi;
import app.chat.model.ChatBubbleInfo;
import app.model.ReportReason;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;
import app.resource.GiftResourceManager;

import java.util.List;

/**
 * 群组会话界面
 */
public class TeamMessageActivity extends BaseMessageActivity implements View.OnClickListener, BaseDialogFragment.ActivityResultCallback {


    /**
     * Activity to bring forward after back is pressed, read from the "backToClass" extra in
     * onCreate; when it is null, back only does the default handling.
     */
    private Class<? extends Activity> backToClass; //返回退出

    private Team team;
    private View invalidTeamTip; // 多种提示内容
    private TextView invalidTeamText;
    private TitleLayout titleLayout;//标题

    /**
     * Puts the contact id under "account", plus customization, return target and chat request,
     * into the intent; anchor is added only when non-null. CLEAR_TOP with SINGLE_TOP means an
     * existing instance in the task receives the new intent instead of another copy being stacked.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, ChatRequest chatRequest) {

        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("chat_request", chatRequest);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, TeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    public void initTitleBar() {
        // Both branches paint the status bar white; only the last argument differs, 0 when
        // QMUIStatusBarHelper.h returns true and 0x50 otherwise.
        if (QMUIStatusBarHelper.h(this)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.pingan.baselibs.R.color.white), 0);
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.pingan.baselibs.R.color.white), 0x50);
        }
        titleLayout = (TitleLayout) findViewById(R.id.title_bar);
        titleLayout.setLeftButton(R.mipmap.icon_back, this);
        // The right title view opens the @-contact selector for this session with the app-wide ait
        // config, passing false as given.
        titleLayout.setTitleRightView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AitContactSelectorActivity.start(TeamMessageActivity.this, sessionId, AppConfigManager.getInstance().aitConfig, false);
            }
        });
        titleLayout.setTitle("嗨聊大厅");
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the team is quit and GiftMessageSender told only when
        // sessionId is non-empty, and with a return target that activity is brought forward with
        // the same flags used by start.
        super.onBackPressed();
        if (!TextUtils.isEmpty(sessionId)) {
            NIMClient.getService(TeamService.class).quitTeam(sessionId);
            GiftMessageSender.onLeaveTeam(sessionId);
        }
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(TeamMessageActivity.this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }//返回事件处理

    @Override
    public void onClick(View view) {
        // Only the title back button is handled here; it goes through leaveTeam, which skips the
        // backToClass navigation that onBackPressed performs.
        if (view.getId() == com.pingan.baselibs.R.id.tv_title_back) {
            leaveTeam();
        }
    }//标题点击事件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the serializable extra; the result is null when the launcher passed no
        // return target.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        findViews();
        // Registration here is paired with unregistration in onDestroy through the same method and
        // the same observer fields.
        registerObservers(true);
        GiftResourceManager.fetchGifts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // 将消息发送者作为@对象回传给消息界面
    public void onAitSelected(IMMessage message) {
        // Acts only when the message belongs to this session and the fragment exists. It reuses
        // the fragment's result path by passing request code 16 with RESULT_OK, type 3, the sender
        // account and the sender's display name in the team.
        if (!isFinishing() && !TextUtils.isEmpty(sessionId) && message != null && messageFragment != null && sessionId.equals(message.getSessionId())) {
            Intent intent = new Intent();
            intent.putExtra("type", 3);
            intent.putExtra("userid", message.getFromAccount());
            intent.putExtra("nick", TeamHelper.getDisplayNameInTeam(message.getSessionId(), message.getFromAccount()));
            messageFragment.onActivityResult(16, Activity.RESULT_OK, intent);
        }
    }

    /**
     * ***************************** 界面初始化 **********************************
     */

    public void findViews() {
        invalidTeamTip = findView(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findView(R.id.invalid_team_text);
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }
        String userInfo = data.getStringExtra("userinfo");
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        if (requestCode == 101) { // 送礼物
            if (null != messageFragment) {
                // The parsed user is passed to sendGift as returned by the parser, with the other
                // two arguments null.
                MsgUserInfo info = GsonUtils.parseObject(userInfo, MsgUserInfo.class);
                messageFragment.sendGift(info, null, null);
            }
        } else if (requestCode == 102) { // 点击群用户
            // Kept in a field because the action sheet, blacklist and report callbacks all read it
            // after this method has returned; a failed parse stops before the sheet is shown.
            teamInfo = GsonUtils.parseObject(userInfo, UserInfo2.class);
            if (teamInfo == null) {
                return;
            }
            showMemberActionSheet();
        }
    }

    /**
     * ----------------------------- MessageFragment 回调 -------------------------------
     */

    public void refreshOnMessage(IMMessage im) {
        // Only messages from this session that arrive while the activity is live reach the
        // fragment's emptyHook.
        if (!isFinishing() && !TextUtils.isEmpty(sessionId) && im != null && messageFragment != null && sessionId.equals(im.getSessionId())) {
            messageFragment.emptyHook();
        }
    }

    /**
     * ***************************** 实现父类抽象方法 **********************************
     */

    @Override
    public NewTeamMessageFragment createMessageFragment() {
        // Reuses the launch extras, so the fragment gets account, customization, anchor and chat
        // request, with type forced to Team. The new fragment is also stored in messageFragment,
        // which every routing method below delivers to.
        Bundle b = getIntent().getExtras();
        b.putSerializable("type", SessionTypeEnum.Team);
        messageFragment = new NewTeamMessageFragment();
        messageFragment.setArguments(b);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    /**
     * Assigned only in createMessageFragment; some handlers below check it for null before use and
     * others call it directly.
     */
    private NewTeamMessageFragment messageFragment;

    /**
     * Hands this activity to dialog fragments so their results arrive in onActivityResult(int,
     * Intent).
     */
    public BaseDialogFragment.ActivityResultCallback getCallbackListener() {
        return this;
    }

    @Override
    public boolean isHeaderVisible() {
        return false;
    }

    /**
     * ***************************** 群Member变动通知 **********************************
     */

    /**
     * 注册群信息&群成员变动监听
     */
    private void registerObservers(boolean register) {
        // The flag adds observers when true and removes them when false; the same field instances
        // must be passed both times for removal to match.
        ChatNavigator.getTeamMemberObservable().registerTeamMemberObserver(teamMemberObserver, register);
        ChatNavigator.getContactObservable().registerContactObserver(teamAccountObserver, register);

        // 自定义系统通知
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(notificationObserver, register);
    }

    /**
     * Each custom notification is first offered to processCustomNotification, which does the
     * display work.
     */
    public Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            if (!TeamMessageActivity.this.processCustomNotification(message) && TeamMessageActivity.this.sessionId.equals(message.getSessionId()) && message.getSessionType() != SessionTypeEnum.P2P) {
            }
        }
    };

    /**
     * Returns true only for gift prize, gift barrage and plain barrage payloads; join and pinned
     * payloads are displayed but still return false, as do empty or unparsed content. Only the
     * join branch checks the notification against this session; the other payloads are shown for
     * any session.
     */
    private boolean processCustomNotification(CustomNotification notification) {
        String content = notification.getContent();
        if (!TextUtils.isEmpty(content)) {
            BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
            if (msg != null) {
                if (msg instanceof GiftPrizeMsg) {
                    messageFragment.showPrize((GiftPrizeMsg) msg);
                    return true;
                } else if (msg instanceof GiftBarrageMsg) {
                    // Gift barrages and plain barrages share one display path, each unwrapping its
                    // barrage model.
                    BarrageModel barrageModel = ((GiftBarrageMsg) msg).barrage;
                    if (messageFragment != null) {
                        messageFragment.showBarrage(barrageModel);
                    }
                    return true;
                } else if (msg instanceof BarrageMsg) {
                    BarrageModel barrageModel = ((BarrageMsg) msg).barrage;
                    if (messageFragment != null) {
                        messageFragment.showBarrage(barrageModel);
                    }
                    return true;
                } else if (msg instanceof TeamJoinMsg) {
                    // For example, a join notice for another team, or one sent as P2P, is parsed
                    // but not animated.
                    if (isCurrentTeamMessage(notification)) {
                        TeamJoinMsg joinMsg = (TeamJoinMsg) msg;
                        messageFragment.showJoinAnimation(joinMsg);
                    }
                } else if (msg instanceof MsgPlacement) { // 群消息置顶
                    ChatBubbleInfo bubbleInfo = ((MsgPlacement) msg).info;

                    // A pinned payload without bubble info is dropped; otherwise it is shown with
                    // the flag set to true.
                    if (bubbleInfo != null) {
                        messageFragment.showTopMessage(bubbleInfo, true);
                    }
                }
            }
        }
        return false;
    }

    public boolean isCurrentTeamMessage(CustomNotification notification) {
        // Matches only a Team notification whose session id equals sessionId; a P2P notification
        // with the same id, or one with a null id, does not match.
        return notification.getSessionType() == SessionTypeEnum.Team && notification.getSessionId() != null && notification.getSessionId().equals(sessionId);
    }

    /**
     * Member removals are ignored, while any member update rebuilds the fragment's message list.
     */
    public TeamMemberObserver teamMemberObserver = new TeamMemberObserver() {
        @Override
        public void onMembersRemoved(List<TeamMember> member) {

        }

        @Override
        public void onMembersUpdated(List<TeamMember> member) {
            messageFragment.resetMessageList();
        }
    };

    /**
     * Every contact change, whether unblock, add, block or remove, rebuilds the message list
     * regardless of which accounts are named.
     */
    public ContactObserver teamAccountObserver = new ContactObserver() {
        @Override
        public void onAccountsUnblocked(List<String> accounts) {
            messageFragment.resetMessageList();
        }

        @Override
        public void onAccountsAdded(List<String> account) {
            messageFragment.resetMessageList();
        }

        @Override
        public void onAccountsBlocked(List<String> account) {
            messageFragment.resetMessageList();
        }

        @Override
        public void onAccountsRemoved(List<String> accounts) {
            messageFragment.resetMessageList();
        }
    };

    /**
     * Same quit and notify steps as onBackPressed but without the empty-session check, and it
     * always finishes the activity.
     */
    private void leaveTeam() {
        NIMClient.getService(TeamService.class).quitTeam(sessionId);
        GiftMessageSender.onLeaveTeam(sessionId);
        finish();
    }

    /**
     * Member chosen through result code 102; blocked equal to 1 marks it as blacklisted, and the
     * blacklist callbacks update that flag after a successful call.
     */
    private UserInfo2 teamInfo;

    // 群员点击事件
    private void showMemberActionSheet() {
        if (teamInfo == null) {
            return;
        }
        // The state is read once when the sheet opens, so both the label and the action chosen
        // follow it: blocked equal to 1 offers unblocking, any other value offers blocking.
        final boolean isInBlack = (teamInfo.blocked == 1);
        new ActionSheetDialog(this).builder().addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                openReportDialog();
            }
        }).addSheetItem((isInBlack ? "取消拉黑" : "拉黑"), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                applyBlacklistAction(isInBlack);
            }
        }).show();
    }

    /**
     * On success the local flag becomes 1 so the next sheet for this user offers unblocking; on
     * failure a fixed message is shown and the tip text is not used.
     */
    private void addToBlacklist() {
        RemoteApi.blockUser(teamInfo.userId).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void onSuccess(InstanceHolder instanceHolder) {
                ToastUtils.showToast("加入黑名单成功");
                teamInfo.blocked = 1;
            }

            @Override
            public void showTip(String tip) {
                ToastUtils.showToast("加入黑名单失败");
            }
        });
    }

    /**
     * Blocking goes through a confirmation dialog first, while unblocking is sent straight away.
     */
    private void applyBlacklistAction(boolean isInBlack) {
        if (!isInBlack) {
            showBlacklistConfirm();
        } else {
            removeFromBlacklist();
        }
    }

    private void showBlacklistConfirm() {
        new AlertDialog.Builder(this).setMessage("确认拉黑吗？").setCancelable(true).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The block request is sent before the dialog closes; its result arrives later
                // through the observer's toasts.
                addToBlacklist();
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Calls fetchUserRelation with the user id and, on success, resets the local flag to 0 so the
     * next sheet offers blocking again; failure shows a fixed message.
     */
    private void removeFromBlacklist() {
        RemoteApi.fetchUserRelation(teamInfo.userId).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void onSuccess(InstanceHolder instanceHolder) {
                ToastUtils.showToast("移除黑名单成功");
                teamInfo.blocked = 0;
            }

            @Override
            public void showTip(String tip) {
                ToastUtils.showToast("移除黑名单失败");
            }
        });
    }

    private void openReportDialog() {
        // ArrayAdapter shows each ReportReason through its toString in a plain single-line row.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<ReportReason>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index, so the reason at that position supplies
                        // the type that is sent.
                        ReportReason item = adapter.getItem(which);
                        if (item != null) {
                            sendReport(item.type);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void sendReport(int type) {
        // Sends the chosen reason type for the current member through updateUserStatus; success
        // and failure each show a message from string resources, ignoring the tip text.
        RemoteApi.updateUserStatus(teamInfo.userId, type).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void onSuccess(InstanceHolder instanceHolder) {
                ToastUtils.showToastRes(R.string.tip_off_success);
            }

            @Override
            public void showTip(String tip) {
                ToastUtils.showToastRes(R.string.tip_off_failed);
            }
        });
    }
}
