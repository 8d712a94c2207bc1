package J1;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** h0 is Kotlin's sortedWith(comparator). */
public final class i {
    private i() {
    }

    public static List h0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
