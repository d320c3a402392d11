/*
 * Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (not served). A Marketing Cloud
 * push (data "_sid" = "SFMC") is shown as a notification built by the app's NotificationBuilder (or
 * the default one); the push token is kept on the device, never registered anywhere.
 */
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

public class PushMessageManager {
    private final Context context;
    private final NotificationCustomizationOptions options;
    private String pushToken;
    private int lastNotificationId;

    /** Made by MarketingCloudSdk.init. */
    public PushMessageManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        Map<String, String> data = message.getData();
        NotificationMessage notification = new NotificationMessage(data.get("title"), data.get("alert"), data.get("_od"));
        NotificationManager.NotificationBuilder custom = options != null ? options.getNotificationBuilder() : null;
        NotificationCompat.Builder builder = custom != null
                ? custom.setupNotificationBuilder(context, notification)
                : NotificationManager.getDefaultNotificationBuilder(context, notification,
                        NotificationManager.createDefaultNotificationChannel(context), context.getApplicationInfo().icon);
        int id;
        synchronized (this) {
            id = ++lastNotificationId;
        }
        context.getSystemService(android.app.NotificationManager.class)
                .notify("com.marketingcloud.NOTIFICATION", id, builder.build());
        return true;
    }

    public synchronized void setPushToken(String token) {
        this.pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }
}
