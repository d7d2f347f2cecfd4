/*
 * Holds the monitoring master's configuration as one shared instance built from a properties file
 * through the ProObjectParameter base class. createSystemParameter must run first. It fixes the
 * file path, builds the instance and, in its two-argument form, records the standalone/plugin mode
 * flag. After that, getPmMasterParameter hands out the same instance. reload re-reads that
 * recorded path. The typed getters parse the raw property strings for the keys declared in
 * PmMasterParameterKey. Those keys take their name and default from a small fluent
 * ParameterBuilder.
 */
package com.renmeno.proobject.monitoring.master.parameter;

import com.renmeno.proobject.core.config.ParameterMessageBundle;
import com.renmeno.proobject.core.config.ProObjectParameter;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.monitoring.master.util.PmMasterEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PmMasterParameter extends ProObjectParameter {
	
	private static final long serialVersionUID = -6026742019950892973L;
	
	/**
	 * Set once by the first createSystemParameter call and returned by getPmMasterParameter. It
	 * stays null until then.
	 */
	private static PmMasterParameter pmMasterParameter;
	/**
	 * The file path from the first successful createSystemParameter call. reload reads from it.
	 */
	private static String pmMasterParameterPath;
	
	/**
	 * Static mode flag. It is false unless the two-argument createSystemParameter set it.
	 */
	private static boolean isStandAloneMonitoringNotJeusPlugin;

	/**
	 * PmMaster config 파일에 지정하는 파라미터 항목들<br/>
	 * 다른 항목을 추가할때는 반드시 ProObjectParameter 클래스의 ParameterKey 인터페이스를 구현해야 한다<br/>
	 */
	public enum PmMasterParameterKey implements ParameterKey {

		/** AnyMiner 사용 */
		USE_ANYMINER(new ParameterBuilder(
				"USE_ANYMINER")
				.addDefaultValue("true")),
		/** End Trace 정보 Holding 시간(단위: ms) */
		END_SVC_INFO_HOLDING_TIME(new ParameterBuilder(
				"END_SVC_INFO_HOLDING_TIME")
				.addDefaultValue("10000")),
		/** Agent 상태 확인 Period(단위: ms) */
		AGENT_HEALTH_CHECK_PERIOD(new ParameterBuilder(
				"AGENT_HEALTH_CHECK_PERIOD")
				.addDefaultValue("10000")),
		/** Agent Death 판단 시간(단위: ms) */
		AGENT_DEATH_JUDGEMENT_TIME(new ParameterBuilder(
				"AGENT_DEATH_JUDGEMENT_TIME")
				.addDefaultValue("10000")),
		
		/**
		 * Network delay in ms, default 1000, read through getNetworkDelay.
		 */
		NETWORK_DELAY(new ParameterBuilder(
				"NETWORK_DELAY")
				.addDefaultValue("1000")),
		;
		
		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder builder;

		/**
		 * Copies the builder's values into the constant when the enum is initialized, so later
		 * getters read fixed fields rather than the builder.
		 */
		PmMasterParameterKey(ParameterBuilder builder){
			this.builder = builder;
			this.key = builder.getKey();
			this.defaultValue = builder.getDefaultValue();
			this.dataArray = builder.getDataArray();
			this.dataRangeMap = builder.getDataRangeMap();
		}
		
		/**
		 * enum 항목에 등록된 키 값을 반환
		 */
		public String getKey() {
			return this.key;
		}
		
		@Deprecated
		public ParameterBuilder getBuilder() {
			return this.builder;
		}
		
		/**
		 * enum 항목에 등록된 키를 MessageFormat.format(key, arguments)을 이용해 변환하여 반환
		 */
		public String getKey(String ... arguments){
			// Treats the stored key as a MessageFormat pattern. For example, a key "A_{0}" with
			// argument "X" gives "A_X". The keys declared here contain no placeholders, so they
			// come back unchanged.
			return MessageFormat.format(this.key, (Object[])arguments);
		}
		
		/**
		 * enum 항목에 기본값이 있다면 기본값을 반환
		 */
		public String getDefaultValue(){
			return this.defaultValue;
		}
		
		public boolean hasDefaultValue(){
			// True when a default was given. Every constant declared here sets one through
			// addDefaultValue.
			return (this.defaultValue != null);
		}
		
		public String[] getDataArray() {
			return this.dataArray;
		}
		
		public Map<String, String> getDataRangeMap() {
			return this.dataRangeMap;
		}
		
		public String getDescription(ParameterKey key){
			// Looks the description up in the message bundle by key.toString(), not by getKey().
			// For an enum constant that does not override toString, this is the constant name.
			return ParameterMessageBundle.getMessage(key.toString());
		}
		
		public String getDescription(ParameterKey key, Locale locale){
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}

		@Override
		public com.renmeno.proobject.core.config.ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
			return null;
		}
	};

	/**
	 * system parameter를 생성하고 반환한다.
	 * @param pmMasterParemterPropertiesFilePath pmMaster config 파일 위치
	 * @param isStandAloneMode pm sm plugin mode global 설정값 저장하기 위한 변수
	 */
	public static PmMasterParameter createSystemParameter(String pmMasterParemterPropertiesFilePath, boolean isStandAloneMode) throws Exception {
		// The flag is stored before the singleton check, so a later call still changes the mode
		// even when the instance already exists.
		isStandAloneMonitoringNotJeusPlugin = isStandAloneMode;
		return createSystemParameter(pmMasterParemterPropertiesFilePath);
	}
	
	/**
	 * system parameter를 생성하고 반환한다.
	 * @param pmMasterParemterPropertiesFilePath pmMaster config 파일 위치
	 */
	public static PmMasterParameter createSystemParameter(String pmMasterParemterPropertiesFilePath) throws Exception {
		// Lazy singleton. Only the first call builds the instance and records the path. Later
		// calls with a different path get the first instance back, and their argument is ignored.
		if(pmMasterParameter == null){
			pmMasterParameter = new PmMasterParameter(pmMasterParemterPropertiesFilePath);
			pmMasterParameterPath = pmMasterParemterPropertiesFilePath;
		}
		return pmMasterParameter;
	}
	
	/**
	 * createSystemParameter()를 호출한뒤, 미리 생성된 system parameter를 반환받는다.<br/>
	 * 이 메서드는 createSystemParameter()를 호출하지 않은 상황에서 호출되면 null을 반환할 수 있다.
	 */
	public static PmMasterParameter getPmMasterParameter() {
		return pmMasterParameter;
	}
	
	
	/**
	 * Private, so instances come only through createSystemParameter. The base constructor loads
	 * the given file.
	 */
	private PmMasterParameter(String pmMasterParemterPropertiesFilePath) throws Exception {		
		super(pmMasterParemterPropertiesFilePath);
	}

	/**
	 * CONFIG 파일을 Reload한다.
	 */
	public synchronized void reload() {
		// Properties are cleared before the file is loaded again, so keys removed from the file
		// disappear. Any IOException is rethrown unchecked.
		try {
			clear();
			load(new FileInputStream(new File(
					pmMasterParameterPath)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * anyminer 사용 여부 설정<br/>
	 * 
	 * @return anyminer 사용 여부 
	 */
	public boolean getIsAnyMinerUsed(){
		String value = this.getProperty(PmMasterParameterKey.USE_ANYMINER);
		// Boolean.parseBoolean returns true only for "true" in any letter case. Any other text,
		// and null, gives false.
		return Boolean.parseBoolean(value);
	}

	public int getEndSvcInfoHoldingTime(){
		String value = this.getProperty(PmMasterParameterKey.END_SVC_INFO_HOLDING_TIME);
		// Integer.parseInt throws NumberFormatException if the stored value is not a whole number.
		// The other integer getters do the same.
		return Integer.parseInt(value);
	}
	
	public int getAgentHealthCheckPeriod(){
		String value = this.getProperty(PmMasterParameterKey.AGENT_HEALTH_CHECK_PERIOD);
		return Integer.parseInt(value);
	}
	
	public int getAgentDeathJudgementTime(){
		String value = this.getProperty(PmMasterParameterKey.AGENT_DEATH_JUDGEMENT_TIME);
		return Integer.parseInt(value);
	}
	
	public int getNetworkDelay(){
		String value = this.getProperty(PmMasterParameterKey.NETWORK_DELAY);
		return Integer.parseInt(value);
	}
	
	public static boolean getIsStandAloneNotPlugin(){
		// Static, so it answers without an instance. It reflects only the two-argument
		// createSystemParameter.
		return isStandAloneMonitoringNotJeusPlugin;
	}
	
	/**
	 * Fluent holder used only to build the enum constants. Each add method changes this object and
	 * returns it, so calls chain.
	 */
	private static class ParameterBuilder {
		
		private String key ;
		private String defaultValue = null;
		private String[] dataArray = null;
		private Map<String,String> dataRangeMap ;
		
		private boolean isHiddenKey;
		
		public static final String DATA_RANGE_MIN = "min";
		public static final String DATA_RANGE_MAX = "max";
		public static final String DATA_RANGE_STEP = "step";
		private boolean isDeprecated;
		private String recommendedProp;
		
		ParameterBuilder(String key){
			this.key = key;
		}
		ParameterBuilder addDefaultValue(String defaultValue){
			this.defaultValue = defaultValue;
			return this;
		}
		
		ParameterBuilder addDataRange(String min, String max, String step){
			// The range map is created on first use. A second call overwrites the same three
			// entries rather than adding more.
			if(this.dataRangeMap == null){
				this.dataRangeMap = new HashMap<String,String>();
			}
			this.dataRangeMap.put(DATA_RANGE_MIN, min);
			this.dataRangeMap.put(DATA_RANGE_MAX, max);
			this.dataRangeMap.put(DATA_RANGE_STEP, step);
			return this;			
		}
		
		ParameterBuilder addDataArray(String[] dataArray){
			this.dataArray = dataArray;
			return this;			
		}
		
		ParameterBuilder addHiddenKey(boolean isHiddenKey){
			this.isHiddenKey = isHiddenKey;
			return this;
		}
		
		/**
		 * Returns the same object unchanged. Nothing is copied or checked.
		 */
		ParameterBuilder build(){
			return this;			
		}
		
		public String getKey(){
			return this.key;
		}
		
		void setKey(String key){
			this.key = key;
		}
		
		public String getDefaultValue(){
			return this.defaultValue;
		}
		
		public String[] getDataArray(){
			return this.dataArray ;
		}
		
		public Map<String,String> getDataRangeMap(){
			return this.dataRangeMap ; 
		}
		
		public boolean isHiddenKey(){
			return this.isHiddenKey ;
		}
		
		public boolean isDeprecated(){
			return this.isDeprecated;
		}
		
		@Deprecated
		void setDeprecated(boolean isDeprecated){
			this.isDeprecated = isDeprecated;
		}
		
		public String getRecommendedProp(){
			return this.recommendedProp;
		}
		
		@Deprecated
		void setRecommendedProp(String recommendedProp){
			this.recommendedProp = recommendedProp;
		}		
	}

	/**
	 * ProObjectPath.getSystemPath()를 이용한 MONITORING MASTER의 속성 파일 경로<br/>
	 * ProObjectPath.getSystemPath() 아래 config 디렉터리에 구분자(File.separator)와 함께
	 * PmMasterEnum의 CONFIG_FILE을 결합한 경로
	 */
	public static String MONITORING_MASTER_PROPERTY_PATH = ProObjectPath.getSystemPath() 
			+ File.separator + "config" + File.separator + PmMasterEnum.CONFIG_FILE.toString();
	
	/**
	 * ProObjectPath.getSystemPath()를 이용한 STANDALONE MONITORING MASTER의 속성 파일 경로<br/>
	 * ProObjectPath.getSystemPath() 아래 config 디렉터리에 구분자(File.separator)와 함께
	 * PmMasterEnum의 STANDALONE_CONFIG_FILE을 결합한 경로
	 */
	public static String STANDALONE_MONITORING_MASTER_PROPERTY_PATH = ProObjectPath.getSystemPath() 
			+ File.separator + "config" + File.separator + PmMasterEnum.STANDALONE_CONFIG_FILE.toString();
	
}
