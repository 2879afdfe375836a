// Stand-in for kotlinx.coroutines.sync.Mutex; it extends the real one.
package J7

import kotlinx.coroutines.sync.Mutex

interface a_2 : Mutex
