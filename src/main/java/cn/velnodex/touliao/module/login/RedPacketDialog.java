/*
 * Shows one red packet in a dialog. The packet comes from the arguments Bundle or the chained
 * setters, and init fills in the avatar, name, remark and tip link. init then picks a state: an
 * error text when the packet has no money, the opened amount when flagged as opened, or the
 * layout's initial look otherwise. Tapping open asks UserRepository to grab the packet and, on
 * success, switches to the opened state using the amount the server returns. Tapping the tip link
 * passes the button's tag to UriRouter and closes the dialog.
 */
package cn.velnodex.touliao.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.uri.action.UriRouter;

import app.ids.base.BaseDialogFragment;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.util3.DensityUtils;
import app.call.UserRepository;
import app.model.RechargeInfo;
import app.net.response.AbstractTipSingleObserver;

public class RedPacketDialog extends BaseDialogFragment {

  public static final String KEY_RED_PACKET = "red_packet";
  public static final String KEY_RED_OPENED = "red_opened";
  public static final String KEY_RED_ERROR = "red_error";

  @BindView(R.id.iv_header) public ImageView ivHeader;
  @BindView(R.id.tv_name) public TextView tvName;
  @BindView(R.id.tv_remark) public TextView tv_remark;


  @BindView(R.id.btn_open) public Button btnOpen;
  @BindView(R.id.layout_opened) public View layoutOpened;
  @BindView(R.id.tv_opened) public TextView tvOpened;
  @BindView(R.id.btn_close) public ImageButton btnClose;
  @BindView(R.id.tv_error) public TextView tvError;
  @BindView(R.id.tv_detail_tips) public TextView tv_detail_tips;

  private UserUpdateResp.Redpacket redPacket;
  /**
   * Only init reads this flag, so it must be set through setOpened or the arguments before init
   * runs.
   */
  private boolean opened = false;


  /**
   * Forwards to showOpened, which touches the bound views, so it may only be called once the
   * dialog's views are bound.
   */
  public static void notifyOpened(RedPacketDialog redDialog, String money){
    redDialog.showOpened(money);
  }


  /**
   * Hides the open button and the error text, and shows the opened layout with the given amount
   * text.
   */
  private void showOpened(String money){
    btnOpen.setVisibility(View.GONE);
    layoutOpened.setVisibility(View.VISIBLE);
    tvError.setVisibility(View.GONE);
    tvOpened.setText(money);
  }

  @Override public int getDialogWidth() {
    return DensityUtils.dp2px(350.0F);
  }

  @Override public int getDialogHeight() {
    // The height comes from the screen width, not the height: if dp2px(150) gives 450 px, a 1080
    // px wide screen yields 630 px.
    return DensityUtils.screenWidth - DensityUtils.dp2px(150.0F);
  }

  @Override public void initArguments(Bundle arguments) {
    super.initArguments(arguments);
    // A non-null Bundle replaces both values. If KEY_RED_OPENED is absent, opened becomes false
    // even if setOpened(true) was called before.
    if(arguments != null){
      redPacket = (UserUpdateResp.Redpacket) arguments.getSerializable(KEY_RED_PACKET);
      opened = arguments.getBoolean(KEY_RED_OPENED, false);
    }
  }

  public RedPacketDialog setOpened(boolean opened){
    this.opened = opened;
    return this;
  }

  public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket redPacket) {
    this.redPacket = redPacket;
    return this;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_red_packet;
  }

  @Override public void init() {
    // With no packet, every view keeps its layout default and no header data is shown.
    if(redPacket == null) return;

    // An empty or null money string takes this branch whatever the opened flag says, so the error
    // text wins over the opened state.
    if(TextUtils.isEmpty(redPacket.money)){//没有金额时直接显示错误
      btnOpen.setVisibility(View.GONE);
      layoutOpened.setVisibility(View.GONE);
      tvError.setVisibility(View.VISIBLE);
      tvError.setText(redPacket.content);//显示红包领取错误内容

    }else{
      // When not opened, visibility is left as the layout defines it.
      if(opened) showOpened(redPacket.money);//打开已领完的红包
    }
    // The tip text is set only when a button is present; the tap handler checks the same condition
    // before routing.
    if (redPacket.button != null) {
      tv_detail_tips.setText(redPacket.button.realmGet$text());
    }
    ImageLoaderUtils.loadPlaceholder(redPacket.avatar, ivHeader);
    tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
    tv_remark.setText(redPacket.description);
  }

  @OnClick({R.id.btn_close, R.id.btn_open, R.id.tv_detail_tips})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_close:
        dismissDialog();
        break;
      case R.id.btn_open:
        if(redPacket == null) return;

        // Failures reach showTip and appear as a toast. On success the amount shown is
        // wrapper.money from the response, not redPacket.money.
        UserRepository.grabRedPacket(redPacket.redpacketId)
            .subscribe(new AbstractTipSingleObserver<RechargeInfo>() {
              @Override
              public void showTip(String errorMsg) {
                ToastUtils.showToast(errorMsg);
              }

              @Override
              public void onSuccess(RechargeInfo wrapper) {
                notifyOpened(RedPacketDialog.this, wrapper.money);
              }
            });

        break;
      case R.id.tv_detail_tips:
        // Without a packet button the tap does nothing and the dialog stays open; the dialog is
        // dismissed only after the URI has been handed on.
        if(redPacket != null && redPacket.button != null) {
          UriRouter.handleUri(getActivity(), redPacket.button.realmGet$tag());
          dismissDialog();
        }
        break;
      default:
        break;
    }
  }
}
