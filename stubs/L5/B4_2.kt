// Stands for kotlin.LazyKt: c lazy(initializer).
package L5

object B4_2 {
    @JvmStatic fun c(initializer: Function0<*>): f7.p_2 = f7.p_2(initializer)
}
