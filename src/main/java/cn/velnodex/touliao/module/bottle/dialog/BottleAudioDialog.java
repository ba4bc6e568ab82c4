/*
 * Shows one drift bottle in a dialog. setBottle stores the data, and init fills the header with
 * the avatar, name and an age badge styled by gender. init then makes one of three panels (audio,
 * picture or text) visible, chosen by which of sound and pictures is non-empty. Clicks from the
 * bound views arrive in onClick, which can dismiss the dialog, open a bottle chat, preview the
 * picture, open the sender's home page or drive audio playback. The MediaPlayer is created on the
 * first play tap and paused or resumed on later taps, and it is released whenever the dialog is
 * dismissed.
 */
package cn.velnodex.touliao.module.bottle.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ids.base.BaseDialogFragment;
import app.util3.DensityUtils;
import app.image.transform.ImageLoaderUtils;
import app.chat.model.DriftBottleInfo;

import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.module.bottle.AudioProgress;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mo.chat.R;

import app.im.kit.ui.api.ChatNavigator;
import cn.luck.picture.lib.PictureSelector;
import app.core.main.Navigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottleAudioDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.iv_label)
    public ImageView ivLabel;
    @BindView(R.id.iv_vip)
    public ImageView ivVip;
    @BindView(R.id.ll_tags)
    public LinearLayout llTags;
    @BindView(R.id.btn_still)
    public LinearLayout btnStill;
    @BindView(R.id.btn_reply)
    public LinearLayout btnReply;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.audio_progress)
    public AudioProgress audioProgress;
    @BindView(R.id.tv_text_pic)
    public TextView tvTextPic;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.rl_text)
    public RelativeLayout rlText;
    @BindView(R.id.rl_audio)
    public RelativeLayout rlAudio;
    @BindView(R.id.rl_pic)
    public RelativeLayout rlPic;

    /**
     * Set by setBottle. If it is null, init leaves the header and panels unfilled, and reply and
     * head clicks do nothing.
     */
    private DriftBottleInfo bottle;
    private MediaPlayer mediaPlayer;
    /**
     * Copied from bottle.sound in init and passed to MediaPlayer.setDataSource; it stays null when
     * the bottle has no sound.
     */
    private String audioPath=null;
    /**
     * Frame animation of the play icon, started and stopped together with the player.
     */
    private AnimationDrawable animationDrawable;
    /**
     * True means the next play tap builds a fresh player. onClick sets it to false after
     * startPlayback, and it returns to true when playback completes.
     */
    private boolean readyToPlay=true;
    /**
     * Set by togglePlayback when it pauses, so the next toggle resumes instead of pausing again.
     */
    private boolean paused=false;

    public boolean isFullScreen() {
        return false;
    }

    /**
     * If screenHeight is 1920 and dp2px(80) returns 240, the dialog is 1680 tall.
     */
    @Override
    public int getDialogHeight() {
        return DensityUtils.screenHeight - DensityUtils.dp2px(80.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottle_audio;
    }

    /**
     * Returns this so it can be chained; it must be called before init runs for the bottle to be
     * shown.
     */
    public BottleAudioDialog setBottle(DriftBottleInfo t) {
        bottle = t;
        return this;
    }

    @Override
    public void init() {
        // ivPlay's drawable must be an AnimationDrawable, or this cast throws ClassCastException.
        animationDrawable=(AnimationDrawable)ivPlay.getDrawable();
        if (bottle != null) {
            tvAge.setText(bottle.age);
            ImageLoaderUtils.loadPlaceholder(bottle.avatar, ivHead);
            tvName.setText(bottle.nickname);
            // Gender 1 selects the male background and icon; any other value, including 0, selects
            // the female ones.
            tvAge.setBackgroundResource(1 == bottle.gender ? R.drawable.bg_male_age : R.drawable.bg_female_age);
            tvAge.setCompoundDrawablesWithIntrinsicBounds(1 == bottle.gender ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
            // Sound takes priority: a bottle with both sound and pictures shows only the audio
            // panel, and one with both empty falls back to the text panel.
            if (!TextUtils.isEmpty(bottle.sound)) {
                rlAudio.setVisibility(View.VISIBLE);
                audioProgress.setMaxProgress(audioProgress.getProgress());
                audioPath=bottle.sound;
                audioProgress.setProgress(0.0f);
                // soundTime must parse as a float or NumberFormatException is thrown; for example,
                // "12" sets the maximum to 12.0.
                audioProgress.setMaxProgress(Float.parseFloat(bottle.soundTime));
            } else if (!TextUtils.isEmpty(bottle.pictures)) {
                rlPic.setVisibility(View.VISIBLE);
                tvTextPic.setText(bottle.description);
                ImageLoaderUtils.loadPlaceholder(bottle.pictures, ivPic);
            } else {
                rlText.setVisibility(View.VISIBLE);
                tvText.setText(bottle.description);
            }
        }
    }

    /**
     * Releases the player before the dialog closes; onDismiss does the same for dismissals that
     * bypass this method.
     */
    @Override
    public void dismissDialog() {
        releasePlayer();
        super.dismissDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        releasePlayer();
        super.onDismiss(dialog);
    }

    @Override
    @OnClick({R.id.btn_still, R.id.btn_reply, R.id.iv_play, R.id.iv_pic,R.id.rl_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_still:
                dismissDialog();
                break;
            case R.id.btn_reply:
                if (bottle != null) {
                    ChatNavigator.startBottleChat(getContext(), bottle.userId, bottle);
                    dismissDialog();
                }
                break;
            case R.id.iv_pic:
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(bottle.pictures);
                selectList.add(localMedia);
                // getContext must return an Activity for this cast. The one picture is previewed
                // starting at index 0.
                PictureSelector.create((Activity)getContext())
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, selectList);
                break;
            case R.id.iv_play:
                // The first tap, or the first tap after playback has finished, starts a new
                // player; every other tap pauses or resumes the current one.
                if(readyToPlay){
                    startPlayback();
                    readyToPlay=false;
                }else {
                    togglePlayback();
                }
                break;
            case R.id.rl_head:
                if (bottle != null) {
                    Navigator.openUserHome(getActivity(), bottle.userId);

                }
                break;
            default:
                break;
        }
    }

    /**
     * @description:开始播放音频
     */
    public void startPlayback() {
        // Releasing any previous player first keeps a single MediaPlayer in use at a time.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                readyToPlay=true;
                animationDrawable.stop();
                audioProgress.stopAnimation(true);
                audioProgress.setProgress(0.0f);
                audioProgress.setMaxProgress(Float.parseFloat(bottle.soundTime));
            }
        });
        try {
            // 设置要播放的文件
            mediaPlayer.setDataSource(audioPath);
            // prepare is synchronous, so the calling thread waits for the source. An IOException
            // skips start and both animations.
            mediaPlayer.prepare();
            // 播放
            mediaPlayer.start();
            animationDrawable.start();
            audioProgress.startAnimationToMax();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
    * @description:暂停或者恢复播放
    */
    private void togglePlayback(){
        // During playback the first toggle pauses and sets paused; the next toggle sees paused and
        // resumes from the same position.
        if (mediaPlayer.isPlaying()&&!paused) {
            paused=true;
            mediaPlayer.pause();
            animationDrawable.stop();
            audioProgress.pauseAnimation();
        } else {
            paused=false;
            animationDrawable.start();
            mediaPlayer.start();
            audioProgress.resumeAnimation();
        }
    }


    /**
     * @description:释放播放器资源
     */
    public void releasePlayer() {
        // Exceptions from stop, reset or release are caught and printed, so dismissal continues
        // even when the player is in a state that rejects these calls.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                animationDrawable.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
