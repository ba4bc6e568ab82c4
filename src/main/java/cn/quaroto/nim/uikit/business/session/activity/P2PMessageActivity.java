package cn.quaroto.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The one-to-one chat with an account (its session id). Only what the global IM observers use so far;
 * the chat itself comes with area 12.
 */
public class P2PMessageActivity extends BaseActivity {

    public static final String EXTRA_ACCOUNT = "account";

    private boolean inBackground = true;

    public static void start(Context context, String contactId) {
        context.startActivity(intent(context, contactId));
    }

    public static Intent intent(Context context, String contactId) {
        return new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, contactId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public View getContentView() {
        return new FrameLayout(this);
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
        setTitle(getSessionId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setTitle(getSessionId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        inBackground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    /** The account chatted with. */
    public String getSessionId() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT);
    }

    /** Whether the chat is not on screen. */
    public boolean isInBackground() {
        return inBackground;
    }
}
