/*
 * Bundles the inputs of a context fetch: a SystemContextUpdateInfo, a list of SystemContextConfig
 * entries, a ClassLoader and an ApplicationParameter. Each is held by a plain getter and setter
 * with no checks. The name-based DataObject methods carry no field data here: get, clone and
 * getFieldPropertyMap return null, and set stores nothing. Callers therefore reach the values only
 * through the typed accessors.
 */
package com.renmeno.proobject.engine.system.dto.context;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.List;
import java.util.Map;

public class SystemContextFetchInfo extends DataObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setInfo is called; no getter here creates a default.
	 */
	private SystemContextUpdateInfo info;
	private List<SystemContextConfig> configs;
	private ClassLoader classloader;
	private ApplicationParameter parameter;

	
	public SystemContextUpdateInfo getInfo() {
		return info;
	}

	public void setInfo(SystemContextUpdateInfo info) {
		this.info = info;
	}

	public List<SystemContextConfig> getConfigs() {
		return configs;
	}

	public void setConfigs(List<SystemContextConfig> configs) {
		this.configs = configs;
	}

	public ClassLoader getClassloader() {
		return classloader;
	}

	public void setClassloader(ClassLoader classloader) {
		this.classloader = classloader;
	}
	
	public ApplicationParameter getParameter() {
		return parameter;
	}

	public void setParameter(ApplicationParameter parameter) {
		this.parameter = parameter;
	}

	@Override
	public Map getFieldPropertyMap() {
		return null;
	}

	@Override
	public Object clone() {
		return null;
	}

	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		return null;
	}

	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
	}

}
