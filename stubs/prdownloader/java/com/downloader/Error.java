/*
 * Stand-in for PRDownloader's Error (not served): why a download failed, the server's answer (HTTP
 * status of 400 or more) or the connection.
 */
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;

    public Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
