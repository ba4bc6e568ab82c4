package app.resource;

import com.opensource.svgaplayer.SVGAVideoEntity;

/** Hears a gift's SVGA animation: parsed and ready to play, or not playable. */
public interface SvgaAnimListener {
    void onVideoReady(SVGAVideoEntity videoItem);

    void onFailure();
}
