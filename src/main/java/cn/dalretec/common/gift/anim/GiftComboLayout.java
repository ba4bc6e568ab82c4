/*
 * Shows combo gift records in a fixed set of stacked GiftComboPathView rows (two by default) and
 * queues records that find no free row. Records arrive through onGiftModel, which updates or
 * completes a row already showing the same combo, or otherwise passes the record to enqueueModel.
 * dispatchQueuedModel then binds the queue head to the first row with no children. The
 * ComboGiftManager callback posts MSG_ADD, and handleMessage clears the matching rows and serves
 * the queue again. release undoes the registration made in initViews.
 */
package cn.dalretec.common.gift.anim;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.model.GiftSendRecord;

import app.util3.DensityUtils;

import f.g.a.gift.combo.ComboGiftManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 礼物combo
 */
public class GiftComboLayout extends RelativeLayout implements ComboGiftManager.ComboCallback, Handler.Callback {

    /**
     * Created in initViews with the creating thread's looper, so messages posted from
     * onComboChanged are handled on that thread.
     */
    private Handler handler;

    private static final int MSG_NEXT = 1;
    private static final int MSG_ADD = 2;
    /**
     * Read only in initViews, so changing it after construction adds no rows.
     */
    private int pathCount = 2;
    /**
     * Rows counted as free. Its size only decides whether another dispatch is scheduled; the free
     * row itself is found by child count.
     */
    private List<GiftComboPathView> idleViews = new ArrayList<>();
    private List<GiftComboPathView> allViews = new ArrayList<>();
    /**
     * Records waiting for a free row, oldest first.
     */
    private List<GiftSendRecord> modelQueue = new ArrayList<>();
    public GiftComboLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Example: with two rows, the first showing a combo and the second empty, the head of
     * modelQueue is bound to the second row.
     */
    private void dispatchQueuedModel() {
        GiftComboPathView view = null;
        for (int i = 0; i < allViews.size(); i++) {
            if (allViews.get(i).getChildCount() <= 0) {
                view = allViews.get(i);
                break;
            }
        }

        // With no empty row the record simply stays queued until handleMessage clears a row.
        if (view == null) {
            return;
        }

        if (modelQueue.isEmpty()) {
            return;
        }

        GiftSendRecord model = modelQueue.get(0);
        view.bindModel(model);
        modelQueue.remove(0);
        idleViews.remove(view);
        // Each further dispatch goes through the handler, so queued records are bound one per
        // message rather than in a loop.
        if(idleViews.size()>0){
            handler.sendEmptyMessage(MSG_NEXT);
        }
    }

    private void enqueueModel(GiftSendRecord model) {
        String key = ComboGiftManager.modelKey(model);
        // A single gift repeated as a combo (multiAmount above 1) is merged with a queued entry
        // instead of being added. The search runs from the newest entry, and the first record with
        // the same key keeps the higher count. For example, queued 3 and incoming 5 leave one
        // entry at 5.
        if (model.giftCount <= 1 && model.multiAmount > 1) {
            for (int i = modelQueue.size() - 1; i >= 0; i--) {
                GiftSendRecord queued = modelQueue.get(i);
                if (!ComboGiftManager.modelKey(queued).equals(key)) {
                    continue;
                }
                queued.multiAmount = Math.max(queued.multiAmount, model.multiAmount);
                return;
            }
        }
        // startCombo keeps the count the record had when it entered the queue.
        model.startCombo = model.multiAmount;
        Log.e("numupdate addToQueue", model.multiAmount + ",start = " + model.startCombo);
        modelQueue.add(model);
        dispatchQueuedModel();
    }

    private void initViews(){
        RelativeLayout preView = null;
        for (int i = 0; i < pathCount; i++) {
            GiftComboPathView lineAnimView = new GiftComboPathView(getContext());
            // Each row is 150dp tall. From the second row on, it sits below the previous one with
            // an 80dp negative top margin, so consecutive rows overlap by 80dp.
            LayoutParams lineViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(150));
            if (i>0){
                lineViewParams.topMargin = -DensityUtils.dp2px(80);
                // BELOW needs a real id on the previous row, which GiftComboPathView assigns to
                // itself in its constructor.
                lineViewParams.addRule(RelativeLayout.BELOW,preView.getId());
            }
            lineAnimView.setLayoutParams(lineViewParams);
            preView = lineAnimView;
            addView(lineAnimView);
            allViews.add(lineAnimView);
            idleViews.add(lineAnimView);
        }
        // Registered with true here and unregistered with false in release.
        ComboGiftManager.getInstance().registerCallback(this,true);
        handler = new Handler(this);
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void getQueueNext() {
        if (modelQueue.isEmpty()) {
            return;
        }
        dispatchQueuedModel();
    }
    /**
     * Only posts the record as MSG_ADD; the rows are changed later in handleMessage on the
     * handler's thread.
     */
    @Override
    public void onComboChanged(GiftSendRecord model) {
        Message message = new Message();
        message.what = MSG_ADD;
        message.obj = model;
        handler.sendMessage(message);
    }

    /**
     * Returns after the first row that is ready, bound to the same model, holding a single-gift
     * combo and not yet completed. Every other case queues the record.
     */
    public void onGiftModel(GiftSendRecord model) {
        if (model == null) {
            return;
        }

        // The cast holds because initViews adds only GiftComboPathView children.
        for (int i = 0; i < getChildCount(); i++) {
            GiftComboPathView comboView = (GiftComboPathView) getChildAt(i);
            if (!comboView.isReadyForUpdate()) {
                continue;
            }
            GiftSendRecord boundModel = comboView.getModel();
            if (!ComboGiftManager.isSameModel(model, boundModel)) {
                continue;
            }

            if (model.giftCount > 1 || comboView.isCompleted()) {
                continue;
            }
            // A count of 1 or less ends the row's combo. A larger count is first raised to at
            // least the row's count: a row at 7 with an incoming 4 shows 7, so the counter never
            // goes backwards.
            if (model.multiAmount <= 1) {
                comboView.markCompleted();
            } else {
                Log.e("numupdate updateData",model.multiAmount+",start = "+model.startCombo);
                model.multiAmount = Math.max(model.multiAmount, boundModel.multiAmount);
                comboView.updateModel(model);
            }
            return;
        }

        Log.e("numupdate addToQueue1",model.multiAmount+",start = "+model.startCombo);
        enqueueModel(model);
    }

    /**
     * Afterwards the rows and allViews are empty, so dispatchQueuedModel finds no row and queued
     * records stay queued.
     */
    public void release(){
        ComboGiftManager.getInstance().registerCallback(this,false);
        if (allViews!=null){
            for (int i = 0; i < allViews.size(); i++) {
                allViews.get(i).clear();
            }
            allViews.clear();
        }
        handler.removeMessages(MSG_NEXT);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case MSG_NEXT:
                getQueueNext();
                break;
            // Each row bound to the same multi-gift record is cleared and counted as free again
            // before the queue is served.
            case MSG_ADD:
                GiftSendRecord model = (GiftSendRecord) msg.obj;
                for (int i = 0; i < getChildCount(); i++) {
                    GiftComboPathView comboView = (GiftComboPathView) getChildAt(i);
                    if (ComboGiftManager.isSameMultiModel(model, comboView.getModel())) {
                        comboView.clear();
                        idleViews.add(comboView);
                    }
                }
                getQueueNext();
                break;
            default:
                break;
        }
        // Returning false lets Handler also run its own handleMessage after this callback.
        return false;
    }
}
