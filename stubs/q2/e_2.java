package q2;

/** Stands for androidx.fragment's animation info of a special effects operation (internal there): b is its effect. */
public final class e_2 {
    public final f_2 b;

    public e_2(f_2 effect) {
        this.b = effect;
    }
}
