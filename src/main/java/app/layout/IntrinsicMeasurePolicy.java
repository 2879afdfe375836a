/*
 * Derives all four intrinsic sizes from the single measure method, so an implementer only writes
 * measure. Each default wraps the measurable in IntrinsicMeasurableWrapper and wraps the scope,
 * with its layout direction, in a ScopeWithDirection. It then calls measure with constraints built
 * from the given height or width and returns the width or height of the outcome. Each intrinsic
 * query therefore costs one full measure call.
 */
package app.layout;

import app.ui4.ConstraintsFactory;
import measure.IntrinsicMeasurableWrapper;
import measure.MeasurableItem;
import measure.MeasureOutcome;
import measure.MeasureScopeRef;
import measure.ScopeWithDirection;

/**
 * Política de medida cujos tamanhos intrínsecos são obtidos medindo o filho envolvido em um wrapper.
 */
public interface IntrinsicMeasurePolicy extends CameraOpenEvent {
    MeasureOutcome measure(MeasureScopeRef scope, MeasurableItem measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        // The wrapper's second argument is 2 in the min methods and 1 in the max methods; its
        // third is 1 for widths and 2 for heights. The constraints are built from the height here
        // and from the width in the height methods.
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 1, 2);
        return (measure(new ScopeWithDirection(scope, scope.getLayoutDirection()), wrapper, ConstraintsFactory.create(0, height, 7))).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 1, 2);
        return (measure(new ScopeWithDirection(scope, scope.getLayoutDirection()), wrapper, ConstraintsFactory.create(0, height, 7))).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 2, 2, 2);
        return (measure(new ScopeWithDirection(scope, scope.getLayoutDirection()), wrapper, ConstraintsFactory.create(width, 0, 13))).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(measurable, 1, 2, 2);
        return (measure(new ScopeWithDirection(scope, scope.getLayoutDirection()), wrapper, ConstraintsFactory.create(width, 0, 13))).getHeight();
    }
}
