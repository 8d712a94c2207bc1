package com.bumptech.glide;

import crypto.AesDecryptor;

/**
 * Stand-in for the app's hidden strings: m(s) gives the endpoint that endpoints.json holds for s
 * as written in the code (every argument in the code is blanked to ""). Nothing is decoded; see
 * crypto.AesDecryptor.
 */
public final class d_2 {
    private d_2() {
    }

    public static String m(String hidden) {
        return AesDecryptor.endpoint(hidden);
    }
}
