/*
 * Static CMCD request helpers that ignore their arguments and return fixed results: empty custom
 * data, RATE_UNSET_INT as the maximum throughput for any input, and true for every key.
 */
package com.google.android.exoplayer2.upstream;

import collection.EmptyContainers;
import collection.ImmutableContainer;

import com.google.android.exoplayer2.C;

public abstract class e {
    public static ImmutableContainer getCustomData(CmcdConfiguration.RequestConfig config) {
        return EmptyContainers.EMPTY;
    }

    public static int getRequestedMaximumThroughputKbps(CmcdConfiguration.RequestConfig config, int throughputKbps) {
        return C.RATE_UNSET_INT;
    }

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
        return true;
    }
}
