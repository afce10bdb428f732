package app.common;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public final class Event<T> {

    public final T content;
    /**
     * Set to true by EventObserver on the first delivery.
     */
    public boolean handled;

    public Event(T content) {
        this.content = content;
    }
}
