// Stands for kotlin.LazyKt: c lazy(initializer).
package J5


object V3_2 {
    @JvmStatic fun c(initializer: Function0<*>): d7.p_2 = d7.p_2(initializer)
}
