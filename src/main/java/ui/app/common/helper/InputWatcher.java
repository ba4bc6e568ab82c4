package ui.app.common.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/** Tells its listener, on each change, whether all the watched fields are filled in. */
public class InputWatcher implements TextWatcher {

    public interface OnInputCompleteListener {
        void onInputComplete(boolean isComplete);
    }

    private final TextView[] views;
    private OnInputCompleteListener listener;

    public InputWatcher(TextView... views) {
        this.views = views;
        for (TextView view : views) view.addTextChangedListener(this);
    }

    public InputWatcher setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener == null) return;
        boolean complete = true;
        for (TextView view : views) complete &= !TextUtils.isEmpty(view.getText());
        listener.onInputComplete(complete);
    }
}
