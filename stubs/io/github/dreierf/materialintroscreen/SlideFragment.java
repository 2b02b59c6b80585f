// Stand-in for material-intro-screen's SlideFragment (io.github.dreierf:material-intro-screen), which is not
// served here: a slide that MaterialIntroActivity shows. Subclasses build its view in onCreateView.
package io.github.dreierf.materialintroscreen;

import androidx.fragment.app.Fragment;

public class SlideFragment extends Fragment {

    /** Colour resource of the screen behind this slide. */
    public int backgroundColor() {
        return android.R.color.black;
    }

    /** Colour resource of the next/finish button. */
    public int buttonsColor() {
        return android.R.color.darker_gray;
    }

    /** False keeps the user on this slide. */
    public boolean canMoveFurther() {
        return true;
    }

    /** Shown when the user tries to leave the slide while canMoveFurther() is false. */
    public String cantMoveFurtherErrorMessage() {
        return "";
    }
}
