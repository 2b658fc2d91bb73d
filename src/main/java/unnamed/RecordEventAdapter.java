package unnamed;

/**
 * Forwards events and values to a delegate; each value adds one to the counter.
 */
public final class RecordEventAdapter extends EventListenerBase {
    public final EventDelegate delegate;
    public final EventCounter counter;

    public RecordEventAdapter(EventDelegate eventDelegate, EventCounter counter) {
        this.delegate = eventDelegate;
        this.counter = counter;
    }

    @Override
    public final void onEvent(RecordEvent event, EventContext ctx) {
        // The EventContext is not forwarded.
        delegate.onEvent(event);
    }

    @Override
    public final void onValue(Object payload) {
        delegate.onValue(payload);
        // Counted only after the delegate returns, so a throwing delegate leaves the counter
        // unchanged.
        counter.add(1);
    }
}
