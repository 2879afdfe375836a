package kotlin.jvm.internal;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and sets): element is the value. */
public final class A_2 implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
