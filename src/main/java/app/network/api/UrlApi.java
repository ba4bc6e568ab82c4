/*
 * Sends a GET to any URL the caller passes, since @Url overrides the base URL, and parses the
 * reply as BaseResponse of InstanceHolder.
 */
package app.network.api;

import io.reactivex.Single;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * CustomUrl Api 服务
 */

public interface UrlApi {

    @GET
    Single<BaseResponse<InstanceHolder>> fetchUrl(@Url String url);
}
