package cn.quaroto.nim.avchat.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The audio/video call screen. Only what the global IM observers use so far; the call comes with area 14.
 */
public class AVChatActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return new FrameLayout(this);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
    }

    /** The server ended the call on this channel: the call screen closes. */
    public void onCallEnded(String channelId) {
        finish();
    }
}
