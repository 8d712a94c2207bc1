/*
 * Supplier that hands out random request codes, shared through the single INSTANCE.
 */
package app.result;

import internal.LambdaBase;

import random.RandomHolder;

import java.util.function.Supplier;

public final class RandomRequestCode extends LambdaBase implements Supplier {
    public static final RandomRequestCode INSTANCE = new RandomRequestCode(0);

    // Random request code at or above 65536
    @Override
    public final Object get() {
        // nextInt gives 0..2147418111, and adding 65536 maps this to 65536..2147483647, so the sum
        // never overflows past Integer.MAX_VALUE.
        return Integer.valueOf(RandomHolder.source.random().nextInt(2147418112) + 65536);
    }

    public RandomRequestCode(int kind) {
        // The kind value is forwarded unchanged to LambdaBase.
        super(kind);
    }
}
