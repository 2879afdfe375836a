/*
 * Reads and writes ProductPagination as a JSON object with the keys page, limit, total and pages.
 * fromJson matches each key against the options table, decodes its value with the one shared
 * nullable-Int adapter and clears that field's bit in a mask. When all four keys were read, the
 * primary constructor is called directly. Otherwise a cached reflective constructor receives the
 * mask, so unread fields keep their declared defaults. toJson writes the four keys in a fixed
 * order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ProductPagination>() {
    @Volatile
    private var constructorRef: Constructor<ProductPagination>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "page",
        "limit",
        "total",
        "pages",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "page",
    )

    override fun fromJson(reader: JsonReader): ProductPagination {
        var page: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var pages: Int? = null
        // A set bit marks a constructor parameter that was not read and keeps its default.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so reading resumes at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    pages = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, so it means every key appeared, even if some
        // values were null.
        if (mask0 == -16) {
            return ProductPagination(page, limit, total, pages)
        }

        var localConstructor: Constructor<ProductPagination>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = ProductPagination::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )

            this.constructorRef = localConstructor
        }

        // The mask tells the defaults constructor which parameters to default. For example,
        // {"page":2} leaves mask0 = -2, so limit, total and pages fall back to null. The trailing
        // null fills the marker slot.
        return localConstructor!!.newInstance(
            page,
            limit,
            total,
            pages,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, pagination: ProductPagination?) {
        if (pagination == null) {
            // A null value is refused here, so callers must wrap the adapter with nullSafe to
            // write a null pagination.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, pagination.page)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, pagination.limit)
        writer.name("total")
        nullableIntAdapter.toJson(writer, pagination.total)
        writer.name("pages")
        nullableIntAdapter.toJson(writer, pagination.pages)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(ProductPagination)")
            .toString()
    }
}
