package app.result;

import androidx.fragment.app.A_2;

import callbacks.FragmentListener;

public final class FragmentListenerPair {
    public final A_2 fragment;
    public final FragmentListener listener;

    public FragmentListenerPair(A_2 fragment, FragmentListener fragmentListener) {
        this.fragment = fragment;
        this.listener = fragmentListener;
    }
}
