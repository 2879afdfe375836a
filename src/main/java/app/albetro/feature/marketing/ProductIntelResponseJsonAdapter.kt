/*
 * Converts ProductIntelResponse to and from a JSON object whose only recognised key is "rows",
 * passing the list to a nullable List<ProductIntelRow> adapter from Moshi. While reading, a bit
 * mask records whether "rows" appeared. If it did, the plain constructor is called. Otherwise a
 * reflective constructor, cached in a volatile field, receives the mask so the class applies its
 * own default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductIntelResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductIntelResponse>() {
    @Volatile
    private var constructorRef: Constructor<ProductIntelResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("rows")

    private val nullableListOfProductIntelRowAdapter: JsonAdapter<List<ProductIntelRow>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductIntelRow::class.java,
            ),
            emptySet(),
            "rows",
        )

    override fun fromJson(reader: JsonReader): ProductIntelResponse {
        var rows: List<ProductIntelRow>? = null
        // Every bit set means no defaulted parameter has been read yet, and bit 0 stands for rows.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfProductIntelRowAdapter.fromJson(reader)
                    // Clearing bit 0 gives 0xfffffffe even when the JSON value was null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ProductIntelResponse(
                rows = rows,
            )
        } else {
            val localConstructor: Constructor<ProductIntelResponse> =
                this.constructorRef ?: ProductIntelResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With mask -1, the constructor uses the default for rows, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                rows,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductIntelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        // rows is written even when it is null, producing "rows": null.
        nullableListOfProductIntelRowAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductIntelResponse").append(')')
    }
}
