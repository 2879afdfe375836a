// Stands for kotlinx.coroutines.sync.Mutex: a real mutex handing on to the one it holds (a new one by
// default).
package L7

import kotlinx.coroutines.sync.Mutex

class a_2(real: Mutex = Mutex()) : Mutex by real
