/*
 * Holds one resource node record as thirty-six values on top of the DataObject base. Each String
 * value has a nullable flag, an invalidation flag and a modified flag; the boolean addToClassPath
 * has the last two only. Values enter through the typed setters, the name-keyed set method, the
 * two map loaders, clone, or nextDto reading a JDBC row, and each of those paths calls a setter,
 * so each raises the modified flag of every field it writes. getIsModifiedField and isModified
 * read those flags back, while clear, clearAllIsModified and set_Modified reset them in bulk. get,
 * set, toString, the map builders, equals and the static field table each list every field by
 * hand, so a new field has to be added to each of them.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.Map;

/**
 * Record for one resource node. Each field carries a value and a set of flags. The modified flag
 * is set by every setter call, even with null or an unchanged value, and is cleared only by
 * unModified*, clearAllIsModified, set_Modified(false) or clear. The invalidation flag is stored
 * and returned here but never read by any logic in this class. The nullable flag starts as true
 * and nothing here changes it.
 */
public class ResourceNodeDTO extends DataObject {
    
    /**
     * Returned by getDtoLogicalName. It matches the simple class name.
     */
    private final static String DTO_LOGICAL_NAME = "ResourceNodeDTO";
    /**
     * Returns the same constant for every instance. It is not derived from getClass, so a subclass
     * still reports ResourceNodeDTO unless it overrides this method.
     */
    public String getDtoLogicalName(){return DTO_LOGICAL_NAME;}

    /**
     * Fixed at 1L so that streams written before a change to the fields can still be read
     * afterwards.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All string fields start as null, and the Nvl getters hand back EMPTY_STRING in place of
     * null.
     */
    private String resourceId = null;
    /**
     * setResourceId never reads this flag, so a null argument is stored whatever the flag holds.
     * The flag only answers isNullableResourceId.
     */
    private boolean resourceId_nullable=true;
    /**
     * Always true. No code here assigns false to resourceId_nullable.
     */
    public boolean isNullableResourceId(){return resourceId_nullable;};
    /**
     * Only setInvalidationResourceId changes it. clear, clearAllIsModified and set_Modified leave
     * it alone, so a value raised here survives a clear of the record.
     */
    private boolean resourceId_invalidation=false;
    public void setInvalidationResourceId(boolean invalidation){
        this.resourceId_invalidation = invalidation;
    }
    public boolean isInvalidationResourceId(){
        return this.resourceId_invalidation;
    }
    /**
     * Starts false, so a freshly built DTO reports no changes until a setter, clone or
     * fromPhysicalMap/fromLogicalMap runs.
     */
    private boolean resourceId_modified = false;
    /**
     * Example: a fresh DTO reports false. After setResourceId("r1") it reports true, and after
     * clear() it reports false again, because clear finishes with clearAllIsModified.
     */
    public boolean isModifiedResourceId(){return resourceId_modified;}
    /**
     * Clears only this field's flag. The value stays as it is.
     */
    public void unModifiedResourceId(){resourceId_modified = false;}
    /**
     * Returns the stored reference as is, null included. get("resourceId") and clone read through
     * this method, while toString, the map builders and the left side of equals read the field
     * directly.
     */
    public String getResourceId(){
        return this.resourceId;
    }
    /**
     * Substitutes the inherited EMPTY_STRING constant for null, so the caller never gets null
     * back. An empty string and a null field look the same from here.
     */
    public String getNvlResourceId(){
        // Example: after setResourceId(null) this test is true and the method returns
        // EMPTY_STRING, while getResourceId() still returns null.
        if(getResourceId()==null)
            return EMPTY_STRING;
        return getResourceId();
    }
    /**
     * Both branches store the argument unchanged, so a null argument stores null. The flag is set
     * whether or not the value changed.
     */
    public void setResourceId(String resourceId){
        if(resourceId == null)
            this.resourceId = null;
        else
            this.resourceId = resourceId;
        // The flag is raised after the store, with no comparison against the old value. So
        // setResourceId(getResourceId()) still makes getIsModifiedField list resourceId.
        resourceId_modified = true;
    }
    /**
     * Second in every hand-written field list here: clone, toString, the two map builders, the two
     * map loaders, equals, the modified checks and the fieldPropertyMap puts.
     */
    private String groupId = null;
    private boolean groupId_nullable=true;
    public boolean isNullableGroupId(){return groupId_nullable;};
    /**
     * Neither equals nor the map builders read this flag. Two DTOs that differ only here are equal
     * through equals(ResourceNodeDTO) and produce equal maps.
     */
    private boolean groupId_invalidation=false;
    public void setInvalidationGroupId(boolean invalidation){
        this.groupId_invalidation = invalidation;
    }
    public boolean isInvalidationGroupId(){
        return this.groupId_invalidation;
    }
    /**
     * Example: with resourceId and groupId both modified, getIsModifiedField returns [resourceId,
     * groupId], and isModified returns at its first check without reaching this flag.
     */
    private boolean groupId_modified = false;
    public boolean isModifiedGroupId(){return groupId_modified;}
    public void unModifiedGroupId(){groupId_modified = false;}
    public String getGroupId(){
        return this.groupId;
    }
    /**
     * Example: after fromPhysicalMap with a map that has no groupId key, getGroupId returns null
     * and this method returns EMPTY_STRING.
     */
    public String getNvlGroupId(){
        if(getGroupId()==null)
            return EMPTY_STRING;
        return getGroupId();
    }
    /**
     * set("groupId", v) lands here after casting v to String. A non-String v fails with
     * ClassCastException inside set before this method runs.
     */
    public void setGroupId(String groupId){
        if(groupId == null)
            this.groupId = null;
        else
            this.groupId = groupId;
        groupId_modified = true;
    }
    /**
     * Filled by nextDto from the column labelled versionId when columnSet has that key. A SQL NULL
     * there comes back from getString as null and is stored as null.
     */
    private String versionId = null;
    private boolean versionId_nullable=true;
    public boolean isNullableVersionId(){return versionId_nullable;};
    private boolean versionId_invalidation=false;
    public void setInvalidationVersionId(boolean invalidation){
        this.versionId_invalidation = invalidation;
    }
    public boolean isInvalidationVersionId(){
        return this.versionId_invalidation;
    }
    /**
     * fromPhysicalMap and fromLogicalMap raise this flag even when their map lacks versionId,
     * because they pass the null that map.get returns straight to the setter.
     */
    private boolean versionId_modified = false;
    public boolean isModifiedVersionId(){return versionId_modified;}
    public void unModifiedVersionId(){versionId_modified = false;}
    public String getVersionId(){
        return this.versionId;
    }
    /**
     * The Nvl getters replace only null. A stored value comes back unchanged, whatever its
     * content.
     */
    public String getNvlVersionId(){
        if(getVersionId()==null)
            return EMPTY_STRING;
        return getVersionId();
    }
    /**
     * No trimming, case change or length check happens in any String setter here. The text is
     * stored exactly as passed.
     */
    public void setVersionId(String versionId){
        if(versionId == null)
            this.versionId = null;
        else
            this.versionId = versionId;
        versionId_modified = true;
    }
    /**
     * Like every String field here, it comes with a nullable getter, an invalidation setter and
     * getter, a modified check and reset, a plain getter, an Nvl getter and a setter. Only the
     * names differ from field to field.
     */
    private String fileId = null;
    private boolean fileId_nullable=true;
    public boolean isNullableFileId(){return fileId_nullable;};
    private boolean fileId_invalidation=false;
    public void setInvalidationFileId(boolean invalidation){
        this.fileId_invalidation = invalidation;
    }
    public boolean isInvalidationFileId(){
        return this.fileId_invalidation;
    }
    /**
     * unModifiedFileId lowers only this flag. Example: after setFileId("f") and setOwner("o"),
     * calling unModifiedFileId leaves getIsModifiedField returning [owner].
     */
    private boolean fileId_modified = false;
    public boolean isModifiedFileId(){return fileId_modified;}
    public void unModifiedFileId(){fileId_modified = false;}
    /**
     * toPhysicalMap, toLogicalMap, toString and the left side of equals read the field directly. A
     * subclass that overrides this getter changes what get and clone see, but not what those
     * methods see.
     */
    public String getFileId(){
        return this.fileId;
    }
    public String getNvlFileId(){
        if(getFileId()==null)
            return EMPTY_STRING;
        return getFileId();
    }
    public void setFileId(String fileId){
        if(fileId == null)
            this.fileId = null;
        else
            this.fileId = fileId;
        fileId_modified = true;
    }
    /**
     * Stored apart from logicalName and uniquePhysical. Each has its own key in get, set, the maps
     * and fieldPropertyMap, so writing one leaves the others as they were.
     */
    private String physicalName = null;
    private boolean physicalName_nullable=true;
    public boolean isNullablePhysicalName(){return physicalName_nullable;};
    private boolean physicalName_invalidation=false;
    public void setInvalidationPhysicalName(boolean invalidation){
        this.physicalName_invalidation = invalidation;
    }
    public boolean isInvalidationPhysicalName(){
        return this.physicalName_invalidation;
    }
    /**
     * Only setPhysicalName raises this flag. Since no other setter touches it, getIsModifiedField
     * names physicalName only after this field itself was written.
     */
    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName(){return physicalName_modified;}
    public void unModifiedPhysicalName(){physicalName_modified = false;}
    public String getPhysicalName(){
        return this.physicalName;
    }
    public String getNvlPhysicalName(){
        if(getPhysicalName()==null)
            return EMPTY_STRING;
        return getPhysicalName();
    }
    /**
     * set, clone, clear, nextDto and both map loaders all reach the field through this setter, so
     * each of them raises physicalName_modified.
     */
    public void setPhysicalName(String physicalName){
        if(physicalName == null)
            this.physicalName = null;
        else
            this.physicalName = physicalName;
        physicalName_modified = true;
    }
    /**
     * Two steps in nextDto can write this field: the logicalName column and, after it, the pmdRule
     * column. When columnSet holds both keys, the pmdRule text is the one left stored.
     */
    private String logicalName = null;
    private boolean logicalName_nullable=true;
    public boolean isNullableLogicalName(){return logicalName_nullable;};
    private boolean logicalName_invalidation=false;
    public void setInvalidationLogicalName(boolean invalidation){
        this.logicalName_invalidation = invalidation;
    }
    public boolean isInvalidationLogicalName(){
        return this.logicalName_invalidation;
    }
    /**
     * nextDto with both logicalName and pmdRule in columnSet raises this flag twice.
     * getIsModifiedField still names logicalName once, because it reads the flag and not a count
     * of calls.
     */
    private boolean logicalName_modified = false;
    public boolean isModifiedLogicalName(){return logicalName_modified;}
    public void unModifiedLogicalName(){logicalName_modified = false;}
    /**
     * After nextDto with a columnSet holding pmdRule, this returns that column's text rather than
     * the logicalName column's text.
     */
    public String getLogicalName(){
        return this.logicalName;
    }
    public String getNvlLogicalName(){
        if(getLogicalName()==null)
            return EMPTY_STRING;
        return getLogicalName();
    }
    public void setLogicalName(String logicalName){
        if(logicalName == null)
            this.logicalName = null;
        else
            this.logicalName = logicalName;
        logicalName_modified = true;
    }
    /**
     * Declared here but handled last in clone, toString, getIsModifiedField and isModified. Its
     * slot in each place is independent of this declaration order.
     */
    private String soName = null;
    /**
     * Its nullable flag and its other members sit here with the declaration, while the
     * hand-written lists further down place soName at their end.
     */
    private boolean soName_nullable=true;
    public boolean isNullableSoName(){return soName_nullable;};
    private boolean soName_invalidation=false;
    public void setInvalidationSoName(boolean invalidation){
        this.soName_invalidation = invalidation;
    }
    public boolean isInvalidationSoName(){
        return this.soName_invalidation;
    }
    /**
     * Because soName is checked last, getIsModifiedField puts it at the end. After setSoName then
     * setResourceId, the list is [resourceId, soName], not the order of the calls.
     */
    private boolean soName_modified = false;
    public boolean isModifiedSoName(){return soName_modified;}
    public void unModifiedSoName(){soName_modified = false;}
    public String getSoName(){
        return this.soName;
    }
    public String getNvlSoName(){
        if(getSoName()==null)
            return EMPTY_STRING;
        return getSoName();
    }
    /**
     * Called last by clone, clear and both map loaders. set reaches it too, and so does nextDto
     * when its columnSet holds soName.
     */
    public void setSoName(String soName){
        if(soName == null)
            this.soName = null;
        else
            this.soName = soName;
        soName_modified = true;
    }
    /**
     * Put into fieldPropertyMap seventh, right after logicalName, because soName's entry is placed
     * last there as it is in the other lists.
     */
    private String resourceType = null;
    private boolean resourceType_nullable=true;
    public boolean isNullableResourceType(){return resourceType_nullable;};
    private boolean resourceType_invalidation=false;
    public void setInvalidationResourceType(boolean invalidation){
        this.resourceType_invalidation = invalidation;
    }
    public boolean isInvalidationResourceType(){
        return this.resourceType_invalidation;
    }
    /**
     * Example: setResourceType("x") on a fresh DTO makes isModified() true. It returns at the
     * seventh check, after passing the six flags before it, which are still false.
     */
    private boolean resourceType_modified = false;
    public boolean isModifiedResourceType(){return resourceType_modified;}
    public void unModifiedResourceType(){resourceType_modified = false;}
    public String getResourceType(){
        return this.resourceType;
    }
    public String getNvlResourceType(){
        if(getResourceType()==null)
            return EMPTY_STRING;
        return getResourceType();
    }
    /**
     * A null argument is accepted and stored as null. Nothing here turns it into EMPTY_STRING;
     * only the Nvl getter supplies that, and only on read.
     */
    public void setResourceType(String resourceType){
        if(resourceType == null)
            this.resourceType = null;
        else
            this.resourceType = resourceType;
        resourceType_modified = true;
    }
    /**
     * nextDto fills it from the creator column, and clone copies it from the source's getCreator.
     */
    private String creator = null;
    private boolean creator_nullable=true;
    public boolean isNullableCreator(){return creator_nullable;};
    private boolean creator_invalidation=false;
    public void setInvalidationCreator(boolean invalidation){
        this.creator_invalidation = invalidation;
    }
    public boolean isInvalidationCreator(){
        return this.creator_invalidation;
    }
    private boolean creator_modified = false;
    public boolean isModifiedCreator(){return creator_modified;}
    public void unModifiedCreator(){creator_modified = false;}
    public String getCreator(){
        return this.creator;
    }
    /**
     * Example: with creator null this returns EMPTY_STRING, yet toString still prints "creator :
     * null", because toString reads the field and not this getter.
     */
    public String getNvlCreator(){
        if(getCreator()==null)
            return EMPTY_STRING;
        return getCreator();
    }
    /**
     * set("creator", null) ends up here storing null. The cast to String inside set accepts null,
     * so no exception is raised on that path.
     */
    public void setCreator(String creator){
        if(creator == null)
            this.creator = null;
        else
            this.creator = creator;
        creator_modified = true;
    }
    /**
     * Separate from lockOwner. Each has its own field, flags and map key, and equals compares the
     * two separately.
     */
    private String owner = null;
    private boolean owner_nullable=true;
    public boolean isNullableOwner(){return owner_nullable;};
    private boolean owner_invalidation=false;
    public void setInvalidationOwner(boolean invalidation){
        this.owner_invalidation = invalidation;
    }
    public boolean isInvalidationOwner(){
        return this.owner_invalidation;
    }
    /**
     * Example: set_Modified(true) followed by unModifiedOwner() leaves isModifiedOwner() false
     * while the other 35 modified flags stay true.
     */
    private boolean owner_modified = false;
    public boolean isModifiedOwner(){return owner_modified;}
    public void unModifiedOwner(){owner_modified = false;}
    public String getOwner(){
        return this.owner;
    }
    public String getNvlOwner(){
        if(getOwner()==null)
            return EMPTY_STRING;
        return getOwner();
    }
    public void setOwner(String owner){
        if(owner == null)
            this.owner = null;
        else
            this.owner = owner;
        owner_modified = true;
    }
    /**
     * Held as text. nextDto reads it with ResultSet.getString, so the stored value is the driver's
     * text form of the column, and no date parsing happens in this class.
     */
    private String createTime = null;
    private boolean createTime_nullable=true;
    public boolean isNullableCreateTime(){return createTime_nullable;};
    private boolean createTime_invalidation=false;
    public void setInvalidationCreateTime(boolean invalidation){
        this.createTime_invalidation = invalidation;
    }
    public boolean isInvalidationCreateTime(){
        return this.createTime_invalidation;
    }
    private boolean createTime_modified = false;
    public boolean isModifiedCreateTime(){return createTime_modified;}
    public void unModifiedCreateTime(){createTime_modified = false;}
    public String getCreateTime(){
        return this.createTime;
    }
    public String getNvlCreateTime(){
        if(getCreateTime()==null)
            return EMPTY_STRING;
        return getCreateTime();
    }
    /**
     * No format check is done, so any text is accepted. equals compares two creation times as
     * strings, character by character.
     */
    public void setCreateTime(String createTime){
        if(createTime == null)
            this.createTime = null;
        else
            this.createTime = createTime;
        createTime_modified = true;
    }
    /**
     * Same text handling as createTime. Two values that name the same instant in different formats
     * are unequal under equals, because the comparison is String.equals.
     */
    private String updateTime = null;
    private boolean updateTime_nullable=true;
    public boolean isNullableUpdateTime(){return updateTime_nullable;};
    private boolean updateTime_invalidation=false;
    public void setInvalidationUpdateTime(boolean invalidation){
        this.updateTime_invalidation = invalidation;
    }
    public boolean isInvalidationUpdateTime(){
        return this.updateTime_invalidation;
    }
    private boolean updateTime_modified = false;
    public boolean isModifiedUpdateTime(){return updateTime_modified;}
    public void unModifiedUpdateTime(){updateTime_modified = false;}
    public String getUpdateTime(){
        return this.updateTime;
    }
    public String getNvlUpdateTime(){
        if(getUpdateTime()==null)
            return EMPTY_STRING;
        return getUpdateTime();
    }
    public void setUpdateTime(String updateTime){
        if(updateTime == null)
            this.updateTime = null;
        else
            this.updateTime = updateTime;
        updateTime_modified = true;
    }
    /**
     * Written by the same paths as the other String fields. clear sets it to null, and then its
     * flag is reset together with all the others.
     */
    private String buildTime = null;
    private boolean buildTime_nullable=true;
    public boolean isNullableBuildTime(){return buildTime_nullable;};
    private boolean buildTime_invalidation=false;
    public void setInvalidationBuildTime(boolean invalidation){
        this.buildTime_invalidation = invalidation;
    }
    public boolean isInvalidationBuildTime(){
        return this.buildTime_invalidation;
    }
    private boolean buildTime_modified = false;
    public boolean isModifiedBuildTime(){return buildTime_modified;}
    public void unModifiedBuildTime(){buildTime_modified = false;}
    public String getBuildTime(){
        return this.buildTime;
    }
    public String getNvlBuildTime(){
        if(getBuildTime()==null)
            return EMPTY_STRING;
        return getBuildTime();
    }
    public void setBuildTime(String buildTime){
        if(buildTime == null)
            this.buildTime = null;
        else
            this.buildTime = buildTime;
        buildTime_modified = true;
    }
    /**
     * Held as text, so equals treats "10" and "010" as different values and never parses a number.
     */
    private String revision = null;
    private boolean revision_nullable=true;
    public boolean isNullableRevision(){return revision_nullable;};
    private boolean revision_invalidation=false;
    public void setInvalidationRevision(boolean invalidation){
        this.revision_invalidation = invalidation;
    }
    public boolean isInvalidationRevision(){
        return this.revision_invalidation;
    }
    private boolean revision_modified = false;
    public boolean isModifiedRevision(){return revision_modified;}
    public void unModifiedRevision(){revision_modified = false;}
    public String getRevision(){
        return this.revision;
    }
    public String getNvlRevision(){
        if(getRevision()==null)
            return EMPTY_STRING;
        return getRevision();
    }
    /**
     * Only a String or null reaches this setter through set. For example, set("revision",
     * Integer.valueOf(3)) throws ClassCastException inside set.
     */
    public void setRevision(String revision){
        if(revision == null)
            this.revision = null;
        else
            this.revision = revision;
        revision_modified = true;
    }
    /**
     * Kept as a plain String with no path normalisation. Two paths that differ only by a trailing
     * separator are different values to equals.
     */
    private String resourcePath = null;
    private boolean resourcePath_nullable=true;
    public boolean isNullableResourcePath(){return resourcePath_nullable;};
    private boolean resourcePath_invalidation=false;
    public void setInvalidationResourcePath(boolean invalidation){
        this.resourcePath_invalidation = invalidation;
    }
    public boolean isInvalidationResourcePath(){
        return this.resourcePath_invalidation;
    }
    private boolean resourcePath_modified = false;
    public boolean isModifiedResourcePath(){return resourcePath_modified;}
    public void unModifiedResourcePath(){resourcePath_modified = false;}
    public String getResourcePath(){
        return this.resourcePath;
    }
    public String getNvlResourcePath(){
        if(getResourcePath()==null)
            return EMPTY_STRING;
        return getResourcePath();
    }
    public void setResourcePath(String resourcePath){
        if(resourcePath == null)
            this.resourcePath = null;
        else
            this.resourcePath = resourcePath;
        resourcePath_modified = true;
    }
    private String resourceDiv = null;
    private boolean resourceDiv_nullable=true;
    public boolean isNullableResourceDiv(){return resourceDiv_nullable;};
    private boolean resourceDiv_invalidation=false;
    public void setInvalidationResourceDiv(boolean invalidation){
        this.resourceDiv_invalidation = invalidation;
    }
    public boolean isInvalidationResourceDiv(){
        return this.resourceDiv_invalidation;
    }
    /**
     * Example: after setResourceDiv and then setResourceType, getIsModifiedField returns
     * [resourceType, resourceDiv], following check order rather than call order.
     */
    private boolean resourceDiv_modified = false;
    public boolean isModifiedResourceDiv(){return resourceDiv_modified;}
    public void unModifiedResourceDiv(){resourceDiv_modified = false;}
    public String getResourceDiv(){
        return this.resourceDiv;
    }
    public String getNvlResourceDiv(){
        if(getResourceDiv()==null)
            return EMPTY_STRING;
        return getResourceDiv();
    }
    public void setResourceDiv(String resourceDiv){
        if(resourceDiv == null)
            this.resourceDiv = null;
        else
            this.resourceDiv = resourceDiv;
        resourceDiv_modified = true;
    }
    /**
     * Text, not boolean. get returns it as a String and set casts its argument to String, so
     * set("hasContent", Boolean.TRUE) throws ClassCastException.
     */
    private String hasContent = null;
    private boolean hasContent_nullable=true;
    public boolean isNullableHasContent(){return hasContent_nullable;};
    private boolean hasContent_invalidation=false;
    public void setInvalidationHasContent(boolean invalidation){
        this.hasContent_invalidation = invalidation;
    }
    public boolean isInvalidationHasContent(){
        return this.hasContent_invalidation;
    }
    private boolean hasContent_modified = false;
    public boolean isModifiedHasContent(){return hasContent_modified;}
    public void unModifiedHasContent(){hasContent_modified = false;}
    public String getHasContent(){
        return this.hasContent;
    }
    public String getNvlHasContent(){
        if(getHasContent()==null)
            return EMPTY_STRING;
        return getHasContent();
    }
    public void setHasContent(String hasContent){
        if(hasContent == null)
            this.hasContent = null;
        else
            this.hasContent = hasContent;
        hasContent_modified = true;
    }
    /**
     * Only a String. Nothing here checks its content against any set of allowed values, and equals
     * compares it as text.
     */
    private String userRight = null;
    private boolean userRight_nullable=true;
    public boolean isNullableUserRight(){return userRight_nullable;};
    private boolean userRight_invalidation=false;
    public void setInvalidationUserRight(boolean invalidation){
        this.userRight_invalidation = invalidation;
    }
    public boolean isInvalidationUserRight(){
        return this.userRight_invalidation;
    }
    private boolean userRight_modified = false;
    public boolean isModifiedUserRight(){return userRight_modified;}
    public void unModifiedUserRight(){userRight_modified = false;}
    public String getUserRight(){
        return this.userRight;
    }
    public String getNvlUserRight(){
        if(getUserRight()==null)
            return EMPTY_STRING;
        return getUserRight();
    }
    public void setUserRight(String userRight){
        if(userRight == null)
            this.userRight = null;
        else
            this.userRight = userRight;
        userRight_modified = true;
    }
    /**
     * Filled from the platform column by nextDto and written back unchanged by toPhysicalMap and
     * toLogicalMap under the key platform.
     */
    private String platform = null;
    private boolean platform_nullable=true;
    public boolean isNullablePlatform(){return platform_nullable;};
    private boolean platform_invalidation=false;
    public void setInvalidationPlatform(boolean invalidation){
        this.platform_invalidation = invalidation;
    }
    public boolean isInvalidationPlatform(){
        return this.platform_invalidation;
    }
    private boolean platform_modified = false;
    public boolean isModifiedPlatform(){return platform_modified;}
    public void unModifiedPlatform(){platform_modified = false;}
    public String getPlatform(){
        return this.platform;
    }
    public String getNvlPlatform(){
        if(getPlatform()==null)
            return EMPTY_STRING;
        return getPlatform();
    }
    public void setPlatform(String platform){
        if(platform == null)
            this.platform = null;
        else
            this.platform = platform;
        platform_modified = true;
    }
    /**
     * Independent of creator. Setting one never changes the other's value or flag.
     */
    private String modifier = null;
    private boolean modifier_nullable=true;
    public boolean isNullableModifier(){return modifier_nullable;};
    private boolean modifier_invalidation=false;
    public void setInvalidationModifier(boolean invalidation){
        this.modifier_invalidation = invalidation;
    }
    public boolean isInvalidationModifier(){
        return this.modifier_invalidation;
    }
    private boolean modifier_modified = false;
    public boolean isModifiedModifier(){return modifier_modified;}
    public void unModifiedModifier(){modifier_modified = false;}
    public String getModifier(){
        return this.modifier;
    }
    public String getNvlModifier(){
        if(getModifier()==null)
            return EMPTY_STRING;
        return getModifier();
    }
    public void setModifier(String modifier){
        if(modifier == null)
            this.modifier = null;
        else
            this.modifier = modifier;
        modifier_modified = true;
    }
    /**
     * Separate from resourcePath and localResourceFilePath. Each path field has its own key, so
     * copying a DTO through the maps keeps all three apart.
     */
    private String metaFilePath = null;
    private boolean metaFilePath_nullable=true;
    public boolean isNullableMetaFilePath(){return metaFilePath_nullable;};
    private boolean metaFilePath_invalidation=false;
    public void setInvalidationMetaFilePath(boolean invalidation){
        this.metaFilePath_invalidation = invalidation;
    }
    public boolean isInvalidationMetaFilePath(){
        return this.metaFilePath_invalidation;
    }
    private boolean metaFilePath_modified = false;
    public boolean isModifiedMetaFilePath(){return metaFilePath_modified;}
    public void unModifiedMetaFilePath(){metaFilePath_modified = false;}
    public String getMetaFilePath(){
        return this.metaFilePath;
    }
    public String getNvlMetaFilePath(){
        if(getMetaFilePath()==null)
            return EMPTY_STRING;
        return getMetaFilePath();
    }
    public void setMetaFilePath(String metaFilePath){
        if(metaFilePath == null)
            this.metaFilePath = null;
        else
            this.metaFilePath = metaFilePath;
        metaFilePath_modified = true;
    }
    /**
     * equals tells null from any value: null matches only null. getNvlLockOwner hides that
     * difference from its callers.
     */
    private String lockOwner = null;
    private boolean lockOwner_nullable=true;
    public boolean isNullableLockOwner(){return lockOwner_nullable;};
    private boolean lockOwner_invalidation=false;
    public void setInvalidationLockOwner(boolean invalidation){
        this.lockOwner_invalidation = invalidation;
    }
    public boolean isInvalidationLockOwner(){
        return this.lockOwner_invalidation;
    }
    /**
     * Example: setLockOwner(null) on a DTO whose lockOwner is already null still raises this flag.
     */
    private boolean lockOwner_modified = false;
    public boolean isModifiedLockOwner(){return lockOwner_modified;}
    public void unModifiedLockOwner(){lockOwner_modified = false;}
    public String getLockOwner(){
        return this.lockOwner;
    }
    public String getNvlLockOwner(){
        if(getLockOwner()==null)
            return EMPTY_STRING;
        return getLockOwner();
    }
    public void setLockOwner(String lockOwner){
        if(lockOwner == null)
            this.lockOwner = null;
        else
            this.lockOwner = lockOwner;
        lockOwner_modified = true;
    }
    /**
     * The last String field before addToClassPath in the hand-written lists. It is the
     * twenty-second step of clone, clear and both map loaders.
     */
    private String location = null;
    private boolean location_nullable=true;
    public boolean isNullableLocation(){return location_nullable;};
    private boolean location_invalidation=false;
    public void setInvalidationLocation(boolean invalidation){
        this.location_invalidation = invalidation;
    }
    public boolean isInvalidationLocation(){
        return this.location_invalidation;
    }
    private boolean location_modified = false;
    public boolean isModifiedLocation(){return location_modified;}
    public void unModifiedLocation(){location_modified = false;}
    public String getLocation(){
        return this.location;
    }
    public String getNvlLocation(){
        if(getLocation()==null)
            return EMPTY_STRING;
        return getLocation();
    }
    public void setLocation(String location){
        if(location == null)
            this.location = null;
        else
            this.location = location;
        location_modified = true;
    }
    /**
     * The only primitive field. It has no nullable flag and no Nvl getter, and its default is
     * false, not null.
     */
    private boolean addToClassPath;
    /**
     * As with the String fields, this invalidation flag has no effect on what either setter stores
     * or on the modified flag.
     */
    private boolean addToClassPath_invalidation=false;
    public void setInvalidationAddToClassPath(boolean invalidation){
        this.addToClassPath_invalidation = invalidation;
    }
    public boolean isInvalidationAddToClassPath(){
        return this.addToClassPath_invalidation;
    }
    /**
     * Example: set("addToClassPath", null) stores false and raises this flag, exactly as
     * setAddToClassPath(false) would.
     */
    private boolean addToClassPath_modified = false;
    public boolean isModifiedAddToClassPath(){return addToClassPath_modified;}
    public void unModifiedAddToClassPath(){addToClassPath_modified = false;}
    /**
     * Returns the primitive. get wraps it in a new Boolean, and both map builders do the same.
     */
    public boolean getAddToClassPath(){
        return addToClassPath;
    }
    /**
     * Primitive overload. This is what nextDto's getBoolean result and clone's getter result bind
     * to.
     */
    public void setAddToClassPath(boolean addToClassPath){
        // Stores the value with no conversion. true and false are its only possible states.
        this.addToClassPath = addToClassPath;
        addToClassPath_modified = true;
    }
    /**
     * Boxed overload. null maps to false, so callers cannot store a third state. Reached from set,
     * clear and the map loaders.
     */
    public void setAddToClassPath(Boolean addToClassPath){
        // A null argument stores false, and Boolean.TRUE unboxes to true. Either way the flag is
        // raised afterwards. Example: setAddToClassPath((Boolean) null) leaves getAddToClassPath()
        // false and isModifiedAddToClassPath() true.
        if(addToClassPath == null)
            this.addToClassPath = false;
        else
            this.addToClassPath = addToClassPath.booleanValue();
        addToClassPath_modified = true;
    }
    /**
     * Held as text, not boolean. Comparisons must be on string content, and null stays distinct
     * from any value.
     */
    private String isCheckOut = null;
    /**
     * Separate from isCheckedOut. The names differ by two letters, and each has its own flags and
     * map key.
     */
    private boolean isCheckOut_nullable=true;
    public boolean isNullableIsCheckOut(){return isCheckOut_nullable;};
    private boolean isCheckOut_invalidation=false;
    public void setInvalidationIsCheckOut(boolean invalidation){
        this.isCheckOut_invalidation = invalidation;
    }
    public boolean isInvalidationIsCheckOut(){
        return this.isCheckOut_invalidation;
    }
    private boolean isCheckOut_modified = false;
    public boolean isModifiedIsCheckOut(){return isCheckOut_modified;}
    public void unModifiedIsCheckOut(){isCheckOut_modified = false;}
    public String getIsCheckOut(){
        return this.isCheckOut;
    }
    public String getNvlIsCheckOut(){
        if(getIsCheckOut()==null)
            return EMPTY_STRING;
        return getIsCheckOut();
    }
    /**
     * set casts its argument to String before calling this, so set("isCheckOut", Boolean.TRUE)
     * throws ClassCastException rather than storing any text.
     */
    public void setIsCheckOut(String isCheckOut){
        if(isCheckOut == null)
            this.isCheckOut = null;
        else
            this.isCheckOut = isCheckOut;
        isCheckOut_modified = true;
    }
    /**
     * Stored as text like isCheckOut. No code here keeps the two check-out fields consistent with
     * each other.
     */
    private String isCheckedOut = null;
    private boolean isCheckedOut_nullable=true;
    public boolean isNullableIsCheckedOut(){return isCheckedOut_nullable;};
    private boolean isCheckedOut_invalidation=false;
    public void setInvalidationIsCheckedOut(boolean invalidation){
        this.isCheckedOut_invalidation = invalidation;
    }
    public boolean isInvalidationIsCheckedOut(){
        return this.isCheckedOut_invalidation;
    }
    private boolean isCheckedOut_modified = false;
    public boolean isModifiedIsCheckedOut(){return isCheckedOut_modified;}
    public void unModifiedIsCheckedOut(){isCheckedOut_modified = false;}
    public String getIsCheckedOut(){
        return this.isCheckedOut;
    }
    public String getNvlIsCheckedOut(){
        if(getIsCheckedOut()==null)
            return EMPTY_STRING;
        return getIsCheckedOut();
    }
    public void setIsCheckedOut(String isCheckedOut){
        if(isCheckedOut == null)
            this.isCheckedOut = null;
        else
            this.isCheckedOut = isCheckedOut;
        isCheckedOut_modified = true;
    }
    /**
     * Stored as a String like the other is-prefixed fields. No parsing is done here.
     */
    private String isBypassSourceGen = null;
    private boolean isBypassSourceGen_nullable=true;
    public boolean isNullableIsBypassSourceGen(){return isBypassSourceGen_nullable;};
    private boolean isBypassSourceGen_invalidation=false;
    public void setInvalidationIsBypassSourceGen(boolean invalidation){
        this.isBypassSourceGen_invalidation = invalidation;
    }
    public boolean isInvalidationIsBypassSourceGen(){
        return this.isBypassSourceGen_invalidation;
    }
    /**
     * Example: fromLogicalMap with an empty map stores null here and raises this flag.
     */
    private boolean isBypassSourceGen_modified = false;
    public boolean isModifiedIsBypassSourceGen(){return isBypassSourceGen_modified;}
    public void unModifiedIsBypassSourceGen(){isBypassSourceGen_modified = false;}
    public String getIsBypassSourceGen(){
        return this.isBypassSourceGen;
    }
    public String getNvlIsBypassSourceGen(){
        if(getIsBypassSourceGen()==null)
            return EMPTY_STRING;
        return getIsBypassSourceGen();
    }
    public void setIsBypassSourceGen(String isBypassSourceGen){
        if(isBypassSourceGen == null)
            this.isBypassSourceGen = null;
        else
            this.isBypassSourceGen = isBypassSourceGen;
        isBypassSourceGen_modified = true;
    }
    /**
     * One of three bypass fields. Each is read, written and compared on its own, and no method in
     * this class reads their values to decide anything.
     */
    private String isBypassCommit = null;
    private boolean isBypassCommit_nullable=true;
    public boolean isNullableIsBypassCommit(){return isBypassCommit_nullable;};
    private boolean isBypassCommit_invalidation=false;
    public void setInvalidationIsBypassCommit(boolean invalidation){
        this.isBypassCommit_invalidation = invalidation;
    }
    public boolean isInvalidationIsBypassCommit(){
        return this.isBypassCommit_invalidation;
    }
    private boolean isBypassCommit_modified = false;
    public boolean isModifiedIsBypassCommit(){return isBypassCommit_modified;}
    public void unModifiedIsBypassCommit(){isBypassCommit_modified = false;}
    public String getIsBypassCommit(){
        return this.isBypassCommit;
    }
    public String getNvlIsBypassCommit(){
        if(getIsBypassCommit()==null)
            return EMPTY_STRING;
        return getIsBypassCommit();
    }
    public void setIsBypassCommit(String isBypassCommit){
        if(isBypassCommit == null)
            this.isBypassCommit = null;
        else
            this.isBypassCommit = isBypassCommit;
        isBypassCommit_modified = true;
    }
    /**
     * Filled from the isBypassCompile column in nextDto using getString, so a numeric column
     * arrives as its text form.
     */
    private String isBypassCompile = null;
    private boolean isBypassCompile_nullable=true;
    public boolean isNullableIsBypassCompile(){return isBypassCompile_nullable;};
    private boolean isBypassCompile_invalidation=false;
    public void setInvalidationIsBypassCompile(boolean invalidation){
        this.isBypassCompile_invalidation = invalidation;
    }
    public boolean isInvalidationIsBypassCompile(){
        return this.isBypassCompile_invalidation;
    }
    private boolean isBypassCompile_modified = false;
    public boolean isModifiedIsBypassCompile(){return isBypassCompile_modified;}
    public void unModifiedIsBypassCompile(){isBypassCompile_modified = false;}
    public String getIsBypassCompile(){
        return this.isBypassCompile;
    }
    public String getNvlIsBypassCompile(){
        if(getIsBypassCompile()==null)
            return EMPTY_STRING;
        return getIsBypassCompile();
    }
    public void setIsBypassCompile(String isBypassCompile){
        if(isBypassCompile == null)
            this.isBypassCompile = null;
        else
            this.isBypassCompile = isBypassCompile;
        isBypassCompile_modified = true;
    }
    /**
     * Separate from isCheckOut and isCheckedOut despite the similar names. It has its own key in
     * get, set, the maps and fieldPropertyMap.
     */
    private String checkoutField = null;
    private boolean checkoutField_nullable=true;
    public boolean isNullableCheckoutField(){return checkoutField_nullable;};
    private boolean checkoutField_invalidation=false;
    public void setInvalidationCheckoutField(boolean invalidation){
        this.checkoutField_invalidation = invalidation;
    }
    public boolean isInvalidationCheckoutField(){
        return this.checkoutField_invalidation;
    }
    private boolean checkoutField_modified = false;
    public boolean isModifiedCheckoutField(){return checkoutField_modified;}
    public void unModifiedCheckoutField(){checkoutField_modified = false;}
    public String getCheckoutField(){
        return this.checkoutField;
    }
    public String getNvlCheckoutField(){
        if(getCheckoutField()==null)
            return EMPTY_STRING;
        return getCheckoutField();
    }
    public void setCheckoutField(String checkoutField){
        if(checkoutField == null)
            this.checkoutField = null;
        else
            this.checkoutField = checkoutField;
        checkoutField_modified = true;
    }
    /**
     * Stored as given. If the value contains a newline, its toString line breaks inside the value.
     */
    private String commentField = null;
    private boolean commentField_nullable=true;
    public boolean isNullableCommentField(){return commentField_nullable;};
    private boolean commentField_invalidation=false;
    public void setInvalidationCommentField(boolean invalidation){
        this.commentField_invalidation = invalidation;
    }
    public boolean isInvalidationCommentField(){
        return this.commentField_invalidation;
    }
    private boolean commentField_modified = false;
    public boolean isModifiedCommentField(){return commentField_modified;}
    public void unModifiedCommentField(){commentField_modified = false;}
    public String getCommentField(){
        return this.commentField;
    }
    public String getNvlCommentField(){
        if(getCommentField()==null)
            return EMPTY_STRING;
        return getCommentField();
    }
    public void setCommentField(String commentField){
        if(commentField == null)
            this.commentField = null;
        else
            this.commentField = commentField;
        commentField_modified = true;
    }
    /**
     * Also a String. A getter named isSame is not generated, because the getter is getIsSame.
     */
    private String isSame = null;
    private boolean isSame_nullable=true;
    public boolean isNullableIsSame(){return isSame_nullable;};
    private boolean isSame_invalidation=false;
    public void setInvalidationIsSame(boolean invalidation){
        this.isSame_invalidation = invalidation;
    }
    public boolean isInvalidationIsSame(){
        return this.isSame_invalidation;
    }
    private boolean isSame_modified = false;
    public boolean isModifiedIsSame(){return isSame_modified;}
    public void unModifiedIsSame(){isSame_modified = false;}
    /**
     * get("isSame") returns the same String as this getter, and null when the field is null.
     */
    public String getIsSame(){
        return this.isSame;
    }
    public String getNvlIsSame(){
        if(getIsSame()==null)
            return EMPTY_STRING;
        return getIsSame();
    }
    public void setIsSame(String isSame){
        if(isSame == null)
            this.isSame = null;
        else
            this.isSame = isSame;
        isSame_modified = true;
    }
    /**
     * Example: toPhysicalMap puts it under the key localResourceFilePath and fromPhysicalMap reads
     * that key back, so the round trip keeps its value.
     */
    private String localResourceFilePath = null;
    private boolean localResourceFilePath_nullable=true;
    public boolean isNullableLocalResourceFilePath(){return localResourceFilePath_nullable;};
    private boolean localResourceFilePath_invalidation=false;
    public void setInvalidationLocalResourceFilePath(boolean invalidation){
        this.localResourceFilePath_invalidation = invalidation;
    }
    public boolean isInvalidationLocalResourceFilePath(){
        return this.localResourceFilePath_invalidation;
    }
    private boolean localResourceFilePath_modified = false;
    public boolean isModifiedLocalResourceFilePath(){return localResourceFilePath_modified;}
    public void unModifiedLocalResourceFilePath(){localResourceFilePath_modified = false;}
    public String getLocalResourceFilePath(){
        return this.localResourceFilePath;
    }
    public String getNvlLocalResourceFilePath(){
        if(getLocalResourceFilePath()==null)
            return EMPTY_STRING;
        return getLocalResourceFilePath();
    }
    public void setLocalResourceFilePath(String localResourceFilePath){
        if(localResourceFilePath == null)
            this.localResourceFilePath = null;
        else
            this.localResourceFilePath = localResourceFilePath;
        localResourceFilePath_modified = true;
    }
    /**
     * Plain text like the other fields. Nothing in this class checks its content.
     */
    private String existStatus = null;
    private boolean existStatus_nullable=true;
    public boolean isNullableExistStatus(){return existStatus_nullable;};
    private boolean existStatus_invalidation=false;
    public void setInvalidationExistStatus(boolean invalidation){
        this.existStatus_invalidation = invalidation;
    }
    public boolean isInvalidationExistStatus(){
        return this.existStatus_invalidation;
    }
    /**
     * Raised by each setter call. nextDto therefore raises it whenever existStatus is a key of
     * columnSet, even when the column holds SQL NULL.
     */
    private boolean existStatus_modified = false;
    public boolean isModifiedExistStatus(){return existStatus_modified;}
    public void unModifiedExistStatus(){existStatus_modified = false;}
    public String getExistStatus(){
        return this.existStatus;
    }
    public String getNvlExistStatus(){
        if(getExistStatus()==null)
            return EMPTY_STRING;
        return getExistStatus();
    }
    public void setExistStatus(String existStatus){
        if(existStatus == null)
            this.existStatus = null;
        else
            this.existStatus = existStatus;
        existStatus_modified = true;
    }
    /**
     * Separate from physicalName. It holds its own value, and get and set reach it through its own
     * case.
     */
    private String uniquePhysical = null;
    private boolean uniquePhysical_nullable=true;
    public boolean isNullableUniquePhysical(){return uniquePhysical_nullable;};
    private boolean uniquePhysical_invalidation=false;
    public void setInvalidationUniquePhysical(boolean invalidation){
        this.uniquePhysical_invalidation = invalidation;
    }
    public boolean isInvalidationUniquePhysical(){
        return this.uniquePhysical_invalidation;
    }
    private boolean uniquePhysical_modified = false;
    public boolean isModifiedUniquePhysical(){return uniquePhysical_modified;}
    public void unModifiedUniquePhysical(){uniquePhysical_modified = false;}
    public String getUniquePhysical(){
        return this.uniquePhysical;
    }
    public String getNvlUniquePhysical(){
        if(getUniquePhysical()==null)
            return EMPTY_STRING;
        return getUniquePhysical();
    }
    public void setUniquePhysical(String uniquePhysical){
        if(uniquePhysical == null)
            this.uniquePhysical = null;
        else
            this.uniquePhysical = uniquePhysical;
        uniquePhysical_modified = true;
    }
    /**
     * Stored as given. Nothing here checks its length against the field table.
     */
    private String failMessage = null;
    private boolean failMessage_nullable=true;
    public boolean isNullableFailMessage(){return failMessage_nullable;};
    private boolean failMessage_invalidation=false;
    public void setInvalidationFailMessage(boolean invalidation){
        this.failMessage_invalidation = invalidation;
    }
    public boolean isInvalidationFailMessage(){
        return this.failMessage_invalidation;
    }
    /**
     * Example: after nextDto with failMessage in columnSet and SQL NULL in that column, this flag
     * is true and getNvlFailMessage returns EMPTY_STRING.
     */
    private boolean failMessage_modified = false;
    public boolean isModifiedFailMessage(){return failMessage_modified;}
    public void unModifiedFailMessage(){failMessage_modified = false;}
    public String getFailMessage(){
        return this.failMessage;
    }
    public String getNvlFailMessage(){
        if(getFailMessage()==null)
            return EMPTY_STRING;
        return getFailMessage();
    }
    public void setFailMessage(String failMessage){
        if(failMessage == null)
            this.failMessage = null;
        else
            this.failMessage = failMessage;
        failMessage_modified = true;
    }
    /**
     * Builds a fresh DTO and fills it through clone(DataObject). The copy therefore has every
     * modified flag true, every invalidation flag false and every nullable flag true, whatever the
     * source held. Example: a source just cleared with clear() yields a copy whose isModified()
     * returns true.
     */
    @Override
    public Object clone(){ResourceNodeDTO copyObj = new ResourceNodeDTO();copyObj.clone((DataObject)this);return copyObj;}
    /**
     * Copies values by calling setters, so after the call every field of this object is marked
     * modified. That happens whatever the source's flags were, and even for fields where both
     * objects already held null. Neither the source's modified flags nor any invalidation flags
     * are copied. An argument of another DataObject type throws ClassCastException from the cast
     * below. Strings are shared, not duplicated, which is enough because String is immutable.
     */
    public void clone( DataObject other){
        // Copying onto itself would only flip every modified flag to true, so the self case
        // returns before anything changes.
        if(this == other)
            return;
        // The cast comes before every setter. A wrong argument type therefore throws before any
        // field of this object changes.
        ResourceNodeDTO source = (ResourceNodeDTO)other;
        // Each step reads the source through its public getter, so a source whose class overrides
        // a getter supplies the overridden value.
        this.setResourceId(source.getResourceId());
        this.setGroupId(source.getGroupId());
        this.setVersionId(source.getVersionId());
        this.setFileId(source.getFileId());
        this.setPhysicalName(source.getPhysicalName());
        this.setLogicalName(source.getLogicalName());
        this.setResourceType(source.getResourceType());
        this.setCreator(source.getCreator());
        this.setOwner(source.getOwner());
        this.setCreateTime(source.getCreateTime());
        this.setUpdateTime(source.getUpdateTime());
        this.setBuildTime(source.getBuildTime());
        this.setRevision(source.getRevision());
        this.setResourcePath(source.getResourcePath());
        this.setResourceDiv(source.getResourceDiv());
        this.setHasContent(source.getHasContent());
        this.setUserRight(source.getUserRight());
        this.setPlatform(source.getPlatform());
        this.setModifier(source.getModifier());
        this.setMetaFilePath(source.getMetaFilePath());
        this.setLockOwner(source.getLockOwner());
        this.setLocation(source.getLocation());
        this.setAddToClassPath(source.getAddToClassPath());
        this.setIsCheckOut(source.getIsCheckOut());
        this.setIsCheckedOut(source.getIsCheckedOut());
        this.setIsBypassSourceGen(source.getIsBypassSourceGen());
        this.setIsBypassCommit(source.getIsBypassCommit());
        this.setIsBypassCompile(source.getIsBypassCompile());
        this.setCheckoutField(source.getCheckoutField());
        this.setCommentField(source.getCommentField());
        this.setIsSame(source.getIsSame());
        this.setLocalResourceFilePath(source.getLocalResourceFilePath());
        this.setExistStatus(source.getExistStatus());
        this.setUniquePhysical(source.getUniquePhysical());
        this.setFailMessage(source.getFailMessage());
        // soName is copied last, though its field is declared seventh. Order has no effect here,
        // because each setter touches only its own field and flag.
        this.setSoName(source.getSoName());
    }
    /**
     * Writes one "name : value" line per field, each ending in a newline. A null value prints as
     * the text null, for example "resourceId : null". soName is printed last. Flags are not
     * printed.
     */
    public String toString(){
        // Starts an empty builder and appends one line per field, 36 in all, for values without
        // line breaks, however many of them are null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("resourceId").append(" : ").append(this.resourceId).append("\n");
        buffer.append("groupId").append(" : ").append(this.groupId).append("\n");
        buffer.append("versionId").append(" : ").append(this.versionId).append("\n");
        buffer.append("fileId").append(" : ").append(this.fileId).append("\n");
        buffer.append("physicalName").append(" : ").append(this.physicalName).append("\n");
        buffer.append("logicalName").append(" : ").append(this.logicalName).append("\n");
        buffer.append("resourceType").append(" : ").append(this.resourceType).append("\n");
        buffer.append("creator").append(" : ").append(this.creator).append("\n");
        buffer.append("owner").append(" : ").append(this.owner).append("\n");
        buffer.append("createTime").append(" : ").append(this.createTime).append("\n");
        buffer.append("updateTime").append(" : ").append(this.updateTime).append("\n");
        buffer.append("buildTime").append(" : ").append(this.buildTime).append("\n");
        buffer.append("revision").append(" : ").append(this.revision).append("\n");
        buffer.append("resourcePath").append(" : ").append(this.resourcePath).append("\n");
        buffer.append("resourceDiv").append(" : ").append(this.resourceDiv).append("\n");
        buffer.append("hasContent").append(" : ").append(this.hasContent).append("\n");
        buffer.append("userRight").append(" : ").append(this.userRight).append("\n");
        buffer.append("platform").append(" : ").append(this.platform).append("\n");
        buffer.append("modifier").append(" : ").append(this.modifier).append("\n");
        buffer.append("metaFilePath").append(" : ").append(this.metaFilePath).append("\n");
        buffer.append("lockOwner").append(" : ").append(this.lockOwner).append("\n");
        buffer.append("location").append(" : ").append(this.location).append("\n");
        // append(boolean) writes true or false, so this line never shows null, even on a fresh or
        // cleared DTO.
        buffer.append("addToClassPath").append(" : ").append(this.addToClassPath).append("\n");
        buffer.append("isCheckOut").append(" : ").append(this.isCheckOut).append("\n");
        buffer.append("isCheckedOut").append(" : ").append(this.isCheckedOut).append("\n");
        buffer.append("isBypassSourceGen").append(" : ").append(this.isBypassSourceGen).append("\n");
        buffer.append("isBypassCommit").append(" : ").append(this.isBypassCommit).append("\n");
        buffer.append("isBypassCompile").append(" : ").append(this.isBypassCompile).append("\n");
        buffer.append("checkoutField").append(" : ").append(this.checkoutField).append("\n");
        buffer.append("commentField").append(" : ").append(this.commentField).append("\n");
        buffer.append("isSame").append(" : ").append(this.isSame).append("\n");
        buffer.append("localResourceFilePath").append(" : ").append(this.localResourceFilePath).append("\n");
        buffer.append("existStatus").append(" : ").append(this.existStatus).append("\n");
        buffer.append("uniquePhysical").append(" : ").append(this.uniquePhysical).append("\n");
        buffer.append("failMessage").append(" : ").append(this.failMessage).append("\n");
        buffer.append("soName").append(" : ").append(this.soName).append("\n");
        // The text is built fresh on each call. A value that contains a newline spans more than
        // one output line.
        return buffer.toString();
    }
    /**
     * Declared as a raw Map and built once per class, so every instance shares this one table.
     */
    private final static java.util.Map fieldPropertyMap;
    static{
        // A LinkedHashMap keeps insertion order, so iteration follows the put order below and
        // soName comes last.
        fieldPropertyMap = new java.util.LinkedHashMap(35);
        // Keyed by field name, and the name is passed to the factory again as its first argument.
        // A new field needs a matching put here with the same name in both places.
        fieldPropertyMap.put("resourceId",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
        // These puts run once, when the class is initialized. If the factory throws here,
        // initialization fails with ExceptionInInitializerError and the class cannot be used
        // afterwards.
        fieldPropertyMap.put("groupId",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("groupId", 66, 64, -1, null, null));
        fieldPropertyMap.put("versionId",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("versionId", 66, 16, -1, null, null));
        fieldPropertyMap.put("fileId",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("fileId", 66, 64, -1, null, null));
        fieldPropertyMap.put("physicalName",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
        fieldPropertyMap.put("logicalName",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
        fieldPropertyMap.put("resourceType",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
        fieldPropertyMap.put("creator",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
        fieldPropertyMap.put("owner",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("owner", 66, 10, -1, null, null));
        fieldPropertyMap.put("createTime",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("createTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("updateTime",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("updateTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("buildTime",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("buildTime", 66, 19, -1, null, null));
        fieldPropertyMap.put("revision",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("revision", 66, 8, -1, null, null));
        fieldPropertyMap.put("resourcePath",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
        fieldPropertyMap.put("resourceDiv",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resourceDiv", 66, 32, -1, null, null));
        fieldPropertyMap.put("hasContent",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("hasContent", 66, 128, -1, null, null));
        fieldPropertyMap.put("userRight",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userRight", 66, 2, -1, null, null));
        fieldPropertyMap.put("platform",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("platform", 66, 8, -1, null, null));
        fieldPropertyMap.put("modifier",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("modifier", 66, 10, -1, null, null));
        fieldPropertyMap.put("metaFilePath",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("metaFilePath", 66, 256, -1, null, null));
        fieldPropertyMap.put("lockOwner",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("lockOwner", 66, 10, -1, null, null));
        fieldPropertyMap.put("location",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("location", 66, 8, -1, null, null));
        // The second argument here is 33, where every String field's entry passes 66.
        // addToClassPath is also the only boolean field.
        fieldPropertyMap.put("addToClassPath",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("addToClassPath", 33, 10, -1, null, null));
        fieldPropertyMap.put("isCheckOut",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isCheckOut", 66, 20, -1, null, null));
        fieldPropertyMap.put("isCheckedOut",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isCheckedOut", 66, 20, -1, null, null));
        fieldPropertyMap.put("isBypassSourceGen",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isBypassSourceGen", 66, 5, -1, null, null));
        fieldPropertyMap.put("isBypassCommit",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isBypassCommit", 66, 5, -1, null, null));
        fieldPropertyMap.put("isBypassCompile",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isBypassCompile", 66, 5, -1, null, null));
        fieldPropertyMap.put("checkoutField",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("checkoutField", 66, 5, -1, null, null));
        fieldPropertyMap.put("commentField",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("commentField", 66, 1000, -1, null, null));
        fieldPropertyMap.put("isSame",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("isSame", 66, 5, -1, null, null));
        fieldPropertyMap.put("localResourceFilePath",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("localResourceFilePath", 66, 1024, -1, null, null));
        fieldPropertyMap.put("existStatus",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("existStatus", 66, 1, -1, null, null));
        fieldPropertyMap.put("uniquePhysical",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("uniquePhysical", 66, 10, -1, null, null));
        fieldPropertyMap.put("failMessage",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("failMessage", 66, 1500, -1, null, null));
        // The map now has 36 entries against the initial capacity of 35. HashMap rounds that
        // capacity up to 64 buckets, with a resize threshold of 48, so these puts need no rehash.
        fieldPropertyMap.put("soName",com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("soName", 66, 128, -1, null, null));
    }
    /**
     * Returns the shared static table through the instance. A change made through it is seen by
     * every instance.
     */
    public java.util.Map getFieldPropertyMap(){ return this.fieldPropertyMap;}
    /**
     * Lets callers reach the field table without an instance.
     */
    public static java.util.Map getFieldPropertyMapByStatic(){ return fieldPropertyMap;}
    /**
     * No field of this class is a list, so there are no cases, and every name, valid or not, ends
     * in FieldNotFoundException. A null name throws NullPointerException from hashCode first.
     */
    public Object getAbstractArrayList(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        int numHash = fieldName.hashCode();
        switch(numHash){
            default:
                // The FieldNotFoundException carries the requested name, so a caller can report
                // which name was asked for.
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName) ;
        }
    }
    // dispatch on the field name's String.hashCode()
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // The switch compares hash values and not the name text. Lookup is case-sensitive, so
        // get("ResourceId") falls through to default and throws FieldNotFoundException.
        int numHash = fieldName.hashCode();
        switch(numHash){
            // Each case returns the plain getter's result, so a null field comes back as null and
            // not as EMPTY_STRING. A caller that needs the Nvl form must call getNvlUniquePhysical
            // or its counterpart directly.
            case -2064617528:
                return getUniquePhysical();
            case -1913929900:
                return getCheckoutField();
            case -1474917374:
                return getPhysicalName();
            case -1407102957:
                return getVersionId();
            case -1400986021:
                return getBuildTime();
            case -1345650231:
                return getResourceId();
            case -1311049601:
                return getHasContent();
            case -1274507337:
                return getFileId();
            case -1180132176:
                return getIsSame();
            case -1139518234:
                return getMetaFilePath();
            case -944652216:
                return getLockOwner();
            case -897683705:
                return getSoName();
            case -615513385:
                return getModifier();
            case -384506541:
                return getResourcePath();
            case -384364440:
                return getResourceType();
            case -295931082:
                return getUpdateTime();
            case -260786213:
                return getRevision();
            // The primitive is boxed on every call, so a caller must compare the result with
            // equals, not ==.
            case -10788319:
                return new Boolean(getAddToClassPath());
            case 45275002:
                return getLocalResourceFilePath();
            case 106164915:
                return getOwner();
            case 117835553:
                return getIsBypassCompile();
            case 293428218:
                return getGroupId();
            case 327191825:
                return getUserRight();
            case 419440265:
                return getIsBypassCommit();
            case 534601268:
                return getLogicalName();
            case 572990217:
                return getFailMessage();
            case 743603312:
                return getIsCheckOut();
            case 772203995:
                return getCommentField();
            case 1028554796:
                return getCreator();
            case 1197855177:
                return getExistStatus();
            case 1234511267:
                return getResourceDiv();
            case 1277894307:
                return getIsBypassSourceGen();
            case 1369213417:
                return getCreateTime();
            case 1657990897:
                return getIsCheckedOut();
            case 1874684019:
                return getPlatform();
            case 1901043637:
                return getLocation();
            default:
                // A null fieldName never gets this far. It fails earlier with NullPointerException
                // from hashCode.
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName) ;
        }
    }
    /**
     * Uses the same hash constants as get, and each pair must be changed together. arg is cast to
     * the field's type, so a value of any other type throws ClassCastException. Like the direct
     * setters, every hit marks the field modified, null included.
     */
    public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // The same null-name rule as get applies: hashCode throws NullPointerException before any
        // field changes.
        int numHash = fieldName.hashCode();
        switch(numHash){
            case -2064617528:
                // Casting null to String succeeds, so set("uniquePhysical", null) stores null
                // through the setter instead of throwing.
                setUniquePhysical((String)arg);
                break;
            case -1913929900:
                setCheckoutField((String)arg);
                break;
            case -1474917374:
                setPhysicalName((String)arg);
                break;
            case -1407102957:
                setVersionId((String)arg);
                break;
            case -1400986021:
                setBuildTime((String)arg);
                break;
            case -1345650231:
                setResourceId((String)arg);
                break;
            case -1311049601:
                setHasContent((String)arg);
                break;
            case -1274507337:
                setFileId((String)arg);
                break;
            case -1180132176:
                setIsSame((String)arg);
                break;
            case -1139518234:
                setMetaFilePath((String)arg);
                break;
            case -944652216:
                setLockOwner((String)arg);
                break;
            case -897683705:
                setSoName((String)arg);
                break;
            case -615513385:
                setModifier((String)arg);
                break;
            case -384506541:
                setResourcePath((String)arg);
                break;
            case -384364440:
                setResourceType((String)arg);
                break;
            case -295931082:
                setUpdateTime((String)arg);
                break;
            case -260786213:
                setRevision((String)arg);
                break;
            // Takes the Boolean overload, so a null arg sets false rather than throwing.
            case -10788319:
                setAddToClassPath((Boolean)arg);
                break;
            case 45275002:
                setLocalResourceFilePath((String)arg);
                break;
            case 106164915:
                setOwner((String)arg);
                break;
            case 117835553:
                setIsBypassCompile((String)arg);
                break;
            case 293428218:
                setGroupId((String)arg);
                break;
            case 327191825:
                setUserRight((String)arg);
                break;
            case 419440265:
                setIsBypassCommit((String)arg);
                break;
            case 534601268:
                setLogicalName((String)arg);
                break;
            case 572990217:
                setFailMessage((String)arg);
                break;
            case 743603312:
                setIsCheckOut((String)arg);
                break;
            case 772203995:
                setCommentField((String)arg);
                break;
            case 1028554796:
                setCreator((String)arg);
                break;
            case 1197855177:
                setExistStatus((String)arg);
                break;
            case 1234511267:
                setResourceDiv((String)arg);
                break;
            case 1277894307:
                setIsBypassSourceGen((String)arg);
                break;
            case 1369213417:
                setCreateTime((String)arg);
                break;
            case 1657990897:
                setIsCheckedOut((String)arg);
                break;
            case 1874684019:
                setPlatform((String)arg);
                break;
            case 1901043637:
                setLocation((String)arg);
                break;
            // Unknown names throw rather than being ignored. A caller that loops over external
            // keys must catch FieldNotFoundException.
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName) ;
        }
    }
    /**
     * Order matters here. Each setter below marks its field modified, and only the final
     * clearAllIsModified puts every flag back to false. If that call were moved first, a cleared
     * DTO would report all fields as modified. Invalidation flags are left as they were.
     */
    public void clear(){
        // Each null is cast to pick an overload. The (Boolean) cast on addToClassPath picks the
        // boxed setter, which maps null to false. A primitive unboxing path would throw
        // NullPointerException instead.
        Object arg = null;
        // Example: after clear, toString shows null for every String field and false for
        // addToClassPath, and getIsModifiedField returns an empty list. The invalidation and
        // nullable flags keep their earlier values.
        this.setResourceId((String)arg);
        this.setGroupId((String)arg);
        this.setVersionId((String)arg);
        this.setFileId((String)arg);
        this.setPhysicalName((String)arg);
        this.setLogicalName((String)arg);
        this.setResourceType((String)arg);
        this.setCreator((String)arg);
        this.setOwner((String)arg);
        this.setCreateTime((String)arg);
        this.setUpdateTime((String)arg);
        this.setBuildTime((String)arg);
        this.setRevision((String)arg);
        this.setResourcePath((String)arg);
        this.setResourceDiv((String)arg);
        this.setHasContent((String)arg);
        this.setUserRight((String)arg);
        this.setPlatform((String)arg);
        this.setModifier((String)arg);
        this.setMetaFilePath((String)arg);
        this.setLockOwner((String)arg);
        this.setLocation((String)arg);
        // addToClassPath has no null state, so clearing leaves it false rather than null.
        this.setAddToClassPath((Boolean)arg);
        this.setIsCheckOut((String)arg);
        this.setIsCheckedOut((String)arg);
        this.setIsBypassSourceGen((String)arg);
        this.setIsBypassCommit((String)arg);
        this.setIsBypassCompile((String)arg);
        this.setCheckoutField((String)arg);
        this.setCommentField((String)arg);
        this.setIsSame((String)arg);
        this.setLocalResourceFilePath((String)arg);
        this.setExistStatus((String)arg);
        this.setUniquePhysical((String)arg);
        this.setFailMessage((String)arg);
        this.setSoName((String)arg);
        // This must stay last. Every setter above sets its own modified flag to true.
        clearAllIsModified();
    }
    /**
     * Resets only the modified flags. Values, nullable flags and invalidation flags stay as they
     * are.
     */
    public void clearAllIsModified(){
        // Covers all 36 modified flags. A field added later needs its own line here, or clear
        // would leave that field reporting modified.
        this.resourceId_modified = false;
        this.groupId_modified = false;
        this.versionId_modified = false;
        this.fileId_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.resourceType_modified = false;
        this.creator_modified = false;
        this.owner_modified = false;
        this.createTime_modified = false;
        this.updateTime_modified = false;
        this.buildTime_modified = false;
        this.revision_modified = false;
        this.resourcePath_modified = false;
        this.resourceDiv_modified = false;
        this.hasContent_modified = false;
        this.userRight_modified = false;
        this.platform_modified = false;
        this.modifier_modified = false;
        this.metaFilePath_modified = false;
        this.lockOwner_modified = false;
        this.location_modified = false;
        this.addToClassPath_modified = false;
        this.isCheckOut_modified = false;
        this.isCheckedOut_modified = false;
        this.isBypassSourceGen_modified = false;
        this.isBypassCommit_modified = false;
        this.isBypassCompile_modified = false;
        this.checkoutField_modified = false;
        this.commentField_modified = false;
        this.isSame_modified = false;
        this.localResourceFilePath_modified = false;
        this.existStatus_modified = false;
        this.uniquePhysical_modified = false;
        this.failMessage_modified = false;
        this.soName_modified = false;
    }
    /**
     * Sets every modified flag to the same value. Passing true makes the whole record report as
     * changed. Invalidation flags are not touched.
     */
    public void set_Modified(boolean modified){
        // Example: set_Modified(true) makes getIsModifiedField() return all 36 names in check
        // order. set_Modified(false) has the same effect as clearAllIsModified.
        this.resourceId_modified = modified;
        this.groupId_modified = modified;
        this.versionId_modified = modified;
        this.fileId_modified = modified;
        this.physicalName_modified = modified;
        this.logicalName_modified = modified;
        this.resourceType_modified = modified;
        this.creator_modified = modified;
        this.owner_modified = modified;
        this.createTime_modified = modified;
        this.updateTime_modified = modified;
        this.buildTime_modified = modified;
        this.revision_modified = modified;
        this.resourcePath_modified = modified;
        this.resourceDiv_modified = modified;
        this.hasContent_modified = modified;
        this.userRight_modified = modified;
        this.platform_modified = modified;
        this.modifier_modified = modified;
        this.metaFilePath_modified = modified;
        this.lockOwner_modified = modified;
        this.location_modified = modified;
        this.addToClassPath_modified = modified;
        this.isCheckOut_modified = modified;
        this.isCheckedOut_modified = modified;
        this.isBypassSourceGen_modified = modified;
        this.isBypassCommit_modified = modified;
        this.isBypassCompile_modified = modified;
        this.checkoutField_modified = modified;
        this.commentField_modified = modified;
        this.isSame_modified = modified;
        this.localResourceFilePath_modified = modified;
        this.existStatus_modified = modified;
        this.uniquePhysical_modified = modified;
        this.failMessage_modified = modified;
        this.soName_modified = modified;
    }
    /**
     * Builds a new list on each call. It is empty when nothing is modified. Names follow the fixed
     * order of the checks below, not the order of the setter calls, and soName always comes last
     * when present.
     */
    public java.util.List getIsModifiedField(){
        // A raw ArrayList of String names. Adding to it or removing from it changes no flag of
        // this DTO.
        java.util.List fieldList = new java.util.ArrayList();
        if(this.resourceId_modified){
            fieldList.add("resourceId");}
        if(this.groupId_modified){
            fieldList.add("groupId");}
        if(this.versionId_modified){
            fieldList.add("versionId");}
        if(this.fileId_modified){
            fieldList.add("fileId");}
        if(this.physicalName_modified){
            fieldList.add("physicalName");}
        if(this.logicalName_modified){
            fieldList.add("logicalName");}
        if(this.resourceType_modified){
            fieldList.add("resourceType");}
        if(this.creator_modified){
            fieldList.add("creator");}
        if(this.owner_modified){
            fieldList.add("owner");}
        if(this.createTime_modified){
            fieldList.add("createTime");}
        if(this.updateTime_modified){
            fieldList.add("updateTime");}
        if(this.buildTime_modified){
            fieldList.add("buildTime");}
        if(this.revision_modified){
            fieldList.add("revision");}
        if(this.resourcePath_modified){
            fieldList.add("resourcePath");}
        if(this.resourceDiv_modified){
            fieldList.add("resourceDiv");}
        if(this.hasContent_modified){
            fieldList.add("hasContent");}
        if(this.userRight_modified){
            fieldList.add("userRight");}
        if(this.platform_modified){
            fieldList.add("platform");}
        if(this.modifier_modified){
            fieldList.add("modifier");}
        if(this.metaFilePath_modified){
            fieldList.add("metaFilePath");}
        if(this.lockOwner_modified){
            fieldList.add("lockOwner");}
        if(this.location_modified){
            fieldList.add("location");}
        // addToClassPath is listed whenever either setter has run, even when the stored value did
        // not change.
        if(this.addToClassPath_modified){
            fieldList.add("addToClassPath");}
        if(this.isCheckOut_modified){
            fieldList.add("isCheckOut");}
        if(this.isCheckedOut_modified){
            fieldList.add("isCheckedOut");}
        if(this.isBypassSourceGen_modified){
            fieldList.add("isBypassSourceGen");}
        if(this.isBypassCommit_modified){
            fieldList.add("isBypassCommit");}
        if(this.isBypassCompile_modified){
            fieldList.add("isBypassCompile");}
        if(this.checkoutField_modified){
            fieldList.add("checkoutField");}
        if(this.commentField_modified){
            fieldList.add("commentField");}
        if(this.isSame_modified){
            fieldList.add("isSame");}
        if(this.localResourceFilePath_modified){
            fieldList.add("localResourceFilePath");}
        if(this.existStatus_modified){
            fieldList.add("existStatus");}
        if(this.uniquePhysical_modified){
            fieldList.add("uniquePhysical");}
        if(this.failMessage_modified){
            fieldList.add("failMessage");}
        if(this.soName_modified){
            fieldList.add("soName");}
        return fieldList;
    }
    /**
     * Returns at the first set flag. The result is true exactly when getIsModifiedField would
     * return a non-empty list.
     */
    public boolean isModified(){
        // Checks run in the same order as getIsModifiedField, so the work grows with the position
        // of the first raised flag. A DTO with only soName modified runs all 36 tests.
        if(this.resourceId_modified){
            return true;}
        if(this.groupId_modified){
            return true;}
        if(this.versionId_modified){
            return true;}
        if(this.fileId_modified){
            return true;}
        if(this.physicalName_modified){
            return true;}
        if(this.logicalName_modified){
            return true;}
        if(this.resourceType_modified){
            return true;}
        if(this.creator_modified){
            return true;}
        if(this.owner_modified){
            return true;}
        if(this.createTime_modified){
            return true;}
        if(this.updateTime_modified){
            return true;}
        if(this.buildTime_modified){
            return true;}
        if(this.revision_modified){
            return true;}
        if(this.resourcePath_modified){
            return true;}
        if(this.resourceDiv_modified){
            return true;}
        if(this.hasContent_modified){
            return true;}
        if(this.userRight_modified){
            return true;}
        if(this.platform_modified){
            return true;}
        if(this.modifier_modified){
            return true;}
        if(this.metaFilePath_modified){
            return true;}
        if(this.lockOwner_modified){
            return true;}
        if(this.location_modified){
            return true;}
        if(this.addToClassPath_modified){
            return true;}
        if(this.isCheckOut_modified){
            return true;}
        if(this.isCheckedOut_modified){
            return true;}
        if(this.isBypassSourceGen_modified){
            return true;}
        if(this.isBypassCommit_modified){
            return true;}
        if(this.isBypassCompile_modified){
            return true;}
        if(this.checkoutField_modified){
            return true;}
        if(this.commentField_modified){
            return true;}
        if(this.isSame_modified){
            return true;}
        if(this.localResourceFilePath_modified){
            return true;}
        if(this.existStatus_modified){
            return true;}
        if(this.uniquePhysical_modified){
            return true;}
        if(this.failMessage_modified){
            return true;}
        if(this.soName_modified){
            return true;}
        return false;
    }
    /**
     * Fills the DTO passed in, not this one, from the current row of dtoRs. The cursor is never
     * moved here, so the caller must position it first. Only the keys of columnSet matter: its
     * values are never read, and a field whose name is missing from columnSet keeps its value and
     * its modified flag. A present key makes the getter read the column of the same name, so every
     * key must exist as a column label in the result set, or the driver throws SQLException.
     */
    public void nextDto(java.util.Map columnSet,com.renmeno.proobject.devserver.dto.ResourceNodeDTO resourceNodeDTO,java.sql.ResultSet dtoRs) throws java.sql.SQLException{
        // Each step reads one column, and only when its key is present. Example: a columnSet
        // holding only resourceId and soName makes two getString calls and leaves the other 34
        // fields and their flags untouched.
        if(columnSet.containsKey("resourceId")){
            // Writes into the resourceNodeDTO parameter. The receiver is not read or written, so
            // nextDto can be called on any instance, including the target itself.
            resourceNodeDTO.setResourceId(dtoRs.getString("resourceId"));
        }
        if(columnSet.containsKey("groupId")){
            resourceNodeDTO.setGroupId(dtoRs.getString("groupId"));
        }
        if(columnSet.containsKey("versionId")){
            resourceNodeDTO.setVersionId(dtoRs.getString("versionId"));
        }
        if(columnSet.containsKey("fileId")){
            resourceNodeDTO.setFileId(dtoRs.getString("fileId"));
        }
        if(columnSet.containsKey("physicalName")){
            resourceNodeDTO.setPhysicalName(dtoRs.getString("physicalName"));
        }
        if(columnSet.containsKey("logicalName")){
            resourceNodeDTO.setLogicalName(dtoRs.getString("logicalName"));
        }
        if(columnSet.containsKey("resourceType")){
            resourceNodeDTO.setResourceType(dtoRs.getString("resourceType"));
        }
        if(columnSet.containsKey("creator")){
            resourceNodeDTO.setCreator(dtoRs.getString("creator"));
        }
        if(columnSet.containsKey("owner")){
            resourceNodeDTO.setOwner(dtoRs.getString("owner"));
        }
        if(columnSet.containsKey("createTime")){
            resourceNodeDTO.setCreateTime(dtoRs.getString("createTime"));
        }
        if(columnSet.containsKey("updateTime")){
            resourceNodeDTO.setUpdateTime(dtoRs.getString("updateTime"));
        }
        if(columnSet.containsKey("buildTime")){
            resourceNodeDTO.setBuildTime(dtoRs.getString("buildTime"));
        }
        if(columnSet.containsKey("revision")){
            resourceNodeDTO.setRevision(dtoRs.getString("revision"));
        }
        if(columnSet.containsKey("resourcePath")){
            resourceNodeDTO.setResourcePath(dtoRs.getString("resourcePath"));
        }
        if(columnSet.containsKey("resourceDiv")){
            resourceNodeDTO.setResourceDiv(dtoRs.getString("resourceDiv"));
        }
        if(columnSet.containsKey("hasContent")){
            resourceNodeDTO.setHasContent(dtoRs.getString("hasContent"));
        }
        if(columnSet.containsKey("userRight")){
            resourceNodeDTO.setUserRight(dtoRs.getString("userRight"));
        }
        if(columnSet.containsKey("platform")){
            resourceNodeDTO.setPlatform(dtoRs.getString("platform"));
        }
        if(columnSet.containsKey("modifier")){
            resourceNodeDTO.setModifier(dtoRs.getString("modifier"));
        }
        if(columnSet.containsKey("metaFilePath")){
            resourceNodeDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
        }
        if(columnSet.containsKey("lockOwner")){
            resourceNodeDTO.setLockOwner(dtoRs.getString("lockOwner"));
        }
        if(columnSet.containsKey("location")){
            resourceNodeDTO.setLocation(dtoRs.getString("location"));
        }
        // ResultSet.getBoolean yields false for SQL NULL, so a null column turns into false here.
        // The flag is marked modified like any other present column.
        if(columnSet.containsKey("addToClassPath")){
            resourceNodeDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
        }
        if(columnSet.containsKey("isCheckOut")){
            // getString yields null for SQL NULL, and the setter still marks the field modified. A
            // fetched null therefore still shows up in getIsModifiedField.
            resourceNodeDTO.setIsCheckOut(dtoRs.getString("isCheckOut"));
        }
        if(columnSet.containsKey("isCheckedOut")){
            resourceNodeDTO.setIsCheckedOut(dtoRs.getString("isCheckedOut"));
        }
        if(columnSet.containsKey("isBypassSourceGen")){
            resourceNodeDTO.setIsBypassSourceGen(dtoRs.getString("isBypassSourceGen"));
        }
        if(columnSet.containsKey("isBypassCommit")){
            resourceNodeDTO.setIsBypassCommit(dtoRs.getString("isBypassCommit"));
        }
        if(columnSet.containsKey("isBypassCompile")){
            resourceNodeDTO.setIsBypassCompile(dtoRs.getString("isBypassCompile"));
        }
        if(columnSet.containsKey("checkoutField")){
            resourceNodeDTO.setCheckoutField(dtoRs.getString("checkoutField"));
        }
        if(columnSet.containsKey("commentField")){
            resourceNodeDTO.setCommentField(dtoRs.getString("commentField"));
        }
        if(columnSet.containsKey("isSame")){
            resourceNodeDTO.setIsSame(dtoRs.getString("isSame"));
        }
        if(columnSet.containsKey("localResourceFilePath")){
            resourceNodeDTO.setLocalResourceFilePath(dtoRs.getString("localResourceFilePath"));
        }
        if(columnSet.containsKey("existStatus")){
            resourceNodeDTO.setExistStatus(dtoRs.getString("existStatus"));
        }
        if(columnSet.containsKey("uniquePhysical")){
            resourceNodeDTO.setUniquePhysical(dtoRs.getString("uniquePhysical"));
        }
        if(columnSet.containsKey("failMessage")){
            resourceNodeDTO.setFailMessage(dtoRs.getString("failMessage"));
        }
        if(columnSet.containsKey("soName")){
            resourceNodeDTO.setSoName(dtoRs.getString("soName"));
        }
        // A pmdRule key copies the pmdRule column into logicalName. This step runs after the
        // logicalName step, so when columnSet holds both keys the pmdRule text replaces the other,
        // and logicalName is marked modified either way.
        if(columnSet.containsKey("pmdRule")){
            resourceNodeDTO.setLogicalName(dtoRs.getString("pmdRule"));
        }
    }
    /**
     * Builds a new HashMap on each call, so key order is not kept. Null fields appear as keys with
     * null values, not as missing keys. Keys are the field names, the same ones fromPhysicalMap
     * reads, so a round trip restores every value.
     */
    public Map toPhysicalMap(){
        // Example: on a fresh DTO the map has 36 entries, 35 of them null and addToClassPath
        // mapped to Boolean false.
        Map map = new java.util.HashMap();
        // Values are the field references. A later setter on this DTO replaces the field and not
        // the String, so a map already returned keeps its old values.
        map.put("resourceId",this.resourceId);
        map.put("groupId",this.groupId);
        map.put("versionId",this.versionId);
        map.put("fileId",this.fileId);
        map.put("physicalName",this.physicalName);
        map.put("logicalName",this.logicalName);
        map.put("resourceType",this.resourceType);
        map.put("creator",this.creator);
        map.put("owner",this.owner);
        map.put("createTime",this.createTime);
        map.put("updateTime",this.updateTime);
        map.put("buildTime",this.buildTime);
        map.put("revision",this.revision);
        map.put("resourcePath",this.resourcePath);
        map.put("resourceDiv",this.resourceDiv);
        map.put("hasContent",this.hasContent);
        map.put("userRight",this.userRight);
        map.put("platform",this.platform);
        map.put("modifier",this.modifier);
        map.put("metaFilePath",this.metaFilePath);
        map.put("lockOwner",this.lockOwner);
        map.put("location",this.location);
        // Boxed so the map holds a Boolean. It is never null, because the field is primitive.
        map.put("addToClassPath",new Boolean(this.addToClassPath));
        map.put("isCheckOut",this.isCheckOut);
        map.put("isCheckedOut",this.isCheckedOut);
        map.put("isBypassSourceGen",this.isBypassSourceGen);
        map.put("isBypassCommit",this.isBypassCommit);
        map.put("isBypassCompile",this.isBypassCompile);
        map.put("checkoutField",this.checkoutField);
        map.put("commentField",this.commentField);
        map.put("isSame",this.isSame);
        map.put("localResourceFilePath",this.localResourceFilePath);
        map.put("existStatus",this.existStatus);
        map.put("uniquePhysical",this.uniquePhysical);
        map.put("failMessage",this.failMessage);
        map.put("soName",this.soName);
        return map;
    }
    /**
     * Every key is read, and any key absent from the map sets that field to null, or
     * addToClassPath to false. The field is still marked modified. After the call every modified
     * flag is therefore true. A value of the wrong type throws ClassCastException, and fields set
     * before it keep their new values.
     */
    public void fromPhysicalMap(Map map){
        // A null map throws NullPointerException at this first get, before any field is written.
        this.setResourceId((String)map.get("resourceId"));
        this.setGroupId((String)map.get("groupId"));
        this.setVersionId((String)map.get("versionId"));
        this.setFileId((String)map.get("fileId"));
        this.setPhysicalName((String)map.get("physicalName"));
        this.setLogicalName((String)map.get("logicalName"));
        this.setResourceType((String)map.get("resourceType"));
        this.setCreator((String)map.get("creator"));
        this.setOwner((String)map.get("owner"));
        this.setCreateTime((String)map.get("createTime"));
        this.setUpdateTime((String)map.get("updateTime"));
        this.setBuildTime((String)map.get("buildTime"));
        this.setRevision((String)map.get("revision"));
        this.setResourcePath((String)map.get("resourcePath"));
        this.setResourceDiv((String)map.get("resourceDiv"));
        this.setHasContent((String)map.get("hasContent"));
        this.setUserRight((String)map.get("userRight"));
        this.setPlatform((String)map.get("platform"));
        this.setModifier((String)map.get("modifier"));
        this.setMetaFilePath((String)map.get("metaFilePath"));
        this.setLockOwner((String)map.get("lockOwner"));
        this.setLocation((String)map.get("location"));
        // A missing or null entry maps to false through the Boolean overload.
        this.setAddToClassPath((Boolean)map.get("addToClassPath"));
        this.setIsCheckOut((String)map.get("isCheckOut"));
        this.setIsCheckedOut((String)map.get("isCheckedOut"));
        this.setIsBypassSourceGen((String)map.get("isBypassSourceGen"));
        this.setIsBypassCommit((String)map.get("isBypassCommit"));
        this.setIsBypassCompile((String)map.get("isBypassCompile"));
        this.setCheckoutField((String)map.get("checkoutField"));
        this.setCommentField((String)map.get("commentField"));
        this.setIsSame((String)map.get("isSame"));
        this.setLocalResourceFilePath((String)map.get("localResourceFilePath"));
        this.setExistStatus((String)map.get("existStatus"));
        this.setUniquePhysical((String)map.get("uniquePhysical"));
        this.setFailMessage((String)map.get("failMessage"));
        // Ends without resetting flags. Call clearAllIsModified afterwards when the loaded state
        // must not count as modified.
        this.setSoName((String)map.get("soName"));
    }
    /**
     * Builds the same keys and values as toPhysicalMap. Both key sets must stay in step with
     * fromLogicalMap.
     */
    public Map toLogicalMap(){
        // A separate HashMap from the one toPhysicalMap builds, so the two results can be changed
        // independently even though their contents match.
        Map map = new java.util.HashMap();
        map.put("resourceId",this.resourceId);
        map.put("groupId",this.groupId);
        map.put("versionId",this.versionId);
        map.put("fileId",this.fileId);
        map.put("physicalName",this.physicalName);
        map.put("logicalName",this.logicalName);
        map.put("resourceType",this.resourceType);
        map.put("creator",this.creator);
        map.put("owner",this.owner);
        map.put("createTime",this.createTime);
        map.put("updateTime",this.updateTime);
        map.put("buildTime",this.buildTime);
        map.put("revision",this.revision);
        map.put("resourcePath",this.resourcePath);
        map.put("resourceDiv",this.resourceDiv);
        map.put("hasContent",this.hasContent);
        map.put("userRight",this.userRight);
        map.put("platform",this.platform);
        map.put("modifier",this.modifier);
        map.put("metaFilePath",this.metaFilePath);
        map.put("lockOwner",this.lockOwner);
        map.put("location",this.location);
        // Boxed as in toPhysicalMap, so the value is a Boolean and never null.
        map.put("addToClassPath",new Boolean(this.addToClassPath));
        map.put("isCheckOut",this.isCheckOut);
        map.put("isCheckedOut",this.isCheckedOut);
        map.put("isBypassSourceGen",this.isBypassSourceGen);
        map.put("isBypassCommit",this.isBypassCommit);
        map.put("isBypassCompile",this.isBypassCompile);
        map.put("checkoutField",this.checkoutField);
        map.put("commentField",this.commentField);
        map.put("isSame",this.isSame);
        map.put("localResourceFilePath",this.localResourceFilePath);
        map.put("existStatus",this.existStatus);
        map.put("uniquePhysical",this.uniquePhysical);
        map.put("failMessage",this.failMessage);
        map.put("soName",this.soName);
        return map;
    }
    /**
     * Reads the same keys as fromPhysicalMap, with the same rules: a missing key gives null, or
     * false for addToClassPath, and every field ends up marked modified.
     */
    public void fromLogicalMap(Map map){
        // A map from toLogicalMap or toPhysicalMap round-trips: each key it holds is read here,
        // and each value has the type the matching cast expects.
        this.setResourceId((String)map.get("resourceId"));
        this.setGroupId((String)map.get("groupId"));
        this.setVersionId((String)map.get("versionId"));
        this.setFileId((String)map.get("fileId"));
        this.setPhysicalName((String)map.get("physicalName"));
        this.setLogicalName((String)map.get("logicalName"));
        this.setResourceType((String)map.get("resourceType"));
        this.setCreator((String)map.get("creator"));
        this.setOwner((String)map.get("owner"));
        this.setCreateTime((String)map.get("createTime"));
        this.setUpdateTime((String)map.get("updateTime"));
        this.setBuildTime((String)map.get("buildTime"));
        this.setRevision((String)map.get("revision"));
        this.setResourcePath((String)map.get("resourcePath"));
        this.setResourceDiv((String)map.get("resourceDiv"));
        this.setHasContent((String)map.get("hasContent"));
        this.setUserRight((String)map.get("userRight"));
        this.setPlatform((String)map.get("platform"));
        this.setModifier((String)map.get("modifier"));
        this.setMetaFilePath((String)map.get("metaFilePath"));
        this.setLockOwner((String)map.get("lockOwner"));
        this.setLocation((String)map.get("location"));
        // A String such as "true" under this key throws ClassCastException here. By then the 22
        // fields before it have already been set and marked modified.
        this.setAddToClassPath((Boolean)map.get("addToClassPath"));
        this.setIsCheckOut((String)map.get("isCheckOut"));
        this.setIsCheckedOut((String)map.get("isCheckedOut"));
        this.setIsBypassSourceGen((String)map.get("isBypassSourceGen"));
        this.setIsBypassCommit((String)map.get("isBypassCommit"));
        this.setIsBypassCompile((String)map.get("isBypassCompile"));
        this.setCheckoutField((String)map.get("checkoutField"));
        this.setCommentField((String)map.get("commentField"));
        this.setIsSame((String)map.get("isSame"));
        this.setLocalResourceFilePath((String)map.get("localResourceFilePath"));
        this.setExistStatus((String)map.get("existStatus"));
        this.setUniquePhysical((String)map.get("uniquePhysical"));
        this.setFailMessage((String)map.get("failMessage"));
        this.setSoName((String)map.get("soName"));
    }
    /**
     * This takes a ResourceNodeDTO, so it overloads and does not override Object.equals. It is
     * chosen only when the argument's static type is ResourceNodeDTO. Calls made through Object,
     * and hash-based collections, still use identity. obj must not be null: a null field on this
     * side leads to a getter call on obj. Only the 36 values are compared, never the modified,
     * nullable or invalidation flags.
     */
    public boolean equals(ResourceNodeDTO obj){
        // Fields are compared in toString order, and the method stops at the first difference.
        // When obj differs only in soName, all 36 comparisons run before false is returned.
        if(obj == this)
            return true;
        // Null-safe string test. Two nulls match, and null never matches a non-null value.
        if(this.resourceId != null ? !this.resourceId.equals(obj.getResourceId()) : obj.getResourceId() != null)
            return false;
        // The right-hand value comes from obj's getter, while the left-hand value is this object's
        // field, read directly.
        if(this.groupId != null ? !this.groupId.equals(obj.getGroupId()) : obj.getGroupId() != null)
            return false;
        if(this.versionId != null ? !this.versionId.equals(obj.getVersionId()) : obj.getVersionId() != null)
            return false;
        if(this.fileId != null ? !this.fileId.equals(obj.getFileId()) : obj.getFileId() != null)
            return false;
        if(this.physicalName != null ? !this.physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName() != null)
            return false;
        if(this.logicalName != null ? !this.logicalName.equals(obj.getLogicalName()) : obj.getLogicalName() != null)
            return false;
        if(this.resourceType != null ? !this.resourceType.equals(obj.getResourceType()) : obj.getResourceType() != null)
            return false;
        if(this.creator != null ? !this.creator.equals(obj.getCreator()) : obj.getCreator() != null)
            return false;
        if(this.owner != null ? !this.owner.equals(obj.getOwner()) : obj.getOwner() != null)
            return false;
        if(this.createTime != null ? !this.createTime.equals(obj.getCreateTime()) : obj.getCreateTime() != null)
            return false;
        if(this.updateTime != null ? !this.updateTime.equals(obj.getUpdateTime()) : obj.getUpdateTime() != null)
            return false;
        if(this.buildTime != null ? !this.buildTime.equals(obj.getBuildTime()) : obj.getBuildTime() != null)
            return false;
        if(this.revision != null ? !this.revision.equals(obj.getRevision()) : obj.getRevision() != null)
            return false;
        if(this.resourcePath != null ? !this.resourcePath.equals(obj.getResourcePath()) : obj.getResourcePath() != null)
            return false;
        if(this.resourceDiv != null ? !this.resourceDiv.equals(obj.getResourceDiv()) : obj.getResourceDiv() != null)
            return false;
        if(this.hasContent != null ? !this.hasContent.equals(obj.getHasContent()) : obj.getHasContent() != null)
            return false;
        if(this.userRight != null ? !this.userRight.equals(obj.getUserRight()) : obj.getUserRight() != null)
            return false;
        if(this.platform != null ? !this.platform.equals(obj.getPlatform()) : obj.getPlatform() != null)
            return false;
        if(this.modifier != null ? !this.modifier.equals(obj.getModifier()) : obj.getModifier() != null)
            return false;
        if(this.metaFilePath != null ? !this.metaFilePath.equals(obj.getMetaFilePath()) : obj.getMetaFilePath() != null)
            return false;
        if(this.lockOwner != null ? !this.lockOwner.equals(obj.getLockOwner()) : obj.getLockOwner() != null)
            return false;
        if(this.location != null ? !this.location.equals(obj.getLocation()) : obj.getLocation() != null)
            return false;
        // addToClassPath is primitive, so == compares the values directly.
        if(this.addToClassPath != obj.getAddToClassPath())
            return false;
        if(this.isCheckOut != null ? !this.isCheckOut.equals(obj.getIsCheckOut()) : obj.getIsCheckOut() != null)
            return false;
        if(this.isCheckedOut != null ? !this.isCheckedOut.equals(obj.getIsCheckedOut()) : obj.getIsCheckedOut() != null)
            return false;
        if(this.isBypassSourceGen != null ? !this.isBypassSourceGen.equals(obj.getIsBypassSourceGen()) : obj.getIsBypassSourceGen() != null)
            return false;
        if(this.isBypassCommit != null ? !this.isBypassCommit.equals(obj.getIsBypassCommit()) : obj.getIsBypassCommit() != null)
            return false;
        if(this.isBypassCompile != null ? !this.isBypassCompile.equals(obj.getIsBypassCompile()) : obj.getIsBypassCompile() != null)
            return false;
        if(this.checkoutField != null ? !this.checkoutField.equals(obj.getCheckoutField()) : obj.getCheckoutField() != null)
            return false;
        if(this.commentField != null ? !this.commentField.equals(obj.getCommentField()) : obj.getCommentField() != null)
            return false;
        if(this.isSame != null ? !this.isSame.equals(obj.getIsSame()) : obj.getIsSame() != null)
            return false;
        if(this.localResourceFilePath != null ? !this.localResourceFilePath.equals(obj.getLocalResourceFilePath()) : obj.getLocalResourceFilePath() != null)
            return false;
        if(this.existStatus != null ? !this.existStatus.equals(obj.getExistStatus()) : obj.getExistStatus() != null)
            return false;
        if(this.uniquePhysical != null ? !this.uniquePhysical.equals(obj.getUniquePhysical()) : obj.getUniquePhysical() != null)
            return false;
        if(this.failMessage != null ? !this.failMessage.equals(obj.getFailMessage()) : obj.getFailMessage() != null)
            return false;
        if(this.soName != null ? !this.soName.equals(obj.getSoName()) : obj.getSoName() != null)
            return false;
        // Reached only when all 36 values match. Two DTOs with different modified, nullable or
        // invalidation flags still return true here.
        return true;
    }
    /**
     * Java serialization calls this private hook and writes every instance field, including the
     * modified, nullable and invalidation flags. The static fieldPropertyMap is not written, and
     * it is rebuilt by the static initializer when the class loads.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException {
        // Only the default field data is written. If a field is renamed while serialVersionUID
        // stays 1L, reading an older stream leaves the renamed field at its default value.
        stream.defaultWriteObject();
    }
}
