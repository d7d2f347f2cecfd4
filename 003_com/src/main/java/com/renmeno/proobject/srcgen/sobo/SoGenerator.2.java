package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.bizobject.ParameterizedType;
import com.renmeno.proobject.model.bizobject.ParameterizedTypes;
import com.renmeno.proobject.model.serviceobject.AnnotationType;
import com.renmeno.proobject.model.serviceobject.IdentifierType;
import com.renmeno.proobject.model.serviceobject.InterfaceType;
import com.renmeno.proobject.model.serviceobject.InterfaceTypes;
import com.renmeno.proobject.model.serviceobject.MemberType;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.serviceobject.SuperClassType;
import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.AssignModulesType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.BizMethodCallsType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.resource.flow.DeferredModuleType;
import com.renmeno.proobject.resource.flow.DeferredModulesType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InnerModulesType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.LoopModulesType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.ReplyCallsType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceCallsType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.resource.flow.VirtualModulesType;
import com.renmeno.proobject.resource.flow.XorModuleType;
import com.renmeno.proobject.resource.flow.XorModulesType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.xtend2.lib.StringConcatenation;

public class SoGenerator extends BaseGenerator {

  /**
   * Service object model that every declare and define method reads; it must be set before
   * generation.
   */
  private ServiceObjectType soType;

  private Set<String> importSet;

  /**
   * Method key to (node id to flow module object); filled by createFlowMap.
   */
  private Map<String, Map<String, Object>> nodeMap;

  /**
   * Optional constructor method whose flow becomes the constructor body; null means an empty body.
   */
  private ServiceMethodType constuctor;

  /**
   * Builds nodeMap as method key to (node id to flow module object) for every service method of
   * soType. Each method's flow module and its entry module must be non-null; the other module
   * lists are optional.
   */
  public void createFlowMap() {
    // The map is created lazily and never cleared, so entries from earlier calls stay unless a
    // method key is reused.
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
        // Each service method gets a fresh node map under its method key, so two methods with the
        // same key leave only the later one's map in nodeMap.
        Map<String, Object> _put = this.nodeMap.put(SoGenerator.defineMethodKey(e), nodeFlowMap);
        EntryModuleType _entryModule = _flowModule.getEntryModule();
        String _nodeId = _entryModule.getNodeId();
        EntryModuleType _entryModule_1 = _flowModule.getEntryModule();
        // All module kinds share one id space per method. They are added in the order entry,
        // inner, xor, virtual, deferred, loop, biz call, service call, assign, data object call,
        // reply, so a later kind with a duplicate node id replaces the earlier entry.
        Object _put_1 = nodeFlowMap.put(_nodeId, _entryModule_1);
        InnerModulesType _innerModules = _flowModule.getInnerModules();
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

  @Override
  public String declareImport() {
    // The output starts with a blank line, and there is one import statement per entry in
    // importSet, in the set's iteration order.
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
        // Annotation names are stored without "@"; one is added per entry, and each goes on its
        // own line.
        for(final String e : _annotation) {
          _builder.append("@");
          _builder.append(e, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // The @ServiceObject marker is always added, after any annotations from the model.
    _builder.append("@ServiceObject");
    _builder.newLine();
    IdentifierType _identifier = this.soType.getIdentifier();
    // Objects.equal tolerates a null identifier; anything other than ABSTRACT, null included,
    // produces a concrete class.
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

  private Object declareExtends(final ServiceObjectType biz) {
    SuperClassType _superClass = biz.getSuperClass();
    boolean _equals = Objects.equal(_superClass, null);
    // A missing superclass or missing class info yields an empty string, so the class declaration
    // has no extends clause.
    if (_equals) {
      return "";
    }
    SuperClassType _superClass_1 = biz.getSuperClass();
    ClassInfoType _classInfo = _superClass_1.getClassInfo();
    boolean _equals_1 = Objects.equal(_classInfo, null);
    if (_equals_1) {
      return "";
    }
    // A full result looks like " extends p.Base<A,B>". Arguments are joined with "," and no space.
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
    if (_isIsParameterized) {
      txt.append("<");
      SuperClassType _superClass_5 = biz.getSuperClass();
      ParameterizedTypes _parameters = _superClass_5.getParameters();
      // The parameter list is read only when isParameterized is true; it must then be non-null.
      final List<ParameterizedType> list = _parameters.getParameter();
      {
        int _size = list.size();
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

  private StringBuilder declareImplements(final ServiceObjectType svc) {
    // The ServiceObject interface is always emitted first, before any interfaces listed on the
    // model.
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
    // Both a null list and an empty list end here with only the ServiceObject part.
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
                  // Interface type arguments are joined with ", ", unlike the superclass
                  // arguments, which use "," with no space.
                  txt.append(", ");
                }
              }
            }
          }
          txt.append(">");
        }
        int _size_2 = inters.size();
        int _minus = (_size_2 - 1);
        // No separator is appended after the last interface.
        boolean _notEquals_1 = (i != _minus);
        if (_notEquals_1) {
          txt.append(", ");
        }
      }
    }
    return txt;
  }

  @Override
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    // The generated line names ProObjectLogger and ServiceLogger without a package, so the
    // generated file must be able to resolve them through its imports.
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
   * Emits a no-argument constructor named after physicalName, preceded by a "//logicalName:
   * physicalName" line.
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
    // Without a constructor method the body stays empty; otherwise its flow is generated under the
    // same method key that createFlowMap uses.
    boolean _notEquals = (!Objects.equal(this.constuctor, null));
    if (_notEquals) {
      {
        _builder.append("    ");
        String _defineMethodKey = SoGenerator.defineMethodKey(this.constuctor);
        FlowModuleType _flowModule = this.constuctor.getFlowModule();
        CharSequence _genFlowModules = this.genFlowModules(_defineMethodKey, _flowModule);
        // The "    " indent is applied to every line of the multi-line flow code, not only the
        // first.
        _builder.append(_genFlowModules, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }

  /**
   * getMember must be non-null; an empty variable list yields no fields.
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

  private CharSequence defineMembersMethod() {
    StringConcatenation _builder = new StringConcatenation();
    {
      MemberType _member = this.soType.getMember();
      final List<VariableType> variables = _member.getVariable();
      for(final VariableType e : variables) {
        {
          boolean _isSetter = e.isSetter();
          // For each variable the setter is emitted before the getter. A variable with neither
          // flag contributes nothing.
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

}
