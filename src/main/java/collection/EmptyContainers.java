/*
 * Holds one shared, stateless ImmutableContainer for empty cases.
 */
package collection;

/** The empty ImmutableContainer. */
public final class EmptyContainers {
    public static final ImmutableContainer EMPTY = new ImmutableContainer() {
    };

    private EmptyContainers() {
    }
}
