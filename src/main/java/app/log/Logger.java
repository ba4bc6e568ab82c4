package app.log;

/**
 * A logger for one tag, made by AppLogger.
 */
public class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
