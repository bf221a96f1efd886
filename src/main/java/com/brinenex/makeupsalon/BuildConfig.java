package com.brinenex.makeupsalon;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
