package com.renmeno.proobject.model;

import com.renmeno.proobject.devserver.core.model.application.ApplicationDef;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.aspectj.AspectjType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.resource.flow.ServiceParameterType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>proObjectResource에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "proObjectResource", namespace = "http://www.renmeno.co.kr/proobject/resource", propOrder = {
	"modeling",
	"property"
})
@XmlSeeAlso({
	// JAXB adds each class listed here to the context whenever this class is bound. That lets an
	// element typed as proObjectResource carry any of these types through xsi:type and still be
	// unmarshalled. A subclass left off this list may be read as the plain base type or fail to
	// bind.
	ApplicationMeta.class,
	DataObjectType.class,
	ApplicationDef.class,
	ServiceGroupDef.class,
	DtoType.class,
	MessageType.class,
	MappingResourceType.class,
	AspectjType.class,
	ServiceParameterType.class,
	com.renmeno.proobject.model.serviceobject.ServiceObjectType.class,
	com.renmeno.proobject.model.bizobject.BizObjectType.class,
	DataObjectfactoryType.class,
	com.renmeno.proobject.model.jobobject.JobObjectType.class,
	AutoServiceObjectType.class,
	ServiceGroupMeta.class,
	TestCaseType.class
})
public class ProObjectResource {

	// Only modeling and property are child elements. They are written in the resource namespace,
	// in the order given by propOrder, and every other field is an XML attribute. Field access is
	// used, so JAXB reads and writes the fields directly and never calls these getters and
	// setters.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/resource")
	protected ModelingType modeling;
	// A document without property elements leaves this field null after unmarshalling. Read it
	// through getProperty, which never returns null.
	@XmlElement(namespace = "http://www.renmeno.co.kr/proobject/resource")
	protected List<String> property;
	// Attributes carry no namespace and are matched by bare name. An attribute missing from the
	// document leaves its field null, so every getter below can return null.
	@XmlAttribute(name = "resourceId")
	protected String resourceId;
	@XmlAttribute(name = "logicalName")
	protected String logicalName;
	@XmlAttribute(name = "physicalName")
	protected String physicalName;
	@XmlAttribute(name = "resourceType")
	protected ResourceBasicType resourceType;
	// The XML attribute starts with a capital A while the field and accessors use applicationName.
	// Renaming the field does not change the XML name. An attribute written as "applicationName"
	// does not fill this field.
	@XmlAttribute(name = "ApplicationName")
	protected String applicationName;
	@XmlAttribute(name = "serviceGroupName")
	protected String serviceGroupName;
	@XmlAttribute(name = "resourcePackage")
	protected String resourcePackage;
	@XmlAttribute(name = "status")
	protected StatusType status;
	@XmlAttribute(name = "creator")
	protected String creator;
	@XmlAttribute(name = "owner")
	protected String owner;
	// Adapter1, not this class, defines the text form that buildTime is read from and written as.
	@XmlAttribute(name = "buildTime")
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected Timestamp buildTime;
	// versionNo and revision are plain strings, so any comparison of them is textual. For example,
	// "10" sorts before "9".
	@XmlAttribute(name = "versionNo")
	protected String versionNo;
	@XmlAttribute(name = "revision")
	protected String revision;
	@XmlAttribute(name = "description")
	protected String description;
	@XmlAttribute(name = "resourcePath")
	protected String resourcePath;
	@XmlAttribute(name = "modifier")
	protected String modifier;
	@XmlAttribute(name = "lockOwner")
	protected String lockOwner;
	// created and lastUpdated have no adapter, unlike buildTime. Their text is neither parsed nor
	// checked and round-trips unchanged.
	@XmlAttribute(name = "created")
	protected String created;
	@XmlAttribute(name = "lastUpdated")
	protected String lastUpdated;

	/**
	 * 특수 클래스에 대한 ModelingType 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ModelingType }
	 *     
	 */
	public ModelingType getModeling() {
		return modeling;
	}

	/**
	 * 특수 클래스에 대한 ModelingType 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ModelingType }
	 *     
	 */
	public void setModeling(ModelingType value) {
		// The reference is stored as given. Setting null drops the modeling element on the next
		// marshal.
		this.modeling = value;
	}

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the property property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getProperty().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getProperty() {
		// The list is created on first access, so callers never see null. The caller gets the live
		// list, not a copy, so adding to it changes what is marshalled. An empty list writes no
		// property elements.
		if (property == null) {
			property = new ArrayList<String>();
		}
		return this.property;
	}

	/**
	 * resourceId 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * resourceId 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceId(String value) {
		this.resourceId = value;
	}

	/**
	 * logicalName 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLogicalName() {
		return logicalName;
	}

	/**
	 * logicalName 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLogicalName(String value) {
		this.logicalName = value;
	}

	/**
	 * physicalName 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPhysicalName() {
		return physicalName;
	}

	/**
	 * physicalName 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPhysicalName(String value) {
		this.physicalName = value;
	}

	/**
	 * resourceType 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ResourceBasicType }
	 *     
	 */
	public ResourceBasicType getResourceType() {
		return resourceType;
	}

	/**
	 * resourceType 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ResourceBasicType }
	 *     
	 */
	public void setResourceType(ResourceBasicType value) {
		this.resourceType = value;
	}

	/**
	 * ApplicationName 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * ApplicationName 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setApplicationName(String value) {
		this.applicationName = value;
	}

	/**
	 * serviceGroupName 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getServiceGroupName() {
		return serviceGroupName;
	}

	/**
	 * serviceGroupName 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setServiceGroupName(String value) {
		this.serviceGroupName = value;
	}

	/**
	 * resourcePackage 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourcePackage() {
		return resourcePackage;
	}

	/**
	 * resourcePackage 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourcePackage(String value) {
		this.resourcePackage = value;
	}

	/**
	 * status 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link StatusType }
	 *     
	 */
	public StatusType getStatus() {
		return status;
	}

	/**
	 * status 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link StatusType }
	 *     
	 */
	public void setStatus(StatusType value) {
		this.status = value;
	}

	/**
	 * creator 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * creator 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCreator(String value) {
		this.creator = value;
	}

	/**
	 * owner 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * owner 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOwner(String value) {
		this.owner = value;
	}

	/**
	 * buildTime 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Timestamp }
	 *     
	 */
	public Timestamp getBuildTime() {
		return buildTime;
	}

	/**
	 * buildTime 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Timestamp }
	 *     
	 */
	public void setBuildTime(Timestamp value) {
		this.buildTime = value;
	}

	/**
	 * versionNo 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * versionNo 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setVersionNo(String value) {
		this.versionNo = value;
	}

	/**
	 * revision 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * revision 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	/**
	 * description 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * description 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * resourcePath 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourcePath() {
		return resourcePath;
	}

	/**
	 * resourcePath 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourcePath(String value) {
		this.resourcePath = value;
	}

	/**
	 * modifier 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getModifier() {
		return modifier;
	}

	/**
	 * modifier 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setModifier(String value) {
		this.modifier = value;
	}

	/**
	 * lockOwner 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLockOwner() {
		return lockOwner;
	}

	/**
	 * lockOwner 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLockOwner(String value) {
		this.lockOwner = value;
	}

	/**
	 * created 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCreated() {
		return created;
	}

	/**
	 * created 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCreated(String value) {
		this.created = value;
	}

	/**
	 * lastUpdated 특성에 대한 속성 값을 가져옵니다.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * lastUpdated 특성에 대한 속성 값을 설정합니다.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastUpdated(String value) {
		this.lastUpdated = value;
	}

}
