package app.net.response;

import app.model.AccountInfo;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Function used in rxjava after a re-login:
 * runs the original request again through the response transformer.
 */
public class ReloginMapper implements Function<AccountInfo, SingleSource> {
    /**
     * Holds the original upstream and transformer so the request can be rebuilt after login.
     */
    public final ResponseMapper mapper;

    public ReloginMapper(ResponseMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * The new account is ignored. The result goes through the same transformer again, so another
     * 301 starts another re-login.
     */
    @Override
    public SingleSource apply(AccountInfo accountInfo) throws Exception {
        return mapper.upstream.compose(mapper.transformer);
    }
}
