/*
 * Stand-in for Firebase Cloud Messaging's TopicsSubscriber (firebase-messaging, not served; internal in
 * the real SDK, public here because the app's decompiled code names it). The device subscribes to no
 * topics, so nothing is pending and there is nothing to sync.
 */
package com.google.firebase.messaging;

public class TopicsSubscriber {
    public void startTopicsSyncIfNecessary() {
    }
}
