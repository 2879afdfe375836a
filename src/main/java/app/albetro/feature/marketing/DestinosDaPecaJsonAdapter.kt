/*
 * Reads and writes DestinosDaPeca as an eight-key JSON object, using field adapters obtained from
 * Moshi once at construction. fromJson reads the object in one pass, stores each known value in a
 * local and clears that key's bit in a mask. The mask then picks the plain constructor or a
 * reflectively found one that also takes the mask. toJson writes the same eight keys, and the only
 * state kept between calls is the cached reflective constructor.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter gerado para [DestinosDaPeca].
 */
class DestinosDaPecaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestinosDaPeca>() {

    /**
     * The key order sets the index selectName returns: index n clears bit 1 shl n, so productIds
     * is bit 1 and anuncio is bit 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productIds", "productNames", "personal", "vitrine", "capa",
        "instagram", "interessados", "anuncio",
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "productIds")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "productNames")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "personal")
    private val destinoVitrineAdapter: JsonAdapter<DestinoVitrine> =
        moshi.adapter(DestinoVitrine::class.java, emptySet(), "vitrine")
    private val destinoCapaAdapter: JsonAdapter<DestinoCapa> =
        moshi.adapter(DestinoCapa::class.java, emptySet(), "capa")
    private val destinoInstagramAdapter: JsonAdapter<DestinoInstagram> =
        moshi.adapter(DestinoInstagram::class.java, emptySet(), "instagram")
    /**
     * Requested as the boxed Integer type; its result is kept without a null check, unlike the six
     * adapters above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "interessados")
    private val nullableDestinoAnuncioAdapter: JsonAdapter<DestinoAnuncio?> =
        moshi.adapter(DestinoAnuncio::class.java, emptySet(), "anuncio")

    @Volatile
    private var constructorRef: Constructor<DestinosDaPeca>? = null

    override fun fromJson(reader: JsonReader): DestinosDaPeca? {
        var productIds: List<Int>? = null
        var productNames: List<String>? = null
        // Starts as false rather than null because, when the key is absent, it still goes into the
        // primitive boolean parameter of the reflective constructor, where null cannot be unboxed.
        var personal: Boolean? = false
        var vitrine: DestinoVitrine? = null
        var capa: DestinoCapa? = null
        var instagram: DestinoInstagram? = null
        var interessados: Int? = null
        var anuncio: DestinoAnuncio? = null
        // Cada bit limpo marca um campo presente no JSON.
        var mask0 = -1
        // mask0 starts at -1, with every bit set. A key that repeats overwrites its local and
        // clears the same bit again.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null here or in the next five fields throws Util.unexpectedNull; the
                    // bit is cleared only after a value has been read.
                    productIds = listOfIntAdapter.fromJson(reader)
                              ?: throw Util.unexpectedNull("productIds", "productIds", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productNames = listOfStringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("productNames", "productNames", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    personal = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("personal", "personal", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    vitrine = destinoVitrineAdapter.fromJson(reader)
                           ?: throw Util.unexpectedNull("vitrine", "vitrine", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    capa = destinoCapaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("capa", "capa", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    instagram = destinoInstagramAdapter.fromJson(reader)
                             ?: throw Util.unexpectedNull("instagram", "instagram", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // interessados and anuncio keep JSON null, and their bit is still cleared, so
                    // an explicit null counts as present.
                    interessados = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    anuncio = nullableDestinoAnuncioAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value instead of failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 has only the low eight bits clear, so every key appeared and the casts below hold.
        // If only interessados was missing, bit 64 stays set, giving -256 or 64 = -192, and the
        // reflective branch runs.
        if (mask0 == -256) {
            // Todos os campos presentes: construtor principal
            @Suppress("UNCHECKED_CAST")
            return DestinosDaPeca(
                productIds = productIds as List<Int>,
                productNames = productNames as List<String>,
                personal = personal as Boolean,
                vitrine = vitrine as DestinoVitrine,
                capa = capa as DestinoCapa,
                instagram = instagram as DestinoInstagram,
                interessados = interessados,
                anuncio = anuncio,
            )
        } else {
            // Campos ausentes: construtor sintetico com a mascara de defaults
            val localConstructor = constructorRef ?:
                DestinosDaPeca::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    DestinoVitrine::class.java,
                    DestinoCapa::class.java,
                    DestinoInstagram::class.java,
                    Int::class.javaObjectType,
                    DestinoAnuncio::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments follow the lookup's parameter order. Unread fields go in as their initial
            // locals, and the set bits of mask0 mark them as not supplied. The trailing null fills
            // the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                productIds,
                productNames,
                personal,
                vitrine,
                capa,
                instagram,
                interessados,
                anuncio,
                /*bitmask=*/mask0,
                /*DefaultConstructorMarker=*/null,
            )
        }
    }

    /**
     * A null value throws; otherwise all eight keys are written on every call, in options order,
     * through the adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: DestinosDaPeca?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productIds")
        listOfIntAdapter.toJson(writer, value.productIds)
        writer.name("productNames")
        listOfStringAdapter.toJson(writer, value.productNames)
        writer.name("personal")
        booleanAdapter.toJson(writer, value.personal)
        writer.name("vitrine")
        destinoVitrineAdapter.toJson(writer, value.vitrine)
        writer.name("capa")
        destinoCapaAdapter.toJson(writer, value.capa)
        writer.name("instagram")
        destinoInstagramAdapter.toJson(writer, value.instagram)
        writer.name("interessados")
        nullableIntAdapter.toJson(writer, value.interessados)
        writer.name("anuncio")
        nullableDestinoAnuncioAdapter.toJson(writer, value.anuncio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DestinosDaPeca)"
}
