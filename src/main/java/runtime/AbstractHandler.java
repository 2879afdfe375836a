/*
 * Base type for handlers: subclasses must supply the abstract state queries and the render, bind,
 * attach and destroy steps, while onAttach, onStart, onStop and clear do nothing by default and
 * need overriding only when a subclass has work there.
 */
package runtime;

import composition.ComposableLambda;

import i7.CoroutineBody;

import java.util.Set;

public abstract class AbstractHandler {
    public abstract boolean isActive();

    public abstract void update(Set<?> entries);

    public abstract boolean isEnabled();

    public abstract void render(PipelineApi pass);

    public abstract int getCount();

    public abstract void bind(PipelineApi pipeline);

    public void onAttach(Composer composer) {}

    public void onStart() {}

    public void onStop(Composer composer) {}

    public abstract void onDestroy(PipelineApi pipeline);

    public InboxViewModel getDefault() {
        return Defaults.defaultValue;
    }

    public abstract void attach(PipelineApi pipeline, ComposableLambda lambda);

    public abstract CoroutineBody getBody();

    public abstract boolean isVisible();

    public void clear() {}
}
