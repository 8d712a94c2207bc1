package app.fragment;

import checks.NullChecks;

import androidx.fragment.app.s_2;

public final class FragmentStateException extends RuntimeException {
    public final s_2 fragment;

    public FragmentStateException(s_2 fragment, String str) {
        super(str);
        NullChecks.checkNotNullParameter("fragment", fragment);
        this.fragment = fragment;
    }
}
