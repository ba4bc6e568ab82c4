/*
 * Turns each BaseResponse from a request into its payload or an error. ResponseTransformer creates
 * one per request and passes in that request's Single. Because the mapper keeps the original
 * upstream and transformer, a session-expired reply can log in, resubscribe to the same request,
 * and have the retried reply mapped again. Codes that need UI are also posted as Message objects
 * to the MessageHub handler before the ApiError is thrown, so the subscriber's onError still runs.
 */
package app.net.response;

import android.os.Message;

import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.ApiError;

import app.call.UserRepository;
import app.model.AccountInfo;

import io.reactivex.annotations.NonNull;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * ResponseMapper is a Function class which used in rxjava.
 * 1. convert BaseResponse to data when code is 0
 * 2. on code 301, re-login and run the original request again
 * 3. on any other code, notify the handler for 202/303/207/308 and send an ApiError
 * @param <T>
 */
public class ResponseMapper<T> implements Function<BaseResponse<T>, SingleSource<T>> {
    /**
     * ReloginMapper keeps these two so it can run upstream through transformer again after
     * re-login.
     */
    public final ResponseTransformer transformer;
    public final Single<BaseResponse<T>> upstream;

    public ResponseMapper(ResponseTransformer transformer, Single<BaseResponse<T>> upstream) {
        this.transformer = transformer;
        this.upstream = upstream;
    }

    @Override
    public SingleSource<T> apply(@NonNull BaseResponse<T> tBaseResponse) throws Exception {
        if (tBaseResponse.code == 0) {
            // Single.just rejects null, so a success reply whose data is null fails with a
            // NullPointerException instead of emitting.
            return Single.just(tBaseResponse.data);
        }
        if (tBaseResponse.code == 301) {
            // error code relogin
            AccountInfo loginInfo = UserRepository.getLoginInfo();
            // Expects a stored login, because loginInfo is dereferenced without a null check.
            String userId = loginInfo.realmGet$userid();
            String password = loginInfo.getPassword();
            //relogin
            Single<AccountInfo> loginObservable = UserRepository.loginByUserId(userId, password);
            // run the original request again after re-login
            return (SingleSource<T>) loginObservable.flatMap((Function) new ReloginMapper(this));
        }

        if (tBaseResponse.code == 202 || tBaseResponse.code == 303) {
            // notify the handler
            Message msg = new Message();
            // what carries the raw server code so the handler can tell the cases apart; obj is set
            // here only for 202.
            msg.what = tBaseResponse.code;
            if (tBaseResponse.code == 202) {
                ErrorButtonInfo errorInfo = new ErrorButtonInfo();
                errorInfo.content = tBaseResponse.content;
                errorInfo.button = tBaseResponse.button;
                msg.obj = errorInfo;
            }
            if (MessageHub.getHandler() != null) {
                MessageHub.sendMessage(msg);
            }
            // Thrown after notifying so the subscriber's onError also runs and can show a tip
            // built from info.
            throw new ApiError(tBaseResponse.code, tBaseResponse.info);
        }
        // Codes 207 and 308 arrive here, and each attaches a different dialog payload to the
        // message.
        if (tBaseResponse.code==202 || tBaseResponse.code == 303 || tBaseResponse.code == 207 || tBaseResponse.code==308) {
            // notify the handler
            Message msg = new Message();
            msg.what = tBaseResponse.code;
            if (tBaseResponse.code == 202) {
                ErrorButtonInfo errorInfo = new ErrorButtonInfo();
                errorInfo.content = tBaseResponse.content;
                errorInfo.button = tBaseResponse.button;
                msg.obj = errorInfo;
            } else if (tBaseResponse.code == 207) {
                // For 207 the handler receives dataErr; for 308 it receives bennedErr.
                msg.obj = tBaseResponse.dataErr;
            } else if (tBaseResponse.code == 308) {
                msg.obj = tBaseResponse.bennedErr;
            }
            if (MessageHub.getHandler() != null) {
                MessageHub.sendMessage(msg);
            }
            throw new ApiError(tBaseResponse.code, tBaseResponse.info);
        }


        //server logic error, constructor ApiError
        throw new ApiError(tBaseResponse.code, tBaseResponse.info);
    }



}
