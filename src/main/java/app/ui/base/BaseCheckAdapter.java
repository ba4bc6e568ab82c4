/*
 * Base ListView adapter whose items carry their own checked state through the Checkable interface.
 * Checking works only in check mode: enterCheckMode turns it on, and exitCheckMode turns it off
 * and unchecks everything. In single mode, checkedPosition tracks the checked item so that tapping
 * another one moves the check. Subclasses give the row layout and fill rows in convert. The layout
 * id is read in getViewTypeCount, which ListView calls when the adapter is set, before getView
 * reuses rows through ViewHolder. The adapter keeps and edits the caller's own list.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 适配器基类
 */
public abstract class BaseCheckAdapter<T extends BaseCheckAdapter.Checkable> extends BaseAdapter {

  public Context context;

  /**
   * 资源文件ID
   */
  @LayoutRes private int layoutRes;

  /**
   * 数据源
   */
  private List<T> items;

  /**
   * 是否处于编辑模式
   */
  private boolean checkMode;

  /**
   * 是否单选
   */
  private boolean singleMode;

  /**
   * 当前选中的位置
   */
  private int checkedPosition = -1;

  public BaseCheckAdapter(Context context, List<T> items) {
    this.context = context;
    this.items = items;
  }

  /**
   * 进入编辑模式 验证满足不重复进入
   */
  public void enterCheckMode() {
    if (checkMode) {
      return;
    }
    checkMode = true;
    notifyDataSetChanged();
  }

  /**
   * 退出编辑状态 验证满足才能退出
   */
  public void exitCheckMode() {
    if (!checkMode) {
      return;
    }
    checkMode = false;
    // Every item is unchecked, but checkedPosition keeps its value. In single mode the next toggle
    // of another item then unchecks that already-unchecked index, which changes nothing.
    for (T item : items) {
      item.setChecked(false);
    }
    notifyDataSetChanged();
  }

  /**
   * 互换选中状态
   */
  public boolean toggleChecked(int postion) {
    if (isCheckMode()) {
      // Positions at or past the end are ignored, yet the method still returns true. A false
      // result means only that check mode is off.
      if (postion < items.size()) {
        if (singleMode) {
          // Example in single mode: with checkedPosition 2, a tap on 5 unchecks item 2, checks
          // item 5 and stores 5. A second tap on 5 takes the else branch, which just unchecks it
          // and leaves checkedPosition at 5.
          if (checkedPosition != -1 && checkedPosition != postion) {
            items.get(checkedPosition).setChecked(false);
            items.get(postion).setChecked(true);
          } else {
            T item = items.get(postion);
            item.setChecked(!item.isChecked());
          }
          checkedPosition = postion;
        } else {
          T item = items.get(postion);
          item.setChecked(!item.isChecked());
        }
        notifyDataSetChanged();
      }
      return true;
    }
    return false;
  }

  /**
   * 全选
   */
  public boolean checkAll() {
    if (isCheckMode()) {
      // In single mode the items are left as they are, but the list still refreshes and true is
      // returned.
      if (!singleMode && items.size() > 0) {
        for (T item : items) {
          item.setChecked(true);
        }
      }
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * 全不选
   */
  public boolean uncheckAll() {
    if (isCheckMode()) {
      if (!singleMode && items.size() > 0) {
        for (T item : items) {
          item.setChecked(false);
        }
      }
      notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * 获取选中项并移除
   *
   * @return 返回选中项
   */
  public List<T> removeCheckedItems() {
    List<T> temp = new ArrayList<>();

    // Removing through the iterator avoids ConcurrentModificationException. It works in either
    // mode and needs a non-null list whose iterator supports remove.
    Iterator<T> iterator = items.iterator();

    while (iterator.hasNext()) {
      T item = iterator.next();
      if (item.isChecked()) {
        temp.add(item);
        iterator.remove();
      }
    }
    // Removal shifts indices, so the stored single-mode position is reset.
    checkedPosition = -1;
    notifyDataSetChanged();

    return temp;
  }

  /**
   * 是否是编辑模式
   */
  public boolean isCheckMode() {
    return checkMode;
  }

  @Override
  public int getCount() {
    return items != null ? items.size() : 0;
  }

  /**
   * 设置数据源 并刷新LiseView
   *
   * @param items 数据源
   */
  public void setItems(List<T> items) {
    this.items = items;
    checkedPosition = -1;
    if (items != null) {
      // checkedPosition is restored from the first checked item, so with several checked items
      // only the lowest index is tracked. A null list leaves it at -1, and getCount then returns
      // 0.
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).isChecked()) {
          checkedPosition = i;
          break;
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override public long getItemId(int position) { return position; }
  @Override public T getItem(int position) { return items.get(position); }
  public List<T> getItems() { return items; }

  /**
   * 获取列表的布局资源文件
   *
   * @return id
   */
  @LayoutRes
  public abstract int getLayoutId();

  public abstract void convert(ViewHolder holder, int position, T t);

  @Override
  public int getViewTypeCount() {
    layoutRes = getLayoutId();
    return super.getViewTypeCount();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = ViewHolder.obtain(context, convertView, layoutRes);
    convert(holder, position, getItem(position));
    return holder.getItemView();
  }

  /**
   * 获取已选列表
   */
  public List<T> getCheckedItems() {
    List<T> temp = new ArrayList<>();

    if (items != null) {
      for (T item : items) {
        if (item.isChecked()) {
          temp.add(item);
        }
      }
    } else {
      // Returning null means no list was set, while an empty list means nothing is checked.
      return null;
    }

    return temp;
  }

  public void bindCheckBox(CompoundButton cb, T data) {
    cb.setChecked(data.isChecked());
    cb.setVisibility(isCheckMode() ? View.VISIBLE : View.GONE);
  }

  public boolean isSingleMode() {
    return singleMode;
  }

  public void setSingleMode(boolean singleMode) {
    this.singleMode = singleMode;
  }

  /**
   * 设置互斥选中对象位置
   */
  public void setCheckedPosition(int currentCheckedPosition) {
    // The index is not checked. toggleChecked calls items.get on it when another item is tapped in
    // single mode.
    checkedPosition = currentCheckedPosition;
  }

  public interface Checkable {
    void setChecked(boolean checked);
    boolean isChecked();
  }
}
