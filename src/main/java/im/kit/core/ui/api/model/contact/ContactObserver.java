package im.kit.core.ui.api.model.contact;

import java.util.List;

/** Hears changes of the user's contacts (friends and blacklist). */
public interface ContactObserver {
    void onAccountsAdded(List<String> accounts);

    void onAccountsRemoved(List<String> accounts);

    void onAccountsBlocked(List<String> accounts);

    void onAccountsUnblocked(List<String> accounts);
}
