/*
 * Interface for looking up messages by key, optionally for a locale given as a string or a Locale,
 * and for exposing a ResourceBundle. The nested ResourceBundleBridge adapts a MessageBundles to
 * ResourceBundle. Lookups go to bundle.getMessage(key). Keys registered through addKey are stored
 * only in a bridge with no parent. A bridge with a parent passes both addKey and getKeys up to
 * that parent.
 */
package com.renmeno.proobject.util.messagebundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public interface MessageBundles {
	String getMessage(String key);
	String getMessage(String key, String loc);
	String getMessage(String key, Locale locale);	
	ResourceBundle getResourceBundle();
	
	class ResourceBundleBridge extends ResourceBundle {
		private List<String> keys = null;
		private MessageBundles bundle = null;
		
		public ResourceBundleBridge(MessageBundles messageBundles) {
			this(messageBundles, null);
		}
		
		public ResourceBundleBridge(MessageBundles messageBundles, ResourceBundle parent) {
			this.bundle = messageBundles;
			// With a parent, keys stays null, so getKeys and addKey must go to the parent.
			if(parent == null) {
				this.keys = new ArrayList<String>();
			} else {
				super.setParent(parent);
			}
		}
		
		@Override
		protected Object handleGetObject(String key) {
			if (key == null) {
				// ResourceBundle's contract requires a NullPointerException for a null key.
				throw new NullPointerException();
			}		
			return bundle.getMessage(key);
		}

		@Override
		public Enumeration<String> getKeys() {
			if(parent != null) {
				return parent.getKeys();
			}
			return Collections.enumeration(keys);
		}
		
		@Override
		public void setParent(ResourceBundle bundle) {
			super.setParent(bundle);
		}
		
		public void addKey(String key) {
			if(parent != null) {
				// A parent that is not a bridge has no key list, so the key is dropped.
				if(parent instanceof ResourceBundleBridge) {
					((ResourceBundleBridge)parent).addKey(key);
				}
			} else {
				keys.add(key);
			}
		}
	}
}
