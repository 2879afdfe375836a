/*
 * Converts DestinosDoSave to and from a three-key JSON object. fromJson reads the known keys into
 * locals, clears one mask bit per key found and skips any other key. It then uses the plain
 * constructor when all three keys appeared, and otherwise a cached reflective constructor that
 * takes the mask. toJson writes all three keys on every call.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter gerado para [DestinosDoSave].
 */
class DestinosDoSaveJsonAdapter(
    moshi: Moshi,
): JsonAdapter<DestinosDoSave>() {
    // Indices do selectName: 0=catalog, 1=productPage, 2=newCollection.
    private val options: JsonReader.Options = JsonReader.Options.of("catalog", "productPage", "newCollection",)

    /**
     * All three adapters are nullable and their results are not null-checked, so JSON null for any
     * key is stored and still counts as present.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "catalog")
    private val nullablePaginaDoProdutoAdapter: JsonAdapter<PaginaDoProduto?> =
        moshi.adapter(PaginaDoProduto::class.java, emptySet(), "productPage")
    private val nullableColecaoNovaAdapter: JsonAdapter<ColecaoNova?> =
        moshi.adapter(ColecaoNova::class.java, emptySet(), "newCollection")

    @Volatile
    private var constructorRef: Constructor<DestinosDoSave>? = null

    override fun fromJson(reader: JsonReader): DestinosDoSave? {
        var catalog: Boolean? = null
        var productPage: PaginaDoProduto? = null
        var newCollection: ColecaoNova? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { catalog = nullableBooleanAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { productPage = nullablePaginaDoProdutoAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { newCollection = nullableColecaoNovaAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() } // propriedade desconhecida
            }
        }
        reader.endObject()

        // -8 means bits 1, 2 and 4 were all cleared. For example, {"catalog":true} leaves bits 2
        // and 4 set, so mask is -2 and the reflective branch runs.
        if (mask == -8) {
            // Todos os campos presentes: construtor principal
            return DestinosDoSave(
                catalog = catalog,
                productPage = productPage,
                newCollection = newCollection,
            )
        } else {
            // Campos ausentes: construtor sintetico com a mascara de defaults; o ultimo param e o DefaultConstructorMarker
            val localConstructor = constructorRef ?: DestinosDoSave::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    PaginaDoProduto::class.java,
                    ColecaoNova::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }

            // Missing fields are passed as null along with mask, whose set bits mark them as not
            // supplied; the last null fills the marker slot.
            return localConstructor.newInstance(
                catalog, productPage, newCollection, mask, null,
            )
        }
    }

    /**
     * Writes catalog, productPage and newCollection in that order; a null save throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, save: DestinosDoSave?) {
        if (save == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalog")
        nullableBooleanAdapter.toJson(writer, save.catalog)
        writer.name("productPage")
        nullablePaginaDoProdutoAdapter.toJson(writer, save.productPage)
        writer.name("newCollection")
        nullableColecaoNovaAdapter.toJson(writer, save.newCollection)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DestinosDoSave)"
}
