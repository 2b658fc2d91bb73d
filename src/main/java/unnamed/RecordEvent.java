package unnamed;

/** An event of a record. */
public class RecordEvent {}
