package cn.quaroto.nim.uikit.business.recent;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.im.kit.ui.api.ChatNavigator;
import app.image.transform.ImageLoaderUtils;
import app.live.presenter.RecentContactsPresenter;
import app.live.view.RecentContactsView;
import app.model.ChatSession;
import app.ui.base.BaseFragment;
import io.realm.RealmList;

/**
 * The messages tab of HomeActivity: the one-to-one conversations of the IM service, newest first
 * (RecentContactsPresenter), each with the other user's name and avatar, the last message, its time and the
 * unread count. A tap opens the chat. The list is reloaded when the tab shows and when a message arrives.
 */
public class RecentContactsFragment extends BaseFragment implements RecentContactsView {

    private RecentContactsPresenter presenter;
    private RecContactsHeadView headView;
    private View emptyView;
    private final ContactAdapter adapter = new ContactAdapter();

    private final Observer<List<IMMessage>> incomingObserver = messages -> reload();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recent_contacts;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headView = view.findViewById(R.id.rec_contacts_head);
        headView.setNewData(null);
        emptyView = view.findViewById(R.id.tv_empty);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) ->
                ChatNavigator.startChat(getContext(), adapter.getItem(position).getContactId(), null));
    }

    @Override
    public void init() {
        presenter = new RecentContactsPresenter(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    private void reload() {
        if (presenter != null) {
            presenter.loadRecentContacts(null);
        }
    }

    @Override
    public void onRecentContactsLoaded(List<RecentContact> recentContactList) {
        if (getView() == null) {
            return;
        }
        List<RecentContact> items = new ArrayList<>(recentContactList);
        presenter.sortContacts(items);
        adapter.setNewData(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLocalContactsLoaded(List<RecentContact> recentContactList) {
        onRecentContactsLoaded(recentContactList);
    }

    @Override
    public void onContactsRemoved(List<RecentContact> recentContactList) {
    }

    @Override
    public void onFilterResult(List<RecentContact> recentContactList) {
    }

    @Override
    public void hideRefresh() {
    }

    @Override
    public void onRoomsLoaded(RealmList<ChatSession> chatSessions) {
    }

    @Override
    public void onFilterDone() {
    }

    @Override
    public void onNewRoomsLoaded(RealmList<ChatSession> chatSessions) {
    }

    /** One conversation: the other user, the last message, its time, the unread count. */
    static class ContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
        ContactAdapter() {
            super(R.layout.item_recent_contact);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecentContact item) {
            UserInfo user = ChatNavigator.getUserService().getUserInfo(item.getContactId());
            String name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : item.getContactId();
            ImageLoaderUtils.loadPlaceholder(user == null ? null : user.getAvatar(), helper.getView(R.id.img_head));
            helper.setText(R.id.tv_nickname, name)
                    .setText(R.id.tv_message, item.getContent() == null ? "" : item.getContent())
                    .setText(R.id.tv_date_time, DateFormat.format("MM-dd HH:mm", item.getTime()))
                    .setText(R.id.unread_number_tip, item.getUnreadCount() > 0 ? String.valueOf(item.getUnreadCount()) : "");
        }
    }
}
