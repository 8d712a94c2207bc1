/*
 * Holds either a list of loaders with a kind and an array pool, or one loader with Resources. Each
 * constructor sets the fields its form does not use to null or 0.
 */
package app.data.load;

import android.content.res.Resources;

import engine.ArrayPool;

import java.util.List;

/** Combines several loaders, or wraps one loader with the resources it resolves ids in. */
public final class MultiModelLoader implements ModelLoader {
    public final List loaders;
    public final int kind;
    public final ArrayPool pool;
    public final Resources resources;

    public MultiModelLoader(List loaders, int kind, ArrayPool pool) {
        this.loaders = loaders;
        this.kind = kind;
        this.pool = pool;
        this.resources = null;
    }

    public MultiModelLoader(Resources resources, ModelLoader loader) {
        // The single loader is wrapped in a one-element list, so both forms are read through
        // loaders.
        this.loaders = java.util.Collections.singletonList(loader);
        this.kind = 0;
        this.pool = null;
        this.resources = resources;
    }
}
