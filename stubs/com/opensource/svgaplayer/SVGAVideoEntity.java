// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served): a parsed animation; it keeps
// only where it came from, there is no frame data to render.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }
}
