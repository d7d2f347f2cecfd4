package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for flowModuleType.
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
    "replyCalls",
    "queryObjectCalls",
    "localTransactionCalls"
})
public class FlowModuleType {

    // With field access, JAXB binds these fields directly and each field name must appear in
    // propOrder. Renaming a field changes its XML element name and needs the same change in
    // propOrder. On output, elements follow the propOrder sequence, starting with name.
    protected String name;
    protected String comments;
    // Each field is null when its element is absent from the document. Setting a field to null
    // leaves its element out when marshalled.
    protected ContextType context;
    // A single element, unlike the grouped types that follow it.
    protected EntryModuleType entryModule;
    // Getters return the stored object itself, not a copy, so changes a caller makes to it become
    // part of this flow.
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
    protected QueryObjectCallsType queryObjectCalls;
    protected LocalTransactionCallsType localTransactionCalls;

    /**
     * Gets the value of the name property.
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the comments property.
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the context property.
     *
     */
    public ContextType getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     *
     */
    public void setContext(ContextType value) {
        this.context = value;
    }

    /**
     * Gets the value of the entryModule property.
     *
     */
    public EntryModuleType getEntryModule() {
        return entryModule;
    }

    /**
     * Sets the value of the entryModule property.
     *
     */
    public void setEntryModule(EntryModuleType value) {
        this.entryModule = value;
    }

    /**
     * Gets the value of the innerModules property.
     *
     */
    public InnerModulesType getInnerModules() {
        return innerModules;
    }

    /**
     * Sets the value of the innerModules property.
     *
     */
    public void setInnerModules(InnerModulesType value) {
        this.innerModules = value;
    }

    /**
     * Gets the value of the xorModules property.
     *
     */
    public XorModulesType getXorModules() {
        return xorModules;
    }

    /**
     * Sets the value of the xorModules property.
     *
     */
    public void setXorModules(XorModulesType value) {
        this.xorModules = value;
    }

    /**
     * Gets the value of the virtualModules property.
     *
     */
    public VirtualModulesType getVirtualModules() {
        return virtualModules;
    }

    /**
     * Sets the value of the virtualModules property.
     *
     */
    public void setVirtualModules(VirtualModulesType value) {
        this.virtualModules = value;
    }

    /**
     * Gets the value of the loopModules property.
     *
     */
    public LoopModulesType getLoopModules() {
        return loopModules;
    }

    /**
     * Sets the value of the loopModules property.
     *
     */
    public void setLoopModules(LoopModulesType value) {
        this.loopModules = value;
    }

    /**
     * Gets the value of the bizMethodCalls property.
     *
     */
    public BizMethodCallsType getBizMethodCalls() {
        return bizMethodCalls;
    }

    /**
     * Sets the value of the bizMethodCalls property.
     *
     */
    public void setBizMethodCalls(BizMethodCallsType value) {
        this.bizMethodCalls = value;
    }

    /**
     * Gets the value of the serviceCalls property.
     *
     */
    public ServiceCallsType getServiceCalls() {
        return serviceCalls;
    }

    /**
     * Sets the value of the serviceCalls property.
     *
     */
    public void setServiceCalls(ServiceCallsType value) {
        this.serviceCalls = value;
    }

    /**
     * Gets the value of the assignModules property.
     *
     */
    public AssignModulesType getAssignModules() {
        return assignModules;
    }

    /**
     * Sets the value of the assignModules property.
     *
     */
    public void setAssignModules(AssignModulesType value) {
        this.assignModules = value;
    }

    /**
     * Gets the value of the deferredModules property.
     *
     */
    public DeferredModulesType getDeferredModules() {
        return deferredModules;
    }

    /**
     * Sets the value of the deferredModules property.
     *
     */
    public void setDeferredModules(DeferredModulesType value) {
        this.deferredModules = value;
    }

    /**
     * Gets the value of the dataObjectCalls property.
     *
     */
    public DataObjectCallsType getDataObjectCalls() {
        return dataObjectCalls;
    }

    /**
     * Sets the value of the dataObjectCalls property.
     *
     */
    public void setDataObjectCalls(DataObjectCallsType value) {
        this.dataObjectCalls = value;
    }

    /**
     * Gets the value of the replyCalls property.
     *
     */
    public ReplyCallsType getReplyCalls() {
        return replyCalls;
    }

    /**
     * Sets the value of the replyCalls property.
     *
     */
    public void setReplyCalls(ReplyCallsType value) {
        this.replyCalls = value;
    }

    /**
     * Gets the value of the queryObjectCalls property.
     *
     */
    public QueryObjectCallsType getQueryObjectCalls() {
        return queryObjectCalls;
    }

    /**
     * Sets the value of the queryObjectCalls property.
     *
     */
    public void setQueryObjectCalls(QueryObjectCallsType value) {
        this.queryObjectCalls = value;
    }

    /**
     * Gets the value of the localTransactionCalls property.
     *
     */
    public LocalTransactionCallsType getLocalTransactionCalls() {
        return localTransactionCalls;
    }

    /**
     * Sets the value of the localTransactionCalls property.
     *
     */
    public void setLocalTransactionCalls(LocalTransactionCallsType value) {
        this.localTransactionCalls = value;
    }

}
