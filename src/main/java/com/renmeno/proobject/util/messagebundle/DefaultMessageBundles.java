package com.renmeno.proobject.util.messagebundle;

import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * MessageBundles의 기본 구현체
 * 
 *
 */
public class DefaultMessageBundles implements MessageBundles {
	//캐시 정보
	private CopyOnWriteMap<String, String> cache = new CopyOnWriteMap<String, String>();
	//부모 정보
	private MessageBundles parent = null;
	//리소스 번들
	private ResourceBundle resourceBundle = null;
	/**
	 * This field is never assigned in this class, so getProperty(key) passes a null locale to the
	 * parent.
	 */
	private String locale = null;
	
	/**
	 * 기본 MessageBundles를 생성한다.
	 * 
	 *
	 * @param resourceBundle 리소스 정보
	 */
	public DefaultMessageBundles(ResourceBundle resourceBundle) {
		this(resourceBundle, null);
	}
	
	/**
	 * 기본 MessageBundles를 생성한다.
	 * 
	 *
	 * @param resourceBundle 리소스 정보
	 * @param parent 부모 MessageBundles 정보
	 */
	public DefaultMessageBundles(ResourceBundle resourceBundle, MessageBundles parent) {
		this.resourceBundle = resourceBundle;
		this.parent = parent;
	}
	
	/**
	 * 캐시된 정보를 비운다.
	 * 
	 */
	public void reload() {
		cache.clear();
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
		if(locale == null) {
			return getProperty(key);
		}
		
		// Locale.toString gives forms such as "ko_KR".
		return getProperty(key, locale.toString());
	}
	
	@Override
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
	/**
	 * 키에 매핑되는 값을 검색한다.
	 * 
	 * @param key 키값
	 * @return 검색된 값
	 */
	public String getProperty(String key) {
		return getProperty(key, locale);
	}
	
	/**
	 * 키에 매핑되는 값을 검색한다.
	 * 
	 * @param key 키값
	 * @param locale 로케일 정보
	 * @return 검색된 값
	 */
	public String getProperty(String key, String locale) {
		// The locale does not choose the bundle here. Only the lookup in the parent receives it.
		try {
			String value = null;
			if(resourceBundle != null) {
				value = resourceBundle.getString(key);
			}
			return value;
		} catch(MissingResourceException e) {
			if(parent != null) {
				String value = parent.getMessage(key, locale);
				if(value != null) {
					return value;
				}
			}
		}
		return null;
	}
}
