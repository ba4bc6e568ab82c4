package app.base.mvp;

/**
 * The view side of a presenter that calls the API. A marker: its sub-interfaces (ChatView, GuardView, CommentView,
 * ProductView, HomeActionView) declare what their presenters call. (One interface for the five package names the
 * code imports it under.)
 */
public interface ApiPresenterContract {
}
