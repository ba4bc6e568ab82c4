package app.blog.ui;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;

/**
 * The blog tab's unread state: the count of new blogs of followed users and the latest notice of new comments and
 * likes (ToolTipsMsg: position BLOG_COMMENT_TYPE or NEW_BLOGS_TYPE), shown by the page that set the callback.
 */
public final class BlogUnreadManager {

    /** The page showing the unread state (BlogFragment). */
    public interface MsgUnreadCallback {
        /** New blogs of followed users; false when the page did not show the count (it is on that tab). */
        boolean onBlogFocusUnread(int unread);

        /** The followed users' list was refreshed: the count is cleared. */
        void onBlogFocusRefresh();

        /** A notice of new comments or likes. */
        void onBlogNewsUnread(ToolTipsMsg tipsMsg);
    }

    private static final BlogUnreadManager INSTANCE = new BlogUnreadManager();

    private MsgUnreadCallback callback;
    private int focusUnread;
    private ToolTipsMsg news;

    public static BlogUnreadManager getInstance() {
        return INSTANCE;
    }

    /** Sets the page showing the state, and shows it what is unread now. */
    public void setMsgCallback(MsgUnreadCallback callback) {
        this.callback = callback;
        if (callback == null) return;
        if (focusUnread > 0) callback.onBlogFocusUnread(focusUnread);
        if (news != null) callback.onBlogNewsUnread(news);
    }

    /** A tip came (from the IM custom messages): counts it and tells the page. */
    public void onTips(ToolTipsMsg tips) {
        if (tips == null) return;
        if (ToolTipsMsg.TooltipType.NEW_BLOGS_TYPE.equals(tips.position)) {
            focusUnread = tips.number;
            if (callback != null && !callback.onBlogFocusUnread(focusUnread)) focusUnread = 0;
        } else {
            news = tips;
            if (callback != null) callback.onBlogNewsUnread(tips);
        }
    }

    public ToolTipsMsg getNews() {
        return news;
    }

    public int getFocusUnread() {
        return focusUnread;
    }

    public void clearNews() {
        news = null;
    }

    public void clearFocus() {
        focusUnread = 0;
    }

    /** The page went away (with the main screen, as at a logout): forgets the callback and what was unread. */
    public void release() {
        callback = null;
        news = null;
        focusUnread = 0;
    }
}
