package app.model2;

import app.chat.model.ChatBubbleInfo;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ChatInfoWrapperRealmInterface {
    void realmSet$info(ChatBubbleInfo info);
    ChatBubbleInfo realmGet$info();
}
