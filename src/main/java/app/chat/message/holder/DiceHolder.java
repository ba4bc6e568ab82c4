/*
 * Shows a dice roll as an image. bindData clears the view, reads the point from either of two
 * attachment kinds, and then either plays an animation once or shows a static face. The one-time
 * animation is keyed on a "tag_dice" entry in the message's local extension. That entry is removed
 * from the map before the animation starts. When the animation ends, the trimmed map is written
 * back to the message and saved through the message service, so later binds show the still image.
 */
package app.chat.message.holder;

import android.widget.ImageView;

import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.util3.DensityUtils;
import app.util3.DiceImageUtils;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class DiceHolder extends BaseViewHolder {

    private ImageView diceView;

    public DiceHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shake_sieves_item;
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

        // Cleared first so that a recycled row never keeps the previous message's dice when this
        // bind returns early.
        diceView.setImageResource(0);

        BaseCustomMsg baseCustomMsg = (BaseCustomMsg)message.getAttachment();
        if (baseCustomMsg == null) {
            return;
        }

        // A point of 0 means none was found. That happens with other BaseCustomMsg subclasses, and
        // the bind then stops with an empty image.
        int dice = 0;
        if (baseCustomMsg instanceof CommonTextMsg) {
            CommonTextMsg msg = (CommonTextMsg) baseCustomMsg;
            dice = msg.datas.realmGet$dicePoint();
        } else if (baseCustomMsg instanceof LiveDiceMsg) {
            LiveDiceMsg liveDiceMsg = (LiveDiceMsg) baseCustomMsg;
            dice = liveDiceMsg.dicePoint;
        }

        if (dice == 0) {
            return;
        }

        Map<String,Object> localExtension = message.getLocalExtension();
        boolean needLoadGif = false;
        if (localExtension != null) {
            // needLoadGif is reassigned for each key, but the loop breaks as soon as it matches,
            // so it ends true only if "tag_dice" is present. Breaking right after the remove keeps
            // the loop from continuing over the changed key set.
            for (String key : localExtension.keySet()) {
                needLoadGif = "tag_dice".equals(key);
                if (needLoadGif) {
                    localExtension.remove(key);
                    break;
                }
            }
        }

        // 首次展示时播放动画，结束后保存已去掉标记的本地扩展
        if (needLoadGif) {
            // Captures the message being bound now, so the end callback saves this message even if
            // the holder is bound to another one later.
            final IMMessage boundMessage = message;
            // Animates into the dice view at a target size of 60 dp.
            DiceImageUtils.loadDiceAnimation(this.diceView, DensityUtils.dpToPx(60), dice, new DiceImageUtils.DiceAnimationCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    // The map no longer holds "tag_dice", so saving it stops the animation from
                    // playing again.
                    boundMessage.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(boundMessage);
                }
            });
        } else {
            this.diceView.setImageResource(DiceImageUtils.getDiceResource(dice));
        }
    }

    @Override
    public void findViews() {
        diceView = (ImageView) findViewById(R.id.diceView);
    }

}
