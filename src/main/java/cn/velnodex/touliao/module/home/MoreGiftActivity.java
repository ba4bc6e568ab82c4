/*
 * Shows a gift list passed in the intent under EXTRA_KEY as a four-column grid below a title bar;
 * all setup happens in init, and initView is empty.
 */
package cn.velnodex.touliao.module.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.MyGift;

import app.profile.adapter.MyGiftAdapter;

import java.util.List;

public class MoreGiftActivity extends BaseActivity {

    public static final String EXTRA_KEY = "moregift";
    private List<MyGift> gifts;
    private MyGiftAdapter adapter;

    @BindView(R.id.pull_recycler_view)
    public RecyclerView pull_recycler_view;

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        setBack();
        setTitle("礼物");
        // Lets items draw into the list padding while they scroll.
        pull_recycler_view.setClipToPadding(false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        pull_recycler_view.setLayoutManager(manager);
        adapter = new MyGiftAdapter();


        // Unchecked cast: the extra must be a serialized List of MyGift; when it is absent the
        // result is null and the adapter stays empty.
        gifts = (List<MyGift>) getIntent().getSerializableExtra(MoreGiftActivity.EXTRA_KEY);

        pull_recycler_view.setAdapter(adapter);
        if (gifts != null) {
            adapter.setNewData(gifts);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.more_gift_activity;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
