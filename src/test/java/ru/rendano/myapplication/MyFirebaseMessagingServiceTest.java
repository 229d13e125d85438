/*
 * Robolectric tests of the Firebase messaging service. They check that a new token is logged and
 * that incoming data messages become notifications. Messages go straight to onMessageReceived
 * through receive, which reads back the posted notification. The second notification's tap intent
 * is then replayed into MainActivity to check that the WebView loads the message's "url" value.
 */
package ru.rendano.myapplication;

import static android.app.Notification.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * A fresh service for each test, since JUnit builds a new instance of this class per test
     * method.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    @Test
    public void logsRefreshedToken() {
        service.onNewToken("x");
        assertEquals("Refreshed token: x", ShadowLog.getLogsForTag("TestFbseMsgngSvc").get(0).msg);
    }

    @Test
    public void messagesBecomeNotifications() {
        Notification n = receive(Map.of("pictureUrl", "file:src/main/res/mipmap/app_icon.png"));
        assertEquals(32, n.extras.<android.graphics.Bitmap>getParcelable(EXTRA_PICTURE).getHeight());
        assertEquals(PRIORITY_HIGH, n.priority);
        n = receive(Map.of("body", "B", "url", "u", "iconUrl", "file:missing"));
        assertEquals("B", n.extras.getString(EXTRA_BIG_TEXT));
        assertEquals(48, n.getLargeIcon().getBitmap().getWidth());
        // Log entries build up across both messages in this test, so 3 is the total from both
        // messages, not from the second alone.
        assertEquals(3, ShadowLog.getLogsForTag("Crashlytics").size());
        MainActivity tapped = Robolectric.buildActivity(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()).create().get();
        assertEquals("u", shadowOf((WebView) shadowOf(tapped).getContentView()).getLastLoadedUrl());
    }

    /**
     * Always reads id 0, so each call returns whatever the service last posted under that id.
     */
    private Notification receive(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data, 0));
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
    }
}
