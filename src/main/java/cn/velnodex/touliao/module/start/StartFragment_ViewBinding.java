/*
 * Looks up the fragment's three views by id in the given root and stores them in its fields, and
 * clears those fields on unbind. findRequiredViewAsType fails if a view is missing or of another
 * type, and the name string labels that error.
 */
package cn.velnodex.touliao.module.start;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.velnodex.touliao.module.start.recycleview.AutoRecyclerView;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class StartFragment_ViewBinding implements Unbinder {
    private StartFragment target;

    @UiThread
    public StartFragment_ViewBinding(StartFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'recycler'", AutoRecyclerView.class);
        target.btn_speed = Utils.findRequiredViewAsType(source, R.id.btn_speed,
                "field 'btn_speed'", TextView.class);
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt,
                "field 'title_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartFragment target = this.target;
        // A second unbind throws, because the target reference is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.btn_speed = null;
        target.title_txt = null;
    }
}
