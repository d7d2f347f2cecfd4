/*
 * Serves resource-repository requests as static operations: it reads stored meta bytes and
 * resource contents, manages check-out locks in the DEV_RSC_LOC_ST table, records hot-deploy
 * state, and passes dependency, call-graph and SQL queries through to ResourceDAS. Request-style
 * methods read an "input" VO and USER_ID from a params SimpleBuffer and write their answer into a
 * result SimpleBuffer, mostly through ResourceCPS. Locking follows a check-then-insert order:
 * alreadyCheckOut looks for an existing lock row, and only then is ResourceDAS.insertCheckOut
 * called. Unlocking deletes lock rows through DevLockStatusMDO. The query wrappers turn a null DAS
 * answer into an empty list object, or into null for the single-id lookups.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.dao.DevLockStatusMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.BackDepChkVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.BackDepChkVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployResourceInfoVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployStatusVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevLockStatusVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetType2VL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceIdVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SqlSimRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.TableColVL;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.SQLResource;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.deployserver.dto.DeployResourceInfoDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ResourceWorker {
	
	/**
	 * One static service logger shared by every method; the separate Logger class is used only for
	 * debug output, behind an isDebug check.
	 */
	private static ProObjectLogger logger = ServiceLogger.getLogger();

	public static void selectMetaContent( SimpleBuffer params, SimpleBuffer result )
			throws Exception
	{
		// A missing SUB_COMMAND is normalised to an empty string but is not read again in this
		// method.
		String subCommand = params.getString("SUB_COMMAND");
		ResourceVO inputVo = (ResourceVO)params.get("input");
		if ( subCommand == null )
			subCommand = "";

		String metaQuery = SQLResource.load( PkgResource.getSQLPkg( "commonbo" ) + "selectResourceMetaContents" );
		
		UserDAO usrDao = new UserDAO();
		Connection con = usrDao.getConnection();
		
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		
		byte[] meta = null;
		
		String resourceId = inputVo.getResourceId() ;
		
		// Without an explicit id, WasResourceUtil derives the resource id from the other fields of
		// the input VO.
		if( resourceId == null ) {
			resourceId = WasResourceUtil.getResourceId( inputVo ) ;
		}
		
		// Every named :resourceId marker becomes a JDBC "?" placeholder, and each placeholder is
		// later bound to the same resource id.
		String metaQueryWithWhere = metaQuery.replace( ":resourceId" , "?" );
		// Each replacement shortens the text by 10 characters (11-character marker to 1-character
		// "?"), so the length difference divided by 10 counts the markers; for example, a query 20
		// characters shorter yields paramCount 2 and two bindings.
		int paramCount = ( metaQuery.length() - metaQueryWithWhere.length() ) / ( ":resourceId".length() - 1 );
		// On DB2 the uncommitted-read clause WITH UR is appended after the count is taken, so the
		// added text never affects paramCount.
		if ( ConfigUtil.get_CfgMgr_isDB2() ) {
			metaQueryWithWhere += " WITH UR ";
		}
	
		PreparedStatement psmt = con.prepareStatement( metaQueryWithWhere );
		for( int i = 1; i <= paramCount; i++ ) {
			psmt.setString( i, resourceId );
		}
		
		ResultSet rs = psmt.executeQuery();
		
		// Meta. Resource가 없는 Service Meta도 존재한다.
		if( rs.next() ) {
			is = rs.getBinaryStream( "META" );
			baos = new ByteArrayOutputStream();
			
			// The META stream is copied one byte per read call until read returns -1, so the whole
			// blob ends up in baos.
			byte[] buffer = new byte[1];
			
			while( is.read( buffer ) != -1 ) {
				baos.write( buffer );
			}
			
			baos.flush();
			byte[] metaContents = baos.toByteArray(); 
			
			meta = metaContents;
		}
		
		rs.close();
		psmt.close();
		
		// When no row matched, the caller gets an empty ResourceNodeVL under "result" instead of a
		// byte array. Callers must therefore handle two different result types.
		if( meta == null ) {
			result.set( "result", new ResourceNodeVL() );
		}
		else {
			if( is != null ) {
				is.close();
			}
			
			if( baos != null ) {
				baos.close();
			}
			
			result.set( "result", meta );
		}
	}

	public static void selectResource( SimpleBuffer params, SimpleBuffer result )
			throws Exception
	{
		ResourceNodeVO inputVo = (ResourceNodeVO)params.get("input");
		
		ResourceContentVO resultVo = ResourceDAS.selectResource( inputVo );
		
		// A null answer or one without a resource id is reported as a download error through
		// ResourceCPS instead of throwing.
		if( resultVo == null || resultVo.getResourceId() == null ) {
			ResourceCPS.setDownloadError( inputVo, result );
		}
		else {
			// ADD_TO_CLASSPATH is copied onto the result only when it is present and true; a
			// missing flag is never copied as false.
			if( inputVo.get( "ADD_TO_CLASSPATH" ) != null && (Boolean)inputVo.get( "ADD_TO_CLASSPATH" ) ) {
				resultVo.set( "ADD_TO_CLASSPATH", true );
			}
			ResourceCPS.addResourceResult( resultVo, result );
		}
	}

	public static void LockSynchronization( SimpleBuffer params, SimpleBuffer result ) throws Exception
	{
		// Here the lock VO takes the group name as its service-group id, whereas checkOutResource
		// uses the group id.
		ResourceNodeVO inputVo = (ResourceNodeVO)params.get("input");
		
		DevLockStatusVO lockVo = new DevLockStatusVO();
		lockVo.setResourceId(inputVo.getResourceId());
		lockVo.setUserId(params.getString("USER_ID"));
		
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ); 
		long buildStartTime = System.currentTimeMillis();
		time.setTimeInMillis(buildStartTime);
		lockVo.setCheckDate(timeFormat.format(time.getTime()).toString());
		lockVo.setSgResourceId(inputVo.getGroupName());
		
		try {
			// alreadyCheckOut matches on resource id only, so a lock held by any user makes this
			// throw. When no lock row is found, the delete through DevLockStatusMDO still runs for
			// the input VO.
			if ( alreadyCheckOut(lockVo) )
			{
				if( Logger.isDebug() ) {
					Logger.debug( "already locked  : " + lockVo.toString() );
				}
				System.out.println( "already locked  : " + lockVo.toString() );
				throw new Exception( "already locked : " + lockVo.toString() );
			}
			else
			{
				if( Logger.isDebug() ) {
					Logger.debug( "unlock resource : " + lockVo.toString() );
				}
				
				System.out.println( "unlock resource : " + lockVo.toString() );
				DevLockStatusMDO lockMDO = new DevLockStatusMDO();
				lockMDO.delete(inputVo);
			}
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public static void checkOutResource( SimpleBuffer params, SimpleBuffer result ) throws Exception
	{
		ResourceNodeVO inputVo = (ResourceNodeVO)params.get("input");
		
		DevLockStatusVO lockVo = new DevLockStatusVO();
		lockVo.setResourceId(inputVo.getResourceId());
		lockVo.setUserId(params.getString("USER_ID"));
		
		// The check date is the current local time, formatted as yyyy-MM-dd HH:mm:ss.
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ); 
		long buildStartTime = System.currentTimeMillis();
		time.setTimeInMillis(buildStartTime);
		lockVo.setCheckDate(timeFormat.format(time.getTime()).toString());
		lockVo.setSgResourceId(inputVo.getGroupId());
		// The group name travels as an extra field, service_group_name, next to the group id
		// stored as SG resource id.
		lockVo.set( "service_group_name", inputVo.getGroupName() );
				
		try {
			// The check and the insert are separate statements, so two callers can both pass the
			// check; the insert's constraint violation then settles the race.
			if ( alreadyCheckOut(lockVo) )
			{
				if( Logger.isDebug() ) {
					Logger.debug( "already locked  : " + lockVo.toString() );
				}
				throw new Exception( "already locked : " + lockVo.toString() );
			}
			else
			{
				if( Logger.isDebug() ) {
					Logger.debug( "lock resource : " + lockVo.toString() );
				}
				
				ResourceDAS.insertCheckOut( lockVo );
			}
		}
		catch( SQLIntegrityConstraintViolationException e ) {
			throw new Exception( "already locked : " + lockVo.toString() );
		}
		catch( SQLException e ) {
			e.printStackTrace();
			throw e;
		}
		
		// The resource content is loaded only after the lock was taken, and it is added to the
		// result the same way selectResource adds it.
		ResourceContentVO resultVo = ResourceDAS.selectResource( inputVo );
		if( inputVo.get( "ADD_TO_CLASSPATH" ) != null && (Boolean)inputVo.get( "ADD_TO_CLASSPATH" ) ) {
			resultVo.set( "ADD_TO_CLASSPATH", true );
		}
		ResourceCPS.addResourceResult( resultVo, result );
	}
	
	public static void updateResourcesForHotDeploy(
		SimpleBuffer params, SimpleBuffer result, DeployResourceInfoDTO deployResourceDTO) throws Exception 
	{
		ResourceNodeVO inputVo = (ResourceNodeVO)params.get("input");
		
		// The hot-deploy record is copied field by field from the input node. The user comment is
		// forced to empty, and the deploy type comes from the loose DEPLOY_TYPE field.
		DeployResourceInfoVO hotDeployVo = new DeployResourceInfoVO();
		hotDeployVo.setResourceId(inputVo.getResourceId());
		hotDeployVo.setGroupId(inputVo.getGroupId());
		hotDeployVo.setVersionId(inputVo.getVersionId());
		hotDeployVo.setFileId(inputVo.getFileId());
		hotDeployVo.setPhysicalName(inputVo.getPhysicalName());
		hotDeployVo.setLogicalName(inputVo.getLogicalName());
		hotDeployVo.setResourceType(inputVo.getResourceType());
		hotDeployVo.setResourcePath(inputVo.getResourcePath());
		hotDeployVo.setCreator(inputVo.getCreator());
		hotDeployVo.setModifier(inputVo.getModifier());
		hotDeployVo.setCreateTime(inputVo.getCreateTime());
		hotDeployVo.setUpdateTime(inputVo.getUpdateTime());
		hotDeployVo.setRevision(inputVo.getRevision());
		hotDeployVo.setUserComment("");
		hotDeployVo.setDeployType((String) inputVo.get("DEPLOY_TYPE"));
		
		DeployResourceInfoVO selectDeployedResource = new DeployResourceInfoVO();
		selectDeployedResource.setResourceId(inputVo.getResourceId());
		DeployResourceInfoVO resultDeployedResource = null;
		
		try {
			// An existing deploy record for this resource id decides between an insert and an
			// update. Zero affected rows logs a message and returns early, leaving both
			// deployResourceDTO and result untouched.
			resultDeployedResource = ResourceDAS.selectDeployResourceInfo(selectDeployedResource);
			if (resultDeployedResource == null){
				if (ResourceDAS.insertResourcesForHotDeploy(hotDeployVo) == 0) {
					logger.info("insertResourcesForHotDeploy() - To insert resource information for Hot Deploy is failed.");
					return;
				}
			} else {
				if (ResourceDAS.updateResourcesForHotDeploy(hotDeployVo) == 0) {
					logger.info("updateResourcesForHotDeploy() - To update resource information for Hot Deploy is failed.");
					return;
				}
			}
			
		} catch (Exception e) {
			logger.info("updateResourcesForHotDeploy() Exception: " + e.getMessage());
			throw e;
		}
		
		// deployResourceDTO is an output parameter filled from the VO that was just written. The
		// result content below is rebuilt from the input node rather than read back from the
		// database.
		WasResourceUtil.convertDeployResourceInfoVo2Dto(hotDeployVo, deployResourceDTO);
		ResourceContentVO resultVo = new ResourceContentVO();
		resultVo.setResourceId(inputVo.getResourceId());
		resultVo.setGroupId(inputVo.getGroupId());
		resultVo.setVersionId(inputVo.getVersionId());
		resultVo.setFileId(inputVo.getFileId());
		resultVo.setPhysicalName(inputVo.getPhysicalName());
		resultVo.setLogicalName(inputVo.getLogicalName());
		resultVo.setResourceType(inputVo.getResourceType());
		resultVo.setResourcePath(inputVo.getResourcePath());
		resultVo.setRevision(inputVo.getRevision());
		resultVo.set( "DEPLOY_TYPE", (String) inputVo.get("DEPLOY_TYPE"));
		if (inputVo.get( "ADD_TO_CLASSPATH") != null && (Boolean)inputVo.get( "ADD_TO_CLASSPATH" ) ) {
			resultVo.set( "ADD_TO_CLASSPATH", true );
		}
		ResourceCPS.addResourceResult(resultVo, result);
	}
	

	public static void deleteResourcesForHotDeploy(ResourceContentVO inputVo) throws Exception {
	
		// The log prints 1 whenever any row was deleted, not the actual count.
		if (ResourceDAS.deleteResourcesForHotDeploy(inputVo) == 0) {
			logger.info("Detete DEV_RSC_HOT_DEPLOY " + 0);
			return;
		}
		logger.info("Detete DEV_RSC_HOT_DEPLOY " + 1);
	}

	
	/**
	 * Unlike checkOutResource, this lock path reports failure as a false return instead of
	 * throwing. The meta name is stored as the service-group id.
	 */
	public static boolean checkOutServiceGroupDDResource( ResourceNodeVO inputVo, String userId, String metaName ) throws Exception
	{
		logger.info( "checkOutServiceGroupDDResource : " + inputVo );
		DevLockStatusVO lockVo = new DevLockStatusVO();
		lockVo.setResourceId(inputVo.getResourceId());
		lockVo.setUserId(userId);
		
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ); 
		long buildStartTime = System.currentTimeMillis();
		time.setTimeInMillis(buildStartTime);
		lockVo.setCheckDate(timeFormat.format(time.getTime()).toString());
		lockVo.setSgResourceId(metaName);
		
		try {
			if ( alreadyCheckOut(lockVo) )
			{
				logger.info( "already locked  : " + lockVo.toString() );
				return false;
			}
			else
			{
				logger.info( "lock resource : " + lockVo.toString() );
				ResourceDAS.insertCheckOut(lockVo);
			}
		} catch (SQLException e) {
			logger.severe("Lock is Failed: ", e);
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static void checkInResource( SimpleBuffer params, SimpleBuffer result ) throws Exception
	{
		// Any AbstractVO is accepted, since the lock delete only needs the VO that
		// DevLockStatusMDO receives.
		AbstractVO inputVo = (AbstractVO)params.get("input");
		DevLockStatusMDO lockMDO = new DevLockStatusMDO();
		lockMDO.delete(inputVo);
	}

	public static void checkInDDResource( ResourceNodeVO inputVo ) throws Exception
	{
		logger.info( "checkInDDResource : " + inputVo );
		DevLockStatusMDO lockMDO = new DevLockStatusMDO();
		lockMDO.delete(inputVo);
	}
	
	/**
	 * getting a resourceId
	 * @param params
	 * @return resourceId
	 * @throws Exception
	 */
	public static String wasSelectResourceId( ResourceIdVO params) throws Exception {
		// Returns null when no matching resource row exists.
		ResourceIdVO outputVo = null;
		
		outputVo =
			ResourceDAS.selectResourceId(params);
		
		if (outputVo == null) {
			return null;
		}
		return outputVo.getResourceId();
	}
	
	/**
	 * getting a resourceId
	 * @param params
	 * @return resourceId
	 * @throws Exception
	 */
	public static String selectResourceIdCheckForHotDeploy( ResourceNodeVO params) throws Exception {
		// A null return means the DAS found no hot-deploy row for these parameters.
		ResourceIdVO outputVo = null;
		
		outputVo =
			ResourceDAS.selectResourceIdForHotDeploy(params);
		
		if (outputVo == null) {
			return null;
		}
		return outputVo.getResourceId();
	}
	
	/**
	 * getting a deployId for checking Resource already Deployed.
	 * @param params
	 * @return deployId
	 * @throws Exception
	 */
	public static String selectResourceIdCheckForDeployStat( ResourceNodeVO params) throws Exception {
		// Returns the deploy id of the matching deploy-status row, or null when the resource has
		// no such row.
		DeployStatusVO outputVo = null;
		
		outputVo =
			ResourceDAS.selectResourceIdCheckForDeployStat(params);
		
		if (outputVo == null) {
			return null;
		}
		return outputVo.getDeployId();
	}
	
	/**
	 * getting a table dependency
	 * @param params
	 * @return ResourceDepRetType2VL
	 * @throws Exception
	 */
	public static ResourceDepRetType2VL wasSelectTableDep( TableColVL params) throws Exception {
		// A null DAS answer becomes an empty list, so callers can iterate without a null check;
		// the wrappers below follow the same rule.
		ResourceDepRetType2VL outputVo = null;
		
		outputVo =
			ResourceDAS.wasSelectTableDep(params);
		
		if (outputVo == null) {
			return outputVo = new ResourceDepRetType2VL();
		}
		
		return outputVo;
	}
	
	/**
	 * checking back dependency
	 * @param params
	 * @return BackDepChkVL
	 * @throws Exception
	 */
	public static BackDepChkVL wasSelectBeckDepCheck( BackDepChkVO params) throws Exception {
		// An empty BackDepChkVL stands for "no back dependencies found".
		BackDepChkVL outputVo = null;
		
		outputVo =
			ResourceDAS.wasSelectBackDepCheck(params);
		
		if (outputVo == null) {
			return outputVo = new BackDepChkVL();
		}
		
		return outputVo;
	}

	/**
	 * selecting Dependency
	 * @param params
	 * @return ResourceDepRetVL
	 * @throws Exception
	 */
	public static ResourceDepRetVL selectDep( ResourceDepVO params) throws Exception {
		// Delegates to the manager-SQL variant of the dependency query in ResourceDAS.
		ResourceDepRetVL outputVo = null;
		
		outputVo =
			 ResourceDAS.selectDepUseManagerSql(params);
		
		if (outputVo == null) {
			return outputVo = new ResourceDepRetVL();
		}
		
		return outputVo;
	}

	/**
	 * selecting Meta Dependency
	 * @param params
	 * @return ResourceDepRetVL
	 * @throws Exception
	 */
	public static ResourceDepRetVL selectMetaDep( ResourceDepVO params) throws Exception {
		ResourceDepRetVL outputVo = null;
		
		outputVo =
			 ResourceDAS.selectMetaDepUseManagerSql(params);
		
		if (outputVo == null) {
			return outputVo = new ResourceDepRetVL();
		}
		
		return outputVo;
	}

	/**
	 * selecting Call Graph
	 * @param inputVo
	 * @return MethodInformationVL
	 * @throws Exception
	 */
	public static MethodInformationVL selectCallGraph( MethodInformationVO inputVo) throws Exception {
		// An empty MethodInformationVL is returned when the DAS yields no call graph.
		MethodInformationVL outputVo = null;
		
		outputVo = 
			ResourceDAS.selectCallGraph( inputVo);
		
		if (outputVo == null) {
			return outputVo = new MethodInformationVL();
		}
		
		return outputVo;
	}

	/**
	 * selecting Field List
	 * @param params
	 * @return FieldInformationVL
	 * @throws Exception
	 */
	public static FieldInformationVL selectFieldList( ResourceDepVO params) throws Exception {
		FieldInformationVL outputVo = null;
		
		outputVo =
			ResourceDAS.selectFieldList( params);
		
		if (outputVo == null) {
			return outputVo = new FieldInformationVL();
		}
		
		return outputVo;
	}

	/**
	 * selecting Method List
	 * @param params
	 * @return FieldInformationVL
	 * @throws Exception
	 */
	public static FieldInformationVL selectMethodList( ResourceDepVO params) throws Exception {
		// Method listings reuse the FieldInformationVL list type, with the same empty-list
		// default.
		FieldInformationVL outputVo = null;
		
		outputVo =
			 ResourceDAS.selectMethodList(params);		
		
		if (outputVo == null) {
			return outputVo = new FieldInformationVL();
		}
		
		return outputVo;
	}
	
	/**
	 * selecting Variable List
	 * @param params
	 * @return FieldInformationVL
	 * @throws Exception
	 */
	public static FieldInformationVL selectVarList( ResourceDepVO params) throws Exception {
		FieldInformationVL outputVo = null;
		
		outputVo =
			ResourceDAS.selectVarList( params );
		
		if (outputVo == null) {
			return outputVo = new FieldInformationVL();
		}
		
		return outputVo;
	}
	
	/**
	 * Already-locked is not an error here: the method returns normally whether or not it inserted
	 * a row.
	 */
	public static void lockResource( DevLockStatusVO lockVo ) throws Exception {
		try {
			if ( !alreadyCheckOut(lockVo) ) {
				if( Logger.isDebug() ) {
					Logger.debug( "lock resource : " + lockVo.toString() );
				}
				ResourceDAS.insertCheckOut( lockVo );
			}
			else {
				if( Logger.isDebug() ) {
					Logger.debug( "already locked  : " + lockVo.toString() );
				}
			}
		}
		catch( SQLIntegrityConstraintViolationException e ) {
			alreadyCheckOut(lockVo);
		}
		catch( SQLException e ) {
			throw e;
		}
	}
	
	/**
	 * Returns true when the resource has a lock row whose user also exists in DEV_USR; because of
	 * the inner join, a lock whose user is missing from DEV_USR counts as unlocked. The selected
	 * columns are read but not used.
	 */
	private static boolean alreadyCheckOut( DevLockStatusVO lockVo ) throws Exception {
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		String query =
			"SELECT U.USER_ID, U.USER_NAME FROM DEV_USR U, DEV_RSC_LOC_ST L WHERE RESOURCE_ID = ? AND U.USER_ID = L.USER_ID";
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		boolean checked = false;
		
		try {
			psmt = con.prepareStatement( query );
			psmt.setString( 1, lockVo.getResourceId() );
	
			// DBUtil.executeQuery receives the statement, connection and query text together.
			// Result set and statement are closed in the finally block, even on failure.
			rs = DBUtil.executeQuery(psmt, con, query);
		
			if( rs.next() ) {
				rs.getString( "USER_ID" );
				rs.getString( "USER_NAME" );
				
				checked = true;
			}
		}
		finally {
			if( rs != null ) {
				rs.close();
			}
			if( psmt != null ) {
				psmt.close();
			}
		}
		return checked;
	}
	
	/**
	 * getting the id of the user who locked a resource
	 * @param resourceId
	 * @return userId
	 * @throws Exception
	 */
	public static String checkAlreadyCheckOut( String resourceId ) throws Exception {
		// An empty string, not null, means no lock was found.
		String userId = "";
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		String query =
			"SELECT U.USER_ID FROM DEV_USR U, DEV_RSC_LOC_ST L WHERE RESOURCE_ID = ? AND U.USER_ID = L.USER_ID";
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			psmt = con.prepareStatement( query );
			psmt.setString( 1, resourceId );
	
			rs = DBUtil.executeQuery(psmt, con, query);
		
			if( rs.next() ) {
				// With several lock rows only the first row's user is returned.
				userId = rs.getString( "USER_ID" );
			}
			
		}
		finally {
			if( rs != null ) {
				rs.close();
			}
			if( psmt != null ) {
				psmt.close();
			}
		}
		return userId;
	}

	/**
	 * confirm lock
	 * @param resourceId
	 * @return Boolean
	 * @throws Exception
	 */
	public static Boolean resourceLockCheck( String resourceId ) throws Exception {
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		// This check reads the lock table alone, so unlike alreadyCheckOut it also sees locks
		// whose user is missing from DEV_USR.
		String query =
			"SELECT RESOURCE_ID FROM DEV_RSC_LOC_ST WHERE RESOURCE_ID = ?";
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			psmt = con.prepareStatement( query );
			psmt.setString( 1, resourceId );
	
			rs = DBUtil.executeQuery(psmt, con, query);
		
			if( rs.next() ) {
				return true;
			}
			
		}
		finally {
			if( rs != null ) {
				rs.close();
			}
			if( psmt != null ) {
				psmt.close();
			}
		}
		return false;
	}
	
	
	/**
	 * Locking
	 * @param resourceId, userId, sgId
	 * @return Boolean
	 * @throws Exception
	 */
	public static Boolean lockResource( String resourceId, String userId, String sgId)  throws Exception{
		UserDAO userDao = new UserDAO();
		Connection con = userDao.getConnection();
		
		String query =
			"INSERT INTO DEV_RSC_LOC_ST (RESOURCE_ID, USER_ID, SG_RESOURCE_ID) VALUES (?,?,?) ";
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			psmt = con.prepareStatement( query );
			psmt.setString( 1, resourceId );
			psmt.setString( 2, userId );
			psmt.setString( 3, sgId );
	
			rs = DBUtil.executeQuery(psmt, con, query);
		
			return true;
			
		}
		finally {
			if( rs != null ) {
				rs.close();
			}
			if( psmt != null ) {
				psmt.close();
			}
		}
	}
	
	/**
	 * Unlocking
	 * @param inputVo
	 * @throws Exception
	 */
	public static void unlockResource( ResourceNodeVO inputVo )  throws Exception{
		// Same delete as checkInDDResource, without the log line.
		DevLockStatusMDO lockMDO = new DevLockStatusMDO();
		lockMDO.delete(inputVo);
	}
	
	/**
	 * selecting sqlSim
	 * @param params
	 * @return SqlSimRetVL
	 * @throws Exception
	 */
	public static SqlSimRetVL wasSelectSqlSim( ResourceDepVO params) throws Exception {
		// An empty SqlSimRetVL replaces a null DAS answer.
		SqlSimRetVL outputVo = null;
		
		outputVo =
			ResourceDAS.wasSelectSqlSim( params);
		
		if (outputVo == null) {
			return outputVo = new SqlSimRetVL();
		} else {
			return outputVo;
		}
	}
	
}
