package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel; it extends the real one. */
public abstract class X_2 extends ViewModel {
    public X_2() {
        super();
    }
}
