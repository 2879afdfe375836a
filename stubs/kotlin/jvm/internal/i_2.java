package kotlin.jvm.internal;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference); it extends the
 * real one, with its constructor's arguments in the order the code passes them, and is a z7.e_2 (KFunction).
 */
@SuppressWarnings("rawtypes")
public class i_2 extends FunctionReferenceImpl implements z7.e_2 {
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
