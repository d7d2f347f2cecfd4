/*
 * Produces Java source text for an executor class that wraps one automatic service object and
 * dispatches calls to it by method name. declareImport, declareClass and generateInner each build
 * an independent fragment from the same soType, so they can be called in any order. The class is
 * named by appending "Executor" to the physical name and extends AsyncServiceExecutor.
 * generateInner writes a constructor that instantiates the service class by that physical name,
 * and an execute method whose switch maps "service", numbered "m" cases and "response" to calls on
 * it; unknown names raise ServiceMethodNotFoundException.
 */
package com.renmeno.proobject.srcgen.autoservice;

import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;

public class AutoServiceExecGenerator extends BaseGenerator {
	
	/**
	 * Source of every name and path written into the generated text; it is the same object passed
	 * to the base constructor.
	 */
	private AutoServiceObjectType soType;

	public AutoServiceExecGenerator(AutoServiceObjectType soType) {
		super(soType);
		this.soType = soType;
	}
	
	@Override
	public String declareImport() {
		// The imports cover the exception thrown by the generated default case, the executor base
		// class and the UserContext parameter type of execute.
		StringConcatenation stringConcatenation = new StringConcatenation();
		stringConcatenation.append("import com.renmeno.proobject.engine.exception.ServiceMethodNotFoundException;");
		stringConcatenation.newLine();
		stringConcatenation.append("import com.renmeno.proobject.engine.service.executor.AsyncServiceExecutor;");
		stringConcatenation.newLine();
		stringConcatenation.append("import com.renmeno.proobject.model.event.UserContext;");
		stringConcatenation.newLine();
		
		return stringConcatenation.toString();
	}

	@Override
	public String declareClass() {
		StringConcatenation stringConcatenation = new StringConcatenation();
		stringConcatenation.append("public class ");
		String _physicalName = this.soType.getPhysicalName();
		// The second argument of append is the indentation put before any further lines of a
		// multi-line value; with an empty string the name is inserted unchanged.
		stringConcatenation.append(_physicalName, "");
		stringConcatenation.append("Executor extends AsyncServiceExecutor");
		stringConcatenation.newLineIfNotEmpty();
		
		return stringConcatenation.toString();
	}
	
	@Override
	public String generateInner() {

		StringConcatenation stringConcatenation = new StringConcatenation();
		
		stringConcatenation.append("public ");
		String _physicalName = this.soType.getPhysicalName();
		stringConcatenation.append(_physicalName, "");
		stringConcatenation.append("Executor() {");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("\t");
		// serviceObject is not declared in the generated class, so the generated code compiles
		// only if AsyncServiceExecutor provides it.
		stringConcatenation.append("serviceObject = new ");
		String _physicalName_1 = this.soType.getPhysicalName();
		stringConcatenation.append(_physicalName_1, "\t");
		stringConcatenation.append("();");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("}");
		stringConcatenation.newLine();
		stringConcatenation.newLine();
		stringConcatenation.append("public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {");
		stringConcatenation.newLine();
		stringConcatenation.append("\t");
		stringConcatenation.append("switch( methodName ) {");
		stringConcatenation.newLine();
		stringConcatenation.append("\t\t");
		stringConcatenation.append("case \"");
		stringConcatenation.append("service", "\t\t");
		stringConcatenation.append("\" :");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("\t\t\t");
		// The "service" case calls through serviceObject without a cast, while the numbered and
		// "response" cases below first cast it to the generated service class.
		stringConcatenation.append("return serviceObject.service(serviceInput, userContext);");
		stringConcatenation.newLine();
		// Numbered cases are emitted only when the data object call list exists and holds more
		// than one entry; a null list or a single call yields just the service and response cases.
		boolean _xifexpression = false;
		DataObjectCallsType _dataObjectCalls = this.soType.getDataObjectCalls();
		boolean _tripleNotEquals = (_dataObjectCalls != null);
		if (!_tripleNotEquals) {
			_xifexpression = false;
		} 
		else {
			DataObjectCallsType _dataObjectCalls_1 = this.soType.getDataObjectCalls();
			List<DataObjectCallType> _dataobjectcall = _dataObjectCalls_1.getDataObjectCall();
			int _size = _dataobjectcall.size();
			_xifexpression = (_size > 1);
		}
		if (_xifexpression) {
			{
				stringConcatenation.append("\t\t");
				// m counts list positions, so each case name and method name carry the index of
				// its call; with three calls the switch gains case "m1" calling m1(...) and case
				// "m2" calling m2(...).
				int m = 0;
				stringConcatenation.newLineIfNotEmpty();
				DataObjectCallsType _dataObjectCalls_2 = this.soType.getDataObjectCalls();
				List<DataObjectCallType> _dataobjectcall_1 = _dataObjectCalls_2.getDataObjectCall();
				// the first data object call gets no case of its own
				for(final DataObjectCallType m_do : _dataobjectcall_1) {
					if ((m == 0)) {
						m++;
					}
					else {
						stringConcatenation.append("\t\t");
						stringConcatenation.append("case \"");
						stringConcatenation.append("m" + m, "\t\t");
						stringConcatenation.append("\" :");
						stringConcatenation.newLineIfNotEmpty();
						stringConcatenation.append("\t\t");
						stringConcatenation.append("\t");
						// The method name m<index> is written as plain text, so the service class
						// must declare one such method for every data object call after the first.
						stringConcatenation.append("return ((" + this.soType.getPhysicalName() + ")serviceObject).m");
						stringConcatenation.append(Integer.valueOf(m), "\t\t\t");
						stringConcatenation.append("(serviceInput, userContext);  ");
						stringConcatenation.newLineIfNotEmpty();
						m++;
					}
				}
			}
		}
		stringConcatenation.append("\t\t");
		stringConcatenation.append("case \"");
		stringConcatenation.append("response", "\t\t");
		stringConcatenation.append("\" :");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("\t\t\t");
		stringConcatenation.append("return ((");
		String _physicalName_2 = this.soType.getPhysicalName();
		stringConcatenation.append(_physicalName_2, "\t\t\t");
		stringConcatenation.append(")serviceObject).response(serviceInput, userContext);");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("\t\t");
		stringConcatenation.append("default :");
		stringConcatenation.newLine();
		stringConcatenation.append("\t\t\t");
		// The message argument is the resource path and the physical name joined by a dot, and the
		// requested methodName is passed as a second argument.
		stringConcatenation.append("throw new ServiceMethodNotFoundException(\"");
		String _resourcePath = this.soType.getResourcePath();
		stringConcatenation.append(_resourcePath, "\t\t\t");
		stringConcatenation.append(".");
		String _physicalName_3 = this.soType.getPhysicalName();
		stringConcatenation.append(_physicalName_3, "\t\t\t");
		stringConcatenation.append("\", methodName);");
		stringConcatenation.newLineIfNotEmpty();
		stringConcatenation.append("\t");
		stringConcatenation.append("}\t");
		stringConcatenation.newLine();
		stringConcatenation.append("}");
		stringConcatenation.newLine();
		stringConcatenation.newLine();
		
		return stringConcatenation.toString();
	}	
}
