package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 배포 통계정보 DTO
 */
@DataObject
public class DeployStatDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
	/**
     * DTO의 로지컬명
     */
    private static final String DTO_LOGICAL_NAME = "DeployStatDTO";
	
	/**
     * DTO의 로지컬명
     */
    public String getDtoLogicalName() {
        // Returns the constant, which is the same as the simple class name.
        return DTO_LOGICAL_NAME;
    }
	
	/**
     * DTO의 serialVersionUID
     */
	private static final long serialVersionUID = 1L;
	
	/**
     * DTO 수정 여부 - 객체내 필드들중 하나라도 한번이라도 setter를 통하여 변경의 여부를 판단한다.
     */    
    private boolean isModified = false;
	
    /**
     *  deploy_id의 길이는 최대 64이다.
     */
    private String deploy_id = null;
    
    /**
     * deploy_id필드의 Nullable 여부
     */
    private boolean deploy_id_nullable = true;
    
    /**
     * deploy_id의 Nullable 여부를 가져온다.
     * @return deploy_id Nullable 여부를 가져온다.
     */
    public boolean isNullableDeploy_id() {
        // Nothing in this class assigns deploy_id_nullable after its initialiser, so this returns
        // true here.
        return this.deploy_id_nullable;
    }
    
    /**
     * deploy_id필드의 무효화 여부
     */
    private boolean deploy_id_invalidation = false;
    /**
     * deploy_id필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDeploy_id(boolean invalidation) {
        // Only stores the flag. Nothing in this class reads it except the getter below, and it
        // takes no part in equals, hashCode or clone.
        this.deploy_id_invalidation = invalidation;
    }
    /**
     * deploy_id필드의 무효화 여부를 가져온다.
     * @return deploy_id필드의  무효화 여부
     */
    public boolean isInvalidationDeploy_id() {
        return this.deploy_id_invalidation;
    }
    
    /**
     * deploy_id필드가 수정되었는지 여부
     */
    private boolean deploy_id_modified = false;

    /**
     * deploy_id필드가 수정되었는지 여부를 가져옵니다.
     * @return deploy_id필드가 수정되었는지 여부
     */
    public boolean isModifiedDeploy_id() {
        return this.deploy_id_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDeploy_id() {
        // Clears only this field's flag. isModified() keeps returning true until
        // clearAllIsModified() runs.
        this.deploy_id_modified = false;
    }
    
	/**
     * deploy_id필드값 가져오기.(null일 수 있음.)
     * @return deploy_id필드값
     */
    public String getDeploy_id() {
        return this.deploy_id;
    }
    /**
     * deploy_id필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return deploy_id필드 스트링 값
     */
    public String getNvlDeploy_id() {
    	// Callers get EMPTY_STRING in place of null; the stored value stays null.
    	if(this.getDeploy_id() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDeploy_id();
    }
    
    /**
     * deploy_id필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param deploy_id deploy_id필드값
     */
    public void setDeploy_id(String deploy_id) {
        // Both branches store the argument as given, so passing null clears the field. The length
        // is not checked here; the 64 limit is recorded in fieldPropertyMap.
        if(deploy_id == null) {
            this.deploy_id = null;
        } else {
        	// 값있는 문자열
            this.deploy_id = deploy_id;
        }
        // Marked modified on every call, even when the new value equals the old one or is null.
        this.deploy_id_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  node_id의 길이는 최대 64이다.
     */
    private String node_id = null;
    
    /**
     * node_id필드의 Nullable 여부
     */
    private boolean node_id_nullable = true;
    
    /**
     * node_id의 Nullable 여부를 가져온다.
     * @return node_id Nullable 여부를 가져온다.
     */
    public boolean isNullableNode_id() {
        return this.node_id_nullable;
    }
    
    /**
     * node_id필드의 무효화 여부
     */
    private boolean node_id_invalidation = false;
    /**
     * node_id필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationNode_id(boolean invalidation) {
        this.node_id_invalidation = invalidation;
    }
    /**
     * node_id필드의 무효화 여부를 가져온다.
     * @return node_id필드의  무효화 여부
     */
    public boolean isInvalidationNode_id() {
        return this.node_id_invalidation;
    }
    
    /**
     * node_id필드가 수정되었는지 여부
     */
    private boolean node_id_modified = false;

    /**
     * node_id필드가 수정되었는지 여부를 가져옵니다.
     * @return node_id필드가 수정되었는지 여부
     */
    public boolean isModifiedNode_id() {
        return this.node_id_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedNode_id() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.node_id_modified = false;
    }
    
	/**
     * node_id필드값 가져오기.(null일 수 있음.)
     * @return node_id필드값
     */
    public String getNode_id() {
        return this.node_id;
    }
    /**
     * node_id필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return node_id필드 스트링 값
     */
    public String getNvlNode_id() {
    	if(this.getNode_id() == null) {
    		return EMPTY_STRING;
    	}
        return this.getNode_id();
    }
    
    /**
     * node_id필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param node_id node_id필드값
     */
    public void setNode_id(String node_id) {
        // Same rules as setDeploy_id: any value, null included, is stored as given. This field and
        // isModified are marked modified even if nothing changed. The 64 limit is not checked
        // here.
        if(node_id == null) {
            this.node_id = null;
        } else {
        	// 값있는 문자열
            this.node_id = node_id;
        }
        this.node_id_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  project_name의 길이는 최대 1024이다.
     */
    private String project_name = null;
    
    /**
     * project_name필드의 Nullable 여부
     */
    private boolean project_name_nullable = true;
    
    /**
     * project_name의 Nullable 여부를 가져온다.
     * @return project_name Nullable 여부를 가져온다.
     */
    public boolean isNullableProject_name() {
        return this.project_name_nullable;
    }
    
    /**
     * project_name필드의 무효화 여부
     */
    private boolean project_name_invalidation = false;
    /**
     * project_name필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationProject_name(boolean invalidation) {
        this.project_name_invalidation = invalidation;
    }
    /**
     * project_name필드의 무효화 여부를 가져온다.
     * @return project_name필드의  무효화 여부
     */
    public boolean isInvalidationProject_name() {
        return this.project_name_invalidation;
    }
    
    /**
     * project_name필드가 수정되었는지 여부
     */
    private boolean project_name_modified = false;

    /**
     * project_name필드가 수정되었는지 여부를 가져옵니다.
     * @return project_name필드가 수정되었는지 여부
     */
    public boolean isModifiedProject_name() {
        return this.project_name_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedProject_name() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.project_name_modified = false;
    }
    
	/**
     * project_name필드값 가져오기.(null일 수 있음.)
     * @return project_name필드값
     */
    public String getProject_name() {
        return this.project_name;
    }
    /**
     * project_name필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return project_name필드 스트링 값
     */
    public String getNvlProject_name() {
    	if(this.getProject_name() == null) {
    		return EMPTY_STRING;
    	}
        return this.getProject_name();
    }
    
    /**
     * project_name필드값 설정하기.(스트링 길이 최대사이즈: 1024)
     * @param project_name project_name필드값
     */
    public void setProject_name(String project_name) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 1024 limit is not checked here.
        if(project_name == null) {
            this.project_name = null;
        } else {
        	// 값있는 문자열
            this.project_name = project_name;
        }
        this.project_name_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  build_number의 길이는 최대 64이다.
     */
    private String build_number = null;
    
    /**
     * build_number필드의 Nullable 여부
     */
    private boolean build_number_nullable = true;
    
    /**
     * build_number의 Nullable 여부를 가져온다.
     * @return build_number Nullable 여부를 가져온다.
     */
    public boolean isNullableBuild_number() {
        return this.build_number_nullable;
    }
    
    /**
     * build_number필드의 무효화 여부
     */
    private boolean build_number_invalidation = false;
    /**
     * build_number필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationBuild_number(boolean invalidation) {
        this.build_number_invalidation = invalidation;
    }
    /**
     * build_number필드의 무효화 여부를 가져온다.
     * @return build_number필드의  무효화 여부
     */
    public boolean isInvalidationBuild_number() {
        return this.build_number_invalidation;
    }
    
    /**
     * build_number필드가 수정되었는지 여부
     */
    private boolean build_number_modified = false;

    /**
     * build_number필드가 수정되었는지 여부를 가져옵니다.
     * @return build_number필드가 수정되었는지 여부
     */
    public boolean isModifiedBuild_number() {
        return this.build_number_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedBuild_number() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.build_number_modified = false;
    }
    
	/**
     * build_number필드값 가져오기.(null일 수 있음.)
     * @return build_number필드값
     */
    public String getBuild_number() {
        return this.build_number;
    }
    /**
     * build_number필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return build_number필드 스트링 값
     */
    public String getNvlBuild_number() {
    	if(this.getBuild_number() == null) {
    		return EMPTY_STRING;
    	}
        return this.getBuild_number();
    }
    
    /**
     * build_number필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param build_number build_number필드값
     */
    public void setBuild_number(String build_number) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 64 limit is not checked here.
        if(build_number == null) {
            this.build_number = null;
        } else {
        	// 값있는 문자열
            this.build_number = build_number;
        }
        this.build_number_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  global_deploy_version의 길이는 최대 32이다.
     */
    private String global_deploy_version = null;
    
    /**
     * global_deploy_version필드의 Nullable 여부
     */
    private boolean global_deploy_version_nullable = true;
    
    /**
     * global_deploy_version의 Nullable 여부를 가져온다.
     * @return global_deploy_version Nullable 여부를 가져온다.
     */
    public boolean isNullableGlobal_deploy_version() {
        return this.global_deploy_version_nullable;
    }
    
    /**
     * global_deploy_version필드의 무효화 여부
     */
    private boolean global_deploy_version_invalidation = false;
    /**
     * global_deploy_version필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationGlobal_deploy_version(boolean invalidation) {
        this.global_deploy_version_invalidation = invalidation;
    }
    /**
     * global_deploy_version필드의 무효화 여부를 가져온다.
     * @return global_deploy_version필드의  무효화 여부
     */
    public boolean isInvalidationGlobal_deploy_version() {
        return this.global_deploy_version_invalidation;
    }
    
    /**
     * global_deploy_version필드가 수정되었는지 여부
     */
    private boolean global_deploy_version_modified = false;

    /**
     * global_deploy_version필드가 수정되었는지 여부를 가져옵니다.
     * @return global_deploy_version필드가 수정되었는지 여부
     */
    public boolean isModifiedGlobal_deploy_version() {
        return this.global_deploy_version_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedGlobal_deploy_version() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.global_deploy_version_modified = false;
    }
    
	/**
     * global_deploy_version필드값 가져오기.(null일 수 있음.)
     * @return global_deploy_version필드값
     */
    public String getGlobal_deploy_version() {
        return this.global_deploy_version;
    }
    /**
     * global_deploy_version필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return global_deploy_version필드 스트링 값
     */
    public String getNvlGlobal_deploy_version() {
    	if(this.getGlobal_deploy_version() == null) {
    		return EMPTY_STRING;
    	}
        return this.getGlobal_deploy_version();
    }
    
    /**
     * global_deploy_version필드값 설정하기.(스트링 길이 최대사이즈: 32)
     * @param global_deploy_version global_deploy_version필드값
     */
    public void setGlobal_deploy_version(String global_deploy_version) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 32 limit is not checked here.
        if(global_deploy_version == null) {
            this.global_deploy_version = null;
        } else {
        	// 값있는 문자열
            this.global_deploy_version = global_deploy_version;
        }
        this.global_deploy_version_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  resource_id의 길이는 최대 64이다.
     */
    private String resource_id = null;
    
    /**
     * resource_id필드의 Nullable 여부
     */
    private boolean resource_id_nullable = true;
    
    /**
     * resource_id의 Nullable 여부를 가져온다.
     * @return resource_id Nullable 여부를 가져온다.
     */
    public boolean isNullableResource_id() {
        return this.resource_id_nullable;
    }
    
    /**
     * resource_id필드의 무효화 여부
     */
    private boolean resource_id_invalidation = false;
    /**
     * resource_id필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationResource_id(boolean invalidation) {
        this.resource_id_invalidation = invalidation;
    }
    /**
     * resource_id필드의 무효화 여부를 가져온다.
     * @return resource_id필드의  무효화 여부
     */
    public boolean isInvalidationResource_id() {
        return this.resource_id_invalidation;
    }
    
    /**
     * resource_id필드가 수정되었는지 여부
     */
    private boolean resource_id_modified = false;

    /**
     * resource_id필드가 수정되었는지 여부를 가져옵니다.
     * @return resource_id필드가 수정되었는지 여부
     */
    public boolean isModifiedResource_id() {
        return this.resource_id_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedResource_id() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.resource_id_modified = false;
    }
    
	/**
     * resource_id필드값 가져오기.(null일 수 있음.)
     * @return resource_id필드값
     */
    public String getResource_id() {
        return this.resource_id;
    }
    /**
     * resource_id필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return resource_id필드 스트링 값
     */
    public String getNvlResource_id() {
    	if(this.getResource_id() == null) {
    		return EMPTY_STRING;
    	}
        return this.getResource_id();
    }
    
    /**
     * resource_id필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param resource_id resource_id필드값
     */
    public void setResource_id(String resource_id) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 64 limit is not checked here.
        if(resource_id == null) {
            this.resource_id = null;
        } else {
        	// 값있는 문자열
            this.resource_id = resource_id;
        }
        this.resource_id_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  physical_name의 길이는 최대 128이다.
     */
    private String physical_name = null;
    
    /**
     * physical_name필드의 Nullable 여부
     */
    private boolean physical_name_nullable = true;
    
    /**
     * physical_name의 Nullable 여부를 가져온다.
     * @return physical_name Nullable 여부를 가져온다.
     */
    public boolean isNullablePhysical_name() {
        return this.physical_name_nullable;
    }
    
    /**
     * physical_name필드의 무효화 여부
     */
    private boolean physical_name_invalidation = false;
    /**
     * physical_name필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationPhysical_name(boolean invalidation) {
        this.physical_name_invalidation = invalidation;
    }
    /**
     * physical_name필드의 무효화 여부를 가져온다.
     * @return physical_name필드의  무효화 여부
     */
    public boolean isInvalidationPhysical_name() {
        return this.physical_name_invalidation;
    }
    
    /**
     * physical_name필드가 수정되었는지 여부
     */
    private boolean physical_name_modified = false;

    /**
     * physical_name필드가 수정되었는지 여부를 가져옵니다.
     * @return physical_name필드가 수정되었는지 여부
     */
    public boolean isModifiedPhysical_name() {
        return this.physical_name_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedPhysical_name() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.physical_name_modified = false;
    }
    
	/**
     * physical_name필드값 가져오기.(null일 수 있음.)
     * @return physical_name필드값
     */
    public String getPhysical_name() {
        return this.physical_name;
    }
    /**
     * physical_name필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return physical_name필드 스트링 값
     */
    public String getNvlPhysical_name() {
    	if(this.getPhysical_name() == null) {
    		return EMPTY_STRING;
    	}
        return this.getPhysical_name();
    }
    
    /**
     * physical_name필드값 설정하기.(스트링 길이 최대사이즈: 128)
     * @param physical_name physical_name필드값
     */
    public void setPhysical_name(String physical_name) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 128 limit is not checked here.
        if(physical_name == null) {
            this.physical_name = null;
        } else {
        	// 값있는 문자열
            this.physical_name = physical_name;
        }
        this.physical_name_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  logical_name의 길이는 최대 128이다.
     */
    private String logical_name = null;
    
    /**
     * logical_name필드의 Nullable 여부
     */
    private boolean logical_name_nullable = true;
    
    /**
     * logical_name의 Nullable 여부를 가져온다.
     * @return logical_name Nullable 여부를 가져온다.
     */
    public boolean isNullableLogical_name() {
        return this.logical_name_nullable;
    }
    
    /**
     * logical_name필드의 무효화 여부
     */
    private boolean logical_name_invalidation = false;
    /**
     * logical_name필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationLogical_name(boolean invalidation) {
        this.logical_name_invalidation = invalidation;
    }
    /**
     * logical_name필드의 무효화 여부를 가져온다.
     * @return logical_name필드의  무효화 여부
     */
    public boolean isInvalidationLogical_name() {
        return this.logical_name_invalidation;
    }
    
    /**
     * logical_name필드가 수정되었는지 여부
     */
    private boolean logical_name_modified = false;

    /**
     * logical_name필드가 수정되었는지 여부를 가져옵니다.
     * @return logical_name필드가 수정되었는지 여부
     */
    public boolean isModifiedLogical_name() {
        return this.logical_name_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedLogical_name() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.logical_name_modified = false;
    }
    
	/**
     * logical_name필드값 가져오기.(null일 수 있음.)
     * @return logical_name필드값
     */
    public String getLogical_name() {
        return this.logical_name;
    }
    /**
     * logical_name필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return logical_name필드 스트링 값
     */
    public String getNvlLogical_name() {
    	if(this.getLogical_name() == null) {
    		return EMPTY_STRING;
    	}
        return this.getLogical_name();
    }
    
    /**
     * logical_name필드값 설정하기.(스트링 길이 최대사이즈: 128)
     * @param logical_name logical_name필드값
     */
    public void setLogical_name(String logical_name) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 128 limit is not checked here.
        if(logical_name == null) {
            this.logical_name = null;
        } else {
        	// 값있는 문자열
            this.logical_name = logical_name;
        }
        this.logical_name_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  resource_type의 길이는 최대 32이다.
     */
    private String resource_type = null;
    
    /**
     * resource_type필드의 Nullable 여부
     */
    private boolean resource_type_nullable = true;
    
    /**
     * resource_type의 Nullable 여부를 가져온다.
     * @return resource_type Nullable 여부를 가져온다.
     */
    public boolean isNullableResource_type() {
        return this.resource_type_nullable;
    }
    
    /**
     * resource_type필드의 무효화 여부
     */
    private boolean resource_type_invalidation = false;
    /**
     * resource_type필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationResource_type(boolean invalidation) {
        this.resource_type_invalidation = invalidation;
    }
    /**
     * resource_type필드의 무효화 여부를 가져온다.
     * @return resource_type필드의  무효화 여부
     */
    public boolean isInvalidationResource_type() {
        return this.resource_type_invalidation;
    }
    
    /**
     * resource_type필드가 수정되었는지 여부
     */
    private boolean resource_type_modified = false;

    /**
     * resource_type필드가 수정되었는지 여부를 가져옵니다.
     * @return resource_type필드가 수정되었는지 여부
     */
    public boolean isModifiedResource_type() {
        return this.resource_type_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedResource_type() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.resource_type_modified = false;
    }
    
	/**
     * resource_type필드값 가져오기.(null일 수 있음.)
     * @return resource_type필드값
     */
    public String getResource_type() {
        return this.resource_type;
    }
    /**
     * resource_type필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return resource_type필드 스트링 값
     */
    public String getNvlResource_type() {
    	if(this.getResource_type() == null) {
    		return EMPTY_STRING;
    	}
        return this.getResource_type();
    }
    
    /**
     * resource_type필드값 설정하기.(스트링 길이 최대사이즈: 32)
     * @param resource_type resource_type필드값
     */
    public void setResource_type(String resource_type) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 32 limit is not checked here.
        if(resource_type == null) {
            this.resource_type = null;
        } else {
        	// 값있는 문자열
            this.resource_type = resource_type;
        }
        this.resource_type_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  resource_path의 길이는 최대 512이다.
     */
    private String resource_path = null;
    
    /**
     * resource_path필드의 Nullable 여부
     */
    private boolean resource_path_nullable = true;
    
    /**
     * resource_path의 Nullable 여부를 가져온다.
     * @return resource_path Nullable 여부를 가져온다.
     */
    public boolean isNullableResource_path() {
        return this.resource_path_nullable;
    }
    
    /**
     * resource_path필드의 무효화 여부
     */
    private boolean resource_path_invalidation = false;
    /**
     * resource_path필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationResource_path(boolean invalidation) {
        this.resource_path_invalidation = invalidation;
    }
    /**
     * resource_path필드의 무효화 여부를 가져온다.
     * @return resource_path필드의  무효화 여부
     */
    public boolean isInvalidationResource_path() {
        return this.resource_path_invalidation;
    }
    
    /**
     * resource_path필드가 수정되었는지 여부
     */
    private boolean resource_path_modified = false;

    /**
     * resource_path필드가 수정되었는지 여부를 가져옵니다.
     * @return resource_path필드가 수정되었는지 여부
     */
    public boolean isModifiedResource_path() {
        return this.resource_path_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedResource_path() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.resource_path_modified = false;
    }
    
	/**
     * resource_path필드값 가져오기.(null일 수 있음.)
     * @return resource_path필드값
     */
    public String getResource_path() {
        return this.resource_path;
    }
    /**
     * resource_path필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return resource_path필드 스트링 값
     */
    public String getNvlResource_path() {
    	if(this.getResource_path() == null) {
    		return EMPTY_STRING;
    	}
        return this.getResource_path();
    }
    
    /**
     * resource_path필드값 설정하기.(스트링 길이 최대사이즈: 512)
     * @param resource_path resource_path필드값
     */
    public void setResource_path(String resource_path) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 512 limit is not checked here.
        if(resource_path == null) {
            this.resource_path = null;
        } else {
        	// 값있는 문자열
            this.resource_path = resource_path;
        }
        this.resource_path_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  group_id의 길이는 최대 64이다.
     */
    private String group_id = null;
    
    /**
     * group_id필드의 Nullable 여부
     */
    private boolean group_id_nullable = true;
    
    /**
     * group_id의 Nullable 여부를 가져온다.
     * @return group_id Nullable 여부를 가져온다.
     */
    public boolean isNullableGroup_id() {
        return this.group_id_nullable;
    }
    
    /**
     * group_id필드의 무효화 여부
     */
    private boolean group_id_invalidation = false;
    /**
     * group_id필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationGroup_id(boolean invalidation) {
        this.group_id_invalidation = invalidation;
    }
    /**
     * group_id필드의 무효화 여부를 가져온다.
     * @return group_id필드의  무효화 여부
     */
    public boolean isInvalidationGroup_id() {
        return this.group_id_invalidation;
    }
    
    /**
     * group_id필드가 수정되었는지 여부
     */
    private boolean group_id_modified = false;

    /**
     * group_id필드가 수정되었는지 여부를 가져옵니다.
     * @return group_id필드가 수정되었는지 여부
     */
    public boolean isModifiedGroup_id() {
        return this.group_id_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedGroup_id() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.group_id_modified = false;
    }
    
	/**
     * group_id필드값 가져오기.(null일 수 있음.)
     * @return group_id필드값
     */
    public String getGroup_id() {
        return this.group_id;
    }
    /**
     * group_id필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return group_id필드 스트링 값
     */
    public String getNvlGroup_id() {
    	if(this.getGroup_id() == null) {
    		return EMPTY_STRING;
    	}
        return this.getGroup_id();
    }
    
    /**
     * group_id필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param group_id group_id필드값
     */
    public void setGroup_id(String group_id) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 64 limit is not checked here.
        if(group_id == null) {
            this.group_id = null;
        } else {
        	// 값있는 문자열
            this.group_id = group_id;
        }
        this.group_id_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  group_name의 길이는 최대 128이다.
     */
    private String group_name = null;
    
    /**
     * group_name필드의 Nullable 여부
     */
    private boolean group_name_nullable = true;
    
    /**
     * group_name의 Nullable 여부를 가져온다.
     * @return group_name Nullable 여부를 가져온다.
     */
    public boolean isNullableGroup_name() {
        return this.group_name_nullable;
    }
    
    /**
     * group_name필드의 무효화 여부
     */
    private boolean group_name_invalidation = false;
    /**
     * group_name필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationGroup_name(boolean invalidation) {
        this.group_name_invalidation = invalidation;
    }
    /**
     * group_name필드의 무효화 여부를 가져온다.
     * @return group_name필드의  무효화 여부
     */
    public boolean isInvalidationGroup_name() {
        return this.group_name_invalidation;
    }
    
    /**
     * group_name필드가 수정되었는지 여부
     */
    private boolean group_name_modified = false;

    /**
     * group_name필드가 수정되었는지 여부를 가져옵니다.
     * @return group_name필드가 수정되었는지 여부
     */
    public boolean isModifiedGroup_name() {
        return this.group_name_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedGroup_name() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.group_name_modified = false;
    }
    
	/**
     * group_name필드값 가져오기.(null일 수 있음.)
     * @return group_name필드값
     */
    public String getGroup_name() {
        return this.group_name;
    }
    /**
     * group_name필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return group_name필드 스트링 값
     */
    public String getNvlGroup_name() {
    	if(this.getGroup_name() == null) {
    		return EMPTY_STRING;
    	}
        return this.getGroup_name();
    }
    
    /**
     * group_name필드값 설정하기.(스트링 길이 최대사이즈: 128)
     * @param group_name group_name필드값
     */
    public void setGroup_name(String group_name) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 128 limit is not checked here.
        if(group_name == null) {
            this.group_name = null;
        } else {
        	// 값있는 문자열
            this.group_name = group_name;
        }
        this.group_name_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  deploy_unit의 길이는 최대 32이다.
     */
    private String deploy_unit = null;
    
    /**
     * deploy_unit필드의 Nullable 여부
     */
    private boolean deploy_unit_nullable = true;
    
    /**
     * deploy_unit의 Nullable 여부를 가져온다.
     * @return deploy_unit Nullable 여부를 가져온다.
     */
    public boolean isNullableDeploy_unit() {
        return this.deploy_unit_nullable;
    }
    
    /**
     * deploy_unit필드의 무효화 여부
     */
    private boolean deploy_unit_invalidation = false;
    /**
     * deploy_unit필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDeploy_unit(boolean invalidation) {
        this.deploy_unit_invalidation = invalidation;
    }
    /**
     * deploy_unit필드의 무효화 여부를 가져온다.
     * @return deploy_unit필드의  무효화 여부
     */
    public boolean isInvalidationDeploy_unit() {
        return this.deploy_unit_invalidation;
    }
    
    /**
     * deploy_unit필드가 수정되었는지 여부
     */
    private boolean deploy_unit_modified = false;

    /**
     * deploy_unit필드가 수정되었는지 여부를 가져옵니다.
     * @return deploy_unit필드가 수정되었는지 여부
     */
    public boolean isModifiedDeploy_unit() {
        return this.deploy_unit_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDeploy_unit() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.deploy_unit_modified = false;
    }
    
	/**
     * deploy_unit필드값 가져오기.(null일 수 있음.)
     * @return deploy_unit필드값
     */
    public String getDeploy_unit() {
        return this.deploy_unit;
    }
    /**
     * deploy_unit필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return deploy_unit필드 스트링 값
     */
    public String getNvlDeploy_unit() {
    	if(this.getDeploy_unit() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDeploy_unit();
    }
    
    /**
     * deploy_unit필드값 설정하기.(스트링 길이 최대사이즈: 32)
     * @param deploy_unit deploy_unit필드값
     */
    public void setDeploy_unit(String deploy_unit) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 32 limit is not checked here.
        if(deploy_unit == null) {
            this.deploy_unit = null;
        } else {
        	// 값있는 문자열
            this.deploy_unit = deploy_unit;
        }
        this.deploy_unit_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  deploy_type의 길이는 최대 32이다.
     */
    private String deploy_type = null;
    
    /**
     * deploy_type필드의 Nullable 여부
     */
    private boolean deploy_type_nullable = true;
    
    /**
     * deploy_type의 Nullable 여부를 가져온다.
     * @return deploy_type Nullable 여부를 가져온다.
     */
    public boolean isNullableDeploy_type() {
        return this.deploy_type_nullable;
    }
    
    /**
     * deploy_type필드의 무효화 여부
     */
    private boolean deploy_type_invalidation = false;
    /**
     * deploy_type필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDeploy_type(boolean invalidation) {
        this.deploy_type_invalidation = invalidation;
    }
    /**
     * deploy_type필드의 무효화 여부를 가져온다.
     * @return deploy_type필드의  무효화 여부
     */
    public boolean isInvalidationDeploy_type() {
        return this.deploy_type_invalidation;
    }
    
    /**
     * deploy_type필드가 수정되었는지 여부
     */
    private boolean deploy_type_modified = false;

    /**
     * deploy_type필드가 수정되었는지 여부를 가져옵니다.
     * @return deploy_type필드가 수정되었는지 여부
     */
    public boolean isModifiedDeploy_type() {
        return this.deploy_type_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDeploy_type() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.deploy_type_modified = false;
    }
    
	/**
     * deploy_type필드값 가져오기.(null일 수 있음.)
     * @return deploy_type필드값
     */
    public String getDeploy_type() {
        return this.deploy_type;
    }
    /**
     * deploy_type필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return deploy_type필드 스트링 값
     */
    public String getNvlDeploy_type() {
    	if(this.getDeploy_type() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDeploy_type();
    }
    
    /**
     * deploy_type필드값 설정하기.(스트링 길이 최대사이즈: 32)
     * @param deploy_type deploy_type필드값
     */
    public void setDeploy_type(String deploy_type) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 32 limit is not checked here.
        if(deploy_type == null) {
            this.deploy_type = null;
        } else {
        	// 값있는 문자열
            this.deploy_type = deploy_type;
        }
        this.deploy_type_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  deploy_finish_time의 길이는 최대 64이다.
     */
    private String deploy_finish_time = null;
    
    /**
     * deploy_finish_time필드의 Nullable 여부
     */
    private boolean deploy_finish_time_nullable = true;
    
    /**
     * deploy_finish_time의 Nullable 여부를 가져온다.
     * @return deploy_finish_time Nullable 여부를 가져온다.
     */
    public boolean isNullableDeploy_finish_time() {
        return this.deploy_finish_time_nullable;
    }
    
    /**
     * deploy_finish_time필드의 무효화 여부
     */
    private boolean deploy_finish_time_invalidation = false;
    /**
     * deploy_finish_time필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDeploy_finish_time(boolean invalidation) {
        this.deploy_finish_time_invalidation = invalidation;
    }
    /**
     * deploy_finish_time필드의 무효화 여부를 가져온다.
     * @return deploy_finish_time필드의  무효화 여부
     */
    public boolean isInvalidationDeploy_finish_time() {
        return this.deploy_finish_time_invalidation;
    }
    
    /**
     * deploy_finish_time필드가 수정되었는지 여부
     */
    private boolean deploy_finish_time_modified = false;

    /**
     * deploy_finish_time필드가 수정되었는지 여부를 가져옵니다.
     * @return deploy_finish_time필드가 수정되었는지 여부
     */
    public boolean isModifiedDeploy_finish_time() {
        return this.deploy_finish_time_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDeploy_finish_time() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.deploy_finish_time_modified = false;
    }
    
	/**
     * deploy_finish_time필드값 가져오기.(null일 수 있음.)
     * @return deploy_finish_time필드값
     */
    public String getDeploy_finish_time() {
        return this.deploy_finish_time;
    }
    /**
     * deploy_finish_time필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return deploy_finish_time필드 스트링 값
     */
    public String getNvlDeploy_finish_time() {
    	if(this.getDeploy_finish_time() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDeploy_finish_time();
    }
    
    /**
     * deploy_finish_time필드값 설정하기.(스트링 길이 최대사이즈: 64)
     * @param deploy_finish_time deploy_finish_time필드값
     */
    public void setDeploy_finish_time(String deploy_finish_time) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The value is kept as a String of up to 64 characters, and no
        // parsing or length check happens here.
        if(deploy_finish_time == null) {
            this.deploy_finish_time = null;
        } else {
        	// 값있는 문자열
            this.deploy_finish_time = deploy_finish_time;
        }
        this.deploy_finish_time_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  distributor의 길이는 최대 128이다.
     */
    private String distributor = null;
    
    /**
     * distributor필드의 Nullable 여부
     */
    private boolean distributor_nullable = true;
    
    /**
     * distributor의 Nullable 여부를 가져온다.
     * @return distributor Nullable 여부를 가져온다.
     */
    public boolean isNullableDistributor() {
        return this.distributor_nullable;
    }
    
    /**
     * distributor필드의 무효화 여부
     */
    private boolean distributor_invalidation = false;
    /**
     * distributor필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDistributor(boolean invalidation) {
        this.distributor_invalidation = invalidation;
    }
    /**
     * distributor필드의 무효화 여부를 가져온다.
     * @return distributor필드의  무효화 여부
     */
    public boolean isInvalidationDistributor() {
        return this.distributor_invalidation;
    }
    
    /**
     * distributor필드가 수정되었는지 여부
     */
    private boolean distributor_modified = false;

    /**
     * distributor필드가 수정되었는지 여부를 가져옵니다.
     * @return distributor필드가 수정되었는지 여부
     */
    public boolean isModifiedDistributor() {
        return this.distributor_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDistributor() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.distributor_modified = false;
    }
    
	/**
     * distributor필드값 가져오기.(null일 수 있음.)
     * @return distributor필드값
     */
    public String getDistributor() {
        return this.distributor;
    }
    /**
     * distributor필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return distributor필드 스트링 값
     */
    public String getNvlDistributor() {
    	if(this.getDistributor() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDistributor();
    }
    
    /**
     * distributor필드값 설정하기.(스트링 길이 최대사이즈: 128)
     * @param distributor distributor필드값
     */
    public void setDistributor(String distributor) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 128 limit is not checked here.
        if(distributor == null) {
            this.distributor = null;
        } else {
        	// 값있는 문자열
            this.distributor = distributor;
        }
        this.distributor_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  deploy_result의 길이는 최대 16이다.
     */
    private String deploy_result = null;
    
    /**
     * deploy_result필드의 Nullable 여부
     */
    private boolean deploy_result_nullable = true;
    
    /**
     * deploy_result의 Nullable 여부를 가져온다.
     * @return deploy_result Nullable 여부를 가져온다.
     */
    public boolean isNullableDeploy_result() {
        return this.deploy_result_nullable;
    }
    
    /**
     * deploy_result필드의 무효화 여부
     */
    private boolean deploy_result_invalidation = false;
    /**
     * deploy_result필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDeploy_result(boolean invalidation) {
        this.deploy_result_invalidation = invalidation;
    }
    /**
     * deploy_result필드의 무효화 여부를 가져온다.
     * @return deploy_result필드의  무효화 여부
     */
    public boolean isInvalidationDeploy_result() {
        return this.deploy_result_invalidation;
    }
    
    /**
     * deploy_result필드가 수정되었는지 여부
     */
    private boolean deploy_result_modified = false;

    /**
     * deploy_result필드가 수정되었는지 여부를 가져옵니다.
     * @return deploy_result필드가 수정되었는지 여부
     */
    public boolean isModifiedDeploy_result() {
        return this.deploy_result_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDeploy_result() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.deploy_result_modified = false;
    }
    
	/**
     * deploy_result필드값 가져오기.(null일 수 있음.)
     * @return deploy_result필드값
     */
    public String getDeploy_result() {
        return this.deploy_result;
    }
    /**
     * deploy_result필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return deploy_result필드 스트링 값
     */
    public String getNvlDeploy_result() {
    	if(this.getDeploy_result() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDeploy_result();
    }
    
    /**
     * deploy_result필드값 설정하기.(스트링 길이 최대사이즈: 16)
     * @param deploy_result deploy_result필드값
     */
    public void setDeploy_result(String deploy_result) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 16 limit, the smallest in this class, is not checked here.
        if(deploy_result == null) {
            this.deploy_result = null;
        } else {
        	// 값있는 문자열
            this.deploy_result = deploy_result;
        }
        this.deploy_result_modified = true;
        this.isModified = true;
    }    
    
    /**
     *  description의 길이는 최대 1024이다.
     */
    private String description = null;
    
    /**
     * description필드의 Nullable 여부
     */
    private boolean description_nullable = true;
    
    /**
     * description의 Nullable 여부를 가져온다.
     * @return description Nullable 여부를 가져온다.
     */
    public boolean isNullableDescription() {
        return this.description_nullable;
    }
    
    /**
     * description필드의 무효화 여부
     */
    private boolean description_invalidation = false;
    /**
     * description필드의 무효화 여부를 설정한다.
     * @param invalidation 무효화 여부
     */
    public void setInvalidationDescription(boolean invalidation) {
        this.description_invalidation = invalidation;
    }
    /**
     * description필드의 무효화 여부를 가져온다.
     * @return description필드의  무효화 여부
     */
    public boolean isInvalidationDescription() {
        return this.description_invalidation;
    }
    
    /**
     * description필드가 수정되었는지 여부
     */
    private boolean description_modified = false;

    /**
     * description필드가 수정되었는지 여부를 가져옵니다.
     * @return description필드가 수정되었는지 여부
     */
    public boolean isModifiedDescription() {
        return this.description_modified;
    }
    /**
     * 수정 여부를 해제한다.
     */
    public void unModifiedDescription() {
        // Leaves isModified() true; only clearAllIsModified() resets it.
        this.description_modified = false;
    }
    
	/**
     * description필드값 가져오기.(null일 수 있음.)
     * @return description필드값
     */
    public String getDescription() {
        return this.description;
    }
    /**
     * description필드값 getter.(return 값이 널일경우 빈 문자열 반환)
     * @return description필드 스트링 값
     */
    public String getNvlDescription() {
    	if(this.getDescription() == null) {
    		return EMPTY_STRING;
    	}
        return this.getDescription();
    }
    
    /**
     * description필드값 설정하기.(스트링 길이 최대사이즈: 1024)
     * @param description description필드값
     */
    public void setDescription(String description) {
        // Stores the argument as given, null included, and marks this field and the object
        // modified on every call. The 1024 limit is not checked here.
        if(description == null) {
            this.description = null;
        } else {
        	// 값있는 문자열
            this.description = description;
        }
        this.description_modified = true;
        this.isModified = true;
    }    
    

    /**
     * 모든 필드의 수정 여부를 해제한다.
     */
    public void clearAllIsModified() {
        // Every field's flag must be listed here. A field left out would still report modified
        // after a clear.
        this.deploy_id_modified = false;
        this.node_id_modified = false;
        this.project_name_modified = false;
        this.build_number_modified = false;
        this.global_deploy_version_modified = false;
        this.resource_id_modified = false;
        this.physical_name_modified = false;
        this.logical_name_modified = false;
        this.resource_type_modified = false;
        this.resource_path_modified = false;
        this.group_id_modified = false;
        this.group_name_modified = false;
        this.deploy_unit_modified = false;
        this.deploy_type_modified = false;
        this.deploy_finish_time_modified = false;
        this.distributor_modified = false;
        this.deploy_result_modified = false;
        this.description_modified = false;
        // Clears the object-wide flag as well. No other method in this class sets isModified back
        // to false. Values and invalidation flags are left as they are.
        this.isModified = false;
    }
    
    /**
     * 수정된 모든 필드들의 이름을 가져온다.
     * @return 수정된 필드명 목록
     */
    public List<String> getIsModifiedField() {
        // A new list is built on each call, so a caller may change it freely. Names follow
        // declaration order. The list is empty when no setter has run since creation or the last
        // clear.
        List<String> modifiedFields = new ArrayList<String>();
        if(this.deploy_id_modified) {
            modifiedFields.add("deploy_id");
        }
        if(this.node_id_modified) {
            modifiedFields.add("node_id");
        }
        if(this.project_name_modified) {
            modifiedFields.add("project_name");
        }
        if(this.build_number_modified) {
            modifiedFields.add("build_number");
        }
        if(this.global_deploy_version_modified) {
            modifiedFields.add("global_deploy_version");
        }
        if(this.resource_id_modified) {
            modifiedFields.add("resource_id");
        }
        if(this.physical_name_modified) {
            modifiedFields.add("physical_name");
        }
        if(this.logical_name_modified) {
            modifiedFields.add("logical_name");
        }
        if(this.resource_type_modified) {
            modifiedFields.add("resource_type");
        }
        if(this.resource_path_modified) {
            modifiedFields.add("resource_path");
        }
        if(this.group_id_modified) {
            modifiedFields.add("group_id");
        }
        if(this.group_name_modified) {
            modifiedFields.add("group_name");
        }
        if(this.deploy_unit_modified) {
            modifiedFields.add("deploy_unit");
        }
        if(this.deploy_type_modified) {
            modifiedFields.add("deploy_type");
        }
        if(this.deploy_finish_time_modified) {
            modifiedFields.add("deploy_finish_time");
        }
        if(this.distributor_modified) {
            modifiedFields.add("distributor");
        }
        if(this.deploy_result_modified) {
            modifiedFields.add("deploy_result");
        }
        if(this.description_modified) {
            modifiedFields.add("description");
        }
        return modifiedFields;
    }
    
    /**
     * 수정 여부 판단.<br>
     * 객체내 하나라도 수정여부가 있는지 체크한다.
     * @return true일경우 수정 발생.
     */
    public boolean isModified() {
        // Set by every setter, including calls through set() and clone(), even when the value is
        // null or unchanged. Unlike the per-field flags, it goes back to false only in
        // clearAllIsModified(). So it can be true while getIsModifiedField() is empty.
        return this.isModified;
    }
    
    /**
     * clone()재정의
     */
    public Object clone() {
        // Only the 18 values are copied. The copy keeps the initial nullable (true) and
        // invalidation (false) flags whatever the source holds.
        DeployStatDTO copyObj = new DeployStatDTO();
        // Copying goes through the setters, so the new object reports all 18 fields as modified
        // and isModified() returns true, even where the copied value is null. Call
        // clearAllIsModified() on the copy if it should start with no changes recorded.
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * clone()재정의< 파라미터에 의한 복재 처리.
     * @param _deployStatDTO 인자 객체
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _deployStatDTO) {
        // Copying onto itself returns here, so the object's modified flags stay as they were.
        // Without this check every setter would mark every field modified.
        if(this == _deployStatDTO) {
            return;
        }
        // The cast throws ClassCastException for any DataObject that is not a DeployStatDTO,
        // before any field is touched. A null argument passes the cast and then throws
        // NullPointerException at the first getter, also before anything is written.
        DeployStatDTO __deployStatDTO = (DeployStatDTO)_deployStatDTO;
        this.setDeploy_id(__deployStatDTO.getDeploy_id());
        this.setNode_id(__deployStatDTO.getNode_id());
        this.setProject_name(__deployStatDTO.getProject_name());
        this.setBuild_number(__deployStatDTO.getBuild_number());
        this.setGlobal_deploy_version(__deployStatDTO.getGlobal_deploy_version());
        this.setResource_id(__deployStatDTO.getResource_id());
        this.setPhysical_name(__deployStatDTO.getPhysical_name());
        this.setLogical_name(__deployStatDTO.getLogical_name());
        this.setResource_type(__deployStatDTO.getResource_type());
        this.setResource_path(__deployStatDTO.getResource_path());
        this.setGroup_id(__deployStatDTO.getGroup_id());
        this.setGroup_name(__deployStatDTO.getGroup_name());
        this.setDeploy_unit(__deployStatDTO.getDeploy_unit());
        this.setDeploy_type(__deployStatDTO.getDeploy_type());
        this.setDeploy_finish_time(__deployStatDTO.getDeploy_finish_time());
        this.setDistributor(__deployStatDTO.getDistributor());
        this.setDeploy_result(__deployStatDTO.getDeploy_result());
        this.setDescription(__deployStatDTO.getDescription());
    }
    
    /**
     * toString()재정의. 전체 필드값을 문자열로 취함.<br>
     * 
     * @return 해당 구조에 대한 String 표현
     */
    public String toString() {
        // StringBuilder appends a null value as the text "null", so a null field and the string
        // "null" print the same. Each field takes one "name : value" line ending in a newline.
        StringBuilder buffer = new StringBuilder();
			
        buffer.append("deploy_id").append(" : ").append(this.deploy_id).append("\n");
        buffer.append("node_id").append(" : ").append(this.node_id).append("\n");
        buffer.append("project_name").append(" : ").append(this.project_name).append("\n");
        buffer.append("build_number").append(" : ").append(this.build_number).append("\n");
        buffer.append("global_deploy_version").append(" : ").append(this.global_deploy_version).append("\n");
        buffer.append("resource_id").append(" : ").append(this.resource_id).append("\n");
        buffer.append("physical_name").append(" : ").append(this.physical_name).append("\n");
        buffer.append("logical_name").append(" : ").append(this.logical_name).append("\n");
        buffer.append("resource_type").append(" : ").append(this.resource_type).append("\n");
        buffer.append("resource_path").append(" : ").append(this.resource_path).append("\n");
        buffer.append("group_id").append(" : ").append(this.group_id).append("\n");
        buffer.append("group_name").append(" : ").append(this.group_name).append("\n");
        buffer.append("deploy_unit").append(" : ").append(this.deploy_unit).append("\n");
        buffer.append("deploy_type").append(" : ").append(this.deploy_type).append("\n");
        buffer.append("deploy_finish_time").append(" : ").append(this.deploy_finish_time).append("\n");
        buffer.append("distributor").append(" : ").append(this.distributor).append("\n");
        buffer.append("deploy_result").append(" : ").append(this.deploy_result).append("\n");
        buffer.append("description").append(" : ").append(this.description).append("\n");
        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps the put order of the static block. That order matches the field order
     * used by toString, getIsModifiedField and clone. An initial capacity of 18 becomes a 32-slot
     * table, whose resize threshold of 24 (32 × 0.75) holds all 18 entries without growing. The
     * map is static, so one instance is shared by every DeployStatDTO.
     */
    private static final java.util.Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(18);
	
    static {
        // Each entry is built once, at class load. The number after 66 repeats the field's maximum
        // length from its comment (64 here), so keep the two in step when a limit changes. A new
        // field needs an entry here under the same name that get and set use.
        fieldPropertyMap.put("deploy_id", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deploy_id", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("node_id", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("project_name", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("project_name", "", "", "", false, false, false, 66,1024, -1, null, null)); 
        fieldPropertyMap.put("build_number", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("build_number", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("global_deploy_version", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("global_deploy_version", "", "", "", false, false, false, 66,32, -1, null, null)); 
        fieldPropertyMap.put("resource_id", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("physical_name", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("physical_name", "", "", "", false, false, false, 66,128, -1, null, null)); 
        fieldPropertyMap.put("logical_name", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("logical_name", "", "", "", false, false, false, 66,128, -1, null, null)); 
        fieldPropertyMap.put("resource_type", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resource_type", "", "", "", false, false, false, 66,32, -1, null, null)); 
        fieldPropertyMap.put("resource_path", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("resource_path", "", "", "", false, false, false, 66,512, -1, null, null)); 
        fieldPropertyMap.put("group_id", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("group_id", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("group_name", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("group_name", "", "", "", false, false, false, 66,128, -1, null, null)); 
        fieldPropertyMap.put("deploy_unit", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deploy_unit", "", "", "", false, false, false, 66,32, -1, null, null)); 
        fieldPropertyMap.put("deploy_type", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deploy_type", "", "", "", false, false, false, 66,32, -1, null, null)); 
        fieldPropertyMap.put("deploy_finish_time", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deploy_finish_time", "", "", "", false, false, false, 66,64, -1, null, null)); 
        fieldPropertyMap.put("distributor", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("distributor", "", "", "", false, false, false, 66,128, -1, null, null)); 
        fieldPropertyMap.put("deploy_result", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deploy_result", "", "", "", false, false, false, 66,16, -1, null, null)); 
        fieldPropertyMap.put("description", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66,1024, -1, null, null)); 
    }
    
    /**
     * 필드에 대한 property를 가져온다.
     * @return 필드에 대한 property를 가져온다.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself. An entry a caller puts or removes changes the map
        // for every instance and for getFieldPropertyMapByStatic().
        return fieldPropertyMap;
    }
    
    /**
     * 모든 필드에 대한 property정보를 가져온다. 정적 접근을 허용
     * @return 모든 필드에 대한 property정보를 <fieldName(String), FieldProperty(value)>형태로 반환한다.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        // Same instance as getFieldPropertyMap(); this one can be called without an object.
        return fieldPropertyMap;
    }


    /**
     * 존재하는 필드명 만으로 해당 필드의 값을 가져온다.
     * @param fieldName 필드명
     * @return 필드명에 대한 값
     * @throws FieldNotFoundException 존재하지 않을경우
     */
    public Object get(final String fieldName) throws FieldNotFoundException {
        // A name must match a case label exactly, including case; the labels are the same names
        // used as keys in fieldPropertyMap. A null fieldName makes the String switch throw
        // NullPointerException, not FieldNotFoundException.
        switch (fieldName) {
            case "deploy_id" :
                return this.getDeploy_id();
            case "node_id" :
                return this.getNode_id();
            case "project_name" :
                return this.getProject_name();
            case "build_number" :
                return this.getBuild_number();
            case "global_deploy_version" :
                return this.getGlobal_deploy_version();
            case "resource_id" :
                return this.getResource_id();
            case "physical_name" :
                return this.getPhysical_name();
            case "logical_name" :
                return this.getLogical_name();
            case "resource_type" :
                return this.getResource_type();
            case "resource_path" :
                return this.getResource_path();
            case "group_id" :
                return this.getGroup_id();
            case "group_name" :
                return this.getGroup_name();
            case "deploy_unit" :
                return this.getDeploy_unit();
            case "deploy_type" :
                return this.getDeploy_type();
            case "deploy_finish_time" :
                return this.getDeploy_finish_time();
            case "distributor" :
                return this.getDistributor();
            case "deploy_result" :
                return this.getDeploy_result();
            case "description" :
                return this.getDescription();

            // Any name not listed above, including a differently cased one, ends here.
            default : throw new FieldNotFoundException(fieldName); // always throw
        }
    }

    /**
     * 존재하는 필드명 만으로 해당 필드에게 값을 할당 한다.
     * @param fieldName 필드명
     * @param arg 값
     * @throws FieldNotFoundException 존재하지 않을경우
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        // The cast to String runs before the setter, so an arg of any other type throws
        // ClassCastException and leaves the value and its flags unchanged. A null arg is accepted:
        // it clears the field and still marks it modified. A null fieldName throws
        // NullPointerException from the switch.
        switch (fieldName) {
            case "deploy_id":
                this.setDeploy_id((String)arg);
                break;
            case "node_id":
                this.setNode_id((String)arg);
                break;
            case "project_name":
                this.setProject_name((String)arg);
                break;
            case "build_number":
                this.setBuild_number((String)arg);
                break;
            case "global_deploy_version":
                this.setGlobal_deploy_version((String)arg);
                break;
            case "resource_id":
                this.setResource_id((String)arg);
                break;
            case "physical_name":
                this.setPhysical_name((String)arg);
                break;
            case "logical_name":
                this.setLogical_name((String)arg);
                break;
            case "resource_type":
                this.setResource_type((String)arg);
                break;
            case "resource_path":
                this.setResource_path((String)arg);
                break;
            case "group_id":
                this.setGroup_id((String)arg);
                break;
            case "group_name":
                this.setGroup_name((String)arg);
                break;
            case "deploy_unit":
                this.setDeploy_unit((String)arg);
                break;
            case "deploy_type":
                this.setDeploy_type((String)arg);
                break;
            case "deploy_finish_time":
                this.setDeploy_finish_time((String)arg);
                break;
            case "distributor":
                this.setDistributor((String)arg);
                break;
            case "deploy_result":
                this.setDeploy_result((String)arg);
                break;
            case "description":
                this.setDescription((String)arg);
                break;
            // Unknown names throw before anything is changed.
            default : throw new FieldNotFoundException(fieldName); // always throw
        }
    }

    
    /**
     * 필드들을 비교한다.
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object obj) {
        // The same reference is equal without comparing any field.
        if(obj == this) {
            return true;
        }
        // instanceof rejects null, so equals(null) returns false. It also accepts subclasses of
        // DeployStatDTO.
        if(! (obj instanceof DeployStatDTO)) {
            return false;
        }
        // Only the 18 values are compared. The modified, nullable and invalidation flags are
        // ignored, so a fresh clone equals its source even though their modified flags differ.
        DeployStatDTO _DeployStatDTO = (DeployStatDTO)obj;
        // A null value matches only a null value on the other side. Otherwise String.equals
        // decides, which is case sensitive.
        if (this.deploy_id == null) {
            if (_DeployStatDTO.getDeploy_id() != null) {
                return false;
            }
        } else if (!this.deploy_id.equals(_DeployStatDTO.getDeploy_id())) {
            return false;
        }
        if (this.node_id == null) {
            if (_DeployStatDTO.getNode_id() != null) {
                return false;
            }
        } else if (!this.node_id.equals(_DeployStatDTO.getNode_id())) {
            return false;
        }
        if (this.project_name == null) {
            if (_DeployStatDTO.getProject_name() != null) {
                return false;
            }
        } else if (!this.project_name.equals(_DeployStatDTO.getProject_name())) {
            return false;
        }
        if (this.build_number == null) {
            if (_DeployStatDTO.getBuild_number() != null) {
                return false;
            }
        } else if (!this.build_number.equals(_DeployStatDTO.getBuild_number())) {
            return false;
        }
        if (this.global_deploy_version == null) {
            if (_DeployStatDTO.getGlobal_deploy_version() != null) {
                return false;
            }
        } else if (!this.global_deploy_version.equals(_DeployStatDTO.getGlobal_deploy_version())) {
            return false;
        }
        if (this.resource_id == null) {
            if (_DeployStatDTO.getResource_id() != null) {
                return false;
            }
        } else if (!this.resource_id.equals(_DeployStatDTO.getResource_id())) {
            return false;
        }
        if (this.physical_name == null) {
            if (_DeployStatDTO.getPhysical_name() != null) {
                return false;
            }
        } else if (!this.physical_name.equals(_DeployStatDTO.getPhysical_name())) {
            return false;
        }
        if (this.logical_name == null) {
            if (_DeployStatDTO.getLogical_name() != null) {
                return false;
            }
        } else if (!this.logical_name.equals(_DeployStatDTO.getLogical_name())) {
            return false;
        }
        if (this.resource_type == null) {
            if (_DeployStatDTO.getResource_type() != null) {
                return false;
            }
        } else if (!this.resource_type.equals(_DeployStatDTO.getResource_type())) {
            return false;
        }
        if (this.resource_path == null) {
            if (_DeployStatDTO.getResource_path() != null) {
                return false;
            }
        } else if (!this.resource_path.equals(_DeployStatDTO.getResource_path())) {
            return false;
        }
        if (this.group_id == null) {
            if (_DeployStatDTO.getGroup_id() != null) {
                return false;
            }
        } else if (!this.group_id.equals(_DeployStatDTO.getGroup_id())) {
            return false;
        }
        if (this.group_name == null) {
            if (_DeployStatDTO.getGroup_name() != null) {
                return false;
            }
        } else if (!this.group_name.equals(_DeployStatDTO.getGroup_name())) {
            return false;
        }
        if (this.deploy_unit == null) {
            if (_DeployStatDTO.getDeploy_unit() != null) {
                return false;
            }
        } else if (!this.deploy_unit.equals(_DeployStatDTO.getDeploy_unit())) {
            return false;
        }
        if (this.deploy_type == null) {
            if (_DeployStatDTO.getDeploy_type() != null) {
                return false;
            }
        } else if (!this.deploy_type.equals(_DeployStatDTO.getDeploy_type())) {
            return false;
        }
        if (this.deploy_finish_time == null) {
            if (_DeployStatDTO.getDeploy_finish_time() != null) {
                return false;
            }
        } else if (!this.deploy_finish_time.equals(_DeployStatDTO.getDeploy_finish_time())) {
            return false;
        }
        if (this.distributor == null) {
            if (_DeployStatDTO.getDistributor() != null) {
                return false;
            }
        } else if (!this.distributor.equals(_DeployStatDTO.getDistributor())) {
            return false;
        }
        if (this.deploy_result == null) {
            if (_DeployStatDTO.getDeploy_result() != null) {
                return false;
            }
        } else if (!this.deploy_result.equals(_DeployStatDTO.getDeploy_result())) {
            return false;
        }
        if (this.description == null) {
            if (_DeployStatDTO.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(_DeployStatDTO.getDescription())) {
            return false;
        }
        return true;
    }

    /**
     * 필드들을 해시 하여 hashcode를 만든다.
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same 18 values as equals, so equal objects give equal hash codes. Keep both
        // lists in step when a field is added or removed.
        final int prime = 31;
        int result = 1;
        // Worked example: with every field null, each step is 31 × result + 0. That gives 31 after
        // deploy_id and 961 after node_id, and 31^18 after description, wrapped to int. Java int
        // arithmetic wraps on overflow, and the hash code only needs to be consistent.
        result = prime * result + (deploy_id == null ? 0 : deploy_id.hashCode());
        result = prime * result + (node_id == null ? 0 : node_id.hashCode());
        result = prime * result + (project_name == null ? 0 : project_name.hashCode());
        result = prime * result + (build_number == null ? 0 : build_number.hashCode());
        result = prime * result + (global_deploy_version == null ? 0 : global_deploy_version.hashCode());
        result = prime * result + (resource_id == null ? 0 : resource_id.hashCode());
        result = prime * result + (physical_name == null ? 0 : physical_name.hashCode());
        result = prime * result + (logical_name == null ? 0 : logical_name.hashCode());
        result = prime * result + (resource_type == null ? 0 : resource_type.hashCode());
        result = prime * result + (resource_path == null ? 0 : resource_path.hashCode());
        result = prime * result + (group_id == null ? 0 : group_id.hashCode());
        result = prime * result + (group_name == null ? 0 : group_name.hashCode());
        result = prime * result + (deploy_unit == null ? 0 : deploy_unit.hashCode());
        result = prime * result + (deploy_type == null ? 0 : deploy_type.hashCode());
        result = prime * result + (deploy_finish_time == null ? 0 : deploy_finish_time.hashCode());
        result = prime * result + (distributor == null ? 0 : distributor.hashCode());
        result = prime * result + (deploy_result == null ? 0 : deploy_result.hashCode());
        result = prime * result + (description == null ? 0 : description.hashCode());
        return result;
    }
    
    /**
     * 직렬화 시 기본 필드들을 기록한다.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        // defaultWriteObject writes every non-static, non-transient field, so the modified,
        // nullable and invalidation flags are written along with the values. The static
        // fieldPropertyMap is not written. Java serialization finds this private method only by
        // its exact name and signature, so renaming it or changing its parameter drops the hook.
        stream.defaultWriteObject();
    }

	
}
