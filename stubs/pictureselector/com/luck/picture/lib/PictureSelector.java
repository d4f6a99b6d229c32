// Stand-in for the PictureSelector library (not served by the registry), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelector {
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Only images are listed, whatever the mime type.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * The files picked in PictureSelectorActivity (its RESULT_OK data).
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return (List<LocalMedia>) data.getSerializableExtra(PictureSelectorActivity.EXTRA_RESULT);
    }
}
