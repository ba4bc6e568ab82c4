// Stand-in for PictureSelector 2.2.x (not served under cn.luck): see README.
package cn.luck.picture.lib.entity;

import java.io.Serializable;

/** A picked file: its path (and the cropped or compressed copy's), kind and duration. */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean isCut;
    private boolean compressed;
    /** 1 image, 2 video, 3 audio (PictureMimeType.ofImage() ...). */
    private int mimeType;
    /** "image/jpeg", "video/mp4", ... */
    private String pictureType;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
