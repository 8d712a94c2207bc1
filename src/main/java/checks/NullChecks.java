/*
 * Static forwarders to Kotlin's Intrinsics that let call sites keep their own argument order. No
 * method holds state, and each one returns or throws exactly as the Intrinsics member it calls.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) as the code calls them: the name comes
 * first and the value second, the reverse of Intrinsics. Several written names stand for one check.
 */
public final class NullChecks {
    /**
     * Private, so the class is never instantiated and only groups static members.
     */
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware equality: two nulls are equal, and otherwise the result is
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        // The arguments are swapped because Intrinsics takes the value first. Passing the name
        // first would check the name instead of the value and never fail on a null value.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Same swap as for parameters: the value goes first and the expression text becomes the
        // exception message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Stands where Kotlin checks a call's result (doFinal) for null. */
    public static void throwOnFailure(Object value) {
        // The same check as checkNotNull, so a null result throws NullPointerException.
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        // Intrinsics throws an UninitializedPropertyAccessException naming the property, so this
        // call never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
