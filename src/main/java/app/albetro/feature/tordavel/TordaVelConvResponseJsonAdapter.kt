/*
 * Converts TordaVelConvResponse to and from a JSON object with one "items" key, and hands the list
 * itself to a Moshi adapter for List<TordaVelRawConv>. While parsing, mask0 records which
 * constructor parameters were supplied. If "items" was read, the plain constructor is called.
 * Otherwise the synthetic default constructor is found by reflection, cached in constructorRef,
 * and passed the mask so that the default applies.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TordaVelConvResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TordaVelConvResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfTordaVelRawConvAdapter: JsonAdapter<List<TordaVelRawConv>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, TordaVelRawConv::class.java),
        emptySet(), "items")

    /**
     * Stays null until the first parse without "items"; volatile makes the cached constructor
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TordaVelConvResponse>? = null

    override fun fromJson(reader: JsonReader): TordaVelConvResponse {
        var items: List<TordaVelRawConv>? = null
        // All bits set means every parameter is missing; clearing bit 0 marks items as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null "items" value is rejected, and a repeated key overwrites the earlier
                    // list.
                    items = listOfTordaVelRawConvAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"items":[]} turns mask0 from -1 into -2 (0xfffffffe) and takes this
        // branch, while {} keeps -1 and takes the else branch, where items becomes an empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            return TordaVelConvResponse(
                     items = items as List<TordaVelRawConv>
                  )
        } else {
            // Missing keys fall back to the constructor's default values
            val localConstructor: Constructor<TordaVelConvResponse> = this.constructorRef ?:
              TordaVelConvResponse::class.java.getDeclaredConstructor(List::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            return localConstructor.newInstance(
              items,
              mask0,
              null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TordaVelConvResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfTordaVelRawConvAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(TordaVelConvResponse)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("TordaVelConvResponse").append(')')
    }
}
