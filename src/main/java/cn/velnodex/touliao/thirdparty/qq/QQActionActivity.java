package cn.velnodex.touliao.thirdparty.qq;

import android.app.Activity;
import android.os.Bundle;

import com.mo.chat.R;

import app.util3.ToastUtils;

/**
 * QQ sign-in would return the user's info ("userInfo", a QQUserInfo) to the caller. The QQ SDK and app
 * are not here, so it returns at once without user info.
 */
public class QQActionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showToastRes(R.string.qq_not_installed);
        finish();
    }
}
