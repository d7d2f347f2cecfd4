/*
 * Holds one record of node and service details as a data object whose sixteen own fields are read
 * and written through typed getters and setters or by name through get and set. Each field keeps
 * its value plus an invalidation flag and a modified flag, and string fields also keep a nullable
 * flag. Every setter raises that field's modified flag and the object-wide isModified flag;
 * clearAllIsModified lowers them all, and getIsModifiedField lists the raised ones. Field metadata
 * sits in one static map built once from the supertype's map plus sixteen entries. Copying,
 * equality, hashing and printing each handle the supertype's part first, then these fields in
 * declaration order.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends CommDTO and chains to it from clone, toString, get, set, equals and hashCode for
 * inherited fields; EMPTY_STRING is not declared here, so it comes from the supertype chain.
 */
@DataObject
public class MasterNodeInfoServiceDTO extends CommDTO {

	/**
	 * Value returned by getDtoLogicalName; it matches the class's simple name.
	 */
	private static final String DTO_LOGICAL_NAME = "MasterNodeInfoServiceDTO";

	/**
	 * Fixed at 1L, so serialized forms stay readable across builds unless this value is changed
	 * deliberately.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag, raised by every setter and lowered only by clearAllIsModified; the
	 * per-field unModified methods leave it raised, so isModified() can be true while
	 * getIsModifiedField() returns an empty list.
	 */
	private boolean isModified = false;

	private String nodeIp = null;
	/**
	 * No method in this class writes the nullable flag, so it stays true for the object's life.
	 */
	private boolean nodeIp_nullable = true;

	public boolean isNullableNodeIp() {
		return nodeIp_nullable;
	}

	/**
	 * The invalidation flag is only stored and read back here; clone, equals, hashCode and
	 * clearAllIsModified all ignore it.
	 */
	private boolean nodeIp_invalidation = false;

	public void setInvalidationNodeIp(boolean invalidation) {
		nodeIp_invalidation = invalidation;
	}

	public boolean isInvalidationNodeIp() {
		return nodeIp_invalidation;
	}

	/**
	 * Raised by setNodeIp even when the new value equals the old one, so it records that a write
	 * happened, not that the value changed.
	 */
	private boolean nodeIp_modified = false;

	public boolean isModifiedNodeIp() {
		return nodeIp_modified;
	}

	public void unModifiedNodeIp() {
		nodeIp_modified = false;
	}

	public String getNodeIp() { return nodeIp; }

	/**
	 * Returns EMPTY_STRING in place of null, so callers can use the result without a null check.
	 */
	public String getNvlNodeIp() {
		if(getNodeIp() == null) return EMPTY_STRING;
		return getNodeIp();
	}

	/**
	 * Both branches store the argument unchanged, null included; the modified flags are raised in
	 * either case.
	 */
	public void setNodeIp(String nodeIp) {
		if(nodeIp == null) {
			this.nodeIp = null;
		}
		else {
			this.nodeIp = nodeIp;
		}
		nodeIp_modified = true;
		isModified = true;
	}

	/**
	 * Primitive field with no nullable flag: an unset port and an explicit 0 both read back as 0.
	 */
	private int nodePort;

	private boolean nodePort_invalidation = false;

	public void setInvalidationNodePort(boolean invalidation) {
		nodePort_invalidation = invalidation;
	}

	public boolean isInvalidationNodePort() {
		return nodePort_invalidation;
	}

	private boolean nodePort_modified = false;

	public boolean isModifiedNodePort() {
		return nodePort_modified;
	}

	public void unModifiedNodePort() {
		nodePort_modified = false;
	}

	public int getNodePort() { return nodePort; }



	/**
	 * Chosen whenever the argument has static type int, as in clone, where getNodePort() returns
	 * int.
	 */
	public void setNodePort(int nodePort) {
		this.nodePort = nodePort;
		nodePort_modified = true;
		isModified = true;
	}



	/**
	 * Boxed overload that set("nodePort", arg) reaches; a null Integer stores 0 instead of failing
	 * on unboxing.
	 */
	public void setNodePort(Integer nodePort) {
		if(nodePort == null) {
			this.nodePort = 0;
		}
		else {
			this.nodePort = nodePort;
		}
		nodePort_modified = true;
		isModified = true;
	}

	/**
	 * Null or "" stores 0; otherwise Integer.parseInt runs, so "8080" stores 8080, while " 80" or
	 * "80a" throws NumberFormatException before either modified flag is raised, leaving the old
	 * value and flags untouched.
	 */
	public void setNodePort(String nodePort) {
		
		if ( (nodePort == null) || (nodePort.length() == 0) ){
			this.nodePort = 0;
		}
		else {
			this.nodePort = Integer.parseInt(nodePort);
		}

		nodePort_modified = true;
		isModified = true;

	}

	private String serviceName = null;
	private boolean serviceName_nullable = true;

	public boolean isNullableServiceName() {
		return serviceName_nullable;
	}

	private boolean serviceName_invalidation = false;

	public void setInvalidationServiceName(boolean invalidation) {
		serviceName_invalidation = invalidation;
	}

	public boolean isInvalidationServiceName() {
		return serviceName_invalidation;
	}

	private boolean serviceName_modified = false;

	public boolean isModifiedServiceName() {
		return serviceName_modified;
	}

	public void unModifiedServiceName() {
		serviceName_modified = false;
	}

	public String getServiceName() { return serviceName; }

	public String getNvlServiceName() {
		if(getServiceName() == null) return EMPTY_STRING;
		return getServiceName();
	}

	public void setServiceName(String serviceName) {
		if(serviceName == null) {
			this.serviceName = null;
		}
		else {
			this.serviceName = serviceName;
		}
		serviceName_modified = true;
		isModified = true;
	}

	private String serviceGroupName = null;
	private boolean serviceGroupName_nullable = true;

	@Override
	public boolean isNullableServiceGroupName() {
		return serviceGroupName_nullable;
	}

	private boolean serviceGroupName_invalidation = false;

	@Override
	public void setInvalidationServiceGroupName(boolean invalidation) {
		serviceGroupName_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationServiceGroupName() {
		return serviceGroupName_invalidation;
	}

	private boolean serviceGroupName_modified = false;

	@Override
	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}

	@Override
	public void unModifiedServiceGroupName() {
		serviceGroupName_modified = false;
	}

	@Override
	public String getServiceGroupName() { return serviceGroupName; }

	@Override
	public String getNvlServiceGroupName() {
		if(getServiceGroupName() == null) return EMPTY_STRING;
		return getServiceGroupName();
	}

	@Override
	public void setServiceGroupName(String serviceGroupName) {
		if(serviceGroupName == null) {
			this.serviceGroupName = null;
		}
		else {
			this.serviceGroupName = serviceGroupName;
		}
		serviceGroupName_modified = true;
		isModified = true;
	}

	private String applicationName = null;
	private boolean applicationName_nullable = true;

	/**
	 * Like serviceGroupName, the applicationName accessors override supertype declarations, so
	 * supertype-typed callers reach this field.
	 */
	@Override
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	private boolean applicationName_invalidation = false;

	@Override
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	private boolean applicationName_modified = false;

	@Override
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	@Override
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}

	@Override
	public String getApplicationName() { return applicationName; }

	@Override
	public String getNvlApplicationName() {
		if(getApplicationName() == null) return EMPTY_STRING;
		return getApplicationName();
	}

	@Override
	public void setApplicationName(String applicationName) {
		if(applicationName == null) {
			this.applicationName = null;
		}
		else {
			this.applicationName = applicationName;
		}
		applicationName_modified = true;
		isModified = true;
	}

	private String logicalName = null;
	private boolean logicalName_nullable = true;

	public boolean isNullableLogicalName() {
		return logicalName_nullable;
	}

	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
		logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	public void unModifiedLogicalName() {
		logicalName_modified = false;
	}

	public String getLogicalName() { return logicalName; }

	public String getNvlLogicalName() {
		if(getLogicalName() == null) return EMPTY_STRING;
		return getLogicalName();
	}

	public void setLogicalName(String logicalName) {
		if(logicalName == null) {
			this.logicalName = null;
		}
		else {
			this.logicalName = logicalName;
		}
		logicalName_modified = true;
		isModified = true;
	}

	private String physicalName = null;
	private boolean physicalName_nullable = true;

	public boolean isNullablePhysicalName() {
		return physicalName_nullable;
	}

	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean invalidation) {
		physicalName_invalidation = invalidation;
	}

	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		physicalName_modified = false;
	}

	public String getPhysicalName() { return physicalName; }

	public String getNvlPhysicalName() {
		if(getPhysicalName() == null) return EMPTY_STRING;
		return getPhysicalName();
	}

	public void setPhysicalName(String physicalName) {
		if(physicalName == null) {
			this.physicalName = null;
		}
		else {
			this.physicalName = physicalName;
		}
		physicalName_modified = true;
		isModified = true;
	}

	/**
	 * Primitive boolean with no nullable flag; the capitalized name is also the string key used by
	 * get, set, getIsModifiedField, toString and the property map, so a rename must change all of
	 * those together.
	 */
	private boolean IsSuccess;

	private boolean IsSuccess_invalidation = false;

	@Override
	public void setInvalidationIsSuccess(boolean invalidation) {
		IsSuccess_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationIsSuccess() {
		return IsSuccess_invalidation;
	}

	private boolean IsSuccess_modified = false;

	@Override
	public boolean isModifiedIsSuccess() {
		return IsSuccess_modified;
	}

	@Override
	public void unModifiedIsSuccess() {
		IsSuccess_modified = false;
	}

	/**
	 * The accessors for IsSuccess override supertype declarations, like those for
	 * serviceGroupName.
	 */
	@Override
	public boolean getIsSuccess() { return IsSuccess; }



	@Override
	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
		IsSuccess_modified = true;
		isModified = true;
	}



	/**
	 * Boxed overload reached from set("IsSuccess", arg); null stores false.
	 */
	@Override
	public void setIsSuccess(Boolean IsSuccess) {
		if(IsSuccess == null) {
			this.IsSuccess = false;
		}
		else {
			this.IsSuccess = IsSuccess;
		}
		IsSuccess_modified = true;
		isModified = true;
	}

	private String id = null;
	private boolean id_nullable = true;

	public boolean isNullableId() {
		return id_nullable;
	}

	private boolean id_invalidation = false;

	public void setInvalidationId(boolean invalidation) {
		id_invalidation = invalidation;
	}

	public boolean isInvalidationId() {
		return id_invalidation;
	}

	private boolean id_modified = false;

	public boolean isModifiedId() {
		return id_modified;
	}

	public void unModifiedId() {
		id_modified = false;
	}

	public String getId() { return id; }

	public String getNvlId() {
		if(getId() == null) return EMPTY_STRING;
		return getId();
	}

	public void setId(String id) {
		if(id == null) {
			this.id = null;
		}
		else {
			this.id = id;
		}
		id_modified = true;
		isModified = true;
	}

	private String resourceType = null;
	private boolean resourceType_nullable = true;

	public boolean isNullableResourceType() {
		return resourceType_nullable;
	}

	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean invalidation) {
		resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	public void unModifiedResourceType() {
		resourceType_modified = false;
	}

	public String getResourceType() { return resourceType; }

	public String getNvlResourceType() {
		if(getResourceType() == null) return EMPTY_STRING;
		return getResourceType();
	}

	public void setResourceType(String resourceType) {
		if(resourceType == null) {
			this.resourceType = null;
		}
		else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		isModified = true;
	}

	private String batchType = null;
	private boolean batchType_nullable = true;

	public boolean isNullableBatchType() {
		return batchType_nullable;
	}

	private boolean batchType_invalidation = false;

	public void setInvalidationBatchType(boolean invalidation) {
		batchType_invalidation = invalidation;
	}

	public boolean isInvalidationBatchType() {
		return batchType_invalidation;
	}

	private boolean batchType_modified = false;

	public boolean isModifiedBatchType() {
		return batchType_modified;
	}

	public void unModifiedBatchType() {
		batchType_modified = false;
	}

	public String getBatchType() { return batchType; }

	public String getNvlBatchType() {
		if(getBatchType() == null) return EMPTY_STRING;
		return getBatchType();
	}

	public void setBatchType(String batchType) {
		if(batchType == null) {
			this.batchType = null;
		}
		else {
			this.batchType = batchType;
		}
		batchType_modified = true;
		isModified = true;
	}

	private String serviceType = null;
	private boolean serviceType_nullable = true;

	public boolean isNullableServiceType() {
		return serviceType_nullable;
	}

	private boolean serviceType_invalidation = false;

	public void setInvalidationServiceType(boolean invalidation) {
		serviceType_invalidation = invalidation;
	}

	public boolean isInvalidationServiceType() {
		return serviceType_invalidation;
	}

	private boolean serviceType_modified = false;

	public boolean isModifiedServiceType() {
		return serviceType_modified;
	}

	public void unModifiedServiceType() {
		serviceType_modified = false;
	}

	public String getServiceType() { return serviceType; }

	public String getNvlServiceType() {
		if(getServiceType() == null) return EMPTY_STRING;
		return getServiceType();
	}

	public void setServiceType(String serviceType) {
		if(serviceType == null) {
			this.serviceType = null;
		}
		else {
			this.serviceType = serviceType;
		}
		serviceType_modified = true;
		isModified = true;
	}

	/**
	 * Starts as EMPTY_STRING and is marked non-nullable; the initializer and setInputDto never
	 * store null, so after a null write getInputDto returns the same as getNvlInputDto.
	 */
	private String inputDto = EMPTY_STRING;
	private boolean inputDto_nullable = false;

	public boolean isNullableInputDto() {
		return inputDto_nullable;
	}

	private boolean inputDto_invalidation = false;

	public void setInvalidationInputDto(boolean invalidation) {
		inputDto_invalidation = invalidation;
	}

	public boolean isInvalidationInputDto() {
		return inputDto_invalidation;
	}

	private boolean inputDto_modified = false;

	public boolean isModifiedInputDto() {
		return inputDto_modified;
	}

	public void unModifiedInputDto() {
		inputDto_modified = false;
	}

	public String getInputDto() { return inputDto; }

	public String getNvlInputDto() {
		if(getInputDto() == null) return EMPTY_STRING;
		return getInputDto();
	}

	/**
	 * A null argument becomes EMPTY_STRING here, unlike the nullable string fields, which keep
	 * null.
	 */
	public void setInputDto(String inputDto) {
		if(inputDto == null) {
			this.inputDto = EMPTY_STRING;
		}
		else {
			this.inputDto = inputDto;
		}
		inputDto_modified = true;
		isModified = true;
	}

	/**
	 * Follows the same rule as inputDto: initialized to EMPTY_STRING, non-nullable, and null
	 * writes become EMPTY_STRING.
	 */
	private String outputDto = EMPTY_STRING;
	private boolean outputDto_nullable = false;

	public boolean isNullableOutputDto() {
		return outputDto_nullable;
	}

	private boolean outputDto_invalidation = false;

	public void setInvalidationOutputDto(boolean invalidation) {
		outputDto_invalidation = invalidation;
	}

	public boolean isInvalidationOutputDto() {
		return outputDto_invalidation;
	}

	private boolean outputDto_modified = false;

	public boolean isModifiedOutputDto() {
		return outputDto_modified;
	}

	public void unModifiedOutputDto() {
		outputDto_modified = false;
	}

	public String getOutputDto() { return outputDto; }

	public String getNvlOutputDto() {
		if(getOutputDto() == null) return EMPTY_STRING;
		return getOutputDto();
	}

	public void setOutputDto(String outputDto) {
		if(outputDto == null) {
			this.outputDto = EMPTY_STRING;
		}
		else {
			this.outputDto = outputDto;
		}
		outputDto_modified = true;
		isModified = true;
	}

	/**
	 * Primitive port field handled like nodePort: 0 when unset, and the same int, Integer and
	 * String setter overloads.
	 */
	private int nodeTcpPort;

	private boolean nodeTcpPort_invalidation = false;

	public void setInvalidationNodeTcpPort(boolean invalidation) {
		nodeTcpPort_invalidation = invalidation;
	}

	public boolean isInvalidationNodeTcpPort() {
		return nodeTcpPort_invalidation;
	}

	private boolean nodeTcpPort_modified = false;

	public boolean isModifiedNodeTcpPort() {
		return nodeTcpPort_modified;
	}

	public void unModifiedNodeTcpPort() {
		nodeTcpPort_modified = false;
	}

	public int getNodeTcpPort() { return nodeTcpPort; }



	public void setNodeTcpPort(int nodeTcpPort) {
		this.nodeTcpPort = nodeTcpPort;
		nodeTcpPort_modified = true;
		isModified = true;
	}



	public void setNodeTcpPort(Integer nodeTcpPort) {
		if(nodeTcpPort == null) {
			this.nodeTcpPort = 0;
		}
		else {
			this.nodeTcpPort = nodeTcpPort;
		}
		nodeTcpPort_modified = true;
		isModified = true;
	}

	/**
	 * Empty or null input stores 0; "9000" stores 9000; any text Integer.parseInt rejects throws
	 * before the flags change.
	 */
	public void setNodeTcpPort(String nodeTcpPort) {
		
		if ( (nodeTcpPort == null) || (nodeTcpPort.length() == 0) ){
			this.nodeTcpPort = 0;
		}
		else {
			this.nodeTcpPort = Integer.parseInt(nodeTcpPort);
		}

		nodeTcpPort_modified = true;
		isModified = true;

	}

	/**
	 * Another primitive port with the same 0 default and the same three setter overloads as
	 * nodePort.
	 */
	private int nodeFilePort;

	private boolean nodeFilePort_invalidation = false;

	public void setInvalidationNodeFilePort(boolean invalidation) {
		nodeFilePort_invalidation = invalidation;
	}

	public boolean isInvalidationNodeFilePort() {
		return nodeFilePort_invalidation;
	}

	private boolean nodeFilePort_modified = false;

	public boolean isModifiedNodeFilePort() {
		return nodeFilePort_modified;
	}

	public void unModifiedNodeFilePort() {
		nodeFilePort_modified = false;
	}

	public int getNodeFilePort() { return nodeFilePort; }



	public void setNodeFilePort(int nodeFilePort) {
		this.nodeFilePort = nodeFilePort;
		nodeFilePort_modified = true;
		isModified = true;
	}



	public void setNodeFilePort(Integer nodeFilePort) {
		if(nodeFilePort == null) {
			this.nodeFilePort = 0;
		}
		else {
			this.nodeFilePort = nodeFilePort;
		}
		nodeFilePort_modified = true;
		isModified = true;
	}

	/**
	 * Same parsing rule as setNodePort(String): null or "" gives 0, and unparsable text throws
	 * NumberFormatException.
	 */
	public void setNodeFilePort(String nodeFilePort) {
		
		if ( (nodeFilePort == null) || (nodeFilePort.length() == 0) ){
			this.nodeFilePort = 0;
		}
		else {
			this.nodeFilePort = Integer.parseInt(nodeFilePort);
		}

		nodeFilePort_modified = true;
		isModified = true;

	}

	/**
	 * Lowers all sixteen field modified flags and isModified; invalidation flags are left as they
	 * are. A new field needs its flag reset here, or it stays listed as modified.
	 */
	@Override
	public void clearAllIsModified(){
		nodeIp_modified = false;
		nodePort_modified = false;
		serviceName_modified = false;
		serviceGroupName_modified = false;
		applicationName_modified = false;
		logicalName_modified = false;
		physicalName_modified = false;
		IsSuccess_modified = false;
		id_modified = false;
		resourceType_modified = false;
		batchType_modified = false;
		serviceType_modified = false;
		inputDto_modified = false;
		outputDto_modified = false;
		nodeTcpPort_modified = false;
		nodeFilePort_modified = false;
		isModified = false;
	}

	/**
	 * Builds a new list on each call, in field declaration order, from this class's flags only.
	 * For example, after setId("a") then setNodePort(80) it returns ["nodePort", "id"], not write
	 * order; with no flags raised it returns an empty list.
	 */
	@Override
	public List<String> getIsModifiedField() {

		ArrayList<String> modifiedFields = new ArrayList<>();

		if(nodeIp_modified) {
			modifiedFields.add("nodeIp");
		}
		if(nodePort_modified) {
			modifiedFields.add("nodePort");
		}
		if(serviceName_modified) {
			modifiedFields.add("serviceName");
		}
		if(serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
		}
		if(applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		if(logicalName_modified) {
			modifiedFields.add("logicalName");
		}
		if(physicalName_modified) {
			modifiedFields.add("physicalName");
		}
		if(IsSuccess_modified) {
			modifiedFields.add("IsSuccess");
		}
		if(id_modified) {
			modifiedFields.add("id");
		}
		if(resourceType_modified) {
			modifiedFields.add("resourceType");
		}
		if(batchType_modified) {
			modifiedFields.add("batchType");
		}
		if(serviceType_modified) {
			modifiedFields.add("serviceType");
		}
		if(inputDto_modified) {
			modifiedFields.add("inputDto");
		}
		if(outputDto_modified) {
			modifiedFields.add("outputDto");
		}
		if(nodeTcpPort_modified) {
			modifiedFields.add("nodeTcpPort");
		}
		if(nodeFilePort_modified) {
			modifiedFields.add("nodeFilePort");
		}
		return modifiedFields;
	}

	/**
	 * Reports the object-wide flag, not a recount of field flags, so it can disagree with
	 * getIsModifiedField after individual unModified calls.
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Copies through clone(DataObject), which uses the setters, so the copy comes back with all
	 * sixteen modified flags and isModified raised; call clearAllIsModified on it if a clean copy
	 * is needed.
	 */
	@Override
	public Object clone() {
		MasterNodeInfoServiceDTO copyObj = new MasterNodeInfoServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _masterNodeInfoServiceDTO) {

		// Copying onto itself would rewrite every field with its own value and still raise every
		// modified flag; returning early avoids that.
		if (this == _masterNodeInfoServiceDTO)
			return;

		// An argument of any other DataObject type throws ClassCastException here, before any
		// field is changed.
		MasterNodeInfoServiceDTO __masterNodeInfoServiceDTO = (MasterNodeInfoServiceDTO)_masterNodeInfoServiceDTO;

		// Inherited fields are copied first, then this class's fields through its own setters.
		super.clone(__masterNodeInfoServiceDTO);

		this.setNodeIp(__masterNodeInfoServiceDTO.getNodeIp());
		// getNodePort() returns int, so the int overload runs and no null-to-0 or parsing step
		// applies; the same holds for the other two ports and IsSuccess.
		this.setNodePort(__masterNodeInfoServiceDTO.getNodePort());
		this.setServiceName(__masterNodeInfoServiceDTO.getServiceName());
		this.setServiceGroupName(__masterNodeInfoServiceDTO.getServiceGroupName());
		this.setApplicationName(__masterNodeInfoServiceDTO.getApplicationName());
		this.setLogicalName(__masterNodeInfoServiceDTO.getLogicalName());
		this.setPhysicalName(__masterNodeInfoServiceDTO.getPhysicalName());
		this.setIsSuccess(__masterNodeInfoServiceDTO.getIsSuccess());
		this.setId(__masterNodeInfoServiceDTO.getId());
		this.setResourceType(__masterNodeInfoServiceDTO.getResourceType());
		this.setBatchType(__masterNodeInfoServiceDTO.getBatchType());
		this.setServiceType(__masterNodeInfoServiceDTO.getServiceType());
		// Copying goes through setInputDto, so a null could only become EMPTY_STRING, but the
		// source's getter never returns null here anyway.
		this.setInputDto(__masterNodeInfoServiceDTO.getInputDto());
		this.setOutputDto(__masterNodeInfoServiceDTO.getOutputDto());
		this.setNodeTcpPort(__masterNodeInfoServiceDTO.getNodeTcpPort());
		this.setNodeFilePort(__masterNodeInfoServiceDTO.getNodeFilePort());

	}

	/**
	 * Supertype text first, then one "name : value" line per field in declaration order; null
	 * strings print as "null".
	 */
	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append(super.toString());
		buffer.append("nodeIp : ").append(nodeIp).append("\n");
		buffer.append("nodePort : ").append(nodePort).append("\n");
		buffer.append("serviceName : ").append(serviceName).append("\n");
		buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("IsSuccess : ").append(IsSuccess).append("\n");
		buffer.append("id : ").append(id).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("batchType : ").append(batchType).append("\n");
		buffer.append("serviceType : ").append(serviceType).append("\n");
		buffer.append("inputDto : ").append(inputDto).append("\n");
		buffer.append("outputDto : ").append(outputDto).append("\n");
		buffer.append("nodeTcpPort : ").append(nodeTcpPort).append("\n");
		buffer.append("nodeFilePort : ").append(nodeFilePort).append("\n");

		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap and the static block, so it is assigned by the time they
	 * run during class initialization.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the sixteen added below; LinkedHashMap keeps the
	 * parent's entries first, then these in order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 16);

	static {

		// Parent entries go in first; if a key below matched a parent key, put would replace its
		// value but keep the parent's position in iteration order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("nodeIp", FieldPropertyFactory.getFieldProperty("nodeIp", "", "", "", false, false, false, 66, 15, -1, null, null));
		fieldPropertyMap.put("nodePort", FieldPropertyFactory.getFieldProperty("nodePort", "", "", "", false, false, false, 130, 5, -1, null, null));
		fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "", false, false, false, 66, 55, -1, null, null));
		fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 44, -1, null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 33, -1, null, null));
		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 44, -1, null, null));
		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 44, -1, null, null));
		fieldPropertyMap.put("IsSuccess", FieldPropertyFactory.getFieldProperty("IsSuccess", "", "", "", false, false, false, 33, 3, -1, null, null));
		fieldPropertyMap.put("id", FieldPropertyFactory.getFieldProperty("id", "", "", "", false, false, false, 66, 44, -1, null, null));
		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("batchType", FieldPropertyFactory.getFieldProperty("batchType", "", "", "", false, false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("serviceType", FieldPropertyFactory.getFieldProperty("serviceType", "", "", "", false, false, false, 66, 32, -1, null, null));
		fieldPropertyMap.put("inputDto", FieldPropertyFactory.getFieldProperty("inputDto", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("outputDto", FieldPropertyFactory.getFieldProperty("outputDto", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("nodeTcpPort", FieldPropertyFactory.getFieldProperty("nodeTcpPort", "", "", "", false, false, false, 130, 5, -1, null, null));
		fieldPropertyMap.put("nodeFilePort", FieldPropertyFactory.getFieldProperty("nodeFilePort", "", "", "", false, false, false, 130, 5, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so every instance sees the same entries.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * A static method with the same signature as the one called on CommDTO above; a subclass can
	 * chain to it in the same way to build its own map.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Int and boolean fields come back autoboxed as Integer and Boolean. Names not matched here
	 * fall through to super.get, declared to throw FieldNotFoundException, and a null fieldName
	 * makes the string switch throw NullPointerException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
			case "nodeIp":
				return getNodeIp();
			case "nodePort":
				return getNodePort();
			case "serviceName":
				return getServiceName();
			case "serviceGroupName":
				return getServiceGroupName();
			case "applicationName":
				return getApplicationName();
			case "logicalName":
				return getLogicalName();
			case "physicalName":
				return getPhysicalName();
			case "IsSuccess":
				return getIsSuccess();
			case "id":
				return getId();
			case "resourceType":
				return getResourceType();
			case "batchType":
				return getBatchType();
			case "serviceType":
				return getServiceType();
			case "inputDto":
				return getInputDto();
			case "outputDto":
				return getOutputDto();
			case "nodeTcpPort":
				return getNodeTcpPort();
			case "nodeFilePort":
				return getNodeFilePort();
		}
		return super.get(fieldName);
	}

	/**
	 * The cast picks the setter overload: numeric fields need an Integer, so set("nodePort", 8080)
	 * stores 8080, but set("nodePort", "8080") throws ClassCastException instead of reaching the
	 * String overload. Null arguments store 0 or false through the boxed overloads.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
			case "nodeIp":
				setNodeIp((String) arg);
				break;
			case "nodePort":
				setNodePort((Integer) arg);
				break;
			case "serviceName":
				setServiceName((String) arg);
				break;
			case "serviceGroupName":
				setServiceGroupName((String) arg);
				break;
			case "applicationName":
				setApplicationName((String) arg);
				break;
			case "logicalName":
				setLogicalName((String) arg);
				break;
			case "physicalName":
				setPhysicalName((String) arg);
				break;
			case "IsSuccess":
				setIsSuccess((Boolean) arg);
				break;
			case "id":
				setId((String) arg);
				break;
			case "resourceType":
				setResourceType((String) arg);
				break;
			case "batchType":
				setBatchType((String) arg);
				break;
			case "serviceType":
				setServiceType((String) arg);
				break;
			case "inputDto":
				setInputDto((String) arg);
				break;
			case "outputDto":
				setOutputDto((String) arg);
				break;
			case "nodeTcpPort":
				setNodeTcpPort((Integer) arg);
				break;
			case "nodeFilePort":
				setNodeFilePort((Integer) arg);
				break;
			// Unknown names go to the supertype, which handles inherited fields or reports the
			// name as not found.
			default:
				super.set(fieldName, arg);
		}
	}

	/**
	 * Equality covers the supertype's state and the sixteen field values only; modified,
	 * invalidation and nullable flags are ignored, so a fresh clone equals its source.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		// An instanceof test, not a class comparison, so a subclass instance can pass this check.
		if (!(obj instanceof MasterNodeInfoServiceDTO)){
			return false;
		}
		if(!super.equals(obj)) return false;
		MasterNodeInfoServiceDTO _MasterNodeInfoServiceDTO = (MasterNodeInfoServiceDTO)obj;

		// Null-aware comparison: two nulls match, and a null against a non-null value does not.
		if (this.nodeIp != null ? !this.nodeIp.equals(_MasterNodeInfoServiceDTO.getNodeIp()) : _MasterNodeInfoServiceDTO.getNodeIp() != null) return false;
		if (this.nodePort != _MasterNodeInfoServiceDTO.getNodePort()) return false;
		if (this.serviceName != null ? !this.serviceName.equals(_MasterNodeInfoServiceDTO.getServiceName()) : _MasterNodeInfoServiceDTO.getServiceName() != null) return false;
		if (this.serviceGroupName != null ? !this.serviceGroupName.equals(_MasterNodeInfoServiceDTO.getServiceGroupName()) : _MasterNodeInfoServiceDTO.getServiceGroupName() != null) return false;
		if (this.applicationName != null ? !this.applicationName.equals(_MasterNodeInfoServiceDTO.getApplicationName()) : _MasterNodeInfoServiceDTO.getApplicationName() != null) return false;
		if (this.logicalName != null ? !this.logicalName.equals(_MasterNodeInfoServiceDTO.getLogicalName()) : _MasterNodeInfoServiceDTO.getLogicalName() != null) return false;
		if (this.physicalName != null ? !this.physicalName.equals(_MasterNodeInfoServiceDTO.getPhysicalName()) : _MasterNodeInfoServiceDTO.getPhysicalName() != null) return false;
		if (this.IsSuccess != _MasterNodeInfoServiceDTO.getIsSuccess()) return false;
		if (this.id != null ? !this.id.equals(_MasterNodeInfoServiceDTO.getId()) : _MasterNodeInfoServiceDTO.getId() != null) return false;
		if (this.resourceType != null ? !this.resourceType.equals(_MasterNodeInfoServiceDTO.getResourceType()) : _MasterNodeInfoServiceDTO.getResourceType() != null) return false;
		if (this.batchType != null ? !this.batchType.equals(_MasterNodeInfoServiceDTO.getBatchType()) : _MasterNodeInfoServiceDTO.getBatchType() != null) return false;
		if (this.serviceType != null ? !this.serviceType.equals(_MasterNodeInfoServiceDTO.getServiceType()) : _MasterNodeInfoServiceDTO.getServiceType() != null) return false;
		if (this.inputDto != null ? !this.inputDto.equals(_MasterNodeInfoServiceDTO.getInputDto()) : _MasterNodeInfoServiceDTO.getInputDto() != null) return false;
		if (this.outputDto != null ? !this.outputDto.equals(_MasterNodeInfoServiceDTO.getOutputDto()) : _MasterNodeInfoServiceDTO.getOutputDto() != null) return false;
		if (this.nodeTcpPort != _MasterNodeInfoServiceDTO.getNodeTcpPort()) return false;
		if (this.nodeFilePort != _MasterNodeInfoServiceDTO.getNodeFilePort()) return false;
		return true;
	}

	/**
	 * Hashes the same fields equals compares, seeded with super.hashCode, so equal objects get
	 * equal hashes; each step multiplies by 31 and adds the field's contribution.
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();

		result = prime * result + (nodeIp == null ? 0 : nodeIp.hashCode());
		result = prime * result + nodePort;
		result = prime * result + (serviceName == null ? 0 : serviceName.hashCode());
		result = prime * result + (serviceGroupName == null ? 0 : serviceGroupName.hashCode());
		result = prime * result + (applicationName == null ? 0 : applicationName.hashCode());
		result = prime * result + (logicalName == null ? 0 : logicalName.hashCode());
		result = prime * result + (physicalName == null ? 0 : physicalName.hashCode());
		// A boolean adds 1 for true and 0 for false, like an absent string.
		result = prime * result + (IsSuccess ? 1 : 0);
		result = prime * result + (id == null ? 0 : id.hashCode());
		result = prime * result + (resourceType == null ? 0 : resourceType.hashCode());
		result = prime * result + (batchType == null ? 0 : batchType.hashCode());
		result = prime * result + (serviceType == null ? 0 : serviceType.hashCode());
		result = prime * result + (inputDto == null ? 0 : inputDto.hashCode());
		result = prime * result + (outputDto == null ? 0 : outputDto.hashCode());
		result = prime * result + nodeTcpPort;
		result = prime * result + nodeFilePort;

		return result;
	}

	/**
	 * Only calls defaultWriteObject, so every non-static field is written, the flags included; the
	 * static property map is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
