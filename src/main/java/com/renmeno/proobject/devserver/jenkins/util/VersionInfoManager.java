package com.renmeno.proobject.devserver.jenkins.util;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildVersionInfoVO;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * CI/CD 버젼 정보 서비스
 */
public class VersionInfoManager implements BusinessObject {

	/**
	 * create buildVersionInfo
	 * @param versionInfoVo
	 * @throws Throwable 
	 */
	public void versionInfoInsert(BuildVersionInfoVO versionInfoVo) throws Throwable {
		// Any Throwable from ResourceDAS reaches the caller unchanged; the catch only rethrows.
		try {
			ResourceDAS.insertBuildVersionInfo(versionInfoVo);
		} catch (Throwable e) {
			throw e;
		}
	}
	
	/**
	 * update buildVersionInfo
	 * @param versionInfoVo
	 * @throws Throwable 
	 */
	public void versionInfoUpdate(BuildVersionInfoVO versionInfoVo) throws Throwable {
		// Same as insert: failures from ResourceDAS propagate as thrown.
		try {
			ResourceDAS.updateBuildVersionInfo(versionInfoVo);
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * delete buildVersionInfo
	 * @param buildNumber
	 * @param commitVersion
	 */
	public void versionInfoDelete(String buildNumber, String commitVersion) {
	}

}
