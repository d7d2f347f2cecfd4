/*
 * Generates the source text of an executor class for one block's file type. The package comes from
 * the file type's resource package, and the class and constructor names come from its physical
 * name plus "Executor", so a physical name Foo yields a class FooExecutor extending
 * ServiceExecutor. The generated constructor stores a new Foo in serviceObject, execute passes
 * serviceInput to serviceObject.service, and getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.srcgen.jobobject;

import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.FileType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class JobBlockExecGenerator extends BaseGenerator {
  
  
  /**
   * Only the package and name parts of the generated text are read from this file type, and it is
   * fixed at construction.
   */
  private FileType fileType;
  
  public JobBlockExecGenerator(final BlockType blockType) {
    super(null);
    FileType _fileType = blockType.getFileType();
    this.fileType = _fileType;
  }
  
  protected CharSequence declarePkg() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("package ");
    String _resourcePackage = this.fileType.getResourcePackage();
    // The second argument of StringConcatenation.append is the indentation applied to later lines
    // of a multi-line value; it is empty here, so no indentation is added.
    _builder.append(_resourcePackage, "");
    _builder.append(";");
    return _builder;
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
    String _physicalName = this.fileType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("Executor extends ServiceExecutor");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    String _physicalName = this.fileType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("Executor() {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("serviceObject = new ");
    String _physicalName_1 = this.fileType.getPhysicalName();
    // Indenting with a tab keeps any continuation lines of the name aligned with the constructor
    // body.
    _builder.append(_physicalName_1, "\t");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The generated execute ignores serviceExecutionMethod and always calls service on the stored
    // object.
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
