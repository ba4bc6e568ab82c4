package app.emoji;

/**
 * What an emoticon picker (EmoticonPickerView) reports: an emoticon's tag, or "/DEL" for its delete key, and a
 * sticker (category and name) when the picker shows stickers.
 */
public interface InputEventListener {

    void onEmoticonSelected(String text);

    void onStickerSelected(String categoryName, String stickerName);
}
