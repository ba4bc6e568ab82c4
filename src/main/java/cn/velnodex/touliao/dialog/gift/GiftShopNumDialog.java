package cn.velnodex.touliao.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.data.model.GiftNumInfo;
import com.mo.chat.R;

import java.util.Arrays;

import app.gift.dialog.GiftNumAdapter;
import app.ids.base.BaseDialogFragment;

/**
 * Picks how many of a gift to send: the result callback hears 2 with the number as "data" (-1: type another
 * number), or 3 when the dialog closes without a choice.
 */
public class GiftShopNumDialog extends BaseDialogFragment {

    private boolean chosen;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_shop_num;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        RecyclerView list = getView().findViewById(R.id.rv_gift_num);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        final GiftNumAdapter adapter = new GiftNumAdapter();
        adapter.setNewData(Arrays.asList(
                new GiftNumInfo(1314, "1314", "一生一世"),
                new GiftNumInfo(520, "520", "我爱你"),
                new GiftNumInfo(188, "188", "要抱抱"),
                new GiftNumInfo(66, "66", "一切顺利"),
                new GiftNumInfo(30, "30", "想你"),
                new GiftNumInfo(10, "10", "十全十美"),
                new GiftNumInfo(1, "1", "一心一意"),
                new GiftNumInfo(-1, "其他数量", "")));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                chosen = true;
                if (resultCallback != null) {
                    resultCallback.onActivityResult(2, new Intent().putExtra("data", adapter.getItem(position).num));
                }
                dismissAllowingStateLoss();
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && resultCallback != null) resultCallback.onActivityResult(3, new Intent());
    }
}
