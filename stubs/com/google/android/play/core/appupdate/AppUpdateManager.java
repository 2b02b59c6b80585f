// Stand-in for Play Core's AppUpdateManager (com.google.android.play:core), which is not served here: the store
// has no update for the app unless a test sets atualizacaoDisponivel. An update flow is accepted at once and its
// download ends (DOWNLOADED) on the main thread right after; completeUpdate "installs" it.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    /** Stand-in only: set by a test to have the store offer a new version. */
    public static boolean atualizacaoDisponivel;
    private static int estado = InstallStatus.UNKNOWN;

    private final List<InstallStateUpdatedListener> ouvintes = new ArrayList<>();

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(atualizacaoDisponivel ? UpdateAvailability.UPDATE_AVAILABLE
                : UpdateAvailability.UPDATE_NOT_AVAILABLE, estado));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int tipo, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        Log.i("AppUpdateManager", "startUpdateFlowForResult tipo=" + tipo + " requestCode=" + requestCode);
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            estado = InstallStatus.DOWNLOADED;
            for (InstallStateUpdatedListener ouvinte : new ArrayList<>(ouvintes)) {
                ouvinte.onStateUpdate(new InstallState(estado, 1, 1));
            }
        });
        return true;
    }

    public void registerListener(InstallStateUpdatedListener ouvinte) {
        ouvintes.add(ouvinte);
    }

    public void unregisterListener(InstallStateUpdatedListener ouvinte) {
        ouvintes.remove(ouvinte);
    }

    public void completeUpdate() {
        Log.i("AppUpdateManager", "completeUpdate");
        atualizacaoDisponivel = false;
        estado = InstallStatus.UNKNOWN;
    }
}
