// Stand-in for the PictureSelector library (not served by the registry), written from the app's calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file: its path, and the compressed copy when the picker compressed it.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private boolean compressed;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * The stand-in picker does not crop.
     */
    public String getCutPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }
}
