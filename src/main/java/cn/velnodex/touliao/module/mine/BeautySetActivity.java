/*
 * Runs a local camera preview through the NetEase AVChat SDK in live anchor mode and applies a
 * beauty effect to captured frames in onVideoFrameFilter. The user picks origin (beauty off) or
 * natural, and tunes beauty and filter strength with two seek bars whose values persist in
 * PropertiesUtil. init registers this activity as state observer and starts RTC and preview;
 * onDestroy releases the effect, stops the preview and unregisters. The flags beautyClosed,
 * released, natureApplied and skipFrameCount are shared between UI callbacks and the frame filter.
 */
package cn.velnodex.touliao.module.mine;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.util.Map;
import java.util.Set;

public class BeautySetActivity extends BaseActivity implements AVChatStateObserver {
    private static final String TAG = "BeautySetActivity";
    @BindView(R.id.video_anchor_render)
    public AVChatSurfaceViewRenderer videoAnchorRender;
    @BindView(R.id.beauty_dip_strength_control)
    public SeekBar videoBeautyDipStrengthControlSb;
    @BindView(R.id.beauty_contrast_strength_control)
    public SeekBar videoBeautyContrastStrengthControlSb;
    @BindView(R.id.video_beauty_layout)
    public LinearLayout videoBeautyLayout;
    @BindView(R.id.video_beauty_origin)
    public LinearLayout videoBeautyOrigin;
    @BindView(R.id.video_beauty_natural)
    public LinearLayout videoBeautyNatural;
    @BindView(R.id.video_beauty_origin_iv)
    public ImageView videoBeautyOriginIv;
    @BindView(R.id.video_beauty_natural_iv)
    public ImageView videoBeautyNaturalIv;
    @BindView(R.id.beauty_strength)
    public LinearLayout videoBeautyStrength;
    @BindView(R.id.video_beauty_blank_view)
    public RelativeLayout videoBeautyBlankView;
    @BindView(R.id.background_beauty_content_view)
    public LinearLayout videoBeautyContentView;
    @BindView(R.id.video_beauty_button_cancel)
    public TextView videoBeautyCancel;
    @BindView(R.id.video_beauty_button_confirm)
    public TextView videoBeautyConfirm;

    /**
     * Null until the first frame arrives on API levels above 18 while released is false. The
     * runnable posted by releaseVideoEffect sets it back to null.
     */
    private VideoEffect videoEffect;

    /**
     * Never assigned in this class, so init passes null and startLivePreview creates and installs
     * its own capturer.
     */
    private AVChatCameraCapturer cameraCapturer;
    //标记VideoEffect是否已释放，释放后不再重新初始化
    private boolean released = false;

    /**
     * Number of processed frames still to skip. Read and written under this object's monitor.
     */
    private int skipFrameCount = 0;
    /**
     * Last frame size seen. Both start at 0, so the first real frame counts as a size change and
     * triggers a skip.
     */
    private int frameWidth;
    private int frameHeight;
    /**
     * Choice highlighted in the chooser. beautyClosed is the choice the frame filter actually
     * obeys.
     */
    private boolean originSelected = false;
    private boolean beautyClosed = false;
    /**
     * True once the nature filter type has been set on the current effect. Reset when the effect
     * is released.
     */
    private boolean natureApplied = false;
    /**
     * Bound to the thread that created videoEffect, so the effect can be uninitialised on that
     * same thread.
     */
    private Handler handler;
    /**
     * Beauty level, which is seek bar progress divided by 20; progress 40 gives level 2.
     */
    public int beautyLevel;
    /**
     * Filter level, which is seek bar progress divided by 100; progress 50 gives 0.5.
     */
    public Float filterLevel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_beauty_set;
    }

    @Override
    @OnClick(R.id.start_beauty_btn)
    public void onClick(View view) {
        // Lets the base class handle the click before the beauty button check.
        super.onClick(view);
        if (view.getId() == R.id.start_beauty_btn) {
            showBeautyLayout();
        }
    }

    /**
     * 释放视频特效
     */
    private void releaseVideoEffect() {
        if (videoEffect != null) {
            // Marks the effect as released so onVideoFrameFilter will not build a new one after
            // teardown.
            released = true;
            natureApplied = false;
            //在创建特效的线程中释放
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the effect's own thread, so videoEffect becomes null only when this
                    // runnable executes, not at once.
                    videoEffect.unInit();
                    videoEffect = null;
                }
            });
        }
        //视频模块关闭
        AVChatManager.getInstance().disableVideo();
        //本地视频渲染器释放
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        //本地视频预览停止
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableRtc();
    }

    private void showBeautyLayout() {
        videoBeautyLayout.setVisibility(View.VISIBLE);
        // Opens the chooser highlighting the applied state, not any unconfirmed selection.
        updateSelection(beautyClosed);
    }

    /**
     * 根据当前状态更新选择框
     *
     * @param closed 是否关闭美颜
     */
    private void updateSelection(boolean closed) {
        // closed = true highlights origin and hides the strength bars; false highlights natural
        // and shows them.
        videoBeautyOriginIv.setSelected(closed);
        videoBeautyNaturalIv.setSelected(!closed);
        videoBeautyStrength.setVisibility(closed ? View.GONE : View.VISIBLE);
    }

    public synchronized void resetFrameSkip() {
        // Synchronized on this, the same monitor the frame filter uses when it decrements the
        // count.
        skipFrameCount = 2;
    }

    /**
     * 开始直播预览
     *
     * @param mVideoCapturer  主播相机实例，若为空则使用内部默认实现，详见{@link AVChatCameraCapturer}
     * @param videoAnchorRender 本地预览渲染器
     * @param videoOrientation  方向
     * @param reportSpeaker     未使用
     * @return 相机
     */
    public AVChatCameraCapturer startLivePreview(AVChatCameraCapturer mVideoCapturer,
                                                 IVideoRender videoAnchorRender,
                                                 int videoOrientation,
                                                 boolean reportSpeaker) {

        // 开启RTC，并设置参数
        AVChatManager.getInstance().enableRtc();

        // 设置主播视频采集
        if (mVideoCapturer == null) {
            // The new capturer is returned, but init does not keep it.
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }

        // 直播参数
        AVChatParameters param = new AVChatParameters();
        param.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);// 设置直播模式
        param.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);// 设置主播角色
        param.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");// 设置视频编码模式->软编码
        param.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);// 清晰度
        param.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);// 帧率->15
        param.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));// 画面合成模式

        param.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        param.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        param.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, videoOrientation);// 视频采集方向

        //开启报音开关
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, Boolean.TRUE);

        // 开启视频帧回调过滤
        param.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);

        // 应用参数
        AVChatManager.getInstance().setParameters(param);

        // 视频模块开启
        AVChatManager.getInstance().enableVideo();
        // 设置本地预览画布
        AVChatManager.getInstance().setupLocalVideoRender(videoAnchorRender, false, 2);
        // 开启视频预览
        AVChatManager.getInstance().startVideoPreview();

        // Returns the capturer that was passed in, or the one created above.
        return mVideoCapturer;
    }


    @Override
    public void init() {
        // Keeps the preview surface from being layered as a media overlay above other surfaces in
        // the window.
        videoAnchorRender.setZOrderMediaOverlay(false);
        // Registers before the preview starts so frame filter callbacks reach this activity.
        // onDestroy removes it.
        AVChatManager.getInstance().observeAVChatState(this, true);

        // Portrait maps to 0 and any other orientation to 1; the value is used as the capture
        // orientation.
        int videoOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                0 :
                1;
        startLivePreview(cameraCapturer, videoAnchorRender, videoOrientation, false);
    }

    @Override
    public void initView() {
        initToolbar();
        setTitle(R.string.set_beayty);

        // Defaults to 0 when nothing has been stored.
        beautyLevel = PropertiesUtil.getInstance()
                .getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL,0);
        filterLevel = PropertiesUtil.getInstance()
                .getFloat(PropertiesUtil.SpKey.FILTER_LEVEL,0f);

        // All six views share clickListener. A tap on the blank area closes the chooser without
        // applying anything.
        videoBeautyBlankView.setOnClickListener(clickListener);
        videoBeautyContentView.setOnClickListener(clickListener);
        videoBeautyOrigin.setOnClickListener(clickListener);
        videoBeautyNatural.setOnClickListener(clickListener);
        videoBeautyCancel.setOnClickListener(clickListener);
        videoBeautyConfirm.setOnClickListener(clickListener);

        if (beautyLevel!=0){
            // Maps the level back to progress; level 2 sets progress 40. Level 0 leaves the bar at
            // its layout value.
            videoBeautyDipStrengthControlSb.setProgress(beautyLevel * 20);
        }

        // Converts the Float through its string form to a whole percentage; 0.5 becomes 50.
        int filterLevelI = (int) (Double.parseDouble(String.valueOf(filterLevel)) * 100);
        if (filterLevel!=0){
            videoBeautyContrastStrengthControlSb.setProgress(filterLevelI);
        }

        videoBeautyDipStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Drags made before the effect exists are neither applied nor saved.
                if (videoEffect == null) {
                    return;
                }
                // Integer division, so progress 59 gives level 2. The saved value is the same
                // level.
                videoEffect.setBeautyLevel(seekBar.getProgress() / 20);
                PropertiesUtil
                        .getInstance()
                        .setInt(PropertiesUtil.SpKey.BEAUTY_LEVEL,seekBar.getProgress() / 20);
            }
        });

        videoBeautyContrastStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoEffect == null) {
                    return;
                }
                // Float division, so progress 37 gives a filter level of 0.37, which is both
                // applied and saved.
                videoEffect.setFilterLevel(seekBar.getProgress() / 100.0f);

                PropertiesUtil
                        .getInstance()
                        .setFloat(PropertiesUtil.SpKey.FILTER_LEVEL,seekBar.getProgress() / 100.0f);
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Natural and origin apply at once and close the chooser. Origin also stores 0 for
            // both levels.
            switch (view.getId()) {
                case R.id.video_beauty_natural:
                    originSelected = false;
                    updateSelection(originSelected);
                    beautyClosed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);
                    break;
                case R.id.video_beauty_origin:
                    originSelected = true;
                    updateSelection(originSelected);
                    beautyClosed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);

                    // A filter level and beauty level of 0 count as unset. On the next launch the
                    // first frame applies defaults 2 and 0.5 (see onVideoFrameFilter).
                    PropertiesUtil
                            .getInstance()
                            .setFloat(PropertiesUtil.SpKey.FILTER_LEVEL,0f);
                    PropertiesUtil
                            .getInstance()
                            .setInt(PropertiesUtil.SpKey.BEAUTY_LEVEL,0);
                    break;
                case R.id.video_beauty_button_cancel:
                    videoBeautyLayout.setVisibility(View.GONE);
                    // Cancel restores the highlight from the applied beautyClosed value.
                    updateSelection(beautyClosed);
                    break;
                case R.id.video_beauty_button_confirm:
                    // Commits the highlighted choice as the one the frame filter uses.
                    beautyClosed = originSelected;
                    videoBeautyLayout.setVisibility(View.GONE);
                    break;
                case R.id.video_beauty_blank_view:
                    videoBeautyLayout.setVisibility(View.GONE);
                    updateSelection(beautyClosed);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the effect and stops the preview before this activity stops observing the SDK.
        releaseVideoEffect();
        AVChatManager.getInstance().observeAVChatState(this, false);
    }

    @Override
    public void onVideoFpsReported(String uid, int fps) {
        Log.e("anchor fps", String.format("s=%s,i=%s,", uid, fps));
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybe) {
        // A null frame is passed on without any processing.
        if (frame == null) {
            return true;
        }
        // Beauty processing runs only above API level 18; on older levels frames pass through
        // unchanged.
        if (Build.VERSION.SDK_INT > 18) {
            // Built once per activity. After release, no new effect is built.
            if (videoEffect == null && !released) {
                // new Handler() binds to the Looper of the thread delivering frames, which is
                // where releaseVideoEffect later posts unInit.
                handler = new Handler();
                videoEffect = VideoEffectFactory.getVCloudEffect();
                videoEffect.init(BeautySetActivity.this, true, false);

                // Both stored values at 0 means unset, so the defaults of 2 and 0.5 are applied
                // and saved. The bars move to 40 and 50, matching the 20 and 100 scales.
                if (beautyLevel == 0 && filterLevel == 0) {
                    videoEffect.setBeautyLevel(2);
                    videoEffect.setFilterLevel(0.5f);

                    videoBeautyDipStrengthControlSb.setProgress(40);
                    videoBeautyContrastStrengthControlSb.setProgress(50);

                    PropertiesUtil
                            .getInstance()
                            .setFloat(PropertiesUtil.SpKey.FILTER_LEVEL,0.5f);
                    PropertiesUtil
                            .getInstance()
                            .setInt(PropertiesUtil.SpKey.BEAUTY_LEVEL,2);
                } else {
                    // Otherwise the stored levels are applied as they are.
                    videoEffect.setBeautyLevel(beautyLevel);
                    videoEffect.setFilterLevel(filterLevel);
                }
            }
            //分辨率变化时跳过若干帧
            if (frameWidth != frame.width || frameHeight != frame.height) {
                frameWidth = frame.width;
                frameHeight = frame.height;
                resetFrameSkip();
            }

            // Once released, the effect is null and frames pass through untouched.
            if (videoEffect == null) {
                return true;
            }
            //step 2 : 数据处理
            VideoEffect.YUVData[] yuvData;
            VideoEffect.DataFormat dataformat = VideoEffect.DataFormat.NV21;
            // Format code 1 is read as YUV420; anything else is treated as NV21.
            if (frame.format == 1) {
                dataformat = VideoEffect.DataFormat.YUV420;
            }
            // With beauty on, the frame is filtered in RGBA and converted back. With beauty off,
            // it is only converted.
            if (!beautyClosed) {
                //将buffer转为RGBA格式处理后再转为YUV420
                byte[] data = videoEffect.filterBufferToRGBA(dataformat, frame.data, frame.width, frame.height);
                // On the first beauty frame after creation, the method only sets the nature filter
                // type and returns that frame without writing into it.
                if (!natureApplied) {
                    natureApplied = true;
                    videoEffect.setFilterType(VideoEffect.FilterType.nature);
                    return true;
                }
                // Uses the RGBA output of the filter step as input, together with the frame's size
                // and rotation. maybe asks for a mirrored second buffer.
                yuvData = videoEffect.TOYUV420(data, VideoEffect.DataFormat.RGBA, frame.width, frame.height, frame.rotation, 90, frame.width, frame.height, maybe, true);
            } else {
                // Same conversion on the raw frame data in its detected format, with no beauty
                // filtering.
                yuvData = videoEffect.TOYUV420(frame.data, dataformat, frame.width, frame.height, frame.rotation, 90, frame.width, frame.height, maybe, true);
            }
            synchronized (this) {
                // Post-decrement: a count of 2 returns false for two frames, then every later
                // frame goes on to be written.
                if (skipFrameCount-- > 0) {
                    return false;
                }
            }
            // Writes the converted frame into the frame's own buffer in place, and updates its
            // size and length to match.
            System.arraycopy(yuvData[0].data, 0, frame.data, 0, yuvData[0].data.length);
            frame.width = yuvData[0].width;
            frame.height = yuvData[0].height;
            frame.dataLen = yuvData[0].data.length;
            // Rotation becomes 0 after frame.rotation is handed to the converter. Format 1 matches
            // the YUV420 code checked above.
            frame.rotation = 0;
            if (maybe) {
                // The mirrored buffer is copied only when a dual output was requested.
                System.arraycopy(yuvData[1].data, 0, frame.dataMirror, 0, yuvData[1].data.length);
            }
            frame.dualInput = maybe;
            frame.format = 1;
        }
        return true;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        // Audio frames are not processed here.
        return false;
    }

    /**
     * This and the other empty observer callbacks do nothing. Only fps reporting and the
     * AVChatVideoFrame filter do work.
     */
    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {

    }

    @Override
    public void onAudioEffectPreload(int effectId, int event) {

    }

    @Override public void onAudioMixingEvent(int code) {}

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {

    }

    @Override
    public void onJoinedChannel(int code, String channelId, String account, int elapsed) {

    }

    @Override public void onAudioMixingProgressUpdated(long current, long total) {}

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> availables, boolean isForceUpdate) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

    @Override
    public void onLiveEvent(int i) {

    }

    @Override
    public void onAVRecordingCompletion(String s, String s1) {

    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onFirstVideoFrameRendered(String account) {

    }

    @Override
    public void onDisconnectServer(int code) {

    }

    @Override
    public void onUnsubscribeAudioResult(int code) {

    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {

    }

    @Override
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onProtocolIncompatible(int i) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onUserJoined(String s) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onConnectionTypeChanged(int i) {

    }

    @Override
    public void onUserLeave(String s, int i) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    @Override
    public void onAudioRecordingStart(String s) {

    }

    @Override
    public void onAVRecordingStart(String s, String s1) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame videoFrame, VideoFrame[] videoFrames, VideoFilterParameter videoFilterParameter) {
        // This overload does nothing and returns false. Frame processing lives in the
        // AVChatVideoFrame overload.
        return false;
    }
}
