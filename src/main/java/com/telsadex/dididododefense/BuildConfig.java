package com.telsadex.dididododefense;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
