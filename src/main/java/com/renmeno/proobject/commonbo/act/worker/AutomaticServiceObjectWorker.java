/*
 * Handles delete, download, update, upload and meta-only upload of automatic service object
 * resources, each reading its value object from the buffer key "input" and writing results or an
 * error code to the output buffer. Update and upload take the JAXB object stored under "jaxbObj"
 * in that input and stamp it with revision, path, type, user and time fields. They marshal it back
 * to XML bytes and write resource, contents, history and property rows through ResourceDAS before
 * handing everything to ResourceCPS.setResult. getFieldList builds the property rows for both of
 * them from the input and output DOs. Download uses ResourceDAS.selectResourceChanges to choose
 * between returning the stored content as is and unpacking its meta into separate results.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.DBUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.db.dao.UserDAO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.StatusType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.ObjectFactory;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class AutomaticServiceObjectWorker{
	/**
	 * Tags the resource with the requesting user and history division "D" before the three removal
	 * calls. An exception from any of them is printed and reported only as error code SVRT-E1009
	 * in sbOut, never thrown to the caller.
	 */
	public static void delete(SimpleBuffer sbIn, SimpleBuffer sbOut ) throws Exception{
		AbstractVO resource = (AbstractVO) sbIn.get("input");
		resource.set("USER_ID",(String)sbIn.get("USER_ID"));
		resource.set("HISTORY_DIV","D");
		
		try{
			ResourceCPS.deleteResource(resource);
			ResourceDAS.deleteProperty(resource);
			ResourceDAS.deleteGroupResource(resource);
		} catch(Exception e) {
			e.printStackTrace();
			sbOut.setErrorCode("SVRT-E1009");
		}
	}
	
	/**
	 * 사용자가 다운로드를 받기전에 반드시 코드를 수정한다.
	 * @param sbIn
	 * @param result
	 * @throws Exception
	 */
	public static void download(SimpleBuffer sbIn, SimpleBuffer result) throws Exception{
		String resourceId = null;
		ResourceContentVO resourceContentVO = (ResourceContentVO) sbIn.get("input");
		
		
		// Only the exact string "FALSE" returns the stored content untouched; any other answer
		// takes the branch that unmarshals the meta.
		if(ResourceDAS.selectResourceChanges(resourceContentVO).equals("FALSE")){
			ResourceCPS.putResourceResult(resourceContentVO, result);
		} else{
			// Both getInputDo and getOutputDo are dereferenced below without checks, so the stored
			// meta must contain both DOs for this branch to complete.
			AutoServiceObjectType  resourceObject= JaxbUtil.unmarshalAuto(new ByteArrayInputStream(resourceContentVO.getMeta()));
			ResourceContentVO innerInputVO = new ResourceContentVO(); 
			
			// Both inner results carry the service object's id but take name, path and revision
			// from their own DO. The caller thus receives three results in order: input DO, output
			// DO, then the service object itself.
			resourceId= WasResourceUtil.getResourceId(resourceObject); // get ResourceId
			innerInputVO.setResourceId(resourceId);
			innerInputVO.setPhysicalName(resourceObject.getInputDo().getPhysicalName());
			innerInputVO.setLogicalName(resourceObject.getInputDo().getLogicalName());
			innerInputVO.setResourcePath(resourceObject.getInputDo().getResourcePath());
			innerInputVO.setRevision(String.valueOf(resourceObject.getInputDo().getRevision()));
			
			ResourceContentVO innerOutputVO = new ResourceContentVO(); 
			innerOutputVO.setResourceId(resourceId);
			innerOutputVO.setPhysicalName(resourceObject.getOutputDo().getPhysicalName());
			innerOutputVO.setLogicalName(resourceObject.getOutputDo().getLogicalName());
			innerOutputVO.setResourcePath(resourceObject.getOutputDo().getResourcePath());
			innerOutputVO.setRevision(String.valueOf(resourceObject.getOutputDo().getRevision()));
			
			ResourceCPS.putResourceResult(innerInputVO, result);
			ResourceCPS.putResourceResult(innerOutputVO, result);
			
			// The outer content is added last with meta re-marshalled from the parsed object, so
			// the returned bytes are its JAXB form rather than the stored bytes verbatim.
			resourceContentVO.setMeta(JaxbUtil.marshalAutoServiceObject(resourceObject).getBytes());
			ResourceCPS.putResourceResult(resourceContentVO, result);
		}
	}
	
	/**
	 * Update SO Resource
	 * @param sbIn
	 * @param sbOut
	 * @param cFailedList
	 * @throws Exception
	 */
	public static void update(SimpleBuffer sbIn,SimpleBuffer sbOut,Map cFailedList) throws Exception{
		ResourceContentVO contentsVO = (ResourceContentVO)sbIn.get("input");
		String resourceId = contentsVO.getResourceId();
		DevResourceVO resourceVO = new DevResourceVO();
		
		resourceVO.setResourceId(resourceId);
		resourceVO.setGroupId(contentsVO.getGroupId());
		resourceVO.setVersionId(contentsVO.getVersionId());
		resourceVO.setFileId(contentsVO.getFileId());
		// The meta file path is derived from the content VO and stored on the resource row.
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(contentsVO);
		resourceVO.setMetaFilePath(fileFullPath);	
		
		DevResourceContentsVO virContentsVO=new DevResourceContentsVO();
				
		AutoServiceObjectType svcObj = (AutoServiceObjectType) contentsVO.get("jaxbObj");
		// The stored revision is read and incremented. A stored "3" makes both contentsVO and
		// svcObj carry "4", and a non-numeric value makes parseInt throw before anything is
		// written.
		String revisionStr = ResourceDAS.selectRevision(contentsVO);
		int revisionInt = Integer.parseInt(revisionStr);
		String newRevisionStr = String.valueOf(revisionInt+1);
		contentsVO.setRevision(newRevisionStr);		
		svcObj.setRevision(newRevisionStr);
		svcObj.setResourcePath(contentsVO.getResourcePath());
		svcObj.setPhysicalName(contentsVO.getPhysicalName());
		svcObj.setResourceType(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC);
				
		// Creator and creation time come from the server-side row, so an update keeps the original
		// author; only modifier and last-updated come from this request.
		ResourceVO serverVO = ResourceDAS.selectResourceVO(contentsVO);		
		svcObj.setCreator(serverVO.getCreator()); 
		svcObj.setCreated(serverVO.getCreateTime().toString());			 	
	
		// One instant, formatted as yyyy-MM-dd HH:mm:ss, feeds both the XML lastUpdated field and
		// the history row's UPDATE_TIME, so the two agree.
		Calendar dateCal = Calendar.getInstance();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long currentTime = System.currentTimeMillis();				
		dateCal.setTimeInMillis(currentTime);
		svcObj.setLastUpdated(dateFormat.format(dateCal.getTime()).toString());
		svcObj.setModifier((String)sbIn.get("USER_ID"));
		
		ObjectFactory of = new ObjectFactory();
		// Marshalling happens only after every field above is set on svcObj, so the stored meta
		// carries the new revision and times.
		byte[] buff = XMLUtil.marshall(of.createAutoServiceObjectType(svcObj));
		contentsVO.setMeta(buff);
		
		// History division "U" marks this history row as an update, as "D" does for delete.
		contentsVO.set("HISTORY_DIV","U");
		contentsVO.set("MODIFIER",sbIn.getString("USER_ID"));
		contentsVO.set("UPDATE_TIME", dateFormat.format(dateCal.getTime()).toString());
				
		//----------------Start of USER_COMMENT-------------------------------------------
		
 		if(contentsVO.get("USER_COMMENT")!=null){
			resourceVO.set("USER_COMMENT",contentsVO.get("USER_COMMENT"));
		}else{
			resourceVO.set("USER_COMMENT","NoComments");
		}
 		
		ResourceCPS.setResourceInfo(resourceVO, svcObj,"update");
		
 		resourceVO.setModifier(sbIn.getString("USER_ID"));
		virContentsVO.setResourceId(resourceId);		
		virContentsVO.setMeta(contentsVO.getMeta());
		
		DevPropertyVL memberVl =  getFieldList(resourceId, svcObj);
		// Old property rows are removed before the resource, contents and history writes. If one
		// of those then returns zero rows, the method returns with an error before new properties
		// are inserted.
		ResourceDAS.deleteProperty(contentsVO);
		resourceVO.set("RESOURCE_DIV","POSO");
		
		// The || chain short-circuits: zero rows from updateResource skips the contents and
		// history calls, and zero from the contents update skips the history insert.
		if((ResourceDAS.updateResource(resourceVO)==0) || (ResourceDAS.updateResourceContents(virContentsVO)==0) || (ResourceDAS.insertResourceHistory(contentsVO)==0)){
			sbOut.setErrorCode("Resource update is Failed! Check this resourece id is exist in DEV_RSC and DEV_RSC_CON Table. Resource Id: " + resourceVO.getResourceId());
			return;
		}
		
		if(memberVl!=null){
			// The count check requires insertProperty to report exactly one row per collected
			// property; any other count sets an error and stops before setResult.
			if(ResourceDAS.insertProperty(memberVl) != memberVl.size()){
				sbOut.setErrorCode("Resource update is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: "+resourceVO.getResourceId());
				return;
			}
		}
		
		// IS_SOURCE_GEN is passed through unchanged, or null when absent.
		String isSourceGen = null ;
		if(contentsVO.get("IS_SOURCE_GEN") != null){ 
			isSourceGen = (String)contentsVO.get("IS_SOURCE_GEN");
		}

		// The revision passed here is the incremented value already set on svcObj.
		ResourceCPS.setResult(svcObj.getResourcePath(), svcObj.getRevision()+"", resourceId, svcObj.getPhysicalName(), svcObj.getLogicalName(), ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value(), virContentsVO.getMeta(), sbOut, isSourceGen, svcObj, contentsVO, resourceVO);
 	}
	
	
	/**
	 * Upload SO Resource
	 * @param sbIn
	 * @param sbOut
	 * @throws Exception
	 */
	public static void upload(SimpleBuffer sbIn,SimpleBuffer sbOut)throws Exception{
		// Rejects the upload when any DEV_RSC row has the same physical name, whatever its
		// resource id or group. The result set and statement are closed in finally, even when the
		// duplicate exception is thrown.
		ResourceContentVO contentsVO = (ResourceContentVO)sbIn.get("input");
		UserDAO userDAO = new UserDAO();
		Connection con = userDAO.getConnection();
		String sql = "SELECT PHYSICAL_NAME FROM DEV_RSC WHERE PHYSICAL_NAME = ?"; 
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try {
			pstmt = con.prepareStatement(sql);
			pstmt.setString(1, contentsVO.getPhysicalName());
			rs = DBUtil.executeQuery(pstmt, con, sql);
			
			if(rs.next()) {
				throw new Exception("duplicated SO class name: " + contentsVO.getPhysicalName() + " already exists in a remote server.");
			}
			
		} finally { 
			if(rs!=null) {
				rs.close();
			}
			if(pstmt!=null) {
				pstmt.close();
			}
		}
		
		
		DevResourceVO resourceVO = new DevResourceVO();
		DevResourceContentsVO virContentsVO=new DevResourceContentsVO();

		String resourceId = contentsVO.getResourceId(); 
		resourceVO.setResourceId(resourceId);
		resourceVO.setGroupId(contentsVO.getGroupId());
		resourceVO.setVersionId((String)contentsVO.get("VERSION_ID"));
		resourceVO.setFileId((String)contentsVO.get("FILE_ID"));
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(contentsVO);   
		resourceVO.setMetaFilePath(fileFullPath);				
		
		AutoServiceObjectType svcObj = (AutoServiceObjectType) contentsVO.get("jaxbObj");
		// A null or blank resource id is replaced by one from newResourceId; in every other case
		// the incoming id is kept.
		if(CommUtil.isNull(contentsVO.getResourceId()).equals("")){
			resourceId = ResourceDAS.newResourceId(contentsVO);
		}else if(!resourceId.startsWith("I") && !resourceId.startsWith("O")){
			resourceId=contentsVO.getResourceId();
		}		
		svcObj.setResourceId(resourceId);
		svcObj.setResourceType(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC);

		// A new upload always starts at revision 1 with status DEV. Creator and modifier are the
		// same user, and created and lastUpdated share one instant.
		svcObj.setRevision("1");	
		svcObj.setStatus(StatusType.DEV);
		
		//----------------- Setting HistoryTime
		Calendar dateCal = Calendar.getInstance();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long currentTime = System.currentTimeMillis();
		dateCal.setTimeInMillis(currentTime);
		svcObj.setCreated(dateFormat.format(dateCal.getTime()).toString());
		svcObj.setLastUpdated(dateFormat.format(dateCal.getTime()).toString());
		svcObj.setResourcePath(contentsVO.getResourcePath());		
		svcObj.setCreator((String)sbIn.get("USER_ID"));
		svcObj.setModifier(svcObj.getCreator());
		svcObj.setServiceGroupName(resourceVO.getGroupName());
		
		//----------------Start of USER_COMMENT-------------------------------------------
		
 		if(contentsVO.get("USER_COMMENT")!=null){
			resourceVO.set("USER_COMMENT",contentsVO.get("USER_COMMENT"));
		}else{
			resourceVO.set("USER_COMMENT","NoComments");
		}
		
 		ResourceCPS.setResourceInfo(resourceVO, svcObj,"upload");
 		
 		resourceVO.set("RESOURCE_DIV","POSO");
 		resourceVO.set("RESOURCE_ID",resourceId);		
 		resourceVO.setModifier(svcObj.getModifier());
		
		// Inserts run in the order resource, contents, properties. Each failure sets an error and
		// returns before the later inserts and before setResult.
		if(ResourceDAS.insertResource(resourceVO)==0){
			sbOut.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: "+resourceVO.getResourceId());
			return;
		}
				
		virContentsVO.setResourceId(resourceId);
		
		
		ObjectFactory of = new ObjectFactory();
		// The stored meta is marshalled after id, revision, status and times are set, so it
		// carries the final values rather than the incoming bytes.
		byte[] buff = XMLUtil.marshall(of.createAutoServiceObjectType(svcObj));
		virContentsVO.setMeta(buff);
		
		if(ResourceDAS.insertResourceContents(virContentsVO)==0){
			sbOut.setErrorCode("Insert Resource Fail! Check this resourece is exist in DB.");
			return;
		}
		
		DevPropertyVL memberVl =  getFieldList(resourceId, svcObj);
		
		// Every collected property must be reported as inserted; getFieldList always returns a
		// list, so an empty one passes when insertProperty reports zero.
		if(ResourceDAS.insertProperty(memberVl) != memberVl.size()){
			sbOut.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: "+resourceVO.getResourceId());
			return;
		}

		contentsVO.set("USER_ID",sbIn.getString("USER_ID"));
		contentsVO.setResourceId(resourceId);
 		// The META attribute holds the bytes from the request, while setResult receives the
 		// freshly marshalled bytes from virContentsVO.
 		resourceVO.set("META",contentsVO.getMeta());
 		
 		String isSourceGen = null ;
		if(contentsVO.get("IS_SOURCE_GEN") != null){ 
			isSourceGen = (String)contentsVO.get("IS_SOURCE_GEN");
		}
 		
		ResourceCPS.setResult(svcObj.getResourcePath(), svcObj.getRevision()+"", resourceId, svcObj.getPhysicalName(), svcObj.getLogicalName(), ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value(), virContentsVO.getMeta(), sbOut, isSourceGen, svcObj, contentsVO, resourceVO);
	}
	
	
	/**
	 * Collects the property rows of the input and output DOs of the service object.
	 * 
	 * @param resourceId
	 * @param svcObject
	 * @throws Exception
	 */
	public static DevPropertyVL getFieldList(String resourceId, AutoServiceObjectType svcObject) throws Exception{
		// Input DO fields are numbered from 1, and the order value returned by addDtoInfo
		// continues the numbering for the output DO. A null DO adds no rows, so with both null the
		// list is empty but never null.
		DevPropertyVL memberVl = new DevPropertyVL();
		int order = 1;
		if(svcObject.getInputDo() != null) order = CommonWorker.addDtoInfo(svcObject.getInputDo(), memberVl, resourceId, "_CALLER_", "SO", "INPUT", order);		
		if(svcObject.getOutputDo() != null)	CommonWorker.addDtoInfo(svcObject.getOutputDo(), memberVl, resourceId, "_CALLER_", "SO", "OUTPUT", order);
		return memberVl;
	}
	
	/**
	 * Upload SO meta
	 * @param sbIn
	 * @param sbOut
	 * @param cFailedList
	 * @throws Exception
	 */
	public static void uploadMeta(SimpleBuffer sbIn, SimpleBuffer sbOut, Map cFailedList) throws Exception{
		
		// Unlike upload, nothing is written to the database here. The JAXB object is stamped in
		// memory and the incoming meta bytes, not a re-marshalled copy, go to setResult.
		ResourceContentVO contentsVO = (ResourceContentVO)sbIn.get("input");
		String resourceId = contentsVO.getResourceId();
		
		DevResourceContentsVO virContentsVO = new DevResourceContentsVO();  // For Virtual Resource

		AutoServiceObjectType svcObj = (AutoServiceObjectType) contentsVO.get("jaxbObj");
		
		svcObj.setResourcePath(contentsVO.getResourcePath());
		svcObj.setPhysicalName(contentsVO.getPhysicalName());
		svcObj.setResourceType(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC);
		
		svcObj.setCreator((String)sbIn.get("USER_ID"));	
		// Timestamp.toString yields yyyy-mm-dd hh:mm:ss.fffffffff with fractional seconds, unlike
		// the SimpleDateFormat pattern used by update and upload.
		Timestamp currentDate = new Timestamp(System.currentTimeMillis());
		
		svcObj.setCreated(currentDate.toString());
		svcObj.setLastUpdated(svcObj.getCreated());
		svcObj.setModifier(svcObj.getCreator());
		
		
		virContentsVO.setResourceId(resourceId);
		virContentsVO.setMeta(contentsVO.getMeta());
					
		String isSourceGen = null ;
		if(contentsVO.get("IS_SOURCE_GEN") != null){ 
			isSourceGen = (String)contentsVO.get("IS_SOURCE_GEN");
		}

		// This setResult overload takes no content or resource VO, and the revision is whatever
		// the incoming object already carries, since none is assigned here.
		ResourceCPS.setResult(svcObj.getResourcePath(), svcObj.getRevision()+"", resourceId, svcObj.getPhysicalName(), svcObj.getLogicalName(), ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value(), virContentsVO.getMeta(), sbOut, isSourceGen, svcObj);	
	}
}
