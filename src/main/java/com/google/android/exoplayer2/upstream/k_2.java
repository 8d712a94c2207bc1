/*
 * Predicate whose test is chosen by kind. Kind 0 accepts any non-null value, and kind 1 accepts a
 * Map.Entry whose key is non-null. Every other kind casts the value to String and defers to
 * HttpDataSource.REJECT_PAYWALL_TYPES.
 */
package com.google.android.exoplayer2.upstream;

import function.ValuePredicate;

import java.util.Map;

public final class k_2 implements ValuePredicate {
    public final int kind;


    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object value) {

        switch (kind){
            case 0:
                return value != null;
            case 1:
                // The value must be a Map.Entry for kind 1; passing another type throws
                // ClassCastException.
                return ((Map.Entry) value).getKey() != null;
            default:
                return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String) value);

        }
    }

}
