package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModelProvider.NewInstanceFactory; it extends the real one. */
public class a0_2 extends ViewModelProvider.NewInstanceFactory {
}
