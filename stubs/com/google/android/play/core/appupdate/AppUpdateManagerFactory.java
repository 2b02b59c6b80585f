// Stand-in for Play Core's in-app update (com.google.android.play:core), which is not served here (the served
// app-update 2.x needs the Play Store, which this host lacks, and answers with a failure only). See AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
