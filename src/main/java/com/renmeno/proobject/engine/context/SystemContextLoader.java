package com.renmeno.proobject.engine.context;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.meta.application.SystemContextConfig;
import com.renmeno.proobject.model.context.ContextInitializer;
import com.renmeno.proobject.model.context.ContextObject;
import com.renmeno.proobject.model.context.SystemContext;

import java.util.List;

public class SystemContextLoader {
	
	/**
	 * SystemContext 객체를 초기화 한다.
	 * @param classloader						클래스 로더
	 * @param contexts							설정된 SystemContext
	 * @param initializeContextNames			초기화 할 SystemContext 이름 리스트
	 * @param parameter							SystemContext 별 datasource 를 제공하는 애플리케이션 파라미터
	 * @return 읽기 전용으로 설정된 SystemContext
	 */
	public static SystemContext initializeSystemContext(ClassLoader classloader, List<SystemContextConfig> contexts, List<String> initializeContextNames, ApplicationParameter parameter) throws Exception {
		
		// Contexts are added in config order into one SystemContext. Only after the loop is it
		// made read-only, so every addContext call must happen first.
		SystemContext systemContext = new SystemContext();
		for ( SystemContextConfig context : contexts) {
			systemContext = initializeSystemContext(systemContext, classloader, context, initializeContextNames, parameter.getSystemContextDatasource(context.getName()));
		}		
		
		systemContext.setReadOnly();
		
		return systemContext;
	}

	public static SystemContext initializeSystemContext(SystemContext systemContext, ClassLoader classloader, SystemContextConfig systemContextConfig, List<String> initializeContextNames, String datasource) throws Exception {

		//	로딩해야 할 context 리스트가 주어졌고 그 리스트에 대상 context 가 없는 경우, 로딩하지 않는다.
		//	context가 명시적으로 설정되어지지 않거나 또는, 명시적으로 설정되어진 context 로딩 리스트에 존재하는 경우, 대상 context 대한 로딩을 진행한다.
		if ( (initializeContextNames != null) && (!initializeContextNames.contains(systemContextConfig.getName())) ) {
			return systemContext;
		}
		
		String contextClass = systemContextConfig.getContextObject();
		if ( StringUtil.isEmpty(contextClass) ) {
			contextClass = ContextDataObject.class.getName();
		}
		
		// The per-context datasource from the application parameter takes precedence. The config
		// default is used only when it is empty.
		if ( StringUtil.isEmpty(datasource) ) {
			datasource = systemContextConfig.getDefaultDatasource();
		}

		// context init
		ContextObject context = (ContextObject)classloader.loadClass(contextClass).newInstance();

		// context initializer
		ContextInitializer initializer = null;
		String schema = (systemContextConfig.getContextTable() == null)? null : systemContextConfig.getContextTable().getSchema(); 
		String table = (systemContextConfig.getContextTable() == null)? null : systemContextConfig.getContextTable().getTable(); 
		if ( systemContextConfig.getContextInitializer() != null ) {
			// A custom initializer class must have a public constructor taking (schema, table,
			// datasource) as three Strings, otherwise the reflective lookup throws.
			initializer = (ContextInitializer)classloader.loadClass(systemContextConfig.getContextInitializer()).getConstructor(String.class, String.class, String.class).newInstance(schema, table, datasource);			
		} else {
			// Without a datasource the default initializer cannot query, so the context is skipped
			// and never added.
			if (StringUtil.isEmpty(datasource)) {
				SystemLogger.getLogger().warning("Tried to default system context initializer, but datasource is not configured properly. SystemContext can not be initialized.");
				return systemContext;
			}
			initializer = new DefaultSystemContextInitializer(schema, table, datasource);
		}
		initializer.init(systemContextConfig.getName(), context);
		
		((ContextDataObject)context).setReadOnly();
		systemContext.addContext(systemContextConfig.getName(), context);
		
		return systemContext;
	}
}
