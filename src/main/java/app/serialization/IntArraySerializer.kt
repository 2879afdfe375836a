/*
 * Serializes IntArray through PrimitiveArraySerializer, with IntArrayBuilder as the growing buffer
 * while decoding.
 */
package app.serialization

import app.serialization.encoding.Decoder2
import app.serialization.encoding.Encoder2
import app.serialization.streaming.CompositeEncoder

internal object IntArraySerializer : PrimitiveArraySerializer<Int, IntArrayBuilder, IntArray>(BuiltinSerializers.intSerializer) {

    override fun IntArray.collectionSize(): Int = size

    /**
     * Each value is appended at position after ensureCapacity, so elements land in the order they
     * are read; index only selects what to decode.
     */
    override fun readElement(decoder: Decoder2, index: Int, builder: IntArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeIntElement(descriptor, index)
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    /**
     * The builder starts from this array with position at its end, and ensureCapacity(10) runs
     * before any appends.
     */
    override fun IntArray.toBuilder(): IntArrayBuilder {
        val builder = IntArrayBuilder()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): IntArray = intArrayOf()

    /**
     * Writes only the first size entries, each after its element index; an encoder that is not a
     * CompositeEncoder makes the cast throw.
     */
    override fun writeContent(encoder: Encoder2, content: IntArray, size: Int) {
        for (i in 0 until size) {
            val streamEncoder = encoder as CompositeEncoder
            streamEncoder.encodeElement(descriptor, i)
            streamEncoder.encodeInt(content[i])
        }
    }
}
