// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process IM: login state, one message store per account, teams, observers, and the services that
 * NIMClient.getService returns. Every call runs at once; observers are told synchronously on the caller's thread.
 * Its public static methods are the way in for what the NIM server would push: see README.
 */
public final class InProcessIM {
    private static final Object LOCK = new Object();
    private static final long REVOKE_WINDOW_MS = 2 * 60 * 1000L;

    private static String account; // non-null exactly while logged in
    private static StatusCode status = StatusCode.UNLOGIN;
    private static MsgAttachmentParser parser;
    private static String chattingId;
    private static SessionTypeEnum chattingType;
    private static long lastTime;
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<String, TeamImpl> teams = new HashMap<>();

    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();

    static final Auth AUTH = new Auth();
    static final Msg MSG = new Msg();
    static final Teams TEAM = new Teams();

    private InProcessIM() {
    }

    // ---- the way in for what the server would push ----

    /**
     * Delivers a message to {@code toAccount} (null: the logged-in account), as the NIM server would: a copy with
     * direction In, status success, the sender as fromAccount (a P2P message's sessionId becomes the sender), and the
     * attachment passed through {@code toJson(true)} and the registered parser. An online receiver stores it and its
     * observeReceiveMessage observers are told; for an offline one it waits until that account logs in.
     * The sender is {@code fromAccount} when it differs from the receiver, else (P2P) the message's sessionId.
     */
    public static void deliverMessage(String toAccount, IMMessage message) {
        IMMessageImpl in;
        synchronized (LOCK) {
            String to = toAccount != null ? toAccount : account;
            if (to == null) {
                throw new IllegalStateException("deliverMessage: no account given and nobody logged in");
            }
            in = copyFor(to, impl(message));
            if (!to.equals(account)) {
                store(to).pending.add(in);
                return;
            }
            arrive(in);
        }
        notifyReceive(Collections.singletonList(in));
    }

    /** Tells the observeCustomNotification observers, if {@code toAccount} (null: the logged-in one) is online. */
    public static boolean deliverNotification(String toAccount, CustomNotification notification) {
        synchronized (LOCK) {
            if (account == null || (toAccount != null && !toAccount.equals(account))) {
                return false; // custom notifications reach online users only
            }
        }
        for (Observer<CustomNotification> o : notificationObservers) {
            o.onEvent(notification);
        }
        return true;
    }

    /** The members of a team, in joining order (empty: no such team): for the server side (the local app server). */
    public static List<String> teamMembers(String teamId) {
        synchronized (LOCK) {
            TeamImpl t = teams.get(teamId);
            return t == null ? new ArrayList<>() : new ArrayList<>(t.members);
        }
    }

    /** The server kicks the logged-in account out: status KICKOUT, online-status observers told. */
    public static void kickOut() {
        synchronized (LOCK) {
            if (account == null) {
                return;
            }
            account = null;
            status = StatusCode.KICKOUT;
        }
        notifyStatus(StatusCode.KICKOUT);
    }

    /** Forgets everything: login, stores, teams, parser, observers (for tests). */
    public static void reset() {
        synchronized (LOCK) {
            account = null;
            status = StatusCode.UNLOGIN;
            parser = null;
            chattingId = null;
            chattingType = null;
            stores.clear();
            teams.clear();
            statusObservers.clear();
            receiveObservers.clear();
            msgStatusObservers.clear();
            notificationObservers.clear();
            receiptObservers.clear();
        }
    }

    // ---- internals shared with NIMClient and IMMessageImpl ----

    static String currentAccount() {
        synchronized (LOCK) {
            return account;
        }
    }

    static StatusCode status() {
        synchronized (LOCK) {
            return status;
        }
    }

    static <T> T service(Class<T> type) {
        if (type == AuthService.class || type == AuthServiceObserver.class) {
            return type.cast(AUTH);
        }
        if (type == MsgService.class || type == MsgServiceObserve.class) {
            return type.cast(MSG);
        }
        if (type == TeamService.class) {
            return type.cast(TEAM);
        }
        throw new IllegalArgumentException("no in-process NIM service " + type.getName());
    }

    static MsgAttachment parse(String json) {
        MsgAttachmentParser p;
        synchronized (LOCK) {
            p = parser;
        }
        return json == null || p == null ? null : p.parse(json);
    }

    private static IMMessageImpl impl(IMMessage m) {
        if (!(m instanceof IMMessageImpl)) {
            throw new IllegalArgumentException("not a message from MessageBuilder: " + m);
        }
        return (IMMessageImpl) m;
    }

    private static long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static Store store(String acc) {
        return stores.computeIfAbsent(acc, k -> new Store());
    }

    private static boolean sameSession(IMMessage m, String id, SessionTypeEnum type) {
        return m.getSessionType() == type && (id == null ? m.getSessionId() == null : id.equals(m.getSessionId()));
    }

    private static int indexOf(List<IMMessageImpl> list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).uuid.equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** The copy the receiver gets; its attachment is rebuilt by the app's parser from the wire JSON. */
    private static IMMessageImpl copyFor(String to, IMMessageImpl src) {
        String sender = src.fromAccount != null && !src.fromAccount.equals(to) ? src.fromAccount
                : src.sessionType == SessionTypeEnum.P2P ? src.sessionId : src.fromAccount;
        String sessionId = src.sessionType == SessionTypeEnum.P2P ? sender : src.sessionId;
        MsgAttachment attachment = src.attachment == null ? null : parse(src.attachment.toJson(true));
        IMMessageImpl m = new IMMessageImpl(sessionId, src.sessionType, src.msgType, src.content, attachment, src.config);
        m.uuid = src.uuid;
        m.fromAccount = sender;
        m.fromNick = src.fromNick;
        m.env = src.env;
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.time = src.time > 0 ? src.time : nextTime();
        return m;
    }

    /** Stores a message arriving for the logged-in account, unread unless its session is being chatted in. */
    private static void arrive(IMMessageImpl m) {
        m.unread = m.direct == MsgDirectionEnum.In && (m.config == null || m.config.enableUnreadCount)
                && !(chattingId != null && sameSession(m, chattingId, chattingType));
        keep(store(account), m);
    }

    private static void keep(Store s, IMMessageImpl m) {
        int i = indexOf(s.messages, m.uuid);
        if (i >= 0) {
            s.messages.set(i, m);
        } else {
            s.messages.add(m);
        }
        refreshRecent(s, m.sessionId, m.sessionType);
    }

    private static void refreshRecent(Store s, String id, SessionTypeEnum type) {
        IMMessageImpl latest = null;
        int unread = 0;
        for (IMMessageImpl m : s.messages) {
            if (sameSession(m, id, type)) {
                if (latest == null || m.time >= latest.time) {
                    latest = m;
                }
                if (m.unread) {
                    unread++;
                }
            }
        }
        String key = type + "/" + id;
        if (latest == null) {
            s.recents.remove(key);
            return;
        }
        Recent r = s.recents.computeIfAbsent(key, k -> new Recent(id, type));
        r.setLastMsg(latest);
        r.unread = unread;
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    private static void notifyStatus(StatusCode code) {
        for (Observer<StatusCode> o : statusObservers) {
            o.onEvent(code);
        }
    }

    private static void notifyReceive(List<? extends IMMessage> messages) {
        List<IMMessage> list = new ArrayList<>(messages);
        for (Observer<List<IMMessage>> o : receiveObservers) {
            o.onEvent(list);
        }
    }

    private static final class Store {
        final List<IMMessageImpl> messages = new ArrayList<>();
        final List<IMMessageImpl> pending = new ArrayList<>(); // delivered while offline
        final Map<String, Recent> recents = new LinkedHashMap<>();
    }

    private static final class Done<T> implements AbortableFuture<T> {
        private final T value;
        private final int code;

        private Done(T value, int code) {
            this.value = value;
            this.code = code;
        }

        static <T> Done<T> ok(T value) {
            return new Done<>(value, ResponseCode.RES_SUCCESS);
        }

        static <T> Done<T> failed(int code) {
            return new Done<>(null, code);
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        }

        @Override
        public boolean abort() {
            return false;
        }
    }

    static final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                return Done.failed(ResponseCode.RES_EUIDPASS);
            }
            List<IMMessageImpl> offline;
            synchronized (LOCK) {
                account = info.getAccount();
                status = StatusCode.LOGINED;
                chattingId = null;
                chattingType = null;
                Store s = store(account);
                offline = new ArrayList<>(s.pending);
                s.pending.clear();
                for (IMMessageImpl m : offline) {
                    arrive(m);
                }
            }
            notifyStatus(StatusCode.LOGINED);
            if (!offline.isEmpty()) {
                notifyReceive(offline);
            }
            return Done.ok(info);
        }

        @Override
        public void logout() {
            synchronized (LOCK) {
                if (account == null) {
                    return;
                }
                account = null;
                status = StatusCode.UNLOGIN;
            }
            notifyStatus(StatusCode.UNLOGIN);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            register(statusObservers, observer, register);
        }

        private static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    static final class Msg implements MsgService, MsgServiceObserve {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            IMMessageImpl m = impl(message);
            InvocationFuture<Void> result;
            synchronized (LOCK) {
                if (account == null) {
                    m.status = MsgStatusEnum.fail;
                    result = Done.failed(ResponseCode.RES_ETIMEOUT);
                } else {
                    m.fromAccount = account;
                    m.direct = MsgDirectionEnum.Out;
                    m.status = MsgStatusEnum.success;
                    m.time = nextTime();
                    keep(store(account), m);
                    for (String to : recipients(m)) {
                        store(to).pending.add(copyFor(to, m)); // only one account is online in-process
                    }
                    result = Done.ok(null);
                }
            }
            for (Observer<IMMessage> o : msgStatusObservers) {
                o.onEvent(m);
            }
            return result;
        }

        private static Set<String> recipients(IMMessageImpl m) {
            Set<String> to = new LinkedHashSet<>();
            if (m.sessionType == SessionTypeEnum.P2P && m.sessionId != null) {
                to.add(m.sessionId);
            } else if (m.sessionType == SessionTypeEnum.Team && teams.containsKey(m.sessionId)) {
                to.addAll(teams.get(m.sessionId).members);
            }
            to.remove(account);
            return to;
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            IMMessageImpl m = impl(message);
            synchronized (LOCK) {
                if (account == null) {
                    return Done.failed(ResponseCode.RES_EXCEPTION);
                }
                if (m.time == 0) {
                    m.time = nextTime();
                }
                if (m.fromAccount == null) {
                    m.fromAccount = account;
                }
                arrive(m);
            }
            if (notify) {
                notifyReceive(Collections.singletonList(m));
            }
            return Done.ok(null);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            IMMessageImpl m = impl(message);
            synchronized (LOCK) {
                Store s = account == null ? null : store(account);
                int i = s == null ? -1 : indexOf(s.messages, m.uuid);
                if (i >= 0) {
                    m.unread = s.messages.get(i).unread;
                    keep(s, m);
                }
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            synchronized (LOCK) {
                Store s = account == null ? null : store(account);
                int i = s == null ? -1 : indexOf(s.messages, message.getUuid());
                if (i >= 0) {
                    IMMessageImpl stored = s.messages.get(i);
                    stored.status = message.getStatus();
                    refreshRecent(s, stored.sessionId, stored.sessionType);
                }
            }
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            synchronized (LOCK) {
                if (account == null) {
                    return Done.failed(ResponseCode.RES_ETIMEOUT);
                }
                Store mine = store(account);
                int i = indexOf(mine.messages, message.getUuid());
                if (i < 0) {
                    return Done.failed(ResponseCode.RES_ENONEXIST);
                }
                IMMessageImpl stored = mine.messages.get(i);
                if (stored.direct != MsgDirectionEnum.Out) {
                    return Done.failed(ResponseCode.RES_FORBIDDEN);
                }
                if (System.currentTimeMillis() - stored.time > REVOKE_WINDOW_MS) {
                    return Done.failed(ResponseCode.RES_OVERDUE);
                }
                for (Store s : stores.values()) { // the receivers' copies go too
                    s.pending.removeIf(m -> m.uuid.equals(stored.uuid));
                    for (Iterator<IMMessageImpl> it = s.messages.iterator(); it.hasNext(); ) {
                        IMMessageImpl m = it.next();
                        if (m.uuid.equals(stored.uuid)) {
                            it.remove();
                            refreshRecent(s, m.sessionId, m.sessionType);
                            break;
                        }
                    }
                }
                return Done.ok(null);
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
            List<RecentContact> all;
            synchronized (LOCK) {
                all = account == null ? new ArrayList<>() : new ArrayList<>(store(account).recents.values());
            }
            all.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
            boolean old = direction != QueryDirectionEnum.QUERY_NEW;
            if (anchor != null) {
                long t = anchor.getTime();
                all.removeIf(r -> (r.getSessionType() == anchor.getSessionType() && java.util.Objects.equals(r.getContactId(), anchor.getContactId()))
                        || (old ? r.getTime() > t : r.getTime() < t));
            }
            if (limit > 0 && all.size() > limit) {
                all = old || anchor == null ? all.subList(0, limit) : all.subList(all.size() - limit, all.size());
            }
            return Done.ok(new ArrayList<>(all));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> list = new ArrayList<>();
            boolean old = direction != QueryDirectionEnum.QUERY_NEW;
            long t = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
            synchronized (LOCK) {
                if (account != null) {
                    for (IMMessageImpl m : store(account).messages) {
                        if (sameSession(m, anchor.getSessionId(), anchor.getSessionType()) && !m.uuid.equals(anchor.getUuid())
                                && (old ? m.time < t : m.time > t)) {
                            list.add(m);
                        }
                    }
                }
            }
            list.sort(Comparator.comparingLong(IMMessage::getTime));
            if (limit > 0 && list.size() > limit) {
                list = old ? list.subList(list.size() - limit, list.size()) : list.subList(0, limit);
            }
            list = new ArrayList<>(list);
            if (!asc) {
                Collections.reverse(list);
            }
            return Done.ok(list);
        }

        @Override
        public void clearMsgDatabase(boolean clearRecent) {
            synchronized (LOCK) {
                if (account != null) {
                    store(account).messages.clear();
                    if (clearRecent) {
                        store(account).recents.clear();
                    }
                }
            }
        }

        @Override
        public void setChattingAccount(String id, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                chattingId = id;
                chattingType = sessionType;
                if (account != null && id != null) {
                    Store s = store(account);
                    for (IMMessageImpl m : s.messages) {
                        if (sameSession(m, id, sessionType)) {
                            m.unread = false;
                        }
                    }
                    refreshRecent(s, id, sessionType);
                }
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            synchronized (LOCK) {
                parser = p;
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            register(msgStatusObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            register(notificationObservers, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            register(receiptObservers, observer, register); // no receipts are sent in-process
        }
    }

    static final class Teams implements TeamService {
        @Override
        public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
            synchronized (LOCK) {
                if (account == null) {
                    return Done.failed(ResponseCode.RES_ETIMEOUT);
                }
                if (teamId == null || teamId.isEmpty()) {
                    return Done.failed(ResponseCode.RES_TEAM_ENOTEXIST);
                }
                TeamImpl t = teams.computeIfAbsent(teamId, TeamImpl::new);
                return t.members.add(account) ? Done.ok(t) : Done.failed(ResponseCode.RES_TEAM_ALREADY_IN);
            }
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (LOCK) {
                int code = check(teamId);
                if (code == ResponseCode.RES_SUCCESS) {
                    teams.get(teamId).notifyTypes.put(account, notifyType);
                }
                return code == ResponseCode.RES_SUCCESS ? Done.ok(null) : Done.failed(code);
            }
        }

        @Override
        public InvocationFuture<Void> quitTeam(String teamId) {
            synchronized (LOCK) {
                int code = check(teamId);
                if (code == ResponseCode.RES_SUCCESS) {
                    teams.get(teamId).members.remove(account);
                    teams.get(teamId).notifyTypes.remove(account);
                }
                return code == ResponseCode.RES_SUCCESS ? Done.ok(null) : Done.failed(code);
            }
        }

        private static int check(String teamId) {
            if (account == null) {
                return ResponseCode.RES_ETIMEOUT;
            }
            TeamImpl t = teams.get(teamId);
            return t == null ? ResponseCode.RES_TEAM_ENOTEXIST
                    : t.members.contains(account) ? ResponseCode.RES_SUCCESS : ResponseCode.RES_TEAM_EMEMBER_NOTEXIST;
        }
    }

    private static final class TeamImpl implements Team {
        final String id;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getMemberCount() {
            synchronized (LOCK) {
                return members.size();
            }
        }

        @Override
        public boolean isMyTeam() {
            synchronized (LOCK) {
                return account != null && members.contains(account);
            }
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            synchronized (LOCK) {
                return account == null ? TeamMessageNotifyTypeEnum.All
                        : notifyTypes.getOrDefault(account, TeamMessageNotifyTypeEnum.All);
            }
        }
    }

    private static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        IMMessage last;
        MsgStatusEnum msgStatus;
        int unread;
        long tag;
        Map<String, Object> extension;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override public String getContactId() { return contactId; }

        @Override public SessionTypeEnum getSessionType() { return sessionType; }

        @Override public String getFromAccount() { return last.getFromAccount(); }

        @Override public String getContent() { return last.getContent(); }

        @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }

        @Override public long getTime() { return last.getTime(); }

        @Override public long getTag() { return tag; }

        @Override public String getFromNick() { return last.getFromNick(); }

        @Override public Map<String, Object> getExtension() { return extension; }

        @Override public int getUnreadCount() { return unread; }

        @Override public MsgTypeEnum getMsgType() { return last.getMsgType(); }

        @Override public void setTag(long tag) { this.tag = tag; }

        @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }

        @Override public MsgAttachment getAttachment() { return last.getAttachment(); }

        @Override public void setMsgStatus(MsgStatusEnum status) { msgStatus = status; }

        @Override
        public boolean setLastMsg(IMMessage message) {
            last = message;
            msgStatus = message.getStatus();
            return true;
        }

        @Override public String getRecentMessageId() { return last.getUuid(); }
    }
}
