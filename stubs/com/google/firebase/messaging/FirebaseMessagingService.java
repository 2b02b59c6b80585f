// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging), which is
// not served here: nothing is delivered from outside; a run or test builds a RemoteMessage and hands it to the
// app's service with onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
