package app.network;

import static org.junit.Assert.*;

import com.dalretec.modellib.net.ApiError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicReference;

import app.cache.ChatRealmV2;
import app.call.UserRepository;
import app.ids.AppContext;
import app.model.AccountInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class UserAgentInterceptorTest {

    @Test
    public void apiRequestsGoToTheLocalServerWithTheSessionHeaders() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        ChatRealmV2.init(RuntimeEnvironment.getApplication());
        AccountInfo account = new AccountInfo();
        account.userId = "1001";
        account.token = "t0k3n";
        UserRepository.saveLoginInfo(account);

        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();

        client.newCall(new Request.Builder().url("https://api.example/user/viewinfo.php?x=1").build()).execute();
        Request request = sent.get();
        assertEquals("http://127.0.0.1:1280/user/viewinfo.php?x=1", request.url().toString());
        assertEquals("1001", request.header("UID"));
        assertEquals("t0k3n", request.header("TOKEN"));
        assertTrue(request.header("UA").startsWith("com.mo.chat (Android;"));
        assertTrue(request.header("UA").contains(" Version/1.0.0/"));

        client.newCall(new Request.Builder().url("https://api.weixin.qq.com/sns/userinfo").build()).execute();
        assertEquals("api.weixin.qq.com", sent.get().url().host());
        UserRepository.clearUserData();
    }

    @Test
    public void errorsBecomeTheMessagesShownToTheUser() {
        assertEquals("wrong password", ErrorMessages.toErrorMessage(new ApiError(400, "wrong password")));
        assertEquals(ErrorMessages.NETWORK_ERROR_MSG, ErrorMessages.toErrorMessage(new ConnectException()));
        assertEquals(ErrorMessages.PARSE_ERROR_MSG, ErrorMessages.toErrorMessage(new com.google.gson.JsonSyntaxException("x")));
        assertEquals(ErrorMessages.UNKNOWN_ERROR_MSG, ErrorMessages.toErrorMessage(new IllegalStateException()));
    }
}
