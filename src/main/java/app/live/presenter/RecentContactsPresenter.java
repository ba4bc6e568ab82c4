/*
 * Loads recent IM contacts from the MsgService in pages of up to 20, removes team sessions and
 * contact "1000", and passes the result to the view. Both load paths post their query through a
 * Handler and check for a detached view in the callback before filtering. updateTopRecent reloads
 * the newest page only when the set of top ids changes, and pushes that page through
 * onLocalContactsLoaded. The comparator puts higher topRank first, then higher tag, then newer
 * time.
 */
package app.live.presenter;

import android.os.Handler;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.im.kit.ui.api.ChatNavigator;

import app.live.model.UserExtension;
import app.live.view.RecentContactsView;
import app.util3.GsonUtils;

import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class RecentContactsPresenter extends BasePresenter<RecentContactsView> {

    public RecentContactsPresenter(RecentContactsView mView) {
        super(mView);
    }

    /**
     * anchor marks where paging starts. QUERY_OLD returns contacts older than it, up to 20, and a
     * null anchor starts from the newest. The no-argument Handler binds to the calling thread's
     * Looper, so the calling thread must have one.
     */
    public void loadRecentContacts(final RecentContact anchor) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts(anchor, QueryDirectionEnum.QUERY_OLD, 20)
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {

                                // The view may have been detached before the asynchronous callback
                                // arrives, and filterContacts calls it without checking.
                                if(view == null) {
                                    return;
                                }
                                if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                    return;
                                }
                                List<RecentContact> recentContacts = filterContacts(recents, false);

                                view.onRecentContactsLoaded(recentContacts);
                            }
                        });
            }
        });
    }

    private TreeSet<String> topRecent = new TreeSet<>();

    public void updateTopRecent(TreeSet<String> newTopRecent){
        // The sets are compared by their JSON form. TreeSet iterates in sorted order, so equal
        // contents give equal JSON and no reload happens.
        if(GsonUtils.toJson(newTopRecent).equals(GsonUtils.toJson(topRecent))){
            return;
        }
        topRecent = newTopRecent;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts(null, QueryDirectionEnum.QUERY_OLD, 20)
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {

                                if(view == null) {
                                    return;
                                }
                                if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                    return;
                                }
                                // The returned list is not used here, because sync=true makes
                                // filterContacts pass it to onLocalContactsLoaded.
                                filterContacts(recents, true);

                            }
                        });
            }
        });
    }

    /**
     * Returns null for null input. It works on a copy, so the caller's list is not changed.
     */
    public List<RecentContact> filterContacts(List<RecentContact> recentContacts, boolean sync){
        if(recentContacts == null) {
            return null;
        }
        List<RecentContact> list = new ArrayList<>();
        list.addAll(recentContacts);

        List<RecentContact> removeList = new ArrayList<>();
        List<RecentContact> teamRemoveList = new ArrayList<>();
        for (RecentContact c: list){
            if (c.getSessionType() == SessionTypeEnum.Team) {
                teamRemoveList.add(c);
            }

            // Contact "1000" is dropped whatever its session type. A contact that is both a team
            // and "1000" is added twice, and removeAll handles that without trouble.
            if ("1000".equals(c.getContactId())) {
                teamRemoveList.add(c);
            }
        }

        view.onFilterResult(removeList);

        if (!teamRemoveList.isEmpty()) {
            list.removeAll(teamRemoveList);
        }

        if (!removeList.isEmpty()) {
            list.removeAll(removeList);
        }

        view.onFilterDone();
        if(sync){
            view.onLocalContactsLoaded(list);
        }
        return list;
    }

    /**
     * Sorts in place, and returns early when the list is empty.
     */
    public void sortContacts(List<RecentContact> items){
        if (items.size() == 0) {
            return;
        }
        Collections.sort(items, contactComparator);
    }

    private static Comparator<RecentContact> contactComparator = new Comparator<RecentContact>() {

        // Reads the cached NIM user info and parses its extension JSON. The result is 0 when the
        // contact, the user info or the parsed extension is missing.
        private int getTopRank(RecentContact c){
            if(c == null){return 0;}
            NimUserInfo nimUserInfo = (NimUserInfo) ChatNavigator.getUserService().getUserInfo(c.getContactId());
            if(nimUserInfo == null){return 0;}
            UserExtension extension = GsonUtils.parseObject(nimUserInfo.getExtension(), UserExtension.class);
            if(extension != null){
                return extension.topRank;
            }

            return 0;
        }

        @Override
        public int compare(RecentContact lhs, RecentContact rhs) {
            // For example, ranks of 3 and 1 give tr = 2, which returns -1, so the higher-ranked
            // contact sorts first. A tie falls through to the tag.
            long tr = getTopRank(lhs) - getTopRank(rhs);
            if (0 != tr) {
                return tr <= 0 ? 1 : -1;
            }

            // Higher tags come first, and equal tags fall through to the time.
            final long tag = lhs.getTag() - rhs.getTag();
            if (0 != tag) {
                return tag <= 0 ? 1 : -1;
            }

            // A newer time comes first, so the order is descending. Equal times compare as 0.
            long time = lhs.getTime() - rhs.getTime();
            return time == 0 ? 0 : (time <= 0 ? 1 : -1);
        }
    };

    public void clearMessageDatabase(List<RecentContact> items){
        NIMClient.getService(MsgService.class).clearMsgDatabase(true);
    }
}
