package app.network;

/**
 * Where the app's API is served. With the local server set (the default here, where no production
 * server is reachable), every request to the app's API goes over http to serverHost:1280.
 * Set by the system properties mochat.server.host and mochat.local.server.
 */
public class ApiConfig {

    public static String serverHost = System.getProperty("mochat.server.host", "127.0.0.1");

    public static boolean isLocalServer() {
        return !"false".equals(System.getProperty("mochat.local.server"));
    }
}
