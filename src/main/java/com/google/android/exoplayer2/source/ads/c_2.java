package com.google.android.exoplayer2.source.ads;

import collection.ImmutableContainer;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public c_2(Object target, Object payload, Object extra, int kind) {
        this.a = kind;
        this.b = target;
        this.c = payload;
        this.d = extra;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                return;
            default:
                ImmutableContainer value = (ImmutableContainer) this.c;
                return;
        }
    }
}
