/*
 * Server stand-in (see LocalServer): home tab and its records (jobs 17–23).
 */
package com.rentadex.server;

final class HomeApi {

    private HomeApi() {
    }

    static void register(LocalServer s) {
    }
}
