/*
 * Parses each added source file, walks its top-level classes and builds ClassInfo trees. Fields
 * are recorded, and constructors and methods become MethodInfo with their parameters, locals,
 * annotations and calls. Sources must be added through addSrc before analyze runs. Every
 * symbol-solver lookup may fail on incomplete sources; each helper catches the RuntimeException
 * and falls back to the text as written or to ModuleType.OTHER, so one unresolved name never
 * aborts the run.
 */
package com.renmeno.proobject.prominer.javaanalyzer;

import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.expr.SingleMemberAnnotationExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.CombinedTypeSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.JarTypeSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.JavaParserTypeSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ReflectionTypeSolver;
import com.renmeno.proobject.prominer.exception.NoFileToParse;
import com.renmeno.proobject.prominer.javaanalyzer.model.AccessType;
import com.renmeno.proobject.prominer.javaanalyzer.model.AnnotationInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ConstantEnum;
import com.renmeno.proobject.prominer.javaanalyzer.model.MethodInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ModuleType;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Analyses Java sources with JavaParser; types are resolved against the source roots, the class path jars and the
 * running program's own classes. analyze gives the ClassInfo of each top-level class, by qualified name.
 */
public class Parser {
	/**
	 * Text that a call's scope must end with for the call to be read as a by-name service call.
	 */
	private static final String SERVICE_MANAGER = "ServiceManager";

	/**
	 * Source files in the order added. A duplicate entry is parsed twice, and the later result
	 * replaces the earlier one.
	 */
	private final List<String> srcList = new ArrayList<String>();
	private final JavaSymbolSolver symbolSolver;

	public Parser(String[] srcRootDir, String[] classRootDir) throws IOException {
		// Passing false lets the reflection solver answer for any class loadable here, not only
		// JDK classes. CombinedTypeSolver asks its solvers in the order they were added.
		CombinedTypeSolver typeSolver = new CombinedTypeSolver(new ReflectionTypeSolver(false));
		for (String srcRoot : srcRootDir) {
			// Paths that are not directories are skipped silently, as are entries below that are
			// not existing .jar files, so a bad path only narrows resolution.
			if (new File(srcRoot).isDirectory())
				typeSolver.add(new JavaParserTypeSolver(new File(srcRoot)));
		}
		for (String jar : classRootDir) {
			if (jar.endsWith(".jar") && new File(jar).isFile())
				typeSolver.add(new JarTypeSolver(jar));
		}
		symbolSolver = new JavaSymbolSolver(typeSolver);
	}

	public void addSrc(List<String> srcs) {
		srcList.addAll(srcs);
	}

	public Map<String, ClassInfo> analyze() throws IOException, NoFileToParse {
		// Fails before touching the shared parser configuration when nothing was added.
		if (srcList.isEmpty())
			throw new NoFileToParse("no java source to analyse");
		// StaticJavaParser's configuration is static, so this sets it for every user of
		// StaticJavaParser in the process. It is set on each call so that the parse below resolves
		// through this instance's solver.
		StaticJavaParser.setConfiguration(new ParserConfiguration()
				.setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17).setSymbolResolver(symbolSolver));

		// Insertion order follows file order, then class order within each file. A qualified name
		// seen twice keeps only the last ClassInfo.
		Map<String, ClassInfo> result = new LinkedHashMap<String, ClassInfo>();
		for (String src : srcList) {
			CompilationUnit unit = StaticJavaParser.parse(new File(src));
			// Only top-level classes and interfaces are taken; nested types, enums and records get
			// no ClassInfo of their own.
			for (ClassOrInterfaceDeclaration type : unit.findAll(ClassOrInterfaceDeclaration.class, t -> t.isTopLevelType())) {
				ClassInfo info = analyzeClass(unit, type);
				// In the default package the key starts with a dot, as in ".Main".
				result.put(info.getPackageName() + "." + info.getClassName(), info);
			}
		}
		return result;
	}

	private ClassInfo analyzeClass(CompilationUnit unit, ClassOrInterfaceDeclaration type) {
		ClassInfo info = new ClassInfo();
		info.setPackageName(unit.getPackageDeclaration().map(p -> p.getNameAsString()).orElse(""));
		info.setClassName(type.getNameAsString());
		// The description "Loads orders. Then saves." gives "Loads orders".
		type.getJavadoc().ifPresent(doc -> info.setLogicalName(doc.getDescription().toText().split("\\.|\\n")[0].trim()));
		for (ImportDeclaration imp : unit.getImports())
			info.getImportList().add(imp.getNameAsString());
		if (type.getExtendedTypes().isNonEmpty()) {
			ClassOrInterfaceType extended = type.getExtendedTypes(0);
			info.setExtendsClass(qualifiedName(extended));
			// The first type argument of any generic superclass becomes doQName, so extends
			// DataObjectFactory<OrderDO> records OrderDO's qualified name.
			extended.getTypeArguments().filter(args -> args.isNonEmpty()).ifPresent(args -> info.setDoQName(qualifiedName(args.get(0))));
		}
		for (ClassOrInterfaceType implemented : type.getImplementedTypes())
			info.getInterfaceList().add(qualifiedName(implemented));
		ModuleType moduleType = moduleTypeOf(type);
		info.setModuleType(moduleType);

		for (FieldDeclaration field : type.getFields()) {
			for (VariableDeclarator var : field.getVariables()) {
				// Annotations belong to the whole field declaration, so each variable in a
				// multi-variable declaration gets them, along with the same static or instance
				// kind.
				VariableInfo vInfo = variable(var.getNameAsString(), var.getType(), field.getAnnotations(),
						field.isStatic() ? VariableType.CLASS_VARIABLE : VariableType.INSTANCE_VARIABLE);
				// Runs after variable() so that the module type initializedBy checks is already
				// set.
				var.getInitializer().ifPresent(init -> initializedBy(vInfo, init));
				info.getVarInfoList().add(vInfo);
			}
		}
		for (CallableDeclaration<?> callable : type.getConstructors())
			info.getMethodInfoList().add(method(callable, moduleType, info.getPackageName() + "." + info.getClassName()));
		for (CallableDeclaration<?> callable : type.getMethods())
			info.getMethodInfoList().add(method(callable, moduleType, info.getPackageName() + "." + info.getClassName()));
		return info;
	}

	private MethodInfo method(CallableDeclaration<?> callable, ModuleType ownerModule, String ownerClass) {
		MethodInfo mInfo = new MethodInfo();
		// Parameter types are kept as written, not resolved, so put(String key, List<OrderDO> v)
		// gives put(String,List<OrderDO>).
		StringBuilder name = new StringBuilder(callable.getNameAsString()).append("(");
		for (int i = 0; i < callable.getParameters().size(); i++) {
			Parameter param = callable.getParameter(i);
			name.append(i > 0 ? "," : "").append(param.getType().asString());
			VariableInfo pInfo = variable(param.getNameAsString(), param.getType(), param.getAnnotations(), VariableType.PARAMETER_VARIABLE);
			pInfo.setParameterSequence(i);
			mInfo.getParamList().add(pInfo);
		}
		mInfo.setMethodName(name.append(")").toString());
		mInfo.setOwnerClass(ownerClass);
		mInfo.setOwnerModule(ownerModule);
		mInfo.setAccessType(accessType(callable));
		mInfo.setLoc(callable.getRange().map(r -> r.end.line - r.begin.line + 1).orElse(0));
		if (callable.isConstructorDeclaration()) {
			mInfo.setConstructor(true);
			mInfo.setReturnType(ConstantEnum.CONSTRUCTOR.getExprssion());
		} else {
			Type returnType = callable.asMethodDeclaration().getType();
			if (!returnType.isVoidType()) {
				mInfo.setReturnType(qualifiedName(returnType));
				mInfo.setReturnModuleType(moduleTypeOf(returnType));
				if (returnType.isClassOrInterfaceType()) {
					// Each type argument of the return type becomes an unnamed entry, so
					// Map<String,OrderDO> gives two entries. Arguments nested inside those are not
					// walked.
					returnType.asClassOrInterfaceType().getTypeArguments().ifPresent(args -> {
						for (Type arg : args)
							mInfo.getParameterizedReturnTypeList().add(variable("", arg, new NodeList<AnnotationExpr>(), VariableType.LOCAL_VARIABLE));
					});
				}
			}
		}
		for (AnnotationExpr anno : callable.getAnnotations()) {
			AnnotationInfo aInfo = new AnnotationInfo();
			String qualified;
			try {
				qualified = anno.resolve().getQualifiedName();
			} catch (RuntimeException e) {
				qualified = anno.getNameAsString();
			}
			aInfo.setQualifiedType(qualified);
			// Only single-value annotations get a value: a string literal without its quotes,
			// anything else as source text, so @Svc(NAME) gives NAME. Marker and named-member
			// annotations keep the empty default.
			if (anno instanceof SingleMemberAnnotationExpr) {
				Expression value = ((SingleMemberAnnotationExpr) anno).getMemberValue();
				aInfo.setValue(value.isStringLiteralExpr() ? value.asStringLiteralExpr().asString() : value.toString());
			}
			mInfo.getAnnoList().add(aInfo);
		}
		// findAll walks the whole body, so locals declared in lambdas, loops, try resources and
		// local or anonymous classes are all listed.
		for (VariableDeclarationExpr decl : callable.findAll(VariableDeclarationExpr.class)) {
			for (VariableDeclarator var : decl.getVariables()) {
				VariableInfo vInfo = variable(var.getNameAsString(), var.getType(), decl.getAnnotations(), VariableType.LOCAL_VARIABLE);
				var.getInitializer().ifPresent(init -> initializedBy(vInfo, init));
				mInfo.getVarList().add(vInfo);
			}
		}
		// Adds one entry per call site in tree order, so a method called twice appears twice;
		// calls inside nested lambdas and classes count too.
		for (MethodCallExpr call : callable.findAll(MethodCallExpr.class))
			mInfo.getCalleeMethodList().add(callee(call));
		return mInfo;
	}

	/**
	 * A called method: its declaring class and signature where it resolves (parameter types as its declaration in the
	 * analysed sources writes them, the form its own rows name it by), else its scope and name as written. A
	 * service called by name through ServiceManager (call, acall ...) is recorded under the service's name.
	 */
	private MethodInfo callee(MethodCallExpr call) {
		MethodInfo callee = new MethodInfo();
		String scope = call.getScope().map(Expression::toString).orElse("");
		// Needs a string-literal first argument: ServiceManager.call("OrderSvc", in) gives owner
		// OrderSvc, method service and svcCallMethod call. A service name held in a variable or
		// constant falls through to normal resolution.
		if (scope.endsWith(SERVICE_MANAGER) && call.getArguments().isNonEmpty() && call.getArgument(0) instanceof StringLiteralExpr) {
			callee.setOwnerClass(((StringLiteralExpr) call.getArgument(0)).asString());
			callee.setMethodName("service");
			callee.setOwnerModule(ModuleType.SO);
			callee.setSvcCallMethod(call.getNameAsString());
			callee.setCalleeSVCCalledBySVCName(true);
			return callee;
		}
		try {
			ResolvedMethodDeclaration resolved = call.resolve();
			StringBuilder name = new StringBuilder(resolved.getName()).append("(");
			Optional<MethodDeclaration> declared = resolved.toAst(MethodDeclaration.class);
			for (int i = 0; i < resolved.getNumberOfParams(); i++)
				name.append(i > 0 ? "," : "").append(declared.isPresent() ? declared.get().getParameter(i).getType().asString()
						: resolved.getParam(i).describeType());
			callee.setMethodName(name.append(")").toString());
			callee.setOwnerClass(resolved.declaringType().getQualifiedName());
			callee.setOwnerModule(moduleTypeOf(resolved.declaringType()));
		} catch (RuntimeException e) {
			// Unresolved calls get an empty parameter list and the scope text as owner ("" for an
			// unqualified call), and their module stays OTHER. Such names need not match the ones
			// method() builds.
			callee.setMethodName(call.getNameAsString() + "()");
			callee.setOwnerClass(scope);
		}
		return callee;
	}

	private VariableInfo variable(String name, Type type, NodeList<AnnotationExpr> annotations, VariableType vType) {
		VariableInfo vInfo = new VariableInfo();
		vInfo.setVariableName(name);
		vInfo.setvType(vType);
		vInfo.setArray(type.isArrayType());
		vInfo.setPrimitive(type.isPrimitiveType());
		vInfo.setClassType(qualifiedName(type));
		// The module comes from the element type, so OrderDO[] is classed like OrderDO.
		vInfo.setModuleType(moduleTypeOf(type.getElementType()));
		for (AnnotationExpr anno : annotations) {
			// Matched by simple name, so any annotation named Inject counts whatever its package.
			// Without one, injection stays unset.
			if ("Inject".equals(anno.getName().getIdentifier()))
				vInfo.setInjection("true");
		}
		return vInfo;
	}

	/**
	 * A data object factory's data source is the first argument it is created with; a _QUERY_TABLES field lists
	 * its tables in its initializer.
	 */
	private void initializedBy(VariableInfo vInfo, Expression init) {
		// The data source is the first constructor argument, unquoted if it is a literal and
		// otherwise its source text, so new OrderFactory(DS) gives DS.
		if (init instanceof ObjectCreationExpr && vInfo.getModuleType() == ModuleType.DOFactory) {
			NodeList<Expression> args = ((ObjectCreationExpr) init).getArguments();
			if (args.isNonEmpty())
				vInfo.setDataSource(args.get(0).isStringLiteralExpr() ? args.get(0).asStringLiteralExpr().asString() : args.get(0).toString());
		}
		// Matched by name alone, so a local of that name qualifies too. Every string literal
		// anywhere in the initializer is collected, so {"PO_A", "PO_B"} gives [PO_A, PO_B].
		if (ConstantEnum.QUERY_TABLES.getExprssion().equals(vInfo.getVariableName())) {
			ArrayList<String> tables = new ArrayList<String>();
			for (StringLiteralExpr table : init.findAll(StringLiteralExpr.class))
				tables.add(table.asString());
			vInfo.setQuery_tables(tables);
		}
	}

	private AccessType accessType(CallableDeclaration<?> callable) {
		if (callable.hasModifier(Modifier.Keyword.PUBLIC))
			return AccessType.PUBLIC;
		if (callable.hasModifier(Modifier.Keyword.PROTECTED))
			return AccessType.PROTECTED;
		if (callable.hasModifier(Modifier.Keyword.PRIVATE))
			return AccessType.PRIVATE;
		return AccessType.DEFAULT;
	}

	/**
	 * Type arguments are dropped either way: List<String> gives java.util.List when resolved and
	 * List when not.
	 */
	private String qualifiedName(Type type) {
		try {
			ResolvedType resolved = type.resolve();
			if (resolved.isReferenceType())
				return resolved.asReferenceType().getQualifiedName();
			// Only a one-level array of a reference type gets "[]". Primitives and primitive or
			// multi-level arrays fall through to the text as written, such as int[].
			if (resolved.isArray() && resolved.asArrayType().getComponentType().isReferenceType())
				return resolved.asArrayType().getComponentType().asReferenceType().getQualifiedName() + "[]";
		} catch (RuntimeException e) {
			// unresolved: the type as written
		}
		return type instanceof ClassOrInterfaceType ? ((ClassOrInterfaceType) type).getNameWithScope() : type.asString();
	}

	private ModuleType moduleTypeOf(Type type) {
		try {
			ResolvedType resolved = type.resolve();
			if (resolved.isReferenceType())
				return resolved.asReferenceType().getTypeDeclaration().map(this::moduleTypeOf).orElse(ModuleType.OTHER);
		} catch (RuntimeException e) {
			// unresolved: OTHER
		}
		return ModuleType.OTHER;
	}

	private ModuleType moduleTypeOf(ClassOrInterfaceDeclaration type) {
		try {
			return moduleTypeOf(type.resolve());
		} catch (RuntimeException e) {
			return ModuleType.OTHER;
		}
	}

	private ModuleType moduleTypeOf(ResolvedReferenceTypeDeclaration type) {
		Set<String> ancestors = new HashSet<String>();
		collectAncestors(type, ancestors);
		return ModuleType.of(ancestors);
	}

	/**
	 * The qualified names of the type and of every ancestor that resolves.
	 */
	private void collectAncestors(ResolvedReferenceTypeDeclaration type, Set<String> names) {
		// A name already in the set stops the walk, which ends cycles and avoids revisiting shared
		// ancestors.
		if (!names.add(type.getQualifiedName()))
			return;
		List<ResolvedReferenceType> ancestors;
		try {
			// Passing true lets it return the ancestors it can resolve instead of failing on the
			// first it cannot. Any other failure ends this branch and keeps the names collected so
			// far.
			ancestors = type.getAncestors(true);
		} catch (RuntimeException e) {
			return;
		}
		for (ResolvedReferenceType ancestor : ancestors)
			ancestor.getTypeDeclaration().ifPresent(decl -> collectAncestors(decl, names));
	}
}
