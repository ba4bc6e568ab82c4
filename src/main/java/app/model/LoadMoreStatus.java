/*
 * Tracks a paged list's load-more state and the hint text shown for it. updateState changes the
 * state and sets the hint to match. STATE_END is final: once it is reached, later calls keep the
 * end state and its hint.
 */
package app.model;

public class LoadMoreStatus {
    // 常规
    public static final int STATE_IDLE = 1;
    // 加载中
    public static final int STATE_LOADING = 2;
    // 无更多数据
    public static final int STATE_END = 3;
    // 加载失败
    public static final int STATE_ERROR = 4;

    private String hint;
    private int state;

    /**
     * state starts at 0, which is not STATE_END, so this call takes effect and sets the idle hint.
     */
    public LoadMoreStatus() {
        updateState(STATE_IDLE);
    }
    public String getHint() {
        return hint;
    }
    public int getState() {
        return state;
    }
    /**
     * Example: after updateState(STATE_END), a call to updateState(STATE_LOADING) leaves state at
     * 3 and keeps the end hint. An unknown value such as 7 is stored as given but receives the
     * idle hint.
     */
    public void updateState(int newState) {
        if (state != STATE_END) {
            state = newState;
        }

        switch (state) {
            case STATE_IDLE:
                hint = "点击加载下一页";
                break;
            case STATE_LOADING:
                hint = "Kelo正在为您加载";
                break;
            case STATE_END:
                hint = "全部数据加载完成";
                break;
            case STATE_ERROR:
                hint = "加载失败，点击重新加载";
                break;
            default:
                hint = "点击加载下一页";
                break;
        }
    }
}
