/*
 * Shows an enum array as a fixed-size List with no copy, so changes to the array show through.
 * AbstractList makes add and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only list over an array of enum constants. */
public final class EnumWrapper extends AbstractList<Enum> {
    private final Enum[] values;

    public EnumWrapper(Enum[] values) {
        this.values = values;
    }

    @Override
    public Enum get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
