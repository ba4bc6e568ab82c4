/*
 * Connects CoinChargeSsActivity's tv_hint field to the tv_hint view in its layout, and unbind
 * clears that field again.
 */
package cn.velnodex.touliao.module.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class CoinChargeSsActivity_ViewBinding implements Unbinder {

    private CoinChargeSsActivity target;

    /**
     * Uses the window's decor view as the root for the lookup, so the activity's content view must
     * already be set.
     */
    @UiThread
    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity target, View source) {
        this.target = target;

        // ButterKnife throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in that error.
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding works only once: target is set to null here, so a second call reaches the
        // exception above.
        CoinChargeSsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_hint = null;
    }
}
