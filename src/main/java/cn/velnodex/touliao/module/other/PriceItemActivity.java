/*
 * Lists the price options for one call type and lets the user pick one. The intent's type extra
 * chooses the kind: 0 is video and 1 is voice. getContentView builds the RecyclerView and the
 * FeeRateAdapter. init adds two footer hints and loads the rates, recording the first item with
 * status 2 as the checked one. A tap on an item with status 1 calls purchaseRate. When the server
 * confirms, it moves the status-2 mark from the old item to the new one and stores the chosen
 * price name in the cached user info. Taps on other items instead lead to a toast or a dialog,
 * depending on the user's video verification state.
 */
package cn.velnodex.touliao.module.other;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velnodex.touliao.dialog.VideoPriceTipsDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.call.ConfigRepository;
import app.call.UserRepository;
import app.model.ChannelItem;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.AbstractTipSubscriber;
import app.net.response.InstanceHolder;
import app.util3.DensityUtils;
import app.util3.ToastUtils;
import f.g.a.loading.LoadingDialog;

import java.util.List;

/*
价格选择页面
 */
public class PriceItemActivity extends BaseActivity {

	/**
	 * Intent extra key for the call kind: 0 is video, 1 is voice, and a missing extra counts as 0.
	 */
	public static final String TYPE_EXTRA = "type";
	private int type = 0;
	private LoadingDialog loadingDialog;

	private FeeRateAdapter rateAdapter;

	/**
	 * Adapter index of the item with status 2, or -1 when there is none. It is set from the loaded
	 * list and again after each successful purchaseRate.
	 */
	private int checkedIndex = -1;

	private UserInfo2 userInfo;
	private RecyclerView recyclerView;

	/**
	 * Item clicks branch on the item's status. Status 1 selects the item. Anything else, including
	 * an already-checked item with status 2 or a null item, falls through to the verification
	 * checks. With no cached user, those taps do nothing.
	 */
	private OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
			ChannelItem rate = rateAdapter.getItem(position);
			if(rate != null && rate.getStatus() == 1){
				purchaseRate(rate,position);
			}else if(userInfo != null){
				// A videoVerified value of 2 shows an under-review toast and 0 opens the
				// verification dialog; any other value does nothing.
				if(userInfo.realmGet$videoVerified() == 2){
					ToastUtils.showToast("您的视频认证正在审核中，通过后就可以设置价格了哦~");
				}else if(userInfo.realmGet$videoVerified() == 0){
					//进入是否视频认证 dialog
					VideoPriceTipsDialog dialog = new VideoPriceTipsDialog();
					dialog.showDialog(getSupportFragmentManager(),null);
				}
			}
		}
	};

	@Override
	public void init() {
		Intent intent = getIntent();
		if (intent != null) {
			type = intent.getIntExtra(TYPE_EXTRA, 0);
		}

		// Any type other than 0 is titled as voice.
		setTitle(type == 0 ? R.string.video_answer : R.string.voice_answer);

		TextView footerView = new TextView(this);
		// The hint text also only treats type 1 as voice, so other values show the video hint.
		footerView.setText(type == 1 ? R.string.hint_price_setting_audio
								   : R.string.hint_price_setting_video);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.space_15), 0, 0);
		// rateAdapter is created in getContentView, so init relies on that method having run
		// first.
		rateAdapter.addFooterView(footerView);
		rateAdapter.addFooterView(createChargeLimitView());

		// The second argument says whether a cached rate list may be used. It comes from a stored
		// flag that defaults to false.
		ConfigRepository.getRates(type, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
			.subscribe(new AbstractTipSubscriber<List<ChannelItem>>() {
					@Override
					public void showTip(String tips) {
						ToastUtils.showToast(tips);
					}

					@Override
					public void onNext(List<ChannelItem> rates) {
						// The loop stops at the first status-2 item, so with items of status 1, 2,
						// 2 checkedIndex becomes 1. With no status-2 item it keeps its previous
						// value, which starts at -1.
						for (int i = 0; i < rates.size(); i++) {
							if (rates.get(i).getStatus() == 2) {
								checkedIndex = i;
								break;
							}
						}
						rateAdapter.setNewData(rates);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void initView() {
		initTitleBar();
		loadingDialog = new LoadingDialog(this);
		// The cached user is read once here and later used by item clicks; purchaseRate re-reads
		// it before saving.
		userInfo = UserRepository.getCachedUserInfo();
		// An unverified user (videoVerified 0) sees the verification dialog as soon as the page
		// opens.
		if(userInfo != null && userInfo.realmGet$videoVerified() == 0){
			VideoPriceTipsDialog dialog = new VideoPriceTipsDialog();
			dialog.showDialog(getSupportFragmentManager(),null);
		}
	}

	private View createChargeLimitView() {
		TextView textView = new TextView(this);
		// -1 for both sizes is MATCH_PARENT.
		textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

		// dp is converted to pixels so the 20 dp padding is the same on every screen density.
		int size = DensityUtils.dpToPx(20.0F);
		textView.setPadding(size, size, size, size);

		textView.setText(R.string.hint_video_charge_limit);
		textView.setTextSize(12);
		textView.setTextColor(ContextCompat.getColor(this, R.color.black_999999));
		return textView;
	}

	@Override
	public View getContentView() {
		recyclerView = new RecyclerView(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		rateAdapter = new FeeRateAdapter();
		recyclerView.setAdapter(rateAdapter);

		recyclerView.addOnItemTouchListener(itemClickListener);
		return recyclerView;
	}

	public void purchaseRate(final ChannelItem rate, final int position) {
		// Showing a dialog on a finishing activity is skipped; the request is still sent.
		if (!isFinishing()) {
			loadingDialog.show();
		}

		// The adapter keeps its current marks until the server accepts, so a failed request
		// changes nothing but shows the tip.
		ConfigRepository.requestBinding(type, rate.getCid())
			.subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
				@Override
				public void showTip(String tips) {
					ToastUtils.showToast(tips);
					loadingDialog.dismiss();
				}

				@Override
				public void onSuccess(InstanceHolder t) {
					// Example: checkedIndex is 1 and the user taps position 3. Item 1 goes back to
					// status 1, item 3 becomes status 2, both rows are redrawn, and checkedIndex
					// becomes 3.
					if (checkedIndex >= 0) {
						//取消之前选中的价格
						ChannelItem old = rateAdapter.getItem(checkedIndex);
						if(old != null){
							old.setStatus(1);
							rateAdapter.notifyItemChanged(checkedIndex);
						}
					}
					rate.setStatus(2);
					rateAdapter.notifyItemChanged(position);
					checkedIndex = position;

					UserInfo2 userInfo = UserRepository.getCachedUserInfo();
					if (userInfo != null) {
						// Only type 1 and type 0 update a rate text; any other type still saves
						// the unchanged user info.
						if (type == 1) {
							userInfo.realmSet$audioRateText(rate.realmGet$name());
						}
						if (type == 0) {
							userInfo.realmSet$videoRateText(rate.realmGet$name());
						}

						// The cached user is written back so other screens that read the rate text
						// from it see the new price name.
						UserRepository.saveUserInfo(userInfo);
					}
					loadingDialog.dismiss();
				}
			});
	}

	/**
	 * Binds one rate per row: its name, its description, and a check icon. Status 2 shows the
	 * checked image and any other status shows the unchecked one. Whether status is 0 decides the
	 * icon's visibility.
	 */
	public static class FeeRateAdapter extends BaseQuickAdapter<ChannelItem, BaseViewHolder> {

		public FeeRateAdapter() {
			super(R.layout.list_item_fee_rate);
		}

		@Override
		public void convert(BaseViewHolder helper, ChannelItem item) {
			helper.setText(R.id.tv_content, item.realmGet$name())
					.setText(R.id.tv_level, item.realmGet$desc())
					.setGone(R.id.iv_check, item.getStatus() != 0)
					.setImageResource(R.id.iv_check, item.getStatus() == 2
							? R.mipmap.ic_check
							: R.mipmap.ic_uncheck);
		}
	}

	@Override
	public int getContentViewId() {
		// Returns 0 instead of a layout id; the content of this screen is the RecyclerView built
		// in code in getContentView.
		return 0;
	}
}
