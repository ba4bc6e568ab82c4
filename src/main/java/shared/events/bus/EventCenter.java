package shared.events.bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: posts to EventBus's default bus (MineFragment and the profile screens listen there). */
public final class EventCenter {

    private static final EventCenter INSTANCE = new EventCenter();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
