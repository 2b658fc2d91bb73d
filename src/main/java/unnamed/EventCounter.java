/*
 * Adds counts to a running total under the object's lock, so concurrent adds are not lost.
 */
package unnamed;

/** Counts what has been delivered. */
public final class EventCounter {
    public int total;

    public synchronized void add(int count) {
        total += count;
    }
}
