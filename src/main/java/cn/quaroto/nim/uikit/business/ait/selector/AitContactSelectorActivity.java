package cn.quaroto.nim.uikit.business.ait.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.im.kit.ui.api.ChatNavigator;
import im.kit.core.ui.business.team.helper.TeamHelper;

/**
 * Picks a member of a team room to mention (@): the members who wrote in the room, newest first, by name. The
 * pick goes back to the room as result extras "type" 3, "userid" and "nick" (request code REQUEST_CODE).
 */
public class AitContactSelectorActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 16;
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_ROBOT = "EXTRA_ROBOT";

    private final List<String> accounts = new ArrayList<>();

    public static void start(Context context, String teamId, boolean robot, boolean unused) {
        Intent intent = new Intent(context, AitContactSelectorActivity.class)
                .putExtra(EXTRA_ID, teamId).putExtra(EXTRA_ROBOT, robot);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String teamId = getIntent().getStringExtra(EXTRA_ID);
        final ListView list = new ListView(this);
        setContentView(list);
        setTitle("@");
        IMMessage anchor = MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        Set<String> members = new LinkedHashSet<>();
                        if (result != null) {
                            for (IMMessage m : result) {
                                if (m.getFromAccount() != null && !m.getFromAccount().equals(ChatNavigator.getAccount())) {
                                    members.add(m.getFromAccount());
                                }
                            }
                        }
                        accounts.addAll(members);
                        List<String> names = new ArrayList<>();
                        for (String account : accounts) {
                            names.add(TeamHelper.getDisplayNameInTeam(teamId, account));
                        }
                        list.setAdapter(new ArrayAdapter<>(AitContactSelectorActivity.this, android.R.layout.simple_list_item_1, names));
                    }
                });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String account = accounts.get(position);
            setResult(RESULT_OK, new Intent().putExtra("type", 3).putExtra("userid", account)
                    .putExtra("nick", TeamHelper.getDisplayNameInTeam(teamId, account)));
            finish();
        });
    }
}
