package results;

/** Kotlin's Unit value as the coroutine blocks and listeners return it (kotlin.Unit is final). */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
