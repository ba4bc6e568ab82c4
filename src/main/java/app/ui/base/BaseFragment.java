/*
 * Base fragment that builds each screen's root as a vertical LinearLayout, with an optional
 * TitleLayout above the content view. The content comes from getContentView, or is inflated from
 * getContentViewId when that returns null and the id is non-zero. ButterKnife is bound over the
 * whole root before initView runs, init follows in onActivityCreated, and the binding is released
 * in onDestroyView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pingan.baselibs.widget.TitleLayout;

import app.ids.base.BaseView;
import app.log.AppLogger;
import app.log.Logger;

public abstract class BaseFragment extends Fragment implements BaseView {

  private Logger logger = AppLogger.tag(this.getClass().getSimpleName())
                                       .withDefaults()
                                       .build();

  private Unbinder unbinder;

  private TitleLayout mTitleLayout;

  @Nullable
  public TitleLayout getTitleBar() {
    return mTitleLayout;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    init();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    LinearLayout rootLayout = new LinearLayout(getActivity());
    rootLayout.setOrientation(LinearLayout.VERTICAL);

    // When a subclass makes showTitleBar return false, mTitleLayout stays null, getTitleBar
    // returns null and setTitleBackground does nothing.
    if (showTitleBar()) {
      mTitleLayout = new TitleLayout(getActivity());
      rootLayout.addView(mTitleLayout);
    }

    View contentView = getContentView();
    if (contentView == null && getContentViewId() != 0) {
      // attachToRoot is false because the view is added to rootLayout below, not to container.
      contentView = inflater.inflate(getContentViewId(), container, false);
    }

    if (contentView != null) {
      rootLayout.addView(contentView);
    }

    // Binding covers the title bar and the content together. It happens before initView so that
    // bound fields are ready there.
    unbinder = ButterKnife.bind(this, rootLayout);
    initView();
    return rootLayout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding releases the view references ButterKnife set, since the fragment can outlive its
    // view.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public void setOnClickListener(View... mViews) {
    for (View view : mViews) {
    }
  }

  public boolean showTitleBar() {
    return true;
  }

  public void setTitleBackground(int color) {
    if (mTitleLayout != null) {
      mTitleLayout.setBackgroundColor(color);
    }
  }

  public void setTitleText(@StringRes int idStr) {
    setTitleText(getString(idStr));
  }

  public void setTitleText(@Nullable CharSequence text) {
    mTitleLayout.setTitle(text);
  }

  public void setTitleLeftView(@DrawableRes int idDrawable) {
  }

  public void setTitleRightText(@Nullable String text) {
  }

  public void setTitleRightText(@Nullable String text, int idColor) {
  }

  public void setTitleRightView(@DrawableRes int idDrawable) {
  }
}
