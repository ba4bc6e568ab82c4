/*
 * Eager singleton with no members; getInstance returns the one instance created when the class
 * loads.
 */
package app.net.response;

public class InstanceHolder {
    private static final InstanceHolder ourInstance = new InstanceHolder();

    public static InstanceHolder getInstance() {
        return ourInstance;
    }

    private InstanceHolder() {
    }


}
