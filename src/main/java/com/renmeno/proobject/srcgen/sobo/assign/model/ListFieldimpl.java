/*
 * Models a list-typed field for assignment code generation. Index symbols are collected in order
 * through addArraySymbol or addAllArraySymbol. getSetMethod turns them into the opening of a
 * generated set(...) or get(...).clone( call, and getLengthVariable emits one int length
 * declaration per Asterisk symbol. The size, length and for-count members return null or 0, and
 * setArraySizes ignores its argument, so these two generators are the only list-specific output.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListFieldimpl extends ExpressionFieldImpl implements ArrayField {

	/**
	 * Index symbols in the order they were added; position 0 supplies the first argument of the
	 * generated call.
	 */
	private List<ArraySymbol> arrSymbols = new ArrayList<>();

	ListFieldimpl(String content, boolean rootVariable) {
		super(content, rootVariable);
	}

	@Override
	public String getForLineUseSizeExpression() {
		return null;
	}
	
	@Override
	public String getForLineUseLengthVariable(boolean ensureCapacityFlag, Indentation indentation) {
		return null;
	}

	/**
	 * 배열의 특정 인덱스에 대해 set()을 사용하기 위한 문자열을 반환한다.
	 */
	@Override
	public String getSetMethod() {
		// At least one symbol is required, because getArraySymbol(0) throws
		// IndexOutOfBoundsException on an empty list. Both branches return text that ends
		// mid-call, so the caller must append the rest.
		StringBuffer setMethod = new StringBuffer();
		// 타입에 따라 set( 또는 get(...).clone( 형식을 결정
		if(ExpressionConstants.javaTypeMap.containsValue(this.getJavaFullType())) {
			setMethod.append("set").append("(");
			
			ArraySymbol arraySymbol = getArraySymbol(0);
			if(arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket)arraySymbol;
				// A RoundBracket whose start and end render to the same code addresses one
				// element, so that code becomes the index. A range uses the bracket's loop
				// variable instead. Example: start and end both "idx", of a non-int type that
				// isNumericPrimitive rejects, give "set(idx.intValue(), ".
				if(roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					// Only the first index is coerced to int. Non-int numeric primitives get an
					// (int) cast, and other non-int code that isNumber rejects gets .intValue().
					if(ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
						if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) setMethod.append("(int) ");
						setMethod.append(startExp);
					} else {
						setMethod.append(startExp);
						if(!ExpressionConstants.isNumber(startExp) && !"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}

			// The remaining symbols follow ", " with no int coercion, and a symbol that is not a
			// RoundBracket always contributes its loop variable. Example: an int-typed
			// single-element bracket "2" followed by a symbol with loop variable j gives "set(2,
			// j, ".
			for (int i = 1; i < arrSymbols.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if(arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket)arraySymbol;
					if(roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			}
			
			setMethod.append(", ");
		} else {
			setMethod.append("get").append("(");
			
			ArraySymbol arraySymbol = getArraySymbol(0);
			if(arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket)arraySymbol;
				if(roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					if(ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
						if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) setMethod.append("(int) ");
						setMethod.append(startExp);
					} else {
						setMethod.append(startExp);
						if(!ExpressionConstants.isNumber(startExp) && !"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}
			
			for (int i = 1; i < arrSymbols.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if(arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket)arraySymbol;
					if(roundBracket.startIndexExpression.toGetCode().equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}	
			}
			setMethod.append(").clone( ");
		}

		return setMethod.toString();
	}
	
	@Override
	public String getForLineUseLength() {
		return null;
	}

	@Override
	public int getForCount() {
		return 0;
	}

	@Override
	public void addArraySymbol(ArraySymbol arraySymbol) {
		// Order of addition fixes the argument order in getSetMethod.
		arrSymbols.add(arraySymbol);
	}

	@Override
	public ArraySymbol getArraySymbol(int i) {
		return arrSymbols.get(i);
	}

	@Override
	public ArraySymbol[] getArraySymbol() {
		return arrSymbols.toArray(new ArraySymbol[0]);
	}
	
	@Override
	public ArraySymbol getLastArraySymbol() {
		// Returns null rather than throwing when no symbol has been added.
		if(arrSymbols.size() > 0 ) {
			return arrSymbols.get(arrSymbols.size() - 1);
		}
		return null;
	}
	
	@Override
	public void addAllArraySymbol(ArraySymbol[] arraySymbol) {
		arrSymbols.addAll(Arrays.asList(arraySymbol));
	}
	
	@Override
	public void setArraySizes(List arraySizes) {
	}

	@Override
	public List getArraySizes() {
		return null;
	}

	@Override
	public String getSizeFunction() {
		return null;
	}
	
	@Override
	public String getLengthVariable() {
		StringBuffer sizeFunction = new StringBuffer();
		// Only Asterisk symbols get a counter, and each one emits a single declaration line. For
		// example, loop variable i yields "int lengthi = 0;\n". With no Asterisk, the result is an
		// empty string.
		for(int i = 0; i < arrSymbols.size(); i ++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			if(arraySymbol instanceof Asterisk) {
				sizeFunction.append("int length").append(arraySymbol.getForIndexVariable()).append(" = 0;\n");
			}
		}
		return sizeFunction.toString();
	}

	@Override
	public String getLengthVariableWithArraySize(String structureVariableName) {
		return null;
	}
}
