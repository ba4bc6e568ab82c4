/*
 * Static holder for one shared HostBridge; getBridge returns null until setBridge runs.
 */
package f.g.a.bridge;

public class BridgeHolder {
    private static HostBridge bridge;

    public static HostBridge getBridge() {
        return bridge;
    }

    public static void setBridge(HostBridge bridge) {
        BridgeHolder.bridge = bridge;
    }
}
