package app.nim.core.avchat.controls;

import android.view.View;

import cn.quaroto.nim.avchat.widgets.ToggleState;

/**
 * An on/off call control button (mute, speaker): a tap switches it and tells the listener, which then acts
 * (onMuteClick when it was switched on, onSpeakerClick when switched off, onViewClicked while disabled).
 */
public class ToggleControl implements View.OnClickListener {
    private final View view;
    private final CallControlListener listener;
    private ToggleState state;

    public ToggleControl(View view, ToggleState state, CallControlListener listener) {
        this.view = view;
        this.state = state;
        this.listener = listener;
        view.setOnClickListener(this);
        view.setSelected(state == ToggleState.ON);
        view.setEnabled(state != ToggleState.DISABLE);
    }

    public void setChecked(boolean checked) {
        state = checked ? ToggleState.ON : ToggleState.OFF;
        view.setSelected(checked);
    }

    @Override
    public void onClick(View v) {
        if (state == ToggleState.DISABLE) {
            listener.onViewClicked(v);
        } else if (state == ToggleState.OFF) {
            setChecked(true);
            listener.onMuteClick(v);
        } else {
            setChecked(false);
            listener.onSpeakerClick(v);
        }
    }
}
