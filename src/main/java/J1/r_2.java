package J1;

import java.util.List;

/** Kotlin's emptyList(); see lists.EmptyItems. */
public final class r_2 {
    public static final List a = lists.EmptyItems.INSTANCE;

    private r_2() {
    }
}
