/*
 * Static data-access helpers for the deploy server's version, node, configuration, binary, status
 * and history records. Each method loads a named SQL statement from the resource package prefix
 * plus "tibero", builds a new GeneralDAO and runs the statement as a select, insert, update or
 * delete. Select methods give ResultMgr.getParser a fresh instance of the expected result type and
 * cast what GeneralDAO returns to that type. Most methods first call setMapBind(true) on the
 * parameter object; insertGlobalDeployVersionNumber and the three parameterless selectAll methods
 * do not. No state is shared between calls.
 */
package com.renmeno.proobject.deployserver.commonbo.util.db.das;

import com.renmeno.proobject.commonbo.act.dbio.ent.BuildBinaryVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ServiceGroupInfoVO;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.GeneralDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.result.ResultMgr;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployAppConfigInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployBinaryVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployContentVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySGConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeployStatusVO;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.DeploySystemConfigInfoVL;
import com.renmeno.proobject.deployserver.commonbo.act.dbio.ent.GlobalDeployVersionVO;
import com.renmeno.proobject.model.business.BusinessObject;

public class DeployDAS implements BusinessObject {
	/**
	 * Turns on map binding for the lookup object and casts the parsed result to
	 * GlobalDeployVersionVO; a null paramVo throws NullPointerException before any SQL is loaded.
	 */
	public static GlobalDeployVersionVO selectGlobalDeployVersionNumber(GlobalDeployVersionVO paramVo) throws Exception {
        paramVo.setMapBind(true);
        
		// 쿼리는 리소스로 부터 읽어온다.
		String sSql = SQLResource
				.load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
						+ "tibero" + ".selectGlobalDeployVersionNumber");

		return (GlobalDeployVersionVO)new GeneralDAO().select(ResultMgr.getParser(new GlobalDeployVersionVO()), sSql, paramVo);
	}
	
	/**
	 * The only parameterized method here that skips setMapBind, so paramVo reaches
	 * GeneralDAO.insert in whatever binding mode it already has.
	 */
	public static int insertGlobalDeployVersionNumber(AbstractVO paramVo) throws Exception {
		
		// 쿼리는 리소스로 부터 읽어온다.
		String sSql = SQLResource
				.load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
						+ "tibero" + ".insertGlobalDeployVersionNumber");
		return new GeneralDAO().insert(sSql, paramVo);
	}
	
	/**
	 * Map-binds paramVo, runs the update statement and returns the int that GeneralDAO.update
	 * reports.
	 */
	public static int updateGlobalDeployVersionNumber(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);
		// 쿼리는 리소스로 부터 읽어온다.
		String sSql = SQLResource
				.load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
						+ "tibero" + ".updateGlobalDeployVersionNumber");

		return new GeneralDAO().update(sSql, paramVo);
	}
	
    /**
     * Parses into a DeployNodeInfoVO, whereas selectTestDeployNodeInfo below takes the same input
     * type and returns the DeployNodeInfoVL list type.
     */
    public static DeployNodeInfoVO selectDeployNodeInfo(
            DeployNodeInfoVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployNodeInfo");

        return (DeployNodeInfoVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployNodeInfoVO()), sSql, paramVo);
    }
    /**
     * Same input type as selectDeployNodeInfo but a different statement and a DeployNodeInfoVL
     * parser.
     */
    public static DeployNodeInfoVL selectTestDeployNodeInfo(
            DeployNodeInfoVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectTestDeployNodeInfo");

        return (DeployNodeInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeployNodeInfoVL()), sSql, paramVo);
    }
    
    /**
     * Passes null as the parameter object, so no bind values are supplied and setMapBind is never
     * called.
     */
    public static DeployNodeInfoVL selectAllNodeInfo() throws Exception {
        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectAllNodeInfo");

        return (DeployNodeInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeployNodeInfoVL()), sSql, null);
    }
    
    /**
     * Same shape as selectAllNodeInfo; only the statement key differs.
     */
    public static DeployNodeInfoVL selectAllTestNodeInfo() throws Exception {
        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectAllTestNodeInfo");

        return (DeployNodeInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeployNodeInfoVL()), sSql, null);
    }
    
    /**
     * Same shape again, with the selectAllRuntimeNodeInfo statement.
     */
    public static DeployNodeInfoVL selectAllRuntimeNodeInfo() throws Exception {
        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectAllRuntimeNodeInfo");

        return (DeployNodeInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeployNodeInfoVL()), sSql, null);
    }
    
    /**
     * Map-binds the content object and casts the result to DeployContentVO.
     */
    public static DeployContentVO selectDeployDescription(
            DeployContentVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployDescription");

        return (DeployContentVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployContentVO()), sSql, paramVo);
    }


    /**
     * Accepts any AbstractVO but always parses into ServiceGroupInfoVO from the common entity
     * package.
     */
    public static ServiceGroupInfoVO selectDeployServiceGroupName(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployServiceGroupName");

        return (ServiceGroupInfoVO) new GeneralDAO().select(
                ResultMgr.getParser(new ServiceGroupInfoVO()), sSql, paramVo);
    }

    /**
     * Parses into DeployResourceInfoVO; selectDeployedResourceStatus produces the same type from
     * another statement.
     */
    public static DeployResourceInfoVO selectDeployResourceInfo(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployResourceInfo");

        return (DeployResourceInfoVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployResourceInfoVO()), sSql, paramVo);
    }
    
    /**
     * Returns DeploySystemConfigInfoVL, the list type that
     * PropertiesFileMaker.makeSystemProperties writes to a file.
     */
    public static DeploySystemConfigInfoVL selectSystemConfig(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectSystemConfig");

        return (DeploySystemConfigInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeploySystemConfigInfoVL()), sSql, paramVo);
    }
    /**
     * Parses into a DeployAppConfigInfoVO rather than a list type like the system and
     * service-group configuration methods beside it.
     */
    public static DeployAppConfigInfoVO selectApplicationConfig(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectApplicationConfig");

        return (DeployAppConfigInfoVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployAppConfigInfoVO()), sSql, paramVo);
    }
    /**
     * Returns DeploySGConfigInfoVL, the list type that
     * PropertiesFileMaker.makeServiceGroupProperties accepts.
     */
    public static DeploySGConfigInfoVL selectServiceGroupConfig(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectServiceGroupConfig");

        return (DeploySGConfigInfoVL) new GeneralDAO().select(
                ResultMgr.getParser(new DeploySGConfigInfoVL()), sSql, paramVo);
    }
    
    /**
     * Parses into BuildBinaryVO from the common entity package rather than DeployBinaryVO.
     */
    public static BuildBinaryVO selectDeployTargetBinary(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployTargetBinary");

        return (BuildBinaryVO) new GeneralDAO().select(
                ResultMgr.getParser(new BuildBinaryVO()), sSql, paramVo);
    }
    
    /**
     * Reads the current status into a DeployStatusVO; updateCurrentDeployStatus and
     * insertCurrentDeployStatus below write through their own statements.
     */
    public static DeployStatusVO selectCurrentDeployStatus(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectCurrentDeployStatus");

        return (DeployStatusVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployStatusVO()), sSql, paramVo);
    }
    
    /**
     * Reads into DeployBinaryVO, the type used by neither the status methods nor
     * selectDeployTargetBinary.
     */
    public static DeployBinaryVO selectCurrentDeployBinary(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectCurrentDeployBinary");

        return (DeployBinaryVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployBinaryVO()), sSql, paramVo);
    }
    
    /**
     * Runs the update statement for current status and returns GeneralDAO.update's int.
     */
    public static int updateCurrentDeployStatus(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".updateCurrentDeployStatus");

        return new GeneralDAO().update(sSql, paramVo);
    }
    
    /**
     * Runs the update statement for the current binary; same flow as updateCurrentDeployStatus.
     */
    public static int updateCurrentDeployBinary(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".updateCurrentDeployBinary");

        return new GeneralDAO().update(sSql, paramVo);
    }
    
    /**
     * Insert counterpart of updateCurrentDeployStatus, returning GeneralDAO.insert's int.
     */
    public static int insertCurrentDeployStatus(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".insertCurrentDeployStatus");

        return new GeneralDAO().insert(sSql, paramVo);
    }
    
    /**
     * Insert counterpart of updateCurrentDeployBinary.
     */
    public static int insertCurrentDeployBinary(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".insertCurrentDeployBinary");

        return new GeneralDAO().insert(sSql, paramVo);
    }
    
    /**
     * Map-binds paramVo and inserts through the insertDeployHistory statement.
     */
    public static int insertDeployHistory(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".insertDeployHistory");

        return new GeneralDAO().insert(sSql, paramVo);
    }
    
    /**
     * Same flow as insertDeployHistory with the binary-history statement.
     */
    public static int insertDeployBinaryHistory(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".insertDeployBinaryHistory");

        return new GeneralDAO().insert(sSql, paramVo);
    }
    
    /**
     * Parses into DeployStatusVO, the same result type as selectCurrentDeployStatus but from a
     * different statement.
     */
    public static DeployStatusVO selectResourceIsDeployed(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectResourceIsDeployed");

        return (DeployStatusVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployStatusVO()), sSql, paramVo);
    }
    
    /**
     * Shares its result type with selectDeployResourceInfo; only the statement key differs.
     */
    public static DeployResourceInfoVO selectDeployedResourceStatus(
            AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectDeployedResourceStatus");

        return (DeployResourceInfoVO) new GeneralDAO().select(
                ResultMgr.getParser(new DeployResourceInfoVO()), sSql, paramVo);
    }
    
    /**
     * Map-binds paramVo and runs the updateDeployTypeAndStatus statement through
     * GeneralDAO.update.
     */
    public static int updateDeployTypeAndStatus(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".updateDeployTypeAndStatus");

        return new GeneralDAO().update(sSql, paramVo);
    }
    
    /**
     * The only method that calls GeneralDAO.delete; it returns that call's int.
     */
    public static int deleteDeployedResource(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".deleteDeployedResource");

        return new GeneralDAO().delete(sSql, paramVo);
    }
    /**
     * Same flow as the other updates, using the updateDeployStatus statement.
     */
    public static int updateDeployStatus(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".updateDeployStatus");

        return new GeneralDAO().update(sSql, paramVo);
    }
    
    /**
     * Builds the parser from a String instance and casts the select result straight to String, so
     * the method returns whatever single value GeneralDAO yields.
     */
    public static String selectMetaFilePathOfEtcFile(AbstractVO paramVo) throws Exception {
        paramVo.setMapBind(true);

        // 쿼리는 리소스로 부터 읽어온다.
        String sSql = SQLResource
                .load("com.renmeno.proobject.deployserver.commonbo.util.db.sql."
                        + "tibero" + ".selectMetaFilePathOfEtcFile");

        String filePath = (String) new GeneralDAO().select(
                ResultMgr.getParser(new String()), sSql, paramVo);

        return filePath;
    }
}
