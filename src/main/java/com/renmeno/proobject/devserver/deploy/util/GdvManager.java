/*
 * Keeps the global deploy version number in a lazily created singleton backed by a database table.
 * The constructor reads the stored version; if none exists, it inserts an initial row and caches
 * 0. getIncreasedVersionNum rereads the table, adds one, writes the result back with autocommit
 * and caches it. getVersionNum returns the cached value without querying.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.devserver.dof.util.GdvManagementDof;
import com.renmeno.proobject.devserver.dto.GlobalDeployVersionDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;

public class GdvManager {

	private static ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * volatile, together with the double-checked locking in getInstance, lets other threads see
	 * only a fully constructed instance.
	 */
	private static volatile GdvManager instance = null;
	private long versionNum = -1;
	private GlobalDeployVersionDTO gdvDto;
	
	public static GdvManager getInstance() {
		try {
			if (instance == null) {
				synchronized (GdvManager.class){
					if (instance == null) {
						instance = new GdvManager();
					}
				}
			}
			return instance;
		} catch (Throwable e) {
			throw e;
		}
	}
	
	private GdvManager () {
		try {
			GdvManagementDof gdvDof = new GdvManagementDof(ConfigUtil.get_CfgMgr_datasource());
			gdvDof.setFullQuery(GdvManagementDof.FULLQUERY.SELECT_GDV);
			gdvDto = gdvDof.get();
			
			if(gdvDto != null){
				// The stored text is parsed as an int and widened to long, so a non-numeric value
				// throws here and is logged and rethrown.
				versionNum = Integer.parseInt(gdvDto.getVersion_number());
			}else{
				// table 에 GDV 초기값 넣기
				gdvDof.setFullQuery(GdvManagementDof.FULLQUERY.INIT_GDV);
				gdvDof.add(null, true);
				
				// Moves versionNum from -1 to 0 once the initial row has been inserted.
				versionNum = versionNum+1;
			}
		} catch(Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}

	public long getVersionNum() {
		return versionNum;
	}
	
	/**
	 * synchronized so the read, increment and write on the table do not interleave between threads
	 * using this instance. For example, a stored "5" returns 6 and writes "6".
	 */
	public synchronized long getIncreasedVersionNum(){
		try {
			// increase GDV by 1
			GdvManagementDof gdvDof = new GdvManagementDof(ConfigUtil.get_CfgMgr_datasource());
			gdvDof.setFullQuery(GdvManagementDof.FULLQUERY.SELECT_GDV);
			gdvDto = gdvDof.get();
			versionNum =  Integer.parseInt(gdvDto.getVersion_number()) + 1;
						
			// table update
			GlobalDeployVersionDTO newVersion = new GlobalDeployVersionDTO();
			newVersion.setVersion_number(Long.toString(versionNum));
			gdvDof.setFullQuery(GdvManagementDof.FULLQUERY.UPDATE_GDV);
			gdvDof.setAutoCommit(true);
			gdvDof.add(newVersion, true);
			
			return versionNum;
		} catch(Throwable e) {
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}
}
