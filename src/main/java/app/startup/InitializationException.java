/*
 * Unchecked exception for startup failures; it either wraps the cause or, through the int
 * constructor, carries a fixed null-context message.
 */
package app.startup;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable tr) {
        super(tr);
    }

    public InitializationException(int unused) {
        super("Context cannot be null");
    }
}
