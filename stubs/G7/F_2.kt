// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (the type the code holds its event flows
// under); it extends the real one.
package G7

interface F_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?>
