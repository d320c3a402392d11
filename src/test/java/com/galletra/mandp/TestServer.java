package com.galletra.mandp;

import stubs.server.LocalServer;

/** Starts the local stand-in server once per test JVM and points the `keys` stand-in and the outside hosts at it. */
public final class TestServer {
    private static LocalServer server;

    private TestServer() {
    }

    public static synchronized LocalServer get() {
        if (server == null) {
            server = LocalServer.start();
            System.setProperty("mandp.server.url", server.baseUrl());
            System.setProperty("mandp.outside.url", server.baseUrl());
        }
        return server;
    }
}
