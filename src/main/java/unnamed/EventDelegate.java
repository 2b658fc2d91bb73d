/*
 * A callback pair for record events and plain values. Unlike EventListenerBase, it receives no
 * EventContext.
 */
package unnamed;

/** The caller's receiver of events and values. */
public interface EventDelegate {
    void onEvent(RecordEvent event);

    void onValue(Object payload);
}
