/*
 * Copies fields from resource model objects into DevResourceVO rows, packs resource fields into
 * ResourceContentVO result entries, and runs a few ResourceDAS delete and history sequences. Every
 * result helper writes into the shared SimpleBuffer under the key "result". The boolean
 * "SINGLE_NODE" in that buffer decides the shape of that value. When it is true, the value is one
 * VO that each call overwrites. Otherwise it is a list that the add helpers append to and the
 * update helpers replace entries in by resource id. The many setResult overloads differ only in
 * which optional fields they copy before handing the entry to addResourceResult; putResourceResult
 * and addErrorList keep maps instead. Because getResource and updateResourceResult cast "result"
 * according to the same flag, callers should set "SINGLE_NODE" before the first result call and
 * keep it unchanged.
 */
package com.renmeno.proobject.commonbo.act.cps;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * resource와 관련된 공통 CPS public modifier에 대한 처리 </br>
 * set<b>Resource</b>Info 는 각각의 resourceVo에 mData객체에 들어 있는 정보를 set시키는 function</br>
 * setResult 는 결과 객체를 만들기 위한 public modifier set </br>
 * -예를 들어 meta inputStream을 가지고 자바 객체를 만든 경우 자바 객체를 포함시킨 결과객체를 리턴하기위한 modifier</br>
 * updateResult 는 결과 객체를 다시 만들기 위한 public modifier set</br>
 * ex) 이 public modifier가 사용되는 경우는 결과가 itator안에서 만들어 졌으나 iterator 밖에서 결과 객체를 리턴해야 하는 경우</br>
 * -이런 경우는 주로 metaFile이나 contentFile에 대해 1차 파싱을 한 후에 이 파싱객체에 대해 자바 객체를 다시 만들어 주는 애들</br>
 */
public class ResourceCPS
{  
    protected static final ObjectFactory xmlObj = new ObjectFactory();
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfoWithInputVo(DevResourceVO resourcesVo,ProObjectResource resource, ResourceContentVO inputVo , String mode )
    {
        // Identity and path fields are copied straight from the ProObjectResource. The type is
        // stored as its enum value() string, so getResourceType() must not be null here.
        resourcesVo.setResourceId(resource.getResourceId());
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        resourcesVo.setResourceType(resource.getResourceType().value());
        // The description is stored only after passing through
        // WasResourceUtil.getRestrictionStringPer500. The same helper is applied to USER_COMMENT
        // below.
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        resourcesVo.setRevision(resource.getRevision());
        resourcesVo.setResourcePath(resource.getResourcePath());
        // This variant always marks the row as a container with "Y". The plain ProObjectResource
        // overload of setResourceInfo never writes IS_CONTAINER.
        resourcesVo.setIsContainer("Y");
        // USER_COMMENT is read from resourcesVo itself, not from the resource. Whatever comment
        // the caller already put on the VO is passed through the restriction helper and written
        // back in place.
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        // Any mode other than the exact string "update" counts as a create, and only then are
        // creator and owner copied. On update the VO keeps whatever creator and owner it already
        // has. This variant sets no timestamps in either mode.
        if(!mode.equals("update"))
        {
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getOwner());
        }
        
        // RESOURCE_DIV is copied only when inputVo carries one. A null in the input leaves any
        // value already on resourcesVo untouched instead of clearing it.
        if(inputVo.get("RESOURCE_DIV") != null)
        {
            resourcesVo.set("RESOURCE_DIV" , inputVo.get("RESOURCE_DIV") );
        }
    }
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfo(DevResourceVO resourcesVo,ProObjectResource resource, String mode )
    {
        resourcesVo.setResourceId(resource.getResourceId());
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        resourcesVo.setResourceType(resource.getResourceType().value());
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        resourcesVo.setRevision(resource.getRevision());
        resourcesVo.setResourcePath(resource.getResourcePath());
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        // On update, only the update time changes, and it takes the resource's last-updated value.
        // On create, both the create and update time take the resource's created value, so a new
        // row starts with equal timestamps.
        if(mode.equals("update"))
        {
            resourcesVo.setUpdateTime(resource.getLastUpdated());
        }
        else
        {
            resourcesVo.setCreateTime(resource.getCreated());
            resourcesVo.setUpdateTime(resource.getCreated());
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getOwner());
        }
    }
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfo(DevResourceVO resourcesVo, DataObjectType resource, String mode ) throws Exception
    {

        // Unlike the ProObjectResource overloads, the id is derived by
        // WasResourceUtil.getResourceId from the typed object. The type is fixed to DATA_OBJECT
        // rather than read from the object.
        resourcesVo.setResourceId(WasResourceUtil.getResourceId(resource));
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        
        resourcesVo.setResourceType(ResourceBasicType.DATA_OBJECT.value());
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        // Appending "" turns the revision into its string form; for example, a revision of 3 is
        // stored as "3".
        resourcesVo.setRevision(resource.getRevision()+"");
        resourcesVo.setResourcePath(resource.getResourcePath());
        // Data objects are marked as containers. The BizObject, ServiceObject and JobObject
        // overloads do not set this flag.
        resourcesVo.setIsContainer("Y");
        
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        // Timestamps here come from the server clock, formatted by Timestamp.toString() as
        // yyyy-mm-dd hh:mm:ss.fffffffff, not from the object. On create the owner is also set to
        // the object's creator, since no owner is read from the typed object.
        if(mode.equals("update"))
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
        }
        else
        {
            resourcesVo.setCreateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getCreator());
        }
    }
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfo(DevResourceVO resourcesVo, BizObjectType resource, String mode ) throws Exception
    {

        // Same steps as the DataObjectType overload, with the type fixed to BIZ_OBJECT and no
        // IS_CONTAINER value written.
        resourcesVo.setResourceId(WasResourceUtil.getResourceId(resource));
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        
        resourcesVo.setResourceType(ResourceBasicType.BIZ_OBJECT.value());
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        resourcesVo.setRevision(resource.getRevision()+"");
        resourcesVo.setResourcePath(resource.getResourcePath());
        
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        if(mode.equals("update"))
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
        }
        else
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getCreator());
        }
    }
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfo(DevResourceVO resourcesVo, ServiceObjectType resource, String mode ) throws Exception
    {

        resourcesVo.setResourceId(WasResourceUtil.getResourceId(resource));
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        
        // The type is fixed to SERVICE_OBJECT. Otherwise this matches the BizObjectType overload,
        // including clock-based timestamps and an owner taken from the creator on create.
        resourcesVo.setResourceType(ResourceBasicType.SERVICE_OBJECT.value());
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        resourcesVo.setRevision(resource.getRevision()+"");
        resourcesVo.setResourcePath(resource.getResourcePath());
        
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        if(mode.equals("update"))
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
        }
        else
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getCreator());
        }
    }
    
    /**
     * ResourceVO에 resource basic information set
     */
    public static void setResourceInfo(DevResourceVO resourcesVo, JobObjectType resource, String mode ) throws Exception
    {

        resourcesVo.setResourceId(WasResourceUtil.getResourceId(resource));
        resourcesVo.setPhysicalName(resource.getPhysicalName());
        resourcesVo.setLogicalName(resource.getLogicalName());
        
        // Unlike the other typed overloads, this one uses the job object's own resource type
        // value, so whatever type the object reports is what gets stored.
        resourcesVo.setResourceType(resource.getResourceType().value());
        String description = WasResourceUtil.getRestrictionStringPer500(resource.getDescription());
        resourcesVo.setDescription(description);
        resourcesVo.setRevision(resource.getRevision()+"");
        resourcesVo.setResourcePath(resource.getResourcePath());
        
        String userCmt = WasResourceUtil.getRestrictionStringPer500((String)resourcesVo.get("USER_COMMENT"));
        resourcesVo.set("USER_COMMENT",userCmt);
        if(mode.equals("update"))
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
        }
        else
        {
            resourcesVo.setUpdateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreateTime((new Timestamp(System.currentTimeMillis())).toString() );
            resourcesVo.setCreator(resource.getCreator());
            resourcesVo.setOwner(resource.getCreator());
        }
    }
    
    /**
     * Builds a result entry with identity, meta and content bytes, but no path or revision. It
     * then hands the entry to addResourceResult, which stores or appends it according to
     * SINGLE_NODE.
     */
    public static void setResult(String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        addResourceResult(resultVo , result );
    }
    
    /**
     * Same as the shorter form, but also records the path and revision on the entry.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        addResourceResult(resultVo , result );
    }
    
    /**
     * After the base fields are set, setHistoryInfo adds history, permission and owner fields
     * taken from contentVO and devVO. Both VOs must therefore be non-null.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result,
                                 ResourceContentVO contentVO,DevResourceVO devVO )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        
        setHistoryInfo(resultVo, contentVO, devVO);
        
        addResourceResult(resultVo , result );
    }
    
    /**
     * Attaches the parsed object under the key "jaxbObj". Callers can then read it back from the
     * result entry instead of parsing the meta bytes again.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result ,Object jaxbObj)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        resultVo.set("jaxbObj", jaxbObj);
        addResourceResult(resultVo , result );
    }
    
    /**
     * Combines the jaxbObj form with the history form: the entry gets both the parsed object and
     * the fields copied by setHistoryInfo.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result ,Object jaxbObj ,
                                 ResourceContentVO inputVo,DevResourceVO devVo)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        resultVo.set("jaxbObj", jaxbObj);
        
        setHistoryInfo(resultVo, inputVo, devVo);
        
        addResourceResult(resultVo , result );
    }
    
    
    /**
     * Fills the same fields as the history form of setResult, without a jaxbObj, and places the
     * entry through addResourceResult.
     */
    public static void setResultDD(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result ,
                                 ResourceContentVO inputVo,DevResourceVO devVo)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        
        setHistoryInfo(resultVo, inputVo, devVo);
        
        addResourceResult(resultVo , result );
    }
    
    
    /**
     * The fileExtension argument is stored under RESOURCE_DIV, the same key that setHistoryInfo
     * fills from devVo in other overloads.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,String fileExtension,byte[] meta, byte[] contents, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        resultVo.set("RESOURCE_DIV", fileExtension);
        addResourceResult(resultVo , result );
    }
    
    /**
     * Builds a meta-only entry: no content bytes are set, and the isSourceGen string is carried
     * under IS_SOURCE_GEN.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, SimpleBuffer result ,String isSourceGen)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.set("IS_SOURCE_GEN" , isSourceGen);
        addResourceResult(resultVo , result );
    }
    
    /**
     * Builds a meta-only entry carrying IS_SOURCE_GEN, plus the parsed object under "jaxbObj".
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, SimpleBuffer result ,String isSourceGen,Object jaxbObj)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.set("IS_SOURCE_GEN" , isSourceGen);
        resultVo.set("jaxbObj", jaxbObj);
        addResourceResult(resultVo , result );
    }
    
    
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, SimpleBuffer result ,String isSourceGen,Object jaxbObj,
                                 ResourceContentVO inputVo,DevResourceVO devVo )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        // Version, group and file ids are taken from inputVo's getters before the base fields are
        // set. setHistoryInfo below then writes VERSION_ID, GROUP_ID and FILE_ID again from
        // inputVo's keyed values. Both inputVo and devVo must be non-null.
        resultVo.setVersionId(inputVo.getVersionId());
        resultVo.setGroupId(inputVo.getGroupId());
        resultVo.setFileId(inputVo.getFileId());
        
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.set("IS_SOURCE_GEN" , isSourceGen);
        resultVo.set("jaxbObj", jaxbObj);
        
        setHistoryInfo(resultVo, inputVo, devVo);
        addResourceResult(resultVo , result );
    }
    
    
    /**
     * Copies values key by key onto the result entry. From inputVo it takes version, group, file,
     * history division, platform, modifier and user comment. From devVo it takes container flag,
     * resource division, owner, the three permission values, creator, description and create time.
     */
    private static void setHistoryInfo(ResourceContentVO resultVo, ResourceContentVO inputVo, DevResourceVO devVo)
    {
        resultVo.set("VERSION_ID",inputVo.get("VERSION_ID"));
        resultVo.set("GROUP_ID",inputVo.get("GROUP_ID"));
        resultVo.set("FILE_ID",inputVo.get("FILE_ID"));
        // CREATOR is written here from inputVo, but it is overwritten further down by devVo's
        // creator, so the entry ends up with devVo's value.
        resultVo.set("CREATOR",inputVo.get("CREATOR"));
        resultVo.set("IS_CONTAINER",devVo.getIsContainer()); 
        resultVo.set("RESOURCE_DIV",devVo.getResourceDiv());
        resultVo.set("OWNER",devVo.getOwner()); 
        resultVo.set("USER_RIGHT",devVo.get("USER_RIGHT"));
        resultVo.set("GROUP_RIGHT",devVo.get("GROUP_RIGHT"));
        resultVo.set("OTHER_RIGHT",devVo.get("OTHER_RIGHT"));
        resultVo.set("HISTORY_DIV",inputVo.get("HISTORY_DIV"));
        resultVo.set("PLATFORM",inputVo.get("PLATFORM"));
        resultVo.set("MODIFIER",inputVo.get("MODIFIER"));
        resultVo.set("USER_COMMENT",inputVo.get("USER_COMMENT"));
        resultVo.set("CREATOR",devVo.getCreator());
        resultVo.set("DESCRIPTION",devVo.getDescription());
        resultVo.set("CREATE_TIME",devVo.getCreateTime());        
    }
    
    
    /**
     * Builds an identity-only entry with path and revision but no meta or content bytes.
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType, SimpleBuffer result)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        addResourceResult(resultVo , result );
    }
    
    /**
     * Unlike setResult, this goes through updateResourceResult. In list mode, an existing entry
     * with the same resource id is replaced rather than a second one appended.
     */
    public static void updateResult(String resourceId, String physicalName, String logicalName, String resourceType,byte[] meta, byte[] contents, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        updateResourceResult(resultVo , result );
    }
    
    /**
     * Same replace-by-id behaviour, with path and revision also recorded. The parameter order
     * places resourcePath before logicalName and revision after resourceType.
     */
    public static void updateResult(String resourceId, String physicalName, String resourcePath,String logicalName, String resourceType,String revision,byte[] meta, byte[] contents, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourceId(resourceId);
        resultVo.setRevision(revision);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourcePath(resourcePath);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(contents);
        updateResourceResult(resultVo , result );
    }
    
    
    public static void updateResourceResult(ResourceContentVO inputVo, SimpleBuffer result )
    {
        // iCount works as a found flag. It becomes 1 when any entry matches, and after the scan it
        // decides whether inputVo is appended.
        int iCount = 0;
        if(!result.getBoolean("SINGLE_NODE"))
        {
            // In list mode the list must already be in the buffer; unlike addResourceResult, this
            // method does not create one.
            ResourceContentVL resultVl = (ResourceContentVL)result.get("result");
            // The loop does not stop at the first match, so every entry with the same RESOURCE_ID
            // is replaced by inputVo. For example, entries [A, B] updated with B give [A, B'] and
            // keep size 2, while an update with C gives [A, B, C].
            for(int i=0 ; i<resultVl.size() ;i++)
            {
                if(resultVl.getValue(i, "RESOURCE_ID").equals(inputVo.getResourceId()))
                {
                    resultVl.set(i, inputVo);
                    iCount = 1;
                }
            }
            if(iCount == 0)
            {
                resultVl.add(inputVo);
            }
            result.set("result", resultVl);
        }
        else
        {
            // In single-node mode the stored entry is simply overwritten, whatever its id.
            result.set("result", inputVo);
        }
    }

    public static void addResourceResult(ResourceContentVO inputVo, SimpleBuffer result )
    {
        // When SINGLE_NODE is true, each call replaces the previous entry, so only the last VO
        // survives; adding A and then B leaves B alone.
        if(result.getBoolean("SINGLE_NODE"))
        {
            result.set("result", inputVo);
        }
        else 
        {
            // In list mode the list is created on the first call and written back each time.
            // Successive calls therefore build one ResourceContentVL in call order.
            ResourceContentVL resultVl = (ResourceContentVL) result.get("result");
            if(resultVl == null)
            {
                resultVl = new ResourceContentVL();
            }
            resultVl.add(inputVo);
            result.set("result", resultVl);
        }
    }
    
    /**
     * Same single-or-list logic for DevResourceVO, collecting into a DevResourceVL. The buffer
     * must not already hold a list of another VO type under "result", or the cast fails.
     */
    public static void addResourceResult(DevResourceVO inputVo, SimpleBuffer result )
    {
        if(result.getBoolean("SINGLE_NODE"))
        {
            result.set("result", inputVo);
        }
        else
        {
            DevResourceVL resultVl = (DevResourceVL) result.get("result");
            if(resultVl == null)
            {
                resultVl = new DevResourceVL();
            }
            resultVl.add(inputVo);
            result.set("result", resultVl);
        }
    }
    
    /**
     * Same single-or-list logic for ResourceNodeVO, collecting into a ResourceNodeVL.
     */
    public static void addResourceResult(ResourceNodeVO inputVo, SimpleBuffer result )
    {
        if(result.getBoolean("SINGLE_NODE"))
        {
            result.set("result", inputVo);
        }
        else
        {
            ResourceNodeVL resultVl = (ResourceNodeVL) result.get("result");
            if(resultVl == null)
            {
                resultVl = new ResourceNodeVL();
            }
            resultVl.add(inputVo);
            result.set("result", resultVl);
        }
    }
    
    /**
     * Records a failed resource in a map under "_error_list_", with the resource id as both key
     * and value, so reporting the same id twice leaves one entry. This map is separate from
     * "result" and does not depend on SINGLE_NODE.
     */
    public static void addErrorList(ResourceContentVO inputVo, SimpleBuffer result)
    {
        Map errorMap = (Map)result.get("_error_list_");
        if(errorMap == null)
        {
            errorMap = new HashMap();
        }
        errorMap.put(inputVo.getResourceId(), inputVo.getResourceId());
        
        result.set("_error_list_", errorMap);
    }
    
    /**
     * In list mode the whole ArrayList is appended as a single element, giving a list of lists;
     * two calls with lists of 3 leave a list of size 2. In single-node mode the list itself
     * becomes the result.
     */
    public static void addResourceResult(ArrayList inputVo, SimpleBuffer result )
    {
        if(result.getBoolean("SINGLE_NODE"))
        {
            result.set("result", inputVo);
        }
        else 
        {
            ArrayList  resultVl = (ArrayList) result.get("result");
            if(resultVl == null)
            {
                resultVl = new ArrayList();
            }
            resultVl.add(inputVo);
            result.set("result", resultVl);
        }
    }

    /**
     * Ignores SINGLE_NODE and always appends every element of inputVL, in order, to the list under
     * "result". An empty inputVL still stores a list, new if none existed.
     */
    public static void addResourceResult(ResourceContentVL inputVL, SimpleBuffer result) {
        ResourceContentVL resultVl = (ResourceContentVL)result.get("result");
        if (resultVl == null)
            resultVl = new ResourceContentVL();
        Iterator itr = inputVL.iterator();
        while (itr.hasNext()) {
            ResourceContentVO inputVo = (ResourceContentVO)itr.next();

            resultVl.add(inputVo);
        }

        result.set("result", resultVl);
    }

    /**
     * Builds a map from resource id to entry instead of a list, so a later entry with the same id
     * replaces the earlier one. Any value under "result" that is not a HashMap is dropped and a
     * new map is started.
     */
    public static void putResourceResult(ResourceContentVO inputVo, SimpleBuffer result) {
        HashMap resultMap;
        if ((result.get("result") != null) && ((result.get("result") instanceof HashMap))) {
            resultMap = (HashMap)result.get("result");
        } else
            resultMap = new HashMap();

        // When the buffer's "onlyXMLMeta" equals "YES", only the meta bytes are stored for each
        // id. Any other value, or none at all, stores the whole VO.
        if ((result.get("onlyXMLMeta") != null) && (((String)result.get("onlyXMLMeta")).equals("YES")))
            resultMap.put(inputVo.getResourceId(), inputVo.getMeta());
        else {
            resultMap.put(inputVo.getResourceId(), inputVo);
        }

        result.set("result", resultMap);
    }
    
    /**
     * Removes content rows first and resource rows second through ResourceDAS, both using the keys
     * in paramVo.
     */
    public static void deleteResource(AbstractVO paramVo) throws Exception
    {
        ResourceDAS.deleteContents(paramVo);
        ResourceDAS.deleteResources(paramVo);  
    }
    
    /**
     * Works like deleteResource, but also deletes properties between the content and resource
     * deletes. An exception from any step stops the steps after it.
     */
    public static void deleteResourceOnly(AbstractVO paramVo) throws Exception
    {
        ResourceDAS.deleteContents(paramVo);
        ResourceDAS.deleteProperty(paramVo);
        ResourceDAS.deleteResources(paramVo);  
    }
    
    /**
     * In single-node mode the stored entry is returned without checking physicalName. In list mode
     * the first entry whose physical name equals the argument is returned, or null when none
     * matches.
     */
    public static ResourceContentVO getResource(String physicalName,SimpleBuffer result ) throws Exception
    {
        ResourceContentVO resultVo;
        if(result.getBoolean("SINGLE_NODE"))
        {
            resultVo = (ResourceContentVO)result.get("result");
            return resultVo;
        }
        else
        {
            ResourceContentVL resultVl = (ResourceContentVL)result.get("result");
            for(Iterator itrResource = resultVl.iterator() ; itrResource.hasNext();)
            {
                resultVo = (ResourceContentVO)itrResource.next();
                if(resultVo.getPhysicalName().equals(physicalName))
                {
                    return resultVo;
                }
            }
        }
        return null;
    }

    /**
     * Writes the history record first, while the content and resource rows still exist, then
     * deletes them in the same order as deleteResource. If the history insert throws, nothing is
     * deleted.
     */
    public static void versionResource(AbstractVO paramVo) throws Exception
    {
        ResourceDAS.insertResourceHistory(paramVo);
        ResourceDAS.deleteContents(paramVo);
        ResourceDAS.deleteResources(paramVo);
    }
    
    public static Object createModuleExternalType(List moduleTypeInfo) 
    {
        return null;
    }
    
    /**
     * Records a resource that could not be downloaded as an entry holding only identity, type,
     * path and revision, with no meta or content. It uses the same single-or-list placement as
     * addResourceResult.
     */
    public static void setDownloadError(ResourceNodeVO nodeVo,SimpleBuffer result)
    {
        ResourceContentVO inputVo = new ResourceContentVO();
        inputVo.setResourceId(nodeVo.getResourceId());
        inputVo.setPhysicalName(nodeVo.getPhysicalName());
        inputVo.setLogicalName(nodeVo.getLogicalName());
        inputVo.setResourceType(nodeVo.getResourceType());
        inputVo.setResourcePath(nodeVo.getResourcePath());
        inputVo.setRevision(nodeVo.getRevision());
        
        if(result.getBoolean("SINGLE_NODE"))
        {
            result.set("result", inputVo);
        }
        else
        {
            ResourceContentVL resultVl = (ResourceContentVL)result.get("result");
            if(resultVl == null)
            {
                resultVl = new ResourceContentVL();
            }
            resultVl.add(inputVo);
            result.set("result", resultVl);
        }
    }
    
    /**
     * Sets the type, revision, names and path on paramVo to null, so any later use of paramVo sees
     * only its remaining keys, such as ids.
     */
    public static void removeOtherContentsInfo(AbstractVO paramVo)
    {
        paramVo.set("RESOURCE_TYPE", null);
        paramVo.set("REVISION", null);
        paramVo.set("PHYSICAL_NAME", null);
        paramVo.set("LOGICAL_NAME", null);
        paramVo.set("RESOURCE_PATH", null);
    }
    
    private static String getParamFromRoot(String parameter , String paramCount)
    {
        int count = Integer.parseInt(paramCount);
        
        String retParams[] = new String[count];
        String params[] = parameter.split("[.]");
        int i;
        
        for(i = 0 ; i < count ; i++)
        {
            retParams[i] = "\"\"";
        }
        
        try {
            if (params != null && params.length > 0) 
            {
                
                for (i = 0; i < count; i++) 
                {
                    if (i < params.length) 
                    {
                        retParams[i] = "\"" + params[i] + "\"";
                    }
                }
                    
            }
        } 
        catch (Exception e) 
        {
        }
        
        StringBuffer retBuf = new StringBuffer("");
        for (i = 0; i < count - 1; i++) {
            retBuf.append(retParams[i] + ", ");
        }
        retBuf.append(retParams[count - 1]);
        return retBuf.toString();
    }
    
    private static String getParamFromPredecessor(String parameter , String paramCount)
    {
        int count = Integer.parseInt(paramCount);
        
        String retParams[] = new String[count];
        String params[] = parameter.split("[.]");
        int i,cnt;
        
        for(i = 0 ; i < count ; i++)
        {
            retParams[i] = "\"\"";
        }
        
        try {
            if (params != null && params.length > 0) 
            {
                cnt = 1;
                for (i = count - 1; i >= 0; i--) 
                {
                    if ((params.length - cnt) >= 0) 
                    {
                        retParams[i] = "\"" + params[params.length - cnt++] + "\"";
                    }
                }
                
            }
        } catch (Exception e) {
        }
        
        StringBuffer retBuf = new StringBuffer("");
        for (i = 0; i < count - 1; i++) {
            retBuf.append(retParams[i] + ", ");
        }
        retBuf.append(retParams[count - 1]);
        return retBuf.toString();
    }
    
    /**
     * Contents(src)를 바로 로딩할 경우 addToClasspath 속성을 추가해서 결과 객체에 담는 CPS
     * @param filePath
     * @param content
     * @param result
     * @param extension
     * @param addToClasspath
     */
    public static void setResult(String resourcePath,String revision, String resourceId, String physicalName, String logicalName, String resourceType,String filePath, byte[] meta,byte[] content, SimpleBuffer result,
            String extension, boolean addToClasspath)
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourcePath(resourcePath);
        resultVo.setRevision(revision);
        resultVo.setResourceId(resourceId);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourceType(resourceType);
        // The filePath argument is stored as the meta file path on the entry, alongside both the
        // meta and content bytes.
        resultVo.setMetaFilePath(filePath);
        resultVo.setMeta(meta);
        resultVo.setContent(content);
        resultVo.set("RESOURCE_DIV", extension);
        // The flag is stored as a Boolean object under ADD_TO_CLASSPATH, and the extension goes
        // under RESOURCE_DIV, before the entry is placed by addResourceResult.
        resultVo.set("ADD_TO_CLASSPATH", Boolean.valueOf(addToClasspath));
        addResourceResult(resultVo , result );

    }
    
    /**
     * Has the same effect as the nine-argument updateResult with identical argument order. It
     * builds the entry and, in list mode, replaces any entry with the same resource id or appends
     * it when none matches.
     */
    public static void updateResultBO( String resourceId,  String physicalName,String resourcePath, String logicalName , String resourceType,String revision, byte[] meta, byte[] content, SimpleBuffer result )
    {
        ResourceContentVO resultVo = new ResourceContentVO();
        resultVo.setResourceId(resourceId);
        resultVo.setRevision(revision);
        resultVo.setPhysicalName(physicalName);
        resultVo.setLogicalName(logicalName);
        resultVo.setResourcePath(resourcePath);
        resultVo.setResourceType(resourceType);
        resultVo.setMeta(meta);
        resultVo.setContent(content);
        updateResourceResult(resultVo , result );
    }
}
