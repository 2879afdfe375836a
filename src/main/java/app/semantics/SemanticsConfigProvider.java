package app.semantics;

/**
 * Modifier element that provides a semantics configuration.
 */
public interface SemanticsConfigProvider extends androidx.compose.ui.Modifier.Element {
    /**
     * Implementers return the semantics scope that describes this element.
     */
    SemanticsScope getSemanticsConfiguration();
}
