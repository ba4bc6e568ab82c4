package cn.quaroto.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.transform.ImageLoaderUtils;

/** A round user avatar. */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatar(String url) {
        ImageLoaderUtils.loadCircle(url, this);
    }
}
