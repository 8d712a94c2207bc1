package graphics;

/** Per-thread scratch values for colour blending. */
public final class ThreadLocals {
    public static final ThreadLocal values = new ThreadLocal();

    private ThreadLocals() {
    }
}
