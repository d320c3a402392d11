/*
 * Stand-in for PRDownloader's DownloadRequest (not served). start() fetches the URL on a background
 * thread (20 s connect and read timeouts, user agent "PRDownloader") into dirPath/fileName, writing a
 * ".temp" file first and renaming it when complete, then calls the listener on the main thread. The
 * id is PRDownloader's: the hash code of the MD5 hex of url/dirPath/fileName.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequest {
    private static final ExecutorService DOWNLOADS = Executors.newFixedThreadPool(3);
    private static final int TIMEOUT_MILLIS = 20_000;

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    /**
     * Once submitted, this download always runs to its end, with no progress reports. The library
     * also lets a running download be paused, resumed or cancelled by its id.
     */
    public int start(OnDownloadListener listener) {
        int downloadId = uniqueId();
        Handler main = new Handler(Looper.getMainLooper());
        DOWNLOADS.submit(() -> {
            Error error = download();
            main.post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        });
        return downloadId;
    }

    private Error download() {
        File file = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("User-Agent", "PRDownloader");
            if (connection.getResponseCode() >= 400) return new Error(true, false);
            new File(dirPath).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            if (file.exists()) file.delete();
            if (!temp.renameTo(file)) throw new IOException("cannot rename " + temp);
            return null;
        } catch (IOException e) {
            // A failed download deletes its partial .temp file, so a later start fetches the whole
            // file again. The library instead keeps that file so it can resume from where it
            // stopped.
            temp.delete();
            return new Error(false, true);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private int uniqueId() {
        String path = url + File.separator + dirPath + File.separator + fileName;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                int v = b & 0xff;
                if (v < 16) hex.append('0');
                hex.append(Integer.toHexString(v));
            }
            return hex.toString().hashCode();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
    }
}
