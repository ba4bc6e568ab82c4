/*
 * Success screen after a coin recharge. The caller passes a tip under SUCCESS_TIP_EXTRA, and init
 * shows it before "金币充值成功", while initView sets the title and back button.
 */
package cn.velnodex.touliao.module.other;

import android.widget.TextView;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

public class CoinChargeSsActivity extends BaseActivity {
    /**
     * Intent extra key; its value is placed straight into the success message.
     */
    public static final String SUCCESS_TIP_EXTRA = "success_tip";

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }

    @Override
    public void init() {
        // If the extra is absent, getStringExtra gives null and %s prints it as "null". tv_hint is
        // set by CoinChargeSsActivity_ViewBinding and must be bound before this runs.
        String tip = getIntent().getStringExtra(SUCCESS_TIP_EXTRA);
        tv_hint.setText(String.format("%s金币充值成功", tip));
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("充值金币");
        setBack();
    }

}
