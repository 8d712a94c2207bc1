/*
 * Runnable that stores a kind, a target and a payload; run returns at once for every kind and
 * reads neither object.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.MediaSource;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public d_2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
