// Stands for a kotlinx.coroutines broadcast holder (internal there): b0 is its waiter queue.
package C6

class B_2 {
    @JvmField val b0: Any? = D7.e_2()
}
