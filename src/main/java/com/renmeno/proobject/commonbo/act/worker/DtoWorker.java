/*
 * Stores DTO resource definitions in the development resource tables and keeps the field property
 * rows that describe them in step. upload builds a DEV_RSC row and a contents row that holds the
 * marshalled DTO XML, then adds the property rows from getFieldList. It stops at the first insert
 * whose count is wrong. update first compares the caller's revision with the stored one, then
 * either writes the next revision or queues the input on a revision-discord list in the result.
 * When INSERT_PROPERTY is YES, both call setPropertyInfo before marshalling, so the meta and
 * reference ids it resolves or creates end up in the stored XML. delete removes the resource, its
 * property rows and its group relation.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.PropertyDAS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.das.ServerCmdDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.MessageInfoType;
import com.renmeno.proobject.model.dto.ObjectFactory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DtoWorker {


    /**
     * <pre>
     * not transaction
     * B-Cube Upload Dto Dependency
     *  - Make DEV_RSC table data
     *  - Make DEV_RSC_CONTENTS table data
     *  - Insert DEV_RSC , DEV_RSC_CONTENTS table data
     * Caution. don't change DEV_RSC table change part
     * </pre>
     *
     * @param params Dto Ws Input Ent Volist data
     * @param result CommonWsOutObj object
     * @throws Exception  DB Exception
     * @throws Exception  Exception
     *
     */
    public static void upload(SimpleBuffer params, SimpleBuffer result) throws Exception {

        // The caller must put a ResourceContentVO under "input"; any other type fails the cast
        // here.
        ResourceContentVO inputVo = (ResourceContentVO) params.get("input");

        // The duplicate physical-name check runs only when the config value equals "true" in any
        // letter case; by default it is skipped. On a hit, only an error message is set and
        // nothing is written.
        String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
        if (dupCheck != null && dupCheck.equalsIgnoreCase("true")) {
            if (ListWorker.wasSelectResource(inputVo.getPhysicalName())) {
                result.setErrorMsg("duplicate physical name: " + inputVo.getPhysicalName());
                return;
            }
        }

        // A caller-supplied id is kept; it is replaced below only when CommUtil.isNull gives an
        // empty string for it.
        String resourceId = inputVo.getResourceId();
        // A new upload always starts at revision "1", on both the input and the DTO.
        inputVo.setRevision("1");

        // dep resource vl(for search resource path and intialize data)
        DevResourceVO resourcesVo = new DevResourceVO();
        resourcesVo.setResourceId(resourceId);
        resourcesVo.setGroupId(inputVo.getGroupId());
        resourcesVo.setVersionId(inputVo.getVersionId());
        resourcesVo.setFileId(inputVo.getFileId());

        String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
        resourcesVo.setMetaFilePath(fileFullPath);

        DevResourceContentsVO contentsVo = new DevResourceContentsVO();

        // Make DEV_RSC table data
        DtoType dto = (DtoType) inputVo.get("jaxbObj");
        if (CommUtil.isNull(inputVo.getResourceId()).equals("")) {
            resourceId = ResourceDAS.newResourceId(inputVo);
        }
        dto.setResourceId(resourceId);
        dto.setResourceType(ResourceBasicType.DTO);
        dto.setRevision("1");
        // Created and LastUpdated get the same timestamp, formatted to the second as yyyy-MM-dd
        // HH:mm:ss.
        Calendar time = Calendar.getInstance();
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        time.setTimeInMillis(currentTime);
        dto.setCreated(timeFormat.format(time.getTime()).toString());
        dto.setLastUpdated(timeFormat.format(time.getTime()).toString());
        // The creator, the modifier and the owner all come from the USER_ID parameter.
        dto.setCreator((String) params.get("USER_ID"));
        dto.setResourcePath(inputVo.getResourcePath());
        dto.setModifier(dto.getCreator());
        dto.setServiceGroupName(resourcesVo.getGroupName());
        dto.setOwner((String) params.get("USER_ID"));

        if (CommUtil.isNull(params.get("INSERT_PROPERTY")).equals("YES")) {
            setPropertyInfo(dto);
        }

        resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));

        // The "upload" mode tells ResourceCPS how to copy the DTO's values into the DEV_RSC row.
        ResourceCPS.setResourceInfo(resourcesVo, dto, "upload");

        // Insert DEVRSC TBL Data
        if (ResourceDAS.insertResource(resourcesVo) == 0) {
            // An insert count of 0 means no DEV_RSC row was added. The method returns before any
            // contents or property rows are written.
            result.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: " + resourcesVo.getResourceId());
            return;
        }

        contentsVo.setResourceId(resourceId);
        // ObjectFactory.createDto wraps the DTO as the JAXB root element, so the contents meta is
        // a complete XML document.
        contentsVo.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dto)));

        // Insert DEVRSCCONTENTS TBL Data
        if (ResourceDAS.insertResourceContents(contentsVo) == 0) {
            result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table." + "Resource Id: " + resourcesVo.getResourceId());
            return;
        }

        // Insert DEVRSCPROP TBL Data
        DevPropertyVL memberVl = getFieldList(resourceId, dto);

        // Every built row must be inserted. For example, if 5 rows are built and only 4 are
        // reported inserted, the upload is reported as failed.
        if (ResourceDAS.insertProperty(memberVl) != memberVl.size()) {
            result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_PROP Table." + "Resource Id: " + resourcesVo.getResourceId());
            return;
        }

        // USER_ID is copied onto the input as a string so that setResult can read it from the
        // input vo.
        inputVo.set("USER_ID", params.getString("USER_ID"));
        resourcesVo.set("META", inputVo.getMeta());

        // IS_SOURCE_GEN stays null when the input lacks it, and is passed to setResult as is.
        String isSourceGen = null;
        if (inputVo.get("IS_SOURCE_GEN") != null)
            isSourceGen = (String) inputVo.get("IS_SOURCE_GEN");

        ResourceCPS.setResult(dto.getResourcePath(), dto.getRevision(), resourceId, dto.getPhysicalName(), dto.getLogicalName(), dto.getResourceType().toString(), contentsVo.getMeta(), result, isSourceGen, dto, inputVo, resourcesVo);
    }

    /**
     * <pre>
     * B-Cube Update Reource Dependency
     * If revision is same , change data after make transaction data
     * </pre>
     *
     * @param params        Dto Ws Input Vol Data
     * @param result        CommonWsOutObj Data
     * @param commitFailList ErrorList
     * @throws Exception    DB Exception
     * @throws Exception    Exception
     *
     */
    public static void update(SimpleBuffer params, SimpleBuffer result, Map commitFailList) throws Exception {
        // update reads the same "input" entry as upload, so the same cast requirement applies.
        ResourceContentVO inputVo = (ResourceContentVO) params.get("input");

        String resourceId = inputVo.getResourceId();
        DevResourceVO resourcesVo = new DevResourceVO();
        resourcesVo.setResourceId(resourceId);
        resourcesVo.setGroupId(inputVo.getGroupId());
        resourcesVo.setVersionId(inputVo.getVersionId());
        resourcesVo.setFileId(inputVo.getFileId());

        String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
        resourcesVo.setMetaFilePath(fileFullPath);

        DevResourceContentsVO contentsVo = new DevResourceContentsVO();
        DtoType dto = (DtoType) inputVo.get("jaxbObj");

        // The stored revision is parsed as an integer below, so it must be a numeric string.
        String revision = ResourceDAS.selectRevision(inputVo);

        // * Check revision discordance --- change this resource

        if ((params.get("REVISION_CHECK") != null) && ((params.get("REVISION_CHECK") == null) || !(params.get("REVISION_CHECK").equals(true))) || inputVo.getRevision().equals(revision)) {
            // The new revision is based on the stored value, not the caller's: a stored "4"
            // becomes "5".
            String newRevision = String.valueOf(Integer.parseInt(revision) + 1);
            inputVo.setRevision(newRevision);
            dto.setRevision(newRevision);
            Calendar time = Calendar.getInstance();
            DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long buildStartTime = System.currentTimeMillis();
            time.setTimeInMillis(buildStartTime);
            dto.setLastUpdated(timeFormat.format(time.getTime()).toString());
            if (CommUtil.isNull(params.get("INSERT_PROPERTY")).equals("YES")) {
                setPropertyInfo(dto);
            }
            // Re-marshalled after the revision and LastUpdated change and the ids set by
            // setPropertyInfo, so the stored meta carries the new values.
            inputVo.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dto)));
            // HISTORY_DIV "U" marks an update on the input; delete sets "D" instead.
            inputVo.set("HISTORY_DIV", "U");
            inputVo.set("MODIFIER", params.getString("USER_ID"));
            inputVo.set("LAST_UPDATE", dto.getLastUpdated());
            inputVo.set("UPDATE_TIME", dto.getLastUpdated());

            resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));

            // Unlike upload, the modifier is set after setResourceInfo, so the current USER_ID is
            // what gets stored.
            ResourceCPS.setResourceInfo(resourcesVo, dto, "update");
            resourcesVo.setModifier(params.getString("USER_ID"));

            // Make DEV_RSC_CONTENTS table data
            contentsVo.setResourceId(resourceId);
            contentsVo.setMeta(inputVo.getMeta());

            // Make DEV_RSC_PROPERTY table data
            DevPropertyVL memberVl = getFieldList(resourceId, dto);

            // Delete DEV_RSC_PROPERTY table Data
            // As soon as possible Delete TBL Before !!!
            ResourceDAS.deleteProperty(inputVo);

            int updateCount = ResourceDAS.updateResource(resourcesVo);
            // An update count of 0 means there is no DEV_RSC row for this id. The method then
            // inserts one, so update also works for a resource that is missing from the table.
            if (updateCount == 0) {
                // Transaction After
                // Check selected Resource

                int insertCount = ResourceDAS.insertResource(resourcesVo);

                // When the fallback insert fails, SVRT-E1008 is returned and the contents and
                // property tables are left untouched.
                if (insertCount <= 0) {
                    result.setErrorCode("SVRT-E1008");
                    return;
                }

                // Insert DEV_RSC_CONTENTS
                ResourceDAS.deleteResourceContents(resourcesVo);
                ResourceDAS.insertResourceContents(contentsVo);
                ResourceDAS.insertProperty(memberVl);

            } else {
                // Transaction Before
                // Delete DEV_RSC_CONTENTS table Data
                ResourceDAS.deleteResourceContents(resourcesVo);
                // Insert DEV_RSC_CONTENTS table Data
                ResourceDAS.insertResourceContents(contentsVo);
                // Insert DEV_RSC_PROPERTY table Data
                ResourceDAS.insertProperty(memberVl);

            }
            String isSourceGen = null;
            if (inputVo.get("IS_SOURCE_GEN") != null)
                isSourceGen = (String) inputVo.get("IS_SOURCE_GEN");
            ResourceCPS.setResult(dto.getResourcePath(), dto.getRevision(), resourceId, dto.getPhysicalName(), dto.getLogicalName(), dto.getResourceType().toString(), contentsVo.getMeta(), result, isSourceGen, dto, inputVo, resourcesVo);

        } else {
            // On a discord the input is not written. It is appended to the result's
            // revisionDiscord list, which is created on first use, so repeated calls that share
            // one result collect all the mismatches. jaxbObj is cleared before the vo is returned.
            result.set("errorRsc", commitFailList);

            ResourceContentVL revisionDiscordList = (ResourceContentVL) result.get("revisionDiscord");
            if (revisionDiscordList == null) {
                ResourceContentVL contentVL = new ResourceContentVL();
                inputVo.set("jaxbObj", null);
                contentVL.add(inputVo);
                result.set("revisionDiscord", contentVL);
            } else {
                inputVo.set("jaxbObj", null);
                revisionDiscordList.add(inputVo);
                result.set("revisionDiscord", revisionDiscordList);
            }
        }
    }


    /**
     * <pre>
     * not used Transaction.
     * B-Cube Delete Resource(Dto) Dependency
     *  - Delete ResourceVO , ResourceContentsVO , PropertyVO
     *  - Delete GroupResource (Group - Resouce Relation information)
     * </pre>
     *
     * @param params DTO WS Input Vol Object Data
     * @param result CommonWsOutObj Object
     * @throws Exception DB Access Exception
     * @throws Exception Exception
     *
     */
    public static void delete(SimpleBuffer params, SimpleBuffer result) throws Exception {

        // The input only needs to be an AbstractVO here, unlike the casts in upload and update.
        AbstractVO inputVo = (AbstractVO) params.get("input");
        inputVo.set("USER_ID", (String) params.get("USER_ID"));
        // USER_ID and HISTORY_DIV "D" are set on the input before any delete call receives it.
        inputVo.set("HISTORY_DIV", "D");

        // The steps run in order: resource, then property rows, then group relation. A failure
        // sets an error code and the exception is rethrown, so the caller still sees it.
        try {
            ResourceCPS.deleteResource(inputVo);
            // Delete DEVRSCPROP ; property list
            ResourceDAS.deleteProperty(inputVo);

            // Group Resouce delete (relation between group and Rsc)
            ResourceDAS.deleteGroupResource(inputVo);
        } catch (Exception e) {
            result.setErrorCode("Resource delete is failed");
            throw e;
        }
    }


    /**
     * <pre>
     * Get dto fields info
     * </pre>
     *
     * @param resourceId resouce Id
     * @param dto table vol object
     * @return dev-property table vol
     *
     */
    public static DevPropertyVL getFieldList(String resourceId, DtoType dto) {

        // With no fields, an empty list is returned and upload then expects insertProperty to
        // report 0 rows.
        DevPropertyVL memberVl = new DevPropertyVL();

        List dtoField = dto.getDtoField();

        if (dtoField == null) {
            return memberVl;
        }

        int maxCnt = 0;
        int structFieldCnt = 0;

        // Field rows are numbered from 1 and left-padded to four digits, so the third field gets
        // "0003".
        for (int i = 0; i < dtoField.size(); i++) {
            DevPropertyVO propertyVo = new DevPropertyVO();

            DtoFieldType field = (DtoFieldType) dtoField.get(i);

            // Set Basic Meta_Property
            propertyVo.setSeq(CommUtil.lpad((i + 1) + "", "0", 4));
            propertyVo.setResourceId(resourceId);
            propertyVo.setMetaId(field.getMetaId());
            propertyVo.setLogicalName(field.getLogicalName());
            propertyVo.setPhysicalName(field.getPhysicalName());
            propertyVo.setComments(field.getComments());
            propertyVo.setArray(field.getArray());
            propertyVo.setLength(field.getLength());

            String IncludeStructureName = field.getIncludeDtoName();
            propertyVo.setInclude(IncludeStructureName);

            // A field that names an included DTO is typed INCLUDE whatever its own field type is.
            if (IncludeStructureName != null) {
                propertyVo.setFieldType("INCLUDE");
            } else {
                propertyVo.setFieldType(field.getFieldType());
            }

            // A reference id is generated for every field from its include path and name,
            // including fields that name no included DTO.
            String referencdId = SystemUtil.genResourceGuid(field.getIncludeDtoPath(), field.getIncludeDtoName(), ResourceBasicType.DTO.value());
            propertyVo.setReferenceId(referencdId);
            propertyVo.setNodeType("PROPERTY");
            propertyVo.setDefaultValue("FIELD");
            memberVl.add(propertyVo);
            // Both counters end equal to the number of fields and give the starting point for the
            // numbering that follows.
            maxCnt = i + 1;
            structFieldCnt = maxCnt;

        }

        List msgInfo = dto.getMessageInfo();

        if (msgInfo != null) {

            // Message rows continue the numbering after the fields: with 3 fields, 2 messages get
            // "0004" and "0005".
            for (int i = 0; i < msgInfo.size(); i++) {
                DevPropertyVO propertyVo = new DevPropertyVO();

                MessageInfoType eashMsgInfo = (MessageInfoType) msgInfo.get(i);
                propertyVo.setSeq(CommUtil.lpad((structFieldCnt + i + 1) + "", "0", 4));
                propertyVo.setResourceId(resourceId);

                String messageRscId = SystemUtil.genResourceGuid(eashMsgInfo.getMessagePath(), eashMsgInfo.getMessagePhysicalName(), ResourceBasicType.MESSAGE.value());
                propertyVo.setPhysicalName(eashMsgInfo.getMessagePhysicalName());
                propertyVo.setReferenceId(messageRscId);
                propertyVo.setNodeType("MSG");
                propertyVo.setDefaultValue("MSG");
                memberVl.add(propertyVo);
                // maxCnt ends at fields plus messages, which positions the super class row.
                maxCnt = structFieldCnt + i + 1;

            }
        }

        // Insert Super Class name
        if (dto.getSuperClassName() != null) {

            DevPropertyVO propertyVo = new DevPropertyVO();
            // The super class row comes last: with 3 fields and 2 messages it is "0006", and with
            // neither it is "0001".
            propertyVo.setSeq(CommUtil.lpad((maxCnt + 1) + "", "0", 4));
            propertyVo.setResourceId(resourceId);
            propertyVo.setPhysicalName(dto.getSuperClassName());

            String referenceId = SystemUtil.genResourceGuid(dto.getSuperClassResourcePath(), dto.getSuperClassName(), ResourceBasicType.DTO.value());
            propertyVo.setReferenceId(referenceId);
            propertyVo.setNodeType("SUPERSTR");
            propertyVo.setDefaultValue("STR");
            memberVl.add(propertyVo);

        }

        return memberVl;
    }


    /**
     * <pre>
     * Set dto property information
     * </pre>
     *
     * @param dto this vol object have to set property info
     * @throws Exception Exception
     * @throws Exception DB Access Exception
     *
     */
    public static void setPropertyInfo(DtoType dto) throws Exception {
        List dtoField = dto.getDtoField();

        if (dtoField == null) {
            return;
        }

        // resourceId is reused across loop passes and reassigned before each use.
        String resourceId = "";
        // These lists collect new property resources across the loop so that they can be inserted
        // together afterwards.
        DevResourceVL resourcesVl = new DevResourceVL();
        DevPropertyVL propertyVl = new DevPropertyVL();

        for (int i = 0; i < dtoField.size(); i++) {

            DevResourceVO inputVo = new DevResourceVO();

            DtoFieldType field = (DtoFieldType) dtoField.get(i);
            // Only an include field without a reference id looks up the included DTO by physical
            // name. An include field that already has a reference id falls through to the property
            // branch.
            if (!CommUtil.isNull(field.getIncludeDtoName()).equals("") && CommUtil.isNull(field.getReferenceId()).equals("")) {
                inputVo.setPhysicalName(field.getIncludeDtoName());
                inputVo.setResourceType(ResourceBasicType.DTO.value());
                inputVo = ServerCmdDAS.selectResourceInfo(inputVo);
                // If the included DTO is not found, the field's reference id stays unset.
                if (inputVo != null) {
                    String refRscId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
                    field.setReferenceId(refRscId);
                }
            } else {
                inputVo.setPhysicalName(field.getPhysicalName());
                inputVo.setResourceType(ResourceBasicType.PROPERTY.value());
                inputVo = ServerCmdDAS.selectResourceInfo(inputVo);

                if (inputVo == null) {

                    resourceId = PropertyDAS.newMetaId(inputVo);
                    insertProperty(field, resourceId, resourcesVl, propertyVl);

                } else {
                    resourceId = inputVo.getResourceId();
                }

                field.setMetaId(resourceId);
            }
        }

        if (resourcesVl.size() > 0) {
            // Both queued lists must be fully inserted, otherwise SVRT-E2101 is thrown. If
            // insertMeta already disagrees, insertMetaProperty is not called.
            if (PropertyDAS.insertMeta(resourcesVl) != resourcesVl.size() || PropertyDAS.insertMetaProperty(propertyVl) != propertyVl.size()) {
                throw new Exception("SVRT-E2101");
            }
        }

    }

    /**
     * <pre>
     * Set dto property information
     * </pre>
     *
     * @param dto this vol object have to set property id
     * @throws Exception Exception
     * @throws Exception DB Access Exception
     *
     */
    public static void setPropertyId(DtoType dto) throws Exception {
        // setPropertyId does lookups only: it sets reference ids and meta ids where matches exist
        // and never creates resources.
        List dtoField = dto.getDtoField();
        if (dtoField == null) {
            return;
        }

        for (int i = 0; i < dtoField.size(); i++) {

            DevResourceVO inputVo = new DevResourceVO();

            DtoFieldType field = (DtoFieldType) dtoField.get(i);
            // Here any non-empty include name triggers the DTO lookup, even when the field already
            // has a reference id.
            if (field.getIncludeDtoName() != null && !field.getIncludeDtoName().equals("")) {
                inputVo.setPhysicalName(field.getIncludeDtoName());
                inputVo.setResourceType(ResourceBasicType.DTO.value());
                inputVo = ServerCmdDAS.selectResourceInfo(inputVo);
                if (inputVo != null) {
                    String refRscId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
                    field.setReferenceId(refRscId);
                }
            } else {

                inputVo.setPhysicalName(field.getPhysicalName());
                inputVo.setResourceType(ResourceBasicType.PROPERTY.toString());
                inputVo = ServerCmdDAS.selectResourceInfo(inputVo);

                // A field with no matching property resource keeps its current meta id.
                if (inputVo != null) {
                    field.setMetaId(inputVo.getResourceId());
                }
            }
        }
    }

    /**
     * <pre>
     * Add a new property resource and its property row for a dto field
     * </pre>
     *
     * @param field dto field value
     * @param resourceId resource id
     * @param resourcesVl resoucecVO  vol data
     * @param propertyVl propertyVO vol data
     *
     */
    public static void insertProperty(DtoFieldType field, String resourceId, DevResourceVL resourcesVl, DevPropertyVL propertyVl) {

        // insertProperty only adds rows to the given lists; setPropertyInfo writes them to the
        // database in its batch insert.
        DevResourceVO resourcesVo = new DevResourceVO();
        DevPropertyVO propertyVo = new DevPropertyVO();

        // Setting Property info
        resourcesVo.setResourceId(resourceId);
        resourcesVo.setPhysicalName(field.getPhysicalName());
        resourcesVo.setLogicalName(field.getLogicalName());
        resourcesVo.setResourceType(ResourceBasicType.PROPERTY.value());
        // A new property resource is owned and created by "admin" and starts at revision "1".
        resourcesVo.setOwner("admin");
        resourcesVo.setCreator("admin");
        // Timestamp.toString gives a form with fractional seconds, unlike the yyyy-MM-dd HH:mm:ss
        // pattern that upload and update use.
        Timestamp stp = new Timestamp(System.currentTimeMillis());
        resourcesVo.setCreateTime(stp.toString());

        resourcesVo.setRevision("1");

        resourcesVo.setUserRight("F");
        resourcesVo.setGroupRight("F");
        resourcesVo.setOtherRight("5");
        resourcesVo.setOtherRight("5");

        propertyVo.setResourceId(resourceId);
        // Each new property resource has a single row, always numbered "0000".
        propertyVo.setSeq("0000");
        propertyVo.setPhysicalName(field.getPhysicalName());
        propertyVo.setLogicalName(field.getLogicalName());
        propertyVo.setFieldType(field.getFieldType());
        propertyVo.setLength(field.getLength());
        // The decimal value is stored as a string through concatenation.
        propertyVo.setPoint(field.getDecimal() + "");

        resourcesVl.add(resourcesVo);
        propertyVl.add(propertyVo);

    }
}
