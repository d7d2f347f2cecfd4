package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.resource.flow.ArrayKindType;
import com.renmeno.proobject.resource.flow.DoType;
import com.renmeno.proobject.resource.flow.InjectKindType;
import com.renmeno.proobject.resource.flow.ScopeType;
import com.renmeno.proobject.resource.flow.VariableKindType;
import com.renmeno.proobject.resource.flow.VariableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class SoGenerator extends BaseGenerator {
  /**
   * Builds the initializer expression for the given variable.
   */
  private String genVariableInit(final VariableType v, final boolean forceInit) {
    // The first case that applies decides the expression, checked in this order: arrayKind, then
    // primitive, then do, then userDefined. t starts empty and gets at most one append, so the
    // result is one expression. It is an empty string when no case matches: an array kind other
    // than FIXED or VARIABLE, an inject value outside the four handled, or a variable with none of
    // primitive, do and userDefined.
    String t = "";
    final String initVal = v.getInitObject();
    final ArrayKindType arrayKind = v.getArrayKind();
    // A null arrayKind also differs from NONE and so takes the array branch.
    final boolean _notEquals = arrayKind != ArrayKindType.NONE;
    if (_notEquals) {
      if (forceInit) {
        String _genVariableType = this.genVariableType(v, false);
        String typeName = _genVariableType;
        final ArrayKindType final_arrayKind = v.getArrayKind();
        final boolean final__equals = final_arrayKind == ArrayKindType.FIXED;
        if (final__equals) {
          String _t = t;
          String _plus = (_t + "new ");
          // With typeName int and size 10 this gives new int[10]; the size is inserted as is.
          String _plus_1 = _plus.concat(typeName);
          Integer _size = v.getSize();
          String _plus_2 = ("[" + _size);
          String _plus_3 = (_plus_2 + "]");
          String _plus_4 = (_plus_1 + _plus_3);
          t = _plus_4;
        } else {
          final ArrayKindType final_initVal_1_arrayKind = v.getArrayKind();
          final boolean final_initVal_1__equals = final_initVal_1_arrayKind == ArrayKindType.VARIABLE;
          if (final_initVal_1__equals) {
            final String primitive = v.getPrimitive();
            final boolean _notEquals_1 = primitive != null;
            if (_notEquals_1) {
              // Generic type arguments cannot be primitive, so the element type goes through
              // genObjectType before it is placed in ArrayList<...>. ArrayList is emitted without
              // a package, so the generated file must import it.
              String _objectType = this.genObjectType(typeName);
              typeName = _objectType;
            }
            String _t_1 = t;
            String _plus_5 = (_t_1 + "new ArrayList<");
            String _plus_6 = _plus_5.concat(typeName);
            String _plus_7 = (_plus_6 + ">()");
            t = _plus_7;
          }
        }
      } else {
        boolean _or = false;
        boolean _equals = false;
        if (initVal == null) {
          _equals=false;
        } else {
          boolean _equals_1 = initVal.equals("new");
          _equals=_equals_1;
        }
        if (_equals) {
          _or=true;
        }
        // Without forceInit an array is created only when initVal is exactly "new"
        // (case-sensitive, untrimmed). Any other value, including null, gives the literal null.
        if (_or) {
          String _genVariableType_1 = this.genVariableType(v, false);
          String typeName_1 = _genVariableType_1;
          final ArrayKindType final_initVal_3_arrayKind = v.getArrayKind();
          final boolean final_initVal_3__equals = final_initVal_3_arrayKind == ArrayKindType.FIXED;
          if (final_initVal_3__equals) {
            String _t_2 = t;
            String _plus_8 = (_t_2 + "new ");
            String _plus_9 = _plus_8.concat(typeName_1);
            Integer _size_1 = v.getSize();
            String _plus_10 = ("[" + _size_1);
            String _plus_11 = (_plus_10 + "]");
            String _plus_12 = (_plus_9 + _plus_11);
            t = _plus_12;
          } else {
            final ArrayKindType final_initVal_3_arrayKind_1 = v.getArrayKind();
            final boolean final_initVal_3__equals_1 = final_initVal_3_arrayKind_1 == ArrayKindType.VARIABLE;
            if (final_initVal_3__equals_1) {
              final String primitive_1 = v.getPrimitive();
              final boolean _notEquals_2 = primitive_1 != null;
              if (_notEquals_2) {
                String _objectType_1 = this.genObjectType(typeName_1);
                typeName_1 = _objectType_1;
              }
              String _t_3 = t;
              String _plus_13 = (_t_3 + "new ArrayList<");
              String _plus_14 = _plus_13.concat(typeName_1);
              String _plus_15 = (_plus_14 + ">()");
              t = _plus_15;
            }
          }
        } else {
          String _t_4 = t;
          t = (_t_4 + "null");
        }
      }
    } else {
      final String primitive_2 = v.getPrimitive();
      final boolean _notEquals_3 = (null != primitive_2);
      if (_notEquals_3) {
        final String primitiveName = v.getPrimitive();
        boolean _matched = false;
        if (!_matched) {
          if (Objects.equal(primitiveName,"boolean")) {
            _matched=true;
            boolean _cond = false;
            if (forceInit) {
              _cond=true;
            } else {
              // An empty initVal counts as missing here too, so it yields false.
              boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(initVal);
              _cond=_isNullOrEmpty;
            }
            if (_cond) {
              String _t_5 = t;
              t = (_t_5 + "false");
            } else {
              String _t_6 = t;
              String _plus_16 = (_t_6 + initVal);
              t = _plus_16;
            }
          }
        }
        if (!_matched) {
          if (Objects.equal(primitiveName,"char")) {
            _matched=true;
            boolean _cond_1 = false;
            if (forceInit) {
              _cond_1=true;
            } else {
              boolean _equals_2 = (initVal == null);
              _cond_1=_equals_2;
            }
            if (_cond_1) {
              String _t_7 = t;
              // The Java escape \0 puts the NUL character itself between the quotes, so the
              // emitted literal is quote, NUL, quote, not a backslash followed by a zero.
              t = (_t_7 + "'\0'");
            } else {
              String _t_8 = t;
              // initVal is wrapped as is, so it must already be valid between single quotes, e.g.
              // a or \n.
              String _plus_17 = (_t_8 + "\'");
              String _plus_18 = (_plus_17 + initVal);
              String _plus_19 = (_plus_18 + "\'");
              t = _plus_19;
            }
          }
        }
        if (!_matched) {
          if (Objects.equal(primitiveName,"int")) {
            _matched=true;
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"byte")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"float")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"long")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"double")) {
              _matched=true;
            }
          }
          if (!_matched) {
            if (Objects.equal(primitiveName,"short")) {
              _matched=true;
            }
          }
          if (_matched) {
            boolean _cond_2 = false;
            if (forceInit) {
              _cond_2=true;
            } else {
              // Only null falls back to 0 here; an empty initVal is appended as empty text.
              // Boolean, unlike these, also treats empty as missing.
              boolean _equals_3 = (initVal == null);
              _cond_2=_equals_3;
            }
            if (_cond_2) {
              String _t_9 = t;
              // A bare 0 fits all six types: it widens to long, float and double, and as a
              // constant it narrows to byte and short.
              t = (_t_9 + "0");
            } else {
              String _t_10 = t;
              String _plus_20 = (_t_10 + initVal);
              t = _plus_20;
            }
          }
        }
        if (!_matched) {
          if (Objects.equal(primitiveName,"String")) {
            _matched=true;
            boolean _cond_3 = false;
            if (forceInit) {
              _cond_3=true;
            } else {
              boolean _equals_4 = (initVal == null);
              _cond_3=_equals_4;
            }
            if (_cond_3) {
              String _t_11 = t;
              // The String default is the empty literal "", not null.
              t = (_t_11 + "\"\"");
            } else {
              String _trim = initVal.trim();
              // A trimmed initVal equal to a backslash followed by null asks for a null String.
              // The trim is only for this test. Any other value is quoted untouched, keeping its
              // spaces, so initVal must already be valid inside a Java string literal.
              boolean _equals_5 = _trim.equals("\\null");
              if (_equals_5) {
                String _t_12 = t;
                t = (_t_12 + "null");
              } else {
                String _t_13 = t;
                String _plus_21 = (_t_13 + "\"");
                String _plus_22 = (_plus_21 + initVal);
                String _plus_23 = (_plus_22 + "\"");
                t = _plus_23;
              }
            }
          }
        }
        // Any other primitive name, including an unrecognised one, gets the literal null.
        if (!_matched) {
          String _t_14 = t;
          t = (_t_14 + "null");
        }
      } else {
        final DoType do_ = v.getDo();
        final boolean _notEquals_4 = (null != do_);
        if (_notEquals_4) {
          boolean _and = false;
          // A forced DTO always gets an object: a locally injected one through a factory,
          // otherwise new Fqcn().
          if (!forceInit) {
            _and=false;
          } else {
            boolean _equals_6 = v.getKind() == VariableKindType.DTO;
            _and=_equals_6;
          }
          if (_and) {
            boolean _and_1 = false;
            final InjectKindType _inject = v.getInject();
            boolean _notEquals_5 = (_inject != null);
            if (!_notEquals_5) {
              _and_1=false;
            } else {
              final InjectKindType _inject_1 = v.getInject();
              boolean _notEquals_6 = (!Objects.equal(_inject_1, InjectKindType.NONE));
              _and_1=_notEquals_6;
            }
            if (!_and_1) {
              // Injection applies only when inject is set, is not NONE and the scope is LOCAL. Any
              // other scope falls back to plain construction.
              _and=false;
            } else {
              final ScopeType _scope = v.getScope();
              // Objects.equal tolerates a null scope, which simply fails the LOCAL test.
              boolean _equals_7 = Objects.equal(_scope, ScopeType.LOCAL);
              _and=_equals_7;
            }
            if (_and) {
              final InjectKindType _inject_2 = v.getInject();
              boolean _equals_8 = Objects.equal(_inject_2, InjectKindType.NEW);
              // The cast and the lookup key both use the fully qualified class name. For a class
              // a.b.C the text is (a.b.C)SystemServiceManager.getObjectFactory().get("a.b.C").
              // SystemServiceManager is emitted without a package, so the generated file must
              // import it.
              if (_equals_8) {
                String _t_15 = t;
                String _genVariableFqcn = this.genVariableFqcn(v);
                String _plus_24 = ("(" + _genVariableFqcn);
                String _plus_25 = (_plus_24 + ")");
                String _plus_26 = (_plus_25 + "SystemServiceManager.getObjectFactory().get(\"");
                String _genVariableFqcn_1 = this.genVariableFqcn(v);
                String _plus_27 = (_plus_26 + _genVariableFqcn_1);
                String _plus_28 = (_plus_27 + "\")");
                String _plus_29 = (_t_15 + _plus_28);
                t = _plus_29;
              } else {
                final InjectKindType _inject_3 = v.getInject();
                boolean _equals_9 = Objects.equal(_inject_3, InjectKindType.REQUEST_SCOPED);
                // Each inject kind selects its own factory getter; the cast and the key are built
                // the same way.
                if (_equals_9) {
                  String _t_16 = t;
                  String _genVariableFqcn_2 = this.genVariableFqcn(v);
                  String _plus_30 = ("(" + _genVariableFqcn_2);
                  String _plus_31 = (_plus_30 + ")");
                  String _plus_32 = (_plus_31 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                  String _genVariableFqcn_3 = this.genVariableFqcn(v);
                  String _plus_33 = (_plus_32 + _genVariableFqcn_3);
                  String _plus_34 = (_plus_33 + "\")");
                  String _plus_35 = (_t_16 + _plus_34);
                  t = _plus_35;
                } else {
                  final InjectKindType _inject_4 = v.getInject();
                  boolean _equals_10 = Objects.equal(_inject_4, InjectKindType.SERVICE_GROUP_SCOPED);
                  if (_equals_10) {
                    String _t_17 = t;
                    String _genVariableFqcn_4 = this.genVariableFqcn(v);
                    String _plus_36 = ("(" + _genVariableFqcn_4);
                    String _plus_37 = (_plus_36 + ")");
                    String _plus_38 = (_plus_37 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                    String _genVariableFqcn_5 = this.genVariableFqcn(v);
                    String _plus_39 = (_plus_38 + _genVariableFqcn_5);
                    String _plus_40 = (_plus_39 + "\")");
                    String _plus_41 = (_t_17 + _plus_40);
                    t = _plus_41;
                  } else {
                    final InjectKindType _inject_5 = v.getInject();
                    boolean _equals_11 = Objects.equal(_inject_5, InjectKindType.APPLICATION_SCOPED);
                    // An inject value other than these four leaves t unchanged, so the result is
                    // an empty string.
                    if (_equals_11) {
                      String _t_18 = t;
                      String _genVariableFqcn_6 = this.genVariableFqcn(v);
                      String _plus_42 = ("(" + _genVariableFqcn_6);
                      String _plus_43 = (_plus_42 + ")");
                      String _plus_44 = (_plus_43 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                      String _genVariableFqcn_7 = this.genVariableFqcn(v);
                      String _plus_45 = (_plus_44 + _genVariableFqcn_7);
                      String _plus_46 = (_plus_45 + "\")");
                      String _plus_47 = (_t_18 + _plus_46);
                      t = _plus_47;
                    }
                  }
                }
              }
            } else {
              String _t_19 = t;
              String _genVariableFqcn_8 = this.genVariableFqcn(v);
              String _plus_48 = "new ".concat(_genVariableFqcn_8);
              String _plus_49 = (_plus_48 + "()");
              String _plus_50 = (_t_19 + _plus_49);
              t = _plus_50;
            }
          } else {
            // Reached for every variable that is not a forced DTO. An unforced DTO follows the
            // same injection rule. Without injection it is constructed only when initVal is
            // exactly "new", otherwise it is null.
            boolean _and_2 = false;
            if (forceInit) {
              _and_2=false;
            } else {
              boolean _equals_12 = v.getKind() == VariableKindType.DTO;
              _and_2=_equals_12;
            }
            if (_and_2) {
              boolean _and_3 = false;
              final InjectKindType _inject_6 = v.getInject();
              boolean _notEquals_7 = (_inject_6 != null);
              if (!_notEquals_7) {
                _and_3=false;
              } else {
                final InjectKindType _inject_7 = v.getInject();
                boolean _notEquals_8 = (!Objects.equal(_inject_7, InjectKindType.NONE));
                _and_3=_notEquals_8;
              }
              if (!_and_3) {
                _and_2=false;
              } else {
                final ScopeType _scope_1 = v.getScope();
                boolean _equals_13 = Objects.equal(_scope_1, ScopeType.LOCAL);
                _and_2=_equals_13;
              }
              if (_and_2) {
                final InjectKindType _inject_8 = v.getInject();
                boolean _equals_14 = Objects.equal(_inject_8, InjectKindType.NEW);
                if (_equals_14) {
                  String _t_20 = t;
                  String _genVariableFqcn_9 = this.genVariableFqcn(v);
                  String _plus_51 = ("(" + _genVariableFqcn_9);
                  String _plus_52 = (_plus_51 + ")");
                  String _plus_53 = (_plus_52 + "SystemServiceManager.getObjectFactory().get(\"");
                  String _genVariableFqcn_10 = this.genVariableFqcn(v);
                  String _plus_54 = (_plus_53 + _genVariableFqcn_10);
                  String _plus_55 = (_plus_54 + "\")");
                  String _plus_56 = (_t_20 + _plus_55);
                  t = _plus_56;
                } else {
                  final InjectKindType _inject_9 = v.getInject();
                  boolean _equals_15 = Objects.equal(_inject_9, InjectKindType.REQUEST_SCOPED);
                  if (_equals_15) {
                    String _t_21 = t;
                    String _genVariableFqcn_11 = this.genVariableFqcn(v);
                    String _plus_57 = ("(" + _genVariableFqcn_11);
                    String _plus_58 = (_plus_57 + ")");
                    String _plus_59 = (_plus_58 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                    String _genVariableFqcn_12 = this.genVariableFqcn(v);
                    String _plus_60 = (_plus_59 + _genVariableFqcn_12);
                    String _plus_61 = (_plus_60 + "\")");
                    String _plus_62 = (_t_21 + _plus_61);
                    t = _plus_62;
                  } else {
                    final InjectKindType _inject_10 = v.getInject();
                    boolean _equals_16 = Objects.equal(_inject_10, InjectKindType.SERVICE_GROUP_SCOPED);
                    if (_equals_16) {
                      String _t_22 = t;
                      String _genVariableFqcn_13 = this.genVariableFqcn(v);
                      String _plus_63 = ("(" + _genVariableFqcn_13);
                      String _plus_64 = (_plus_63 + ")");
                      String _plus_65 = (_plus_64 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                      String _genVariableFqcn_14 = this.genVariableFqcn(v);
                      String _plus_66 = (_plus_65 + _genVariableFqcn_14);
                      String _plus_67 = (_plus_66 + "\")");
                      String _plus_68 = (_t_22 + _plus_67);
                      t = _plus_68;
                    } else {
                      final InjectKindType _inject_11 = v.getInject();
                      boolean _equals_17 = Objects.equal(_inject_11, InjectKindType.APPLICATION_SCOPED);
                      if (_equals_17) {
                        String _t_23 = t;
                        String _genVariableFqcn_15 = this.genVariableFqcn(v);
                        String _plus_69 = ("(" + _genVariableFqcn_15);
                        String _plus_70 = (_plus_69 + ")");
                        String _plus_71 = (_plus_70 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                        String _genVariableFqcn_16 = this.genVariableFqcn(v);
                        String _plus_72 = (_plus_71 + _genVariableFqcn_16);
                        String _plus_73 = (_plus_72 + "\")");
                        String _plus_74 = (_t_23 + _plus_73);
                        t = _plus_74;
                      }
                    }
                  }
                }
              } else {
                boolean _or_1 = false;
                boolean _equals_18 = false;
                if (initVal == null) {
                  _equals_18=false;
                } else {
                  boolean _equals_19 = initVal.equals("new");
                  _equals_18=_equals_19;
                }
                if (_equals_18) {
                  _or_1=true;
                }
                if (_or_1) {
                  String _t_24 = t;
                  String _genVariableFqcn_17 = this.genVariableFqcn(v);
                  String _plus_75 = "new ".concat(_genVariableFqcn_17);
                  String _plus_76 = (_plus_75 + "()");
                  String _plus_77 = (_t_24 + _plus_76);
                  t = _plus_77;
                } else {
                  String _t_25 = t;
                  t = (_t_25 + "null");
                }
              }
            } else {
              // Reached for any non-DTO kind, forced or not. A DO with a non-empty alias in LOCAL
              // scope is built with the alias as its constructor argument, e.g. new
              // a.b.C("alias"). Anything else, even under forceInit, yields null.
              boolean _and_4 = false;
              boolean _equals_20 = v.getKind() == VariableKindType.DO;
              if (!_equals_20) {
                _and_4=false;
              } else {
                // getDo() cannot be null here, because this branch is entered only after do was
                // checked.
                String _alias = v.getDo().getAlias();
                boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_alias);
                boolean _not = (!_isNullOrEmpty_1);
                _and_4=_not;
              }
              if (!_and_4) {
                _and_4=false;
              } else {
                boolean _equals_21 = Objects.equal(v.getScope(), ScopeType.LOCAL);
                _and_4=_equals_21;
              }
              if (_and_4) {
                String _t_26 = t;
                String _genVariableFqcn_18 = this.genVariableFqcn(v);
                String _plus_78 = "new ".concat(_genVariableFqcn_18);
                String _alias_1 = v.getDo().getAlias();
                String _plus_79 = ("(\"" + _alias_1);
                String _plus_80 = (_plus_79 + "\")");
                String _plus_81 = (_plus_78 + _plus_80);
                String _plus_82 = (_t_26 + _plus_81);
                t = _plus_82;
              } else {
                String _t_27 = t;
                t = (_t_27 + "null");
              }
            }
          }
        } else {
          final String userDefined = v.getUserDefined();
          final boolean _notEquals_9 = (null != userDefined);
          if (_notEquals_9) {
            boolean _and_5 = false;
            final InjectKindType _inject_12 = v.getInject();
            boolean _notEquals_10 = (_inject_12 != null);
            if (!_notEquals_10) {
              _and_5=false;
            } else {
              final InjectKindType _inject_13 = v.getInject();
              boolean _notEquals_11 = (!Objects.equal(_inject_13, InjectKindType.NONE));
              _and_5=_notEquals_11;
            }
            if (!_and_5) {
              _and_5=false;
            } else {
              final ScopeType _scope_2 = v.getScope();
              boolean _equals_22 = Objects.equal(_scope_2, ScopeType.LOCAL);
              _and_5=_equals_22;
            }
            // User-defined types use the same injection rule as DTOs: inject set, not NONE, and
            // LOCAL scope.
            if (_and_5) {
              final InjectKindType _inject_14 = v.getInject();
              boolean _equals_23 = Objects.equal(_inject_14, InjectKindType.NEW);
              if (_equals_23) {
                String _t_28 = t;
                String _genVariableFqcn_19 = this.genVariableFqcn(v);
                String _plus_83 = ("(" + _genVariableFqcn_19);
                String _plus_84 = (_plus_83 + ")");
                String _plus_85 = (_plus_84 + "SystemServiceManager.getObjectFactory().get(\"");
                String _genVariableFqcn_20 = this.genVariableFqcn(v);
                String _plus_86 = (_plus_85 + _genVariableFqcn_20);
                String _plus_87 = (_plus_86 + "\")");
                String _plus_88 = (_t_28 + _plus_87);
                t = _plus_88;
              } else {
                final InjectKindType _inject_15 = v.getInject();
                boolean _equals_24 = Objects.equal(_inject_15, InjectKindType.REQUEST_SCOPED);
                if (_equals_24) {
                  String _t_29 = t;
                  String _genVariableFqcn_21 = this.genVariableFqcn(v);
                  String _plus_89 = ("(" + _genVariableFqcn_21);
                  String _plus_90 = (_plus_89 + ")");
                  String _plus_91 = (_plus_90 + "SystemServiceManager.getRequestScopedObjectFactory().get(\"");
                  String _genVariableFqcn_22 = this.genVariableFqcn(v);
                  String _plus_92 = (_plus_91 + _genVariableFqcn_22);
                  String _plus_93 = (_plus_92 + "\")");
                  String _plus_94 = (_t_29 + _plus_93);
                  t = _plus_94;
                } else {
                  final InjectKindType _inject_16 = v.getInject();
                  boolean _equals_25 = Objects.equal(_inject_16, InjectKindType.SERVICE_GROUP_SCOPED);
                  if (_equals_25) {
                    String _t_30 = t;
                    String _genVariableFqcn_23 = this.genVariableFqcn(v);
                    String _plus_95 = ("(" + _genVariableFqcn_23);
                    String _plus_96 = (_plus_95 + ")");
                    String _plus_97 = (_plus_96 + "SystemServiceManager.getServiceGroupScopedObjectFactory().get(\"");
                    String _genVariableFqcn_24 = this.genVariableFqcn(v);
                    String _plus_98 = (_plus_97 + _genVariableFqcn_24);
                    String _plus_99 = (_plus_98 + "\")");
                    String _plus_100 = (_t_30 + _plus_99);
                    t = _plus_100;
                  } else {
                    final InjectKindType _inject_17 = v.getInject();
                    boolean _equals_26 = Objects.equal(_inject_17, InjectKindType.APPLICATION_SCOPED);
                    if (_equals_26) {
                      String _t_31 = t;
                      String _genVariableFqcn_25 = this.genVariableFqcn(v);
                      String _plus_101 = ("(" + _genVariableFqcn_25);
                      String _plus_102 = (_plus_101 + ")");
                      String _plus_103 = (_plus_102 + "SystemServiceManager.getApplicationScopedObjectFactory().get(\"");
                      String _genVariableFqcn_26 = this.genVariableFqcn(v);
                      String _plus_104 = (_plus_103 + _genVariableFqcn_26);
                      String _plus_105 = (_plus_104 + "\")");
                      String _plus_106 = (_t_31 + _plus_105);
                      t = _plus_106;
                    }
                  }
                }
              }
            } else {
              // Without injection a forced user-defined type is built with a no-argument
              // constructor of the type from genVariableType. Unforced, it is null.
              if (forceInit) {
                String _genVariableType_2 = this.genVariableType(v, false);
                String _t_32 = t;
                String _plus_107 = ("new " + _genVariableType_2);
                String _plus_108 = (_plus_107 + "()");
                String _plus_109 = (_t_32 + _plus_108);
                t = _plus_109;
              } else {
                String _t_33 = t;
                t = (_t_33 + "null");
              }
            }
          }
        }
      }
    }
    return t;
  }
}
