/*
 * Process-wide holder for a single Android Handler that ResponseMapper sends server error codes
 * to. While no handler is set, sendMessage drops messages without error.
 */
package app.net.response;

import android.os.Handler;
import android.os.Message;

public class MessageHub {
    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void sendMessage(Message msg) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(msg);
    }

    public static void setHandler(Handler handler) {
        MessageHub.handler = handler;
    }


}
