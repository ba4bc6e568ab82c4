/*
 * Bare recharge screen. It supplies the activity_confirm_pay layout and, in onCreate, a back
 * button and the title "充值金币", and its init and initView do nothing.
 */
package cn.velnodex.touliao.module.other;

import android.os.Bundle;
import android.view.View;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

public class ConfirmPayActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("充值金币");
    }

    /**
     * Returns null; the layout comes from getContentViewId instead.
     */
    @Override
    public View getContentView() {
        return null;
    }
}
