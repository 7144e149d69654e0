package com.hp.systinet.platform.bc.runtime.model;

import org.hp.systinet.localization.L10n;
import org.hp.systinet.localization.LocalizedRuntimeException;

/**
 * Exception thrown during conversion to new-gen API, e.g. by Dozer custom converters and by old-to-new API
 * converters matching
 */
public class BcConvertException extends LocalizedRuntimeException {

    /**
     * Creates an exception with neither a localized message nor a cause.
     */
    public BcConvertException() {
    }

    /**
     * Keeps the localized message and chains the underlying conversion failure as the cause.
     */
    public BcConvertException(L10n message, Throwable ex) {
        super(message, ex);
    }

    public BcConvertException(L10n message) {
        super(message);
    }

    public BcConvertException(LocalizedRuntimeException ex) {
        super(ex);
    }

}
