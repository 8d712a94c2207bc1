/*
 * Immutable pair of a Fragment and the FragmentListener tied to it.
 */
package app.result;

import androidx.fragment.app.Fragment;

import callbacks.FragmentListener;

public final class FragmentListenerPair {
    public final Fragment fragment;
    public final FragmentListener listener;

    public FragmentListenerPair(Fragment fragment, FragmentListener fragmentListener) {
        this.fragment = fragment;
        this.listener = fragmentListener;
    }
}
