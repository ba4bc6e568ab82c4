/*
 * Income screen. It supplies the activity_my_in_come layout and, in onCreate, a back button and
 * the title "我的收益", while init looks up the balance and integral text views.
 */
package cn.velnodex.touliao.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

public class MyInComeActivity extends BaseActivity {


    /**
     * Looked up in init from tv_balance and tv_integral.
     */
    private TextView balanceView;
    private TextView integralView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public void init() {
        balanceView = findViewById(R.id.tv_balance);
        integralView = findViewById(R.id.tv_integral);
    }

    @Override
    public void initView() {

    }

    /**
     * Passes the click to the base handler; the switch has no cases, so no id gets further
     * handling here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("我的收益");
    }

    @Override
    public View getContentView() {
        return null;
    }
}
