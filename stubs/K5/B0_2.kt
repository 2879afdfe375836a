// Stands for kotlin.concurrent.ThreadsKt.thread$default (start true): c(isDaemon, name, block, mask)
// starts a thread named name that runs block.
package K5

import kotlin.concurrent.thread

object B0_2 {
    @JvmStatic fun c(isDaemon: Boolean, name: String?, block: Function0<*>, mask: Int): Thread =
        thread(isDaemon = if (mask and 2 != 0) false else isDaemon, name = name) { block.invoke() }
}
