/*
 * Loads message strings from a database table into an in-memory map keyed "key_locale" and answers
 * lookups from it. When a key is missing, it falls back to a parent MessageBundles. The database
 * constructors set the default locale and build a ResourceBundleBridge over the parent's bundle or
 * the PROOBJECT system logger's bundle. They then load every row through
 * ProObjectMessageBundleWell with SELECT_ALL. The ResourceBundle constructor instead wraps an
 * existing bundle, and lookups then read only from it.
 */
package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.messagebundlee.ProObjectMessageBundleBucket;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * <PRE>
 * Message bundles loaded from a database table.
 * </PRE>
 *
 */
public class ProObjectMessageBundles implements MessageBundles {

    /** cache is table structure of <key locale, message> */
     private CopyOnWriteMap<String, String> cache = null                         ;
     private MessageBundles                 parent = null                        ;
     private ResourceBundle                 adapterTarget = null                 ;
     private String sessionName = null                                           ;
     private String locale = null                                                ;
     private String tableName = null                                             ;
     private String schemaName =null                                             ;
     private ResourceBundleBridge resourceBundle = null                          ;


     /**
      * Only adapterTarget is set here; cache, locale and resourceBundle stay null, and getProperty
      * answers solely from the wrapped bundle.
      */
     public ProObjectMessageBundles(ResourceBundle parent) {
         adapterTarget = parent;
     }

    /**
     * create database connection and fetching data by query<br />
     * @param databaseSessoinAlias
     * @param locale
     * @param tableName
     * @param schemaName
     */
    public ProObjectMessageBundles(String databaseSessoinAlias, String locale, String tableName, String schemaName){
        this(databaseSessoinAlias, locale, tableName, schemaName, null);
    }

    /**
     * create Database connection and fetching data by Query<br />
     * @param databaseSessoinAlias
     * @param locale
     * @param tableName
     * @param schemaName
     * @param parent
     */
    public ProObjectMessageBundles(String databaseSessoinAlias, String locale, String tableName, String schemaName, MessageBundles parent){
        cache =  new CopyOnWriteMap<String,String>();
        // A null locale becomes "en", which is then used for lookups without a locale and for
        // choosing which keys go to the bridge.
        this.locale = (locale == null)?"en":locale;
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.parent = parent;
        // With a parent the bridge sits over the parent's ResourceBundle; otherwise it sits over
        // the system logger's bundle.
        if(parent != null)
            resourceBundle = new ResourceBundleBridge(this, parent.getResourceBundle());
        else
            resourceBundle = new ResourceBundleBridge(this, SystemLogger.getLogger(Module.PROOBJECT).getResourceBundle());

        load(databaseSessoinAlias);
    }

    public void load(String databaseSessionAlias) {
        sessionName = databaseSessionAlias;
        initFromDataBase();
    }

    public void reload(){
        // The map is emptied first, so keys deleted from the table also disappear after a reload.
        cache.clear();
        initFromDataBase();
    }

    private void initFromDataBase(){
        ProObjectMessageBundleWell bundleWell = new ProObjectMessageBundleWell(tableName, schemaName, SessionContainer.getInstance().getSession(sessionName));
        bundleWell.setFullQuery(ProObjectMessageBundleWell.FULLQUERY.SELECT_ALL);
        // Rows collect in a HashMap and reach cache in one putAll; a later row with the same key
        // and locale replaces an earlier one.
        Map<String, String> newBundle = new HashMap<String, String>();
        for(ProObjectMessageBundleBucket bucket : bundleWell.getForwardList()){
            String msgKey = new StringBuilder(String.valueOf(bucket.getKey())).append("_").append(bucket.getLocale()).toString();
            newBundle.put(msgKey, bucket.getValue());

            // Only keys in the default locale are registered with the bridge, and they are
            // registered without the locale suffix.
            if(bucket.getLocale().equals(this.locale)){
                resourceBundle.addKey(bucket.getKey());
            }
        }
        cache.putAll(newBundle);
    }

    @Override
    public String getMessage(String key) {
        return getProperty(key);
    }

    @Override
    public String getMessage(String key, String locale){
        return getProperty(key, locale);
    }

    @Override
    public String getMessage(String key, Locale locale){
        if(locale == null){
            return getProperty(key);
        }
        else{
            // Locale.toString joins language and country, e.g. Locale.KOREA gives "ko_KR", so key
            // "greet" is looked up as "greet_ko_KR".
            return getProperty(key, locale.toString());
        }
    }

    @Override
    public ResourceBundle getResourceBundle(){
        return resourceBundle;
    }

    public String getProperty(String key){
        return getProperty(key, this.locale);
    }
    /**
     * return stored data to cache by locale.<br />
     * the key of pair<key, value> is formatted as '[key]_[locale]'.<br /><br />
     *
     * <pre>
     * example)
     *     table structure :: <key, locale, value>
     *     key 'invalid format', locale 'en'
     *      *key format :: invalid format_en
     * </pre>
     * @param key
     * @param locale
     * @return
     */
    public String getProperty(String key, String locale){
        try
        {
            // When a ResourceBundle is wrapped, the locale argument is ignored.
            if(adapterTarget != null){
                return adapterTarget.getString(key);
            }

            String value = null;
            if(locale == null)
                locale = this.locale;
            // String.valueOf turns a null key into "null", so a null key with locale "en" looks up
            // "null_en".
            value = cache.get(new StringBuilder(String.valueOf(key)).append("_").append(locale).toString());
            if(value != null)
                return value;

            if(value == null && (parent != null)){
                // The parent is asked through getMessage(key), so it answers in its own default
                // locale, not the locale requested here.
                return parent.getMessage(key);
            }
            return value;
        }catch(MissingResourceException e)
        {
            // ResourceBundle.getString throws this for a key it does not hold, and the lookup then
            // returns null.
            return null;
        }
    }

    protected void buildMessageBundleKeys(){
        // Unlike initFromDataBase, this registers the full composite keys such as "title_en", for
        // every locale in the cache.
        Set<String> keys = cache.keySet();
        for (String key : keys){
            resourceBundle.addKey(key);
        }
    }
}
