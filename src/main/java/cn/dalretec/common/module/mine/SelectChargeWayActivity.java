/*
 * Lets the user pick a payment way for one Product passed in under PRODUCT_KEY and then start the
 * payment. initView builds the list and a pay button in code, and init later fills the labels and
 * adds that button as the list footer. init therefore needs initView to have run first. The pay
 * button either hands the product to WXPayEntryActivity, or creates an order through
 * ShopRepository and, for AliPay, passes the returned sign to AlipayHelper.
 */
package cn.dalretec.common.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dalretec.common.R;
import cn.dalretec.common.thirdparty.wx.WXPayEntryActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.enumdata.PayWayEnum;

import app.model.PayInfo;
import app.call.ShopRepository;
import app.net.response.AbstractTipSingleObserver;
import app.pay.base.alipay.AlipayHelper;
import app.util3.ToastUtils;
import f.g.a.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectChargeWayActivity extends BaseActivity {
    /**
     * ChargeCoinActivity stores the chosen Product under this key as a serializable extra.
     */
    public static final String PRODUCT_KEY = "product";
    private PayWayAdapter payWayAdapter;
    private Product product;
    private Button payButton;
    private LoadingDialog loadingDialog;

    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rcyclv_way)
    public RecyclerView rcyclvWay;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            product = (Product) intent.getSerializableExtra(PRODUCT_KEY);
            // Without a product, no labels, list adapter or footer are set up.
            if (product != null) {
                tvCoin.setText(product.title);
                tvMoney.setText(getString(R.string.format_price_text, product.priceText));
                payButton.setText(getString(R.string.format_confirm_pay, product.priceText));
                List<PayWayEnum> payWays = new ArrayList<>();
                // payModes is a comma-separated list of labels. Labels that PayWayEnum does not
                // resolve are dropped, so "x,y" with neither known gives an empty list. Empty or
                // null payModes falls back to WxPay followed by AliPay.
                if(!TextUtils.isEmpty(product.payModes)) {
                    List<String> pays = Arrays.asList(product.payModes.split(","));
                    for (int i = 0; i < pays.size(); i++) {
                        PayWayEnum payWayEnum = PayWayEnum.getPayEnumByLabel(pays.get(i));
                        if(payWayEnum!=null) {
                            payWays.add(payWayEnum);
                        }
                    }
                }
                else{
                    payWays.add(PayWayEnum.WxPay);
                    payWays.add(PayWayEnum.AliPay);
                }

                payWayAdapter = new PayWayAdapter(payWays);
                rcyclvWay.setAdapter(payWayAdapter);
                // Stores the tapped row and redraws every row, so only that row's checkbox stays
                // checked.
                rcyclvWay.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        payWayAdapter.setSelectedPosition(position);
                        payWayAdapter.notifyDataSetChanged();
                    }
                });
                // The button is added as a footer, so it scrolls with the list below the last way.
                payWayAdapter.addFooterView(payButton);
            }
        }
    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle(R.string.charge_coin);
        loadingDialog = new LoadingDialog(SelectChargeWayActivity.this);
        rcyclvWay.setLayoutManager(new LinearLayoutManager(SelectChargeWayActivity.this));
        rcyclvWay.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The pay button is made in code with full width, the pay_btn_height height, equal side
        // margins and a top margin; init sets its text later.
        payButton = new Button(this);
        payButton.setBackgroundResource(R.mipmap.bg_pay);
        payButton.setTextColor(Color.WHITE);
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.pay_btn_height));
        lp.setMargins(getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), getResources().getDimensionPixelSize(R.dimen.pay_btn_top_margin), getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), 0);
        payButton.setLayoutParams(lp);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection starts at 0, so the first listed way is used when the user taps
                // none.
                final PayWayEnum wayEnum = payWayAdapter.getItem(payWayAdapter.getSelectedPosition());
                if (product != null && wayEnum != null) {
                    if (wayEnum == PayWayEnum.WxPay) {
                        // WxPay hands the whole product to WXPayEntryActivity under "wxpayargs";
                        // no order is created on this screen.
                        startActivity(new Intent(SelectChargeWayActivity.this, WXPayEntryActivity.class).putExtra("wxpayargs", product));
                    } else {
                        loadingDialog.show();
                        // Every way except HwPay is sent with the AliPay label, so any other enum
                        // value creates an AliPay order.
                        PayWayEnum item = wayEnum == PayWayEnum.HwPay ? PayWayEnum.HwPay : PayWayEnum.AliPay;
                        String pay  = item.getPayLabel();
                        ShopRepository.createOrder(product.id, pay, 1, null, null).subscribe(new AbstractTipSingleObserver<PayInfo>() {

                            @Override
                            public void showTip(String tip) {
                                loadingDialog.dismiss();
                                ToastUtils.showToastRes(R.string.pay_failed);
                                finish();
                            }

                            @Override
                            public void onSuccess(final PayInfo payInfo) {
                                loadingDialog.dismiss();
                                if (payInfo == null) return;
                                if (wayEnum == PayWayEnum.AliPay) {
                                    if(!TextUtils.isEmpty(payInfo.alipaySign)) new AlipayHelper(SelectChargeWayActivity.this).pay(payInfo.alipaySign);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Single-choice adapter that tracks the checked row by adapter position; it starts at 0, so
     * the first row shows as checked.
     */
    public static class PayWayAdapter extends BaseQuickAdapter<PayWayEnum, BaseViewHolder> {
        private int selectedPosition;

        public PayWayAdapter(List<PayWayEnum> datas) {
            super(R.layout.list_item_pay_way, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, PayWayEnum item) {
            holder.setText(R.id.tv_title, item.getPayName())
                    .setImageResource(R.id.iv_ic, item.getPayRes())
                    .setChecked(R.id.cbx_pay, selectedPosition == holder.getAdapterPosition());
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Takes the position without bounds checks and does not refresh rows, so the caller must
         * call notifyDataSetChanged.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }

    /**
     * Plain holder of a way code, which is one of the WAY_ constants 0 to 2, plus icon and title
     * resource ids.
     */
    public static class WayItem {
        public int way;
        public static final int WAY_FIRST = 0;
        public static final int WAY_SECOND = 1;
        public static final int WAY_THIRD = 2;
        public int iconResId;
        public int titleResId;

        public WayItem(int way, int iconResId, int titleResId) {
            this.way = way;
            this.iconResId = iconResId;
            this.titleResId = titleResId;
        }
    }
}
