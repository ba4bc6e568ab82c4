/*
 * Holds one inflated list row and caches its child views, so binding the row again avoids repeated
 * findViewById. Each holder stores itself as its root view's tag, which lets obtain recover it
 * from a recycled convertView. The setters return the holder so calls can be chained.
 */
package app.ui.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder公共类
 */
public class ViewHolder {

  /**
   * 根视图
   */
  private View itemView;

  /**
   * 子视图缓存
   */
  private SparseArray<View> views;

  public ViewHolder(Context context, int layoutId) {
    views = new SparseArray<>();

    itemView = LayoutInflater.from(context).inflate(layoutId, null);
    // obtain relies on this tag to get the holder back when the row is recycled.
    itemView.setTag(this);
  }

  /**
   * 复用convertView
   *
   * @param convertView convertView
   * @param layoutId 布局文件ID
   * @return ViewHolder
   */
  public static ViewHolder obtain(Context context, View convertView, int layoutId) {
    if (convertView == null) {
      return new ViewHolder(context, layoutId);
    } else {
      // On reuse the layoutId argument is ignored and the tag is cast to ViewHolder. The
      // convertView must therefore have been created here with the same layout.
      return (ViewHolder) convertView.getTag();
    }
  }

  public <T extends View> T findView(int viewId) {
    View view = views.get(viewId);
    // A missing id is stored as null and looked up again next time. The unchecked cast to T fails
    // with ClassCastException at the caller if the view type is wrong.
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public View getItemView() { return itemView; }

  public ViewHolder setBackgroundColor(int viewId, int colorId) {
    // The value goes straight to View.setBackgroundColor, so it must be a color int, not a
    // resource id.
    findView(viewId).setBackgroundColor(colorId);
    return this;
  }

  public ViewHolder setBackgroundRes(int viewId, int resId) {
    findView(viewId).setBackgroundResource(resId);
    return this;
  }

  /**
   * 设置文本
   */
  public ViewHolder setText(int viewId, String value) {
    TextView textView = findView(viewId);
    textView.setText(value);
    return this;
  }

  public ViewHolder setTextRes(int viewId, int textRes) {
    TextView textView = findView(viewId);
    textView.setText(textRes);
    return this;
  }

  /**
   * 设置文本颜色
   */
  public ViewHolder setTextColor(int viewId, int textColor) {
    TextView textView = findView(viewId);
    textView.setTextColor(textColor);
    return this;
  }

  /**
   * 设置ImageView资源
   */
  public ViewHolder setImageRes(int viewId, int resId) {
    ImageView view = findView(viewId);
    view.setImageResource(resId);
    return this;
  }

  /**
   * 设置控件是否可见
   */
  public ViewHolder setVisible(int viewId, boolean flg) {
    View view = findView(viewId);
    view.setVisibility(flg ? View.VISIBLE : View.GONE);
    return this;
  }

  /**
   * 设置OnClickListener
   */
  public ViewHolder setOnClick(int viewId, View.OnClickListener listener) {
    View view = findView(viewId);
    view.setOnClickListener(listener);
    return this;
  }
}
