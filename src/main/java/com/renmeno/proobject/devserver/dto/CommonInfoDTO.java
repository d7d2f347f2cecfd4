/*
 * Holds one flat record of twenty-three values: credentials, paging counters, search filters and
 * resource flags. For each value it also tracks a modified flag, set since the last reset, and an
 * invalidation mark that only its own setter and getter touch. Every typed setter stores its value
 * and raises that value's modified flag. Every bulk path (clone, clear, the name-keyed set, and
 * the map and ResultSet loaders) goes through those setters, so the flags show what each path
 * touched. The name-keyed get and set dispatch on the hash of the name. The static property map
 * lists the same names in declaration order for callers that need per-field metadata.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EMPTY_STRING is not declared here and comes from DataObject. Each value has a private field plus
 * _modified and _invalidation booleans, and each String value also has a _nullable boolean.
 */
public class CommonInfoDTO extends DataObject {
  
    /**
     * Shared constant returned by getDtoLogicalName for every instance; it is not part of the
     * serialized state.
     */
    private final static String DTO_LOGICAL_NAME = "CommonInfoDTO";
    
	/**
	 * Fixed serial version used with the default serialization in writeObject; adding or removing
	 * fields while keeping it makes old streams load with defaults for unknown fields.
	 */
	private static final long serialVersionUID = 1L;
	
    public String getDtoLogicalName() {
         return DTO_LOGICAL_NAME;
    }
    
    /**
     * Starts null and stays null until a setter stores something; the setter keeps null as given.
     */
    private String userId = null;

    /**
     * Every _nullable flag is initialised true and no code in this class assigns one, so each
     * isNullable getter returns true.
     */
    private boolean userId_nullable = true;

    public boolean isNullableUserId() {
        return this.userId_nullable;
    }

    /**
     * Written only by setInvalidationUserId and read only by isInvalidationUserId; clone, clear,
     * the maps and equals leave it out.
     */
    private boolean userId_invalidation = false;

    public void setInvalidationUserId(boolean invalidation) {
        this.userId_invalidation = invalidation;
    }

    public boolean isInvalidationUserId() {
        return this.userId_invalidation;
    }

    /**
     * Raised by every setUserId call, even one that stores the same value or null. Lowered by
     * unModifiedUserId, clearAllIsModified, set_Modified(false) and clear.
     */
    private boolean userId_modified = false;

    public boolean isModifiedUserId() {
        return this.userId_modified;
    }

    /**
     * Lowers only this flag; the stored value is kept, so getUserId still returns it.
     */
    public void unModifiedUserId() {
        this.userId_modified = false;
    }
    
    public String getUserId() {
        return userId;
    }

    /**
     * Substitutes the inherited EMPTY_STRING for null so callers need no null check; the field
     * itself stays null.
     */
    public String getNvlUserId() {
         if (getUserId() == null) return EMPTY_STRING;
         else return getUserId();
    }

    /**
     * Stores the argument as given, null included, then raises the modified flag whether or not
     * the value changed.
     */
    public void setUserId(String userId) {
        if (userId == null) this.userId = null;
        else this.userId = userId;
		this.userId_modified = true;
    }
    
    /**
     * toString masks this value, while get, toPhysicalMap and toLogicalMap return it as stored.
     */
    private String passwd = null;

    private boolean passwd_nullable = true;

    public boolean isNullablePasswd() {
        return this.passwd_nullable;
    }

    private boolean passwd_invalidation = false;

    public void setInvalidationPasswd(boolean invalidation) {
        this.passwd_invalidation = invalidation;
    }

    public boolean isInvalidationPasswd() {
        return this.passwd_invalidation;
    }

    /**
     * Follows the same raise-on-set, lower-on-reset rules as userId_modified.
     */
    private boolean passwd_modified = false;

    public boolean isModifiedPasswd() {
        return this.passwd_modified;
    }

    public void unModifiedPasswd() {
        this.passwd_modified = false;
    }
    
    public String getPasswd() {
        return passwd;
    }

    /**
     * Same null substitution as getNvlUserId; the stored password is returned unchanged when
     * present.
     */
    public String getNvlPasswd() {
         if (getPasswd() == null) return EMPTY_STRING;
         else return getPasswd();
    }

    /**
     * As with setUserId, null is stored as null and the flag is raised either way.
     */
    public void setPasswd(String passwd) {
        if (passwd == null) this.passwd = null;
        else this.passwd = passwd;
		this.passwd_modified = true;
    }
    
    /**
     * Primitive, so an unset page reads 0; a null through the Integer or String overload also
     * becomes 0, and 0 cannot be told apart from an explicit page 0.
     */
    private int page;

    private boolean page_invalidation = false;

    public void setInvalidationPage(boolean invalidation) {
        this.page_invalidation = invalidation;
    }

    public boolean isInvalidationPage() {
        return this.page_invalidation;
    }

    private boolean page_modified = false;

    public boolean isModifiedPage() {
        return this.page_modified;
    }

    public void unModifiedPage() {
        this.page_modified = false;
    }
    
    public int getPage() {
        return page;
    }

    /**
     * Used by clone and nextDto, which pass primitives, so no null mapping applies on those paths.
     */
    public void setPage(int page) {
        this.page = page;
        this.page_modified = true;
    }

    /**
     * Chosen by set, clear and the map loaders, which pass boxed values. Null maps to 0; for
     * example, clear() leaves page at 0, and the flag raised here is lowered again by
     * clearAllIsModified.
     */
    public void setPage(Integer page) {
        if (page == null) this.page = 0;
        else this.page = page.intValue();
		this.page_modified = true;
    }

    /**
     * Null or empty text becomes 0; otherwise Integer.parseInt decides. "12" stores 12, while "
     * 12" or "abc" throws NumberFormatException before either page or its flag is touched.
     */
    public void setPage(String page) {
        if (page == null || page.length()==0) this.page = 0;
        else this.page = Integer.parseInt(page);
		// Reached only when parsing succeeded, so a failed parse leaves the flag as it was.
		this.page_modified = true;
    }
    
    
    /**
     * Follows the same storage and null-to-zero rules as page.
     */
    private int pageRowNum;

    private boolean pageRowNum_invalidation = false;

    public void setInvalidationPageRowNum(boolean invalidation) {
        this.pageRowNum_invalidation = invalidation;
    }

    public boolean isInvalidationPageRowNum() {
        return this.pageRowNum_invalidation;
    }

    private boolean pageRowNum_modified = false;

    public boolean isModifiedPageRowNum() {
        return this.pageRowNum_modified;
    }

    public void unModifiedPageRowNum() {
        this.pageRowNum_modified = false;
    }
    
    public int getPageRowNum() {
        return pageRowNum;
    }

    /**
     * Stores any int, negatives included; no range is checked here.
     */
    public void setPageRowNum(int pageRowNum) {
        this.pageRowNum = pageRowNum;
        this.pageRowNum_modified = true;
    }

    public void setPageRowNum(Integer pageRowNum) {
        if (pageRowNum == null) this.pageRowNum = 0;
        else this.pageRowNum = pageRowNum.intValue();
		this.pageRowNum_modified = true;
    }

    /**
     * Same parse rule as setPage(String); text past Integer.MAX_VALUE such as "2147483648" throws
     * NumberFormatException rather than wrapping.
     */
    public void setPageRowNum(String pageRowNum) {
        if (pageRowNum == null || pageRowNum.length()==0) this.pageRowNum = 0;
        else this.pageRowNum = Integer.parseInt(pageRowNum);
		this.pageRowNum_modified = true;
    }
    
    /**
     * Held independently; nothing in this class derives it from page, pageSize or totalCount.
     */
    private int currentCount;

    private boolean currentCount_invalidation = false;

    public void setInvalidationCurrentCount(boolean invalidation) {
        this.currentCount_invalidation = invalidation;
    }

    public boolean isInvalidationCurrentCount() {
        return this.currentCount_invalidation;
    }

    private boolean currentCount_modified = false;

    public boolean isModifiedCurrentCount() {
        return this.currentCount_modified;
    }

    public void unModifiedCurrentCount() {
        this.currentCount_modified = false;
    }
    
    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        this.currentCount_modified = true;
    }

    /**
     * A null Integer stores 0 and still marks the field modified.
     */
    public void setCurrentCount(Integer currentCount) {
        if (currentCount == null) this.currentCount = 0;
        else this.currentCount = currentCount.intValue();
		this.currentCount_modified = true;
    }

    /**
     * Empty text and null both give 0, so "" and a missing parameter are indistinguishable
     * afterwards.
     */
    public void setCurrentCount(String currentCount) {
        if (currentCount == null || currentCount.length()==0) this.currentCount = 0;
        else this.currentCount = Integer.parseInt(currentCount);
		this.currentCount_modified = true;
    }
    
    
    /**
     * Free-form text; no value is checked against a fixed set here.
     */
    private String subCommand = null;

    private boolean subCommand_nullable = true;

    public boolean isNullableSubCommand() {
        return this.subCommand_nullable;
    }

    private boolean subCommand_invalidation = false;

    public void setInvalidationSubCommand(boolean invalidation) {
        this.subCommand_invalidation = invalidation;
    }

    public boolean isInvalidationSubCommand() {
        return this.subCommand_invalidation;
    }

    private boolean subCommand_modified = false;

    public boolean isModifiedSubCommand() {
        return this.subCommand_modified;
    }

    public void unModifiedSubCommand() {
        this.subCommand_modified = false;
    }
    
    public String getSubCommand() {
        return subCommand;
    }

    public String getNvlSubCommand() {
         if (getSubCommand() == null) return EMPTY_STRING;
         else return getSubCommand();
    }

    /**
     * Stores the argument as given, null included, and raises the flag.
     */
    public void setSubCommand(String subCommand) {
        if (subCommand == null) this.subCommand = null;
        else this.subCommand = subCommand;
		this.subCommand_modified = true;
    }
    
    /**
     * Plain String with the usual getter, getNvl and flag rules.
     */
    private String multiRscType = null;

    private boolean multiRscType_nullable = true;

    public boolean isNullableMultiRscType() {
        return this.multiRscType_nullable;
    }

    private boolean multiRscType_invalidation = false;

    public void setInvalidationMultiRscType(boolean invalidation) {
        this.multiRscType_invalidation = invalidation;
    }

    public boolean isInvalidationMultiRscType() {
        return this.multiRscType_invalidation;
    }

    private boolean multiRscType_modified = false;

    public boolean isModifiedMultiRscType() {
        return this.multiRscType_modified;
    }

    public void unModifiedMultiRscType() {
        this.multiRscType_modified = false;
    }
    
    public String getMultiRscType() {
        return multiRscType;
    }

    public String getNvlMultiRscType() {
         if (getMultiRscType() == null) return EMPTY_STRING;
         else return getMultiRscType();
    }

    public void setMultiRscType(String multiRscType) {
        if (multiRscType == null) this.multiRscType = null;
        else this.multiRscType = multiRscType;
		this.multiRscType_modified = true;
    }
    
    /**
     * Primitive boolean, so false is both the initial value and what a null Boolean maps to.
     */
    private boolean addToClassPath;

    private boolean addToClassPath_invalidation = false;

    public void setInvalidationAddToClassPath(boolean invalidation) {
        this.addToClassPath_invalidation = invalidation;
    }

    public boolean isInvalidationAddToClassPath() {
        return this.addToClassPath_invalidation;
    }

    private boolean addToClassPath_modified = false;

    public boolean isModifiedAddToClassPath() {
        return this.addToClassPath_modified;
    }

    public void unModifiedAddToClassPath() {
        this.addToClassPath_modified = false;
    }
    
    public boolean getAddToClassPath() {
        return addToClassPath;
    }

    /**
     * Used by clone and by nextDto's getBoolean result.
     */
    public void setAddToClassPath(boolean addToClassPath) {
        this.addToClassPath = addToClassPath;
        this.addToClassPath_modified = true;
    }

    /**
     * Null maps to false, so after clear() or a map load with no entry this reads false yet is
     * marked modified until the flags are reset.
     */
    public void setAddToClassPath(Boolean addToClassPath) {
        if (addToClassPath == null) this.addToClassPath = false;
        else this.addToClassPath = addToClassPath.booleanValue();
		this.addToClassPath_modified = true;
    }
    
    
    /**
     * Plain String, not a numeric position; no parsing happens on it.
     */
    private String index = null;

    private boolean index_nullable = true;

    public boolean isNullableIndex() {
        return this.index_nullable;
    }

    private boolean index_invalidation = false;

    public void setInvalidationIndex(boolean invalidation) {
        this.index_invalidation = invalidation;
    }

    public boolean isInvalidationIndex() {
        return this.index_invalidation;
    }

    private boolean index_modified = false;

    public boolean isModifiedIndex() {
        return this.index_modified;
    }

    public void unModifiedIndex() {
        this.index_modified = false;
    }
    
    public String getIndex() {
        return index;
    }

    public String getNvlIndex() {
         if (getIndex() == null) return EMPTY_STRING;
         else return getIndex();
    }

    /**
     * Raises index_modified even when the argument is null.
     */
    public void setIndex(String index) {
        if (index == null) this.index = null;
        else this.index = index;
		this.index_modified = true;
    }
    
    /**
     * Stored text only; nothing here applies it as a prefix or compares it with other fields.
     */
    private String startWith = null;

    private boolean startWith_nullable = true;

    public boolean isNullableStartWith() {
        return this.startWith_nullable;
    }

    private boolean startWith_invalidation = false;

    public void setInvalidationStartWith(boolean invalidation) {
        this.startWith_invalidation = invalidation;
    }

    public boolean isInvalidationStartWith() {
        return this.startWith_invalidation;
    }

    private boolean startWith_modified = false;

    public boolean isModifiedStartWith() {
        return this.startWith_modified;
    }

    public void unModifiedStartWith() {
        this.startWith_modified = false;
    }
    
    public String getStartWith() {
        return startWith;
    }

    public String getNvlStartWith() {
         if (getStartWith() == null) return EMPTY_STRING;
         else return getStartWith();
    }

    public void setStartWith(String startWith) {
        if (startWith == null) this.startWith = null;
        else this.startWith = startWith;
		this.startWith_modified = true;
    }
    
    /**
     * Kept as text; nothing here parses it, checks its format or compares it with toDate.
     */
    private String fromDate = null;

    private boolean fromDate_nullable = true;

    public boolean isNullableFromDate() {
        return this.fromDate_nullable;
    }

    private boolean fromDate_invalidation = false;

    public void setInvalidationFromDate(boolean invalidation) {
        this.fromDate_invalidation = invalidation;
    }

    public boolean isInvalidationFromDate() {
        return this.fromDate_invalidation;
    }

    private boolean fromDate_modified = false;

    public boolean isModifiedFromDate() {
        return this.fromDate_modified;
    }

    public void unModifiedFromDate() {
        this.fromDate_modified = false;
    }
    
    public String getFromDate() {
        return fromDate;
    }

    public String getNvlFromDate() {
         if (getFromDate() == null) return EMPTY_STRING;
         else return getFromDate();
    }

    /**
     * Any string, including one that is not a date, is accepted and marked modified.
     */
    public void setFromDate(String fromDate) {
        if (fromDate == null) this.fromDate = null;
        else this.fromDate = fromDate;
		this.fromDate_modified = true;
    }
    
    /**
     * Same text-only handling as fromDate; no ordering between the two is enforced.
     */
    private String toDate = null;

    private boolean toDate_nullable = true;

    public boolean isNullableToDate() {
        return this.toDate_nullable;
    }

    private boolean toDate_invalidation = false;

    public void setInvalidationToDate(boolean invalidation) {
        this.toDate_invalidation = invalidation;
    }

    public boolean isInvalidationToDate() {
        return this.toDate_invalidation;
    }

    private boolean toDate_modified = false;

    public boolean isModifiedToDate() {
        return this.toDate_modified;
    }

    public void unModifiedToDate() {
        this.toDate_modified = false;
    }
    
    public String getToDate() {
        return toDate;
    }

    public String getNvlToDate() {
         if (getToDate() == null) return EMPTY_STRING;
         else return getToDate();
    }

    public void setToDate(String toDate) {
        if (toDate == null) this.toDate = null;
        else this.toDate = toDate;
		this.toDate_modified = true;
    }
    
    /**
     * Stored as given; nothing here matches it against other values.
     */
    private String contains = null;

    private boolean contains_nullable = true;

    public boolean isNullableContains() {
        return this.contains_nullable;
    }

    private boolean contains_invalidation = false;

    public void setInvalidationContains(boolean invalidation) {
        this.contains_invalidation = invalidation;
    }

    public boolean isInvalidationContains() {
        return this.contains_invalidation;
    }

    private boolean contains_modified = false;

    public boolean isModifiedContains() {
        return this.contains_modified;
    }

    public void unModifiedContains() {
        this.contains_modified = false;
    }
    
    public String getContains() {
        return contains;
    }

    public String getNvlContains() {
         if (getContains() == null) return EMPTY_STRING;
         else return getContains();
    }

    public void setContains(String contains) {
        if (contains == null) this.contains = null;
        else this.contains = contains;
		this.contains_modified = true;
    }
    
    /**
     * Primitive boolean defaulting to false; a null Boolean also stores false.
     */
    private boolean ownerResource;

    private boolean ownerResource_invalidation = false;

    public void setInvalidationOwnerResource(boolean invalidation) {
        this.ownerResource_invalidation = invalidation;
    }

    public boolean isInvalidationOwnerResource() {
        return this.ownerResource_invalidation;
    }

    private boolean ownerResource_modified = false;

    public boolean isModifiedOwnerResource() {
        return this.ownerResource_modified;
    }

    public void unModifiedOwnerResource() {
        this.ownerResource_modified = false;
    }
    
    public boolean getOwnerResource() {
        return ownerResource;
    }

    public void setOwnerResource(boolean ownerResource) {
        this.ownerResource = ownerResource;
        this.ownerResource_modified = true;
    }

    /**
     * Null and Boolean.FALSE give the same stored value; only the raised flag tells an explicit
     * set apart.
     */
    public void setOwnerResource(Boolean ownerResource) {
        if (ownerResource == null) this.ownerResource = false;
        else this.ownerResource = ownerResource.booleanValue();
		this.ownerResource_modified = true;
    }
    
    /**
     * Same primitive-with-null-as-false rules as ownerResource.
     */
    private boolean groupResource;

    private boolean groupResource_invalidation = false;

    public void setInvalidationGroupResource(boolean invalidation) {
        this.groupResource_invalidation = invalidation;
    }

    public boolean isInvalidationGroupResource() {
        return this.groupResource_invalidation;
    }

    private boolean groupResource_modified = false;

    public boolean isModifiedGroupResource() {
        return this.groupResource_modified;
    }

    public void unModifiedGroupResource() {
        this.groupResource_modified = false;
    }
    
    public boolean getGroupResource() {
        return groupResource;
    }

    public void setGroupResource(boolean groupResource) {
        this.groupResource = groupResource;
        this.groupResource_modified = true;
    }

    public void setGroupResource(Boolean groupResource) {
        if (groupResource == null) this.groupResource = false;
        else this.groupResource = groupResource.booleanValue();
		this.groupResource_modified = true;
    }
    
    /**
     * Free-form String with the standard getter, getNvl and flag rules.
     */
    private String methodFlag = null;

    private boolean methodFlag_nullable = true;

    public boolean isNullableMethodFlag() {
        return this.methodFlag_nullable;
    }

    private boolean methodFlag_invalidation = false;

    public void setInvalidationMethodFlag(boolean invalidation) {
        this.methodFlag_invalidation = invalidation;
    }

    public boolean isInvalidationMethodFlag() {
        return this.methodFlag_invalidation;
    }

    private boolean methodFlag_modified = false;

    public boolean isModifiedMethodFlag() {
        return this.methodFlag_modified;
    }

    public void unModifiedMethodFlag() {
        this.methodFlag_modified = false;
    }
    
    public String getMethodFlag() {
        return methodFlag;
    }

    public String getNvlMethodFlag() {
         if (getMethodFlag() == null) return EMPTY_STRING;
         else return getMethodFlag();
    }

    public void setMethodFlag(String methodFlag) {
        if (methodFlag == null) this.methodFlag = null;
        else this.methodFlag = methodFlag;
		this.methodFlag_modified = true;
    }
    
    /**
     * Same handling as methodFlag; the two are stored and flagged separately.
     */
    private String fnFlag = null;

    private boolean fnFlag_nullable = true;

    public boolean isNullableFnFlag() {
        return this.fnFlag_nullable;
    }

    private boolean fnFlag_invalidation = false;

    public void setInvalidationFnFlag(boolean invalidation) {
        this.fnFlag_invalidation = invalidation;
    }

    public boolean isInvalidationFnFlag() {
        return this.fnFlag_invalidation;
    }

    private boolean fnFlag_modified = false;

    public boolean isModifiedFnFlag() {
        return this.fnFlag_modified;
    }

    public void unModifiedFnFlag() {
        this.fnFlag_modified = false;
    }
    
    public String getFnFlag() {
        return fnFlag;
    }

    public String getNvlFnFlag() {
         if (getFnFlag() == null) return EMPTY_STRING;
         else return getFnFlag();
    }

    public void setFnFlag(String fnFlag) {
        if (fnFlag == null) this.fnFlag = null;
        else this.fnFlag = fnFlag;
		this.fnFlag_modified = true;
    }
    
    /**
     * The field name begins with is, so its accessors are getIsCheckedOut and setIsCheckedOut and
     * its flags are isCheckedOut_modified and isCheckedOut_invalidation.
     */
    private boolean isCheckedOut;

    private boolean isCheckedOut_invalidation = false;

    public void setInvalidationIsCheckedOut(boolean invalidation) {
        this.isCheckedOut_invalidation = invalidation;
    }

    public boolean isInvalidationIsCheckedOut() {
        return this.isCheckedOut_invalidation;
    }

    private boolean isCheckedOut_modified = false;

    public boolean isModifiedIsCheckedOut() {
        return this.isCheckedOut_modified;
    }

    public void unModifiedIsCheckedOut() {
        this.isCheckedOut_modified = false;
    }
    
    public boolean getIsCheckedOut() {
        return isCheckedOut;
    }

    public void setIsCheckedOut(boolean isCheckedOut) {
        this.isCheckedOut = isCheckedOut;
        this.isCheckedOut_modified = true;
    }

    /**
     * A null Boolean stores false and raises the flag, like the other Boolean overloads.
     */
    public void setIsCheckedOut(Boolean isCheckedOut) {
        if (isCheckedOut == null) this.isCheckedOut = false;
        else this.isCheckedOut = isCheckedOut.booleanValue();
		this.isCheckedOut_modified = true;
    }
    
    
    /**
     * Stored as given; zero and negatives are accepted, and nothing here divides by it.
     */
    private int pageSize;

    private boolean pageSize_invalidation = false;

    public void setInvalidationPageSize(boolean invalidation) {
        this.pageSize_invalidation = invalidation;
    }

    public boolean isInvalidationPageSize() {
        return this.pageSize_invalidation;
    }

    private boolean pageSize_modified = false;

    public boolean isModifiedPageSize() {
        return this.pageSize_modified;
    }

    public void unModifiedPageSize() {
        this.pageSize_modified = false;
    }
    
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        this.pageSize_modified = true;
    }

    public void setPageSize(Integer pageSize) {
        if (pageSize == null) this.pageSize = 0;
        else this.pageSize = pageSize.intValue();
		this.pageSize_modified = true;
    }

    /**
     * Same parse rule as the other numeric String setters; "" becomes 0 and "x" throws
     * NumberFormatException.
     */
    public void setPageSize(String pageSize) {
        if (pageSize == null || pageSize.length()==0) this.pageSize = 0;
        else this.pageSize = Integer.parseInt(pageSize);
		this.pageSize_modified = true;
    }
    
    
    /**
     * Held independently of page; nothing keeps the two in step.
     */
    private int selectedPage;

    private boolean selectedPage_invalidation = false;

    public void setInvalidationSelectedPage(boolean invalidation) {
        this.selectedPage_invalidation = invalidation;
    }

    public boolean isInvalidationSelectedPage() {
        return this.selectedPage_invalidation;
    }

    private boolean selectedPage_modified = false;

    public boolean isModifiedSelectedPage() {
        return this.selectedPage_modified;
    }

    public void unModifiedSelectedPage() {
        this.selectedPage_modified = false;
    }
    
    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
        this.selectedPage_modified = true;
    }

    public void setSelectedPage(Integer selectedPage) {
        if (selectedPage == null) this.selectedPage = 0;
        else this.selectedPage = selectedPage.intValue();
		this.selectedPage_modified = true;
    }

    public void setSelectedPage(String selectedPage) {
        if (selectedPage == null || selectedPage.length()==0) this.selectedPage = 0;
        else this.selectedPage = Integer.parseInt(selectedPage);
		this.selectedPage_modified = true;
    }
    
    
    /**
     * Set by callers; nothing here counts rows or derives it from other fields.
     */
    private int totalCount;

    private boolean totalCount_invalidation = false;

    public void setInvalidationTotalCount(boolean invalidation) {
        this.totalCount_invalidation = invalidation;
    }

    public boolean isInvalidationTotalCount() {
        return this.totalCount_invalidation;
    }

    private boolean totalCount_modified = false;

    public boolean isModifiedTotalCount() {
        return this.totalCount_modified;
    }

    public void unModifiedTotalCount() {
        this.totalCount_modified = false;
    }
    
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.totalCount_modified = true;
    }

    public void setTotalCount(Integer totalCount) {
        if (totalCount == null) this.totalCount = 0;
        else this.totalCount = totalCount.intValue();
		this.totalCount_modified = true;
    }

    public void setTotalCount(String totalCount) {
        if (totalCount == null || totalCount.length()==0) this.totalCount = 0;
        else this.totalCount = Integer.parseInt(totalCount);
		this.totalCount_modified = true;
    }
    
    
    /**
     * Stored as given; nothing here computes it from totalCount and pageSize or keeps them
     * consistent.
     */
    private int totalPage;

    private boolean totalPage_invalidation = false;

    public void setInvalidationTotalPage(boolean invalidation) {
        this.totalPage_invalidation = invalidation;
    }

    public boolean isInvalidationTotalPage() {
        return this.totalPage_invalidation;
    }

    private boolean totalPage_modified = false;

    public boolean isModifiedTotalPage() {
        return this.totalPage_modified;
    }

    public void unModifiedTotalPage() {
        this.totalPage_modified = false;
    }
    
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        this.totalPage_modified = true;
    }

    public void setTotalPage(Integer totalPage) {
        if (totalPage == null) this.totalPage = 0;
        else this.totalPage = totalPage.intValue();
		this.totalPage_modified = true;
    }

    public void setTotalPage(String totalPage) {
        if (totalPage == null || totalPage.length()==0) this.totalPage = 0;
        else this.totalPage = Integer.parseInt(totalPage);
		this.totalPage_modified = true;
    }
    
    
    /**
     * Plain String with the standard getter, getNvl and flag rules.
     */
    private String location = null;

    private boolean location_nullable = true;

    public boolean isNullableLocation() {
        return this.location_nullable;
    }

    private boolean location_invalidation = false;

    public void setInvalidationLocation(boolean invalidation) {
        this.location_invalidation = invalidation;
    }

    public boolean isInvalidationLocation() {
        return this.location_invalidation;
    }

    private boolean location_modified = false;

    public boolean isModifiedLocation() {
        return this.location_modified;
    }

    public void unModifiedLocation() {
        this.location_modified = false;
    }
    
    public String getLocation() {
        return location;
    }

    public String getNvlLocation() {
         if (getLocation() == null) return EMPTY_STRING;
         else return getLocation();
    }

    public void setLocation(String location) {
        if (location == null) this.location = null;
        else this.location = location;
		this.location_modified = true;
    }
    
    /**
     * A fresh instance has Strings null, numbers 0, booleans false and every modified and
     * invalidation flag false.
     */
    public CommonInfoDTO(){
        super();
    }

    /**
     * Builds a fresh instance and copies values into it through clone(DataObject). The copy
     * therefore reports all twenty-three fields modified, even if the source had none modified,
     * and its invalidation flags are all false.
     */
    @Override
    public Object clone() {
    	CommonInfoDTO copyObj = new CommonInfoDTO();
    	
    	// The new object is the target and this object is the source, matching clone(DataObject)'s
    	// direction.
    	copyObj.clone(this);
    	return copyObj;
	}

    /**
     * Copies values from the argument into this object. The argument must be a CommonInfoDTO, or
     * the cast throws ClassCastException; a null argument fails once the first getter is called on
     * it.
     */
    public void clone(DataObject _commonInfoDTO) {
        // A self-copy returns at once, which also keeps the modified flags as they were instead of
        // raising them all.
        if (this == _commonInfoDTO) return;
        CommonInfoDTO __commonInfoDTO = (CommonInfoDTO)_commonInfoDTO;
        
        // Each copy goes through the typed setter, so null Strings stay null and every modified
        // flag on this object ends up raised.
        this.setUserId(__commonInfoDTO.getUserId());
        this.setPasswd(__commonInfoDTO.getPasswd());
        // The primitive getter selects the int overload, so no boxing or null mapping is involved
        // for numeric fields.
        this.setPage(__commonInfoDTO.getPage());
        this.setPageRowNum(__commonInfoDTO.getPageRowNum());
        this.setCurrentCount(__commonInfoDTO.getCurrentCount());
        this.setSubCommand(__commonInfoDTO.getSubCommand());
        this.setMultiRscType(__commonInfoDTO.getMultiRscType());
        // The primitive boolean getter selects the boolean overload, not the Boolean one.
        this.setAddToClassPath(__commonInfoDTO.getAddToClassPath());
        this.setIndex(__commonInfoDTO.getIndex());
        this.setStartWith(__commonInfoDTO.getStartWith());
        this.setFromDate(__commonInfoDTO.getFromDate());
        this.setToDate(__commonInfoDTO.getToDate());
        this.setContains(__commonInfoDTO.getContains());
        this.setOwnerResource(__commonInfoDTO.getOwnerResource());
        this.setGroupResource(__commonInfoDTO.getGroupResource());
        this.setMethodFlag(__commonInfoDTO.getMethodFlag());
        this.setFnFlag(__commonInfoDTO.getFnFlag());
        this.setIsCheckedOut(__commonInfoDTO.getIsCheckedOut());
        this.setPageSize(__commonInfoDTO.getPageSize());
        this.setSelectedPage(__commonInfoDTO.getSelectedPage());
        this.setTotalCount(__commonInfoDTO.getTotalCount());
        this.setTotalPage(__commonInfoDTO.getTotalPage());
        this.setLocation(__commonInfoDTO.getLocation());

    }

    /**
     * Writes one "name : value" line per field in declaration order, each ending with a newline;
     * null Strings print as null, and flags are not shown.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("userId : ").append(this.userId).append("\n");
        // Prints four asterisks when a password is set and null when not, so the text reveals only
        // whether one exists.
        buffer.append("passwd : ").append(this.passwd == null ? null : "****").append("\n");
        buffer.append("page : ").append(this.page).append("\n");
        buffer.append("pageRowNum : ").append(this.pageRowNum).append("\n");
        buffer.append("currentCount : ").append(this.currentCount).append("\n");
        buffer.append("subCommand : ").append(this.subCommand).append("\n");
        buffer.append("multiRscType : ").append(this.multiRscType).append("\n");
        buffer.append("addToClassPath : ").append(this.addToClassPath).append("\n");
        buffer.append("index : ").append(this.index).append("\n");
        buffer.append("startWith : ").append(this.startWith).append("\n");
        buffer.append("fromDate : ").append(this.fromDate).append("\n");
        buffer.append("toDate : ").append(this.toDate).append("\n");
        buffer.append("contains : ").append(this.contains).append("\n");
        buffer.append("ownerResource : ").append(this.ownerResource).append("\n");
        buffer.append("groupResource : ").append(this.groupResource).append("\n");
        buffer.append("methodFlag : ").append(this.methodFlag).append("\n");
        buffer.append("fnFlag : ").append(this.fnFlag).append("\n");
        buffer.append("isCheckedOut : ").append(this.isCheckedOut).append("\n");
        buffer.append("pageSize : ").append(this.pageSize).append("\n");
        buffer.append("selectedPage : ").append(this.selectedPage).append("\n");
        buffer.append("totalCount : ").append(this.totalCount).append("\n");
        buffer.append("totalPage : ").append(this.totalPage).append("\n");
        buffer.append("location : ").append(this.location).append("\n");
        return buffer.toString();
    }

    /**
     * Insertion-ordered, so iteration follows the put order below, and the initial capacity of 23
     * matches the entry count. Both getters return this same shared map, not a copy.
     */
    private final static Map fieldPropertyMap = new LinkedHashMap(23);
	static {
		// Each key must equal the name passed to the factory and the names used by get, set and
		// the map methods. The numeric arguments are passed through unchanged and are not
		// interpreted anywhere in this class.
		fieldPropertyMap.put("userId"  , FieldPropertyFactory.getFieldProperty( "userId", 66, 0x10, -1, null, null ));
		fieldPropertyMap.put("passwd"  , FieldPropertyFactory.getFieldProperty( "passwd", 66, 0x10, -1, null, null ));
		fieldPropertyMap.put("page"  , FieldPropertyFactory.getFieldProperty( "page", 130, 0x3e7, -1, null, null ));
		fieldPropertyMap.put("pageRowNum"  , FieldPropertyFactory.getFieldProperty( "pageRowNum", 130, 0x3e7, -1, null, null ));
		fieldPropertyMap.put("currentCount"  , FieldPropertyFactory.getFieldProperty( "currentCount", 130, 0x3e7, -1, null, null ));
		fieldPropertyMap.put("subCommand"  , FieldPropertyFactory.getFieldProperty( "subCommand", 66, 0x20, -1, null, null ));
		fieldPropertyMap.put("multiRscType"  , FieldPropertyFactory.getFieldProperty( "multiRscType", 66, 0x12c, -1, null, null ));
		fieldPropertyMap.put("addToClassPath"  , FieldPropertyFactory.getFieldProperty( "addToClassPath", 33, 0xa, -1, null, null ));
		fieldPropertyMap.put("index"  , FieldPropertyFactory.getFieldProperty( "index", 66, 0x20, -1, null, null ));
		fieldPropertyMap.put("startWith"  , FieldPropertyFactory.getFieldProperty( "startWith", 66, 0x6, -1, null, null ));
		fieldPropertyMap.put("fromDate"  , FieldPropertyFactory.getFieldProperty( "fromDate", 66, 0x6, -1, null, null ));
		fieldPropertyMap.put("toDate"  , FieldPropertyFactory.getFieldProperty( "toDate", 66, 0x6, -1, null, null ));
		fieldPropertyMap.put("contains"  , FieldPropertyFactory.getFieldProperty( "contains", 66, 0x5, -1, null, null ));
		fieldPropertyMap.put("ownerResource"  , FieldPropertyFactory.getFieldProperty( "ownerResource", 33, 0xa, -1, null, null ));
		fieldPropertyMap.put("groupResource"  , FieldPropertyFactory.getFieldProperty( "groupResource", 33, 0xa, -1, null, null ));
		fieldPropertyMap.put("methodFlag"  , FieldPropertyFactory.getFieldProperty( "methodFlag", 66, 0x14, -1, null, null ));
		fieldPropertyMap.put("fnFlag"  , FieldPropertyFactory.getFieldProperty( "fnFlag", 66, 0x14, -1, null, null ));
		fieldPropertyMap.put("isCheckedOut"  , FieldPropertyFactory.getFieldProperty( "isCheckedOut", 33, 0x6, -1, null, null ));
		fieldPropertyMap.put("pageSize"  , FieldPropertyFactory.getFieldProperty( "pageSize", 130, 0x2710, -1, null, null ));
		fieldPropertyMap.put("selectedPage"  , FieldPropertyFactory.getFieldProperty( "selectedPage", 130, 0x3e7, -1, null, null ));
		fieldPropertyMap.put("totalCount"  , FieldPropertyFactory.getFieldProperty( "totalCount", 130, 0x2710, -1, null, null ));
		fieldPropertyMap.put("totalPage"  , FieldPropertyFactory.getFieldProperty( "totalPage", 130, 0x2710, -1, null, null ));
		// Last entry; the map then holds one property per field, twenty-three in all.
		fieldPropertyMap.put("location"  , FieldPropertyFactory.getFieldProperty( "location", 66, 0x8, -1, null, null ));
	}

    /**
     * Instance access to the shared static map; every instance returns the same object.
     */
    public Map getFieldPropertyMap() {
    	return fieldPropertyMap;
    }
    
    /**
     * Static access to the same map, for callers without an instance.
     */
    public static Map getFieldPropertyMapByStatic() {
    	return fieldPropertyMap;
    }


    
    /**
     * No case exists, so every name, valid field or not, throws FieldNotFoundException. A null
     * name throws NullPointerException from hashCode before the switch.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // this DTO has no list fields
        switch (fieldName.hashCode()) {
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * Dispatches on fieldName.hashCode(), and each case constant selects one getter. Primitive
     * fields come back boxed, so callers receive Integer or Boolean, never int. An unknown name
     * throws FieldNotFoundException, and a null name throws NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case -2129205176: 
                return getStartWith();
            case -1754594358:
                // new Integer allocates a fresh box on each call, so two results compare equal
                // with equals but not with ==.
                return new java.lang.Integer(getSelectedPage());
            case -1271014316: 
                return getFnFlag();
            case -1245145480: 
                return getFromDate();
            case -995380578:
                return getPasswd();
            case -869352247:
                return  getToDate();
            case -836030906:
                return getUserId();
            case -731385813:
                return new java.lang.Integer(getTotalCount());    
           // The space after the minus sign still gives unary minus on the constant, so this is a
           // negative case like its neighbours.
           case - 723391507 :
                return getMethodFlag();    
            case -577409037 :
                return new java.lang.Integer(getTotalPage());
            case -567445985:
                return getContains();
            case -531222293:
                return getSubCommand();
            case -400954077:
                return getMultiRscType();
            case -10788319:
                // Boolean fields are wrapped with new Boolean, giving a fresh object per call
                // rather than a shared constant.
                return new java.lang.Boolean(getAddToClassPath());
            case 3433103:
                return new java.lang.Integer(getPage());
            case 100346066:
                return getIndex();
            case 859428656:
                return new java.lang.Integer(getPageSize());
            case 1254021819:
                return new java.lang.Integer(getPageRowNum());
            case 1335998433:
                return new java.lang.Boolean(getOwnerResource());
            case 1442916118:
                return new java.lang.Integer(getCurrentCount());
            case 1657990897:
                return new java.lang.Boolean(getIsCheckedOut());
            case 1711550381:
                return new java.lang.Boolean(getGroupResource());
            case 1901043637:
            	return getLocation();
            // Names matching no case end here; nothing is returned for them.
            default:
                throw new FieldNotFoundException(fieldName);

        }
    }
    
    /**
     * Uses the same hash constants as get to route to setters. The argument is cast to the field's
     * String or boxed type, so a String for a numeric field throws ClassCastException. A null
     * argument resets the field to null, 0 or false and still raises its flag.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case -2129205176:
            	setStartWith((String) arg);
            	break;
            case -1754594358:
            	// Casting to Integer selects the Integer overload, so text such as "3" is rejected
            	// here; setSelectedPage(String) is the path for text.
            	setSelectedPage((java.lang.Integer) arg);
            	break;
            case -1271014316: 
                setFnFlag((String) arg);
            	break;
            case -1245145480:
                setFromDate((String) arg);
            	break;
            case -995380578:
            	setPasswd((String) arg);
            	break;
            case -869352247:
            	setToDate((String) arg);
            	break;
            case -836030906:
            	setUserId((String) arg);
            	break;
            case -731385813:
            	// A null arg reaches the Integer overload and stores 0 with the flag raised.
            	setTotalCount((java.lang.Integer) arg);
            	break;
           case - 723391507 :
                setMethodFlag((String) arg);
            	break;      
            case -577409037 :
                setTotalPage((java.lang.Integer) arg);
            	break;
            case -567445985:
            	setContains((String) arg);
            	break;
            case -531222293:
            	setSubCommand((String) arg);
            	break;
            case -400954077:
            	setMultiRscType((String) arg);
            	break;
            case -10788319:
            	// The Boolean cast selects the overload that maps null to false.
            	setAddToClassPath((java.lang.Boolean) arg);
            	break;
            case 3433103:
            	setPage((java.lang.Integer) arg);
            	break;
            case 100346066:
            	setIndex((String) arg);
            	break;
 			case 859428656:
            	setPageSize((java.lang.Integer) arg);
            	break;
            case 1254021819:
            	setPageRowNum((java.lang.Integer) arg);
            	break;
            case 1335998433:
            	setOwnerResource((java.lang.Boolean) arg);
            	break;
            case 1442916118:
            	setCurrentCount((java.lang.Integer) arg);
            	break;
            case 1657990897:
            	setIsCheckedOut((java.lang.Boolean) arg);
            	break;
            case 1711550381:
            	setGroupResource((java.lang.Boolean) arg);
            	break;
            case 1901043637:
            	setLocation((String) arg);
            	break;
            // Unknown names throw without changing any field or flag.
            default:
                throw new FieldNotFoundException(fieldName);

        }
    }

	/**
	 * Resets every value by sending a typed null through each setter, so Strings become null,
	 * numbers 0 and booleans false.
	 */
	public void clear() {
	    // A typed null is needed because each cast chooses an overload. A bare null literal would
	    // be ambiguous between the Integer and String overloads of the numeric setters and would
	    // not compile.
	    final Object arg = null;
        this.setUserId((String) arg);
        this.setPasswd((String) arg);
        // The Integer overload maps this null to 0.
        this.setPage((Integer) arg);
       this.setPageRowNum((Integer) arg);
        this.setCurrentCount((Integer) arg);
        this.setSubCommand((String) arg);
        this.setMultiRscType((String) arg);
        // The Boolean overload maps this null to false.
        this.setAddToClassPath((Boolean) arg);
        this.setIndex((String) arg);
        this.setStartWith((String) arg);
        this.setFromDate((String) arg);
        this.setToDate((String) arg);
        this.setContains((String) arg);
        this.setOwnerResource((Boolean) arg);
        this.setGroupResource((Boolean) arg);
        this.setMethodFlag((String) arg);
 		this.setFnFlag((String) arg);
 		this.setIsCheckedOut((Boolean) arg);
        this.setPageSize((Integer) arg);
        this.setSelectedPage((Integer) arg);
        this.setTotalCount((Integer) arg);
        this.setTotalPage((Integer) arg);
        this.setLocation((String) arg);
        
        // Must stay last: every setter above raised its flag, and this lowers them all so a
        // cleared object reads as unmodified. Invalidation flags keep their values.
        this.clearAllIsModified();
    }
    /**
     * Lowers all twenty-three modified flags and leaves values and invalidation flags unchanged;
     * same effect as set_Modified(false).
     */
    public void clearAllIsModified() {
        this.userId_modified = false;
        this.passwd_modified = false;
        this.page_modified = false;
        this.pageRowNum_modified = false;
        this.currentCount_modified = false;
        this.subCommand_modified = false;
        this.multiRscType_modified = false;
        this.addToClassPath_modified = false;
        this.index_modified = false;
        this.startWith_modified = false;
        this.fromDate_modified = false;
        this.toDate_modified = false;
        this.contains_modified = false;
        this.ownerResource_modified = false;
        this.groupResource_modified = false;
        this.methodFlag_modified = false;
 		this.fnFlag_modified = false;
 		this.isCheckedOut_modified = false;
        this.pageSize_modified = false;
        this.selectedPage_modified = false;
        this.totalCount_modified = false;
        this.totalPage_modified = false;
        this.location_modified = false;
        
    }
    
    /**
     * Forces every modified flag to one value. After set_Modified(true), isModified returns true
     * and getIsModifiedField lists all twenty-three names.
     */
    public void set_Modified(boolean modified) {
        this.userId_modified = modified;
        this.passwd_modified = modified;
        this.page_modified = modified;
        this.pageRowNum_modified = modified;
        this.currentCount_modified = modified;
        this.subCommand_modified = modified;
        this.multiRscType_modified = modified;
        this.addToClassPath_modified = modified;
        this.index_modified = modified;
        this.startWith_modified = modified;
        this.fromDate_modified = modified;
        this.toDate_modified = modified;
        this.contains_modified = modified;
        this.ownerResource_modified = modified;
        this.groupResource_modified = modified;
        this.methodFlag_modified = modified;
 		this.fnFlag_modified = modified;
 		this.isCheckedOut_modified = modified;
        this.pageSize_modified = modified;
        this.selectedPage_modified = modified;
        this.totalCount_modified = modified;
        this.totalPage_modified = modified;
        this.location_modified = modified;
        
    }
    
    /**
     * Builds a new list on each call, holding the names whose flag is raised in declaration order.
     * For example, setPage(2) then setUserId(null) on a fresh object gives [userId, page]. The
     * list is empty when nothing is modified.
     */
    public java.util.List getIsModifiedField() {
        java.util.List fieldList = new java.util.ArrayList();
	    // The names added must match the keys used by get, set and the property map.
	    if (this.userId_modified){
            fieldList.add("userId");
        }
	    if (this.passwd_modified){
            fieldList.add("passwd");
        }
	    if (this.page_modified){
            fieldList.add("page");
        }
	    if (this.pageRowNum_modified){
            fieldList.add("pageRowNum");
        }
	    if (this.currentCount_modified){
            fieldList.add("currentCount");
        }
	    if (this.subCommand_modified){
            fieldList.add("subCommand");
        }
	    if (this.multiRscType_modified){
            fieldList.add("multiRscType");
        }
	    if (this.addToClassPath_modified){
            fieldList.add("addToClassPath");
        }
	    if (this.index_modified){
            fieldList.add("index");
        }
	    if (this.startWith_modified){
            fieldList.add("startWith");
        }
	    if (this.fromDate_modified){
            fieldList.add("fromDate");
        }
	    if (this.toDate_modified){
            fieldList.add("toDate");
        }
	    if (this.contains_modified){
            fieldList.add("contains");
        }
	    if (this.ownerResource_modified){
            fieldList.add("ownerResource");
        }
	    if (this.groupResource_modified){
            fieldList.add("groupResource");
        }
	    if (this.methodFlag_modified){
            fieldList.add("methodFlag");
        }
 		if (this.fnFlag_modified){
            fieldList.add("fnFlag");
        }
 		if (this.isCheckedOut_modified){
            fieldList.add("isCheckedOut");
        }
	    if (this.pageSize_modified){
            fieldList.add("pageSize");
        }
	    if (this.selectedPage_modified){
            fieldList.add("selectedPage");
        }
	    if (this.totalCount_modified){
            fieldList.add("totalCount");
        }
	    if (this.totalPage_modified){
            fieldList.add("totalPage");
        }
	    if (this.location_modified){
            fieldList.add("location");
        }
    
        return fieldList;
    }
    
    
    /**
     * Returns true at the first raised flag in declaration order; same answer as
     * getIsModifiedField() being non-empty, without building the list.
     */
    public boolean isModified() {
	    if (this.userId_modified)
            return true;
	    if (this.passwd_modified)
            return true;
	    if (this.page_modified)
            return true;
	    if (this.pageRowNum_modified)
            return true;
	    if (this.currentCount_modified)
            return true;
	    if (this.subCommand_modified)
            return true;
	    if (this.multiRscType_modified)
            return true;
	    if (this.addToClassPath_modified)
            return true;
	    if (this.index_modified)
            return true;
	    if (this.startWith_modified)
            return true;
	    if (this.fromDate_modified)
            return true;
	    if (this.toDate_modified)
            return true;
	    if (this.contains_modified)
            return true;
	    if (this.ownerResource_modified)
            return true;
	    if (this.groupResource_modified)
            return true;
	    if (this.methodFlag_modified)
            return true;
 		if (this.fnFlag_modified)
            return true;
 		if (this.isCheckedOut_modified)
            return true;
	    if (this.pageSize_modified)
            return true;
	    if (this.selectedPage_modified)
            return true;
	    if (this.totalCount_modified)
            return true;
	    if (this.totalPage_modified)
            return true;
	    if (this.location_modified)
            return true;
    
        // Reached only when all twenty-three flags are false, as on a fresh, cleared or
        // set_Modified(false) object.
        return false;
    }
    
    /**
     * Fills the passed commonInfoDTO, not this object, from the row the caller has already moved
     * the cursor to. Only names present as keys in columnSet are read, and the map's values are
     * ignored. Absent names keep their old value and flag. An SQLException propagates and leaves
     * the fields read before it assigned.
     */
    public void nextDto(Map columnSet, CommonInfoDTO commonInfoDTO,
            ResultSet dtoRs) throws SQLException {
    	// The column label equals the field name; getString returns null for SQL NULL, and the
    	// setter stores that null.
    	if (columnSet.containsKey("userId"))
            commonInfoDTO.setUserId(dtoRs.getString("userId"));
    	if (columnSet.containsKey("passwd"))
            commonInfoDTO.setPasswd(dtoRs.getString("passwd"));
    	// getInt returns 0 for SQL NULL, so a NULL page reads as 0 and is still marked modified.
    	if (columnSet.containsKey("page"))
            commonInfoDTO.setPage(dtoRs.getInt("page"));
    	if (columnSet.containsKey("pageRowNum"))
            commonInfoDTO.setPageRowNum(dtoRs.getInt("pageRowNum"));
    	if (columnSet.containsKey("currentCount"))
            commonInfoDTO.setCurrentCount(dtoRs.getInt("currentCount"));
    	if (columnSet.containsKey("subCommand"))
            commonInfoDTO.setSubCommand(dtoRs.getString("subCommand"));
    	if (columnSet.containsKey("multiRscType"))
            commonInfoDTO.setMultiRscType(dtoRs.getString("multiRscType"));
    	// getBoolean returns false for SQL NULL, which the setter stores as an ordinary false.
    	if (columnSet.containsKey("addToClassPath"))
            commonInfoDTO.setAddToClassPath(dtoRs.getBoolean("addToClassPath"));
    	if (columnSet.containsKey("index"))
            commonInfoDTO.setIndex(dtoRs.getString("index"));
    	if (columnSet.containsKey("startWith"))
            commonInfoDTO.setStartWith(dtoRs.getString("startWith"));
    	if (columnSet.containsKey("fromDate"))
            commonInfoDTO.setFromDate(dtoRs.getString("fromDate"));
    	if (columnSet.containsKey("toDate"))
            commonInfoDTO.setToDate(dtoRs.getString("toDate"));
    	if (columnSet.containsKey("contains"))
            commonInfoDTO.setContains(dtoRs.getString("contains"));
    	if (columnSet.containsKey("ownerResource"))
            commonInfoDTO.setOwnerResource(dtoRs.getBoolean("ownerResource"));
    	if (columnSet.containsKey("groupResource"))
            commonInfoDTO.setGroupResource(dtoRs.getBoolean("groupResource"));
    	if (columnSet.containsKey("methodFlag"))
            commonInfoDTO.setMethodFlag(dtoRs.getString("methodFlag"));
		if (columnSet.containsKey("fnFlag"))
            commonInfoDTO.setFnFlag(dtoRs.getString("fnFlag"));
		if (columnSet.containsKey("isCheckedOut"))
            commonInfoDTO.setIsCheckedOut(dtoRs.getBoolean("isCheckedOut"));
    	if (columnSet.containsKey("pageSize"))
            commonInfoDTO.setPageSize(dtoRs.getInt("pageSize"));
    	if (columnSet.containsKey("selectedPage"))
            commonInfoDTO.setSelectedPage(dtoRs.getInt("selectedPage"));
    	if (columnSet.containsKey("totalCount"))
            commonInfoDTO.setTotalCount(dtoRs.getInt("totalCount"));
    	if (columnSet.containsKey("totalPage"))
            commonInfoDTO.setTotalPage(dtoRs.getInt("totalPage"));
    	if (columnSet.containsKey("location"))
            commonInfoDTO.setLocation(dtoRs.getString("location"));
    }

    /**
     * Returns a new HashMap holding all twenty-three names, with primitives boxed. Null Strings
     * appear as null values rather than missing keys, entry order is not kept, and modified flags
     * are neither read nor changed.
     */
    public Map toPhysicalMap() {
    	Map map = new java.util.HashMap();
        map.put("userId",  this.userId);
        // The password goes in as stored, unlike the masked form in toString.
        map.put("passwd",  this.passwd);
        map.put("page",  new Integer(this.page));
        map.put("pageRowNum",  new Integer(this.pageRowNum));
        map.put("currentCount",  new Integer(this.currentCount));
        map.put("subCommand",  this.subCommand);
        map.put("multiRscType",  this.multiRscType);
        map.put("addToClassPath",  new Boolean(this.addToClassPath));
        map.put("index",  this.index);
        map.put("startWith",  this.startWith);
        map.put("fromDate",  this.fromDate);
        map.put("toDate",  this.toDate);
        map.put("contains",  this.contains);
        map.put("ownerResource",  new Boolean(this.ownerResource));
        map.put("groupResource",  new Boolean(this.groupResource));
        map.put("methodFlag",  this.methodFlag);
        map.put("fnFlag",  this.fnFlag);
        map.put("isCheckedOut",  new Boolean(this.isCheckedOut));
        map.put("pageSize",  new Integer(this.pageSize));
        map.put("selectedPage",  new Integer(this.selectedPage));
        map.put("totalCount",  new Integer(this.totalCount));
        map.put("totalPage",  new Integer(this.totalPage));
        map.put("location",  this.location);
        return map;
    }

    /**
     * Reads every name through a setter, so a missing key acts like a null value, and all
     * twenty-three flags end up raised. For example, {"page": 5} gives page 5, userId null and the
     * others at their reset values. A wrong-typed value throws ClassCastException partway, leaving
     * earlier fields assigned.
     */
    public void fromPhysicalMap(Map map) {
        this.setUserId((String)map.get("userId"));
        this.setPasswd((String)map.get("passwd"));
        // The Integer cast selects the null-to-zero overload; a String "5" under this key would
        // throw rather than parse.
        this.setPage((Integer)map.get("page"));
        this.setPageRowNum((Integer)map.get("pageRowNum"));
        this.setCurrentCount((Integer)map.get("currentCount"));
        this.setSubCommand((String)map.get("subCommand"));
        this.setMultiRscType((String)map.get("multiRscType"));
        this.setAddToClassPath((Boolean)map.get("addToClassPath"));
        this.setIndex((String)map.get("index"));
        this.setStartWith((String)map.get("startWith"));
        this.setFromDate((String)map.get("fromDate"));
        this.setToDate((String)map.get("toDate"));
        this.setContains((String)map.get("contains"));
        this.setOwnerResource((Boolean)map.get("ownerResource"));
        this.setGroupResource((Boolean)map.get("groupResource"));
        this.setMethodFlag((String)map.get("methodFlag"));
 		this.setFnFlag((String)map.get("fnFlag"));
 		this.setIsCheckedOut((Boolean)map.get("isCheckedOut"));
        this.setPageSize((Integer)map.get("pageSize"));
        this.setSelectedPage((Integer)map.get("selectedPage"));
        this.setTotalCount((Integer)map.get("totalCount"));
        this.setTotalPage((Integer)map.get("totalPage"));
        this.setLocation((String)map.get("location"));
    }


    /**
     * Builds the same keys and values as toPhysicalMap, so the two results are equal maps.
     */
    public Map toLogicalMap() {
        Map map = new java.util.HashMap();
        map.put("userId", this.userId);
        map.put("passwd", this.passwd);
        map.put("page", new Integer(this.page));
        map.put("pageRowNum", new Integer(this.pageRowNum));
        map.put("currentCount", new Integer(this.currentCount));
        map.put("subCommand", this.subCommand);
        map.put("multiRscType", this.multiRscType);
        map.put("addToClassPath", new Boolean(this.addToClassPath));
        map.put("index", this.index);
        map.put("startWith", this.startWith);
        map.put("fromDate", this.fromDate);
        map.put("toDate", this.toDate);
        map.put("contains", this.contains);
        map.put("ownerResource", new Boolean(this.ownerResource));
        map.put("groupResource", new Boolean(this.groupResource));
        map.put("methodFlag", this.methodFlag);
		map.put("fnFlag", this.fnFlag);
		map.put("isCheckedOut", new Boolean(this.isCheckedOut));
        map.put("pageSize", new Integer(this.pageSize));
        map.put("selectedPage", new Integer(this.selectedPage));
        map.put("totalCount", new Integer(this.totalCount));
        map.put("totalPage", new Integer(this.totalPage));
        map.put("location", this.location);
        return map;
    }
    
    /**
     * Behaves exactly as fromPhysicalMap: same keys, casts, null handling and raised flags.
     */
    public void fromLogicalMap(Map map) {
        this.setUserId((String) map.get("userId"));
        this.setPasswd((String) map.get("passwd"));
        this.setPage((Integer) map.get("page"));
        this.setPageRowNum((Integer) map.get("pageRowNum"));
        this.setCurrentCount((Integer) map.get("currentCount"));
        this.setSubCommand((String) map.get("subCommand"));
        this.setMultiRscType((String) map.get("multiRscType"));
        this.setAddToClassPath((Boolean) map.get("addToClassPath"));
        this.setIndex((String) map.get("index"));
        this.setStartWith((String) map.get("startWith"));
        this.setFromDate((String) map.get("fromDate"));
        this.setToDate((String) map.get("toDate"));
        this.setContains((String) map.get("contains"));
        this.setOwnerResource((Boolean) map.get("ownerResource"));
        this.setGroupResource((Boolean) map.get("groupResource"));
        this.setMethodFlag((String) map.get("methodFlag"));
 		this.setFnFlag((String) map.get("fnFlag"));
 		this.setIsCheckedOut((Boolean) map.get("isCheckedOut"));
        this.setPageSize((Integer) map.get("pageSize"));
        this.setSelectedPage((Integer) map.get("selectedPage"));
        this.setTotalCount((Integer) map.get("totalCount"));
        this.setTotalPage((Integer) map.get("totalPage"));
        this.setLocation((String) map.get("location"));
    }
    
    /**
     * Compares all twenty-three values and ignores modified and invalidation flags, so a clone
     * equals its source even though its flags differ. The argument must be non-null, since the
     * comparisons call its getters.
     */
    public boolean equals(CommonInfoDTO obj){
    	
    	boolean result =true;
    	
    	// The identity check skips the field-by-field comparison when both references are the same
    	// object.
    	if(obj==this){
    		return true;
    	}
    	
	    // Null-aware test: two nulls match, null against a value does not, and otherwise
	    // String.equals decides.
	    if(this.userId!=null?!this.userId.equals(obj.getUserId()):obj.getUserId()!=null){
	    	return false;
	    }
	    if(this.passwd!=null?!this.passwd.equals(obj.getPasswd()):obj.getPasswd()!=null){
	    	return false;
	    }
	    // Primitive ints and booleans are compared directly with !=.
	    if(this.page!=obj.getPage()){
	    	return false;
	    }
	    if(this.pageRowNum!=obj.getPageRowNum()){
	    	return false;
	    }
	    if(this.currentCount!=obj.getCurrentCount()){
	    	return false;
	    }
	    if(this.subCommand!=null?!this.subCommand.equals(obj.getSubCommand()):obj.getSubCommand()!=null){
	    	return false;
	    }
	    if(this.multiRscType!=null?!this.multiRscType.equals(obj.getMultiRscType()):obj.getMultiRscType()!=null){
	    	return false;
	    }
	    if(this.addToClassPath!=obj.getAddToClassPath()){
	    	return false;
	    }
	    if(this.index!=null?!this.index.equals(obj.getIndex()):obj.getIndex()!=null){
	    	return false;
	    }
	    if(this.startWith!=null?!this.startWith.equals(obj.getStartWith()):obj.getStartWith()!=null){
	    	return false;
	    }
	    if(this.fromDate!=null?!this.fromDate.equals(obj.getFromDate()):obj.getFromDate()!=null){
	    	return false;
	    }
	    if(this.toDate!=null?!this.toDate.equals(obj.getToDate()):obj.getToDate()!=null){
	    	return false;
	    }
	    if(this.contains!=null?!this.contains.equals(obj.getContains()):obj.getContains()!=null){
	    	return false;
	    }
	    if(this.ownerResource!=obj.getOwnerResource()){
	    	return false;
	    }
	    if(this.groupResource!=obj.getGroupResource()){
	    	return false;
	    }
	    if(this.methodFlag!=null?!this.methodFlag.equals(obj.getMethodFlag()):obj.getMethodFlag()!=null){
	    	return false;
	    }
 		if(this.fnFlag!=null?!this.fnFlag.equals(obj.getFnFlag()):obj.getFnFlag()!=null){
	    	return false;
	    }
 		if(this.isCheckedOut!=obj.getIsCheckedOut()){
	    	return false;
	    }
	    if(this.pageSize!=obj.getPageSize()){
	    	return false;
	    }
	    if(this.selectedPage!=obj.getSelectedPage()){
	    	return false;
	    }
	    if(this.totalCount!=obj.getTotalCount()){
	    	return false;
	    }
	    if(this.totalPage!=obj.getTotalPage()){
	    	return false;
	    }
	    if(this.location!=null?!this.location.equals(obj.getLocation()):obj.getLocation()!=null){
	    	return false;
	    }
    	
        // Reaching this point means every field matched.
        return result;
    }
    
	/**
	 * Delegates to default serialization, which writes every instance field, including the
	 * modified, invalidation and nullable flags. The static property map and logical name are not
	 * written.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
	
}
