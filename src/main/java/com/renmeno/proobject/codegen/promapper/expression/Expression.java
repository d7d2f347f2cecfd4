/*
 * Breaks a mapping expression string into an ordered list of items (operators, string and numeric
 * constants, string and numeric macros, struct paths and nested sub-expressions) and turns that
 * list back into generated Java source in several forms. analyze must run first: it scans
 * characters from offset. It hands quoted, numeric and macro tokens to ExpressionConstants and all
 * other non-space characters to StructPathExpression, and returns the index where it stopped. A
 * conditional operator moves the items parsed so far into a nested Expression, then parses the two
 * branches as further nested Expressions over the same string. The rendering and type methods then
 * walk expressionList in order, and the array helpers require arrayMapping to have been set by the
 * caller.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.model.Model;

import java.util.ArrayList;
import java.util.List;

public class Expression {
	/**
	 * Full source text; nested sub-expressions hold the same string and differ only in offset.
	 */
	private String expression;

	/**
	 * Raw list in source order; every reader tells the item kinds apart with instanceof, so a new
	 * item kind needs a branch in each walker.
	 */
	private List expressionList = new ArrayList();

	/**
	 * Only changed through setArrayMapping; the array copy, assign and mapping methods throw or
	 * refuse while it is false.
	 */
	private boolean arrayMapping = false;

	/**
	 * May be null when built with the single-argument constructor; the type, length and array-size
	 * lookups then return null.
	 */
	private XmlDocumentManager xmlDocumentManager = null;

	/**
	 * Index where analyze starts scanning; the then and else branches are created one character
	 * past the operator that precedes them.
	 */
	private int offset = 0;

	/**
	 * Set by analyze when it meets the conditional operator, so the outer expression reports
	 * itself as a comparison.
	 */
	private boolean comparisionExpression = false;

	public boolean isComparisionExpression() {
		return comparisionExpression;
	}

	public void setComparisionExpression(boolean comparisionExpression) {
		this.comparisionExpression = comparisionExpression;
	}

	public Expression(String expression) {
		this.expression = expression;
	}

	public Expression(XmlDocumentManager xmlDocumentManager, String expression) {
		this.xmlDocumentManager = xmlDocumentManager;
		this.expression = expression;
	}

	public Expression(XmlDocumentManager xmlDocumentManager,
			String expression, int offset) {
		this.xmlDocumentManager = xmlDocumentManager;
		this.expression = expression;
		this.offset = offset;
	}

	/**
	 * Returns the index of the character that ended the scan: an unmatched close bracket, the else
	 * operator, or the string length if the end was reached. Branches that consume a
	 * multi-character token set i to one before the token's end, because the loop's i++ moves past
	 * it. subExpressionFlag is not read here; toExpressionObj is handed to every
	 * StructPathExpression created.
	 */
	public int analyze(boolean subExpressionFlag, Expression toExpressionObj)
			throws CodeGenerationException {
		String c;
		int numericType;
		// Counts only brackets opened during this call, so a close bracket belonging to an
		// enclosing level ends this sub-expression instead of being consumed.
		int bracketCount = 0;
		for (int i = offset; i < expression.length(); i++) {
			c = Character.toString(expression.charAt(i));
			if (ExpressionConstants.isOpenBracket(c)) {
				bracketCount++;
				addOperatorInExpressionList(c);
			} else if (ExpressionConstants.isCloseBracket(c)) {
				if (bracketCount == 0) {
					// close bracket has no relationship with open bracket
					// before this sub-expression's anlaysis.
					return i;
				}
				bracketCount--;
				addOperatorInExpressionList(c);
			} else if (ExpressionConstants.isOperator(c)) {
				// The else operator is never added here; it ends the then-branch so the caller can
				// add it itself.
				if (ExpressionConstants.isElseExpression(c)) { // if member
					return i;
				}
				if (ExpressionConstants.isIfExpression(c)) { // if member
					// This holder is never analyzed; it only takes over the list built so far, so
					// the condition becomes the first element and is rendered as one unit ahead of
					// the conditional operator.
					Expression subExpression = new Expression(
							xmlDocumentManager, expression);
					subExpression.expressionList = expressionList;
					expressionList = new ArrayList();
					expressionList.add(subExpression);

					addOperatorInExpressionList(c);
					comparisionExpression = true;

					// if code(between ? and :)
					subExpression = new Expression(xmlDocumentManager,
							expression, i + 1);
					expressionList.add(subExpression);
					i = subExpression.analyze(true, toExpressionObj);
					c = Character.toString(expression.charAt(i));
					addOperatorInExpressionList(c); // :

					// else code(after : to the end of expression)
					subExpression = new Expression(xmlDocumentManager,
							expression, i + 1);
					expressionList.add(subExpression);
					// The else-part runs to the end of the string or to an unmatched close
					// bracket, and analysis at this level resumes from its stop index.
					i = subExpression.analyze(true, toExpressionObj) - 1;
					// Because the else-branch's stop index was reduced by one, the loop's
					// increment lands on that stop character, and an unmatched close bracket there
					// is counted down or returned at this level.
					continue;
				}

				String c2 = null;
				// The index check keeps charAt(i + 1) inside the string when a comparison
				// character is last.
				if (ExpressionConstants.isComparisionOperator(c)
						&& i != (expression.length() - 1)) { // not the last char
					c2 = Character.toString(expression.charAt(i + 1));
				}

				// A comparison character directly followed by any operator character becomes one
				// two-character Operator, and i++ skips the second character.
				if (c2 != null && ExpressionConstants.isOperator(c2)) {
					addOperatorInExpressionList(c + c2);
					i++;
				} else {
					addOperatorInExpressionList(c);
				}
			} else if (ExpressionConstants.isStringConstant(c)) {
				// parseStringConstant returns an exclusive end index; the substring keeps the
				// opening and closing marker characters, which StringConstant.getLength later
				// subtracts.
				int j = ExpressionConstants.parseStringConstant(expression, i);
				addStringConstantInExpressionList(expression.substring(i, j));
				i = j - 1;
			} else if ((numericType = ExpressionConstants.checkNumericConstant(
					expression, i)) != -1) {
				int j = ExpressionConstants.parseNumericConstant(numericType,
						expression, i);
				String numericConstant = expression.substring(i, j);
				if (ExpressionConstants.isFloatPointNumber(numericConstant)) {
					// Type 3 is what getJavaReturnType maps to "double"; all other numeric type
					// codes map to "int".
					numericType = 3; // floating-point type
				}
				addNumericConstantInExpressionList(numericConstant, numericType);
				i = j - 1;
			} else if (ExpressionConstants.isMacroStringConstant(c)) {
				int j = ExpressionConstants.parseMacroConstant(expression, i);
				// Starting at i + 1 drops the macro marker character, so only the macro name is
				// stored and emitted.
				addStringMacroConstantInExpressionList(expression.substring(
						i + 1, j));
				i = j - 1;
			} else if (ExpressionConstants.isMacroNumericConstant(c)) {
				int j = ExpressionConstants.parseMacroConstant(expression, i);
				addNumericMacroConstantInExpressionList(expression.substring(
						i + 1, j));
				i = j - 1;
			} else if (ExpressionConstants.isSpace(c)) {
			} else {
				// Any character not matched above starts a struct path, whose parser decides where
				// the path ends.
				i = analyzeStructPathExpression(i, toExpressionObj);
			}
		}
		return expression.length();
	}

	/**
	 * Adds the StructPathExpression before parsing it so list order matches source order. Its
	 * analyze returns the index after the path, and the -1 offsets the caller's loop increment.
	 */
	private int analyzeStructPathExpression(int startIndex,
			Expression toExpressionObj) throws CodeGenerationException {
		StructPathExpression structPathExpression = new StructPathExpression(
				this, toExpressionObj);
		addInExpressionList(structPathExpression);

		boolean rootVariable = true;
		return structPathExpression.analyze(expression, startIndex,
				rootVariable) - 1;
	}

	private void addOperatorInExpressionList(String c) {
		expressionList.add(new Operator(c));
	}

	private void addStringConstantInExpressionList(String c) {
		expressionList.add(new StringConstant(c));
	}

	private void addNumericConstantInExpressionList(String c, int type) {
		expressionList.add(new NumericConstant(c, type));
	}

	private void addStringMacroConstantInExpressionList(String c) {
		expressionList.add(new StringMacro(c));
	}

	private void addNumericMacroConstantInExpressionList(String c) {
		expressionList.add(new NumericMacro(c));
	}

	private void addInExpressionList(StructPathExpression structPathExpression) {
		expressionList.add(structPathExpression);
	}

	public List getExpressionList() {
		return expressionList;
	}

	/**
	 * Looks up the data type for a path through xmlDocumentManager; returns null when no manager
	 * was supplied.
	 */
	public String getJavaFullType(String structurePath)
			throws CodeGenerationException {
		if (xmlDocumentManager == null) {
			return null;
		}
		return xmlDocumentManager.findDataType(structurePath);
	}

	/**
	 * Same delegation as getJavaFullType but for the data length, and also null without a manager.
	 */
	public String getStrLength(String structurePath)
			throws CodeGenerationException {
		if (xmlDocumentManager == null) {
			return null;
		}
		return xmlDocumentManager.findDataLength(structurePath);
	}

	/**
	 * Folds operand types left to right: the first operand sets the type and each later one is
	 * merged with getJavaNumericType. Operators are skipped and nested expressions recurse. For
	 * example, [NumericConstant type 1, Operator, NumericConstant type 3] starts as "int" and then
	 * calls getJavaNumericType("int", "double"). An empty or operator-only list returns null.
	 */
	public String getJavaReturnType() {
		String newType, type = null;
		Object expressionObject;
		for (int i = 0; i < expressionList.size(); i++) {
			expressionObject = expressionList.get(i);
			if (expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression) expressionObject;
				newType = structPathExpression.getJavaReturnType();
			} else if (expressionObject instanceof NumericConstant) {
				NumericConstant numericConstant = (NumericConstant) expressionObject;
				if (numericConstant.type == 3) {
					newType = "double";
				} else {
					newType = "int";
				}
			} else if (expressionObject instanceof StringConstant) {
				newType = "string";
			} else if (expressionObject instanceof NumericMacro) {
				// All Macros (also numerc type) are used as double type.
				newType = "double";
			} else if (expressionObject instanceof StringMacro) {
				newType = "string";
			} else if (expressionObject instanceof Expression) {
				newType = ((Expression) expressionObject).getJavaReturnType();
			} else { // operator
				continue;
			}
			if (type == null) {
				type = newType;
			} else {
				type = ExpressionConstants.getJavaNumericType(type, newType);
			}
		}
		return type;
	}

	/**
	 * Collects one length expression per string-like operand: string constants, string macros, and
	 * struct paths whose length is not null. Numeric operands, operators and nested expressions
	 * add nothing. If nothing was collected, the list holds the single entry "0".
	 */
	public List toLengthString() {
		List lenList = new ArrayList();
		StructPathExpression structPathExpression;
		StringConstant stringConstant;
		StringMacro stringMacro;
		String strLength;
		Object expressionObject;
		for (int i = 0; i < expressionList.size(); i++) {
			expressionObject = expressionList.get(i);
			if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				strLength = structPathExpression.getReturnLength();
				if (strLength != null) {
					lenList.add(strLength);
				}
			} else if (expressionObject instanceof StringConstant) {
				stringConstant = (StringConstant) expressionObject;
				strLength = stringConstant.getLength();
				lenList.add(strLength);
			} else if (expressionObject instanceof StringMacro) {
				stringMacro = (StringMacro) expressionObject;
				strLength = stringMacro.getLength();
				lenList.add(strLength);
			}
		}
		if (lenList.size() == 0) {
			lenList.add("0");
		}
		return lenList;
	}

	/**
	 * Writes one "if(" guard that checks array length against index for every round-bracket array
	 * symbol in this list's direct struct paths. The clauses are joined by " && " and the guard is
	 * closed with ") {\n". It returns true only if at least one clause was written; otherwise code
	 * is left untouched. The shared static indentation is reset to offset 0 first.
	 */
	public boolean toNullCheckCode(StringBuffer code)
			throws CodeGenerationException {
		boolean nullCheckExistsFlag = false;
		StructPathExpression structPathExpression;
		VariableExpression variableExpression;
		ExpressionField expressionField;
		Indentation indentation = StructPathExpression.getIndentation();
		indentation.setIndentOffset(0);
		int arrayMemberSymbolCount = 0;
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				List variableExpressionList = structPathExpression
						.getVariableExpressionList();
				for (int j = 0; j < variableExpressionList.size(); j++) {
					variableExpression = (VariableExpression) variableExpressionList
							.get(j);
					expressionField = variableExpression.getField();
					if (expressionField instanceof ArrayField) {
						ArrayField arrayField = (ArrayField) expressionField;
						ArraySymbol[] arraySymbols = arrayField.getArraySymbol();
						for (int k = 0; k < arraySymbols.length; k++) {
							// Round brackets that are not member arrays stop generation with an
							// exception rather than being skipped.
							if (arraySymbols[k] instanceof RoundBracket) {
								if (!((RoundBracket) arraySymbols[k])
										.isMemberArray()) {
									throw new CodeGenerationException(
											" ((RoundBracket)arraySymbols[k]).isMemberArray() false");
								}
								Integer fieldType = ExpressionConstants.castingOrderMap
										.get(expressionField.getJavaFullType());
								// A guard clause is written only when the field's full type has no
								// casting order in the map or has order 1, 17 or 18; other types
								// get no clause.
								if (fieldType == null
										|| fieldType.intValue() == 1
										|| fieldType.intValue() == 17
										|| fieldType.intValue() == 18) {
									// compare the array length with the index
									// for unknown types and casting orders 1, 17, 18
									if (arrayMemberSymbolCount == 0) {
										indentation.printIndentation(code);
										code.append("if(");
									} else {
										code.append(" && ");
									}
									RoundBracket roundBracket = (RoundBracket) arraySymbols[k];
									code.append(roundBracket.getArrayLength()
											+ " > ");

									String index = roundBracket.startIndexExpression
											.toGetCode();
									// The index is coerced to int. For example, a primitive "long"
									// index i becomes "(int) i", an "int" index is left as is, and
									// a non-primitive index i becomes "i.intValue()" unless its
									// text is a numeric literal.
									if (ExpressionConstants
											.isNumericPrimitive(roundBracket.startIndexExpression
													.getJavaReturnType())) {
										if (!"int"
												.equals(roundBracket.startIndexExpression
														.getJavaReturnType()))
											code.append("(int) ");
										code.append(index);
									} else {
										code.append(index);
										if (!ExpressionConstants
												.isNumber(index)) {
											code.append(".intValue()");
										}
									}
									arrayMemberSymbolCount++;
									nullCheckExistsFlag = true;
								}
							}
						}
					}
				}
			}
		}
		if (nullCheckExistsFlag) {
			code.append(") {\n");
		}
		return nullCheckExistsFlag;
	}

	/**
	 * Renders with casting information that has no prefix or postfix functions.
	 */
	public String toGetCode() {
		return toGetCode(new TypeCastingInformation(false, false, null, null));
	}

	/**
	 * A "^" operator becomes ".concat(", and its ")" is added after the next string constant,
	 * string macro or struct path operand; numeric constants and numeric macros do not close it.
	 * Prefix functions open in list order and are all closed at the end, so ["f", "g"] wraps the
	 * result as "f(g(...))".
	 */
	public String toGetCode(TypeCastingInformation typeCastingInfo) {
		StringBuffer code = new StringBuffer();
		boolean isConcat = false;
		StructPathExpression structPathExpression;
		// Postfix functions are not appended here; each struct path receives the list and applies
		// it to its own output.
		ArrayList prefixFunctionList = typeCastingInfo.getPrefixFunctionList();
		ArrayList postfixFunctionList = typeCastingInfo
				.getPostfixFunctionList();
		if (prefixFunctionList != null) {
			// open prefix functions
			for (int i = 0; i < prefixFunctionList.size(); i++) {
				code.append((String) prefixFunctionList.get(i)).append("(");
			}
		}
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof Operator) {
				// The concat call opened here stays open until the next string constant, string
				// macro or struct path closes it.
				if ("^".equals(((Operator) expressionObject).operator)) {
					isConcat = true;
					code.append(".concat(");
				} else {
					code.append(((Operator) expressionObject).operator);
				}
			} else if (expressionObject instanceof StringConstant) {
				code.append(((StringConstant) expressionObject).constant);
				if (isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if (expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant) expressionObject).constant);
			} else if (expressionObject instanceof StringMacro) {
				code.append(((StringMacro) expressionObject).macro);
				if (isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if (expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro) expressionObject).macro);
			} else if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				code.append(structPathExpression
						.toGetCode(postfixFunctionList));
				if (isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if (expressionObject instanceof Expression) {
				// Nested expressions render with default casting information, so the prefix and
				// postfix functions given here do not reach inside them.
				code.append(((Expression) expressionObject).toGetCode());
			}
		}
		if (prefixFunctionList != null) {
			// function close
			for (int i = 0; i < prefixFunctionList.size(); i++) {
				code.append(")");
			}
		}
		return code.toString();
	}

	/**
	 * Same walk as toGetCode without prefix or postfix functions, with "^" emitted as written and
	 * struct paths rendered through toGetCodeNoVariable.
	 */
	public String toGetCodeNoVariable() {
		StringBuffer code = new StringBuffer();
		StructPathExpression structPathExpression;
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof Operator) {
				code.append(((Operator) expressionObject).operator);
			} else if (expressionObject instanceof StringConstant) {
				code.append(((StringConstant) expressionObject).constant);
			} else if (expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant) expressionObject).constant);
			} else if (expressionObject instanceof StringMacro) {
				code.append(((StringMacro) expressionObject).macro);
			} else if (expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro) expressionObject).macro);
			} else if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				code.append(structPathExpression.toGetCodeNoVariable());
			}
		}
		return code.toString();
	}

	/**
	 * Emits operators, constants and macros as written, and renders struct paths through toSetCode
	 * with the given casting information and a true flag.
	 */
	public String toSetCode(TypeCastingInformation typeCastingInfo)
			throws CodeGenerationException {
		StringBuffer code = new StringBuffer();
		StructPathExpression structPathExpression;
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof Operator) {
				code.append(((Operator) expressionObject).operator);
			} else if (expressionObject instanceof StringConstant) {
				code.append(((StringConstant) expressionObject).constant);
			} else if (expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant) expressionObject).constant);
			} else if (expressionObject instanceof StringMacro) {
				code.append(((StringMacro) expressionObject).macro);
			} else if (expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro) expressionObject).macro);
			} else if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				code.append(structPathExpression.toSetCode(typeCastingInfo,
						true));

			}
		}
		return code.toString();
	}

	/**
	 * Holds the token text exactly as scanned, one character or a joined two-character operator.
	 */
	private class Operator {
		String operator;

		Operator(String operator) {
			this.operator = operator;
		}
	}

	/**
	 * Holds the constant together with its surrounding marker characters.
	 */
	private class StringConstant {
		String constant;

		StringConstant(String constant) {
			this.constant = constant;
		}

		/**
		 * Byte length under the platform default charset minus the two marker bytes, returned as
		 * literal text. For example, a five-byte quoted "abc" gives "3". Characters that take
		 * several bytes count more than once.
		 */
		String getLength() {
			return "" + (constant.getBytes().length - 2);
		}
	}

	/**
	 * type is the code from checkNumericConstant, or 3 when the text is a floating-point number.
	 */
	private class NumericConstant {
		String constant;

		int type;

		NumericConstant(String constant, int type) {
			this.constant = constant;
			this.type = type;
		}
	}

	private class StringMacro {
		String macro;

		public StringMacro(String macro) {
			this.macro = macro;
		}

		/**
		 * The length is emitted as a strlen call over the macro name instead of a number computed
		 * here.
		 */
		String getLength() {
			return "strlen(" + macro + ")";
		}
	}

	private class NumericMacro {
		String macro;

		public NumericMacro(String macro) {
			this.macro = macro;
		}
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public XmlDocumentManager getXmlDocumentManager() {
		return xmlDocumentManager;
	}

	/**
	 * Needs arrayMapping, and uses only the first struct path in the list, returning right after
	 * it. The method throws when arrayMapping is false or when the list holds no struct path.
	 */
	public String getArrayCopyPart(Model model) throws CodeGenerationException {
		if (!arrayMapping) {
			throw new CodeGenerationException(
					"Copy part cannot be applied to these expression.");
		}
		StructPathExpression structPathExpression = null;
		StringBuffer code = new StringBuffer();
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				structPathExpression.getArrayCopyPart(code, model);
				return code.toString();
			}
		}
		throw new CodeGenerationException(
				"There is a problem with expression parsing.");
	}

	/**
	 * Same as the two-argument form with a null fromExpression.
	 */
	public String getArrayAssignPart(TypeCastingInformation typeCastingInfo)
			throws CodeGenerationException {
		return getArrayAssignPart(typeCastingInfo, null);
	}

	/**
	 * Like getArrayCopyPart, it needs arrayMapping, renders only the first struct path, and throws
	 * when there is none.
	 */
	public String getArrayAssignPart(TypeCastingInformation typeCastingInfo,
			String fromExpression) throws CodeGenerationException {
		if (!arrayMapping) {
			throw new CodeGenerationException(
					"ArrayAssign part cannot be applied to these expression.");
		}
		StructPathExpression structPathExpression;
		StringBuffer code = new StringBuffer();
		for (int i = 0; i < expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if (expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression) expressionObject;
				code.append(structPathExpression.getArrayAssignPart(
						typeCastingInfo, fromExpression));
				return code.toString();
			}
		}
		throw new CodeGenerationException(
				"There is a problem with expression parsing.");
	}

	/**
	 * Valid only when the list is exactly one struct path and arrayMapping is set; anything else
	 * throws. It writes the length variable, opens the loops through getForStatement, and writes
	 * the assignment from param inside them. It then closes each opened loop with an outdent and a
	 * brace. For example, a loopCount of 2 gives two closing braces, each one level shallower.
	 */
	public String getNormalFieldToArrayMappingCode(String param,
			TypeCastingInformation typeCastingInfo)
			throws CodeGenerationException {
		if (expressionList.size() == 1
				&& expressionList.get(0) instanceof StructPathExpression
				&& arrayMapping) {
			StringBuffer code = new StringBuffer();
			StructPathExpression structPathExpression = (StructPathExpression) expressionList
					.get(0);
			code.append(structPathExpression.getLengthVariableWithArraySize());
			int loopCount = structPathExpression.getForStatement(code, true);
			structPathExpression.getSetCodeInArrayAssignPart(code,
					typeCastingInfo, param);
			Indentation indentation = StructPathExpression.getIndentation();
			for (int i = 0; i < loopCount; i++) {
				indentation.outdent();
				indentation.printIndentation(code);
				code.append("}\n");
			}
			return code.toString();
		}
		throw new CodeGenerationException(
				" In the arrayMapping, expression has only one structPath Expression ");

	}

	/**
	 * The same single-struct-path and arrayMapping precondition applies; only the length variable
	 * for loopDepthDifference is generated.
	 */
	public String getNormalFieldToArrayMappingSize(String param,
			TypeCastingInformation typeCastingInfo, int loopDepthDifference)
			throws CodeGenerationException {
		if (expressionList.size() == 1
				&& expressionList.get(0) instanceof StructPathExpression
				&& arrayMapping) {
			StringBuffer code = new StringBuffer();
			StructPathExpression structPathExpression = (StructPathExpression) expressionList
					.get(0);
			code.append(structPathExpression
					.getLengthVariableWithArraySize(loopDepthDifference));
			return code.toString();
		}
		throw new CodeGenerationException(
				" In the arrayMapping, expression has only one structPath Expression ");

	}

	/**
	 * Delegates array-size lookup to xmlDocumentManager, and returns null when there is none.
	 */
	public List getArraySizes(String structurePath, boolean rootVariable)
			throws CodeGenerationException {
		if (xmlDocumentManager == null) {
			return null;
		}
		return xmlDocumentManager.findArraySizes(structurePath, rootVariable);
	}

	public boolean isArrayMapping() {
		return arrayMapping;
	}

	public void setArrayMapping(boolean arrayMapping) {
		this.arrayMapping = arrayMapping;
	}

    /**
     * Decided by the first operand in the list: a struct path delegates to its own check, while
     * any constant or macro returns true. Operators and nested expressions are passed over, so a
     * list with only those returns false.
     */
    public boolean isPrimitiveType() throws CodeGenerationException {
        StructPathExpression structPathExpression = null;
        for (int i = 0; i < expressionList.size(); i++) {
            Object expressionObject = expressionList.get(i);
            if (expressionObject instanceof StructPathExpression) {
            	structPathExpression = (StructPathExpression) expressionObject;
				return structPathExpression.isPrimitiveType();
            } else if( expressionObject instanceof StringConstant ) {
                return true;
            } else if( expressionObject instanceof NumericConstant ) {
                return true;
            } else if( expressionObject instanceof StringMacro ) {
                return true;
            } else if( expressionObject instanceof NumericMacro ) {
                return true;
            }
        }
        
        return false;
    }
}
