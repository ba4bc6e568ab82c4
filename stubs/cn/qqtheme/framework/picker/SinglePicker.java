// Stand-in for the AndroidPicker library's single-item wheel picker (cn.qqtheme.framework, served obfuscated as
// f.f.a.d.f_2): not available; a small working replacement on the platform's list dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import cn.qqtheme.framework.widget.WheelView;

/** Picks one of the given items; the listener gets its index and the item. */
public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final T[] items;
    private OnItemPickListener<T> listener;
    private CharSequence title;
    private int selectedIndex;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setTitleText(CharSequence title) { this.title = title; }

    public void setSelectedIndex(int index) { this.selectedIndex = index; }

    public void setOnItemPickListener(OnItemPickListener<T> listener) { this.listener = listener; }

    // the look of the library's wheel: the platform dialog has its own
    public void setCycleDisable(boolean disable) { }

    public void setTitleTextColor(int color) { }

    public void setCancelTextColor(int color) { }

    public void setSubmitTextColor(int color) { }

    public void setDividerConfig(WheelView.DividerConfig config) { }

    public void setCanceledOnTouchOutside(boolean cancel) { }

    public void show() {
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) labels[i] = String.valueOf(items[i]);
        new AlertDialog.Builder(activity).setTitle(title).setSingleChoiceItems(labels, selectedIndex, (dialog, which) -> {
            selectedIndex = which;
            if (listener != null) listener.onItemPicked(which, items[which]);
            dialog.dismiss();
        }).show();
    }
}
