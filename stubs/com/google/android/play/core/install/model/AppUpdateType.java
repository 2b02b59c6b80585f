// Stand-in for Play Core's AppUpdateType (com.google.android.play:core), not served here; values as in app-update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
