/*
 * Collects expression pairs into ordered expression groups, with one group class for each
 * field-to-field shape. append accepts only the three shapes it knows and ignores any other. Each
 * accepted pair joins the most recent group if that group reports that it contains the pair, and
 * otherwise starts a new group.
 */
package com.renmeno.proobject.srcgen.docall.assign;

import com.google.common.collect.Lists;
import com.renmeno.proobject.srcgen.docall.assign.group.DoCallArrayToSingleExpressionGroup;
import com.renmeno.proobject.srcgen.docall.assign.group.DoCallSingleToArrayExpressionGroup;
import com.renmeno.proobject.srcgen.docall.assign.group.DoCallSingleToSingleExpressionGroup;
import com.renmeno.proobject.srcgen.docall.assign.group.ExpressionGroup;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

@SuppressWarnings("all")
public class DoExpressionGroupForge {
  /**
   * This list is returned directly by getExpressionGroup, so later append calls change a list the
   * caller already holds.
   */
  private List<ExpressionGroup> groups = Lists.<ExpressionGroup>newArrayList();
  
  public void append(final ExpressionPair pair) {
    switch (pair.getExpressionType()) {
      case SINGLE_FIELD_TO_ARRAY_FIELD:
        this.createGroup(pair);
        break;
      case SINGLE_FIELD_TO_SINGLE_FIELD:
        this.createGroup(pair);
        break;
      case ARRAY_FIELD_TO_SINGLE_FIELD:
        this.createGroup(pair);
        break;
      default:
        break;
    }
  }
  
  private void createGroup(final ExpressionPair pair) {
    boolean _isEmpty = this.groups.isEmpty();
    if (_isEmpty) {
      ExpressionGroup _create = this.create(pair);
      this.groups.add(_create);
    } else {
      // Only the last group is checked, so a pair that matches an earlier group but not the last
      // one starts a fresh group.
      ExpressionGroup g = this.groups.get(((this.groups.size() - 1)));
      boolean _contain = g.contain(pair);
      boolean _not = (!_contain);
      if (_not) {
        ExpressionGroup _create_1 = this.create(pair);
        this.groups.add(_create_1);
      } else {
        g.add(pair);
      }
    }
  }
  
  /**
   * Returns null for any other type. append never reaches that case because it filters on the same
   * three types first.
   */
  public ExpressionGroup create(final ExpressionPair pair) {
    switch (pair.getExpressionType()) {
      case SINGLE_FIELD_TO_ARRAY_FIELD:
        return new DoCallSingleToArrayExpressionGroup(pair);
      case SINGLE_FIELD_TO_SINGLE_FIELD:
        return new DoCallSingleToSingleExpressionGroup(pair);
      case ARRAY_FIELD_TO_SINGLE_FIELD:
        return new DoCallArrayToSingleExpressionGroup(pair);
      default:
        break;
    }
    return null;
  }
  
  public List<ExpressionGroup> getExpressionGroup() {
    return this.groups;
  }
}
