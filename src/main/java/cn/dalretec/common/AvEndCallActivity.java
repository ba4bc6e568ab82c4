package cn.dalretec.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.pingan.baselibs.base.BaseActivity;

import app.core.main.Navigator;

/**
 * The end of a call, as the server explains it: its message and one button.
 */
public class AvEndCallActivity extends BaseActivity {

    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_BUTTON = "button";

    public static void start(Context context, String msg, ButtonInfo button) {
        context.startActivity(new Intent(context, AvEndCallActivity.class)
                .putExtra(EXTRA_MSG, msg)
                .putExtra(EXTRA_BUTTON, button)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private TextView messageView;
    private Button button;

    @Override
    public View getContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        messageView = new TextView(this);
        button = new Button(this);
        root.addView(messageView);
        root.addView(button);
        return root;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        messageView.setText(getIntent().getStringExtra(EXTRA_MSG));
        final ButtonInfo info = (ButtonInfo) getIntent().getSerializableExtra(EXTRA_BUTTON);
        if (info == null || TextUtils.isEmpty(info.text)) {
            button.setText(android.R.string.ok);
        } else {
            button.setText(info.text);
        }
        button.setOnClickListener(v -> {
            // a web target opens here; the app's mimilive:// actions go through its router
            if (info != null && info.tag != null && info.tag.startsWith("http")) {
                Navigator.openWebPage(this, info.tag, null, true);
            } else if (info != null && info.tag != null) {
                Navigator.openUri(this, info.tag);
            }
            finish();
        });
    }
}
