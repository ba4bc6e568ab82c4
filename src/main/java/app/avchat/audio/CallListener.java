package app.avchat.audio;

/** What the call view's buttons ask the call screen to do. */
public interface CallListener {
    void onHangup();

    void onRefuse();

    void onReceive();

    void onMute();

    void onSpeaker();

    void onSwitchToVideo();

    void onRecord();
}
