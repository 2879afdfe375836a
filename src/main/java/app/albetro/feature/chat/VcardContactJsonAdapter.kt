/*
 * Maps a JSON object with an optional "displayName" key to VcardContact and back, skipping any
 * other keys. A single mask bit records whether the key was read, which chooses between the plain
 * constructor and the cached defaults constructor.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VcardContactJsonAdapter(moshi: Moshi) : JsonAdapter<VcardContact>() {
   private val options: JsonReader.Options = JsonReader.Options.of("displayName")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

   @Volatile
   private var constructorRef: Constructor<VcardContact>? = null

   override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VcardContact").append(')')
   }

   override fun fromJson(reader: JsonReader): VcardContact {
      var displayName: String? = null
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               displayName = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffffe.toInt()
            }

            else -> {}
         }
      }
      reader.endObject()

      // -2 means bit 0 was cleared, so displayName came from the JSON, even if it was null; an
      // object without the key, such as {}, keeps mask0 at -1.
      if (mask0 == -2) {
         return VcardContact(displayName)
      } else {
         val constructorRef: Constructor<VcardContact> = this.constructorRef ?: VcardContact::class.java
            .getDeclaredConstructor(
               String::class.java,
               Integer.TYPE,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }

         // Here mask0 is -1, so the defaults constructor supplies displayName's default of null,
         // giving the same result as the direct call.
         return constructorRef.newInstance(displayName, mask0, null)
      }
   }

   /**
    * Always emits a single displayName pair; a null value_ throws instead of writing JSON null.
    */
   override fun toJson(writer: JsonWriter, value_: VcardContact?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("displayName")
         this.nullableStringAdapter.toJson(writer, value_.displayName)
         writer.endObject()
      }
   }
}
