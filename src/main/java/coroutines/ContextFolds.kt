/*
 * Holds the two fold operations that CombinedContext uses. One joins elements into a
 * comma-separated string, and the other merges one element into an accumulated context.
 */
package coroutines

internal class ContextFolds {
    companion object {
        /**
         * Omits the separator before the first element, so folding A then B gives "A, B".
         */
        val STRING_FOLD = { acc: String, element: ContextElement ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        /**
         * Any element with the same key is removed first, so the new element replaces it. If
         * nothing else remains, the element stands alone.
         */
        val MERGE_FOLD: (CoroutineBody, ContextElement) -> CoroutineBody = { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // keep the interceptor as the outermost element of the merged context
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // If only the interceptor remains, the result is the interceptor over the
                    // element. Otherwise the element is placed over the rest, with the interceptor
                    // wrapping both.
                    if (left === EmptyCoroutineContext) CombinedContext(
                        interceptor,
                        element
                    ) else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
    }
}
