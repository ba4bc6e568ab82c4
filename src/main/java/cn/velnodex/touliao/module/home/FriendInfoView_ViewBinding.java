/*
 * Binds FriendInfoView's fields to the views and string resources of its inflated layout, and
 * clears them again. The two-argument constructor does the lookups when ButterKnife binds the
 * view. unbind then nulls the same view fields, and a binding can be cleared only once.
 */
package cn.velnodex.touliao.module.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class FriendInfoView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private FriendInfoView target;

  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target) {
    // Uses the target itself as the view to search, since FriendInfoView is the root of its
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
    target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    target.rv_vip_info = Utils.findRequiredViewAsType(source, R.id.rv_vip_info, "field 'rv_vip_info'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_album = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tv_num_photo = Utils.findRequiredViewAsType(source, R.id.tv_num_photo, "field 'tv_num_photo'", TextView.class);

    // The strings come from the source view's context resources, so they follow its current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.male = res.getString(R.string.gender_male);
    target.female = res.getString(R.string.gender_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInfoView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; male and female keep their strings.
    target.tvGenderAge = null;
    target.tvId = null;
    target.tv_city = null;
    target.tvSignature = null;
    target.tvVip = null;
    target.medalTitle = null;
    target.medalSubtitle = null;
    target.rvMedals = null;
    target.ll_medal = null;
    target.rv_label = null;
    target.rv_vip_info = null;
    target.rv_photo = null;
    target.ll_album = null;
    target.tvGiftSum = null;
    target.tv_num_photo = null;
  }
}
