/*
 * A ModelLoader that holds only its kind number; INSTANCE is a shared instance with kind 0.
 */
package app.data.load;

/** A loader that loads nothing. */
public final class EmptyModelLoader implements ModelLoader {
    public static final EmptyModelLoader INSTANCE = new EmptyModelLoader(0);
    public final int kind;

    public EmptyModelLoader(int kind) {
        this.kind = kind;
    }
}
