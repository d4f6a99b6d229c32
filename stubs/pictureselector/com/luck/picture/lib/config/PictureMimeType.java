// Stand-in for the PictureSelector library (not served by the registry), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /**
     * Images are the only kind the stand-in picker lists.
     */
    public static int ofImage() {
        return 1;
    }
}
