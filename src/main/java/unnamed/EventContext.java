package unnamed;

/** Where an event was raised. */
public class EventContext {}
