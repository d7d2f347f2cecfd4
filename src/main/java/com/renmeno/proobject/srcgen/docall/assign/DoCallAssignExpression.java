/*
 * Generates Java text for a data object call run in loop mode: a for-each over the call's forward
 * list, followed by the call's post-assign statements and the caller's flow code. generateLoop
 * turns the post-assign model into expression pairs with AssignModelImpl, gathers them into groups
 * through DoExpressionGroupForge, and passes the groups to genLoopAssign, which writes the text.
 * The index variable name is shared by both steps and by the counter that the generated code
 * declares and increments. For a disabled call, the declaration, loop header, assignments,
 * increment and closing brace are commented out, while the caller's two fragments are written as
 * given.
 */
package com.renmeno.proobject.srcgen.docall.assign;

import com.renmeno.proobject.resource.flow.AssignType;
import com.renmeno.proobject.resource.flow.ClassInfoType;
import com.renmeno.proobject.resource.flow.DataObjectCallType;
import com.renmeno.proobject.resource.flow.DataObjectInstanceInfoType;
import com.renmeno.proobject.resource.flow.InstanceInfoType;
import com.renmeno.proobject.srcgen.docall.assign.group.ExpressionGroup;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DoCallAssignExpression {
  /**
   * The call whose instance info supplies the loop element type and the iterated list, and whose
   * post-assign, disabled and loop-mode flags shape the output.
   */
  private DataObjectCallType doCall;
  
  private String flowKey;
  
  /**
   * Name of the generated counter. generateLoop replaces a null or empty value with "i_" and keeps
   * that replacement for later calls.
   */
  private String indexVariable;
  
  public DoCallAssignExpression(final String flowKey, final DataObjectCallType doCall, final String indexVariable) {
    this.doCall = doCall;
    this.flowKey = flowKey;
    this.indexVariable = indexVariable;
  }
  
  /**
   * afterCode is written before the loop's assignment groups and genFlow after them. m supplies
   * the loop variable suffix and the variable that receives each element.
   */
  public CharSequence generateLoop(final CharSequence genFlow, final CharSequence afterCode, final DataObjectCallType m) {
    try {
      {
        final AssignModelImpl impl = new AssignModelImpl();
        final AssignType assign = this.doCall.getPostAssign();
        // The default is written back to the field, so AssignModelImpl, the generated declaration
        // and the increment all use the same counter name.
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(this.indexVariable);
        if (_isNullOrEmpty) {
          this.indexVariable = "i_";
        }
        // Pairs are passed to the forge in list order, and the forge only merges a pair into the
        // most recent group, so grouping depends on this order.
        final List<ExpressionPair> list = impl.getExpressionPairs(assign, this.indexVariable);
        final DoExpressionGroupForge forge = new DoExpressionGroupForge();
        for (final ExpressionPair pair : list) {
          forge.append(pair);
        }
        final List<ExpressionGroup> groups = forge.getExpressionGroup();
        return this.genLoopAssign(groups, genFlow, afterCode, m);
      }
    } catch (Throwable e) {
      throw Exceptions.sneakyThrow(e);
    }
  }
  
  /**
   * Returns true unless the loop-mode-non-variable flag is explicitly true, so a missing flag
   * counts as asking for the counter variable.
   */
  private boolean isCreateVariable(final DataObjectCallType doCall) {
    boolean result = false;
    if (((doCall.isLoopModeNonVariable() == null) || 
      (!doCall.isLoopModeNonVariable()))) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }
  
  private CharSequence genLoopAssign(final List<ExpressionGroup> groups, final CharSequence genFlow, final CharSequence afterCode, final DataObjectCallType m) {
    try {
      StringConcatenation _builder = new StringConcatenation();
      {
        // The counter is declared before the loop, so it starts at zero and keeps its value across
        // iterations; for a disabled call the declaration is prefixed with // and stays in the
        // text as a comment.
        boolean _isCreateVariable = this.isCreateVariable(this.doCall);
        if (_isCreateVariable) {
          {
            // isDisabled returns a Boolean, so it is checked for null before unboxing, and null
            // counts as enabled; the same test is repeated before each fragment below.
            Boolean _isDisabled = this.doCall.isDisabled();
            boolean _tripleNotEquals = (_isDisabled != null);
            boolean _and = false;
            if (!_tripleNotEquals) {
              _and = false;
            } else {
              Boolean _isDisabled_1 = this.doCall.isDisabled();
              _and = ((boolean) _isDisabled_1);
            }
            if (_and) {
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
        Boolean _isDisabled_2 = this.doCall.isDisabled();
        boolean _tripleNotEquals_1 = (_isDisabled_2 != null);
        boolean _and_1 = false;
        if (!_tripleNotEquals_1) {
          _and_1 = false;
        } else {
          Boolean _isDisabled_3 = this.doCall.isDisabled();
          _and_1 = ((boolean) _isDisabled_3);
        }
        if (_and_1) {
          // This block comment, closed after the element assignment, hides the loop header of a
          // disabled call.
          _builder.append("/*");
          _builder.newLine();
        }
      }
      // With package "a.b", class "Dto", node id "5", list variable "rows" and out variable "out",
      // this writes: for(a.b.Dto var5 : rows.getForwardList()) { followed by an indented line out
      // = var5;
      _builder.append("for(");
      DataObjectInstanceInfoType _instanceInfo = this.doCall.getInstanceInfo();
      ClassInfoType _dtoClassInfo = _instanceInfo.getDtoClassInfo();
      String _classPackageName = _dtoClassInfo.getClassPackageName();
      _builder.append(_classPackageName, "");
      _builder.append(".");
      {
        DataObjectInstanceInfoType _instanceInfo_1 = this.doCall.getInstanceInfo();
        ClassInfoType _dtoClassInfo_1 = _instanceInfo_1.getDtoClassInfo();
        String _className = _dtoClassInfo_1.getClassName();
        _builder.append(_className, "");
        _builder.append(" var");
        String _nodeId = m.getNodeId();
        _builder.append(_nodeId, "");
        _builder.append(" : ");
        DataObjectInstanceInfoType _instanceInfo_2 = this.doCall.getInstanceInfo();
        String _variableName = _instanceInfo_2.getVariableName();
        _builder.append(_variableName, "");
        _builder.append(".getForwardList()) {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        // The element type and list come from doCall, while the loop variable name and the
        // assignment target come from m.
        InstanceInfoType _outDtoInstanceInfo = m.getOutDtoInstanceInfo();
        String _variableName_1 = _outDtoInstanceInfo.getVariableName();
        _builder.append(_variableName_1, "    ");
        _builder.append(" = var");
        String _nodeId_1 = m.getNodeId();
        _builder.append(_nodeId_1, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
      {
        Boolean _isDisabled_4 = this.doCall.isDisabled();
        boolean _tripleNotEquals_2 = (_isDisabled_4 != null);
        boolean _and_2 = false;
        if (!_tripleNotEquals_2) {
          _and_2 = false;
        } else {
          Boolean _isDisabled_5 = this.doCall.isDisabled();
          _and_2 = ((boolean) _isDisabled_5);
        }
        if (_and_2) {
          _builder.append("*/");
          _builder.newLine();
        }
      }
      {
        // The begin and end banners are written only when at least one group exists.
        boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(groups);
        boolean _not = (!_isNullOrEmpty_1);
        if (_not) {
          _builder.append("//===============================================================");
          _builder.newLine();
          _builder.append("// BEGIN ASSIGN ( LOOP MODE )");
          _builder.newLine();
          _builder.append("//===============================================================");
          _builder.newLine();
        }
      }
      // afterCode sits outside every disabled-call comment, so it is emitted as active code even
      // when the call is disabled.
      _builder.append(afterCode, "");
      _builder.newLineIfNotEmpty();
      {
        Boolean _isDisabled_6 = this.doCall.isDisabled();
        boolean _tripleNotEquals_3 = (_isDisabled_6 != null);
        boolean _and_3 = false;
        if (!_tripleNotEquals_3) {
          _and_3 = false;
        } else {
          Boolean _isDisabled_7 = this.doCall.isDisabled();
          _and_3 = ((boolean) _isDisabled_7);
        }
        if (_and_3) {
          _builder.append("/*");
          _builder.newLine();
        }
      }
      {
        // Each group gets its own brace block, which keeps local names declared in one group's
        // assignment text from clashing with those in another group.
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
        Boolean _isDisabled_8 = this.doCall.isDisabled();
        boolean _tripleNotEquals_4 = (_isDisabled_8 != null);
        boolean _and_4 = false;
        if (!_tripleNotEquals_4) {
          _and_4 = false;
        } else {
          Boolean _isDisabled_9 = this.doCall.isDisabled();
          _and_4 = ((boolean) _isDisabled_9);
        }
        if (_and_4) {
          _builder.append("*/");
          _builder.newLine();
        }
      }
      {
        boolean _isNullOrEmpty_2 = IterableExtensions.isNullOrEmpty(groups);
        boolean _not_1 = (!_isNullOrEmpty_2);
        if (_not_1) {
          _builder.append("//===============================================================");
          _builder.newLine();
          _builder.append("// END ASSIGN ( LOOP MODE )");
          _builder.newLine();
          _builder.append("//===============================================================");
          _builder.newLine();
          {
            // The increment sits inside the non-empty check, so with no groups the counter is
            // declared but never incremented; with groups it runs once per iteration, after the
            // assignments and before genFlow.
            boolean _isCreateVariable_1 = this.isCreateVariable(this.doCall);
            if (_isCreateVariable_1) {
              {
                Boolean _isDisabled_10 = this.doCall.isDisabled();
                boolean _tripleNotEquals_5 = (_isDisabled_10 != null);
                boolean _and_5 = false;
                if (!_tripleNotEquals_5) {
                  _and_5 = false;
                } else {
                  Boolean _isDisabled_11 = this.doCall.isDisabled();
                  _and_5 = ((boolean) _isDisabled_11);
                }
                if (_and_5) {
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
      // genFlow fills the rest of the loop body. For a disabled call the closing brace that
      // follows it is written as //}, which matches the commented-out header.
      _builder.append(genFlow, "");
      _builder.newLineIfNotEmpty();
      {
        Boolean _isDisabled_12 = this.doCall.isDisabled();
        boolean _tripleNotEquals_6 = (_isDisabled_12 != null);
        boolean _and_6 = false;
        if (!_tripleNotEquals_6) {
          _and_6 = false;
        } else {
          Boolean _isDisabled_13 = this.doCall.isDisabled();
          _and_6 = ((boolean) _isDisabled_13);
        }
        if (_and_6) {
          _builder.append("//}");
          _builder.newLine();
        } else {
          _builder.append("}");
          _builder.newLine();
        }
      }
      // The builder itself is returned as the CharSequence, without conversion to a String.
      return _builder;
    } catch (Throwable e) {
      throw Exceptions.sneakyThrow(e);
    }
  }
}
