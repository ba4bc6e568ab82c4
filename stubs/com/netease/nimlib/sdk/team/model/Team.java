// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    int getMemberCount();

    /** Whether the logged-in account is a member. */
    boolean isMyTeam();

    /** The logged-in account's setting for this team. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
