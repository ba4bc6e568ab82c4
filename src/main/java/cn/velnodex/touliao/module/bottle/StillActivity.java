/*
 * Composes and publishes a post made of text, one picture or a voice clip of up to 10 seconds.
 * Pressing the record button starts the recorder once audio permission is granted. The recorder
 * callbacks store audioFile and audioLength and switch the record panel to its finished state.
 * Saving moves the clip onto a card with its own player. Send uploads the audio or the first
 * picture, or goes straight to publishBottle for text only; each upload's success calls
 * publishBottle, and its success finishes the activity. The picture selection is stored in
 * preferences under SELECT_PIC and reloaded when the picker returns result code 100.
 */
package cn.velnodex.touliao.module.bottle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.luck.picture.lib.entity.LocalMedia;

import com.mo.chat.R;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import uikit.common.ui.dialog.CommonDialog;
import app.kit.core.ui.config.ConfigInfo;
import app.im.kit.ui.config.AppConfigManager;
import app.core.main.Navigator;
import app.ui.adapter.PicSelectAdapter;
import app.main.core.decoration.GridSpacingDecoration;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;

import app.util3.DensityUtils;
import app.util3.DialogUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import lib.common.base.utils.WindowUtils;
import app.util3.StatusBarUtils;
import app.model.ApiResult;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;
import app.call.RemoteApi;
import lib.permission.group.Permissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StillActivity extends BaseActivity implements PicSelectAdapter.OnAddPicClickListener, PicSelectAdapter.OnPicItemClickListener, IAudioRecordCallback {

    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.btn_pic)
    public ImageView btnPic;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.btn_audio)
    public ImageView btnAudio;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.card_audio_progress)
    public AudioProgress cardAudioProgress;
    @BindView(R.id.rl_card)
    public ConstraintLayout rlCard;
    @BindView(R.id.iv_card_play)
    public ImageView ivCardPlay;
    @BindView(R.id.reload_tv)
    public ImageView reloadTv;
    @BindView(R.id.save_tv)
    public ImageView saveTv;
    @BindView(R.id.ll_record)
    public LinearLayout llRecord;
    @BindView(R.id.audio_progress)
    public AudioProgress audioProgress;
    @BindView(R.id.time_tv)
    public Chronometer timeTv;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.tip_tv)
    public TextView tipTv;
    @BindView(R.id.tip2_tv)
    public TextView tip2Tv;
    //标题
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    /**
     * Replaced by the list passed to onAddClick or parsed from preferences. loadSelectedPics makes
     * it non-null, so the send and exit checks can call isEmpty on it.
     */
    private List<LocalMedia> selectedPics;//选择的图片
    private PicSelectAdapter picAdapter;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.ic_record_audio)
    public ImageView icRecordAudio;
    @BindView(R.id.iv_card_record_audio)
    public ImageView ivCardRecordAudio;
    @BindView(R.id.ll_send)
    public LinearLayout llSend;

    /**
     * Both animations are cast from the ImageViews' drawables in initView, so the layout must give
     * ivPlay and ivCardPlay an AnimationDrawable or initView throws ClassCastException.
     */
    private AnimationDrawable playAnimation;//音频播放动画
    private AnimationDrawable cardPlayAnimation;//音频播放动画

    private boolean recording = false;
    private AudioRecorder audioRecorder;//录音工具

    /**
     * Null means nothing has been recorded yet. A press on the record button records while it is
     * null and plays the clip otherwise. Closing the card and re-recording both delete the file
     * and set it back to null.
     */
    private File audioFile = null;//录音的文件
    /**
     * Milliseconds or units as reported by the recorder; it becomes the card progress maximum and
     * is sent with the audio URL when publishing.
     */
    private long audioLength = 0L;//音频录制长度
    /**
     * True only between a result code of 100 in onActivityResult and the reload that follows. It
     * is cleared inside loadSelectedPics only when the adapter already exists.
     */
    private boolean loadFromPrefs = false;//是否从本地存储重新加载
    /**
     * True while the matching player is paused by a toggle; toggling reads it to decide between
     * pause and resume.
     */
    private boolean audioPaused = false;
    private boolean cardPaused = false;
    /**
     * True means the next play tap builds a new MediaPlayer instead of toggling the existing one.
     * Completion listeners set it back to true so a finished clip restarts from the beginning.
     */
    private boolean firstAudioPlay = true;
    private boolean firstCardPlay = true;

    /**
     * audioPlayer previews the clip inside the record panel; cardPlayer plays it from the saved
     * card. Both read the same audioFile.
     */
    private MediaPlayer audioPlayer, cardPlayer;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // Runs before picAdapter exists, so the reload branch inside loadSelectedPics is skipped
        // here and the list is handed to the adapter explicitly just below.
        loadSelectedPics();
        picAdapter = new PicSelectAdapter(this, this);
        picAdapter.setItemClickListener(this);
        picAdapter.setMedias(selectedPics);
        rvPic.setAdapter(picAdapter);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the look of Send follows the text length; clickability is not touched here.
                if (s.length() > 0) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }
            }
        });
        //按下时录音（已有录音则播放），抬起或取消时结束录音
        iv_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first press with no clip, the recorder is created before the permission
                // request so that the ACTION_UP branch below always has a recorder to complete.
                // Recording itself starts only from the permission callback.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (audioFile == null) {
                        initRecorder();
                        DialogUtils.requestPermissions(StillActivity.this, new DialogUtils.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                startRecordingFromTouch();
                            }
                        }, new String[][]{Permissions.Groups.AUDIO});
                    } else {
                        // With a clip present, a press plays it like the play button: a new player
                        // on the first play, pause or resume after that.
                        if (firstAudioPlay) {
                            startAudioPlayback();
                        } else {
                            firstAudioPlay = false;
                            toggleAudioPlayback();
                        }
                    }

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // Release or cancel always completes the recorder with cancel=false, passing
                    // through to completeRecord so the clip is kept rather than discarded.
                    stopRecordFromTouch(false);
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });
    }

    //重新加载照片
    private void loadSelectedPics() {
        // A fresh screen clears any stored selection, so a stale list is never reloaded. Example:
        // the call from init has loadFromPrefs false, so the preference is emptied, selectedPics
        // stays null and is then replaced by an empty list.
        if (!loadFromPrefs) {
            PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            String json = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
            selectedPics = GsonUtils.parseList(json, LocalMedia.class);
        }
        // GsonUtils.parseList may give null for an empty or bad string; an empty list keeps later
        // size and isEmpty checks working.
        if (selectedPics == null) {
            selectedPics = new ArrayList<>();
        }
        if (picAdapter != null) {
            picAdapter.setMedias(selectedPics);
            // The limit of one picture is set only on the reload path, after the picker has
            // returned.
            picAdapter.setMaxSelect(1);
            picAdapter.notifyDataSetChanged();
            loadFromPrefs = false;
        }
    }

    @Override
    public void initView() {
        playAnimation = (AnimationDrawable) ivPlay.getDrawable();
        cardPlayAnimation = (AnimationDrawable) ivCardPlay.getDrawable();
        WindowUtils.init(this);
        // Four columns with 5 dp gaps; the true argument asks the decoration to include the outer
        // edges as well.
        int spanCount = 4;
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        int spacing = DensityUtils.dpToPx(5.0F);
        rvPic.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, true));
        rvPic.setLayoutManager(manager);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 reloads the selection that onAddClick stored; any other result
        // leaves the current list unchanged.
        if (resultCode == 100) {
            loadFromPrefs = true;
            //重新加载照片
            loadSelectedPics();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // Asks for confirmation only when pictures are selected; text or a recording alone exits
        // without a prompt.
        if (selectedPics != null && !selectedPics.isEmpty()) {
            CommonDialog.create(this, "提示",
                    "取消后，内容将不会被保留。确定取消发布吗？"
                    , true, new CommonDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    @OnClick({2131297953, 2131296550, 2131296541, 2131296500, 2131296888, 2131297036, 2131296962, 2131296959,
            2131296958, 2131296584, 2131297533, 2131297646, 2131297046})
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's resource id.
        switch (v.getId()) {
            //文字按钮
            case R.id.btn_pic:
                // Text mode hides the record panel and the card. audioFile is kept, but with the
                // card hidden Send takes the picture or text path.
                switchInputMode(true);
                llRecord.setVisibility(View.GONE);
                rlCard.setVisibility(View.GONE);
                break;
            //语音按钮
            case R.id.btn_audio:
                llRecord.setVisibility(View.VISIBLE);
                // Entering audio mode clears the text, so an audio post carries no text.
                etContent.setText("");
                switchInputMode(false);
                hideKeyboard();
                break;
            //点击播放卡片的音频
            case R.id.iv_card_play://播放音频
                // The first tap creates and starts cardPlayer; later taps pause or resume it until
                // completion sets firstCardPlay back to true.
                if (firstCardPlay) {
                    startCardPlayback();
                    firstCardPlay = false;
                } else {
                    toggleCardPlayback();
                }
                break;
            case R.id.iv_play:
                if (firstAudioPlay) {
                    startAudioPlayback();
                    firstAudioPlay = false;
                } else {
                    toggleAudioPlayback();
                }
                break;
            case R.id.iv_close://关闭音频
                // Discards the saved clip completely: player released, file deleted, record panel
                // reset and text mode restored.
                releaseCardPlayer();
                if (audioFile != null) {
                    audioFile.delete();
                }
                firstCardPlay = true;
                audioFile = null;
                updateRecordState(false);
                rlCard.setVisibility(View.GONE);
                switchInputMode(true);
                break;
            //重新录制
            case R.id.reload_tv:
                // Drops the current clip and returns the panel to its idle state so the user can
                // record again.
                releaseAudioPlayer();
                if (audioFile != null) {
                    audioFile.delete();
                }
                audioFile = null;
                firstAudioPlay = true;
                updateRecordState(false);
                break;
            case R.id.tv_cancel:
                confirmExit();
                break;
            //保存录制的音频
            case R.id.save_tv:
                // Moves the finished clip onto the card. The card's progress bar restarts at 0
                // with audioLength as its maximum, and the preview player is released because
                // playback now goes through cardPlayer.
                llRecord.setVisibility(View.GONE);
                rlCard.setVisibility(View.VISIBLE);
                firstAudioPlay = true;
                updateSendButton(true);
                cardAudioProgress.stopAnimation(true);
                cardAudioProgress.setProgress(0F);
                cardAudioProgress.setMaxProgress(audioLength);
                releaseAudioPlayer();
                switchInputMode(false);
                break;
            //发布内容
            case R.id.btn_send:
                // Rejects the send only when the text, the clip, the record panel and the picture
                // list are all empty at the same time.
                if (TextUtils.isEmpty(etContent.getText().toString()) && audioFile == null && llRecord.getVisibility() == View.GONE
                        && selectedPics.isEmpty()) {
                    ToastUtils.showToast("请添加你要发布的内容~");
                    return;
                }
                // Send stays disabled until a failure tip re-enables it or a successful publish
                // finishes the activity.
                btnSend.setClickable(false);
                // Priority: a visible card sends the audio alone. Otherwise the first picture is
                // uploaded and published with the text, and with no pictures the text is published
                // by itself.
                if (rlCard.getVisibility() == View.VISIBLE) {
                    uploadAudio(audioFile);
                } else {
                    if (selectedPics.size() > 0) {
                        String filePath = selectedPics.get(0).getPath();
                        if (TextUtils.isEmpty(filePath)) {
                            ToastUtils.showToast("上传失败，请重新选择文件~");
                            return;
                        }
                        uploadPicture(filePath);
                    } else {
                        publishBottle(etContent.getText().toString(), null, null, null);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Switches between the highlighted and grey styles; it does not enable or disable the button.
     */
    private void updateSendButton(boolean show) {
        btnSend.setBackgroundResource(show ? R.drawable.bg_bottle_text_yellow_round15_sp
                : R.drawable.bg_bottle_text_round15_sp);
        btnSend.setTextColor(getResources().getColor(show ? R.color.white : R.color.gray_666666));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        etContent.clearFocus();
    }

    /**
     * Created once and reused; the recorder is limited to 10 seconds and reports back to this
     * activity's callbacks.
     */
    private void initRecorder() {
        if (audioRecorder == null) {
            ConfigInfo config = AppConfigManager.getConfig();
            //最长录制10秒
            audioRecorder = new AudioRecorder(this, config.recordType, 10, this);
        }
    }

    private void stopRecordFromTouch(boolean cancel) {
        recording = false;
        // Clears the keep-screen-on flag set when recording started.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioRecorder.completeRecord(cancel);
    }

    private void startRecordingFromTouch() {
        // Keeps the screen on for the length of the recording. Both progress views and the
        // chronometer start together, so the timer counts from the moment of the press.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioProgress.setRemember(true);
        cardAudioProgress.setRemember(true);
        audioRecorder.startRecord();
        audioProgress.startFullAnimation();
        cardAudioProgress.startFullAnimation();
        timeTv.setBase(SystemClock.elapsedRealtime());
        timeTv.start();
    }

    private void uploadAudio(File audioFile) {
        // The audio goes through uploadVideo, and the returned map's "iconurl" entry becomes the
        // audio URL. Text and image are published as null.
        RemoteApi.uploadVideo(audioFile).subscribe(new AbstractTipSingleObserver<Map<String, String>>() {

            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
                btnSend.setClickable(true);
            }

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                publishBottle(null, null, stringStringMap.get("iconurl"), audioLength);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void uploadPicture(String filePath) {
        // The upload emits the picture URL, which is published together with the current text.
        RemoteApi.uploadAvatar(filePath)
                .toFlowable().subscribeWith(new TipErrorObserver<String>() {

            @Override
            public void showTip(String msg) {
                super.showTip(msg);
                ToastUtils.showToast(msg);
                btnSend.setClickable(true);
            }

            @Override
            public void onNext(String s) {
                super.onNext(s);
                publishBottle(etContent.getText().toString(), s, null, null);
            }
        });
    }

    private void publishBottle(String content, String imgUrl, String audioUrl, Long audioLength) {
        // The only place that posts content. A tip re-enables Send so the user can retry; success
        // shows the server's info message and closes the screen.
        RemoteApi.publishSound(content, imgUrl, audioUrl, String.valueOf(audioLength)).subscribe(new AbstractTipSingleObserver<ApiResult>() {

            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
                btnSend.setClickable(true);
            }

            @Override
            public void onSuccess(ApiResult review) {
                super.onSuccess(review);
                ToastUtils.showToast(review.info);
                finish();
            }
        });
    }

    @Override
    public int getContentViewId() {
        mLightMode = false;
        StatusBarUtils.setLightMode(true, this);
        return R.layout.activity_still;
    }

    @Override
    public void onDestroy() {
        //两个播放器需要关闭的
        if (cardPlayer != null) {
            try {
                if (cardPlayer.isPlaying()) {
                    try {
                        cardPlayer.stop();
                    } catch (IllegalStateException e) {
                        cardPlayer = null;
                        cardPlayer = new MediaPlayer();
                    }
                }
                cardPlayer.release();
                cardPlayer = null;
            } catch (IllegalStateException ignored) {

            }
        }
        if (audioPlayer != null) {
            try {
                // audioPlayer is stopped without an isPlaying check; an IllegalStateException is
                // handled the same way, by swapping in a fresh player before release.
                audioPlayer.stop();
            } catch (IllegalStateException e) {
                audioPlayer = null;
                audioPlayer = new MediaPlayer();
            }

            audioPlayer.release();
            audioPlayer = null;
        }
        super.onDestroy();
    }

    //点击图片
    @Override
    public void onItemClick(int position, View v) {
        // isPictureType maps the stored type to 1 for image, 2 for video and 3 for audio. Any
        // other value opens no preview.
        if (selectedPics.size() > 0) {
            LocalMedia media = selectedPics.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.isPictureType(pictureType);
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectedPics);
                    break;
                case 2:
                    // 预览视频
                    Navigator.previewVideo(this, media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }

    }

    @Override
    public void onAddClick(List<LocalMedia> selectList) {
        hideKeyboard();
        // The current list is saved before the picker opens, so the reload after result code 100
        // starts from it.
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(selectList));
        selectedPics = selectList;
        // The picker opens only after the user confirms the dialog.
        DialogUtils.showConfirmDialog(StillActivity.this, getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                Navigator.selectPictures(StillActivity.this, 3);
            }
        });
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        recording = true;
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Keeps the clip and shows the finished panel. Each progress view's maximum is set to the
        // progress it had reached, so its bar reads as full at the end of the clip.
        this.audioFile = audioFile;
        this.audioLength = audioLength;
        updateRecordState(true);
        audioProgress.setMaxProgress(audioProgress.getProgress());
        cardAudioProgress.setMaxProgress(cardAudioProgress.getProgress());

    }

    @Override
    public void onRecordCancel() {
        // Cancel and failure are handled the same way: the timer is stopped and reset, a toast is
        // shown and the panel animation is reset.
        timeTv.stop();
        timeTv.setBase(SystemClock.elapsedRealtime());
        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audioProgress.stopAnimation(true);
        recording = false;
    }

    @Override
    public void onRecordFail() {
        timeTv.stop();
        timeTv.setBase(SystemClock.elapsedRealtime());
        Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        audioProgress.stopAnimation(true);
        recording = false;
    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        // At the 10-second limit the timer stops and the user decides. Cancel returns the panel to
        // idle without a clip; confirm asks the recorder to end with maxTime, which leads to the
        // success callback.
        timeTv.stop();
        CommonDialog.create(this, "", "录音达到最大时间，是否保存？", false, new CommonDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                updateRecordState(false);
            }

            @Override
            public void onConfirm() {
                audioRecorder.handleEndRecord(true, maxTime);
            }

        }).show();
    }

    public void updateRecordState(boolean finish) {
        // The finished state shows re-record and save and hides the record button;
        // stopAnimation(false) leaves the progress where it ended. The idle state resets the
        // progress maximum to 100, zeroes the chronometer and greys out Send.
        if (finish) {
            reloadTv.setVisibility(View.VISIBLE);
            saveTv.setVisibility(View.VISIBLE);
            tipTv.setText("录制完成");
            tip2Tv.setText("试听");
            audioProgress.stopAnimation(false);
            timeTv.stop();
            iv_record.setVisibility(View.GONE);
        } else {
            reloadTv.setVisibility(View.GONE);
            saveTv.setVisibility(View.GONE);
            iv_record.setVisibility(View.VISIBLE);
            tipTv.setText("点击按钮开始录制");
            tip2Tv.setText("录音时长最高10秒哦~");
            audioProgress.stopAnimation(true);
            audioProgress.setMaxProgress(100);
            timeTv.stop();
            timeTv.setBase(SystemClock.elapsedRealtime());
            updateSendButton(false);
        }
    }

    public void releaseAudioPlayer() {
        // audioPaused is cleared first, so a later toggle starts from a clean flag. Errors from a
        // player in a bad state are printed and ignored.
        if (audioPlayer != null) {
            try {
                audioPaused = false;
                playAnimation.stop();
                audioPlayer.stop();
                audioPlayer.reset();
                audioPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void releaseCardPlayer() {
        if (cardPlayer != null) {
            try {
                cardPaused = false;
                cardPlayAnimation.stop();
                cardPlayer.stop();
                cardPlayer.reset();
                cardPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startAudioPlayback() {
        // Releasing first ensures only one preview player is active at a time.
        releaseAudioPlayer();
        audioPlayer = new MediaPlayer();
        audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成更新动画为初始状态
                firstAudioPlay = true;
                playAnimation.stop();
                cardAudioProgress.setProgress(0F);
            }
        });

        // prepare runs synchronously on this thread. On IOException the error is only printed, and
        // the play animation that was already started keeps running.
        try {
            playAnimation.start();
            audioPlayer.setDataSource(audioFile.getPath());
            audioPlayer.prepare();
            audioPlayer.start();
            audioProgress.startFullAnimation();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startCardPlayback() {
        // Same steps as startAudioPlayback, but for the card. The card bar animates to its maximum
        // of audioLength and is reset on completion.
        releaseCardPlayer();
        cardPlayer = new MediaPlayer();
        cardPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        cardPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成更新动画为初始状态
                firstCardPlay = true;
                cardPlayAnimation.stop();
                cardAudioProgress.stopAnimation(true);
                cardAudioProgress.setProgress(0F);
                cardAudioProgress.setMaxProgress(audioLength);
            }
        });
        try {
            cardPlayAnimation.start();
            cardPlayer.setDataSource(audioFile.getPath());
            cardPlayer.prepare();
            cardPlayer.start();
            cardAudioProgress.startAnimationToMax();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void toggleAudioPlayback() {
        //暂停
        if (audioPlayer.isPlaying() && !audioPaused) {
            audioPaused = true;
            audioPlayer.pause();
            playAnimation.stop();
            audioProgress.pauseAnimation();
        } else {
            audioPaused = false;
            playAnimation.start();
            audioPlayer.start();
            audioProgress.resumeAnimation();
        }
    }

    private void toggleCardPlayback() {
        //暂停
        if (cardPlayer.isPlaying() && !cardPaused) {
            cardPaused = true;
            cardPlayer.pause();
            cardPlayAnimation.stop();
            cardAudioProgress.pauseAnimation();
        } else {
            cardPaused = false;
            cardPlayAnimation.start();
            cardPlayer.start();
            cardAudioProgress.resumeAnimation();
        }
    }

    public void switchInputMode(boolean isText) {
        // Text mode shows the picture button unchecked and not clickable, makes the editor
        // focusable and shows the send row. Audio mode reverses each of these and hides the send
        // row.
        if (isText) {
            btnPic.setImageResource(R.mipmap.ic_bottle_pic_unchecked);
            btnAudio.setImageResource(R.mipmap.ic_bottle_audio_yes);
            btnPic.setClickable(false);
            btnAudio.setClickable(true);
            etContent.setFocusable(true);
            llSend.setVisibility(View.VISIBLE);
        } else {
            btnAudio.setImageResource(R.mipmap.ic_bottle_audio_checked);
            btnPic.setImageResource(R.mipmap.ic_bottle_pic_checked);
            btnPic.setClickable(true);
            btnAudio.setClickable(false);
            etContent.setFocusable(false);
            llSend.setVisibility(View.GONE);
        }
    }

}
