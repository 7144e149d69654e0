/*
 * Stand-in for the repository platform's localized message: a bundle key with its arguments.
 */
package org.hp.systinet.localization;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public abstract class L10n implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    private final List<Object> arguments = new ArrayList<Object>();

    public L10n(String key) {
        this.key = key;
    }

    public L10n(String key, Object[] arguments) {
        this(key);
        this.arguments.addAll(Arrays.asList(arguments));
    }

    protected abstract ResourceBundle getBundle(Locale locale);

    /**
     * Adds one more argument and returns this message.
     */
    public L10n arg(Object argument) {
        arguments.add(argument);
        return this;
    }

    /**
     * The bundle entry of the key, formatted with the arguments.
     */
    public String toString() {
        return MessageFormat.format(getBundle(Locale.getDefault()).getString(key), arguments.toArray());
    }
}
