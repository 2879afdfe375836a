// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow(): a read-only view of a
// shared flow; kind is the minifier's case number of the merged class): it is the very SharedFlow.
package G7

import kotlinx.coroutines.flow.SharedFlow

class g_2(private val kind: Int, flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
