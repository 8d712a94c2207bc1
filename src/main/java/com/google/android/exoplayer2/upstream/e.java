package com.google.android.exoplayer2.upstream;

import collection.EmptyContainers;
import collection.ImmutableContainer;

public abstract class e {
    public static ImmutableContainer a(CmcdConfiguration.RequestConfig config) {
        return EmptyContainers.EMPTY;
    }

    public static int b(CmcdConfiguration.RequestConfig config, int bitrate) {
        return -2147483647;
    }

    public static boolean c(CmcdConfiguration.RequestConfig config, String key) {
        return true;
    }
}
