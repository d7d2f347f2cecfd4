/*
 * Keeps one process-wide counter for the global deploy version and mirrors it in a single stored
 * row that is read and written through DeployDAS. getInstance builds the only instance. Its
 * constructor loads the stored number, or inserts 0 when no row exists. getNextVersion writes
 * versionNum + 1 to the row, by update when a row is found and by insert otherwise. Only after
 * that write succeeds does it advance the in-memory value, so a stored 5 yields 6 and then 7.
 */
package com.renmeno.proobject.deployserver.commonbo.util;

import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.GlobalDeployVersionVO;
import com.renmeno.proobject.deployserver.commonbo.util.db.das.DeployDAS;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.SQLException;

/**
 * 글로벌 배포 버전을 생성한다.
 */
public class GlobalDeployVersionGenerator implements BusinessObject {

    /**
     * Logger Object
     */
    private static ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built instance,
     * and the second check inside the lock stops two threads from both constructing one.
     */
    private static volatile GlobalDeployVersionGenerator instance;
    /**
     * -1 means nothing has been loaded yet; a constructed instance always holds the stored number
     * or 0, and getNextVersion branches on its sign.
     */
    private long versionNum = -1;

    /**
     * GlobalDeployVersionGenerator를 싱글톤으로 생성.
     */
    public static GlobalDeployVersionGenerator getInstance() throws SQLException {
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
     * Constructor 
     */
    private GlobalDeployVersionGenerator() throws SQLException {    
    	GlobalDeployVersionVO globalDepVer = null;
    	GlobalDeployVersionVO input = new GlobalDeployVersionVO();
    	try {	
    		//select
        	globalDepVer = DeployDAS.selectGlobalDeployVersionNumber(input);
        	if(globalDepVer!=null) { //select가 있으면 현재 버전 담기
        		versionNum = globalDepVer.getVersionNumber();
        	} else { //select가 없으면 insert
        		// No row yet: -1 + 1 gives 0, which is inserted as the starting version.
        		versionNum = versionNum + 1;
        		input.setVersionNumber(versionNum);
                int insertResult = DeployDAS.insertGlobalDeployVersionNumber(input);
                if(insertResult<=0) {
                    logger.info("[GlobalDeployVersionGenerator] GlobalDeployVersionGenerator() - Initialization is failed.");
                    throw new RuntimeException("[GlobalDeployVersionGenerator] GlobalDeployVersionGenerator() - Initialization is failed.");
                }
        	}
    	} catch(Exception e) {
            // Exceptions, including the RuntimeException from a failed insert, are logged and
            // rethrown as an SQLException, so no instance is created.
            logger.severe("[GlobalDeployVersionGenerator] GlobalDeployVersionGenerator() -" + e);
            e.printStackTrace();
            throw new SQLException(e);
    	}
    }
    
    /**
     * 현재 버전번호를 반환한다.
     */
    public long getVersionNum() {
    	// Reads the in-memory value, not the row, so it reflects only the constructor's load and
    	// this instance's own increments.
    	return versionNum;
    }

    /**
     * 다음 버전번호를 반환한다.
     */
    public synchronized long getNextVersion() {
    	GlobalDeployVersionVO globalDepVer = null;
    	GlobalDeployVersionVO selectExistGdvVo = new GlobalDeployVersionVO(); //select
    	GlobalDeployVersionVO input = new GlobalDeployVersionVO(); //update, insert
    	try {
			//select
	    	globalDepVer = DeployDAS.selectGlobalDeployVersionNumber(selectExistGdvVo);
	    	if(globalDepVer!=null) { // select가 있으면 update
	    		// The new value comes from the in-memory versionNum, not from the row just
	    		// selected; with versionNum 5 the row is set to 6 and 6 is returned.
	    		input.setVersionNumber(versionNum+1);
	            int insertResult = DeployDAS.updateGlobalDeployVersionNumber(input);
	            if(insertResult<=0) {
	                logger.info("[GlobalDeployVersionGenerator] getNextVersion() | updateGlobalDeployVersionNumber() - update global deploy version number is failed.");
	                throw new RuntimeException("[GlobalDeployVersionGenerator] getNextVersion() | updateGlobalDeployVersionNumber() - update global deploy version number is failed.");
	            }
	    		// Incremented only after a positive update count, so a failed write leaves the
	    		// counter unchanged.
	    		versionNum = versionNum + 1;
	            return versionNum;
	    	} else if(globalDepVer==null && versionNum > 0){ //select가 없으면 insert
	    		input.setVersionNumber(versionNum+1);
	            int insertResult = DeployDAS.insertGlobalDeployVersionNumber(input);
	            if(insertResult<=0) {
	                logger.info("[GlobalDeployVersionGenerator] getNextVersion() | insertGlobalDeployVersionNumber() - insert global deploy version number is failed.");
	                throw new RuntimeException("[GlobalDeployVersionGenerator] getNextVersion() | insertGlobalDeployVersionNumber() - insert global deploy version number is failed.");
	            }
	    		versionNum = versionNum + 1;
	            return versionNum;
	    	} else if(globalDepVer==null && versionNum < 0){ //초기화되지 않았으면 인스턴스의 현재 버전 반환
	    		GlobalDeployVersionGenerator gdvGen = getInstance();
	            return gdvGen.getVersionNum();
	    	}
		} catch (Exception e) {
			// Every failure, including the update and insert count checks, happens before any
			// increment and reaches the caller as an unchecked RuntimeException.
			throw new RuntimeException(e);
		}
    	// Reached only when no row exists and versionNum is exactly 0, because the branches above
    	// take the positive and negative cases; the counter becomes 1 and nothing is written.
    	versionNum = versionNum + 1;
        return versionNum;
    }
}
