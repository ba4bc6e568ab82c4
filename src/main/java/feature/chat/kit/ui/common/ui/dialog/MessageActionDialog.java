package feature.chat.kit.ui.common.ui.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** The menu of a long-pressed message: copy its text, and revoke it when a RevokeListener is given. */
public class MessageActionDialog {

    /** Revokes the message. */
    public interface RevokeListener {
        void onRevoke();
    }

    private final Context context;
    private final IMMessage message;
    private final RevokeListener revokeListener;

    public MessageActionDialog(Context context, IMMessage message, RevokeListener revokeListener) {
        this.context = context;
        this.message = message;
        this.revokeListener = revokeListener;
    }

    public AlertDialog show() {
        final List<Runnable> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.message_copy));
        actions.add(() -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent() == null ? "" : message.getContent()));
        });
        if (revokeListener != null) {
            labels.add(context.getString(R.string.message_revoke));
            actions.add(revokeListener::onRevoke);
        }
        return new AlertDialog.Builder(context)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> actions.get(which).run())
                .show();
    }
}
