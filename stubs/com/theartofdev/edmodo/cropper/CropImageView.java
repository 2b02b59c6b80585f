// Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper), which is not
// served here: only its option enums, which CropImage.ActivityBuilder takes. The crop view itself is the served
// com.edmodo.cropper.CropImageView, used by CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** Same order as the guideline modes of com.edmodo.cropper.CropImageView.setGuidelines (0, 1, 2). */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** Only RECTANGLE is cropped here. */
    public enum CropShape {
        RECTANGLE, OVAL
    }
}
