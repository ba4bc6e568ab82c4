package app.presenter;

import android.text.TextUtils;

import java.util.Map;

import app.call.ShopRepository;
import app.contract.TokenView;
import app.model.UrlInfo;
import app.mvp.BasePresenter;
import app.network.ErrorMessages;
import app.util3.GsonUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The web prepay of a pay link (PayAction): loads the pay page the link names (with its referer, or with the
 * link's headers, body and method), hands the request headers, response headers and page to the server
 * (ShopRepository.submitPayment, /pay/web_order/prepay_request.php), and gives the view the pay link it answers.
 */
public class PrePayPresenter extends BasePresenter<TokenView> {

    private final OkHttpClient client = new OkHttpClient();

    public PrePayPresenter() {
        super(null);
    }

    public void attachView(TokenView view) {
        this.view = view;
    }

    /** GETs the pay page at url with this referer. */
    public void fetchPrePay(String url, String referer, String payMode) {
        requestWxApiWithBody(url, referer, payMode, null, null, "GET");
    }

    /** Requests the pay page with method (GET or POST), head (a JSON object of headers) and body. */
    public void requestWxApiWithBody(String url, String referer, String payMode, String head, String body, String method) {
        if (TextUtils.isEmpty(url)) {
            if (view != null) view.onError("支付信息有误");
            return;
        }
        addDisposable(Single.fromCallable(() -> loadPage(url, referer, head, body, method))
                .subscribeOn(Schedulers.io())
                .flatMap(page -> ShopRepository.submitPayment(page[0], page[1], page[2], payMode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UrlInfo info) -> {
                    if (view != null) view.onUploaded(info == null ? null : info.url);
                }, e -> {
                    if (view != null) view.onError(ErrorMessages.toErrorMessage(e));
                }));
    }

    /** The request headers, the response headers and the page. */
    private String[] loadPage(String url, String referer, String head, String body, String method) throws Exception {
        Request.Builder builder = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(referer)) builder.header("Referer", referer);
        Map<?, ?> headers = TextUtils.isEmpty(head) ? null : GsonUtils.parseObject(head, Map.class);
        if (headers != null) {
            for (Map.Entry<?, ?> h : headers.entrySet()) builder.header(String.valueOf(h.getKey()), String.valueOf(h.getValue()));
        }
        if ("POST".equalsIgnoreCase(method)) {
            builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body == null ? "" : body));
        }
        Request request = builder.build();
        try (Response response = client.newCall(request).execute()) {
            return new String[]{request.headers().toString(), response.headers().toString(),
                    response.body() == null ? "" : response.body().string()};
        }
    }
}
