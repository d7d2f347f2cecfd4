/*
 * Records a batch of changed resource meta files in the resource table inside one transaction. For
 * each entry, service first resolves the owning application or service-group id. For entries
 * marked "AM", it reads the meta file according to its extension, then either inserts a new row or
 * updates the row found by group, physical name, type and path. Entries marked "D" have their rows
 * deleted by group and meta file path. An entry whose meta file path already appeared earlier in
 * the batch is skipped, and any Throwable rolls back the whole batch and is reported in the
 * returned DTO instead of being thrown.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.devserver.dto.RscInfoServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;

/**
 * RscInfo ServiceObject 구현체 Class
 *
 */
public class RscInfo implements ServiceObject {

	private ProObjectLogger logger = ServiceLogger.getLogger();
    /**
     * Set from the request at the start of every service call and read throughout its loop. It is
     * instance state shared by every call on this object, not a per-call local, so it holds the
     * application name of the most recent call.
     */
    String appName = null;

    /**
     * Failures inside the try block come back as a RscInfoServiceDTO rather than an exception.
     * isSuccess is true only when every entry was processed and the commit returned; otherwise
     * isSuccess is false and errorMsg holds the stack trace.
     */
    public Object service(Object input) throws Throwable {
    	// The cast sits outside the try block, so input of any other type throws straight to the
    	// caller before a transaction is begun.
    	RscInfoServiceDTO inputDTO = (RscInfoServiceDTO)input;
        RscInfoServiceDTO outputDto = new RscInfoServiceDTO();

        // Everything from begin to commit is one unit: an exception on any entry, such as an
        // unreadable meta file or a missing group row, also undoes the inserts, updates and
        // deletes already made for earlier entries.
        try {
            // 트랜잭션 시작
            TxMgr.getInstance().begin();
            
            logger.info("RscInfo start");
            appName = inputDTO.getApplicationName();

            // Gets one VO per entry processed, duplicates included, each holding only its meta
            // file path; it serves solely as the list of paths already seen for the duplicate
            // check.
            RscInfoVL inputVl = new RscInfoVL();

            // Entries are handled in request order, which matters because the first entry with a
            // given meta file path is the one acted on. An empty list skips the loop and still
            // commits and reports success.
            for(int i=0; i<inputDTO.getRscInfoDTOArrayList().size(); i++){
            	RscInfoVO inputVo = new RscInfoVO();
            	RscInfoVO dupVo = null;
            	String sgName = inputDTO.getRscInfoDTOArray(i).getServiceGroupName();
                String extension = inputDTO.getRscInfoDTOArray(i).getExtension();
            	String metaFilePath = inputDTO.getRscInfoDTOArray(i).getMetaFilePath();
    			String modified = inputDTO.getRscInfoDTOArray(i).getModified();
    			
    			// These are reset to null for every entry; serviceName is only ever replaced
    			// inside the so branch.
    			String groupId = null;
                String createTime = null;
                String updateTime = null;
                String serviceName = null;
            	
                Boolean isDup = false;

            	inputVo.setMetaFilePath(metaFilePath);
            	// Linear scan over all earlier entries, so the work grows with the square of the
            	// batch size. A null meta file path stored by an earlier entry makes equals throw
            	// a NullPointerException here when a later entry is checked.
            	for(int n=0; n < inputVl.size() ; n++){
            		dupVo = (RscInfoVO)inputVl.get(n);
            		String filePath = dupVo.getMetaFilePath();
            		if(filePath.equals(metaFilePath)){
            			isDup = true;
            		} 
            	}
            	// Added whether or not it is a duplicate, so the list length always equals the
            	// number of entries seen so far.
            	inputVl.add(inputVo);
            	// Example: paths [a, b, a] with modes [AM, AM, D]. The third entry matches the
            	// first, so it is skipped entirely and its delete never runs; the first occurrence
            	// of a path decides what happens to it.
            	if(isDup == false){
                	RscInfoVO groupVo = null;
                	RscInfoVO groupIdVo = new RscInfoVO();
        			groupIdVo.setPhysicalName(appName);
        			groupIdVo.setLogicalName(sgName);
            		// An entry whose service group name equals the application name belongs to the
            		// application itself, so its group id is the application's resource id;
            		// otherwise the service group's id is used. The same test later picks
            		// application.xml or servicegroup.xml.
            		if (appName.equals(sgName)) {
            			// The lookup result is dereferenced directly, so an application or service
            			// group with no stored row ends in a NullPointerException and rolls back
            			// the batch.
            			groupVo = ResourceDAS.selectApplicationId(groupIdVo);
            			groupId = groupVo.getResourceId();
            		} else {
            			groupVo = ResourceDAS.selectServiceGroupId(groupIdVo);
            			groupId = groupVo.getResourceId();
            		}

            		// Only the exact strings "AM" and "D" cause writes; for any other value the
            		// group lookup still runs but nothing is written. A null modified value throws
            		// here.
            		if(modified.equals("AM")) {
            			logger.info("metaFilePath : " + metaFilePath);

            			// Used only by the unmarshal calls; the xml branch never reads the file.
            			File metaFile = new File(metaFilePath);

            			//리소스 아이디를 조회하기 위해 META정보를 조회하여 변수에 담은후에 비교하기 위해 변수생성
            			RscInfoVO storedRscVo = null;
            			// Holds the key used to find an existing row: group id, physical name,
            			// resource type and resource path. The branches below are independent ifs
            			// that at most one extension string can match, so an entry with an unknown
            			// extension writes nothing.
            			RscInfoVO rscIdVo = new RscInfoVO();

            			//bo
            			if (extension.equals("bo")) {
            				// Each model branch below repeats the same steps with a different
            				// reader: read the meta file, build the key from the model, look up
            				// the stored row, then insert or update.
            				BizObjectType model = JaxbUtil.unmarshalBizObject(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				// A null result means no row has this key yet, so the branch inserts;
            				// otherwise it updates the row that was found.
            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);

            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					// A new row gets the current time as both its creation time and
            					// its update time.
            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					// The new id is generated from resource path, physical name and
            					// resource type, the same fields that form the lookup key apart
            					// from the group id.
            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					// serviceName is still null here, so bo, qo, dto, msg, factory and
            					// jo rows are written without a service name.
            					rscInfoInsertVo.setServiceName(serviceName);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					// The update reuses the stored resource id and creation time. It
            					// refreshes every other column from the current meta file and sets
            					// the update time to now.
            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(serviceName);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//qo
            			if (extension.equals("qo")) {
            				// Same insert-or-update flow as the bo branch, with the meta file read
            				// as a query object.
            				QueryObjectType model = JaxbUtil.unmarshalQueryObject(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);
            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					rscInfoInsertVo.setServiceName(serviceName);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(serviceName);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//dto & message
            			if (extension.equals("dto") || extension.equals("msg")) {
            				// dto and msg files share one branch. They are read by the codegen
            				// JaxbUtil, not the commonbo JaxbUtil imported above, into a generic
            				// ProObjectResource.
            				ProObjectResource model = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);
            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					rscInfoInsertVo.setServiceName(serviceName);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);
            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(serviceName);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//so
            			if (extension.equals("so")) {
            				// Same flow as the other model branches, except that the service name
            				// column is filled from the model's name on both insert and update.
            				ServiceObjectType model = JaxbUtil.unmarshalServiceObject(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);

            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					rscInfoInsertVo.setServiceName(model.getName());

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(model.getName());

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//do
            			if (extension.equals("factory")) {
            				// Factory files are read as data object factories; the flow is
            				// otherwise that of the bo branch.
            				DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);

            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					rscInfoInsertVo.setServiceName(serviceName);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(serviceName);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//job
            			if (extension.equals("jo")) {
            				// Job object files follow the same insert-or-update flow as the bo
            				// branch.
            				JobObjectType model = JaxbUtil.unmarshalJobObject(metaFile);

            				rscIdVo.setGroupId(groupId);
            				rscIdVo.setPhysicalName(model.getPhysicalName());
            				rscIdVo.setResourceType(model.getResourceType().toString());
            				rscIdVo.setResourcePath(model.getResourcePath());

            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);

            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(model.getLogicalName());
            					rscInfoInsertVo.setResourceType(model.getResourceType().toString());
            					rscInfoInsertVo.setDescription(model.getDescription());
            					rscInfoInsertVo.setCreator(model.getCreator());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(model.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);
            					rscInfoInsertVo.setServiceName(serviceName);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(model.getLogicalName());
            					rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
            					rscInfoUpdateVo.setDescription(model.getDescription());
            					rscInfoUpdateVo.setCreator(model.getCreator());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(model.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);
            					rscInfoUpdateVo.setServiceName(serviceName);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
            			}

            			//xml
                    	if (extension.equals("xml")) {
                    		//해당 xml 파일이 application.xml 인 경우
                    		rscIdVo.setGroupId(groupId);
                    		// xml entries have no model to read, so the key is fixed:
                    		// application.xml for the application itself or servicegroup.xml for a
                    		// service group, always with type XML under META-INF.
                    		if (appName.equals(sgName)) {
                    			rscIdVo.setPhysicalName("application.xml");
                    		} else {
                    			rscIdVo.setPhysicalName("servicegroup.xml");
                    		}
                    		rscIdVo.setResourceType("XML");
                    		rscIdVo.setResourcePath("META-INF");

            				// Found with the same selectRscId as the model branches, so at most
            				// the one row with this fixed key in the group is updated.
            				storedRscVo = ResourceDAS.selectRscId(rscIdVo);

            				if(storedRscVo == null) {
            					RscInfoVO rscInfoInsertVo = new RscInfoVO();

            					createTime = TimeUtil.getCurrentTime();
            					updateTime = TimeUtil.getCurrentTime();

            					// Unlike the model branches, the id is generated from the
            					// application and service group names rather than from the key
            					// fields. The logical name is set equal to the physical name, and
            					// description, creator and service name are left unset.
            					rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(appName, sgName, "XML"));
            					rscInfoInsertVo.setGroupId(groupId);
            					rscInfoInsertVo.setPhysicalName(rscIdVo.getPhysicalName());
            					rscInfoInsertVo.setLogicalName(rscIdVo.getPhysicalName());
            					rscInfoInsertVo.setResourceType(rscIdVo.getResourceType());
            					rscInfoInsertVo.setCreateTime(createTime);
            					rscInfoInsertVo.setUpdateTime(updateTime);
            					rscInfoInsertVo.setResourcePath(rscIdVo.getResourcePath());
            					rscInfoInsertVo.setMetaFilePath(metaFilePath);

            					ResourceDAS.insertRscInfo(rscInfoInsertVo);

            				} else {
            					// The update keeps the stored id and creation time and rewrites
            					// the fixed key fields with a fresh update time.
            					RscInfoVO rscInfoUpdateVo = new RscInfoVO();

            					updateTime = TimeUtil.getCurrentTime();

            					rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
            					rscInfoUpdateVo.setGroupId(groupId);
            					rscInfoUpdateVo.setPhysicalName(rscIdVo.getPhysicalName());
            					rscInfoUpdateVo.setLogicalName(rscIdVo.getPhysicalName());
            					rscInfoUpdateVo.setResourceType(rscIdVo.getResourceType());
            					rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
            					rscInfoUpdateVo.setUpdateTime(updateTime);
            					rscInfoUpdateVo.setResourcePath(rscIdVo.getResourcePath());
            					rscInfoUpdateVo.setMetaFilePath(metaFilePath);

            					ResourceDAS.updateRscInfo(rscInfoUpdateVo);
            				}
                    	}
            		}
             		// Deletion needs only the group id and the meta file path, so it works even
             		// when the meta file no longer exists. Since modified cannot equal both
             		// strings, at most one of the AM and D blocks runs per entry.
             		if(modified.equals("D")) {
            			logger.info("metaFilePath : " + metaFilePath);

            			RscInfoVO rscInfoDeletetVo = new RscInfoVO();

            			rscInfoDeletetVo.setGroupId(groupId);
            			rscInfoDeletetVo.setMetaFilePath(metaFilePath);

            			ResourceDAS.deleteRscInfo(rscInfoDeletetVo);
            		}
            	}
            }
            //트랜잭션 커밋
            TxMgr.getInstance().commit();

            // Reached only after commit returns, so success is reported only for a fully committed
            // batch.
            outputDto.setIsSuccess(true);

            logger.info("RscInfo is finished");

        } catch (Throwable e) {
            // Catching Throwable turns every failure inside the try block, errors included, into a
            // failed result rather than an exception for the executor.
            outputDto.setIsSuccess(false);
            // The same full stack trace goes into the response and into the severe log entry
            // below.
            outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
            //트랜잭션 결과가 올바르지 않을 경우 rollback 한다.
            TxMgr.getInstance().rollback();
            logger.severe(Throwables.getStackTraceAsString(e));
        }

        return outputDto;
    }
}
