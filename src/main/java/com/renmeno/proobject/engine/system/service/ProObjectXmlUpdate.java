/*
 * Changes the server name by writing it into the loaded configuration and saving that
 * configuration as proobject.xml under the configuration home. Only after the save does it set the
 * runtime server name. It returns a new object that carries just the name.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.config.ObjectFactory;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.system.dto.ProObjectXmlUpdateDo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class ProObjectXmlUpdate implements EventServiceObject<ProObjectXmlUpdateDo, ProObjectXmlUpdateDo> {

	@Override
	public ProObjectXmlUpdateDo service(ProObjectXmlUpdateDo input, UserContext userContext) throws Throwable {
		String serverName = input.getServerName();
		ProObject.getProObjectConfig().setServerName(serverName);
		
		// If saving throws, the method exits before the runtime name is updated, although the
		// in-memory configuration already holds the new name.
		ProObjectBootLoader.saveConfiguration(
				ProObject.getProObjectConfig(), 
				ProObjectPath.getConfigurationHome() + "proobject.xml", 
				"com.renmeno.proobject.config", 
				ObjectFactory.class.getClassLoader());
		
		ProObject.setServerName(serverName);
		
		// A fresh object is returned rather than the input, so any other input fields are not
		// echoed back.
		ProObjectXmlUpdateDo output = new ProObjectXmlUpdateDo();
		output.setServerName(serverName);
		
		return output;
	}
}
