package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel; it extends the real one. d() is onCleared. */
public abstract class X_2 extends ViewModel {
    public X_2() {
        super();
    }

    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
