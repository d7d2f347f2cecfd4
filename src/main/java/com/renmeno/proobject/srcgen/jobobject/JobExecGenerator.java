/*
 * Builds the executor source as separate text fragments (import, class header and class body),
 * each from a fresh StringConcatenation, so the methods keep no state and can be called in any
 * order. Header and body both read the physical name from the inherited resource at call time, so
 * they agree only while that name stays unchanged between calls.
 */
package com.renmeno.proobject.srcgen.jobobject;

import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Generates "<physicalName>Executor extends ServiceExecutor" for a job object, which creates the
 * job class that JobObjectGenerator writes and hands every call to its service method, as
 * JobBlockExecGenerator does for a block.
 */
@SuppressWarnings("all")
public class JobExecGenerator extends BaseGenerator {

  public JobExecGenerator(final JobObjectType jobObj) {
    super(jobObj);
  }

  public String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import com.renmeno.proobject.engine.service.executor.ServiceExecutor;");
    _builder.newLine();
    return _builder.toString();
  }

  public String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public class ");
    _builder.append(this.resource.getPhysicalName(), "");
    _builder.append("Executor extends ServiceExecutor");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    _builder.append(this.resource.getPhysicalName(), "");
    // Example: physical name BatchA gives a BatchAExecutor() constructor that sets serviceObject =
    // new BatchA(), so the job class needs a no-argument constructor.
    _builder.append("Executor() {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("serviceObject = new ");
    // The second argument is the indentation StringConcatenation adds to later lines of a
    // multi-line value; a physical name is one line, so the tab changes nothing.
    _builder.append(this.resource.getPhysicalName(), "\t");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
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
    // Every generated member ends with a blank line, so the fragment ends in two line breaks.
    _builder.newLine();
    return _builder.toString();
  }
}
