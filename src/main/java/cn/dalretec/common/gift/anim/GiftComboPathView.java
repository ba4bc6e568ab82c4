/*
 * One combo row of GiftComboLayout, holding at most one child animation view and the
 * GiftSendRecord it shows. bindModel picks the child type by giftCount, and updateModel pushes a
 * newer record into a simple child. The states the layout reads come from the record's breakCombo
 * field and the child's canShow.
 */
package cn.dalretec.common.gift.anim;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.model.GiftSendRecord;

public class GiftComboPathView extends RelativeLayout {

    private GiftSendRecord model;

    public GiftComboPathView(Context context) {
        super(context);
        generateId();
    }

    /**
     * The generated id lets GiftComboLayout place later rows BELOW this one.
     */
    private void generateId() {
        setId(View.generateViewId());
    }

    /**
     * A giftCount above 1 gets a GiftComboAnimView and every other record a
     * GiftSimpleComboAnimView. Any previous child is removed first, so the row never holds two.
     */
    public void bindModel(GiftSendRecord model_) {
        if (model_ == null) {
            return;
        }
        this.model = model_;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (model.giftCount > 1) {
            GiftComboAnimView comboAnimView = new GiftComboAnimView(getContext());
            comboAnimView.setData(model_);
            addView(comboAnimView);
        } else {
            GiftSimpleComboAnimView simpleComboAnimView = new GiftSimpleComboAnimView(getContext());
            simpleComboAnimView.setData(model_);
            addView(simpleComboAnimView);
        }
    }

    public void clear() {
        removeAllViews();
        model = null;
    }

    public boolean isCompleted() {
        return model != null && model.breakCombo;
    }

    /**
     * An empty row is never ready, a simple child defers to canShow, and any other child is always
     * ready.
     */
    public boolean isReadyForUpdate() {
        if (getChildCount() <= 0) {
            return false;
        }
        View child = getChildAt(0);
        if (child instanceof GiftSimpleComboAnimView) {
            return ((GiftSimpleComboAnimView) child).canShow();
        }
        return true;
    }

    /**
     * Sets the flag on the bound record object itself, so every holder of that same record sees it
     * as completed.
     */
    public void markCompleted() {
        if (model == null) {
            return;
        }
        model.breakCombo = true;
    }

    /**
     * The record is always replaced, but only a GiftSimpleComboAnimView child is refreshed with
     * it.
     */
    public void updateModel(GiftSendRecord model_) {
        if (model_ == null) {
            return;
        }
        this.model = model_;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            if (child instanceof GiftSimpleComboAnimView) {
                ((GiftSimpleComboAnimView) child).refreshCombo(model_);
            }
        }
    }

    public GiftSendRecord getModel(){
        return model;
    }
}
