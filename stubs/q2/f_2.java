package q2;

/** Stands for androidx.fragment's SpecialEffectsController.Effect (internal there): a plain base class with no calls. */
public abstract class f_2 {
}
