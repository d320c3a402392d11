/*
 * Stand-in for the Salesforce Marketing Cloud SDK's NotificationMessage (not served): the notification
 * a Marketing Cloud push asks for ("title", "alert", open-direct URL "_od").
 */
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {
    private final String title;
    private final String alert;
    private final String url;

    public NotificationMessage(String title, String alert, String url) {
        this.title = title;
        this.alert = alert;
        this.url = url;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }
}
