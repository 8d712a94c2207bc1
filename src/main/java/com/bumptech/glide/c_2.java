package com.bumptech.glide;

import kotlin.ResultKt;

/** K is Kotlin's ResultKt.throwOnFailure, the first statement of every coroutine block body. */
public final class c_2 {
    private c_2() {
    }

    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
