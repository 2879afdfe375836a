/*
 * Reads and writes TarefasDeZenbetix as a JSON object whose single tasks key holds an array. The
 * array and its elements are handed to a List adapter from moshi. fromJson uses a one-bit mask to
 * record whether tasks appeared. It then calls the constructor directly, or, when tasks was
 * absent, calls the cached default-arguments constructor so that tasks becomes emptyList().
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Maps TarefasDeZenbetix to a JSON object with a tasks array. Each element goes through the
 * TarefaDeZenbetix adapter obtained from moshi.
 */
class TarefasDeZenbetixJsonAdapter(moshi: Moshi) : JsonAdapter<TarefasDeZenbetix>() {
    /**
     * Default-arguments constructor, cached on first use. It is reached only for objects without a
     * tasks key.
     */
    @Volatile
    private var constructorRef: Constructor<TarefasDeZenbetix>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("tasks")
    private val listOfTarefaDeZenbetixAdapter: JsonAdapter<List<TarefaDeZenbetix>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TarefaDeZenbetix::class.java),
        emptySet(),
        "tasks"
    )

    override fun fromJson(reader: JsonReader): TarefasDeZenbetix {
        var list: List<TarefaDeZenbetix>? = null
        var mutable: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for tasks fails here and does not fall back to the
                    // empty default.
                    list = this.listOfTarefaDeZenbetixAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tasks",
                        "tasks",
                        reader
                    )
                    // Clears bit 0, the only defaultable parameter. The mask is assigned rather
                    // than ANDed because there is just one bit.
                    mutable = -2
                }
            }
        }
        reader.endObject()
        // -2 means tasks was read, so the cast holds. Otherwise the mask is still -1 and list is
        // null, and bit 0 tells the constructor to use emptyList().
        if (mutable == -2) {
            return TarefasDeZenbetix(list as List<TarefaDeZenbetix>)
        } else {
            val constructor: Constructor<TarefasDeZenbetix> = this.constructorRef
                ?: TarefasDeZenbetix::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return constructor.newInstance(list, mutable, null)
        }
    }

    /**
     * The tasks key is always written, and each element goes through the TarefaDeZenbetix adapter
     * that moshi resolves for the list.
     */
    override fun toJson(writer: JsonWriter, value: TarefasDeZenbetix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("tasks")
            this.listOfTarefaDeZenbetixAdapter.toJson(writer, value.tasks)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(TarefasDeZenbetix)") }
    }
}
