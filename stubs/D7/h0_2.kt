// Stands for kotlinx.coroutines' completion handler (internal CompletionHandlerBase): a(cause) runs it.
package D7

fun interface h0_2 {
    fun a(cause: Throwable)
}
