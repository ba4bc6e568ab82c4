package app.im.kit.ui.business.session.emoji;

/** The sticker sets of the chat: a sticker is a picture file of a catalog in the app's assets. */
public class StickerManager {

    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    /** The address of a sticker: file:///android_asset/sticker/&lt;catalog&gt;/&lt;chartlet&gt;. */
    public String getStickerUrl(String catalog, String chartlet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartlet;
    }
}
