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

@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {

	public static final String METHOD_DELIMETER = "_";

	private ServiceObjectType soType;

	public enum IfConditionType {
		IF_BLOCK,
		ELSE_IF,
		ELSE_BLOCK
	}

	private boolean fullGen = false;

	private boolean hasBo = true;

	private boolean convertDot = true;

	private Set<String> importSet;

	private Map<String, Map<String, Object>> nodeMap;

	private Map<String, String> typeMap;

	private Map<String, String> typeJavaTypeMap;

	private Map<String, String> innerMethodMap;

	private ServiceMethodType constuctor;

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
	 * nodeMap is assigned before the builders run so createFlowMap can read it; createMethodMap
	 * runs after createImportSet and before createFlowMap.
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
	 * Builds without a node map, so nodeMap stays null.
	 */
	public SoGenerator(ServiceObjectType soType) {
		this(soType, null);
	}

	public void setFullGen(boolean fullGen) {
		this.fullGen = fullGen;
	}

	public void setHasBo(boolean hasBo) {
		this.hasBo = hasBo;
	}

	/**
	 * Rebuilds importSet from scratch on each call, dropping earlier contents.
	 */
	public void createImportSet() {
		this.importSet = new HashSet<String>();

		// An explicit whole-import list replaces the computed imports
		if (this.soType.getWholeImport() != null) {
			for (String im : this.soType.getWholeImport().getImportType()) {
				importSet.add(im);
			}

			for (ServiceMethodType method : this.soType.getServiceMethod()) {
				if (null != method.getFlowModule().getDataObjectCalls()) {
					for (DataObjectCallType dataObjectCall : method.getFlowModule().getDataObjectCalls()
							.getDataObjectCall()) {
						// A data object call with a file location needs java.io.File in the
						// generated source.
						if (!StringExtensions.isNullOrEmpty(dataObjectCall.getInstanceInfo().getFileLocation())) {
							importSet.add("java.io.File");
						}
					}
				}

				if (null != method.getFlowModule().getServiceCalls()) {
					for (ServiceCallType serviceCall : method.getFlowModule().getServiceCalls().getServiceCall()) {
						// A RETURN_CALL policy needs RCallReturn in the generated source.
						if (serviceCall.getServiceParameter().getCallPolicy().equals("RETURN_CALL")) {
							importSet.add("com.renmeno.proobject.service.RCallReturn");
						}
					}
				}

			}

			for (VariableType variable : this.soType.getMember().getVariable()) {
				if (variable.isLazy()) {
					importSet.add("com.renmeno.proobject.di.Lazy");
				}
			}
			if (null != this.soType.getAnnotations()) {
				for (String annotation : this.soType.getAnnotations().getAnnotation()) {
					if (annotation.equals("ModuleDefined")) {
						importSet.add("com.renmeno.proobject.di.module.ModuleDefined");
					}
				}
			}
			// In this branch only the few imports the flow contents require are added; the null
			// and own-name removal below is skipped.
			return;
		}

		for (String im : baseImport) {
			importSet.add(im);
		}

		for (String imp : this.soType.getImports()) {
			importSet.add(imp);
		}

		for (VariableType variable : this.soType.getMember().getVariable()) {
			String variableFqcn = genVariableFqcn(variable);
			importSet.add(variableFqcn);
			if (variable.isLazy()) {
				importSet.add("com.renmeno.proobject.di.Lazy");
			}
		}

		for (ServiceMethodType method : this.soType.getServiceMethod()) {
			if (null != method.getReturnType()) {
				String returnFqcn = genVariableFqcn(method.getReturnType());
				importSet.add(returnFqcn);
			}

			if (null != method.getFlowModule().getEntryModule()) {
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
					if (serviceCall.getServiceParameter().getCallPolicy().equals("RETURN_CALL")) {
						importSet.add("com.renmeno.proobject.service.RCallReturn");
					}
				}
			}

			if (null != method.getFlowModule().getBizMethodCalls()) {
				for (BizMethodCallType bizMethodCall : method.getFlowModule().getBizMethodCalls()
						.getBizMethodCall()) {
					// LOCAL-scope business calls get no import.
					if (bizMethodCall.getBizInstanceInfo().getScope() != ScopeType.LOCAL) {
						if (null != bizMethodCall.getMethod() && null != bizMethodCall.getMethod().getClassInfo()) {
							// Turns the slash-separated package path into a dotted name, for
							// example "com/x/bo" and "MyBo" give "com.x.bo.MyBo".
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
		// Drops a null entry if any added name was null, so only real names remain.
		importSet.remove(null);
		
		// The class must not import itself, for example package "a/b" and name "MySo" give
		// "a.b.MySo", which is removed.
		String ownName = this.soType.getResourcePackage().replaceAll("/", ".") + "."
		+ this.soType.getPhysicalName();
		importSet.remove(ownName);
	}

	/**
	 * Maps primitive names to their wrapper classes; "String" maps to itself so lookups for it
	 * also succeed.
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
		// Both spellings map to the same wildcard import.
		this.typeJavaTypeMap.put("Number", "java.math.*");
		this.typeJavaTypeMap.put("number", "java.math.*");
	}

	/**
	 * The counter is carried across all service methods, so numbering continues from one method to
	 * the next instead of restarting at zero.
	 */
	public void createMethodMap() {
		int count = 0;
		for (ServiceMethodType method : this.soType.getServiceMethod()) {
			if (method.getType() != null && method.getType() == MethodType.CONSTRUCTOR) {
				// If several methods are CONSTRUCTOR type, the last one wins.
				this.constuctor = method;
			}
			count = genInnerModulePrivateMethodName(method, count);
		}
	}
}
