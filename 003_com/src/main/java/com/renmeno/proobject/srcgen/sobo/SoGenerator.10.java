package com.renmeno.proobject.srcgen.sobo;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectInstanceInfoType;
import com.renmeno.proobject.resource.flow.DoExecuteType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import org.eclipse.xtend2.lib.StringConcatenation;

public class SoGenerator extends BaseGenerator {

  /**
   * Renders the statements of a data object call; each generated line is
   * commented out when the call is disabled.
   */
  private CharSequence genDataObjectCall(final DataObjectCallType call) {
    // Output depends on the execute type. EXECUTE_IMMEDIATE passes true to update, add and remove.
    // EXECUTE_BATCH and NONE call update and add with the DTO alone and call remove with false.
    // Any other execute type, or a null one, leaves the builder empty.
    StringConcatenation _builder = new StringConcatenation();
    DataObjectInstanceInfoType _instanceInfo = call.getInstanceInfo();
    DoExecuteType _executeType = _instanceInfo.getExecuteType();
    // Objects.equal accepts a null execute type and returns false, so a null type does not throw;
    // it falls through to the batch/NONE check. getInstanceInfo itself must not return null, since
    // it is dereferenced directly.
    boolean _equals = Objects.equal(_executeType, DoExecuteType.EXECUTE_IMMEDIATE);
    if (_equals) {
      {
        DataObjectInstanceInfoType _instanceInfo_1 = call.getInstanceInfo();
        boolean _isAutoCommit = _instanceInfo_1.isAutoCommit();
        // The setAutoCommit line is always written first, before any setFullQuery or execute line
        // for the same call.
        if (_isAutoCommit) {
          {
            // A null disabled flag counts as enabled; booleanValue is only reached after the null
            // check. The same check runs again before every emitted statement, so each generated
            // line of a disabled call gets its own // prefix.
            boolean _isDisabled = false;
            Boolean _disabled = call.isDisabled();
            boolean _tripleNotEquals = (_disabled != null);
            if (!_tripleNotEquals) {
              _isDisabled = false;
            } else {
              Boolean _disabled_1 = call.isDisabled();
              _isDisabled = (_disabled_1).booleanValue();
            }
            if (_isDisabled) {
              _builder.append("//");
            }
            DataObjectInstanceInfoType _instanceInfo_2 = call.getInstanceInfo();
            String _variableName = _instanceInfo_2.getVariableName();
            // Example: variable dao with auto-commit on gives dao.setAutoCommit(true); and the
            // same call disabled gives //dao.setAutoCommit(true);
            _builder.append(_variableName, "");
            _builder.append(".setAutoCommit(true);");
            _builder.newLineIfNotEmpty();
          }
        } else {
          {
            boolean _isDisabled_2 = false;
            Boolean _disabled_2 = call.isDisabled();
            boolean _tripleNotEquals_1 = (_disabled_2 != null);
            if (!_tripleNotEquals_1) {
              _isDisabled_2 = false;
            } else {
              Boolean _disabled_3 = call.isDisabled();
              _isDisabled_2 = (_disabled_3).booleanValue();
            }
            if (_isDisabled_2) {
              _builder.append("//");
            }
            DataObjectInstanceInfoType _instanceInfo_3 = call.getInstanceInfo();
            String _variableName_1 = _instanceInfo_3.getVariableName();
            _builder.append(_variableName_1, "");
            _builder.append(".setAutoCommit(false);");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          // The full-query lines are emitted only when a full statement exists and its alias is
          // non-null. Otherwise the call produces only the setAutoCommit line, and nothing reads
          // the SQL type or the DTO variables.
          boolean _doGenQuery = false;
          FullstatementType _fullStatement = call.getFullStatement();
          boolean _tripleNotEquals_2 = (_fullStatement != null);
          if (!_tripleNotEquals_2) {
            _doGenQuery = false;
          } else {
            FullstatementType _fullStatement_1 = call.getFullStatement();
            String _alias = _fullStatement_1.getAlias();
            boolean _tripleNotEquals_3 = (_alias != null);
            _doGenQuery = _tripleNotEquals_3;
          }
          if (_doGenQuery) {
            {
              boolean _isDisabled_4 = false;
              Boolean _disabled_5 = call.isDisabled();
              boolean _tripleNotEquals_4 = (_disabled_5 != null);
              if (!_tripleNotEquals_4) {
                _isDisabled_4 = false;
              } else {
                Boolean _disabled_6 = call.isDisabled();
                _isDisabled_4 = (_disabled_6).booleanValue();
              }
              if (_isDisabled_4) {
                _builder.append("//");
              }
              DataObjectInstanceInfoType _instanceInfo_4 = call.getInstanceInfo();
              String _variableName_2 = _instanceInfo_4.getVariableName();
              _builder.append(_variableName_2, "");
              // setFullQuery is written on its own line, before the line that runs the query, and
              // carries the same disabled prefix.
              _builder.append(".setFullQuery(");
              DataObjectInstanceInfoType _instanceInfo_5 = call.getInstanceInfo();
              ClassInfoType _classInfo = _instanceInfo_5.getClassInfo();
              String _classPackageName = _classInfo.getClassPackageName();
              _builder.append(_classPackageName, "");
              _builder.append(".");
              DataObjectInstanceInfoType _instanceInfo_6 = call.getInstanceInfo();
              ClassInfoType _classInfo_1 = _instanceInfo_6.getClassInfo();
              String _className = _classInfo_1.getClassName();
              _builder.append(_className, "");
              _builder.append(".FULLQUERY.");
              FullstatementType _fullStatement_2 = call.getFullStatement();
              String _alias_1 = _fullStatement_2.getAlias();
              // In this branch the alias is upper-cased to form the FULLQUERY member name.
              // Example: package com.acme, class OrderDo and alias selectAll give
              // dao.setFullQuery(com.acme.OrderDo.FULLQUERY.SELECTALL);
              String _upperCase = _alias_1.toUpperCase();
              _builder.append(_upperCase, "");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
              {
                boolean _isDisabled_7 = false;
                Boolean _disabled_8 = call.isDisabled();
                boolean _tripleNotEquals_5 = (_disabled_8 != null);
                if (!_tripleNotEquals_5) {
                  _isDisabled_7 = false;
                } else {
                  Boolean _disabled_9 = call.isDisabled();
                  _isDisabled_7 = (_disabled_9).booleanValue();
                }
                if (_isDisabled_7) {
                  _builder.append("//");
                }
                FullstatementType _fullStatement_3 = call.getFullStatement();
                SqlType _sqlType = _fullStatement_3.getSqlType();
                boolean _equals_1 = Objects.equal(_sqlType, SqlType.SELECT);
                // SELECT assigns the result of get() to the output DTO variable.
                // getOutDtoInstanceInfo must therefore be non-null for SELECT, UPDATE and INSERT;
                // DELETE does not read it.
                if (_equals_1) {
                  InstanceInfoType _outDtoInstanceInfo = call.getOutDtoInstanceInfo();
                  String _variableName_3 = _outDtoInstanceInfo.getVariableName();
                  _builder.append(_variableName_3, "");
                  _builder.append(" = ");
                  DataObjectInstanceInfoType _instanceInfo_7 = call.getInstanceInfo();
                  String _variableName_4 = _instanceInfo_7.getVariableName();
                  _builder.append(_variableName_4, "");
                  _builder.append(".get();");
                  _builder.newLineIfNotEmpty();
                } else {
                  FullstatementType _fullStatement_4 = call.getFullStatement();
                  SqlType _sqlType_1 = _fullStatement_4.getSqlType();
                  boolean _equals_2 = Objects.equal(_sqlType_1, SqlType.UPDATE);
                  if (_equals_2) {
                    // With a result-count variable, the returned value is assigned to it, as in
                    // cnt = dao.update(outDto, true); Without one, the same call is written as a
                    // bare statement and its return value is not kept.
                    InstanceInfoType _resultCntInstanceInfo = call.getResultCntInstanceInfo();
                    boolean _tripleNotEquals_6 = (_resultCntInstanceInfo != null);
                    if (_tripleNotEquals_6) {
                      boolean _isDisabled_10 = false;
                      Boolean _disabled_11 = call.isDisabled();
                      boolean _tripleNotEquals_7 = (_disabled_11 != null);
                      if (!_tripleNotEquals_7) {
                        _isDisabled_10 = false;
                      } else {
                        Boolean _disabled_12 = call.isDisabled();
                        _isDisabled_10 = (_disabled_12).booleanValue();
                      }
                      if (_isDisabled_10) {
                        _builder.append("//");
                      }
                      InstanceInfoType _resultCntInstanceInfo_1 = call.getResultCntInstanceInfo();
                      String _variableName_5 = _resultCntInstanceInfo_1.getVariableName();
                      _builder.append(_variableName_5, "");
                      _builder.append(" = ");
                      DataObjectInstanceInfoType _instanceInfo_8 = call.getInstanceInfo();
                      String _variableName_6 = _instanceInfo_8.getVariableName();
                      _builder.append(_variableName_6, "");
                      _builder.append(".update(");
                      InstanceInfoType _outDtoInstanceInfo_1 = call.getOutDtoInstanceInfo();
                      String _variableName_7 = _outDtoInstanceInfo_1.getVariableName();
                      _builder.append(_variableName_7, "");
                      _builder.append(", true);");
                      _builder.newLineIfNotEmpty();
                    } else {
                      {
                        boolean _isDisabled_13 = false;
                        Boolean _disabled_14 = call.isDisabled();
                        boolean _tripleNotEquals_8 = (_disabled_14 != null);
                        if (!_tripleNotEquals_8) {
                          _isDisabled_13 = false;
                        } else {
                          Boolean _disabled_15 = call.isDisabled();
                          _isDisabled_13 = (_disabled_15).booleanValue();
                        }
                        if (_isDisabled_13) {
                          _builder.append("//");
                        }
                        DataObjectInstanceInfoType _instanceInfo_9 = call.getInstanceInfo();
                        String _variableName_8 = _instanceInfo_9.getVariableName();
                        _builder.append(_variableName_8, "");
                        _builder.append(".update(");
                        InstanceInfoType _outDtoInstanceInfo_2 = call.getOutDtoInstanceInfo();
                        String _variableName_9 = _outDtoInstanceInfo_2.getVariableName();
                        _builder.append(_variableName_9, "");
                        _builder.append(", true);");
                        _builder.newLineIfNotEmpty();
                      }
                    }
                  } else {
                    FullstatementType _fullStatement_5 = call.getFullStatement();
                    SqlType _sqlType_2 = _fullStatement_5.getSqlType();
                    boolean _equals_3 = Objects.equal(_sqlType_2, SqlType.INSERT);
                    if (_equals_3) {
                      // INSERT follows the UPDATE pattern with add in place of update: cnt =
                      // dao.add(outDto, true); or dao.add(outDto, true);
                      InstanceInfoType _resultCntInstanceInfo_2 = call.getResultCntInstanceInfo();
                      boolean _tripleNotEquals_9 = (_resultCntInstanceInfo_2 != null);
                      if (_tripleNotEquals_9) {
                        boolean _isDisabled_16 = false;
                        Boolean _disabled_17 = call.isDisabled();
                        boolean _tripleNotEquals_10 = (_disabled_17 != null);
                        if (!_tripleNotEquals_10) {
                          _isDisabled_16 = false;
                        } else {
                          Boolean _disabled_18 = call.isDisabled();
                          _isDisabled_16 = (_disabled_18).booleanValue();
                        }
                        if (_isDisabled_16) {
                          _builder.append("//");
                        }
                        InstanceInfoType _resultCntInstanceInfo_3 = call.getResultCntInstanceInfo();
                        String _variableName_10 = _resultCntInstanceInfo_3.getVariableName();
                        _builder.append(_variableName_10, "");
                        _builder.append(" = ");
                        DataObjectInstanceInfoType _instanceInfo_10 = call.getInstanceInfo();
                        String _variableName_11 = _instanceInfo_10.getVariableName();
                        _builder.append(_variableName_11, "");
                        _builder.append(".add(");
                        InstanceInfoType _outDtoInstanceInfo_3 = call.getOutDtoInstanceInfo();
                        String _variableName_12 = _outDtoInstanceInfo_3.getVariableName();
                        _builder.append(_variableName_12, "");
                        _builder.append(", true);");
                        _builder.newLineIfNotEmpty();
                      } else {
                        {
                          boolean _isDisabled_19 = false;
                          Boolean _disabled_20 = call.isDisabled();
                          boolean _tripleNotEquals_11 = (_disabled_20 != null);
                          if (!_tripleNotEquals_11) {
                            _isDisabled_19 = false;
                          } else {
                            Boolean _disabled_21 = call.isDisabled();
                            _isDisabled_19 = (_disabled_21).booleanValue();
                          }
                          if (_isDisabled_19) {
                            _builder.append("//");
                          }
                          DataObjectInstanceInfoType _instanceInfo_11 = call.getInstanceInfo();
                          String _variableName_13 = _instanceInfo_11.getVariableName();
                          _builder.append(_variableName_13, "");
                          _builder.append(".add(");
                          InstanceInfoType _outDtoInstanceInfo_4 = call.getOutDtoInstanceInfo();
                          String _variableName_14 = _outDtoInstanceInfo_4.getVariableName();
                          _builder.append(_variableName_14, "");
                          _builder.append(", true);");
                          _builder.newLineIfNotEmpty();
                        }
                      }
                    } else {
                      FullstatementType _fullStatement_6 = call.getFullStatement();
                      SqlType _sqlType_3 = _fullStatement_6.getSqlType();
                      boolean _equals_4 = Objects.equal(_sqlType_3, SqlType.DELETE);
                      if (_equals_4) {
                        // DELETE takes no DTO: cnt = dao.remove(true); or dao.remove(true); in the
                        // immediate branch.
                        InstanceInfoType _resultCntInstanceInfo_4 = call.getResultCntInstanceInfo();
                        boolean _tripleNotEquals_12 = (_resultCntInstanceInfo_4 != null);
                        if (_tripleNotEquals_12) {
                          boolean _isDisabled_22 = false;
                          Boolean _disabled_23 = call.isDisabled();
                          boolean _tripleNotEquals_13 = (_disabled_23 != null);
                          if (!_tripleNotEquals_13) {
                            _isDisabled_22 = false;
                          } else {
                            Boolean _disabled_24 = call.isDisabled();
                            _isDisabled_22 = (_disabled_24).booleanValue();
                          }
                          if (_isDisabled_22) {
                            _builder.append("//");
                          }
                          InstanceInfoType _resultCntInstanceInfo_5 = call.getResultCntInstanceInfo();
                          String _variableName_15 = _resultCntInstanceInfo_5.getVariableName();
                          _builder.append(_variableName_15, "");
                          _builder.append(" = ");
                          DataObjectInstanceInfoType _instanceInfo_12 = call.getInstanceInfo();
                          String _variableName_16 = _instanceInfo_12.getVariableName();
                          _builder.append(_variableName_16, "");
                          _builder.append(".remove(true);");
                          _builder.newLineIfNotEmpty();
                        } else {
                          {
                            boolean _isDisabled_25 = false;
                            Boolean _disabled_26 = call.isDisabled();
                            boolean _tripleNotEquals_14 = (_disabled_26 != null);
                            if (!_tripleNotEquals_14) {
                              _isDisabled_25 = false;
                            } else {
                              Boolean _disabled_27 = call.isDisabled();
                              _isDisabled_25 = (_disabled_27).booleanValue();
                            }
                            if (_isDisabled_25) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_13 = call.getInstanceInfo();
                            String _variableName_17 = _instanceInfo_13.getVariableName();
                            _builder.append(_variableName_17, "");
                            _builder.append(".remove(true);");
                            _builder.newLineIfNotEmpty();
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
      }
      // Only the immediate branch ends with a blank line; the batch/NONE branch returns without
      // adding one.
      _builder.newLine();
    } else {
      {
        // EXECUTE_BATCH and NONE share one rendering, which differs from the immediate one only in
        // the alias casing and in the arguments passed to update, add and remove.
        boolean _equals_5 = false;
        DataObjectInstanceInfoType _instanceInfo_14 = call.getInstanceInfo();
        DoExecuteType _executeType_1 = _instanceInfo_14.getExecuteType();
        boolean _equals_6 = Objects.equal(_executeType_1, DoExecuteType.EXECUTE_BATCH);
        if (_equals_6) {
          _equals_5 = true;
        } else {
          DataObjectInstanceInfoType _instanceInfo_15 = call.getInstanceInfo();
          DoExecuteType _executeType_2 = _instanceInfo_15.getExecuteType();
          boolean _equals_7 = Objects.equal(_executeType_2, DoExecuteType.NONE);
          _equals_5 = _equals_7;
        }
        // Reached for any execute type that is not EXECUTE_IMMEDIATE; types other than
        // EXECUTE_BATCH and NONE skip this block and generate nothing.
        if (_equals_5) {
          {
            DataObjectInstanceInfoType _instanceInfo_16 = call.getInstanceInfo();
            boolean _isAutoCommit_1 = _instanceInfo_16.isAutoCommit();
            if (_isAutoCommit_1) {
              {
                boolean _isDisabled_28 = false;
                Boolean _disabled_29 = call.isDisabled();
                boolean _tripleNotEquals_15 = (_disabled_29 != null);
                if (!_tripleNotEquals_15) {
                  _isDisabled_28 = false;
                } else {
                  Boolean _disabled_30 = call.isDisabled();
                  _isDisabled_28 = (_disabled_30).booleanValue();
                }
                if (_isDisabled_28) {
                  _builder.append("//");
                }
                DataObjectInstanceInfoType _instanceInfo_17 = call.getInstanceInfo();
                String _variableName_18 = _instanceInfo_17.getVariableName();
                _builder.append(_variableName_18, "");
                _builder.append(".setAutoCommit(true);");
                _builder.newLineIfNotEmpty();
              }
            } else {
              {
                boolean _isDisabled_31 = false;
                Boolean _disabled_32 = call.isDisabled();
                boolean _tripleNotEquals_16 = (_disabled_32 != null);
                if (!_tripleNotEquals_16) {
                  _isDisabled_31 = false;
                } else {
                  Boolean _disabled_33 = call.isDisabled();
                  _isDisabled_31 = (_disabled_33).booleanValue();
                }
                if (_isDisabled_31) {
                  _builder.append("//");
                }
                DataObjectInstanceInfoType _instanceInfo_18 = call.getInstanceInfo();
                String _variableName_19 = _instanceInfo_18.getVariableName();
                _builder.append(_variableName_19, "");
                _builder.append(".setAutoCommit(false);");
                _builder.newLineIfNotEmpty();
              }
            }
            {
              // Same condition as the immediate branch: a full statement with a non-null alias is
              // required before any query line is written.
              boolean _doGenQuery_1 = false;
              FullstatementType _fullStatement_7 = call.getFullStatement();
              boolean _tripleNotEquals_17 = (_fullStatement_7 != null);
              if (!_tripleNotEquals_17) {
                _doGenQuery_1 = false;
              } else {
                FullstatementType _fullStatement_8 = call.getFullStatement();
                String _alias_2 = _fullStatement_8.getAlias();
                boolean _tripleNotEquals_18 = (_alias_2 != null);
                _doGenQuery_1 = _tripleNotEquals_18;
              }
              if (_doGenQuery_1) {
                {
                  boolean _isDisabled_34 = false;
                  Boolean _disabled_35 = call.isDisabled();
                  boolean _tripleNotEquals_19 = (_disabled_35 != null);
                  if (!_tripleNotEquals_19) {
                    _isDisabled_34 = false;
                  } else {
                    Boolean _disabled_36 = call.isDisabled();
                    _isDisabled_34 = (_disabled_36).booleanValue();
                  }
                  if (_isDisabled_34) {
                    _builder.append("//");
                  }
                  DataObjectInstanceInfoType _instanceInfo_19 = call.getInstanceInfo();
                  String _variableName_20 = _instanceInfo_19.getVariableName();
                  _builder.append(_variableName_20, "");
                  _builder.append(".setFullQuery(");
                  DataObjectInstanceInfoType _instanceInfo_20 = call.getInstanceInfo();
                  ClassInfoType _classInfo_2 = _instanceInfo_20.getClassInfo();
                  String _classPackageName_1 = _classInfo_2.getClassPackageName();
                  _builder.append(_classPackageName_1, "");
                  _builder.append(".");
                  DataObjectInstanceInfoType _instanceInfo_21 = call.getInstanceInfo();
                  ClassInfoType _classInfo_3 = _instanceInfo_21.getClassInfo();
                  String _className_1 = _classInfo_3.getClassName();
                  _builder.append(_className_1, "");
                  _builder.append(".FULLQUERY.");
                  FullstatementType _fullStatement_9 = call.getFullStatement();
                  String _alias_3 = _fullStatement_9.getAlias();
                  // The alias is appended as stored, without the upper-casing done in the
                  // immediate branch. The FULLQUERY member named in the generated code therefore
                  // matches the alias character for character, so alias selectAll gives
                  // FULLQUERY.selectAll here.
                  _builder.append(_alias_3, "");
                  _builder.append(");");
                  _builder.newLineIfNotEmpty();
                  {
                    boolean _isDisabled_37 = false;
                    Boolean _disabled_38 = call.isDisabled();
                    boolean _tripleNotEquals_20 = (_disabled_38 != null);
                    if (!_tripleNotEquals_20) {
                      _isDisabled_37 = false;
                    } else {
                      Boolean _disabled_39 = call.isDisabled();
                      _isDisabled_37 = (_disabled_39).booleanValue();
                    }
                    if (_isDisabled_37) {
                      _builder.append("//");
                    }
                    FullstatementType _fullStatement_10 = call.getFullStatement();
                    SqlType _sqlType_4 = _fullStatement_10.getSqlType();
                    boolean _equals_8 = Objects.equal(_sqlType_4, SqlType.SELECT);
                    if (_equals_8) {
                      // SELECT renders the same way in both branches: outDto = dao.get();
                      InstanceInfoType _outDtoInstanceInfo_5 = call.getOutDtoInstanceInfo();
                      String _variableName_21 = _outDtoInstanceInfo_5.getVariableName();
                      _builder.append(_variableName_21, "");
                      _builder.append(" = ");
                      DataObjectInstanceInfoType _instanceInfo_22 = call.getInstanceInfo();
                      String _variableName_22 = _instanceInfo_22.getVariableName();
                      _builder.append(_variableName_22, "");
                      _builder.append(".get();");
                      _builder.newLineIfNotEmpty();
                    } else {
                      FullstatementType _fullStatement_11 = call.getFullStatement();
                      SqlType _sqlType_5 = _fullStatement_11.getSqlType();
                      boolean _equals_9 = Objects.equal(_sqlType_5, SqlType.UPDATE);
                      if (_equals_9) {
                        // With a result-count variable the UPDATE line in this branch is still
                        // dao.update(outDto); and the count variable is not assigned. Both sides
                        // of this test emit identical text.
                        InstanceInfoType _resultCntInstanceInfo_6 = call.getResultCntInstanceInfo();
                        boolean _tripleNotEquals_21 = (_resultCntInstanceInfo_6 != null);
                        if (_tripleNotEquals_21) {
                          boolean _isDisabled_40 = false;
                          Boolean _disabled_41 = call.isDisabled();
                          boolean _tripleNotEquals_22 = (_disabled_41 != null);
                          if (!_tripleNotEquals_22) {
                            _isDisabled_40 = false;
                          } else {
                            Boolean _disabled_42 = call.isDisabled();
                            _isDisabled_40 = (_disabled_42).booleanValue();
                          }
                          if (_isDisabled_40) {
                            _builder.append("//");
                          }
                          DataObjectInstanceInfoType _instanceInfo_23 = call.getInstanceInfo();
                          String _variableName_23 = _instanceInfo_23.getVariableName();
                          _builder.append(_variableName_23, "");
                          _builder.append(".update(");
                          InstanceInfoType _outDtoInstanceInfo_6 = call.getOutDtoInstanceInfo();
                          String _variableName_24 = _outDtoInstanceInfo_6.getVariableName();
                          _builder.append(_variableName_24, "");
                          // update gets only the DTO here, without the trailing true that the
                          // immediate branch passes.
                          _builder.append(");");
                          _builder.newLineIfNotEmpty();
                        } else {
                          {
                            boolean _isDisabled_43 = false;
                            Boolean _disabled_44 = call.isDisabled();
                            boolean _tripleNotEquals_23 = (_disabled_44 != null);
                            if (!_tripleNotEquals_23) {
                              _isDisabled_43 = false;
                            } else {
                              Boolean _disabled_45 = call.isDisabled();
                              _isDisabled_43 = (_disabled_45).booleanValue();
                            }
                            if (_isDisabled_43) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_24 = call.getInstanceInfo();
                            String _variableName_25 = _instanceInfo_24.getVariableName();
                            _builder.append(_variableName_25, "");
                            _builder.append(".update(");
                            InstanceInfoType _outDtoInstanceInfo_7 = call.getOutDtoInstanceInfo();
                            String _variableName_26 = _outDtoInstanceInfo_7.getVariableName();
                            _builder.append(_variableName_26, "");
                            _builder.append(");");
                            _builder.newLineIfNotEmpty();
                          }
                        }
                      } else {
                        FullstatementType _fullStatement_12 = call.getFullStatement();
                        SqlType _sqlType_6 = _fullStatement_12.getSqlType();
                        boolean _equals_10 = Objects.equal(_sqlType_6, SqlType.INSERT);
                        if (_equals_10) {
                          // As with UPDATE in this branch, both sides emit dao.add(outDto);
                          // whether or not a result-count variable exists.
                          InstanceInfoType _resultCntInstanceInfo_7 = call.getResultCntInstanceInfo();
                          boolean _tripleNotEquals_24 = (_resultCntInstanceInfo_7 != null);
                          if (_tripleNotEquals_24) {
                            boolean _isDisabled_46 = false;
                            Boolean _disabled_47 = call.isDisabled();
                            boolean _tripleNotEquals_25 = (_disabled_47 != null);
                            if (!_tripleNotEquals_25) {
                              _isDisabled_46 = false;
                            } else {
                              Boolean _disabled_48 = call.isDisabled();
                              _isDisabled_46 = (_disabled_48).booleanValue();
                            }
                            if (_isDisabled_46) {
                              _builder.append("//");
                            }
                            DataObjectInstanceInfoType _instanceInfo_25 = call.getInstanceInfo();
                            String _variableName_27 = _instanceInfo_25.getVariableName();
                            _builder.append(_variableName_27, "");
                            _builder.append(".add(");
                            InstanceInfoType _outDtoInstanceInfo_8 = call.getOutDtoInstanceInfo();
                            String _variableName_28 = _outDtoInstanceInfo_8.getVariableName();
                            _builder.append(_variableName_28, "");
                            // add gets only the DTO here, without the trailing true that the
                            // immediate branch passes.
                            _builder.append(");");
                            _builder.newLineIfNotEmpty();
                          } else {
                            {
                              boolean _isDisabled_49 = false;
                              Boolean _disabled_50 = call.isDisabled();
                              boolean _tripleNotEquals_26 = (_disabled_50 != null);
                              if (!_tripleNotEquals_26) {
                                _isDisabled_49 = false;
                              } else {
                                Boolean _disabled_51 = call.isDisabled();
                                _isDisabled_49 = (_disabled_51).booleanValue();
                              }
                              if (_isDisabled_49) {
                                _builder.append("//");
                              }
                              DataObjectInstanceInfoType _instanceInfo_26 = call.getInstanceInfo();
                              String _variableName_29 = _instanceInfo_26.getVariableName();
                              _builder.append(_variableName_29, "");
                              _builder.append(".add(");
                              InstanceInfoType _outDtoInstanceInfo_9 = call.getOutDtoInstanceInfo();
                              String _variableName_30 = _outDtoInstanceInfo_9.getVariableName();
                              _builder.append(_variableName_30, "");
                              _builder.append(");");
                              _builder.newLineIfNotEmpty();
                            }
                          }
                        } else {
                          FullstatementType _fullStatement_13 = call.getFullStatement();
                          SqlType _sqlType_7 = _fullStatement_13.getSqlType();
                          boolean _equals_11 = Objects.equal(_sqlType_7, SqlType.DELETE);
                          if (_equals_11) {
                            // Both sides emit dao.remove(false); here; the result-count variable
                            // is not assigned in this branch.
                            InstanceInfoType _resultCntInstanceInfo_8 = call.getResultCntInstanceInfo();
                            boolean _tripleNotEquals_27 = (_resultCntInstanceInfo_8 != null);
                            if (_tripleNotEquals_27) {
                              boolean _isDisabled_52 = false;
                              Boolean _disabled_53 = call.isDisabled();
                              boolean _tripleNotEquals_28 = (_disabled_53 != null);
                              if (!_tripleNotEquals_28) {
                                _isDisabled_52 = false;
                              } else {
                                Boolean _disabled_54 = call.isDisabled();
                                _isDisabled_52 = (_disabled_54).booleanValue();
                              }
                              if (_isDisabled_52) {
                                _builder.append("//");
                              }
                              DataObjectInstanceInfoType _instanceInfo_27 = call.getInstanceInfo();
                              String _variableName_31 = _instanceInfo_27.getVariableName();
                              _builder.append(_variableName_31, "");
                              // remove receives false in this branch and true in the immediate
                              // branch.
                              _builder.append(".remove(false);");
                              _builder.newLineIfNotEmpty();
                            } else {
                              {
                                boolean _isDisabled_55 = false;
                                Boolean _disabled_56 = call.isDisabled();
                                boolean _tripleNotEquals_29 = (_disabled_56 != null);
                                if (!_tripleNotEquals_29) {
                                  _isDisabled_55 = false;
                                } else {
                                  Boolean _disabled_57 = call.isDisabled();
                                  _isDisabled_55 = (_disabled_57).booleanValue();
                                }
                                if (_isDisabled_55) {
                                  _builder.append("//");
                                }
                                DataObjectInstanceInfoType _instanceInfo_28 = call.getInstanceInfo();
                                String _variableName_32 = _instanceInfo_28.getVariableName();
                                _builder.append(_variableName_32, "");
                                _builder.append(".remove(false);");
                                _builder.newLineIfNotEmpty();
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
          }
        }
      }
    }
    // The builder is returned as built; when the execute type matched neither branch it holds no
    // text.
    return _builder;
  }
}
