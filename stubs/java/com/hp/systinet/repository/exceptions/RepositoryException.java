/*
 * Stand-in for the repository platform's exception: a localized runtime exception.
 */
package com.hp.systinet.repository.exceptions;

import org.hp.systinet.localization.L10n;
import org.hp.systinet.localization.LocalizedRuntimeException;

public class RepositoryException extends LocalizedRuntimeException {

    private static final long serialVersionUID = 1L;

    public RepositoryException(L10n message, Throwable cause) {
        super(message, cause);
    }
}
