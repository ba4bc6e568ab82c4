package app.net.response;

import app.model.AccountInfo;

import j.a.o0;
import j.a.u0.o_2;

/**
 * Function used in rxjava after a re-login:
 * runs the original request again through the response transformer.
 */
public class ReloginMapper implements o_2<AccountInfo, o0> {
    public final ResponseMapper mapper;

    public ReloginMapper(ResponseMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public o0 apply(AccountInfo accountInfo) throws Exception {
        return mapper.upstream.l(mapper.transformer);
    }
}
