package kotlin.jvm.internal;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and sets): element is the value. */
public final class A_2<T> implements java.io.Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
