/*
 * A single drag operation over a scope, start and end values, spec and state.
 */
package unnamed;

public interface DragHandler {
    Object drag(DragScope scope, Float start, Float end, MotionSpec spec, MotionState state);
}
