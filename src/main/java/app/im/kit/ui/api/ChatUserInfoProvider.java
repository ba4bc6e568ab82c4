package app.im.kit.ui.api;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.call.UserRepository;
import app.model.UserInfo2;
import io.reactivex.Single;

/**
 * The IM user info of the chat screens (name and avatar of an account): taken from the app's profiles
 * (/user/viewinfo.php), fetched once per account and kept; null until it has arrived.
 */
public class ChatUserInfoProvider {

    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Single<UserInfo2>> asked = new ConcurrentHashMap<>();

    /** The user info of this account, or null (then it is fetched for next time). */
    public UserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        NimUserInfo info = users.get(account);
        if (info == null) {
            fetch(account).subscribe(user -> { }, e -> { });
        }
        return info;
    }

    /** The one request for this account's profile (asked again after a failure); the profile is kept when it arrives. */
    public Single<UserInfo2> fetch(String account) {
        return asked.computeIfAbsent(account, a -> UserRepository.getUserById(a).doOnSuccess(this::put)
                .doOnError(e -> asked.remove(a)).cache());
    }

    /** Keeps a profile as IM user info. */
    public void put(UserInfo2 user) {
        if (user != null && !TextUtils.isEmpty(user.realmGet$userid())) {
            users.put(user.realmGet$userid(), new Info(user.realmGet$userid(), user.nickname, user.avatar));
        }
    }

    private static final class Info implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        Info(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return null;
        }
    }
}
