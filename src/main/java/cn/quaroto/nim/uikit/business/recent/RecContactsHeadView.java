package cn.quaroto.nim.uikit.business.recent;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;

import module.chat.ui.kit.business.recent.adapter.RecContactsHeadAdapter;
import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;

import app.model.ConversationRealm;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, non-scrolling list of conversations shown as a header. Tapping a row opens that
 * chat.
 */
public class RecContactsHeadView extends FrameLayout {

    private RecyclerView recyclerView;
    private RecContactsHeadAdapter adapter;

    public RecContactsHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);

    }

    private void initView(@NonNull Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_rec_contacts_header, this);
        recyclerView = view.findViewById(R.id.rv_header);
        recyclerView.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Nested scrolling is off so the list does not scroll apart from the view that contains
        // it.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new RecContactsHeadAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final ConversationRealm item = (ConversationRealm) adapter.getItem(position);
                HostBridge bridge = BridgeHolder.getBridge();

                // Opening a chat needs an Activity context, the host bridge and a non-empty
                // target. If any of these is missing, the tap does nothing.
                if (bridge == null || !(getContext() instanceof Activity) || item == null || TextUtils.isEmpty(item.target)) {
                    return;
                }

                bridge.openChat((Activity) getContext(), item.target);
                // The unread count is cleared only on this local item, and then just that row is
                // rebound.
                item.unread = 0;
                RecContactsHeadView.this.adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setNewData(List<ConversationRealm> headerInfoList) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        // A null list is treated as empty, which clears the header.
        if (headerInfoList == null) {
            headerInfoList = new ArrayList<>();
        }
        adapter.setNewData(headerInfoList);
    }
}
