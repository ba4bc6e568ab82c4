/*
 * Shows the user's coin balance and a two-column grid of coin products, and lets the user buy one
 * or share the app. initData creates the loading dialog and the ProductPresenter and asks it for
 * account and products. The presenter answers through the ProductView callbacks, which fill the
 * views and dismiss the dialog. Tapping a product opens SelectChargeWayActivity, or opens a chat
 * through the host bridge when the product has a target. The two share buttons set picShare before
 * asking the presenter for share data, and showCollectShare reads that flag to choose a picture
 * share or a link share.
 */
package cn.dalretec.common.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dalretec.common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.pingan.baselibs.ShareInfo;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.Product;

import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;
import f.g.a.loading.LoadingDialog;
import f.g.a.product.list.ProductAdapter;
import f.g.a.product.presenter.ProductPresenter;
import f.g.a.product.view.ProductView;

import app.util3.CipherUtil;
import app.util3.Md5Utils;
import app.util3.ToastUtils;
import app.main.core.decoration.GridSpacingDecoration;
import app.call.UserRepository;
import app.call.UserService2;
import app.resource.RequestSigner;
import app.model.BannerConfig;
import app.model.ShareConfig;
import app.model.StoreBanner;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.net.response.AbstractTipSubscriber;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeCoinActivity extends BaseActivity implements ProductView {
    private ProductAdapter productAdapter;
    private ProductPresenter presenter;
    /**
     * Written by the share button listeners just before loadCollectShare and read later in
     * showCollectShare, so it must be set first or the reply takes the other branch.
     */
    private boolean picShare;
    /**
     * Holds the most recently decrypted share config; share() reads its image field, which must
     * already hold a local file path.
     */
    private ShareConfig shareData;
    /**
     * The promotion end date, filled by calcEndDate; month runs 1 to 12, and both values are read
     * into the broadcast text.
     */
    private int day;
    private int month;
    /**
     * Cached user taken in initView; getData and showAccount read it, so both expect initView to
     * have run first.
     */
    private UserInfo2 userInfo;

    @BindView(R.id.rcyclv_product)
    public RecyclerView rcyclvProduct;

    @BindView(R.id.btn_pay)
    public Button btn_pay;
    @BindView(R.id.tv_broadcast)
    public TextView tv_broadcast;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_rest_money)
    public TextView tvRestMoney;

    @BindView(R.id.ll_share_p)
    public LinearLayout btnPic;
    @BindView(R.id.ll_share_l)
    public LinearLayout btnLink;
    @BindView(R.id.ll_collect)
    public LinearLayout ll_collect;
    private LoadingDialog loadingDialog;
    /**
     * Bridge fetched lazily and kept for later share and chat calls; the share paths fetch it
     * again only while it is still null.
     */
    private HostBridge shareApi;

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_coin;
    }

    /**
     * Changes the collect row only for an event whose userId matches the cached user; an isAppSave
     * of "1" shows the row and any other value hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(UserInfo2 userInfo) {
        if(userInfo !=null ) {
            if (TextUtils.equals(this.userInfo.userId, userInfo.userId)) {
                ll_collect.setVisibility(TextUtils.equals(userInfo.isAppSave, "1") ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void init() {
        initData();
    }




    /**
     * Writes the balance with the format_coin pattern. A non-empty couponText turns the pay button
     * into a chat link to walletInfo.target; otherwise the button is hidden.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void showAccount(final WalletInfo walletInfo) {
        if (walletInfo != null) {
            tvRestMoney.setText(String.format(getString(R.string.format_coin), walletInfo.gold));
        }

        if (walletInfo != null && !TextUtils.isEmpty(walletInfo.couponText)) {
            btn_pay.setText(walletInfo.couponText);
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareApi = BridgeHolder.getBridge();
                    if (shareApi != null) {
                        shareApi.openChat(ChargeCoinActivity.this, walletInfo.target);
                    }
                }
            });
        } else {
            btn_pay.setVisibility(View.GONE);
        }

        // Runs on every account reply, so the collect row follows the cached user even before any
        // event arrives.
        ll_collect.setVisibility(TextUtils.equals(userInfo.isAppSave, "1") ? View.VISIBLE : View.GONE);
    }


    /**
     * Tags only the first product's `one` field with "one" before giving the list to the adapter;
     * a null list leaves the grid unchanged, but the dialog is still dismissed.
     */
    @Override
    public void showProducts(List<Product> products) {
        if (products != null) {
            if (!products.isEmpty()) {
                products.get(0).one = "one";
            }
            productAdapter.setNewData(products);
        }

        if(loadingDialog!=null) loadingDialog.dismiss();
    }

    /**
     * Only closes the loading dialog.
     */
    @Override
    public void showPayInfo(BannerConfig config) {
        if(loadingDialog!=null) loadingDialog.dismiss();
    }

    @Override
    public void onTips(int ret) {

    }

    /**
     * Closes the dialog before the toast, so a failed load never leaves the spinner showing.
     */
    @Override
    public void onError(String msg) {
        if(loadingDialog!=null) loadingDialog.dismiss();
        ToastUtils.showToast(msg);
    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle(R.string.charge_coin);
        // Must be read before any presenter reply arrives, because showAccount and getData read
        // userInfo.
        userInfo = UserRepository.getCachedUserInfo();
        tv_content.setText(Html.fromHtml("收藏APP到微信里，下次打开<b><tt>【微信收藏】</tt></b>下载APP更方便、更私密哦!快来收藏吧~"));

        // Opens the gold history page in a web view through the host bridge; nothing happens when
        // no bridge is registered.
        getTitleBar().addRightText(R.string.str_coin_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HostBridge api = BridgeHolder.getBridge();
                if(api!=null) api.openWebPage(ChargeCoinActivity.this, "https://wallet.example/pay/history.php?type=gold", null, true, null);
            }
        });

        getTitleBar().addRightText(R.string.str_coin_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HostBridge api = BridgeHolder.getBridge();
                if(api!=null) api.openWebPage(ChargeCoinActivity.this, "https://wallet.example/pay/history.php?type=gold", null, true, null);
            }
        });

        // Must run before the broadcast text is built, so month and day hold the end date; on 6.14
        // the text runs from 6.14 to 6.15.
        calcEndDate();
        tv_broadcast.setText("为答谢广大用户的支持，" + getCurrentMonth() + "." + getCurrentDay() + " - " + month + "." + day + "日 充值享受优惠");
        productAdapter = new ProductAdapter();
        // Two columns, matching the span count of the GridLayoutManager below, with space_10 as
        // the gap.
        GridSpacingDecoration space = new GridSpacingDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);

        rcyclvProduct.addItemDecoration(space);
        GridLayoutManager layoutManager = new GridLayoutManager(ChargeCoinActivity.this, 2);
        rcyclvProduct.setLayoutManager(layoutManager);
        rcyclvProduct.setAdapter(productAdapter);
        // A product with an empty target goes to SelectChargeWayActivity as a serializable extra
        // under PRODUCT_KEY, which that screen reads back. A product with a target opens a chat
        // with that target instead.
        rcyclvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object product = adapter.getItem(position);
                if (product != null && product instanceof Product) {
                    Product currPro = (Product) product;
                    if (TextUtils.isEmpty(currPro.target)) {
                        startActivity(new Intent(ChargeCoinActivity.this, SelectChargeWayActivity.class).putExtra(SelectChargeWayActivity.PRODUCT_KEY,
                                (Product) product));
                    } else {
                        HostBridge api = BridgeHolder.getBridge();
                        if(api!=null) api.openChat(ChargeCoinActivity.this, currPro.target);
                    }
                }
            }
        });


        // Link share: picShare is cleared first so showCollectShare takes the link branch;
        // presenter must already exist from initData.
        btnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picShare = false;
                presenter.loadCollectShare();
            }
        });
        // Picture share: picShare is set first so the reply takes the poster branch.
        btnPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picShare = true;
                presenter.loadCollectShare();
            }
        });
    }

    /**
     * Builds a new dialog and presenter on every call, shows the dialog, then starts the load
     * whose results come back through showAccount and showProducts.
     */
    private void initData() {
        loadingDialog = new LoadingDialog(ChargeCoinActivity.this);
        presenter = new ProductPresenter(this);
        loadingDialog.show();
        presenter.loadAccountAndProducts();
    }

    // Works out the end date of the promotion into month and day.
    private String calcEndDate() {
        // Months grouped by length, stored as strings so they can be matched against
        // String.valueOf(month).
        final String[] LongMonth = {"1", "3", "5", "7", "8", "10", "12"};
        final String[] ShortMonth = {"4", "6", "9", "11"};
        List<String> longMonth = Arrays.asList(LongMonth);
        List<String> shortMonth = Arrays.asList(ShortMonth);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The end date is the day after today: 5.30 gives 5.31, 6.30 gives 7.1, 12.31 wraps to
        // 1.1, and 3.14 gives 3.15.
        if (day == 30) {
            if (longMonth.contains(String.valueOf(month))) {
                day = 31;
            }
            if (shortMonth.contains(String.valueOf(month))) {
                day = 1;
                month = (month == 12) ? 1 : month + 1;
            }
        } else if (day == 31) {
            day = 1;
            month = (month == 12) ? 1 : month + 1;
        } else {
            day++;
        }
        // Builds a dashed month-day suffix: month 3, day 5 gives "-03-05", and month 3, day 15
        // gives "-03-15".
        return (day < 10) ? "-0" + month + "-0" + day : "-0" + month + "-" + day;
    }

    /**
     * Reads a fresh Calendar on each call; it is static and needs no activity state.
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Adds 1 to the zero-based Calendar month, so March returns 3.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }



    /**
     * Closes a dialog that may still be showing and detaches this view from the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if(presenter!=null) presenter.detachView();
    }

    /**
     * A new intent reloads the account and products through a fresh dialog and presenter.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    // The share data arrives encrypted and Base64 encoded; the image is cached under the MD5 of its URL.
    @Override
    public void showCollectShare(final StoreBanner bannerCollect) {
        // Picture branch: storePosterUrl is Base64-decoded, decrypted with RequestSigner.libCode
        // and parsed as ShareConfig JSON.
        if (picShare) {
            Gson gson = new Gson();
            shareData = gson.fromJson(new String(CipherUtil.decrypt(Base64.decode(bannerCollect.storePosterUrl, Base64.DEFAULT), RequestSigner.libCode)), ShareConfig.class);
            String name = Md5Utils.md5Hex(shareData.image);
            final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            final String path = file.getAbsolutePath();
            // A cached file is shared at once. Otherwise the image is downloaded to that path and
            // shared in onComplete, while a failed download only shows a toast and nothing is
            // shared.
            if (file.exists()) {
                // share() sends shareData.image as the image, so the remote URL is replaced with
                // the local path first.
                shareData.image = path;
                share();
            } else {
                UserService2.download(shareData.image, path).subscribe(new AbstractTipSubscriber<ResponseBody>() {
                    @Override
                    public void showTip(String tip) {
                        ToastUtils.showToast("加载分享数据失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        shareData.image = path;
                        share();
                    }
                });
            }
        } else {
            // Link branch: storeLinkUrl is decoded the same way. The ShareInfo gets type 2 with
            // the title, content, target URL and image from the config.
            Gson gson = new Gson();
            shareData = gson.fromJson(new String(CipherUtil.decrypt(Base64.decode(bannerCollect.storeLinkUrl, Base64.DEFAULT), RequestSigner.libCode)), ShareConfig.class);
            final ShareInfo shareInfo = new ShareInfo();

            shareInfo.type = 2;
            shareInfo.title = shareData.title;
            shareInfo.content = shareData.content;
            shareInfo.targetUrl = shareData.targetUrl;
            shareInfo.imgUrl = shareData.img;
            shareInfo.shareType = 2;

            // The link image uses the same cache scheme, keyed on img rather than image.
            String name = Md5Utils.md5Hex(shareInfo.imgUrl);
            final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            final String path = file.getAbsolutePath();
            if (file.exists()) {
                shareInfo.imgUrl = path;
                if(shareApi==null) shareApi = BridgeHolder.getBridge();
                // Shares through the bridge on the platform given by the config's weixin field.
                shareApi.share(ChargeCoinActivity.this, shareData.weixin.platform, shareInfo, 0);
            } else {
                UserService2.download(shareData.img, path).subscribe(new AbstractTipSubscriber<ResponseBody>() {
                    @Override
                    public void showTip(String tip) {
                        ToastUtils.showToast("加载分享数据失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        shareInfo.imgUrl = path;
                        if(shareApi==null) shareApi = BridgeHolder.getBridge();
                        shareApi.share(ChargeCoinActivity.this, shareData.weixin.platform, shareInfo, 0);
                    }
                });
            }
        }
    }

    /**
     * Picture share of type 0, carrying only the local image path; shareData must already be set
     * by showCollectShare.
     */
    private void share() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.type = 0;
        shareInfo.imgUrl = shareData.image;
        shareInfo.shareType = 2;
        if (shareApi==null){
            shareApi = BridgeHolder.getBridge();
        }
        shareApi.share(this, shareData.weixin.platform, shareInfo, 0);
    }
}
