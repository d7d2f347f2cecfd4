package com.renmeno.proobject.batch.context;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.system.JobSystemHeader;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data object with three mapped fields (jobInfo, jobResponseCode, jobExecutionId), each with its
 * own modified flag. The custom map and jobSysHeader sit outside that scheme: clone, equals,
 * get/set and the map conversions ignore them, and toString shows only custom.
 */
@DataObject
public class JobContext extends com.renmeno.proobject.model.dataobject.DataObject
{
    // -------------------------------------------------------------------------
    // Instance Field 선언 영역
    // -------------------------------------------------------------------------

    /** 논리 DTO명 */
    private static final String DTO_LOGICAL_NAME = "JobContext";
    private JobSystemHeader jobSysHeader;


    public String getDtoLogicalName()
    {
        return DTO_LOGICAL_NAME;
    }
	
	/**
	 * ConcurrentHashMap rejects null keys and values, so the custom-data methods throw
	 * NullPointerException on either. Writing here never sets a modified flag.
	 */
	private final ConcurrentHashMap<String,String> custom = new ConcurrentHashMap<String,String>();

    /** serial version UID */
    private static final long serialVersionUID = 1L;

    /** jobInfo */
    private JobInfo jobInfo = new JobInfo();
    /** jobInfo 강제 Invalidation여부 */
    private boolean jobInfo_invalidation = false;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void setInvalidationJobInfo(final boolean invalidation)
    {
        this.jobInfo_invalidation = invalidation;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isInvalidationJobInfo()
    {
        return this.jobInfo_invalidation;
    }

    /** jobInfo 수정여부 */
    private boolean jobInfo_modified = false;
    /** jobResponseCode */
    private long jobResponseCode;
    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isModifiedJobInfo()
    {
        // True when the reference was replaced or the nested JobInfo reports its own change.
        // unModifiedJobInfo clears only the first, so this can stay true after it.
        if (this.jobInfo_modified)
        {
            return true;
        }

        if (this.jobInfo.isModified())
        {
            return true;
        }

        return false;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void unModifiedJobInfo()
    {
        this.jobInfo_modified = false;
    }

    /** jobInfo Getter 메소드 */
    public JobInfo getJobInfo()
    {
        return this.jobInfo;
    }

    /** jobInfo Setter 메소드 */
    public void setJobInfo(final JobInfo jobInfo)
    {
        // jobInfo is never null: a null argument becomes a fresh JobInfo, which lets the other
        // methods dereference it without checks.
        if (jobInfo == null)
        {
            this.jobInfo = new JobInfo();
        }
        else
        {
            this.jobInfo = jobInfo;
        }

        // Marked even when the same instance is set again.
        this.jobInfo_modified = true;
    }

    /** jobResponseCode 강제 Invalidation여부 */
    private boolean jobResponseCode_invalidation = false;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void setInvalidationJobResponseCode(final boolean invalidation)
    {
        this.jobResponseCode_invalidation = invalidation;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isInvalidationJobResponseCode()
    {
        return this.jobResponseCode_invalidation;
    }

    /** jobResponseCode 수정여부 */
    private boolean jobResponseCode_modified = false;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isModifiedJobResponseCode()
    {
        return this.jobResponseCode_modified;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void unModifiedJobResponseCode()
    {
        this.jobResponseCode_modified = false;
    }

    /** jobResponseCode Getter 메소드 */
    public long getJobResponseCode()
    {
        return this.jobResponseCode;
    }

    /** jobResponseCode Setter 메소드 */
    public void setJobResponseCode(final long jobResponseCode)
    {

        this.jobResponseCode = jobResponseCode;

        this.jobResponseCode_modified = true;
    }

    /**
     * jobResponseCode Setter 메소드 (Wrapper Object 인 경우 nullpointer가
     * 발생할 경우를 방지하기 위해 사용)
     */
    public void setJobResponseCode(final Long jobResponseCode)
    {

        // null maps to 0, so a cleared context and one holding 0 look the same.
        if (jobResponseCode == null)
        {
            this.jobResponseCode = 0;
        }
        else
        {
            this.jobResponseCode = jobResponseCode.longValue();
        }

        this.jobResponseCode_modified = true;
    }

    /**
     * jobResponseCode Setter 메소드 (String 인 경우 nullpointer가 발생할
     * 경우를 방지하기 위해 사용)
     */
    public void setJobResponseCode(final String jobResponseCode)
    {

        // null or "" gives 0. Other text goes to Long.parseLong, which throws
        // NumberFormatException on input such as "12a".
        if ((jobResponseCode == null) || (jobResponseCode.length() == 0))
        {
            this.jobResponseCode = 0;
        }
        else
        {
            this.jobResponseCode = Long.parseLong(jobResponseCode);
        }

        this.jobResponseCode_modified = true;
    }

    /** jobExecutionId */
    private String jobExecutionId = null;

    /** jobExecutionId Nullable 설정 여부 */
    private boolean jobExecutionId_nullable = true;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isNullableJobExecutionId()
    {
        return this.jobExecutionId_nullable;
    }

    /** jobExecutionId 강제 Invalidation여부 */
    private boolean jobExecutionId_invalidation = false;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void setInvalidationJobExecutionId(final boolean invalidation)
    {
        this.jobExecutionId_invalidation = invalidation;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isInvalidationJobExecutionId()
    {
        return this.jobExecutionId_invalidation;
    }

    /** jobExecutionId 수정여부 */
    private boolean jobExecutionId_modified = false;

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public boolean isModifiedJobExecutionId()
    {
        return this.jobExecutionId_modified;
    }

    /** 필드 레벨 Call By Reference 지정시 사용될 override 메소드 */
    public void unModifiedJobExecutionId()
    {
        this.jobExecutionId_modified = false;
    }

    /** jobExecutionId Getter 메소드 */
    public String getJobExecutionId()
    {
        return this.jobExecutionId;
    }

    /** jobExecutionId NVL(IFNULL) Getter 메소드 */
    public String getNvlJobExecutionId()
    {
        if (this.getJobExecutionId() == null)
        {
            // Substitutes EMPTY_STRING for null. The stored value stays null.
            return EMPTY_STRING;
        }
        return this.getJobExecutionId();
    }

    /** jobExecutionId Setter 메소드 */
    public void setJobExecutionId(final String jobExecutionId)
    {

        if (jobExecutionId == null)
        {
            this.jobExecutionId = null;
        }
        else
        {
            this.jobExecutionId = jobExecutionId;
        }

        this.jobExecutionId_modified = true;
    }

    @Override
    public Object clone()
    {
        // Copies through the setters, so every copied field is flagged modified on the new object.
        final JobContext copyObj = new JobContext();
        copyObj.clone(this);
        return copyObj;
    }

    /** <p>dto 필드별 내용을 복사한다.</p> */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _jobContext)
    {
        // Copying onto itself does nothing. Any other argument must be a JobContext or the cast
        // throws ClassCastException. jobInfo is copied through JobInfo.clone, while custom and
        // jobSysHeader are not copied.
        if (this == _jobContext)
        {
            return;
        }

        final JobContext __jobContext = (JobContext) _jobContext;

        //-----------------------------------------------------------------------
        // 필드별 내용 복사
        //-----------------------------------------------------------------------
        this.setJobInfo((JobInfo) __jobContext.getJobInfo().clone());
        this.setJobResponseCode(__jobContext.getJobResponseCode());
        this.setJobExecutionId(__jobContext.getJobExecutionId());
    }

    @Override
    public String toString()
    {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("jobInfo").append(" : ").append(this.jobInfo).append("\n");
        buffer.append("jobResponseCode").append(" : ").append(this.jobResponseCode).append("\n");
        buffer.append("jobExecutionId").append(" : ").append(this.jobExecutionId).append("\n");
        buffer.append("custom").append(" : ").append(this.custom).append("\n");

        return buffer.toString();
    }

    // -------------------------------------------------------------------------
    // FieldProperty Map
    // -------------------------------------------------------------------------
    private final static Map fieldPropertyMap = new LinkedHashMap(3);

    /**
     * One map is shared by every instance and returned as is by both getters, so a change made
     * through either getter is seen everywhere. LinkedHashMap keeps the fields in insertion order.
     */
    static
    {
        fieldPropertyMap.put("jobInfo", FieldPropertyFactory.getFieldProperty("jobInfo",
            2, -1, -1, null, "com.renmeno.proobject.batch.info.JobInfo"));
        fieldPropertyMap.put("jobResponseCode", FieldPropertyFactory.getFieldProperty("jobResponseCode", 98, 5, -1,
            null, null));
        fieldPropertyMap.put("jobExecutionId", FieldPropertyFactory.getFieldProperty("jobExecutionId", 66, 5, -1, null,
            null));

    }

    @Override
    public Map getFieldPropertyMap()
    {

        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }

    /**
     * @param fieldName 조회 대상 필드명
     * @return 특정 필드의 AbstractArrayList 를 반환한다.
     * @throws FieldNotFoundException 필드가 존재하지 않을 경우 발생
     **/
    public Object getAbstractArrayList(final String fieldName) throws FieldNotFoundException
    {

        // No field of this object is a list, so every name ends in FieldNotFoundException.
        switch (fieldName.hashCode()) {
            default:
                break;
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @param fieldName
     *            조회 대상 필드명
     * @return 특정 필드의 값을 반환한다.
     * @throws FieldNotFoundException
     *             필드가 존재하지 않을 경우 발생
     */
    public Object get(final String fieldName) throws FieldNotFoundException
    {

        // Dispatch is by String.hashCode alone, and the name is not compared after the hash
        // matches. jobResponseCode is returned boxed as Long.
        switch (fieldName.hashCode())
        {
            case -1438233077:
                return this.getJobInfo();
            case -776377813:
                return new Long(this.getJobResponseCode());
            case 720564822:
                return this.getJobExecutionId();
            default:
                break;
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @param fieldName
     *            설정 대상 필드명
     * @param arg
     *            값
     * @throws FieldNotFoundException
     *             필드가 존재하지 않을 경우 발생
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException
    {

        // Same hash dispatch as get. arg must have the field's type: jobResponseCode takes only a
        // Long (an Integer throws ClassCastException). A null arg resets the field through its
        // setter to a new JobInfo, 0 or null.
        switch (fieldName.hashCode())
        {
            case -1438233077:
                this.setJobInfo((JobInfo) arg);
                return;
            case -776377813:
                this.setJobResponseCode((Long) arg);
                return;
            case 720564822:
                this.setJobExecutionId((String) arg);
                return;
            default:
                break;
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * 모든 필드 값을 Null Setting, isModified 클리어를 수행한다.
     */
    public void clear()
    {

        // The typed casts pick the null-handling setter overloads. Those setters raise the
        // modified flags, so clearAllIsModified must run after them.
        Object arg = null;
        this.setJobInfo((JobInfo) arg);
        this.setJobResponseCode((Long) arg);
        this.setJobExecutionId((String) arg);

        this.clearAllIsModified();

    }

    /**
     * 모든 필드의 modified 여부를 초기화한다.
     */
    public void clearAllIsModified()
    {

        this.jobInfo_modified = false;
        // Also resets the flags inside the nested JobInfo.
        this.jobInfo.clearAllIsModified();
        this.jobResponseCode_modified = false;
        this.jobExecutionId_modified = false;
    }

    /**
     * 모든 필드의 modified 를 설정한다.
     * 
     * @param modified
     *            modified 여부
     */
    public void set_Modified(final boolean modified)
    {

        this.jobInfo_modified = modified;
        this.jobInfo.set_Modified(modified);
        this.jobResponseCode_modified = modified;
        this.jobExecutionId_modified = modified;
    }

    /**
     * @return 수정된 필드가 존재하는 경우 해당 필드명 List를 반환, 없는 경우는 empty List 반환
     */
    public List getIsModifiedField()
    {
        @SuppressWarnings("unchecked")
        final List fieldList = new ArrayList();

        // Names come out in a fixed order. For example, the list is [jobInfo, jobExecutionId] when
        // the response code is untouched.
        if (this.jobInfo_modified || this.jobInfo.isModified())
        {
            fieldList.add("jobInfo");
        }

        if (this.jobResponseCode_modified)
        {
            fieldList.add("jobResponseCode");
        }

        if (this.jobExecutionId_modified)
        {
            fieldList.add("jobExecutionId");
        }

        return fieldList;
    } // End method

    /**
     * @return Modified 여부
     */
    public boolean isModified()
    {

        if (this.jobInfo_modified)
        {
            return true;
        }

      if (this.jobInfo.isModified())
        {
            return true;
        }

        if (this.jobResponseCode_modified)
        {
            return true;
        }

        if (this.jobExecutionId_modified)
        {
            return true;
        }

        return false;

    } // End method

    /**
     * 각 필드별 nextDto 작업을 수행함
     * 
     * @param dtoRs
     */
    public void nextDto(final Map columnSet, final JobContext jobContext, final ResultSet dtoRs) throws SQLException
    {
        // Fills the passed jobContext, not this one, and only for columns present in columnSet.
        // jobInfo is never read from the ResultSet, and getLong gives 0 for SQL NULL.
        if (columnSet.containsKey("jobResponseCode"))
        {
            jobContext.setJobResponseCode(dtoRs.getLong("jobResponseCode"));
        }
        if (columnSet.containsKey("jobExecutionId"))
        {
            jobContext.setJobExecutionId(dtoRs.getString("jobExecutionId"));
        }
    }
    /**
     * 각 필드명과 값을 담은 Map을 반환한다. jobInfo는 JobInfo의 physical Map으로 저장된다.
     * 
     * @return 필드 값이 들어있는 Map
     */
    public Map toPhysicalMap()
    {
        final Map map = new HashMap();

        //-----------------------------------------------------------------------
        // 데이타 매핑
        //-----------------------------------------------------------------------
        map.put("jobInfo", this.jobInfo.toPhysicalMap());
        // jobResponseCode is always present, boxed.
        map.put("jobResponseCode", new Long(this.jobResponseCode));
        map.put("jobExecutionId", this.jobExecutionId);

        return map;
    }

    /**
     * Map 형태의 데이타를 DataObject 필드에 Setting 한다.
     * 
     * @param map
     *            : 필드 값이 들어있는 Map
     */
    public void fromPhysicalMap(final Map map)
    {
        // jobInfo is filled in place rather than replaced, so jobInfo_modified keeps its value. A
        // missing jobResponseCode becomes 0.
        this.getJobInfo().fromPhysicalMap((Map) map.get("jobInfo"));
        this.setJobResponseCode((Long) map.get("jobResponseCode"));
        this.setJobExecutionId((String) map.get("jobExecutionId"));
    }
    /**
     * DataObject화 했을 경우의 각 필드와 매칭되는 Map을 반환한다.
     * 
     * @return 필드 값이 들어있는 Map
     */
    public Map toLogicalMap()
    {
        // Same content as toPhysicalMap, including jobInfo in its physical form.
        final Map map = new HashMap();

        //-----------------------------------------------------------------------
        // 데이타 매핑
        //-----------------------------------------------------------------------
        map.put("jobInfo", this.jobInfo.toPhysicalMap());
        map.put("jobResponseCode", new Long(this.jobResponseCode));
        map.put("jobExecutionId", this.jobExecutionId);

        return map;
    }

    /**
     * DataObject화 했을 경우의 각 필드와 매칭되는 Map의 값을 DataObject 필드에 Setting 한다.
     * 설정한 Map의 필드명은 논리명이다.
     * 
     * @param map
     *            : 결과로 리턴받은 데이타가 들어있는 Map
     */
    public void fromLogicalMap(final Map map)
    {
        this.getJobInfo().fromLogicalMap((Map) map.get("jobInfo"));
        this.setJobResponseCode((Long) map.get("jobResponseCode"));
        this.setJobExecutionId((String) map.get("jobExecutionId"));
    }

    /** <p>비교하고자 하는 dto객체가 같은지 여부를 비교한다.</p> */
    public boolean equals(final JobContext obj)
    {
        // Overloads rather than overrides Object.equals, so collections and callers of
        // equals(Object) do not use it. A null obj throws NullPointerException. custom and
        // jobSysHeader are not compared.
        if (obj == this)
        {
            return true;
        }

        if (!this.getJobInfo().equals(obj.getJobInfo()))
        {
            return false;
        }
        if (this.jobResponseCode != obj.getJobResponseCode())
        {
            return false;
        }

        if (this.jobExecutionId != null)
        {
            if (!this.jobExecutionId.equals(obj.getJobExecutionId()))
            {
                return false;
            }
        }
        else if (obj.getJobExecutionId() != null)
        {
            return false;
        }
        return true;
    }

    private void writeObject(final ObjectOutputStream stream) throws IOException
    {
        // Default serialization, which also writes the custom map and jobSysHeader fields.
        stream.defaultWriteObject();
    }
    
	public void putCustomData(String key, String value) {
		custom.put(key, value);
	}
	
	public String putIfAbsentCustomData(String key, String value) {
		// When the key is present, returns the existing value and leaves it in place. Otherwise
		// stores value and returns null.
		return custom.putIfAbsent(key, value);
	}
	
	public String getCustomData(String key) {
		return custom.get(key);
	}

	public JobSystemHeader getJobSysHeader() {
		return jobSysHeader;
	}

	public void setJobSysHeader(JobSystemHeader jobSysHeader) {
		this.jobSysHeader = jobSysHeader;
	}
}
