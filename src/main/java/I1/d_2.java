package I1;

/** A pair of values, a first and b second (Kotlin's Pair, with fields). */
public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
