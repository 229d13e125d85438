// Stand-in for Firebase's messaging service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /**
     * Both callbacks are abstract here, whereas Firebase gives them empty default bodies.
     */
    public abstract void onNewToken(String token);
    public abstract void onMessageReceived(RemoteMessage message);
    @Override public IBinder onBind(Intent intent) { return null; }
}
