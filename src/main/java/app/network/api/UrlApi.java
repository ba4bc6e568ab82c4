package app.network.api;

import j.a.i0;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * CustomUrl Api 服务
 */

public interface UrlApi {

    @GET
    i0<BaseResponse<InstanceHolder>> fetchUrl(@Url String url);
}
