/*
 * Plays incoming gift effects one at a time from a queue. addGift filters each gift and appends
 * it, then playNextGift takes the head item and picks a renderer: a cached SVGA file, a
 * frame-by-frame image sequence, or the common animation view. The resource loaders report back
 * through the listener methods, which post messages to one Handler so that view changes run on
 * that handler's thread. The playing flag keeps a second gift from starting. finishCurrentGift
 * clears that flag, drops the head item and starts the next one, so while playing is true the head
 * of giftList is the gift on screen.
 */
package cn.dalretec.common.gift.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.AppPaths;
import app.util3.DensityUtils;
import app.base.common.util.GiftAnimHelper;
import app.image.transform.ImageLoaderUtils;
import app.model.UserInfo2;
import app.call.UserRepository;
import app.resource.GiftResourceManager;
import app.resource.SvgaAnimListener;

import com.mo.chat.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import com.opensource.svgaplayer.SVGACallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the listener to GiftResourceManager and to GiftCommonAnimView, so every renderer
 * reports back into the same queue.
 */
public class EffectGiftAnimView  extends FrameLayout implements SvgaAnimListener, GiftAnimHelper.Callback {
    //礼物
    private List<GiftInfo> giftList;

    /**
     * Created in initViews without an explicit Looper, so it delivers on the looper of the thread
     * that constructs the view; loader callbacks reach the queue only through it.
     */
    private Handler handler    ;
    /*** 空闲*/
    private static final int MSG_IDLE = 1;
    /*** 显示 SVG动画*/
    private static final int MSG_SHOW_VIDEO = 2;
    /*** 礼物结束*/
    private static final int MSG_FINISH = 3;

    /*** 显示 帧动画*/
    private static final int MSG_FRAME = 4;

    /*** 显示 普通动画*/
    private static final int MSG_COMMON_ANIM = 5;
    private SVGAImageView svgaImageView;
    private  RelativeLayout rlGiftInfo;
    private  ImageView ivHead    ;
    private  TextView tvNickName    ;
    private  TextView tvDesc;
    // 动画控件
    private GiftCommonAnimView animView;
    private  LinearLayout llCommon;
    /**
     * Lets playNextGift start only one gift at a time; it is set when a gift starts and cleared
     * only in finishCurrentGift.
     */
    private boolean playing = false;
    private SVGAParser svgaParser;

    /**
     * Frame image files of the current frame animation, walked by index and set to null when the
     * gift ends.
     */
    private List<File> list;
    private int index;
    /**
     * Shared by all frame decodes; inMutable together with inBitmap lets each new frame reuse the
     * memory of the previous bitmap.
     */
    private BitmapFactory.Options options;
    /**
     * Milliseconds between frames; onFrames stores its fps argument here unchanged, so a value of
     * 40 shows one frame every 40 ms.
     */
    private int delay;
    /**
     * Last parsed SVGA entity, handed from onVideoReady to the MSG_SHOW_VIDEO branch.
     */
    private SVGAVideoEntity videoItem;
    /**
     * Current user, used by addGift to fill in the recipient when a gift carries none; it may be
     * null if no user is cached yet.
     */
    private UserInfo2      userInfo    ;
    private Context context;
    public EffectGiftAnimView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
    /**
     * 添加一组动画信息
     *
     * @param gifts
     */
    public void addGifts(List<GiftInfo> gifts) {
        // A null list is ignored, and each element still passes through the filtering in addGift.
        if (gifts == null) {
            return;
        }
        for (int i = 0; i < gifts.size(); i++) {
            addGift(gifts.get(i));
        }
    }

    private void initViews() {
        // Inflates into this view itself, so the layout's children become direct content of the
        // FrameLayout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this);
        svgaImageView = (SVGAImageView) contentView.findViewById(R.id.iv_svga);
        rlGiftInfo  = (RelativeLayout)contentView. findViewById(R.id.rl_gift_info);
        ivHead = (ImageView) contentView. findViewById(R.id.iv_head);
        tvNickName = (TextView)contentView . findViewById(R.id.tv_nick_name);
        tvDesc = (TextView) contentView.findViewById(R.id.tv_desc);
        llCommon  = (LinearLayout)contentView. findViewById(R.id.ll_common);
        giftList = new ArrayList<>();
        userInfo = UserRepository.getCachedUserInfo();
        options = new BitmapFactory.Options();
        options.inMutable = true;

        handler =    new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Fallback renderer: shows the head gift through a GiftCommonAnimView that is
                    // created once and reused; old children are removed first so only one copy
                    // stays attached.
                    case MSG_COMMON_ANIM: {
                        if (giftList == null || giftList.isEmpty()) {
                            handler.sendEmptyMessage(MSG_IDLE);
                            break;
                        }
                        llCommon.removeAllViews();

                        if (animView == null) {
                            animView = new GiftCommonAnimView(getContext());
                            animView.setAnimListener(EffectGiftAnimView.this);
                        }
                        animView.addModel(GiftInfo.toGiftModel(giftList.get(0)));
                        llCommon.addView(animView);
                        break;
                    }
                    // Runs after onVideoReady; the single-loop SVGA callback set below ends the
                    // gift when playback finishes.
                    case MSG_SHOW_VIDEO: {
                        if (videoItem != null) {
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.startAnimation();
                        }
                        svgaImageView.setVisibility(VISIBLE);
                        rlGiftInfo.setVisibility(VISIBLE);
                        break;
                    }
                    // Shows one frame per message and reposts itself after delay ms. For example,
                    // 25 files with a delay of 40 last about one second, and MSG_FINISH follows 10
                    // ms after the last frame.
                    case MSG_FRAME: {
                        if (list == null || list.isEmpty() || index >= list.size()) {
                            // 播放完毕
                            handler.sendEmptyMessageDelayed(MSG_FINISH, 10L);
                            break;
                        }
                        String sourcePath = list.get(index).getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
                        // The decoded bitmap becomes the reuse target, so the next decode can
                        // write into its memory instead of allocating a new bitmap.
                        options.inBitmap = bitmap;
                        svgaImageView.setImageBitmap(bitmap);
                        index++;
                        handler.sendEmptyMessageDelayed(MSG_FRAME, delay);
                        svgaImageView.setVisibility(VISIBLE);
                        rlGiftInfo.setVisibility(VISIBLE);
                        break;
                    }
                    case MSG_IDLE:
                    // Both end states reset the frame walk and advance the queue; with an empty
                    // queue finishCurrentGift removes nothing and playback stops.
                    case MSG_FINISH: {
                        index = 0;
                        if (list != null) {
                            list = null;
                        }
                        finishCurrentGift();
                        break;
                    }
                }
                return false;
            }
        });

        SVGAImageView giftSvgaView = this.svgaImageView;
        // With one loop, onFinished fires once per SVGA gift and advances the queue.
        giftSvgaView.setLoops(1);
        giftSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                finishCurrentGift();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        // Sized to the full screen in pixels from DensityUtils and kept hidden until a gift plays.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils.screenWidth, DensityUtils.screenHeight);
        giftSvgaView.setLayoutParams(lp);
        giftSvgaView.setVisibility(GONE);
        // 解析器
        svgaParser = new SVGAParser(context);

    }

    /**
     * The checks run in a fixed order. First comes the cached SVGA, when its md5 and URL are both
     * set and a file named by the md5 exists in AppPaths.GIFT_DIR. Next comes the frame animation,
     * when its URL and md5 are both set. Otherwise the common animation plays.
     */
    private void playNextGift() {
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        if (playing) {
            return;
        }
        playing = true;
        GiftInfo giftInfo = giftList.get(0);
        // A gift without details is dropped at once; finishCurrentGift then moves on to the next
        // item.
        if (giftInfo == null || giftInfo.gift == null) {
            finishCurrentGift();
            return;
        }
        // Runs before a renderer is chosen, so the sender and description show for every kind of
        // effect.
        setGiftUserInfo(giftInfo);
        if (!TextUtils.isEmpty(giftInfo.gift.special_zip_md5) && !TextUtils.isEmpty(giftInfo.gift.special_zip)) {
            File file = new File(AppPaths.GIFT_DIR, giftInfo.gift.special_zip_md5);
            if (file.exists()) {
                GiftResourceManager.loadCachedSvga(svgaParser, giftInfo.gift.special_zip, giftInfo.gift.special_zip_md5, this);
                return;
            }
        }
        if (!TextUtils.isEmpty(giftInfo.gift.frame_zip) && !TextUtils.isEmpty(giftInfo.gift.frame_zip_md5)) {
            GiftInMsg gift = giftInfo.gift;
            GiftResourceManager.loadFrameAnimation(gift.frame_zip_md5, gift.frame_num, this);
        } else {
            handler.sendEmptyMessage(MSG_COMMON_ANIM);
        }
    }

    /**
     * Reads msgUserInfo and toUserInfo, which addGift ensures are non-null before a gift is
     * queued.
     */
    private void setGiftUserInfo(GiftInfo giftInfo) {
        tvNickName.setText(giftInfo.msgUserInfo.nickname);
        ImageLoaderUtils.loadCircle(giftInfo.msgUserInfo.avatar, ivHead);

        tvDesc.setText( String.format("送给%s一个%s", giftInfo.toUserInfo.nickname, giftInfo.gift.name));
    }

    /**
     * The order matters: playing is cleared before playNextGift, because otherwise its guard would
     * stop the next gift from starting.
     */
    private void finishCurrentGift() {
        playing = false;
        if (giftList != null && !giftList.isEmpty()) {
            giftList.remove(0);
        }
        svgaImageView.setVisibility(GONE);
        rlGiftInfo.setVisibility(GONE);
        playNextGift();
    }

    @Override
    public void onVideoReady(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SHOW_VIDEO);
        }
    }

    @Override
    public void onStart(int layerIndex) {
    }

    @Override
    public void onFinish(int layerIndex) {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FINISH);
        }
    }

    /**
     * When the SVGA or frame resources can't be loaded, the gift falls back to the common
     * animation instead of being skipped.
     */
    @Override
    public void onFailure() {
        if (handler != null) {
            // 显示普通动画
            if (giftList != null && !giftList.isEmpty()) {
                handler.sendEmptyMessage(MSG_COMMON_ANIM);
            } else {
                handler.sendEmptyMessage(MSG_IDLE);
            }
        }
    }

    @Override
    public void onFrames(List<File> files, int fps) {
        // A non-positive value is ignored and no frame message is sent.
        if (handler != null && fps > 0) {
            list = files;
            delay = fps;
            handler.sendEmptyMessage(MSG_FRAME);
        }
    }

    /**
     * Cancels every pending message type, detaches the common view's listener and empties the
     * queue; afterwards giftList, svgaImageView and svgaParser are null.
     */
    public void release(){
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_VIDEO);
            handler.removeMessages(MSG_FRAME);
            handler.removeMessages(MSG_IDLE);
            handler.removeMessages(MSG_FINISH);
            handler.removeMessages(MSG_COMMON_ANIM);
        }
        if(animView != null){
            animView. setAnimListener(null);
        }
        if (giftList != null) {
            giftList.clear();
            giftList = null;
        }
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView = null;
            svgaParser = null;
        }

    }
    /**
     * Queues a gift only if it has a sender. When no recipient is set, one is built from the
     * current user, and the gift is queued only if its to field contains that user's id. Otherwise
     * the gift is dropped, though the empty toUserInfo stays attached to it.
     */
    public void addGift(GiftInfo gift) {
        if (gift == null) {
            return;
        }
        if (gift.msgUserInfo == null) {
            return;
        }
        if(userInfo == null){
            userInfo = UserRepository.getCachedUserInfo();
        }
        if(gift.toUserInfo == null){
            gift.toUserInfo = new MsgUserInfo();
            if(userInfo != null){
                if (gift.to != null && gift.to.contains(userInfo.userId)) {
                    gift.toUserInfo.userid = userInfo.userId;
                    gift.toUserInfo.nickname = userInfo.nickname;
                    giftList.add(gift);
                    playNextGift();
                }
            }
        }else{
            giftList.add(gift);
            playNextGift();
        }

    }
}
