package org.sn.hills7.lotto;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
