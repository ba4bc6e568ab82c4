// Stand-in for the KSYun media player (not served): a player, plain; nothing is decoded or shown.
package com.ksyun.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

/** The player view: it takes its settings and source and plays nothing. */
public class KSYTextureView extends TextureView {

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVolume(float left, float right) {
    }

    public void setLooping(boolean looping) {
    }

    public void setVideoScalingMode(int mode) {
    }

    public void setDataSource(String path) throws IOException {
    }

    public void prepareAsync() {
    }

    public void release() {
    }
}
