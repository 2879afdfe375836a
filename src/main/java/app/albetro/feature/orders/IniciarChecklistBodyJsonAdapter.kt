/*
 * Converts IniciarChecklistBody to and from JSON while honouring the default of entityType.
 * fromJson collects each field into a nullable local and tracks in mask0 whether entityType was
 * read. When every defaulted value was supplied it builds the object through the primary
 * constructor. Otherwise it uses Kotlin's synthetic defaults constructor, looked up by reflection
 * once and cached in constructorRef. procedureId, entityId and deviceId are required on both
 * paths, and toJson always writes all four fields.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IniciarChecklistBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IniciarChecklistBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("procedureId", "entityType",
            "entityId", "deviceId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "procedureId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "entityType")

    /**
     * Cached reflective constructor. It is volatile so a value set by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IniciarChecklistBody>? = null

    override fun fromJson(reader: JsonReader): IniciarChecklistBody {
        var procedureId: Long? = null
        var entityType: String? = null
        var entityId: String? = null
        var deviceId: String? = null
        // All bits set means every defaulted parameter is still unread; bit 1 (value 2) stands for
        // entityType, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> procedureId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("procedureId", "procedureId", reader)
                1 -> {
                    entityType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("entityType", "entityType", reader)
                    // Bit 1 is cleared only after a non-null entityType was read, so the mask
                    // records that its default is not needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> entityId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("entityId", "entityId", reader)
                3 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning entityType was present. The cast on
        // entityType is then sound because that bit is cleared only after a non-null read.
        if (mask0 == 0xfffffffd.toInt()) {
            return IniciarChecklistBody(
                procedureId = procedureId ?: throw Util.missingProperty("procedureId",
                        "procedureId", reader),
                entityType = entityType as String,
                entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
            )
        }
        // Reached when entityType was absent; for example,
        // {"procedureId":1,"entityId":"a","deviceId":"b"} leaves mask0 at -1.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                IniciarChecklistBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing mask0 with bit 1 still set makes the constructor substitute "order" for the null
        // entityType, and the trailing null fills the marker parameter.
        val result = localConstructor.newInstance(
            procedureId ?: throw Util.missingProperty("procedureId", "procedureId", reader),
            entityType,
            entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
            deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: IniciarChecklistBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("procedureId")
        longAdapter.toJson(writer, value_.procedureId)
        writer.name("entityType")
        stringAdapter.toJson(writer, value_.entityType)
        writer.name("entityId")
        stringAdapter.toJson(writer, value_.entityId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("IniciarChecklistBody").append(')') }
}
