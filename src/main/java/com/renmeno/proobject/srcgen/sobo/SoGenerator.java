/*
 * Renders the Java source of one service-object class from its model: the import list, the class
 * header with extends and implements clauses, member fields, a no-argument constructor, getters
 * and setters, the service methods, and one private method per METHOD-kind inner module. The
 * constructor precomputes three pieces of shared state: importSet, innerMethodMap (generated
 * private-method names keyed by method key and node id) and nodeMap (each method's flow nodes
 * keyed by node id). A method body is produced by starting at the flow's entry module and
 * following next-entry ids through nodeMap, choosing a renderer by the node's model type; xor
 * nodes turn their successors into an if / else if / else chain. Each node is framed by
 * //[BEGIN_..., nodeId, methodKey] and //[END_...] marker comments, and user code is written as
 * //${kind,nodeId,methodKey}$ placeholders unless fullGen asks for the code itself. Disabled nodes
 * are still emitted, with their lines commented out.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.renmeno.proobject.model.bizobject.BizMethodType;
import com.renmeno.proobject.model.serviceobject.AnnotationType;
import com.renmeno.proobject.model.serviceobject.ImportsType;
import com.renmeno.proobject.model.serviceobject.MemberType;
import com.renmeno.proobject.model.serviceobject.MethodType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.BizMethodCallsType;
import com.renmeno.proobject.resource.flow.CallPolicyType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.resource.flow.DataObjectInstanceInfoType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.resource.flow.ScopeType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceCallsType;
import com.renmeno.proobject.resource.flow.ServiceParameterType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import com.google.common.base.Objects;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.bizobject.ParameterizedType;
import com.renmeno.proobject.model.bizobject.ParameterizedTypes;
import com.renmeno.proobject.model.serviceobject.IdentifierType;
import com.renmeno.proobject.model.serviceobject.InterfaceType;
import com.renmeno.proobject.model.serviceobject.InterfaceTypes;
import com.renmeno.proobject.model.serviceobject.SuperClassType;
import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.AssignModulesType;
import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.DeferredModulesType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InnerModulesType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.LoopModulesType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.ReplyCallsType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.resource.flow.VirtualModulesType;
import com.renmeno.proobject.resource.flow.XorModuleType;
import com.renmeno.proobject.resource.flow.XorModulesType;
import org.eclipse.xtend2.lib.StringConcatenation;
import com.renmeno.proobject.model.serviceobject.ExceptionType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.InnerModuleKind;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArrayKindType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.InjectKindType;
import com.renmeno.proobject.resource.flow.TxType;
import com.renmeno.proobject.resource.flow.VariableKindType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.ContextType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import java.util.Iterator;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.resource.flow.DoExecuteType;
import com.renmeno.proobject.srcgen.docall.assign.DoCallAssignExpression;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.resource.flow.TxPolicyType;
import com.renmeno.proobject.resource.flow.ConditionType;
import com.renmeno.proobject.resource.flow.InType;
import com.renmeno.proobject.resource.flow.OutType;
import com.renmeno.proobject.resource.flow.ByPassType;
import com.renmeno.proobject.resource.flow.ContextVariableType;
import com.renmeno.proobject.resource.flow.LocalVariableType;
import com.renmeno.proobject.resource.flow.MemberVariableType;
import com.renmeno.proobject.resource.flow.NamedOrderedVariableType;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.commons.lang.StringUtils;
import org.eclipse.xtext.xbase.lib.Conversions;

/**
 * The three overridden methods declareImport, declareClass and generateInner each return one text
 * section: the imports, the class header and the class body. Every other method here builds a
 * fragment for one of those three, mostly by appending to a StringConcatenation whose append with
 * an indentation argument indents every following line of a multi-line value.
 */
@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {

	public static final String METHOD_DELIMETER = "_";

	/**
	 * The model being rendered. It is kept here as well as being passed to BaseGenerator because
	 * nearly every rendering method reads it.
	 */
	private ServiceObjectType soType;

	/**
	 * Position of one branch in the chain that genXorModule writes for an xor node. The first
	 * successor is IF_BLOCK, the last is ELSE_BLOCK and any in between are ELSE_IF;
	 * genFlowConditionExpression turns the value into if(, else if( or else.
	 */
	public enum IfConditionType {
		IF_BLOCK,
		ELSE_IF,
		ELSE_BLOCK
	}

	/**
	 * When true, virtual-module code and loop pre- and post-processing text are written verbatim.
	 * When false, the default, a //${...}$ placeholder naming the node and method is written
	 * instead. The flag is read only while rendering, so it must be set before generateInner is
	 * called.
	 */
	private boolean fullGen = false;

	private boolean hasBo = true;

	/**
	 * Read by getNodeId. While it is true, the default, dots in node ids become underscores in
	 * every //${...}$ placeholder. The node ids in the BEGIN and END marker comments are written
	 * raw and never converted.
	 */
	private boolean convertDot = true;

	/**
	 * Fully qualified names that declareImport turns into import lines. createImportSet replaces
	 * the whole set on each call. Because the field is protected, subclasses may change it between
	 * construction and declareImport.
	 */
	protected Set<String> importSet;

	/**
	 * Maps a method key from defineMethodKey, for example find(int), to that method's flow nodes
	 * keyed by node id. genFlow, genXorModule and the loop path of data object calls resolve
	 * next-entry ids through it, so createFlowMap must have filled it before any body is rendered.
	 * A caller may pass in its own map; it is then filled in place and can be read back through
	 * getNodeMap.
	 */
	private Map<String, Map<String, Object>> nodeMap;

	/**
	 * Maps a primitive name to its wrapper name and is used only through genObjectType, when a
	 * primitive sits inside a List, so int becomes Integer. String maps to itself, and any name
	 * not listed gives null.
	 */
	private Map<String, String> typeMap;

	private Map<String, String> typeJavaTypeMap;

	/**
	 * Maps a key of the form methodKey-nodeId, for example run(int)-n4, to the name of the private
	 * method generated for that METHOD-kind inner module. createMethodMap fills it.
	 * defInnerModuleMethod reads it for the declaration and checkInnerModuleType reads it for the
	 * call, so both sides always use the same name.
	 */
	private Map<String, String> innerMethodMap;

	/**
	 * The service method typed CONSTRUCTOR whose flow becomes the body of the generated
	 * no-argument constructor. If several methods have that type, the last one in model order is
	 * kept; null means the constructor body stays empty.
	 */
	private ServiceMethodType constuctor;

	/**
	 * Imports added in computed mode before the model's own imports. The servicemanager wildcard
	 * is listed twice, but the set keeps it once. In whole-import mode none of these are added.
	 */
	private Set<String> baseImport = CollectionLiterals.newHashSet("com.renmeno.proobject.core.ServiceObject",
			"com.renmeno.proobject.model.business.BusinessObject", "com.renmeno.proobject.model.dataobject.DataObject",
			"com.renmeno.proobject.engine.servicemanager.*", "com.renmeno.proobject.logger.ProObjectLogger",
			"com.renmeno.proobject.logger.application.ServiceLogger", "com.renmeno.proobject.model.dto.*",
			"com.renmeno.proobject.core.DataSource", "javax.inject.Inject", "com.renmeno.proobject.di.scope.RequestScoped",
			"com.renmeno.proobject.di.scope.ServiceGroupScoped", "com.renmeno.proobject.di.scope.ApplicationScoped",
			"com.renmeno.proobject.engine.waitobject.WaitObject", "java.math.BigDecimal", "java.util.List",
			"java.util.ArrayList", "java.util.logging.Level", "com.renmeno.proobject.engine.servicemanager.*",
			"com.renmeno.proobject.model.transaction.TransactionType");

	/**
	 * Builds all shared state eagerly, in this order: the type maps, importSet, then
	 * innerMethodMap together with the constructor method, then nodeMap. Later edits to soType do
	 * not reach these structures unless the matching public create method is called again. The
	 * exception is genArgumentsInstance, which edits the model while rendering.
	 */
	public SoGenerator(ServiceObjectType soType, Map<String, Map<String, Object>> nodeMap) {
		super(soType);
		this.soType = soType;
		this.innerMethodMap = new HashMap<String, String>();
		this.nodeMap = nodeMap;

		createTypeMap();
		createJavaTypeMap();
		createImportSet();
		createMethodMap();
		createFlowMap();
	}

	/**
	 * Passing null makes createFlowMap allocate a fresh node map owned by this generator instead
	 * of filling a caller's map.
	 */
	public SoGenerator(ServiceObjectType soType) {
		this(soType, null);
	}

	/**
	 * Only affects text produced after the call; imports and maps built in the constructor do not
	 * depend on it.
	 */
	public void setFullGen(boolean fullGen) {
		this.fullGen = fullGen;
	}

	public void setHasBo(boolean hasBo) {
		this.hasBo = hasBo;
	}

	/**
	 * Rebuilds importSet from scratch. In whole-import mode the model's list is taken as given,
	 * and only imports the flows need are added: java.io.File, RCallReturn, Lazy and
	 * ModuleDefined. In computed mode it adds baseImport, the model's imports, and the fully
	 * qualified names of member types, return types, entry variables and the classes behind
	 * non-local business-method calls. It then drops null and the class's own name.
	 */
	public void createImportSet() {
		this.importSet = new HashSet<String>();

		// An explicit whole-import list replaces the computed imports
		if (this.soType.getWholeImport() != null) {
			// Entries are copied exactly as stored. There is no slash-to-dot conversion, and
			// duplicates collapse only through the set.
			for (String im : this.soType.getWholeImport().getImportType()) {
				importSet.add(im);
			}

			// Even with an explicit list, java.io.File is added for any data object call that has
			// a file location, and RCallReturn for any RETURN_CALL service call. These checks
			// repeat the ones in computed mode further down.
			for (ServiceMethodType method : this.soType.getServiceMethod()) {
				if (null != method.getFlowModule().getDataObjectCalls()) {
					for (DataObjectCallType dataObjectCall : method.getFlowModule().getDataObjectCalls()
							.getDataObjectCall()) {
						if (!StringExtensions.isNullOrEmpty(dataObjectCall.getInstanceInfo().getFileLocation())) {
							importSet.add("java.io.File");
						}
					}
				}

				if (null != method.getFlowModule().getServiceCalls()) {
					for (ServiceCallType serviceCall : method.getFlowModule().getServiceCalls().getServiceCall()) {
						if (serviceCall.getServiceParameter().getCallPolicy() == CallPolicyType.RETURN_CALL) {
							importSet.add("com.renmeno.proobject.service.RCallReturn");
						}
					}
				}

			}

			// A lazy member is declared as Lazy<...> by genVariableType, so it needs the Lazy
			// import in both modes.
			for (VariableType variable : this.soType.getMember().getVariable()) {
				if (variable.isLazy()) {
					importSet.add("com.renmeno.proobject.di.Lazy");
				}
			}
			// Only an annotation stored exactly as ModuleDefined, without @ and without arguments,
			// triggers its import. The comparison is case-sensitive.
			if (null != this.soType.getAnnotations()) {
				for (String annotation : this.soType.getAnnotations().getAnnotation()) {
					if (annotation.equals("ModuleDefined")) {
						importSet.add("com.renmeno.proobject.di.module.ModuleDefined");
					}
				}
			}
			// Returning here skips the removal of null and of the class's own name at the end, so
			// those two removals apply only to computed imports.
			return;
		}

		for (String im : baseImport) {
			importSet.add(im);
		}

		for (String imp : this.soType.getImports()) {
			importSet.add(imp);
		}

		// genVariableFqcn returns null for primitive members. That null is added here and removed
		// from the set at the end.
		for (VariableType variable : this.soType.getMember().getVariable()) {
			String variableFqcn = genVariableFqcn(variable);
			importSet.add(variableFqcn);
			if (variable.isLazy()) {
				importSet.add("com.renmeno.proobject.di.Lazy");
			}
		}

		for (ServiceMethodType method : this.soType.getServiceMethod()) {
			if (null != method.getReturnType()) {
				// A method with no return type is rendered as void and needs no import.
				String returnFqcn = genVariableFqcn(method.getReturnType());
				importSet.add(returnFqcn);
			}

			if (null != method.getFlowModule().getEntryModule()) {
				// Entry-module variables are declared in the generated method body, so their types
				// are imported like member types.
				for (VariableType v : method.getFlowModule().getEntryModule().getVariable()) {
					String entryFqcn = genVariableFqcn(v);
					importSet.add(entryFqcn);
				}
			}

			if (null != method.getFlowModule().getDataObjectCalls()) {
				for (DataObjectCallType dataObjectCall : method.getFlowModule().getDataObjectCalls()
						.getDataObjectCall()) {
					if (!StringExtensions.isNullOrEmpty(dataObjectCall.getInstanceInfo().getFileLocation())) {
						importSet.add("java.io.File");
					}
				}
			}

			if (null != method.getFlowModule().getServiceCalls()) {
				for (ServiceCallType serviceCall : method.getFlowModule().getServiceCalls().getServiceCall()) {
					if (serviceCall.getServiceParameter().getCallPolicy() == CallPolicyType.RETURN_CALL) {
						importSet.add("com.renmeno.proobject.service.RCallReturn");
					}
				}
			}

			if (null != method.getFlowModule().getBizMethodCalls()) {
				for (BizMethodCallType bizMethodCall : method.getFlowModule().getBizMethodCalls()
						.getBizMethodCall()) {
					// Only business-object instances whose scope is not LOCAL have their class
					// imported here. A local instance contributes no import, and a call without
					// method or class info is skipped.
					if (bizMethodCall.getBizInstanceInfo().getScope() != ScopeType.LOCAL) {
						if (null != bizMethodCall.getMethod() && null != bizMethodCall.getMethod().getClassInfo()) {
							// Slashes in the stored package become dots. For example, package
							// app/order/bo with class OrderBo gives app.order.bo.OrderBo.
							String fqcn = bizMethodCall.getMethod().getClassInfo()
									.getClassPackageName().replaceAll("/", ".") + "."
									+ bizMethodCall.getMethod().getClassInfo()
											.getClassName();
							importSet.add(fqcn);

						}
					}
				}
			}
		}
		if (null != this.soType.getAnnotations()) {
			for (String annotation : this.soType.getAnnotations().getAnnotation()) {
				if (annotation.equals("ModuleDefined")) {
					importSet.add("com.renmeno.proobject.di.module.ModuleDefined");
				}
			}
		}
		// Removes the null that primitive members and primitive return types put into the set, so
		// declareImport does not write an import for it.
		importSet.remove(null);
		
		// A class must not import itself. With resource package app/order and physical name
		// OrderSO, the entry app.order.OrderSO is removed if present.
		String ownName = this.soType.getResourcePackage().replaceAll("/", ".") + "."
		+ this.soType.getPhysicalName();
		importSet.remove(ownName);
	}

	/**
	 * Wrapper names for the eight Java primitives, plus String mapped to itself. genObjectType
	 * looks these up when a list needs a boxed element type.
	 */
	public void createTypeMap() {
		typeMap = new HashMap<String, String>();
		this.typeMap.put("boolean", "Boolean");
		this.typeMap.put("byte", "Byte");
		this.typeMap.put("char", "Character");
		this.typeMap.put("short", "Short");
		this.typeMap.put("int", "Integer");
		this.typeMap.put("long", "Long");
		this.typeMap.put("float", "Float");
		this.typeMap.put("double", "Double");
		this.typeMap.put("String", "String");
	}

	public void createJavaTypeMap() {
		typeJavaTypeMap = new HashMap<String, String>();
		this.typeJavaTypeMap.put("Number", "java.math.*");
		this.typeJavaTypeMap.put("number", "java.math.*");
	}

	/**
	 * Walks the service methods in model order. It remembers the constructor method and numbers
	 * unnamed METHOD-kind inner modules with one counter carried from method to method. Because
	 * the counter is shared, generated names stay distinct across the class even when two methods
	 * use the same node id. For example, unnamed inner modules n1 and n2 in the first method and
	 * n1 in the second become innern1_00000, innern2_00001 and innern1_00002.
	 */
	public void createMethodMap() {
		int count = 0;
		for (ServiceMethodType method : this.soType.getServiceMethod()) {
			// If several methods are typed CONSTRUCTOR, each one overwrites the field, so the last
			// in model order wins.
			if (method.getType() != null && method.getType() == MethodType.CONSTRUCTOR) {
				this.constuctor = method;
			}
			// The returned counter seeds the next method, which keeps the numbering running across
			// all methods instead of restarting at zero.
			count = genInnerModulePrivateMethodName(method, count);
		}
	}

  /**
   * For every service method, registers a map from node id to module object under the method's
   * defineMethodKey. The kinds are scanned in a fixed order: entry, inner, xor, virtual, deferred,
   * loop, business call, service call, assign, data object call, reply. So if two nodes of one
   * method share an id, the later kind replaces the earlier. Two methods with equal keys share one
   * slot, and the later method's map replaces the earlier one.
   */
  public void createFlowMap() {
    // A missing map is created here rather than in the constructor so that a map supplied by the
    // caller is kept and filled in place.
    boolean _equals = Objects.equal(this.nodeMap, null);
    if (_equals) {
      HashMap<String, Map<String, Object>> _hashMap = new HashMap<String, Map<String, Object>>();
      this.nodeMap = _hashMap;
    }
    ServiceObjectType _soType = this.soType;
    List<ServiceMethodType> _serviceMethod = _soType.getServiceMethod();
    for (final ServiceMethodType e : _serviceMethod) {
      {
        FlowModuleType _flowModule = e.getFlowModule();
        final HashMap<String, Object> nodeFlowMap = new HashMap<String, Object>();
        // The map is registered before it is filled. Since it is the same object, every put below
        // is visible through nodeMap.
        Map<String, Object> _put = this.nodeMap.put(SoGenerator.defineMethodKey(e), nodeFlowMap);
        // The entry module is read without a null check, so every flow module is expected to carry
        // one. It is also stored in the map under its own node id.
        EntryModuleType _entryModule = _flowModule.getEntryModule();
        String _nodeId = _entryModule.getNodeId();
        EntryModuleType _entryModule_1 = _flowModule.getEntryModule();
        Object _put_1 = nodeFlowMap.put(_nodeId, _entryModule_1);
        InnerModulesType _innerModules = _flowModule.getInnerModules();
        // Each module container is optional. An absent container contributes no nodes, and an id
        // that is never registered later resolves to null in genFlow.
        boolean _notEquals = (!Objects.equal(_innerModules, null));
        if (_notEquals) {
          InnerModulesType _innerModules_1 = _flowModule.getInnerModules();
          List<InnerModuleType> _innerModule = _innerModules_1.getInnerModule();
          for (final InnerModuleType ne : _innerModule) {
            String _nodeId_1 = ne.getNodeId();
            Object _put_2 = nodeFlowMap.put(_nodeId_1, ne);
          }
        }
        XorModulesType _xorModules = _flowModule.getXorModules();
        boolean _notEquals_1 = (!Objects.equal(_xorModules, null));
        if (_notEquals_1) {
          XorModulesType _xorModules_1 = _flowModule.getXorModules();
          List<XorModuleType> _xorModule = _xorModules_1.getXorModule();
          for (final XorModuleType xme : _xorModule) {
            String _nodeId_2 = xme.getNodeId();
            Object _put_3 = nodeFlowMap.put(_nodeId_2, xme);
          }
        }
        VirtualModulesType _virtualModules = _flowModule.getVirtualModules();
        boolean _notEquals_2 = (!Objects.equal(_virtualModules, null));
        if (_notEquals_2) {
          VirtualModulesType _virtualModules_1 = _flowModule.getVirtualModules();
          List<VirtualModuleType> _virtualModule = _virtualModules_1.getVirtualModule();
          for (final VirtualModuleType ve : _virtualModule) {
            String _nodeId_3 = ve.getNodeId();
            Object _put_4 = nodeFlowMap.put(_nodeId_3, ve);
          }
        }
        DeferredModulesType _deferredModules = _flowModule.getDeferredModules();
        boolean _notEquals_3 = (!Objects.equal(_deferredModules, null));
        if (_notEquals_3) {
          DeferredModulesType _deferredModules_1 = _flowModule.getDeferredModules();
          List<DeferredModuleType> _deferredModule = _deferredModules_1.getDeferredModule();
          for (final DeferredModuleType dme : _deferredModule) {
            String _nodeId_4 = dme.getNodeId();
            Object _put_5 = nodeFlowMap.put(_nodeId_4, dme);
          }
        }
        LoopModulesType _loopModules = _flowModule.getLoopModules();
        boolean _notEquals_4 = (!Objects.equal(_loopModules, null));
        if (_notEquals_4) {
          LoopModulesType _loopModules_1 = _flowModule.getLoopModules();
          List<LoopModuleType> _loopModule = _loopModules_1.getLoopModule();
          for (final LoopModuleType lme : _loopModule) {
            String _nodeId_5 = lme.getNodeId();
            Object _put_6 = nodeFlowMap.put(_nodeId_5, lme);
          }
        }
        BizMethodCallsType _bizMethodCalls = _flowModule.getBizMethodCalls();
        boolean _notEquals_5 = (!Objects.equal(_bizMethodCalls, null));
        if (_notEquals_5) {
          BizMethodCallsType _bizMethodCalls_1 = _flowModule.getBizMethodCalls();
          List<BizMethodCallType> _bizMethodCall = _bizMethodCalls_1.getBizMethodCall();
          for (final BizMethodCallType bme : _bizMethodCall) {
            String _nodeId_6 = bme.getNodeId();
            Object _put_7 = nodeFlowMap.put(_nodeId_6, bme);
          }
        }
        ServiceCallsType _serviceCalls = _flowModule.getServiceCalls();
        boolean _notEquals_6 = (!Objects.equal(_serviceCalls, null));
        if (_notEquals_6) {
          ServiceCallsType _serviceCalls_1 = _flowModule.getServiceCalls();
          List<ServiceCallType> _serviceCall = _serviceCalls_1.getServiceCall();
          for (final ServiceCallType se : _serviceCall) {
            String _nodeId_7 = se.getNodeId();
            Object _put_8 = nodeFlowMap.put(_nodeId_7, se);
          }
        }
        AssignModulesType _assignModules = _flowModule.getAssignModules();
        boolean _notEquals_7 = (!Objects.equal(_assignModules, null));
        if (_notEquals_7) {
          AssignModulesType _assignModules_1 = _flowModule.getAssignModules();
          List<AssignModuleType> _assignModule = _assignModules_1.getAssignModule();
          for (final AssignModuleType ame : _assignModule) {
            String _nodeId_8 = ame.getNodeId();
            Object _put_9 = nodeFlowMap.put(_nodeId_8, ame);
          }
        }
        DataObjectCallsType _dataObjectCalls = _flowModule.getDataObjectCalls();
        boolean _notEquals_8 = (!Objects.equal(_dataObjectCalls, null));
        if (_notEquals_8) {
          DataObjectCallsType _dataObjectCalls_1 = _flowModule.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall = _dataObjectCalls_1.getDataObjectCall();
          for (final DataObjectCallType de : _dataObjectCall) {
            String _nodeId_9 = de.getNodeId();
            Object _put_10 = nodeFlowMap.put(_nodeId_9, de);
          }
        }
        ReplyCallsType _replyCalls = _flowModule.getReplyCalls();
        boolean _notEquals_9 = (!Objects.equal(_replyCalls, null));
        if (_notEquals_9) {
          ReplyCallsType _replyCalls_1 = _flowModule.getReplyCalls();
          List<ReplyCallType> _replyCall = _replyCalls_1.getReplyCall();
          for (final ReplyCallType re : _replyCall) {
            String _nodeId_10 = re.getNodeId();
            Object _put_11 = nodeFlowMap.put(_nodeId_10, re);
          }
        }
      }
    }
  }

  /**
   * Writes a leading blank line, then one import statement per entry of importSet, for example
   * import java.util.List;. The set is a HashSet, so the order of the lines is not fixed and may
   * differ between runs.
   */
  @Override
  public String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      for(final String imports : this.importSet) {
        _builder.append("import ");
        _builder.append(imports, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }

  @Override
  public String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    AnnotationType _annotations = this.soType.getAnnotations();
    boolean _tripleNotEquals = (_annotations != null);
    if (_tripleNotEquals) {
      {
        AnnotationType _annotations_1 = this.soType.getAnnotations();
        List<String> _annotation = _annotations_1.getAnnotation();
        for(final String e : _annotation) {
          _builder.append("@");
          _builder.append(e, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("@ServiceObject");
    _builder.newLine();
    IdentifierType _identifier = this.soType.getIdentifier();
    // Only the ABSTRACT identifier changes the header. Every other value, including null, gives a
    // plain public class.
    boolean _equals = Objects.equal(_identifier, IdentifierType.ABSTRACT);
    if (_equals) {
      _builder.append("public abstract class ");
      String _physicalName = this.soType.getPhysicalName();
      _builder.append(_physicalName, "");
      Object _declareExtends = this.declareExtends(this.soType);
      _builder.append(_declareExtends, "");
      StringBuilder _declareImplements = this.declareImplements(this.soType);
      _builder.append(_declareImplements, "");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("public class ");
      String _physicalName_1 = this.soType.getPhysicalName();
      _builder.append(_physicalName_1, "");
      Object _declareExtends_1 = this.declareExtends(this.soType);
      _builder.append(_declareExtends_1, "");
      StringBuilder _declareImplements_1 = this.declareImplements(this.soType);
      _builder.append(_declareImplements_1, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }

  /**
   * Returns an empty string when there is no superclass or it has no class info. Otherwise returns
   * " extends pkg.Name" with any type parameters joined by commas without spaces: package
   * app.base, class Base and parameters T, U give " extends app.base.Base<T,U>". The package text
   * is used as stored; unlike in createImportSet, slashes are not converted.
   */
  protected Object declareExtends(final ServiceObjectType biz) {
    SuperClassType _superClass = biz.getSuperClass();
    boolean _equals = Objects.equal(_superClass, null);
    if (_equals) {
      return "";
    }
    SuperClassType _superClass_1 = biz.getSuperClass();
    ClassInfoType _classInfo = _superClass_1.getClassInfo();
    boolean _equals_1 = Objects.equal(_classInfo, null);
    if (_equals_1) {
      return "";
    }
    StringBuilder txt = new StringBuilder(" extends ");
    SuperClassType _superClass_2 = biz.getSuperClass();
    ClassInfoType _classInfo_1 = _superClass_2.getClassInfo();
    String _classPackageName = _classInfo_1.getClassPackageName();
    String _plus = (_classPackageName + ".");
    SuperClassType _superClass_3 = biz.getSuperClass();
    ClassInfoType _classInfo_2 = _superClass_3.getClassInfo();
    String _className = _classInfo_2.getClassName();
    String _plus_1 = (_plus + _className);
    txt.append(_plus_1);
    SuperClassType _superClass_4 = biz.getSuperClass();
    boolean _isIsParameterized = _superClass_4.isIsParameterized();
    // Once the parameterized flag is set, the parameter container is read without a null check, so
    // it must be present.
    if (_isIsParameterized) {
      txt.append("<");
      SuperClassType _superClass_5 = biz.getSuperClass();
      ParameterizedTypes _parameters = _superClass_5.getParameters();
      final List<ParameterizedType> list = _parameters.getParameter();
      {
        int _size = list.size();
        // A comma follows every parameter except the last, which is found by comparing i with size
        // minus one. An empty parameter list gives an empty pair of angle brackets.
        for(int i = 0; i < _size; i++) {
          {
            final ParameterizedType e = list.get(i);
            String _name = e.getName();
            txt.append(_name);
            int _size_1 = list.size();
            int _minus = (_size_1 - 1);
            boolean _notEquals = (i != _minus);
            if (_notEquals) {
              txt.append(",");
            }
          }
        }
      }
      txt.append(">");
    }
    return txt;
  }

  /**
   * Returns the implements clause. It always names the ServiceObject interface and may append
   * further interfaces. Each extra interface is written as package.Class with its type parameters
   * joined by comma and space, and interfaces are separated by comma and space. For example, one
   * interface app.api.Auditable with parameter Order adds ", app.api.Auditable<Order>" after the
   * base clause.
   */
  private StringBuilder declareImplements(final ServiceObjectType svc) {
    StringBuilder txt = new StringBuilder(" implements com.renmeno.proobject.model.service.ServiceObject");
    ProObjectResource _inputDo = svc.getInputDo();
    boolean _notEquals = (!Objects.equal(_inputDo, null));
    // Only inputDo is checked; once it is set, outputDo must be set too, giving e.g. " implements
    // com.renmeno.proobject.model.service.ServiceObject<a.In, a.Out>".
    if (_notEquals) {
      txt.append("<");
      ProObjectResource _inputDo_1 = svc.getInputDo();
      String _resourcePackage = _inputDo_1.getResourcePackage();
      txt.append(_resourcePackage);
      txt.append(".");
      ProObjectResource _inputDo_2 = svc.getInputDo();
      String _physicalName = _inputDo_2.getPhysicalName();
      txt.append(_physicalName);
      txt.append(", ");
      ProObjectResource _outputDo = svc.getOutputDo();
      String _resourcePackage_1 = _outputDo.getResourcePackage();
      txt.append(_resourcePackage_1);
      txt.append(".");
      ProObjectResource _outputDo_1 = svc.getOutputDo();
      String _physicalName_1 = _outputDo_1.getPhysicalName();
      txt.append(_physicalName_1);
      txt.append(">");
    }
    InterfaceTypes _interfaces = svc.getInterfaces();
    boolean _equals = Objects.equal(_interfaces, null);
    if (_equals) {
      return txt;
    }
    InterfaceTypes _interfaces_1 = svc.getInterfaces();
    final List<InterfaceType> inters = _interfaces_1.getInterface();
    // A null list and an empty list both return the clause unchanged, so no dangling comma is
    // written after the base interface.
    boolean _switchResult = false;
    boolean _matched = false;
    boolean _equals_1 = Objects.equal(inters, null);
    if (_equals_1) {
      _matched=true;
      _switchResult = true;
    }
    if (!_matched) {
      int _size = inters.size();
      boolean _lessEqualsThan = (_size <= 0);
      if (_lessEqualsThan) {
        _matched=true;
        _switchResult = true;
      }
    }
    if (!_matched) {
      _switchResult = false;
    }
    if (_switchResult) {
      return txt;
    }
    // The separator before the first extra interface. Later separators are added at the end of
    // each iteration, except after the last interface.
    txt.append(", ");
    int _size_1 = inters.size();
    for(int i = 0; i < _size_1; i++) {
      {
        final InterfaceType e = inters.get(i);
        ClassInfoType _classInfo = e.getClassInfo();
        String _classPackageName = _classInfo.getClassPackageName();
        String _plus = (_classPackageName + ".");
        ClassInfoType _classInfo_1 = e.getClassInfo();
        String _className = _classInfo_1.getClassName();
        String _plus_1 = (_plus + _className);
        txt.append(_plus_1);
        boolean _isIsParameterized = e.isIsParameterized();
        if (_isIsParameterized) {
          txt.append("<");
          // Interface parameters use the serviceobject ParameterizedType, not the bizobject one
          // imported at the top of the file, which is why the names here are fully qualified.
          com.renmeno.proobject.model.serviceobject.ParameterizedTypes _parameters = e.getParameters();
          final List<com.renmeno.proobject.model.serviceobject.ParameterizedType> list = _parameters.getParameter();
          {
            int _size_2 = list.size();
            for(int j = 0; j < _size_2; j++) {
              {
                final com.renmeno.proobject.model.serviceobject.ParameterizedType te = list.get(j);
                String _name = te.getName();
                txt.append(_name);
                int _size_3 = list.size();
                int _minus = (_size_3 - 1);
                boolean _notEquals_1 = (j != _minus);
                if (_notEquals_1) {
                  txt.append(", ");
                }
              }
            }
          }
          txt.append(">");
        }
        int _size_2 = inters.size();
        int _minus = (_size_2 - 1);
        boolean _notEquals_1 = (i != _minus);
        if (_notEquals_1) {
          txt.append(", ");
        }
      }
    }
    return txt;
  }

  /**
   * Assembles the class body. The sections appear in this order: logger field, member fields,
   * constructor, member setters and getters, then the service methods followed by the private
   * inner-module methods.
   */
  @Override
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    // The logger field is always written. In computed mode its types come from baseImport; in
    // whole-import mode the explicit list has to provide them.
    _builder.append("private ProObjectLogger logger = ServiceLogger.getLogger();");
    _builder.newLine();
    CharSequence _defineMembers = this.defineMembers();
    _builder.append(_defineMembers, "");
    _builder.newLineIfNotEmpty();
    CharSequence _defineConsturctor = this.defineConsturctor();
    _builder.append(_defineConsturctor, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _defineMembersMethod = this.defineMembersMethod();
    _builder.append(_defineMembersMethod, "");
    _builder.newLineIfNotEmpty();
    CharSequence _defineMethods = this.defineMethods();
    _builder.append(_defineMethods, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  /**
   * Writes a comment line //LogicalName: PhysicalName, then a public no-argument constructor named
   * after the class. Its body is the rendered flow of the constructor method when one exists,
   * otherwise empty. The constructor method's own arguments are not reflected in the signature.
   */
  private CharSequence defineConsturctor() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("//");
    String _logicalName = this.soType.getLogicalName();
    _builder.append(_logicalName, "");
    _builder.append(": ");
    String _physicalName = this.soType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("public ");
    String _physicalName_1 = this.soType.getPhysicalName();
    _builder.append(_physicalName_1, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    // The body is filled only when createMethodMap found a CONSTRUCTOR method; otherwise the
    // braces stay empty.
    boolean _notEquals = (!Objects.equal(this.constuctor, null));
    if (_notEquals) {
      {
        _builder.append("    ");
        String _defineMethodKey = SoGenerator.defineMethodKey(this.constuctor);
        FlowModuleType _flowModule = this.constuctor.getFlowModule();
        CharSequence _genFlowModules = this.genFlowModules(_defineMethodKey, _flowModule);
        // The four-space indentation argument makes StringConcatenation indent every line of the
        // multi-line flow text, not just the first.
        _builder.append(_genFlowModules, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }

  /**
   * Writes one declaration per member, rendered with forceInit false and not disabled, so
   * initializers follow genVariableInit's rules for unforced values. A member whose inject kind is
   * NONE is still forced to a default by genVariableDef.
   */
  private CharSequence defineMembers() {
    StringConcatenation _builder = new StringConcatenation();
    {
      MemberType _member = this.soType.getMember();
      final List<VariableType> variables = _member.getVariable();
      for(final VariableType e : variables) {
        {
          final String variableDef = this.genVariableDef(e, false, false);
          _builder.append(variableDef, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * For each member, writes a setter when its setter flag is on, then a getter when its getter
   * flag is on. Both copy arrays and lists rather than sharing them, as described in
   * genCloneSetterMethod and genCloneGetterMethod.
   */
  private CharSequence defineMembersMethod() {
    StringConcatenation _builder = new StringConcatenation();
    {
      MemberType _member = this.soType.getMember();
      final List<VariableType> variables = _member.getVariable();
      for(final VariableType e : variables) {
        {
          boolean _isSetter = e.isSetter();
          if (_isSetter) {
            CharSequence _genCloneSetterMethod = this.genCloneSetterMethod(e);
            _builder.append(_genCloneSetterMethod, "");
            _builder.newLineIfNotEmpty();
          }
          boolean _isGetter = e.isGetter();
          if (_isGetter) {
            CharSequence _genCloneGetterMethod = this.genCloneGetterMethod(e);
            _builder.append(_genCloneGetterMethod, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }

  /**
   * Makes two passes over the service methods. The first writes every method not typed
   * CONSTRUCTOR; the second writes the private inner-module methods of all methods, including the
   * constructor method. As a result, all private methods follow all regular ones, grouped by
   * owning method in model order.
   */
  private CharSequence defineMethods() {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      List<ServiceMethodType> _serviceMethod = this.soType.getServiceMethod();
      for (final ServiceMethodType method : _serviceMethod) {
        {
          // constructors are not emitted as regular methods
          boolean _or = false;
          MethodType _type = method.getType();
          boolean _tripleEquals = (_type == null);
          if (_tripleEquals) {
            _or = true;
          } else {
            MethodType _type_1 = method.getType();
            boolean _tripleNotEquals = (_type_1 != MethodType.CONSTRUCTOR);
            _or = _tripleNotEquals;
          }
          if (_or) {
            CharSequence _defineMethod = this.defineMethod(method);
            _builder.append(_defineMethod, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      List<ServiceMethodType> _serviceMethod_1 = this.soType.getServiceMethod();
      for (final ServiceMethodType method_1 : _serviceMethod_1) {
        CharSequence _defInnerModuleMethod = this.defInnerModuleMethod(method_1);
        _builder.append(_defInnerModuleMethod, "");
        _builder.newLineIfNotEmpty();
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  /**
   * Writes one method: a whitespace line, the method's annotations, then a signature made of the
   * lower-cased modifier, genDetailedIdentifier, the return type (void when absent), the name, the
   * argument list and the throws clause. For example, a synchronized public method calc returning
   * int, with one int argument, no exceptions and the throw flag off, starts public synchronized
   * int calc(int a) throws Throwable, followed by { on its own line.
   */
  private CharSequence defineMethod(final ServiceMethodType method) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // A line holding only whitespace, so consecutive methods are separated by a line.
      _builder.append("     \t");
      _builder.newLine();
      {
        AnnotationType _annotations = method.getAnnotations();
        boolean _tripleNotEquals = (_annotations != null);
        if (_tripleNotEquals) {
          {
            AnnotationType _annotations_1 = method.getAnnotations();
            List<String> _annotation = _annotations_1.getAnnotation();
            for(final String annotation : _annotation) {
              _builder.append("@");
              _builder.append(annotation, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
      {
        // Abstract methods get no opening brace; the code further down closes them with ; instead
        // of a body.
        IdentifierType _identifier = method.getIdentifier();
        boolean _tripleEquals = (_identifier == IdentifierType.ABSTRACT);
        if (_tripleEquals) {
          ModifierType _modifier = method.getModifier();
          String _string = _modifier.toString();
          String _lowerCase = _string.toLowerCase();
          _builder.append(_lowerCase, "");
          String _genDetailedIdentifier = this.genDetailedIdentifier(method);
          _builder.append(_genDetailedIdentifier, "");
          _builder.append(" ");
          VariableType _returnType = method.getReturnType();
          String _genVariableType = this.genVariableType(_returnType);
          _builder.append(_genVariableType, "");
          _builder.append(" ");
          String _methodName = method.getMethodName();
          _builder.append(_methodName, "");
          _builder.append("(");
          ArgumentsType _arguments = method.getArguments();
          String _genArguments = this.genArguments(_arguments);
          _builder.append(_genArguments, "");
          _builder.append(") ");
          Object _declareException = this.declareException(method);
          _builder.append(_declareException, "");
          _builder.newLineIfNotEmpty();
        } else {
          ModifierType _modifier_1 = method.getModifier();
          String _string_1 = _modifier_1.toString();
          String _lowerCase_1 = _string_1.toLowerCase();
          _builder.append(_lowerCase_1, "");
          String _genDetailedIdentifier_1 = this.genDetailedIdentifier(method);
          _builder.append(_genDetailedIdentifier_1, "");
          _builder.append(" ");
          VariableType _returnType_1 = method.getReturnType();
          String _genVariableType_1 = this.genVariableType(_returnType_1);
          _builder.append(_genVariableType_1, "");
          _builder.append(" ");
          String _methodName_1 = method.getMethodName();
          _builder.append(_methodName_1, "");
          _builder.append("(");
          ArgumentsType _arguments_1 = method.getArguments();
          String _genArguments_1 = this.genArguments(_arguments_1);
          _builder.append(_genArguments_1, "");
          _builder.append(") ");
          Object _declareException_1 = this.declareException(method);
          _builder.append(_declareException_1, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
        }
      }
      {
        // Only GENERAL methods get a body: local variables first, then the rendered flow. A
        // non-abstract method with any other identifier is written with an empty pair of braces.
        IdentifierType _identifier_1 = method.getIdentifier();
        boolean _tripleEquals_1 = (_identifier_1 == IdentifierType.GENERAL);
        if (_tripleEquals_1) {
          boolean _xifexpression = false;
          MemberType _localVariableType = method.getLocalVariableType();
          boolean _tripleNotEquals_1 = (null != _localVariableType);
          if (!_tripleNotEquals_1) {
            _xifexpression = false;
          } else {
            MemberType _localVariableType_1 = method.getLocalVariableType();
            List<VariableType> _variable = _localVariableType_1.getVariable();
            int _length = _variable.size();
            boolean _greaterThan = (_length > 0);
            _xifexpression = _greaterThan;
          }
          // The local-variable header and declarations are written only when the list exists and
          // has at least one entry.
          if (_xifexpression) {
            _builder.append("//DECLARE LOCAL VARIABLES");
            _builder.newLine();
            MemberType _localVariableType_2 = method.getLocalVariableType();
            List<VariableType> _variable_1 = _localVariableType_2.getVariable();
            for(final VariableType local : _variable_1) {
              // Locals use forceInit false. A local String with no initObject still becomes "",
              // because a null initObject selects the default just as forceInit would.
              String _genVariableDef = this.genVariableDef(local, false, false);
              _builder.append(_genVariableDef, "");
              _builder.newLineIfNotEmpty();
            }
          }
          // The key must be built exactly as in createFlowMap, or genFlow would look up a node map
          // that does not exist.
          final String flowKey = SoGenerator.defineMethodKey(method);
          CharSequence _genFlowModules = this.genFlowModules(flowKey, method.getFlowModule());
          _builder.append(_genFlowModules, "");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        // The signature line of an abstract method is followed by a lone ; on the next line, which
        // closes the declaration.
        IdentifierType _identifier_2 = method.getIdentifier();
        boolean _tripleEquals_2 = (_identifier_2 == IdentifierType.ABSTRACT);
        if (_tripleEquals_2) {
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("}");
          _builder.newLine();
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  /**
   * Writes one private method per inner module of kind METHOD, in model order, framed by
   * //[BEGIN_INNER_METHOD_BLOCK, nodeId, methodKey] and the matching END marker. Before the
   * declaration comes the text from genInnerModuleMethodComment, or a javadoc built from the
   * module's comments when that text is null. Modules of any other kind write nothing here,
   * because checkInnerModuleType renders them inline. The inner-module container is read without a
   * null check.
   */
  private CharSequence defInnerModuleMethod(final ServiceMethodType method) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.newLine();
      FlowModuleType _flowModule = method.getFlowModule();
      InnerModulesType _innerModules = _flowModule.getInnerModules();
      List<InnerModuleType> _innerModule = _innerModules.getInnerModule();
      for(final InnerModuleType inner : _innerModule) {
        // Holds the template result so the javadoc fallback below can tell whether the template
        // produced anything.
        String comments = "";
        _builder.newLineIfNotEmpty();
        boolean _xifexpression = false;
        // isDisabled is a Boolean; null counts as enabled.
        Boolean _isDisabled = inner.isDisabled();
        boolean _tripleNotEquals = (_isDisabled != null);
        if (!_tripleNotEquals) {
          _xifexpression = false;
        } else {
          Boolean _isDisabled_1 = inner.isDisabled();
          _xifexpression = (_isDisabled_1).booleanValue();
        }
        if (_xifexpression) {
          // a disabled inner method is emitted as commented-out code
          boolean _xifexpression_1 = false;
          InnerModuleKind _kind = inner.getKind();
          boolean _tripleNotEquals_1 = (_kind != null);
          if (!_tripleNotEquals_1) {
            _xifexpression_1 = false;
          } else {
            InnerModuleKind _kind_1 = inner.getKind();
            boolean _equals = (_kind_1 == InnerModuleKind.METHOD);
            _xifexpression_1 = _equals;
          }
          if (_xifexpression_1) {
            _builder.append("        ");
            String _genInnerModuleMethodComment = this.genInnerModuleMethodComment(inner);
            comments = _genInnerModuleMethodComment;
            _builder.append(_genInnerModuleMethodComment, "        ");
            _builder.newLineIfNotEmpty();
            {
              // The fallback javadoc is used only when the template text is null, for example when
              // the template itself is null. An empty template result suppresses it, and so do
              // comments that are null or empty.
              if ((comments == null)) {
                boolean _xifexpression_2 = false;
                String _comments = inner.getComments();
                boolean _tripleNotEquals_2 = (_comments != null);
                if (!_tripleNotEquals_2) {
                  _xifexpression_2 = false;
                } else {
                  boolean _isEmpty = inner.getComments().isEmpty();
                  boolean _not = (!_isEmpty);
                  _xifexpression_2 = _not;
                }
                if (_xifexpression_2) {
                  _builder.append("/**");
                  _builder.newLine();
                  _builder.append(" ");
                  _builder.append("* ");
                  String _comments_1 = inner.getComments();
                  // Each newline in the comments is followed by "* ", so comments a and b on two
                  // lines become "* a" and "* b" inside the javadoc.
                  String _replaceAll = _comments_1.replaceAll("\n", "\n* ");
                  _builder.append(_replaceAll, " ");
                  _builder.newLineIfNotEmpty();
                  _builder.append(" ");
                  _builder.append("*/");
                  _builder.newLine();
                }
              }
            }
            _builder.append("//[BEGIN_INNER_METHOD_BLOCK, ");
            String _nodeId = inner.getNodeId();
            _builder.append(_nodeId, "");
            _builder.append(", ");
            String _defineMethodKey = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            // Only the signature and the closing brace get //. The body lines come from
            // genFlowModuleInnerCoding, which comments its own lines according to the same
            // disabled flag.
            _builder.append("//private void ");
            {
              String _defineMethodKey_1 = SoGenerator.defineMethodKey(method);
              String _plus = (_defineMethodKey_1 + "-");
              String _nodeId_1 = inner.getNodeId();
              final String mKey = (_plus + _nodeId_1);
              // The lookup key is methodKey-nodeId, built exactly as in
              // genInnerModulePrivateMethodName, for example run(int)-n4.
              final String innerMethodName = this.innerMethodMap.get(mKey);
              _builder.append(innerMethodName, "");
              _builder.append("() throws Throwable{");
              _builder.newLineIfNotEmpty();
              _builder.append("        ");
              final String methodKey = SoGenerator.defineMethodKey(method);
              CharSequence _genFlowModuleInnerCoding = this.genFlowModuleInnerCoding(methodKey, inner);
              _builder.append(_genFlowModuleInnerCoding, "        ");
              _builder.newLineIfNotEmpty();
              _builder.append("//}");
              _builder.newLine();
            }
            _builder.append("//[END_INNER_METHOD_BLOCK, ");
            String _nodeId_2 = inner.getNodeId();
            _builder.append(_nodeId_2, "");
            _builder.append(", ");
            String _defineMethodKey_2 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_2, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        } else {
          boolean _xifexpression_3 = false;
          InnerModuleKind _kind_2 = inner.getKind();
          boolean _tripleNotEquals_3 = (_kind_2 != null);
          if (!_tripleNotEquals_3) {
            _xifexpression_3 = false;
          } else {
            InnerModuleKind _kind_3 = inner.getKind();
            boolean _equals_1 = (_kind_3 == InnerModuleKind.METHOD);
            _xifexpression_3 = _equals_1;
          }
          // Enabled METHOD modules get the same frame as the disabled branch above, but with a
          // live declaration and closing brace.
          if (_xifexpression_3) {
            _builder.append("        ");
            String _genInnerModuleMethodComment_1 = this.genInnerModuleMethodComment(inner);
            comments = _genInnerModuleMethodComment_1;
            _builder.append(_genInnerModuleMethodComment_1, "        ");
            _builder.newLineIfNotEmpty();
            {
              if ((comments == null)) {
                boolean _xifexpression_4 = false;
                String _comments_2 = inner.getComments();
                boolean _tripleNotEquals_4 = (_comments_2 != null);
                if (!_tripleNotEquals_4) {
                  _xifexpression_4 = false;
                } else {
                  boolean _isEmpty_1 = inner.getComments().isEmpty();
                  boolean _not_1 = (!_isEmpty_1);
                  _xifexpression_4 = _not_1;
                }
                if (_xifexpression_4) {
                  _builder.append("/**");
                  _builder.newLine();
                  _builder.append(" ");
                  _builder.append("* ");
                  String _comments_3 = inner.getComments();
                  String _replaceAll_1 = _comments_3.replaceAll("\n", "\n* ");
                  _builder.append(_replaceAll_1, " ");
                  _builder.newLineIfNotEmpty();
                  _builder.append(" ");
                  _builder.append("*/");
                  _builder.newLine();
                }
              }
            }
            _builder.append("//[BEGIN_INNER_METHOD_BLOCK, ");
            String _nodeId_3 = inner.getNodeId();
            _builder.append(_nodeId_3, "");
            _builder.append(", ");
            String _defineMethodKey_3 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_3, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            // The generated method takes no parameters and always declares throws Throwable,
            // whatever the inner module's own exception settings say.
            _builder.append("private void ");
            {
              String _defineMethodKey_4 = SoGenerator.defineMethodKey(method);
              String _plus_1 = (_defineMethodKey_4 + "-");
              String _nodeId_4 = inner.getNodeId();
              final String mKey_1 = (_plus_1 + _nodeId_4);
              final String innerMethodName_1 = this.innerMethodMap.get(mKey_1);
              _builder.append(innerMethodName_1, "");
              _builder.append("() throws Throwable{");
              _builder.newLineIfNotEmpty();
              _builder.append("        ");
              final String methodKey_1 = SoGenerator.defineMethodKey(method);
              CharSequence _genFlowModuleInnerCoding_1 = this.genFlowModuleInnerCoding(methodKey_1, inner);
              _builder.append(_genFlowModuleInnerCoding_1, "        ");
              _builder.newLineIfNotEmpty();
              _builder.append("}");
              _builder.newLine();
            }
            _builder.append("//[END_INNER_METHOD_BLOCK, ");
            String _nodeId_5 = inner.getNodeId();
            _builder.append(_nodeId_5, "");
            _builder.append(", ");
            String _defineMethodKey_5 = SoGenerator.defineMethodKey(method);
            _builder.append(_defineMethodKey_5, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }

  // Registers a private method name for every METHOD inner module of the method,
  // generating one from the node id and a running counter when none is given.
  // Returns the counter after the last generated name.
  private int genInnerModulePrivateMethodName(final ServiceMethodType method, final int count) {
    // Registers a name for each METHOD-kind module whether or not it is disabled, so
    // defInnerModuleMethod and checkInnerModuleType find a name for every such module. The counter
    // starts at the value carried over from earlier methods.
    int counter = 0;
    counter += count;
    FlowModuleType _flowModule = method.getFlowModule();
    InnerModulesType _innerModules = _flowModule.getInnerModules();
    List<InnerModuleType> _innerModule = _innerModules.getInnerModule();
    for(final InnerModuleType inner : _innerModule) {
      boolean _xifexpression = false;
      InnerModuleKind _kind = inner.getKind();
      boolean _tripleNotEquals = (_kind != null);
      if (!_tripleNotEquals) {
        _xifexpression = false;
      } else {
        InnerModuleKind _kind_1 = inner.getKind();
        boolean _tripleEquals = (_kind_1 == InnerModuleKind.METHOD);
        _xifexpression = _tripleEquals;
      }
      if (_xifexpression) {
        boolean _xifexpression_1 = false;
        // A non-empty method name from the model is used as is and does not consume a number. Null
        // and the empty string both fall through to a generated name.
        String _methodName = inner.getMethodName();
        boolean _tripleNotEquals_1 = (_methodName != null);
        if (!_tripleNotEquals_1) {
          _xifexpression_1 = false;
        } else {
          String _methodName_1 = inner.getMethodName();
          boolean _equals = "".equals(_methodName_1);
          boolean _not = (!_equals);
          _xifexpression_1 = _not;
        }
        if (_xifexpression_1) {
          String _defineMethodKey = SoGenerator.defineMethodKey(method);
          String _plus = (_defineMethodKey + "-");
          String _nodeId = inner.getNodeId();
          final String mKey = (_plus + _nodeId);
          String _methodName_2 = inner.getMethodName();
          this.innerMethodMap.put(mKey, _methodName_2);
          continue;
        }
        String _defineMethodKey_1 = SoGenerator.defineMethodKey(method);
        String _plus_1 = (_defineMethodKey_1 + "-");
        String _nodeId_1 = inner.getNodeId();
        final String mKey_1 = (_plus_1 + _nodeId_1);
        String _nodeId_2 = inner.getNodeId();
        String _plus_2 = ("inner" + _nodeId_2);
        String _plus_3 = (_plus_2 + "_");
        int _plusPlus = counter++;
        // %05d pads the counter to at least five digits: node id n7 with counter 12 gives
        // innern7_00012. Past 99999 the number simply gets longer.
        String _format = String.format("%05d", Integer.valueOf(_plusPlus));
        String _plus_4 = (_plus_3 + _format);
        this.innerMethodMap.put(mKey_1, _plus_4);
      }
    }
    // The returned value is one past the last number used, ready for the next method.
    return counter;
  }

  /**
   * Returns the throws clause for a method. The throw flag off with no exception list gives throws
   * Throwable. The throw flag on with no list gives nothing. An empty list gives throws Throwable.
   * A list containing null or the text null gives nothing. Otherwise the names are joined by
   * commas without spaces, so IOException and SQLException give throws IOException,SQLException.
   * When a list is present, the throw flag is not consulted.
   */
  private Object declareException(final ServiceMethodType method) {
    StringBuilder _xblockexpression = null;
    {
      boolean _xifexpression = false;
      boolean _isThrowException = method.isThrowException();
      boolean _not = (!_isThrowException);
      if (!_not) {
        _xifexpression = false;
      } else {
        ExceptionType _exceptions = method.getExceptions();
        boolean _tripleEquals = (_exceptions == null);
        _xifexpression = _tripleEquals;
      }
      if (_xifexpression) {
        // Reached only when the throw flag is off and no exception list is set.
        return "throws Throwable";
      }
      boolean _xifexpression_1 = false;
      boolean _isThrowException_1 = method.isThrowException();
      if (!_isThrowException_1) {
        _xifexpression_1 = false;
      } else {
        ExceptionType _exceptions_1 = method.getExceptions();
        boolean _tripleEquals_1 = (_exceptions_1 == null);
        _xifexpression_1 = _tripleEquals_1;
      }
      if (_xifexpression_1) {
        // With the throw flag on and no list, no clause is written at all.
        return "";
      }
      ExceptionType _exceptions_2 = method.getExceptions();
      List<String> _exception = _exceptions_2.getException();
      final List<String> ex = _exception;
      final int size = ex.size();
      // An exception list that exists but is empty falls back to the broad clause.
      if ((size <= 0)) {
        return "throws Throwable";
      }
      // A single null or "null" entry suppresses the whole clause, even if other entries are valid
      // names.
      for(final String e : ex) {
        boolean _xifexpression_2 = false;
        boolean _tripleEquals_2 = (e == null);
        if (_tripleEquals_2) {
          _xifexpression_2 = true;
        } else {
          boolean _equals = e.equals("null");
          _xifexpression_2 = _equals;
        }
        if (_xifexpression_2) {
          return "";
        }
      }
      final StringBuilder txt = new StringBuilder("throws ");
      for (int i = 0; (i < size); i++) {
        {
          final String string = ex.get(i);
          txt.append(string);
          if ((i != (size - 1))) {
            txt.append(",");
          }
        }
      }
      _xblockexpression = (txt);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a key of the form "name(Type1_Type2)" from the method name and its argument types.
   */
  public static String defineMethodKey(final ServiceMethodType method) {
    // A method find with arguments int id, java.util.List<String> ids and an OrderDto DTO gives
    // find(int_List_OrderDto). With no arguments, or a null argument container, it gives find().
    // The key names the method in nodeMap, in innerMethodMap and in every marker comment, so two
    // overloads whose argument types share simple names map to the same key.
    String _xblockexpression = null;
    {
      String methodName = method.getMethodName();
      String key = (methodName + "(");
      boolean hasVar = false;
      ArgumentsType _arguments = method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (_tripleNotEquals) {
        ArgumentsType _arguments_1 = method.getArguments();
        List<ArgumentType> _argument = _arguments_1.getArgument();
        // Arguments are taken in model order, not sorted by sequence as genArguments does, so the
        // key follows the stored list order.
        for (final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          boolean _tripleNotEquals_1 = (_variable != null);
          if (_tripleNotEquals_1) {
            VariableType _variable_1 = arg.getVariable();
            VariableKindType _kind = _variable_1.getKind();
            // An argument whose kind is null or outside the four cases adds only the separator,
            // leaving an empty segment: such an argument followed by int gives f(_int).
            if (_kind != null) {
              switch (_kind) {
                case PRIMITIVE:
                  String _key = key;
                  VariableType _variable_2 = arg.getVariable();
                  String _primitive = _variable_2.getPrimitive();
                  key = (_key + _primitive);
                  break;
                case OBJECT:
                  String _key_1 = key;
                  VariableType _variable_3 = arg.getVariable();
                  String _userDefined = _variable_3.getUserDefined();
                  String _lastTypeName = SoGenerator.getLastTypeName(_userDefined);
                  key = (_key_1 + _lastTypeName);
                  break;
                case DO:
                  String _key_2 = key;
                  VariableType _variable_4 = arg.getVariable();
                  DoType _do = _variable_4.getDo();
                  String _physicalName = _do.getPhysicalName();
                  key = (_key_2 + _physicalName);
                  break;
                case DTO:
                  String _key_3 = key;
                  VariableType _variable_5 = arg.getVariable();
                  DoType _do_1 = _variable_5.getDo();
                  String _physicalName_1 = _do_1.getPhysicalName();
                  key = (_key_3 + _physicalName_1);
                  break;
                default:
                  break;
              }
            }
            String _key_4 = key;
            key = (_key_4 + "_");
            hasVar = true;
          }
        }
        // Drops the trailing separator. hasVar stays false when every argument's variable is null,
        // and then nothing is cut.
        if (hasVar) {
          int _length = key.length();
          int _minus = (_length - 1);
          String _substring = key.substring(0, _minus);
          key = _substring;
        }
      }
      _xblockexpression = (key + ")");
    }
    return _xblockexpression;
  }
  
  /**
   * Strips generic parameters and the package prefix from a type name.
   */
  public static String getLastTypeName(final String name) {
    // Examples: java.util.Map<String,Integer> gives Map, app.Order gives Order, and Order stays
    // Order. A < at index 0 is not treated as the start of generics, since only positive positions
    // are cut.
    String _xblockexpression = null;
    {
      String n = name;
      int generic = n.indexOf("<");
      if ((generic > 0)) {
        String _substring = n.substring(0, generic);
        n = _substring;
      }
      int index = n.lastIndexOf(".");
      if ((index < 0)) {
        return n;
      }
      int _length = n.length();
      _xblockexpression = n.substring((index + 1), _length);
    }
    return _xblockexpression;
  }
  
  /**
   * Same key as defineMethodKey, with the parentheses escaped for use in a regular expression.
   */
  public static String defineMethodKeyForPattern(final ServiceMethodType method) {
    // Produces the same key as defineMethodKey, but with \( and \) in place of the parentheses,
    // for example find\(int\), so it can be used inside a regular expression. The two methods must
    // be changed together, or keys and patterns stop matching. No other characters are escaped.
    String _xblockexpression = null;
    {
      String methodName = method.getMethodName();
      String key = (methodName + "\\(");
      boolean hasVar = false;
      ArgumentsType _arguments = method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (_tripleNotEquals) {
        ArgumentsType _arguments_1 = method.getArguments();
        List<ArgumentType> _argument = _arguments_1.getArgument();
        for (final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          boolean _tripleNotEquals_1 = (_variable != null);
          if (_tripleNotEquals_1) {
            VariableType _variable_1 = arg.getVariable();
            VariableKindType _kind = _variable_1.getKind();
            if (_kind != null) {
              switch (_kind) {
                case PRIMITIVE:
                  String _key = key;
                  VariableType _variable_2 = arg.getVariable();
                  String _primitive = _variable_2.getPrimitive();
                  key = (_key + _primitive);
                  break;
                case OBJECT:
                  String _key_1 = key;
                  VariableType _variable_3 = arg.getVariable();
                  String _userDefined = _variable_3.getUserDefined();
                  String _lastTypeName = SoGenerator.getLastTypeName(_userDefined);
                  key = (_key_1 + _lastTypeName);
                  break;
                case DO:
                  String _key_2 = key;
                  VariableType _variable_4 = arg.getVariable();
                  DoType _do = _variable_4.getDo();
                  String _physicalName = _do.getPhysicalName();
                  key = (_key_2 + _physicalName);
                  break;
                case DTO:
                  String _key_3 = key;
                  VariableType _variable_5 = arg.getVariable();
                  DoType _do_1 = _variable_5.getDo();
                  String _physicalName_1 = _do_1.getPhysicalName();
                  key = (_key_3 + _physicalName_1);
                  break;
                default:
                  break;
              }
            }
            String _key_4 = key;
            key = (_key_4 + "_");
            hasVar = true;
          }
        }
        if (hasVar) {
          int _length = key.length();
          int _minus = (_length - 1);
          String _substring = key.substring(0, _minus);
          key = _substring;
        }
      }
      _xblockexpression = (key + "\\)");
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the wrapper for a primitive name, or null for any name not in typeMap.
   */
  private String genObjectType(final String primitive) {
    return this.typeMap.get(primitive);
  }
  
  /**
   * Full declared type, including [] for fixed arrays and List<...> for variable ones.
   */
  private String genVariableType(final VariableType v) {
    return this.genVariableType(v, true);
  }
  
  /**
   * Builds the declared type text. The base type is the DO's fully qualified name, else the
   * primitive, else the user-defined type with its generics. A FIXED array adds [], a VARIABLE
   * array wraps the type in List with primitives boxed, and a lazy variable wraps everything in
   * Lazy<...>. Examples: int FIXED gives int[], int VARIABLE gives List<Integer>, and a lazy DO
   * app.dto.OrderDto gives Lazy<app.dto.OrderDto>.
   */
  private String genVariableType(final VariableType v, final boolean includeArrayType) {
    if ((v == null)) {
      // A missing variable stands for a void return type, which is how defineMethod renders
      // methods without a return type.
      return "void";
    }
    String typeName = "";
    boolean _isLazy = v.isLazy();
    // The Lazy< opened here is closed at the very end, after the array handling.
    if (_isLazy) {
      String _typeName = typeName;
      typeName = ("Lazy<" + _typeName);
    }
    DoType _do = v.getDo();
    boolean _tripleNotEquals = (_do != null);
    if (_tripleNotEquals) {
      String _typeName_1 = typeName;
      String _genVariableFqcn = this.genVariableFqcn(v);
      typeName = (_typeName_1 + _genVariableFqcn);
    } else {
      String _primitive = v.getPrimitive();
      boolean _tripleNotEquals_1 = (_primitive != null);
      if (_tripleNotEquals_1) {
        String _typeName_2 = typeName;
        String _primitive_1 = v.getPrimitive();
        typeName = (_typeName_2 + _primitive_1);
      } else {
        String _userDefined = v.getUserDefined();
        boolean _tripleNotEquals_2 = (_userDefined != null);
        if (_tripleNotEquals_2) {
          String _typeName_3 = typeName;
          String _userDefined_1 = v.getUserDefined();
          typeName = (_typeName_3 + _userDefined_1);
        }
      }
    }
    // includeArrayType is false when the caller writes its own construction of an array or list,
    // as genVariableInit does for new int[10] and new ArrayList<Integer>().
    if (includeArrayType) {
      ArrayKindType _arrayKind = v.getArrayKind();
      boolean _equals = (_arrayKind == ArrayKindType.FIXED);
      if (_equals) {
        typeName = (typeName + "[]");
      } else {
        ArrayKindType _arrayKind_1 = v.getArrayKind();
        boolean _equals_1 = (_arrayKind_1 == ArrayKindType.VARIABLE);
        if (_equals_1) {
          String _primitive_2 = v.getPrimitive();
          boolean _tripleNotEquals_3 = (_primitive_2 != null);
          if (_tripleNotEquals_3) {
            // List elements cannot be primitives, so a primitive name such as int is replaced by
            // its wrapper Integer through typeMap.
            String _typeName_4 = this.genObjectType(typeName);
            typeName = _typeName_4;
          }
          typeName = ("List<" + typeName);
          typeName = (typeName + ">");
        }
      }
    }
    boolean _isLazy_1 = v.isLazy();
    if (_isLazy_1) {
      typeName = (typeName + ">");
    }
    return typeName;
  }
  
  /**
   * Convenience form used for entry and inner-module variables. forceInit is true exactly when the
   * variable has no initObject, whether null or empty.
   */
  private String genVariableDef(final VariableType v, final boolean disable) {
    String _initObject = v.getInitObject();
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_initObject);
    return this.genVariableDef(v, _isNullOrEmpty, disable);
  }
  
  private String genVariableDef(final VariableType v, final boolean forceInit, final boolean disable) {
    String t = "";
    VariableKindType _kind = v.getKind();
    boolean _equals = Objects.equal(_kind, VariableKindType.DO);
    if (_equals) {
      DoType _do = v.getDo();
      String _genDoAnnotation = this.genDoAnnotation(_do, disable);
      t = _genDoAnnotation;
    }
    ScopeType _scope = v.getScope();
    boolean _equals_1 = Objects.equal(_scope, ScopeType.MEMBER);
    if (_equals_1) {
      String _genInjectAnnotation = this.genInjectAnnotation(v, disable);
      // The inject annotations come before the modifier, each ending in its own newline.
      t = t.concat(_genInjectAnnotation);
      boolean _or = false;
      ModifierType _modifier = v.getModifier();
      boolean _equals_2 = Objects.equal(_modifier, null);
      if (_equals_2) {
        _or = true;
      } else {
        ModifierType _modifier_1 = v.getModifier();
        boolean _equals_3 = Objects.equal(_modifier_1, ModifierType.PRIVATE);
        _or = _equals_3;
      }
      if (_or) {
        t = t.concat("private ");
      } else {
        ModifierType _modifier_2 = v.getModifier();
        boolean _equals_4 = Objects.equal(_modifier_2, ModifierType.PROTECTED);
        if (_equals_4) {
          t = t.concat("protected ");
        } else {
          ModifierType _modifier_3 = v.getModifier();
          boolean _equals_5 = Objects.equal(_modifier_3, ModifierType.PUBLIC);
          if (_equals_5) {
            t = t.concat("public ");
          }
        }
      }
    }
    // The // is inserted after any annotations and modifier, directly before the type.
    if (disable) {
      t = t.concat("//");
    }
    String _genVariableType = this.genVariableType(v);
    String _plus = (_genVariableType + " ");
    String _name = v.getName();
    String _plus_1 = (_plus + _name);
    String _plus_2 = (_plus_1 + " = ");
    t = t.concat(_plus_2);
    InjectKindType _inject = v.getInject();
    boolean _equals_6 = Objects.equal(_inject, InjectKindType.NONE);
    // An inject kind of NONE always forces a default initializer. Any other value, including null,
    // leaves the choice to the forceInit argument.
    if (_equals_6) {
      String _genVariableInit = this.genVariableInit(v, true);
      t = t.concat(_genVariableInit);
    } else {
      String _genVariableInit_1 = this.genVariableInit(v, forceInit);
      t = t.concat(_genVariableInit_1);
    }
    return t.concat(";");
  }
  
  private String genInjectAnnotation(final VariableType type, final boolean disable) {
    InjectKindType _inject = type.getInject();
    boolean _equals = Objects.equal(_inject, InjectKindType.NONE);
    if (_equals) {
      return "";
    }
    String s = "";
    if (disable) {
      s = "//";
    }
    s = s.concat("@Inject\n");
    InjectKindType _inject_1 = type.getInject();
    boolean _equals_1 = Objects.equal(_inject_1, InjectKindType.REQUEST_SCOPED);
    if (_equals_1) {
      s = s.concat("@RequestScoped\n");
    }
    InjectKindType _inject_2 = type.getInject();
    boolean _equals_2 = Objects.equal(_inject_2, InjectKindType.SERVICE_GROUP_SCOPED);
    if (_equals_2) {
      s = s.concat("@ServiceGroupScoped\n");
    }
    InjectKindType _inject_3 = type.getInject();
    boolean _equals_3 = Objects.equal(_inject_3, InjectKindType.APPLICATION_SCOPED);
    if (_equals_3) {
      s = s.concat("@ApplicationScoped\n");
    }
    return s;
  }
  
  /**
   * DO declarations currently carry only the data source annotation.
   */
  private String genDoAnnotation(final DoType type, final boolean disable) {
    return this.genDatasourceAnnotation(type, disable);
  }
  
  private String genDatasourceAnnotation(final DoType type, final boolean disable) {
    boolean _and = false;
    boolean _or = false;
    String _alias = type.getAlias();
    boolean _equals = Objects.equal(_alias, null);
    if (_equals) {
      _or = true;
    } else {
      String _alias_1 = type.getAlias();
      boolean _equals_1 = "".equals(_alias_1);
      _or = _equals_1;
    }
    if (!_or) {
      _and = false;
    } else {
      boolean _or_1 = false;
      TxType _txType = type.getTxType();
      boolean _equals_2 = Objects.equal(_txType, null);
      if (_equals_2) {
        _or_1 = true;
      } else {
        TxType _txType_1 = type.getTxType();
        boolean _equals_3 = Objects.equal(_txType_1, TxType.NONE);
        _or_1 = _equals_3;
      }
      _and = _or_1;
    }
    if (_and) {
      return "";
    }
    String t = "";
    if (disable) {
      t = "//";
    }
    String _t = t;
    t = (_t + "@DataSource(");
    boolean hasAlias = false;
    String _alias_2 = type.getAlias();
    boolean _notEquals = (!StringExtensions.isNullOrEmpty(_alias_2));
    if (_notEquals) {
      String _t_1 = t;
      String _alias_3 = type.getAlias();
      String _plus = ("name=\"" + _alias_3);
      String _plus_1 = (_plus + "\"");
      t = (_t_1 + _plus_1);
      hasAlias = true;
    }
    String _t_2 = t;
    t = (_t_2 + ")\n");
    return t;
  }
  /**
   * Builds the initializer expression for the given variable.
   */
  private String genVariableInit(final VariableType v, final boolean forceInit) {
    // Chooses the initializer along four paths: arrays and lists (including a null array kind),
    // primitives and String, DO and DTO types, and other user-defined types. forceInit asks for a
    // default value instead of the initObject; without it, the initObject text new still requests
    // construction for arrays, lists and DTOs. When no path matches, for example a variable with
    // no DO, primitive or user-defined type, the result is empty.
    String t = "";
    final String initVal = v.getInitObject();
    final ArrayKindType arrayKind = v.getArrayKind();
    // A null array kind differs from NONE, so it enters this branch; it then matches neither FIXED
    // nor VARIABLE and appends nothing.
    final boolean _notEquals = arrayKind != ArrayKindType.NONE;
    if (_notEquals) {
      if (forceInit) {
        String _genVariableType = this.genVariableType(v, false);
        String typeName = _genVariableType;
        final ArrayKindType final_arrayKind = v.getArrayKind();
        final boolean final__equals = final_arrayKind == ArrayKindType.FIXED;
        // A fixed array is created with its declared size: int with size 10 gives new int[10].
        if (final__equals) {
          String _t = t;
          String _plus = (_t + "new ");
          String _plus_1 = _plus.concat(typeName);
          Integer _size = v.getSize();
          String _plus_2 = ("[" + _size);
          String _plus_3 = (_plus_2 + "]");
          String _plus_4 = (_plus_1 + _plus_3);
          t = _plus_4;
        } else {
          final ArrayKindType final_initVal_1_arrayKind = v.getArrayKind();
          final boolean final_initVal_1__equals = final_initVal_1_arrayKind == ArrayKindType.VARIABLE;
          // A list is created empty with its element type, and primitives are boxed: int gives new
          // ArrayList<Integer>().
          if (final_initVal_1__equals) {
            final String primitive = v.getPrimitive();
            final boolean _notEquals_1 = primitive != null;
            if (_notEquals_1) {
              String _objectType = this.genObjectType(typeName);
              typeName = _objectType;
            }
            String _t_1 = t;
            String _plus_5 = (_t_1 + "new ArrayList<");
            String _plus_6 = _plus_5.concat(typeName);
            String _plus_7 = (_plus_6 + ">()");
            t = _plus_7;
          }
        }
      } else {
        boolean _or = false;
        boolean _equals = false;
        if (initVal == null) {
          _equals=false;
        } else {
          // Without forceInit, only an initObject of exactly new creates the array or list. Any
          // other value, even one that spells out an array, gives null.
          boolean _equals_1 = initVal.equals("new");
          _equals=_equals_1;
        }
        if (_equals) {
          _or=true;
        }
        if (_or) {
          String _genVariableType_1 = this.genVariableType(v, false);
          String typeName_1 = _genVariableType_1;
          final ArrayKindType final_initVal_3_arrayKind = v.getArrayKind();
          final boolean final_initVal_3__equals = final_initVal_3_arrayKind == ArrayKindType.FIXED;
          if (final_initVal_3__equals) {
            String _t_2 = t;
            String _plus_8 = (_t_2 + "new ");
            String _plus_9 = _plus_8.concat(typeName_1);
            Integer _size_1 = v.getSize();
            String _plus_10 = ("[" + _size_1);
            String _plus_11 = (_plus_10 + "]");
            String _plus_12 = (_plus_9 + _plus_11);
            t = _plus_12;
          } else {
            final ArrayKindType final_initVal_3_arrayKind_1 = v.getArrayKind();
            final boolean final_initVal_3__equals_1 = final_initVal_3_arrayKind_1 == ArrayKindType.VARIABLE;
            if (final_initVal_3__equals_1) {
              final String primitive_1 = v.getPrimitive();
              final boolean _notEquals_2 = primitive_1 != null;
              if (_notEquals_2) {
                String _objectType_1 = this.genObjectType(typeName_1);
                typeName_1 = _objectType_1;
              }
              String _t_3 = t;
              String _plus_13 = (_t_3 + "new ArrayList<");
              String _plus_14 = _plus_13.concat(typeName_1);
              String _plus_15 = (_plus_14 + ">()");
              t = _plus_15;
            }
          }
        } else {
          String _t_4 = t;
          t = (_t_4 + "null");
        }
      }
    } else {
      final String primitive_2 = v.getPrimitive();
      final boolean _notEquals_3 = (null != primitive_2);
      if (_notEquals_3) {
        final String primitiveName = v.getPrimitive();
        boolean _matched = false;
        if (!_matched) {
          // boolean falls back to false when forced or when initObject is null or empty. Otherwise
          // the initObject text is copied as written, so true stays true.
          if (Objects.equal(primitiveName,"boolean")) {
            _matched=true;
            boolean _cond = false;
            if (forceInit) {
              _cond=true;
            } else {
              boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(initVal);
              _cond=_isNullOrEmpty;
            }
            if (_cond) {
              String _t_5 = t;
              t = (_t_5 + "false");
            } else {
              String _t_6 = t;
              String _plus_16 = (_t_6 + initVal);
              t = _plus_16;
            }
          }
        }
        if (!_matched) {
          // char falls back to the '\0' literal when forced or when initObject is null. Otherwise
          // initObject is wrapped in single quotes, so A gives 'A'.
          if (Objects.equal(primitiveName,"char")) {
            _matched=true;
            boolean _cond_1 = false;
            if (forceInit) {
              _cond_1=true;
            } else {
              boolean _equals_2 = (initVal == null);
              _cond_1=_equals_2;
            }
            if (_cond_1) {
              String _t_7 = t;
              t = (_t_7 + "'\0'");
            } else {
              String _t_8 = t;
              String _plus_17 = (_t_8 + "\'");
              String _plus_18 = (_plus_17 + initVal);
              String _plus_19 = (_plus_18 + "\'");
              t = _plus_19;
            }
          }
        }
        if (!_matched) {
          // The six numeric primitives share one rule: 0 when forced or when initObject is null,
          // otherwise the initObject copied verbatim. So long with initObject 5L gives 5L, and a
          // double with 1.5 gives 1.5.
          if (Objects.equal(primitiveName,"int")) {
            _matched=true;
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"byte")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"float")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"long")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"double")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"short")) {
              _matched=true;
            }
          }
          if (_matched) {
            boolean _cond_2 = false;
            if (forceInit) {
              _cond_2=true;
            } else {
              boolean _equals_3 = (initVal == null);
              _cond_2=_equals_3;
            }
            if (_cond_2) {
              String _t_9 = t;
              t = (_t_9 + "0");
            } else {
              String _t_10 = t;
              String _plus_20 = (_t_10 + initVal);
              t = _plus_20;
            }
          }
        }
        if (!_matched) {
          // String gives "" when forced or when initObject is null. An initObject that trims to a
          // backslash followed by null yields the null keyword. Anything else is wrapped in double
          // quotes without escaping, so Hello gives "Hello".
          if (Objects.equal(primitiveName,"String")) {
            _matched=true;
            boolean _cond_3 = false;
            if (forceInit) {
              _cond_3=true;
            } else {
              boolean _equals_4 = (initVal == null);
              _cond_3=_equals_4;
            }
            if (_cond_3) {
              String _t_11 = t;
              t = (_t_11 + "\"\"");
            } else {
              String _trim = initVal.trim();
              boolean _equals_5 = _trim.equals("\\null");
              if (_equals_5) {
                String _t_12 = t;
                t = (_t_12 + "null");
              } else {
                String _t_13 = t;
                String _plus_21 = (_t_13 + "\"");
                String _plus_22 = (_plus_21 + initVal);
                String _plus_23 = (_plus_22 + "\"");
                t = _plus_23;
              }
            }
          }
        }
        // A primitive name outside the recognised set gives null.
        if (!_matched) {
          String _t_14 = t;
          t = (_t_14 + "null");
        }
      } else {
        // DO and DTO variables. A DTO is created when forced, or when its initObject is new. A DO
        // is constructed only when it has an alias and local scope; everything else starts as
        // null.
        final DoType do_ = v.getDo();
        final boolean _notEquals_4 = (null != do_);
        if (_notEquals_4) {
          boolean _and = false;
          if (!forceInit) {
            _and=false;
          } else {
            // A forced DTO with local scope and an inject kind other than NONE is fetched from an
            // object factory by its fully qualified name. Every other forced DTO is constructed
            // with new.
            boolean _equals_6 = v.getKind() == VariableKindType.DTO;
            _and=_equals_6;
          }
          if (_and) {
            boolean _and_1 = false;
            final InjectKindType _inject = v.getInject();
            boolean _notEquals_5 = (_inject != null);
            if (!_notEquals_5) {
              _and_1=false;
            } else {
              final InjectKindType _inject_1 = v.getInject();
              boolean _notEquals_6 = (!Objects.equal(_inject_1, InjectKindType.NONE));
              _and_1=_notEquals_6;
            }
            if (!_and_1) {
              _and=false;
            } else {
              final ScopeType _scope = v.getScope();
              boolean _equals_7 = Objects.equal(_scope, ScopeType.LOCAL);
              _and=_equals_7;
            }
            if (_and) {
              final InjectKindType _inject_2 = v.getInject();
              boolean _equals_8 = Objects.equal(_inject_2, InjectKindType.NEW);
              // NEW uses the plain object factory, and the three scoped kinds use their matching
              // factories; an inject kind outside these four appends nothing. For app.dto.OrderDto
              // with REQUEST_SCOPED, the text is
              // (app.dto.OrderDto)SystemServiceManager.getRequestScopedObjectFactory().get("app.dto.OrderDto").
              if (_equals_8) {
                String _t_15 = t;
                String _genVariableFqcn = this.genVariableFqcn(v);
                String _plus_24 = ("(" + _genVariableFqcn);
                String _plus_25 = (_plus_24 + ")");
                String _plus_26 = (_plus_25 + "SystemServiceManager.getObjectFactory().get(\"");
                String _genVariableFqcn_1 = this.genVariableFqcn(v);
                String _plus_27 = (_plus_26 + _genVariableFqcn_1);
                String _plus_28 = (_plus_27 + "\")");
                String _plus_29 = (_t_15 + _plus_28);
                t = _plus_29;
              } else {
                final InjectKindType _inject_3 = v.getInject();
                boolean _equals_9 = Objects.equal(_inject_3, InjectKindType.REQUEST_SCOPED);
                if (_equals_9) {
                  String _t_16 = t;
                  String _genVariableFqcn_2 = this.genVariableFqcn(v);
                  String _plus_30 = ("(" + _genVariableFqcn_2);
                  String _plus_31 = (_plus_30 + ")");
                  String _plus_32 = (_plus_31 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                  String _genVariableFqcn_3 = this.genVariableFqcn(v);
                  String _plus_33 = (_plus_32 + _genVariableFqcn_3);
                  String _plus_34 = (_plus_33 + "\")");
                  String _plus_35 = (_t_16 + _plus_34);
                  t = _plus_35;
                } else {
                  final InjectKindType _inject_4 = v.getInject();
                  boolean _equals_10 = Objects.equal(_inject_4, InjectKindType.SERVICE_GROUP_SCOPED);
                  if (_equals_10) {
                    String _t_17 = t;
                    String _genVariableFqcn_4 = this.genVariableFqcn(v);
                    String _plus_36 = ("(" + _genVariableFqcn_4);
                    String _plus_37 = (_plus_36 + ")");
                    String _plus_38 = (_plus_37 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                    String _genVariableFqcn_5 = this.genVariableFqcn(v);
                    String _plus_39 = (_plus_38 + _genVariableFqcn_5);
                    String _plus_40 = (_plus_39 + "\")");
                    String _plus_41 = (_t_17 + _plus_40);
                    t = _plus_41;
                  } else {
                    final InjectKindType _inject_5 = v.getInject();
                    boolean _equals_11 = Objects.equal(_inject_5, InjectKindType.APPLICATION_SCOPED);
                    if (_equals_11) {
                      String _t_18 = t;
                      String _genVariableFqcn_6 = this.genVariableFqcn(v);
                      String _plus_42 = ("(" + _genVariableFqcn_6);
                      String _plus_43 = (_plus_42 + ")");
                      String _plus_44 = (_plus_43 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                      String _genVariableFqcn_7 = this.genVariableFqcn(v);
                      String _plus_45 = (_plus_44 + _genVariableFqcn_7);
                      String _plus_46 = (_plus_45 + "\")");
                      String _plus_47 = (_t_18 + _plus_46);
                      t = _plus_47;
                    }
                  }
                }
              }
            } else {
              // A forced DTO that is not an injected local is constructed through its no-argument
              // constructor, for example new app.dto.OrderDto().
              String _t_19 = t;
              String _genVariableFqcn_8 = this.genVariableFqcn(v);
              String _plus_48 = "new ".concat(_genVariableFqcn_8);
              String _plus_49 = (_plus_48 + "()");
              String _plus_50 = (_t_19 + _plus_49);
              t = _plus_50;
            }
          } else {
            // An unforced DTO follows the same factory rule for injected locals. Otherwise an
            // initObject of new constructs it, and anything else leaves it null.
            boolean _and_2 = false;
            if (forceInit) {
              _and_2=false;
            } else {
              boolean _equals_12 = v.getKind() == VariableKindType.DTO;
              _and_2=_equals_12;
            }
            if (_and_2) {
              boolean _and_3 = false;
              final InjectKindType _inject_6 = v.getInject();
              boolean _notEquals_7 = (_inject_6 != null);
              if (!_notEquals_7) {
                _and_3=false;
              } else {
                final InjectKindType _inject_7 = v.getInject();
                boolean _notEquals_8 = (!Objects.equal(_inject_7, InjectKindType.NONE));
                _and_3=_notEquals_8;
              }
              if (!_and_3) {
                _and_2=false;
              } else {
                final ScopeType _scope_1 = v.getScope();
                boolean _equals_13 = Objects.equal(_scope_1, ScopeType.LOCAL);
                _and_2=_equals_13;
              }
              if (_and_2) {
                final InjectKindType _inject_8 = v.getInject();
                boolean _equals_14 = Objects.equal(_inject_8, InjectKindType.NEW);
                if (_equals_14) {
                  String _t_20 = t;
                  String _genVariableFqcn_9 = this.genVariableFqcn(v);
                  String _plus_51 = ("(" + _genVariableFqcn_9);
                  String _plus_52 = (_plus_51 + ")");
                  String _plus_53 = (_plus_52 + "SystemServiceManager.getObjectFactory().get(\"");
                  String _genVariableFqcn_10 = this.genVariableFqcn(v);
                  String _plus_54 = (_plus_53 + _genVariableFqcn_10);
                  String _plus_55 = (_plus_54 + "\")");
                  String _plus_56 = (_t_20 + _plus_55);
                  t = _plus_56;
                } else {
                  final InjectKindType _inject_9 = v.getInject();
                  boolean _equals_15 = Objects.equal(_inject_9, InjectKindType.REQUEST_SCOPED);
                  if (_equals_15) {
                    String _t_21 = t;
                    String _genVariableFqcn_11 = this.genVariableFqcn(v);
                    String _plus_57 = ("(" + _genVariableFqcn_11);
                    String _plus_58 = (_plus_57 + ")");
                    String _plus_59 = (_plus_58 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                    String _genVariableFqcn_12 = this.genVariableFqcn(v);
                    String _plus_60 = (_plus_59 + _genVariableFqcn_12);
                    String _plus_61 = (_plus_60 + "\")");
                    String _plus_62 = (_t_21 + _plus_61);
                    t = _plus_62;
                  } else {
                    final InjectKindType _inject_10 = v.getInject();
                    boolean _equals_16 = Objects.equal(_inject_10, InjectKindType.SERVICE_GROUP_SCOPED);
                    if (_equals_16) {
                      String _t_22 = t;
                      String _genVariableFqcn_13 = this.genVariableFqcn(v);
                      String _plus_63 = ("(" + _genVariableFqcn_13);
                      String _plus_64 = (_plus_63 + ")");
                      String _plus_65 = (_plus_64 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                      String _genVariableFqcn_14 = this.genVariableFqcn(v);
                      String _plus_66 = (_plus_65 + _genVariableFqcn_14);
                      String _plus_67 = (_plus_66 + "\")");
                      String _plus_68 = (_t_22 + _plus_67);
                      t = _plus_68;
                    } else {
                      final InjectKindType _inject_11 = v.getInject();
                      boolean _equals_17 = Objects.equal(_inject_11, InjectKindType.APPLICATION_SCOPED);
                      if (_equals_17) {
                        String _t_23 = t;
                        String _genVariableFqcn_15 = this.genVariableFqcn(v);
                        String _plus_69 = ("(" + _genVariableFqcn_15);
                        String _plus_70 = (_plus_69 + ")");
                        String _plus_71 = (_plus_70 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                        String _genVariableFqcn_16 = this.genVariableFqcn(v);
                        String _plus_72 = (_plus_71 + _genVariableFqcn_16);
                        String _plus_73 = (_plus_72 + "\")");
                        String _plus_74 = (_t_23 + _plus_73);
                        t = _plus_74;
                      }
                    }
                  }
                }
              } else {
                boolean _or_1 = false;
                boolean _equals_18 = false;
                if (initVal == null) {
                  _equals_18=false;
                } else {
                  boolean _equals_19 = initVal.equals("new");
                  _equals_18=_equals_19;
                }
                if (_equals_18) {
                  _or_1=true;
                }
                if (_or_1) {
                  String _t_24 = t;
                  String _genVariableFqcn_17 = this.genVariableFqcn(v);
                  String _plus_75 = "new ".concat(_genVariableFqcn_17);
                  String _plus_76 = (_plus_75 + "()");
                  String _plus_77 = (_t_24 + _plus_76);
                  t = _plus_77;
                } else {
                  String _t_25 = t;
                  t = (_t_25 + "null");
                }
              }
            } else {
              // Remaining DO-backed variables, forced or not. A DO kind with a non-empty alias in
              // local scope is constructed with the alias, for example new
              // app.dao.OrderDo("mainDs"); all others start as null.
              boolean _and_4 = false;
              boolean _equals_20 = v.getKind() == VariableKindType.DO;
              if (!_equals_20) {
                _and_4=false;
              } else {
                String _alias = v.getDo().getAlias();
                boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_alias);
                boolean _not = (!_isNullOrEmpty_1);
                _and_4=_not;
              }
              if (!_and_4) {
                _and_4=false;
              } else {
                boolean _equals_21 = Objects.equal(v.getScope(), ScopeType.LOCAL);
                _and_4=_equals_21;
              }
              if (_and_4) {
                String _t_26 = t;
                String _genVariableFqcn_18 = this.genVariableFqcn(v);
                String _plus_78 = "new ".concat(_genVariableFqcn_18);
                String _alias_1 = v.getDo().getAlias();
                String _plus_79 = ("(\"" + _alias_1);
                String _plus_80 = (_plus_79 + "\")");
                String _plus_81 = (_plus_78 + _plus_80);
                String _plus_82 = (_t_26 + _plus_81);
                t = _plus_82;
              } else {
                String _t_27 = t;
                t = (_t_27 + "null");
              }
            }
          }
        } else {
          // User-defined types. Injected locals come from a factory as above. Otherwise forceInit
          // constructs the type with its generic arguments, so java.util.HashMap<String,Integer>
          // gives new java.util.HashMap<String,Integer>(), and without forceInit the value is
          // null. The initObject is not used on this path.
          final String userDefined = v.getUserDefined();
          final boolean _notEquals_9 = (null != userDefined);
          if (_notEquals_9) {
            boolean _and_5 = false;
            final InjectKindType _inject_12 = v.getInject();
            boolean _notEquals_10 = (_inject_12 != null);
            if (!_notEquals_10) {
              _and_5=false;
            } else {
              final InjectKindType _inject_13 = v.getInject();
              boolean _notEquals_11 = (!Objects.equal(_inject_13, InjectKindType.NONE));
              _and_5=_notEquals_11;
            }
            if (!_and_5) {
              _and_5=false;
            } else {
              final ScopeType _scope_2 = v.getScope();
              boolean _equals_22 = Objects.equal(_scope_2, ScopeType.LOCAL);
              _and_5=_equals_22;
            }
            if (_and_5) {
              final InjectKindType _inject_14 = v.getInject();
              boolean _equals_23 = Objects.equal(_inject_14, InjectKindType.NEW);
              if (_equals_23) {
                String _t_28 = t;
                String _genVariableFqcn_19 = this.genVariableFqcn(v);
                String _plus_83 = ("(" + _genVariableFqcn_19);
                String _plus_84 = (_plus_83 + ")");
                String _plus_85 = (_plus_84 + "SystemServiceManager.getObjectFactory().get(\"");
                String _genVariableFqcn_20 = this.genVariableFqcn(v);
                String _plus_86 = (_plus_85 + _genVariableFqcn_20);
                String _plus_87 = (_plus_86 + "\")");
                String _plus_88 = (_t_28 + _plus_87);
                t = _plus_88;
              } else {
                final InjectKindType _inject_15 = v.getInject();
                boolean _equals_24 = Objects.equal(_inject_15, InjectKindType.REQUEST_SCOPED);
                if (_equals_24) {
                  String _t_29 = t;
                  String _genVariableFqcn_21 = this.genVariableFqcn(v);
                  String _plus_89 = ("(" + _genVariableFqcn_21);
                  String _plus_90 = (_plus_89 + ")");
                  String _plus_91 = (_plus_90 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                  String _genVariableFqcn_22 = this.genVariableFqcn(v);
                  String _plus_92 = (_plus_91 + _genVariableFqcn_22);
                  String _plus_93 = (_plus_92 + "\")");
                  String _plus_94 = (_t_29 + _plus_93);
                  t = _plus_94;
                } else {
                  final InjectKindType _inject_16 = v.getInject();
                  boolean _equals_25 = Objects.equal(_inject_16, InjectKindType.SERVICE_GROUP_SCOPED);
                  if (_equals_25) {
                    String _t_30 = t;
                    String _genVariableFqcn_23 = this.genVariableFqcn(v);
                    String _plus_95 = ("(" + _genVariableFqcn_23);
                    String _plus_96 = (_plus_95 + ")");
                    String _plus_97 = (_plus_96 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                    String _genVariableFqcn_24 = this.genVariableFqcn(v);
                    String _plus_98 = (_plus_97 + _genVariableFqcn_24);
                    String _plus_99 = (_plus_98 + "\")");
                    String _plus_100 = (_t_30 + _plus_99);
                    t = _plus_100;
                  } else {
                    final InjectKindType _inject_17 = v.getInject();
                    boolean _equals_26 = Objects.equal(_inject_17, InjectKindType.APPLICATION_SCOPED);
                    if (_equals_26) {
                      String _t_31 = t;
                      String _genVariableFqcn_25 = this.genVariableFqcn(v);
                      String _plus_101 = ("(" + _genVariableFqcn_25);
                      String _plus_102 = (_plus_101 + ")");
                      String _plus_103 = (_plus_102 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                      String _genVariableFqcn_26 = this.genVariableFqcn(v);
                      String _plus_104 = (_plus_103 + _genVariableFqcn_26);
                      String _plus_105 = (_plus_104 + "\")");
                      String _plus_106 = (_t_31 + _plus_105);
                      t = _plus_106;
                    }
                  }
                }
              }
            } else {
              // The type is taken without array handling but with its generics, so the constructor
              // call repeats the full declared type.
              if (forceInit) {
                String _genVariableType_2 = this.genVariableType(v, false);
                String _t_32 = t;
                String _plus_107 = ("new " + _genVariableType_2);
                String _plus_108 = (_plus_107 + "()");
                String _plus_109 = (_t_32 + _plus_108);
                t = _plus_109;
              } else {
                String _t_33 = t;
                t = (_t_33 + "null");
              }
            }
          }
        }
      }
    }
    // Empty when no path applied, which leaves the declaration's = without a value.
    return t;
  }

    /**
     * Returns the fully qualified class name used for imports, casts and factory lookups. For a
     * DO, the resource path with slashes turned into dots is joined to the physical name, so
     * app/dto and OrderDto give app.dto.OrderDto. For a user-defined type, the generic part is cut
     * off, so java.util.List<Order> gives java.util.List. Primitives return null.
     */
    private String genVariableFqcn(VariableType v) {
        if (null != v.getDo()) {
            return v.getDo().getResourcePath().replaceAll("/", ".") + "."
                    + v.getDo().getPhysicalName();
        } else if (null != v.getUserDefined()) {
            int generic = v.getUserDefined().indexOf("<");
            if (generic > 0) {
                return v.getUserDefined().substring(0, generic);
            } else {
                return v.getUserDefined();
            }
        }

        return null;
    }

    /**
     * Builds the comma-separated parameter list of a method signature, ordered by each argument's
     * sequence rather than by its position in the model. For example, sequences 2 and 1 for String
     * b and int a give int a, String b. A null container gives an empty list.
     */
    private String genArguments(ArgumentsType a) {
        String t = "";
        if (null == a) {
            return t;
        }
        // sortBy returns a new sorted list and leaves the model's list untouched.
        List<ArgumentType> args = IterableExtensions.sortBy(a.getArgument(), new Functions.Function1<ArgumentType, Integer>() {
            @Override
            public Integer apply(ArgumentType it) {
                return it.getSequence();
            }

        });
        
        for (int i = 0; i < args.size(); i++) {
            ArgumentType arg = args.get(i);
            t = t.concat(genArgument(arg.getVariable()));
            if (i + 1 < args.size()) {
                t = t.concat(", ");
            }
        }
        return t;
    }

    /**
     * Type and name of one parameter, for example List<String> names; the type comes from
     * genVariableType, so arrays and lazy wrappers are included.
     */
    private String genArgument(VariableType v) {
        return genVariableType(v) + " " + v.getName();
    }

    /**
     * Returns the text written between the modifier and the return type. synchronized takes
     * precedence over the identifier. Any identifier other than GENERAL is written as a space plus
     * its value. A GENERAL, non-synchronized method gets null.
     */
    private String genDetailedIdentifier(ServiceMethodType b) {
        if (b.isSynchronized()) {
            return " synchronized";
        } else if (b.getIdentifier() != IdentifierType.GENERAL) {
            return " " + b.getIdentifier().value();
        }

        return null;
    }

    /**
     * Writes a setter that stores its own copy. A FIXED array is cloned, a VARIABLE list is copied
     * into a new ArrayList, and anything else is assigned directly. For a list member items of
     * Strings, the output is public void setItems (List<String> items) { this.items = new
     * ArrayList(items); } on separate lines, followed by a blank line.
     */
    private CharSequence genCloneSetterMethod(VariableType v) {
        StringConcatenation builder = new StringConcatenation();
        builder.append("public void set");
        builder.append(StringExtensions.toFirstUpper(v.getName()), "");
        builder.append(" (");
        builder.append(genArgument(v), "");
        builder.append(") {");
        builder.newLineIfNotEmpty();
        if (v.getArrayKind() == ArrayKindType.FIXED) {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = ");
            builder.append(v.getName(), "");
            builder.append(".clone();");
            builder.newLineIfNotEmpty();
        } else if (v.getArrayKind() == ArrayKindType.VARIABLE) {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = new ArrayList(");
            builder.append(v.getName(), "");
            builder.append(");");
            builder.newLineIfNotEmpty();
        } else {
            builder.append("this.");
            builder.append(v.getName(), "");
            builder.append(" = ");
            builder.append(v.getName(), "");
            builder.append(";");
            builder.newLineIfNotEmpty();
        }
        builder.append("}");
        builder.newLine();
        builder.newLine();

        return builder;
    }

    /**
     * Writes a getter that hands out a copy in the same way the setter stores one: clone for FIXED
     * arrays, a new ArrayList for VARIABLE lists, and the field itself otherwise. The return type
     * includes List or [] from genVariableType.
     */
    private CharSequence genCloneGetterMethod(VariableType v) {
        final StringConcatenation builder = new StringConcatenation();

        builder.append("public ");
        builder.append(genVariableType(v), "");
        builder.append(" get");
        builder.append(StringExtensions.toFirstUpper(v.getName()), "");
        builder.append(" () {");
        builder.newLineIfNotEmpty();
        if (v.getArrayKind() == ArrayKindType.FIXED) {
            builder.append("return ");
            builder.append(v.getName(), "");
            builder.append(".clone();");
            builder.newLineIfNotEmpty();
        } else if (v.getArrayKind() == ArrayKindType.VARIABLE) {
            builder.append("return new ArrayList(");
            builder.append(v.getName(), "");
            builder.append(");");
            builder.newLineIfNotEmpty();
        } else {
            builder.append("return ");
            builder.append(v.getName(), "");
            builder.append(";");
            builder.newLineIfNotEmpty();
        }
        builder.append("}");
        builder.newLine();
        builder.newLine();

        return builder;
    }

    /**
     * Renders a method's flow: its context variables first, under a //CONTEXT VARIABLES header,
     * then the entry module. The entry passes through genFlowModule, genFlowModuleInner and
     * genFlowModuleImpl into genNodeBlock. The body comes from the EntryModuleType overload of
     * _genFlowModuleInnerCoding, which calls genFlow on the entry's next entries.
     */
    private CharSequence genFlowModules(String flowKey, FlowModuleType f) {
        StringConcatenation builder = new StringConcatenation();
        boolean hasContextVariables = false;
        if (null != f.getContext()) {
            hasContextVariables = f.getContext().getVariable().size() > 0;
        }
        if (hasContextVariables) {
            builder.append("//CONTEXT VARIABLES");
            builder.newLine();
            for (VariableType contextV : f.getContext().getVariable()) {
                // Context variables are declared with forceInit false and are never disabled.
                builder.append(genVariableDef(contextV, false, false), "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append(genFlowModule(flowKey, f.getEntryModule()), "");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Renders each next-entry id in list order, resolving it through this method's node map.
     * Rendering recurses through next entries without recording visited nodes, so a node reached
     * along two paths is written twice.
     */
    private CharSequence genFlow(String flowKey, NextEntryType entries) {
        StringConcatenation builder = new StringConcatenation();

        for (String id : entries.getId()) {
            // An id missing from the node map arrives as null and ends in the
            // IllegalArgumentException thrown by genFlowModuleInner.
            Object flowModule = genFlowModule(flowKey, nodeMap.get(flowKey).get(id));
            builder.append(flowModule, "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    /**
     * Dispatches one node. Xor nodes become a conditional chain, assign nodes a placeholder block,
     * and everything else goes through genFlowModuleInner, which treats the object as a
     * CodingType.
     */
    private CharSequence genFlowModule(String flowKey, Object m) {
        StringConcatenation builder = new StringConcatenation();
        if ((m instanceof XorModuleType)) {
            builder.append(genXorModule(flowKey, (XorModuleType)m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof AssignModuleType)) {
            builder.append(genAssignTypeInner(flowKey, (AssignModuleType)m), "");
            builder.newLineIfNotEmpty();
        } else {
            builder.append(genFlowModuleInner(flowKey, (CodingType)m), "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    /**
     * Turns the xor node's successors into an if chain: one successor gives just if, two give if
     * and else, and three or more give if, else if ... and a final else. Each successor is
     * rendered by genFlowModuleImpl with isXor true. A successor without a condition writes no if
     * or else line, only its block. The xor node itself writes no marker of its own.
     */
    private CharSequence genXorModule(String flowKey, XorModuleType x) {
        StringConcatenation builder = new StringConcatenation();

        // With no next entries the range is empty and nothing is written.
        int count = x.getNextEntries().getId().size();
        for (Integer i : new ExclusiveRange(Integer.valueOf(0), Integer.valueOf(count), true)) {
            if (i.intValue() == 0) {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), IfConditionType.IF_BLOCK, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            } else if (i.intValue() != x.getNextEntries().getId().size() - 1) {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), IfConditionType.ELSE_IF, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            } else {
                CharSequence impl = genFlowModuleImpl(flowKey,
                    (CodingType)nodeMap.get(flowKey).get(x.getNextEntries().getId().get(
                        i.intValue())), IfConditionType.ELSE_BLOCK, true);
                builder.append(impl, "");
                builder.newLineIfNotEmpty();
            }
        }

        return builder;
    }

    /**
     * Non-xor rendering of one node, always as IF_BLOCK. Outside an xor chain, only IF_BLOCK
     * produces an if line.
     */
    private CharSequence _genFlowModuleInner(String flowKey, CodingType m) {
        StringConcatenation builder = new StringConcatenation();

        CharSequence impl = genFlowModuleImpl(flowKey, m, IfConditionType.IF_BLOCK, false);
        builder.append(impl, "");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Frames an assign node with //[BEGIN_ASSIGN_BLOCK, nodeId, methodKey] and its END marker
     * around a single assign placeholder with no prefix.
     */
    private CharSequence genAssignTypeInner(String flowKey, CodingType m) {
        StringConcatenation builder = new StringConcatenation();
        builder.append("//[BEGIN_ASSIGN_BLOCK, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();
        CharSequence assignImpl = genAssignTypeImpl(flowKey, m, "");
        builder.append(assignImpl, "");
        builder.newLineIfNotEmpty();
        builder.append("//[END_ASSIGN_BLOCK,  ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Writes the placeholder //${<prefix>assign,nodeId,methodKey}$. The prefix is empty for assign
     * nodes and pre_ or post_ for the mappings around calls. For example, node n.3 of method run()
     * with prefix pre_ gives //${pre_assign,n_3,run()}$ while convertDot is on.
     */
    private CharSequence genAssignTypeImpl(String flowKey, CodingType assign, String prefix) {
        StringConcatenation builder = new StringConcatenation();

        builder.append("//${");
        builder.append(prefix, "");
        builder.append("assign,");
        builder.append(getNodeId(assign.getNodeId()), "");
        builder.append(",");
        builder.append(flowKey, "");
        builder.append("}$");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Chooses how a node appears in a conditional position. Virtual, deferred and loop nodes write
     * a condition expression (placeholder suffix _vm, _deferred or _loop) and then their node
     * block. Inner modules are handled by checkInnerModuleType. Reply calls write only their reply
     * code and after-code, with no condition and no node block. Any other node, such as a service
     * or data object call, writes its node block and ignores condition and isXor.
     */
    private CharSequence genFlowModuleImpl(String flowKey, CodingType m,
        IfConditionType condition, boolean isXor) {
        StringConcatenation builder = new StringConcatenation();
        if ((m instanceof VirtualModuleType)) {
            builder.append(genFlowConditionExpression("_vm", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof DeferredModuleType)) {
            builder.append(genFlowConditionExpression("_deferred", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof LoopModuleType)) {
            builder.append(genFlowConditionExpression("_loop", flowKey, m, condition, isXor), "");
            builder.newLineIfNotEmpty();
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof InnerModuleType)) {
            builder.append(checkInnerModuleType(flowKey, (InnerModuleType)m, condition, isXor), "");
            builder.newLineIfNotEmpty();
        } else if ((m instanceof ReplyCallType)) {
            builder.append(genReplyCallNode(flowKey, (ReplyCallType)m), "");
            builder.newLineIfNotEmpty();
        } else {
            builder.append(genNodeBlock(flowKey, m), "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    /**
     * Writes a reply node's own code from the ReplyCallType overload, followed by an after-code
     * frame. The frame holds an afterCode placeholder when the node has after-code, and an empty
     * line otherwise.
     */
    private CharSequence genReplyCallNode(String flowKey, ReplyCallType m) {
        StringConcatenation builder = new StringConcatenation();

        builder.append("\t    ");
        builder.append(genFlowModuleInnerCoding(flowKey, m), "\t    ");
        builder.newLineIfNotEmpty();
        builder.append("//[BEGIN_AFTER_CODE, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();
        if (!StringExtensions.isNullOrEmpty(m.getAfterCode())) {
            builder.append("//${afterCode,");
            builder.append(getNodeId(m.getNodeId()), "");
            builder.append(",");
            builder.append(flowKey, "");
            builder.append("}$");
            builder.newLineIfNotEmpty();
        } else {
            builder.newLine();
        }
        builder.append("//[END_AFTER_CODE, ");
        builder.append(m.getNodeId(), "");
        builder.append(", ");
        builder.append(flowKey, "");
        builder.append("]");
        builder.newLineIfNotEmpty();

        return builder;
    }
  
  /**
   * Standard frame for one node: //[BEGIN_NODE_BLOCK, nodeId, methodKey], an opening brace, a
   * //Name line for any node except the entry module, the node's body, a closing brace and the END
   * marker. When the node is disabled, only the two braces get //; the body lines are commented by
   * the type-specific renderer.
   */
  private CharSequence genNodeBlock(final String flowKey, final CodingType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      // A null disabled flag leaves the braces live.
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (_tripleNotEquals) {
        {
          Boolean _isDisabled_1 = m.isDisabled();
          if ((_isDisabled_1).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      // The entry module gets no name line; every other node has its name written as a line
      // comment.
      if ((!(m instanceof EntryModuleType))) {
        _builder.append("//");
        String _name = m.getName();
        _builder.append(_name, "");
      }
    }
    _builder.newLineIfNotEmpty();
    CharSequence _genFlowModuleInnerCoding = this.genFlowModuleInnerCoding(flowKey, m);
    _builder.append(_genFlowModuleInnerCoding, "");
    _builder.newLineIfNotEmpty();
    {
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (_tripleNotEquals_1) {
        {
          Boolean _isDisabled_3 = m.isDisabled();
          if ((_isDisabled_3).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Renders an inner module at its place in the flow according to its kind. A null kind or IF
   * writes a condition expression and a node block. BLOCK writes an optional javadoc from the
   * comments and a node block without a condition. METHOD writes only a call to the private method
   * generated by defInnerModuleMethod, between //[BEGIN_INNER_METHOD_CALL ...] and END markers.
   * Any other kind writes nothing.
   */
  private CharSequence checkInnerModuleType(final String flowKey, final InnerModuleType inner, final IfConditionType condition, final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _or = false;
    InnerModuleKind _kind = inner.getKind();
    boolean _tripleEquals = (_kind == null);
    if (_tripleEquals) {
      _or = true;
    } else {
      InnerModuleKind _kind_1 = inner.getKind();
      boolean _tripleEquals_1 = (_kind_1 == InnerModuleKind.IF);
      _or = _tripleEquals_1;
    }
    if (_or) {
      CharSequence _genFlowConditionExpression = this.genFlowConditionExpression("", flowKey, inner, condition, isXor);
      _builder.append(_genFlowConditionExpression, "");
      _builder.newLineIfNotEmpty();
      CharSequence _genNodeBlock = this.genNodeBlock(flowKey, inner);
      _builder.append(_genNodeBlock, "");
      _builder.newLineIfNotEmpty();
    } else {
      InnerModuleKind _kind_2 = inner.getKind();
      // A BLOCK module writes no condition line even when isXor is true, so inside an xor chain it
      // appears as a bare block.
      boolean _tripleEquals_2 = (_kind_2 == InnerModuleKind.BLOCK);
      if (_tripleEquals_2) {
        boolean _and = false;
        String _comments = inner.getComments();
        boolean _tripleNotEquals = (_comments != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _comments_1 = inner.getComments();
          boolean _isEmpty = _comments_1.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          _builder.append("/**");
          _builder.newLine();
          {
            _builder.append("* ");
            String _comments_2 = inner.getComments();
            String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
            _builder.append(_replaceAll, "");
            _builder.newLineIfNotEmpty();
          }
          _builder.append("*/");
          _builder.newLine();
        }
        CharSequence _genNodeBlock_1 = this.genNodeBlock(flowKey, inner);
        _builder.append(_genNodeBlock_1, "");
        _builder.newLineIfNotEmpty();
      } else {
        InnerModuleKind _kind_3 = inner.getKind();
        boolean _tripleEquals_3 = (_kind_3 == InnerModuleKind.METHOD);
        if (_tripleEquals_3) {
          _builder.append("//[BEGIN_INNER_METHOD_CALL, ");
          String _nodeId = inner.getNodeId();
          _builder.append(_nodeId, "");
          _builder.append(", ");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          {
            Boolean _isDisabled = inner.isDisabled();
            boolean _tripleNotEquals_1 = (_isDisabled != null);
            if (_tripleNotEquals_1) {
              {
                Boolean _isDisabled_1 = inner.isDisabled();
                if ((_isDisabled_1).booleanValue()) {
                  // A disabled call is commented out here; the private method itself is commented
                  // by defInnerModuleMethod.
                  _builder.append("//");
                }
              }
            }
          }
          String _nodeId_1 = inner.getNodeId();
          // flowKey is the owning method's defineMethodKey, so methodKey-nodeId here matches the
          // key stored by genInnerModulePrivateMethodName, for example run(int)-n4.
          String _plus = ((flowKey + "-") + _nodeId_1);
          String _get = this.innerMethodMap.get(_plus);
          _builder.append(_get, "");
          _builder.append("();");
          _builder.newLineIfNotEmpty();
          _builder.append("//[END_INNER_METHOD_CALL, ");
          String _nodeId_2 = inner.getNodeId();
          _builder.append(_nodeId_2, "");
          _builder.append(", ");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Wraps a service call in a node frame and braces. Disabled handling happens inside
   * genServiceCall, which turns the whole call into a block comment.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    CharSequence _genServiceCall = this.genServiceCall(flowKey, m);
    _builder.append(_genServiceCall, "");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders a business-method call node inside a node frame. The body declares any DTO arguments,
   * then the pre-assign frame, the call statement from genBizMethodCall and the post-assign frame.
   * When ignoreException is true this sits in a try block followed by genFlowException's catch. A
   * disabled node gets // on its braces, its try line and the call line; its argument declarations
   * are commented by genVariableDef.
   */
  private CharSequence _genFlowModuleInner(final String flowKey, final BizMethodCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (_tripleNotEquals) {
        {
          Boolean _isDisabled_1 = m.isDisabled();
          if ((_isDisabled_1).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      boolean _and_1 = false;
      Boolean _isIgnoreException = m.isIgnoreException();
      boolean _notEquals = (null != _isIgnoreException);
      if (!_notEquals) {
        _and_1 = false;
      } else {
        Boolean _isIgnoreException_1 = m.isIgnoreException();
        _and_1 = (_isIgnoreException_1).booleanValue();
      }
      // ignoreException is a Boolean; null counts as false, so no try block is written.
      if (_and_1) {
        _builder.append("    ");
        {
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (_tripleNotEquals_1) {
            {
              Boolean _isDisabled_3 = m.isDisabled();
              if ((_isDisabled_3).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        // DTO argument declarations come before the pre-assign frame, so they are in scope for the
        // pre-assign code and for the call.
        CharSequence _genArgumentsInstance = this.genArgumentsInstance(m);
        _builder.append(_genArgumentsInstance, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
        String _nodeId_1 = m.getNodeId();
        _builder.append(_nodeId_1, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          AssignType _preAssign = m.getPreAssign();
          boolean _tripleNotEquals_2 = (_preAssign != null);
          if (_tripleNotEquals_2) {
            // A pre_ placeholder is written only when the call has a pre-assign mapping; the frame
            // markers are written either way.
            CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
            _builder.append(_genAssignTypeImpl, "        ");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
        String _nodeId_2 = m.getNodeId();
        _builder.append(_nodeId_2, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _tripleNotEquals_3 = (_isDisabled_4 != null);
          if (_tripleNotEquals_3) {
            {
              Boolean _isDisabled_5 = m.isDisabled();
              if ((_isDisabled_5).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        // The call line carries the disabled // itself, because genBizMethodCall returns plain
        // text.
        String _genBizMethodCall = this.genBizMethodCall(m);
        _builder.append(_genBizMethodCall, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
        String _nodeId_3 = m.getNodeId();
        _builder.append(_nodeId_3, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          AssignType _postAssign = m.getPostAssign();
          boolean _tripleNotEquals_4 = (_postAssign != null);
          if (_tripleNotEquals_4) {
            CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, m, "post_");
            _builder.append(_genAssignTypeImpl_1, "        ");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        _builder.append("//[END_POST_ASSIGN_BLOCK, ");
        String _nodeId_4 = m.getNodeId();
        _builder.append(_nodeId_4, "        ");
        _builder.append(", ");
        _builder.append(flowKey, "        ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        {
          Boolean _isDisabled_6 = m.isDisabled();
          boolean _tripleNotEquals_5 = (_isDisabled_6 != null);
          if (_tripleNotEquals_5) {
            {
              Boolean _isDisabled_7 = m.isDisabled();
              if ((_isDisabled_7).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("    ");
        String _exceptionCode = m.getExceptionCode();
        // The catch clause follows the closing brace of the try on the next line, with its own
        // disabled handling.
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "        ");
        _builder.newLineIfNotEmpty();
      } else {
        // Without ignoreException the same sequence is written at four-space indentation, with no
        // try or catch.
        _builder.append("    ");
        CharSequence _genArgumentsInstance_1 = this.genArgumentsInstance(m);
        _builder.append(_genArgumentsInstance_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
        String _nodeId_5 = m.getNodeId();
        _builder.append(_nodeId_5, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          AssignType _preAssign_1 = m.getPreAssign();
          boolean _tripleNotEquals_6 = (_preAssign_1 != null);
          if (_tripleNotEquals_6) {
            _builder.append("    ");
            CharSequence _genAssignTypeImpl_2 = this.genAssignTypeImpl(flowKey, m, "pre_");
            _builder.append(_genAssignTypeImpl_2, "    ");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
        String _nodeId_6 = m.getNodeId();
        _builder.append(_nodeId_6, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        {
          Boolean _isDisabled_8 = m.isDisabled();
          boolean _tripleNotEquals_7 = (_isDisabled_8 != null);
          if (_tripleNotEquals_7) {
            {
              Boolean _isDisabled_9 = m.isDisabled();
              if ((_isDisabled_9).booleanValue()) {
                _builder.append("//");
              }
            }
          }
        }
        String _genBizMethodCall_1 = this.genBizMethodCall(m);
        _builder.append(_genBizMethodCall_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
        String _nodeId_7 = m.getNodeId();
        _builder.append(_nodeId_7, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          AssignType _postAssign_1 = m.getPostAssign();
          boolean _tripleNotEquals_8 = (_postAssign_1 != null);
          if (_tripleNotEquals_8) {
            _builder.append("    ");
            CharSequence _genAssignTypeImpl_3 = this.genAssignTypeImpl(flowKey, m, "post_");
            _builder.append(_genAssignTypeImpl_3, "    ");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("//[END_POST_ASSIGN_BLOCK, ");
        String _nodeId_8 = m.getNodeId();
        _builder.append(_nodeId_8, "    ");
        _builder.append(", ");
        _builder.append(flowKey, "    ");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      Boolean _isDisabled_10 = m.isDisabled();
      boolean _tripleNotEquals_9 = (_isDisabled_10 != null);
      if (_tripleNotEquals_9) {
        {
          Boolean _isDisabled_11 = m.isDisabled();
          if ((_isDisabled_11).booleanValue()) {
            _builder.append("//");
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_9 = m.getNodeId();
    _builder.append(_nodeId_9, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For a business method whose arguments are flagged generateVariable, declares one variable per
   * DTO argument. Each is forced to a default initializer and commented out when the call is
   * disabled. Arguments of other kinds are skipped, and nothing is written without the flag.
   */
  private CharSequence genArgumentsInstance(final BizMethodCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      BizMethodType _method = m.getMethod();
      ArgumentsType _arguments = _method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        BizMethodType _method_1 = m.getMethod();
        ArgumentsType _arguments_1 = _method_1.getArguments();
        boolean _isGenerateVariable = _arguments_1.isGenerateVariable();
        _and = _isGenerateVariable;
      }
      if (_and) {
        BizMethodType _method_2 = m.getMethod();
        ArgumentsType _arguments_2 = _method_2.getArguments();
        List<ArgumentType> _argument = _arguments_2.getArgument();
        for(final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          VariableKindType _kind = _variable.getKind();
          boolean _tripleEquals = (_kind == VariableKindType.DTO);
          if (_tripleEquals) {
            VariableType _variable_1 = arg.getVariable();
            InstanceInfoType _bizInstanceInfo = m.getBizInstanceInfo();
            String _variableName = _bizInstanceInfo.getVariableName();
            String _plus = (_variableName + "_");
            VariableType _variable_2 = arg.getVariable();
            String _name = _variable_2.getName();
            String _plus_1 = (_plus + _name);
            // The argument is renamed in the model itself to instanceName_argName, for example
            // orderBo_input. The rename stays on the shared object, so anything that later reads
            // this argument's name sees the prefixed name, and a second rendering of the same call
            // prefixes it again.
            _variable_1.setName(_plus_1);
            _builder.newLineIfNotEmpty();
            Boolean _isDisabled = m.isDisabled();
            boolean _tripleEquals_1 = (_isDisabled == null);
            // A null disabled flag renders the declaration live; otherwise the flag decides.
            if (_tripleEquals_1) {
              VariableType _variable_3 = arg.getVariable();
              String _genVariableDef = this.genVariableDef(_variable_3, true, false);
              _builder.append(_genVariableDef, "");
              _builder.newLineIfNotEmpty();
            } else {
              VariableType _variable_4 = arg.getVariable();
              Boolean _isDisabled_1 = m.isDisabled();
              String _genVariableDef_1 = this.genVariableDef(_variable_4, true, (_isDisabled_1).booleanValue());
              _builder.append(_genVariableDef_1, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }

	/**
	 * Entry-module body: its variables under //DECLARE ENTRY VARIABLES, a blank line, then the
	 * rendered next entries. These are wrapped in try and genFlowException's catch when
	 * ignoreException is true. Variables go through the two-argument genVariableDef, so each is
	 * forced to a default only when it has no initObject.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, EntryModuleType m) {
		StringConcatenation _builder = new StringConcatenation();
    Boolean _and = false;
    List<VariableType> _variable = m.getVariable();
    boolean _notEquals = (!Objects.equal(_variable, null));
    if (!_notEquals) {
      _and = false;
    } else {
      List<VariableType> _variable_1 = m.getVariable();
      int _size = _variable_1.size();
      boolean _greaterThan = (_size > 0);
      _and = _greaterThan;
    }
    if (_and) {
      _builder.append("//DECLARE ENTRY VARIABLES");
      _builder.newLine();
      {
        List<VariableType> _variable_2 = m.getVariable();
        for(final VariableType v : _variable_2) {
          {
            Boolean _or = null;
            Boolean _isDisabled = m.isDisabled();
            boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
            if (!_notEquals_1) {
              _or = false;
            } else {
              Boolean _isDisabled_1 = m.isDisabled();
              _or = _isDisabled_1;
            }
            // A disabled entry comments out each variable declaration. The next entries are still
            // rendered, each according to its own disabled flag.
            if ((_or).booleanValue()) {
              String _genVariableDef = this.genVariableDef(v, true);
              _builder.append(_genVariableDef, "");
            } else {
              String _genVariableDef_1 = this.genVariableDef(v, false);
              _builder.append(_genVariableDef_1, "");
            }
          }
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.newLine();
    Boolean _or_1 = null;
    Boolean _isIgnoreException = m.isIgnoreException();
    boolean _notEquals_2 = (!Objects.equal(_isIgnoreException, null));
    if (!_notEquals_2) {
      _or_1 = false;
    } else {
      Boolean _isIgnoreException_1 = m.isIgnoreException();
      _or_1 = _isIgnoreException_1;
    }
    // A null ignoreException counts as false, so the next entries are rendered directly.
    if ((_or_1).booleanValue()) {
      {
        Boolean _or_2 = null;
        Boolean _isDisabled_2 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
        if (!_notEquals_3) {
          _or_2 = false;
        } else {
          Boolean _isDisabled_3 = m.isDisabled();
          _or_2 = _isDisabled_3;
        }
        if ((_or_2).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("try {");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      NextEntryType _nextEntries = m.getNextEntries();
      CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
      _builder.append(_genFlow, "	");
      _builder.newLineIfNotEmpty();
      _builder.append("	");
      {
        Boolean _or_3 = null;
        Boolean _isDisabled_4 = m.isDisabled();
        boolean _notEquals_4 = (!Objects.equal(_isDisabled_4, null));
        if (!_notEquals_4) {
          _or_3 = false;
        } else {
          Boolean _isDisabled_5 = m.isDisabled();
          _or_3 = _isDisabled_5;
        }
        if ((_or_3).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("}");
      _builder.newLineIfNotEmpty();
      String _exceptionCode = m.getExceptionCode();
      CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
      _builder.append(_genFlowException, "");
      _builder.newLineIfNotEmpty();
    } else {
      NextEntryType _nextEntries_1 = m.getNextEntries();
      CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
      _builder.append(_genFlow_1, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
	}

	/**
	 * Inner-module body, parallel to the entry version: variables under //DECLARE INNER VARIABLE,
	 * then the next entries. These go in a try with a catch from genFlowException when
	 * ignoreException is true, and are otherwise indented by three spaces. The same body serves
	 * inline IF and BLOCK modules, through genNodeBlock, and the private methods written by
	 * defInnerModuleMethod.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, InnerModuleType m) {
		StringConcatenation _builder = new StringConcatenation();
    Boolean _and = false;
    List<VariableType> _variable = m.getVariable();
    boolean _notEquals = (!Objects.equal(_variable, null));
    if (!_notEquals) {
      _and = false;
    } else {
      List<VariableType> _variable_1 = m.getVariable();
      int _size = _variable_1.size();
      boolean _greaterThan = (_size > 0);
      _and = _greaterThan;
    }
    if (_and) {
      _builder.append("//DECLARE INNER VARIABLE");
      _builder.newLine();
      {
        List<VariableType> _variable_2 = m.getVariable();
        for(final VariableType variable : _variable_2) {
          {
            Boolean _or = null;
            Boolean _isDisabled = m.isDisabled();
            boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
            if (!_notEquals_1) {
              _or = false;
            } else {
              Boolean _isDisabled_1 = m.isDisabled();
              _or = _isDisabled_1;
            }
            if ((_or).booleanValue()) {
              String _genVariableDef = this.genVariableDef(variable, true);
              _builder.append(_genVariableDef, "");
            } else {
              String _genVariableDef_1 = this.genVariableDef(variable, false);
              _builder.append(_genVariableDef_1, "");
            }
          }
          _builder.newLineIfNotEmpty();
        }
      }
    }
    {
      Boolean _or_1 = null;
      Boolean _isIgnoreException = m.isIgnoreException();
      boolean _notEquals_2 = (!Objects.equal(_isIgnoreException, null));
      if (!_notEquals_2) {
        _or_1 = false;
      } else {
        Boolean _isIgnoreException_1 = m.isIgnoreException();
        _or_1 = _isIgnoreException_1;
      }
      if ((_or_1).booleanValue()) {
        {
          Boolean _or_2 = null;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
          if (!_notEquals_3) {
            _or_2 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _or_2 = _isDisabled_3;
          }
          if ((_or_2).booleanValue()) {
            _builder.append("//");
          }
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        NextEntryType _nextEntries = m.getNextEntries();
        CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
        _builder.append(_genFlow, "");
        _builder.newLineIfNotEmpty();
        {
          Boolean _or_3 = null;
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _notEquals_4 = (!Objects.equal(_isDisabled_4, null));
          if (!_notEquals_4) {
            _or_3 = false;
          } else {
            Boolean _isDisabled_5 = m.isDisabled();
            _or_3 = _isDisabled_5;
          }
          if ((_or_3).booleanValue()) {
            _builder.append("//");
          }
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        String _exceptionCode = m.getExceptionCode();
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "");
        _builder.newLineIfNotEmpty();
      } else {
        // Without a try, the successors are indented by three spaces on every line.
        _builder.append("   ");
        NextEntryType _nextEntries_1 = m.getNextEntries();
        CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
        _builder.append(_genFlow_1, "   ");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
	}

	/**
	 * Renders the collection of asynchronous replies between //[BEGIN_GET_REPLY_BLOCK ...] and END
	 * markers. With several wait objects it waits on a combined condition and unpacks each reply
	 * into its wait variable and output DTO. With one it waits on that wait variable directly;
	 * with none it leaves an empty line. A post-assign frame follows, and a disabled node wraps
	 * everything from the opening brace to the closing one in a block comment.
	 */
	private CharSequence _genFlowModuleInnerCoding(String flowKey, ReplyCallType m) {
		StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_GET_REPLY_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      Boolean _or = null;
      Boolean _isDisabled = m.isDisabled();
      boolean _notEquals = (!Objects.equal(_isDisabled, null));
      if (!_notEquals) {
        _or = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _or = _isDisabled_1;
      }
      // A disabled reply opens a block comment before its brace instead of commenting line by
      // line; it is closed after the closing brace further down.
      if ((_or).booleanValue()) {
        _builder.append("/*");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    Boolean _or_1 = null;
    List<VariableType> _waitObjectVar = m.getWaitObjectVar();
    boolean _notEquals_1 = (!Objects.equal(_waitObjectVar, null));
    if (!_notEquals_1) {
      _or_1 = false;
    } else {
      List<VariableType> _waitObjectVar_1 = m.getWaitObjectVar();
      int _size = _waitObjectVar_1.size();
      // More than one wait variable selects the combined form; exactly one selects the single form
      // below.
      boolean _greaterThan = (_size > 1);
      _or_1 = _greaterThan;
    }
    if ((_or_1).booleanValue()) {
      _builder.append(" \t");
      // The wait condition is appended right after WaitObject. exactly as stored, so the stored
      // text must form a valid member access on WaitObject.
      _builder.append("WaitObject wo = WaitObject.");
      String _waitCondition = m.getWaitCondition();
      _builder.append(_waitCondition, " \t");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append(" \t");
      // The reply array is fetched with the node's timeout value, for example getReply(wo, 3000).
      _builder.append("WaitObject[] reply = (WaitObject[])ServiceManager.getReply(wo, ");
      int _timeOut = m.getTimeOut();
      _builder.append(_timeOut, " \t");
      _builder.append(").get();");
      _builder.newLineIfNotEmpty();
      _builder.append(" \t");
      _builder.newLine();
      _builder.append(" \t");
      // index pairs each wait variable with the output DTO variable at the same position, so
      // outDtoVar needs at least as many entries as waitObjectVar.
      int index = 0;
      _builder.newLineIfNotEmpty();
      {
        List<VariableType> _waitObjectVar_2 = m.getWaitObjectVar();
        for(final VariableType wait : _waitObjectVar_2) {
          _builder.append(" \t");
          String _name = wait.getName();
          _builder.append(_name, " \t");
          _builder.append(" = (WaitObject) reply[");
          _builder.append(index, " \t");
          _builder.append("];");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          List<VariableType> _outDtoVar = m.getOutDtoVar();
          VariableType _get = _outDtoVar.get(index);
          DoType _do = _get.getDo();
          String _resourcePath = _do.getResourcePath();
          // The output DTO's resource path with slashes turned into dots forms the package part of
          // the cast.
          final String outDtoPackageName = _resourcePath.replace("/", ".");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          List<VariableType> _outDtoVar_1 = m.getOutDtoVar();
          VariableType _get_1 = _outDtoVar_1.get(index);
          String _name_1 = _get_1.getName();
          _builder.append(_name_1, " \t");
          _builder.append(" = (");
          _builder.append(outDtoPackageName, " \t");
          _builder.append(".");
          List<VariableType> _outDtoVar_2 = m.getOutDtoVar();
          // index advances only here, after the two earlier reads of the same slot, so wait
          // variable i pairs with reply[i] and outDtoVar[i].
          int _plusPlus = index++;
          VariableType _get_2 = _outDtoVar_2.get(_plusPlus);
          DoType _do_1 = _get_2.getDo();
          String _physicalName = _do_1.getPhysicalName();
          _builder.append(_physicalName, " \t");
          _builder.append(") ");
          String _name_2 = wait.getName();
          _builder.append(_name_2, " \t");
          _builder.append(".get();");
          _builder.newLineIfNotEmpty();
          _builder.append(" \t");
          _builder.append("\t");
          _builder.newLine();
        }
      }
    } else {
      Boolean _or_2 = null;
      List<VariableType> _waitObjectVar_3 = m.getWaitObjectVar();
      boolean _notEquals_2 = (_waitObjectVar_3 != null);
      if (!_notEquals_2) {
        _or_2 = false;
      } else {
        List<VariableType> _waitObjectVar_4 = m.getWaitObjectVar();
        int _size_1 = _waitObjectVar_4.size();
        boolean _equals = (_size_1 == 1);
        _or_2 = _equals;
      }
      if ((_or_2).booleanValue()) {
        _builder.append(" \t");
        // Single form: wo = ServiceManager.getReply(waitVar, timeout); then the first output DTO
        // is cast from wo.get().
        _builder.append("WaitObject wo = ServiceManager.getReply(");
        List<VariableType> _waitObjectVar_5 = m.getWaitObjectVar();
        VariableType _get_3 = _waitObjectVar_5.get(0);
        String _name_3 = _get_3.getName();
        _builder.append(_name_3, " \t");
        _builder.append(", ");
        int _timeOut_1 = m.getTimeOut();
        _builder.append(_timeOut_1, " \t");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        List<VariableType> _outDtoVar_3 = m.getOutDtoVar();
        VariableType _get_4 = _outDtoVar_3.get(0);
        String _name_4 = _get_4.getName();
        _builder.append(_name_4, "	");
        _builder.append(" = (");
        List<VariableType> _outDtoVar_4 = m.getOutDtoVar();
        VariableType _get_5 = _outDtoVar_4.get(0);
        DoType _do_2 = _get_5.getDo();
        String _resourcePath_1 = _do_2.getResourcePath();
        String _replace = _resourcePath_1.replace("/", ".");
        _builder.append(_replace, "	");
        _builder.append(".");
        List<VariableType> _outDtoVar_5 = m.getOutDtoVar();
        VariableType _get_6 = _outDtoVar_5.get(0);
        DoType _do_3 = _get_6.getDo();
        String _physicalName_1 = _do_3.getPhysicalName();
        _builder.append(_physicalName_1, "	");
        _builder.append(") wo.get();");
        _builder.newLineIfNotEmpty();
      } else {
        // Without wait variables, only an empty line is written where the reply code would go.
        _builder.newLine();
      }
    }
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("    \t");
    {
      AssignType _postAssign = m.getPostAssign();
      boolean _notEquals_3 = (_postAssign != null);
      if (_notEquals_3) {
        // A post_ placeholder is written only when the reply has a post-assign mapping; the
        // markers are always written.
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "post_");
        _builder.append(_genAssignTypeImpl, "    	");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_2 = m.getNodeId();
    _builder.append(_nodeId_2, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("] 	");
    _builder.newLineIfNotEmpty();
    _builder.append("} ");
    {
      Boolean _or_3 = null;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _notEquals_4 = (!Objects.equal(_isDisabled_2, null));
      if (!_notEquals_4) {
        _or_3 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _or_3 = _isDisabled_3;
      }
      // Closes the block comment opened before the brace of a disabled reply.
      if ((_or_3).booleanValue()) {
        _builder.append("*/");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_GET_REPLY_BLOCK, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

	/**
	 * Renders a data object call: the loop form when loopMode is true, the plain skeleton
	 * otherwise. When ignoreException is true, either form sits inside a try and
	 * genFlowException's catch. Null flags count as false.
	 */
	private CharSequence _genFlowModuleInnerCoding(final String flowKey, final DataObjectCallType m) {
		StringConcatenation _builder = new StringConcatenation();
    Boolean _and = false;
    Boolean _isIgnoreException = m.isIgnoreException();
    boolean _notEquals = (!Objects.equal(_isIgnoreException, null));
    if (!_notEquals) {
      _and = false;
    } else {
      Boolean _isIgnoreException_1 = m.isIgnoreException();
      _and = _isIgnoreException_1;
    }
    if ((_and).booleanValue()) {
      {
        Boolean _or = null;
        Boolean _isDisabled = m.isDisabled();
        boolean _notEquals_1 = (!Objects.equal(_isDisabled, null));
        if (!_notEquals_1) {
          _or = false;
        } else {
          Boolean _isDisabled_1 = m.isDisabled();
          _or = _isDisabled_1;
        }
        if ((_or).booleanValue()) {
          _builder.append("//");
        }
      }
      _builder.append("try {");
      _builder.newLineIfNotEmpty();
      {
        Boolean _or_1 = null;
        Boolean _isLoopMode = m.isLoopMode();
        boolean _notEquals_2 = (!Objects.equal(_isLoopMode, null));
        if (!_notEquals_2) {
          _or_1 = false;
        } else {
          Boolean _isLoopMode_1 = m.isLoopMode();
          _or_1 = _isLoopMode_1;
        }
        if ((_or_1).booleanValue()) {
          _builder.append("    ");
          CharSequence _genLoopModeDataObjectCall = this.genLoopModeDataObjectCall(flowKey, m);
          _builder.append(_genLoopModeDataObjectCall, "    ");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          CharSequence _genDataObjectSkeleton = this.genDataObjectSkeleton(flowKey, m);
          _builder.append(_genDataObjectSkeleton, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        Boolean _or_2 = null;
        Boolean _isDisabled_2 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_isDisabled_2, null));
        if (!_notEquals_3) {
          _or_2 = false;
        } else {
          Boolean _isDisabled_3 = m.isDisabled();
          _or_2 = _isDisabled_3;
        }
        if ((_or_2).booleanValue()) {
          _builder.append("//");
        }
      }
      // The catch text is appended right after the closing brace, on the same line.
      _builder.append("}");
      String _exceptionCode = m.getExceptionCode();
      CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
      _builder.append(_genFlowException, "");
      _builder.newLineIfNotEmpty();
    } else {
      {
        Boolean _or_3 = null;
        Boolean _isLoopMode_2 = m.isLoopMode();
        boolean _notEquals_4 = (!Objects.equal(_isLoopMode_2, null));
        if (!_notEquals_4) {
          _or_3 = false;
        } else {
          Boolean _isLoopMode_3 = m.isLoopMode();
          _or_3 = _isLoopMode_3;
        }
        if ((_or_3).booleanValue()) {
          CharSequence _genLoopModeDataObjectCall_1 = this.genLoopModeDataObjectCall(flowKey, m);
          _builder.append(_genLoopModeDataObjectCall_1, "");
          _builder.newLineIfNotEmpty();
        } else {
          CharSequence _genDataObjectSkeleton_1 = this.genDataObjectSkeleton(flowKey, m);
          _builder.append(_genDataObjectSkeleton_1, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
	}
  /**
   * Loop form of a data object call: before-code and pre-assign frames, the auto-commit and
   * full-query setup for the execute type, the loop built by DoCallAssignExpression around the
   * call's next entries, and finally the after-code frame. Unlike the skeleton, this form writes
   * no get, update, add or remove statement and no post-assign frame.
   */
  private CharSequence genLoopModeDataObjectCall(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("//[BEGIN_BEFORE_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _beforeCode = m.getBeforeCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${beforeCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      AssignType _preAssign = m.getPreAssign();
      boolean _tripleNotEquals = (_preAssign != null);
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_5 = m.getNodeId();
    _builder.append(_nodeId_5, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      DataObjectInstanceInfoType _instanceInfo = m.getInstanceInfo();
      DoExecuteType _executeType = _instanceInfo.getExecuteType();
      // Immediate execution writes setAutoCommit with the instance's flag, then setFullQuery when
      // the full statement has an alias. Batch and NONE do the same in the next branch; a null
      // execute type writes neither.
      boolean _tripleEquals = (_executeType == DoExecuteType.EXECUTE_IMMEDIATE);
      if (_tripleEquals) {
        {
          DataObjectInstanceInfoType _instanceInfo_1 = m.getInstanceInfo();
          boolean _isAutoCommit = _instanceInfo_1.isAutoCommit();
          if (_isAutoCommit) {
            {
              boolean _and = false;
              Boolean _isDisabled = m.isDisabled();
              boolean _tripleNotEquals_1 = (_isDisabled != null);
              if (!_tripleNotEquals_1) {
                _and = false;
              } else {
                Boolean _isDisabled_1 = m.isDisabled();
                _and = (_isDisabled_1).booleanValue();
              }
              if (_and) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_2 = m.getInstanceInfo();
            String _variableName = _instanceInfo_2.getVariableName();
            _builder.append(_variableName, "");
            _builder.append(".setAutoCommit(true);");
            _builder.newLineIfNotEmpty();
          } else {
            {
              boolean _and_1 = false;
              Boolean _isDisabled_2 = m.isDisabled();
              boolean _tripleNotEquals_2 = (_isDisabled_2 != null);
              if (!_tripleNotEquals_2) {
                _and_1 = false;
              } else {
                Boolean _isDisabled_3 = m.isDisabled();
                _and_1 = (_isDisabled_3).booleanValue();
              }
              if (_and_1) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_3 = m.getInstanceInfo();
            String _variableName_1 = _instanceInfo_3.getVariableName();
            _builder.append(_variableName_1, "");
            _builder.append(".setAutoCommit(false);");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          boolean _and_2 = false;
          FullstatementType _fullStatement = m.getFullStatement();
          boolean _tripleNotEquals_3 = (_fullStatement != null);
          if (!_tripleNotEquals_3) {
            _and_2 = false;
          } else {
            FullstatementType _fullStatement_1 = m.getFullStatement();
            String _alias = _fullStatement_1.getAlias();
            boolean _tripleNotEquals_4 = (_alias != null);
            _and_2 = _tripleNotEquals_4;
          }
          if (_and_2) {
            {
              boolean _and_3 = false;
              Boolean _isDisabled_4 = m.isDisabled();
              boolean _tripleNotEquals_5 = (_isDisabled_4 != null);
              if (!_tripleNotEquals_5) {
                _and_3 = false;
              } else {
                Boolean _isDisabled_5 = m.isDisabled();
                _and_3 = (_isDisabled_5).booleanValue();
              }
              if (_and_3) {
                _builder.append("//");
              }
            }
            DataObjectInstanceInfoType _instanceInfo_4 = m.getInstanceInfo();
            String _variableName_2 = _instanceInfo_4.getVariableName();
            _builder.append(_variableName_2, "");
            _builder.append(".setFullQuery(");
            DataObjectInstanceInfoType _instanceInfo_5 = m.getInstanceInfo();
            ClassInfoType _classInfo = _instanceInfo_5.getClassInfo();
            String _classPackageName = _classInfo.getClassPackageName();
            _builder.append(_classPackageName, "");
            _builder.append(".");
            DataObjectInstanceInfoType _instanceInfo_6 = m.getInstanceInfo();
            ClassInfoType _classInfo_1 = _instanceInfo_6.getClassInfo();
            String _className = _classInfo_1.getClassName();
            _builder.append(_className, "");
            // The alias is upper-cased to select the FULLQUERY member, so alias findById on class
            // app.dao.OrderDo gives app.dao.OrderDo.FULLQUERY.FINDBYID.
            _builder.append(".FULLQUERY.");
            FullstatementType _fullStatement_2 = m.getFullStatement();
            String _alias_1 = _fullStatement_2.getAlias();
            String _upperCase = _alias_1.toUpperCase();
            _builder.append(_upperCase, "");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          }
        }
      } else {
        {
          boolean _or = false;
          DataObjectInstanceInfoType _instanceInfo_7 = m.getInstanceInfo();
          DoExecuteType _executeType_1 = _instanceInfo_7.getExecuteType();
          boolean _tripleEquals_1 = (_executeType_1 == DoExecuteType.EXECUTE_BATCH);
          if (_tripleEquals_1) {
            _or = true;
          } else {
            DataObjectInstanceInfoType _instanceInfo_8 = m.getInstanceInfo();
            DoExecuteType _executeType_2 = _instanceInfo_8.getExecuteType();
            boolean _tripleEquals_2 = (_executeType_2 == DoExecuteType.NONE);
            _or = _tripleEquals_2;
          }
          if (_or) {
            {
              DataObjectInstanceInfoType _instanceInfo_9 = m.getInstanceInfo();
              boolean _isAutoCommit_1 = _instanceInfo_9.isAutoCommit();
              if (_isAutoCommit_1) {
                {
                  boolean _and_4 = false;
                  Boolean _isDisabled_6 = m.isDisabled();
                  boolean _tripleNotEquals_6 = (_isDisabled_6 != null);
                  if (!_tripleNotEquals_6) {
                    _and_4 = false;
                  } else {
                    Boolean _isDisabled_7 = m.isDisabled();
                    _and_4 = (_isDisabled_7).booleanValue();
                  }
                  if (_and_4) {
                    _builder.append("//");
                  }
                }
                DataObjectInstanceInfoType _instanceInfo_10 = m.getInstanceInfo();
                String _variableName_3 = _instanceInfo_10.getVariableName();
                _builder.append(_variableName_3, "");
                _builder.append(".setAutoCommit(true);");
                _builder.newLineIfNotEmpty();
              } else {
                {
                  boolean _and_5 = false;
                  Boolean _isDisabled_8 = m.isDisabled();
                  boolean _tripleNotEquals_7 = (_isDisabled_8 != null);
                  if (!_tripleNotEquals_7) {
                    _and_5 = false;
                  } else {
                    Boolean _isDisabled_9 = m.isDisabled();
                    _and_5 = (_isDisabled_9).booleanValue();
                  }
                  if (_and_5) {
                    _builder.append("//");
                  }
                }
                _builder.append(" ");
                DataObjectInstanceInfoType _instanceInfo_11 = m.getInstanceInfo();
                String _variableName_4 = _instanceInfo_11.getVariableName();
                _builder.append(_variableName_4, "");
                _builder.append(".setAutoCommit(false);");
                _builder.newLineIfNotEmpty();
              }
            }
            {
              boolean _and_6 = false;
              FullstatementType _fullStatement_3 = m.getFullStatement();
              boolean _tripleNotEquals_8 = (_fullStatement_3 != null);
              if (!_tripleNotEquals_8) {
                _and_6 = false;
              } else {
                FullstatementType _fullStatement_4 = m.getFullStatement();
                String _alias_2 = _fullStatement_4.getAlias();
                boolean _tripleNotEquals_9 = (_alias_2 != null);
                _and_6 = _tripleNotEquals_9;
              }
              if (_and_6) {
                {
                  boolean _and_7 = false;
                  Boolean _isDisabled_10 = m.isDisabled();
                  boolean _tripleNotEquals_10 = (_isDisabled_10 != null);
                  if (!_tripleNotEquals_10) {
                    _and_7 = false;
                  } else {
                    Boolean _isDisabled_11 = m.isDisabled();
                    _and_7 = (_isDisabled_11).booleanValue();
                  }
                  if (_and_7) {
                    _builder.append("//");
                  }
                }
                DataObjectInstanceInfoType _instanceInfo_12 = m.getInstanceInfo();
                String _variableName_5 = _instanceInfo_12.getVariableName();
                _builder.append(_variableName_5, "");
                _builder.append(".setFullQuery(");
                DataObjectInstanceInfoType _instanceInfo_13 = m.getInstanceInfo();
                ClassInfoType _classInfo_2 = _instanceInfo_13.getClassInfo();
                String _classPackageName_1 = _classInfo_2.getClassPackageName();
                _builder.append(_classPackageName_1, "");
                _builder.append(".");
                DataObjectInstanceInfoType _instanceInfo_14 = m.getInstanceInfo();
                ClassInfoType _classInfo_3 = _instanceInfo_14.getClassInfo();
                String _className_1 = _classInfo_3.getClassName();
                _builder.append(_className_1, "");
                _builder.append(".FULLQUERY.");
                FullstatementType _fullStatement_5 = m.getFullStatement();
                String _alias_3 = _fullStatement_5.getAlias();
                String _upperCase_1 = _alias_3.toUpperCase();
                _builder.append(_upperCase_1, "");
                _builder.append(");");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    _builder.newLine();
    // The loop text receives the call's rendered next entries, so in loop mode the following nodes
    // appear inside whatever generateLoop builds.
    CharSequence _callDoCallAssignExpression = this.callDoCallAssignExpression(flowKey, m);
    _builder.append(_callDoCallAssignExpression, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // This after-code frame is appended after the loop; callDoCallAssignExpression also hands a
    // separately built after-code frame to generateLoop.
    CharSequence _genAfterCode = this.genAfterCode(flowKey, m);
    _builder.append(_genAfterCode, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * After-code frame for a data object call: an afterCode placeholder when the call has after-code
   * text, otherwise an empty line between the markers.
   */
  private CharSequence genAfterCode(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_AFTER_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _afterCode = m.getAfterCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_afterCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${afterCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_AFTER_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds the loop through DoCallAssignExpression. It passes an index variable named _i plus the
   * node id (for example _in7 for node n7), together with the rendered next entries and an
   * after-code frame.
   */
  private CharSequence callDoCallAssignExpression(final String flowKey, final DataObjectCallType m) {
    CharSequence _xblockexpression = null;
    {
      String _nodeId = m.getNodeId();
      final String index = ("_i" + _nodeId);
      final DoCallAssignExpression assignExpr = new DoCallAssignExpression(flowKey, m, index);
      NextEntryType _nextEntries = m.getNextEntries();
      final CharSequence nextEntryCode = this.genFlow(flowKey, _nextEntries);
      final CharSequence afterCode = this.genAfterCode(flowKey, m);
      _xblockexpression = assignExpr.generateLoop(nextEntryCode, afterCode, m);
    }
    return _xblockexpression;
  }
  
  /**
   * Plain form of a data object call: before-code frame, pre-assign frame, the statements from
   * genDataObjectCall, post-assign frame and after-code frame. The call's next entries are not
   * rendered here; only the loop form passes them on.
   */
  private CharSequence genDataObjectSkeleton(final String flowKey, final DataObjectCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_BEFORE_CODE, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _beforeCode = m.getBeforeCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("//${beforeCode,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      AssignType _preAssign = m.getPreAssign();
      boolean _tripleNotEquals = (_preAssign != null);
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_5 = m.getNodeId();
    _builder.append(_nodeId_5, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // All statements come from genDataObjectCall, which writes nothing for a null execute type.
    CharSequence _genDataObjectCall = this.genDataObjectCall(m);
    _builder.append(_genDataObjectCall, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_6 = m.getNodeId();
    _builder.append(_nodeId_6, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      AssignType _postAssign = m.getPostAssign();
      boolean _tripleNotEquals_1 = (_postAssign != null);
      if (_tripleNotEquals_1) {
        CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, m, "post_");
        _builder.append(_genAssignTypeImpl_1, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_7 = m.getNodeId();
    _builder.append(_nodeId_7, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("//[BEGIN_AFTER_CODE, ");
    String _nodeId_8 = m.getNodeId();
    _builder.append(_nodeId_8, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _afterCode = m.getAfterCode();
      boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_afterCode);
      boolean _not_1 = (!_isNullOrEmpty_1);
      if (_not_1) {
        _builder.append("//${afterCode,");
        String _nodeId_9 = m.getNodeId();
        String _nodeId_10 = this.getNodeId(_nodeId_9);
        _builder.append(_nodeId_10, "");
        _builder.append(",");
        _builder.append(flowKey, "");
        _builder.append("}$");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.newLine();
      }
    }
    _builder.append("//[END_AFTER_CODE, ");
    String _nodeId_11 = m.getNodeId();
    _builder.append(_nodeId_11, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Renders the statements of a data object call; each generated line is
   * commented out when the call is disabled.
   */
  private CharSequence genDataObjectCall(final DataObjectCallType call) {
    // For IMMEDIATE execution the statements are setAutoCommit, setFullQuery, and then one call
    // chosen by the SQL type. SELECT assigns do.get() to the output DTO; UPDATE and INSERT pass
    // the output DTO to update or add with true; DELETE calls remove(true). A result-count
    // variable, when present, receives the value. Without a full statement alias, only the
    // setAutoCommit line is written.
    StringConcatenation _builder = new StringConcatenation();
    DataObjectInstanceInfoType _instanceInfo = call.getInstanceInfo();
    DoExecuteType _executeType = _instanceInfo.getExecuteType();
    boolean _equals = Objects.equal(_executeType, DoExecuteType.EXECUTE_IMMEDIATE);
    if (_equals) {
      {
        DataObjectInstanceInfoType _instanceInfo_1 = call.getInstanceInfo();
        boolean _isAutoCommit = _instanceInfo_1.isAutoCommit();
        if (_isAutoCommit) {
          {
            boolean _isDisabled = false;
            Boolean _disabled = call.isDisabled();
            boolean _tripleNotEquals = (_disabled != null);
            if (!_tripleNotEquals) {
              _isDisabled = false;
            } else {
              Boolean _disabled_1 = call.isDisabled();
              _isDisabled = (_disabled_1).booleanValue();
            }
            if (_isDisabled) {
              _builder.append("//");
            }
            DataObjectInstanceInfoType _instanceInfo_2 = call.getInstanceInfo();
            String _variableName = _instanceInfo_2.getVariableName();
            _builder.append(_variableName, "");
            _builder.append(".setAutoCommit(true);");
            _builder.newLineIfNotEmpty();
          }
        } else {
          {
            boolean _isDisabled_2 = false;
            Boolean _disabled_2 = call.isDisabled();
            boolean _tripleNotEquals_1 = (_disabled_2 != null);
            if (!_tripleNotEquals_1) {
              _isDisabled_2 = false;
            } else {
              Boolean _disabled_3 = call.isDisabled();
              _isDisabled_2 = (_disabled_3).booleanValue();
            }
            if (_isDisabled_2) {
              _builder.append("//");
            }
            DataObjectInstanceInfoType _instanceInfo_3 = call.getInstanceInfo();
            String _variableName_1 = _instanceInfo_3.getVariableName();
            _builder.append(_variableName_1, "");
            _builder.append(".setAutoCommit(false);");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          // No statement beyond setAutoCommit is written unless a full statement with an alias
          // exists.
          boolean _doGenQuery = false;
          FullstatementType _fullStatement = call.getFullStatement();
          boolean _tripleNotEquals_2 = (_fullStatement != null);
          if (!_tripleNotEquals_2) {
            _doGenQuery = false;
          } else {
            FullstatementType _fullStatement_1 = call.getFullStatement();
            String _alias = _fullStatement_1.getAlias();
            boolean _tripleNotEquals_3 = (_alias != null);
            _doGenQuery = _tripleNotEquals_3;
          }
          if (_doGenQuery) {
            {
              boolean _isDisabled_4 = false;
              Boolean _disabled_5 = call.isDisabled();
              boolean _tripleNotEquals_4 = (_disabled_5 != null);
              if (!_tripleNotEquals_4) {
                _isDisabled_4 = false;
              } else {
                Boolean _disabled_6 = call.isDisabled();
                _isDisabled_4 = (_disabled_6).booleanValue();
              }
              if (_isDisabled_4) {
                _builder.append("//");
              }
              DataObjectInstanceInfoType _instanceInfo_4 = call.getInstanceInfo();
              String _variableName_2 = _instanceInfo_4.getVariableName();
              _builder.append(_variableName_2, "");
              _builder.append(".setFullQuery(");
              DataObjectInstanceInfoType _instanceInfo_5 = call.getInstanceInfo();
              ClassInfoType _classInfo = _instanceInfo_5.getClassInfo();
              String _classPackageName = _classInfo.getClassPackageName();
              _builder.append(_classPackageName, "");
              _builder.append(".");
              DataObjectInstanceInfoType _instanceInfo_6 = call.getInstanceInfo();
              ClassInfoType _classInfo_1 = _instanceInfo_6.getClassInfo();
              String _className = _classInfo_1.getClassName();
              _builder.append(_className, "");
              _builder.append(".FULLQUERY.");
              FullstatementType _fullStatement_2 = call.getFullStatement();
              String _alias_1 = _fullStatement_2.getAlias();
              String _upperCase = _alias_1.toUpperCase();
              _builder.append(_upperCase, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              {
                boolean _isDisabled_7 = false;
                Boolean _disabled_8 = call.isDisabled();
                boolean _tripleNotEquals_5 = (_disabled_8 != null);
                if (!_tripleNotEquals_5) {
                  _isDisabled_7 = false;
                } else {
                  Boolean _disabled_9 = call.isDisabled();
                  _isDisabled_7 = (_disabled_9).booleanValue();
                }
                if (_isDisabled_7) {
                  _builder.append("//");
                }
                FullstatementType _fullStatement_3 = call.getFullStatement();
                SqlType _sqlType = _fullStatement_3.getSqlType();
                boolean _equals_1 = Objects.equal(_sqlType, SqlType.SELECT);
                // SELECT reads into the output DTO, for example orderDto = orderDo.get();.
                if (_equals_1) {
                  InstanceInfoType _outDtoInstanceInfo = call.getOutDtoInstanceInfo();
                  String _variableName_3 = _outDtoInstanceInfo.getVariableName();
                  _builder.append(_variableName_3, "");
                  _builder.append(" = ");
                  DataObjectInstanceInfoType _instanceInfo_7 = call.getInstanceInfo();
                  String _variableName_4 = _instanceInfo_7.getVariableName();
                  _builder.append(_variableName_4, "");
                  _builder.append(".get();");
                  _builder.newLineIfNotEmpty();
                } else {
                  FullstatementType _fullStatement_4 = call.getFullStatement();
                  SqlType _sqlType_1 = _fullStatement_4.getSqlType();
                  boolean _equals_2 = Objects.equal(_sqlType_1, SqlType.UPDATE);
                  if (_equals_2) {
                    // A result-count variable is optional. With one, UPDATE gives cnt =
                    // orderDo.update(orderDto, true); without one, the same call is written
                    // without assignment.
                    InstanceInfoType _resultCntInstanceInfo = call.getResultCntInstanceInfo();
                    boolean _tripleNotEquals_6 = (_resultCntInstanceInfo != null);
                    if (_tripleNotEquals_6) {
                      boolean _isDisabled_10 = false;
                      Boolean _disabled_11 = call.isDisabled();
                      boolean _tripleNotEquals_7 = (_disabled_11 != null);
                      if (!_tripleNotEquals_7) {
                        _isDisabled_10 = false;
                      } else {
                        Boolean _disabled_12 = call.isDisabled();
                        _isDisabled_10 = (_disabled_12).booleanValue();
                      }
                      if (_isDisabled_10) {
                        _builder.append("//");
                      }
                      InstanceInfoType _resultCntInstanceInfo_1 = call.getResultCntInstanceInfo();
                      String _variableName_5 = _resultCntInstanceInfo_1.getVariableName();
                      _builder.append(_variableName_5, "");
                      _builder.append(" = ");
                      DataObjectInstanceInfoType _instanceInfo_8 = call.getInstanceInfo();
                      String _variableName_6 = _instanceInfo_8.getVariableName();
                      _builder.append(_variableName_6, "");
                      _builder.append(".update(");
                      InstanceInfoType _outDtoInstanceInfo_1 = call.getOutDtoInstanceInfo();
                      String _variableName_7 = _outDtoInstanceInfo_1.getVariableName();
                      _builder.append(_variableName_7, "");
                      _builder.append(", true);");
                      _builder.newLineIfNotEmpty();
                    } else {
                      {
                        boolean _isDisabled_13 = false;
                        Boolean _disabled_14 = call.isDisabled();
                        boolean _tripleNotEquals_8 = (_disabled_14 != null);
                        if (!_tripleNotEquals_8) {
                          _isDisabled_13 = false;
                        } else {
                          Boolean _disabled_15 = call.isDisabled();
                          _isDisabled_13 = (_disabled_15).booleanValue();
                        }
                        if (_isDisabled_13) {
                          _builder.append("//");
                        }
                        DataObjectInstanceInfoType _instanceInfo_9 = call.getInstanceInfo();
                        String _variableName_8 = _instanceInfo_9.getVariableName();
                        _builder.append(_variableName_8, "");
                        _builder.append(".update(");
                        InstanceInfoType _outDtoInstanceInfo_2 = call.getOutDtoInstanceInfo();
                        String _variableName_9 = _outDtoInstanceInfo_2.getVariableName();
                        _builder.append(_variableName_9, "");
                        _builder.append(", true);");
                        _builder.newLineIfNotEmpty();
                      }
                    }
                  } else {
                    FullstatementType _fullStatement_5 = call.getFullStatement();
                    SqlType _sqlType_2 = _fullStatement_5.getSqlType();
                    boolean _equals_3 = Objects.equal(_sqlType_2, SqlType.INSERT);
                    if (_equals_3) {
                      InstanceInfoType _resultCntInstanceInfo_2 = call.getResultCntInstanceInfo();
                      boolean _tripleNotEquals_9 = (_resultCntInstanceInfo_2 != null);
                      if (_tripleNotEquals_9) {
                        boolean _isDisabled_16 = false;
                        Boolean _disabled_17 = call.isDisabled();
                        boolean _tripleNotEquals_10 = (_disabled_17 != null);
                        if (!_tripleNotEquals_10) {
                          _isDisabled_16 = false;
                        } else {
                          Boolean _disabled_18 = call.isDisabled();
                          _isDisabled_16 = (_disabled_18).booleanValue();
                        }
                        if (_isDisabled_16) {
                          _builder.append("//");
                        }
                        InstanceInfoType _resultCntInstanceInfo_3 = call.getResultCntInstanceInfo();
                        String _variableName_10 = _resultCntInstanceInfo_3.getVariableName();
                        _builder.append(_variableName_10, "");
                        _builder.append(" = ");
                        DataObjectInstanceInfoType _instanceInfo_10 = call.getInstanceInfo();
                        String _variableName_11 = _instanceInfo_10.getVariableName();
                        _builder.append(_variableName_11, "");
                        _builder.append(".add(");
                        InstanceInfoType _outDtoInstanceInfo_3 = call.getOutDtoInstanceInfo();
                        String _variableName_12 = _outDtoInstanceInfo_3.getVariableName();
                        _builder.append(_variableName_12, "");
                        _builder.append(", true);");
                        _builder.newLineIfNotEmpty();
                      } else {
                        {
                          boolean _isDisabled_19 = false;
                          Boolean _disabled_20 = call.isDisabled();
                          boolean _tripleNotEquals_11 = (_disabled_20 != null);
                          if (!_tripleNotEquals_11) {
                            _isDisabled_19 = false;
                          } else {
                            Boolean _disabled_21 = call.isDisabled();
                            _isDisabled_19 = (_disabled_21).booleanValue();
                          }
                          if (_isDisabled_19) {
                            _builder.append("//");
                          }
                          DataObjectInstanceInfoType _instanceInfo_11 = call.getInstanceInfo();
                          String _variableName_13 = _instanceInfo_11.getVariableName();
                          _builder.append(_variableName_13, "");
                          _builder.append(".add(");
                          InstanceInfoType _outDtoInstanceInfo_4 = call.getOutDtoInstanceInfo();
                          String _variableName_14 = _outDtoInstanceInfo_4.getVariableName();
                          _builder.append(_variableName_14, "");
                          _builder.append(", true);");
                          _builder.newLineIfNotEmpty();
                        }
                      }
                    } else {
                      FullstatementType _fullStatement_6 = call.getFullStatement();
                      SqlType _sqlType_3 = _fullStatement_6.getSqlType();
                      // DELETE passes no DTO, only the flag, and likewise assigns the result only
                      // when a count variable exists.
                      boolean _equals_4 = Objects.equal(_sqlType_3, SqlType.DELETE);
                      if (_equals_4) {
                        InstanceInfoType _resultCntInstanceInfo_4 = call.getResultCntInstanceInfo();
                        boolean _tripleNotEquals_12 = (_resultCntInstanceInfo_4 != null);
                        if (_tripleNotEquals_12) {
                          boolean _isDisabled_22 = false;
                          Boolean _disabled_23 = call.isDisabled();
                          boolean _tripleNotEquals_13 = (_disabled_23 != null);
                          if (!_tripleNotEquals_13) {
                            _isDisabled_22 = false;
                          } else {
                            Boolean _disabled_24 = call.isDisabled();
                            _isDisabled_22 = (_disabled_24).booleanValue();
                          }
                          if (_isDisabled_22) {
                            _builder.append("//");
                          }
                          InstanceInfoType _resultCntInstanceInfo_5 = call.getResultCntInstanceInfo();
                          String _variableName_15 = _resultCntInstanceInfo_5.getVariableName();
                          _builder.append(_variableName_15, "");
                          _builder.append(" = ");
                          DataObjectInstanceInfoType _instanceInfo_12 = call.getInstanceInfo();
                          String _variableName_16 = _instanceInfo_12.getVariableName();
                          _builder.append(_variableName_16, "");
                          _builder.append(".remove(true);");
                          _builder.newLineIfNotEmpty();
                        } else {
                          {
                            boolean _isDisabled_25 = false;
                            Boolean _disabled_26 = call.isDisabled();
                            boolean _tripleNotEquals_14 = (_disabled_26 != null);
                            if (!_tripleNotEquals_14) {
                              _isDisabled_25 = false;
                            } else {
                              Boolean _disabled_27 = call.isDisabled();
                              _isDisabled_25 = (_disabled_27).booleanValue();
                            }
                            if (_isDisabled_25) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_13 = call.getInstanceInfo();
                            String _variableName_17 = _instanceInfo_13.getVariableName();
                            _builder.append(_variableName_17, "");
                            _builder.append(".remove(true);");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Only the immediate branch ends with an extra blank line.
      _builder.newLine();
    } else {
      {
        // EXECUTE_BATCH and NONE share one rendering, which differs from the immediate one only in
        // the arguments passed to update, add and remove.
        boolean _equals_5 = false;
        DataObjectInstanceInfoType _instanceInfo_14 = call.getInstanceInfo();
        DoExecuteType _executeType_1 = _instanceInfo_14.getExecuteType();
        boolean _equals_6 = Objects.equal(_executeType_1, DoExecuteType.EXECUTE_BATCH);
        if (_equals_6) {
          _equals_5 = true;
        } else {
          DataObjectInstanceInfoType _instanceInfo_15 = call.getInstanceInfo();
          DoExecuteType _executeType_2 = _instanceInfo_15.getExecuteType();
          boolean _equals_7 = Objects.equal(_executeType_2, DoExecuteType.NONE);
          _equals_5 = _equals_7;
        }
        if (_equals_5) {
          {
            // Same auto-commit handling as the immediate branch.
            DataObjectInstanceInfoType _instanceInfo_16 = call.getInstanceInfo();
            boolean _isAutoCommit_1 = _instanceInfo_16.isAutoCommit();
            if (_isAutoCommit_1) {
              {
                boolean _isDisabled_28 = false;
                Boolean _disabled_29 = call.isDisabled();
                boolean _tripleNotEquals_15 = (_disabled_29 != null);
                if (!_tripleNotEquals_15) {
                  _isDisabled_28 = false;
                } else {
                  Boolean _disabled_30 = call.isDisabled();
                  _isDisabled_28 = (_disabled_30).booleanValue();
                }
                if (_isDisabled_28) {
                  _builder.append("//");
                }
                DataObjectInstanceInfoType _instanceInfo_17 = call.getInstanceInfo();
                String _variableName_18 = _instanceInfo_17.getVariableName();
                _builder.append(_variableName_18, "");
                _builder.append(".setAutoCommit(true);");
                _builder.newLineIfNotEmpty();
              }
            } else {
              {
                boolean _isDisabled_31 = false;
                Boolean _disabled_32 = call.isDisabled();
                boolean _tripleNotEquals_16 = (_disabled_32 != null);
                if (!_tripleNotEquals_16) {
                  _isDisabled_31 = false;
                } else {
                  Boolean _disabled_33 = call.isDisabled();
                  _isDisabled_31 = (_disabled_33).booleanValue();
                }
                if (_isDisabled_31) {
                  _builder.append("//");
                }
                DataObjectInstanceInfoType _instanceInfo_18 = call.getInstanceInfo();
                String _variableName_19 = _instanceInfo_18.getVariableName();
                _builder.append(_variableName_19, "");
                _builder.append(".setAutoCommit(false);");
                _builder.newLineIfNotEmpty();
              }
            }
            {
              boolean _doGenQuery_1 = false;
              FullstatementType _fullStatement_7 = call.getFullStatement();
              boolean _tripleNotEquals_17 = (_fullStatement_7 != null);
              if (!_tripleNotEquals_17) {
                _doGenQuery_1 = false;
              } else {
                FullstatementType _fullStatement_8 = call.getFullStatement();
                String _alias_2 = _fullStatement_8.getAlias();
                boolean _tripleNotEquals_18 = (_alias_2 != null);
                _doGenQuery_1 = _tripleNotEquals_18;
              }
              if (_doGenQuery_1) {
                {
                  boolean _isDisabled_34 = false;
                  Boolean _disabled_35 = call.isDisabled();
                  boolean _tripleNotEquals_19 = (_disabled_35 != null);
                  if (!_tripleNotEquals_19) {
                    _isDisabled_34 = false;
                  } else {
                    Boolean _disabled_36 = call.isDisabled();
                    _isDisabled_34 = (_disabled_36).booleanValue();
                  }
                  if (_isDisabled_34) {
                    _builder.append("//");
                  }
                  DataObjectInstanceInfoType _instanceInfo_19 = call.getInstanceInfo();
                  String _variableName_20 = _instanceInfo_19.getVariableName();
                  _builder.append(_variableName_20, "");
                  _builder.append(".setFullQuery(");
                  DataObjectInstanceInfoType _instanceInfo_20 = call.getInstanceInfo();
                  ClassInfoType _classInfo_2 = _instanceInfo_20.getClassInfo();
                  String _classPackageName_1 = _classInfo_2.getClassPackageName();
                  _builder.append(_classPackageName_1, "");
                  _builder.append(".");
                  DataObjectInstanceInfoType _instanceInfo_21 = call.getInstanceInfo();
                  ClassInfoType _classInfo_3 = _instanceInfo_21.getClassInfo();
                  String _className_1 = _classInfo_3.getClassName();
                  _builder.append(_className_1, "");
                  _builder.append(".FULLQUERY.");
                  FullstatementType _fullStatement_9 = call.getFullStatement();
                  String _alias_3 = _fullStatement_9.getAlias();
                  // The alias is upper-cased to form the FULLQUERY member name, as in the
                  // immediate branch, so alias selectAll gives FULLQUERY.SELECTALL here.
                  String _upperCase_1 = _alias_3.toUpperCase();
                  _builder.append(_upperCase_1, "");
                  _builder.append(");");
                  _builder.newLineIfNotEmpty();
                  {
                    boolean _isDisabled_37 = false;
                    Boolean _disabled_38 = call.isDisabled();
                    boolean _tripleNotEquals_20 = (_disabled_38 != null);
                    if (!_tripleNotEquals_20) {
                      _isDisabled_37 = false;
                    } else {
                      Boolean _disabled_39 = call.isDisabled();
                      _isDisabled_37 = (_disabled_39).booleanValue();
                    }
                    if (_isDisabled_37) {
                      _builder.append("//");
                    }
                    FullstatementType _fullStatement_10 = call.getFullStatement();
                    SqlType _sqlType_4 = _fullStatement_10.getSqlType();
                    boolean _equals_8 = Objects.equal(_sqlType_4, SqlType.SELECT);
                    if (_equals_8) {
                      InstanceInfoType _outDtoInstanceInfo_5 = call.getOutDtoInstanceInfo();
                      String _variableName_21 = _outDtoInstanceInfo_5.getVariableName();
                      _builder.append(_variableName_21, "");
                      _builder.append(" = ");
                      DataObjectInstanceInfoType _instanceInfo_22 = call.getInstanceInfo();
                      String _variableName_22 = _instanceInfo_22.getVariableName();
                      _builder.append(_variableName_22, "");
                      _builder.append(".get();");
                      _builder.newLineIfNotEmpty();
                    } else {
                      FullstatementType _fullStatement_11 = call.getFullStatement();
                      SqlType _sqlType_5 = _fullStatement_11.getSqlType();
                      boolean _equals_9 = Objects.equal(_sqlType_5, SqlType.UPDATE);
                      if (_equals_9) {
                        InstanceInfoType _resultCntInstanceInfo_6 = call.getResultCntInstanceInfo();
                        boolean _tripleNotEquals_21 = (_resultCntInstanceInfo_6 != null);
                        if (_tripleNotEquals_21) {
                          boolean _isDisabled_40 = false;
                          Boolean _disabled_41 = call.isDisabled();
                          boolean _tripleNotEquals_22 = (_disabled_41 != null);
                          if (!_tripleNotEquals_22) {
                            _isDisabled_40 = false;
                          } else {
                            Boolean _disabled_42 = call.isDisabled();
                            _isDisabled_40 = (_disabled_42).booleanValue();
                          }
                          if (_isDisabled_40) {
                            _builder.append("//");
                          }
                          DataObjectInstanceInfoType _instanceInfo_23 = call.getInstanceInfo();
                          String _variableName_23 = _instanceInfo_23.getVariableName();
                          _builder.append(_variableName_23, "");
                          _builder.append(".update(");
                          InstanceInfoType _outDtoInstanceInfo_6 = call.getOutDtoInstanceInfo();
                          String _variableName_24 = _outDtoInstanceInfo_6.getVariableName();
                          _builder.append(_variableName_24, "");
                          // Unlike the immediate branch, update and add get only the DTO, with no
                          // second argument.
                          _builder.append(");");
                          _builder.newLineIfNotEmpty();
                        } else {
                          {
                            boolean _isDisabled_43 = false;
                            Boolean _disabled_44 = call.isDisabled();
                            boolean _tripleNotEquals_23 = (_disabled_44 != null);
                            if (!_tripleNotEquals_23) {
                              _isDisabled_43 = false;
                            } else {
                              Boolean _disabled_45 = call.isDisabled();
                              _isDisabled_43 = (_disabled_45).booleanValue();
                            }
                            if (_isDisabled_43) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_24 = call.getInstanceInfo();
                            String _variableName_25 = _instanceInfo_24.getVariableName();
                            _builder.append(_variableName_25, "");
                            _builder.append(".update(");
                            InstanceInfoType _outDtoInstanceInfo_7 = call.getOutDtoInstanceInfo();
                            String _variableName_26 = _outDtoInstanceInfo_7.getVariableName();
                            _builder.append(_variableName_26, "");
                            _builder.append(");");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      } else {
                        FullstatementType _fullStatement_12 = call.getFullStatement();
                        SqlType _sqlType_6 = _fullStatement_12.getSqlType();
                        boolean _equals_10 = Objects.equal(_sqlType_6, SqlType.INSERT);
                        if (_equals_10) {
                          InstanceInfoType _resultCntInstanceInfo_7 = call.getResultCntInstanceInfo();
                          boolean _tripleNotEquals_24 = (_resultCntInstanceInfo_7 != null);
                          if (_tripleNotEquals_24) {
                            boolean _isDisabled_46 = false;
                            Boolean _disabled_47 = call.isDisabled();
                            boolean _tripleNotEquals_25 = (_disabled_47 != null);
                            if (!_tripleNotEquals_25) {
                              _isDisabled_46 = false;
                            } else {
                              Boolean _disabled_48 = call.isDisabled();
                              _isDisabled_46 = (_disabled_48).booleanValue();
                            }
                            if (_isDisabled_46) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_25 = call.getInstanceInfo();
                            String _variableName_27 = _instanceInfo_25.getVariableName();
                            _builder.append(_variableName_27, "");
                            _builder.append(".add(");
                            InstanceInfoType _outDtoInstanceInfo_8 = call.getOutDtoInstanceInfo();
                            String _variableName_28 = _outDtoInstanceInfo_8.getVariableName();
                            _builder.append(_variableName_28, "");
                            _builder.append(");");
                            _builder.newLineIfNotEmpty();
                          } else {
                            {
                              boolean _isDisabled_49 = false;
                              Boolean _disabled_50 = call.isDisabled();
                              boolean _tripleNotEquals_26 = (_disabled_50 != null);
                              if (!_tripleNotEquals_26) {
                                _isDisabled_49 = false;
                              } else {
                                Boolean _disabled_51 = call.isDisabled();
                                _isDisabled_49 = (_disabled_51).booleanValue();
                              }
                              if (_isDisabled_49) {
                                _builder.append("//");
                              }
                              DataObjectInstanceInfoType _instanceInfo_26 = call.getInstanceInfo();
                              String _variableName_29 = _instanceInfo_26.getVariableName();
                              _builder.append(_variableName_29, "");
                              _builder.append(".add(");
                              InstanceInfoType _outDtoInstanceInfo_9 = call.getOutDtoInstanceInfo();
                              String _variableName_30 = _outDtoInstanceInfo_9.getVariableName();
                              _builder.append(_variableName_30, "");
                              _builder.append(");");
                              _builder.newLineIfNotEmpty();
                            }
                          }
                        } else {
                          FullstatementType _fullStatement_13 = call.getFullStatement();
                          SqlType _sqlType_7 = _fullStatement_13.getSqlType();
                          boolean _equals_11 = Objects.equal(_sqlType_7, SqlType.DELETE);
                          if (_equals_11) {
                            InstanceInfoType _resultCntInstanceInfo_8 = call.getResultCntInstanceInfo();
                            boolean _tripleNotEquals_27 = (_resultCntInstanceInfo_8 != null);
                            if (_tripleNotEquals_27) {
                              boolean _isDisabled_52 = false;
                              Boolean _disabled_53 = call.isDisabled();
                              boolean _tripleNotEquals_28 = (_disabled_53 != null);
                              if (!_tripleNotEquals_28) {
                                _isDisabled_52 = false;
                              } else {
                                Boolean _disabled_54 = call.isDisabled();
                                _isDisabled_52 = (_disabled_54).booleanValue();
                              }
                              if (_isDisabled_52) {
                                _builder.append("//");
                              }
                              DataObjectInstanceInfoType _instanceInfo_27 = call.getInstanceInfo();
                              String _variableName_31 = _instanceInfo_27.getVariableName();
                              _builder.append(_variableName_31, "");
                              // DELETE passes false here where the immediate branch passes true.
                              _builder.append(".remove(false);");
                              _builder.newLineIfNotEmpty();
                            } else {
                              {
                                boolean _isDisabled_55 = false;
                                Boolean _disabled_56 = call.isDisabled();
                                boolean _tripleNotEquals_29 = (_disabled_56 != null);
                                if (!_tripleNotEquals_29) {
                                  _isDisabled_55 = false;
                                } else {
                                  Boolean _disabled_57 = call.isDisabled();
                                  _isDisabled_55 = (_disabled_57).booleanValue();
                                }
                                if (_isDisabled_55) {
                                  _builder.append("//");
                                }
                                DataObjectInstanceInfoType _instanceInfo_28 = call.getInstanceInfo();
                                String _variableName_32 = _instanceInfo_28.getVariableName();
                                _builder.append(_variableName_32, "");
                                _builder.append(".remove(false);");
                                _builder.newLineIfNotEmpty();
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Virtual node body: an optional javadoc from its comments, then VIRTUAL_CODE_BLOCK markers
   * around a braced block. The block holds either the node's code (when fullGen is set) or a
   * //${vm,nodeId,methodKey}$ placeholder. A disabled node gets // on both braces; with fullGen
   * the code lines themselves are not commented.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final VirtualModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    // The marker lines of virtual blocks start with a single space.
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[BEGIN_VIRTUAL_CODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and = false;
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("//");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      // The indentation is written only when the node has code, whether or not that code itself is
      // written.
      String _code = m.getCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        _builder.append("        ");
      }
    }
    {
      // With fullGen the stored code is appended with an eight-space indentation for its following
      // lines; otherwise only the placeholder line appears.
      if (this.fullGen) {
        String _code_1 = m.getCode();
        _builder.append(_code_1, "        ");
      } else {
        _builder.append("//${vm,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "        ");
        _builder.append(",");
        _builder.append(flowKey, "        ");
        _builder.append("}$");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and_1 = false;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (!_tripleNotEquals_1) {
        _and_1 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _and_1 = (_isDisabled_3).booleanValue();
      }
      if (_and_1) {
        _builder.append("//");
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[END_VIRTUAL_CODE_BLOCK, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Deferred node body: an optional javadoc, DEFERRED_CODE_BLOCK markers, and a braced block
   * holding one ServiceManager deferred call chosen by the selection text. The service name is
   * quoted, while input and sync-store text are inserted as Java expressions. A disabled node gets
   * // on the braces and on the call line.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final DeferredModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[BEGIN_DEFERRED_CODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    {
      boolean _and = false;
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("//");
      }
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    {
      // Selection one gives deferred("svc",input,syncStore); two gives deferred_a("svc",input);
      // any other value, null included, gives deferred("svc",input) without the sync store.
      String _selection = m.getSelection();
      boolean _equals = Objects.equal(_selection, "one");
      if (_equals) {
        _builder.append("\t    ");
        {
          boolean _and_1 = false;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (!_tripleNotEquals_1) {
            _and_1 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _and_1 = (_isDisabled_3).booleanValue();
          }
          if (_and_1) {
            _builder.append("//");
          }
        }
        _builder.append(" ServiceManager.deferred(\"");
        String _serviceName = m.getServiceName();
        _builder.append(_serviceName, "\t    ");
        _builder.append("\",");
        String _input = m.getInput();
        _builder.append(_input, "\t    ");
        _builder.append(",");
        String _syncStore = m.getSyncStore();
        _builder.append(_syncStore, "\t    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        String _selection_1 = m.getSelection();
        boolean _equals_1 = Objects.equal(_selection_1, "two");
        if (_equals_1) {
          _builder.append("\t    ");
          {
            boolean _and_2 = false;
            Boolean _isDisabled_4 = m.isDisabled();
            boolean _tripleNotEquals_2 = (_isDisabled_4 != null);
            if (!_tripleNotEquals_2) {
              _and_2 = false;
            } else {
              Boolean _isDisabled_5 = m.isDisabled();
              _and_2 = (_isDisabled_5).booleanValue();
            }
            if (_and_2) {
              _builder.append("//");
            }
          }
          _builder.append(" ServiceManager.deferred_a(\"");
          String _serviceName_1 = m.getServiceName();
          _builder.append(_serviceName_1, "\t    ");
          _builder.append("\",");
          String _input_1 = m.getInput();
          _builder.append(_input_1, "\t    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("\t    ");
          {
            boolean _and_3 = false;
            Boolean _isDisabled_6 = m.isDisabled();
            boolean _tripleNotEquals_3 = (_isDisabled_6 != null);
            if (!_tripleNotEquals_3) {
              _and_3 = false;
            } else {
              Boolean _isDisabled_7 = m.isDisabled();
              _and_3 = (_isDisabled_7).booleanValue();
            }
            if (_and_3) {
              _builder.append("//");
            }
          }
          _builder.append(" ServiceManager.deferred(\"");
          String _serviceName_2 = m.getServiceName();
          _builder.append(_serviceName_2, "\t    ");
          _builder.append("\",");
          String _input_2 = m.getInput();
          _builder.append(_input_2, "\t    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("  ");
    _builder.newLine();
    _builder.append(" ");
    _builder.newLine();
    _builder.append(" ");
    {
      boolean _and_4 = false;
      Boolean _isDisabled_8 = m.isDisabled();
      boolean _tripleNotEquals_4 = (_isDisabled_8 != null);
      if (!_tripleNotEquals_4) {
        _and_4 = false;
      } else {
        Boolean _isDisabled_9 = m.isDisabled();
        _and_4 = (_isDisabled_9).booleanValue();
      }
      if (_and_4) {
        _builder.append("//");
      }
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("//");
    _builder.append("[END_DEFERRED_CODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Loop node body: an optional javadoc, a preprocessing frame, the node's next entries indented
   * by four spaces, and a postprocessing frame. This method writes no loop statement itself; the
   * pre- and post-processing text, or its loop_pre and loop_post placeholders, surrounds the
   * rendered successors.
   */
  private CharSequence _genFlowModuleInnerCoding(final String flowKey, final LoopModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasComments = false;
      String _comments = m.getComments();
      boolean _commentsNotNull = (_comments != null);
      if (!_commentsNotNull) {
        _hasComments = false;
      } else {
        String _comments_1 = m.getComments();
        boolean _isEmpty = _comments_1.isEmpty();
        _hasComments = (!_isEmpty);
      }
      if (_hasComments) {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append("//");
    _builder.append("[BEGIN_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _preProcessing = m.getPreProcessing();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_preProcessing);
      // Empty or missing preprocessing text leaves an empty line between the markers.
      if (_isNullOrEmpty) {
        _builder.newLine();
      } else {
        {
          boolean _and = false;
          Boolean _isDisabled = m.isDisabled();
          boolean _tripleNotEquals = (_isDisabled != null);
          if (!_tripleNotEquals) {
            _and = false;
          } else {
            Boolean _isDisabled_1 = m.isDisabled();
            _and = (_isDisabled_1).booleanValue();
          }
          if (_and) {
            _builder.append("/* ");
          }
        }
        {
          // With fullGen the preprocessing text itself is written; otherwise a loop_pre
          // placeholder carries the node id and method key.
          if (this.fullGen) {
            String _preProcessing_1 = m.getPreProcessing();
            _builder.append(_preProcessing_1, "");
          } else {
            _builder.append("//${loop_pre,");
            String _nodeId_1 = m.getNodeId();
            String _nodeId_2 = this.getNodeId(_nodeId_1);
            _builder.append(_nodeId_2, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        {
          boolean _and_1 = false;
          Boolean _isDisabled_2 = m.isDisabled();
          boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
          if (!_tripleNotEquals_1) {
            _and_1 = false;
          } else {
            Boolean _isDisabled_3 = m.isDisabled();
            _and_1 = (_isDisabled_3).booleanValue();
          }
          if (_and_1) {
            _builder.append(" */");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//");
    _builder.append("[END_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    NextEntryType _nextEntries = m.getNextEntries();
    // The successors sit between the two processing frames, rendered by genFlow with the usual
    // recursion.
    CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
    _builder.append(_genFlow, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("//");
    _builder.append("[BEGIN_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      String _postProcessing = m.getPostProcessing();
      boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_postProcessing);
      if (_isNullOrEmpty_1) {
        _builder.newLine();
      } else {
        {
          boolean _and_2 = false;
          Boolean _isDisabled_4 = m.isDisabled();
          boolean _tripleNotEquals_2 = (_isDisabled_4 != null);
          if (!_tripleNotEquals_2) {
            _and_2 = false;
          } else {
            Boolean _isDisabled_5 = m.isDisabled();
            _and_2 = (_isDisabled_5).booleanValue();
          }
          if (_and_2) {
            _builder.append("/* ");
          }
        }
        {
          if (this.fullGen) {
            String _postProcessing_1 = m.getPostProcessing();
            _builder.append(_postProcessing_1, "");
          } else {
            _builder.append("//${loop_post,");
            String _nodeId_5 = m.getNodeId();
            String _nodeId_6 = this.getNodeId(_nodeId_5);
            _builder.append(_nodeId_6, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        {
          boolean _and_3 = false;
          Boolean _isDisabled_6 = m.isDisabled();
          boolean _tripleNotEquals_3 = (_isDisabled_6 != null);
          if (!_tripleNotEquals_3) {
            _and_3 = false;
          } else {
            Boolean _isDisabled_7 = m.isDisabled();
            _and_3 = (_isDisabled_7).booleanValue();
          }
          if (_and_3) {
            _builder.append(" */");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//");
    _builder.append("[END_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_7 = m.getNodeId();
    _builder.append(_nodeId_7, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  private CharSequence genServiceCallParameterImpl(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genServiceCallParameterInner = this.genServiceCallParameterInner(flowKey, m);
    _builder.append(_genServiceCallParameterInner, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes a service call's code. A disabled call is wrapped in one block comment from the first
   * line to the last. Rendezvous calls also get before-code and after-code frames with their
   * placeholders. The parameter and call section comes from genServiceCallParameterInner, indented
   * by a tab.
   */
  private CharSequence genServiceCall(final String flowKey, final ServiceCallType m) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      Boolean _isDisabled = m.isDisabled();
      boolean _tripleNotEquals = (_isDisabled != null);
      if (!_tripleNotEquals) {
        _and = false;
      } else {
        Boolean _isDisabled_1 = m.isDisabled();
        _and = (_isDisabled_1).booleanValue();
      }
      if (_and) {
        _builder.append("/* ");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter = m.getServiceParameter();
      CallPolicyType _callPolicy = _serviceParameter.getCallPolicy();
      // Only rendezvous calls open a before-code frame; the before-code placeholder is written
      // when the call has before-code text.
      boolean _equals = Objects.equal(_callPolicy, CallPolicyType.RENDEZVOUS);
      if (_equals) {
        _builder.append("//");
        _builder.append("[BEGIN_BEFORE_CODE, ");
        String _nodeId = m.getNodeId();
        _builder.append(_nodeId, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        String _beforeCode = m.getBeforeCode();
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_beforeCode);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          _builder.append("//${beforeCode,");
          String _nodeId_1 = m.getNodeId();
          String _nodeId_2 = this.getNodeId(_nodeId_1);
          _builder.append(_nodeId_2, "");
          _builder.append(",");
          _builder.append(flowKey, "");
          _builder.append("}$");
          _builder.newLineIfNotEmpty();
        }
        _builder.newLine();
      }
    }
    _builder.append("//");
    _builder.append("[END_BEFORE_CODE, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // Declarations, assign frames and the call line, indented by one tab.
    CharSequence _genServiceCallParameterImpl = this.genServiceCallParameterImpl(flowKey, m);
    _builder.append(_genServiceCallParameterImpl, "\t");
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_1 = m.getServiceParameter();
      CallPolicyType _callPolicy_1 = _serviceParameter_1.getCallPolicy();
      boolean _equals_1 = Objects.equal(_callPolicy_1, CallPolicyType.RENDEZVOUS);
      if (_equals_1) {
        _builder.append("//");
        _builder.append("[BEGIN_AFTER_CODE, ");
        String _nodeId_4 = m.getNodeId();
        _builder.append(_nodeId_4, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        {
          String _afterCode = m.getAfterCode();
          boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_afterCode);
          boolean _not_1 = (!_isNullOrEmpty_1);
          if (_not_1) {
            _builder.append("//${afterCode,");
            String _nodeId_5 = m.getNodeId();
            String _nodeId_6 = this.getNodeId(_nodeId_5);
            _builder.append(_nodeId_6, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
            _builder.newLineIfNotEmpty();
          } else {
            _builder.newLine();
          }
        }
        _builder.append("//");
        _builder.append("[END_AFTER_CODE, ");
        String _nodeId_7 = m.getNodeId();
        _builder.append(_nodeId_7, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _and_1 = false;
      Boolean _isDisabled_2 = m.isDisabled();
      boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
      if (!_tripleNotEquals_1) {
        _and_1 = false;
      } else {
        Boolean _isDisabled_3 = m.isDisabled();
        _and_1 = (_isDisabled_3).booleanValue();
      }
      if (_and_1) {
        // Closes the block comment opened at the top for a disabled call.
        _builder.append(" */");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  /**
   * Builds the service-call section of the generated source, covering the
   * pre- and post-assign blocks and the call form chosen by the call and
   * transaction policies.
   */
  private CharSequence genServiceCallParameterInner(final String flowKey, final ServiceCallType serviceCall) {
    // Every policy except rendezvous first declares service_in with the input DTO, then the
    // pre-assign frame follows. The call text depends on the call policy and, for SYNC,
    // RETURN_CALL and FORWARD, also on the transaction policy, which adds TransactionType.SPLIT or
    // TransactionType.JOIN as the last argument; any other transaction policy adds none. A
    // post-assign frame follows the call.
    StringConcatenation _builder = new StringConcatenation();
    {
      ServiceParameterType _serviceParameter = serviceCall.getServiceParameter();
      CallPolicyType _callPolicy = _serviceParameter.getCallPolicy();
      // Non-rendezvous calls declare the input, for example app.dto.OrderIn service_in = new
      // app.dto.OrderIn();, which the pre-assign code and the call then use.
      boolean _equals = Objects.equal(_callPolicy, CallPolicyType.RENDEZVOUS);
      boolean _not = (!_equals);
      if (_not) {
        {
          Boolean _isDisabled = serviceCall.isDisabled();
          ServiceParameterType _serviceParameter_1 = serviceCall.getServiceParameter();
          ClassInfoType _inputDto = _serviceParameter_1.getInputDto();
          // isDisabled returns a Boolean; a null flag counts as enabled, here and in every later
          // call branch.
          CharSequence _defineInOutVariable = this.defineInOutVariable(Boolean.TRUE.equals(_isDisabled), _inputDto, "service_in");
          _builder.append(_defineInOutVariable, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.newLine();
    _builder.append("//[BEGIN_PRE_ASSIGN_BLOCK, ");
    String _nodeId = serviceCall.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_2 = serviceCall.getServiceParameter();
      AssignType _in = _serviceParameter_2.getIn();
      // A pre_assign placeholder is written only when the call has an input mapping; the frame is
      // written regardless.
      boolean _tripleNotEquals = (_in != null);
      if (_tripleNotEquals) {
        CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, serviceCall, "pre_");
        _builder.append(_genAssignTypeImpl, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_PRE_ASSIGN_BLOCK, ");
    String _nodeId_1 = serviceCall.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      ServiceParameterType _serviceParameter_3 = serviceCall.getServiceParameter();
      CallPolicyType _callPolicy_1 = _serviceParameter_3.getCallPolicy();
      // SYNC declares service_out with the output DTO and casts the call result to it.
      boolean _equals_1 = Objects.equal(_callPolicy_1, CallPolicyType.SYNC);
      if (_equals_1) {
        {
          Boolean _isDisabled_1 = serviceCall.isDisabled();
          ServiceParameterType _serviceParameter_4 = serviceCall.getServiceParameter();
          ClassInfoType _outDto = _serviceParameter_4.getOutDto();
          CharSequence _defineInOutVariable_1 = this.defineInOutVariable(Boolean.TRUE.equals(_isDisabled_1), _outDto, "service_out");
          _builder.append(_defineInOutVariable_1, "");
          _builder.newLineIfNotEmpty();
          {
            ServiceParameterType _serviceParameter_5 = serviceCall.getServiceParameter();
            TxPolicyType _txPolicy = _serviceParameter_5.getTxPolicy();
            boolean _equals_2 = Objects.equal(_txPolicy, TxPolicyType.SPLIT);
            // SYNC with SPLIT gives service_out =
            // (app.dto.OrderOut)ServiceManager.call("orderSvc", service_in,
            // TransactionType.SPLIT);.
            if (_equals_2) {
              Boolean _isDisabled_2 = serviceCall.isDisabled();
              ServiceParameterType _serviceParameter_6 = serviceCall.getServiceParameter();
              ClassInfoType _outDto_1 = _serviceParameter_6.getOutDto();
              String _classPackageName = _outDto_1.getClassPackageName();
              String _plus = ("service_out = (" + _classPackageName);
              String _plus_1 = (_plus + ".");
              ServiceParameterType _serviceParameter_7 = serviceCall.getServiceParameter();
              ClassInfoType _outDto_2 = _serviceParameter_7.getOutDto();
              String _className = _outDto_2.getClassName();
              String _plus_2 = (_plus_1 + _className);
              String _plus_3 = (_plus_2 + ")");
              String _plus_4 = (_plus_3 + "ServiceManager.call(");
              String _plus_5 = (_plus_4 + "\"");
              ServiceParameterType _serviceParameter_8 = serviceCall.getServiceParameter();
              String _serviceName = _serviceParameter_8.getServiceName();
              String _plus_6 = (_plus_5 + _serviceName);
              String _plus_7 = (_plus_6 + "\"");
              String _plus_8 = (_plus_7 + ", service_in, ");
              String _plus_9 = (_plus_8 + "TransactionType.SPLIT);");
              CharSequence _appendCommentIf = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_2), _plus_9);
              _builder.append(_appendCommentIf, "");
              _builder.append("\t\t\t\t");
              _builder.newLineIfNotEmpty();
            } else {
              {
                ServiceParameterType _serviceParameter_9 = serviceCall.getServiceParameter();
                TxPolicyType _txPolicy_1 = _serviceParameter_9.getTxPolicy();
                boolean _equals_3 = Objects.equal(_txPolicy_1, TxPolicyType.JOIN);
                if (_equals_3) {
                  Boolean _isDisabled_3 = serviceCall.isDisabled();
                  ServiceParameterType _serviceParameter_10 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_3 = _serviceParameter_10.getOutDto();
                  String _classPackageName_1 = _outDto_3.getClassPackageName();
                  String _plus_10 = ("service_out = (" + _classPackageName_1);
                  String _plus_11 = (_plus_10 + ".");
                  ServiceParameterType _serviceParameter_11 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_4 = _serviceParameter_11.getOutDto();
                  String _className_1 = _outDto_4.getClassName();
                  String _plus_12 = (_plus_11 + _className_1);
                  String _plus_13 = (_plus_12 + ")");
                  String _plus_14 = (_plus_13 + "ServiceManager.call(");
                  String _plus_15 = (_plus_14 + "\"");
                  ServiceParameterType _serviceParameter_12 = serviceCall.getServiceParameter();
                  String _serviceName_1 = _serviceParameter_12.getServiceName();
                  String _plus_16 = (_plus_15 + _serviceName_1);
                  String _plus_17 = (_plus_16 + "\"");
                  String _plus_18 = (_plus_17 + ", service_in, ");
                  String _plus_19 = (_plus_18 + "TransactionType.JOIN);");
                  CharSequence _appendCommentIf_1 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_3), _plus_19);
                  _builder.append(_appendCommentIf_1, "");
                  _builder.newLineIfNotEmpty();
                } else {
                  // A transaction policy other than SPLIT and JOIN, including null, calls without
                  // a transaction argument.
                  Boolean _isDisabled_4 = serviceCall.isDisabled();
                  ServiceParameterType _serviceParameter_13 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_5 = _serviceParameter_13.getOutDto();
                  String _classPackageName_2 = _outDto_5.getClassPackageName();
                  String _plus_20 = ("service_out = (" + _classPackageName_2);
                  String _plus_21 = (_plus_20 + ".");
                  ServiceParameterType _serviceParameter_14 = serviceCall.getServiceParameter();
                  ClassInfoType _outDto_6 = _serviceParameter_14.getOutDto();
                  String _className_2 = _outDto_6.getClassName();
                  String _plus_22 = (_plus_21 + _className_2);
                  String _plus_23 = (_plus_22 + ")");
                  String _plus_24 = (_plus_23 + "ServiceManager.call(");
                  String _plus_25 = (_plus_24 + "\"");
                  ServiceParameterType _serviceParameter_15 = serviceCall.getServiceParameter();
                  String _serviceName_2 = _serviceParameter_15.getServiceName();
                  String _plus_26 = (_plus_25 + _serviceName_2);
                  String _plus_27 = (_plus_26 + "\"");
                  String _plus_28 = (_plus_27 + ", service_in);");
                  CharSequence _appendCommentIf_2 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_4), _plus_28);
                  _builder.append(_appendCommentIf_2, "");
                  _builder.append("\t\t\t\t\t\t\t");
                  _builder.newLineIfNotEmpty();
                }
              }
            }
          }
        }
      } else {
        {
          ServiceParameterType _serviceParameter_16 = serviceCall.getServiceParameter();
          CallPolicyType _callPolicy_2 = _serviceParameter_16.getCallPolicy();
          boolean _equals_4 = Objects.equal(_callPolicy_2, CallPolicyType.ASYNC_REPLY);
          // ASYNC_REPLY stores the call's handle in the node's wait variable. Both transaction
          // branches write the same acall line, without a transaction argument.
          if (_equals_4) {
            {
              ServiceParameterType _serviceParameter_17 = serviceCall.getServiceParameter();
              TxPolicyType _txPolicy_2 = _serviceParameter_17.getTxPolicy();
              boolean _equals_5 = Objects.equal(_txPolicy_2, TxPolicyType.SPLIT);
              if (_equals_5) {
                Boolean _isDisabled_5 = serviceCall.isDisabled();
                // The wait variable's info is read without a null check, so an ASYNC_REPLY call
                // needs one.
                InstanceInfoType _waitVar = serviceCall.getWaitVar();
                String _variableName = _waitVar.getVariableName();
                String _plus_29 = (_variableName + " = ");
                String _plus_30 = (_plus_29 + "ServiceManager.acall(");
                String _plus_31 = (_plus_30 + "\"");
                ServiceParameterType _serviceParameter_18 = serviceCall.getServiceParameter();
                String _serviceName_3 = _serviceParameter_18.getServiceName();
                String _plus_32 = (_plus_31 + _serviceName_3);
                String _plus_33 = (_plus_32 + "\"");
                String _plus_34 = (_plus_33 + ", service_in);");
                CharSequence _appendCommentIf_3 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_5), _plus_34);
                _builder.append(_appendCommentIf_3, "");
                _builder.newLineIfNotEmpty();
              } else {
                Boolean _isDisabled_6 = serviceCall.isDisabled();
                InstanceInfoType _waitVar_1 = serviceCall.getWaitVar();
                String _variableName_1 = _waitVar_1.getVariableName();
                String _plus_35 = (_variableName_1 + " = ");
                String _plus_36 = (_plus_35 + "ServiceManager.acall(");
                String _plus_37 = (_plus_36 + "\"");
                ServiceParameterType _serviceParameter_19 = serviceCall.getServiceParameter();
                String _serviceName_4 = _serviceParameter_19.getServiceName();
                String _plus_38 = (_plus_37 + _serviceName_4);
                String _plus_39 = (_plus_38 + "\"");
                String _plus_40 = (_plus_39 + ", service_in);");
                CharSequence _appendCommentIf_4 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_6), _plus_40);
                _builder.append(_appendCommentIf_4, "");
                _builder.newLineIfNotEmpty();
              }
            }
          } else {
            {
              ServiceParameterType _serviceParameter_20 = serviceCall.getServiceParameter();
              CallPolicyType _callPolicy_3 = _serviceParameter_20.getCallPolicy();
              boolean _equals_6 = Objects.equal(_callPolicy_3, CallPolicyType.ASYNC_NOREPLY);
              // ASYNC_NOREPLY sends service_in and keeps no result:
              // ServiceManager.acall_noreply("orderSvc", service_in);.
              if (_equals_6) {
                Boolean _isDisabled_7 = serviceCall.isDisabled();
                ServiceParameterType _serviceParameter_21 = serviceCall.getServiceParameter();
                String _serviceName_5 = _serviceParameter_21.getServiceName();
                String _appendQuote = this.appendQuote(_serviceName_5);
                String _plus_41 = ("ServiceManager.acall_noreply(" + _appendQuote);
                String _plus_42 = (_plus_41 + ", service_in);");
                CharSequence _appendCommentIf_5 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_7), _plus_42);
                _builder.append(_appendCommentIf_5, "");
                _builder.newLineIfNotEmpty();
              } else {
                {
                  ServiceParameterType _serviceParameter_22 = serviceCall.getServiceParameter();
                  CallPolicyType _callPolicy_4 = _serviceParameter_22.getCallPolicy();
                  boolean _equals_7 = Objects.equal(_callPolicy_4, CallPolicyType.RETURN_CALL);
                  // RETURN_CALL passes the next method's name and the timeout, for example
                  // ServiceManager.rcall("orderSvc", service_in, "onReply", 3000,
                  // TransactionType.JOIN);. appendQuote writes an empty string for a null name.
                  if (_equals_7) {
                    {
                      ServiceParameterType _serviceParameter_23 = serviceCall.getServiceParameter();
                      TxPolicyType _txPolicy_3 = _serviceParameter_23.getTxPolicy();
                      boolean _equals_8 = Objects.equal(_txPolicy_3, TxPolicyType.SPLIT);
                      if (_equals_8) {
                        Boolean _isDisabled_8 = serviceCall.isDisabled();
                        ServiceParameterType _serviceParameter_24 = serviceCall.getServiceParameter();
                        String _serviceName_6 = _serviceParameter_24.getServiceName();
                        String _appendQuote_1 = this.appendQuote(_serviceName_6);
                        String _plus_43 = ("ServiceManager.rcall(" + _appendQuote_1);
                        String _plus_44 = (_plus_43 + ", service_in, ");
                        ServiceParameterType _serviceParameter_25 = serviceCall.getServiceParameter();
                        String _rCallNextMethodName = _serviceParameter_25.getRCallNextMethodName();
                        String _appendQuote_2 = this.appendQuote(_rCallNextMethodName);
                        String _plus_45 = (_plus_44 + _appendQuote_2);
                        String _plus_46 = (_plus_45 + ", ");
                        ServiceParameterType _serviceParameter_26 = serviceCall.getServiceParameter();
                        int _timeOut = _serviceParameter_26.getTimeOut();
                        String _plus_47 = (_plus_46 + Integer.valueOf(_timeOut));
                        String _plus_48 = (_plus_47 + ", TransactionType.SPLIT);");
                        CharSequence _appendCommentIf_6 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_8), _plus_48);
                        _builder.append(_appendCommentIf_6, "");
                        _builder.newLineIfNotEmpty();
                      } else {
                        {
                          ServiceParameterType _serviceParameter_27 = serviceCall.getServiceParameter();
                          TxPolicyType _txPolicy_4 = _serviceParameter_27.getTxPolicy();
                          boolean _equals_9 = Objects.equal(_txPolicy_4, TxPolicyType.JOIN);
                          if (_equals_9) {
                            Boolean _isDisabled_9 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_28 = serviceCall.getServiceParameter();
                            String _serviceName_7 = _serviceParameter_28.getServiceName();
                            String _appendQuote_3 = this.appendQuote(_serviceName_7);
                            String _plus_49 = ("ServiceManager.rcall(" + _appendQuote_3);
                            String _plus_50 = (_plus_49 + ", service_in, ");
                            ServiceParameterType _serviceParameter_29 = serviceCall.getServiceParameter();
                            String _rCallNextMethodName_1 = _serviceParameter_29.getRCallNextMethodName();
                            String _appendQuote_4 = this.appendQuote(_rCallNextMethodName_1);
                            String _plus_51 = (_plus_50 + _appendQuote_4);
                            String _plus_52 = (_plus_51 + ", ");
                            ServiceParameterType _serviceParameter_30 = serviceCall.getServiceParameter();
                            int _timeOut_1 = _serviceParameter_30.getTimeOut();
                            String _plus_53 = (_plus_52 + Integer.valueOf(_timeOut_1));
                            String _plus_54 = (_plus_53 + ", TransactionType.JOIN);");
                            CharSequence _appendCommentIf_7 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_9), _plus_54);
                            _builder.append(_appendCommentIf_7, "");
                            _builder.append("\t\t\t\t");
                            _builder.newLineIfNotEmpty();
                          } else {
                            Boolean _isDisabled_10 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_31 = serviceCall.getServiceParameter();
                            String _serviceName_8 = _serviceParameter_31.getServiceName();
                            String _appendQuote_5 = this.appendQuote(_serviceName_8);
                            String _plus_55 = ("ServiceManager.rcall(" + _appendQuote_5);
                            String _plus_56 = (_plus_55 + ", service_in, ");
                            ServiceParameterType _serviceParameter_32 = serviceCall.getServiceParameter();
                            String _rCallNextMethodName_2 = _serviceParameter_32.getRCallNextMethodName();
                            String _appendQuote_6 = this.appendQuote(_rCallNextMethodName_2);
                            String _plus_57 = (_plus_56 + _appendQuote_6);
                            String _plus_58 = (_plus_57 + ", ");
                            ServiceParameterType _serviceParameter_33 = serviceCall.getServiceParameter();
                            int _timeOut_2 = _serviceParameter_33.getTimeOut();
                            String _plus_59 = (_plus_58 + Integer.valueOf(_timeOut_2));
                            String _plus_60 = (_plus_59 + ");");
                            CharSequence _appendCommentIf_8 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_10), _plus_60);
                            _builder.append(_appendCommentIf_8, "");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      }
                    }
                  } else {
                    {
                      ServiceParameterType _serviceParameter_34 = serviceCall.getServiceParameter();
                      CallPolicyType _callPolicy_5 = _serviceParameter_34.getCallPolicy();
                      // FORWARD passes service_in on, chooses the transaction argument the same
                      // way as SYNC, and assigns no result.
                      boolean _equals_10 = Objects.equal(_callPolicy_5, CallPolicyType.FORWARD);
                      if (_equals_10) {
                        {
                          ServiceParameterType _serviceParameter_35 = serviceCall.getServiceParameter();
                          TxPolicyType _txPolicy_5 = _serviceParameter_35.getTxPolicy();
                          boolean _equals_11 = Objects.equal(_txPolicy_5, TxPolicyType.SPLIT);
                          if (_equals_11) {
                            Boolean _isDisabled_11 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_36 = serviceCall.getServiceParameter();
                            String _serviceName_9 = _serviceParameter_36.getServiceName();
                            String _plus_61 = ("ServiceManager.forward(\"" + _serviceName_9);
                            String _plus_62 = (_plus_61 + "\"");
                            String _plus_63 = (_plus_62 + ", service_in, TransactionType.SPLIT);");
                            CharSequence _appendCommentIf_9 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_11), _plus_63);
                            _builder.append(_appendCommentIf_9, "");
                            _builder.newLineIfNotEmpty();
                          } else {
                            {
                              ServiceParameterType _serviceParameter_37 = serviceCall.getServiceParameter();
                              TxPolicyType _txPolicy_6 = _serviceParameter_37.getTxPolicy();
                              boolean _equals_12 = Objects.equal(_txPolicy_6, TxPolicyType.JOIN);
                              if (_equals_12) {
                                Boolean _isDisabled_12 = serviceCall.isDisabled();
                                ServiceParameterType _serviceParameter_38 = serviceCall.getServiceParameter();
                                String _serviceName_10 = _serviceParameter_38.getServiceName();
                                String _plus_64 = ("ServiceManager.forward(\"" + _serviceName_10);
                                String _plus_65 = (_plus_64 + "\"");
                                String _plus_66 = (_plus_65 + ", service_in, TransactionType.JOIN);");
                                CharSequence _appendCommentIf_10 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_12), _plus_66);
                                _builder.append(_appendCommentIf_10, "");
                                _builder.newLineIfNotEmpty();
                              } else {
                                Boolean _isDisabled_13 = serviceCall.isDisabled();
                                ServiceParameterType _serviceParameter_39 = serviceCall.getServiceParameter();
                                String _serviceName_11 = _serviceParameter_39.getServiceName();
                                String _plus_67 = ("ServiceManager.forward(\"" + _serviceName_11);
                                String _plus_68 = (_plus_67 + "\"");
                                String _plus_69 = (_plus_68 + ", service_in);");
                                CharSequence _appendCommentIf_11 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_13), _plus_69);
                                _builder.append(_appendCommentIf_11, "");
                                _builder.newLineIfNotEmpty();
                              }
                            }
                          }
                        }
                      } else {
                        {
                          ServiceParameterType _serviceParameter_40 = serviceCall.getServiceParameter();
                          CallPolicyType _callPolicy_6 = _serviceParameter_40.getCallPolicy();
                          boolean _equals_13 = Objects.equal(_callPolicy_6, CallPolicyType.RENDEZVOUS);
                          // RENDEZVOUS passes the match key as a Java expression, unquoted, and
                          // does not pass service_in. A call policy matching none of these
                          // branches writes no call line.
                          if (_equals_13) {
                            Boolean _isDisabled_14 = serviceCall.isDisabled();
                            ServiceParameterType _serviceParameter_41 = serviceCall.getServiceParameter();
                            String _serviceName_12 = _serviceParameter_41.getServiceName();
                            String _plus_70 = ("ServiceManager.rendezvous(\"" + _serviceName_12);
                            String _plus_71 = (_plus_70 + "\"");
                            String _plus_72 = (_plus_71 + ", ");
                            ServiceParameterType _serviceParameter_42 = serviceCall.getServiceParameter();
                            String _rendezvouesMatchKey = _serviceParameter_42.getRendezvouesMatchKey();
                            String _plus_73 = (_plus_72 + _rendezvouesMatchKey);
                            String _plus_74 = (_plus_73 + ");");
                            CharSequence _appendCommentIf_12 = this.appendCommentIf(Boolean.TRUE.equals(_isDisabled_14), _plus_74);
                            _builder.append(_appendCommentIf_12, "");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    _builder.newLine();
    _builder.append("//[BEGIN_POST_ASSIGN_BLOCK, ");
    String _nodeId_2 = serviceCall.getNodeId();
    _builder.append(_nodeId_2, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    {
      ServiceParameterType _serviceParameter_43 = serviceCall.getServiceParameter();
      // A post_assign placeholder is written only when the call has an output mapping.
      AssignType _out = _serviceParameter_43.getOut();
      boolean _notEquals = (!Objects.equal(_out, null));
      if (_notEquals) {
        CharSequence _genAssignTypeImpl_1 = this.genAssignTypeImpl(flowKey, serviceCall, "post_");
        _builder.append(_genAssignTypeImpl_1, "");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_POST_ASSIGN_BLOCK, ");
    String _nodeId_3 = serviceCall.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  /**
   * Writes the declaration of service_in or service_out as pkg.Class name = new pkg.Class();,
   * commented out when requested. A null class gives an empty string, so no declaration.
   */
  private CharSequence defineInOutVariable(final boolean comment, final ClassInfoType cls, final CharSequence inout) {
    CharSequence _xifexpression = null;
    if ((cls == null)) {
      _xifexpression = "";
    } else {
      String _classPackageName = cls.getClassPackageName();
      String _plus = (_classPackageName + ".");
      String _className = cls.getClassName();
      String _plus_1 = (_plus + _className);
      String _plus_2 = (_plus_1 + " ");
      String _plus_3 = (_plus_2 + inout);
      String _plus_4 = (_plus_3 + " = new ");
      String _classPackageName_1 = cls.getClassPackageName();
      String _plus_5 = (_plus_4 + _classPackageName_1);
      String _plus_6 = (_plus_5 + ".");
      String _className_1 = cls.getClassName();
      String _plus_7 = (_plus_6 + _className_1);
      String _plus_8 = (_plus_7 + "();");
      _xifexpression = this.appendCommentIf(comment, _plus_8);
    }
    return _xifexpression;
  }
  
  /**
   * Prefixes the text with // when comment is true; with multi-line text only the first line would
   * be commented.
   */
  private CharSequence appendCommentIf(final boolean comment, final CharSequence s) {
    CharSequence _xifexpression = null;
    if (comment) {
      _xifexpression = ("//" + s);
    } else {
      _xifexpression = s;
    }
    return _xifexpression;
  }
  
  /**
   * Wraps text in double quotes without escaping. Null gives an empty string rather than a quoted
   * null.
   */
  private String appendQuote(final CharSequence str) {
    String _xblockexpression = null;
    {
      if ((str == null)) {
        return "";
      }
      _xblockexpression = ("\"" + str + "\"");
    }
    return _xblockexpression;
  }
  
  /**
   * Builds one call statement: an optional target, the instance variable (followed by .get() when
   * the instance is lazy), the method name and the argument list from genInMapping. A target
   * without a dot is assigned directly, so target result, instance orderBo, method calc and
   * argument x give result = orderBo.calc(x);. A dotted target such as dto.total becomes a setter
   * call, dto.setTotal(orderBo.calc(x));.
   */
  private String genBizMethodCall(final BizMethodCallType m) {
    String text = "";
    OutType _out = m.getOut();
    String out = this.genOutMapping(_out);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(out);
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      // indexOf <= 0 covers both no dot and a dot in first place; such targets are used as plain
      // variable names.
      int _indexOf = out.indexOf(".");
      boolean _lessEqualsThan = (_indexOf <= 0);
      if (_lessEqualsThan) {
        String _concat = text.concat(out);
        text = _concat;
        String _concat_1 = text.concat(" = ");
        text = _concat_1;
      }
    }
    InstanceInfoType _bizInstanceInfo = m.getBizInstanceInfo();
    // A lazy instance is reached through get(), matching the Lazy<...> type that genVariableType
    // gives lazy variables.
    boolean _isLazy = _bizInstanceInfo.isLazy();
    boolean _not_1 = (!_isLazy);
    if (_not_1) {
      InstanceInfoType _bizInstanceInfo_1 = m.getBizInstanceInfo();
      String _variableName = _bizInstanceInfo_1.getVariableName();
      String _concat_2 = text.concat(_variableName);
      text = _concat_2;
    } else {
      InstanceInfoType _bizInstanceInfo_2 = m.getBizInstanceInfo();
      String _variableName_1 = _bizInstanceInfo_2.getVariableName();
      String _concat_3 = text.concat(_variableName_1);
      String _concat_4 = _concat_3.concat(".get()");
      text = _concat_4;
    }
    String _concat_5 = text.concat(".");
    BizMethodType _method = m.getMethod();
    String _methodName = _method.getMethodName();
    String _concat_6 = _concat_5.concat(_methodName);
    text = _concat_6;
    String _concat_7 = text.concat("(");
    InType _in = m.getIn();
    BizMethodType _method_1 = m.getMethod();
    ArgumentsType _arguments = _method_1.getArguments();
    String _genInMapping = this.genInMapping(_in, _arguments);
    String _concat_8 = _concat_7.concat(_genInMapping);
    String _concat_9 = _concat_8.concat(")");
    text = _concat_9;
    boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(out);
    boolean _not_2 = (!_isNullOrEmpty_1);
    if (_not_2) {
      int _indexOf_1 = out.indexOf(".");
      boolean _greaterThan = (_indexOf_1 > 0);
      if (_greaterThan) {
        // The whole call becomes the argument of the setter built from the dotted target.
        String _genParsedMappingSetterName = this.genParsedMappingSetterName(out, text);
        return _genParsedMappingSetterName.concat(";");
      }
    }
    String _concat_10 = text.concat(";");
    text = _concat_10;
    return text;
  }
  
  /**
   * Writes the condition line for a node inside BEGIN_CONDITION_EXPRESSION and END markers, or
   * nothing at all when the node has no condition. The condition code is never written as Java:
   * the line is if(true) when the code is empty, and otherwise if(true) followed by a line comment
   * holding the //${inner<suffix>,nodeId,methodKey}$ placeholder. A non-empty comments text is
   * first written as a javadoc. Outside an xor chain only IF_BLOCK writes a line; the markers are
   * written in every case.
   */
  private CharSequence genFlowConditionExpression(final String suffix, final String flowKey, final CodingType m, final IfConditionType isIf, final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    {
      ConditionType _condition = m.getCondition();
      boolean _tripleNotEquals = (_condition != null);
      // A null condition skips the javadoc, the markers and the if line together.
      if (_tripleNotEquals) {
        {
          boolean _tripleNotEquals_1 = (m.getComments() != null);
          boolean _tripleEquals = (_tripleNotEquals_1 == true);
          if (_tripleEquals) {
            String _comments = m.getComments();
            boolean _isEmpty = _comments.isEmpty();
            boolean _not = (!_isEmpty);
            _tripleEquals = _not;
          }
          if (_tripleEquals) {
            _builder.append("/**");
            _builder.newLine();
            _builder.append(" ");
            _builder.append("* ");
            String _comments_1 = m.getComments();
            String _replaceAll = _comments_1.replaceAll("\n", "\n* ");
            _builder.append(_replaceAll, " ");
            _builder.newLineIfNotEmpty();
            _builder.append(" ");
            _builder.append("*/");
            _builder.newLine();
          }
        }
        {
          if (isXor) {
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId = m.getNodeId();
            _builder.append(_nodeId, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            {
              if ((isIf == IfConditionType.IF_BLOCK)) {
                _builder.append("    ");
                {
                  boolean _tripleNotEquals_2 = (m.isDisabled() != null);
                  boolean _tripleEquals_1 = (_tripleNotEquals_2 == true);
                  if (_tripleEquals_1) {
                    boolean _isDisabled = m.isDisabled();
                    _tripleEquals_1 = _isDisabled;
                  }
                  if (_tripleEquals_1) {
                    _builder.append("//");
                  }
                }
                _builder.append("if(");
                ConditionType _condition_1 = m.getCondition();
                String _code = _condition_1.getCode();
                boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
                if (_isNullOrEmpty) {
                  _builder.append("true");
                } else {
                  // With code present, node n.2, suffix _loop and key run(), the line reads
                  // if(true)//${inner_loop,n_2,run()}$), so the closing parenthesis lands inside
                  // the line comment. A disabled node gets // before if and before that
                  // parenthesis.
                  _builder.append("true)//${inner");
                  _builder.append(suffix, "    ");
                  _builder.append(",");
                  String _nodeId_1 = m.getNodeId();
                  String _nodeId_2 = this.getNodeId(_nodeId_1);
                  _builder.append(_nodeId_2, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                {
                  boolean _tripleNotEquals_3 = (m.isDisabled() != null);
                  boolean _tripleEquals_2 = (_tripleNotEquals_3 == true);
                  if (_tripleEquals_2) {
                    boolean _isDisabled_1 = m.isDisabled();
                    _tripleEquals_2 = _isDisabled_1;
                  }
                  if (_tripleEquals_2) {
                    _builder.append("//");
                  }
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              } else {
                boolean _equals = Objects.equal(isIf, IfConditionType.ELSE_IF);
                if (_equals) {
                  _builder.append("    ");
                  {
                    boolean _tripleNotEquals_4 = (m.isDisabled() != null);
                    boolean _tripleEquals_3 = (_tripleNotEquals_4 == true);
                    if (_tripleEquals_3) {
                      boolean _isDisabled_2 = m.isDisabled();
                      _tripleEquals_3 = _isDisabled_2;
                    }
                    if (_tripleEquals_3) {
                      _builder.append("//");
                    }
                  }
                  _builder.append("else if(");
                  ConditionType _condition_2 = m.getCondition();
                  String _code_1 = _condition_2.getCode();
                  boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_code_1);
                  if (_isNullOrEmpty_1) {
                    _builder.append("true");
                  } else {
                    _builder.append("true)//${inner");
                    _builder.append(suffix, "    ");
                    _builder.append(",");
                    String _nodeId_3 = m.getNodeId();
                    String _nodeId_4 = this.getNodeId(_nodeId_3);
                    _builder.append(_nodeId_4, "    ");
                    _builder.append(",");
                    _builder.append(flowKey, "    ");
                    _builder.append("}$");
                  }
                  {
                    boolean _tripleNotEquals_5 = (m.isDisabled() != null);
                    boolean _tripleEquals_4 = (_tripleNotEquals_5 == true);
                    if (_tripleEquals_4) {
                      boolean _isDisabled_3 = m.isDisabled();
                      _tripleEquals_4 = _isDisabled_3;
                    }
                    if (_tripleEquals_4) {
                      _builder.append("//");
                    }
                  }
                  _builder.append(")");
                  _builder.newLineIfNotEmpty();
                } else {
                  // In ELSE_BLOCK position, an inner module flagged ifElseWhenLast keeps a full
                  // else if( line even in last place. Every other node, and an inner module with
                  // the flag null or false, gets a plain else.
                  if ((m instanceof InnerModuleType)) {
                    {
                      boolean _tripleEquals_5 = (((InnerModuleType)m).isIfElseWhenLast() == null);
                      if (_tripleEquals_5) {
                        _tripleEquals_5 = true;
                      } else {
                        boolean _isIfElseWhenLast = ((InnerModuleType)m).isIfElseWhenLast();
                        boolean _not_1 = (!_isIfElseWhenLast);
                        _tripleEquals_5 = _not_1;
                      }
                      if (_tripleEquals_5) {
                        _builder.append("    ");
                        {
                          boolean _tripleNotEquals_6 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_6 = (_tripleNotEquals_6 == true);
                          if (_tripleEquals_6) {
                            boolean _isDisabled_4 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_6 = _isDisabled_4;
                          }
                          if (_tripleEquals_6) {
                            _builder.append("//");
                          }
                        }
                        _builder.append("else");
                        _builder.newLineIfNotEmpty();
                      } else {
                        _builder.append("    ");
                        {
                          boolean _tripleNotEquals_7 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_7 = (_tripleNotEquals_7 == true);
                          if (_tripleEquals_7) {
                            boolean _isDisabled_5 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_7 = _isDisabled_5;
                          }
                          if (_tripleEquals_7) {
                            _builder.append("//");
                          }
                        }
                        _builder.append("else if(");
                        ConditionType _condition_3 = ((InnerModuleType)m).getCondition();
                        String _code_2 = _condition_3.getCode();
                        boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(_code_2);
                        if (_isNullOrEmpty_2) {
                          _builder.append("true");
                        } else {
                          _builder.append("true)//${inner");
                          _builder.append(suffix, "    ");
                          _builder.append(",");
                          String _nodeId_5 = ((InnerModuleType)m).getNodeId();
                          String _nodeId_6 = this.getNodeId(_nodeId_5);
                          _builder.append(_nodeId_6, "    ");
                          _builder.append(",");
                          _builder.append(flowKey, "    ");
                          _builder.append("}$");
                        }
                        {
                          boolean _tripleNotEquals_8 = (((InnerModuleType)m).isDisabled() != null);
                          boolean _tripleEquals_8 = (_tripleNotEquals_8 == true);
                          if (_tripleEquals_8) {
                            boolean _isDisabled_6 = ((InnerModuleType)m).isDisabled();
                            _tripleEquals_8 = _isDisabled_6;
                          }
                          if (_tripleEquals_8) {
                            _builder.append("//");
                          }
                        }
                        _builder.append(")");
                        _builder.newLineIfNotEmpty();
                      }
                    }
                  } else {
                    _builder.append("    ");
                    {
                      boolean _tripleNotEquals_9 = (m.isDisabled() != null);
                      boolean _tripleEquals_9 = (_tripleNotEquals_9 == true);
                      if (_tripleEquals_9) {
                        boolean _isDisabled_7 = m.isDisabled();
                        _tripleEquals_9 = _isDisabled_7;
                      }
                      if (_tripleEquals_9) {
                        _builder.append("//");
                      }
                    }
                    _builder.append("else");
                    _builder.newLineIfNotEmpty();
                  }
                }
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_7 = m.getNodeId();
            _builder.append(_nodeId_7, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          } else {
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId_8 = m.getNodeId();
            _builder.append(_nodeId_8, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            {
              if ((isIf == IfConditionType.IF_BLOCK)) {
                _builder.append("    ");
                {
                  boolean _tripleNotEquals_10 = (m.isDisabled() != null);
                  boolean _tripleEquals_10 = (_tripleNotEquals_10 == true);
                  if (_tripleEquals_10) {
                    boolean _isDisabled_8 = m.isDisabled();
                    _tripleEquals_10 = _isDisabled_8;
                  }
                  if (_tripleEquals_10) {
                    _builder.append("//");
                  }
                }
                _builder.append("if(");
                ConditionType _condition_4 = m.getCondition();
                String _code_3 = _condition_4.getCode();
                boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(_code_3);
                if (_isNullOrEmpty_3) {
                  _builder.append("true");
                } else {
                  _builder.append("true)//${inner");
                  _builder.append(suffix, "    ");
                  _builder.append(",");
                  String _nodeId_9 = m.getNodeId();
                  String _nodeId_10 = this.getNodeId(_nodeId_9);
                  _builder.append(_nodeId_10, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                {
                  boolean _tripleNotEquals_11 = (m.isDisabled() != null);
                  boolean _tripleEquals_11 = (_tripleNotEquals_11 == true);
                  if (_tripleEquals_11) {
                    boolean _isDisabled_9 = m.isDisabled();
                    _tripleEquals_11 = _isDisabled_9;
                  }
                  if (_tripleEquals_11) {
                    _builder.append("//");
                  }
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_11 = m.getNodeId();
            _builder.append(_nodeId_11, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }
	
    /**
     * Writes the catch clause that closes a try block, framed by EXCEPTION_CODE markers. With
     * useCustomException true, the markers surround a one-line empty catch followed by an
     * exception placeholder whenever exceptionCode is non-null, even empty. Otherwise the catch
     * has a body: the markers sit inside it and enclose either an empty line (when exceptionCode
     * is null or empty) or the placeholder, wrapped in a block comment when the node is disabled.
     * A disabled node gets // before catch and before the closing brace.
     */
    private CharSequence genFlowException(final String flowKey, final CodingType m, final String exceptionCode) {
        final StringConcatenation _builder = new StringConcatenation();
        boolean _or = false;
        // useCustomException and isDisabled are Booleans; null counts as false in every test here.
        if (((m.isUseCustomException() != null)
        		&& (m.isUseCustomException() == true))) {
        	_or = (m.isUseCustomException() != null) && 
        			(m.isUseCustomException() == true);
        } else {
            _or = false;
        }
        if (_or) {
          _builder.append("//[BEGIN_EXCEPTION_CODE, ");
          _builder.append(m.getNodeId(), "");
          _builder.append(", ", "");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
          boolean _or_1 = false;
          if (((m.isDisabled() != null)
        		  && (m.isDisabled() == true))) {
        	  _or_1 = (m.isDisabled() != null) && 
        			  (m.isDisabled() == true);
          } else {
              _or_1 = false;
          }
          if (_or_1) {
        	  _builder.append("//");
          }
          // Here only null suppresses the placeholder; in the default branch an empty code does
          // too.
          if ((null != exceptionCode)) {
        	  _builder
        	  .append("catch (Exception e) {}//${exception,");
        	  _builder.append(getNodeId(m.getNodeId()), "");
        	  _builder.append(",");
        	  _builder.append(flowKey, "");
        	  _builder.append("}$");
          } else {
        	  _builder.append("catch (Exception e) {}");
          }
          _builder.newLineIfNotEmpty();
          _builder.append("//[END_EXCEPTION_CODE, ");
          _builder.append(m.getNodeId(), "");
          _builder.append(", ", "");
          _builder.append(flowKey, "");
          _builder.append("]");
          _builder.newLineIfNotEmpty();
        }
        else {
        	boolean _or_2 = false;
        	if (((m.isDisabled() != null)
               && (m.isDisabled() == true))) {
        		 _or_2 = (m.isDisabled() != null) && 
        				 (m.isDisabled() == true);
        	} else {
                _or_2 = false;
        	}
        	if (_or_2) {
        		_builder.append("//");
        	}
        	_builder.append("catch (Exception e) {");
        	_builder.newLineIfNotEmpty();
        	boolean _or_3 = false;
        	// A null or empty exception code leaves the body of the catch as an empty line between
        	// the markers.
        	if ((exceptionCode == null)) {
        		_or_3 = true;
        	} else {
        		boolean _isEmpty = exceptionCode.isEmpty();
        		_or_3 = _isEmpty;
        	}
        	if (_or_3) {
        		_builder.append("//[BEGIN_EXCEPTION_CODE, ");
        		_builder.append(m.getNodeId(), "");
        		_builder.append(", ", "");
        		_builder.append(flowKey, "");
        		_builder.append("]");
        		_builder.newLineIfNotEmpty();
        		_builder.newLine();
        		_builder.append("//[END_EXCEPTION_CODE, ");
        		_builder.append(m.getNodeId(), "");
        		_builder.append(", ", "");
        		_builder.append(flowKey, "");
        		_builder.append("]");
        		_builder.newLineIfNotEmpty();
          } else {
        	  _builder.append("//[BEGIN_EXCEPTION_CODE, ");
        	  _builder.append(m.getNodeId(), "");
        	  _builder.append(", ", "");
        	  _builder.append(flowKey, "");
        	  _builder.append("]");
        	  _builder.newLineIfNotEmpty();
        	  boolean _or_4 = false;
        	  if (((m.isDisabled() != null)
        			  && (m.isDisabled() == true))) {
        		  _or_4 = (m.isDisabled() != null)
        				  && (m.isDisabled() == true);
        	  } else {
        		  _or_4 = false;
        	  }
        	  if (_or_4) {
        		  _builder.append("/*");
        	  }         
        	  _builder.append("//${exception,");
        	  _builder.append(getNodeId(m.getNodeId()), "");
        	  _builder.append(",");
        	  _builder.append(flowKey, "");
        	  _builder.append("}$");
        	  boolean _or_5 = false;
        	  if (((m.isDisabled() != null)
        			  && (m.isDisabled() == true))) {
        		  _or_5 = (m.isDisabled() != null)
        				  && (m.isDisabled() == true);
        	  } else {
        		  _or_5 = false;
        	  }
        	  if (_or_5) {
        		  _builder.append("*/");
        	  }
        	  _builder.newLineIfNotEmpty();
        	  _builder.append("//[END_EXCEPTION_CODE, ");
        	  _builder.append(m.getNodeId(), "");
        	  _builder.append(", ", "");
        	  _builder.append(flowKey, "");
        	  _builder.append("]");
        	  _builder.newLineIfNotEmpty();
          }
          // The closing brace of the catch body is commented to match the commented catch line of
          // a disabled node.
          boolean _or_6 = false;
          if (((m.isDisabled() != null)
               && (m.isDisabled() == true))) {
              _or_6 = (m.isDisabled() != null)
                       && (m.isDisabled() == true);
          } else {
              _or_6 = false;
          }
          if (_or_6) {
              _builder.append("//");
          }
          _builder.append("}");
          _builder.newLineIfNotEmpty();
        }
        return _builder;
    }
    
    /**
     * Generate the argument list of a call from the input mapping
     * @param in
     * @param iargs
     * @return
     */
    private String genInMapping(final InType in, ArgumentsType iargs) {
      	// Builds the argument list of a business call by walking the method's arguments in
      	// sequence order and filling position i from the next by-pass variable whose order equals
      	// i. A matched variable contributes its name (a dotted name such as dto.id becomes
      	// dto.getId()), or a default value when its name is empty. An unmatched position gets the
      	// argument type's default from genVariableInit with forceInit. Example: int, String and
      	// long arguments with by-pass orders 0 (x) and 2 (dto.id) give x, "", dto.getId().
      	String t = "";
      	boolean _or = false;
      	// No input mapping, or one without a member list, gives an empty argument list even when
      	// the method takes arguments.
      	if ((null == in)) {
      		_or = true;
      	} else {
      		ByPassType _byPass = in.getByPass();
      		List<MemberVariableType> _memberVariable = _byPass.getMemberVariable();
      		boolean _equals = (null == _memberVariable);
      		_or = _equals;
      	}
      	if (_or) {
      		return t;
      	}
      	boolean _or_1 = false;
      	// Likewise, a method without arguments gets an empty list whatever the mapping holds.
      	if ((null == iargs)) {
      		_or_1 = true;
      	} else {
      		List<ArgumentType> _argument = iargs.getArgument();
      		boolean _equals_1 = (null == _argument);
      		_or_1 = _equals_1;
      	}
      	if (_or_1) {
      		return t;
      	}
      	List<ArgumentType> _argument_1 = iargs.getArgument();
      	final Functions.Function1<ArgumentType,Integer> _function = new Functions.Function1<ArgumentType,Integer>() {
      		public Integer apply(final ArgumentType it) {
      			return it.getSequence();
      		}
      	};
      	List<ArgumentType> args = IterableExtensions.<ArgumentType,Integer>sortBy(_argument_1, _function);
      	ByPassType _byPass_1 = in.getByPass();
      	List<NamedOrderedVariableType> members = this.mergeAndSortVariableList(_byPass_1);
      	int mbs = 0;
      	for (int i = 0; (i < args.size()); i++) {
      		{
      			ArgumentType arg = args.get(i);
      			boolean matched = false;
      			// Only the next unconsumed variable is compared, so orders must rise with
      			// position. A variable whose order is below the current position is never consumed
      			// and blocks every variable after it.
      			if ((mbs < members.size())) {
      				NamedOrderedVariableType _get = members.get(mbs);
      				Integer _order = _get.getOrder();
      				// order is compared with the position in the sorted list, not with the
      				// argument's sequence value.
      				matched = (i == (_order).intValue());
      			}
      			if (matched) {
      				NamedOrderedVariableType _get_1 = members.get(mbs);
      				String _name = _get_1.getName();
      				// A matched variable with an empty name still consumes its position, but the
      				// argument's default value is written.
      				boolean _isEmpty = _name.isEmpty();
      				if (_isEmpty) {
      					VariableType _variable = arg.getVariable();
      					String _genVariableInit = this.genVariableInit(_variable, true);
      					String _plus = t.concat(_genVariableInit);
      					t = _plus;
      				} else {
      					NamedOrderedVariableType _get_2 = members.get(mbs);
      					String _name_1 = _get_2.getName();
      					String _genParsedMappingName = this.genParsedMappingName(_name_1);
      					String _plus_1 = t.concat(_genParsedMappingName);
      					t = _plus_1;
      				}
      				mbs = (mbs + 1);
      			} else {
      				VariableType _variable_1 = arg.getVariable();
      				String _genVariableInit_1 = this.genVariableInit(_variable_1, true);
      				String _plus_2 = t.concat(_genVariableInit_1);
      				t = _plus_2;
      			}
      			// Arguments are separated by comma and space, with none after the last.
      			int _size = args.size();
      			int _plus_3 = (i + 1);
      			boolean _lessThan = (_plus_3 < _size);
      			if (_lessThan) {
      				String _plus_4 = t.concat(", ");
      				t = _plus_4;
      			}
      		}
      	}
      	return t;
    }
    
    /**
     * Concatenates the names of all by-pass variables of the output mapping in order, with no
     * separator. With one variable this is just its name, which genBizMethodCall uses as the
     * assignment target. No mapping, or no member list, gives an empty string.
     */
    private String genOutMapping(final OutType m) {
      	String t = "";
      	boolean _or = false;
      	if ((null == m)) {
      		_or = true;
      	} else {
      		ByPassType _byPass = m.getByPass();
      		List<MemberVariableType> _memberVariable = _byPass.getMemberVariable();
      		boolean _equals = (null == _memberVariable);
      		_or = _equals;
      	}
      	if (_or) {
      		return t;
      	}
      	ByPassType _byPass_1 = m.getByPass();
      	List<NamedOrderedVariableType> members = this.mergeAndSortVariableList(_byPass_1);
      	for (int i = 0; (i < members.size()); i++) {
      		NamedOrderedVariableType _get = members.get(i);
      		String _name = _get.getName();
      		t = t.concat(_name);
      	}
      	return t;
    }
    
	/**
	 * Turns obj.field into obj.getField(); a name without a dot is returned unchanged. Only the
	 * first two dot-separated parts are used, so a.b.c gives a.getB().
	 */
	private String genParsedMappingName(final String varName) {
		String[] _arr = varName.split("[.]");
		int _size = ((List<String>)Conversions.doWrapArray(_arr)).size();
		boolean _equals = (_size == 1);
		if (_equals) {
			return varName;
		} else {
			String _get = _arr[0];
			String _plus = (String.valueOf(_get) + ".get");
			String _get_1 = _arr[1];
			String _firstUpper = StringExtensions.toFirstUpper(_get_1);
			String _plus_1 = (_plus + _firstUpper);
			return (_plus_1 + "()");
		}
	}
	/**
	 * Setter counterpart: obj.field with value v gives obj.setField(v). A name without a dot is
	 * returned unchanged, and the value is dropped.
	 */
	private String genParsedMappingSetterName(final String varName, final String value) {
		String[] _arr = varName.split("[.]");
		int _size = ((List<String>)Conversions.doWrapArray(_arr)).size();
		boolean _equals = (_size == 1);
		if (_equals) {
			return varName;
		} else {
			String _get = _arr[0];
			String _plus = (String.valueOf(_get) + ".set");
			String _get_1 = _arr[1];
			String _firstUpper = StringExtensions.toFirstUpper(_get_1);
			String _plus_1 = (_plus + _firstUpper);
			String _plus_2 = (_plus_1 + "(");
			String _plus_3 = (_plus_2 + value);
			return (_plus_3 + ")");
		}
	}
    
    /**
     * Joins member, context and local by-pass variables into one list sorted by order, so
     * genInMapping and genOutMapping can treat the three kinds alike.
     */
    private List<NamedOrderedVariableType> mergeAndSortVariableList(final ByPassType m) {
        ArrayList<NamedOrderedVariableType> listVar = new ArrayList<NamedOrderedVariableType>();
        List<MemberVariableType> _memberVariable = m.getMemberVariable();
        listVar.addAll(_memberVariable);
        List<ContextVariableType> _contextVariable = m.getContextVariable();
        listVar.addAll(_contextVariable);
        List<LocalVariableType> _localVariable = m.getLocalVariable();
        listVar.addAll(_localVariable);
        final Functions.Function1<NamedOrderedVariableType,Integer> _function = new Functions.Function1<NamedOrderedVariableType,Integer>() {
            public Integer apply(final NamedOrderedVariableType it) {
                return it.getOrder();
            }
        };
        return IterableExtensions.<NamedOrderedVariableType,Integer>sortBy(listVar, _function);
    }

	/**
	 * With convertDot on, every dot becomes an underscore, so node id a.b.c is written as a_b_c in
	 * placeholders. With it off, ids pass through unchanged.
	 */
	public String getNodeId(String id) {
		if (convertDot) return id.replaceAll("\\.", "_");
		else return id;
	}

	/**
	 * Returns the live map, not a copy, so changes made by the caller affect later rendering.
	 */
	public Map<String,Map<String, Object>> getNodeMap() {
		return nodeMap;
	}

	/**
	 * Returns the value just assigned. Set it before generating, since placeholders read it as
	 * they are written.
	 */
	public boolean setConvertDot(boolean convertDot) {
		return this.convertDot = convertDot;
	}

    /**
     * Fills the method comment template provided by comm with this inner module's values. A null
     * template gives null, which makes defInnerModuleMethod fall back to its own javadoc.
     */
    protected String genInnerModuleMethodComment(final InnerModuleType m) {
        String t = this.comm.getMethodTemplate();
        return this.replaceInnerModuleMethod(t, m);
    }
    
    /**
     * Replaces eight placeholders in the template: ${methodName} with the module's method name,
     * ${logicalName} with its name, ${exceptionType} with the module's throwException text or
     * throws Throwable, and ${comments} with the comments. ${arg.type} and ${returnType} become
     * NONE, and ${arg.name} and ${arg.description} become empty. Names and texts are trimmed, with
     * null becoming empty.
     */
    public String replaceInnerModuleMethod(String t, final InnerModuleType m) {
    	List<String> searches = CollectionLiterals.<String>newArrayList();
    	List<String> replaces = CollectionLiterals.<String>newArrayList();
    	/* === comments === */
    	String comments = "";
    	String _comments = m.getComments();
    	boolean _notEquals = (_comments != null);
    	if (_notEquals) {
    		String _comments_1 = m.getComments();
    		// Each line break in the comments is followed by an asterisk, two tabs and a space;
    		// leading and trailing whitespace is then trimmed.
    		String _replaceAll = _comments_1.replaceAll("\n", "\n*\t\t ");
    		String _trimToEmpty = StringUtils.trimToEmpty(_replaceAll);
    		comments = _trimToEmpty;
    	}
    	// The searches and replaces lists are paired by position, so their order must match entry
    	// for entry; StringUtils.replaceEachRepeatedly rejects arrays of different lengths.
    	searches.add("${methodName}");
    	searches.add("${logicalName}");
    	searches.add("${arg.type}");
    	searches.add("${arg.name}");
    	searches.add("${arg.description}");
    	searches.add("${exceptionType}");
    	searches.add("${returnType}");
    	searches.add("${comments}");
    

    	String _methodName = m.getMethodName();
    	String _trimToEmpty = StringUtils.trimToEmpty(_methodName);
    	replaces.add(_trimToEmpty);
    	String _name = m.getName();
    	String _trimToEmpty_1 = StringUtils.trimToEmpty(_name);
    	replaces.add(_trimToEmpty_1);
    	replaces.add("NONE");
    	String _method = "";
    	replaces.add(_method);
    	String _javadoc = "";
    	replaces.add(_javadoc);
    	boolean _notEquals_1 = (
    			m.getException() != null);
    	// A module without exception info gets the same broad clause the generated method
    	// declares.
    	if (_notEquals_1) {
    		com.renmeno.proobject.resource.flow.ExceptionType _exception = m.getException();
    		String _throwException = _exception.getThrowException();
    		String _trimToEmpty_2 = StringUtils.trimToEmpty(_throwException);
    		replaces.add(_trimToEmpty_2);
    	} else {
    		String _trimToEmpty_3 = StringUtils.trimToEmpty("throws Throwable");
    		replaces.add(_trimToEmpty_3);
    	}
    	replaces.add("NONE");
    	replaces.add(comments);
    	// Replacement repeats until the text stops changing. A replacement that contains one of
    	// the placeholders, such as a method name holding ${methodName}, makes StringUtils throw
    	// IllegalStateException for an endless loop.
    	String _replaceEachRepeatedly = StringUtils.replaceEachRepeatedly(t,
    			((String[])Conversions.unwrapArray(searches, String.class)),
    			((String[])Conversions.unwrapArray(replaces, String.class)));
    	return _replaceEachRepeatedly;
    }
    
    /**
     * Routes business-method calls to their own renderer and every other non-null node to the
     * generic path. Null, which a missing node id produces, throws IllegalArgumentException
     * listing the method key.
     */
    private CharSequence genFlowModuleInner(final String flowKey, final CodingType i) {
      if (i instanceof BizMethodCallType) {
        return _genFlowModuleInner(flowKey, (BizMethodCallType)i);
      } else if (i != null) {
        return _genFlowModuleInner(flowKey, i);
      } else {
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(flowKey, i).toString());
      }
    }
    /**
     * Chooses the body renderer by the node's runtime type; the first matching check wins. Any
     * type not listed throws IllegalArgumentException naming the method key and the node.
     */
    private CharSequence genFlowModuleInnerCoding(final String flowKey, final CodingType n) {
      if (n instanceof DataObjectCallType) {
        return _genFlowModuleInnerCoding(flowKey, (DataObjectCallType)n);
      } else if (n instanceof DeferredModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (DeferredModuleType)n);
      } else if (n instanceof EntryModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (EntryModuleType)n);
      } else if (n instanceof InnerModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (InnerModuleType)n);
      } else if (n instanceof LoopModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (LoopModuleType)n);
      } else if (n instanceof ReplyCallType) {
        return _genFlowModuleInnerCoding(flowKey, (ReplyCallType)n);
      } else if (n instanceof ServiceCallType) {
        return _genFlowModuleInnerCoding(flowKey, (ServiceCallType)n);
      } else if (n instanceof VirtualModuleType) {
        return _genFlowModuleInnerCoding(flowKey, (VirtualModuleType)n);
      } else {
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(flowKey, n).toString());
      }
    }}
