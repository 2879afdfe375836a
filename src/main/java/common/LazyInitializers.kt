package common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The value that ProfileDefaults builds once through lazy(): index 10 is the Moshi that reads the server's refusals. */
class LazyInitializers(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        10 -> Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        else -> null
    }
}
