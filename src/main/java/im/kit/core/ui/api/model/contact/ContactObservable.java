package im.kit.core.ui.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ContactObservers registered by the screens (ChatNavigator.getContactObservable()). The IM stand-in keeps no
 * friend list or blacklist (the app's blacklist is its server's), so nothing tells them here.
 */
public class ContactObservable {

    private final List<ContactObserver> observers = new CopyOnWriteArrayList<>();

    public void registerContactObserver(ContactObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
