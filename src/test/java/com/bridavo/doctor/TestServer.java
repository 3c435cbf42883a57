package com.bridavo.doctor;

import server.Server;

/**
 * The server stand-in for the tests: started once on a free port, with the base URL setting
 * pointed at it before the app's API client is first built.
 */
public final class TestServer {

    private static Server server;

    public static synchronized Server get() {
        if (server == null) {
            server = Server.start();
            System.setProperty("base_url", server.baseUrl());
        }
        return server;
    }
}
