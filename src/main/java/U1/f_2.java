package U1;

import checks.NullChecks;

/** The null checks under their short names: i throws for an uninitialized property, d checks a value. */
public final class f_2 {
    private f_2() {
    }

    public static void i(String propertyName) {
        NullChecks.throwUninitialized(propertyName);
    }

    public static void d(String expression, Object value) {
        NullChecks.checkNotNullExpressionValue(expression, value);
    }
}
