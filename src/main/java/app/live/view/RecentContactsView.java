package app.live.view;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.model.ChatSession;

import app.model2.i2;

import app.base.mvp.BaseView;

import java.util.List;

public interface RecentContactsView extends BaseView {
    void onContactsRemoved(List<RecentContact> recentContactList);

    void onLocalContactsLoaded(List<RecentContact> recentContactList);

    void onRecentContactsLoaded(List<RecentContact> recentContactList);

    void onFilterResult(List<RecentContact> recentContactList);

    void hideRefresh();

    void onRoomsLoaded(i2<ChatSession> chatSessions);

    void onFilterDone();

    void onNewRoomsLoaded(i2<ChatSession> chatSessions);
}
