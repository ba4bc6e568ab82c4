/*
 * Plain ListView adapter base without check state. Subclasses supply the row layout and fill each
 * row in convert, and rows are reused through ViewHolder. The layout id is cached in
 * getViewTypeCount before getView needs it, and the list passed in is kept as it is.
 */
package app.ui.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

  public Context context;

  private List<T> datas;

  private int layoutRes;

  public BaseListAdapter(Context context, List<T> data) {
    this.datas = data;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list counts as zero rows.
    return datas == null || datas.isEmpty() ? 0 : datas.size();
  }

  @Override
  public T getItem(int position) {
    return datas.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = ViewHolder.obtain(context, convertView, layoutRes);
    convert(holder, position, getItem(position));
    return holder.getItemView();
  }

  /**
   * 获取列表的布局资源文件
   *
   * @return id
   */
  @LayoutRes
  public abstract int getLayoutId();

  public abstract void convert(ViewHolder holder, int position, T t);

  public List<T> getDatas() {
    return this.datas;
  }

  @Override
  public int getViewTypeCount() {
    layoutRes = getLayoutId();
    return super.getViewTypeCount();
  }

  /**
   * 设置数据源 并刷新LiseView
   */
  public void setDatas(List<T> datas) {
    this.datas = datas;
    notifyDataSetChanged();
  }

  /**
   * 滚动到指定位置
   */
  public void scrollToPosition(final ListView listView, final int position) {
    // The Handler binds to the calling thread's Looper, so this must be called on a thread that
    // has one. The bounds check runs against the list as it is after the 1000 ms delay, so a
    // position valid now may be skipped then.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        if (position < datas.size()) {
          listView.setSelection(position);
        }
      }
    }, 1000);
  }
}
