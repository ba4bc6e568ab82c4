/*
 * Tracks gift combo state: it maps a combo count to the drawable, icon, animation file and effect
 * background for its tier, builds keys that decide whether two send records belong to the same
 * combo, keeps a list of reward messages that callers look up and remove, and passes combo changes
 * on to registered callbacks. One shared instance comes from getInstance, while the tier and key
 * helpers are static. Unregistering any callback empties the whole reward list.
 */
package f.g.a.gift.combo;

import androidx.annotation.DrawableRes;

import com.mo.chat.R;

import app.model.GiftSendRecord;
import app.model.GiftRewardMessage;

import com.dalretec.modellib.data.model.GiftReward;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 礼物连送进度管理者
 */
public class ComboGiftManager {

    private static ComboGiftManager instance;
    //礼物奖励消息
    private List<GiftRewardMessage> prizes = new ArrayList<>();
    /**
     * Listeners run in registration order; the same callback can be added twice and then runs
     * twice.
     */
    private List<ComboCallback> callbacks = new ArrayList<>();

    /**
     * Two records match only when both are non-null and their modelKey strings are equal.
     */
    public static boolean isSameModel(GiftSendRecord m1, GiftSendRecord m2) {
        return m1 == null || m2 == null ? false : modelKey(m1).equals(modelKey(m2));
    }

    /**
     * Like isSameModel, but for single-count records the key also carries multiAmount, so two
     * sends of one gift with different multiAmount values do not match.
     */
    public static boolean isSameMultiModel(GiftSendRecord m1, GiftSendRecord m2) {
        return m1 == null || m2 == null ? false : multiModelKey(m1, true).equals(multiModelKey(m2, true));
    }

    @DrawableRes
    public static int comboGiftBackground(int count) {
        // Tiers are tested from the highest threshold down and the first hit wins: 600 fails 9999,
        // 3344 and 1314, passes 520 and gets bg_combo_gift_2; anything under 520 falls to tier 1.
        if (count >= ComboCallback.THRESHOLD_5) {
            return R.drawable.bg_combo_gift_5;
        } else if (count >= ComboCallback.THRESHOLD_4) {
            return R.drawable.bg_combo_gift_4;
        } else if (count >= ComboCallback.THRESHOLD_3) {
            return R.drawable.bg_combo_gift_3;
        } else if (count >= ComboCallback.THRESHOLD_2) {
            return R.drawable.bg_combo_gift_2;
        }
        return R.drawable.bg_combo_gift_1;
    }

    @DrawableRes
    public static int comboEffectIcon(int count) {
        // Has one more tier than the other helpers: counts 30 to 519 get ic_effect_1, and only
        // counts below 30 get ic_effect_n.
        if (count >= ComboCallback.THRESHOLD_5) {
            return R.drawable.ic_effect_5;
        } else if (count >= ComboCallback.THRESHOLD_4) {
            return R.drawable.ic_effect_4;
        } else if (count >= ComboCallback.THRESHOLD_3) {
            return R.drawable.ic_effect_3;
        } else if (count >= ComboCallback.THRESHOLD_2) {
            return R.drawable.ic_effect_2;
        } else if (count >= ComboCallback.THRESHOLD_1) {
            return R.drawable.ic_effect_1;
        }
        return R.drawable.ic_effect_n;
    }

    public static String comboEffectSvga(int count) {
        // Below 520 this returns an empty string, meaning no animation file for that count.
        if (count >= ComboCallback.THRESHOLD_5) {
            return "effect_max_3.svga";
        } else if (count >= ComboCallback.THRESHOLD_4) {
            return "effect_4.svga";
        } else if (count >= ComboCallback.THRESHOLD_3) {
            return "effect_3.svga";
        } else if (count >= ComboCallback.THRESHOLD_2) {
            return "effect_2.svga";
        }
        return "";
    }

    @DrawableRes
    public static int comboEffectBackground(int count) {
        // Returns 0 below 520; 0 is never a valid Android resource id, so it stands for no effect
        // background.
        if (count >= ComboCallback.THRESHOLD_5) {
            return R.drawable.bg_combo_gift_effect_5;
        } else if (count >= ComboCallback.THRESHOLD_4) {
            return R.drawable.bg_combo_gift_effect_4;
        } else if (count >= ComboCallback.THRESHOLD_3) {
            return R.drawable.bg_combo_gift_effect_3;
        } else if (count >= ComboCallback.THRESHOLD_2) {
            return R.drawable.bg_combo_gift_effect_2;
        }
        return 0;
    }

    public static ComboGiftManager getInstance() {
        if (instance == null) {
            synchronized (ComboGiftManager.class) {
                if (instance == null) {
                    instance = new ComboGiftManager();
                }
            }
        }
        return instance;
    }

    public static String modelKey(GiftSendRecord m) {
        return multiModelKey(m, false);
    }

    /**
     * When giftCount is above 1, the key adds giftCount and receiveTime, so each batch stays apart
     * even from an identical batch received at another time. Otherwise the key is sendUserId,
     * forward and id, plus multiAmount only when multiCompare is true; e.g. sendUserId u1, forward
     * u2 and id 7 give u1u27, and with multiAmount 3 it becomes u1u273.
     */
    private static String multiModelKey(GiftSendRecord m, boolean multiCompare) {
        if (m == null) {
            return "";
        }
        if (m.giftCount > 1) {
            return m.sendUserId + m.forward + m.id + m.giftCount + m.receiveTime;
        }
        return m.sendUserId + m.forward + m.id + (multiCompare ? m.multiAmount : "");
    }

    public void addPrize(GiftRewardMessage msg) {
        if (prizes != null && msg != null) {
            prizes.add(msg);
        }
    }

    public void clearPrizes() {
        if (prizes != null) {
            prizes.clear();
        }
    }

    /**
     * The list is iterated directly, so registering or unregistering from inside onComboChanged
     * would end the loop with ConcurrentModificationException; a null model notifies nobody.
     */
    public void notifyCallbacks(GiftSendRecord model) {
        if (model == null) return;
        for (ComboCallback callback : callbacks) {
            callback.onComboChanged(model);
        }
    }

    /**
     * Scans every message and keeps the last one whose forward equals tUserId and whose reward
     * giftid equals giftId. A null message or null reward anywhere in the list ends the scan with
     * null, even after a match, and an empty list also gives null.
     */
    public GiftReward findGiftReward(String tUserId, String giftId) {
        if (prizes == null || prizes.size() == 0) {
            return null;
        }
        GiftReward result = null;
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.get(i) == null || prizes.get(i).reward == null) {
                return null;
            }
            if (prizes.get(i).forward.equals(tUserId) && prizes.get(i).reward.giftid.equals(giftId)) {
                result = prizes.get(i).reward;
            }
        }
        return result;
    }

    /**
     * 注册连送礼物回调
     *
     * @param callback 连送礼物回调
     * @param onoff    添加/清除
     */
    public void registerCallback(ComboCallback callback, boolean onoff) {
        if (callback == null) {
            return;
        }
        // Unregistering empties the reward list for every listener, not only the one being
        // removed.
        if (onoff) {
            callbacks.add(callback);
        } else {
            clearPrizes();
            callbacks.remove(callback);
        }
    }

    /**
     * Removes every stored message whose reward has the same sign and winning as m, going through
     * the iterator so removal during the walk is allowed.
     */
    public void removePrize(GiftReward m) {
        if (prizes == null || prizes.isEmpty() || m == null) {
            return;
        }
        Iterator<GiftRewardMessage> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            GiftRewardMessage message = iterator.next();
            GiftReward reward = message.reward;
            if (reward != null && reward.sign.equals(m.sign) && reward.winning.equals(m.winning)) {
                iterator.remove();
            }
        }
    }

    /**
     * Thresholds are combo counts in descending tiers, and the tier helpers above compare against
     * them starting at THRESHOLD_5.
     */
    public interface ComboCallback {
        int THRESHOLD_5 = 9999;
        int THRESHOLD_4 = 3344;
        int THRESHOLD_3 = 1314;
        int THRESHOLD_2 = 520;
        int THRESHOLD_1 = 30;

        void onComboChanged(GiftSendRecord m);
    }
}
