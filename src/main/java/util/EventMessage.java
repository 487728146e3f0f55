/*
 * Immutable generic carrier: GroceryViewModel uses it with a String payload, and nothing checks
 * the fields for null.
 */
package util;

/**
 * One event for the main screen: its type, a section it names ("" for none) and a payload.
 */
public final class EventMessage<T> {

    public final EventType type;
    public final String section;
    public final T data;

    public EventMessage(EventType type, String section, T data) {
        this.type = type;
        this.section = section;
        this.data = data;
    }
}
