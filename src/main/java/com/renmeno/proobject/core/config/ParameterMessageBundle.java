/*
 * Looks up parameter descriptions on each call through ResourceBundle.getBundle, which caches
 * bundles itself; the one-argument form turns ProObject.getLocale() into a Locale by language tag.
 */
package com.renmeno.proobject.core.config;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Descriptions of the parameter keys, read from the resource bundle
 * com.renmeno.proobject.core.config.parameter. A key without a description gives null.
 */
public class ParameterMessageBundle {

	private static final String BUNDLE_NAME = "com.renmeno.proobject.core.config.parameter";

	public static String getMessage(String key) {
		return getMessage(key, Locale.forLanguageTag(ProObject.getLocale()));
	}

	public static String getMessage(String key, Locale locale) {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
