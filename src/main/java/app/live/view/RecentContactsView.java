/*
 * Defines the callbacks that RecentContactsPresenter drives. During filtering, onFilterResult
 * comes first, then onFilterDone, and then onLocalContactsLoaded when syncing. A paged load ends
 * with onRecentContactsLoaded.
 */
package app.live.view;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.model.ChatSession;

import io.realm.RealmList;

import app.ids.base.BaseView;

import java.util.List;

public interface RecentContactsView extends BaseView {
    void onContactsRemoved(List<RecentContact> recentContactList);

    void onLocalContactsLoaded(List<RecentContact> recentContactList);

    void onRecentContactsLoaded(List<RecentContact> recentContactList);

    void onFilterResult(List<RecentContact> recentContactList);

    void hideRefresh();

    void onRoomsLoaded(RealmList<ChatSession> chatSessions);

    void onFilterDone();

    void onNewRoomsLoaded(RealmList<ChatSession> chatSessions);
}
