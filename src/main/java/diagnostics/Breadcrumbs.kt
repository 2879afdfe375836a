package diagnostics

import android.util.Log

/** Rastro curto do que o app fez por último, para os relatórios de falha. */
object Breadcrumbs {
    private const val MAX = 50
    private val trail = ArrayDeque<String>()

    @Synchronized
    fun add(message: String) {
        if (trail.size == MAX) trail.removeFirst()
        trail.addLast(message)
        Log.i("Breadcrumbs", message)
    }

    @Synchronized
    fun snapshot(): List<String> = trail.toList()
}
