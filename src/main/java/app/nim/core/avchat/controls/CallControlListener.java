package app.nim.core.avchat.controls;

import android.view.View;

/** What a call control button (ToggleControl) reports: switched on, switched off, or tapped while disabled. */
public interface CallControlListener {
    void onMuteClick(View v);

    void onSpeakerClick(View v);

    void onViewClicked(View v);
}
