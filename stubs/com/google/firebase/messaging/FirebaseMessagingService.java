// Stands for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging is a Google
// service, not rebuilt here: a plain stand-in that lets the code run; a push is delivered by calling
// onMessageReceived with a RemoteMessage, a new token by calling onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
