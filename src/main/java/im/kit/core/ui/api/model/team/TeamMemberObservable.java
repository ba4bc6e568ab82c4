package im.kit.core.ui.api.model.team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TeamMemberObservers registered by the screens (ChatNavigator.getTeamMemberObservable()). The IM stand-in
 * reports no member changes, so nothing tells them here.
 */
public class TeamMemberObservable {

    private final List<TeamMemberObserver> observers = new CopyOnWriteArrayList<>();

    public void registerTeamMemberObserver(TeamMemberObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
