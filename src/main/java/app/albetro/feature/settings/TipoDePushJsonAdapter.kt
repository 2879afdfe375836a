/*
 * Converts TipoDePush objects to and from JSON objects keyed by the seven constructor parameter
 * names. fromJson collects each key into a local and requires tipo, rotulo, grupo and ligado. It
 * clears a mask bit for each of activityType, ligadoPorPadrao and textoEditavel that it meets.
 * When all three were seen, it calls the constructor directly; otherwise it passes the mask to a
 * cached reflective constructor, so the absent ones take their declared defaults. toJson writes
 * all seven keys in declaration order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TipoDePushJsonAdapter(moshi: Moshi) : JsonAdapter<TipoDePush>() {
    /**
     * Filled on the first read that is missing an optional key, then reused; volatile so other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<TipoDePush>? = null
    /**
     * A key's index here is both the selectName result and its constructor parameter position,
     * which is why the mask bits used are 3, 5 and 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tipo", "rotulo", "grupo",
        "activityType", "ligado", "ligadoPorPadrao", "textoEditavel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tipo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activityType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "ligado")

    override fun fromJson(reader: JsonReader): TipoDePush {
        var tipo: String? = null
        var rotulo: String? = null
        var grupo: String? = null
        var activityType: String? = null
        var ligado: Boolean? = null
        // These false starting values reach the object only when their keys were read. On the
        // reflective path, the set mask bit makes the constructor use the declared default
        // instead: true for ligadoPorPadrao and false for textoEditavel.
        var ligadoPorPadrao = false
        var textoEditavel = false
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tipo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tipo", "tipo", reader)
                1 -> rotulo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rotulo", "rotulo", reader)
                2 -> grupo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grupo", "grupo", reader)
                3 -> {
                    // An explicit JSON null still counts as present and clears bit 3.
                    activityType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                // ligado has no default, so it clears no mask bit. A JSON null throws here, and a
                // missing key throws when the object is built.
                4 -> ligado = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ligado", "ligado", reader)
                5 -> {
                    ligadoPorPadrao = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ligadoPorPadrao", "ligadoPorPadrao", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    textoEditavel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textoEditavel", "textoEditavel", reader)
                    mask = mask and 0x00000040.inv()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // 0xffffff97 has exactly bits 3, 5 and 6 cleared. Example: JSON without textoEditavel
        // leaves the mask at 0xffffffd7, so the reflective branch runs and textoEditavel becomes
        // false.
        if (mask == 0xffffff97.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TipoDePush(
                tipo = tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                rotulo = rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
                grupo = grupo ?: throw Util.missingProperty("grupo", "grupo", reader),
                activityType = activityType,
                ligado = ligado ?: throw Util.missingProperty("ligado", "ligado", reader),
                ligadoPorPadrao = ligadoPorPadrao,
                textoEditavel = textoEditavel
            )
        } else {
            // The parameter types match the declared fields in order, followed by the int mask and
            // the marker type that this constructor takes last.
            val localConstructor = constructorRef ?: TipoDePush::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The required values are checked as the arguments are evaluated, so a missing key
            // throws before newInstance is called.
            val result = localConstructor.newInstance(
                tipo ?: throw Util.missingProperty("tipo", "tipo", reader),
                rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
                grupo ?: throw Util.missingProperty("grupo", "grupo", reader),
                activityType,
                ligado ?: throw Util.missingProperty("ligado", "ligado", reader),
                ligadoPorPadrao,
                textoEditavel,
                mask,
                null)
            return result
        }
    }

    /**
     * A null value throws rather than being written as JSON null; activityType is passed to its
     * adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: TipoDePush?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tipo")
        stringAdapter.toJson(writer, value.tipo)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value.rotulo)
        writer.name("grupo")
        stringAdapter.toJson(writer, value.grupo)
        writer.name("activityType")
        nullableStringAdapter.toJson(writer, value.activityType)
        writer.name("ligado")
        booleanAdapter.toJson(writer, value.ligado)
        writer.name("ligadoPorPadrao")
        booleanAdapter.toJson(writer, value.ligadoPorPadrao)
        writer.name("textoEditavel")
        booleanAdapter.toJson(writer, value.textoEditavel)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter").append('(').append("TipoDePush").append(')') }
}
