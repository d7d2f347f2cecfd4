/*
 * Builds, as Java source text, an executor class for a service object that picks the service
 * method to run from the request's "opCode" header. The constructor first scans the model's
 * service methods into rCallMap and rCallArgMap and creates the rendezvous map, because
 * declareImport reads both maps and would fail on null ones. declareImport, declareClass and
 * generateInner each return one independent fragment: the imports, the class header line and the
 * class body. The generated body has a constructor that creates the service object, an execute
 * method that unmarshals input, dispatches on the op code and marshals output, and a rendezvous
 * lookup that returns null.
 */
package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.serviceobject.AnnotationType;
import com.renmeno.proobject.model.serviceobject.OpCodeType;
import com.renmeno.proobject.model.serviceobject.OpCodesType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class SoExecGeneratorOpCode extends BaseGenerator {
  /**
   * Model read for the physical class name, resource package, op code list and service methods.
   */
  private ServiceObjectType soType;
  
  /**
   * Both key and value are the name of a method annotated "RCallReturn"; declareImport checks only
   * whether the map is empty.
   */
  private Map<String, String> rCallMap = null;
  
  /**
   * Maps an "RCallReturn" method name to its argument type text: a primitive name, a dotted DO
   * class name, a user-defined name, or "" when there is not exactly one argument.
   */
  private Map<String, String> rCallArgMap = null;
  
  /**
   * Raw map created empty by createRendezvousMap; declareImport tests only its emptiness.
   */
  private Map RendezvousMap = null;
  
  public SoExecGeneratorOpCode(final ServiceObjectType soType) {
    super(soType);
    this.soType = soType;
    this.createRCallMap();
    this.createRendezvousMap();
  }
  
  /**
   * The four engine imports are always emitted; the service object class import is added only when
   * either map has entries, e.g. package "a.b" and name "Foo" give "import a.b.Foo;".
   */
  public String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import com.renmeno.proobject.engine.promapper.ProMapperUtil;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.engine.service.executor.ServiceExecutor;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.engine.servicemanager.ServiceContext;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;");
    _builder.newLine();
    // This block computes rCallMap non-empty OR RendezvousMap non-empty, checking the second map
    // only when the first is empty.
    boolean _or = false;
    boolean _isEmpty = this.rCallMap.isEmpty();
    boolean _not = (!_isEmpty);
    if (_not) {
      _or = true;
    } else {
      boolean _isEmpty_1 = this.RendezvousMap.isEmpty();
      boolean _not_1 = (!_isEmpty_1);
      _or = _not_1;
    }
    if (_or) {
      _builder.append("import ");
      String _resourcePackage = this.soType.getResourcePackage();
      // The second argument is the indentation StringConcatenation puts on later lines of a
      // multi-line value; "" adds none.
      _builder.append(_resourcePackage, "");
      _builder.append(".");
      String _physicalName = this.soType.getPhysicalName();
      _builder.append(_physicalName, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Emits only the header line "public class <name>Executor extends ServiceExecutor" and a
   * newline.
   */
  public String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public class ");
    String _physicalName = this.soType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("Executor extends ServiceExecutor");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Output is a sequence of members: a no-argument constructor assigning serviceObject, the
   * execute method and getRendezvousMethodName, ending with a blank line.
   */
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    String _physicalName = this.soType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("Executor() {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("serviceObject = new ");
    String _physicalName_1 = this.soType.getPhysicalName();
    _builder.append(_physicalName_1, "\t");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {");
    _builder.newLine();
    _builder.append("\t");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("ServiceWorkerThread worker = (ServiceWorkerThread)Thread.currentThread();");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("ServiceContext      serviceContext  = (ServiceContext)worker.getExecutingServiceInfo();");
    _builder.newLine();
    _builder.append("\t");
    // In the generated code the op code comes from the request header map under the key "opCode";
    // a null value makes the generated String switch throw NullPointerException.
    _builder.append("String \t\t\t\topCode = serviceContext.getServiceRequestContext().getRequest().getHeader().get(\"opCode\");");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("ClassLoader         classLoader = serviceContext.getServiceRequestEvent().getServiceGroupClassLoader();");
    _builder.newLine();
    _builder.append("\t");
    _builder.newLine();
    _builder.append("\t");
    // The generated code unmarshals input with the service meta's input DTO and the service
    // group's class loader, so each case gets an already converted object.
    _builder.append("Object unmarshaledInput = ProMapperUtil.unmarshal(serviceContext.getServiceRequestEvent(), serviceInput, ");
    _builder.newLine();
    _builder.append("\t                \t\t\t\t\t");
    _builder.append("serviceContext.getServiceRequestEvent().getServiceMeta().getInputDto(), classLoader);");
    _builder.newLine();
    _builder.append("\t");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("Object output;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("switch( opCode ) {");
    _builder.newLine();
    {
      // One case is emitted per op code in list order; the op code values must be distinct, or the
      // generated switch has duplicate labels and will not compile.
      OpCodesType _opCode = this.soType.getOpCode();
      List<OpCodeType> _opCode_1 = _opCode.getOpCode();
      for(final OpCodeType op : _opCode_1) {
        _builder.append("\t\t");
        _builder.append("case \"");
        String _opCode_2 = op.getOpCode();
        // Trace: op code "01", svcName "doA", inputDO "InDO" and name "Foo" give case "01" : then
        // output = ((Foo) serviceObject).doA( (InDO) unmarshaledInput); then break;.
        _builder.append(_opCode_2, "\t\t");
        _builder.append("\" :");
        _builder.newLineIfNotEmpty();
        _builder.append("\t\t");
        _builder.append("\t");
        _builder.append("output = ((");
        String _physicalName_2 = this.soType.getPhysicalName();
        _builder.append(_physicalName_2, "\t\t\t");
        _builder.append(") serviceObject).");
        String _svcName = op.getSvcName();
        _builder.append(_svcName, "\t\t\t");
        _builder.append("( (");
        String _inputDO = op.getInputDO();
        _builder.append(_inputDO, "\t\t\t");
        _builder.append(") unmarshaledInput);");
        _builder.newLineIfNotEmpty();
        _builder.append("\t\t");
        _builder.append("\t");
        _builder.append("break;");
        _builder.newLine();
      }
    }
    _builder.append("\t\t");
    // Any op code with no matching case falls to serviceObject.service with the same unmarshaled
    // input.
    _builder.append("default :");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("output = serviceObject.service(unmarshaledInput);");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // When the service registered a delayed call, the generated execute returns null and skips
    // marshalling; otherwise output is marshalled with the output DTO.
    _builder.append("if(serviceContext.getDelayedServiceCall() != null) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return null;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("} else {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("Object marshaledOutput = ProMapperUtil.marshal(serviceContext.getServiceRequestEvent(), output, ");
    _builder.newLine();
    _builder.append("\t\t\t\t\t\t\t\t\t\t\t");
    _builder.append("serviceContext.getServiceRequestEvent().getServiceMeta().getOutputDto(), classLoader);");
    _builder.newLine();
    _builder.append("\t            ");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return marshaledOutput;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The generated rendezvous lookup returns null for every service name, whatever RendezvousMap
    // holds.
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
  
  /**
   * Replaces both maps with new ones, so a second call rebuilds them from the current model.
   * Methods with null annotations are skipped. Each "RCallReturn" entry is processed, so a method
   * listing it twice writes the same values twice.
   */
  public void createRCallMap() {
    HashMap<String, String> _hashMap = new HashMap<String, String>();
    this.rCallMap = _hashMap;
    HashMap<String, String> _hashMap_1 = new HashMap<String, String>();
    this.rCallArgMap = _hashMap_1;
    List<ServiceMethodType> _serviceMethod = this.soType.getServiceMethod();
    for (final ServiceMethodType method : _serviceMethod) {
      {
        AnnotationType _annotations = method.getAnnotations();
        boolean _tripleNotEquals = (_annotations != null);
        if (_tripleNotEquals) {
          AnnotationType _annotations_1 = method.getAnnotations();
          List<String> _annotation = _annotations_1.getAnnotation();
          for (final String s : _annotation) {
            // The match is exact and case-sensitive.
            boolean _equals = s.equals("RCallReturn");
            if (_equals) {
              String _methodName = method.getMethodName();
              String _methodName_1 = method.getMethodName();
              this.rCallMap.put(_methodName, _methodName_1);
              boolean _or = false;
              // getArguments() must be non-null for each annotated method; only the list inside it
              // is checked for null, using Guava's Objects.equal.
              ArgumentsType _arguments = method.getArguments();
              List<ArgumentType> _argument = _arguments.getArgument();
              boolean _equals_1 = Objects.equal(_argument, null);
              if (_equals_1) {
                _or = true;
              } else {
                ArgumentsType _arguments_1 = method.getArguments();
                List<ArgumentType> _argument_1 = _arguments_1.getArgument();
                int _size = _argument_1.size();
                boolean _tripleNotEquals_1 = (_size != 1);
                _or = _tripleNotEquals_1;
              }
              // A null list, no arguments, or two or more arguments all record "" for the method.
              if (_or) {
                String _methodName_2 = method.getMethodName();
                this.rCallArgMap.put(_methodName_2, "");
              } else {
                ArgumentsType _arguments_2 = method.getArguments();
                List<ArgumentType> _argument_2 = _arguments_2.getArgument();
                ArgumentType _get = _argument_2.get(0);
                VariableType _variable = _get.getVariable();
                String _primitive = _variable.getPrimitive();
                // For the single argument, primitive is checked first, then DO, then user-defined;
                // the first non-null one sets the entry.
                boolean _notEquals = (!Objects.equal(_primitive, null));
                if (_notEquals) {
                  String _methodName_3 = method.getMethodName();
                  ArgumentsType _arguments_3 = method.getArguments();
                  List<ArgumentType> _argument_3 = _arguments_3.getArgument();
                  ArgumentType _get_1 = _argument_3.get(0);
                  VariableType _variable_1 = _get_1.getVariable();
                  String _primitive_1 = _variable_1.getPrimitive();
                  String _string = _primitive_1.toString();
                  this.rCallArgMap.put(_methodName_3, _string);
                } else {
                  ArgumentsType _arguments_4 = method.getArguments();
                  List<ArgumentType> _argument_4 = _arguments_4.getArgument();
                  ArgumentType _get_2 = _argument_4.get(0);
                  VariableType _variable_2 = _get_2.getVariable();
                  DoType _do = _variable_2.getDo();
                  boolean _notEquals_1 = (!Objects.equal(_do, null));
                  if (_notEquals_1) {
                    String _methodName_4 = method.getMethodName();
                    ArgumentsType _arguments_5 = method.getArguments();
                    List<ArgumentType> _argument_5 = _arguments_5.getArgument();
                    ArgumentType _get_3 = _argument_5.get(0);
                    VariableType _variable_3 = _get_3.getVariable();
                    DoType _do_1 = _variable_3.getDo();
                    String _resourcePath = _do_1.getResourcePath();
                    // Slashes in the DO resource path become dots and the physical name is
                    // appended, e.g. "com/x/dto" and "UserDO" give "com.x.dto.UserDO".
                    String _replace = _resourcePath.replace("/", ".");
                    String _plus = (_replace + ".");
                    ArgumentsType _arguments_6 = method.getArguments();
                    List<ArgumentType> _argument_6 = _arguments_6.getArgument();
                    ArgumentType _get_4 = _argument_6.get(0);
                    VariableType _variable_4 = _get_4.getVariable();
                    DoType _do_2 = _variable_4.getDo();
                    String _physicalName = _do_2.getPhysicalName();
                    String _plus_1 = (_plus + _physicalName);
                    this.rCallArgMap.put(_methodName_4, _plus_1);
                  } else {
                    ArgumentsType _arguments_7 = method.getArguments();
                    List<ArgumentType> _argument_7 = _arguments_7.getArgument();
                    ArgumentType _get_5 = _argument_7.get(0);
                    VariableType _variable_5 = _get_5.getVariable();
                    String _userDefined = _variable_5.getUserDefined();
                    boolean _notEquals_2 = (!Objects.equal(_userDefined, null));
                    // When none of the three kinds is set, rCallArgMap gets no entry although
                    // rCallMap still holds the method.
                    if (_notEquals_2) {
                      String _methodName_5 = method.getMethodName();
                      ArgumentsType _arguments_8 = method.getArguments();
                      List<ArgumentType> _argument_8 = _arguments_8.getArgument();
                      ArgumentType _get_6 = _argument_8.get(0);
                      VariableType _variable_6 = _get_6.getVariable();
                      String _userDefined_1 = _variable_6.getUserDefined();
                      String _string_1 = _userDefined_1.toString();
                      this.rCallArgMap.put(_methodName_5, _string_1);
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
  
  /**
   * Nothing in this class adds entries to this map, so only rCallMap decides whether declareImport
   * adds the class import.
   */
  public void createRendezvousMap() {
    HashMap<Object, Object> _hashMap = new HashMap<Object, Object>();
    this.RendezvousMap = _hashMap;
  }
}
