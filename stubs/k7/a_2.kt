// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (a suspend function's caller,
// as the completion a continuation is built with): a real Continuation under this name.
package k7

interface a_2 : kotlin.coroutines.Continuation<Any?>
