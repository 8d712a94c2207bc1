package util;

import app.ui.home.BannerItem;

import java.util.Comparator;
import kotlin.Pair;

/**
 * The orders BannerResponseCallback sorts by, chosen by kind: 1 to 7, the banners of pagers 1 to 7
 * by id; 8 and 9, the movie and series platforms (kotlin.Pair of name and logo) by name, ignoring
 * case.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind <= 7) {
            return Integer.compare(((BannerItem) a).id, ((BannerItem) b).id);
        }
        return ((String) ((Pair) a).getFirst()).compareToIgnoreCase((String) ((Pair) b).getFirst());
    }
}
