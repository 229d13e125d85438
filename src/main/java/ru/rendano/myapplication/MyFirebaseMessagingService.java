/*
 * Turns each incoming data message into a system notification. onMessageReceived reads the title,
 * body, link and two image URLs from the payload and fetches the images with fallbacks. It then
 * hands everything to showNotification, which builds a tap intent, ensures the channel exists and
 * posts the result built by buildNotification.
 */
package ru.rendano.myapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged; nothing here stores or sends it.
        Log.d("TestFbseMsgngSvc", "Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Reads only the data payload, so any field missing from it reaches the notification as
        // null.
        Map<String, String> data = remoteMessage.getData();

        String title = data.get("title");
        String message = data.get("body");

        Bitmap bigImage;
        try {
            // A failed picture download is logged and leaves bigImage null, which later switches
            // buildNotification to BigTextStyle.
            bigImage = ImageLoader.getBitmapFromUrl(data.get("pictureUrl"));
        } catch (Exception e) {
            Crashlytics.logException(e);
            bigImage = null;
        }

        Bitmap icon;
        try {
            // Unlike the picture, a failed icon falls back to the bundled app icon so the
            // notification still shows one.
            icon = ImageLoader.getBitmapFromUrl(data.get("iconUrl"));
        } catch (Exception e) {
            Crashlytics.logException(e);
            icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        }

        showNotification(title, message, data.get("url"), bigImage, icon, remoteMessage.getPriority());
    }

    // Create and show a simple notification containing the received FCM message.
    private void showNotification(String title, String message, String url, Bitmap image, Bitmap largeIcon, int priority) {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the push marker and the link taken from the payload.
        intent.putExtra("type", "push");
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With a fixed request code and FLAG_UPDATE_CURRENT, the same PendingIntent is reused and
        // its extras are replaced by those of the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(this, manager);

        NotificationCompat.Builder builder = buildNotification(pendingIntent, title, message, priority, largeIcon, image);

        // The fixed ID means each new notification replaces the previous one instead of stacking.
        manager.notify(0 /* ID of notification */, builder.b());
    }

    private static void createChannel(Context context, NotificationManager notificationManager) {
        // Notification channels exist only from Android O onward, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every message; creating a channel whose ID already exists leaves that
            // channel in place.
            NotificationChannel channel = new NotificationChannel(context.getString(R.string.default_notification_channel_id), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private NotificationCompat.Builder buildNotification(PendingIntent pendingIntent, String subject, String content, int priority, Bitmap largeIcon, Bitmap bigPicture) {
        // A zero priority is replaced with PRIORITY_HIGH; any other value passes through
        // unchanged, so 2 stays 2.
        if (priority == 0) {
            priority = NotificationCompat.PRIORITY_HIGH;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .a(pendingIntent) //Set the intent that will fire when the user taps the notification
                .a(subject)
                .b(content)
                .c(content)
                .setLargeIcon(largeIcon)
                .a(R.drawable.ic_stat_notif)
                .c(this.getResources().getColor(R.color.colorPrimary))

                .setLights(this.getResources().getColor(R.color.colorPrimary), 500, 1000)
                .b(priority)
                .d(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .b(true);

        // Empty vibration pattern on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVibrate(new long[]{});
        }

        if (bigPicture != null) {// Big picture style when an image was loaded
            builder.setStyle(new NotificationCompat.BigPictureStyle().a(bigPicture).a(content));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().a(content));
        }

        return builder;
    }
}
