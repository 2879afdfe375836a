// Stands for androidx.collection.MutableObjectList (its fields are the library's own): Z holds the items,
// b0 how many are in use.
package X

class M_2(initialCapacity: Int) {
    @JvmField var Z: Array<Any?> = arrayOfNulls(if (initialCapacity == 0) 16 else initialCapacity)
    @JvmField var b0: Int = 0
}
