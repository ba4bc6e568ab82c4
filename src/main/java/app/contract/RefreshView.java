package app.contract;

/**
 * A screen fed by a presenter: a first step done (onRefresh), a second step done (onLoadMore), or a tip / error.
 */
public interface RefreshView {

    void onRefresh();

    void onLoadMore();

    void onTipResource(int tipRes);

    void onError(String tips);
}
