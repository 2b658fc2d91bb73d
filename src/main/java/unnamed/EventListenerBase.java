/*
 * An abstract receiver of record events, each with the context that raised it, and of plain
 * values.
 */
package unnamed;

/** Receives record events and values. */
public abstract class EventListenerBase {
    public abstract void onEvent(RecordEvent event, EventContext ctx);

    public abstract void onValue(Object payload);
}
