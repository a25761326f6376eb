/*
 * Stand-in for the classroom SDK's TCICManager (com.tencent.tcic). The vendored SDK files under
 * src/main/java/com/tencent/tcic need about forty SDK classes that no registry serves, so they stay
 * out of the build; the app calls only getInstance().initX5Core(path) at start. The classroom's X5
 * core install needs that SDK and its download service, so here it does nothing.
 */
package com.tencent.tcic;

public class TCICManager {
    private static final TCICManager INSTANCE = new TCICManager();

    public static TCICManager getInstance() {
        return INSTANCE;
    }

    public void initX5Core(String path) {
    }
}
