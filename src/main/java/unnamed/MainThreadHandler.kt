/*
 * Builds a main-looper coroutine dispatcher from an asynchronous Handler, and leaves it null when
 * that cannot be created.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@JvmField
val initialValue: Int = 0

/**
 * Evaluated once; any Throwable from creating the handler or converting it to a dispatcher yields
 * null, so callers must check for null.
 */
val MainThreadHandler: HandlerDispatcher? = try {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

// Creates an asynchronous Handler, via reflection where the public API is missing
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
    } catch (e: NoSuchMethodException) {
        // Without the three-argument constructor, falls back to an ordinary synchronous Handler.
        return Handler(looper)
    }
    // The trailing true marks the handler asynchronous, and no callback is set.
    return constructor.newInstance(looper, null, true)
}
