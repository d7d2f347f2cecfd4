/*
 * Collects the settings of one configuration key through chained calls that each return the same
 * instance, and the parameter-key enums read them back through the getters. build returns this
 * unchanged, so the builder and the built object are one and the same.
 */
package com.renmeno.proobject.core.config;

import java.util.HashMap;
import java.util.Map;

public class ParameterBuilder {

	private String key;
	private String defaultValue = null;
	private String[] dataArray = null;
	private Map<String, String> dataRangeMap;
	private boolean isHiddenKey;
	public static final String DATA_RANGE_MIN ="min";
	public static final String DATA_RANGE_MAX ="max";
	public static final String DATA_RANGE_STEP ="step";

	private boolean isDeprecated;
	private String recommendedProp;

	public ParameterBuilder(String key){
		this.key = key;
	}

	public ParameterBuilder addDefaultValue(String defaultValue){
		this.defaultValue = defaultValue;
		return this;
	}

	/**
	 * Stores the three bounds under the min, max and step keys; the map stays null until the first
	 * call, and a later call overwrites all three values.
	 */
	public ParameterBuilder addDataRange(String min, String max, String step){
		if(dataRangeMap == null){
			dataRangeMap = new HashMap<String, String>();
		}

		dataRangeMap.put(DATA_RANGE_MIN, min);
		dataRangeMap.put(DATA_RANGE_MAX, max);
		dataRangeMap.put(DATA_RANGE_STEP, step);
		return this;
	}

	public ParameterBuilder addDataArray(String[] dataArray){
		this.dataArray = dataArray;
		return this;
	}

	public ParameterBuilder addHiddenKey(boolean isHiddenKey){
		this.isHiddenKey = isHiddenKey;
		return this;
	}

	public ParameterBuilder build(){
		return this;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String[] getDataArray() {
		return dataArray;
	}

	public Map<String, String> getDataRangeMap() {
		return dataRangeMap;
	}

	public boolean isHiddenKey() {
		return isHiddenKey;
	}


	public boolean isDeprecated( ) {
		return this.isDeprecated;
	}
	/**
	 * Package-private, so only code in this package, such as the validators, can mark a key
	 * deprecated after the enum constants were built.
	 */
	@Deprecated
	void setDeprecated( boolean isDeprecated ) {
		this.isDeprecated = isDeprecated;
	}


	public String getRecommendedProp( ) {
		return this.recommendedProp;
	}
	/**
	 * The validators set this from the recommend value of a Changed annotation on the key's enum
	 * constant.
	 */
	@Deprecated
	void setRecommendedProp( String recommendedProp ) {
		this.recommendedProp = recommendedProp;
	}

}
