/*
 * Binding for a whole flow module: a name, comments, context and entry module, then one wrapper
 * element for each kind of step, such as inner, xor, virtual, loop, service-call, assign,
 * deferred, data-object, reply, query-object, local-transaction and DDL. Each wrapper holds the
 * list of steps of its kind, so the flow's steps are grouped by kind. Every property is a plain
 * nullable get/set pair with no lazy creation, so a section absent from the XML leaves its field
 * null.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(
        name = "flowModuleType",
        propOrder = { "name", "comments", "context", "entryModule", "innerModules", "xorModules", "virtualModules",
                "loopModules", "bizMethodCalls", "serviceCalls", "assignModules", "deferredModules",
                "dataObjectCalls", "replyCalls", "queryObjectCalls", "localTransactionCalls", "ddlModules" } )
public class FlowModuleType
{
    // name and comments are plain string elements, not attributes, because no field here uses
    // @XmlAttribute. Under FIELD access each field becomes a child element.
    protected String name;
    protected String comments;
    protected ContextType context;
    protected EntryModuleType entryModule;
    // Each of these fields holds one wrapper element whose children are the steps of one kind, not
    // a list. It stays null when the flow has no steps of that kind, so callers must check it
    // before calling the wrapper's list getter.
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
    protected DdlModulesType ddlModules;

    public String getName()
    {
        return this.name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getComments()
    {
        return this.comments;
    }

    public void setComments( String value )
    {
        this.comments = value;
    }

    public ContextType getContext()
    {
        return this.context;
    }

    public void setContext( ContextType value )
    {
        this.context = value;
    }

    public EntryModuleType getEntryModule()
    {
        return this.entryModule;
    }

    public void setEntryModule( EntryModuleType value )
    {
        this.entryModule = value;
    }

    public InnerModulesType getInnerModules()
    {
        return this.innerModules;
    }

    public void setInnerModules( InnerModulesType value )
    {
        this.innerModules = value;
    }

    public XorModulesType getXorModules()
    {
        return this.xorModules;
    }

    public void setXorModules( XorModulesType value )
    {
        this.xorModules = value;
    }

    public VirtualModulesType getVirtualModules()
    {
        return this.virtualModules;
    }

    public void setVirtualModules( VirtualModulesType value )
    {
        this.virtualModules = value;
    }

    public LoopModulesType getLoopModules()
    {
        return this.loopModules;
    }

    public void setLoopModules( LoopModulesType value )
    {
        this.loopModules = value;
    }

    public BizMethodCallsType getBizMethodCalls()
    {
        return this.bizMethodCalls;
    }

    public void setBizMethodCalls( BizMethodCallsType value )
    {
        this.bizMethodCalls = value;
    }

    public ServiceCallsType getServiceCalls()
    {
        return this.serviceCalls;
    }

    public void setServiceCalls( ServiceCallsType value )
    {
        this.serviceCalls = value;
    }

    public AssignModulesType getAssignModules()
    {
        return this.assignModules;
    }

    public void setAssignModules( AssignModulesType value )
    {
        this.assignModules = value;
    }

    public DeferredModulesType getDeferredModules()
    {
        return this.deferredModules;
    }

    public void setDeferredModules( DeferredModulesType value )
    {
        this.deferredModules = value;
    }

    public DataObjectCallsType getDataObjectCalls()
    {
        return this.dataObjectCalls;
    }

    public void setDataObjectCalls( DataObjectCallsType value )
    {
        this.dataObjectCalls = value;
    }

    public ReplyCallsType getReplyCalls()
    {
        return this.replyCalls;
    }

    public void setReplyCalls( ReplyCallsType value )
    {
        this.replyCalls = value;
    }

    public QueryObjectCallsType getQueryObjectCalls()
    {
        return this.queryObjectCalls;
    }

    public void setQueryObjectCalls( QueryObjectCallsType value )
    {
        this.queryObjectCalls = value;
    }

    public LocalTransactionCallsType getLocalTransactionCalls()
    {
        return this.localTransactionCalls;
    }

    public void setLocalTransactionCalls( LocalTransactionCallsType value )
    {
        this.localTransactionCalls = value;
    }

    // ddlModules is last in propOrder, so it is written after every other section.
    public DdlModulesType getDdlModules()
    {
        return this.ddlModules;
    }

    public void setDdlModules( DdlModulesType value )
    {
        this.ddlModules = value;
    }
}
