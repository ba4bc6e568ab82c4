/*
 * Lets the combo animation code report that a gift combo finished, forwarding each report to the
 * single listener set on a shared instance; isSameCombo compares records by sender, forward, gift
 * id and count.
 */
package f.g.a.gift.combo;

import app.model.GiftSendRecord;

/**
 * 礼物连送动画消失辅助类，外层可以通过设置监听来获取回调
 */
public class ComboDismissHelper {
    private DismissListener dismissListener;
    private static ComboDismissHelper instance;

    public static boolean isSameCombo(GiftSendRecord m1, GiftSendRecord m2) {
        return m1 == null || m2 == null ? false : comboKey(m1).equals(comboKey(m2));
    }

    public static ComboDismissHelper getInstance() {
        if (instance == null) {
            synchronized (ComboGiftManager.class) {
                if (instance == null) {
                    instance = new ComboDismissHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike ComboGiftManager's keys, receiveTime is left out, so identical batches received at
     * different times count as the same combo.
     */
    private static String comboKey(GiftSendRecord m) {
        if (m == null) {
            return "";
        }
        return m.sendUserId + m.forward + m.id + m.giftCount;
    }

    public void notifyDismiss(GiftSendRecord model) {
        if (model == null) return;
        // Reading the field once means a clearListener between the check and the call cannot cause
        // a null dereference.
        DismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss2(model);
        }
    }

    public void clearListener() {
        if (dismissListener != null) {
            dismissListener = null;
        }
    }

    public void setDismissListener(DismissListener animDismiss) {
        this.dismissListener = animDismiss;
    }

    public interface DismissListener {
        void onDismiss2(GiftSendRecord model);
    }
}
