/*
 * Checks that a push message reaches the user only when it carries a notification payload. The
 * service is built and created by Robolectric once a new user has entered the app. A data-only
 * message is passed first and must post nothing. A message with a title and body must then post a
 * notification tagged NotificacaoMsg whose title, text and channel match.
 */
package com.zalletor.mega_ponto.Servicos;

import static com.zalletor.mega_ponto.Servicos.Agenda.app;
import static com.zalletor.mega_ponto.Servicos.Agenda.notificacao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.zalletor.mega_ponto.Fluxo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A push message (FirebaseMsgService) shown through NotificacaoMsg. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMsgServiceTest {

    @Test
    public void mensagemComNotificacaoApareceNumCanal() throws Exception {
        // A new user enters the app before the service exists, so it runs against a set-up app.
        Fluxo.semCadastro();
        // The service is only created, never started: onMessageReceived is called directly with
        // each message.
        FirebaseMsgService servico = Robolectric.buildService(FirebaseMsgService.class).create().get();
        // A data-only message shows nothing.
        servico.onMessageReceived(new RemoteMessage("remetente", Collections.singletonMap("chave", "valor"), null));
        assertNull(notificacao("NotificacaoMsg"));

        // The data map is empty here, so the Notification part alone must lead to the posted
        // notification.
        servico.onMessageReceived(new RemoteMessage("remetente", Collections.emptyMap(),
                new RemoteMessage.Notification("Aviso", "Nova versão disponível")));
        Notification n = notificacao("NotificacaoMsg").getNotification();
        assertEquals("Aviso", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nova versão disponível", n.extras.getString(Notification.EXTRA_TEXT));
        // From Android 8 a notification is shown only on an existing channel.
        assertNotNull(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(n.getChannelId()));
    }
}
