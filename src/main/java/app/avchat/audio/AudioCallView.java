/*
 * Drives the audio-call screen: it builds views lazily, switches panels as the call state changes,
 * and shows the in-call chat, gift animations and combo gift resending. onCallStateChanged is the
 * main entry point; it refreshes join and guardian data from the CallSession and then calls
 * initViews once before choosing which layouts to show. Once the call connects, the chronometer
 * tick drives the fee estimate, the points label and the alternating guard-countdown and intimacy
 * display. User clicks are routed to the CallListener. Gift sends go through GiftMessageSender,
 * and the shared AudioPlayerHelper's combo callbacks show or hide the combo button.
 */
package app.avchat.audio;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quaroto.nim.avchat.constant.CallStateEnum;
import cn.quaroto.nim.avchat.widgets.ToggleState;
import cn.quaroto.nim.avchat.widgets.WaveLineView;
import cn.quaroto.nim.session.SessionHelper;
import cn.quaroto.nim.uikit.api.model.session.SessionCustomization;
import cn.quaroto.nim.uikit.common.ui.imageview.HeadImageView;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageModel;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.SceneEnum;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.SceneMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoTextMsg;

import com.ksyun.media.player.KSYTextureView;
import com.netease.nim.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util3.AudioPlayerHelper;
import app.util3.KeyboardUtils;
import app.util3.PicassoUtils;
import app.util3.ScreenUtil;
import app.util3.VideoPathResolver;
import lib.base.common.util.AnimationHelper;
import app.image.transform.ImageLoaderUtils;
import app.util3.ToastUtils;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.model.CoverSize;
import app.model.Charm;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.net.response.AbstractTipSingleObserver;
import app.live.guard.GuardHelper;
import app.nim.core.avchat.controls.CallControlListener;
import app.nim.core.avchat.controls.ToggleControl;
import app.nim.core.avchat.controls.WaveLineHelper;
import app.nim.core.uikit.common.util.time.TimeUtils;
import app.im.kit.ui.config.AppConfigManager;
import app.nim.uikit.chat.gift.ComboListener;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;

import java.io.IOException;
import java.util.List;

/**
 * 声音通话
 */
public class AudioCallView implements View.OnClickListener, CallControlListener, Chronometer.OnChronometerTickListener, AudioPlayerHelper.ComboTimerListener {

    private Context context;

    private View rootView;

    // init
    private boolean viewInited = false;

    // state
    private boolean incoming; // 音频通话模式：被叫1v1
    /**
     * Set while a switch from audio to video is pending; the switch button then shows a toast
     * instead of asking again, and reaching the connected AUDIO state clears it.
     */
    private boolean switchingToVideo = false;

    /**
     * Source of the peer account, join info, message list and call base time, read each time they
     * are needed rather than cached.
     */
    private CallSession callSession;

    /**
     * Receives every call action from onClick, such as hangup, refuse, receive, mute, speaker,
     * record and switch to video.
     */
    private CallListener listener;

    // call info
    private UserInfo2 peerInfo; // 对方信息

    // views
    private RelativeLayout beforeLayout; // 图像层
    private View endCallButton; // 挂断
    private View extraFunctionView; // 其他功能按钮
    private View switchVideoButton; // 切换视频
    private Chronometer timer; // 计时器
    private TextView notifyText; // 提示
    private ImageView blurHeadImage; // 头像
    private HeadImageView headImage;
    private TextView nicknameText; // 昵称
    private TextView tuhaoText; // 土豪等级
    private View incomeOptionLayout; // 接听与拒绝
    private TextView refuseButton; // 拒绝
    private TextView receiveButton; // 接听
    private RelativeLayout receiveLayout;
    private View recordLayout; // 录音中心layout
    private View recordTip; // 录音提示
    private View recordWarning; // 录音警告
    private RecyclerView messageList; // 消息列表
    private View inputBar; // 输入工具条
    private EditText inputEdit; // 输入控制
    private ToggleControl muteToggle; // 静音键
    private ToggleControl speakerToggle; // 扬声器键

    // account
    private UserInfo2 myInfo;

    private WaveLineHelper mWaveLineHelper;
    private KSYTextureView videoView;

    private View userInfoLayout;
    private TextView timeText;
    private LinearLayout guardLayout;
    private LinearLayout intimacyLayout;
    private ImageView guardIcon;
    private TextView descText;
    private TextView intimacyDescText;
    private View charmLayout;
    private TextView charmText;
    private TextView jifenText;
    private LinearLayout flagLayout;
    private LinearLayout levelLabelLayout;
    private ImageView levelLabelIcon;

    /**
     * Estimated spend for an outgoing call, recomputed on each chronometer tick and handed to the
     * gift shop through giftShopListener.getComboCount.
     */
    private int feeAmount = 0;

    /**
     * Created in initViews over the session's message list; null until then, so addMessage
     * silently drops messages that arrive earlier.
     */
    private MessageAdapter messageAdapter;
    private View comboButton;
    private ImageView giftSelectIcon;
    /**
     * The last gift handed back by the gift shop; the combo button resends this object with a
     * raised multi_amount.
     */
    private GiftChatMsg lastComboGift;

    /**
     * Plays gift animations, prize broadcasts and barrages; it may be null before initViews, so
     * the public show methods check it.
     */
    private GlobalAnimView globalAnimView;
    private RelativeLayout giftParent;
    /**
     * Which badge the timer phase shows: 0 is the guard free-call countdown and any other value is
     * the intimacy score.
     */
    private int feeDisplayState = 0;
    /**
     * Ticks spent in the current phase; tickPhase resets it at 30 ticks in phase 0 and 15 ticks in
     * phase 1.
     */
    private int feeDisplayTimer = 0;
    /**
     * Remaining free seconds shown in the guard badge; onCallStateChanged reloads it from
     * guardian.freecall on each state change, and countdown updates subtract from it.
     */
    private long freeCallSeconds = 0;
    private Guardian guardian;
    /**
     * Derived from guardian.isAngel == 1 on every state change; it selects the center layout in
     * initViews, so it must be set before the first audio state builds the views.
     */
    private boolean isAngel = false;
    private boolean hasIntimacy = false;
    /**
     * Refreshed from the session on every state change; avatar_video chooses the looping video
     * layout and fee_rate_text fills the income tip.
     */
    private JoinInfo joinInfo;
    private TextView incomeTipsText;

    /**
     * Multiplier sent as multi_amount; sendGift raises it by one per press, and hiding the combo
     * button resets it to 1.
     */
    private int comboCount = 1;
    private boolean comboEnabled = false;

    /**
     * Paired by index with networkGradeTexts, so grade n maps to the nth icon and the nth string,
     * for grades 0 to 3.
     */
    private static final int[] networkGradeIcons = new int[]{
            R.drawable.network_grade_0,
            R.drawable.network_grade_1,
            R.drawable.network_grade_2,
            R.drawable.network_grade_3
    };

    private static final int[] networkGradeTexts = new int[]{
            R.string.avchat_network_grade_0,
            R.string.avchat_network_grade_1,
            R.string.avchat_network_grade_2,
            R.string.avchat_network_grade_3
    };

    /**
     * Only stores its collaborators; no view is touched until the first audio-mode state reaches
     * initViews.
     */
    public AudioCallView(Context context, View rootView, CallListener listener, CallSession manager) {
        this.context = context;
        this.rootView = rootView;
        this.listener = listener;
        this.callSession = manager;
    }

    @Override
    public void onViewClicked(View view) {

    }

    private void addMessage(BaseCustomMsg msg) {
        // Messages that arrive before initViews are not queued here; only the adapter's own list
        // from callSession holds them.
        if (messageAdapter == null) {
            return;
        }
        messageAdapter.addData(msg);
        // 产生滚动效果
        if (messageAdapter.getItemCount() > 4) {
            // Auto-scroll starts once the list has more than four items. For example, the fifth
            // message scrolls the list to position 4, while the first four stay put because they
            // fit without scrolling.
            messageList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    private void setCallControlsVisible(boolean visible) {
    }

    /**
     * 释放视图
     */
    private void releaseVideo() {
        // The player is nulled after release so that a second call, from release(int) and again
        // later, does nothing; the wave animation is only stopped, since it exists only in the
        // default center layout.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (mWaveLineHelper != null) {
            mWaveLineHelper.stop();
        }
    }

    private void initViews() {
        // Runs once per instance. The rootView check lets the object exist without a layout, and
        // viewInited makes repeated audio states reuse the same views.
        if (viewInited || rootView == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // root view
        beforeLayout = rootView.findViewById(R.id.rl_before);
        // Exactly one center layout is added: the guard layout for an angel, a muted looping
        // avatar video when joinInfo has avatar_video, and otherwise the animated wave line. Later
        // lookups inside beforeLayout depend on this choice.
        if (isAngel) {
            View guardView = inflater.inflate(R.layout.include_guard_calling_layout, null);
            beforeLayout.addView(guardView);
            flagLayout = beforeLayout.findViewById(R.id.flag_layout);
        } else if (joinInfo != null && !TextUtils.isEmpty(joinInfo.avatar_video)) {
            View videoCalling = inflater.inflate(R.layout.include_video_calling_layout, null);
            beforeLayout.addView(videoCalling);

            videoView = videoCalling.findViewById(R.id.videoView);
            // setDataSource can throw IOException; it is only logged, which leaves the video view
            // blank while the rest of the screen still builds.
            try {
                videoView.setVolume(0, 0);
                videoView.setLooping(true);
                videoView.setVideoScalingMode(2);

                // The avatar_video value goes through VideoPathResolver before playback and is
                // never passed to the player as it is.
                String url = VideoPathResolver.getInstance().resolve(context, joinInfo.avatar_video);
                videoView.setDataSource(url);
                videoView.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Only this branch finds receiveLayout, so it stays null in the guard and video
            // layouts; every later use checks it for null.
            View callingView = inflater.inflate(R.layout.avchat_video_center_layout, null);
            beforeLayout.addView(callingView);

            WaveLineView waveLineView = beforeLayout.findViewById(R.id.waveLine);
            waveLineView.setLineColors(0, ContextCompat.getColor(context, R.color.pink_light));
            waveLineView.setShapeType(WaveLineView.ShapeType.SQUARE);
            waveLineView.setFillColors(ContextCompat.getColor(context, R.color.pink_light), ContextCompat.getColor(context, R.color.pink_light));

            // Starts the wave animation right away; releaseVideo stops it when the call is
            // released.
            mWaveLineHelper = new WaveLineHelper(waveLineView, 0.2f);
            mWaveLineHelper.start();
            receiveLayout = beforeLayout.findViewById(R.id.rl_receive);
        }

        // top
        incomeTipsText = beforeLayout.findViewById(R.id.tv_income_tips);
        // The switch button listens for clicks, but setSwitchVisible always hides it, so it is
        // never shown on screen.
        switchVideoButton = rootView.findViewById(R.id.avchat_audio_switch_video);
        switchVideoButton.setOnClickListener(this);

        // 动画
        globalAnimView = rootView.findViewById(R.id.v_glob_anim);
        // 动画父容器
        giftParent = rootView.findViewById(R.id.rl_gift_parent);
        comboButton = rootView.findViewById(R.id.btn_combo);
        timeText = rootView.findViewById(R.id.tv_time);
        giftSelectIcon = rootView.findViewById(R.id.iv_gift_select);
        // The combo button resends lastComboGift through sendGift and does not open the gift shop.
        comboButton.setOnClickListener(v -> sendGift());
        headImage = rootView.findViewById(R.id.avchat_audio_head);
        nicknameText = rootView.findViewById(R.id.avchat_audio_nickname);
        tuhaoText = rootView.findViewById(R.id.tv_tuhao_label);
        timer = rootView.findViewById(R.id.avchat_audio_time);
        // This listener makes onChronometerTick run for every second shown once the timer starts
        // in the AUDIO state.
        timer.setOnChronometerTickListener(this);
        notifyText = rootView.findViewById(R.id.avchat_notify);
        incomeOptionLayout = rootView.findViewById(R.id.ll_income_option);
        refuseButton = rootView.findViewById(R.id.refuse);
        receiveButton = rootView.findViewById(R.id.receive);
        refuseButton.setOnClickListener(this);
        receiveButton.setOnClickListener(this);
        recordLayout = rootView.findViewById(R.id.avchat_record_layout);
        recordTip = rootView.findViewById(R.id.avchat_record_tip);
        recordWarning = rootView.findViewById(R.id.avchat_record_warning);
        blurHeadImage = rootView.findViewById(R.id.iv_blur_head);
        endCallButton = rootView.findViewById(R.id.btn_endcall);
        endCallButton.setOnClickListener(this);
        // extra function page
        extraFunctionView = rootView.findViewById(R.id.extraFunctionLayout);
        ImageButton btnMsg = extraFunctionView.findViewById(R.id.btn_msg);
        btnMsg.setOnClickListener(this);
        ImageButton btnGift = extraFunctionView.findViewById(R.id.btn_gift);
        btnGift.setOnClickListener(this);
        // 消息列表
        messageList = extraFunctionView.findViewById(R.id.rv_msg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        // The adapter is built over callSession.getMessages(), so messages held by the session
        // before the views exist still appear.
        messageAdapter = new MessageAdapter(context, callSession.getMessages());
        messageList.setAdapter(messageAdapter);

        TextView tipText = extraFunctionView.findViewById(R.id.tv_chat);
        // LinkMovementMethod makes links inside the chat tip text clickable.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        inputBar = extraFunctionView.findViewById(R.id.inputBar);
        inputEdit = extraFunctionView.findViewById(R.id.et_input);
        Button btnSend = extraFunctionView.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        // Mute starts OFF and speaker starts ON, which matches the AUDIO state that unmutes local
        // audio and turns the speaker on; both toggles report back through onMuteClick and
        // onSpeakerClick.
        muteToggle = new ToggleControl(extraFunctionView.findViewById(R.id.btn_mute), ToggleState.OFF, this);
        speakerToggle = new ToggleControl(extraFunctionView.findViewById(R.id.btn_speaker), ToggleState.ON, this);

        // 用户信息
        userInfoLayout = rootView.findViewById(R.id.userInfoLayout);
        guardLayout = rootView.findViewById(R.id.ll_guard);
        guardLayout.setOnClickListener(this);

        intimacyLayout = rootView.findViewById(R.id.ll_intimacy);
        guardIcon = rootView.findViewById(R.id.iv_guard);
        descText = rootView.findViewById(R.id.tv_desc);
        intimacyDescText = rootView.findViewById(R.id.tv_intimacy_desc);
        levelLabelLayout = rootView.findViewById(R.id.ll_level_label);
        levelLabelIcon = rootView.findViewById(R.id.iv_level_label);

        charmLayout = rootView.findViewById(R.id.charmLayout);
        charmText = rootView.findViewById(R.id.tv_charm);
        jifenText = rootView.findViewById(R.id.tv_jifen);
        // The guard label shows only for angel calls, since isAngel was fixed by
        // onCallStateChanged before this method ran.
        rootView.findViewById(R.id.tv_guard).setVisibility(isAngel ? View.VISIBLE : View.GONE);

        // ENTER_SCENE is sent only once the views exist, so only a call that reached an audio
        // state sends the matching scene messages.
        enterScene();
        viewInited = true;
    }

    private void hideNotify() {
        notifyText.setVisibility(View.GONE);
    }

    /**
     * Hides the info block inside userInfoLayout as well, and showAudioInfo restores both.
     */
    private void hideAudioInfo() {
        userInfoLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_audio_info).setVisibility(View.GONE);
    }

    /**
     * Fills the name, avatar and level inside the current center layout. The head and nickname
     * views exist only in some layouts, so they are null-checked and skipped when absent.
     */
    private void bindRemoteUser(UserInfo2 item) {
        HeadImageView headImage = beforeLayout.findViewById(R.id.avchat_video_head);
        TextView nicknameText = beforeLayout.findViewById(R.id.avchat_video_nickname);
        if (headImage != null) {
            headImage.loadAvatar(item.avatar);
        }
        if (nicknameText != null) {
            nicknameText.setText(item.nickname);
        }
        // The angel-with-intimacy path shows the peer's tag images and tuhao icon badge in place
        // of the plain level text.
        if (isAngel && hasIntimacy) {
            LinearLayout flagLayout = beforeLayout.findViewById(R.id.flag_layout);
            renderFlags(peerInfo.tags, flagLayout);

            if (item.tuhao != null && !TextUtils.isEmpty(item.tuhao.icon)) {
                ImageLoaderUtils.loadPlaceholder(item.tuhao.icon, levelLabelIcon);
                tuhaoText.setText(String.valueOf(item.tuhao.level));
                levelLabelLayout.setVisibility(View.VISIBLE);
            }
        } else if (item.tuhao != null) {
            // The non-angel path writes the formatted level into the center layout's own level
            // view.
            TextView tuhaoText1 = beforeLayout.findViewById(R.id.tv_tuhao);
            tuhaoText1.setText(context.getString(R.string.format_level, item.tuhao.level));
        }
    }

    private void enterScene() {
        // Clears the stored last combo gift so that a combo from an earlier session is not offered
        // in this call.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = SceneEnum.AUDIO.getValue();
        sceneMsg.cmd = "ENTER_SCENE";
        GiftMessageSender.sendSceneMsg(sceneMsg);
    }

    /**
     * Public counterpart of enterScene: it cancels the shared combo timer, releases animations and
     * sends QUIT_SCENE for the audio scene.
     */
    public void stopScene() {
        AudioPlayerHelper.getInstance().cancel();
        if (globalAnimView != null) {
            globalAnimView.release();
        }
        SceneMsg sceneMsg = new SceneMsg();
        sceneMsg.scene = SceneEnum.AUDIO.getValue();
        sceneMsg.cmd = "QUIT_SCENE";
        GiftMessageSender.sendSceneMsg(sceneMsg);
    }

    private void loadUserInfo(String account) {
        // myInfo comes from the local cache synchronously; the tick handler, gift sending and
        // charm display all return early while it is null.
        myInfo = UserRepository.getCachedUserInfo();
        // The peer profile loads asynchronously, so the views below fill in after the state switch
        // has already shown the layout.
        UserRepository.getUserById(account).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void showTip(String msg) {
                // When loading fails, the level text is hidden but keeps its space (INVISIBLE).
                tuhaoText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(UserInfo2 item) {
                // peerInfo is assigned before the null check, so a null result clears a previously
                // built fallback peer.
                peerInfo = item;

                if (item == null) {
                    return;
                }
                headImage.loadAvatar(item.avatar);
                bindRemoteUser(item);
                nicknameText.setText(item.nickname);
                // The blurred avatar is requested at screen width by screen width and tinted with
                // a translucent black placeholder colour.
                PicassoUtils.loadBlurredImage(item.avatar, blurHeadImage, R.color.translucent_black_30, ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenWidth(context));

                if (item.tuhao != null) {
                    tuhaoText.setVisibility(View.VISIBLE);
                    if (!isAngel) {
                        tuhaoText.setText(context.getString(R.string.format_level, item.tuhao.level));
                    }
                    if (isAngel && hasIntimacy) {
                        renderFlags(peerInfo.tags, flagLayout);
                        if (!TextUtils.isEmpty(item.tuhao.icon)) {
                            ImageLoaderUtils.loadPlaceholder(item.tuhao.icon, levelLabelIcon);
                            tuhaoText.setText(String.valueOf(item.tuhao.level));
                            levelLabelLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新天使服务倒计时
     */
    private void updateGuardCountdown(int intervalSecond, boolean reverse) {
        // Phase 0 takes intervalSecond off freeCallSeconds and shows it as formatted time; any
        // other phase shows guardian.guardscore. With reverse true the badges swap with a 100 ms
        // animation, and with false visibility is switched directly.
        if (feeDisplayState == 0) { // 显示天使倒计时
            guardIcon.setImageResource(isAngel ? R.drawable.avchat_guard : R.drawable.avchat_guard_n);
            descText.setVisibility(isAngel ? View.VISIBLE : View.GONE);

            // A call from tickPhase removes 1 second per tick. At the end of the intimacy phase it
            // removes 15 at once, for example 600 becomes 585, covering the seconds that passed
            // while the countdown was hidden.
            freeCallSeconds -= intervalSecond;
            descText.setText(String.valueOf(TimeUtils.formatTime((int) freeCallSeconds)));

            // The swap to the guard badge happens only when it is hidden; once it is visible, each
            // tick just refreshes the text.
            if (guardLayout.getVisibility() == View.GONE) {
                if (reverse) {
                    AnimationHelper.swap(intimacyLayout, guardLayout, 100L);
                } else {
                    if (guardLayout.getVisibility() == View.GONE) {
                        guardLayout.setVisibility(View.VISIBLE);
                    }
                    if (intimacyLayout.getVisibility() == View.VISIBLE) {
                        intimacyLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else { // 显示亲密度
            // Reads guardian without a null check, so this branch expects guardian to be set, as
            // it is whenever the angel path reaches it.
            intimacyDescText.setText(String.valueOf(guardian.guardscore));
            if (reverse) {
                AnimationHelper.swap(guardLayout, intimacyLayout, 100L);
            } else {
                if (guardLayout.getVisibility() == View.VISIBLE) {
                    guardLayout.setVisibility(View.GONE);
                }
                if (intimacyLayout.getVisibility() == View.GONE) {
                    intimacyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 发送礼物
     */
    private void sendGift() {
        // Without a gift picked in the shop there is nothing to repeat, so the combo button does
        // nothing.
        if (lastComboGift == null) {
            return;
        }
        // 拥有的透币
        WalletInfo walletInfo = ShopRepository.getCurrentAccount();
        // The wallet check is local: a 50-gold gift with 30 gold shows the not-enough toast and
        // sends nothing.
        int currentGolds = walletInfo.gold;
        int giftGolds = lastComboGift.info.gift.price;
        if (currentGolds < giftGolds) {
            ToastUtils.showToast(context.getString(cn.dalretec.common.R.string.gold_not_enough));
            return;
        }
        // The cached wallet is debited and saved before sending, so the next press checks against
        // the reduced balance.
        walletInfo.gold -= giftGolds;
        ShopRepository.saveAccount(walletInfo);

        // combo count
        comboCount += 1;
        // Each press raises the multiplier carried on the same message object. A combo that starts
        // at 1 sends 2, then 3, and so on.
        lastComboGift.multi_amount = comboCount;
        // send gift
        GiftMessageSender.send(lastComboGift, "call", SessionTypeEnum.P2P);

        // Calls start on the shared AudioPlayerHelper, whose tick and end callbacks update the
        // combo countdown text and hide the button.
        AudioPlayerHelper.getInstance().start();
        // local display
        showGiftMessage(lastComboGift);
    }

    /**
     * 更新亲密度
     */
    private void updateIntimacy() {
        // Only angel calls with intimacy show the score badge; the background differs between
        // incoming and outgoing calls, so incoming must already be set for this call.
        if (isAngel && hasIntimacy) {
            RelativeLayout rlIntimacyRoot = beforeLayout.findViewById(R.id.rl_intimacy);
            TextView tvIntimacy = beforeLayout.findViewById(R.id.tv_intimacy);
            rlIntimacyRoot.setBackgroundResource(incoming ? R.drawable.bg_incoming_intimacy : R.drawable.bg_out_intimacy);
            if (guardian != null) {
                tvIntimacy.setText(String.valueOf(guardian.guardscore));
            }
        }
    }

    /**
     * 更新连击按钮
     */
    private void updateComboButton(int visibility) {
        // Showing the button takes the multiplier from the gift's multi_amount and loads its icon.
        // Hiding it cancels the pending combo with GiftMessageSender and resets the count to 1.
        // With no remembered gift, the button is simply hidden.
        if (lastComboGift == null) {
            comboButton.setVisibility(View.GONE);
            return;
        }
        if (visibility == View.VISIBLE) {
            comboCount = lastComboGift.multi_amount;
            ImageLoaderUtils.loadPlaceholder(lastComboGift.info.gift.src, giftSelectIcon);
        } else {
            GiftMessageSender.cancel(lastComboGift);
            comboCount = 1;
        }
        comboButton.setVisibility(visibility);
    }

    /**
     * Alternates 30 ticks of guard countdown with 15 ticks of intimacy. On the 30th tick the state
     * flips before the update, so that tick already shows intimacy. Phase 1 ticks do nothing until
     * the 15th, which flips back and subtracts all 15 seconds at once.
     */
    private void tickPhase() {
        feeDisplayTimer++;
        if (feeDisplayState == 0) {
            if (feeDisplayTimer == 30) {
                feeDisplayState = 1;
                feeDisplayTimer = 0;
            }
            updateGuardCountdown(1, true);
        } else {
            if (feeDisplayTimer == 15) {
                feeDisplayState = 0;
                updateGuardCountdown(feeDisplayTimer, true);
                feeDisplayTimer = 0;
            }
        }
    }

    /**
     * Toggles the bottom function bar, the hang-up button and the audio info block together; it is
     * shown only once the call is connected.
     */
    private void setControlsVisible(boolean show) {
        if (show) {
            extraFunctionView.setVisibility(View.VISIBLE);
            endCallButton.setVisibility(View.VISIBLE);
            showAudioInfo();
        } else {
            extraFunctionView.setVisibility(View.GONE);
            endCallButton.setVisibility(View.GONE);
            hideAudioInfo();
        }
    }

    private void setBeforeVisible(boolean show) {
        beforeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setRootVisible(boolean show) {
        rootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setSwitchVisible(boolean show) {
        switchVideoButton.setVisibility(View.GONE);
    }

    /**
     * The base comes from the session, not the current time, so the displayed elapsed time
     * continues from the session's start time and does not restart at zero.
     */
    private void setTimerVisible(boolean show) {
        timer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            timer.setBase(callSession.getBaseTime());
            timer.start();
        }
    }

    /**
     * Renders the fee text as HTML, using the legacy-mode flag on API 24 and above and the
     * single-argument form before that.
     */
    private void bindFeeRate() {
        if (joinInfo != null && !TextUtils.isEmpty(joinInfo.fee_rate_text)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                incomeTipsText.setText(Html.fromHtml(joinInfo.fee_rate_text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                incomeTipsText.setText(Html.fromHtml(joinInfo.fee_rate_text));
            }
            incomeTipsText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift
            // whether or not a fee text exists.
            incomeTipsText.setVisibility(View.INVISIBLE);
        }
    }

    private void showNotify(int resId) {
        notifyText.setText(resId);
        notifyText.setVisibility(View.VISIBLE);
    }

    private void loadCallInfo() {
        loadUserInfo(callSession.getPeerAccount());
        bindFeeRate();
    }

    /**
     * The charm level is shown only to the callee and only once myInfo is cached; the caller never
     * sees the charm row.
     */
    private void showAudioInfo() {
        userInfoLayout.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_audio_info).setVisibility(View.VISIBLE);
        if (!incoming) {
            charmLayout.setVisibility(View.GONE);
        } else if (myInfo != null) {
            charmLayout.setVisibility(View.VISIBLE);
            Charm charm = myInfo.charm;
            if (charm != null) {
                charmText.setText(context.getString(R.string.format_level, charm.level));
            }
        } else {
            charmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the flag row from scratch each time, sizing each image from the tag's dp width and
     * height. At density 2.0 a 20×12 dp tag loads at 40×24 px with a 10 px right margin; a null or
     * empty list leaves the row empty.
     */
    private void renderFlags(List<CoverSize> tags, ViewGroup flagLayout) {
        flagLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            ImageView iv = new ImageView(context);

            CoverSize item = tags.get(i);
            // Sizes are converted from dp to pixels before loading, so the image request matches
            // the device density.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.width, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.height, dm);

            PicassoUtils.loadImageSized(item.url, iv, width, height);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, dm);
            flagLayout.addView(iv, lp);
        }
    }

    /*****************************************SDK回调逻辑******************************************************/

    public void release(int code) {
        // Does nothing if the views were never built. Otherwise it stops the timer and media,
        // resets both toggles and disables the action buttons, so no further clicks reach the
        // listener.
        if (viewInited) {
            timer.stop(); // 停止计时器

            releaseVideo();
            if (globalAnimView != null) {
                globalAnimView.release();
            }
            // ui
            muteToggle.setChecked(false);
            speakerToggle.setChecked(false);

            refuseButton.setClickable(false);
            receiveButton.setClickable(false);
            endCallButton.setClickable(false);
        }
    }

    /**
     * Reloads join, guardian, angel and free-call data from the session on every change, and only
     * then builds the views. The order matters because initViews picks its layout from isAngel and
     * joinInfo.
     */
    public void onCallStateChanged(CallStateEnum state) {
        if (callSession != null) {
            joinInfo = callSession.getJoinInfo();
            if (joinInfo != null) {
                guardian = joinInfo.guardian;
            }
            if (guardian != null) {
                isAngel = guardian.isAngel == 1;
                freeCallSeconds = guardian.freecall;
            }
        }

        // View lookups in the cases below depend on initViews having run, which happens only for
        // audio-mode states.
        if (CallStateEnum.isAudioMode(state)) {
            initViews();
        }
        switch (state) {
            // Caller waiting: it shows the waiting notice, hides the accept button and relabels
            // refuse as cancel, with all in-call controls hidden.
            case OUTGOING_AUDIO_CALLING:
                setSwitchVisible(false);
                loadCallInfo();
                showNotify(R.string.avchat_wait_recieve);
                setCallControlsVisible(true);
                setControlsVisible(false);
                setBeforeVisible(true);
                // incoming is set before updateIntimacy, so the outgoing background is chosen.
                incoming = false;
                refuseButton.setText(R.string.cancel); // the caller's refuse is the cancel
                receiveButton.setVisibility(View.GONE);
                if (receiveLayout != null) {
                    receiveLayout.setVisibility(View.GONE);
                }
                updateIntimacy();
                break;
            // Callee ringing: it shows accept and refuse and marks the call incoming; that flag
            // later decides the charm display and whether a fee is estimated.
            case INCOMING_AUDIO_CALLING:
                setSwitchVisible(false);
                loadCallInfo();
                hideNotify();
                setControlsVisible(false);
                setBeforeVisible(true);

                receiveButton.setVisibility(View.VISIBLE);
                if (receiveLayout != null) {
                    receiveLayout.setVisibility(View.VISIBLE);
                }
                incoming = true;
                updateIntimacy();
                break;
            // The peer asked to switch to video: the accept button is reused for the invitation,
            // and switchingToVideo blocks a second switch request.
            case INCOMING_AUDIO_TO_VIDEO:
                switchingToVideo = true;
                showNotify(R.string.avchat_audio_to_video_invitation);
                setControlsVisible(false);
                setBeforeVisible(true);
                receiveButton.setText(R.string.avchat_receive);
                receiveButton.setVisibility(View.VISIBLE);
                if (receiveLayout != null) {
                    receiveLayout.setVisibility(View.VISIBLE);
                }
                break;
            case AUDIO_CONNECTING:
                showNotify(R.string.avchat_connecting);
                break;
            // Connected: it starts the timer from the session base, shows the in-call controls,
            // hides the pre-call layer, then unmutes local audio and turns on the speaker through
            // the SDK. The case falls through to default, which only breaks.
            case AUDIO:
                switchingToVideo = false;
                setCallControlsVisible(false);
                setSwitchVisible(true);
                setTimerVisible(true);
                hideNotify();
                setControlsVisible(true);
                setBeforeVisible(false);
                // enable
                AVChatManager.getInstance().muteLocalAudio(false);
                AVChatManager.getInstance().setSpeaker(true);
            default:
                break;
        }

        // Any state outside audio mode hides the whole view, including a video call after a
        // switch.
        boolean audio = CallStateEnum.isAudioMode(state);
        setRootVisible(audio);
    }

    /**
     * Safe to call before initViews because the input views are checked first; the bar is made
     * INVISIBLE, not GONE.
     */
    public void hideInput() {
        if (context == null || inputEdit == null || inputBar == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(context, inputEdit);
        inputBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds the gift to the chat list, then plays its animation. Playing needs both users, so a
     * missing peer profile is replaced by a minimal one built from the session account and the
     * user-info provider's name.
     */
    public void showGiftMessage(GiftChatMsg giftMessage) {
        addMessage(giftMessage); // 消息
        if (peerInfo == null && callSession != null && !TextUtils.isEmpty(callSession.getPeerAccount())) {
            peerInfo = new UserInfo2();
            peerInfo.userId = callSession.getPeerAccount();
            if (AppConfigManager.getUserInfoProvider().getUserInfo(callSession.getPeerAccount()) != null) {
                peerInfo.nickname = AppConfigManager.getUserInfoProvider().getUserInfo(callSession.getPeerAccount()).getName();
            }
        }

        if (giftMessage != null && peerInfo != null && myInfo != null) {
            String from = myInfo.userId.equals(giftMessage.info.from) ? peerInfo.nickname : myInfo.nickname;
            // Gifts with a special effect package need a receiver name for their animation; one is
            // filled in only when the message does not already carry one.
            if (!TextUtils.isEmpty(giftMessage.info.gift.special_zip)
                    && giftMessage.info.toUserInfo == null) {
                MsgUserInfo msgUserInfo = new MsgUserInfo();
                msgUserInfo.nickname = from;
                giftMessage.info.toUserInfo = msgUserInfo;
            }
            globalAnimView.play(giftMessage); // 动画
        }
    }

    /**
     * Null messages are ignored; others join the chat list with the same auto-scroll rule as
     * gifts.
     */
    public void showVideoText(VideoTextMsg message) {
        if (message != null) {
            addMessage(message);
        }
    }

    public void showLiveNotice(LiveNoticeMsg message) {
        if (message != null) {
            addMessage(message);
        }
    }

    /**
     * 展示礼物广播
     */
    public void showGiftPrize(GiftPrizeMsg message) {
        // Prize broadcasts skip the chat list and go only to the animation view.
        if (globalAnimView != null) {
            globalAnimView.showPrize(message);
        }
    }

    /**
     * Updates both the model and the visible score so the next intimacy phase does not overwrite
     * it with an old value; before the views exist or without guardian, the score is dropped.
     */
    public void setGuardScore(int score) {
        if (guardian != null && intimacyDescText != null) {
            guardian.guardscore = score;
            intimacyDescText.setText(String.valueOf(score));
        }
    }

    /**
     * Runs every second once the timer starts. It updates the fee estimate and points label, then
     * decides which guard or intimacy badge to show.
     */
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // myInfo is needed for the points rate, so the tick skips everything, badges included,
        // until the user cache has loaded.
        if (myInfo == null) {
            return;
        }
        long elapsedTime = SystemClock.elapsedRealtime() - chronometer.getBase();

        int min = (int) (elapsedTime / 60 / 100);
        JoinInfo joinInfo = callSession.getJoinInfo();
        if (joinInfo != null && !incoming) {
            // Only the caller accrues a fee, charged per started minute. At 90,000 ms elapsed:
            // 90000/60 = 1500, then 1500/1000 = 1.5, which rounds up to 2, so feeAmount is 2 ×
            // feeRate.
            feeAmount = (int) Math.ceil((Math.ceil(elapsedTime / 60) / 1000)) * joinInfo.feeRate;
        }
        // Points use integer division and are shown only once positive. For example, min 5 with
        // audioRate 30 gives 15.
        int tempJifen = min * myInfo.audioRate / 10;
        if (tempJifen > 0) {
            jifenText.setText(context.getString(R.string.format_jifen, String.valueOf(tempJifen)));
        }
        // An angel with free-call time cycles through the phases; an angel without it is held on
        // the intimacy badge, switched in without animation; a non-angel cycles as well.
        if (guardian != null && isAngel) {
            if (guardian.freecall > 0) {
                tickPhase();
            } else {
                feeDisplayState = 1;
                updateGuardCountdown(feeDisplayTimer, false);
            }
        } else {
            tickPhase();
        }
    }

    /**
     * Routes clicks by view id. The mute and speaker toggles arrive here through onMuteClick and
     * onSpeakerClick, and several ids lead to the same listener action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.avchat_audio_hangup) {
            listener.onHangup();
        } else if (id == R.id.refuse) {
            listener.onRefuse();
        } else if (id == R.id.receive) {
            listener.onReceive();
        } else if (id == R.id.avchat_audio_mute) {
            listener.onMute();
        } else if (id == R.id.avchat_audio_speaker) {
            listener.onSpeaker();
        } else if (id == R.id.avchat_audio_switch_video) {
            // While a video switch is pending, a second request only shows a toast.
            if (switchingToVideo) {
                Toast.makeText(context, R.string.avchat_in_switch, Toast.LENGTH_SHORT).show();
            } else {
                listener.onSwitchToVideo();
            }
        } else if (id == R.id.avchat_audio_record) {
            listener.onRecord();
        } else if (id == R.id.btn_mute) {
            listener.onMute();
        } else if (id == R.id.btn_speaker) {
            listener.onSpeaker();
        } else if (id == R.id.btn_endcall) {
            listener.onHangup();
        } else if (id == R.id.btn_gift) {
            // The gift shop opens only with a peer account, a cached self, a session customization
            // with a gift listener and a loaded peer profile; any missing piece makes the tap do
            // nothing.
            if (TextUtils.isEmpty(callSession.getPeerAccount())) {
                return;
            }
            if (myInfo == null) {
                return;
            }
            SessionCustomization sessionCustomization = SessionHelper.getSessionCustomization();
            if (sessionCustomization == null) {
                return;
            }
            SessionCustomization.GiftButtonClickListener giftLister = sessionCustomization.onSendGiftButtonClickListener;
            if (giftLister == null || peerInfo == null) {
                return;
            }
            // Passes the last combo gift and giftShopListener, so the shop reports new gifts and
            // combo ends back to this view.
            giftLister.onClick(context, v, peerInfo.userId, lastComboGift, MsgUserInfo.from(peerInfo), giftShopListener);
            AudioPlayerHelper.getInstance().addListener(this);
            // Opening the shop hides the combo button, which cancels the pending combo and resets
            // the count.
            updateComboButton(View.GONE);
        } else if (id == R.id.btn_msg) {
            inputBar.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(context, inputEdit);
        } else if (id == R.id.btn_send) {
            String content = inputEdit.getText().toString();
            // Only an exactly empty string is ignored; whitespace-only text is still sent.
            if ("".equals(content)) {
                return;
            }
            String id2 = callSession.getPeerAccount();
            if (TextUtils.isEmpty(id2)) {
                return;
            }
            if (myInfo == null) {
                return;
            }
            // send
            VideoTextMsg textMsg = GiftMessageSender.createTextMsg(id2, content, myInfo);
            // A message is shown locally only if one was created, but the input is cleared either
            // way.
            if (textMsg != null) {
                addMessage(textMsg);
            }
            inputEdit.getText().clear();
        } else if (id == R.id.ll_guard) {
            // Only non-angel calls open the guard dialog, and only once the peer is loaded. The
            // context is cast to Activity, so this view must be built with an Activity context.
            if (!isAngel) {
                if (peerInfo != null) {
                    GuardHelper.openGuardDialog((Activity) context, peerInfo.userId);
                }
            }
        }
    }

    /**
     * Barrages go straight to the animation view and are ignored before the views exist.
     */
    public void showBarrage(BarrageModel barrage) {
        if (barrage != null && globalAnimView != null) {
            globalAnimView.showBarrage(barrage);
        }
    }

    /**
     * The toggle controls report their clicks here; both feed back into onClick so they share its
     * routing.
     */
    @Override
    public void onMuteClick(View v) {
        onClick(v);
    }

    @Override
    public void onSpeakerClick(View v) {
        onClick(v);
    }

    /**
     * Only the recording flags are used; the mute and speaker flags are accepted but not applied
     * here.
     */
    public void updateControls(boolean muted, boolean speaker, boolean recording, boolean recordingWarn) {
        // 录音状态
        setRecordState(recording, recordingWarn);
    }

    /**
     * The recording warning is shown only while recording and recordingWarn is set. When recording
     * stops, the layout and tip become INVISIBLE, keeping their space, and the warning becomes
     * GONE.
     */
    public void setRecordState(boolean recording, boolean recordingWarn) { // 录音
        if (recording) {
            recordLayout.setVisibility(View.VISIBLE);
            recordTip.setVisibility(View.VISIBLE);
            if (recordingWarn) {
                recordWarning.setVisibility(View.VISIBLE);
            } else {
                recordWarning.setVisibility(View.GONE);
            }
        } else {
            recordLayout.setVisibility(View.INVISIBLE);
            recordTip.setVisibility(View.INVISIBLE);
            recordWarning.setVisibility(View.GONE);
        }
    }

    /**
     * Bridges the gift shop back to this view: it supplies the current fee estimate, remembers the
     * gift just sent as the combo candidate, and shows the combo button when the shop's combo
     * ends.
     */
    private ComboListener giftShopListener = new ComboListener() {
        @Override
        public int getComboCount() {
            // The value returned by getComboCount is feeAmount, the caller's fee estimate, not
            // comboCount.
            Log.e("GiftShopListener spend", feeAmount + "");
            return feeAmount;
        }

        @Override
        public void onGiftReceived(GiftChatMsg msg) {
            if (msg == null) {
                return;
            }
            // The received gift becomes the combo candidate that sendGift repeats, and it is shown
            // at once in the chat and as an animation.
            lastComboGift = msg;
            showGiftMessage(lastComboGift);
        }

        @Override
        public void onComboEnded(GiftChatMsg msg) {
            // 监听
            AudioPlayerHelper.getInstance().addListener(AudioCallView.this);

            // Registers again for the combo timer before showing the button, so the countdown and
            // end callbacks reach this view.
            updateComboButton(View.VISIBLE);
        }
    };

    /**
     * When the shared combo timer ends, the button hides, which also cancels the combo and resets
     * the count.
     */
    @Override
    public void onComboEnd() {
        updateComboButton(View.GONE);
    }

    /**
     * Shows the combo timer's current value as plain text next to the combo button.
     */
    @Override
    public void onComboTick(long current) {
        timeText.setText(String.valueOf(current));
    }
}
