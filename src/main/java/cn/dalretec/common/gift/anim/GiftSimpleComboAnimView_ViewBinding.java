/*
 * Binds GiftSimpleComboAnimView's public view fields to the views with matching ids in its layout,
 * and clears them again on unbind. Each lookup is made by id inside the source view and cast to
 * the field's declared type.
 */
package cn.dalretec.common.gift.anim;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class GiftSimpleComboAnimView_ViewBinding implements Unbinder {
    private GiftSimpleComboAnimView target;

    @UiThread
    public GiftSimpleComboAnimView_ViewBinding(GiftSimpleComboAnimView target) {
        // With no separate source given, the view itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public GiftSimpleComboAnimView_ViewBinding(GiftSimpleComboAnimView target, View source) {
        this.target = target;

        target.xIv = Utils.findRequiredViewAsType(source, R.id.xIv, "field 'xIv'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", GiftNumberView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.vPrize = Utils.findRequiredViewAsType(source, R.id.v_prize, "field 'vPrize'", GiftComboPrizeAnimView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GiftSimpleComboAnimView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes the check above fire on repeat calls. Then every bound field
        // is set to null so the view holds no references to its children through them.
        this.target = null;

        target.xIv = null;
        target.tvNum = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvDesc = null;
        target.ivGift = null;
        target.rootView = null;
        target.vPrize = null;
    }
}
