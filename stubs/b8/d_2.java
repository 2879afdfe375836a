package b8;

/** Stands for the cache of material icons' Filled.Policy (androidx.compose.material.icons.filled.PolicyKt's _policy): b holds the built ImageVector. */
public final class d_2 {
    public static b1.d_2 b;
}
