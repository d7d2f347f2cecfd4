/*
 * Turns an automatic service-object model into the text of a Java class that implements
 * AsyncServiceObject. declareImport builds the import block and declareClass the header line.
 * generateInner builds the body: member fields, an empty constructor, a service method and, when
 * the model has data-object calls, a response method annotated @PostEventResponse. Only the first
 * data-object call shapes the generated statements; the whole call list only affects which imports
 * are added. Statement text for each call comes from DataObjectCallModuleProcessor.getSource, or
 * from DoCallAssignExpression for loop-mode calls.
 */
package com.renmeno.proobject.srcgen.autoservice;

import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.sourcecode.ImportsType;
import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.resource.flow.DataObjectInstanceInfoType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.docall.assign.DoCallAssignExpression;
import com.renmeno.proobject.srcgen.sobo.processor.DataObjectCallModuleProcessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Holds the model it was built from and an import set. Each generator method reads soType and
 * returns text. importSet is null until declareImport has run, and only declareImport reads it.
 */
@SuppressWarnings({ "all" })
public class AutoServiceGenerator extends BaseGenerator {
  // The model passed to the constructor and also handed to the base class; every generated name,
  // package and call comes from it.
  private AutoServiceObjectType soType;
  
  // Import names for the generated class, replaced on each declareImport call; because it is a
  // set, a name listed both by the model and by the fixed list appears once.
  private Set<String> importSet;
  
  // Produces the statement text of a call from the call model and a mode number; one instance per
  // generator, shared by the pre- and post-assign paths.
  private DataObjectCallModuleProcessor dataObjectCallModuleProcessor = new DataObjectCallModuleProcessor();
  
  public AutoServiceGenerator(final AutoServiceObjectType soType) {
    super(soType);
    this.soType = soType;
  }
  
  public String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    // The set is rebuilt before the loop reads it, so repeated calls reflect the current model
    // rather than an earlier result.
    this.createImportSet();
    // The builder is still empty, so the current line holds nothing and no leading blank line is
    // written.
    _builder.newLineIfNotEmpty();
    {
      // HashSet iteration order follows hashing, not model order. With no data-object calls and a
      // model listing only java.util.List, eight import lines come out in no fixed order.
      for(final String imports : this.importSet) {
        _builder.append("import ");
        // Each entry is copied verbatim between "import " and ";", so model entries need to be
        // bare qualified names without the keyword or the semicolon.
        _builder.append(imports, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  // Example: physical name OrderSo gives "public class OrderSo implements AsyncServiceObject"
  // followed by a line break.
  public String declareClass() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public class ");
    String _physicalName = this.soType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(" implements AsyncServiceObject");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  // Joins the body parts in a fixed order (fields, constructor, service(), response()) with blank
  // lines between them; response() is empty text when the model has no calls, which leaves only
  // the trailing blank lines.
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _defineMembers = this.defineMembers();
    // Appending with empty indentation keeps each multi-line part at its own indentation.
    _builder.append(_defineMembers, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _defineConstructor = this.defineConstructor();
    _builder.append(_defineConstructor, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _defineServiceMethods = this.defineServiceMethods();
    _builder.append(_defineServiceMethods, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.newLine();
    CharSequence _defineResponseMethods = this.defineResponseMethods();
    _builder.append(_defineResponseMethods, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  // Precondition: getDataObjectCalls() must return a non-null holder, because it is dereferenced
  // without a check; a null getImports() only means the set starts empty.
  private void createImportSet() {
    boolean _notEquals = (this.soType.getImports() != null);
    if (_notEquals) {
      ImportsType _imports = this.soType.getImports();
      List<String> _importType = _imports.getImportType();
      // Copying into a new HashSet leaves the model's own list untouched when the fixed names are
      // added below.
      HashSet<String> _hashSet = new HashSet<String>(_importType);
      this.importSet = _hashSet;
    } else {
      HashSet<String> _hashSet_1 = new HashSet<String>();
      this.importSet = _hashSet_1;
    }
    // These seven names are added on every run, whether or not the generated body uses them.
    this.importSet.add("com.renmeno.proobject.core.exception.ProObjectException");
    this.importSet.add("com.renmeno.proobject.engine.event.po.systemevent.AsyncDBResponseEvent");
    this.importSet.add("com.renmeno.proobject.engine.event.po.util.AsyncDataObject");
    this.importSet.add("com.renmeno.proobject.model.dataobject.DataObject");
    this.importSet.add("com.renmeno.proobject.model.event.UserContext");
    this.importSet.add("com.renmeno.proobject.model.service.AsyncServiceObject");
    this.importSet.add("com.renmeno.proobject.service.PostEventResponse");
    // Becomes true if any call in the whole list, not just the first, is in loop mode.
    boolean loopExist = false;
    DataObjectCallsType _dataObjectCalls = this.soType.getDataObjectCalls();
    List<DataObjectCallType> _dataObjectCall = _dataObjectCalls.getDataObjectCall();
    int _size = _dataObjectCall.size();
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      DataObjectCallsType _dataObjectCalls_1 = this.soType.getDataObjectCalls();
      List<DataObjectCallType> _dataObjectCall_1 = _dataObjectCalls_1.getDataObjectCall();
      for (final DataObjectCallType dataObjectCall : _dataObjectCall_1) {
        boolean _and = false;
        // isLoopMode returns a Boolean that may be null; null counts as false, so only an explicit
        // TRUE sets the flag.
        Boolean _isLoopMode = dataObjectCall.isLoopMode();
        boolean _notEquals_1 = (_isLoopMode != null);
        if (!_notEquals_1) {
          _and = false;
        } else {
          Boolean _isLoopMode_1 = dataObjectCall.isLoopMode();
          _and = (_isLoopMode_1).booleanValue();
        }
        if (_and) {
          loopExist = true;
        }
      }
    }
    // ForwardList is imported only when at least one call runs in loop mode.
    if (loopExist) {
      this.importSet.add("com.renmeno.proobject.dataobject.util.ForwardList");
    }
    DataObjectCallsType _dataObjectCalls_2 = this.soType.getDataObjectCalls();
    List<DataObjectCallType> _dataObjectCall_2 = _dataObjectCalls_2.getDataObjectCall();
    int _size_1 = _dataObjectCall_2.size();
    boolean _greaterThan_1 = (_size_1 > 0);
    // DBType is imported whenever any call exists; the non-SELECT path of service() can emit a
    // DBType.<QUERY> argument that needs it.
    if (_greaterThan_1) {
      this.importSet.add("com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType");
    }
  }
  
  // Emits one field per model member string, then a blank line and the inputDTO field that the
  // generated service() assigns.
  private CharSequence defineMembers() {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<String> _memberField = this.soType.getMemberField();
      for(final String mem : _memberField) {
        _builder.append("private ");
        // The member string is copied verbatim after "private ", so it has to carry its own type,
        // name and semicolon; for example "int count;" becomes "private int count;".
        _builder.append(mem, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // The field type joins the package of the output resource with the physical name of the input
    // resource; with package com.a.out and input name OrderIn the line is "private
    // com.a.out.OrderIn inputDTO;". service() builds its cast from the same two parts.
    _builder.append("private ");
    ProObjectResource _outputDo = this.soType.getOutputDo();
    String _resourcePackage = _outputDo.getResourcePackage();
    String _plus = (_resourcePackage + ".");
    _builder.append(_plus, "");
    ProObjectResource _inputDo = this.soType.getInputDo();
    String _physicalName = _inputDo.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(" inputDTO;");
    _builder.newLineIfNotEmpty();
    {
      DataObjectCallsType _dataObjectCalls = this.soType.getDataObjectCalls();
      List<DataObjectCallType> _dataObjectCall = _dataObjectCalls.getDataObjectCall();
      for(final DataObjectCallType type : _dataObjectCall) {
      }
    }
    return _builder;
  }
  
  // Emits an empty public no-argument constructor named after the physical name, e.g. "public
  // OrderSo() {" and "}" on separate lines.
  private CharSequence defineConstructor() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    String _physicalName = this.soType.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  // Emits service(), which casts its input into inputDTO and, when the model has calls, sets up
  // the first call and passes it to AsyncDataObject.execute. The generated method returns null in
  // every case.
  private CharSequence defineServiceMethods() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public Object service( Object inputObject, UserContext context ) throws Throwable {");
    _builder.newLine();
    _builder.append("    ");
    // The cast target is assembled exactly like the inputDTO field type in defineMembers, from the
    // output package and the input physical name.
    _builder.append("inputDTO = (");
    ProObjectResource _outputDo = this.soType.getOutputDo();
    String _resourcePackage = _outputDo.getResourcePackage();
    String _plus = (_resourcePackage + ".");
    _builder.append(_plus, "    ");
    ProObjectResource _inputDo = this.soType.getInputDo();
    String _physicalName = _inputDo.getPhysicalName();
    _builder.append(_physicalName, "    ");
    _builder.append(") inputObject;");
    _builder.newLineIfNotEmpty();
    // Appending four spaces and then calling newLine writes a whitespace-only separator line into
    // the output.
    _builder.append("    ");
    _builder.newLine();
    {
      DataObjectCallsType _dataObjectCalls = this.soType.getDataObjectCalls();
      List<DataObjectCallType> _dataObjectCall = _dataObjectCalls.getDataObjectCall();
      int _size = _dataObjectCall.size();
      boolean _greaterThan = (_size > 0);
      // With no calls, the generated method contains only the cast and the final "return null;".
      if (_greaterThan) {
        DataObjectCallsType _dataObjectCalls_1 = this.soType.getDataObjectCalls();
        List<DataObjectCallType> _dataObjectCall_1 = _dataObjectCalls_1.getDataObjectCall();
        DataObjectCallType _get = _dataObjectCall_1.get(0);
        DataObjectInstanceInfoType _instanceInfo = _get.getInstanceInfo();
        String _queryType = _instanceInfo.getQueryType();
        // toUpperCase makes the test case-insensitive: "select" and "Select" both take the SELECT
        // branch, while anything else, such as "insert", takes the other one. A null query type
        // would throw here.
        String _upperCase = _queryType.toUpperCase();
        boolean _equals = _upperCase.equals("SELECT");
        if (_equals) {
          // For SELECT, the variable itself holds a factory. With package com.a, class Emp and
          // variable emp the line is "com.a.EmpDBDataObjectFactory emp = new
          // com.a.EmpDBDataObjectFactory();".
          _builder.append("    ");
          DataObjectCallsType _dataObjectCalls_2 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_2 = _dataObjectCalls_2.getDataObjectCall();
          DataObjectCallType _get_1 = _dataObjectCall_2.get(0);
          DataObjectInstanceInfoType _instanceInfo_1 = _get_1.getInstanceInfo();
          ClassInfoType _classInfo = _instanceInfo_1.getClassInfo();
          String _classPackageName = _classInfo.getClassPackageName();
          String _plus_1 = (_classPackageName + ".");
          _builder.append(_plus_1, "    ");
          DataObjectCallsType _dataObjectCalls_3 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_3 = _dataObjectCalls_3.getDataObjectCall();
          DataObjectCallType _get_2 = _dataObjectCall_3.get(0);
          DataObjectInstanceInfoType _instanceInfo_2 = _get_2.getInstanceInfo();
          ClassInfoType _classInfo_1 = _instanceInfo_2.getClassInfo();
          String _className = _classInfo_1.getClassName();
          _builder.append(_className, "    ");
          _builder.append("DBDataObjectFactory ");
          DataObjectCallsType _dataObjectCalls_4 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_4 = _dataObjectCalls_4.getDataObjectCall();
          DataObjectCallType _get_3 = _dataObjectCall_4.get(0);
          DataObjectInstanceInfoType _instanceInfo_3 = _get_3.getInstanceInfo();
          String _variableName = _instanceInfo_3.getVariableName();
          _builder.append(_variableName, "    ");
          _builder.append(" = new ");
          DataObjectCallsType _dataObjectCalls_5 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_5 = _dataObjectCalls_5.getDataObjectCall();
          DataObjectCallType _get_4 = _dataObjectCall_5.get(0);
          DataObjectInstanceInfoType _instanceInfo_4 = _get_4.getInstanceInfo();
          ClassInfoType _classInfo_2 = _instanceInfo_4.getClassInfo();
          String _classPackageName_1 = _classInfo_2.getClassPackageName();
          String _plus_2 = (_classPackageName_1 + ".");
          _builder.append(_plus_2, "    ");
          DataObjectCallsType _dataObjectCalls_6 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_6 = _dataObjectCalls_6.getDataObjectCall();
          DataObjectCallType _get_5 = _dataObjectCall_6.get(0);
          DataObjectInstanceInfoType _instanceInfo_5 = _get_5.getInstanceInfo();
          ClassInfoType _classInfo_3 = _instanceInfo_5.getClassInfo();
          String _className_1 = _classInfo_3.getClassName();
          String _plus_3 = (_className_1 + "DBDataObjectFactory()");
          _builder.append(_plus_3, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
          {
            DataObjectCallsType _dataObjectCalls_7 = this.soType.getDataObjectCalls();
            List<DataObjectCallType> _dataObjectCall_7 = _dataObjectCalls_7.getDataObjectCall();
            DataObjectCallType _get_6 = _dataObjectCall_7.get(0);
            AssignType _preAssign = _get_6.getPreAssign();
            boolean _notEquals = (_preAssign != null);
            // The assign text and the execute call are written only when the first call has a
            // pre-assign; without one, only the factory declaration is emitted.
            if (_notEquals) {
              _builder.append("    ");
              DataObjectCallsType _dataObjectCalls_8 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_8 = _dataObjectCalls_8.getDataObjectCall();
              DataObjectCallType _get_7 = _dataObjectCall_8.get(0);
              CharSequence _genDataObject = this.genDataObject(_get_7, "PRE_ASSIGN");
              // The second append argument indents every following line of a multi-line value by
              // four spaces, so the pre-assign block stays aligned inside the method body.
              _builder.append(_genDataObject, "    ");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("    ");
              // SELECT passes only the factory variable; the literal "response" matches the name
              // of the method that defineResponseMethods generates.
              _builder.append("AsyncDataObject.execute(");
              DataObjectCallsType _dataObjectCalls_9 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_9 = _dataObjectCalls_9.getDataObjectCall();
              DataObjectCallType _get_8 = _dataObjectCall_9.get(0);
              DataObjectInstanceInfoType _instanceInfo_6 = _get_8.getInstanceInfo();
              String _variableName_1 = _instanceInfo_6.getVariableName();
              _builder.append(_variableName_1, "    ");
              _builder.append(", \"response\" );");
              _builder.newLineIfNotEmpty();
            }
          }
        } else {
          // Other query types declare a plain instance of the data-object class, e.g. "com.a.Emp
          // emp = new com.a.Emp();".
          _builder.append("    ");
          DataObjectCallsType _dataObjectCalls_10 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_10 = _dataObjectCalls_10.getDataObjectCall();
          DataObjectCallType _get_9 = _dataObjectCall_10.get(0);
          DataObjectInstanceInfoType _instanceInfo_7 = _get_9.getInstanceInfo();
          ClassInfoType _classInfo_4 = _instanceInfo_7.getClassInfo();
          String _classPackageName_2 = _classInfo_4.getClassPackageName();
          String _plus_4 = (_classPackageName_2 + ".");
          _builder.append(_plus_4, "    ");
          DataObjectCallsType _dataObjectCalls_11 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_11 = _dataObjectCalls_11.getDataObjectCall();
          DataObjectCallType _get_10 = _dataObjectCall_11.get(0);
          DataObjectInstanceInfoType _instanceInfo_8 = _get_10.getInstanceInfo();
          ClassInfoType _classInfo_5 = _instanceInfo_8.getClassInfo();
          String _className_2 = _classInfo_5.getClassName();
          _builder.append(_className_2, "    ");
          _builder.append(" ");
          DataObjectCallsType _dataObjectCalls_12 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_12 = _dataObjectCalls_12.getDataObjectCall();
          DataObjectCallType _get_11 = _dataObjectCall_12.get(0);
          DataObjectInstanceInfoType _instanceInfo_9 = _get_11.getInstanceInfo();
          String _variableName_2 = _instanceInfo_9.getVariableName();
          _builder.append(_variableName_2, "    ");
          _builder.append(" = new ");
          DataObjectCallsType _dataObjectCalls_13 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_13 = _dataObjectCalls_13.getDataObjectCall();
          DataObjectCallType _get_12 = _dataObjectCall_13.get(0);
          DataObjectInstanceInfoType _instanceInfo_10 = _get_12.getInstanceInfo();
          ClassInfoType _classInfo_6 = _instanceInfo_10.getClassInfo();
          String _classPackageName_3 = _classInfo_6.getClassPackageName();
          String _plus_5 = (_classPackageName_3 + ".");
          _builder.append(_plus_5, "    ");
          DataObjectCallsType _dataObjectCalls_14 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_14 = _dataObjectCalls_14.getDataObjectCall();
          DataObjectCallType _get_13 = _dataObjectCall_14.get(0);
          DataObjectInstanceInfoType _instanceInfo_11 = _get_13.getInstanceInfo();
          ClassInfoType _classInfo_7 = _instanceInfo_11.getClassInfo();
          String _className_3 = _classInfo_7.getClassName();
          String _plus_6 = (_className_3 + "()");
          _builder.append(_plus_6, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
          {
            DataObjectCallsType _dataObjectCalls_15 = this.soType.getDataObjectCalls();
            List<DataObjectCallType> _dataObjectCall_15 = _dataObjectCalls_15.getDataObjectCall();
            DataObjectCallType _get_14 = _dataObjectCall_15.get(0);
            AssignType _preAssign_1 = _get_14.getPreAssign();
            boolean _notEquals_1 = (_preAssign_1 != null);
            // As in the SELECT branch, the pre-assign of the first call decides whether anything
            // more is written after the instance.
            if (_notEquals_1) {
              _builder.append("    ");
              DataObjectCallsType _dataObjectCalls_16 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_16 = _dataObjectCalls_16.getDataObjectCall();
              DataObjectCallType _get_15 = _dataObjectCall_16.get(0);
              DataObjectInstanceInfoType _instanceInfo_12 = _get_15.getInstanceInfo();
              ClassInfoType _classInfo_8 = _instanceInfo_12.getClassInfo();
              String _classPackageName_4 = _classInfo_8.getClassPackageName();
              String _plus_7 = (_classPackageName_4 + ".");
              _builder.append(_plus_7, "    ");
              DataObjectCallsType _dataObjectCalls_17 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_17 = _dataObjectCalls_17.getDataObjectCall();
              DataObjectCallType _get_16 = _dataObjectCall_17.get(0);
              DataObjectInstanceInfoType _instanceInfo_13 = _get_16.getInstanceInfo();
              ClassInfoType _classInfo_9 = _instanceInfo_13.getClassInfo();
              String _className_4 = _classInfo_9.getClassName();
              _builder.append(_className_4, "    ");
              _builder.append("DBDataObjectFactory ");
              DataObjectCallsType _dataObjectCalls_18 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_18 = _dataObjectCalls_18.getDataObjectCall();
              DataObjectCallType _get_17 = _dataObjectCall_18.get(0);
              DataObjectInstanceInfoType _instanceInfo_14 = _get_17.getInstanceInfo();
              String _variableName_3 = _instanceInfo_14.getVariableName();
              _builder.append(_variableName_3, "    ");
              // The factory takes the variable name plus "Factory", e.g. empFactory, so it does
              // not clash with the instance variable declared just above.
              _builder.append("Factory = new ");
              DataObjectCallsType _dataObjectCalls_19 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_19 = _dataObjectCalls_19.getDataObjectCall();
              DataObjectCallType _get_18 = _dataObjectCall_19.get(0);
              DataObjectInstanceInfoType _instanceInfo_15 = _get_18.getInstanceInfo();
              ClassInfoType _classInfo_10 = _instanceInfo_15.getClassInfo();
              String _classPackageName_5 = _classInfo_10.getClassPackageName();
              String _plus_8 = (_classPackageName_5 + ".");
              _builder.append(_plus_8, "    ");
              DataObjectCallsType _dataObjectCalls_20 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_20 = _dataObjectCalls_20.getDataObjectCall();
              DataObjectCallType _get_19 = _dataObjectCall_20.get(0);
              DataObjectInstanceInfoType _instanceInfo_16 = _get_19.getInstanceInfo();
              ClassInfoType _classInfo_11 = _instanceInfo_16.getClassInfo();
              String _className_5 = _classInfo_11.getClassName();
              String _plus_9 = (_className_5 + "DBDataObjectFactory()");
              _builder.append(_plus_9, "    ");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("    ");
              DataObjectCallsType _dataObjectCalls_21 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_21 = _dataObjectCalls_21.getDataObjectCall();
              DataObjectCallType _get_20 = _dataObjectCall_21.get(0);
              CharSequence _genDataObject_1 = this.genDataObject(_get_20, "PRE_ASSIGN");
              _builder.append(_genDataObject_1, "    ");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("    ");
              // Non-SELECT passes the factory, the instance and the upper-cased query type as a
              // DBType constant: query type "insert" gives "AsyncDataObject.execute(empFactory,
              // emp, DBType.INSERT, "response" );".
              _builder.append("AsyncDataObject.execute(");
              DataObjectCallsType _dataObjectCalls_22 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_22 = _dataObjectCalls_22.getDataObjectCall();
              DataObjectCallType _get_21 = _dataObjectCall_22.get(0);
              DataObjectInstanceInfoType _instanceInfo_17 = _get_21.getInstanceInfo();
              String _variableName_4 = _instanceInfo_17.getVariableName();
              _builder.append(_variableName_4, "    ");
              _builder.append("Factory, ");
              DataObjectCallsType _dataObjectCalls_23 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_23 = _dataObjectCalls_23.getDataObjectCall();
              DataObjectCallType _get_22 = _dataObjectCall_23.get(0);
              DataObjectInstanceInfoType _instanceInfo_18 = _get_22.getInstanceInfo();
              String _variableName_5 = _instanceInfo_18.getVariableName();
              _builder.append(_variableName_5, "    ");
              _builder.append(", DBType.");
              DataObjectCallsType _dataObjectCalls_24 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_24 = _dataObjectCalls_24.getDataObjectCall();
              DataObjectCallType _get_23 = _dataObjectCall_24.get(0);
              DataObjectInstanceInfoType _instanceInfo_19 = _get_23.getInstanceInfo();
              String _queryType_1 = _instanceInfo_19.getQueryType();
              String _upperCase_1 = _queryType_1.toUpperCase();
              _builder.append(_upperCase_1, "    ");
              _builder.append(", \"response\" );");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    // Reached on every path, so the generated service() always ends with "return null;" and a
    // closing brace.
    _builder.append("    ");
    _builder.append("return null;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  // Emits the @PostEventResponse response() method only when at least one call exists, and empty
  // text otherwise. The method creates a new outputDTO of the output resource type and returns it.
  // For a SELECT first call, it first recovers the factory from the event and adds the post-assign
  // text.
  private CharSequence defineResponseMethods() {
    StringConcatenation _builder = new StringConcatenation();
    {
      DataObjectCallsType _dataObjectCalls = this.soType.getDataObjectCalls();
      List<DataObjectCallType> _dataObjectCall = _dataObjectCalls.getDataObjectCall();
      int _size = _dataObjectCall.size();
      boolean _greaterThan = (_size > 0);
      if (_greaterThan) {
        _builder.append("@PostEventResponse");
        _builder.newLine();
        _builder.append("public Object response( Object response, UserContext context ) {");
        _builder.newLine();
        _builder.append("    ");
        // Unlike inputDTO, both package and name come from the output resource here: com.a.out
        // plus OrderOut gives "com.a.out.OrderOut outputDTO = new com.a.out.OrderOut();".
        ProObjectResource _outputDo = this.soType.getOutputDo();
        String _resourcePackage = _outputDo.getResourcePackage();
        String _plus = (_resourcePackage + ".");
        _builder.append(_plus, "    ");
        ProObjectResource _outputDo_1 = this.soType.getOutputDo();
        String _physicalName = _outputDo_1.getPhysicalName();
        _builder.append(_physicalName, "    ");
        _builder.append(" outputDTO = new ");
        ProObjectResource _outputDo_2 = this.soType.getOutputDo();
        String _resourcePackage_1 = _outputDo_2.getResourcePackage();
        String _plus_1 = (_resourcePackage_1 + ".");
        _builder.append(_plus_1, "    ");
        ProObjectResource _outputDo_3 = this.soType.getOutputDo();
        String _physicalName_1 = _outputDo_3.getPhysicalName();
        _builder.append(_physicalName_1, "    ");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.newLine();
        DataObjectCallsType _dataObjectCalls_1 = this.soType.getDataObjectCalls();
        List<DataObjectCallType> _dataObjectCall_1 = _dataObjectCalls_1.getDataObjectCall();
        DataObjectCallType _get = _dataObjectCall_1.get(0);
        DataObjectInstanceInfoType _instanceInfo = _get.getInstanceInfo();
        String _queryType = _instanceInfo.getQueryType();
        String _upperCase = _queryType.toUpperCase();
        boolean _equals = _upperCase.equals("SELECT");
        // Only a SELECT first call reads anything back from the event; other query types leave
        // response() with just the new outputDTO and its return.
        if (_equals) {
          _builder.append("    ");
          DataObjectCallsType _dataObjectCalls_2 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_2 = _dataObjectCalls_2.getDataObjectCall();
          DataObjectCallType _get_1 = _dataObjectCall_2.get(0);
          DataObjectInstanceInfoType _instanceInfo_1 = _get_1.getInstanceInfo();
          ClassInfoType _classInfo = _instanceInfo_1.getClassInfo();
          String _classPackageName = _classInfo.getClassPackageName();
          String _plus_2 = (_classPackageName + ".");
          _builder.append(_plus_2, "    ");
          DataObjectCallsType _dataObjectCalls_3 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_3 = _dataObjectCalls_3.getDataObjectCall();
          DataObjectCallType _get_2 = _dataObjectCall_3.get(0);
          DataObjectInstanceInfoType _instanceInfo_2 = _get_2.getInstanceInfo();
          ClassInfoType _classInfo_1 = _instanceInfo_2.getClassInfo();
          String _className = _classInfo_1.getClassName();
          _builder.append(_className, "    ");
          _builder.append("DBDataObjectFactory ");
          DataObjectCallsType _dataObjectCalls_4 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_4 = _dataObjectCalls_4.getDataObjectCall();
          DataObjectCallType _get_3 = _dataObjectCall_4.get(0);
          DataObjectInstanceInfoType _instanceInfo_3 = _get_3.getInstanceInfo();
          String _variableName = _instanceInfo_3.getVariableName();
          _builder.append(_variableName, "    ");
          // The factory read back here is named after the first call's variable plus "Factory".
          // POST_ASSIGN below reads "<variable>Factory" of the same first call, so the two names
          // agree.
          _builder.append("Factory = (");
          DataObjectCallsType _dataObjectCalls_5 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_5 = _dataObjectCalls_5.getDataObjectCall();
          DataObjectCallType _get_4 = _dataObjectCall_5.get(0);
          DataObjectInstanceInfoType _instanceInfo_4 = _get_4.getInstanceInfo();
          ClassInfoType _classInfo_2 = _instanceInfo_4.getClassInfo();
          String _classPackageName_1 = _classInfo_2.getClassPackageName();
          String _plus_3 = (_classPackageName_1 + ".");
          _builder.append(_plus_3, "    ");
          DataObjectCallsType _dataObjectCalls_6 = this.soType.getDataObjectCalls();
          List<DataObjectCallType> _dataObjectCall_6 = _dataObjectCalls_6.getDataObjectCall();
          DataObjectCallType _get_5 = _dataObjectCall_6.get(0);
          DataObjectInstanceInfoType _instanceInfo_5 = _get_5.getInstanceInfo();
          ClassInfoType _classInfo_3 = _instanceInfo_5.getClassInfo();
          String _className_1 = _classInfo_3.getClassName();
          _builder.append(_className_1, "    ");
          // The generated code casts the incoming object to AsyncDBResponseEvent and casts the
          // result of getDbDataObject() to the factory type, so any other runtime type makes the
          // generated code throw ClassCastException.
          _builder.append("DBDataObjectFactory)((AsyncDBResponseEvent)response).getDbDataObject();");
          _builder.newLineIfNotEmpty();
          {
            DataObjectCallsType _dataObjectCalls_7 = this.soType.getDataObjectCalls();
            List<DataObjectCallType> _dataObjectCall_7 = _dataObjectCalls_7.getDataObjectCall();
            DataObjectCallsType _dataObjectCalls_8 = this.soType.getDataObjectCalls();
            List<DataObjectCallType> _dataObjectCall_8 = _dataObjectCalls_8.getDataObjectCall();
            int _size_1 = _dataObjectCall_8.size();
            int _minus = 0;
            // The first call, the one service() starts, decides the post-assign. The list cannot be empty here
            // because of the size check above.
            DataObjectCallType _get_6 = _dataObjectCall_7.get(_minus);
            AssignType _preAssign = _get_6.getPreAssign();
            boolean _notEquals = (_preAssign != null);
            // Post-assign text depends on the first call's pre-assign, the same test service()
            // uses, so for a SELECT first call both methods emit their assign blocks under one
            // condition.
            if (_notEquals) {
              _builder.append("    ");
              DataObjectCallsType _dataObjectCalls_9 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_9 = _dataObjectCalls_9.getDataObjectCall();
              DataObjectCallsType _dataObjectCalls_10 = this.soType.getDataObjectCalls();
              List<DataObjectCallType> _dataObjectCall_10 = _dataObjectCalls_10.getDataObjectCall();
              int _size_2 = _dataObjectCall_10.size();
              int _minus_1 = 0;
              DataObjectCallType _get_7 = _dataObjectCall_9.get(_minus_1);
              CharSequence _genDataObject = this.genDataObject(_get_7, "POST_ASSIGN");
              _builder.append(_genDataObject, "    ");
              _builder.newLineIfNotEmpty();
            }
          }
        }
        _builder.append("    ");
        // The generated method returns outputDTO on every path except the early "return null" that
        // a non-loop post-assign inserts.
        _builder.append("return outputDTO;");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  // Chooses the text for one call and assign tag. Loop-mode calls go to genLoopModeDataObjectCall.
  // Otherwise PRE_ASSIGN asks the processor for mode 1, POST_ASSIGN writes a fetch from
  // "<variable>Factory" with a null guard and then mode 2, and any other tag gets mode 0. The tag
  // is compared with equals, so it must not be null.
  private CharSequence genDataObject(final DataObjectCallType dataObjectCallType, final String assignType) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _elvis = false;
    // A null loop-mode flag counts as false, the same rule createImportSet uses, so the
    // ForwardList import and the loop path are chosen alike.
    Boolean _isLoopMode = dataObjectCallType.isLoopMode();
    boolean _notEquals = (_isLoopMode != null);
    if (!_notEquals) {
      _elvis = false;
    } else {
      Boolean _isLoopMode_1 = dataObjectCallType.isLoopMode();
      _elvis = ((_isLoopMode_1).booleanValue() ? true : false);
    }
    if (_elvis) {
      CharSequence _genLoopModeDataObjectCall = this.genLoopModeDataObjectCall(dataObjectCallType, assignType);
      _builder.append(_genLoopModeDataObjectCall, "");
      _builder.newLineIfNotEmpty();
    } else {
      boolean _equals = assignType.equals("PRE_ASSIGN");
      if (_equals) {
        String _source = this.dataObjectCallModuleProcessor.getSource(dataObjectCallType, "", 1);
        _builder.append(_source, "");
        _builder.newLineIfNotEmpty();
      } else {
        boolean _equals_1 = assignType.equals("POST_ASSIGN");
        if (_equals_1) {
          // With package com.a, class Emp and variable emp this writes "com.a.Emp emp =
          // (com.a.Emp)empFactory.get();"; empFactory is the name response() declares for a SELECT
          // call just before this text.
          DataObjectInstanceInfoType _instanceInfo = dataObjectCallType.getInstanceInfo();
          ClassInfoType _classInfo = _instanceInfo.getClassInfo();
          String _classPackageName = _classInfo.getClassPackageName();
          String _plus = (_classPackageName + ".");
          _builder.append(_plus, "");
          DataObjectInstanceInfoType _instanceInfo_1 = dataObjectCallType.getInstanceInfo();
          ClassInfoType _classInfo_1 = _instanceInfo_1.getClassInfo();
          String _className = _classInfo_1.getClassName();
          _builder.append(_className, "");
          _builder.append(" ");
          DataObjectInstanceInfoType _instanceInfo_2 = dataObjectCallType.getInstanceInfo();
          String _variableName = _instanceInfo_2.getVariableName();
          _builder.append(_variableName, "");
          _builder.append(" = (");
          DataObjectInstanceInfoType _instanceInfo_3 = dataObjectCallType.getInstanceInfo();
          ClassInfoType _classInfo_2 = _instanceInfo_3.getClassInfo();
          String _classPackageName_1 = _classInfo_2.getClassPackageName();
          String _plus_1 = (_classPackageName_1 + ".");
          _builder.append(_plus_1, "");
          DataObjectInstanceInfoType _instanceInfo_4 = dataObjectCallType.getInstanceInfo();
          ClassInfoType _classInfo_3 = _instanceInfo_4.getClassInfo();
          String _className_1 = _classInfo_3.getClassName();
          _builder.append(_className_1, "");
          _builder.append(")");
          DataObjectInstanceInfoType _instanceInfo_5 = dataObjectCallType.getInstanceInfo();
          String _variableName_1 = _instanceInfo_5.getVariableName();
          _builder.append(_variableName_1, "");
          _builder.append("Factory.get();");
          _builder.newLineIfNotEmpty();
          // If the factory yields null, the generated response() returns null here, skipping the
          // processor text and "return outputDTO;".
          _builder.append("if(");
          DataObjectInstanceInfoType _instanceInfo_6 = dataObjectCallType.getInstanceInfo();
          String _variableName_2 = _instanceInfo_6.getVariableName();
          _builder.append(_variableName_2, "");
          _builder.append(" == null) return null;");
          _builder.newLineIfNotEmpty();
          String _source_1 = this.dataObjectCallModuleProcessor.getSource(dataObjectCallType, "", 2);
          _builder.append(_source_1, "");
          _builder.newLineIfNotEmpty();
        } else {
          // Any tag other than the two known ones falls through to mode 0.
          String _source_2 = this.dataObjectCallModuleProcessor.getSource(dataObjectCallType, "", 0);
          _builder.append(_source_2, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  // For loop-mode calls, PRE_ASSIGN emits mode 1 processor text only when the call has a
  // pre-assign. Every other tag, POST_ASSIGN included, goes to the loop expression builder with an
  // empty flow key.
  private CharSequence genLoopModeDataObjectCall(final DataObjectCallType dataObjectCallType, final String assignType) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = assignType.equals("PRE_ASSIGN");
    if (_equals) {
      AssignType _preAssign = dataObjectCallType.getPreAssign();
      boolean _notEquals = (_preAssign != null);
      if (_notEquals) {
        String _source = this.dataObjectCallModuleProcessor.getSource(dataObjectCallType, "", 1);
        _builder.append(_source, "");
        _builder.newLineIfNotEmpty();
      }
    } else {
      // A loop call's post-assign gets no factory fetch or null guard from this class; all of its
      // text comes from DoCallAssignExpression.
      CharSequence _callDoCallAssignExpression = this.callDoCallAssignExpression("", dataObjectCallType);
      _builder.append(_callDoCallAssignExpression, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  // Builds the loop index name from the call's node id, then lets DoCallAssignExpression render
  // the loop with empty prefix arguments; flowKey is passed through unchanged.
  private CharSequence callDoCallAssignExpression(final String flowKey, final DataObjectCallType dataObjectCall) {
    CharSequence _xblockexpression = null;
    {
      String _nodeId = dataObjectCall.getNodeId();
      // Node id 12 gives the index "_i12", so calls with different node ids get different index
      // names; a null node id would yield "_inull" through string concatenation.
      final String index = ("_i" + _nodeId);
      final DoCallAssignExpression expression = new DoCallAssignExpression(flowKey, dataObjectCall, index);
      // generateLoop receives the same call object that the expression was built from.
      _xblockexpression = expression.generateLoop("", "", dataObjectCall);
    }
    return _xblockexpression;
  }
}
