/*
 * Builds the loop headers that wrap an assignment whose target path runs through arrays. It reads
 * the first element of the target's expression list as a struct path and walks its variables in
 * order. For every array field after the first, it appends one loop line per array symbol. It
 * returns a Code holding that text and the array-field count, which the group uses to close
 * braces.
 */
package com.renmeno.proobject.srcgen.docall.assign.handler;

import com.renmeno.proobject.srcgen.docall.assign.Code;
import com.renmeno.proobject.srcgen.sobo.assign.ExpressionPair;
import com.renmeno.proobject.srcgen.sobo.assign.model.ArrayField;
import com.renmeno.proobject.srcgen.sobo.assign.model.ArraySymbol;
import com.renmeno.proobject.srcgen.sobo.assign.model.Asterisk;
import com.renmeno.proobject.srcgen.sobo.assign.model.Expression;
import com.renmeno.proobject.srcgen.sobo.assign.model.ExpressionField;
import com.renmeno.proobject.srcgen.sobo.assign.model.RoundBracket;
import com.renmeno.proobject.srcgen.sobo.assign.model.StructPathExpression;
import com.renmeno.proobject.srcgen.sobo.assign.model.VariableExpression;

import java.util.List;

public class DoSingleToArrayExpressionHandler {
	private ExpressionPair pair;
	
	public DoSingleToArrayExpressionHandler(ExpressionPair pair) {
		this.pair = pair;	
	}

	
	public Code getAssign() {
		Expression to = pair.getToExpression();
		List list = to.getExpressionList();
		// Any first element other than a StructPathExpression makes this cast throw
		// ClassCastException.
		StructPathExpression st = (StructPathExpression)list.get(0);
		List vList = st.getVariableExpressionList();
		
		StringBuilder build = new StringBuilder();
		
		// Counts every array field, the outermost included, so a path with three array fields
		// yields 3 while only the second and third contribute loop lines.
		int arrDepth = 0;
		
		for(int i=0; i<vList.size() ; i++) {
			VariableExpression obj = (VariableExpression) vList.get(i);
			ExpressionField field = obj.getField();
			
			if(field instanceof ArrayField) {
					arrDepth++;
				// the outermost array level gets no loop header
				if(arrDepth==1) continue;
				
				ArrayField array = (ArrayField)field;
				ArraySymbol[] symbols = array.getArraySymbol();
				List arraySizes = array.getArraySizes();
				
				for(int j=0 ; j< symbols.length ; j++ ) {
					ArraySymbol symbol = symbols[j];
					if(symbol instanceof RoundBracket) {
						build.append(((RoundBracket)symbol).getForLine());
					} else {
						// Any symbol that is not a RoundBracket must be an Asterisk. Its loop
						// bound is arraySizes at the same dimension index as the symbol.
						build.append(
								((Asterisk)symbol).getForLineUseSizeExpression((String)arraySizes.get(j))
								);
					}
				}
			}
		}

		return new Code(build.toString(), arrDepth);
	}
}
