package load;

import android.content.Context;

import app.data.load.ModelLoader;

/** A loader bound to a context; kind picks the data it loads. */
public final class ContextModelLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public ContextModelLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
