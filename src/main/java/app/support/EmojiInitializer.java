/*
 * Serves two roles built on a context: it loads EmojiCompat metadata on a private background
 * thread, and as a loader factory it builds a ContextModelLoader whose mode follows kind. The kind
 * field is fixed at construction, and only createLoader reads it.
 */
package app.support;

import app.ui.DispatchTask;

import load.ContextModelLoader;
import app.data.load.ModelLoader;
import app.data.load.ModelLoaderFactory;
import app.data.load.ModelLoaderRegistry;


import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements ModelLoaderFactory, EmojiCompat.MetadataRepoLoader {
    public final Context context;

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback listener) {
        // At most one worker thread; with zero core threads and core timeout allowed, that thread
        // ends after 15 idle seconds, so the executor keeps no thread once the work is done. The
        // executor itself is handed to DispatchTask along with the callback.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DispatchTask(this, listener, executor, 1));
    }

    @Override
    public ModelLoader createLoader(ModelLoaderRegistry registry) {
        // Kind 1 maps to mode 0 and kind 2 to mode 1; every other kind, including the 4 set by the
        // one-argument constructor, maps to mode 2.
        switch (this.kind) {
            case 1:
                return new ContextModelLoader(this.context, 0);
            case 2:
                return new ContextModelLoader(this.context, 1);
            default:
                return new ContextModelLoader(this.context, 2);
        }
    }
    public final int kind;

    public EmojiInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * Keeps the application context rather than the one passed in, and uses kind 4.
     */
    public EmojiInitializer(Context context) {
        this.kind = 4;
        this.context = context.getApplicationContext();
    }

}
