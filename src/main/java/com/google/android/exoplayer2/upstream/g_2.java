/*
 * Supplier that forwards each get call to DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.
 */
package com.google.android.exoplayer2.upstream;

import function.ValueSupplier;

public final class g_2 implements ValueSupplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();
    }
}
