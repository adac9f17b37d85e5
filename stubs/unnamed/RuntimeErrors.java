// Stands in for the runtime's error report: throws IllegalStateException with the message.
package unnamed;

public final class RuntimeErrors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
