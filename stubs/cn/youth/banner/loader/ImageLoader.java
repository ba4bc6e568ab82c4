// Stand-in for Banner 1.4 (not served): see README.
package cn.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner entry (whatever object was passed to Banner.setImages) into its page. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
