package com.pingan.baselibs.widget;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A list of actions at the bottom of the screen: builder(), addSheetItem(...), show(). */
public class ActionSheetDialog {

    /** The colour of an item's text. */
    public enum SheetItemColor {
        Blue, Red, Black
    }

    /** An item was chosen (which: its position, from 1). */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private final List<String> names = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        names.add(name);
        listeners.add(listener);
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    if (listeners.get(which) != null) {
                        listeners.get(which).onClick(which + 1);
                    }
                })
                .show();
    }
}
