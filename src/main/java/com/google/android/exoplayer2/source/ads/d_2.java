package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.MediaSource;

public final class d_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(Object target, int kind, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                return;
            default:
                return;
        }
    }
}
