package I1;

/** Kotlin's Unit value as the coroutine blocks and listeners return it (kotlin.Unit is final). */
public final class h_2 {
    public static final h_2 c = new h_2();

    private h_2() {
    }
}
