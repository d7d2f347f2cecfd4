package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>flowModuleType complex type에 대한 Java 클래스입니다.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "flowModuleType", propOrder = {
    "name",
    "comments",
    "context",
    "entryModule",
    "innerModules",
    "xorModules",
    "virtualModules",
    "loopModules",
    "bizMethodCalls",
    "serviceCalls",
    "assignModules",
    "deferredModules",
    "dataObjectCalls",
    "replyCalls"
})
public class FlowModuleType {

    // Every child is optional and null when absent. Element order on output follows propOrder, not
    // field order.
    protected String name;
    // Here comments is a child element. In AssignFromToType, comments is an attribute.
    protected String comments;
    protected ContextType context;
    // A single entry module. The other module fields hold one container each, not a list.
    protected EntryModuleType entryModule;
    // Each container field is set as a whole. Nothing here creates it lazily, so getters return
    // null until it is set or read.
    protected InnerModulesType innerModules;
    protected XorModulesType xorModules;
    protected VirtualModulesType virtualModules;
    protected LoopModulesType loopModules;
    protected BizMethodCallsType bizMethodCalls;
    protected ServiceCallsType serviceCalls;
    protected AssignModulesType assignModules;
    protected DeferredModulesType deferredModules;
    protected DataObjectCallsType dataObjectCalls;
    protected ReplyCallsType replyCalls;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // Returns null when the name element is absent. Nothing requires a name.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the context property.
     * 
     * @return
     *     possible object is
     *     {@link ContextType }
     *     
     */
    public ContextType getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextType }
     *     
     */
    public void setContext(ContextType value) {
        this.context = value;
    }

    /**
     * Gets the value of the entryModule property.
     * 
     * @return
     *     possible object is
     *     {@link EntryModuleType }
     *     
     */
    public EntryModuleType getEntryModule() {
        return entryModule;
    }

    /**
     * Sets the value of the entryModule property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntryModuleType }
     *     
     */
    public void setEntryModule(EntryModuleType value) {
        // Replaces any previous entry module. Setting null leaves the element out when written.
        this.entryModule = value;
    }

    /**
     * Gets the value of the innerModules property.
     * 
     * @return
     *     possible object is
     *     {@link InnerModulesType }
     *     
     */
    public InnerModulesType getInnerModules() {
        return innerModules;
    }

    /**
     * Sets the value of the innerModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link InnerModulesType }
     *     
     */
    public void setInnerModules(InnerModulesType value) {
        // Setters here replace the container itself. Callers that add modules must first make sure
        // the container exists.
        this.innerModules = value;
    }

    /**
     * Gets the value of the xorModules property.
     * 
     * @return
     *     possible object is
     *     {@link XorModulesType }
     *     
     */
    public XorModulesType getXorModules() {
        return xorModules;
    }

    /**
     * Sets the value of the xorModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link XorModulesType }
     *     
     */
    public void setXorModules(XorModulesType value) {
        this.xorModules = value;
    }

    /**
     * Gets the value of the virtualModules property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualModulesType }
     *     
     */
    public VirtualModulesType getVirtualModules() {
        return virtualModules;
    }

    /**
     * Sets the value of the virtualModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualModulesType }
     *     
     */
    public void setVirtualModules(VirtualModulesType value) {
        this.virtualModules = value;
    }

    /**
     * Gets the value of the loopModules property.
     * 
     * @return
     *     possible object is
     *     {@link LoopModulesType }
     *     
     */
    public LoopModulesType getLoopModules() {
        return loopModules;
    }

    /**
     * Sets the value of the loopModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoopModulesType }
     *     
     */
    public void setLoopModules(LoopModulesType value) {
        this.loopModules = value;
    }

    /**
     * Gets the value of the bizMethodCalls property.
     * 
     * @return
     *     possible object is
     *     {@link BizMethodCallsType }
     *     
     */
    public BizMethodCallsType getBizMethodCalls() {
        return bizMethodCalls;
    }

    /**
     * Sets the value of the bizMethodCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link BizMethodCallsType }
     *     
     */
    public void setBizMethodCalls(BizMethodCallsType value) {
        this.bizMethodCalls = value;
    }

    /**
     * Gets the value of the serviceCalls property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceCallsType }
     *     
     */
    public ServiceCallsType getServiceCalls() {
        return serviceCalls;
    }

    /**
     * Sets the value of the serviceCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceCallsType }
     *     
     */
    public void setServiceCalls(ServiceCallsType value) {
        this.serviceCalls = value;
    }

    /**
     * Gets the value of the assignModules property.
     * 
     * @return
     *     possible object is
     *     {@link AssignModulesType }
     *     
     */
    public AssignModulesType getAssignModules() {
        return assignModules;
    }

    /**
     * Sets the value of the assignModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignModulesType }
     *     
     */
    public void setAssignModules(AssignModulesType value) {
        this.assignModules = value;
    }

    /**
     * Gets the value of the deferredModules property.
     * 
     * @return
     *     possible object is
     *     {@link DeferredModulesType }
     *     
     */
    public DeferredModulesType getDeferredModules() {
        return deferredModules;
    }

    /**
     * Sets the value of the deferredModules property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeferredModulesType }
     *     
     */
    public void setDeferredModules(DeferredModulesType value) {
        this.deferredModules = value;
    }

    /**
     * Gets the value of the dataObjectCalls property.
     * 
     * @return
     *     possible object is
     *     {@link DataObjectCallsType }
     *     
     */
    public DataObjectCallsType getDataObjectCalls() {
        return dataObjectCalls;
    }

    /**
     * Sets the value of the dataObjectCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataObjectCallsType }
     *     
     */
    public void setDataObjectCalls(DataObjectCallsType value) {
        this.dataObjectCalls = value;
    }

    /**
     * Gets the value of the replyCalls property.
     * 
     * @return
     *     possible object is
     *     {@link ReplyCallsType }
     *     
     */
    public ReplyCallsType getReplyCalls() {
        // Like the other getters, this returns null when the element was not in the XML. Check for
        // null before walking the calls.
        return replyCalls;
    }

    /**
     * Sets the value of the replyCalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplyCallsType }
     *     
     */
    public void setReplyCalls(ReplyCallsType value) {
        this.replyCalls = value;
    }

}
