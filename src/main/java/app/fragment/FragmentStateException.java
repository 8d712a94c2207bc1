/*
 * Runtime exception that carries the Fragment it concerns alongside its message.
 */
package app.fragment;

import checks.NullChecks;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends RuntimeException {
    public final Fragment fragment;

    public FragmentStateException(Fragment fragment, String message) {
        super(message);
        // Rejects a null fragment after the message is already passed to the superclass.
        NullChecks.checkNotNullParameter("fragment", fragment);
        this.fragment = fragment;
    }
}
