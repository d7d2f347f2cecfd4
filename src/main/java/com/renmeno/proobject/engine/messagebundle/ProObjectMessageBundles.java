/*
 * Loads message rows from a database table into an in-memory cache and answers lookups with a
 * chain of fallbacks. initialize stores the locale, table, schema, parent and factory, builds the
 * ResourceBundleBridge, then calls load, which runs initBundle and initMessage to fill the cache;
 * reload clears the cache and refills it the same way. A bundle built around a ResourceBundle
 * skips all of this and sends every getProperty call to that bundle. Lookups try the caller's
 * locale, then the bare key, then the server locale, asking the parent at each step.
 */
package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

public class ProObjectMessageBundles implements MessageBundles {
	/**
	 * Holds one "key_locale" entry per row, plus a bare-key entry for rows whose locale matches
	 * this.locale.
	 */
	private CopyOnWriteMap<String, String> cache = null;
	private MessageBundles parent = null;
	/**
	 * When set, getProperty answers only from this bundle and never reads the cache.
	 */
	private ResourceBundle adapterTarget = null;
	private String sessionName = null;
	private String locale = null;
	private String tableName = null;
	private String schemaName = null;
	private ResourceBundleBridge resourceBundle = null;
	private DBDataObjectFactory<ProObjectMessageBundleBucket> dataObjectFactory = null;

	public ProObjectMessageBundles() {}

	public ProObjectMessageBundles(ResourceBundle parent) {
		adapterTarget = parent;
	}
	
	public ProObjectMessageBundles(String databaseSessoinAlias, String locale, String tableName, String schemaName) {
		this(databaseSessoinAlias, locale, tableName, schemaName, null, null);
	}
	
	public ProObjectMessageBundles(String databaseSessoinAlias, String locale, String tableName, String schemaName, MessageBundles parent, DBDataObjectFactory<ProObjectMessageBundleBucket> dataObjectFactory) {
		initialize(databaseSessoinAlias, locale, tableName, schemaName, parent, dataObjectFactory);
	}

	public void initialize(String databaseSessoinAlias, String locale, String tableName, String schemaName, MessageBundles parent, DBDataObjectFactory<ProObjectMessageBundleBucket> dataObjectFactory) {
		cache = new CopyOnWriteMap<String, String>();
		// A null locale falls back to the server locale; initBundle needs a non-null value for
		// compareToIgnoreCase.
		this.locale = (locale == null ) ? ProObject.getLocale() : locale;
		this.tableName = tableName;
		this.schemaName = schemaName;
		this.parent = parent;
		this.dataObjectFactory = dataObjectFactory;
		if ( parent != null ) {
			resourceBundle = new ResourceBundleBridge(this, parent.getResourceBundle());
		} else { // in case parent is null
			resourceBundle = new ResourceBundleBridge(this, SystemLogger.getLogger(Module.PROOBJECT).getResourceBundle());
		}
		// Runs last because initBundle uses the cache, locale, factory and resourceBundle set
		// above.
		load(databaseSessoinAlias);
	}
	
	public void load(String databaseSessionAlias) {
		this.sessionName = databaseSessionAlias;
		initBundle();
	}
	
	public void reload() {
		cache.clear();
		
		initBundle();
	}
	
	private void initBundle() {
		// Rows are gathered in a local map so the cache gets a single putAll instead of one write
		// per row.
		Map<String, String> newBundle = new HashMap<String, String>();
		
		List<ProObjectMessageBundleBucket> bucketList = initMessage();
		for( ProObjectMessageBundleBucket bucket : bucketList ) {
			StringBuilder sb = new StringBuilder();
			sb.append(bucket.getKey());
			sb.append("_");
			sb.append(bucket.getLocale());
			String msgKey = sb.toString();
			newBundle.put(msgKey, bucket.getValue());
			// Example: row key "E001", locale "en_US", configured "EN_US" stores both "E001_en_US"
			// and "E001". If two rows share a key, the later row's value wins.
			if(bucket.getLocale().compareToIgnoreCase(locale)==0){
				resourceBundle.addKey(bucket.getKey());
				newBundle.put(bucket.getKey(), bucket.getValue());
			}
		}
		cache.putAll(newBundle);
	}
	
	public List<ProObjectMessageBundleBucket> initMessage() {
		List<ProObjectMessageBundleBucket> bucketList = null;
		// An injected factory is read as-is. Otherwise a new well queries the given schema and
		// table with SELECT_MESSAGES.
		if(dataObjectFactory!=null){
			bucketList = dataObjectFactory.getForwardList();
		} else {
			ProObjectMessageBundleWell bundleWell = new ProObjectMessageBundleWell(sessionName);
			bundleWell.setFullQuery(ProObjectMessageBundleWell.FULLQUERY.SELECT_MESSAGES);
			bundleWell.setTableInformation(this.schemaName, this.tableName);
			bucketList = bundleWell.getForwardList();
		}
		return bucketList;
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
		// A null Locale means the bundle's configured locale.
		if( locale == null ) {
			return getProperty(key);
		} else {
			return getProperty(key, locale.toString());
		}
	}

	@Override
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public String getProperty(String key) {
		return getProperty(key, this.locale);
	}
	
	/**
	 * The order is cache "key_locale", parent(key, locale), cache bare key, parent(key), cache
	 * "key_serverLocale", then the parent with that compound string as its key; the first non-null
	 * value wins.
	 */
	public String getProperty(String key, String locale) {
		try {
			if ( adapterTarget != null ) {
				return adapterTarget.getString(key);
			} else {
				String value = null;

				if ( locale == null ) {
					locale = this.locale;
				}
				// locale find
				StringBuilder sb = new StringBuilder();
				sb.append(key);
				sb.append("_");
				sb.append(locale);
				value = cache.get(sb.toString());
				if ( value != null ) return value;
				value = ( parent != null ) ? parent.getMessage(key, locale) : null;
				if ( value != null ) return value;
				value = cache.get(key);
				if ( value != null ) return value;
				value = ( parent != null ) ? parent.getMessage(key) : null;
				if ( value != null ) return value;

				// server locale find
				String serverLocale = ProObject.getLocale();
				if ( serverLocale == null ) {
					serverLocale = ProObject.getLocale();
				}
				sb = new StringBuilder();
				sb.append(key);
				sb.append("_");
				sb.append(serverLocale);
				value = cache.get(sb.toString());
				if ( value != null ) return value;
				
				value = ( parent != null ) ? parent.getMessage(sb.toString()) : null;
				if ( value != null ) return value;

				return value;
			}
		} catch (MissingResourceException e) {
			return null;
		}
	}
	
	/**
	 * Registers every cache key with the bridge, including the compound "key_locale" keys.
	 */
	protected void buildMessageBundleKeys() {
		Set<String> keys = cache.keySet();
		for( String key : keys ) {
			resourceBundle.addKey(key);
		}
	}
}
