/*
 * Forwards events to an EventReceiver. Variant 0 submits a wrapped event's payload with the
 * default mode. Every other variant converts an input change with a false flag, passes it to
 * accept and then consumes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSink implements Function1<Object, Object> {
    public final byte variant;
    public final EventReceiver target;

    public EventSink(EventReceiver target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        EventReceiver receiver = this.target;
        switch (this.variant) {
            case 0:
                receiver.submit(((WrappedEvent) event).payload, EventConstants.DEFAULT_MODE);
                return unit;
            case 1:
                InputChange change = (InputChange) event;
                receiver.accept(InputConversions.convert(change, false));
                // The change is consumed only after the receiver has taken the converted value.
                change.consume();
                return unit;
            default:
                InputChange otherChange = (InputChange) event;
                receiver.accept(InputConversions.convert(otherChange, false));
                otherChange.consume();
                return unit;
        }
    }
}
