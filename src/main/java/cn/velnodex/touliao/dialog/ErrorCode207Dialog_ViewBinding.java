package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class ErrorCode207Dialog_ViewBinding implements Unbinder {
    private ErrorCode207Dialog target;

    @UiThread
    public ErrorCode207Dialog_ViewBinding(ErrorCode207Dialog target, View source) {
        this.target = target;

        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorCode207Dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top = null;
        target.tv_title = null;
        target.tv_content = null;
        target.ll_option = null;
    }
}
