// Stands for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging is a Google
// service, not rebuilt here: a plain stand-in that lets the code run). The system delivers a push as
// Firebase's client does, by starting the service with an intent: a message (action
// com.google.android.c2dm.intent.RECEIVE, or the manifest's MESSAGING_EVENT) carries the message's keys
// as its extras and reaches onMessageReceived; a new token (com.google.firebase.messaging.NEW_TOKEN,
// extra "token") reaches onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (("com.google.android.c2dm.intent.RECEIVE".equals(action)
                || "com.google.firebase.MESSAGING_EVENT".equals(action)) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
