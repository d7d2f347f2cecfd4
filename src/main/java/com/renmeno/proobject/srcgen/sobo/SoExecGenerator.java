/*
 * Produces the executor source as three independent text fragments, each from a fresh
 * StringConcatenation, so the methods keep no state between calls. The emitted text is identical
 * to JobExecGenerator's; the only difference is that the name comes from the soType field rather
 * than the inherited resource.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Builds the source of the ServiceExecutor subclass of a service object: "<physicalName>Executor"
 * creates the service object and hands every request to its service method. SoExecGeneratorOpCode
 * is the variant that routes by the "opCode" header instead.
 */
@SuppressWarnings("all")
public class SoExecGenerator extends BaseGenerator {
  /**
   * The same object handed to super; every class and constructor name in the output is read from
   * it.
   */
  private ServiceObjectType soType;

  public SoExecGenerator(final ServiceObjectType soType) {
    super(soType);
    this.soType = soType;
  }

  public String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import com.renmeno.proobject.engine.service.executor.ServiceExecutor;");
    _builder.newLine();
    return _builder.toString();
  }

  /**
   * Example: physicalName "Foo" gives "public class FooExecutor extends ServiceExecutor".
   */
  public String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public class ");
    _builder.append(this.soType.getPhysicalName(), "");
    _builder.append("Executor extends ServiceExecutor");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    _builder.append(this.soType.getPhysicalName(), "");
    _builder.append("Executor() {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("serviceObject = new ");
    // The generated constructor calls new on the physical name with no arguments, so the service
    // object class must have a no-argument constructor the executor can reach.
    _builder.append(this.soType.getPhysicalName(), "\t");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The generated code ignores serviceExecutionMethod, so every call reaches
    // service(serviceInput).
    _builder.append("public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("return serviceObject.service(serviceInput);");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("public String getRendezvousMethodName(String service){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("return null;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder.toString();
  }
}
