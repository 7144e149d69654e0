/*
 * Stand-in for the repository platform's runtime exception whose message is a localized text.
 */
package org.hp.systinet.localization;

public class LocalizedRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final L10n message;

    public LocalizedRuntimeException() {
        this(null, null);
    }

    public LocalizedRuntimeException(L10n message, Throwable cause) {
        super(cause);
        this.message = message;
    }

    public LocalizedRuntimeException(L10n message) {
        this(message, null);
    }

    public LocalizedRuntimeException(LocalizedRuntimeException ex) {
        this(ex.message, ex);
    }

    public String getMessage() {
        return message == null ? null : message.toString();
    }
}
