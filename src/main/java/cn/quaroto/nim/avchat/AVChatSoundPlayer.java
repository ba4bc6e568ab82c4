package cn.quaroto.nim.avchat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import app.ids.AppContext;
import app.log.AppLogger;

/**
 * Plays the rings of calls and new messages with the device's sounds (the default ringtone for a ringing
 * call, the default notification sound for the rest). One sound at a time.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING, NO_RESPONSE, PEER_BUSY, PEER_REJECT, RING, NEW_MSG
    }

    private static AVChatSoundPlayer instance;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    private MediaPlayer player;
    private RingerTypeEnum playing;

    public synchronized void play(RingerTypeEnum type) {
        stop();
        Context context = AppContext.get();
        if (context == null) {
            return;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null && audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return; // silent or vibrate
        }
        boolean ring = type == RingerTypeEnum.RING || type == RingerTypeEnum.CONNECTING;
        Uri sound = RingtoneManager.getDefaultUri(ring ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer p = new MediaPlayer();
        try {
            p.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(ring ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            p.setDataSource(context, sound);
            p.setLooping(ring);
            p.setOnCompletionListener(mp -> stop());
            p.prepare();
            p.start();
            player = p;
            playing = type;
        } catch (Exception e) {
            p.release();
            AppLogger.log("AVChatSoundPlayer: cannot play " + type + ": " + e);
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }

    /** The sound playing, or null. */
    public synchronized RingerTypeEnum getPlaying() {
        return playing;
    }
}
