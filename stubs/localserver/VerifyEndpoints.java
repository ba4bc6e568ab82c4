// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The video verification: /video/videoverify.php takes the recorded clip (part "image"), keeps it
 * and puts the user's verification under review (MineEndpoints' videoVerified 2; a test passes it with
 * MineEndpoints.setVideoVerified(userId, 1)).
 */
public final class VerifyEndpoints {

    static void register(Routes routes, State state) {
        routes.addAuth("/video/videoverify.php", (req, me) -> verify(state, req, me));
    }

    private static JsonObject verify(State state, Req req, State.Account me) {
        Req.Part clip = req.file("image");
        if (clip == null) return fail(ERROR, "请先录制认证视频");
        MineEndpoints mine = MineEndpoints.of(state);
        if (mine.videoVerified(me.userId) == 1) return fail(ERROR, "你已通过视频认证");
        state.storeFile(me.userId, clip.fileName(), clip.contentType(), clip.bytes());
        mine.setVideoVerified(me.userId, 2);
        return ok(obj());
    }
}
