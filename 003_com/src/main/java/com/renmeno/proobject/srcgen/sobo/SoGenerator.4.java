package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.serviceobject.ServiceMethodType;
import com.renmeno.proobject.resource.flow.ArgumentType;
import com.renmeno.proobject.resource.flow.ArgumentsType;
import com.renmeno.proobject.resource.flow.ArrayKindType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.InjectKindType;
import com.renmeno.proobject.resource.flow.ModifierType;
import com.renmeno.proobject.resource.flow.ScopeType;
import com.renmeno.proobject.resource.flow.TxType;
import com.renmeno.proobject.resource.flow.VariableKindType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import java.util.List;
import java.util.Map;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates Java source text for service objects; the key helpers are static so other code can
 * build and match method keys without an instance.
 */
@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  /**
   * Consulted only for primitive element types of variable-length arrays, whose List element type
   * must be a reference type.
   */
  private Map<String, String> typeMap;
  
  /**
   * Builds a key of the form "name(Type1_Type2)" from the method name and its argument types.
   */
  public static String defineMethodKey(final ServiceMethodType method) {
    // Example: method "find" with an int argument and an OBJECT argument "a.b.User<T>" gives
    // "find(int_User)"; with no arguments, or a null argument list, it gives "find()".
    String _xblockexpression = null;
    {
      String methodName = method.getMethodName();
      String key = (methodName + "(");
      boolean hasVar = false;
      ArgumentsType _arguments = method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (_tripleNotEquals) {
        ArgumentsType _arguments_1 = method.getArguments();
        List<ArgumentType> _argument = _arguments_1.getArgument();
        // An argument with a null variable adds nothing. One whose kind is null or unlisted still
        // adds a "_" separator, so its slot stays empty.
        for (final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          boolean _tripleNotEquals_1 = (_variable != null);
          if (_tripleNotEquals_1) {
            VariableType _variable_1 = arg.getVariable();
            VariableKindType _kind = _variable_1.getKind();
            if (_kind != null) {
              switch (_kind) {
                case PRIMITIVE:
                  String _key = key;
                  VariableType _variable_2 = arg.getVariable();
                  String _primitive = _variable_2.getPrimitive();
                  key = (_key + _primitive);
                  break;
                case OBJECT:
                  String _key_1 = key;
                  VariableType _variable_3 = arg.getVariable();
                  String _userDefined = _variable_3.getUserDefined();
                  String _lastTypeName = SoGenerator.getLastTypeName(_userDefined);
                  key = (_key_1 + _lastTypeName);
                  break;
                // DO and DTO both key on the physical name, so getDo() must be set for either
                // kind.
                case DO:
                  String _key_2 = key;
                  VariableType _variable_4 = arg.getVariable();
                  DoType _do = _variable_4.getDo();
                  String _physicalName = _do.getPhysicalName();
                  key = (_key_2 + _physicalName);
                  break;
                case DTO:
                  String _key_3 = key;
                  VariableType _variable_5 = arg.getVariable();
                  DoType _do_1 = _variable_5.getDo();
                  String _physicalName_1 = _do_1.getPhysicalName();
                  key = (_key_3 + _physicalName_1);
                  break;
                default:
                  break;
              }
            }
            String _key_4 = key;
            key = (_key_4 + "_");
            hasVar = true;
          }
        }
        // Drops the trailing "_" that the loop appends after every argument; it runs only if at
        // least one was appended.
        if (hasVar) {
          int _length = key.length();
          int _minus = (_length - 1);
          String _substring = key.substring(0, _minus);
          key = _substring;
        }
      }
      _xblockexpression = (key + ")");
    }
    return _xblockexpression;
  }
  
  /**
   * Strips generic parameters and the package prefix from a type name.
   */
  public static String getLastTypeName(final String name) {
    String _xblockexpression = null;
    {
      String n = name;
      // Generics are cut before searching for the last dot, so dots inside type parameters don't
      // count. Example: "java.util.Map<a.K,a.V>" gives "Map".
      int generic = n.indexOf("<");
      // A "<" at index 0 is not stripped, so such a name keeps its generic part. The name must not
      // be null.
      if ((generic > 0)) {
        String _substring = n.substring(0, generic);
        n = _substring;
      }
      int index = n.lastIndexOf(".");
      if ((index < 0)) {
        return n;
      }
      int _length = n.length();
      _xblockexpression = n.substring((index + 1), _length);
    }
    return _xblockexpression;
  }
  
  /**
   * Same key as defineMethodKey, with the parentheses escaped for use in a regular expression.
   */
  public static String defineMethodKeyForPattern(final ServiceMethodType method) {
    // The argument part must stay identical to defineMethodKey, so a pattern built here matches
    // the plain key of the same method. Only the parentheses are escaped.
    String _xblockexpression = null;
    {
      String methodName = method.getMethodName();
      String key = (methodName + "\\(");
      boolean hasVar = false;
      ArgumentsType _arguments = method.getArguments();
      boolean _tripleNotEquals = (_arguments != null);
      if (_tripleNotEquals) {
        ArgumentsType _arguments_1 = method.getArguments();
        List<ArgumentType> _argument = _arguments_1.getArgument();
        for (final ArgumentType arg : _argument) {
          VariableType _variable = arg.getVariable();
          boolean _tripleNotEquals_1 = (_variable != null);
          if (_tripleNotEquals_1) {
            VariableType _variable_1 = arg.getVariable();
            VariableKindType _kind = _variable_1.getKind();
            if (_kind != null) {
              switch (_kind) {
                case PRIMITIVE:
                  String _key = key;
                  VariableType _variable_2 = arg.getVariable();
                  String _primitive = _variable_2.getPrimitive();
                  key = (_key + _primitive);
                  break;
                case OBJECT:
                  String _key_1 = key;
                  VariableType _variable_3 = arg.getVariable();
                  String _userDefined = _variable_3.getUserDefined();
                  String _lastTypeName = SoGenerator.getLastTypeName(_userDefined);
                  key = (_key_1 + _lastTypeName);
                  break;
                case DO:
                  String _key_2 = key;
                  VariableType _variable_4 = arg.getVariable();
                  DoType _do = _variable_4.getDo();
                  String _physicalName = _do.getPhysicalName();
                  key = (_key_2 + _physicalName);
                  break;
                case DTO:
                  String _key_3 = key;
                  VariableType _variable_5 = arg.getVariable();
                  DoType _do_1 = _variable_5.getDo();
                  String _physicalName_1 = _do_1.getPhysicalName();
                  key = (_key_3 + _physicalName_1);
                  break;
                default:
                  break;
              }
            }
            String _key_4 = key;
            key = (_key_4 + "_");
            hasVar = true;
          }
        }
        if (hasVar) {
          int _length = key.length();
          int _minus = (_length - 1);
          String _substring = key.substring(0, _minus);
          key = _substring;
        }
      }
      _xblockexpression = (key + "\\)");
    }
    return _xblockexpression;
  }
  
  /**
   * Returns null when the name has no entry in typeMap.
   */
  private String genObjectType(final String primitive) {
    return this.typeMap.get(primitive);
  }
  
  private String genVariableType(final VariableType v) {
    return this.genVariableType(v, true);
  }
  
  private String genVariableType(final VariableType v, final boolean includeArrayType) {
    // A null variable stands for a method with no return value.
    if ((v == null)) {
      return "void";
    }
    String typeName = "";
    boolean _isLazy = v.isLazy();
    // "Lazy<" is opened before the type and closed at the very end, so it wraps any array or List
    // suffix.
    if (_isLazy) {
      String _typeName = typeName;
      typeName = ("Lazy<" + _typeName);
    }
    DoType _do = v.getDo();
    boolean _tripleNotEquals = (_do != null);
    // Precedence is DO, then primitive, then user-defined; if none is set, the base type name is
    // empty.
    if (_tripleNotEquals) {
      String _typeName_1 = typeName;
      String _genVariableFqcn = this.genVariableFqcn(v);
      typeName = (_typeName_1 + _genVariableFqcn);
    } else {
      String _primitive = v.getPrimitive();
      boolean _tripleNotEquals_1 = (_primitive != null);
      if (_tripleNotEquals_1) {
        String _typeName_2 = typeName;
        String _primitive_1 = v.getPrimitive();
        typeName = (_typeName_2 + _primitive_1);
      } else {
        String _userDefined = v.getUserDefined();
        boolean _tripleNotEquals_2 = (_userDefined != null);
        if (_tripleNotEquals_2) {
          String _typeName_3 = typeName;
          String _userDefined_1 = v.getUserDefined();
          typeName = (_typeName_3 + _userDefined_1);
        }
      }
    }
    // Pass false to get the element type alone. Example: user-defined "Foo" gives "Foo[]" for
    // FIXED and "List<Foo>" for VARIABLE.
    if (includeArrayType) {
      ArrayKindType _arrayKind = v.getArrayKind();
      boolean _equals = (_arrayKind == ArrayKindType.FIXED);
      if (_equals) {
        typeName = (typeName + "[]");
      } else {
        ArrayKindType _arrayKind_1 = v.getArrayKind();
        boolean _equals_1 = (_arrayKind_1 == ArrayKindType.VARIABLE);
        if (_equals_1) {
          String _primitive_2 = v.getPrimitive();
          boolean _tripleNotEquals_3 = (_primitive_2 != null);
          if (_tripleNotEquals_3) {
            String _typeName_4 = this.genObjectType(typeName);
            typeName = _typeName_4;
          }
          typeName = ("List<" + typeName);
          typeName = (typeName + ">");
        }
      }
    }
    boolean _isLazy_1 = v.isLazy();
    if (_isLazy_1) {
      typeName = (typeName + ">");
    }
    return typeName;
  }
  
  private String genVariableDef(final VariableType v, final boolean disable) {
    // An empty or missing initObject forces an initializer.
    String _initObject = v.getInitObject();
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_initObject);
    return this.genVariableDef(v, _isNullOrEmpty, disable);
  }
  
  private String genVariableDef(final VariableType v, final boolean forceInit, final boolean disable) {
    String t = "";
    VariableKindType _kind = v.getKind();
    // The data source annotation comes first, so it sits above any inject annotation and modifier.
    boolean _equals = Objects.equal(_kind, VariableKindType.DO);
    if (_equals) {
      DoType _do = v.getDo();
      String _genDoAnnotation = this.genDoAnnotation(_do, disable);
      t = _genDoAnnotation;
    }
    ScopeType _scope = v.getScope();
    boolean _equals_1 = Objects.equal(_scope, ScopeType.MEMBER);
    // Only MEMBER scope gets inject annotations and an access modifier. Other scopes are emitted
    // as plain declarations.
    if (_equals_1) {
      String _genInjectAnnotation = this.genInjectAnnotation(v, disable);
      t = t.concat(_genInjectAnnotation);
      boolean _or = false;
      ModifierType _modifier = v.getModifier();
      boolean _equals_2 = Objects.equal(_modifier, null);
      // A member with no modifier defaults to private.
      if (_equals_2) {
        _or = true;
      } else {
        ModifierType _modifier_1 = v.getModifier();
        boolean _equals_3 = Objects.equal(_modifier_1, ModifierType.PRIVATE);
        _or = _equals_3;
      }
      if (_or) {
        t = t.concat("private ");
      } else {
        ModifierType _modifier_2 = v.getModifier();
        boolean _equals_4 = Objects.equal(_modifier_2, ModifierType.PROTECTED);
        if (_equals_4) {
          t = t.concat("protected ");
        } else {
          ModifierType _modifier_3 = v.getModifier();
          boolean _equals_5 = Objects.equal(_modifier_3, ModifierType.PUBLIC);
          if (_equals_5) {
            t = t.concat("public ");
          }
        }
      }
    }
    if (disable) {
      t = t.concat("//");
    }
    String _genVariableType = this.genVariableType(v);
    String _plus = (_genVariableType + " ");
    String _name = v.getName();
    String _plus_1 = (_plus + _name);
    String _plus_2 = (_plus_1 + " = ");
    t = t.concat(_plus_2);
    InjectKindType _inject = v.getInject();
    boolean _equals_6 = Objects.equal(_inject, InjectKindType.NONE);
    // A variable that is not injected is always initialized. An injected one gets an initializer
    // only when forceInit is true.
    if (_equals_6) {
      String _genVariableInit = this.genVariableInit(v, true);
      t = t.concat(_genVariableInit);
    } else {
      String _genVariableInit_1 = this.genVariableInit(v, forceInit);
      t = t.concat(_genVariableInit_1);
    }
    return t.concat(";");
  }
  
  private String genInjectAnnotation(final VariableType type, final boolean disable) {
    // A null inject kind is not NONE, so it yields a bare "@Inject".
    InjectKindType _inject = type.getInject();
    boolean _equals = Objects.equal(_inject, InjectKindType.NONE);
    if (_equals) {
      return "";
    }
    String s = "";
    if (disable) {
      s = "//";
    }
    // Each annotation ends with a newline so the next annotation or the declaration starts on its
    // own line. At most one scope annotation follows "@Inject".
    s = s.concat("@Inject\n");
    InjectKindType _inject_1 = type.getInject();
    boolean _equals_1 = Objects.equal(_inject_1, InjectKindType.REQUEST_SCOPED);
    if (_equals_1) {
      s = s.concat("@RequestScoped\n");
    }
    InjectKindType _inject_2 = type.getInject();
    boolean _equals_2 = Objects.equal(_inject_2, InjectKindType.SERVICE_GROUP_SCOPED);
    if (_equals_2) {
      s = s.concat("@ServiceGroupScoped\n");
    }
    InjectKindType _inject_3 = type.getInject();
    boolean _equals_3 = Objects.equal(_inject_3, InjectKindType.APPLICATION_SCOPED);
    if (_equals_3) {
      s = s.concat("@ApplicationScoped\n");
    }
    return s;
  }
  
  private String genDoAnnotation(final DoType type, final boolean disable) {
    return this.genDatasourceAnnotation(type, disable);
  }
  
  private String genDatasourceAnnotation(final DoType type, final boolean disable) {
    // The annotation is left out only when there is no alias and the transaction type is null or
    // NONE. A transaction type alone still produces "@DataSource()".
    boolean _and = false;
    boolean _or = false;
    String _alias = type.getAlias();
    boolean _equals = Objects.equal(_alias, null);
    if (_equals) {
      _or = true;
    } else {
      String _alias_1 = type.getAlias();
      boolean _equals_1 = "".equals(_alias_1);
      _or = _equals_1;
    }
    if (!_or) {
      _and = false;
    } else {
      boolean _or_1 = false;
      TxType _txType = type.getTxType();
      boolean _equals_2 = Objects.equal(_txType, null);
      if (_equals_2) {
        _or_1 = true;
      } else {
        TxType _txType_1 = type.getTxType();
        boolean _equals_3 = Objects.equal(_txType_1, TxType.NONE);
        _or_1 = _equals_3;
      }
      _and = _or_1;
    }
    if (_and) {
      return "";
    }
    String t = "";
    if (disable) {
      t = "//";
    }
    // The transaction type only decides whether the annotation appears; it is never written into
    // it. Example: alias "db1" gives "@DataSource(name=\"db1\")" and a newline.
    String _t = t;
    t = (_t + "@DataSource(");
    boolean hasAlias = false;
    String _alias_2 = type.getAlias();
    boolean _notEquals = (!StringExtensions.isNullOrEmpty(_alias_2));
    if (_notEquals) {
      String _t_1 = t;
      String _alias_3 = type.getAlias();
      String _plus = ("name=\"" + _alias_3);
      String _plus_1 = (_plus + "\"");
      t = (_t_1 + _plus_1);
      hasAlias = true;
    }
    String _t_2 = t;
    t = (_t_2 + ")\n");
    return t;
  }
}
