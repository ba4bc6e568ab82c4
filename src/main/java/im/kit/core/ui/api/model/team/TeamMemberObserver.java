package im.kit.core.ui.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Hears changes of team members. */
public interface TeamMemberObserver {
    void onMembersUpdated(List<TeamMember> members);

    void onMembersRemoved(List<TeamMember> members);
}
