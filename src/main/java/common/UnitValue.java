package common;

/** Kotlin's Unit value as the coroutine blocks and listeners return it (kotlin.Unit is final). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
