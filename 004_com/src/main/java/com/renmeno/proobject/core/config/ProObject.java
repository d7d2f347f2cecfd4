package com.renmeno.proobject.core.config;

import com.renmeno.proobject.config.EngineConfig;
import com.renmeno.proobject.config.ObjectFactory;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.util.messagebundle.DefaultMessageBundles;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * ProObject 의 시작이 되는 Loader이며, proobject.xml을 Load해서 이를 가지고 있는다.<br>
 * 어디서든 참조가 가능 하도록 static으로 구성한다.
 */
public class ProObject {
	
	/**
	 * 서버 이름을 지정하는 환경 변수 키.<br>
	 */
	private static final String SERVER_NAME_ENV_KEY = "PROOBJECT_SERVER_NAME";
	
	/**
	 * ProObject jaxb 개체의 패키지.
	 */
	private static final String DEFAULT_CONF = "com.renmeno.proobject.config";
	
	/**
	 * ProObject 설정XML의 파일이름.<br>
	 */
	private static final String DEFAULT_CONF_FILE = "proobject.xml";
	
	private static String engineVersion = "7.0.0.0.Unknown";
	
    private static long globalDeployVersion = -1;
	
	/**
	 * ProObject 설정XML파일.
	 */
	private static ProObjectConfig config = null;
	
	/**
	 * 엔진 메시지를 번들 처리한다.
	 */
	private static ResourceBundle engineResourceBundle = null;
	
	/**
	 * 엔진 메시지를 provide한다.
	 */
	private static MessageBundles engineMessageBundle = null;
	
	private static boolean proObjectReady = false;

	public static final long SYSTEM_GLOBAL_DEPOY_VERSION = -369858119397801984L;
	
	/**
	 * ProObject 설정XML을 Load한다.<br>
	 * Load(Unmarshalling)시 ProObjectConfig개체를 Hierarchy하게 생성한다.
	 * 
	 * @return ProObjectConfig 개체
	 * @throws Exception Jaxb 에러시
	 */
	public static ProObjectConfig loadProObjectConfig(String proobjectHome) throws Exception {
		/**
		 * JAXBContext를 초기화한다.
		 */
		JAXBContext jc = JAXBContext.newInstance(DEFAULT_CONF, ObjectFactory.class.getClassLoader());
		Unmarshaller un = jc.createUnmarshaller();
		// The path is plain concatenation, so proobjectHome must end with a path separator.
		InputStream inStream = new FileInputStream(proobjectHome + DEFAULT_CONF_FILE);
		/**
		 * xml파일로부터 unMarshalling한다. (configuration 개체를 생성한다.)
		 */
		if (inStream != null) {
			// Each call replaces the shared static config.
			config = (ProObjectConfig)un.unmarshal(inStream);
		}
		
		// Engine 국제화 처리
		if(config != null) {
			// Falls back to English when the XML gives no locale.
			Locale locale = (config.getLocale() != null) ? Locale.forLanguageTag(config.getLocale()) : Locale.forLanguageTag("en");
			
			engineResourceBundle = ResourceBundle.getBundle("com.renmeno.proobject.engine.locale.proobject", locale); 
			engineMessageBundle = new DefaultMessageBundles(engineResourceBundle);
			
			String serverName = System.getenv(SERVER_NAME_ENV_KEY);
			// The environment variable overrides any server name from the XML.
			if(null != serverName){
				config.setServerName(serverName);
			}
		}
		return config;
	}
	
	public static ResourceBundle getEngineResourceBundle () {
		return engineResourceBundle;
	}
	
	public static MessageBundles getEngineMessageBundle() {
		return engineMessageBundle;
	}
	
	/**
	 * ProObject 설정XML을 return한다.<br>
	 * Loading이 실패한 경우 Naming, Logging등은 config이 없어도 관계되지 않으므로 새로 만들어서 준다.
	 * 
	 * @return ProObjectConfig
	 */
	public static ProObjectConfig getProObjectConfig() {
		// The fallback is a fresh object on every call and is not stored, so changes made to it
		// are lost.
		return (config != null)?config:new ProObjectConfig();
	}
	
	/**
	 * Engine 설정XML을 return한다.<br>
	 * Loading이 실패한 경우 Naming, Logging등은 config이 없어도 관계되지 않으므로 새로 만들어서 준다.
	 * 
	 * @return EngineConfig
	 */
	public static EngineConfig getEngineConfig() {		
		return (config != null)?config.getEngineConfig():new EngineConfig();
	}
	
	/**
	 * ServerName을 return한다.<br>
	 * 설정이 로드되지 않았다면 null 값을 return한다.
	 * 
	 * @return ServerName 
	 */
	public static String getServerName() {
		return (config != null)?config.getServerName():null;
	}
	
	/**
	 * 현재 구동중인 ProObject 버전을 설정한다.
	 * 
	 * @param version 버전
	 */
	public static void setVersion(String version) {
		engineVersion = version;
	}
	
	/**
	 * 현재 구동중인 ProObject 의 버전을 가져온다.
	 * 
	 * @return 버전
	 */
	public static String getVersion() {
		return engineVersion;
	}
	
	/**
	 * GlobalDeployVersion을 설정한다.
	 *
	 * @param globalDeployVersion version
	 */
	public static void setGlobalDeployVersion(long globalDeployVersion) {
		ProObject.globalDeployVersion = globalDeployVersion;
	}
	
	/**
	 * GlobalDeployVersion을 가져온다.
	 *
	 * @return version
	 */
	public static long getGlobalDeployVersion() {
		return ProObject.globalDeployVersion;
	}
	
	public static String getGlobalDeployVersionAsString() {
		String deployVersionString;
		// This sentinel value is shown as "SYSTEM"; any other value, including the initial -1, is
		// shown as its number.
		if (globalDeployVersion == SYSTEM_GLOBAL_DEPOY_VERSION) {
			deployVersionString = "SYSTEM"; 
		} else {
			deployVersionString = Long.toString(globalDeployVersion);
		}
		return deployVersionString;
	}
	
	public static void engineReady(){
		proObjectReady = true;
	}
	
	public static boolean isReady(){
		return proObjectReady;
	}
	
}
