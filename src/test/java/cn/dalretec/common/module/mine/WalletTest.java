package cn.dalretec.common.module.mine;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.first;
import static app.Ui.idleUntil;
import static app.Ui.mineTab;
import static app.Ui.tap;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dalretec.modellib.data.model.Product;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.main.Navigator;
import cn.dalretec.common.thirdparty.wx.WXPayEntryActivity;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.other.CoinChargeSsActivity;
import cn.velnodex.touliao.module.other.MyInComeActivity;
import localserver.PayEndpoints;
import localserver.ProfileEndpoints;

/** Charging coins (W1), paying an order (W2) and the pay result pages (W3), from the mine tab. Mobiles 1374xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // instrumenting adds the stack map frames the WeChat SDK classes lack
public class WalletTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    @After
    @Override
    public void loggedOut() {
        PayTask.answerPaid(false);
        super.loggedOut();
    }

    /** Signs up through the registration screen (which also logs the IM client in and caches the profile). */
    static String signUp(String mobile) {
        return Ui.signUp(server, mobile, "secret");
    }

    /** The charge screen, opened by the mine tab's charge button. */
    static ChargeCoinActivity openChargeFromMineTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_mine).performClick();
        idleUntil(() -> mineTab(home) != null);
        drain(home);
        mineTab(home).getView().findViewById(R.id.btn_charge).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ChargeCoinActivity.class.getName(), next.getComponent().getClassName());
        ChargeCoinActivity charge = Robolectric.buildActivity(ChargeCoinActivity.class, next).setup().get();
        idleUntil(() -> charge.rcyclvProduct.getAdapter().getItemCount() == 3);
        return charge;
    }

    /** The pay-way screen for the product at this position of the charge screen. */
    static SelectChargeWayActivity chooseProduct(ChargeCoinActivity charge, int position) {
        drain(charge);
        tap(charge.rcyclvProduct, position);
        Intent next = Shadows.shadowOf(charge).getNextStartedActivity();
        assertEquals(SelectChargeWayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SelectChargeWayActivity.class, next).setup().get();
    }

    /** W1: the mine tab's charge button opens the charge screen: the wallet's gold and the products; a product opens its pay ways. */
    @Test
    public void chargeScreenShowsTheBalanceAndProducts() {
        String me = signUp("13740000001");
        ProfileEndpoints.of(server.state()).setGold(me, 120);

        ChargeCoinActivity charge = openChargeFromMineTab();
        idleUntil(() -> "120金币".contentEquals(charge.tvRestMoney.getText()));
        SelectChargeWayActivity way = chooseProduct(charge, 1);
        assertEquals("300金币", way.tvCoin.getText().toString());
        assertEquals(2, way.rcyclvWay.getAdapter().getItemCount() - 1); // WeChat, Alipay + the pay button
    }

    /** W2: an order is created unpaid (WeChat not installed, Alipay not paying); once the pay stand-in pays, the coins arrive and the charge-success page opens. */
    @Test
    public void ordersStayUnpaidUntilThePayStandInPays() {
        String me = signUp("13740000002");
        SelectChargeWayActivity way = chooseProduct(openChargeFromMineTab(), 1);
        int footer = way.rcyclvWay.getAdapter().getItemCount() - 1; // the pay button, after the ways
        idleUntil(() -> way.rcyclvWay.getLayoutManager().findViewByPosition(footer) != null);
        Button pay = first(way.rcyclvWay.getLayoutManager().findViewByPosition(footer), Button.class);
        assertEquals("确认支付 ¥30", pay.getText().toString());

        // WeChat (the first way): the order is made, but WeChat is not installed
        drain(way);
        pay.performClick();
        Intent wx = Shadows.shadowOf(way).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        Activity wxPay = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
        idleUntil(wxPay::isFinishing);
        assertEquals(1, PayEndpoints.of(server.state()).ordersOf(me).size());

        // Alipay: the stand-in answers unpaid
        tap(way.rcyclvWay, 1);
        pay.performClick();
        idleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        String unpaid = PayEndpoints.of(server.state()).ordersOf(me).get(1);
        assertFalse(PayEndpoints.of(server.state()).isPaid(unpaid));
        assertEquals(0, ProfileEndpoints.of(server.state()).gold(me));

        // the test makes the stand-in pay: the order's coins are added and the app opens the charge-success page (W3)
        PayTask.answerPaid(true);
        drain(way);
        pay.performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).gold(me) == 300);
        assertFalse(PayEndpoints.of(server.state()).isPaid(unpaid));
        idleUntil(way::isFinishing);
        Intent recharge = Shadows.shadowOf(way).getNextStartedActivity();
        assertEquals(CoinChargeSsActivity.class.getName(), recharge.getComponent().getClassName());
        CoinChargeSsActivity done = Robolectric.buildActivity(CoinChargeSsActivity.class, recharge).setup().get();
        assertEquals("300金币充值成功", done.tv_hint.getText().toString());
    }

    /** W3: the charge-success and income pages (Navigator's join points). */
    @Test
    public void resultPagesShow() {
        signUp("13740000003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
        Navigator.openChargeSuccess(home, "300");
        CoinChargeSsActivity done = Robolectric.buildActivity(CoinChargeSsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("300金币充值成功", done.tv_hint.getText().toString());

        Navigator.openMyIncome(home);
        MyInComeActivity income = Robolectric.buildActivity(MyInComeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("我的收益", income.getTitle().toString());
        assertNotNull(income.findViewById(R.id.tv_balance));
    }
}
