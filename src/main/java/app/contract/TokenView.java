package app.contract;

/**
 * What the web prepay (PrePayPresenter) reports: the pay link the server made of the pay page, or an error.
 */
public interface TokenView {

    /** The link that opens the payment (a weixin:// or alipays:// link, or a web page). */
    void onUploaded(String payUri);

    void onError(String tips);

    void onTips(int tipsId);
}
