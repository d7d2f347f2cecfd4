package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.queryobject.ObjectFactory;
import com.renmeno.proobject.model.queryobject.QueryObjectType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class QueryObjectWorker {

    /**
     * 삭제 하고자 하는 Resource Vo 에 삭제 정보를 설정하고, CPS 및 DAS 를 call 한다
     * @param params 클라이언트가 넘긴 정보를 담고 있는 SimpleBuffer
     * @param result 클라이언트로 리턴할 결과 정보를 담고 있는 SimpleBuffer
     */
    public static void delete(SimpleBuffer params, SimpleBuffer result) throws Exception {

        AbstractVO inputVo = (AbstractVO) params.get("input");
        inputVo.set("USER_ID", (String) params.get("USER_ID"));
        // "D" marks this history entry as a delete. update uses "U".
        inputVo.set("HISTORY_DIV", "D");

        try {
            ResourceCPS.deleteResource(inputVo);
            ResourceDAS.deleteGroupResource(inputVo);
        } catch (Exception e) {
            // Failures are reported through the result error code and not rethrown, so the caller
            // sees success unless it checks the code. If the CPS delete throws, the group delete
            // is not attempted.
            e.printStackTrace();
            result.setErrorCode("Failed to delete resource.");
        }

    }

    /**
     * 업로드 하고자 하는 Resource Vo 들을 Packaging 하고, CPS 및 DAS 를 call 한다
     * @param params 클라이언트가 넘긴 정보를 담고 있는 SimpleBuffer
     * @param result 클라이언트로 리턴할 결과 정보를 담고 있는 SimpleBuffer
     */
    public static void upload(SimpleBuffer params, SimpleBuffer result) throws Exception {

        // input 및 변환 정보 Setting
        ResourceContentVO inputVo = (ResourceContentVO) params.get("input");

        String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
        // The duplicate physical-name check runs only when the config value is "true" (case
        // ignored). The default "false" skips it. A duplicate returns before any id is generated
        // or row written.
        if(dupCheck != null && dupCheck.equalsIgnoreCase("true")) {
            if(ListWorker.wasSelectResource(inputVo.getPhysicalName())) {
                result.setErrorMsg("duplicate physical name: " + inputVo.getPhysicalName());
                return;
            }
        }

        DevResourceVO resourcesVo = new DevResourceVO();
        DevResourceContentsVO contentsVo = new DevResourceContentsVO();  


        // Resource GUID 생성
        String resourceId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());

        resourcesVo.setGroupId(inputVo.getGroupId());                // group id set
        resourcesVo.setVersionId(inputVo.getVersionId());            // version id set
        resourcesVo.setFileId(inputVo.getFileId());                  // file id set
        String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
        resourcesVo.setMetaFilePath(fileFullPath);                   // file meta path set

        // 업로드시 jaxbObj 가 넘어오기 때문에 입력받은 시점에 수행한다
        QueryObjectType queryObj = (QueryObjectType)inputVo.get("jaxbObj");
        // The same generated id, derived from path, physical name and type, is written to the JAXB
        // object, DEV_RSC and DEV_RSC_CON, so all three refer to one resource.
        queryObj.setResourceId(resourceId);
        queryObj.setResourceType(ResourceBasicType.QUERY);
        // A new upload always starts at revision "1". update increments from the stored value.
        queryObj.setRevision("1");

        resourcesVo.setResourceId(resourceId);

        // 시간 저장
        Calendar time = Calendar.getInstance();
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        
        long currentTime = System.currentTimeMillis();

        time.setTimeInMillis(currentTime);        

        // Created and last-updated share one timestamp on upload, formatted as yyyy-MM-dd HH:mm:ss
        // in the default time zone.
        queryObj.setCreated(timeFormat.format(time.getTime()).toString());     // 생성 일시 update
        queryObj.setLastUpdated(timeFormat.format(time.getTime()).toString()); // 수정 일시 update

        queryObj.setResourcePath(inputVo.getResourcePath());       // 업로드시 path 를 update 한다
        queryObj.setCreator((String)params.get("USER_ID"));       // creator 를 설정함
        queryObj.setModifier(queryObj.getCreator());               // modifier 도 creator 로 설정한다
        queryObj.setOwner((String)params.get("USER_ID"));

        // jaxbObj 에서 얻어온 정보로 DevResourceVO 설정
        if( inputVo.get("USER_COMMENT") != null ) {
            resourcesVo.set("USER_COMMENT",inputVo.get("USER_COMMENT")); // 업로드시 코멘트 입력
        }else{
            // Absent comments are stored as "NoComments" rather than null.
            resourcesVo.set("USER_COMMENT","NoComments");  // 업로드시 코멘트 입력
        }

        ResourceCPS.setResourceInfo(resourcesVo, queryObj, "upload");               // DB 에 입력할 정보 set

        // DevResource DB 에 정보 입력
        resourcesVo.set("RESOURCE_ID", resourceId);       // 입력된 path, phyName 으로 resourceId 를 입력
        resourcesVo.setModifier(queryObj.getCreator());       // Modifier 를 입력

        if (ResourceDAS.insertResource(resourcesVo) == 0) {                        // DevResourceVO 이용하여 DEV_RSC 테이블에 저장
            // A zero insert count stops before the contents insert, and no DEV_RSC_CON row is
            // written.
            result.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: " + resourcesVo.getResourceId());
            return;
        }

        // DevResourceContents DB 에 정보 입력
        contentsVo.setResourceId(resourceId);                    // resource id set

        // Marshalling happens after id, revision "1", timestamps and owner are set, so the stored
        // XML matches the DEV_RSC row.
        byte[] xml = XMLUtil.marshall(new ObjectFactory().createQueryObject(queryObj));
        contentsVo.setMeta(xml);

        // DB에 입력
        if (ResourceDAS.insertResourceContents(contentsVo) == 0) {                // 테이블에 업로드 한 이력을 저장 함
            result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table." +
                    "Resource Id: " + resourcesVo.getResourceId());
            return;
        }

        // output set
        inputVo.set("USER_ID", params.getString("USER_ID"));
        inputVo.setResourceId(resourceId);
        resourcesVo.set("META", inputVo.getMeta());
        
        String isSourceGen = null;
        // isSourceGen stays null when IS_SOURCE_GEN is absent.
        if(inputVo.get("IS_SOURCE_GEN")!= null) {
            isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
        }
        
        ResourceCPS.setResult(
                queryObj.getResourcePath(),
                queryObj.getRevision() + "",
                resourceId,
                queryObj.getPhysicalName(),
                queryObj.getLogicalName(),
                ResourceBasicType.QUERY.value(),
                contentsVo.getMeta(),
                result,
                isSourceGen,
                queryObj,
                inputVo,
                resourcesVo);

    }



    /**
     * 스튜디오가 변경하고 자 하는 Resource Vo 들을 Packaging 하고,  CPS 및 DAS 를 call 한다
     * @param params 클라이언트가 넘긴 정보를 담고 있는 SimpleBuffer
     * @param result 클라이언트로 리턴할 결과 정보를 담고 있는 SimpleBuffer
     * @param commitFailList 업데이트 하려는 정보중 revision 이 일치하지 않는 객체들을 리턴하기 위해 넘어옴
     */
    public static void update(SimpleBuffer params, SimpleBuffer result, Map commitFailList) throws Exception {

        // input 및 변환 정보 Setting
        ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
        // The id and all later fields are read from the converted VO, not the raw input.
        inputVo = WasResourceUtil.convertResourceContentVo(inputVo);
        String resourceId = inputVo.getResourceId();

        DevResourceVO resourcesVo = new DevResourceVO();
        resourcesVo.setGroupId(inputVo.getGroupId());                // group id set
        resourcesVo.setVersionId(inputVo.getVersionId());            // version id set
        resourcesVo.setFileId(inputVo.getFileId());                  // file id set
        String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
        resourcesVo.setMetaFilePath(fileFullPath);                   // file meta path set

        DevResourceContentsVO contentsVo = new DevResourceContentsVO(); 
        // 업로드시 jaxbObj 가 넘어오기 때문에 입력받은 시점에 수행한다
        QueryObjectType queryObj = (QueryObjectType)inputVo.get("jaxbObj");

        String revision = ResourceDAS.selectRevision(inputVo);
        // REVISION_CHECK 가 true 가 아닌 값으로 넘어온 경우에만 revision 검사를 생략한다
        boolean skipRevisionCheck = params.get("REVISION_CHECK") != null
                && (params.get("REVISION_CHECK") == null || !params.get("REVISION_CHECK").equals(true));
        // The revision check is skipped only when REVISION_CHECK is present and is not
        // Boolean.TRUE. If it is absent, the check runs. A String "true" does not equal
        // Boolean.TRUE, so it also skips the check. When the check runs, the studio revision must
        // equal the stored one exactly.
        if( !skipRevisionCheck && !inputVo.getStudioRevision().equals(revision) ) {
            // On a mismatch nothing is written. The caller's commitFailList is exposed as
            // errorRsc, and this input is appended to the shared revisionDiscord list, which is
            // created on first use, so several updates can accumulate into one result.
            result.set("errorRsc", commitFailList);
            ResourceContentVL revisionDiscordList = (ResourceContentVL) result.get("revisionDiscord");

            // 업데이트를 하려고 하는 객체와 정보계의 revision 이 일치하지 않는 객체를 별도로 저장
            if(revisionDiscordList == null) {
                ResourceContentVL contentVL = new ResourceContentVL();
                // jaxbObj is cleared before the VO is put into the result list, so the JAXB object
                // is not carried back to the client.
                inputVo.set("jaxbObj", null);
                contentVL.add(inputVo);
                result.set("revisionDiscord", contentVL);
            } else {
                inputVo.set("jaxbObj", null);
                revisionDiscordList.add(inputVo);
                result.set("revisionDiscord", revisionDiscordList);
            }
            return;
        }
        // REVISION 정보 set -> revision 에 1을 더한다
        String newRevision = String.valueOf((Integer.parseInt(revision)+1));
        // The stored revision must parse as a decimal integer. For example, "4" becomes "5". The
        // same value goes to both the VO and the JAXB object, so the stored XML and the row agree.
        inputVo.setRevision(newRevision);
        queryObj.setRevision(newRevision);
        queryObj.setResourcePath(inputVo.getResourcePath());       // 업로드시 path 를 update 한다
        
        queryObj.setPhysicalName(inputVo.getPhysicalName());
        queryObj.setResourceType(ResourceBasicType.QUERY);
        
        // Creator and Created 를 DB 에서 가져와 수정 되지 않도록 함
        ResourceVO serverVO = ResourceDAS.selectResourceVO(inputVo);
        // Creator and created time come from the stored row, so an update cannot change who
        // created the resource or when.
        queryObj.setCreator(serverVO.getCreator());
        queryObj.setCreated(serverVO.getCreateTime().toString());
        
        // 시간 저장
        Calendar time = Calendar.getInstance();
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        
        long updateTime = System.currentTimeMillis();                                            
       
        time.setTimeInMillis(updateTime);                         // 수정 일시 update
        queryObj.setLastUpdated(timeFormat.format(time.getTime()).toString());       
        queryObj.setModifier((String)params.get("USER_ID"));                  // Modifier 업데이트        

        // Marshalling happens after every queryObj field is set, so the stored XML carries the new
        // revision, modifier and timestamp.
        byte[] xml = XMLUtil.marshall(new ObjectFactory().createQueryObject(queryObj));
        inputVo.setMeta(xml);
        inputVo.set("HISTORY_DIV", "U");
        inputVo.set("MODIFIER", params.getString("USER_ID"));
        inputVo.set("UPDATE_TIME", timeFormat.format(time.getTime()).toString());

        // VO Setting to save resource in DB
        if( inputVo.get("USER_COMMENT") != null ) {
            resourcesVo.set("USER_COMMENT",inputVo.get("USER_COMMENT")); // 업로드시 코멘트 입력
        }else{
            resourcesVo.set("USER_COMMENT","NoComments");  // 업로드시 코멘트 입력
        }

        ResourceCPS.setResourceInfo(resourcesVo, queryObj,"update");
        resourcesVo.setModifier(params.getString("USER_ID"));   // Modifier 를 입력

        contentsVo.setResourceId(resourceId);
        contentsVo.setMeta(inputVo.getMeta());

        // DB Resource update
        if ((ResourceDAS.updateResource(resourcesVo)== 0)||(ResourceDAS.updateResourceContents(contentsVo)==0) ) {   // DB update
            // updateResourceContents runs only if updateResource reported at least one row. A zero
            // count from either stops before setResult.
            result.setErrorCode("Resource update is Failed! Check this resourece id is exist in DEV_RSC and DEV_RSC_CON Table. Resource Id: " + resourcesVo.getResourceId());
            return;
        }
        
        String isSourceGen = null;
        if(inputVo.get("IS_SOURCE_GEN")!= null) {
            isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
        }

        ResourceCPS.setResult(
                queryObj.getResourcePath(),  // path
                queryObj.getRevision() + "",       // 버전
                resourceId,       // newResourceId
                queryObj.getPhysicalName(),   // for log
                queryObj.getLogicalName(),   // for log
                ResourceBasicType.QUERY.value(),     // for log,
                contentsVo.getMeta(), // xml 로 변환된 byte
                result,// result
                isSourceGen,
                queryObj,
                inputVo,
                resourcesVo);
    }

}
