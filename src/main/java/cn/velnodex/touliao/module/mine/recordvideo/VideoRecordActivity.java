/*
 * Runs a full-screen camera screen that records a video clip, or takes a photo by recording a very
 * short clip and pulling one frame from it, and then hands the result to the next step. Launch
 * extras pick the flow: the jump tag sets the duration limits and what happens to the clip, the
 * type extra sets the tabs, and the result flag decides between returning a result and opening
 * home. Recording loops run one at a time on a single-thread executor. They share the recording
 * flags, the elapsed time and the clip path with UI-thread handlers, and these handlers end a
 * recording by clearing isRecording. Selections are kept as JSON under the SELECT_PIC preference
 * key, so the next launch can restore them.
 */
package cn.velnodex.touliao.module.mine.recordvideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util3.DensityUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.UserInfo2;
import app.call.UserRepository;

import cn.luck.picture.lib.entity.LocalMedia;
import cn.dalretec.record.activity.RecordBaseActivity;
import cn.dalretec.record.widget.CameraView;
import cn.dalretec.record.widget.CircularProgressView;
import cn.dalretec.record.widget.FocusImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;

import lib.camera.filter.adapter.FilterAdapter;
import lib.camera.filter.helper.RecorderHelper;
import lib.camera.filter.model.FilterItem;
import lib.media.picker.core.MediaSelection;
import lib.media.picker.core.compress.CompressTask;
import lib.media.picker.core.compress.MediaCompressor;
import lib.media.picker.core.launcher.MediaPicker;
import lib.media.picker.core.util.FileUtils;
import lib.media.picker.core.util.MediaUtils;
import app.core.main.Navigator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoRecordActivity extends RecordBaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, View.OnTouchListener, RecorderHelper.Callback {

    /**
     * Jump-tag values read in initData. TAG_JUMP_DEFAULT is the verification flow: it shows the
     * auth tips and avatar, hides the tab pager and limits recording to 3–10 s. handleCapturedPath
     * sends TAG_RESULT clips back through returnVideoResult and does nothing extra for TAG_OTHER.
     */
    public final static String JUMP_TAG = "jump_tag";
    public final static int TAG_RESULT = 200;
    public final static int TAG_JUMP_DEFAULT = 201;
    public final static int TAG_OTHER = 202;

    /**
     * Type values handled by initTabs. TYPE_VIDEO gives one video tab, TYPE_PHOTO and
     * TYPE_PHOTO_ALT give one photo tab, and any other value gives both tabs. The stored mediaType
     * also picks the picker, the home target and the post-record delay.
     */
    public final static String TYPE_KEY = "type";
    public final static int TYPE_VIDEO = 0;
    public final static int TYPE_PHOTO = 1;
    public final static int TYPE_MIXED = 2;
    public final static int TYPE_PHOTO_ALT = 3;

    /**
     * When this extra is true, finishWithResult sets an activity result instead of opening home,
     * and initData restores the earlier selection from preferences.
     */
    public final static String EXTRA_RESULT = "RESULT";

    /**
     * Both limits are in seconds, and the loops compare them times 1000 against elapsedTime in
     * milliseconds. initData overwrites both, so these starting values only matter before it runs.
     */
    private int maxDuration = 30;
    private int minDuration = 5;
    /**
     * The loops stop counting time while this or pausedByUser is set. onCaptureClick treats a set
     * value as "tap means resume".
     */
    private boolean isPaused = false;
    /**
     * Written by both the worker loop and UI handlers. Clearing it from the UI thread (stop tap,
     * back, tab change) is what makes the running loop exit.
     */
    private boolean isRecording = false;
    private boolean authRequired = false;
    private boolean returnResult = false;
    private int tabIndex = 0;
    /**
     * Length of one loop tick in ms. Each tick sleeps and then adds this amount, so elapsedTime
     * grows in 50 ms steps.
     */
    private long frameDelay = 50;
    public long elapsedTime = 0;
    private int jumpTag;
    /**
     * Set by onPause when the screen leaves the foreground mid-recording and cleared in onResume.
     * While it is set the loop freezes the elapsed time.
     */
    private boolean pausedByUser = false;
    private int mediaType;
    private List<String> tabTitles;
    /**
     * Media list that finishWithResult saves as JSON. It may hold items restored from an earlier
     * launch, and addImageResult appends to them.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    public String savedSelection;
    private String videoPath;
    /**
     * Frame pulled from the photo clip and shown in the preview. Confirm needs it to be non-null,
     * and saveCapturedPhoto clears it once saved.
     */
    private Bitmap previewBitmap;
    /**
     * Single thread, so captureRunnable and recordRunnable never run at the same time.
     * onCaptureClick only submits one when no recording is active.
     */
    private ExecutorService executor;
    private List<View> tabViews;
    private CameraView cameraView;
    private RecorderHelper recorderHelper;
    /**
     * Passed to every cameraView.onFocus call, and forwards the focus outcome to the focus
     * indicator.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Log.e("hero", "----onAutoFocus====" + success);
            if (success) {
                focusView.onFocusSuccess();
            } else {
                focusView.onFocusFailed();
            }
        }
    };

    private LinearLayout hintLayout;
    private LinearLayout actionLayout;
    private ImageView cameraSwitchButton;
    private TextView beautyButton;
    private TextView closeButton;
    private TextView tipTextView;
    private TextView hintTextView;
    private CircularProgressView progressView;
    private ImageView takePhotoView;
    private FocusImageView focusView;
    private LinearLayout authTipsLayout;
    private ViewPager viewPager;
    private ImageView headImageView;
    private RelativeLayout previewLayout;
    private ImageView previewImageView;
    private TextView cancelButton;
    private TextView confirmButton;

    // 拍照：先录制一段短视频，结束后从中截取一帧作为照片
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Resets the flags and elapsed time and creates a fresh timestamped .mp4 path before
            // the camera starts writing.
            prepareRecording();
            try {
                cameraView.setSavePath(videoPath);
                cameraView.startRecord(1);
                // Loop check happens before each tick, so the last tick runs at 400 and ends at
                // 450: nine 50 ms sleeps, about 450 ms of footage. While a pause flag is set the
                // loop keeps checking without adding time.
                while (elapsedTime <= 400L && isRecording) {
                    if (!isPaused && !pausedByUser) {
                        Thread.sleep(frameDelay);
                        elapsedTime += frameDelay;
                    }
                }
                // Cleared before stopping, so UI handlers see the recording as over.
                // onRecordFinished then moves to the UI thread to pull the frame.
                isRecording = false;
                cameraView.stopRecord();
                onRecordFinished();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Video-tab recording task, run on the executor thread. It shows progress, stops at
     * maxDuration or when isRecording is cleared, and enforces minDuration.
     */
    public Runnable captureRunnable = new Runnable() {
        @Override
        public void run() {
            prepareRecording();

            try {
                cameraView.setSavePath(videoPath);
                cameraView.startRecord(0);
                // Views may only be changed on the UI thread, and this code runs on the executor.
                // So the capture button and close button are updated through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressView.setSelected(true);
                        closeButton.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);
                    }
                });
                // Example with maxDuration 30: the loop runs while elapsedTime ≤ 30000, so its
                // last tick takes it to 30050 ms. A stop tap in onCaptureClick ends it sooner by
                // clearing isRecording.
                while (elapsedTime <= maxDuration * 1000 && isRecording) {
                    if (!isPaused && !pausedByUser) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProcess((int) elapsedTime);
                            }
                        });
                        progressView.setProcess((int) elapsedTime);
                        Thread.sleep(frameDelay);
                        elapsedTime += frameDelay;
                    }
                }
                isRecording = false;
                cameraView.stopRecord();

                // Only the video tab continues. If selectTab moved to the photo tab mid-recording,
                // tabIndex is 1 here and nothing more is done with the clip.
                if (tabIndex == 0) {
                    //小于最短时间
                    if (elapsedTime < minDuration * 1000) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("StringFormatMatches")
                            @Override
                            public void run() {
                                ToastUtils.showToast(String.format(getString(R.string.record_tips), minDuration));
                            }
                        });
                        return;
                    }
                    onRecordFinished();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called from the close button, the back key and onDestroy. Each part is checked for null
     * only, not for an earlier release.
     */
    private void releaseCamera() {
        if (recorderHelper != null) {
            recorderHelper.release();
        }
        if (cameraView != null) {
            cameraView.release();
        }
    }

    /**
     * Wraps a saved photo as an image LocalMedia with duration 0 and mime code 1.
     * returnVideoResult uses code 2. The photo is appended to any restored selection rather than
     * replacing it. The list is then compressed and the screen finishes with code 100.
     */
    private void addImageResult(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(MediaUtils.getImageType(path));
        media.setDuration(0L);
        media.setMimeType(1);

        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.add(media);

        MediaCompressor.compress(this, selectedMedia, new CompressTask.CompressListener() {
            @Override
            public void onSuccess(List<LocalMedia> list) {
                selectedMedia = list;
            }

            @Override
            public void onError(List<LocalMedia> list, String errorMsg) {
            }
        }).start();
        finishWithResult(100);
    }

    /**
     * Removes the short clip behind the photo. It does nothing when no path is set or the file is
     * already gone.
     */
    private void deleteTempVideo() {
        if (!TextUtils.isEmpty(videoPath)) {
            File oldFile = new File(videoPath);
            if (oldFile.exists()) {
                oldFile.delete();
            }
        }
    }

    /**
     * Always saves selectedMedia as JSON first, so the next screen can read it even when no result
     * is returned. Callers pass 99 for a video and 100 for images.
     */
    private void finishWithResult(int resultCode) {
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(selectedMedia));
        if (returnResult) {
            setResult(resultCode);
        } else {
            Navigator.openHome(this, mediaType);
        }
        finish();
    }

    /**
     * Reads the launch extras, then sets up the views for the chosen flow and builds the tabs. It
     * needs initViews to have bound every view, and ends by applying the starting tab.
     */
    private void initData() {
        tabTitles = new ArrayList<>();
        tabViews = new ArrayList<>();
        Intent intent = getIntent();
        int type = intent.getIntExtra(TYPE_KEY, TYPE_VIDEO);
        jumpTag = getIntent().getIntExtra(JUMP_TAG, TAG_JUMP_DEFAULT);
        returnResult = getIntent().getBooleanExtra(EXTRA_RESULT, false);
        authRequired = getIntent().getBooleanExtra("name_auth", false);
        // When no result is expected the stored selection is removed, so a later launch reading
        // SELECT_PIC finds nothing from this one.
        if (returnResult) {
            savedSelection = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);
        }
        if (!TextUtils.isEmpty(savedSelection)) {
            selectedMedia = GsonUtils.parseList(savedSelection, LocalMedia.class);
        }

        beautyButton.setVisibility((jumpTag == TAG_JUMP_DEFAULT) ? View.INVISIBLE : View.VISIBLE);
        viewPager.setVisibility((jumpTag == TAG_JUMP_DEFAULT) ? View.GONE : View.VISIBLE);
        authTipsLayout.setVisibility((jumpTag == TAG_JUMP_DEFAULT) ? View.VISIBLE : View.GONE);
        hintLayout.setVisibility((jumpTag == TAG_JUMP_DEFAULT) ? View.VISIBLE : View.GONE);
        if (jumpTag == TAG_JUMP_DEFAULT) {
            UserInfo2 user = UserRepository.getCachedUserInfo();
            if (user != null) {
                ImageLoaderUtils.load(user.realmGet$avatar(), headImageView);
            }
        }
        tipTextView.setVisibility((jumpTag == TAG_JUMP_DEFAULT) ? View.VISIBLE : View.GONE);
        // Example: the default flow gets 10 s max and 3 s min; any other tag gets 30 s and 5 s.
        // initViews sets the progress total after this, so the totals are 10000 and 30000.
        maxDuration = (jumpTag == TAG_JUMP_DEFAULT) ? 10 : 30;
        minDuration = (jumpTag == TAG_JUMP_DEFAULT) ? 3 : 5;

        // Fills tabTitles and sets tabIndex and mediaType. The inflation loop below depends on the
        // titles being in place.
        initTabs(type);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabTitles.size(); i++) {
            View view = inflater.inflate(R.layout.item_type_layout, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(tabTitles.get(i));
            tabViews.add(view);
            // A copy of the index is kept for the click listener, because the anonymous class can
            // only capture an effectively final local.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(finalI);
                }
            });
        }

        // The default flow with a single tab gets no pager adapter. Its pager is hidden anyway.
        if (tabViews.size() > 1 || jumpTag != TAG_JUMP_DEFAULT) {
            setupPager();
        }

        // Applies the starting tab: 0 for video, 1 for photo-only types, and 0 for the mixed
        // layout.
        selectTab(tabIndex);
    }

    /**
     * Binds views, runs initData (which reads the bound views and sets the durations), then
     * attaches listeners. The progress total is set last so it uses the flow's maxDuration.
     */
    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        progressView = (CircularProgressView) findViewById(R.id.mCapture);
        closeButton = (TextView) findViewById(R.id.btn_close);
        tipTextView = (TextView) findViewById(R.id.tv_tip);
        takePhotoView = (ImageView) findViewById(R.id.take_photo);
        focusView = (FocusImageView) findViewById(R.id.focusImageView);
        beautyButton = (TextView) findViewById(R.id.btn_camera_beauty);
        cameraSwitchButton = (ImageView) findViewById(R.id.btn_camera_switch);
        actionLayout = (LinearLayout) findViewById(R.id.ll_action);
        viewPager = (ViewPager) findViewById(R.id.vp_choose);
        previewLayout = (RelativeLayout) findViewById(R.id.rl_preview);
        previewImageView = (ImageView) findViewById(R.id.iv_preview);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        authTipsLayout = (LinearLayout) findViewById(R.id.ll_auth_tips);
        hintLayout = (LinearLayout) findViewById(R.id.ll_hint);
        headImageView = (ImageView) findViewById(R.id.iv_head);
        initData();
        headImageView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        cameraView.setOnTouchListener(this);
        takePhotoView.setOnClickListener(this);
        cameraSwitchButton.setOnClickListener(this);
        progressView.setTotal(maxDuration * 1000);
        progressView.setOnClickListener(this);
    }

    /**
     * Page swipes and tab-title taps both end in selectTab, so changing tabs also cancels any
     * recording in progress.
     */
    private void setupPager() {
        final PreviewPagerAdapter adapter = new PreviewPagerAdapter();
        adapter.setViews(tabViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Replaces the whole selection with the single recorded video, with its duration read from the
     * file, and finishes with code 99.
     */
    private void returnVideoResult(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(MediaUtils.getVideoType(path));
        media.setDuration(MediaUtils.getDuration(path));
        media.setMimeType(2);
        if (selectedMedia != null) {
            selectedMedia.clear();
        } else {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.add(media);
        finishWithResult(99);
    }

    private void prepareRecording() {
        isRecording = true;
        isPaused = false;
        pausedByUser = false;
        elapsedTime = 0;
        // File name is the current time in ms under the "record/" folder, so each recording writes
        // a new file.
        videoPath = FileUtils.getFilePath("record/", System.currentTimeMillis() + ".mp4");
    }

    /**
     * Called from the executor thread, so everything runs on the UI thread. It resets the capture
     * button, shows a loading dialog and waits 500 ms for TYPE_PHOTO or 1500 ms otherwise before
     * reading the clip.
     */
    private void onRecordFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressView.setProcess(0);
                progressView.setSelected(false);
                closeButton.setVisibility(View.VISIBLE);

                showLoading("加载中...");

                // The Handler is created inside the UI-thread runnable, so the delayed work also
                // runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Photo tab: show the extracted frame for confirm or cancel. If extraction
                        // fails, no preview appears. Video tab: pass the clip path on.
                        if (tabIndex == 1) {
                            previewBitmap = extractVideoFrame();
                            if (previewBitmap != null) {
                                previewImageView.setImageBitmap(previewBitmap);
                                previewLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            handleCapturedPath(videoPath, 0);
                        }
                    }
                }, (mediaType == TYPE_PHOTO) ? 500 : 1500);
            }
        });
    }

    /**
     * Cancels any recording by clearing isRecording, which the running loop sees, and clears the
     * clip path. It then resets progress and highlights the chosen tab at 14sp with its dot, and
     * the others at 12sp.
     */
    private void selectTab(int position) {
        isRecording = false;
        videoPath = "";
        if (progressView != null && progressView.getProcess() > 0) {
            progressView.setSelected(false);
            progressView.setProcess(0);
            progressView.setVisibility(View.GONE);
        }
        closeButton.setVisibility(View.VISIBLE);
        tabIndex = position;
        if (tabViews != null) {
            for (int i = 0; i < tabViews.size(); i++) {
                View selectedView = tabViews.get(i);
                TextView tabText = selectedView.findViewById(R.id.tv_title);
                ImageView selectedIcon = selectedView.findViewById(R.id.iv_point);
                if (position == i) {
                    tabText.setTextSize(14);
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    tabText.setTextSize(12);
                    selectedIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Photo tab shows the shutter button, video tab shows the circular progress button. Both
        // routes end in onCaptureClick.
        takePhotoView.setVisibility((tabIndex == 1) ? View.VISIBLE : View.GONE);
        progressView.setVisibility((tabIndex == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Used for the mixed type. Each option first moves the pager to the matching tab, which also
     * cancels any recording, and then opens the matching picker.
     */
    private void showChooseDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                viewPager.setCurrentItem(0);
                MediaPicker.pickVideo(VideoRecordActivity.this, 1, false);
            }
        });
        dialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                viewPager.setCurrentItem(1);
                MediaPicker.pickImage(VideoRecordActivity.this, 9, false, selectedMedia);
            }
        });
        dialog.show();
    }

    /**
     * Three states. Not recording: start the task for the current tab. Recording and not paused:
     * stop, but only past the minimum. Paused: resume the camera.
     */
    private void onCaptureClick() {
        if (!isRecording) {
            executor.execute(tabIndex == 0 ? captureRunnable : recordRunnable);
        } else if (!isPaused) {
            // Strictly greater: with minDuration 5, a tap at exactly 5000 ms still shows the
            // toast, while 5050 ms stops. The worker loop then exits and runs its own finish path.
            if (elapsedTime > minDuration * 1000) {
                isRecording = false;
                cameraView.stopRecord();
            } else {
                ToastUtils.showToast(String.format("录制时间最短%s秒哟", minDuration));
            }
        } else {
            cameraView.resume(false);
            isPaused = false;
        }
    }

    /**
     * Does nothing for an empty path. Otherwise it routes by jump tag, and the screen is finished
     * for every tag, TAG_OTHER included.
     */
    private void handleCapturedPath(String path, int type) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        switch (jumpTag) {
            case TAG_JUMP_DEFAULT:
                Navigator.openVideoVerify(this, path, authRequired);
                break;
            case TAG_RESULT:
                returnVideoResult(path);
                break;
            case TAG_OTHER:
                break;
        }
        finish();
    }

    /**
     * Opens the clip at videoPath and takes the sync frame closest to 1 µs, which is in practice
     * its first keyframe. It returns null if the path is rejected, and the retriever is released
     * in the finally block on every path.
     */
    public Bitmap extractVideoFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            MediaUtils.release(retriever);
        }
        return null;
    }

    /**
     * Needs previewBitmap to be non-null; the confirm handler checks this. It writes a
     * full-quality JPEG into the "pic/" folder under the root path, deletes the temp clip, adds
     * the file to MediaStore and asks the media scanner to index it.
     */
    public String saveCapturedPhoto() {
        File file = null;
        String path = FileUtils.getRootPath() + "pic/";
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdir creates only the last folder, so it relies on the root path already existing.
            dir.mkdir();
        }
        String name = System.currentTimeMillis() + ".jpg";

        file = new File(dir, name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            deleteTempVideo();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        previewBitmap = null;
        // The path is built from the folder and name, not from the write's outcome, so it is
        // returned even when the write threw.
        return path + name;
    }

    /**
     * Stores the type for later checks and fills the tab titles. For the mixed layout tabIndex is
     * left unchanged, which is 0 at launch.
     */
    public void initTabs(int type) {
        mediaType = type;
        switch (type) {
            case TYPE_VIDEO:
                tabTitles.add("视频");
                tabIndex = 0;
                break;
            case TYPE_PHOTO:
            case TYPE_PHOTO_ALT:
                tabTitles.add("拍照");
                tabIndex = 1;
                break;
            default:
                tabTitles.add("视频");
                tabTitles.add("拍照");
                break;
        }
    }

    /**
     * Runs an initial autofocus at the screen centre. It is skipped for camera id 1, the same id
     * that onTouch leaves without tap-to-focus.
     */
    @Override
    public void onCameraReady() {
        if (cameraView.getCameraId() == 1) {
            return;
        }
        // 默认在屏幕中心自动对焦
        Point point = new Point(DensityUtils.screenWidth / 2, DensityUtils.screenHeight / 2);
        cameraView.onFocus(point, autoFocusCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 2:
                    selectedMedia = MediaSelection.obtainResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        if (selectedMedia.get(0) != null && !TextUtils.isEmpty(selectedMedia.get(0).getPath())) {
                            handleCapturedPath(selectedMedia.get(0).getPath(), 1);
                        }
                    }
                    break;
                case 1:
                    selectedMedia = MediaSelection.obtainResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        finishWithResult(100);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * While recording, the first back only clears the flag, which stops the loop; a later back
     * leaves normally. onKeyDown consumes back while recording, so this branch is reached only by
     * other routes to onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (isRecording) {
            isRecording = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_camera_beauty) {
            switch (id) {
                case R.id.btn_camera_switch:
                    // Switching is blocked mid-recording. After a switch, camera id 1 gets beauty
                    // level 5 and the other camera gets 0.
                    if (isRecording) {
                        return;
                    }

                    cameraView.switchCamera();
                    if (cameraView.getCameraId() == 1) {
                        cameraView.setBeautyLevel(5);
                    } else {
                        cameraView.setBeautyLevel(0);
                    }
                    break;
                case R.id.mCapture:
                    onCaptureClick();
                    break;
                case R.id.take_photo:
                    onCaptureClick();
                    break;
                case R.id.btn_close:
                    releaseCamera();
                    this.finish();
                    break;
                // Discards the previewed frame and its clip and returns to the live camera,
                // without finishing.
                case R.id.btn_cancel:
                    if (previewBitmap != null) {
                        previewBitmap = null;
                    }
                    deleteTempVideo();
                    previewLayout.setVisibility(View.GONE);
                    break;
                // Saves the frame as a JPEG, then adds it to the selection. addImageResult
                // finishes the screen.
                case R.id.btn_confirm:
                    if (previewBitmap != null) {
                        String photoPath = saveCapturedPhoto();
                        if (!TextUtils.isEmpty(photoPath)) {
                            addImageResult(photoPath);
                        }
                        previewLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.iv_head:
                    Navigator.openEditData(this);
                    finish();
                    break;
            }
        } else {
            if (isRecording) {
                return;
            }
            if (this.mediaType == TYPE_VIDEO) {
                MediaPicker.pickVideo(this, 1, false);
            } else if (this.mediaType == TYPE_PHOTO) {
                MediaPicker.pickImage(this, 9, false, selectedMedia);
            } else if (this.mediaType == TYPE_PHOTO_ALT) {
                MediaPicker.pickImage(this, 1, false, selectedMedia);
            } else {
                showChooseDialog();
            }
        }
    }

    /**
     * Order matters: the executor and the recorder callback must exist before initViews, because
     * the listeners it attaches can start recordings at once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recorde);

        executor = Executors.newSingleThreadExecutor();

        recorderHelper = RecorderHelper.getInstance();
        recorderHelper.setCallback(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * Applies a filter chosen in a FilterAdapter list to the camera preview. Clicks from other
     * adapters are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null && adapter instanceof FilterAdapter) {
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            filterAdapter.setSelectedPosition(position);
            FilterItem filterItem = filterAdapter.getItem(position);
            if (filterItem != null && cameraView != null) {
                cameraView.setFilterType(filterItem.filterType);
            }
        }
    }

    /**
     * Back first closes an open preview, and is consumed while recording. Otherwise the camera is
     * released and the screen finishes before the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
                previewLayout.setVisibility(View.GONE);
                return true;
            }
            if (isRecording) {
                return true;
            }
            releaseCamera();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A recording that is still running is paused and marked pausedByUser, so the loop stops
     * counting time while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isRecording && !isPaused) {
            cameraView.pause(true);
            pausedByUser = true;
        }
        cameraView.onPause();
    }

    /**
     * The camera resumes before the recording does, reversing the order used in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();

        if (isRecording && pausedByUser) {
            cameraView.resume(true);
            pausedByUser = false;
        }
    }

    /**
     * Passes every touch to the camera view. On finger lift, for cameras other than id 1, it maps
     * the screen point to camera focus coordinates. The event is consumed except for camera id 1.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        cameraView.handleTouch(event);
        if (cameraView.getCameraId() == 1) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {// 手指离开触发对焦
            // The names are swapped: touchY holds the raw X and touchX holds the raw Y.
            float touchY = event.getRawX();
            float touchX = event.getRawY();

            // Example on a 1080×1920 screen with a tap at raw (270, 960): tempX = 960·1080/1920 =
            // 540 and tempY = (1080−270)·1920/1080 = 1440, so focus goes to (540, 1440).
            float tempX = touchX * DensityUtils.screenWidth / DensityUtils.screenHeight;
            float tempY = (DensityUtils.screenWidth - touchY) * DensityUtils.screenHeight / DensityUtils.screenWidth;

            Point point = new Point((int) tempX, (int) tempY);
            cameraView.onFocus(point, autoFocusCallback);
            // 对焦图案的显示真实的手指触碰的位置
            Point point2 = new Point((int) touchY, (int) touchX);
            focusView.startFocus(point2);
        }
        return true;
    }

    /**
     * Pager adapter whose pages are the inflated tab-title views. setViews must be called before
     * the pager asks for a count, and setupPager does so.
     */
    public class PreviewPagerAdapter extends PagerAdapter {
        private List<View> pageViews;

        public PreviewPagerAdapter() {
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is added and returned as the page key, which is why
            // isViewFromObject compares by identity.
            container.addView(this.pageViews.get(position));
            return this.pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        public void setViews(List<View> views) {
            pageViews = views;
            notifyDataSetChanged();
        }
    }
}
