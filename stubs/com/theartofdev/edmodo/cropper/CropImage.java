// Stand-in for android-image-cropper's CropImage (com.theartofdev.edmodo:android-image-cropper), which is not
// served here: CropImage.activity(uri)...start(activity) opens CropImageActivity, which answers the caller's
// onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE and the file Uri of the cropped image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_BUTTON_TITLE = "CROP_IMAGE_EXTRA_BUTTON_TITLE";
    static final String EXTRA_BUTTON_ICON = "CROP_IMAGE_EXTRA_BUTTON_ICON";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result that CropImageActivity put in data. */
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Intent intent = new Intent();

        private ActivityBuilder(Uri uri) {
            intent.putExtra(EXTRA_SOURCE, uri);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(EXTRA_GUIDELINES, guidelines.ordinal());
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence titulo) {
            intent.putExtra(EXTRA_TITLE, titulo);
            return this;
        }

        /** The crop is always a rectangle here. */
        public ActivityBuilder setCropShape(CropImageView.CropShape forma) {
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence titulo) {
            intent.putExtra(EXTRA_BUTTON_TITLE, titulo);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int icone) {
            intent.putExtra(EXTRA_BUTTON_ICON, icone);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** file: Uri of the cropped JPEG in the app's cache dir. */
        public Uri getUri() {
            return uri;
        }
    }
}
