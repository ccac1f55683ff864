/*
 * An IOException subtype whose only constructor passes a message to IOException.
 */
package app.rallenix.course;

import java.io.IOException;

public final class ParseFailureException extends IOException {
    public ParseFailureException(String message) {
        super(message);
    }
}
