package f7

/**
 * Stands for kotlin.collections.builders.MapBuilder (what buildMap fills): entries stay in the order
 * they were put. e0 is the number of slots used, b0 marks each slot (-1 once removed), g0 counts the
 * changes; c() is build (the map turns read-only), d() checkIsMutable, n(slot) removes that slot.
 */
class e_2 : AbstractMutableMap<Any?, Any?>() {
    @JvmField var e0: Int = 0
    @JvmField var b0: IntArray = IntArray(8)
    @JvmField var g0: Int = 0
    private var keysArray = arrayOfNulls<Any?>(8)
    private var valuesArray = arrayOfNulls<Any?>(8)
    private val index = HashMap<Any?, Int>()
    private var readOnly = false

    fun c(): e_2 {
        d()
        readOnly = true
        return this
    }

    fun d() {
        if (readOnly) throw UnsupportedOperationException()
    }

    fun n(slot: Int) {
        d()
        index.remove(keysArray[slot])
        keysArray[slot] = null
        valuesArray[slot] = null
        b0[slot] = -1
        g0++
    }

    override val size: Int get() = index.size

    override fun containsKey(key: Any?): Boolean = index.containsKey(key)

    override fun get(key: Any?): Any? = index[key]?.let { valuesArray[it] }

    override fun put(key: Any?, value: Any?): Any? {
        d()
        val slot = index[key]
        if (slot != null) {
            val old = valuesArray[slot]
            valuesArray[slot] = value
            return old
        }
        if (e0 == keysArray.size) {
            val capacity = keysArray.size * 2
            keysArray = keysArray.copyOf(capacity)
            valuesArray = valuesArray.copyOf(capacity)
            b0 = b0.copyOf(capacity)
        }
        keysArray[e0] = key
        valuesArray[e0] = value
        b0[e0] = 0
        index[key] = e0
        e0++
        g0++
        return null
    }

    override fun remove(key: Any?): Any? {
        // An absent key returns null before d() runs, so a built map throws only when the key is
        // present, whereas the library's MapBuilder checks mutability first.
        val slot = index[key] ?: return null
        val old = valuesArray[slot]
        n(slot)
        return old
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = object : AbstractMutableSet<MutableMap.MutableEntry<Any?, Any?>>() {
            override val size: Int get() = this@e_2.size
            override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean = throw UnsupportedOperationException()
            // Unlike the library's MapBuilder iterator, this one keeps no expected change count,
            // so changing the map during a walk throws no ConcurrentModificationException.
            override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> = object : MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
                private var next = skip(0)
                private var last = -1
                private fun skip(from: Int): Int {
                    var i = from
                    while (i < e0 && b0[i] < 0) i++
                    return i
                }
                override fun hasNext(): Boolean = next < e0
                override fun next(): MutableMap.MutableEntry<Any?, Any?> {
                    if (next >= e0) throw NoSuchElementException()
                    last = next
                    next = skip(next + 1)
                    val slot = last
                    return object : MutableMap.MutableEntry<Any?, Any?> {
                        override val key: Any? get() = keysArray[slot]
                        override val value: Any? get() = valuesArray[slot]
                        override fun setValue(newValue: Any?): Any? {
                            d()
                            val old = valuesArray[slot]
                            valuesArray[slot] = newValue
                            return old
                        }
                        override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value
                        override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
                        override fun toString(): String = "$key=$value"
                    }
                }
                override fun remove() {
                    check(last >= 0)
                    n(last)
                    last = -1
                }
            }
        }
}
