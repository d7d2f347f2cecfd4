/*
 * Emits one generated statement per collected expression pair by joining the pair's set-code and
 * get-code fragments and closing them with ");". Callers test contain before add. An empty group
 * takes any pair; otherwise a pair joins only if similarGroup matches the last pair added.
 */
package com.renmeno.proobject.srcgen.docall.assign.group;

import com.google.common.collect.Lists;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

public class DoCallArrayToSingleExpressionGroup implements ExpressionGroup {

	private List<ExpressionPair> pairs = Lists.newArrayList();

	public DoCallArrayToSingleExpressionGroup() {
	}

	public DoCallArrayToSingleExpressionGroup(ExpressionPair pair) {
		this();
		pairs.add(pair);
	}

	@Override
	public String getAssign() throws CodeGenerationException {
		StringBuilder builder = new StringBuilder();
		if (pairs.size() <= 0) {
			return "";
		}

		for (ExpressionPair pair : pairs) {
			// Both fragments receive the same type-casting information, so any conversion between
			// source and target is decided by the pair alone.
			builder.append(pair.getToExpression().toSetCode(pair.getTypeCastingInformation()));
			builder.append(pair.getFromExpression().toGetCode(pair.getTypeCastingInformation()));
			builder.append(");\n");
		}

		return builder.toString();
	}

	@Override
	public void add(ExpressionPair pair) {
		pairs.add(pair);
	}

	@Override
	public boolean contain(ExpressionPair pair) {
		if (pairs.isEmpty()) {
			return true;
		}
		ExpressionPair lastPair = pairs.get(pairs.size() - 1);
		return lastPair.similarGroup(pair);
	}
}
