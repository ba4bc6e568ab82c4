/*
 * Sets UsefulLanguageActivity's list and root layout fields to views found by id, and clears them
 * on unbind. A missing or mistyped view makes the lookup throw, and unbinding twice throws
 * IllegalStateException.
 */
package cn.quaroto.nim.uikit.business.session.module.usefullanguage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class UsefulLanguageActivity_ViewBinding implements Unbinder {
  private UsefulLanguageActivity target;

  @UiThread
  public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsefulLanguageActivity_ViewBinding(UsefulLanguageActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's references to the bound views.
    target.rvList = null;
    target.rootView = null;
  }
}
