package kotlin.jvm.internal;

/** Stands for kotlin.jvm.internal.Lambda (the base of a lambda class, with its arity); it extends the real one. */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
