/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served by any registry
 * reachable here): holds the design size in dp that the app sets. Only the members the app calls.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int mDesignWidthInDp;
    private int mDesignHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        if (designWidthInDp <= 0) throw new IllegalArgumentException("designWidthInDp must be > 0");
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        if (designHeightInDp <= 0) throw new IllegalArgumentException("designHeightInDp must be > 0");
        mDesignHeightInDp = designHeightInDp;
        return this;
    }
}
