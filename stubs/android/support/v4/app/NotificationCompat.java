// Stand-in for the support library.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = 1, VISIBILITY_PUBLIC = 1;

    /**
     * Unlike the support library, whose Builder does not extend Notification.Builder, this one
     * does and passes each call straight to the platform builder.
     */
    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) { super(context, channelId); }
        public Builder a(PendingIntent intent) { setContentIntent(intent); return this; }
        public Builder a(CharSequence title) { setContentTitle(title); return this; }
        public Builder b(CharSequence text) { setContentText(text); return this; }
        public Builder c(CharSequence ticker) { setTicker(ticker); return this; }
        public Builder a(int icon) { setSmallIcon(icon); return this; }
        public Builder c(int color) { setColor(color); return this; }
        public Builder b(int priority) { setPriority(priority); return this; }
        public Builder d(int visibility) { setVisibility(visibility); return this; }
        public Builder b(boolean autoCancel) { setAutoCancel(autoCancel); return this; }
        public Notification b() { return build(); }
        public Builder setLargeIcon(Bitmap icon) { super.setLargeIcon(icon); return this; }
        public Builder setLights(int argb, int onMs, int offMs) { super.setLights(argb, onMs, offMs); return this; }
        public Builder setSound(Uri sound) { super.setSound(sound); return this; }
    }

    public static class BigPictureStyle extends Notification.BigPictureStyle {
        public BigPictureStyle a(Bitmap picture) { bigPicture(picture); return this; }
        public BigPictureStyle a(CharSequence summary) { setSummaryText(summary); return this; }
    }

    public static class BigTextStyle extends Notification.BigTextStyle {
        public BigTextStyle a(CharSequence text) { bigText(text); return this; }
    }
}
