/*
 * Runnable that stores a kind and three objects. Its run method does nothing for kind 0. For any
 * other kind it casts the payload to ImmutableContainer and returns, so a non-null payload of
 * another type throws ClassCastException. run never reads target or extra.
 */
package com.google.android.exoplayer2.source.ads;

import collection.ImmutableContainer;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public c_2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                ImmutableContainer value = (ImmutableContainer) this.payload;
                return;
        }
    }
}
