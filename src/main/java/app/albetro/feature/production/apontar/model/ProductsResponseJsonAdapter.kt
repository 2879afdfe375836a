/*
 * Converts ProductsResponse to and from a JSON object whose only used key is data, read as a list
 * of ProductLite through an adapter from Moshi. Other keys are skipped. When data is absent, the
 * reflective default-arguments constructor runs so data takes its default. That constructor is
 * looked up once and then cached.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listOfProductLiteAdapter: JsonAdapter<List<ProductLite>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductLite::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ProductsResponse>? = null

    override fun fromJson(reader: JsonReader): ProductsResponse {
        var data: List<ProductLite>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    data = listOfProductLiteAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Bit 0 is cleared only after a non-null list was read, so a cleared bit means
                    // data holds a list.
                    mask = mask and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        if (mask == (1 shl 0).inv()) {
            // A mask of -2 means bit 0 was cleared, so data is non-null and the cast holds.
            return ProductsResponse(data = data as List<ProductLite>)
        }
        val ctor: Constructor<ProductsResponse> = constructorRef ?: ProductsResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The arguments are data (null on this path), the mask of -1 with bit 0 still set, and the
        // null marker. The set bit makes the constructor ignore the null and use the default.
        val args = arrayOfNulls<Any>(3)
        args[0] = data
        args[1] = mask
        args[2] = null
        return ctor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfProductLiteAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("ProductsResponse").append(')').toString()
}
