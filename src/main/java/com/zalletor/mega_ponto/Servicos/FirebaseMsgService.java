/*
 * Receives Firebase Cloud Messaging messages for the app. A data payload is only logged. A
 * notification payload becomes a local notice through NotificacaoMsg, using the payload's title
 * and body.
 */
package com.zalletor.mega_ponto.Servicos;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoMsg;

public class FirebaseMsgService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            Log.d(TAG, "onMessageReceived: scheduleJob()");
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Every message passes the same id, 1, to NotificacaoMsg.notify.
            int id = 1;
            NotificacaoMsg.notify(FirebaseMsgService.this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), id);

        }
    }
}
