/*
 * Resolves message text by key, answering from the held ResourceBundle when there is one and
 * otherwise delegating to an optional parent MessageBundles, so bundles can be chained. Every
 * getMessage overload funnels into getProperty. A Locale argument is passed on as its toString
 * form, and a null Locale takes the no-locale path. A key missing from the held bundle yields null
 * instead of a MissingResourceException.
 */
package com.renmeno.proobject.util.messagebundle;

import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DefaultMessageBundles implements	MessageBundles {

	private CopyOnWriteMap<String, String> cache = null;
	
	private MessageBundles parent = null;
	private ResourceBundle resourceBundle = null;	
	private String locale = null;
	
	public DefaultMessageBundles(ResourceBundle resourceBundle) {
		this(resourceBundle, null);
	}
	
	public DefaultMessageBundles(ResourceBundle resourceBundle, MessageBundles parent) {
		
		this.resourceBundle = resourceBundle;
		this.parent = parent;
	}
	
    /**
     * Empties the cache only if one has been created, so calling this on a fresh instance does
     * nothing.
     */
    public void reload() {
        if (this.cache != null) {
            this.cache.clear();
        }
    }
	
	
	
	@Override
	public String getMessage(String key) {
		return getProperty(key);
	}

	@Override
	public String getMessage(String key, String locale) {
		return getProperty(key, locale);
	}

	@Override
	public String getMessage(String key, Locale locale) {
		if (locale == null) {
			return getProperty(key);
		}
		return getProperty(key, locale.toString());
	}

	@Override
	public ResourceBundle getResourceBundle() {
		return this.resourceBundle;
	}

	public String getProperty(String key)
	{
		return getProperty(key, locale);
	}
	
	/**
	 * The parent is consulted only when no ResourceBundle is held. With a bundle present, its
	 * string is final, or null when getString throws MissingResourceException.
	 */
	public String getProperty(String key, String locale)
	{
		try
		{
			if(resourceBundle != null)
			{
				return resourceBundle.getString(key);
			}

			// 획득한 값.
			String msg = null;

			if (locale == null) {
				locale = this.locale;
			}

			if (msg == null && parent != null)
			{
				msg = parent.getMessage(key);
			}

			return msg;
		}
		catch(MissingResourceException e)
		{
			return null;
		}
	}
}
