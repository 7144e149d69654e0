/*
 * Localized message whose key and optional arguments go to the L10n base, with its text looked up
 * in the compatibilitymessages bundle in this class's own package.
 */
package com.hp.systinet.platform.bc.l10n;

import java.util.Locale;
import java.util.ResourceBundle;

import org.hp.systinet.localization.L10n;

public final class L10nCompatibilitySynthesis extends L10n {

	private static final long serialVersionUID = 2208547889830973127L;

	private static final String BUNDLE_NAME =
		L10nCompatibilitySynthesis.class.getPackage().getName() + ".compatibilitymessages";
	
	public L10nCompatibilitySynthesis(String key) {
		super(key);
	}

	public L10nCompatibilitySynthesis(String key, Object[] arguments) {
		super(key, arguments);
	}

	/**
	 * ResourceBundle.getBundle applies the usual locale fallback and throws
	 * MissingResourceException when no bundle of that name exists.
	 */
	protected ResourceBundle getBundle(Locale locale) {
		return ResourceBundle.getBundle(BUNDLE_NAME, locale);
	}
}
