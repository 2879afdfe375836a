// Stands for kotlin.reflect.KProperty (a delegated property's reference); it extends the real one.
package x7;

public interface o_2 extends kotlin.reflect.KProperty<Object> {
}
