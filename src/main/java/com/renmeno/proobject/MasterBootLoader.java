/*
 * Runs at server start through init(). It loads the ops configuration first, because the schedule
 * flag is read from it. It then registers schedules only when USE_SCHEDULE_REGIST_FROM_DB is
 * "true" in any letter case and PMPubUtil reports at least one row.
 */
package com.renmeno.proobject;

import com.renmeno.proobject.master.util.PMPubUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;

/**
 * 고정부트로더, MasterServer가 서버를 기동할 때, 부가로 수행해야하는 코드들을 기록 
 * */
public class MasterBootLoader implements ServiceGroupInitializer{

	String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
	
	public boolean init() throws Throwable {
		
		System.out.println("[PoObject][Masterserver] ConfigOpsMgr init");
		ConfigOpsMgr.load();
		System.out.println("[PoObject][Masterserver] ConfigOpsMgr init End");
		
		PMPubUtil pubUtil = new PMPubUtil();
		if (ConfigOpsMgr.getString("USE_SCHEDULE_REGIST_FROM_DB","FALSE").toLowerCase().equals("true")) {
			if (pubUtil.rowCount() > 0) {
				pubUtil.scheduleRegister();
			}
		}
		
		return true;
	}
	
}
