/*
 * Replaces the server name in the shared ProObject configuration and writes the whole
 * configuration back to proobject.xml under the configuration home. The response is a new object
 * that carries only the server name that was applied.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.config.ObjectFactory;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.system.dto.ProObjectXmlUpdateDo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

/**
 * ProObjectXml Update Service Implementation<br>
 */
public class ProObjectXmlUpdate implements EventServiceObject<ProObjectXmlUpdateDo, ProObjectXmlUpdateDo>{

	/**
	 * @platformdescription <p>Implements business process for ProObjectXmlUpdate.<p>
	 *
	 * @param input							Request ServerName
	 * @param userContext 						user context
     * @return ProObjectXmlUpdateDo			Response to Request
	 * @throws Throwable
	 */
	@Override
	public ProObjectXmlUpdateDo service(ProObjectXmlUpdateDo input,
			UserContext userContext) throws Throwable {
	
		ProObjectXmlUpdateDo output = new ProObjectXmlUpdateDo();
		String serverName = input.getServerName();
		// The shared configuration is changed before saving so the written file holds the new
		// name; the in-memory change stays even if saving throws.
		ProObject.getProObjectConfig().setServerName(serverName);
		// The boot loader's save routine is given the target path, the config package name and
		// ObjectFactory's class loader.
		ProObjectBootLoader.saveConfiguration(ProObject.getProObjectConfig(), ProObjectPath.getConfigurationHome()+"proobject.xml", "com.renmeno.proobject.config", ObjectFactory.class.getClassLoader());
		output.setServerName(serverName);
		return output;
	}

}
