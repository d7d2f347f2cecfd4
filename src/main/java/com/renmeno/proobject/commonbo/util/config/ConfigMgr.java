/*
 * Keeps process-wide settings in static maps: a flat map filled from a JAXB-read ConfigType
 * document, and a map of per-domain maps filled only through the set methods. Each load variant
 * unmarshals through XMLUtil from a file, a class-path resource or a stream, and hands the result
 * to setConfig. setConfig merges every field into the flat map, and on the first server-mode load
 * it schedules ConfigRefresher through TaskMgr. Getters cast stored values to the requested type.
 * The load methods synchronize on the class; setConfig, the getters and the setters do not.
 */
package com.renmeno.proobject.commonbo.util.config;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.ConfigUtils;
import com.renmeno.proobject.commonbo.util.TaskMgr;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.ConfigFieldBasicType;
import com.renmeno.proobject.model.ConfigFieldType;
import com.renmeno.proobject.model.ConfigType;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigMgr implements BusinessObject, CommVar {

	/**
	 * Cleared only once the refresher has been started. A first load outside server mode leaves it
	 * set, so a later server-mode load can still start one.
	 */
	private static boolean isFirstLoadConfig = true;
	private static HashMap hshDomainConfig = new HashMap();
	private static HashMap hshConfig = new HashMap();

	/**
	 * Both paths are read once, when the class initializes; load() builds its file name from
	 * systemConfigPath.
	 */
	private static String proObjectHomePath = ProObjectPath.getProObjectHomePath();
	private static String systemConfigPath = ProObjectPath.getSystemConfigPath();
	
	public static synchronized void load(String configFileName) throws Exception {
		setConfig(XMLUtil.unmarshall(new FileInputStream(new File(configFileName))));
	}
	
	/**
	 * Reads the file as a class-path resource through XMLUtil.getInputStream instead of from disk.
	 */
	public static synchronized void loadSrcGen(String configFileName) throws Exception {
		setConfig(XMLUtil.unmarshall(new XMLUtil().getInputStream(configFileName)));
	}

	public static synchronized void load(InputStream inputStream) throws Exception {
		setConfig(XMLUtil.unmarshall(inputStream));
	}

	public static synchronized void load() throws Exception {
		
		// Plain concatenation, so systemConfigPath must end with a separator.
		setConfig(XMLUtil.unmarshall(new FileInputStream(systemConfigPath+"PoDevSvr.xml")));
	}

	/**
	 * Config Xml문서에서 얻어온 값을 실제 설정정보 HashMap에 넣는다.
	 * @param config
	 * @throws Exception
	 */
	public static void setConfig(Object config) throws Exception {
		try {
			// A config that is not a ConfigType fails this cast and surfaces as the generic load
			// error below.
			List fieldList = ((ConfigType) config).getConfigField();
			int n = fieldList.size();
			for (int i = 0; i < n; i++) {
				ConfigFieldType field = (ConfigFieldType) fieldList.get(i);
				String id = field.getId();
				String value = field.getValue();
				// Only INTEGER fields become Integer values; every other type is kept as a String.
				// A non-numeric INTEGER value throws NumberFormatException. Fields merge into the
				// existing map, so keys absent from the new document keep their old values, and a
				// repeated id keeps its last value.
				if (ConfigFieldBasicType.INTEGER == field.getType())
					set(id, new Integer(value));
				else
					set(id, value);
			}
			// Runs after all fields are stored, so IS_SERVER_MODE reflects this document. Once the
			// flag is cleared, reloads, including those made by the refresher, no longer start
			// another one.
			if (isFirstLoadConfig && ConfigUtils.parseBoolean(getString("IS_SERVER_MODE")) == true) {
				System.out.println("[ConfigMgr] ConfigRefresher start");
				TaskMgr.start(new ConfigRefresher(), 60);
				isFirstLoadConfig = false;
			}			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("[ConfigMgr] config load error - " + e.getMessage());
			// Every failure, whatever its cause, leaves as the same message-only Exception.
			throw new Exception("[ConfigMgr] config load error");
		}
	}

	/**
	 * 설정정보를 다시 읽어온다.
	 * @throws Exception
	 */
	public static void reload() throws Exception {
		load();
	}


	public static void loadDaemon() throws Exception {
		// Reloads every 10 seconds until any exception, including a failed reload, ends the loop
		// and the thread. Being a daemon, the thread does not hold the JVM open.
		Thread loadDemonThread = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						Thread.sleep(10000);
						ConfigMgr.reload();
					}
				} catch (InterruptedException e) {
					
					e.printStackTrace();
				}
				catch (Exception e) {
	
					e.printStackTrace();
				}
	
			}
		});
		loadDemonThread.setDaemon(true);
		loadDemonThread.start();
	}

	/**
	 * Xml 문서에서 읽어온 object를 Xml 문서 파일에 쓴다.
	 * @param xmlObject
	 * @param configFileOutStream
	 * @throws Exception
	 */
	public static void writeConfig(Object xmlObject, FileOutputStream configFileOutStream) throws Exception {
		XMLUtil.marshall(xmlObject, configFileOutStream);
	}

	/**
	 * Xml 문서를 읽어온다. 
	 */
	public static Object readConfig(FileInputStream configFileInputStream) throws Exception {
		return XMLUtil.unmarshall(configFileInputStream);
	}

	/**
	 * hashMap에서 설정변수 문자열을 읽어온다. 
	 * @param psKey
	 * @return
	 */
	public static Object get(String psKey) {
		return hshConfig.get(psKey);
	}
	
	/**
	 * hashMap에서 설정변수 문자열을 읽어온다. 
	 * @param String psKey
	 * @return
	 */
	public static String getString(String psKey) {
		// The value is cast to String, so a key stored as Integer, such as an INTEGER field,
		// throws ClassCastException here; a missing key returns null.
		return replaceHomePath((String)hshConfig.get(psKey));
	}
	
	/**
	 * hashMap에서 설정변수 문자열을 읽어온다. 
	 * 변수에 값이 없을 경우 기본값(default Value)을 읽어온다.
	 * @param psKey
	 * @return
	 */
	public static String getString(String psKey, String defaultValue) {
		return replaceHomePath(hshConfig.get(psKey) == null ? defaultValue : (String)hshConfig.get(psKey));
	}
	
	public static String replaceHomePath(String value){
		if(value == null || "".equals(value)) return value;
		// "$PROOBJECT_HOME/conf", "${PROOBJECT_HOME}/conf" and "$(PROOBJECT_HOME)/conf" all become
		// the home path plus "/conf". The home path is quoted, so any $ or \ in it is copied
		// literally.
		Pattern p    = Pattern.compile("\\$[({]*PROOBJECT_HOME[)}]*");
		// The pattern is compiled on each call, and the home path is read from ProObjectPath each
		// time rather than from the cached field. Brackets are matched loosely: any run of ( or {
		// before the name and of ) or } after it is consumed.
		Matcher m    = p.matcher(value); 
		return m.replaceAll(r -> Matcher.quoteReplacement(ProObjectPath.getProObjectHomePath())); 
	}
	

	/**
	 * hashMap에서 설정변수 숫자(Integer)를 읽어온다. 
	 * @param psKey
	 * @return
	 */
	public static int getInt(String psKey) {
		// A missing key throws NullPointerException; use the two-argument form for a default.
		return ((Integer)hshConfig.get(psKey)).intValue();
	}

	/**
	 * hashMap에서 설정변수 숫자 (Long)를 읽어온다. 
	 * @param psKey
	 * @return
	 */
	public static long getLong(String psKey) {
		// setConfig never stores Long values, so this works only for keys put as Long through set.
		return ((Long)hshConfig.get(psKey)).longValue();
	}
	
	/**
	 * hashMap에서 설정변수 문자열을 읽어온다. 
	 * 변수에 값이 없을 경우 기본값(default Value)을 읽어온다.
	 * @param psKey
	 * @return
	 */
	public static Object get(String psKey, Object defaultValue) {
		return (hshConfig.get(psKey) == null ? defaultValue : hshConfig.get(psKey));
	}

	/**
	 * hashMap에서 설정변수 숫자(Integer)를 읽어온다. 
	 * 변수에 값이 없을 경우 기본값(default Value)을 읽어온다.
	 * @param psKey
	 * @return
	 */
	public static int getInt(String psKey, int defaultValue) {
		return (hshConfig.get(psKey) == null ? defaultValue : ((Integer)hshConfig.get(psKey)).intValue());
	}

	/**
	 * hashMap에서 설정변수 숫자(long)를 읽어온다. 
	 * 변수에 값이 없을 경우 기본값(default Value)을 읽어온다.
	 * @param psKey
	 * @return
	 */
	public static long getLong(String psKey, long defaultValue) {
		return (hshConfig.get(psKey) == null ? defaultValue : ((Long)hshConfig.get(psKey)).longValue());
	}

	public static void set(String psKey, Object poValue) {
		hshConfig.put(psKey, poValue);
	}
	
	public static void set(String psKey, String psValue) {
		hshConfig.put(psKey, psValue);
	}
	
	public static void set(Map phshConfig) {
		hshConfig.putAll(phshConfig);
	}

	public static void set(Properties pptConfig) {
		hshConfig.putAll(pptConfig);
	}

	/**
	 * HashDomainConfig 읽어옴.
	 * @param domainCode
	 * @param psKey
	 * @return
	 */
	public static Object get(String domainCode, String psKey) {
		// Returns null both for an unknown domain and for an unknown key in a known one. None of
		// the domain getters expands the home path.
		Map domainConfig = (Map) hshDomainConfig.get(domainCode);
		if (domainConfig == null)
			return null;
		else
			return domainConfig.get(psKey);
	}

	public static String getStr(String domainCode, String psKey) {
		return (String) get(domainCode, psKey);
	}

	public static int getInt(String domainCode, String psKey) {
		return ((Integer) get(domainCode, psKey)).intValue();
	}

	public static long getLong(String domainCode, String psKey) {
		return ((Long) get(domainCode, psKey)).longValue();
	}

	public static Object get(String domainCode, String psKey, Object defaultValue) {
		return (get(domainCode, psKey) == null ? defaultValue : get(domainCode, psKey));
	}

	public static String getString(String domainCode, String psKey, String defaultValue) {
		return (get(domainCode, psKey) == null ? defaultValue : (String) get(domainCode, psKey));
	}

	public static int getInt(String domainCode, String psKey, int defaultValue) {
		return (get(domainCode, psKey) == null ? defaultValue : ((Integer) get(domainCode, psKey)).intValue());
	}

	public static long getLong(String domainCode, String psKey, long defaultValue) {
		return (get(domainCode, psKey) == null ? defaultValue : ((Long) get(domainCode, psKey)).longValue());
	}

	public static void set(String domainCode, String psKey, Object poValue) {
		Map domainConfig = (Map) hshDomainConfig.get(domainCode);
		if (domainConfig == null)
			domainConfig = new HashMap();
		domainConfig.put(psKey, poValue);
		hshDomainConfig.put(domainCode, domainConfig);
	}

	public static void setString(String domainCode, String psKey, String psValue) {
		set(domainCode, psKey, psValue);
	}

	public static void set(String domainCode, Map phshConfig) {
		// Stores the caller's map itself, replacing any earlier domain map, so later set calls for
		// this domain write into that same map.
		hshDomainConfig.put(domainCode, phshConfig);
	}

	public static void set(String domainCode, Properties pptConfig) {
		hshDomainConfig.put(domainCode, pptConfig);
	}

}
