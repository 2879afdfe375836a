/*
 * Converts WmsProductsResponse to and from JSON with Moshi, handing the list, int and boolean
 * values to adapters taken from the Moshi instance at construction. fromJson clears one mask bit
 * for each recognised key. It uses the direct constructor when all three keys appeared, and
 * otherwise a reflected defaults constructor that is cached after its first lookup. toJson writes
 * all three keys in a fixed order.
 */
package app.albetro.feature.wmsdashboard


import android.gov.nist.core.a_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WmsProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WmsProductsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "totalCount", "hasMore")

    /**
     * The list adapter decodes each element with the adapter Moshi resolves for WmsProductStub.
     */
    private val nullableListOfWmsProductStubAdapter: JsonAdapter<List<WmsProductStub>?> =
        moshi.adapter<List<WmsProductStub>?>(
            Types.newParameterizedType(List::class.java, WmsProductStub::class.java),
            emptySet(),
            "data"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<WmsProductsResponse>? = null

    override fun fromJson(reader: JsonReader): WmsProductsResponse {
        // Bits 0, 1 and 2 stand for "data", "totalCount" and "hasMore". Each bit is cleared when
        // its key is read, even if the value is null, and a repeated key keeps its last value.
        var mask = -1

        var data: List<WmsProductStub>? = null
        var totalCount: Int? = null
        var hasMore: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, which is
            // then skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableListOfWmsProductStubAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // All three bits cleared gives 0xFFFFFFF8. Example: a body with only "data" and "hasMore"
        // leaves mask = -1 & ~1 & ~4 = 0xFFFFFFFA. That runs the reflective path, and totalCount
        // takes its default null.
        if (mask == 0xFFFFFFF8.toInt()) {
            return WmsProductsResponse(
                data = data,
                totalCount = totalCount,
                hasMore = hasMore,
            )
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The parameter list matches the synthetic constructor Kotlin emits for default
                // arguments: the three properties, the int mask, and a marker that is passed as
                // null.
                localConstructorRef = WmsProductsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructorRef
            }
            val result =
                localConstructorRef.newInstance(data, totalCount, hasMore, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: WmsProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, and the nullable adapters handle the
        // null values.
        writer.beginObject()
        writer.name("data")
        nullableListOfWmsProductStubAdapter.toJson(writer, value_.data)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }

    override fun toString(): String = a_2.e(41, "GeneratedJsonAdapter(WmsProductsResponse)", "toString(...)")
}
