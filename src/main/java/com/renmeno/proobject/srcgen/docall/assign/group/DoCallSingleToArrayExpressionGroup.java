/*
 * Emits assignment statements for pairs whose target sits inside arrays, wrapping each statement
 * in loop headers and closing braces. For every pair, the headers come from a
 * DoSingleToArrayExpressionHandler built on the group's first pair, so all statements take the
 * loop shape of that first target path. Joining follows the same rule as the other groups: an
 * empty group accepts anything, and otherwise similarGroup is checked against the last pair.
 */
package com.renmeno.proobject.srcgen.docall.assign.group;

import com.google.common.collect.Lists;
import com.renmeno.proobject.srcgen.docall.assign.Code;
import com.renmeno.proobject.srcgen.docall.assign.handler.DoSingleToArrayExpressionHandler;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;

import java.util.List;

public class DoCallSingleToArrayExpressionGroup implements ExpressionGroup {

	private List<ExpressionPair> pairs = Lists.newArrayList();

	public DoCallSingleToArrayExpressionGroup() {
	}

	public DoCallSingleToArrayExpressionGroup(ExpressionPair pair) {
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
			ExpressionPair f = pairs.get(0);
			DoSingleToArrayExpressionHandler handler = new DoSingleToArrayExpressionHandler(f);
			Code code = handler.getAssign();
			builder.append(code.getContents());

			builder.append(pair.getToExpression().toSetCode(pair.getTypeCastingInformation()));
			builder.append(pair.getFromExpression().toGetCode(pair.getTypeCastingInformation()));
			builder.append(");\n");


			// Counting from 1 emits one brace fewer than getOpenBrace, so a value of 3 gives two
			// "}" lines, matching the outermost array level the handler skips.
			for(int i=1 ; i<code.getOpenBrace() ; i++) {
				builder.append("}\n");
			}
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
