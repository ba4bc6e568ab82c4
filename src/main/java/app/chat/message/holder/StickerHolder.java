/*
 * Shows a sticker message. The attachment's catalog and chartlet are resolved to a URL through
 * StickerManager, and Glide loads that URL into an image view capped at the layout's maximum
 * width.
 */
package app.chat.message.holder;

import android.widget.ImageView;

import app.im.kit.ui.business.session.emoji.StickerManager;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.business.session.viewholder.MessageLayoutUtils;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;

import com.mo.chat.R;

public class StickerHolder extends BaseViewHolder {

    private ImageView stickerView;

    public StickerHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    @Override
    public void bindData() {
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // With no attachment, no load starts and the view keeps whatever image it already had.
        if (attachment == null) {
            return;
        }

        // With disk caching turned off, each bind loads from memory or the network. A failed load
        // shows the failed-image drawable.
        com.bumptech.glide.Glide.with(context)
                .load(StickerManager.getInstance().getStickerUrl(attachment.getCatalog(), attachment.getChartlet()))
                .apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.nim_default_img_failed)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(stickerView);
    }

    @Override
    public void findViews() {
        stickerView = (ImageView) findViewById(R.id.message_item_sticker_image);
        // The width cap is set once, when the view is looked up, and not on each bind.
        stickerView.setMaxWidth(MessageLayoutUtils.getMaxWidth());

    }

}
