/*
 * Converts WmsProductStub to and from JSON with Moshi. fromJson reads the object key by key and
 * records in a bit mask whether "id" appeared. It then builds the object either through the plain
 * constructor or, when "id" was absent, through a reflected defaults constructor that is cached in
 * a field. toJson always writes the single "id" key.
 */
package app.albetro.feature.wmsdashboard


import android.gov.nist.core.a_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WmsProductStubJsonAdapter(moshi: Moshi) : JsonAdapter<WmsProductStub>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<WmsProductStub>? = null

    override fun fromJson(reader: JsonReader): WmsProductStub {
        // Every bit starts set, and a cleared bit marks a property read from JSON; bit 0 stands
        // for "id".
        var mask = -1

        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than "id" are skipped together with their values, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null also clears the bit, and when "id" repeats the last value wins.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // The mask is -1 with only bit 0 cleared, which means "id" was present. A missing "id"
        // leaves the mask at -1 and takes the reflective path, where the default null is used.
        // Both paths give equal objects because that default is null.
        if (mask == 0xFFFFFFFE.toInt()) {
            return WmsProductStub(
                id = id,
            )
        } else {
            var localConstructorRef = constructorRef
            // The constructor is looked up once and then kept in the volatile field; concurrent
            // first calls may each look it up and store it.
            if (localConstructorRef == null) {
                localConstructorRef = WmsProductStub::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructorRef
            }
            val result =
                localConstructorRef.newInstance(id, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: WmsProductStub?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = a_2.e(36, "GeneratedJsonAdapter(WmsProductStub)", "toString(...)")
}
