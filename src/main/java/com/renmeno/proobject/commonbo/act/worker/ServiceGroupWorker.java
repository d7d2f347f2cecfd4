/*
 * Creates, updates and deletes service group resources and derives per-service and per-operation
 * rows from a service group definition. Each entry method reads its value object from the "input"
 * key of pInput and the user from "USER_ID", fills DevResourceVO and DevResourceContentsVO from
 * it, and writes through ResourceDAS. The update and upload paths unmarshal the XML meta into a
 * ServiceGroupDef, stamp revision, time and user, and marshal it back before storing it. Failures
 * after the revision check are reported by setting an error code on pOutput and returning, while
 * delete sets a message and rethrows.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceIdVL;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.core.model.servicegroup.ObjectFactory;
import com.renmeno.proobject.devserver.core.model.servicegroup.Operation;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceDef;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ResourceBasicType;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and keeps no state, so calls share nothing but the buffers, VOs and
 * map passed in.
 */
public class ServiceGroupWorker {

    /**
     * Marks the input with the caller's user and history flag "D" before the three deletions so
     * the DAS layer receives both. The resource, then its properties, then its group link are
     * removed in that order, and a failure at any step stops the later ones.
     */
    public static void delete(SimpleBuffer pInput, SimpleBuffer pOutput) throws Exception {

        AbstractVO resourceVL = (AbstractVO) pInput.get("input");

        resourceVL.set("USER_ID", (String) pInput.get("USER_ID"));
        resourceVL.set("HISTORY_DIV", "D");

        try {
            ResourceCPS.deleteResource(resourceVL);
            ResourceDAS.deleteProperty(resourceVL);
            ResourceDAS.deleteGroupResource(resourceVL);
        } catch (Exception e) {
            // The error message is written to pOutput and the same exception is rethrown, so the
            // caller receives both.
            pOutput.setErrorCode("Resource delete is failed");
            throw e;
        }
    }

    /**
     * Stores an edited service group as the next revision. commitFailList is owned by the caller
     * and may collect entries across several calls, keyed by resource path plus "/" plus physical
     * name. On a revision mismatch that map is also placed in pOutput under "errorRsc" and nothing
     * is written.
     */
    public static void update(SimpleBuffer pInput, SimpleBuffer pOutput, Map commitFailList) throws Exception {

        ResourceContentVO resourceContentVL = (ResourceContentVO) pInput.get("input");

        String resourceId = resourceContentVL.getResourceId();

        // set DevResources
        DevResourceVO resourcesVO = new DevResourceVO();
        resourcesVO.setResourceId(resourceId);
        resourcesVO.setGroupId(resourceContentVL.getGroupId());
        resourcesVO.setVersionId(resourceContentVL.getVersionId());
        resourcesVO.setFileId(resourceContentVL.getFileId());

        String fileFullPath = WasResourceUtil.getFileMetaFullPath(resourceContentVL);
        resourcesVO.setMetaFilePath(fileFullPath);

        // set DevResourceContents
        DevResourceContentsVO resourceContentsVO = new DevResourceContentsVO();

        // business logic
        ServiceGroupDef serviceGroup = (ServiceGroupDef) XMLUtil.unmarshall(resourceContentVL.getMeta());

        // The stored revision is read before any change and is the base for both the conflict
        // check and the new number.
        String revision = ResourceDAS.selectRevision(resourceContentVL);

        // The check runs when REVISION_CHECK is absent or equals Boolean true, and any other value
        // skips it. Example: stored "4" with incoming "3" records a failure and returns, while
        // incoming "4" continues.
        if (pInput.get("REVISION_CHECK") == null) {
            if (!resourceContentVL.getRevision().equals(revision)) {
                // jaxbObj is cleared on the rejected input before returning.
                resourceContentVL.set("jaxbObj", null);
                commitFailList.put(resourceContentVL.getResourcePath() + '/' + resourceContentVL.getPhysicalName(), "this revision is not the lastest revision number");
                pOutput.set("errorRsc", commitFailList);
                return;
            }
        } else if (pInput.get("REVISION_CHECK").equals(true)) {
            if (!resourceContentVL.getRevision().equals(revision)) {
                resourceContentVL.set("jaxbObj", null);
                commitFailList.put(resourceContentVL.getResourcePath() + '/' + resourceContentVL.getPhysicalName(), "this revision is not the lastest revision number");
                pOutput.set("errorRsc", commitFailList);
                return;
            }
        }

        // The stored revision must parse as an int, or Integer.parseInt throws. Example: "4"
        // becomes "5".
        String newRevision = String.valueOf(Integer.parseInt(revision) + 1);

        resourceContentVL.setRevision(newRevision);
        serviceGroup.setRevision(newRevision);

        // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff. The same string is
        // reused for UPDATE_TIME below, so the meta and the row carry one instant.
        serviceGroup.setLastUpdated(new Timestamp(System.currentTimeMillis()).toString());
        serviceGroup.setModifier((String) pInput.get("USER_ID"));

        // Marshalling happens after the revision, time and modifier are set, so the stored XML
        // includes them.
        resourceContentVL.setMeta(XMLUtil.marshall(new ObjectFactory().createServiceGroup(serviceGroup)));
        resourceContentVL.set("HISTORY_DIV", "U");
        resourceContentVL.set("MODIFIER", pInput.getString("USER_ID"));
        resourceContentVL.set("UPDATE_TIME", serviceGroup.getLastUpdated());

        // A missing user comment is replaced by "NoComments" so the column is never given null
        // from here.
        if (resourceContentVL.get("USER_COMMENT") != null) {
            resourcesVO.set("USER_COMMENT", resourceContentVL.get("USER_COMMENT"));
        } else {
            resourcesVO.set("USER_COMMENT", "NoComments");
        }

        ResourceCPS.setResourceInfo(resourcesVO, serviceGroup, "update");

        resourcesVO.setModifier((String) pInput.get("USER_ID"));

        // set data
        resourceContentsVO.setResourceId(resourceId);
        resourceContentsVO.setMeta(resourceContentVL.getMeta());

        // The property rows are built from the new definition before the old ones are removed.
        DevPropertyVL memberVl = getFieldList(resourceId, serviceGroup);

        // update
        ResourceDAS.deleteProperty(resourceContentVL);

        // Each update must report a nonzero count, or the method returns with SVRT-E1008. Because
        // of the short-circuit, the contents update does not run when the resource update returns
        // 0.
        if (!(ResourceDAS.updateResource(resourcesVO) != 0) || !(ResourceDAS.updateResourceContents(resourceContentsVO) != 0)) {
            pOutput.setErrorCode("SVRT-E1008");
            return;
        }
        if (memberVl != null) {
            // The insert count must equal the number of property entries. Fewer rows inserted is
            // treated as a failure.
            if (ResourceDAS.insertProperty(memberVl) != memberVl.size()) {
                pOutput.setErrorCode("SVRT-E1008");
                return;
            }
        }

        // The result is built from the re-marshalled definition, so the caller sees the new
        // revision and meta.
        ResourceCPS.setResult(
            serviceGroup.getResourcePath(),
            serviceGroup.getRevision(),
            resourceId,
            serviceGroup.getPhysicalName(),
            serviceGroup.getLogicalName(),
            serviceGroup.getResourceType().value(),
            resourceContentsVO.getMeta(),
            resourceContentsVO.getContent(),
            pOutput,
            serviceGroup,
            resourceContentVL,
            resourcesVO);

    }

    /**
     * Stores a deployment-descriptor resource whose meta file path is built from applicationName
     * and serviceGroupName. Unlike update, the meta is not unmarshalled, no revision check is
     * made, and the incoming meta text is stored as given.
     */
    public static void updateDD(SimpleBuffer pInput, SimpleBuffer pOutput, String applicationName, String serviceGroupName) throws Exception {

        ResourceContentVO resourceContentVL = (ResourceContentVO) pInput.get("input");

        String resourceId = resourceContentVL.getResourceId();

        // set DevResources
        DevResourceVO resourcesVO = new DevResourceVO();
        resourcesVO.setResourceId(resourceId);
        resourcesVO.setGroupId(resourceContentVL.getGroupId());
        resourcesVO.setVersionId(resourceContentVL.getVersionId());
        resourcesVO.setFileId(resourceContentVL.getFileId());

        String fileFullPath = WasResourceUtil.getFileDDMetaFullPath(resourceContentVL, applicationName, serviceGroupName);
        resourcesVO.setMetaFilePath(fileFullPath);

        // set DevResourceContents
        DevResourceContentsVO resourceContentsVO = new DevResourceContentsVO();

        // The revision is always incremented from the stored value. Example: stored "7" becomes
        // "8", whatever revision the input carried.
        String revision = ResourceDAS.selectRevision(resourceContentVL);

        String newRevision = String.valueOf(Integer.parseInt(revision) + 1);

        resourceContentVL.setRevision(newRevision);

        // set Date Type
        Calendar time = Calendar.getInstance();
        DateFormat timeFormat;
        // This pattern drops fractional seconds, so UPDATE_TIME here has a different form from the
        // Timestamp string used in update and upload.
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long currentTime = System.currentTimeMillis();
        time.setTimeInMillis(currentTime);

        resourceContentVL.set("HISTORY_DIV", "U");
        resourceContentVL.set("MODIFIER", pInput.getString("USER_ID"));
        resourceContentVL.set("UPDATE_TIME", timeFormat.format(time.getTime()).toString());

        if (resourceContentVL.get("USER_COMMENT") != null) {
            resourcesVO.set("USER_COMMENT", resourceContentVL.get("USER_COMMENT"));
        } else {
            resourcesVO.set("USER_COMMENT", "NoComments");
        }

        // The resource row is filled directly from the input VO instead of through
        // ResourceCPS.setResourceInfo, because no definition object is built here.
        resourcesVO.setResourceId(resourceContentVL.getResourceId());
        resourcesVO.setPhysicalName(resourceContentVL.getPhysicalName());
        resourcesVO.setLogicalName(resourceContentVL.getLogicalName());
        resourcesVO.setResourceType(resourceContentVL.getResourceType());
        resourcesVO.setRevision(resourceContentVL.getRevision());
        resourcesVO.setResourcePath(resourceContentVL.getResourcePath());

        // The comment stored is whatever getRestrictionStringPer500 returns for the chosen text,
        // including the "NoComments" default.
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String) resourcesVO.get("USER_COMMENT"));

        resourcesVO.set("USER_COMMENT", userCmt);
        resourcesVO.setUpdateTime((String) resourceContentVL.get("UPDATE_TIME"));
        resourcesVO.setModifier((String) pInput.get("USER_ID"));

        // set data
        resourceContentsVO.setResourceId(resourceId);
        resourceContentsVO.setMeta(resourceContentVL.getMeta());

        // update
        if (!(ResourceDAS.updateResource(resourcesVO) != 0) || !(ResourceDAS.updateResourceContents(resourceContentsVO) != 0)) {
            pOutput.setErrorCode("SVRT-E1008");
            return;
        }

        // This call passes the input VO instead of a ServiceGroupDef, so the result fields come
        // from the request as sent.
        ResourceCPS.setResult(
            resourceContentVL.getResourcePath(),
            resourceContentVL.getRevision(),
            resourceId,
            resourceContentVL.getPhysicalName(),
            resourceContentVL.getLogicalName(),
            resourceContentVL.getResourceType(),
            resourceContentsVO.getMeta(),
            resourceContentsVO.getContent(),
            pOutput,
            resourceContentVL,
            resourcesVO);

    }

    /**
     * Registers a new service group resource. The definition is reset to revision "1", type
     * APPLICATION, the current time for both created and last updated, and the caller as owner and
     * creator. It then inserts the resource, contents, property and group-link rows in that order.
     */
    public static void upload(SimpleBuffer pInput, SimpleBuffer pOutput) throws Exception {

        ResourceContentVO resourceContentVL = (ResourceContentVO) pInput.get("input");

        String resourceId = resourceContentVL.getResourceId();

        // set DevResources
        DevResourceVO resourcesVO = new DevResourceVO();
        resourcesVO.setResourceId(resourceId);
        resourcesVO.setGroupId(resourceContentVL.getGroupId());
        resourcesVO.setVersionId(resourceContentVL.getVersionId());
        resourcesVO.setFileId(resourceContentVL.getFileId());

        String fileFullPath = WasResourceUtil.getFileMetaFullPath(resourceContentVL);
        resourcesVO.setMetaFilePath(fileFullPath);

        // set DevResourceContents
        DevResourceContentsVO resourceContentsVO = new DevResourceContentsVO();

        // business logic
        ServiceGroupDef serviceGroup = (ServiceGroupDef) XMLUtil.unmarshall(resourceContentVL.getMeta());

        // An empty or null id gets a fresh id from ResourceDAS.newResourceId. Otherwise the
        // supplied id is used.
        if (CommUtil.isNull(resourceContentVL.getResourceId()).equals("")) {
            resourceId = ResourceDAS.newResourceId(resourceContentVL);
        } else {
            if (!(resourceId.startsWith("I")) && !(resourceId.startsWith("O"))) {
                resourceId = resourceContentVL.getResourceId();
            }
        }
        serviceGroup.setResourceId(resourceId);
        serviceGroup.setResourceType(ResourceBasicType.APPLICATION);
        serviceGroup.setRevision("1");

        Timestamp now = new Timestamp(System.currentTimeMillis());

        serviceGroup.setCreated(now.toString());
        serviceGroup.setLastUpdated(now.toString());
        serviceGroup.setResourcePath(resourceContentVL.getResourcePath());
        serviceGroup.setOwner((String) pInput.get("USER_ID"));
        serviceGroup.setCreator((String) pInput.get("USER_ID"));

        // The marshalled meta is kept on the input VO so it can be returned later under "META".
        resourceContentVL.setMeta(XMLUtil.marshall(new ObjectFactory().createServiceGroup(serviceGroup)));
        resourceContentVL.set("HISTORY_DIV", "U");

        if (resourceContentVL.get("USER_COMMENT") != null) {
            resourcesVO.set("USER_COMMENT", resourceContentVL.get("USER_COMMENT"));
        } else {
            resourcesVO.set("USER_COMMENT", "NoComments");
        }

        resourcesVO.setModifier(serviceGroup.getCreator());

        ResourceCPS.setResourceInfo(resourcesVO, serviceGroup, "upload");

        // set data
        resourceContentsVO.setResourceId(resourceId);
        // The contents row is marshalled again after setResourceInfo, so it reflects the
        // definition as it stands at this point.
        resourceContentsVO.setMeta(XMLUtil.marshall(new ObjectFactory().createServiceGroup(serviceGroup)));
        resourceContentVL.getContent();

        // Each insert that reports zero rows ends the call with SVRT-E1001. Rows inserted by
        // earlier steps are not removed by this method.
        if (!(ResourceDAS.insertResource(resourcesVO) != 0)) {
            pOutput.setErrorCode("SVRT-E1001");
            return;
        }

        if (!(ResourceDAS.insertResourceContents(resourceContentsVO) != 0)) {
            pOutput.setErrorCode("SVRT-E1001");
            return;
        }

        // Properties are derived after the contents insert, using the final resource id.
        DevPropertyVL memberVl = getFieldList(resourceId, serviceGroup);
        if (memberVl != null) {
            if (ResourceDAS.insertProperty(memberVl) != memberVl.size()) {
                pOutput.setErrorCode("SVRT-E1001");
                return;
            }
        }

        resourceContentVL.set("USER_ID", pInput.getString("USER_ID"));
        // The id, which may be newly allocated, is written back before the group link insert,
        // which reads it from this VO.
        resourceContentVL.setResourceId(resourceId);

        // A count below 1 from the group link insert is treated as failure.
        if (ResourceDAS.insertGroupResource(resourceContentVL) < 1) {
            pOutput.setErrorCode("SVRT-E1001");
            return;
        }

        resourcesVO.set("META", resourceContentVL.getMeta());

        // set result
        ResourceCPS.setResult(
            serviceGroup.getResourcePath(),
            serviceGroup.getRevision(),
            resourceId,
            serviceGroup.getPhysicalName(),
            serviceGroup.getLogicalName(),
            serviceGroup.getResourceType().value(),
            resourceContentsVO.getMeta(),
            resourceContentsVO.getContent(),
            pOutput,
            serviceGroup,
            resourceContentVL,
            resourcesVO);
    }

    /**
     * Builds one property entry for each service def with a module name, and for each operation
     * input and output DTO. The entries come in document order: a service def's own entry first,
     * then each operation's input and then its output. seq starts at 1 and each CommonWorker call
     * returns the next value, so numbering runs on across all service defs. Example: two service
     * defs with one full operation each get sequences 1 to 6 if each helper adds one entry.
     */
    public static DevPropertyVL getFieldList(String resourceId, ServiceGroupDef pDef) {
        int seq = 1;

        DevPropertyVL rscFldVL = new DevPropertyVL();

        List svcDefList = pDef.getServiceDef();
        // A definition with no service def list yields an empty list, not null.
        if (svcDefList == null) {
            return rscFldVL;
        }

        if (svcDefList != null) {
            for (int j = 0; j < svcDefList.size(); j++) {
                ServiceDef svcDef = (ServiceDef) svcDefList.get(j);

                if (svcDef.getSvcMdlname() != null) {
                    seq = CommonWorker.addServiceDefInfo(svcDef, rscFldVL, resourceId, "SD", "SVC", seq);
                }
                if (svcDef.getOperation() != null) {

                    List opList = svcDef.getOperation();

                    if (opList != null) {
                        for (int i = 0; i < opList.size(); i++) {
                            Operation svcOp = (Operation) opList.get(i);
                            // Null operation entries are skipped.
                            if (svcOp != null) {
                                if (svcOp.getInputdtoName() != null) {
                                    seq = CommonWorker.addOperationInputInfo(svcOp, rscFldVL, resourceId, "OP", "INPUT", seq);
                                }
                                if (svcOp.getOutputdtoName() != null) {
                                    seq = CommonWorker.addOperationOutputInfo(svcOp, rscFldVL, resourceId, "OP", "OUTPUT", seq);
                                }
                            }
                        }
                    }
                }
            }
            return rscFldVL;
        }
        return rscFldVL;
    }

    /**
     * Collects only operation input and output id entries, with no service-def-level entries, in
     * the same order as getFieldList but without sequence numbers.
     */
    public static ResourceIdVL getIOList(String resourceId, ServiceGroupDef pDef) {

        ResourceIdVL rscIdVl = new ResourceIdVL();

        List svcDefList = pDef.getServiceDef();
        if (svcDefList == null) {
            return rscIdVl;
        }

        for (int j = 0; j < svcDefList.size(); j++) {
            ServiceDef svcDef = (ServiceDef) svcDefList.get(j);

            svcDef.getSvcMdlname();
            List opList = svcDef.getOperation();

            if (opList != null) {
                for (int i = 0; i < opList.size(); i++) {
                    Operation svcOp = (Operation) opList.get(i);

                    if (svcOp.getInputdtoName() != null) {
                        rscIdVl.add(CommonWorker.getOperationInputInfo(svcOp, resourceId, "OP", "INPUT"));
                    }
                    if (svcOp.getOutputdtoName() != null) {
                        rscIdVl.add(CommonWorker.getOperationOutputInfo(svcOp, resourceId, "OP", "OUTPUT"));
                    }
                }
            }
        }
        return rscIdVl;

    }

    /**
     * Like getIOList, but each service def with a module name also contributes its own entry,
     * placed before that def's operation entries.
     */
    public static ResourceIdVL getIOSvcDefList(String resourceId, ServiceGroupDef pDef) {

        ResourceIdVL rscIdVl = new ResourceIdVL();

        List svcDefList = pDef.getServiceDef();
        if (svcDefList == null) {
            return rscIdVl;
        }

        for (int j = 0; j < svcDefList.size(); j++) {
            ServiceDef svcDef = (ServiceDef) svcDefList.get(j);

            if (svcDef.getSvcMdlname() != null) {
                rscIdVl.add(CommonWorker.getServiceDefInfo(svcDef, resourceId, "SD", "SVC"));
            }

            List opList = svcDef.getOperation();

            if (opList != null) {
                for (int i = 0; i < opList.size(); i++) {
                    Operation svcOp = (Operation) opList.get(i);

                    if (svcOp.getInputdtoName() != null) {
                        rscIdVl.add(CommonWorker.getOperationInputInfo(svcOp, resourceId, "OP", "INPUT"));
                    }
                    if (svcOp.getOutputdtoName() != null) {
                        rscIdVl.add(CommonWorker.getOperationOutputInfo(svcOp, resourceId, "OP", "OUTPUT"));
                    }
                }
            }
        }
        return rscIdVl;

    }

    /**
     * Returns one entry per service def that has a module name and ignores operations, so its size
     * never exceeds the number of service defs.
     */
    public static ResourceIdVL getSvcDefList(String resourceId, ServiceGroupDef pDef) {

        ResourceIdVL rscIdVl = new ResourceIdVL();

        List svcDefList = pDef.getServiceDef();
        if (svcDefList == null) {
            return rscIdVl;
        }

        for (int j = 0; j < svcDefList.size(); j++) {
            ServiceDef svcDef = (ServiceDef) svcDefList.get(j);

            if (svcDef.getSvcMdlname() != null) {
                rscIdVl.add(CommonWorker.getServiceDefInfo(svcDef, resourceId, "SD", "SVC"));
            }
        }
        return rscIdVl;

    }

}
