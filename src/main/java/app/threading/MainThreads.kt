package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreads {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context on the main looper; any failure is swallowed
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Prefers an asynchronous Handler; falls back to a plain one when the hidden constructor is missing
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 createAsync gives a Handler whose messages aren't held behind sync barriers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        try {
            // The third argument true marks messages asynchronous; only NoSuchMethodException
            // falls back, other reflection errors propagate.
            return Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
        } catch (unused: NoSuchMethodException) {
            // Messages from this Handler stay synchronous.
            return Handler(looper)
        }
    }
}
