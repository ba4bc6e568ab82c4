package app.download;

import static org.junit.Assert.*;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.download.api.DownloadApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadApiTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        byte[] body = new byte[100_000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.start();

        AtomicLong read = new AtomicLong();
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Object> outcome = new AtomicReference<>();
        File file = new File(tmp.getRoot(), "apk/app.apk");
        new DownloadApi(server.url("/").toString(), (progress, total, finished) -> {
            assertEquals(body.length, total);
            read.set(progress);
            if (finished) done.set(true);
        }).downloadApk(server.url("/files/app.apk").toString(), file, new Observer<InputStream>() {
            public void onSubscribe(Disposable d) {}
            public void onNext(InputStream in) { outcome.set("next"); }
            public void onError(Throwable e) { outcome.set(e); }
            public void onComplete() {}
        });

        for (int i = 0; i < 250 && outcome.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("next", outcome.get());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals(body.length, read.get());
        assertTrue(done.get());
        assertEquals("/files/app.apk", server.takeRequest().getPath());
        server.shutdown();
    }
}
