/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). Only what
 * the app calls: initialize(context) and download(url, dirPath, fileName).build().start(listener),
 * which the app's PdfFragment inlines. It is a real download: the URL is fetched on a background
 * thread into dirPath/fileName and the listener is called on the main thread.
 */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    /** The default settings (20 s connect and read timeouts, user agent "PRDownloader") need no set-up. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
