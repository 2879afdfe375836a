// Stands for androidx.core.os.HandlerCompat.createAsync (a).
package J5

object B_2 {
    @JvmStatic fun a(looper: android.os.Looper): android.os.Handler = androidx.core.os.HandlerCompat.createAsync(looper)
}
