// Stand-in for androidx.viewbinding (the view-binding runtime of the Android Gradle plugin), which is not served
// here: the interface that the classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
