package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel; it extends the real one. d() is onCleared. */
public abstract class Y_2 extends ViewModel {
    public Y_2() {
        super();
    }

    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
