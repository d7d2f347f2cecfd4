/*
 * Describes one stored resource for JAXB. A modeling element and a list of property strings are
 * its child elements, and identity, location, ownership, status and timing details are attributes
 * on the same element. The @XmlSeeAlso list pulls many model classes into any JAXBContext built
 * from this class, so one context can handle them together. The accessors only return or replace
 * fields, except the property list, which is created on first read.
 */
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
import com.renmeno.proobject.model.dto.validator.ValidatorType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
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
 * Field access binds the fields directly; propOrder fixes the child elements to modeling then
 * property, while attributes carry no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "proObjectResource", namespace = "http://www.renmeno.co.kr/proobject/resource", propOrder = {
      "modeling",
      "property"
})
@XmlSeeAlso({
      // Each class listed here is bound whenever this class is, even though no field refers to it;
      // a class left off the list is unknown to a context created from ProObjectResource alone.
      ApplicationDef.class,
      ServiceGroupDef.class,
      DtoType.class,
      MessageType.class,
      ValidatorType.class,
      TestCaseType.class,
      AutoServiceObjectType.class,
      ServiceParameterType.class,
      com.renmeno.proobject.model.serviceobject.ServiceObjectType.class,
      DataObjectType.class,
      com.renmeno.proobject.model.bizobject.BizObjectType.class,
      DataObjectfactoryType.class,
      QueryObjectType.class,
      com.renmeno.proobject.model.jobobject.JobObjectType.class,
      ServiceGroupMeta.class,
      AspectjType.class,
      MappingResourceType.class,
      ApplicationMeta.class
})
public class ProObjectResource {
   
   // Both child elements carry the resource namespace explicitly, so a document must put modeling
   // and property in that namespace for them to bind.
   @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/resource")
   protected ModelingType modeling;
   // Repeated property elements become entries in this list in document order; there is no setter,
   // see getProperty.
   @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/resource")
   protected List<String> property;
   // Each attribute below binds to the field under it, and an absent attribute leaves that field
   // null.
   @XmlAttribute(name = "resourceId")
   protected String resourceId;
   @XmlAttribute(name = "logicalName")
   protected String logicalName;
   @XmlAttribute(name = "physicalName")
   protected String physicalName;
   // resourceType and status are bound through their own types rather than as plain text, so the
   // attribute values must be ones those types accept.
   @XmlAttribute(name = "resourceType")
   protected ResourceBasicType resourceType;
   // Unlike the field and every other attribute here, this XML attribute name starts with a
   // capital letter, so documents must spell it ApplicationName exactly.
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
   // Unlike created and lastUpdated, which are plain strings, buildTime goes through Adapter1,
   // which converts between the attribute text and a Timestamp; the accepted text format is
   // whatever Adapter1 handles.
   @XmlAttribute(name = "buildTime")
   @XmlJavaTypeAdapter(Adapter1.class)
   protected Timestamp buildTime;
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
   // created and lastUpdated are stored as raw text with no parsing, so their format is not
   // checked here.
   @XmlAttribute(name = "created")
   protected String created;
   @XmlAttribute(name = "lastUpdated")
   protected String lastUpdated;
   
   public ModelingType getModeling() {
      return modeling;
   }
   
   public void setModeling(ModelingType value) {
      this.modeling = value;
   }
   
   // Creates the list on first call, so it never returns null; with no setter, callers add, remove
   // or clear entries through the returned live list, and JAXB fills that same list when reading.
   public List<String> getProperty() {
      if (property == null) {
         property = new ArrayList<String>();
      }
      return this.property;
   }
   
   public String getResourceId() {
      return resourceId;
   }
   
   public void setResourceId(String value) {
      this.resourceId = value;
   }
   
   public String getLogicalName() {
      return logicalName;
   }
   
   public void setLogicalName(String value) {
      this.logicalName = value;
   }
   
   public String getPhysicalName() {
      return physicalName;
   }
   
   public void setPhysicalName(String value) {
      this.physicalName = value;
   }
   
   public ResourceBasicType getResourceType() {
      return resourceType;
   }
   
   public void setResourceType(ResourceBasicType value) {
      this.resourceType = value;
   }
   
   public String getApplicationName() {
      return applicationName;
   }
   
   public void setApplicationName(String value) {
      this.applicationName = value;
   }
   
   public String getServiceGroupName() {
      return serviceGroupName;
   }
   
   public void setServiceGroupName(String value) {
      this.serviceGroupName = value;
   }
   
   public String getResourcePackage() {
      return resourcePackage;
   }
   
   public void setResourcePackage(String value) {
      this.resourcePackage = value;
   }
   
   public StatusType getStatus() {
      return status;
   }
   
   public void setStatus(StatusType value) {
      this.status = value;
   }
   
   public String getCreator() {
      return creator;
   }
   
   public void setCreator(String value) {
      this.creator = value;
   }
   
   public String getOwner() {
      return owner;
   }
   
   public void setOwner(String value) {
      this.owner = value;
   }
   
   // Returns the stored Timestamp itself, which is mutable, so changes made through it alter this
   // resource.
   public Timestamp getBuildTime() {
      return buildTime;
   }
   
   public void setBuildTime(Timestamp value) {
      this.buildTime = value;
   }
   
   public String getVersionNo() {
      return versionNo;
   }
   
   public void setVersionNo(String value) {
      this.versionNo = value;
   }
   
   public String getRevision() {
      return revision;
   }
   
   public void setRevision(String value) {
      this.revision = value;
   }
   
   public String getDescription() {
      return description;
   }
   
   public void setDescription(String value) {
      this.description = value;
   }
   
   public String getResourcePath() {
      return resourcePath;
   }
   
   public void setResourcePath(String value) {
      this.resourcePath = value;
   }
   
   public String getModifier() {
      return modifier;
   }
   
   public void setModifier(String value) {
      this.modifier = value;
   }
   
   public String getLockOwner() {
      return lockOwner;
   }
   
   public void setLockOwner(String value) {
      this.lockOwner = value;
   }
   
   public String getCreated() {
      return created;
   }
   
   public void setCreated(String value) {
      this.created = value;
   }
   
   public String getLastUpdated() {
      return lastUpdated;
   }
   
   public void setLastUpdated(String value) {
      this.lastUpdated = value;
   }
}
