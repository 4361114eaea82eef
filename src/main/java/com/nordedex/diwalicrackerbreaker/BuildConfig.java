package com.nordedex.diwalicrackerbreaker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
