/*
 * Loads ConfigMgr's configuration when the dev server service group starts, printing one line
 * before and one after. It returns true only when loading does not throw.
 */
package com.renmeno.proobject;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;

public class DevServerBootLoader implements ServiceGroupInitializer {

	@Override
	public boolean init() throws Throwable {
		System.out.println("[PoObject][Devserver] ConfigMgr init");
		ConfigMgr.load();
		System.out.println("[PoObject][Devserver] ConfigMgr init End");
		return true;
	}
}
