/*
 * Flattens one parsed ClassInfo into row objects for method declarations, module relations, field
 * declarations, method relations, variable declarations, class hierarchy and DOF info. Each public
 * getter reads the shared classInfo independently and builds a fresh result, so the getters can be
 * called in any order or repeatedly. Every row names its class as package plus "." plus class
 * name. Result lists are created only when the first row is added, so most list getters return
 * null rather than an empty list when nothing qualifies.
 */
package com.renmeno.proobject.prominer.javaanalyzer.service;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ClassHierarchyDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.DofInfoDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.FieldDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ModuleRelationDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.VariableDeclarationDO;
import com.renmeno.proobject.prominer.javaanalyzer.model.AccessType;
import com.renmeno.proobject.prominer.javaanalyzer.model.AnnotationInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ClassInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ConstantEnum;
import com.renmeno.proobject.prominer.javaanalyzer.model.MethodInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.ModuleType;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableInfo;
import com.renmeno.proobject.prominer.javaanalyzer.model.VariableType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class ResultOrganizer {
	
	/**
	 * One logger per instance; every getter logs a marker line first and then one INFO line per
	 * row it emits.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	ClassInfo classInfo;
	/**
	 * Qualified name computed once here; the getters rebuild the same string from classInfo
	 * instead of reading this field.
	 */
	String classBName;
	 
	/**
	 * classInfo must be non-null, because the constructor dereferences it immediately to build
	 * classBName.
	 */
	public ResultOrganizer(ClassInfo classInfo){
		
		this.classInfo = classInfo;
		this.classBName = classInfo.getPackageName()+"."+classInfo.getClassName();		
	}
	
	public String getClassBName(){
		
		return this.classBName;
	}
	
	/**
	 * Emits one row per non-constructor method. Returns null when the method list is null, and
	 * also when the list is empty or holds only constructors, because resultList is created only
	 * for the first row.
	 */
	public ArrayList<MethodDeclarationDO> getMethodDeclaration(){
		
		if(this.classInfo==null) return null;
		
		String declaringClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		ArrayList<MethodInfo> methodList = classInfo.getMethodInfoList();
		
		if(methodList==null) return null;
		
		logger.log(Level.INFO, "DEV_MNR_MET_DEC");
		
		ArrayList<MethodDeclarationDO> resultList = null;
		
		for(MethodInfo methodInfo:methodList){
			
			// Constructors produce no declaration row here, though getVariableDeclaration still
			// processes them.
			if(methodInfo.isConstructor()) continue;
			
			String returnType = methodInfo.getReturnType();
			String methodName = methodInfo.getMethodName();
			String loc = String.valueOf(methodInfo.getLoc());
			
			ArrayList<AnnotationInfo> annoList = methodInfo.getAnnoList();
			// Both defaults are empty strings, so every row carries both keys even without
			// annotations.
			String rendezvou = "";
			String hasRcallReturn = "";
			
			if(annoList!=null){
				
				for(AnnotationInfo annoInfo: annoList){
					
					String aType = annoInfo.getQualifiedType();
					// Both the qualified and the simple form of each annotation are matched,
					// except PostEventResponse, which is matched only qualified. A later
					// Rendezvous annotation overwrites an earlier value. A null qualified type
					// would throw NullPointerException, since switching on a null String does.
					switch(aType){
						case "com.renmeno.proobject.service.Rendezvous":
							rendezvou = annoInfo.getValue();
							break;
						case "Rendezvous":
							rendezvou = annoInfo.getValue();
							break;
						case "com.renmeno.proobject.service.RCallReturn":
							hasRcallReturn = "true";
							break;
						case "RCallReturn":
							hasRcallReturn = "true";
							break;
						case "com.renmeno.proobject.service.PostEventResponse":
							hasRcallReturn = "true";
							break;
						default:
							break;
					}
					
				}
			}
			
			// Lazy creation; see the method comment for the null result.
			if(resultList==null) resultList = new ArrayList<MethodDeclarationDO>();
			
			MethodDeclarationDO dataObject = new MethodDeclarationDO();
			
			dataObject.set("declaringClass", declaringClass);
			dataObject.set("returnType", returnType);
			dataObject.set("methodName", methodName);
			dataObject.set("LOC", loc);
			dataObject.set("rendezvous", rendezvou);
			dataObject.set("hasRcallReturn", hasRcallReturn);
			
			resultList.add(dataObject);
			
			logger.log(Level.INFO, "DECLARING_CLASS : "+declaringClass+", RETURN_TYPE : "+returnType+", METHOD_NAME : "+methodName+", LOC : "+loc+", Rendezvous : "+rendezvou+", Has_RCall_Return : "+hasRcallReturn);
		}
		
		return resultList;
	}
	
	/**
	 * Collects distinct caller-to-callee class edges from five sources in order: fields, method
	 * local variables, owners of called methods, return types (or their listed type arguments),
	 * then parameters. Classes whose module type is OTHER get null. The result is also null when
	 * none of the sources yields a row.
	 */
	public ArrayList<ModuleRelationDO> getModuleRelation(){
		
		String callerClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		ModuleType callerModuleType = classInfo.getModuleType();
		
		if(callerModuleType==ModuleType.OTHER){
			
			return null;
		}
		
		logger.log(Level.INFO, "DEV_MNR_MOD_REL");
		
		ArrayList<VariableInfo> fieldList = classInfo.getVarInfoList();
		
		ArrayList<ModuleRelationDO> resultList = null;
		
		if(fieldList!=null){
			
			for(VariableInfo fieldInfo: fieldList){
				
				String calleeClass = fieldInfo.getClassType();
				// Only one trailing "[]" is cut, so a "Foo[]" field gives "Foo", while "Foo[][]"
				// gives "Foo[]".
				if(fieldInfo.isArray()) calleeClass = calleeClass.substring(0, calleeClass.length()-2);
				ModuleType calleeModuleType = fieldInfo.getModuleType();
				
				String callerType = callerModuleType.getType().value();
				String calleeType = calleeModuleType.getType().value();
				
				if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
				
				ModuleRelationDO dataObject = new ModuleRelationDO();
				dataObject.set("callerClass", callerClass);
				dataObject.set("calleeClass", calleeClass);
				dataObject.set("callerType", callerType);
				dataObject.set("calleeType", calleeType);
				
				// Deduplication compares only caller and callee class, so the first source that
				// names a class fixes its callee type. For example, if a field of type Foo comes
				// first and a parameter of type Foo[] later, only the field's row is kept.
				if(!isContain(resultList, dataObject)){
					
					resultList.add(dataObject);
					logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
				}else{
					logger.fine("ModuleInfo! already contains");
				}
			}
		}
		
		
		// The four loops below all run only when the method list is non-null; fields above are
		// handled either way.
		ArrayList<MethodInfo> methodList = classInfo.getMethodInfoList();
		
		if(methodList!=null){
			
			for(MethodInfo mInfo: methodList){
				
				// Methods without local variables are skipped in this pass only; later passes
				// still visit them.
				if(mInfo.getVarList()==null) continue;
			
				for(VariableInfo vInfo: mInfo.getVarList()){
					
					String calleeClass = vInfo.getClassType();
					if(vInfo.isArray()) calleeClass = calleeClass.substring(0, calleeClass.length()-2);
					ModuleType calleeModuleType = vInfo.getModuleType();
					
					String callerType = callerModuleType.getType().value();
					String calleeType = calleeModuleType.getType().value();

					if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
					
					ModuleRelationDO dataObject = new ModuleRelationDO();
					dataObject.set("callerClass", callerClass);
					dataObject.set("calleeClass", calleeClass);
					dataObject.set("callerType", callerType);
					dataObject.set("calleeType", calleeType);
					
					if(!isContain(resultList, dataObject)){
						
						resultList.add(dataObject);
						logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
					}else{
						logger.fine("ModuleInfo! already contains");
					}
					
				}
			}
			
			// Callee classes here come from the called method's owner, with no array stripping.
			for(MethodInfo mInfo: methodList){
				
				ArrayList<MethodInfo> mmInfoList = mInfo.getCalleeMethodList();
				if(mmInfoList==null) continue;
				
				for(MethodInfo mInfoInMInfo : mmInfoList){
					
					String calleeClass = mInfoInMInfo.getOwnerClass();
					ModuleType calleeModuleType = mInfoInMInfo.getOwnerModule();
					
					String callerType = callerModuleType.getType().value();
					String calleeType = calleeModuleType.getType().value();
					
					if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
					
					ModuleRelationDO dataObject = new ModuleRelationDO();
					dataObject.set("callerClass", callerClass);
					dataObject.set("calleeClass", calleeClass);
					dataObject.set("callerType", callerType);
					dataObject.set("calleeType", calleeType);
					
					if(!isContain(resultList, dataObject)){
						
						resultList.add(dataObject);
						logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
					}else{
						logger.fine("ModuleInfo! already contains");
					}
					
				
				}
				
			}
			
			// Return-type pass: every method's return type is read, so a null return type would
			// throw at isEmpty.
			for(MethodInfo mInfo: methodList){
				
				String calleeClass = mInfo.getReturnType();
				
				// Empty return types and the constructor marker produce no row.
				if(!calleeClass.isEmpty()&&!calleeClass.equals(ConstantEnum.CONSTRUCTOR.getExprssion())){
					
					String callerType = callerModuleType.getType().value();
					
					// When type entries are listed, each entry becomes a row with its own class
					// and module type, and the plain return type itself gets no row.
					if(mInfo.getParameterizedReturnTypeList()!=null && mInfo.getParameterizedReturnTypeList().size()>0){
						
						ArrayList<VariableInfo> typeList = mInfo.getParameterizedReturnTypeList();
						
						for(VariableInfo varInfo:typeList){
							
							String parmType = varInfo.getClassType();
							String calleeType = varInfo.getModuleType().getType().value();
							
							if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
							
							ModuleRelationDO dataObject = new ModuleRelationDO();
							dataObject.set("callerClass", callerClass);
							dataObject.set("calleeClass", parmType);
							dataObject.set("callerType", callerType);
							dataObject.set("calleeType", calleeType);
							
							if(!isContain(resultList, dataObject)){
								
								resultList.add(dataObject);
								logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
							}else{
								logger.fine("ModuleInfo! already contains");
							}
							
						}
						
					}else{
						
						// With no listed type entries, the return type is paired with the method's
						// return module type.
						String calleeType = mInfo.getReturnModuleType().getType().value();
						
						if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
						
						ModuleRelationDO dataObject = new ModuleRelationDO();
						dataObject.set("callerClass", callerClass);
						dataObject.set("calleeClass", calleeClass);
						dataObject.set("callerType", callerType);
						dataObject.set("calleeType", calleeType);
						
						if(!isContain(resultList, dataObject)){
							
							resultList.add(dataObject);
							logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
						}else{
							logger.fine("ModuleInfo! already contains");
						}
					}
					
				}
			}
			
			// Parameter pass, with the same single "[]" stripping as fields and locals.
			for(MethodInfo mInfo: methodList){
				
				ArrayList<VariableInfo> paramList = mInfo.getParamList();
				if(paramList==null) continue;
				
				for(VariableInfo parmInfo:paramList){
					
					String calleeClass = parmInfo.getClassType();
					if(parmInfo.isArray()) calleeClass = calleeClass.substring(0, calleeClass.length()-2);
					ModuleType calleeModuleType = parmInfo.getModuleType();
					
					String callerType = callerModuleType.getType().value();
					String calleeType = calleeModuleType.getType().value();
					
					if(resultList==null) resultList = new ArrayList<ModuleRelationDO>();
					
					ModuleRelationDO dataObject = new ModuleRelationDO();
					dataObject.set("callerClass", callerClass);
					dataObject.set("calleeClass", calleeClass);
					dataObject.set("callerType", callerType);
					dataObject.set("calleeType", calleeType);
					
					if(!isContain(resultList, dataObject)){
						
						resultList.add(dataObject);
						logger.log(Level.INFO, "CALLER_CLASS : "+callerClass +", CALLEE_CLASS : "+calleeClass +", CALLER_TYPE : "+callerType +", CALLEE_TYPE : "+calleeType);
					}else{
						logger.fine("ModuleInfo! already contains");
					}
				}
			}
			
		}
		
		return resultList;
	}
	
	/**
	 * Linear scan matching on caller and callee class only; callerType and calleeType are ignored.
	 * Every insert scans the whole list, so cost grows with the square of the row count.
	 */
	private boolean isContain(ArrayList<ModuleRelationDO> resultList, ModuleRelationDO dto){
		
		for(ModuleRelationDO relation: resultList){
			if(relation.getCalleeClass().equals(dto.getCalleeClass())&&relation.getCallerClass().equals(dto.getCallerClass())){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * One row per class field, with no deduplication. Returns null when the field list is null or
	 * empty.
	 */
	public ArrayList<FieldDeclarationDO> getFieldDeclaration(){
		
		String declaringClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		ArrayList<VariableInfo> fieldList = classInfo.getVarInfoList();
		
		if(fieldList==null) return null;
		
		logger.log(Level.INFO, "DEV_MNR_FIELD_DEC");
		
		ArrayList<FieldDeclarationDO> resultList = null;
		
		for(VariableInfo varInfo : fieldList){
			
			String declaredType = varInfo.getClassType();
			String fieldName = varInfo.getVariableName();
			ModuleType fieldModuleType = varInfo.getModuleType();
			
			// A missing data source is stored as an empty string rather than null.
			String dataSourceName = (varInfo.getDataSource()==null)? "" : varInfo.getDataSource();
			String isInjection = varInfo.isInjection();
			
			if(resultList==null) resultList = new ArrayList<FieldDeclarationDO>();
			
			FieldDeclarationDO dataObject = new FieldDeclarationDO();
			
			dataObject.set("declaringClass", declaringClass);
			dataObject.set("declaredType", declaredType);
			dataObject.set("fieldName", fieldName);
			// The module type is stored through getType().value(), unlike getVariableDeclaration,
			// which stores the enum constant name.
			dataObject.set("fieldModuleType", fieldModuleType.getType().value());
			dataObject.set("dataSourceName", dataSourceName);
			dataObject.set("isInjection", isInjection);
			
			resultList.add(dataObject);
			
			logger.log(Level.INFO, "DECLARING_CLASS : "+declaringClass+", DECLARED_TYPE : "+declaredType+", FIELD_NAME : "+fieldName+", FIELD_TYPE : "+fieldModuleType.getType().value()+", DataSourceName : "+dataSourceName+
			", isInjection : "+isInjection);
		}

		return resultList;
	}
	
	public boolean getModuleHierarchy(){
		
		return true;
	}

	/**
	 * One row per call edge, with duplicates kept, unlike getModuleRelation. Returns null when the
	 * method list is null or no method has callees.
	 */
	public ArrayList<MethodRelationDO> getMethodRelation(){
		
		String callerClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		ArrayList<MethodInfo> callerMethodList = classInfo.getMethodInfoList();
		
		if(callerMethodList==null) return null;
		
		logger.log(Level.INFO, "DEV_MNR_MET_REL");
		
		ArrayList<MethodRelationDO> resultList = null;
		
		for(MethodInfo callerMethodInfo: callerMethodList){
			
			String callerMethod = callerMethodInfo.getMethodName();
			ArrayList<MethodInfo> calleeMethodInfoList = callerMethodInfo.getCalleeMethodList();
			
			// Methods with no callee list contribute nothing.
			if(calleeMethodInfoList==null) continue;
			
			for(MethodInfo calleeMethodInfo: calleeMethodInfoList){

				String calleeClass = calleeMethodInfo.getOwnerClass();
				String calleeMethod = calleeMethodInfo.getMethodName();
				ModuleType calleeModuleType = calleeMethodInfo.getOwnerModule();
				String svcCallMethod = calleeMethodInfo.getSvcCallMethod();
				// The caller type comes from the calling method's owner module, not from
				// classInfo.getModuleType().
				ModuleType callerModuleType = callerMethodInfo.getOwnerModule();
				boolean isCalleeSVCCalledBySVCName = calleeMethodInfo.isCalleeSVCCalledBySVCName();
				
				// A null service call method is stored as an empty string.
				if(null==svcCallMethod) svcCallMethod="";
				
				if(resultList==null) resultList = new ArrayList<MethodRelationDO>();
				
				MethodRelationDO dataObject = new MethodRelationDO();
				dataObject.set("callerClass", callerClass);
				dataObject.set("callerMethod", callerMethod);
				dataObject.set("calleeClass", calleeClass);
				dataObject.set("calleeMethod", calleeMethod);
				dataObject.set("calleeType", calleeModuleType.getType().value());
				dataObject.set("svcCallMethod", svcCallMethod);
				dataObject.set("callerType", callerModuleType.getType().value());
				dataObject.set("isCalleeSVCCalledBySVCName", isCalleeSVCCalledBySVCName);
				
				resultList.add(dataObject);
				
				logger.log(Level.INFO, "CALLER_CLASS : "+callerClass+", CALLER_METHOD : "+callerMethod
							+", CALLEE_CLASS : "+calleeClass+", CALLEE_METHOD : "+calleeMethod+", CALLEE_TYPE : "+calleeModuleType.getType().value()
							+", SVC_CALL_METHOD : "+svcCallMethod+", CALLER_TYPE : "+callerModuleType.getType().value()+", IS_SVC_NAME_CALLED : "+isCalleeSVCCalledBySVCName);
				
			}
			
		}
		
		return resultList;
	}

	/**
	 * For each method this emits local variables first, then parameters, one row each. Returns
	 * null when the method list is null or no row is produced.
	 */
	public ArrayList<VariableDeclarationDO> getVariableDeclaration(){
		
		String declaringClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		ArrayList<MethodInfo> methodInfoList = classInfo.getMethodInfoList();
		
		if(methodInfoList==null) return null;
		
		logger.log(Level.INFO, "DEV_MNR_VAR_DEC");
		
		ArrayList<VariableDeclarationDO> resultList = null;
		
		for(MethodInfo methodInfo : methodInfoList){
			
			AccessType methodMidifier = methodInfo.getAccessType();
			String declaringMethod = methodInfo.getMethodName();
			ArrayList<VariableInfo> varList = methodInfo.getVarList();
			
			// A method with a null local list is skipped entirely, so its parameters produce no
			// rows either.
			if(varList==null) continue;
			
			// Parameters are appended to a copy of the list returned by getVarList, so they come
			// after the locals and the method's own list is left as it was.
			varList = new ArrayList<VariableInfo>(varList);
			// getParamList must be non-null here, since addAll of null throws
			// NullPointerException.
			varList.addAll(methodInfo.getParamList());
			
			for(VariableInfo varInfo: varList ){
				
				String declaredType = varInfo.getClassType();
				String variableName = varInfo.getVariableName();
				String dataSourceName = (varInfo.getDataSource()==null)? "": varInfo.getDataSource();
				String isInjection = varInfo.isInjection();
				// The enum constant name is stored, not value(), so this column can differ from
				// the module type column in other rows.
				String varType = varInfo.getModuleType().getType().name();
				// Parameters are told apart from locals by vType, not by their position in the
				// merged list.
				String isParameter = (varInfo.getvType() ==VariableType.PARAMETER_VARIABLE)? "true": "false";
				// Parameter sequence is copied as is for locals too; this code does not reset it.
				int parameterSequence = varInfo.getParameterSequence();
				if(resultList==null) resultList = new ArrayList<VariableDeclarationDO>();
				VariableDeclarationDO dataObject = new VariableDeclarationDO();
				
				dataObject.set("declaringClass", declaringClass);
				dataObject.set("methodMidifier", methodMidifier.toString());
				dataObject.set("declaringMethod", declaringMethod);
				dataObject.set("declaredType", declaredType);
				dataObject.set("variableName", variableName);
				dataObject.set("dataSourceName", dataSourceName);
				dataObject.set("isInjection", isInjection);
				dataObject.set("variableType", varType);
				dataObject.set("isParameter", isParameter);
				dataObject.set("parameterSequence", parameterSequence);
				
				resultList.add(dataObject);
				
				logger.log(Level.INFO, "DECLARING_CLASS : "+declaringClass+", METHOD_MODIFIER : "+methodMidifier.toString()+", DECLARING_METHOD : "+declaringMethod+", DECLARED_TYPE : "+declaredType
						+", VARIABLE_NAME : "+variableName+", DataSourceName : "+dataSourceName+", isInjection : "+isInjection+", variableType : "+varType + ", isParameter : " + isParameter + ", parameterSequnect : "+parameterSequence);
			}
			
		}
		
		return resultList;
	}
	
	/**
	 * Always returns one object and never null. The superclass is copied as classInfo returns it.
	 */
	public ClassHierarchyDO getClassHierarchy(){

		String  declaringClass = classInfo.getPackageName()+"."+classInfo.getClassName();
		String  extendsClassQ = classInfo.getExtendsClass();
		ArrayList<String>  interfaceListQ = classInfo.getInterfaceList();
		String interfaceString = "";
		
		if(interfaceListQ!=null){
			
			for(String interfaceName: interfaceListQ){
				// Each interface is followed by "/", so ["A","B"] becomes "A/B/" and no interfaces
				// give "".
				interfaceString = interfaceString+interfaceName+"/";
			}
		}
		ClassHierarchyDO dataObject = new ClassHierarchyDO();
		
		dataObject.set("declaring_class", declaringClass);
		dataObject.set("extends_class", extendsClassQ);
		dataObject.set("interfaceList", interfaceString);
		
		logger.info("DECLARING_CLASS : "+declaringClass+", EXTENDS_CLASS : "+extendsClassQ+", INTERFACE : "+interfaceString);
		
		return dataObject;
	}
	
	public boolean getResource(){
		
		if(classInfo.getModuleType()!=ModuleType.BO) return true;
		
		classInfo.getLogicalName();
		
		return true;
	}
	
	/**
	 * Applies only to DOFactory classes and returns null for any other module type. It returns a
	 * row for the first class variable whose name equals the QUERY_TABLES expression, or null if
	 * none matches. The field list must be non-null for DOFactory classes, since the loop
	 * dereferences it.
	 */
	public DofInfoDO getDofInfo(){
		
		if(classInfo.getModuleType() != ModuleType.DOFactory) return null;
		
		logger.log(Level.INFO, "DEV_MNR_DOF_INFO");
		
		
		List<VariableInfo> varList = classInfo.getVarInfoList();
		
		for(VariableInfo varInfo:varList){
		
		
			// Local and parameter variables, and class variables with any other name, are passed
			// over.
			if(varInfo.getvType() != VariableType.CLASS_VARIABLE || !varInfo.getVariableName().equals(ConstantEnum.QUERY_TABLES.getExprssion())) continue;
			
			StringBuilder sb = new StringBuilder();
			
			ArrayList<String> tableList = varInfo.getQuery_tables();
			
			// With no table list the object is still returned, with an empty table string.
			if(tableList == null){
				logger.log(Level.FINE, "No Table Values in _QUERY_TABLES var");
			}else{
				
				for(String table:tableList){
					sb.append(table);
					// Tables are joined with a trailing "/", so ["T1","T2"] becomes "T1/T2/".
					sb.append("/");
				}
				
			}
			
			String dofClass = classInfo.getPackageName()+"."+classInfo.getClassName();
			String tables = sb.toString();
			String doQName = classInfo.getDoQName();
			
			DofInfoDO dofInfoDO = new DofInfoDO();
			
			dofInfoDO.setDof_name(dofClass);
			dofInfoDO.setQuery_tables(tables);
			dofInfoDO.setDo_name(doQName);
			
			logger.info("DOF_CLASS : "+dofClass+", QueryTables : " + tables+", DO_QName : " + doQName);
			
			// Returning inside the loop means a second matching variable is never examined.
			return dofInfoDO;
		}
		
	
		return null;
	
	}
	
}
