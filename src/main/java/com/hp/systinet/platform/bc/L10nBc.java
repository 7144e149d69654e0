/*
 * A localized message, built from a key and optional arguments, whose text is looked up for the
 * requested locale in the bcmessages bundle of this package.
 */
package com.hp.systinet.platform.bc;

import java.util.Locale;
import java.util.ResourceBundle;

import org.hp.systinet.localization.L10n;

public final class L10nBc extends L10n {

	private static final long serialVersionUID = -3125378460571263091L;

	/**
	 * Resolves to com.hp.systinet.platform.bc.bcmessages, beside this class.
	 */
	private static final String BUNDLE_NAME = L10nBc.class.getPackage().getName() + ".bcmessages";

	public L10nBc(String key) {
		super(key);
	}

	public L10nBc(String key, Object[] arguments) {
		super(key, arguments);
	}

	protected ResourceBundle getBundle(Locale locale) {
		return ResourceBundle.getBundle(BUNDLE_NAME, locale);
	}
}
