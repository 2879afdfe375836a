/*
 * Single shared holder made by ComposeStateUtils.createHolder from DependencyFactory(1).
 */
package app.syteno.ui;

import app.albetro.callbacks.DependencyFactory;
import app.albetro.support2.ComposeStateUtils;

public abstract class SyteNoPreviews {
    public static final f7.p_2 previewLambda = ComposeStateUtils.createHolder(new DependencyFactory(1));
}
