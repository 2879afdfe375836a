// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion: a is the Android
// SDK level read by reflection (null off Android).
package n7

object a_2 {
    @JvmField
    val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
