package cn.quaroto.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import frame.chat.app.uikit.base.fragment.BaseFragment;

/**
 * The base of the IM kit's session screens (the team room): the layout of getContentViewId(), the title bar
 * (initTitleBar), the session id (extra "account") and the message fragment of createMessageFragment() in its
 * container. Back presses go to the fragment first; results of the screens it opens go on to the fragment.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;
    private BaseFragment fragment;

    public abstract int getContentViewId();

    public abstract void initTitleBar();

    public abstract BaseFragment createMessageFragment();

    /** Whether the screen shows the kit's header above the messages. */
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        sessionId = getIntent().getStringExtra("account");
        initTitleBar();
        fragment = createMessageFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment).commit();
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
