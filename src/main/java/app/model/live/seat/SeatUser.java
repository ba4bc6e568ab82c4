/*
 * Builds the users shown for a room's seats. ofAnchor, ofUser and ofSeat turn an anchor, a
 * UserInfo2 or a SeatInfo into a SeatUser, and each returns null on null input. buildSeatList
 * combines the seats, with the anchor used only as a fallback.
 */
package app.model.live.seat;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;

import app.model.UserInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatUser {
    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("roleName")
    public String roleName;

    /**
     * ofAnchor and ofUser set this to true, while ofSeat leaves it false.
     */
    @SerializedName("selected")
    public boolean selected;

    public static SeatUser ofAnchor(LiveCommonInfo userInfo) {
        if (userInfo == null) return null;
        SeatUser seatUser = new SeatUser();
        seatUser.avatar = userInfo.avatar;
        seatUser.nickname = userInfo.nickname;
        seatUser.userId = userInfo.userid;
        seatUser.roleName = "房主";
        seatUser.selected = true;
        return seatUser;
    }

    public static SeatUser ofUser(UserInfo2 userInfo, boolean host) {
        if (userInfo == null) return null;
        SeatUser seatUser = new SeatUser();
        seatUser.avatar = userInfo.realmGet$avatar();
        seatUser.nickname = userInfo.realmGet$nickname();
        // With host false, the role label is the user's nickname.
        seatUser.roleName = host ? "主持人" : userInfo.realmGet$nickname();
        seatUser.userId = userInfo.realmGet$userid();
        seatUser.selected = true;
        return seatUser;
    }

    /**
     * Needs both the seat and its userInfo. Nickname and avatar come from userInfo, but the id
     * comes from the seat's own userId.
     */
    public static SeatUser ofSeat(SeatInfo seatInfo, boolean host) {
        if (seatInfo == null || seatInfo.userInfo == null) return null;
        SeatUser seatUser = new SeatUser();
        seatUser.avatar = seatInfo.userInfo.avatar;
        seatUser.nickname = seatInfo.userInfo.nickname;
        seatUser.userId = seatInfo.userId;
        seatUser.roleName = host ? "主持人" : seatUser.nickname;
        return seatUser;
    }


    /**
     * Returns null rather than an empty list when ofUser returns null, and otherwise an immutable
     * one-element list.
     */
    public static List<SeatUser> listOfUser(UserInfo2 userInfo, boolean isHost) {
        SeatUser user = ofUser(userInfo, isHost);
        return user == null ? null : Collections.singletonList(user);
    }

    /**
     * Returns a new mutable list that is never null, even when anchor and seats are both null.
     */
    public static List<SeatUser> buildSeatList(LiveCommonInfo anchor, List<SeatInfo> seats) {
        List<SeatUser> users = new ArrayList<>();
        SeatUser host = ofAnchor(anchor);
        if (seats != null) {
            SeatUser first = null;
            for (int i = 0; i < seats.size(); i++) {
                SeatInfo seat = seats.get(i);
                if (seat == null || seat.userInfo == null)
                    continue;
                if (seat.uid == 0 || TextUtils.isEmpty(seat.userId)) {
                    continue;
                }
                // Only index 0 gets the host role, and it is appended after every other seat. For
                // example, seats [A uid 5, null, B uid 0, C uid 7] give [C, A as host]. If seat 0
                // itself is skipped, no seat is marked host.
                if (i == 0) {
                    first = ofSeat(seat, true);//主持人
                } else {
                    SeatUser su = ofSeat(seat, false);
                    if (su != null) {
                        users.add(su);
                    }
                }
            }
            if (first != null) {
                users.add(first);
            }
        }
        // The anchor is added only when no seat produced a user. Null or all-empty seats give
        // [anchor], or an empty list when the anchor is null too.
        if (users.size() == 0 && host != null) {
            users.add(host);
        }
        return users;
    }
}
