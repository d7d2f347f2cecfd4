/*
 * Builds every bound class of the flow namespace for JAXB. Each create method returns a fresh
 * object whose fields are all unset, and the registry annotation lets a JAXB context built on this
 * package find them. createFlowModule is the one method that does more: it wraps a FlowModuleType
 * in a JAXBElement that carries the root element name flowModule, so a tree built from these
 * objects can be marshalled under that name. Types with plural names such as Modules or Calls hold
 * a list of their singular type, as QueryObjectCallsType does with QueryObjectCallType.
 */
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Namespace and local name of the flowModule root element. Both strings must stay identical to
     * those in the XmlElementDecl on createFlowModule, or the wrapped element will differ from the
     * declared one.
     */
    private final static QName _FlowModule_QNAME = new QName("http://www.renmeno.co.kr/proobject/flow", "flowModule");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor has to
     * remain.
     */
    public ObjectFactory() {
    }

    /**
     * The root content type. A fresh instance is empty and gets its element name only when it is
     * passed to createFlowModule.
     */
    public FlowModuleType createFlowModuleType() {
        return new FlowModuleType();
    }

    public XorModulesType createXorModulesType() {
        return new XorModulesType();
    }

    public InnerModulesType createInnerModulesType() {
        return new InnerModulesType();
    }

    public VirtualModulesType createVirtualModulesType() {
        return new VirtualModulesType();
    }

    public LoopModulesType createLoopModulesType() {
        return new LoopModulesType();
    }

    public BizMethodCallsType createBizMethodCallsType() {
        return new BizMethodCallsType();
    }

    public AutoServiceCallsType createAutoServiceCallsType() {
        return new AutoServiceCallsType();
    }

    public ServiceCallsType createServiceCallsType() {
        return new ServiceCallsType();
    }

    public ConnectionsType createConnectionsType() {
        return new ConnectionsType();
    }

    public AssignModulesType createAssignModulesType() {
        return new AssignModulesType();
    }

    public DeferredModulesType createDeferredModulesType() {
        return new DeferredModulesType();
    }

    public DataObjectCallsType createDataObjectCallsType() {
        return new DataObjectCallsType();
    }

    public LocalTransactionCallsType createLocalTransactionCallsType() {
        return new LocalTransactionCallsType();
    }

    /**
     * Container whose queryObjectCall list is created lazily by its getter, so a new instance
     * holds no list until that getter runs.
     */
    public QueryObjectCallsType createQueryObjectCallsType() {
        return new QueryObjectCallsType();
    }

    public ReplyCallsType createReplyCallsType() {
        return new ReplyCallsType();
    }

    public DdlModulesType createDdlModulesType() {
        return new DdlModulesType();
    }

    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    public VariableType createVariableType() {
        return new VariableType();
    }

    public DoType createDoType() {
        return new DoType();
    }

    /**
     * Unlike QueryObjectInstanceInfoType, which keeps its query kind in a required element, this
     * type carries its QueryType in the optional qoType attribute.
     */
    public QoType createQoType() {
        return new QoType();
    }

    public ContextType createContextType() {
        return new ContextType();
    }

    public ComBufType createComBufType() {
        return new ComBufType();
    }

    public FlowType createFlowType() {
        return new FlowType();
    }

    public ConnectionType createConnectionType() {
        return new ConnectionType();
    }

    public BaseModuleType createBaseModuleType() {
        return new BaseModuleType();
    }

    public XorModuleType createXorModuleType() {
        return new XorModuleType();
    }

    public NextEntryType createNextEntryType() {
        return new NextEntryType();
    }

    public ConditionType createConditionType() {
        return new ConditionType();
    }

    public EntryModuleType createEntryModuleType() {
        return new EntryModuleType();
    }

    public InnerModuleType createInnerModuleType() {
        return new InnerModuleType();
    }

    public AssignModuleType createAssignModuleType() {
        return new AssignModuleType();
    }

    public DeferredModuleType createDeferredModuleType() {
        return new DeferredModuleType();
    }

    public ReplyCallType createReplyCallType() {
        return new ReplyCallType();
    }

    public LocalTransactionCallType createLocalTransactionCallType() {
        return new LocalTransactionCallType();
    }

    public DataObjectCallType createDataObjectCallType() {
        return new DataObjectCallType();
    }

    /**
     * Each call returns a distinct object. Its required instanceInfo stays null until set, because
     * nothing here fills required elements or attributes.
     */
    public QueryObjectCallType createQueryObjectCallType() {
        return new QueryObjectCallType();
    }

    public VirtualModuleType createVirtualModuleType() {
        return new VirtualModuleType();
    }

    public DdlModuleType createDdlModuleType() {
        return new DdlModuleType();
    }

    public LoopModuleType createLoopModuleType() {
        return new LoopModuleType();
    }

    public BizMethodCallType createBizMethodCallType() {
        return new BizMethodCallType();
    }

    /**
     * Base class of QueryObjectInstanceInfoType, so a field declared with this type can also hold
     * that subclass.
     */
    public InstanceInfoType createInstanceInfoType() {
        return new InstanceInfoType();
    }

    public DataObjectInstanceInfoType createDataObjectInstanceInfoType() {
        return new DataObjectInstanceInfoType();
    }

    public QueryObjectInstanceInfoType createQueryObjectInstanceInfoType() {
        return new QueryObjectInstanceInfoType();
    }

    public InType createInType() {
        return new InType();
    }

    public OutType createOutType() {
        return new OutType();
    }

    public TransformationType createTransformationType() {
        return new TransformationType();
    }

    public MappingType createMappingType() {
        return new MappingType();
    }

    public SourceType createSourceType() {
        return new SourceType();
    }

    /**
     * Base class that XmlSeeAlso ties to ComBufVariableType, ServiceVariableType and
     * NamedOrderedVariableType, so binding it also brings those three into the context.
     */
    public OrderedVariableType createOrderedVariableType() {
        return new OrderedVariableType();
    }

    public NamedOrderedVariableType createNamedOrderedVariableType() {
        return new NamedOrderedVariableType();
    }

    public ContextVariableType createContextVariableType() {
        return new ContextVariableType();
    }

    public ComBufVariableType createComBufVariableType() {
        return new ComBufVariableType();
    }

    public LocalVariableType createLocalVariableType() {
        return new LocalVariableType();
    }

    public ServiceVariableType createServiceVariableType() {
        return new ServiceVariableType();
    }

    public MemberVariableType createMemberVariableType() {
        return new MemberVariableType();
    }

    public ModuleVariableType createModuleVariableType() {
        return new ModuleVariableType();
    }

    public TargetType createTargetType() {
        return new TargetType();
    }

    public ByPassType createByPassType() {
        return new ByPassType();
    }

    public ServiceCallType createServiceCallType() {
        return new ServiceCallType();
    }

    public AutoServiceCallType createAutoServiceCallType() {
        return new AutoServiceCallType();
    }

    public ServiceParameterType createServiceParameterType() {
        return new ServiceParameterType();
    }

    /**
     * Parent of QueryObjectCallType, so whatever it binds is written ahead of that call's own
     * elements.
     */
    public CodingType createCodingType() {
        return new CodingType();
    }

    public ArgumentsType createArgumentsType() {
        return new ArgumentsType();
    }

    public ArgumentType createArgumentType() {
        return new ArgumentType();
    }

    public VariablesInUseType createVariablesInUseType() {
        return new VariablesInUseType();
    }

    public VariableInUseType createVariableInUseType() {
        return new VariableInUseType();
    }

    public ClassInfoType createClassInfoType() {
        return new ClassInfoType();
    }

    public AssignType createAssignType() {
        return new AssignType();
    }

    public DeferredType createDeferredType() {
        return new DeferredType();
    }

    public InputDoType createInputDoType() {
        return new InputDoType();
    }

    public InputPrimitiveType createInputPrimitiveType() {
        return new InputPrimitiveType();
    }

    /**
     * OutputDoType and OutputPrimitiveType share variable, arraySize, alias and comments. The Do
     * form adds path and naming attributes, and the primitive form adds type and length.
     */
    public OutputDoType createOutputDoType() {
        return new OutputDoType();
    }

    public OutputPrimitiveType createOutputPrimitiveType() {
        return new OutputPrimitiveType();
    }

    public AssignFromToType createAssignFromToType() {
        return new AssignFromToType();
    }

    public DeferredFromToType createDeferredFromToType() {
        return new DeferredFromToType();
    }

    public StructureFieldType createStructureFieldType() {
        return new StructureFieldType();
    }

    /**
     * Parent of OperatorType, whose kind attribute falls back to AND when unset.
     */
    public LogicalExpressionType createLogicalExpressionType() {
        return new LogicalExpressionType();
    }

    public OperatorType createOperatorType() {
        return new OperatorType();
    }

    /**
     * Its operator list is created on first access.
     */
    public OperatorsType createOperatorsType() {
        return new OperatorsType();
    }

    public LogicalOperationCompositesType createLogicalOperationCompositesType() {
        return new LogicalOperationCompositesType();
    }

    public LogicalOperationItemsType createLogicalOperationItemsType() {
        return new LogicalOperationItemsType();
    }

    public LogicalOperationFlowType createLogicalOperationFlowType() {
        return new LogicalOperationFlowType();
    }

    public LogicalExpressionRefItemType createLogicalExpressionRefItemType() {
        return new LogicalExpressionRefItemType();
    }

    /**
     * Declares flowModule as a global element of the flow namespace, which is what lets a document
     * rooted at that element bind to FlowModuleType.
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/flow", name = "flowModule")
    public JAXBElement<FlowModuleType> createFlowModule(FlowModuleType value) {
        // The null scope marks the element as global. The passed object is held by reference, not
        // copied, and a null value gives an element whose isNil reports true.
        return new JAXBElement<FlowModuleType>(_FlowModule_QNAME, FlowModuleType.class, null, value);
    }

}
