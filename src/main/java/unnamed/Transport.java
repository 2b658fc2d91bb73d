package unnamed;

/** A client transport. */
public abstract class Transport {}
