/*
 * Binds the evaluation dialog's five views (caption text, rating bar, tag flow layout, cancel and
 * submit buttons) by resource ID. No click listeners are attached here, because the dialog sets
 * them itself in init. unbind clears the same fields and can run only once.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velnodex.touliao.utils.RatingBar;

import com.mo.chat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VideoEvaluateDialog_ViewBinding implements Unbinder {
    private VideoEvaluateDialog target;

    @UiThread
    public VideoEvaluateDialog_ViewBinding(VideoEvaluateDialog target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, and the error message
        // names the field.
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.star_fwtd = Utils.findRequiredViewAsType(source, R.id.star_fwtd, "field 'star_fwtd'", RatingBar.class);
        target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoEvaluateDialog target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_text = null;
        target.star_fwtd = null;
        target.flow = null;
        target.tv_no = null;
        target.tv_submit = null;
    }
}
