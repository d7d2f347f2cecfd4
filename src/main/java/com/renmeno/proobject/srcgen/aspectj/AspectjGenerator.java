package com.renmeno.proobject.srcgen.aspectj;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.renmeno.proobject.model.aspectj.AdviceType;
import com.renmeno.proobject.model.aspectj.AdvicesType;
import com.renmeno.proobject.model.aspectj.AnnotationType;
import com.renmeno.proobject.model.aspectj.AspectjAdviceType;
import com.renmeno.proobject.model.aspectj.AspectjType;
import com.renmeno.proobject.model.aspectj.DesignatorType;
import com.renmeno.proobject.model.aspectj.ExceptionType;
import com.renmeno.proobject.model.aspectj.IdentifierType;
import com.renmeno.proobject.model.aspectj.ImportsType;
import com.renmeno.proobject.model.aspectj.PatternKindType;
import com.renmeno.proobject.model.aspectj.PatternType;
import com.renmeno.proobject.model.aspectj.PointcutType;
import com.renmeno.proobject.model.aspectj.PointcutsType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ArrayKindType;
import com.renmeno.proobject.resource.flow.AssignModuleType;
import com.renmeno.proobject.resource.flow.AssignModulesType;
import com.renmeno.proobject.resource.flow.BizMethodCallType;
import com.renmeno.proobject.resource.flow.BizMethodCallsType;
import com.renmeno.proobject.resource.flow.CodingType;
import com.renmeno.proobject.resource.flow.ConditionType;
import com.renmeno.proobject.resource.flow.ContextType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectCallsType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.EntryModuleType;
import com.renmeno.proobject.resource.flow.FlowModuleType;
import com.renmeno.proobject.resource.flow.FlowType;
import com.renmeno.proobject.resource.flow.InjectKindType;
import com.renmeno.proobject.resource.flow.InnerModuleKind;
import com.renmeno.proobject.resource.flow.InnerModuleType;
import com.renmeno.proobject.resource.flow.InnerModulesType;
import com.renmeno.proobject.resource.flow.LogicalExpressionType;
import com.renmeno.proobject.resource.flow.LogicalOperationCompositesType;
import com.renmeno.proobject.resource.flow.LogicalOperationFlowType;
import com.renmeno.proobject.resource.flow.LogicalOperationItemsType;
import com.renmeno.proobject.resource.flow.LoopModuleType;
import com.renmeno.proobject.resource.flow.LoopModulesType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.NextEntryType;
import com.renmeno.proobject.resource.flow.OperatorType;
import com.renmeno.proobject.resource.flow.OperatorsType;
import com.renmeno.proobject.resource.flow.ReplyCallType;
import com.renmeno.proobject.resource.flow.ReplyCallsType;
import com.renmeno.proobject.resource.flow.ScopeType;
import com.renmeno.proobject.resource.flow.ServiceCallType;
import com.renmeno.proobject.resource.flow.ServiceCallsType;
import com.renmeno.proobject.resource.flow.TxType;
import com.renmeno.proobject.resource.flow.VariableKindType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.resource.flow.VirtualModuleType;
import com.renmeno.proobject.resource.flow.VirtualModulesType;
import com.renmeno.proobject.resource.flow.XorModuleType;
import com.renmeno.proobject.resource.flow.XorModulesType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.sobo.BoGenerator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class AspectjGenerator extends BaseGenerator {

  public static final String METHOD_DELIMETER = "_";

  public enum IfConditionType {
    IF_BLOCK, ELSE_IF, ELSE_BLOCK;
  }

  /** Aspect ELEMENT */
  private AspectjType aspectjType;

  /** 코드전체를 생성할지 여부 (단순 소스구조만 생성하는 것이 아니라 비지니스 로직도 함께 */
  private boolean fullGen = false;

  /** 객체 포함여부, 객체 생성 및 필드 선언을 할 것인가? */
  private boolean hasBo = true;

  /** Import를 정리한다 */
  private Set<String> importSet;

  /** BIZ 로직을 수행하는 Node의 목록 */
  private Map<String, Map<String, Object>> nodeMap;

  /** EXPRESSION의 ITEM로 들어갈 java code expression */
  private Map<String, Map<String, String>> expressionMap;

  /** type mapping */
  private Map<String, String> typeMap;

  /** type java type mapping */
  private Map<String, String> typeJavaTypeMap;

  /** LOGICAL EXPRESSION의 COMPOSIT List */
  private Map<String, LogicalExpressionType> compositeMap;

  /** LOGICAL EXPRESSION의 ITEM List */
  private Map<String, LogicalExpressionType> itemMap;

  /** LOGICAL EXPRESSION의 OPERATOR List */
  private Map<String, LogicalExpressionType> operatorMap;

  /** DOT(.) -> SCORE(_) 변환 */
  private boolean convertDot = true;

  /**
   * Aspect에서 무조건 들어가야 하는 import list
   */
  private Set<String> baseImport =
      CollectionLiterals.<String>newHashSet("com.renmeno.proobject.logger.ProObjectLogger",
                                            "com.renmeno.proobject.logger.application.ServiceLogger",
                                            "com.renmeno.proobject.model.dto.*", "java.util.List",
                                            "javax.inject.Inject",
                                            "com.renmeno.proobject.di.scope.RequestScoped",
                                            "com.renmeno.proobject.di.scope.ServiceGroupScoped",
                                            "com.renmeno.proobject.di.scope.ApplicationScoped",
                                            "com.renmeno.proobject.engine.servicemanager.SystemServiceManager",
                                            "com.renmeno.proobject.core.DataSource",
                                            "java.util.ArrayList", "java.util.logging.Level",
                                            "org.aspectj.lang.JoinPoint",
                                            "org.aspectj.lang.ProceedingJoinPoint",
                                            "org.aspectj.lang.annotation.AfterThrowing",
                                            "org.aspectj.lang.annotation.Around",
                                            "org.aspectj.lang.annotation.Aspect",
                                            "org.aspectj.lang.annotation.Before",
                                            "org.aspectj.lang.annotation.Pointcut");

  public AspectjGenerator(AspectjType aspectjType, Map<String, Map<String, Object>> nodeMap,
                          Map<String, Map<String, String>> expressionMap) {
    super(aspectjType);
    this.aspectjType = aspectjType;
    this.nodeMap = nodeMap;
    this.expressionMap = (expressionMap == null ? new HashMap<String, Map<String, String>>() : expressionMap);
    this.createTypeMap();
    this.createJavaTypeMap();
    this.createImportSet();
    this.createFlowMap();
    this.createLogicalOperationMap();
  }

  public Map<String, LogicalExpressionType> createLogicalOperationMap() {
    Map<String, LogicalExpressionType> _xblockexpression = null;
    {
      HashMap<String, LogicalExpressionType> _hashMap = new HashMap<String, LogicalExpressionType>();
      this.compositeMap = _hashMap;
      HashMap<String, LogicalExpressionType> _hashMap_1 =
          new HashMap<String, LogicalExpressionType>();
      this.itemMap = _hashMap_1;
      HashMap<String, LogicalExpressionType> _hashMap_2 =
          new HashMap<String, LogicalExpressionType>();
      _xblockexpression = this.operatorMap = _hashMap_2;
    }
    return _xblockexpression;
  }

  public AspectjGenerator(AspectjType aspectjType) {
    this(aspectjType, null, null);
  }

  /**
   * 전체 소스가 생성되도록 한다
   * 
   * @param fullGen 전체 소스 생성유무
   */
  public void setFullGen(boolean fullGen) {
    this.fullGen = fullGen;
  }

  /**
   * 객체 포함여부, 객체 생성 및 필드 선언을 할 것인가?
   * 
   * @param hasBo 객체 포함여부
   */
  public void setHasBo(boolean hasBo) {
    this.hasBo = hasBo;
  }

  /**
   * baseImport와 Aspect에서 사용하는 참조 객체 및 외부 객체들을 set에 추가한다.
   */
  public void createImportSet() {
    HashSet<String> _hashSet = new HashSet<String>();
    this.importSet = _hashSet;
    ImportsType wholeImport = this.aspectjType.getWholeImport();
    boolean _notEquals = (!Objects.equal(wholeImport, null));
    if (_notEquals) {
      {
        ImportsType wholeImport_1 = this.aspectjType.getWholeImport();
        List<String> importTypes = wholeImport_1.getImportType();
        for (final String im : importTypes) {
          this.importSet.add(im);
        }
        return;
      }
    }
    for (final String im_1 : this.baseImport) {
      this.importSet.add(im_1);
    }
    List<String> imports = this.aspectjType.getImports();
    for (final String im_2 : imports) {
      this.importSet.add(im_2);
    }
    this.importSet.remove(null);
    String resourcePackage = this.aspectjType.getResourcePackage();
    String _replaceAll = resourcePackage.replaceAll("/", ".");
    String _plus = (_replaceAll + ".");
    String physicalName = this.aspectjType.getPhysicalName();
    final String ownImport = (_plus + physicalName);
    this.importSet.remove(ownImport);
  }

  /**
   * 타입 매핑 정보를 생성한다.
   */
  public void createTypeMap() {
    HashMap<String, String> _hashMap = new HashMap<String, String>();
    this.typeMap = _hashMap;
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

  /**
   * Java 타입 매핑 정보를 생성한다.
   */
  public void createJavaTypeMap() {
    HashMap<String, String> _hashMap = new HashMap<String, String>();
    this.typeJavaTypeMap = _hashMap;
    this.typeJavaTypeMap.put("Number", "java.math.*");
    this.typeJavaTypeMap.put("number", "java.math.*");
  }

  public Map<String, LogicalExpressionType> createLogicalOperationFlowMap() {
    Map<String, LogicalExpressionType> _xblockexpression = null;
    {
      HashMap<String, LogicalExpressionType> _hashMap = new HashMap<String, LogicalExpressionType>();
      this.compositeMap = _hashMap;
      HashMap<String, LogicalExpressionType> _hashMap_1 =
          new HashMap<String, LogicalExpressionType>();
      this.itemMap = _hashMap_1;
      HashMap<String, LogicalExpressionType> _hashMap_2 =
          new HashMap<String, LogicalExpressionType>();
      _xblockexpression = this.operatorMap = _hashMap_2;
    }
    return _xblockexpression;
  }

  /**
   * flow 노드 맵을 생성한다
   */
  public void createFlowMap() {
    boolean _equals = Objects.equal(this.nodeMap, null);
    if (_equals) {
      HashMap<String, Map<String, Object>> _hashMap =
          new HashMap<String, Map<String, Object>>();
      this.nodeMap = _hashMap;
    }
    AdvicesType advices = this.aspectjType.getAdvices();
    List<AspectjAdviceType> adviceList = advices.getAdvice();
    for (final AspectjAdviceType advice : adviceList) {
      {
        FlowModuleType _flowModule = advice.getFlowModule();
        HashMap<String, Object> _hashMap_1 = new HashMap<String, Object>();
        final Map<String, Object> nodeFlowMap = _hashMap_1;
        final String methodKey = this.defineMethodKey(advice);
        this.nodeMap.put(methodKey, nodeFlowMap);
        EntryModuleType _entryModule = _flowModule.getEntryModule();
        String _nodeId = _entryModule.getNodeId();
        EntryModuleType _entryModule_1 = _flowModule.getEntryModule();
        nodeFlowMap.put(_nodeId, _entryModule_1);
        InnerModulesType _innerModules = _flowModule.getInnerModules();
        boolean _notEquals = (null != _innerModules);
        if (_notEquals) {
          {
            InnerModulesType _innerModules_1 = _flowModule.getInnerModules();
            List<InnerModuleType> _innerModule = _innerModules_1.getInnerModule();
            for (final InnerModuleType m : _innerModule) {
              String _nodeId_1 = m.getNodeId();
              nodeFlowMap.put(_nodeId_1, m);
            }
          }
        }
        XorModulesType _xorModules = _flowModule.getXorModules();
        boolean _notEquals_1 = (null != _xorModules);
        if (_notEquals_1) {
          {
            XorModulesType _xorModules_1 = _flowModule.getXorModules();
            List<XorModuleType> _xorModule = _xorModules_1.getXorModule();
            for (final XorModuleType m_1 : _xorModule) {
              String _nodeId_1 = m_1.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_1);
            }
          }
        }
        VirtualModulesType _virtualModules = _flowModule.getVirtualModules();
        boolean _notEquals_2 = (null != _virtualModules);
        if (_notEquals_2) {
          {
            VirtualModulesType _virtualModules_1 = _flowModule.getVirtualModules();
            List<VirtualModuleType> _virtualModule = _virtualModules_1.getVirtualModule();
            for (final VirtualModuleType m_2 : _virtualModule) {
              String _nodeId_1 = m_2.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_2);
            }
          }
        }
        LoopModulesType _loopModules = _flowModule.getLoopModules();
        boolean _notEquals_3 = (null != _loopModules);
        if (_notEquals_3) {
          {
            LoopModulesType _loopModules_1 = _flowModule.getLoopModules();
            List<LoopModuleType> _loopModule = _loopModules_1.getLoopModule();
            for (final LoopModuleType m_3 : _loopModule) {
              String _nodeId_1 = m_3.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_3);
            }
          }
        }
        BizMethodCallsType _bizMethodCalls = _flowModule.getBizMethodCalls();
        boolean _notEquals_4 = (null != _bizMethodCalls);
        if (_notEquals_4) {
          {
            BizMethodCallsType _bizMethodCalls_1 = _flowModule.getBizMethodCalls();
            List<BizMethodCallType> _bizMethodCall = _bizMethodCalls_1.getBizMethodCall();
            for (final BizMethodCallType m_4 : _bizMethodCall) {
              String _nodeId_1 = m_4.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_4);
            }
          }
        }
        ServiceCallsType _serviceCalls = _flowModule.getServiceCalls();
        boolean _notEquals_5 = (null != _serviceCalls);
        if (_notEquals_5) {
          {
            ServiceCallsType _serviceCalls_1 = _flowModule.getServiceCalls();
            List<ServiceCallType> _serviceCall = _serviceCalls_1.getServiceCall();
            for (final ServiceCallType m_5 : _serviceCall) {
              String _nodeId_1 = m_5.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_5);
            }
          }
        }
        AssignModulesType _assignModules = _flowModule.getAssignModules();
        boolean _notEquals_6 = (null != _assignModules);
        if (_notEquals_6) {
          {
            AssignModulesType _assignModules_1 = _flowModule.getAssignModules();
            List<AssignModuleType> _assignModule = _assignModules_1.getAssignModule();
            for (final AssignModuleType m_6 : _assignModule) {
              String _nodeId_1 = m_6.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_6);
            }
          }
        }
        DataObjectCallsType _dataObjectCalls = _flowModule.getDataObjectCalls();
        boolean _notEquals_7 = (null != _dataObjectCalls);
        if (_notEquals_7) {
          {
            DataObjectCallsType _dataObjectCalls_1 = _flowModule.getDataObjectCalls();
            List<DataObjectCallType> _dataObjectCall = _dataObjectCalls_1.getDataObjectCall();
            for (final DataObjectCallType m_7 : _dataObjectCall) {
              String _nodeId_1 = m_7.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_7);
            }
          }
        }
        ReplyCallsType _replyCalls = _flowModule.getReplyCalls();
        boolean _notEquals_8 = (null != _replyCalls);
        if (_notEquals_8) {
          {
            ReplyCallsType _replyCalls_1 = _flowModule.getReplyCalls();
            List<ReplyCallType> _replyCall = _replyCalls_1.getReplyCall();
            for (final ReplyCallType m_8 : _replyCall) {
              String _nodeId_1 = m_8.getNodeId();
              nodeFlowMap.put(_nodeId_1, m_8);
            }
          }
        }
      }
    }
  }

  @Override
  public String declareImport() {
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
    {
      AnnotationType _annotations = this.aspectjType.getAnnotations();
      boolean _notEquals = (_annotations != null);
      if (_notEquals) {
        {
          AnnotationType _annotations_1 = this.aspectjType.getAnnotations();
          List<String> _annotation = _annotations_1.getAnnotation();
          for(final String s : _annotation) {
            _builder.append("@");
            _builder.append(s, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("@Aspect");
    _builder.newLine();
    IdentifierType _identifier = this.aspectjType.getIdentifier();
    boolean _equals = Objects.equal(_identifier, IdentifierType.ABSTRACT);
    if (_equals) {
      _builder.append("public abstract class ");
      String _physicalName = this.aspectjType.getPhysicalName();
      _builder.append(_physicalName, "");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("public class ");
      String _physicalName_1 = this.aspectjType.getPhysicalName();
      _builder.append(_physicalName_1, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }

  @Override
  public String generateInner() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("private ProObjectLogger logger = ServiceLogger.getLogger();");
    _builder.newLine();
    _builder.newLine();
    {
      CharSequence _definePointcut = this.definePointcut();
      _builder.append(_definePointcut, "");
      _builder.newLineIfNotEmpty();
    }
    {
      CharSequence _defineAdvices = this.defineAdvices();
      _builder.append(_defineAdvices, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }

  private CharSequence definePointcut() {
    StringConcatenation _builder = new StringConcatenation();
    PointcutsType pointcuts = this.aspectjType.getPointcuts();
    List<PointcutType> pointcutList = pointcuts.getPointcut();
    for (final PointcutType pointcut : pointcutList) {
      CharSequence _genPointcutMethod = this.genPointcutMethod(pointcut);
      _builder.append(_genPointcutMethod, "");
      _builder.append("  ");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  private CharSequence defineAdvices() {
    StringConcatenation _builder = new StringConcatenation();
    AdvicesType advices = this.aspectjType.getAdvices();
    List<AspectjAdviceType> adviceList = advices.getAdvice();
    for (final AspectjAdviceType advice : adviceList) {
      CharSequence _defineAdvice = this.defineAdvice(advice);
      _builder.append(_defineAdvice, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  private CharSequence defineAdvice(final AspectjAdviceType advice) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      AnnotationType _annotations = advice.getAnnotations();
      boolean _notEquals = (_annotations != null);
      if (_notEquals) {
        {
          AnnotationType _annotations_1 = advice.getAnnotations();
          List<String> _annotation = _annotations_1.getAnnotation();
          for(final String s : _annotation) {
            _builder.append("@");
            _builder.append(s, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("@");
    String _genAdvicePointcutExpression = this.genAdvicePointcutExpression(advice);
    _builder.append(_genAdvicePointcutExpression, "");
    _builder.newLineIfNotEmpty();
    IdentifierType _identifier = advice.getIdentifier();
    boolean _equals = (_identifier == IdentifierType.ABSTRACT);
    if (_equals) {
      _builder.append("public ");
      AdviceType _type = advice.getType();
      String _genAdviceReturnType = this.genAdviceReturnType(_type);
      _builder.append(_genAdviceReturnType, "");
      _builder.append(" ");
      String _methodName = advice.getMethodName();
      _builder.append(_methodName, "");
      _builder.append("(");
      AdviceType _type_1 = advice.getType();
      String _genArguments = this.genArguments(_type_1);
      _builder.append(_genArguments, "");
      _builder.append(") ");
      Object _declareException = this.declareException(advice);
      _builder.append(_declareException, "");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("public ");
      AdviceType _type_2 = advice.getType();
      String _genAdviceReturnType_1 = this.genAdviceReturnType(_type_2);
      _builder.append(_genAdviceReturnType_1, "");
      _builder.append(" ");
      String _methodName_1 = advice.getMethodName();
      _builder.append(_methodName_1, "");
      _builder.append("(");
      AdviceType _type_3 = advice.getType();
      String _genArguments_1 = this.genArguments(_type_3);
      _builder.append(_genArguments_1, "");
      _builder.append(") ");
      Object _declareException_1 = this.declareException(advice);
      _builder.append(_declareException_1, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
    }
    final String methodKey = this.defineMethodKey(advice);
    FlowModuleType _flowModule = advice.getFlowModule();
    CharSequence _genFlowModules = this.genFlowModules(methodKey, _flowModule);
    _builder.append(_genFlowModules, "");
    _builder.newLineIfNotEmpty();
    IdentifierType _identifier_1 = advice.getIdentifier();
    boolean _equals_1 = (_identifier_1 == IdentifierType.ABSTRACT);
    if (_equals_1) {
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("}");
      _builder.newLine();
    }
    return _builder;
  }

  private String genAdvicePointcutExpression(final AspectjAdviceType advice) {
    AdviceType _type = advice.getType();
    String _string = _type.toString();
    String _lowerCase = _string.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    String _plus = (_firstUpper + "(value = \"");
    String _methodName = advice.getMethodName();
    LogicalOperationFlowType _logicalOperationFlow = advice.getLogicalOperationFlow();
    String _genAdviceExpression = this.genAdviceExpression(_methodName, _logicalOperationFlow);
    String _plus_1 = (_plus + _genAdviceExpression);
    return (_plus_1 + "\")");
  }

  /**
   * 논리 연산 흐름으로부터 advice의 pointcut 표현식을 생성한다
   * @param adviceName
   * @param impl
   */
  public String genAdviceExpression(final String adviceName, final LogicalOperationFlowType impl) {
    String value = "";
    boolean _notEquals = (!Objects.equal(impl, null));
    if (_notEquals) {
      LogicalOperationCompositesType _composites = impl.getComposites();
      boolean _notEquals_1 = (!Objects.equal(_composites, null));
      if (_notEquals_1) {
        {
          LogicalOperationCompositesType _composites_1 = impl.getComposites();
          List<LogicalExpressionType> _logicalOperationComposite = _composites_1.getLogicalOperationComposite();
          for (final LogicalExpressionType m : _logicalOperationComposite) {
            {
              String _id = m.getId();
              this.compositeMap.put(_id, m);
            }
          }
        }
      }
      OperatorsType _operators = impl.getOperators();
      boolean _notEquals_2 = (!Objects.equal(_operators, null));
      if (_notEquals_2) {
        {
          OperatorsType _operators_1 = impl.getOperators();
          List<OperatorType> _operator = _operators_1.getOperator();
          for (final OperatorType m_1 : _operator) {
            {
              String _id = m_1.getId();
              this.operatorMap.put(_id, m_1);
            }
          }
        }
      }
      LogicalOperationItemsType _items = impl.getItems();
      boolean _notEquals_3 = (!Objects.equal(_items, null));
      if (_notEquals_3) {
        {
          LogicalOperationItemsType _items_1 = impl.getItems();
          List<LogicalExpressionType> _logicalOperationItem = _items_1.getLogicalOperationItem();
          for (final LogicalExpressionType m_2 : _logicalOperationItem) {
            {
              String _id = m_2.getId();
              this.itemMap.put(_id, m_2);
            }
          }
        }
      }
    }
    if (Objects.equal(impl, null)) {
      return value;
    }
    FlowType _nextEntries = impl.getNextEntries();
    List<String> _connectionId = _nextEntries.getConnectionId();
    for (final String id : _connectionId) {
      String part = "";
      LogicalExpressionType _get = this.compositeMap.get(id);
      boolean _notEquals_4 = (!Objects.equal(_get, null));
      if (_notEquals_4) {
        {
          part = (part + "( ");
          String _part = part;
          LogicalExpressionType _get_1 = this.compositeMap.get(id);
          String _childExpression = this.getChildExpression(adviceName, _get_1);
          part = ((_part + _childExpression) + ") ");
          String _value = value;
          value = (_value + part);
        }
      }
      LogicalExpressionType _get_2 = this.itemMap.get(id);
      boolean _notEquals_5 = (!Objects.equal(_get_2, null));
      if (_notEquals_5) {
        {
          Map<String, String> _get_3 = this.expressionMap.get(adviceName);
          boolean _notEquals_6 = (!Objects.equal(_get_3, null));
          if (_notEquals_6) {
            {
              Map<String, String> _get_4 = this.expressionMap.get(adviceName);
              String _get_5 = _get_4.get(id);
              part = _get_5;
              boolean _notEquals_7 = (!Objects.equal(part, null));
              if (_notEquals_7) {
                {
                  String _value_1 = value;
                  value = (_value_1 + part);
                  String _value_2 = value;
                  value = (_value_2 + " ");
                }
              }
            }
          }
        }
      }
      LogicalExpressionType _get_6 = this.operatorMap.get(id);
      boolean _notEquals_8 = (!Objects.equal(_get_6, null));
      if (_notEquals_8) {
        {
          LogicalExpressionType _get_7 = this.operatorMap.get(id);
          String _expression = _get_7.getExpression();
          part = _expression;
          boolean _notEquals_9 = (!Objects.equal(part, null));
          if (_notEquals_9) {
            {
              String _value_3 = value;
              value = (_value_3 + part);
            }
          }
          String _value_4 = value;
          value = (_value_4 + " ");
        }
      }
    }
    this.compositeMap.clear();
    this.operatorMap.clear();
    this.itemMap.clear();
    return value;
  }

  /**
   * composite 하위 항목들의 표현식을 생성한다.
   * 
   * @param adviceName
   * @param composite
   * @return
   */
  private String getChildExpression(final String adviceName,
                                    final LogicalExpressionType composite) {
    String value = "";
    NextEntryType _nextEntries = composite.getNextEntries();
    List<String> _id = _nextEntries.getId();
    for (final String id : _id) {
      String part = "";
      LogicalExpressionType _get = this.compositeMap.get(id);
      boolean _notEquals = (!Objects.equal(_get, null));
      if (_notEquals) {
        {
          part = (part + "( ");
          String _part = part;
          LogicalExpressionType _get_1 = this.compositeMap.get(id);
          Object _childExpression = this.getChildExpression(adviceName, _get_1);
          part = ((_part + _childExpression) + ") ");
          String _value = value;
          value = (_value + part);
        }
      }
      LogicalExpressionType _get_2 = this.itemMap.get(id);
      boolean _notEquals_1 = (!Objects.equal(_get_2, null));
      if (_notEquals_1) {
        {
          Map<String, String> _get_3 = this.expressionMap.get(adviceName);
          String _get_4 = (Objects.equal(_get_3, null) ? null : _get_3.get(id));
          part = _get_4;
          boolean _notEquals_2 = (!Objects.equal(part, null));
          if (_notEquals_2) {
            {
              String _value_1 = value;
              value = (_value_1 + part);
              String _value_2 = value;
              value = (_value_2 + " ");
            }
          }
        }
      }
      LogicalExpressionType _get_5 = this.operatorMap.get(id);
      boolean _notEquals_3 = (!Objects.equal(_get_5, null));
      if (_notEquals_3) {
        {
          LogicalExpressionType _get_6 = this.operatorMap.get(id);
          String _expression = _get_6.getExpression();
          part = _expression;
          boolean _notEquals_4 = (!Objects.equal(part, null));
          if (_notEquals_4) {
            {
              String _value_3 = value;
              value = (_value_3 + part);
            }
          }
          String _value_4 = value;
          value = (_value_4 + " ");
        }
      }
    }
    return value;
  }

  private Object declareException(final AspectjAdviceType adviceType) {
    boolean _xblockexpression = false;
    {
      boolean _isThrowException = adviceType.isThrowException();
      boolean _not = (!_isThrowException);
      boolean b = _not;
      if (b) {
        ExceptionType _exceptions = adviceType.getExceptions();
        boolean _equals = Objects.equal(_exceptions, null);
        b = _equals;
      }
      _xblockexpression = b;
    }
    if (_xblockexpression) {
      return "throws Throwable";
    }
    boolean _xblockexpression_1 = false;
    {
      boolean _isThrowException = adviceType.isThrowException();
      boolean b = _isThrowException;
      if (b) {
        ExceptionType _exceptions = adviceType.getExceptions();
        boolean _equals = Objects.equal(_exceptions, null);
        b = _equals;
      }
      _xblockexpression_1 = b;
    }
    if (_xblockexpression_1) {
      return "";
    }
    ExceptionType _exceptions_1 = adviceType.getExceptions();
    final List<String> exception = _exceptions_1.getException();
    final int size = exception.size();
    if ((size <= 0)) {
      return "throws Throwable";
    }
    for (int i = 0; (i < size); i++) {
      {
        boolean empty = false;
        String _get = exception.get(i);
        boolean _equals_1 = Objects.equal(_get, null);
        if (_equals_1) {
          empty = true;
        } else {
          String _get_1 = exception.get(i);
          boolean _equals_2 = _get_1.equals("null");
          empty = _equals_2;
        }
        if (empty) {
          return "";
        }
      }
    }
    StringBuilder txt = new StringBuilder("throws ");
    for (int i = 0; (i < size); i++) {
      {
        String _get = exception.get(i);
        txt.append(_get);
        if ((i != (size - 1))) {
          txt.append(",");
        }
      }
    }
    return txt;
  }

  /**
   * 메소드 맵 키를 생성한다.
   * 
   * @param advice
   * @return
   */
  public static String defineMethodKey(final AspectjAdviceType advice) {
    String _methodName = advice.getMethodName();
    String key = (_methodName + "(");
    return (key + ")");
  }

  /**
   * 패키지 포함 객체 타입명으로 부터 패키지를 제거한 객체명을 리턴한다.
   * 
   * @param name 타입명
   * @return 객체명
   */
  public static String getLastTypeName(final String name) {
    String tn = name;
    int _indexOf = tn.indexOf("<");
    boolean _greaterThan = (_indexOf > 0);
    if (_greaterThan) {
      String _substringBefore = StringUtils.substringBefore(tn, "<");
      tn = _substringBefore;
    }
    int _lastIndexOf = tn.lastIndexOf(".");
    int i = _lastIndexOf;
    if ((i < 0)) {
      return tn;
    } else {
      int _length = tn.length();
      return tn.substring((i + 1), _length);
    }
  }

  /**
   * 변수 primitive Type에 대한 객체 타입을 생성한다.
   * 
   * @param typeName
   * @return
   */
  private String genObjectType(final String typeName) {
    return this.typeMap.get(typeName);
  }

  private String genAdviceReturnType(final AdviceType adviceType) {
    String t = "";
    boolean _equals = (AdviceType.AROUND == adviceType);
    if (_equals) {
      t = "Object";
    } else {
      t = "void";
    }
    return t;
  }

  /**
   * Variable의 정의 타입을 생성한다.
   * 
   * @param v VariableType
   * @return 타입 문자열
   */
  private String genVariableType(final VariableType v) {
    return this.genVariableType(v, true);
  }

  /**
   * Variable의 정의 타입을 생성한다.
   * 
   * @param v VariableType
   * @param array List 또는 배열 []로 타입을 생성할 것인가
   * @return 타입 문자열
   */
  private String genVariableType(final VariableType v, final boolean array) {
    String t = "";
    if ((v == null)) {
      return "void";
    }
    String tn = "";
    boolean _isLazy = v.isLazy();
    if (_isLazy) {
      tn = "Lazy<" + tn;
    }
    DoType _do = v.getDo();
    boolean _notEquals = (null != _do);
    if (_notEquals) {
      {
        String boName = this.genVariableFqcn(v);
        tn = tn + boName;
      }
    } else {
      String _primitive = v.getPrimitive();
      boolean _notEquals_1 = (null != _primitive);
      if (_notEquals_1) {
        {
          String _primitive_1 = v.getPrimitive();
          String _plus = (tn + _primitive_1);
          tn = _plus;
        }
      } else {
        String _userDefined = v.getUserDefined();
        boolean _notEquals_2 = (null != _userDefined);
        if (_notEquals_2) {
          {
            String _userDefined_1 = v.getUserDefined();
            String _plus_1 = (tn + _userDefined_1);
            tn = _plus_1;
          }
        }
      }
    }
    if (array) {
      boolean _xifexpression = false;
      ArrayKindType _arrayKind = v.getArrayKind();
      boolean _equals = (_arrayKind == ArrayKindType.FIXED);
      if (_equals) {
        _xifexpression = true;
      } else {
        boolean _xifexpression_1 = false;
        ArrayKindType _arrayKind_1 = v.getArrayKind();
        boolean _equals_1 = (_arrayKind_1 == ArrayKindType.VARIABLE);
        if (_equals_1) {
          _xifexpression_1 = true;
        }
        _xifexpression = _xifexpression_1;
      }
      if (_xifexpression) {
        ArrayKindType _arrayKind_2 = v.getArrayKind();
        boolean _equals_2 = (_arrayKind_2 == ArrayKindType.FIXED);
        if (_equals_2) {
          tn = tn + "[]";
        } else {
          ArrayKindType _arrayKind_3 = v.getArrayKind();
          boolean _equals_3 = (_arrayKind_3 == ArrayKindType.VARIABLE);
          if (_equals_3) {
            {
              String _primitive_2 = v.getPrimitive();
              boolean _notEquals_3 = (null != _primitive_2);
              if (_notEquals_3) {
                String _genObjectType = this.genObjectType(tn);
                tn = _genObjectType;
              }
              tn = (("List<" + tn) + ">");
            }
          }
        }
      }
    }
    boolean _isLazy_1 = v.isLazy();
    if (_isLazy_1) {
      tn = (tn + ">");
    }
    t = tn;
    return t;
  }

  private String genVariableDef(final VariableType v, final boolean disable) {
    String _initObject = v.getInitObject();
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_initObject);
    return this.genVariableDef(v, _isNullOrEmpty, disable);
  }

  private String genVariableDef(final VariableType v, final boolean initialized,
                                final boolean disable) {
    String t = "";
    VariableKindType _kind = v.getKind();
    boolean _equals = (_kind == VariableKindType.DO);
    if (_equals) {
      {
        DoType _do = v.getDo();
        String _genDoAnnotation = this.genDoAnnotation(_do, disable);
        t = _genDoAnnotation;
      }
    }
    ScopeType _scope = v.getScope();
    boolean _equals_1 = (_scope == ScopeType.MEMBER);
    if (_equals_1) {
      {
        String _genInjectAnnotation = this.genInjectAnnotation(v, disable);
        String _concat = t.concat(_genInjectAnnotation);
        t = _concat;
        boolean _xifexpression = false;
        ModifierType _modifier = v.getModifier();
        boolean _equals_2 = Objects.equal(_modifier, null);
        if (_equals_2) {
          _xifexpression = true;
        } else {
          boolean _xblockexpression = false;
          {
            ModifierType _modifier_1 = v.getModifier();
            boolean _equals_3 = (_modifier_1 == ModifierType.PRIVATE);
            _xblockexpression = _equals_3;
          }
          _xifexpression = _xblockexpression;
        }
        if (_xifexpression) {
          String _concat_1 = t.concat("private ");
          t = _concat_1;
        } else {
          ModifierType _modifier_2 = v.getModifier();
          boolean _equals_4 = (_modifier_2 == ModifierType.PROTECTED);
          if (_equals_4) {
            String _concat_2 = t.concat("protected ");
            t = _concat_2;
          } else {
            ModifierType _modifier_3 = v.getModifier();
            boolean _equals_5 = (_modifier_3 == ModifierType.PUBLIC);
            if (_equals_5) {
              String _concat_3 = t.concat("public ");
              t = _concat_3;
            }
          }
        }
      }
    }
    if (disable) {
      String _concat = t.concat("//");
      t = _concat;
    }
    String _genVariableType = this.genVariableType(v);
    String _plus = (_genVariableType + " ");
    String _name = v.getName();
    String _plus_1 = (_plus + _name);
    String _plus_2 = (_plus_1 + " = ");
    String _concat_1 = t.concat(_plus_2);
    t = _concat_1;
    String _genVariableInit = this.genVariableInit(v, initialized);
    String _concat_2 = t.concat(_genVariableInit);
    t = _concat_2;
    String _concat_3 = t.concat(";");
    t = _concat_3;
    return t;
  }

  private String genInjectAnnotation(final VariableType v, final boolean disable) {
    String t = "";
    InjectKindType _inject = v.getInject();
    boolean _equals = Objects.equal(_inject, InjectKindType.NONE);
    if (_equals) {
      return t;
    }
    String _xifexpression = null;
    if (disable) {
      _xifexpression = "//";
    } else {
      _xifexpression = "";
    }
    t = _xifexpression;
    String _concat = t.concat("@Inject\n");
    t = _concat;
    InjectKindType _inject_1 = v.getInject();
    boolean _equals_1 = Objects.equal(_inject_1, InjectKindType.REQUEST_SCOPED);
    if (_equals_1) {
      String _concat_1 = t.concat("@RequestScoped\n");
      t = _concat_1;
    }
    InjectKindType _inject_2 = v.getInject();
    boolean _equals_2 = Objects.equal(_inject_2, InjectKindType.SERVICE_GROUP_SCOPED);
    if (_equals_2) {
      String _concat_2 = t.concat("@ServiceGroupScoped\n");
      t = _concat_2;
    }
    InjectKindType _inject_3 = v.getInject();
    boolean _equals_3 = Objects.equal(_inject_3, InjectKindType.APPLICATION_SCOPED);
    if (_equals_3) {
      String _concat_3 = t.concat("@ApplicationScoped\n");
      t = _concat_3;
    }
    return t;
  }

  private String genDoAnnotation(final DoType d, final boolean disable) {
    return this.genDatasourceAnnotation(d, disable);
  }

  private String genDatasourceAnnotation(final DoType d, final boolean disable) {
    boolean _xifexpression = false;
    boolean _xifexpression_1 = false;
    String _alias = d.getAlias();
    boolean _equals = Objects.equal(_alias, null);
    if (_equals) {
      _xifexpression_1 = true;
    } else {
      String _alias_1 = d.getAlias();
      boolean _equals_1 = "".equals(_alias_1);
      _xifexpression_1 = _equals_1;
    }
    if (_xifexpression_1) {
      boolean _xifexpression_2 = false;
      TxType _txType = d.getTxType();
      boolean _equals_2 = Objects.equal(_txType, null);
      if (_equals_2) {
        _xifexpression_2 = true;
      } else {
        boolean _xblockexpression = false;
        {
          TxType _txType_1 = d.getTxType();
          boolean _equals_3 = (_txType_1 == TxType.NONE);
          _xblockexpression = _equals_3;
        }
        _xifexpression_2 = _xblockexpression;
      }
      _xifexpression = _xifexpression_2;
    }
    if (_xifexpression) {
      return "";
    }
    String t = "";
    String _xifexpression_3 = null;
    if (disable) {
      _xifexpression_3 = "//";
    } else {
      _xifexpression_3 = "";
    }
    t = _xifexpression_3;
    String _plus = (t + "@DataSource(");
    t = _plus;
    boolean appended = false;
    String _alias_2 = d.getAlias();
    boolean _equals_2 = StringExtensions.isNullOrEmpty(_alias_2);
    boolean _not = (!_equals_2);
    if (_not) {
      String _t = t;
      String _alias_3 = d.getAlias();
      String _plus_1 = ("name=\"" + _alias_3);
      String _plus_2 = (_plus_1 + "\"");
      String _plus_3 = (_t + _plus_2);
      t = _plus_3;
      appended = true;
    }
    String _t_1 = t;
    String _plus_4 = (_t_1 + ")\n");
    t = _plus_4;
    return t;
  }

  private String genVariableInit(final VariableType v, final boolean defaultInit) {
    String t = "";
    String initVal = v.getInitObject();
    ArrayKindType _arrayKind = v.getArrayKind();
    boolean isArray = (_arrayKind != ArrayKindType.NONE);
    if (isArray) {
      if (defaultInit) {
        String typeName = this.genVariableType(v, false);
        ArrayKindType _arrayKind_1 = v.getArrayKind();
        boolean _equals = (_arrayKind_1 == ArrayKindType.FIXED);
        if (_equals) {
          String _concat = t.concat("new ");
          String _concat_1 = _concat.concat(typeName);
          Integer _size = v.getSize();
          String _plus = ("[" + _size);
          String _plus_1 = (_plus + "]");
          String _concat_2 = _concat_1.concat(_plus_1);
          t = _concat_2;
        } else {
          ArrayKindType _arrayKind_2 = v.getArrayKind();
          boolean _equals_1 = (_arrayKind_2 == ArrayKindType.VARIABLE);
          if (_equals_1) {
            {
              String _primitive = v.getPrimitive();
              boolean _notEquals = (null != _primitive);
              if (_notEquals) {
                String _genObjectType = this.genObjectType(typeName);
                typeName = _genObjectType;
              }
              String _concat_3 = t.concat("new ArrayList<");
              String _concat_4 = _concat_3.concat(typeName);
              String _concat_5 = _concat_4.concat(">()");
              t = _concat_5;
            }
          }
        }
      } else {
        boolean _xifexpression = false;
        if ((initVal == null)) {
          _xifexpression = false;
        } else {
          boolean _equals_2 = initVal.equals("new");
          _xifexpression = _equals_2;
        }
        boolean _equals_3 = _xifexpression;
        if (_equals_3) {
          String typeName = this.genVariableType(v, false);
          ArrayKindType _arrayKind_1 = v.getArrayKind();
          boolean _equals_1 = (_arrayKind_1 == ArrayKindType.FIXED);
          if (_equals_1) {
            String _concat = t.concat("new ");
            String _concat_1 = _concat.concat(typeName);
            Integer _size = v.getSize();
            String _plus = ("[" + _size);
            String _plus_1 = (_plus + "]");
            String _concat_2 = _concat_1.concat(_plus_1);
            t = _concat_2;
          } else {
            ArrayKindType _arrayKind_2 = v.getArrayKind();
            boolean _equals_2 = (_arrayKind_2 == ArrayKindType.VARIABLE);
            if (_equals_2) {
              {
                String _primitive = v.getPrimitive();
                boolean _notEquals = (null != _primitive);
                if (_notEquals) {
                  String _genObjectType = this.genObjectType(typeName);
                  typeName = _genObjectType;
                }
                String _concat_3 = t.concat("new ArrayList<");
                String _concat_4 = _concat_3.concat(typeName);
                String _concat_5 = _concat_4.concat(">()");
                t = _concat_5;
              }
            }
          }
        } else {
          String _concat = t.concat("null");
          t = _concat;
        }
      }
    } else {
      String _primitive = v.getPrimitive();
      boolean _notEquals = (null != _primitive);
      if (_notEquals) {
        String _primitive_1 = v.getPrimitive();
        boolean switchUseEqualsCheck = false;
        if (!switchUseEqualsCheck) {
          if (Objects.equal(_primitive_1, "boolean")) {
            switchUseEqualsCheck = true;
            boolean _xifexpression = false;
            if (defaultInit) {
              _xifexpression = true;
            } else {
              boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(initVal);
              _xifexpression = _isNullOrEmpty;
            }
            if (_xifexpression) {
              String _concat = t.concat("false");
              t = _concat;
            } else {
              String _concat_1 = t.concat(initVal);
              t = _concat_1;
            }
          }
        }
        if (!switchUseEqualsCheck) {
          if (Objects.equal(_primitive_1, "char")) {
            switchUseEqualsCheck = true;
            boolean _xifexpression_1 = false;
            if (defaultInit) {
              _xifexpression_1 = true;
            } else {
              boolean _equals = Objects.equal(initVal, null);
              _xifexpression_1 = _equals;
            }
            if (_xifexpression_1) {
              String _concat_2 = t.concat("\'\u0000\'");
              t = _concat_2;
            } else {
              String _concat_3 = t.concat("\'" + initVal + "\'");
              t = _concat_3;
            }
          }
        }
        if (!switchUseEqualsCheck) {
          boolean _or = false;
          boolean _equals = Objects.equal(_primitive_1, "int");
          if (_equals) {
            _or = true;
          } else {
            boolean _equals_1 = Objects.equal(_primitive_1, "byte");
            _or = (_equals || _equals_1);
          }
          boolean _or_1 = false;
          if (_or) {
            _or_1 = true;
          } else {
            boolean _equals_2 = Objects.equal(_primitive_1, "float");
            _or_1 = (_or || _equals_2);
          }
          boolean _or_2 = false;
          if (_or_1) {
            _or_2 = true;
          } else {
            boolean _equals_3 = Objects.equal(_primitive_1, "long");
            _or_2 = (_or_1 || _equals_3);
          }
          boolean _or_3 = false;
          if (_or_2) {
            _or_3 = true;
          } else {
            boolean _equals_4 = Objects.equal(_primitive_1, "double");
            _or_3 = (_or_2 || _equals_4);
          }
          boolean _or_4 = false;
          if (_or_3) {
            _or_4 = true;
          } else {
            boolean _equals_5 = Objects.equal(_primitive_1, "short");
            _or_4 = (_or_3 || _equals_5);
          }
          if (_or_4) {
            switchUseEqualsCheck = true;
            boolean _xifexpression_2 = false;
            if (defaultInit) {
              _xifexpression_2 = true;
            } else {
              boolean _equals_6 = Objects.equal(initVal, null);
              _xifexpression_2 = _equals_6;
            }
            if (_xifexpression_2) {
              String _concat_4 = t.concat("0");
              t = _concat_4;
            } else {
              String _concat_5 = t.concat(initVal);
              t = _concat_5;
            }
          }
        }
        if (!switchUseEqualsCheck) {
          if (Objects.equal(_primitive_1, "String")) {
            switchUseEqualsCheck = true;
            boolean _xifexpression_3 = false;
            if (defaultInit) {
              _xifexpression_3 = true;
            } else {
              boolean _equals_7 = Objects.equal(initVal, null);
              _xifexpression_3 = _equals_7;
            }
            if (_xifexpression_3) {
              String _concat_6 = t.concat("\"\"");
              t = _concat_6;
            } else {
              String _trim = initVal.trim();
              boolean _equals_8 = _trim.equals("\\null");
              if (_equals_8) {
                String _concat_7 = t.concat("null");
                t = _concat_7;
              } else {
                String _concat_8 = t.concat("\"" + initVal + "\"");
                t = _concat_8;
              }
            }
          }
        }
        if (!switchUseEqualsCheck) {
          String _concat_9 = t.concat("null");
          t = _concat_9;
        }
      } else {
        DoType _do = v.getDo();
        boolean _notEquals_1 = (null != _do);
        if (_notEquals_1) {
          {
            VariableKindType _kind = v.getKind();
            boolean _isDto = (_kind == VariableKindType.DTO);
            if ((defaultInit && _isDto)) {
              InjectKindType _inject = v.getInject();
              boolean _injected = ((_inject != null) && (!Objects.equal(_inject, InjectKindType.NONE)));
              ScopeType _scope = v.getScope();
              if ((_injected && (_scope == ScopeType.LOCAL))) {
                String _fqcn = this.genVariableFqcn(v);
                if ((_inject == InjectKindType.NEW)) {
                  t = t.concat("(" + _fqcn + ")SystemServiceManager.getObjectFactory().get(\"" + _fqcn + "\")");
                } else if ((_inject == InjectKindType.REQUEST_SCOPED)) {
                  t = t.concat("(" + _fqcn + ")SystemServiceManager.getRequestScopedObjectFactory().get(\"" + _fqcn + "\")");
                } else if ((_inject == InjectKindType.SERVICE_GROUP_SCOPED)) {
                  t = t.concat("(" + _fqcn + ")SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"" + _fqcn + "\")");
                } else if ((_inject == InjectKindType.APPLICATION_SCOPED)) {
                  t = t.concat("(" + _fqcn + ")SystemServiceManager.getApplicationScopedObjectFactory().get(\"" + _fqcn + "\")");
                }
              } else {
                String _concat_10 = t.concat("new ");
                String _genVariableFqcn = this.genVariableFqcn(v);
                String _concat_11 = _concat_10.concat(_genVariableFqcn);
                String _concat_12 = _concat_11.concat("()");
                t = _concat_12;
              }
            } else if (((!defaultInit) && _isDto)) {
              InjectKindType _inject_1 = v.getInject();
              boolean _injected_1 = ((_inject_1 != null) && (!Objects.equal(_inject_1, InjectKindType.NONE)));
              ScopeType _scope_1 = v.getScope();
              if ((_injected_1 && (_scope_1 == ScopeType.LOCAL))) {
                String _fqcn_1 = this.genVariableFqcn(v);
                if ((_inject_1 == InjectKindType.NEW)) {
                  t = t.concat("(" + _fqcn_1 + ")SystemServiceManager.getObjectFactory().get(\"" + _fqcn_1 + "\")");
                } else if ((_inject_1 == InjectKindType.REQUEST_SCOPED)) {
                  t = t.concat("(" + _fqcn_1 + ")SystemServiceManager.getRequestScopedObjectFactory().get(\"" + _fqcn_1 + "\")");
                } else if ((_inject_1 == InjectKindType.SERVICE_GROUP_SCOPED)) {
                  t = t.concat("(" + _fqcn_1 + ")SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"" + _fqcn_1 + "\")");
                } else if ((_inject_1 == InjectKindType.APPLICATION_SCOPED)) {
                  t = t.concat("(" + _fqcn_1 + ")SystemServiceManager.getApplicationScopedObjectFactory().get(\"" + _fqcn_1 + "\")");
                }
              } else if (((initVal != null) && initVal.equals("new"))) {
                String _concat_13 = t.concat("new ");
                String _genVariableFqcn_1 = this.genVariableFqcn(v);
                String _concat_14 = _concat_13.concat(_genVariableFqcn_1);
                String _concat_15 = _concat_14.concat("()");
                t = _concat_15;
              } else {
                String _concat_16 = t.concat("null");
                t = _concat_16;
              }
            } else {
              boolean _xifexpression_4 = false;
              if ((_kind == VariableKindType.DO)) {
                DoType _do_1 = v.getDo();
                String _alias = _do_1.getAlias();
                boolean _hasAlias = (!StringExtensions.isNullOrEmpty(_alias));
                ScopeType _scope_2 = v.getScope();
                _xifexpression_4 = (_hasAlias && (_scope_2 == ScopeType.LOCAL));
              }
              if (_xifexpression_4) {
                String _concat_17 = t.concat("new ");
                String _genVariableFqcn_2 = this.genVariableFqcn(v);
                String _concat_18 = _concat_17.concat(_genVariableFqcn_2);
                DoType _do_2 = v.getDo();
                String _alias_1 = _do_2.getAlias();
                String _concat_19 = _concat_18.concat(("(\"" + _alias_1) + "\")");
                t = _concat_19;
              } else {
                String _concat_20 = t.concat("null");
                t = _concat_20;
              }
            }
          }
        } else {
          String _userDefined = v.getUserDefined();
          boolean _notEquals_2 = (null != _userDefined);
          if (_notEquals_2) {
            {
              InjectKindType _inject_2 = v.getInject();
              boolean _injected_2 = ((_inject_2 != null) && (!Objects.equal(_inject_2, InjectKindType.NONE)));
              ScopeType _scope_3 = v.getScope();
              if ((_injected_2 && (_scope_3 == ScopeType.LOCAL))) {
                String _fqcn_2 = this.genVariableFqcn(v);
                if ((_inject_2 == InjectKindType.NEW)) {
                  t = t.concat("(" + _fqcn_2 + ")SystemServiceManager.getObjectFactory().get(\"" + _fqcn_2 + "\")");
                } else if ((_inject_2 == InjectKindType.REQUEST_SCOPED)) {
                  t = t.concat("(" + _fqcn_2 + ")SystemServiceManager.getRequestScopedObjectFactory().get(\"" + _fqcn_2 + "\")");
                } else if ((_inject_2 == InjectKindType.SERVICE_GROUP_SCOPED)) {
                  t = t.concat("(" + _fqcn_2 + ")SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"" + _fqcn_2 + "\")");
                } else if ((_inject_2 == InjectKindType.APPLICATION_SCOPED)) {
                  t = t.concat("(" + _fqcn_2 + ")SystemServiceManager.getApplicationScopedObjectFactory().get(\"" + _fqcn_2 + "\")");
                }
              } else {
                String _concat_21 = t.concat("null");
                t = _concat_21;
              }
            }
          }
        }
      }
    }
    return t;
  }

  private String genVariableFqcn(final VariableType v) {
    DoType _do = v.getDo();
    boolean _notEquals = (null != _do);
    if (_notEquals) {
      {
        DoType _do_1 = v.getDo();
        String _resourcePath = _do_1.getResourcePath();
        final String packageName = _resourcePath.replaceAll("/", ".");
        String _plus = (packageName + ".");
        DoType _do_2 = v.getDo();
        final String className = _do_2.getPhysicalName();
        return (_plus + className);
      }
    } else {
      String _userDefined = v.getUserDefined();
      boolean _notEquals_1 = (null != _userDefined);
      if (_notEquals_1) {
        String _userDefined_1 = v.getUserDefined();
        int _indexOf = _userDefined_1.indexOf("<");
        boolean _greaterThan = (_indexOf > 0);
        if (_greaterThan) {
          String _userDefined_2 = v.getUserDefined();
          return StringUtils.substringBefore(_userDefined_2, "<");
        } else {
          return v.getUserDefined();
        }
      }
    }
    return null;
  }

  private String genArguments(final AdviceType aType) {
    String t = "";
    if ((null == aType)) {
      return t;
    }
    boolean _equals = (AdviceType.BEFORE == aType);
    if (_equals) {
      return "JoinPoint thisJoinPoint";
    }
    boolean _equals_1 = (AdviceType.AFTER == aType);
    if (_equals_1) {
      return "JoinPoint thisJoinPoint";
    }
    boolean _equals_2 = (AdviceType.AROUND == aType);
    if (_equals_2) {
      return "ProceedingJoinPoint thisJoinPoint";
    }
    boolean _equals_3 = (AdviceType.AFTER_THROWING == aType);
    if (_equals_3) {
      return "Exception ex";
    }
    return t;
  }

  private String genArgument(final VariableType v) {
    String _genVariableType = this.genVariableType(v);
    String _plus = (_genVariableType + " ");
    String _name = v.getName();
    return (_plus + _name);
  }

  private CharSequence genPointcutMethod(final PointcutType pointcut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Pointcut(\"");
    DesignatorType _designator = pointcut.getDesignator();
    String _string = _designator.toString();
    String _lowerCase = _string.toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append("(");
    PatternType _pattern = pointcut.getPattern();
    String _createPointcutPattern = this.createPointcutPattern(_pattern);
    _builder.append(_createPointcutPattern, "");
    _builder.append(")\")");
    _builder.newLineIfNotEmpty();
    _builder.append("public void ");
    String _pointcutName = pointcut.getPointcutName();
    _builder.append(_pointcutName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }

  /**
   * pataern tpye에 꼴의 pointcut 패턴 문자열을 생성한다.
   * 
   * @param pattern
   * @return patern 문자열
   */
  public String createPointcutPattern(final PatternType pattern) {
    String packageName = pattern.getPackageName();
    boolean _isNullOrEmpty = Strings.isNullOrEmpty(packageName);
    if (_isNullOrEmpty) {
      pattern.setPackageName("*");
    }
    String className = pattern.getClassName();
    boolean _isNullOrEmpty_1 = Strings.isNullOrEmpty(className);
    if (_isNullOrEmpty_1) {
      pattern.setClassName("*");
    }
    String methodName = pattern.getMethodName();
    boolean _isNullOrEmpty_2 = Strings.isNullOrEmpty(methodName);
    if (_isNullOrEmpty_2) {
      pattern.setMethodName("*");
    }
    PatternKindType _patternKind = pattern.getPatternKind();
    boolean _equals = (_patternKind == PatternKindType.TYPE);
    if (_equals) {
      {
        Boolean _isSubType = pattern.isSubType();
        boolean _not = (!_isSubType);
        if (_not) {
          String _packageName = pattern.getPackageName();
          String _plus = (_packageName + ".");
          String _className = pattern.getClassName();
          return (_plus + _className);
        } else {
          String _packageName_1 = pattern.getPackageName();
          String _plus_1 = (_packageName_1 + ".");
          String _className_1 = pattern.getClassName();
          String _plus_2 = (_plus_1 + _className_1);
          return (_plus_2 + "+");
        }
      }
    } else {
      PatternKindType _patternKind_1 = pattern.getPatternKind();
      boolean _equals_1 = (_patternKind_1 == PatternKindType.METHOD);
      if (_equals_1) {
        {
          VariableType _returnType = pattern.getReturnType();
          String _methodPatternReturnType = this.getMethodPatternReturnType(_returnType);
          String _plus_3 = (_methodPatternReturnType + " ");
          String _packageName_2 = pattern.getPackageName();
          String _plus_4 = (_plus_3 + _packageName_2);
          String _plus_5 = (_plus_4 + ".");
          String _className_2 = pattern.getClassName();
          String _plus_6 = (_plus_5 + _className_2);
          String _plus_7 = (_plus_6 + ".");
          String _methodName_1 = pattern.getMethodName();
          String _plus_8 = (_plus_7 + _methodName_1);
          String _plus_9 = (_plus_8 + "(");
          ArgumentsType _arguments = pattern.getArguments();
          String _methodPatternArgsType = this.getMethodPatternArgsType(_arguments);
          String _plus_10 = (_plus_9 + _methodPatternArgsType);
          return (_plus_10 + ")");
        }
      }
    }
    return "";
  }

  /**
   * 메소드 패턴 타입으로 부터 타일 파라미터 문자열을 생성한다.
   * 
   * @param argumentType
   * @return 타입 파라미터 문자열(ex: String,int,admin.dto.user.User)
   */
  public String getMethodPatternArgsType(final ArgumentsType argumentType) {
    String argsTypeString = "";
    {
      int i = 0;
      List<ArgumentType> _argument = argumentType.getArgument();
      for(final ArgumentType arg : _argument) {
        {
          String _argsTypeString = argsTypeString;
          VariableType _variable = arg.getVariable();
          String _methodPatternReturnType = this.getMethodPatternReturnType(_variable);
          argsTypeString = (_argsTypeString + _methodPatternReturnType);
          i++;
          List<ArgumentType> _argument_1 = argumentType.getArgument();
          int _size = _argument_1.size();
          boolean _lessThan = (i < _size);
          if (_lessThan) {
            {
              String _argsTypeString_1 = argsTypeString;
              argsTypeString = (_argsTypeString_1 + ",");
            }
          }
        }
      }
    }
    return argsTypeString;
  }

  public String getMethodPatternReturnType(final VariableType returnType) {
    String returnTypeString = "";
    String typeName = "";
    boolean _xifexpression = false;
    VariableKindType _kind = returnType.getKind();
    boolean _equals = (_kind == VariableKindType.DO);
    if (_equals) {
      _xifexpression = true;
    } else {
      boolean _xblockexpression = false;
      {
        VariableKindType _kind_1 = returnType.getKind();
        boolean _equals_1 = (_kind_1 == VariableKindType.DTO);
        _xblockexpression = _equals_1;
      }
      _xifexpression = _xblockexpression;
    }
    if (_xifexpression) {
      {
        DoType _do = returnType.getDo();
        String _physicalName = _do.getPhysicalName();
        typeName = _physicalName;
      }
    } else {
      VariableKindType _kind_1 = returnType.getKind();
      boolean _equals_1 = (_kind_1 == VariableKindType.PRIMITIVE);
      if (_equals_1) {
        String _primitive = returnType.getPrimitive();
        typeName = _primitive;
      } else {
        VariableKindType _kind_2 = returnType.getKind();
        boolean _equals_2 = (_kind_2 == VariableKindType.OBJECT);
        if (_equals_2) {
          String _userDefined = returnType.getUserDefined();
          typeName = _userDefined;
        }
      }
    }
    boolean _xifexpression_1 = false;
    ArrayKindType _arrayKind = returnType.getArrayKind();
    boolean _notEquals = (!Objects.equal(_arrayKind, null));
    if (_notEquals) {
      ArrayKindType _arrayKind_1 = returnType.getArrayKind();
      boolean _equals_3 = Objects.equal(_arrayKind_1, ArrayKindType.FIXED);
      _xifexpression_1 = _equals_3;
    } else {
      _xifexpression_1 = false;
    }
    if (_xifexpression_1) {
      returnTypeString = (typeName + "[]");
    } else {
      boolean _xifexpression_2 = false;
      ArrayKindType _arrayKind_2 = returnType.getArrayKind();
      boolean _notEquals_1 = (!Objects.equal(_arrayKind_2, null));
      if (_notEquals_1) {
        ArrayKindType _arrayKind_3 = returnType.getArrayKind();
        boolean _equals_4 = Objects.equal(_arrayKind_3, ArrayKindType.VARIABLE);
        _xifexpression_2 = _equals_4;
      } else {
        _xifexpression_2 = false;
      }
      if (_xifexpression_2) {
        {
          String _primitive_1 = returnType.getPrimitive();
          boolean _notEquals_2 = (!Objects.equal(_primitive_1, null));
          if (_notEquals_2) {
            String _get = this.typeMap.get(typeName);
            typeName = _get;
          }
          returnTypeString = (("List<" + typeName) + ">");
        }
      } else {
        return typeName;
      }
    }
    return returnTypeString;
  }

  /**
   * 모듈 블럭을 생성한다
   * 
   * @param flowKey
   * @param module
   */
  private CharSequence genFlowModules(final String flowKey, final FlowModuleType module) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      ContextType _context = module.getContext();
      boolean _notEquals = (null != _context);
      if (_notEquals) {
        {
          ContextType _context_1 = module.getContext();
          List<VariableType> _variable = _context_1.getVariable();
          int _size = _variable.size();
          boolean _greaterThan = (_size > 0);
          _xifexpression = _greaterThan;
        }
      } else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    if (_xblockexpression) {
      {
        _builder.append("//CONTEXT VARIABLES");
        _builder.newLine();
        {
          ContextType _context_2 = module.getContext();
          List<VariableType> _variable_1 = _context_2.getVariable();
          for(final VariableType v : _variable_1) {
            {
              String _genVariableDef = this.genVariableDef(v, false, false);
              _builder.append(_genVariableDef, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    EntryModuleType _entryModule = module.getEntryModule();
    CharSequence _genFlowModule = this.genFlowModule(flowKey, _entryModule);
    _builder.append(_genFlowModule, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * 모듈 블럭을 생성한다
   * 
   * @param flowKey
   * @param entries
   */
  private CharSequence genFlow(final String flowKey, final NextEntryType entries) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<String> _id = entries.getId();
      for(final String id : _id) {
        {
          Map<String, Object> _get = this.nodeMap.get(flowKey);
          Object _get_1 = _get.get(id);
          CharSequence _genFlowModule = this.genFlowModule(flowKey, _get_1);
          _builder.append(_genFlowModule, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * 노드 블럭을 생성한다
   * 
   * @param flowKey
   * @param m
   */
  private CharSequence genFlowModule(final String flowKey, final Object m) {
    StringConcatenation _builder = new StringConcatenation();
    if ((m instanceof XorModuleType)) {
      CharSequence _genXorModule = this.genXorModule(flowKey, ((XorModuleType)m));
      _builder.append(_genXorModule, "");
      _builder.newLineIfNotEmpty();
    } else {
      if ((m instanceof AssignModuleType)) {
        CharSequence _genAssignTypeInner = this.genAssignTypeInner(flowKey, ((AssignModuleType)m));
        _builder.append(_genAssignTypeInner, "");
        _builder.newLineIfNotEmpty();
      } else {
        CharSequence _genFlowModuleInner = this.genFlowModuleInner(flowKey, ((CodingType)m));
        _builder.append(_genFlowModuleInner, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * XOR 모듈 블럭을 생성한다
   * 
   * @param flowKey
   * @param x
   */
  private CharSequence genXorModule(final String flowKey, final XorModuleType x) {
    StringConcatenation _builder = new StringConcatenation();
    NextEntryType _nextEntries = x.getNextEntries();
    List<String> _id = _nextEntries.getId();
    int _size = _id.size();
    ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, _size, true);
    for (final Integer i : _doubleDotLessThan) {
      {
        boolean _equals = ((i).intValue() == 0);
        if (_equals) {
          {
            Map<String, Object> _get = this.nodeMap.get(flowKey);
            NextEntryType _nextEntries_1 = x.getNextEntries();
            List<String> _id_1 = _nextEntries_1.getId();
            String _get_1 = _id_1.get(i);
            Object _get_2 = _get.get(_get_1);
            CharSequence _genFlowModuleImpl = this.genFlowModuleImpl(flowKey, ((CodingType) _get_2), BoGenerator.IfConditionType.IF_BLOCK,
              true);
            _builder.append(_genFlowModuleImpl, "");
            _builder.newLineIfNotEmpty();
          }
        } else {
          NextEntryType _nextEntries_2 = x.getNextEntries();
          List<String> _id_2 = _nextEntries_2.getId();
          int _size_1 = _id_2.size();
          int _last = (_size_1 - 1);
          boolean _notEquals = ((i).intValue() != _last);
          if (_notEquals) {
            {
              Map<String, Object> _get_3 = this.nodeMap.get(flowKey);
              NextEntryType _nextEntries_3 = x.getNextEntries();
              List<String> _id_3 = _nextEntries_3.getId();
              String _get_4 = _id_3.get(i);
              Object _get_5 = _get_3.get(_get_4);
              CharSequence _genFlowModuleImpl_1 = this.genFlowModuleImpl(flowKey, ((CodingType) _get_5), BoGenerator.IfConditionType.ELSE_IF,
                true);
              _builder.append(_genFlowModuleImpl_1, "");
              _builder.newLineIfNotEmpty();
            }
          } else {
            {
              Map<String, Object> _get_6 = this.nodeMap.get(flowKey);
              NextEntryType _nextEntries_4 = x.getNextEntries();
              List<String> _id_4 = _nextEntries_4.getId();
              String _get_7 = _id_4.get(i);
              Object _get_8 = _get_6.get(_get_7);
              CharSequence _genFlowModuleImpl_2 = this.genFlowModuleImpl(flowKey, ((CodingType) _get_8), BoGenerator.IfConditionType.ELSE_BLOCK,
                true);
              _builder.append(_genFlowModuleImpl_2, "");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }

  private CharSequence genFlowModuleInner(final String flowKey, final CodingType m) {
    return this.buildFlowModuleInner(flowKey, m);
  }

  private CharSequence buildFlowModuleInner(final String flowKey, final CodingType m) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genFlowModuleImpl = this.genFlowModuleImpl(flowKey, m, BoGenerator.IfConditionType.IF_BLOCK, false);
    _builder.append(_genFlowModuleImpl, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  private CharSequence genAssignTypeInner(final String flowKey, final CodingType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_ASSIGN_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    CharSequence _genAssignTypeImpl = this.genAssignTypeImpl(flowKey, m, "");
    _builder.append(_genAssignTypeImpl, "");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_ASSIGN_BLOCK,  ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  private CharSequence genAssignTypeImpl(final String flowKey, final CodingType assign, final String prefix) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//${");
    _builder.append(prefix, "");
    _builder.append("assign,");
    String _nodeId = assign.getNodeId();
    String _nodeId_1 = this.getNodeId(_nodeId);
    _builder.append(_nodeId_1, "");
    _builder.append(",");
    _builder.append(flowKey, "");
    _builder.append("}$");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  private CharSequence genFlowModuleImpl(final String flowKey, final CodingType m,
                                         final BoGenerator.IfConditionType isIf,
                                         final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    if ((m instanceof VirtualModuleType)) {
      {
        CharSequence _genFlowConditionExpression = this.genFlowConditionExpression("_vm", flowKey, m, isIf, isXor);
        _builder.append(_genFlowConditionExpression, "");
        _builder.newLineIfNotEmpty();
        CharSequence _genNodeBlock = this.genNodeBlock(flowKey, m);
        _builder.append(_genNodeBlock, "");
        _builder.newLineIfNotEmpty();
      }
    } else {
      if ((m instanceof LoopModuleType)) {
        {
          CharSequence _genFlowConditionExpression_1 = this.genFlowConditionExpression("_loop", flowKey, m, isIf, isXor);
          _builder.append(_genFlowConditionExpression_1, "");
          _builder.newLineIfNotEmpty();
          CharSequence _genNodeBlock_1 = this.genNodeBlock(flowKey, m);
          _builder.append(_genNodeBlock_1, "");
          _builder.newLineIfNotEmpty();
        }
      } else {
        if ((m instanceof InnerModuleType)) {
          {
            CharSequence _checkInnerModuleType = this.checkInnerModuleType(flowKey, ((InnerModuleType)m), isIf, isXor);
            _builder.append(_checkInnerModuleType, "");
            _builder.newLineIfNotEmpty();
          }
        } else {
          {
            CharSequence _genNodeBlock_2 = this.genNodeBlock(flowKey, m);
            _builder.append(_genNodeBlock_2, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }

  private CharSequence genNodeBlock(final String flowKey, final CodingType m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//[BEGIN_NODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    boolean _xifexpression = false;
    Boolean _disabled = m.isDisabled();
    boolean _notEquals = (!Objects.equal(_disabled, null));
    if (_notEquals) {
      Boolean _disabled_1 = m.isDisabled();
      _xifexpression = _disabled_1;
    } else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      _builder.append("//");
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      boolean _not = (!(m instanceof EntryModuleType));
      if (_not) {
        _builder.append("//");
        String _name = m.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    CharSequence _genFlowModuleInnerCoding = this.genFlowModuleInnerCoding(flowKey, m);
    _builder.append(_genFlowModuleInnerCoding, "    ");
    _builder.newLineIfNotEmpty();
    boolean _xifexpression_1 = false;
    Boolean _disabled_2 = m.isDisabled();
    boolean _notEquals_1 = (!Objects.equal(_disabled_2, null));
    if (_notEquals_1) {
      Boolean _disabled_3 = m.isDisabled();
      _xifexpression_1 = _disabled_3;
    } else {
      _xifexpression_1 = false;
    }
    if (_xifexpression_1) {
      _builder.append("//");
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append("//[END_NODE_BLOCK, ");
    String _nodeId_1 = m.getNodeId();
    _builder.append(_nodeId_1, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  private CharSequence checkInnerModuleType(final String flowKey, final InnerModuleType inner,
                                            final BoGenerator.IfConditionType isIf,
                                            final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    InnerModuleKind _kind = inner.getKind();
    boolean _equals = Objects.equal(_kind, null);
    if (_equals) {
      _xifexpression = true;
    } else {
      boolean _xblockexpression = false;
      {
        InnerModuleKind _kind_1 = inner.getKind();
        boolean _equals_1 = (_kind_1 == InnerModuleKind.IF);
        _xblockexpression = _equals_1;
      }
      _xifexpression = _xblockexpression;
    }
    if (_xifexpression) {
      {
        CharSequence _genFlowConditionExpression = this.genFlowConditionExpression("", flowKey, inner, isIf, isXor);
        _builder.append(_genFlowConditionExpression, "");
        _builder.newLineIfNotEmpty();
        CharSequence _genNodeBlock = this.genNodeBlock(flowKey, inner);
        _builder.append(_genNodeBlock, "");
        _builder.newLineIfNotEmpty();
      }
    } else {
      InnerModuleKind _kind_2 = inner.getKind();
      boolean _equals_2 = (_kind_2 == InnerModuleKind.BLOCK);
      if (_equals_2) {
        {
          boolean _xifexpression_1 = false;
          String _comments = inner.getComments();
          boolean _notEquals = (!Objects.equal(_comments, null));
          if (_notEquals) {
            String _comments_1 = inner.getComments();
            boolean _isEmpty = _comments_1.isEmpty();
            boolean _not = (!_isEmpty);
            _xifexpression_1 = _not;
          } else {
            _xifexpression_1 = false;
          }
          if (_xifexpression_1) {
            {
              _builder.append("/**");
              _builder.newLine();
              _builder.append("* ");
              String _comments_2 = inner.getComments();
              String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
              _builder.append(_replaceAll, "");
              _builder.newLineIfNotEmpty();
              _builder.append("*/");
              _builder.newLine();
            }
          }
          CharSequence _genNodeBlock_1 = this.genNodeBlock(flowKey, inner);
          _builder.append(_genNodeBlock_1, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Entry module code를 생성한다
   * 
   * @param flowKey
   * @param m
   */
  private CharSequence genFlowModuleInnerCoding(final String flowKey, final EntryModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      List<VariableType> _variable = m.getVariable();
      boolean _notEquals = (null != _variable);
      if (_notEquals) {
        {
          List<VariableType> _variable_1 = m.getVariable();
          int _size = _variable_1.size();
          boolean _greaterThan = (_size > 0);
          _xifexpression = _greaterThan;
        }
      } else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    if (_xblockexpression) {
      {
        _builder.append("//DECLARE ENTRY VARIABLES");
        _builder.newLine();
        {
          List<VariableType> _variable_2 = m.getVariable();
          for(final VariableType v : _variable_2) {
            {
              boolean _xifexpression_1 = false;
              Boolean _disabled = m.isDisabled();
              boolean _notEquals_1 = (!Objects.equal(_disabled, null));
              if (_notEquals_1) {
                Boolean _disabled_1 = m.isDisabled();
                _xifexpression_1 = _disabled_1;
              } else {
                _xifexpression_1 = false;
              }
              if (_xifexpression_1) {
                String _genVariableDef = this.genVariableDef(v, true);
                _builder.append(_genVariableDef, "");
              } else {
                String _genVariableDef_1 = this.genVariableDef(v, false);
                _builder.append(_genVariableDef_1, "");
              }
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    _builder.newLine();
    boolean _xifexpression_2 = false;
    Boolean _ignoreException = m.isIgnoreException();
    boolean _notEquals_2 = (null != _ignoreException);
    if (_notEquals_2) {
      Boolean _ignoreException_1 = m.isIgnoreException();
      _xifexpression_2 = _ignoreException_1;
    } else {
      _xifexpression_2 = false;
    }
    if (_xifexpression_2) {
      {
        boolean _xifexpression_3 = false;
        Boolean _disabled = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_disabled, null));
        if (_notEquals_3) {
          Boolean _disabled_1 = m.isDisabled();
          _xifexpression_3 = _disabled_1;
        } else {
          _xifexpression_3 = false;
        }
        if (_xifexpression_3) {
          _builder.append("//");
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        NextEntryType _nextEntries = m.getNextEntries();
        CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
        _builder.append(_genFlow, "\t");
        _builder.newLineIfNotEmpty();
        boolean _xifexpression_4 = false;
        Boolean _disabled_2 = m.isDisabled();
        boolean _notEquals_4 = (!Objects.equal(_disabled_2, null));
        if (_notEquals_4) {
          Boolean _disabled_3 = m.isDisabled();
          _xifexpression_4 = _disabled_3;
        } else {
          _xifexpression_4 = false;
        }
        if (_xifexpression_4) {
          _builder.append("//");
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        String _exceptionCode = m.getExceptionCode();
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "");
        _builder.newLineIfNotEmpty();
      }
    } else {
      {
        NextEntryType _nextEntries_1 = m.getNextEntries();
        CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
        _builder.append(_genFlow_1, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Inner module code를 생성한다
   * 
   * @param flowKey
   * @param m
   */
  private CharSequence genFlowModuleInnerCoding(final String flowKey, final InnerModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      List<VariableType> _variable = m.getVariable();
      boolean _notEquals = (null != _variable);
      if (_notEquals) {
        {
          List<VariableType> _variable_1 = m.getVariable();
          int _size = _variable_1.size();
          boolean _greaterThan = (_size > 0);
          _xifexpression = _greaterThan;
        }
      } else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    if (_xblockexpression) {
      {
        _builder.append("//DECLARE INNER VARIABLE");
        _builder.newLine();
        {
          List<VariableType> _variable_2 = m.getVariable();
          for(final VariableType v : _variable_2) {
            {
              boolean _xifexpression_1 = false;
              Boolean _disabled = m.isDisabled();
              boolean _notEquals_1 = (!Objects.equal(_disabled, null));
              if (_notEquals_1) {
                Boolean _disabled_1 = m.isDisabled();
                _xifexpression_1 = _disabled_1;
              } else {
                _xifexpression_1 = false;
              }
              if (_xifexpression_1) {
                String _genVariableDef = this.genVariableDef(v, true);
                _builder.append(_genVariableDef, "");
              } else {
                String _genVariableDef_1 = this.genVariableDef(v, false);
                _builder.append(_genVariableDef_1, "");
              }
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    boolean _xifexpression_2 = false;
    Boolean _ignoreException = m.isIgnoreException();
    boolean _notEquals_2 = (null != _ignoreException);
    if (_notEquals_2) {
      Boolean _ignoreException_1 = m.isIgnoreException();
      _xifexpression_2 = _ignoreException_1;
    } else {
      _xifexpression_2 = false;
    }
    if (_xifexpression_2) {
      {
        boolean _xifexpression_3 = false;
        Boolean _disabled = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_disabled, null));
        if (_notEquals_3) {
          Boolean _disabled_1 = m.isDisabled();
          _xifexpression_3 = _disabled_1;
        } else {
          _xifexpression_3 = false;
        }
        if (_xifexpression_3) {
          _builder.append("//");
        }
        _builder.append("try {");
        _builder.newLineIfNotEmpty();
        NextEntryType _nextEntries = m.getNextEntries();
        CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
        _builder.append(_genFlow, "");
        _builder.newLineIfNotEmpty();
        boolean _xifexpression_4 = false;
        Boolean _disabled_2 = m.isDisabled();
        boolean _notEquals_4 = (!Objects.equal(_disabled_2, null));
        if (_notEquals_4) {
          Boolean _disabled_3 = m.isDisabled();
          _xifexpression_4 = _disabled_3;
        } else {
          _xifexpression_4 = false;
        }
        if (_xifexpression_4) {
          _builder.append("//");
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
        String _exceptionCode = m.getExceptionCode();
        CharSequence _genFlowException = this.genFlowException(flowKey, m, _exceptionCode);
        _builder.append(_genFlowException, "");
        _builder.newLineIfNotEmpty();
      }
    } else {
      {
        NextEntryType _nextEntries_1 = m.getNextEntries();
        CharSequence _genFlow_1 = this.genFlow(flowKey, _nextEntries_1);
        _builder.append(_genFlow_1, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  public void getFullStatement(final DataObjectCallType dataObjectCallType) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }

  /**
   * virtual module code를 생성한다
   * 
   * @param flowKey
   * @param m
   */
  private CharSequence genFlowModuleInnerCoding(final String flowKey, final VirtualModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    String _comments = m.getComments();
    boolean _notEquals = (!Objects.equal(_comments, null));
    if (_notEquals) {
      String _comments_1 = m.getComments();
      boolean _isEmpty = _comments_1.isEmpty();
      boolean _not = (!_isEmpty);
      _xifexpression = _not;
    } else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append(" ");
    _builder.append("//[BEGIN_VIRTUAL_CODE_BLOCK, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    boolean _xifexpression_1 = false;
    Boolean _disabled = m.isDisabled();
    boolean _notEquals_1 = (!Objects.equal(_disabled, null));
    if (_notEquals_1) {
      Boolean _disabled_1 = m.isDisabled();
      _xifexpression_1 = _disabled_1;
    } else {
      _xifexpression_1 = false;
    }
    if (_xifexpression_1) {
      _builder.append("//");
    }
    _builder.append("{");
    _builder.newLineIfNotEmpty();
    {
      String _code = m.getCode();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
      boolean _not_1 = (!_isNullOrEmpty);
      if (_not_1) {
        _builder.append("\t\t");
      }
    }
    {
      if (this.fullGen) {
        String _code_1 = m.getCode();
        _builder.append(_code_1, "        ");
      } else {
        _builder.append("//${vm,");
        String _nodeId_1 = m.getNodeId();
        String _nodeId_2 = this.getNodeId(_nodeId_1);
        _builder.append(_nodeId_2, "        ");
        _builder.append(",");
        _builder.append(flowKey, "        ");
        _builder.append("}$");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    boolean _xifexpression_2 = false;
    Boolean _disabled_2 = m.isDisabled();
    boolean _notEquals_2 = (!Objects.equal(_disabled_2, null));
    if (_notEquals_2) {
      Boolean _disabled_3 = m.isDisabled();
      _xifexpression_2 = _disabled_3;
    } else {
      _xifexpression_2 = false;
    }
    if (_xifexpression_2) {
      _builder.append("//");
    }
    _builder.append("}");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("//[END_VIRTUAL_CODE_BLOCK, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, " ");
    _builder.append(", ");
    _builder.append(flowKey, " ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }

  private CharSequence genFlowModuleInnerCoding(final String flowKey, final LoopModuleType m) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    String _comments = m.getComments();
    boolean _notEquals = (!Objects.equal(_comments, null));
    if (_notEquals) {
      String _comments_1 = m.getComments();
      boolean _isEmpty = _comments_1.isEmpty();
      boolean _not = (!_isEmpty);
      _xifexpression = _not;
    } else {
      _xifexpression = false;
    }
    if (_xifexpression) {
      {
        _builder.append("/**");
        _builder.newLine();
        _builder.append("* ");
        String _comments_2 = m.getComments();
        String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
        _builder.append(_replaceAll, "");
        _builder.newLineIfNotEmpty();
        _builder.append("*/");
        _builder.newLine();
      }
    }
    _builder.append("//[BEGIN_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId = m.getNodeId();
    _builder.append(_nodeId, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    String _preProcessing = m.getPreProcessing();
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_preProcessing);
    if (_isNullOrEmpty) {
      _builder.newLine();
    } else {
      {
        boolean _xifexpression_1 = false;
        Boolean _disabled = m.isDisabled();
        boolean _notEquals_1 = (!Objects.equal(_disabled, null));
        if (_notEquals_1) {
          Boolean _disabled_1 = m.isDisabled();
          _xifexpression_1 = _disabled_1;
        } else {
          _xifexpression_1 = false;
        }
        if (_xifexpression_1) {
          _builder.append("/* ");
        }
        {
          if (this.fullGen) {
            String _preProcessing_1 = m.getPreProcessing();
            _builder.append(_preProcessing_1, "");
          } else {
            _builder.append("//${loop_pre,");
            String _nodeId_1 = m.getNodeId();
            String _nodeId_2 = this.getNodeId(_nodeId_1);
            _builder.append(_nodeId_2, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        boolean _xifexpression_2 = false;
        Boolean _disabled_2 = m.isDisabled();
        boolean _notEquals_2 = (!Objects.equal(_disabled_2, null));
        if (_notEquals_2) {
          Boolean _disabled_3 = m.isDisabled();
          _xifexpression_2 = _disabled_3;
        } else {
          _xifexpression_2 = false;
        }
        if (_xifexpression_2) {
          _builder.append(" */");
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//[END_LOOP_MODULE_PREPROCESSING, ");
    String _nodeId_3 = m.getNodeId();
    _builder.append(_nodeId_3, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    NextEntryType _nextEntries = m.getNextEntries();
    CharSequence _genFlow = this.genFlow(flowKey, _nextEntries);
    _builder.append(_genFlow, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("//[BEGIN_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_4 = m.getNodeId();
    _builder.append(_nodeId_4, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    String _postProcessing = m.getPostProcessing();
    boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_postProcessing);
    if (_isNullOrEmpty_1) {
      _builder.newLine();
    } else {
      {
        boolean _xifexpression_3 = false;
        Boolean _disabled_4 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_disabled_4, null));
        if (_notEquals_3) {
          Boolean _disabled_5 = m.isDisabled();
          _xifexpression_3 = _disabled_5;
        } else {
          _xifexpression_3 = false;
        }
        if (_xifexpression_3) {
          _builder.append("/* ");
        }
        {
          if (this.fullGen) {
            String _postProcessing_1 = m.getPostProcessing();
            _builder.append(_postProcessing_1, "");
          } else {
            _builder.append("//${loop_post,");
            String _nodeId_5 = m.getNodeId();
            String _nodeId_6 = this.getNodeId(_nodeId_5);
            _builder.append(_nodeId_6, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          }
        }
        boolean _xifexpression_4 = false;
        Boolean _disabled_6 = m.isDisabled();
        boolean _notEquals_4 = (!Objects.equal(_disabled_6, null));
        if (_notEquals_4) {
          Boolean _disabled_7 = m.isDisabled();
          _xifexpression_4 = _disabled_7;
        } else {
          _xifexpression_4 = false;
        }
        if (_xifexpression_4) {
          _builder.append(" */");
        }
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("//[END_LOOP_MODULE_POSTPROCESSING, ");
    String _nodeId_7 = m.getNodeId();
    _builder.append(_nodeId_7, "");
    _builder.append(", ");
    _builder.append(flowKey, "");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }

  /**
   * 조건식 블럭을 생성한다
   * 
   * @param key
   * @param flowKey
   * @param m
   * @param isIf
   * @param isXor
   */
  private CharSequence genFlowConditionExpression(final String key, final String flowKey,
                                                  final CodingType m,
                                                  final BoGenerator.IfConditionType isIf,
                                                  final boolean isXor) {
    StringConcatenation _builder = new StringConcatenation();
    ConditionType _condition = m.getCondition();
    boolean _notEquals = (!Objects.equal(_condition, null));
    if (_notEquals) {
      {
        boolean _xifexpression = false;
        String _comments = m.getComments();
        boolean _notEquals_1 = (!Objects.equal(_comments, null));
        if (_notEquals_1) {
          String _comments_1 = m.getComments();
          boolean _isEmpty = _comments_1.isEmpty();
          boolean _not = (!_isEmpty);
          _xifexpression = _not;
        } else {
          _xifexpression = false;
        }
        if (_xifexpression) {
          {
            _builder.append("/**");
            _builder.newLine();
            _builder.append(" ");
            _builder.append("* ");
            String _comments_2 = m.getComments();
            String _replaceAll = _comments_2.replaceAll("\n", "\n* ");
            _builder.append(_replaceAll, " ");
            _builder.newLineIfNotEmpty();
            _builder.append(" ");
            _builder.append("*/");
            _builder.newLine();
          }
        }
        if (isXor) {
          {
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId = m.getNodeId();
            _builder.append(_nodeId, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            boolean _equals = Objects.equal(isIf, BoGenerator.IfConditionType.IF_BLOCK);
            if (_equals) {
              {
                _builder.append("    ");
                boolean _xifexpression_1 = false;
                Boolean _disabled = m.isDisabled();
                boolean _notEquals_2 = (!Objects.equal(_disabled, null));
                if (_notEquals_2) {
                  Boolean _disabled_1 = m.isDisabled();
                  _xifexpression_1 = _disabled_1;
                } else {
                  _xifexpression_1 = false;
                }
                if (_xifexpression_1) {
                  _builder.append("//");
                }
                _builder.append("if(");
                ConditionType _condition_1 = m.getCondition();
                String _code = _condition_1.getCode();
                boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_code);
                if (_isNullOrEmpty) {
                  _builder.append("true");
                } else {
                  _builder.append("true)//${inner");
                  _builder.append(key, "    ");
                  _builder.append(",");
                  String _nodeId_1 = m.getNodeId();
                  String _nodeId_2 = this.getNodeId(_nodeId_1);
                  _builder.append(_nodeId_2, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                boolean _xifexpression_2 = false;
                Boolean _disabled_2 = m.isDisabled();
                boolean _notEquals_3 = (!Objects.equal(_disabled_2, null));
                if (_notEquals_3) {
                  Boolean _disabled_3 = m.isDisabled();
                  _xifexpression_2 = _disabled_3;
                } else {
                  _xifexpression_2 = false;
                }
                if (_xifexpression_2) {
                  _builder.append("//");
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              }
            } else {
              boolean _equals_1 = Objects.equal(isIf, BoGenerator.IfConditionType.ELSE_IF);
              if (_equals_1) {
                {
                  _builder.append("    ");
                  boolean _xifexpression_3 = false;
                  Boolean _disabled_4 = m.isDisabled();
                  boolean _notEquals_4 = (!Objects.equal(_disabled_4, null));
                  if (_notEquals_4) {
                    Boolean _disabled_5 = m.isDisabled();
                    _xifexpression_3 = _disabled_5;
                  } else {
                    _xifexpression_3 = false;
                  }
                  if (_xifexpression_3) {
                    _builder.append("//");
                  }
                  _builder.append("else if(");
                  ConditionType _condition_2 = m.getCondition();
                  String _code_1 = _condition_2.getCode();
                  boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_code_1);
                  if (_isNullOrEmpty_1) {
                    _builder.append("true");
                  } else {
                    _builder.append("true)//${inner");
                    _builder.append(key, "    ");
                    _builder.append(",");
                    String _nodeId_3 = m.getNodeId();
                    String _nodeId_4 = this.getNodeId(_nodeId_3);
                    _builder.append(_nodeId_4, "    ");
                    _builder.append(",");
                    _builder.append(flowKey, "    ");
                    _builder.append("}$");
                  }
                  boolean _xifexpression_4 = false;
                  Boolean _disabled_6 = m.isDisabled();
                  boolean _notEquals_5 = (!Objects.equal(_disabled_6, null));
                  if (_notEquals_5) {
                    Boolean _disabled_7 = m.isDisabled();
                    _xifexpression_4 = _disabled_7;
                  } else {
                    _xifexpression_4 = false;
                  }
                  if (_xifexpression_4) {
                    _builder.append("//");
                  }
                  _builder.append(")");
                  _builder.newLineIfNotEmpty();
                }
              } else {
                if ((m instanceof InnerModuleType)) {
                  boolean _xifexpression_5 = false;
                  Boolean _ifElseWhenLast = ((InnerModuleType)m).isIfElseWhenLast();
                  boolean _equals_2 = Objects.equal(_ifElseWhenLast, null);
                  if (_equals_2) {
                    _xifexpression_5 = true;
                  } else {
                    boolean _xblockexpression = false;
                    {
                      Boolean _ifElseWhenLast_1 = ((InnerModuleType)m).isIfElseWhenLast();
                      boolean _not_1 = (!(_ifElseWhenLast_1).booleanValue());
                      _xblockexpression = _not_1;
                    }
                    _xifexpression_5 = _xblockexpression;
                  }
                  if (_xifexpression_5) {
                    {
                      _builder.append("    ");
                      boolean _xifexpression_6 = false;
                      Boolean _disabled_8 = ((InnerModuleType)m).isDisabled();
                      boolean _notEquals_6 = (!Objects.equal(_disabled_8, null));
                      if (_notEquals_6) {
                        Boolean _disabled_9 = ((InnerModuleType)m).isDisabled();
                        _xifexpression_6 = _disabled_9;
                      } else {
                        _xifexpression_6 = false;
                      }
                      if (_xifexpression_6) {
                        _builder.append("//");
                      }
                      _builder.append("else");
                      _builder.newLineIfNotEmpty();
                    }
                  } else {
                    {
                      _builder.append("    ");
                      boolean _xifexpression_7 = false;
                      Boolean _disabled_10 = ((InnerModuleType)m).isDisabled();
                      boolean _notEquals_7 = (!Objects.equal(_disabled_10, null));
                      if (_notEquals_7) {
                        Boolean _disabled_11 = ((InnerModuleType)m).isDisabled();
                        _xifexpression_7 = _disabled_11;
                      } else {
                        _xifexpression_7 = false;
                      }
                      if (_xifexpression_7) {
                        _builder.append("//");
                      }
                      _builder.append("else if(");
                      ConditionType _condition_3 = ((InnerModuleType)m).getCondition();
                      String _code_2 = _condition_3.getCode();
                      boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(_code_2);
                      if (_isNullOrEmpty_2) {
                        _builder.append("true");
                      } else {
                        _builder.append("true)//${inner");
                        _builder.append(key, "    ");
                        _builder.append(",");
                        String _nodeId_5 = ((InnerModuleType)m).getNodeId();
                        String _nodeId_6 = this.getNodeId(_nodeId_5);
                        _builder.append(_nodeId_6, "    ");
                        _builder.append(",");
                        _builder.append(flowKey, "    ");
                        _builder.append("}$");
                      }
                      boolean _xifexpression_8 = false;
                      Boolean _disabled_12 = ((InnerModuleType)m).isDisabled();
                      boolean _notEquals_8 = (!Objects.equal(_disabled_12, null));
                      if (_notEquals_8) {
                        Boolean _disabled_13 = ((InnerModuleType)m).isDisabled();
                        _xifexpression_8 = _disabled_13;
                      } else {
                        _xifexpression_8 = false;
                      }
                      if (_xifexpression_8) {
                        _builder.append("//");
                      }
                      _builder.append(")");
                      _builder.newLineIfNotEmpty();
                    }
                  }
                } else {
                  {
                    _builder.append("    ");
                    boolean _xifexpression_9 = false;
                    Boolean _disabled_14 = m.isDisabled();
                    boolean _notEquals_9 = (!Objects.equal(_disabled_14, null));
                    if (_notEquals_9) {
                      Boolean _disabled_15 = m.isDisabled();
                      _xifexpression_9 = _disabled_15;
                    } else {
                      _xifexpression_9 = false;
                    }
                    if (_xifexpression_9) {
                      _builder.append("//");
                    }
                    _builder.append("else");
                    _builder.newLineIfNotEmpty();
                  }
                }
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_7 = m.getNodeId();
            _builder.append(_nodeId_7, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        } else {
          {
            _builder.append("//[BEGIN_CONDITION_EXPRESSION, ");
            String _nodeId_8 = m.getNodeId();
            _builder.append(_nodeId_8, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
            boolean _equals_3 = Objects.equal(isIf, BoGenerator.IfConditionType.IF_BLOCK);
            if (_equals_3) {
              {
                _builder.append("    ");
                boolean _xifexpression_10 = false;
                Boolean _disabled_16 = m.isDisabled();
                boolean _notEquals_10 = (!Objects.equal(_disabled_16, null));
                if (_notEquals_10) {
                  Boolean _disabled_17 = m.isDisabled();
                  _xifexpression_10 = _disabled_17;
                } else {
                  _xifexpression_10 = false;
                }
                if (_xifexpression_10) {
                  _builder.append("//");
                }
                _builder.append("if(");
                ConditionType _condition_4 = m.getCondition();
                String _code_3 = _condition_4.getCode();
                boolean _isNullOrEmpty_3 = StringExtensions.isNullOrEmpty(_code_3);
                if (_isNullOrEmpty_3) {
                  _builder.append("true");
                } else {
                  _builder.append("true)//${inner");
                  _builder.append(key, "    ");
                  _builder.append(",");
                  String _nodeId_9 = m.getNodeId();
                  String _nodeId_10 = this.getNodeId(_nodeId_9);
                  _builder.append(_nodeId_10, "    ");
                  _builder.append(",");
                  _builder.append(flowKey, "    ");
                  _builder.append("}$");
                }
                boolean _xifexpression_11 = false;
                Boolean _disabled_18 = m.isDisabled();
                boolean _notEquals_11 = (!Objects.equal(_disabled_18, null));
                if (_notEquals_11) {
                  Boolean _disabled_19 = m.isDisabled();
                  _xifexpression_11 = _disabled_19;
                } else {
                  _xifexpression_11 = false;
                }
                if (_xifexpression_11) {
                  _builder.append("//");
                }
                _builder.append(")");
                _builder.newLineIfNotEmpty();
              }
            }
            _builder.append("//[END_CONDITION_EXPRESSION, ");
            String _nodeId_11 = m.getNodeId();
            _builder.append(_nodeId_11, "");
            _builder.append(", ");
            _builder.append(flowKey, "");
            _builder.append("]");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }

  /**
   * exception 블럭을 생성한다
   * 
   * @param flowKey
   * @param m
   * @param exceptionCode
   */
  private CharSequence genFlowException(final String flowKey, final CodingType m,
                                        final String exceptionCode) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xblockexpression = false;
    {
      boolean _xifexpression = false;
      Boolean _useCustomException = m.isUseCustomException();
      boolean _notEquals = (null != _useCustomException);
      if (_notEquals) {
        Boolean _useCustomException_1 = m.isUseCustomException();
        _xifexpression = _useCustomException_1;
      } else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    if (_xblockexpression) {
      {
        _builder.append("//[BEGIN_EXCEPTION_CODE, ");
        String _nodeId = m.getNodeId();
        _builder.append(_nodeId, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
        boolean _xifexpression_1 = false;
        Boolean _disabled = m.isDisabled();
        boolean _notEquals_1 = (!Objects.equal(_disabled, null));
        if (_notEquals_1) {
          Boolean _disabled_1 = m.isDisabled();
          _xifexpression_1 = _disabled_1;
        } else {
          _xifexpression_1 = false;
        }
        if (_xifexpression_1) {
          _builder.append("//");
        }
        {
          boolean _notEquals_2 = (null != exceptionCode);
          if (_notEquals_2) {
            _builder.append("catch (Exception e) {}//${exception,");
            String _nodeId_1 = m.getNodeId();
            String _nodeId_2 = this.getNodeId(_nodeId_1);
            _builder.append(_nodeId_2, "");
            _builder.append(",");
            _builder.append(flowKey, "");
            _builder.append("}$");
          } else {
            _builder.append("catch (Exception e) {}");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("//[END_EXCEPTION_CODE, ");
        String _nodeId_3 = m.getNodeId();
        _builder.append(_nodeId_3, "");
        _builder.append(", ");
        _builder.append(flowKey, "");
        _builder.append("]");
        _builder.newLineIfNotEmpty();
      }
    } else {
      {
        boolean _xifexpression_2 = false;
        Boolean _disabled_2 = m.isDisabled();
        boolean _notEquals_3 = (!Objects.equal(_disabled_2, null));
        if (_notEquals_3) {
          Boolean _disabled_3 = m.isDisabled();
          _xifexpression_2 = _disabled_3;
        } else {
          _xifexpression_2 = false;
        }
        if (_xifexpression_2) {
          _builder.append("//");
        }
        _builder.append("catch (Exception e) {");
        _builder.newLineIfNotEmpty();
        {
          boolean _xifexpression_3 = false;
          if ((exceptionCode == null)) {
            _xifexpression_3 = true;
          } else {
            boolean _isEmpty = exceptionCode.isEmpty();
            _xifexpression_3 = _isEmpty;
          }
          if (_xifexpression_3) {
            {
              _builder.append("//[BEGIN_EXCEPTION_CODE, ");
              String _nodeId_4 = m.getNodeId();
              _builder.append(_nodeId_4, "");
              _builder.append(", ");
              _builder.append(flowKey, "");
              _builder.append("]");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
              _builder.append("//[END_EXCEPTION_CODE, ");
              String _nodeId_5 = m.getNodeId();
              _builder.append(_nodeId_5, "");
              _builder.append(", ");
              _builder.append(flowKey, "");
              _builder.append("]");
              _builder.newLineIfNotEmpty();
            }
          } else {
            {
              _builder.append("//[BEGIN_EXCEPTION_CODE, ");
              String _nodeId_6 = m.getNodeId();
              _builder.append(_nodeId_6, "");
              _builder.append(", ");
              _builder.append(flowKey, "");
              _builder.append("]");
              _builder.newLineIfNotEmpty();
              boolean _xifexpression_4 = false;
              Boolean _disabled_4 = m.isDisabled();
              boolean _notEquals_4 = (!Objects.equal(_disabled_4, null));
              if (_notEquals_4) {
                Boolean _disabled_5 = m.isDisabled();
                _xifexpression_4 = _disabled_5;
              } else {
                _xifexpression_4 = false;
              }
              if (_xifexpression_4) {
                _builder.append("/*");
              }
              _builder.append("//${exception,");
              String _nodeId_7 = m.getNodeId();
              String _nodeId_8 = this.getNodeId(_nodeId_7);
              _builder.append(_nodeId_8, "");
              _builder.append(",");
              _builder.append(flowKey, "");
              _builder.append("}$");
              boolean _xifexpression_5 = false;
              Boolean _disabled_6 = m.isDisabled();
              boolean _notEquals_5 = (!Objects.equal(_disabled_6, null));
              if (_notEquals_5) {
                Boolean _disabled_7 = m.isDisabled();
                _xifexpression_5 = _disabled_7;
              } else {
                _xifexpression_5 = false;
              }
              if (_xifexpression_5) {
                _builder.append("*/");
              }
              _builder.newLineIfNotEmpty();
              _builder.append("//[END_EXCEPTION_CODE, ");
              String _nodeId_9 = m.getNodeId();
              _builder.append(_nodeId_9, "");
              _builder.append(", ");
              _builder.append(flowKey, "");
              _builder.append("]");
              _builder.newLineIfNotEmpty();
            }
          }
        }
        boolean _xifexpression_6 = false;
        Boolean _disabled_8 = m.isDisabled();
        boolean _notEquals_6 = (!Objects.equal(_disabled_8, null));
        if (_notEquals_6) {
          Boolean _disabled_9 = m.isDisabled();
          _xifexpression_6 = _disabled_9;
        } else {
          _xifexpression_6 = false;
        }
        if (_xifexpression_6) {
          _builder.append("//");
        }
        _builder.append("}");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  public String getNodeId(final String id) {
    if (this.convertDot) {
      return id.replaceAll("\\.", "_");
    }
    return id;
  }

  public Map<String, Map<String, Object>> getNodeMap() {
    return this.nodeMap;
  }

  public boolean setConvertDot(final boolean b) {
    this.convertDot = b;
    return b;
  }

  protected String genInnerModuleMethodComment(final InnerModuleType m) {
    String _methodTemplate = this.comm.getMethodTemplate();
    return this.replaceInnerModuleMethod(_methodTemplate, m);
  }

  public String replaceInnerModuleMethod(final String template, final InnerModuleType m) {
    List<String> _newArrayList = CollectionLiterals.<String>newArrayList();
    final List<String> method1 = _newArrayList;
    List<String> _newArrayList_1 = CollectionLiterals.<String>newArrayList();
    final List<String> method2 = _newArrayList_1;
    String comments = "";
    String _comments = m.getComments();
    boolean _notEquals = (!Objects.equal(_comments, null));
    if (_notEquals) {
      String _comments_1 = m.getComments();
      String _replaceAll = _comments_1.replaceAll("\n", "\n*\t\t ");
      String _trimToEmpty = StringUtils.trimToEmpty(_replaceAll);
      comments = _trimToEmpty;
    }
    method1.add("${methodName}");
    method1.add("${logicalName}");
    method1.add("${arg.type}");
    method1.add("${arg.name}");
    method1.add("${arg.description}");
    method1.add("${exceptionType}");
    method1.add("${returnType}");
    method1.add("${comments}");
    String _methodName = m.getMethodName();
    String _trimToEmpty_1 = StringUtils.trimToEmpty(_methodName);
    method2.add(_trimToEmpty_1);
    String _name = m.getName();
    String _trimToEmpty_2 = StringUtils.trimToEmpty(_name);
    method2.add(_trimToEmpty_2);
    method2.add("NONE");
    method2.add("");
    method2.add("");
    String _xifexpression = null;
    com.renmeno.proobject.resource.flow.ExceptionType _exception = m.getException();
    boolean _notEquals_1 = (!Objects.equal(_exception, null));
    if (_notEquals_1) {
      com.renmeno.proobject.resource.flow.ExceptionType _exception_1 = m.getException();
      String _throwException = _exception_1.getThrowException();
      String _trimToEmpty_3 = StringUtils.trimToEmpty(_throwException);
      _xifexpression = _trimToEmpty_3;
    } else {
      String _trimToEmpty_4 = StringUtils.trimToEmpty("throws Throwable");
      _xifexpression = _trimToEmpty_4;
    }
    method2.add(_xifexpression);
    method2.add("NONE");
    method2.add(comments);
    return StringUtils.replaceEachRepeatedly(template, ((String[])Conversions.unwrapArray(method1, String.class)), ((String[])Conversions.unwrapArray(method2, String.class)));
  }

  private CharSequence genFlowModuleInnerCoding(final String flowKey, final CodingType m) {
    if (m instanceof EntryModuleType) {
      return genFlowModuleInnerCoding(flowKey, (EntryModuleType)m);
    }
    if (m instanceof InnerModuleType) {
      return genFlowModuleInnerCoding(flowKey, (InnerModuleType)m);
    }
    if (m instanceof LoopModuleType) {
      return genFlowModuleInnerCoding(flowKey, (LoopModuleType)m);
    }
    if (m instanceof VirtualModuleType) {
      return genFlowModuleInnerCoding(flowKey, (VirtualModuleType)m);
    }
    throw new IllegalArgumentException("Unhandled parameter types: " +
      Arrays.<Object>asList(flowKey, m).toString());
  }
}
