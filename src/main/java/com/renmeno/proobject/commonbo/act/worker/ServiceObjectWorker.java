/*
 * Stores service-object resources: upload inserts a new resource row, its marshalled XML contents
 * and its field properties; update checks the studio revision, raises the revision and rewrites
 * the same records; delete removes the resource together with its properties and group links. Each
 * method reads its request object from the "input" key of a SimpleBuffer and reports through the
 * output buffer, either as an error code or as the result filled in by ResourceCPS.setResult.
 * update and upload both use getFieldList to turn the object's input and output data objects into
 * numbered property rows.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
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
import com.renmeno.proobject.model.serviceobject.ObjectFactory;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class ServiceObjectWorker {

	public static void delete(SimpleBuffer input, SimpleBuffer output) throws Exception
	{
		// USER_ID and HISTORY_DIV "D" are put on the request object so the three delete calls
		// below receive them with the resource keys.
		AbstractVO vo = (AbstractVO)input.get("input");
		vo.set("USER_ID", (String)input.get("USER_ID"));
		vo.set("HISTORY_DIV", "D");
		try {
			ResourceCPS.deleteResource(vo);
			ResourceDAS.deleteProperty(vo);
			ResourceDAS.deleteGroupResource(vo);
		} catch (Exception e) {
			e.printStackTrace();
			output.setErrorCode("SVRT-E1009");
		}
	}

	/**
	 * commitFailList is not changed here; it is only placed into the output under "errorRsc" when
	 * the revision check rejects the update.
	 */
	public static void update(final SimpleBuffer input, SimpleBuffer output, Map commitFailList ) throws Exception
	{
		DevResourceContentsVO _contentsVo;
		
		ResourceContentVO vo = (ResourceContentVO) input.get("input");
		DevResourceVO _resourcesVo = null;
		String resourceId = vo.getResourceId();		
		_resourcesVo = new DevResourceVO();
			
		//Save resource information into object from caller object
		_resourcesVo.setResourceId(resourceId);
		_resourcesVo.setGroupId(vo.getGroupId());
		_resourcesVo.setVersionId(vo.getVersionId());
		_resourcesVo.setFileId(vo.getFileId());
		String  fileFullPath = WasResourceUtil.getFileMetaFullPath(vo);
		_resourcesVo.setMetaFilePath(fileFullPath);

		_contentsVo = new DevResourceContentsVO();		
		ServiceObjectType obj = (ServiceObjectType)vo.get("jaxbObj");

		// The currently stored revision, as a string; it is compared with the studio's revision
		// and then incremented to form the new one.
		String rev = ResourceDAS.selectRevision(vo);

		// unless revision checking is explicitly disabled, a stale studio revision is reported instead of updated
		if (input.get("REVISION_CHECK") == null 
				|| (input.get("REVISION_CHECK") != null && input.get("REVISION_CHECK").equals(true))) {				
			
			// A mismatch writes nothing: for example, studio revision "3" against stored "4" adds
			// the request to the "revisionDiscord" list and returns.
			if ( !vo.getStudioRevision().equals(rev) ){				
				output.set("errorRsc", commitFailList);
				ResourceContentVL revDiscordRscList = (ResourceContentVL) output.get("revisionDiscord");

				// The discord list lives in the output buffer, so the first rejected resource
				// creates it and later rejections reuse and extend it; jaxbObj is cleared before
				// the request object is stored.
				if(revDiscordRscList == null){
					ResourceContentVL revDiscordRsc = new ResourceContentVL();
					vo.set("jaxbObj", null);
					revDiscordRsc.add(vo);
					output.set("revisionDiscord", revDiscordRsc);
				}				
				else {						
					vo.set("jaxbObj", null);
					revDiscordRscList.add(vo);
					output.set("revisionDiscord", revDiscordRscList);					
				}				
				return;
			}
		}

		// The new revision is the stored one plus one, e.g. "4" becomes "5"; a non-numeric stored
		// revision makes parseInt throw.
		String r =String.valueOf(Integer.parseInt(rev)+1);
		vo.setRevision(r);
		obj.setRevision(r);

		obj.setResourceType(ResourceBasicType.SERVICE_OBJECT);
		obj.setResourcePath(vo.getResourcePath());
		obj.setPhysicalName(vo.getPhysicalName());
		
		// Creator and creation time come from the stored record, so an update keeps the original
		// authorship.
		ResourceVO server = ResourceDAS.selectResourceVO(vo);

		obj.setCreator(server.getCreator());
		obj.setCreated(server.getCreateTime().toString());

		Calendar time = Calendar.getInstance();
		DateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
		long  timer = System.currentTimeMillis();
		time.setTimeInMillis( timer );
		// The same "yyyy-MM-dd HH:mm:ss" string, for example "2000-01-31 13:05:09", is used both
		// as lastUpdated in the XML and as UPDATE_TIME.
		obj.setLastUpdated(format.format(time.getTime()).toString());
		obj.setModifier((String) input.get("USER_ID"));

		ObjectFactory factory = new ObjectFactory();
		// Marshalling comes after every field is set, so the stored XML carries the new revision,
		// modifier and timestamps.
		vo.setMeta( XMLUtil.marshall( factory.createServiceObject( obj ) ) );

		vo.set("HISTORY_DIV","U");
		vo.set("MODIFIER",input.getString("USER_ID") );
		vo.set("UPDATE_TIME",format.format(time.getTime()).toString() );

		// A missing user comment falls back to "NoComments".
		if (vo.get("USER_COMMENT") != null) {
			_resourcesVo.set("USER_COMMENT", vo.get("USER_COMMENT"));
		} else {
			_resourcesVo.set("USER_COMMENT", "NoComments");
		}
		ResourceCPS.setResourceInfo(_resourcesVo, obj, "update");
		_resourcesVo.setModifier(input.getString("USER_ID"));
		_contentsVo.setResourceId(resourceId);
		_contentsVo.setMeta(vo.getMeta());

		// getFieldList returns an empty list rather than null when the object has no input or
		// output data object.
		DevPropertyVL list = getFieldList(resourceId, obj);
		
		// Existing property rows are removed first so that the insert below replaces them instead
		// of adding duplicates.
		ResourceDAS.deleteProperty(vo);

		// The short-circuit skips the contents update when the resource update changed no rows;
		// either count of zero ends with an error code.
		if( ResourceDAS.updateResource(_resourcesVo)==0 
				||  ResourceDAS.updateResourceContents(_contentsVo)==0){
			output.setErrorCode("Resource update is Failed! Check this resourece id is exist in DEV_RSC and DEV_RSC_CON Table. Resource Id: "+_resourcesVo.getResourceId());
			return;
		} else {
			// insertProperty must report one inserted row per list entry; any other count is
			// treated as failure.
			if ( list!=null && ResourceDAS.insertProperty(list)!=list.size() ){
				output.setErrorCode("Resource update is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: "+_resourcesVo.getResourceId());
				return;
			}
			String isSourceGen = null;
			if(vo.get("IS_SOURCE_GEN") != null){
				isSourceGen = (String)vo.get("IS_SOURCE_GEN");	
			}
			ResourceCPS.setResult(obj.getResourcePath(), obj.getRevision()+"", resourceId, obj.getPhysicalName(), obj.getLogicalName(), ResourceBasicType.SERVICE_OBJECT.value(), _contentsVo.getMeta(), output, isSourceGen,obj,vo,_resourcesVo);
			return;	
		}
			

	}

	/**
	 * Unlike the other failures in this method, a duplicate physical name is raised as an
	 * exception rather than written to the output error code.
	 */
	public static void upload(final SimpleBuffer input, SimpleBuffer output ) throws Exception
	{
		ResourceContentVO content = (ResourceContentVO) input.get("input");		
		System.out.println("UPLOAD :  " + content);
		DevResourceVO _resourcesVo = null;
		DevResourceContentsVO _contentsVo;
		
		UserDAO dao = new UserDAO();
		Connection connection = dao.getConnection();
		String sql = "SELECT PHYSICAL_NAME FROM DEV_RSC WHERE PHYSICAL_NAME = ?";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = connection.prepareStatement(sql);
			ps.setString(1, content.getPhysicalName());
			rs = DBUtil.executeQuery(ps, connection, sql);
			if (rs.next()) {
				throw new Exception("duplicated SO class name: "+content.getPhysicalName() + " already exists in a remote server.");
			}
		} finally {
			// The result set and statement are closed whether or not the duplicate check throws.
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
		}
		
		_resourcesVo = new DevResourceVO();
		_contentsVo = new DevResourceContentsVO();		

		String resourceId = content.getResourceId();
		_resourcesVo.setResourceId(resourceId);
		_resourcesVo.setGroupId(content.getGroupId());
		_resourcesVo.setVersionId(content.getVersionId());
		_resourcesVo.setFileId(content.getFileId());
		String  fileFullPath = WasResourceUtil.getFileMetaFullPath(content);
		_resourcesVo.setMetaFilePath(fileFullPath);

		ServiceObjectType obj = (ServiceObjectType)content.get("jaxbObj");

		// An empty resource id, as judged by CommUtil.isNull, is replaced with one generated by
		// ResourceDAS.newResourceId.
		if ((CommUtil.isNull(content.getResourceId())).equals("")) {
			resourceId = ResourceDAS.newResourceId(content);
		} else {
			if (!resourceId.startsWith("I") && !resourceId.startsWith("O")) {
				resourceId = content.getResourceId();
			}				
		}

		obj.setResourceId( resourceId );
		obj.setResourceType(ResourceBasicType.SERVICE_OBJECT);
		// A freshly uploaded object starts at revision "1", with created and lastUpdated set to
		// the same timestamp.
		obj.setRevision("1");

		Calendar time = Calendar.getInstance();
		DateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
		long  timer = System.currentTimeMillis();
		time.setTimeInMillis( timer );
		obj.setCreated(format.format(time.getTime()).toString());
		obj.setLastUpdated(format.format(time.getTime()).toString());

		obj.setResourcePath(content.getResourcePath());

		obj.setCreator((String) input.get("USER_ID"));
		// On upload the modifier is the same user as the creator.
		obj.setModifier(obj.getCreator());

		// set ServiceGroup Name
		obj.setServiceGroupName(_resourcesVo.getGroupName());		

		if (content.get("USER_COMMENT") != null) {
			_resourcesVo.set("USER_COMMENT", content.get("USER_COMMENT"));
		} else {
			_resourcesVo.set("USER_COMMENT", "NoComments");
		}

		ResourceCPS.setResourceInfo(_resourcesVo, obj, "upload");
		// RESOURCE_ID is set after setResourceInfo, so the resolved id is the one in the inserted
		// row.
		_resourcesVo.set("RESOURCE_ID", resourceId);
		_resourcesVo.setModifier(obj.getModifier());
		
		// Records are written in order: resource row, then contents, then properties, and the
		// first failing step returns with an error code.
		if( ResourceDAS.insertResource(_resourcesVo)==0 ){
			output.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: "+_resourcesVo.getResourceId());
			return;
		}

		_contentsVo.setResourceId(resourceId);
		
		ObjectFactory factory = new ObjectFactory();
		
		_contentsVo.setMeta( XMLUtil.marshall( factory.createServiceObject( obj ) ) );

		if( ResourceDAS.insertResourceContents(_contentsVo )==0 ){
			output.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table.Resource Id: "+_resourcesVo.getResourceId());
			return;
		} else {
			DevPropertyVL list;

			list = getFieldList(resourceId, obj);

			// The row count from insertProperty must equal the number of properties built by
			// getFieldList.
			if(ResourceDAS.insertProperty(list)!=list.size()){
				output.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: "+_resourcesVo.getResourceId());
				return;
			} else {
			content.set("USER_ID", input.getString("USER_ID") );
			_resourcesVo.set("META", content.getMeta() );			

			String isSourceGen = null;
			if (content.get("IS_SOURCE_GEN") != null) {
				isSourceGen = (String)content.get("IS_SOURCE_GEN");
			}
			ResourceCPS.setResult(obj.getResourcePath(), obj.getRevision()+"", resourceId, obj.getPhysicalName(), obj.getLogicalName(), ResourceBasicType.SERVICE_OBJECT.value(), _contentsVo.getMeta(), output, isSourceGen,obj,content,_resourcesVo);
			}
		}	
	}

	/**
	 * Numbering starts at 1 and the sequence returned by the input call is passed to the output
	 * call, so output rows continue the numbering instead of restarting it; with neither data
	 * object present the list is empty.
	 */
	public static DevPropertyVL getFieldList(String resourceId,ServiceObjectType obj) throws Exception {

		int seq = 1;
		DevPropertyVL list = new DevPropertyVL();
		
		if (obj.getInputDo() != null) {
			seq = CommonWorker.addDtoInfo(obj.getInputDo(), list, resourceId, "_CALLER_", "SO", "INPUT", seq);
		}
		
		if (obj.getOutputDo() != null) {
			seq = CommonWorker.addDtoInfo(obj.getOutputDo(), list, resourceId, "_CALLER_", "SO", "OUTPUT", seq);
		}
		return list;
	}
}
