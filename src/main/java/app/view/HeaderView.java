/*
 * Declares nothing of its own; every behavior comes from AccessibilityPropertyIterator, under a
 * separate final type.
 */
package app.view;

import app.ui.view.AccessibilityPropertyIterator;

public final class HeaderView extends AccessibilityPropertyIterator {
}
