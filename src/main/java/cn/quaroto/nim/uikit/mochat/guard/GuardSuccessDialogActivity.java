package cn.quaroto.nim.uikit.mochat.guard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mo.chat.R;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.GuardMsg;

/**
 * Says that someone became a guard (GuardHelper.showGuardSuccess): "user1 guards user2"; a tap on close ends it.
 */
public class GuardSuccessDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guard_success);
        GuardMsg guardMsg = (GuardMsg) getIntent().getSerializableExtra("guardMsg");
        if (guardMsg == null || guardMsg.user1 == null || guardMsg.user2 == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_guard_content))
                .setText(getString(R.string.guard_success_format, guardMsg.user1.nickname, guardMsg.user2.nickname));
        findViewById(R.id.tv_guard_finish).setOnClickListener(v -> finish());
    }
}
