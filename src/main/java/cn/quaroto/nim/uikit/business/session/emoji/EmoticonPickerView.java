package cn.quaroto.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import app.emoji.InputEventListener;
import app.emoji.TextHelper;

/**
 * The emoticon panel under an input box: a grid of the app's emoticons (TextHelper.EMOTICONS) and a delete key.
 * A tap reports the emoticon's tag, the delete key "/DEL". The app shows no stickers in it (setWithSticker(false)).
 */
public class EmoticonPickerView extends LinearLayout {

    private InputEventListener listener;
    private boolean withSticker;
    private GridLayout grid;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    /** Shows the emoticons and reports taps to this listener (show(listener) in NIM's kit). */
    public void m(InputEventListener listener) {
        this.listener = listener;
        if (grid == null) {
            grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            for (Map.Entry<String, String> e : TextHelper.EMOTICONS.entrySet()) grid.addView(key(e.getValue(), e.getKey()));
            grid.addView(key("⌫", "/DEL"));
            addView(grid);
        }
    }

    private TextView key(String label, String text) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setTextSize(24);
        key.setGravity(Gravity.CENTER);
        key.setContentDescription(text);
        key.setOnClickListener(v -> {
            if (listener != null) listener.onEmoticonSelected(text);
        });
        return key;
    }
}
