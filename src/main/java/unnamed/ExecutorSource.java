package unnamed;

/** A source of executors. */
public interface ExecutorSource {}
