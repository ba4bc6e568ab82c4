package app;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import app.call.UserRepository;
import cn.velnodex.touliao.nim.NimManager;
import localserver.BackendServer;

/** A test against the backend stand-in: started for the test class (on the app's port), the user logged out after each test. */
public abstract class BackendTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void loggedOut() {
        UserRepository.clearUserData();
        NimManager.logout();
    }
}
