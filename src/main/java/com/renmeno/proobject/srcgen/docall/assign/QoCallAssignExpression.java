/*
 * Emits Java source text for a loop over a query object call's forward list, followed by its
 * post-assignments. generateLoop turns the call's post-assign model into expression pairs, groups
 * them and hands the groups to genLoopAssign, which writes the header, assignment blocks, index
 * increment, the caller's flow code and the closing brace in that order. The call's disabled flag
 * decides which parts are written inside comment markers. generateLoop may replace the index
 * variable name set in the constructor.
 */
package com.renmeno.proobject.srcgen.docall.assign;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.resource.flow.QueryObjectCallType;
import com.renmeno.proobject.resource.flow.QueryObjectInstanceInfoType;
import com.renmeno.proobject.srcgen.docall.assign.group.ExpressionGroup;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class QoCallAssignExpression {
  private QueryObjectCallType qoCall;
  
  private String flowKey;
  
  private String indexVariable;
  
  public QoCallAssignExpression(final String flowKey, final QueryObjectCallType qoCall, final String indexVariable) {
    this.qoCall = qoCall;
    this.flowKey = flowKey;
    this.indexVariable = indexVariable;
  }
  
  /**
   * afterCode lands right after the loop header and genFlow right before the closing brace, so the
   * caller's code ends up inside the loop body; targetCall supplies the node id and out DTO
   * variable of the header.
   */
  public CharSequence generateLoop(final CharSequence genFlow, final CharSequence afterCode, final QueryObjectCallType targetCall) {
    try {
      CharSequence _xblockexpression = null;
      {
        AssignModelImpl assignModel = new AssignModelImpl();
        AssignType assignType = this.qoCall.getPostAssign();
        // A null or empty index name becomes i_ on this instance, and the same name feeds both the
        // expression pairs and the declaration and increment written by genLoopAssign, so they
        // agree.
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(this.indexVariable);
        if (_isNullOrEmpty) {
          this.indexVariable = "i_";
        }
        List<ExpressionPair> expressionPairs = assignModel.getExpressionPairs(assignType, this.indexVariable);
        DoExpressionGroupForge expressionForge = new DoExpressionGroupForge();
        for (final ExpressionPair p : expressionPairs) {
          expressionForge.append(p);
        }
        List<ExpressionGroup> expressionGroups = expressionForge.getExpressionGroup();
        CharSequence _genLoopAssign = this.genLoopAssign(expressionGroups, genFlow, afterCode, targetCall);
        _xblockexpression = (_genLoopAssign);
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      // sneakyThrow rethrows a checked exception from the assign model or forge without wrapping
      // it, so callers see the original exception.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Returns true when loopModeNonVariable is null or false, so an unset flag still means the index
   * is declared and incremented; only an explicit true suppresses both.
   */
  private boolean isCreateVariable(final QueryObjectCallType qoCall) {
    boolean _or = false;
    Boolean _isLoopModeNonVariable = qoCall.isLoopModeNonVariable();
    boolean _tripleEquals = (_isLoopModeNonVariable == null);
    if (_tripleEquals) {
      _or = true;
    } else {
      Boolean _isLoopModeNonVariable_1 = qoCall.isLoopModeNonVariable();
      boolean _not = (!(_isLoopModeNonVariable_1).booleanValue());
      _or = _not;
    }
    return _or;
  }
  
  private CharSequence genLoopAssign(final List<ExpressionGroup> groups, final CharSequence genFlow, final CharSequence afterCode, final QueryObjectCallType targetCall) {
    try {
      StringConcatenation _builder = new StringConcatenation();
      {
        // For a disabled call the declaration is written as a line comment, e.g. //int i_ = 0;, so
        // no index is declared in the output.
        boolean _isCreateVariable = this.isCreateVariable(this.qoCall);
        if (_isCreateVariable) {
          {
            boolean _isDisabled = false;
            Boolean _isDisabled_1 = this.qoCall.isDisabled();
            boolean _tripleNotEquals = (_isDisabled_1 != null);
            if (!_tripleNotEquals) {
              _isDisabled = false;
            } else {
              Boolean _isDisabled_2 = this.qoCall.isDisabled();
              _isDisabled = (_isDisabled_2).booleanValue();
            }
            if (_isDisabled) {
              _builder.append("//");
            }
          }
          _builder.append("int ");
          _builder.append(this.indexVariable, "");
          _builder.append(" = 0;");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        boolean _isDisabled_3 = false;
        Boolean _isDisabled_4 = this.qoCall.isDisabled();
        boolean _tripleNotEquals_1 = (_isDisabled_4 != null);
        if (!_tripleNotEquals_1) {
          _isDisabled_3 = false;
        } else {
          Boolean _isDisabled_5 = this.qoCall.isDisabled();
          _isDisabled_3 = (_isDisabled_5).booleanValue();
        }
        // The block comment opened here spans the for header and the element assignment and is
        // closed after them; the loop's closing brace is later written as //} so braces still
        // match when disabled.
        if (_isDisabled_3) {
          _builder.append("/*");
          _builder.newLine();
        }
      }
      // For package a.b, class Foo and target node id N1 this writes for(a.b.Foo varN1 :
      // mapper.getForwardList()) {, so the surrounding generated code needs a variable named
      // mapper; the class comes from qoCall, the node id from targetCall.
      _builder.append("for(");
      {
        QueryObjectInstanceInfoType _instanceInfo = this.qoCall.getInstanceInfo();
        ClassInfoType _doClassInfo = _instanceInfo.getDoClassInfo();
        String _classPackageName = _doClassInfo.getClassPackageName();
        _builder.append(_classPackageName, "");
      }
      _builder.append(".");
      {
        QueryObjectInstanceInfoType _instanceInfo_1 = this.qoCall.getInstanceInfo();
        ClassInfoType _doClassInfo_1 = _instanceInfo_1.getDoClassInfo();
        String _className = _doClassInfo_1.getClassName();
        _builder.append(_className, "");
      }
      _builder.append(" var");
      String _nodeId = targetCall.getNodeId();
      _builder.append(_nodeId, "");
      _builder.append(" : mapper.getForwardList()) {");
      _builder.newLineIfNotEmpty();
      // Each element is copied into the target call's out DTO variable, e.g. out = varN1;, so the
      // code after it reads the current row from that variable.
      _builder.append("    ");
      {
        InstanceInfoType _outDtoInstanceInfo = targetCall.getOutDtoInstanceInfo();
        String _variableName = _outDtoInstanceInfo.getVariableName();
        _builder.append(_variableName, "    ");
      }
      _builder.append(" = var");
      String _nodeId_1 = targetCall.getNodeId();
      _builder.append(_nodeId_1, "    ");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      {
        boolean _isDisabled_6 = false;
        Boolean _isDisabled_7 = this.qoCall.isDisabled();
        boolean _tripleNotEquals_2 = (_isDisabled_7 != null);
        if (!_tripleNotEquals_2) {
          _isDisabled_6 = false;
        } else {
          Boolean _isDisabled_8 = this.qoCall.isDisabled();
          _isDisabled_6 = (_isDisabled_8).booleanValue();
        }
        if (_isDisabled_6) {
          _builder.append("*/");
          _builder.newLine();
        }
      }
      {
        // The BEGIN and END banners are written only when there is at least one expression group.
        boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(groups);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          _builder.append("//===============================================================");
          _builder.newLine();
          _builder.append("// BEGIN ASSIGN ( LOOP MODE )");
          _builder.newLine();
          _builder.append("//===============================================================");
          _builder.newLine();
        }
      }
      // afterCode is written outside any comment marker, so it stays live even for a disabled
      // call.
      _builder.append(afterCode, "");
      _builder.newLineIfNotEmpty();
      {
        boolean _isDisabled_9 = false;
        Boolean _isDisabled_10 = this.qoCall.isDisabled();
        boolean _tripleNotEquals_3 = (_isDisabled_10 != null);
        if (!_tripleNotEquals_3) {
          _isDisabled_9 = false;
        } else {
          Boolean _isDisabled_11 = this.qoCall.isDisabled();
          _isDisabled_9 = (_isDisabled_11).booleanValue();
        }
        if (_isDisabled_9) {
          _builder.append("/*");
          _builder.newLine();
        }
      }
      {
        // Each group's assignment text gets its own brace block, so local names declared in one
        // group do not clash with another's.
        for(final ExpressionGroup g : groups) {
          _builder.append("{");
          _builder.newLine();
          _builder.append("    ");
          String _assign = g.getAssign();
          _builder.append(_assign, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("}");
          _builder.newLine();
        }
      }
      {
        boolean _isDisabled_12 = false;
        Boolean _isDisabled_13 = this.qoCall.isDisabled();
        boolean _tripleNotEquals_4 = (_isDisabled_13 != null);
        if (!_tripleNotEquals_4) {
          _isDisabled_12 = false;
        } else {
          Boolean _isDisabled_14 = this.qoCall.isDisabled();
          _isDisabled_12 = (_isDisabled_14).booleanValue();
        }
        if (_isDisabled_12) {
          _builder.append("*/");
          _builder.newLine();
        }
      }
      {
        boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(groups);
        boolean _not_1 = (!_isNullOrEmpty_1);
        if (_not_1) {
          _builder.append("//===============================================================");
          _builder.newLine();
          _builder.append("// END ASSIGN ( LOOP MODE )");
          _builder.newLine();
          _builder.append("//===============================================================");
          _builder.newLine();
          {
            // The index advances once per iteration only when there are groups and a variable was
            // declared; for a disabled call it becomes //i_++; to match the commented declaration.
            boolean _isCreateVariable_1 = this.isCreateVariable(this.qoCall);
            if (_isCreateVariable_1) {
              {
                boolean _isDisabled_15 = false;
                Boolean _isDisabled_16 = this.qoCall.isDisabled();
                boolean _tripleNotEquals_5 = (_isDisabled_16 != null);
                if (!_tripleNotEquals_5) {
                  _isDisabled_15 = false;
                } else {
                  Boolean _isDisabled_17 = this.qoCall.isDisabled();
                  _isDisabled_15 = (_isDisabled_17).booleanValue();
                }
                if (_isDisabled_15) {
                  _builder.append("//");
                  _builder.append(this.indexVariable, "");
                  _builder.append("++;");
                  _builder.newLineIfNotEmpty();
                } else {
                  _builder.append(this.indexVariable, "");
                  _builder.append("++;");
                  _builder.newLineIfNotEmpty();
                }
              }
            }
          }
        }
      }
      // genFlow follows the increment inside the loop body and, like afterCode, is never commented
      // out.
      _builder.append(genFlow, "");
      _builder.newLineIfNotEmpty();
      {
        boolean _isDisabled_18 = false;
        Boolean _isDisabled_19 = this.qoCall.isDisabled();
        boolean _tripleNotEquals_6 = (_isDisabled_19 != null);
        if (!_tripleNotEquals_6) {
          _isDisabled_18 = false;
        } else {
          Boolean _isDisabled_20 = this.qoCall.isDisabled();
          _isDisabled_18 = (_isDisabled_20).booleanValue();
        }
        // A disabled call ends with //} because its for header sits inside the block comment, so
        // the brace that would close that loop has to be dropped too.
        if (_isDisabled_18) {
          _builder.append("//}");
          _builder.newLine();
        } else {
          _builder.append("}");
          _builder.newLine();
        }
      }
      return _builder;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
}
