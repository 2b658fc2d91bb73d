/*
 * Wraps an enum array in an EnumWrapper after a getClass() null check.
 */
package unnamed;

public abstract class EnumCompat {
    public static final EnumWrapper ofEnums(Enum[] arguments) {
        arguments.getClass();
        return new EnumWrapper(arguments);
    }
}
