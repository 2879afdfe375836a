// Stands for kotlin.jvm.functions.Function1 over a Throwable (a completion handler type); it extends the real one.
package e7

interface a_2 : (Throwable) -> Unit
