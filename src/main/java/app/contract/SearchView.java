package app.contract;

import app.model.UserListResponse;

/** The view of a search-like result screen: the result (a red packet's details), tips and toasts. */
public interface SearchView {

    void onSearchResult(UserListResponse result);

    void onTipsShown(int tips);

    void showToast(String tips);
}
