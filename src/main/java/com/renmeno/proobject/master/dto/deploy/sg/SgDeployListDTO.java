package com.renmeno.proobject.master.dto.deploy.sg;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * App Deploy 배포 정보에 대한 DTO
 *  
 * @see			DataObject
 */
@DataObject
public class SgDeployListDTO extends com.renmeno.proobject.model.dataobject.DataObject
{
	private static final String DTO_LOGICAL_NAME = "SgDeployListDTO";
	private static final long serialVersionUID = 1L;
	/**
	 * DTO Logical Name get
	 * 
	 * @return Class Logical Name
	 */
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}
	
	/****************** Data Area *****************/	
	
	/** SgDeployDTO Insert/Update/Delete 플래그 */
	private boolean isModified = false;
	
    /** SgDeployDTO 리스트 데이터 변수 */
    private List< SgDeployDTO > SgDeployDTO = new ArrayList<>(50);
    
    /**
     * get SgDeployDTO List 
     * 
     * @return
     */
    public List< SgDeployDTO > getSgDeployDTOList() {
    	// This returns the live list. Changes made through it set none of the modified flags,
    	// although isModifiedSgDeployDTO still sees changes inside the elements.
    	return SgDeployDTO;
    }
    
    /**
     * SgDeployDTO Invalidation 변수
     */
    private boolean SgDeployDTO_invalidation = false;
    
    /**
     * SgDeployDTO Invalidation을 설정한다. 
     * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
     */
    public void setInvalidationSgDeployDTO(boolean invalidation) {
        SgDeployDTO_invalidation = invalidation;  
    }
    
    /**
     * SgDeployDTO의 Invalidation 여부를 반환한다.
     * @return Invalidation 여부
     */
    public boolean isInvalidationSgDeployDTO() {
    	return SgDeployDTO_invalidation;
    }
    
    /** SgDeployDTO 변수 Modified 플래그 */
    private boolean SgDeployDTO_modified = false;
    
    /**
     * SgDeployDTO 변수의 하위 데이터 Modified 여부를 체크한다.
     * @return 하위 데이타 수정 여부
     */
    public boolean isModifiedSgDeployDTO() {
    	// A true list flag ends the check without scanning the elements.
    	if (SgDeployDTO_modified)
    		return true;
    	
    	// The result is also true when the list itself is unchanged but any element reports
    	// isModified(). For example, a list of 3 where only element 2 was edited returns true.
    	for (int i=0; i < sizeSgDeployDTO(); i++) {
    		if (getSgDeployDTO(i).isModified())
        		return true;
    	}
        return false;  
    }
    
    /**
     * SgDeployDTO 변수 수정 여부를 초기화한다.
     */
    public void unModifiedSgDeployDTO() {
    	// Only the list flag is reset; element flags are left alone. isModifiedSgDeployDTO can
    	// therefore still return true afterwards.
    	SgDeployDTO_modified = false;
    }


    /**
     * SgDeployDTO 변수에 저장된 데이터를 모두 clear한다.
     */
    public void clearSgDeployDTO() {
    	// Clearing resets the list flag to false instead of marking it modified, and isModified is
    	// left as it was.
    	SgDeployDTO.clear();
    	
    	SgDeployDTO_modified = false;
    }

    /**
     * SgDeployDTO 변수 인덱스를 확장한다.
     * @param minCapacity
     */
    public void ensureCapacitySgDeployDTO(int minCapacity) {
    	((ArrayList< SgDeployDTO >)SgDeployDTO).ensureCapacity(minCapacity);
    }

    /**
     * SgDeployDTO 변수 저장소를 생성하며 엘리먼트를 지정 인자 값만큼 생성한다
     * 
     * @param size insert시킬 엘리먼트의 개수
     */
    public void createSgDeployDTO(int _size) {
    	((ArrayList< SgDeployDTO >)SgDeployDTO).ensureCapacity(_size);
        // This only grows the list. For example, with size 1 and _size 3 it appends 2 new
        // elements. With _size at or below the current size nothing is added and no flag changes.
        for (int i=SgDeployDTO.size();i<_size;i++) {
        	SgDeployDTO.add(new SgDeployDTO());
	    	// Only the list flag is set here; isModified keeps its previous value.
	    	SgDeployDTO_modified = true;
        }
    }
    
    /**
     * SgDeployDTO 변수 저장소를 생성한다.
     * @param _index 엔트리 인덱스
     * @return 현재 SgDeployListDTO
     */
    public SgDeployListDTO fillSgDeployDTO(int _index) {
    	// _index + 1 elements are needed so that _index itself becomes valid.
    	this.ensureCapacitySgDeployDTO(_index + 1);
    	// This pads with new objects from the current size up to _index. For example, with size 2
    	// and _index 4 it adds elements at 2, 3 and 4, so the size becomes 5. An index that
    	// already exists changes nothing.
    	for (int i=sizeSgDeployDTO();i<_index+1;i++) {
    		// Inserting at i equals appending, because i always equals the current size here.
    		SgDeployDTO.add(i, new SgDeployDTO());
    		SgDeployDTO_modified = true;
    	}
        return this;
    }

    /**
     * SgDeployDTO 변수의 사이즈를 반환한다.
     * @return SgDeployDTO 엘리먼트의 개수
     */
    public int sizeSgDeployDTO() {
    	return SgDeployDTO.size();
    }

    /**
     * SgDeployDTO 리스트 변수를 반환한다.
     * @return SgDeployDTO 값들의 Array
     */
    public SgDeployDTO[] getSgDeployDTO() {
        // The array is a new array sized to the list, but its elements are the same objects as in
        // the list.
        return SgDeployDTO.toArray(new SgDeployDTO[SgDeployDTO.size()]);
    }

    /**
     * SgDeployDTO 리스트 변수 중에서 해당 index에 있는 변수를 반환한다.
     * @param _index_0 index번째 위치한 엘리먼트
     * @return SgDeployDTO 엘리먼트
     */
    public SgDeployDTO getSgDeployDTO(int _index_0) {
        return SgDeployDTO.get(_index_0);
    }
    
    /**
     * 전달 받은 리스트 모두 셋팅한다.
     * List로 넘어오는 타입이 SgDeployDTO타입의 리스트를 넣어줌.
     * @param sgDeployDTO SgDeployDTO List 타입의 파라미터
     */
    public void setSgDeployDTO(List< SgDeployDTO > sgDeployDTO) {
    	// The list from getSgDeployDTOList() is the same list, so it is copied before the clear.
    	if (sgDeployDTO == SgDeployDTO)
    		sgDeployDTO = new ArrayList<SgDeployDTO>(sgDeployDTO);
    	SgDeployDTO.clear();
    	
        // A null list leaves the DTO empty, and neither modified flag is touched.
        if (sgDeployDTO == null) {
        	return;
        }

        int n = sgDeployDTO.size();
        for (int i = 0; i < n; i++) {
        	// Null entries become new SgDeployDTO objects, so this setter never stores null in the
        	// list. Non-null elements are stored as given, not copied.
        	if (sgDeployDTO.get(i) == null) {
        		SgDeployDTO.add(new SgDeployDTO());
        	} else {
        		SgDeployDTO.add(sgDeployDTO.get(i));
        	}
        }
        // Both flags are set even when the given list was empty.
        SgDeployDTO_modified = true;
        isModified = true;
    }
    
    /**
     * 전달 받은 리스트 모두 셋팅한다.
     * Array로 넘어오는 타입이 SgDeployDTO 배열로 넘어옴
     * @param sgDeployDTO SgDeployDTO의 Array값으로 들어오는 파라미터
     */
    public void setSgDeployDTO(SgDeployDTO[] sgDeployDTO) {
    	// The clear runs first, so a null array still empties the list.
    	SgDeployDTO.clear();
    	
        if (sgDeployDTO == null)
        	return;

        ((ArrayList< SgDeployDTO >)SgDeployDTO).ensureCapacity(sgDeployDTO.length);
        int n = sgDeployDTO.length;
        for (int i = 0; i < n; i++) {
        	// Null array slots become new SgDeployDTO objects, the same rule as the List overload.
        	if (sgDeployDTO[i] == null) {
        		SgDeployDTO.add(new SgDeployDTO());
        	} else {
        		SgDeployDTO.add(sgDeployDTO[i]);
        	}
        }
        SgDeployDTO_modified = true;
        isModified = true;
    }
    
    /**
     * SgDeployDTO 리스트 변수의 index자리에 특정 SgDeployDTO 값을 교체한다.
     * @param _index 교체할 엘리먼트의 index
     * @param _SgDeployDTO 엘리먼트의 값
     */
    public void setSgDeployDTO(int _index, SgDeployDTO _SgDeployDTO) {
    	// A null argument is replaced by a new SgDeployDTO. The index must already exist, as
    	// List.set requires.
    	if (_SgDeployDTO == null) {
    		SgDeployDTO.set(_index, new SgDeployDTO());
    	} else {
    		SgDeployDTO.set(_index, _SgDeployDTO);
    	}
    	SgDeployDTO_modified = true;
    	isModified = true;
    }
    
    /**
     * index 자리에 SgDeployDTO를 추가한다.
     * @param _index 엘리먼트의 index
     * @param _SgDeployDTO SgDeployDTO 엘리먼트
     */
    public void addSgDeployDTO(int _index, SgDeployDTO _SgDeployDTO) {
    	// The index may range from 0 to size inclusive; the elements after it shift right by one.
    	if (_SgDeployDTO == null) {
    		SgDeployDTO.add(_index, new SgDeployDTO());
    	} else {
    		SgDeployDTO.add(_index, _SgDeployDTO);
    	}
    	SgDeployDTO_modified = true;
    	isModified = true;
    }
    
    /**
     * SgDeployDTO를 제일 뒤에 추가한다.
     * @param SgDeployDTO 엘리먼트
     */
    public void addSgDeployDTO(SgDeployDTO _SgDeployDTO) {
    	if (_SgDeployDTO == null) {
    		SgDeployDTO.add(new SgDeployDTO());
    	} else {
    		SgDeployDTO.add(_SgDeployDTO);
    	}
    	SgDeployDTO_modified = true;
    	isModified = true;
    }
    
    /**
     * 인덱스 위치의 SgDeployDTO변수를 제거한다.
     * @param _index_0 index번째 위치한 엘리먼트
     * @return 제거된 SgDeployDTO 엘리먼트
     */
    public SgDeployDTO removeSgDeployDTO(int _index_0) {
    	// The flags are set before removal, so they stay true even when remove throws for a bad
    	// index.
    	SgDeployDTO_modified = true;
    	isModified = true;
        return SgDeployDTO.remove(_index_0);
    }
    
	/** 데이터 필드 - DeployID */
	private String deployRequestId = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean deployRequestId_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부 
	 */
	public boolean isNullableDeployRequestId() {
		// No method in this class changes this flag, so it keeps its initial value.
		return deployRequestId_nullable;
	}
	
	/** deployRequestId Invalidation 변수 */
	private boolean deployRequestId_invalidation = false;
	
	/**
	 * deployRequestId Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDeployRequestId(boolean invalidation ) {
		deployRequestId_invalidation = invalidation;  
	}
	
	/**
	 * deployRequestId의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDeployRequestId() {
		return deployRequestId_invalidation;
	}
	
	/** deployRequestId Modified 플래그 */
	private boolean deployRequestId_modified = false;
	
	/**
	 * deployRequestId 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDeployRequestId() {
		return deployRequestId_modified;
	}
	
	/**
	 * deployRequestId 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDeployRequestId() {
		deployRequestId_modified = false;
	}
	
	/**
	 * get(DeployID의 field Name)
	 * @return DeployID
	 */
	public String getDeployRequestId() {
		return deployRequestId;
	}
	
	/**
	 * getNvl(DeployID의 field Name));
	 * @return String
	 */
	public String getNvlDeployRequestId() {
		// This field starts as EMPTY_STRING and its setter maps null to EMPTY_STRING, so this
		// branch only matters if the field is set by other means.
		if (getDeployRequestId() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestId();
	}

	/**
	 * set(deployID의 field Name)
	 * @param deployRequestId
	 */
	public void setDeployRequestId(String _deployRequestId) {
		// A null argument is stored as EMPTY_STRING, so the setter never puts null into this
		// field.
		if (_deployRequestId == null) {
			this.deployRequestId = EMPTY_STRING;
		} else {
			this.deployRequestId = _deployRequestId;
		}
		this.deployRequestId_modified = true;
		isModified = true;
	}
	
	/** 데이터 필드 - 요청자 이름 */
	private String deployRequestName = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean deployRequestName_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부
	 */
	public boolean isNullableDeployRequestName() {
		return deployRequestName_nullable;
	}
	
	/** deployRequestName Invalidation 변수 */
	private boolean deployRequestName_invalidation = false;
	
	/**
	 * deployRequestName Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDeployRequestName(boolean invalidation ) {
		deployRequestName_invalidation = invalidation;  
	}
	
	/**
	 * deployRequestName의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDeployRequestName() {
		return deployRequestName_invalidation;
	}
	
	/** deployRequestName Modified 플래그 */
	private boolean deployRequestName_modified = false;
	
	/**
	 * deployRequestName 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDeployRequestName() {
		return deployRequestName_modified;
	}
	
	/**
	 * deployRequestName 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDeployRequestName() {
		deployRequestName_modified = false;
	}
	
	/**
	 * get(deployRequestName의 field Name)
	 * @return deployRequestName
	 */
	public String getDeployRequestName() {
		return deployRequestName;
	}
	
	/**
	 * getNvl(deployRequestName의 field Name));
	 * @return String
	 */
	public String getNvlDeployRequestName() {
		if (getDeployRequestName() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestName();
	}

	/**
	 * set(deployRequestName의 field Name)
	 * @param _deployRequestName
	 */
	public void setDeployRequestName(String _deployRequestName) {
		if (_deployRequestName == null) {
			this.deployRequestName = EMPTY_STRING;
		} else {
			this.deployRequestName = _deployRequestName;
		}
		this.deployRequestName_modified = true;
		isModified = true;
	}
	
	/** 데이터 필드 - 요청 시간 */
	private String deployRequestTime = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean deployRequestTime_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부
	 */
	public boolean isNullableDeployRequestTime() {
		return deployRequestTime_nullable;
	}
	
	/** deployRequestTime Invalidation 변수 */
	private boolean deployRequestTime_invalidation = false;
	
	/**
	 * deployRequestTime Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDeployRequestTime(boolean invalidation ) {
		deployRequestTime_invalidation = invalidation;  
	}
	
	/**
	 * deployRequestTime의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDeployRequestTime() {
		return deployRequestTime_invalidation;
	}
	
	/** deployRequestTime Modified 플래그 */
	private boolean deployRequestTime_modified = false;
	
	/**
	 * deployRequestTime 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDeployRequestTime() {
		return deployRequestTime_modified;
	}
	
	/**
	 * deployRequestTime 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDeployRequestTime() {
		deployRequestTime_modified = false;
	}
	
	/**
	 * get(deployRequestTime의 field Name)
	 * @return deployRequestTime
	 */
	public String getDeployRequestTime() {
		return deployRequestTime;
	}
	
	/**
	 * getNvl(deployRequestTime의 field Name));
	 * @return String
	 */
	public String getNvlDeployRequestTime() {
		if (getDeployRequestTime() == null) {
			return EMPTY_STRING;
		}
		return getDeployRequestTime();
	}

	/**
	 * set(deployRequestTime의 field Name)
	 * @param _deployRequestTime
	 */
	public void setDeployRequestTime(String _deployRequestTime) {
		if (_deployRequestTime == null) {
			this.deployRequestTime = EMPTY_STRING;
		} else {
			this.deployRequestTime = _deployRequestTime;
		}
		this.deployRequestTime_modified = true;
		isModified = true;
	}
	
	
	/** 데이터 필드 - 자원 타입 명 */
	private String resourceType = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean resourceType_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부
	 */
	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}
	
	/** resourceType Invalidation 변수 */
	private boolean resourceType_invalidation = false;
	
	/**
	 * resourceType Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationResourceType(boolean invalidation ) {
		resourceType_invalidation = invalidation;  
	}
	
	/**
	 * resourceType의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}
	
	/** resourceType Modified 플래그 */
	private boolean resourceType_modified = false;
	
	/**
	 * resourceType 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}
	
	/**
	 * resourceType 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedResourceType() {
		resourceType_modified = false;
	}
	
	/**
	 * get(resourceType의 field Name)
	 * @return resourceType
	 */
	public String getResourceType() {
		return resourceType;
	}
	
	/**
	 * getNvl(resourceType의 field Name));
	 * @return String
	 */
	public String getNvlResourceType() {
		if (getResourceType() == null) {
			return EMPTY_STRING;
		}
		return getResourceType();
	}

	/**
	 * set(resourceType의 field Name)
	 * @param _resourceType
	 */
	public void setResourceType(String _resourceType) {
		if (_resourceType == null) {
			this.resourceType = EMPTY_STRING;
		} else {
			this.resourceType = _resourceType;
		}
		this.resourceType_modified = true;
		isModified = true;
	}
	
	/** 데이터 필드 - 배포 단위 */
	private String deployUnit = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean deployUnit_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부
	 */
	public boolean isNullableDeployUnit() {
		return deployUnit_nullable;
	}
	
	/** deployUnit Invalidation 변수 */
	private boolean deployUnit_invalidation = false;
	
	/**
	 * deployUnit Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDeployUnit(boolean invalidation ) {
		deployUnit_invalidation = invalidation;  
	}
	
	/**
	 * deployUnit의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDeployUnit() {
		return deployUnit_invalidation;
	}
	
	/** deployUnit Modified 플래그 */
	private boolean deployUnit_modified = false;
	
	/**
	 * deployUnit 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDeployUnit() {
		return deployUnit_modified;
	}
	
	/**
	 * deployUnit 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDeployUnit() {
		deployUnit_modified = false;
	}
	
	/**
	 * get(deployUnit의 field Name)
	 * @return deployUnit
	 */
	public String getDeployUnit() {
		return deployUnit;
	}
	
	/**
	 * getNvl(deployUnit의 field Name));
	 * @return String
	 */
	public String getNvlDeployUnit() {
		if (getDeployUnit() == null) {
			return EMPTY_STRING;
		}
		return getDeployUnit();
	}

	/**
	 * set(deployUnit의 field Name)
	 * @param deployUnit
	 */
	public void setDeployUnit(String _deployUnit) {
		if (_deployUnit == null) {
			this.deployUnit = EMPTY_STRING;
		} else {
			this.deployUnit = _deployUnit;
		}
		this.deployUnit_modified = true;
		isModified = true;
	}
	
	
	/** 데이터 필드 - 배포 타입 */
	private String deployType = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean deployType_nullable = false;
	/**
	 * Null 허용 여부를 반환한다.
	 * @return 필드 Null 허용 여부
	 */
	public boolean isNullableDeployType() {
		return deployType_nullable;
	}
	
	/** deployType Invalidation 변수 */
	private boolean deployType_invalidation = false;
	
	/**
	 * deployType Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDeployType(boolean invalidation ) {
		deployType_invalidation = invalidation;  
	}
	
	/**
	 * deployType의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDeployType() {
		return deployType_invalidation;
	}
	
	/** deployType Modified 플래그 */
	private boolean deployType_modified = false;
	
	/**
	 * deployType 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDeployType() {
		return deployType_modified;
	}
	
	/**
	 * deployType 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDeployType() {
		deployType_modified = false;
	}
	
	/**
	 * get(deployType의 field Name)
	 * @return deployType
	 */
	public String getDeployType() {
		return deployType;
	}
	
	/**
	 * getNvl(deployType의 field Name));
	 * @return String
	 */
	public String getNvlDeployType() {
		if (getDeployType() == null) {
			return EMPTY_STRING;
		}
		return getDeployType();
	}

	/**
	 * set(deployType의 field Name)
	 * @param deployType
	 */
	public void setDeployType(String _deployType) {
		if (_deployType == null) {
			this.deployType = EMPTY_STRING;
		} else {
			this.deployType = _deployType;
		}
		this.deployType_modified = true;
		isModified = true;
	}
	
	/** 데이터 필드 */
	private Integer applicationConfigIndex = null;
	/** Data Nullable 여부 (기본값은 true) */
	private boolean applicationConfigIndex_nullable = true;
	/**
	 * Null 허용여부를 반환한다.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableApplicationConfigIndex() {
		return applicationConfigIndex_nullable;
	}
	
	
	/** applicationConfigIndex Invalidation 변수 */
	private boolean applicationConfigIndex_invalidation = false;
	
	/**
	 * applicationConfigIndex Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationApplicationConfigIndex(boolean invalidation ) {
		applicationConfigIndex_invalidation = invalidation;
	}
		
	/**
	 * applicationConfigIndex의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationApplicationConfigIndex() {
		return applicationConfigIndex_invalidation;
	}
	
	/** applicationConfigIndex Modified 플래그 */
	private boolean applicationConfigIndex_modified = false;
	
	/**
	 * applicationConfigIndex 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedApplicationConfigIndex() {
		return applicationConfigIndex_modified;
	}
	
	/**
	 * applicationConfigIndex 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedApplicationConfigIndex() {
		applicationConfigIndex_modified = false;
	}

	/**
	 * get(applicationConfigIndex의 field Name)
	 * @return Integer applicationConfigIndex
	 */
	public Integer getApplicationConfigIndex() {
		return applicationConfigIndex;
	}
	
	/**
	 * getNvl(applicationConfigIndex의 field Name));
	 * @return Integer
	 */
	public Integer getNvlApplicationConfigIndex() {
		if (getApplicationConfigIndex() == null) {
			return ZERO_INTEGER;
		}
		return getApplicationConfigIndex();
	}
	
	/**
	 * set(applicationConfigIndex의 field Name)
	 * @param _applicationConfigIndex
	 */
	public void setApplicationConfigIndex(Integer _applicationConfigIndex) {
		// Unlike the String fields above, null is kept as null here. getNvl then reports
		// ZERO_INTEGER in its place.
		if (_applicationConfigIndex == null) {
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = _applicationConfigIndex;
		}
		this.applicationConfigIndex_modified = true;
		isModified = true;
	}
	
	/**
	 * set applicationConfigIndex(applicationConfigIndex의 field Name)
	 * @param _applicationConfigIndex applicationConfigIndex
	 */
	public void setApplicationConfigIndex(int _applicationConfigIndex) {
		this.applicationConfigIndex = new Integer(_applicationConfigIndex);
		this.applicationConfigIndex_modified = true;
		isModified = true;
	}
	
	/**
	 * set applicationConfigIndex(applicationConfigIndex의 field Name)
	 * @param _applicationConfigIndex String 타입의 파라미터
	 */
	public void setApplicationConfigIndex(String _applicationConfigIndex) {
		// Null and "" both clear the field to null. Any other text must parse as an int, for
		// example "7" becomes 7, otherwise the Integer constructor throws NumberFormatException.
		if (_applicationConfigIndex == null || _applicationConfigIndex.length() == 0) {
			this.applicationConfigIndex = null;
		} else {
			this.applicationConfigIndex = new Integer(_applicationConfigIndex);
		}
		this.applicationConfigIndex_modified = true;
		isModified = true;
	}
	
	
	/** 데이터 필드 */
	private String applicationName = null;
	/** Data Nullable 여부 (기본값은 true) */
	private boolean applicationName_nullable = true;
	/**
	 * Null 허용여부를 반환한다.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}
	
	
	/** applicationName Invalidation 변수 */
	private boolean applicationName_invalidation = false;
	
	/**
	 * applicationName Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationApplicationName(boolean invalidation ) {
		applicationName_invalidation = invalidation;
	}
		
	/**
	 * applicationName의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}
	
	/** applicationName Modified 플래그 */
	private boolean applicationName_modified = false;
	
	/**
	 * applicationName 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}
	
	/**
	 * applicationName 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}

	/**
	 * get(applicationName의 field Name)
	 * @return String applicationName
	 */
	public String getApplicationName() {
		return applicationName;
	}
	
	/**
	 * getNvl(applicationName의 field Name));
	 * @return String
	 */
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationName();
	}
	
	/**
	 * set(applicationName의 field Name)
	 * @param _applicationName
	 */
	public void setApplicationName(String _applicationName) {
		// For this field null is kept as null, not mapped to EMPTY_STRING.
		if (_applicationName == null) {
			this.applicationName = null;
		} else {
			this.applicationName = _applicationName;
		}
		this.applicationName_modified = true;
		isModified = true;
	}
	
	/** 애플리케이션 논리명에 대한 필드 */
	private String applicationLogicalName = null;
	/** Data Nullable 여부 (기본값은 true) */
	private boolean applicationLogicalName_nullable = true;
	/**
	 * Null 허용하는 지 여부.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableApplicationLogicalName() {
		// This returns the flag of applicationName, not applicationLogicalName_nullable.
		return applicationName_nullable;
	}
	
	
	/** applicationLogicalName Invalidation 변수 */
	private boolean applicationLogicalName_invalidation = false;
	
	/**
	 * applicationLogicalName Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationApplicationLogicalName(boolean invalidation ) {
		applicationLogicalName_invalidation = invalidation;
	}
		
	/**
	 * applicationLogicalName의 Invalidation 여부를 반환함.
	 * @return
	 */
	public boolean isInvalidationApplicationLogicalName() {
		return applicationLogicalName_invalidation;
	}
	
	/** applicationLogicalName Modified 플래그 */
	private boolean applicationLogicalName_modified = false;
	
	/**
	 * applicationLogicalName 변수 수정 여부를 반환함.
	 * @return
	 */
	public boolean isModifiedApplicationLogicalName() {
		return applicationLogicalName_modified;
	}
	
	/**
	 * applicationLogicalName 변수 수정 여부를 초기화함.
	 */
	public void unModifiedApplicationLogicalName() {
		applicationLogicalName_modified = false;
	}

	/**
	 * get(applicationLogicalName의 field Name)
	 * 
	 * @return String applicationLogicalName
	 */
	public String getApplicationLogicalName() {
		return applicationLogicalName;
	}
	
	/**
	 * getNvl(applicationLogicalName의 field Name));
	 * @return String applicationLogicalName
	 */
	public String getNvlApplicationLogicalName() {
		if (getApplicationLogicalName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationLogicalName();
	}
	
	/**
	 * set(applicationLogicalName 타입의 필드 명)
	 * 
	 * @param _applicationLogicalName
	 */
	public void setApplicationLogicalName(String _applicationLogicalName) {
		// Null is kept as null for this field.
		if (_applicationLogicalName == null) {
			this.applicationLogicalName = null;
		} else {
			this.applicationLogicalName = _applicationLogicalName;
		}
		this.applicationLogicalName_modified = true;
		isModified = true;
	}
	
	/** 자원 ID 지정 변수 */
	private String appResourceId = EMPTY_STRING;
	/** Data Nullable 여부 */
	private boolean appResourceId_nullable = false;
	/**
	 * Null 허용하는 지 여부.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableAppResourceId() {
		return appResourceId_nullable;
	}
	
	
	/** appResourceId Invalidation 변수 */
	private boolean appResourceId_invalidation = false;
	
	/**
	 * appResourceId Invalidation을 설정한다.
	 * 
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationAppResourceId(boolean invalidation ) {
		appResourceId_invalidation = invalidation;
	}
		
	/**
	 * appResourceId의 Invalidation 여부를 반환함.
	 * 
	 * @return
	 */
	public boolean isInvalidationAppResourceId() {
		return appResourceId_invalidation;
	}
	
	/** appResourceId 변수 Modified 플래그 */
	private boolean appResourceId_modified = false;
	
	/**
	 * appResourceId 변수 수정 여부를 반환함.
	 * @return
	 */
	public boolean isModifiedAppResourceId() {
		return appResourceId_modified;
	}
	
	/**
	 * appResourceId 변수 수정 여부를 초기화함.
	 */
	public void unModifiedAppResourceId() {
		appResourceId_modified = false;
	}

	/**
	 * get(appResourceId의 field Name)
	 * @return String appResourceId
	 */
	public String getAppResourceId() {
		return appResourceId;
	}
	
	/**
	 * getNvl(appResourceId의 field Name));
	 * @return String
	 */
	public String getNvlAppResourceId() {
		if (getAppResourceId() == null) {
			return EMPTY_STRING;
		}
		return getAppResourceId();
	}
	
	/**
	 * set(appResourceId의 field Name)
	 * 
	 * @param _appResourceId
	 */
	public void setAppResourceId(String _appResourceId) {
		// For this field null is mapped to EMPTY_STRING.
		if (_appResourceId == null) {
			this.appResourceId = EMPTY_STRING;
		} else {
			this.appResourceId = _appResourceId;
		}
		this.appResourceId_modified = true;
		isModified = true;
	}
	
	/** Global Deploy Version 변수 */
	private long globalDeployVersion;
	
	/**
	 * globalDeployVersion Invalidation을 설정한다.
	 * 
	 * @param invalidation
	 */
	public void setInvalidationGlobalDeployVersion(boolean invalidation ) {
		globalDeployVersion_invalidation = invalidation;
	}
		
	/**
	 * globalDeployVersion의 Invalidation 여부를 반환함.
	 * 
	 * @return
	 */
	public boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}
	
	/** globalDeployVersion Modified 플래그 */
	private boolean globalDeployVersion_modified = false;
	
	/**
	 * globalDeployVersion 변수 수정 여부를 반환함.
	 * 
	 * @return
	 */
	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}
	
	/**
	 * globalDeployVersion 변수 수정 여부를 초기화함.
	 */
	public void unModifiedGlobalDeployVersion() {
		globalDeployVersion_modified = false;
	}
	
	/** globalDeployVersion Invalidation 변수 */
	private boolean globalDeployVersion_invalidation = false;
	
	/**
	 * get(globalDeployVersion의 field Name)
	 * 
	 * @return long globalDeployVersion
	 */
	public long getGlobalDeployVersion() {
		// This is a primitive, so it is 0 until set and can never be null.
		return globalDeployVersion;
	}
	
	/**
	 * set(globalDeployVersion의 field Name)
	 * 
	 * @param globalDeployVersion
	 */
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified = true;
		isModified = true;
	}

	/**
	 * set(globalDeployVersion의 field Name)
	 * 
	 * @param globalDeployVersion
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		// A null Long is stored as 0, because the field cannot hold null.
		if (globalDeployVersion == null) {
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion = globalDeployVersion;
		}
		this.globalDeployVersion_modified = true;
		isModified = true;
	}
	
	/**
	 * set(globalDeployVersion의 field Name)
	 * 
	 * @param _globalDeployVersion
	 */
	public void setGlobalDeployVersion(String _globalDeployVersion) {
		// Null and "" both become 0. Other text must parse as a long, for example "42" becomes
		// 42L; text with spaces or letters throws NumberFormatException.
		if (_globalDeployVersion == null || _globalDeployVersion.length() == 0) {
			this.globalDeployVersion = 0;
		} else {
			this.globalDeployVersion =  Long.parseLong(_globalDeployVersion);
		}
		this.globalDeployVersion_modified = true;
		isModified = true;
	}
	
	/** 시스템 파라미터 Index 필드 */
	private Integer systemParameterIndex = null;
	/** Data Nullable 여부 */
	private boolean systemParameterIndex_nullable = true;
	/**
	 * Null 허용하는 지 여부를 반환함.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableSystemParameterIndex() {
		return systemParameterIndex_nullable;
	}
	
	/** systemParameterIndex Invalidation 변수 */
	private boolean systemParameterIndex_invalidation = false;
	
	/**
	 * systemParameterIndex Invalidation을 설정한다.
	 * 
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationSystemParameterIndex(boolean invalidation ) {
		systemParameterIndex_invalidation = invalidation;
	}
		
	/**
	 * systemParameterIndex의 Invalidation 여부를 반환한다.
	 * 
	 * @return
	 */
	public boolean isInvalidationSystemParameterIndex() {
		return systemParameterIndex_invalidation;
	}
	
	/** systemParameterIndex Modified 플래그 */
	private boolean systemParameterIndex_modified = false;
	
	/**
	 * systemParameterIndex 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedSystemParameterIndex() {
		return systemParameterIndex_modified;
	}
	
	/**
	 * systemParameterIndex 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedSystemParameterIndex() {
		systemParameterIndex_modified = false;
	}

	/**
	 * get(systemParameterIndex의 field Name)
	 * @return Integer systemParameterIndex
	 */
	public Integer getSystemParameterIndex() {
		return systemParameterIndex;
	}
	
	/**
	 * getNvl(systemParameterIndex의 field Name));
	 * @return Integer
	 */
	public Integer getNvlSystemParameterIndex() {
		if (getSystemParameterIndex() == null) {
			return ZERO_INTEGER;
		}
		return getSystemParameterIndex();
	}
	
	/**
	 * set(systemParameterIndex의 field Name)
	 * 
	 * @param _systemParameterIndex
	 */
	public void setSystemParameterIndex(Integer _systemParameterIndex) {
		// Null is kept as null; getNvl reports ZERO_INTEGER in its place.
		if (_systemParameterIndex == null) {
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = _systemParameterIndex;
		}
		this.systemParameterIndex_modified = true;
		isModified = true;
	}
	
	/**
	 * set(systemParameterIndex의 field Name)
	 * 
	 * @param _systemParameterIndex
	 */
	public void setSystemParameterIndex(int _systemParameterIndex) {
		this.systemParameterIndex = new Integer(_systemParameterIndex);
		this.systemParameterIndex_modified = true;
		isModified = true;
	}
	
	/**
	 * set(systemParameterIndex의 field Name)
	 * 
	 * @param _systemParameterIndex
	 */
	public void setSystemParameterIndex(String _systemParameterIndex) {
		// Null and "" both become null. Other text must parse as an int or a NumberFormatException
		// is thrown.
		if (_systemParameterIndex == null || _systemParameterIndex.length() == 0) {
			this.systemParameterIndex = null;
		} else {
			this.systemParameterIndex = new Integer(_systemParameterIndex);
		}
		this.systemParameterIndex_modified = true;
		isModified = true;
	}
	
	/****** StringArrayList *****//** 데이터 필드 */
	private StringArrayList nodeId = new StringArrayList();
	
	/**
	 * get StringArrayList
	 * @return
	 */
	public StringArrayList getNodeIdList() {
		// This returns the live list. Changes made through it set no modified flag.
		return nodeId;
	}
	
	/** Data Nullable 여부 (기본값은 true) */
	private boolean nodeId_nullable = true;
	/**
	 * Null 허용하는 지 여부.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableNodeId() {
		return nodeId_nullable;
	}
	
	/**
	 * nodeId Invalidation 변수
	 */
	private boolean nodeId_invalidation = false;
	
	/**
	 * nodeId Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationNodeId(boolean invalidation) {
		nodeId_invalidation = invalidation;
	}
	
	/**
	 * nodeId의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationNodeId() {
		return nodeId_invalidation;
	}
	
	/** nodeId 변수 Modified 플래그 */
	private boolean nodeId_modified = false;
	
	/**
	 * nodeId 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedNodeId() {
		return nodeId_modified;
	}
	
	/**
	 * nodeId 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedNodeId() {
		nodeId_modified = false;
	}
	
	/**
	 * nodeId 변수에 저장된 데이터를 모두 clear한다.
	 */
	public void clearNodeId() {
		nodeId.clear();
		
		// Clearing resets the flag to false instead of marking it modified; isModified is
		// unchanged.
		nodeId_modified = false;
	}
	
	/**
	 * nodeId 변수 인덱스를 확장한다.
	 * @param minCapacity
	 */
	public void ensureCapacityNodeId(int minCapacity) {
		nodeId.ensureCapacity(minCapacity);
	}
	
	/**
	 * nodeId 변수 저장소를 생성하며 엘리먼트를 지정 인자 값만큼 생성한다
	 * 
	 * @param size insert시킬 엘리먼트의 개수
	 */
	public void createNodeId(int _size) {
		nodeId.create(_size);
		// Only the field flag is set; isModified keeps its previous value.
		nodeId_modified = true;
	}
	
	/**
	 * nodeId 변수 저장소를 생성한다.
	 * @param _index_0 엔트리 인덱스
	 * @return 현재 SgDeployListDTO
	 */
	public SgDeployListDTO fillNodeId(int _index_0) {
		// _index_0 + 1 entries are needed so that _index_0 itself becomes valid.
		this.ensureCapacityNodeId(_index_0 + 1);
		for (int i=sizeNodeId();i<_index_0+1;i++) {
			// Padding entries are null here, unlike the SgDeployDTO list, which pads with new
			// objects. getNvlNodeId maps them to EMPTY_STRING.
			nodeId.add(i, null);
			nodeId_modified=true;
		}
		return this;
	}
	
	/**
	 * nodeId 변수의 사이즈를 반환
	 * @return String 컬럼의 개수
	 */
	public int sizeNodeId() {
		return nodeId.size();
	}
	
	/**
	 * nodeId 리스트 변수를 반환한다.
	 * @return String 값들의 Array
	 */
	public String[] getNodeId() {
		return nodeId.toArray();
	}
	
	/**
	 * nodeId 리스트 변수 중에서 해당 index에 있는 변수를 반환한다.
	 * @param _index_0 index번째 위치한 엘리먼트
	 * @return String 엘리먼트
	 */
	public String getNodeId(int _index_0) {
		return nodeId.get(_index_0);
	}
	
	/**
	 * nodeId 리스트 변수 중에서 해당 index에 있는 변수를 반환한다.
	 * @param _index_0 index번째 위치한 엘리먼트
	 * @return String 엘리먼트
	 */
	public String getNvlNodeId(int _index_0) {
		// A null entry, such as one left by fillNodeId, is returned as EMPTY_STRING.
		if (getNodeId(_index_0) == null) {
			return EMPTY_STRING;
		}
		return getNodeId(_index_0);
	}
	
	/**
	 * 전달 받은 nodeId 배열을 모두 셋팅한다.
	 * Array로 넘어오는 타입이 String 배열로 넘어옴
	 * @param nodeId 파라미터
	 */
	public void setNodeId(String[] nodeId) {
		this.nodeId.clear();
		if (nodeId == null)
			return;
		
		this.nodeId.ensureCapacity(nodeId.length);
		int n = nodeId.length;
		for (int i = 0; i < n; i++) {
			// Null entries are kept as null, unlike the SgDeployDTO setters.
			if (nodeId[i] == null) {
				this.nodeId.add(null);
			} else {
				this.nodeId.add(nodeId[i]);
			}
		}
		nodeId_modified = true;
		isModified = true;
	}
	
	/**
	 * nodeId 리스트 변수의 index자리에 특정 nodeId 값을 교체한다.
	 * @param _index_0 교체할 엘리먼트의 index
	 * @param _nodeId 엘리먼트의 값
	 */
	public void setNodeId(int _index_0, String _nodeId) {
		if (_nodeId == null) {
			this.nodeId.set(_index_0, null);
		} else {
			this.nodeId.set(_index_0, _nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	
	/**
	 * index 자리에 nodeId를 추가한다.
	 * @param _index_0 엘리먼트의 index
	 * @param _nodeId String엘리먼트
	 */
	public void addNodeId(int _index_0, String _nodeId) {
		if (_nodeId == null) {
			this.nodeId.add(_index_0, null);
		} else {
			this.nodeId.add(_index_0, _nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	
	/**
	 * nodeId 제일 뒤에 추가한다.
	 * @param nodeId String엘리먼트
	 */
	public void addNodeId(String nodeId) {
		if (nodeId == null) {
			this.nodeId.add(null);
		} else {
			this.nodeId.add(nodeId);
		}
		nodeId_modified = true;
		isModified = true;
	}
	
	/**
	 * 인덱스 위치의 nodeId변수를 제거한다.
	 * @param _index_0 index번째 위치한 엘리먼트
	 * @return 제거된 nodeId 엘리먼트
	 */
	public String removeNodeId(int _index_0) {
		// The flags are set before removal, so they stay true even if the removal throws.
		nodeId_modified = true;
		isModified = true;
		return nodeId.remove(_index_0);
	}
	
	/** 애플리케이션 XML 배포 여부 필드 */
	private boolean appXmlDeploy;
	
	/**
	 * appXmlDeploy Invalidation을 설정한다.
	 * 
	 * @param invalidation
	 */
	public void setInvalidationAppXmlDeploy(boolean invalidation ) {
		appXmlDeploy_invalidation = invalidation;
	}
		
	/**
	 * appXmlDeploy의 Invalidation 여부를 반환한다.
	 * 
	 * @return
	 */
	public boolean isInvalidationAppXmlDeploy() {
		return appXmlDeploy_invalidation;
	}
	
	/** appXmlDeploy Modified 플래그 */
	private boolean appXmlDeploy_modified = false;
	
	/**
	 * appXmlDeploy 변수 수정 여부를 반환한다.
	 * 
	 * @return
	 */
	public boolean isModifiedAppXmlDeploy() {
		return appXmlDeploy_modified;
	}
	
	/**
	 * appXmlDeploy 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedAppXmlDeploy() {
		appXmlDeploy_modified = false;
	}
	
	/** appXmlDeploy Invalidation 변수 */
	private boolean appXmlDeploy_invalidation = false;
	
	/**
	 * get(appXmlDeploy의 field Name)
	 * 
	 * @return boolean appXmlDeploy
	 */
	public boolean getAppXmlDeploy() {
		return appXmlDeploy;
	}
	
	/**
	 * set(appXmlDeploy의 field Name)
	 * 
	 * @param appXmlDeploy
	 */
	public void setAppXmlDeploy(boolean appXmlDeploy) {
		this.appXmlDeploy = appXmlDeploy;
		this.appXmlDeploy_modified = true;
		isModified = true;
	}

	/**
	 * set(appXmlDeploy의 field Name)
	 * 
	 * @param appXmlDeploy
	 */
	public void setAppXmlDeploy(Boolean appXmlDeploy) {
		// A null Boolean is stored as false, because the field is a primitive.
		if (appXmlDeploy == null) {
			this.appXmlDeploy = false;
		} else {
			this.appXmlDeploy = appXmlDeploy;
		}
		this.appXmlDeploy_modified = true;
		isModified = true;
	}
	
	/** 설명 필드 */
	private String description = null;
	/** Data Nullable 여부 (기본값은 true) */
	private boolean description_nullable = true;
	/**
	 * Null 허용하는 지 여부.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableDescription() {
		return description_nullable;
	}
	
	
	/** description Invalidation 변수 */
	private boolean description_invalidation = false;
	
	/**
	 * description Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationDescription(boolean invalidation) {
		description_invalidation = invalidation;
	}
		
	/**
	 * description의 Invalidation 여부를 반환한다.
	 * @return
	 */
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}
	
	/** description Modified 플래그 */
	private boolean description_modified = false;
	
	/**
	 * description 변수 수정 여부를 반환한다.
	 * @return
	 */
	public boolean isModifiedDescription() {
		return description_modified;
	}
	
	/**
	 * description 변수 수정 여부를 초기화한다.
	 */
	public void unModifiedDescription() {
		description_modified = false;
	}

	/**
	 * get(description의 field Name)
	 * @return String description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * getNvl(description의 field Name));
	 * @return String
	 */
	public String getNvlDescription() {
		if (getDescription() == null) {
			return EMPTY_STRING;
		}
		return getDescription();
	}
	
	/**
	 * set(description의 field Name)
	 * @param _description
	 */
	public void setDescription(String _description) {
		// Null is kept as null for this field.
		if (_description == null) {
			this.description = null;
		} else {
			this.description = _description;
		}
		this.description_modified = true;
		isModified = true;
	}

	/** SVC Flag 필드 */
	private String svcFlag = null;
	/** Data Nullable 여부 (기본값은 true) */
	private boolean svcFlag_nullable = true;
	/**
	 * Null 허용하는 지 여부.
	 * 
	 * @return 필드 Null 허용여부
	 */
	public boolean isNullableSvcFlag() {
		return svcFlag_nullable;
	}
	
	
	/** SVC Flag Invalidation 변수 */
	private boolean svcFlag_invalidation = false;
	
	/**
	 * SVC Flag Invalidation을 설정한다.
	 * @param invalidation 무효화 처리할 필드인 경우 true, 아닌경우 false
	 */
	public void setInvalidationSvcFlag(boolean invalidation) {
		svcFlag_invalidation = invalidation;
	}
		
	/**
	 * SVC Flag의 Invalidation 여부를 반환함.
	 * @return
	 */
	public boolean isInvalidationSvcFlag() {
		return svcFlag_invalidation;
	}
	
	/** SVC Flag Modified 플래그 */
	private boolean svcFlag_modified = false;
	
	/**
	 * SVC Flag 변수 수정 여부를 반환함.
	 * @return
	 */
	public boolean isModifiedSvcFlag() {
		return svcFlag_modified;
	}
	
	/**
	 * svcFlag 변수 수정 여부를 초기화함.
	 */
	public void unModifiedSvcFlag() {
		svcFlag_modified = false;
	}

	/**
	 * get(svcFlag의 field Name)
	 * 
	 * @return String svcFlag
	 */
	public String getSvcFlag() {
		return svcFlag;
	}
	
	/**
	 * getNvl(svcFlag의 field Name));
	 * @return String svcFlag
	 */
	public String getNvlSvcFlag() {
		if (getSvcFlag() == null) {
			return EMPTY_STRING;
		}
		return getSvcFlag();
	}
	
	/**
	 * set(svcFlag의 field Name)
	 * 
	 * @param _svcFlag
	 */
	public void setSvcFlag(String _svcFlag) {
		// Null is kept as null for this field.
		if (_svcFlag == null) {
			this.svcFlag = null;
		} else {
			this.svcFlag = _svcFlag;
		}
		this.svcFlag_modified = true;
		isModified = true;
	}

	/** 모든 필드의 isModify 플래그 Clear */
	public void clearAllIsModified()
	{
		// Invalidation flags and the flags inside the list elements are not reset here.
		// isModifiedSgDeployDTO can still return true afterwards.
		SgDeployDTO_modified = false;
		deployRequestId_modified = false;
		deployRequestName_modified = false;
		deployRequestTime_modified = false;
		resourceType_modified = false;
		deployUnit_modified = false;
		deployType_modified = false;
		applicationConfigIndex_modified = false;
		applicationName_modified = false;
		applicationLogicalName_modified = false;
		appResourceId_modified = false;
		globalDeployVersion_modified = false;
		systemParameterIndex_modified = false;
		nodeId_modified = false;
		appXmlDeploy_modified = false;
		description_modified = false;
		svcFlag_modified = false;
		
		// The overall flag is reset together with every field flag, so isModified() is false right
		// after this call.
		isModified = false;
	}
	
	/** 수정된 Field 명 리스트 반환 */
	public List<String> getIsModifiedField() {
		// The names and their order match the keys of fieldPropertyMap and of get/set. The list
		// entry reflects only the list flag, not the element flags.
		List<String> modifiedFields = new ArrayList<String>();
		// This reports only the list flag, so changes inside elements do not appear in the
		// returned list.
		if (SgDeployDTO_modified) modifiedFields.add("SgDeployDTO");
		if (deployRequestId_modified) modifiedFields.add("deployRequestId");
		if (deployRequestName_modified) modifiedFields.add("deployRequestName");
		if (deployRequestTime_modified) modifiedFields.add("deployRequestTime");
		if (resourceType_modified) modifiedFields.add("resourceType");
		if (deployUnit_modified) modifiedFields.add("deployUnit");
		if (deployType_modified) modifiedFields.add("deployType");
		if (applicationConfigIndex_modified) modifiedFields.add("applicationConfigIndex");
		if (applicationName_modified) modifiedFields.add("applicationName");
		if (applicationLogicalName_modified) modifiedFields.add("applicationLogicalName");
		if (appResourceId_modified) modifiedFields.add("appResourceId");
		if (globalDeployVersion_modified) modifiedFields.add("globalDeployVersion");
		if (systemParameterIndex_modified) modifiedFields.add("systemParameterIndex");
		if (nodeId_modified) modifiedFields.add("nodeId");
		if (appXmlDeploy_modified) modifiedFields.add("appXmlDeploy");
		if (description_modified) modifiedFields.add("description");
		if (svcFlag_modified) modifiedFields.add("svcFlag");
		
		return modifiedFields;
	}
	
	/**
	 * 변경 여부를 반환한다.
	 * @return isModified
	 */
	public boolean isModified() {
		return isModified;
	}
	
	/**
	 * 현재 DTO의 복제객체를 반환한다.
	 * @return 복제된 DTO.
	 */
	@Override
	public Object clone() {
		// The new object starts from the field defaults and is then filled by clone(DataObject).
		// It comes back with all modified flags set, not clean.
		SgDeployListDTO copyObj = new SgDeployListDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * 전달받은 DTO와 그 안에 포함된 모든 객체에 대한 복제 수행 
	 * 
	 * @param _sgDeployListDTO 복제할 DTO
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgDeployListDTO) {
		// Copying into itself returns at once, because the clear steps below would otherwise empty
		// the source before it is read.
		if (this == _sgDeployListDTO)
			return;
		// Any DataObject that is not a SgDeployListDTO fails this cast with a ClassCastException.
		SgDeployListDTO __sgDeployListDTO = (SgDeployListDTO)_sgDeployListDTO;
		
		// The list is cleared first, so the copy never keeps elements from this object's earlier
		// state.
		this.clearSgDeployDTO();
		for(int i=0; i< __sgDeployListDTO.sizeSgDeployDTO(); i++) {
			// Each element is added as the result of its own clone(), not as the source's element.
			this.addSgDeployDTO(i, (SgDeployDTO)__sgDeployListDTO.getSgDeployDTO(i).clone());
		}

		// The copy goes through the public setters, so every field of this object ends up flagged
		// as modified and isModified is true. Invalidation flags are not copied.
		this.setDeployRequestId(__sgDeployListDTO.getDeployRequestId());
		this.setDeployRequestName(__sgDeployListDTO.getDeployRequestName());
		this.setDeployRequestTime(__sgDeployListDTO.getDeployRequestTime());
		this.setResourceType(__sgDeployListDTO.getResourceType());
		this.setDeployUnit(__sgDeployListDTO.getDeployUnit());
		this.setDeployType(__sgDeployListDTO.getDeployType());
		// The getter returns Integer, so the Integer overload is chosen: null stays null and
		// isModified is set.
		this.setApplicationConfigIndex(__sgDeployListDTO.getApplicationConfigIndex());
		this.setApplicationName(__sgDeployListDTO.getApplicationName());
		this.setApplicationLogicalName(__sgDeployListDTO.getApplicationLogicalName());
		this.setAppResourceId(__sgDeployListDTO.getAppResourceId());
		// The getter returns a primitive long, so the long overload is chosen.
		this.setGlobalDeployVersion(__sgDeployListDTO.getGlobalDeployVersion());
		this.setSystemParameterIndex(__sgDeployListDTO.getSystemParameterIndex());
		this.clearNodeId();
		for(int i=0; i< __sgDeployListDTO.sizeNodeId(); i++) {
			this.addNodeId(i, __sgDeployListDTO.getNodeId(i));
		}	
		// The getter returns a primitive boolean, so the boolean overload is chosen.
		this.setAppXmlDeploy(__sgDeployListDTO.getAppXmlDeploy());
		this.setDescription(__sgDeployListDTO.getDescription());
		this.setSvcFlag(__sgDeployListDTO.getSvcFlag());
	}
	
	/** DTO의 모든 필드 데이터를 문자열로 반환한다. */
	@Override
	public String toString() {
		// Null fields are printed as "null". List elements are printed with their own toString()
		// and their index.
		StringBuilder buffer = new StringBuilder();
		buffer.append("SgDeployDTO [");
		for (int i=0; i < sizeSgDeployDTO(); i++) {
			buffer.append("(").append(i).append(") : ").append(getSgDeployDTO(i)).append(" ");
		}
		buffer.append("]").append("\n");
		buffer.append("deployRequestId : ").append(deployRequestId).append("\n");
		buffer.append("deployRequestName : ").append(deployRequestName).append("\n");
		buffer.append("deployRequestTime : ").append(deployRequestTime).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("deployUnit : ").append(deployUnit).append("\n");
		buffer.append("deployType : ").append(deployType).append("\n");
		buffer.append("applicationConfigIndex : ").append(applicationConfigIndex).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("applicationLogicalName : ").append(applicationLogicalName).append("\n");
		buffer.append("appResourceId : ").append(appResourceId).append("\n");
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("systemParameterIndex : ").append(systemParameterIndex).append("\n");
		buffer.append("nodeId [");
		for (int i=0; i < sizeNodeId(); i++) {
			buffer.append("(").append(i).append(") : ").append(getNodeId(i)).append(" ");
		}
		buffer.append("]").append("\n");
		buffer.append("appXmlDeploy : ").append(appXmlDeploy).append("\n");	
		buffer.append("description : ").append(description).append("\n");
		buffer.append("svcFlag : ").append(svcFlag).append("\n");
		return buffer.toString();
	}
	
	/** Field Property Map Definition */
	private static final Map< String, FieldProperty > fieldPropertyMap = new LinkedHashMap<>(16);
	
	static {
		// SgDeployDTO 
		fieldPropertyMap.put("SgDeployDTO", FieldPropertyFactory.getFieldProperty("SgDeployDTO", "",  "", "", false, false, false, 2, -1, -1, "50", "com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO"));
		// deployRequestId , type : String(50)
		fieldPropertyMap.put("deployRequestId", FieldPropertyFactory.getFieldProperty("deployRequestId", "",  "", "", false, false, false, 66, 50, -1, null, null));
		// deployRequestName , type : String(50)
		fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName", "",  "", "", false, false, false, 66, 50, -1, null, null));
		// deployRequestTime , type : String(50)
		fieldPropertyMap.put("deployRequestTime", FieldPropertyFactory.getFieldProperty("deployRequestTime", "",  "", "", false, false, false, 66, 50, -1, null, null));
		// resourceType , type : String(54)
		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "",  "", "", false, false, false, 66, 54, -1, null, null));
		// deployUnit , type : String(59)
		fieldPropertyMap.put("deployUnit", FieldPropertyFactory.getFieldProperty("deployUnit", "",  "", "", false, false, false, 66, 59, -1, null, null));
		// deployType , type : String(60)
		fieldPropertyMap.put("deployType", FieldPropertyFactory.getFieldProperty("deployType", "",  "", "", false, false, false, 66, 60, -1, null, null));
		
		// The entries from here on carry no type comment, and their argument values are passed
		// through as they stand.
		fieldPropertyMap.put("applicationConfigIndex", FieldPropertyFactory.getFieldProperty("applicationConfigIndex", "",  "", "", false, false, false, 162, 8, -1, null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "",  "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("applicationLogicalName", FieldPropertyFactory.getFieldProperty("applicationLogicalName", "",  "", "", false, false, false, 66, 8, -1, null, null));
		fieldPropertyMap.put("appResourceId", FieldPropertyFactory.getFieldProperty("appResourceId", "",  "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "",  "", "", false, false, false, 131, 8, -1, null, null));
		fieldPropertyMap.put("systemParameterIndex", FieldPropertyFactory.getFieldProperty("systemParameterIndex", "",  "", "", false, false, false, 162, 8, -1, null, null));
		// Unlike the other String entries, this one passes "2" as the eleventh argument.
		fieldPropertyMap.put("nodeId", FieldPropertyFactory.getFieldProperty("nodeId", "",  "", "", false, false, false, 66, 51, -1, "2", null));
		fieldPropertyMap.put("appXmlDeploy", FieldPropertyFactory.getFieldProperty("appXmlDeploy", "",  "", "", false, false, false, 33, 3, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", "",  "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("svcFlag", FieldPropertyFactory.getFieldProperty("svcFlag", "",  "", "", false, false, false, 66, 50, -1, null, null));
	}
	
	/**
	 * The same static map is returned for every instance. Changes made through it are seen by all
	 * instances.
	 */
	public Map< String, FieldProperty > getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map< String, FieldProperty > getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * Field Name을 이용하여 값을 반환한다.
	 * 
	 * @param fieldName 필드명
	 * @return 해당 필드의 값
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Each key matches a name in fieldPropertyMap. An unknown name throws
		// FieldNotFoundException instead of returning null.
		switch (fieldName) {
			case "SgDeployDTO":
				// This returns the live list, the same object as getSgDeployDTOList().
				return getSgDeployDTOList();
			case "deployRequestId":
				return getDeployRequestId();
			case "deployRequestName":
				return getDeployRequestName();
			case "deployRequestTime":
				return getDeployRequestTime();
			case "resourceType":
				return getResourceType();
			case "deployUnit":
				return getDeployUnit();
			case "deployType":
				return getDeployType();
			case "applicationConfigIndex":
				return getApplicationConfigIndex();
			case "applicationName":
				return getApplicationName();
			case "applicationLogicalName":
				return getApplicationLogicalName();
			case "appResourceId":
				return getAppResourceId();
			case "globalDeployVersion":
				// The primitive long is boxed to a Long.
				return getGlobalDeployVersion();
			case "systemParameterIndex":
				return getSystemParameterIndex();
			case "nodeId":
				// This returns the String[] from getNodeId(), not the StringArrayList.
				return getNodeId();
			case "appXmlDeploy":
				// The primitive boolean is boxed to a Boolean.
				return getAppXmlDeploy();
			case "description":
				return getDescription();
			case "svcFlag":
				return getSvcFlag();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Field Name을 이용하여 값을 입력한다.
	 * 
	 * @param fieldName 필드명
	 * @param arg 입력할 값
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Each value is cast to the type the matching setter takes. A value of another type throws
		// ClassCastException before any field changes.
		switch (fieldName) {
			case "SgDeployDTO":
				// Only the List overload is reachable here; a SgDeployDTO[] fails this cast.
				setSgDeployDTO((List<SgDeployDTO>) arg);
				break;
			case "deployRequestId":
				setDeployRequestId((String) arg);
				break;
			case "deployRequestName":
				setDeployRequestName((String) arg);
				break;
			case "deployRequestTime":
				setDeployRequestTime((String) arg);
				break;
			case "resourceType":
				setResourceType((String) arg);
				break;
			case "deployUnit":
				setDeployUnit((String) arg);
				break;
			case "deployType":
				setDeployType((String) arg);
				break;
			case "applicationConfigIndex":
				// The Integer overload is used, so null stays null.
				setApplicationConfigIndex((Integer) arg);
				break;
			case "applicationName":
				setApplicationName((String) arg);
				break;
			case "applicationLogicalName":
				setApplicationLogicalName((String) arg);
				break;
			case "appResourceId":
				setAppResourceId((String) arg);
				break;
			case "globalDeployVersion":
				// The Long overload is used, so null becomes 0.
				setGlobalDeployVersion((Long) arg);
				break;
			case "systemParameterIndex":
				setSystemParameterIndex((Integer) arg);
				break;
			case "nodeId":
				// Only String[] is accepted here; a List or a StringArrayList fails the cast.
				setNodeId((String[]) arg);
				break;
			case "appXmlDeploy":
				// The Boolean overload is used, so null becomes false.
				setAppXmlDeploy((Boolean) arg);
				break;
			case "description":
				setDescription((String) arg);
				break;
			case "svcFlag":
				setSvcFlag((String) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Modified, invalidation and nullable flags take no part in equality; only data values do.
		if (obj == this)
		{
			return true;
		}
		
		if (!(obj instanceof SgDeployListDTO))
		{
			return false;
		}
		
		SgDeployListDTO _SgDeployListDTO = (SgDeployListDTO) obj;
		// The lists must match in size and, element by element, in order. The same elements in
		// another order are not equal.
		if (this.SgDeployDTO.size() != _SgDeployListDTO.sizeSgDeployDTO())
			return false;
		for (int i=0; i < this.SgDeployDTO.size(); i++)
			if (!this.getSgDeployDTO(i).equals(_SgDeployListDTO.getSgDeployDTO(i)))
				return false;
		if (deployRequestId == null) {
			if (_SgDeployListDTO.getDeployRequestId() != null)
				return false;
		} else if (deployRequestId.equals(_SgDeployListDTO.getDeployRequestId()) == false)
				return false;
		if (deployRequestName == null) {
			if (_SgDeployListDTO.getDeployRequestName() != null)
				return false;
		} else if (deployRequestName.equals(_SgDeployListDTO.getDeployRequestName()) == false)
				return false;
		if (deployRequestTime == null) {
			if (_SgDeployListDTO.getDeployRequestTime() != null)
				return false;
		} else if (deployRequestTime.equals(_SgDeployListDTO.getDeployRequestTime()) == false)
				return false;
		if (resourceType == null) {
			if (_SgDeployListDTO.getResourceType() != null)
				return false;
		} else if (resourceType.equals(_SgDeployListDTO.getResourceType()) == false)
				return false;
		if (deployUnit == null) {
			if (_SgDeployListDTO.getDeployUnit() != null)
				return false;
		} else if (deployUnit.equals(_SgDeployListDTO.getDeployUnit()) == false)
				return false;
		if (deployType == null) {
			if (_SgDeployListDTO.getDeployType() != null)
				return false;
		} else if (deployType.equals(_SgDeployListDTO.getDeployType()) == false)
				return false;
		if (applicationConfigIndex == null) {
			if (_SgDeployListDTO.getApplicationConfigIndex() != null)
				return false;
		} else if (applicationConfigIndex.equals(_SgDeployListDTO.getApplicationConfigIndex()) == false)
				return false;
		if (applicationName == null) {
			if (_SgDeployListDTO.getApplicationName() != null)
				return false;
		} else if (applicationName.equals(_SgDeployListDTO.getApplicationName()) == false)
				return false;
		if (applicationLogicalName == null) {
			if (_SgDeployListDTO.getApplicationLogicalName() != null)
				return false;
		} else if (applicationLogicalName.equals(_SgDeployListDTO.getApplicationLogicalName()) == false)
				return false;
		if (appResourceId == null) {
			if (_SgDeployListDTO.getAppResourceId() != null)
				return false;
		} else if (appResourceId.equals(_SgDeployListDTO.getAppResourceId()) == false)
				return false;
		// The primitive fields are compared with != because they can never be null.
		if (this.globalDeployVersion != _SgDeployListDTO.getGlobalDeployVersion())
			return false;
		if (systemParameterIndex == null) {
			if (_SgDeployListDTO.getSystemParameterIndex() != null)
				return false;
		} else if (systemParameterIndex.equals(_SgDeployListDTO.getSystemParameterIndex()) == false)
				return false;
		if (nodeId == null) {
			if (_SgDeployListDTO.getNodeIdList() != null)
				return false;
		} else if (nodeId.equals(_SgDeployListDTO.getNodeIdList()) == false)
				return false;
		if (this.appXmlDeploy != _SgDeployListDTO.getAppXmlDeploy())
			return false;
		if (description == null) {
			if (_SgDeployListDTO.getDescription() != null)
				return false;
		} else if (description.equals(_SgDeployListDTO.getDescription()) == false)
				return false;
		if (svcFlag == null) {
			if (_SgDeployListDTO.getSvcFlag() != null)
				return false;
		} else if (svcFlag.equals(_SgDeployListDTO.getSvcFlag()) == false)
				return false;
		return true;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	
	@Override
	public int hashCode()
	{
		// This uses the same fields as equals, so equal objects get equal hash codes.
		final int prime = 31;
		int result = 1;
		// The list size is not hashed on its own; only the elements are folded in, in order.
		for (int i=0; i < this.SgDeployDTO.size(); i++)
			result = prime * result + this.getSgDeployDTO(i).hashCode();
		result = prime * result + (deployRequestId == null ? 0 : deployRequestId.hashCode());
		result = prime * result + (deployRequestName == null ? 0 : deployRequestName.hashCode());
		result = prime * result + (deployRequestTime == null ? 0 : deployRequestTime.hashCode());
		result = prime * result + (resourceType == null ? 0 : resourceType.hashCode());
		result = prime * result + (deployUnit == null ? 0 : deployUnit.hashCode());
		result = prime * result + (deployType == null ? 0 : deployType.hashCode());
		result = prime * result + (applicationConfigIndex == null ? 0 : applicationConfigIndex.hashCode());
		result = prime * result + (applicationName == null ? 0 : applicationName.hashCode());
		result = prime * result + (applicationLogicalName == null ? 0 : applicationLogicalName.hashCode());
		result = prime * result + (appResourceId == null ? 0 : appResourceId.hashCode());
		// The upper 32 bits are folded into the lower 32. For example, 1L << 32 contributes 1.
		result = prime * result + (int)(this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
		result = prime * result + (systemParameterIndex == null ? 0 : systemParameterIndex.hashCode());
		result = prime * result + this.nodeId.hashCode();
		// A boolean contributes 1 for true and 0 for false.
		result = prime * result + (this.appXmlDeploy ? 1 : 0);
		result = prime * result + (description == null ? 0 : description.hashCode());
		result = prime * result + (svcFlag == null ? 0 : svcFlag.hashCode());
		
		return result;
	}

	/**
	 * 객체를 직렬화 하기 위해 사용
	 * 
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Only the default field write is done. The static fieldPropertyMap is not part of the
		// stream.
		stream.defaultWriteObject();
	}
}
