package com.renmeno.proobject.devserver.master.util;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.SQLException;

/**
 * Keeps the global deploy version in memory and mirrors it to one database row through
 * ResourceDAS. getNextVersion is synchronized, so increments inside this JVM happen one at a time.
 */
public class GlobalDeployVersionGenerator implements BusinessObject {
	
	/** The logger */
	private static ProObjectLogger logger = ServiceLogger.getLogger();

	/** The instance */
	private static volatile GlobalDeployVersionGenerator instance;

	// 결과값
	/** The version num */
	private long versionNum = -1;

	/**
	 * Gets the single instance of GlobalDeployVersionGenerator.
	 *
	 * @return single instance of GlobalDeployVersionGenerator
	 * @throws SQLException the SQL exception
	 */
	public static GlobalDeployVersionGenerator getInstance() throws SQLException {
		// Double-checked locking. It relies on instance being volatile, so a thread that sees it
		// non-null also sees the constructed versionNum.
		if (instance == null) {
			synchronized (GlobalDeployVersionGenerator.class) {
				if (instance == null) {
					instance = new GlobalDeployVersionGenerator();
				}
			}
		}
		return instance;
	}

	/**
	 * global deploy version number 가 있으면 그 값을 사용하고< br >
	 * 없으면 default값(-1)에 1을 더한 값으로 insert한다.
	 *
	 * @throws SQLException the SQL exception
	 */
	private GlobalDeployVersionGenerator() throws SQLException {
		// With no stored row, versionNum goes from -1 to 0 and 0 is inserted. Every exception,
		// including the insert failure thrown below, is logged and rethrown as an SQLException,
		// so no instance is created when the select or the insert fails.
		GlobalDeployVersionVO bomDepVer = null;
		GlobalDeployVersionVO input = new GlobalDeployVersionVO();

		try {
			bomDepVer = ResourceDAS.selectGlobalDeployVersionNumber(input);
            if(bomDepVer != null) {
				this.versionNum = bomDepVer.getVersionNumber();
			} else {
				versionNum = versionNum + 1;
				input.setVersionNumber(this.versionNum);
				int insertResult = ResourceDAS.insertGlobalDeployVersionNumber(input);
				if(insertResult <=0) {
					logger.info("[GlobalDeployVersionGenerator] GlobalDeployVersionGenerator() - Initialization is failed.");
					throw new RuntimeException("[GlobalDeployVersionGenerator] GlobalDeployVersionGenerator() - Initialization is failed.");
				}
				
			}
		} catch (Exception e) {
			logger.severe(new StringBuilder()
					.append("[GlobalDeployVersionGenerator] ")
					.append("GlobalDeployVersionGenerator() -")
					.append(e)
					.toString());
			e.printStackTrace();
			throw new SQLException(e);
		}
	}

	/**
	 * Gets the version num.
	 *
	 * @return the version num
	 */
	public long getVersionNum() {
		return this.versionNum;
	}
	
	/**
	 * Gets the next version.
	 *
	 * @return the next version
	 */
	public synchronized long getNextVersion() {
		GlobalDeployVersionVO bomDepVer = null;
		GlobalDeployVersionVO selectExistGdvVo = new GlobalDeployVersionVO();
		GlobalDeployVersionVO input = new GlobalDeployVersionVO();
		try {
			// Branch rules. Row present: write versionNum+1, then advance. No row and versionNum
			// above 0: insert versionNum+1. No row and versionNum below 0: return the singleton's
			// value without advancing. No row and versionNum exactly 0: advance in memory only.
			// Example: versionNum 5 with a row present writes 6 and returns 6.
			bomDepVer = ResourceDAS.selectGlobalDeployVersionNumber(selectExistGdvVo);
            if (bomDepVer != null) {
				input.setVersionNumber(this.versionNum + 1);
				int insertResult = ResourceDAS.updateGlobalDeployVersionNumber(input);
				if(insertResult <= 0) {
					logger.info("[GlobalDeployVersionGenerator] getNextVersion() | updateGlobalDeployVersionNumber() - update global deploy version number is failed.");
					throw new RuntimeException("[GlobalDeployVersionGenerator] getNextVersion() | updateGlobalDeployVersionNumber() - update global deploy version number is failed.");
				} else {
					// Memory advances only after the write reports at least one row, so a failed
					// write leaves versionNum unchanged.
					return ++this.versionNum; // db 에도 같은 버전으로 업데이트 되었으므로 increase.
				}
			} else if (bomDepVer == null && this.versionNum > 0) {
				input.setVersionNumber(this.versionNum + 1);
				int insertResult = ResourceDAS.insertGlobalDeployVersionNumber(input);
				if(insertResult <= 0) {
					logger.info("[GlobalDeployVersionGenerator] getNextVersion() | insertGlobalDeployVersionNumber() - insert global deploy version number is failed.");
					throw new RuntimeException("[GlobalDeployVersionGenerator] getNextVersion() | insertGlobalDeployVersionNumber() - insert global deploy version number is failed.");
				} else {
					return ++this.versionNum; // db 에도 같은 버전으로 insert 되었으므로 increase.
				}
			} else if (bomDepVer == null && this.versionNum < 0) {
				GlobalDeployVersionGenerator gdvGen = GlobalDeployVersionGenerator.getInstance();
				return gdvGen.getVersionNum();
			} else {
				return ++this.versionNum;
			}
		} catch (Exception e) {
			// Checked SQLException and every other failure reach callers as an unchecked
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
}
