/*
 * Renders a gift message. It styles the bubble by direction, writes a "name X count" line, places
 * the gift icon and the recipient's avatar on opposite sides, and sets a title naming the
 * recipient or recipients. bindData drives all of this using the six views found in findViews.
 * bindAvatars and applyBubbleStyle both branch on isMyMessage. For the user's own messages the
 * gift sits on the left and the avatar on the right; for other messages the sides are swapped.
 */
package app.chat.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.im.kit.ui.config.AppConfigManager;
import app.image.transform.ImageLoaderUtils;
import app.image.transform.RoundedCornersTransformation;
import app.util3.DensityUtils;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * Function: 礼物消息的ViewHolder
 */
public class GiftHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView giftCountView;

    public ImageView giftLeftView;
    public ImageView userLeftView;
    public ImageView giftRightView;
    public ImageView userRightView;

    public GiftHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    private void bindAvatars(String src, String toUserAvatarSmall) {
        message.getSessionType();

        // On each side, the view that is not used is set to GONE. This stops a recycled row from
        // showing both the left and right copies.
        ImageView giftView = isMyMessage() ? giftLeftView : giftRightView;
        ImageView giftOtherView = isMyMessage() ? giftRightView : giftLeftView;
        giftView.setVisibility(View.VISIBLE);
        giftOtherView.setVisibility(View.GONE);

        ImageView userView = isMyMessage() ? userRightView : userLeftView;
        ImageView otherView = isMyMessage() ? userLeftView : userRightView;
        userView.setVisibility(View.VISIBLE);
        otherView.setVisibility(View.GONE);

        ImageLoaderUtils.loadPlaceholder(src, giftView);
        // An empty avatar URL hides the avatar view. That includes the "" that bindData passes
        // when there is no recipient info.
        if (!TextUtils.isEmpty(toUserAvatarSmall)) {
            ImageLoaderUtils.loadTransformed(toUserAvatarSmall, userView, new RoundedCornersTransformation(5));
        } else {
            userView.setVisibility(View.GONE);
        }
    }

    private void applyBubbleStyle() {
        // Own messages use left-to-right direction, the self bubble from app config, a wider left
        // padding (15 dp against 10 dp) and a black title. Other messages mirror this with
        // right-to-left direction, the other bubble, a wider right padding and a white title.
        if (isMyMessage()) {
            ViewCompat.setLayoutDirection(contentView, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentView.setBackgroundResource(AppConfigManager.getConfig().selfBubbleRes);
            contentView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(8),DensityUtils.dpToPx(10), DensityUtils.dpToPx(8));
            titleView.setTextColor(Color.BLACK);
        } else {
            ViewCompat.setLayoutDirection(contentView, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentView.setBackgroundResource(AppConfigManager.getConfig().otherBubbleRes);
            contentView.setPadding(DensityUtils.dpToPx(10), DensityUtils.dpToPx(8), DensityUtils.dpToPx(15), DensityUtils.dpToPx(8));
            titleView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void bindData() {
        // Styled before the null checks, so a row with no usable attachment still gets the bubble
        // for its direction.
        applyBubbleStyle();

        GiftChatMsg msg = (GiftChatMsg) message.getAttachment();
        if (msg == null) {
            return;
        }
        GiftInfo giftInfo = msg.info;
        if (giftInfo == null || giftInfo.gift == null) {
            return;
        }

        String giftName = giftInfo.gift.realmGet$name();
        String giftIcon = giftInfo.gift.realmGet$src();
        int giftCount = giftInfo.number;
        // For example, name "Rose" with number 3 gives "Rose X 3".
        giftCountView.setText(String.format("%s X %s", giftName, giftCount));

        MsgUserInfo toUserInfo = msg.info.toUserInfo;
        // The empty string tells bindAvatars to hide the avatar.
        String toUserAvatarSmall = toUserInfo == null ? "" : toUserInfo.avatar;

        bindAvatars(giftIcon, toUserAvatarSmall);

        if (toUserInfo == null) {
            // With no recipient info, a generic "sent a gift" title is used.
            titleView.setText("送出礼物");
        } else {
            // With more than one entry in to, the first recipient's nickname is followed by the
            // total. For example, "Amy" with 3 recipients gives "Amy等共3人", and the title becomes
            // "送给 Amy等共3人".
            String toUserName = (msg.info.to.size() > 1) ? String.format("%s等共%s人", toUserInfo.nickname, msg.info.to.size()) : toUserInfo.nickname;
            titleView.setText(String.format("送给 %s", toUserName));
        }

    }

    @Override
    public void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        giftCountView = (TextView) findViewById(R.id.tv_gift_sum);
        giftLeftView = (ImageView) findViewById(R.id.iv_gift_left);
        userLeftView = (ImageView) findViewById(R.id.iv_user_left);
        giftRightView = (ImageView) findViewById(R.id.iv_gift_right);
        userRightView = (ImageView) findViewById(R.id.iv_user_right);
    }
}
