package com.galletra.mandp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import stubs.server.LocalServer;

/**
 * Starts the local stand-in server once per test JVM and points the `keys` stand-in and the outside hosts at it.
 * It also plays the Remote Config console: the values the app reads hold this version (39.0, see
 * ConfigCompleteListener), so no update is asked for, and the shop is not down.
 */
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
        FirebaseRemoteConfig.setRemoteValuesForTest(Map.of("version_force_upgrade", "39.0",
                "version_normal_upgrade", "39.0", "show_temporary_down_page", "false"));
        return server;
    }
}
