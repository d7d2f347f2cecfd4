package com.renmeno.proobject.resource.flow;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of factory methods that JAXB consults when the context is built from this package.
 * Every method returns a new instance, so two callers never share one object between trees.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FlowModule_QNAME = new QName("http://www.renmeno.co.kr/proobject/flow", "flowModule");

    /**
     * A bare FlowModuleType carries no element name of its own. To write it as the top-level
     * flowModule element, wrap it with createFlowModule.
     */
    public FlowModuleType createFlowModuleType() {
        return new FlowModuleType();
    }


    /**
     * Create an instance of {@link XorModulesType }
     * 
     */
    public XorModulesType createXorModulesType() {
        return new XorModulesType();
    }

    /**
     * Create an instance of {@link InnerModulesType }
     * 
     */
    public InnerModulesType createInnerModulesType() {
        return new InnerModulesType();
    }

    /**
     * Create an instance of {@link VirtualModulesType }
     * 
     */
    public VirtualModulesType createVirtualModulesType() {
        return new VirtualModulesType();
    }

    /**
     * Create an instance of {@link LoopModulesType }
     * 
     */
    public LoopModulesType createLoopModulesType() {
        return new LoopModulesType();
    }

    /**
     * Create an instance of {@link BizMethodCallsType }
     * 
     */
    public BizMethodCallsType createBizMethodCallsType() {
        return new BizMethodCallsType();
    }

    /**
     * Create an instance of {@link AutoServiceCallsType }
     * 
     */
    public AutoServiceCallsType createAutoServiceCallsType() {
        return new AutoServiceCallsType();
    }

    /**
     * Create an instance of {@link ServiceCallsType }
     * 
     */
    public ServiceCallsType createServiceCallsType() {
        return new ServiceCallsType();
    }

    /**
     * Create an instance of {@link ConnectionsType }
     * 
     */
    public ConnectionsType createConnectionsType() {
        return new ConnectionsType();
    }

    /**
     * Create an instance of {@link AssignModulesType }
     * 
     */
    public AssignModulesType createAssignModulesType() {
        return new AssignModulesType();
    }

    /**
     * Create an instance of {@link DeferredModulesType }
     * 
     */
    public DeferredModulesType createDeferredModulesType() {
        return new DeferredModulesType();
    }

    /**
     * Create an instance of {@link DataObjectCallsType }
     * 
     */
    public DataObjectCallsType createDataObjectCallsType() {
        return new DataObjectCallsType();
    }

    /**
     * Create an instance of {@link ReplyCallsType }
     * 
     */
    public ReplyCallsType createReplyCallsType() {
        return new ReplyCallsType();
    }

    /**
     * Methods without doc comments follow the same rule as the rest: a plain constructor call with
     * no extra setup. Any defaults come from the class's own getters.
     */
    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    /**
     * Create an instance of {@link VariableType }
     * 
     */
    public VariableType createVariableType() {
        return new VariableType();
    }


    /**
     * Create an instance of {@link DoType }
     * 
     */
    public DoType createDoType() {
        return new DoType();
    }

    /**
     * Create an instance of {@link ContextType }
     * 
     */
    public ContextType createContextType() {
        return new ContextType();
    }

    /**
     * Create an instance of {@link ComBufType }
     * 
     */
    public ComBufType createComBufType() {
        return new ComBufType();
    }


    /**
     * Create an instance of {@link FlowType }
     * 
     */
    public FlowType createFlowType() {
        return new FlowType();
    }

    /**
     * Create an instance of {@link ConnectionType }
     * 
     */
    public ConnectionType createConnectionType() {
        return new ConnectionType();
    }

    /**
     * Create an instance of {@link BaseModuleType }
     * 
     */
    public BaseModuleType createBaseModuleType() {
        return new BaseModuleType();
    }

    /**
     * Create an instance of {@link XorModuleType }
     * 
     */
    public XorModuleType createXorModuleType() {
        return new XorModuleType();
    }

    /**
     * Create an instance of {@link NextEntryType }
     * 
     */
    public NextEntryType createNextEntryType() {
        return new NextEntryType();
    }

    /**
     * Create an instance of {@link ConditionType }
     * 
     */
    public ConditionType createConditionType() {
        return new ConditionType();
    }

    /**
     * Create an instance of {@link EntryModuleType }
     * 
     */
    public EntryModuleType createEntryModuleType() {
        return new EntryModuleType();
    }

    /**
     * Create an instance of {@link InnerModuleType }
     * 
     */
    public InnerModuleType createInnerModuleType() {
        return new InnerModuleType();
    }

    /**
     * Create an instance of {@link AssignModuleType }
     * 
     */
    public AssignModuleType createAssignModuleType() {
        return new AssignModuleType();
    }

    /**
     * Create an instance of {@link DeferredModuleType }
     * 
     */
    public DeferredModuleType createDeferredModuleType() {
        return new DeferredModuleType();
    }

    /**
     * Create an instance of {@link ReplyCallType }
     * 
     */
    public ReplyCallType createReplyCallType() {
        return new ReplyCallType();
    }

    /**
     * Create an instance of {@link DataObjectCallType }
     * 
     */
    public DataObjectCallType createDataObjectCallType() {
        return new DataObjectCallType();
    }

    /**
     * Create an instance of {@link VirtualModuleType }
     * 
     */
    public VirtualModuleType createVirtualModuleType() {
        return new VirtualModuleType();
    }

    /**
     * Create an instance of {@link LoopModuleType }
     * 
     */
    public LoopModuleType createLoopModuleType() {
        return new LoopModuleType();
    }

    /**
     * Create an instance of {@link BizMethodCallType }
     * 
     */
    public BizMethodCallType createBizMethodCallType() {
        return new BizMethodCallType();
    }

    /**
     * Create an instance of {@link InstanceInfoType }
     * 
     */
    public InstanceInfoType createInstanceInfoType() {
        return new InstanceInfoType();
    }

    /**
     * Create an instance of {@link DataObjectInstanceInfoType }
     * 
     */
    public DataObjectInstanceInfoType createDataObjectInstanceInfoType() {
        return new DataObjectInstanceInfoType();
    }

    /**
     * Create an instance of {@link InType }
     * 
     */
    public InType createInType() {
        return new InType();
    }

    /**
     * Create an instance of {@link OutType }
     * 
     */
    public OutType createOutType() {
        return new OutType();
    }

    /**
     * Create an instance of {@link TransformationType }
     * 
     */
    public TransformationType createTransformationType() {
        return new TransformationType();
    }

    /**
     * Create an instance of {@link MappingType }
     * 
     */
    public MappingType createMappingType() {
        return new MappingType();
    }

    /**
     * Create an instance of {@link SourceType }
     * 
     */
    public SourceType createSourceType() {
        return new SourceType();
    }

    /**
     * The variable-type family below has one factory method per concrete class. A class added to
     * this package should get a matching method here so the registry stays complete for
     * package-based contexts.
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

    /**
     * Create an instance of {@link TargetType }
     * 
     */
    public TargetType createTargetType() {
        return new TargetType();
    }

    /**
     * Create an instance of {@link ByPassType }
     * 
     */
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

    public LogicalExpressionType createLogicalExpressionType() {
        return new LogicalExpressionType();
    }

    public OperatorType createOperatorType() {
        return new OperatorType();
    }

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
     * Create an instance of {@link JAXBElement }{@code <}{@link FlowModuleType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/flow", name = "flowModule")
    public JAXBElement<FlowModuleType> createFlowModule(FlowModuleType value) {
        // A null scope makes this a global declaration, not tied to any enclosing class. This
        // matches the default scope of the @XmlElementDecl above. The declared type is fixed to
        // FlowModuleType whatever subclass is passed as the value.
        return new JAXBElement<FlowModuleType>(_FlowModule_QNAME, FlowModuleType.class, null, value);
    }

}
