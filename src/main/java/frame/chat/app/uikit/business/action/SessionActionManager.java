package frame.chat.app.uikit.business.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import feature.chat.kit.ui.business.session.module.input.InputPanel;

/**
 * The @-mentions of a team room's input: a member picked in AitContactSelectorActivity (request 16, extras
 * "userid" and "nick") or a message's sender puts "@nick " into the input; the accounts whose "@nick" is still in
 * the text when it is sent are the message's action data (the room's send call takes them as its @-list).
 */
public class SessionActionManager {

    /** The request code of AitContactSelectorActivity. */
    public static final int REQUEST_CODE_AIT = 16;

    private final Context context;
    private final String teamId;
    private final boolean robotEnabled;
    private final Map<String, String> aitMembers = new LinkedHashMap<>();
    private InputPanel inputPanel;

    public SessionActionManager(Context context, String teamId, boolean robotEnabled) {
        this.context = context;
        this.teamId = teamId;
        this.robotEnabled = robotEnabled;
    }

    public void setInputPanel(InputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }

    /** The accounts mentioned in the text being sent (empty: none). */
    public List<String> getActionData() {
        List<String> accounts = new ArrayList<>();
        String text = inputPanel == null ? "" : inputPanel.getInputContent();
        for (Map.Entry<String, String> e : aitMembers.entrySet()) {
            if (text.contains("@" + e.getValue())) {
                accounts.add(e.getKey());
            }
        }
        return accounts;
    }

    /** A message going out: the mentions travel as action data, the message itself as it is. */
    public IMMessage processMessage(IMMessage message) {
        return message;
    }

    /** Mentions a robot account: only where robots are enabled (none are here). */
    public void replyRobot(String account, String name, String content) {
        if (robotEnabled) {
            mention(account, name);
        }
    }

    /** Forgets the mentions (after a send). */
    public void reset() {
        aitMembers.clear();
    }

    /** The member picked in the @-selector goes into the input. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_AIT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        mention(data.getStringExtra("userid"), data.getStringExtra("nick"));
    }

    private void mention(String account, String nick) {
        if (TextUtils.isEmpty(account) || inputPanel == null) {
            return;
        }
        String name = TextUtils.isEmpty(nick) ? account : nick;
        aitMembers.put(account, name);
        inputPanel.onEmoticonSelected("@" + name + " ");
    }
}
