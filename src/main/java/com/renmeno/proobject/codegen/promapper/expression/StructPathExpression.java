/*
 * Parses one dotted variable path inside a mapping expression and generates the Java code that
 * reads it, writes it, or loops over its arrays. analyze walks the characters and splits the path
 * at top-level dots. Each segment becomes a VariableExpression that is kept in order in
 * variableExpressionList. The type, alias and getter of each field are resolved from the segments
 * before it, so segment order matters. Later calls such as toGetCode, toSetCode, getArrayCopyPart
 * and getArrayAssignPart read that list to build getters, setters and nested for loops. Loop
 * variable names come from a counter on the instance, and indentation is a static shared by all
 * instances.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.model.Model;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;

import java.util.ArrayList;
import java.util.List;

public class StructPathExpression {
	
	/**
	 * Holds the segments and top-level dots consumed so far, without spaces. analyze adds its
	 * length to the start index to find where parsing stopped, so it must grow by exactly the
	 * characters consumed.
	 */
	StringBuffer structPathExpression = new StringBuffer();
	
	/**
	 * Loop index names, handed out in order by getForIndexVariable. Past the eleventh name, a name
	 * is repeated by doubling.
	 */
	private static final String[] forIndexVariable = { "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s"};
	
	/**
	 * Position of the last loop name handed out; -1 means none has been handed out yet.
	 */
	private int index = -1;
	/**
	 * The parsed segments in path order. The last entry is the parent of any field being resolved
	 * next.
	 */
	private List variableExpressionList = new ArrayList();
	
	/**
	 * Supplies the Java types, array sizes, dimensions and clone settings looked up by alias.
	 */
	private Expression expression = null;
	/**
	 * Passed to each field's getter builder when getter code is generated.
	 */
	private Expression toExpression = null;

	private boolean arrayReturnType = false;


	/**
	 * Static, so every instance shares one indent offset. Each code-emitting entry point resets it
	 * with setIndentOffset(0) before writing.
	 */
	private static Indentation indentation = new Indentation(3);
	

	public StructPathExpression(Expression expression, Expression toExpression) {
		this.expression = expression;
		this.toExpression = toExpression;
	}
	
	/**
	 * @param expression
	 * @param startIndex
	 * @throws CodeGenerationException
	 */
	public int analyze(String expression, int startIndex, boolean rootVariable) throws CodeGenerationException {
		
		// Brackets opened inside the current segment. Operators, dots and closing brackets split
		// the path only at depth zero, so "a(b.c).d" yields the segments "a(b.c)" and "d".
		int openBracketCount = 0;
		
		StringBuffer variableExpression = new StringBuffer();
		int i;
		// Spaces are skipped rather than appended, but they are counted, so the returned index
		// still moves past them.
		int spaceCount = 0;
		
		// Returns the index where the path ends. For "a.b) x" from 0: "a" is closed at the dot,
		// "b" is closed at the ')' at depth zero, the path is "a.b", and the result is 0 + 3 + 0 =
		// 3, which is the index of the ')'.
		for(i=startIndex ; i<expression.length() ; i++) {
			String c = Character.toString(expression.charAt(i));

			if(i != expression.length() - 1) {
				if(ExpressionConstants.isOperator(c)) {
					// 혹시 곱하기 연산자일 경우, 혹은 그냥 '*'가 쓰인 것일 경우
					if (ExpressionConstants.isAsterisk(c)) {
						// '*' followed by '.', '(' or '*' is part of the variable expression
						String nextString = Character.toString(expression.charAt(i + 1));
						if (ExpressionConstants.isDot(nextString)
								|| ExpressionConstants.isOpenBracket(nextString)
								|| ExpressionConstants.isAsterisk(nextString)) {
							variableExpression.append(c);
							continue;
						}
					}
					// An operator at depth zero ends the path; inside brackets it belongs to the
					// segment.
					if(openBracketCount == 0) {
						analyzeVariableExpression(variableExpression, rootVariable);
						rootVariable = true;
						break;
					}
					else {
						variableExpression.append(c);
					}
				}
				else if(ExpressionConstants.isOpenBracket(c)) {
					openBracketCount++;
					variableExpression.append(c);
				}
				else if(ExpressionConstants.isCloseBracket(c)) {
					// A closing bracket with nothing open belongs to the enclosing expression, so
					// parsing stops without consuming it.
					if(openBracketCount == 0) {
						analyzeVariableExpression(variableExpression, rootVariable);
						rootVariable = false;
						break;
					}
					else {
						openBracketCount--;
						variableExpression.append(c);
					}
				}
				else if(ExpressionConstants.isDot(c)) {
					if(openBracketCount == 0) {
						// Only the first segment gets the caller's rootVariable; every segment
						// after a dot is analyzed as a member of the one before it.
						analyzeVariableExpression(variableExpression, rootVariable);
						rootVariable = false;
						// The dot is added to the path by hand because it is not part of any
						// segment, but it still counts toward the returned index.
						structPathExpression.append(".");
						variableExpression = new StringBuffer();
					} 
					else {
						variableExpression.append(c);
					}
				}
				else if(ExpressionConstants.isSpace(c)) {
					spaceCount++;
				}
				else  {
					variableExpression.append(c);
				}
			}
			else {
				// A closing bracket at depth zero as the last character belongs to the enclosing
				// expression and is not appended, so the result still points at that bracket, as
				// the break at a closing bracket does. For "a)" from 0, the path is "a" and the
				// result is 1.
				if (!(openBracketCount == 0
						&& ExpressionConstants.isCloseBracket(c)))
					variableExpression.append(c);
				analyzeVariableExpression(variableExpression,
						rootVariable);
				rootVariable = false;	
				break;
			}
		}
		
		return startIndex + structPathExpression.length() + spaceCount;
	}
	
	/**
	 * @param strVariableExpression
	 * @throws CodeGenerationException
	 */
	private void analyzeVariableExpression(StringBuffer strVariableExpression, boolean rootVariable)
		throws CodeGenerationException {
		// The segment is appended to the path before analysis and added to the list only
		// afterwards. Any method that reads variableExpressionList during analyze therefore sees
		// only earlier segments, which is how setAlias and setFullGetFunction find the parent.
		structPathExpression.append(strVariableExpression);
		VariableExpression variableExpression = new VariableExpression(this, strVariableExpression.toString(), rootVariable);
		variableExpression.analyze();
		variableExpressionList.add(variableExpression);
	}	
	
	
	/**
	 * Resets the counter so that the next getForIndexVariable call returns "i".
	 */
	public void initForIndexVariableIndex() {
		index = -1;
	}
	
	public void increaseForIndexVariableIndex(int increaseIndex) {
		index = index + increaseIndex;
	}
	
	/**
	 * Pre-increments and then picks a name. Past the table, the wrapped name is doubled once per
	 * full pass. Index 11 gives times 1 and wrapped 0, so "ii". Index 22 gives "i" doubled twice,
	 * so "iiii".
	 */
	public String getForIndexVariable() {
		index++;
		if (index >= forIndexVariable.length) {
			int times = index / forIndexVariable.length;
			int wrappedIndex = index % forIndexVariable.length;
			String value = forIndexVariable[wrappedIndex];
			for(int i = 0; i < times ; i++) {
				value = value + value;
			}
			return value;
		}
		return forIndexVariable[index];
	}
	 	
	/**
	 * Steps the counter back and returns the name at the new position, returning "i" when it
	 * reaches -1. If the counter is already -1, the length of the current name sets the repeat
	 * count of the last table entry. For "ii", times is 1, so "s" doubled once gives "ss".
	 */
	public String decreaseForIndexVariableIndex(String currentForIndexVariable) {
		if (index > -1) {
			index--;
			if (index == -1) return forIndexVariable[0];
			return forIndexVariable[index];
		}
	 	int times = currentForIndexVariable.length() - 1;
	 	String value = forIndexVariable[forIndexVariable.length - 1];
	 	for(int i = 0; i < times ; i++) {
			value = value + value;
		}
	 	return value;
	}
	
	private StringBuffer currentGetFunction() {
		return currentGetFunction(null);
	}

	/**
	 * Builds on the last segment's stored full getter, so it needs at least one parsed segment; on
	 * an empty list, get(-1) throws IndexOutOfBoundsException. Each postfix name is appended
	 * directly and followed by "()", so it must carry its own leading dot if one is needed.
	 */
	private StringBuffer currentGetFunction(ArrayList postfixFunctionList) {
	
		StringBuffer getFunction = new StringBuffer();
		VariableExpression parentVariableExpression;

		parentVariableExpression = (VariableExpression) variableExpressionList.get(variableExpressionList.size() - 1);
			
		ExpressionField expressionField = parentVariableExpression.getField();

		// getter method
		getFunction = new StringBuffer(expressionField.getFullGetFunction());

		// postfix function
		if(postfixFunctionList != null) {
			for(int i=0 ; i<postfixFunctionList.size() ; i++) {
				getFunction.append((String) postfixFunctionList.get(i)).append("()");
			}
		}

		return getFunction;
	}
	
	private StringBuffer currentGetFunctionNoVariable() {
		
		//currentGetFunction에서 최상위 변수를 뺀 나머지 get함수 부분을 돌려준다
	
		StringBuffer getFunction = new StringBuffer();
		
		VariableExpression parentVariableExpression;
		// Concatenates every segment's own getter piece built against toExpression, without the
		// full getter chain stored on the first field.
		for( int i = 0; i <  variableExpressionList.size(); i++){
			parentVariableExpression = (VariableExpression) variableExpressionList.get(i);

			ExpressionField field = parentVariableExpression.getField();
				getFunction.append(field.getGetMethod(toExpression));
		}
	
		return getFunction;
	}
	
	/**
	 * @param typeCastingInfo
	 * @param fillMethod
	 * @throws CodeGenerationException
	 */
	private StringBuffer currentSetFunction(TypeCastingInformation typeCastingInfo, boolean fillMethod) throws CodeGenerationException {
		// Builds one indented assignment statement. The first segment starts from its full getter,
		// the middle segments add getters, and the last segment adds the setter call, which is
		// left open for the caller to finish with the value.
		StringBuffer setFunction = new StringBuffer();
		VariableExpression parentVariableExpression;
		
		// default indentation
		indentation.printIndentation(setFunction);
		
		for(int i=0 ; i<variableExpressionList.size() ; i++) {
			parentVariableExpression = (VariableExpression) variableExpressionList.get(i);
			
			ExpressionField field = parentVariableExpression.getField();
			
			if(i == 0) {
				// 첫번째 field
				if(fillMethod && (field instanceof ArrayField)) {
					ArrayField arrayField = (ArrayField) field;
					ArraySymbol arraySymbol = arrayField.getLastArraySymbol();
					// 지정한 시작 배열의 아이템 1개분이 반드시 부족하므로 ensure capacity 코드를 준다.
					if(arraySymbol instanceof RoundBracket
						&& ((RoundBracket) arraySymbol).isMemberArray()) {
						RoundBracket roundBracket = (RoundBracket) arraySymbol;
						// 무조건 1차원 배열이어야 하고 멤버라면 내부에 있는 값을 +1해라
						setFunction.append(roundBracket.getEnsureCapacityFunction());
						String arrayMemberIndex = roundBracket.startIndexExpression.toGetCode();
						try {
							int arrayIndex = Integer.parseInt(arrayMemberIndex) + 1;
							setFunction.append(arrayIndex);
						} catch (NumberFormatException e) {
							setFunction.append(arrayMemberIndex).append(" + 1");
						}
						setFunction.append(");\n");
						indentation.printIndentation(setFunction);
					} else {
						throw new CodeGenerationException("alias array must be an 1-dimensional array and ArraySymbol should represent memberArray. ");
					}
				}
				setFunction.append(field.getFullGetFunction());
				// With a single segment there is no setter to call. The field is either assigned
				// with " = (" or given ".clone(", and the optional cast goes first inside the open
				// parenthesis.
				if(variableExpressionList.size() == 1) {
					// 길이가 1이면 정확한 code를 줘야한다. 가령 표준함수를 쓰지않은 것들때문에 setter를 쓴다든지
					if (isPrimitiveType())
						setFunction.append(" = (");
					else
						setFunction.append(".clone(");
					if(typeCastingInfo.isCastingOperatorNeeded()) {
						setFunction.append("(").append(field.getJavaFullType()).append(")");
					}
				}
			}
			else {
				// 두번째 field 부터
				if(fillMethod && (field instanceof ArrayField)) {
					setFunction.append(".").append(field.getFillMethod());
				}
				if(i == variableExpressionList.size() - 1) {
					String cloneOption;
					// A non-empty assign clone option on the document manager takes precedence.
					// Otherwise the CLONE_OPTION resource value is used, and it may be null.
					if (expression.getXmlDocumentManager().getAssignCloneOption() != null
							&& !"".equals(expression.getXmlDocumentManager().getAssignCloneOption()))
						cloneOption = expression.getXmlDocumentManager().getAssignCloneOption();
					else 
						cloneOption = (String)expression.getXmlDocumentManager().getResourceHashMap().get("CLONE_OPTION");
					setFunction.append(".").append(
						field.getSetMethod(cloneOption));
					int arrayDim = expression.getXmlDocumentManager().findArrayDimension(structPathExpression.toString());
					// A cast is also written when the path has more than one array dimension. With
					// type "String" and two dimensions, this gives "(String[][])".
					if(typeCastingInfo.isCastingOperatorNeeded() || arrayDim > 1) {
						setFunction.append("(").append(field.getJavaFullType());
						for(int j=0; j<arrayDim; j++)
							setFunction.append("[]");
						setFunction.append(")");
					}
				}
				else {
					// fill이 아닐 경우, getter method call, first field에서 substring이 적용된 것이라면 그또한 포함
					setFunction.append(".").append(field.getGetMethod(typeCastingInfo));
				}
			}
		}
		
		return setFunction;
	}

	/**
	 * @param variableExpression
	 */
	public String getArrayLength(VariableExpression variableExpression) throws CodeGenerationException {
		// The field must be an array; anything else raises CodeGenerationException before any code
		// is built.
		if (!(variableExpression.getField() instanceof ArrayField))
			throw new CodeGenerationException(" variableExpression.getField() must ArrayField");
		
		ExpressionField expressionField = variableExpression.getField();
		
		// With no parent segment the field is a plain Java array, so ".length" is used. Under a
		// parent it is read through the parent's getter as ".size<name>()".
		if (variableExpressionList.size() == 0) {
			StringBuffer sizeFunction = new StringBuffer(variableExpression.getField().getVariableName());
			sizeFunction.append(".length");
			return sizeFunction.toString();
		} else {
			StringBuffer sizeFunction = currentGetFunction();
			sizeFunction.append(".").append("size").append(expressionField.getNameInMethod()).append("()");
			return sizeFunction.toString();
		}
	}
	
	/**
	 * @param variableExpression
	 */
	public String getEnsureCapacityFunction(VariableExpression variableExpression) {
		// Both branches return code with an open call, and the caller appends the argument and
		// closing parenthesis. Under a parent, ".create<name>(" is added only when the field has
		// no array symbols; otherwise only the parent getter is returned.
		if (variableExpressionList.size() == 0) {
			StringBuffer code = new StringBuffer("create");
			code.append(variableExpression.getField().getNameInMethod()).append("(");
			return code.toString();
		} else {
			StringBuffer sizeFunction = currentGetFunction();
			ArrayField field = (ArrayField) variableExpression.getField();
			if (field.getArraySymbol().length == 0) {
				sizeFunction.append(".create").append(field.getNameInMethod()).append("(");
			}
			return sizeFunction.toString();
		}
	}
	/**
	 * @param expressionField
	 */
	public void setExpressionFieldData(ExpressionField expressionField, boolean rootVariable) throws CodeGenerationException {
		// Resolves alias, type, getter and, for arrays, sizes and variable-size flags, in that
		// order. The type and the sizes are looked up by alias, so setAlias must run first.
		// setVariableSizeArray reads the sizes, so setArraySizes must come before it.
		String content = expressionField.getVariableName();
		// Mchar
		if(ExpressionConstants.isMacroStringConstant(content)) {
			String macroName = content.substring(1);
			expressionField.setContent(macroName);
			expressionField.setJavaFullType("String");
			expressionField.setStrLength("strlen(" + macroName + ")");
			expressionField.setAlias(macroName);
			return;
		} else if(ExpressionConstants.isMacroNumericConstant(content)) {
			String macroName = content.substring(1);
			expressionField.setContent(macroName);
			expressionField.setJavaFullType("double");
			expressionField.setAlias(macroName);
			return;
		}
		
		setAlias(expressionField);
		setJavaFullType(expressionField);
		setFullGetFunction(expressionField);
		if(expressionField instanceof ArrayField) {
			setArraySizes(expressionField, rootVariable);
			setVariableSizeArray(expressionField, rootVariable);
		}
	}
	
	/**
	 * @param expressionField
	 * @throws CodeGenerationException
	 */
	public void setFullGetFunction(ExpressionField expressionField) throws CodeGenerationException {
		// A root variable is written as its bare name plus an index for arrays and a substring
		// call for substring fields. A root field of any other kind raises
		// CodeGenerationException.
		if (expressionField.isRootVariable()) {
			StringBuffer fullGetFunction = new StringBuffer(expressionField.getVariableName());
			if (expressionField instanceof ArrayFieldImpl) {
				ArraySymbol arraySymbol = ((ArrayField) expressionField).getArraySymbol(0);
				// The index expression is coerced to int. A "long" expression gives "name[(int)
				// idx]". An "Integer" expression that is not a numeric literal gives
				// "name[idx.intValue()]". Without a member-style start index, the symbol's loop
				// variable is used instead.
				if (arraySymbol instanceof RoundBracket && ((RoundBracket) arraySymbol).isMemberArray()) {
					RoundBracket roundBracket = (RoundBracket) arraySymbol;
					String startIndex = roundBracket.startIndexExpression.toGetCode();
					fullGetFunction.append("[");
					if (ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
						if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
							fullGetFunction.append("(int) ");
						fullGetFunction.append(startIndex);
					} else {
						fullGetFunction.append(startIndex);
						if (!ExpressionConstants.isNumber(startIndex)
							&& ! "int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
								fullGetFunction.append(".intValue()");
					}
					fullGetFunction.append("]");
				} else 
					fullGetFunction.append("[").append(arraySymbol.getForIndexVariable()).append("]");
				if (expressionField instanceof SubstringArrayFieldImpl) {
					SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl) expressionField;
					fullGetFunction.append(substringArrayField.getSubstringMethod());
				}
			} else if (expressionField instanceof SubstringField) {
				SubstringField substringField = (SubstringField) expressionField;
				fullGetFunction.append(substringField.getSubstringMethod());
			} else if (expressionField instanceof NormalField) {
			} else {
				throw new CodeGenerationException("Cannot determine type of root variable.");
			}
			expressionField.setFullGetFunction(fullGetFunction.toString());
			return;
		}
		// A member field extends the parent's full getter with a dot and its own getter, which is
		// why the parent must already be in the list.
		StringBuffer fullGetFunction = currentGetFunction();
		if (fullGetFunction.length() != 0)
			fullGetFunction.append(".");
		fullGetFunction.append(expressionField.getGetMethod(toExpression));
		expressionField.setFullGetFunction(fullGetFunction.toString());
	}
	
	/**
	 * @param expressionField
	 * @throws CodeGenerationException 
	 */
	public void setVariableSizeArray(ExpressionField expressionField, boolean rootVariable) throws CodeGenerationException {
			
		if(!(expressionField instanceof ArrayField))
			return;
		ArrayField arrayField = (ArrayField) expressionField;
		// For a root array only the first dimension is marked fixed. For a member array each
		// dimension is fixed when its size text is a number. Sizes ["10", "cnt"] make the first
		// dimension fixed and the second variable.
		if (rootVariable) {
			arrayField.getArraySymbol(0).setVariableArray(false);
		} else {
			for (int i = 0; i < arrayField.getArraySymbol().length; i++) {
				if (ExpressionConstants.isNumber((String)arrayField.getArraySizes().get(i)))
					arrayField.getArraySymbol(i).setVariableArray(false);
				else
					arrayField.getArraySymbol(i).setVariableArray(true);
			}			
		}
	}
	
	public List getVariableExpressionList() {
		return variableExpressionList;
	}

	/**
	 * @param expressionField
	 */
	public void setJavaFullType(ExpressionField expressionField) throws CodeGenerationException {
		String javaType = expression.getJavaFullType(expressionField.getAlias());
		expressionField.setJavaFullType(javaType);	
	}

	/**
	 * @param expressionField
	 */
	public void setArraySizes(ExpressionField expressionField, boolean rootVariable) throws CodeGenerationException {
		((ArrayField) expressionField).setArraySizes(expression.getArraySizes(expressionField.getAlias(), rootVariable));	
	}
	
	/**
	 * @param expressionField
	 */
	public void setAlias(ExpressionField expressionField) {
		// A member alias is the first segment's alias followed by the variable names of the later
		// segments and then this field. With segments rec and a, field b becomes "rec.a.b".
		if (expressionField.isRootVariable()){
			expressionField.setAlias(expressionField.getVariableName());
		}else {
			StringBuffer alias = new StringBuffer();	
			for(int i = 0; i < variableExpressionList.size(); i++) {
				VariableExpression parentVariableExpression = (VariableExpression) variableExpressionList.get(i);				
				ExpressionField field = parentVariableExpression.getField();				
				if(i == 0) {
					alias.append(field.getAlias());
				}
				else {
					alias.append(".").append(field.getVariableName());
				}
			}
			alias.append(".").append(expressionField.getVariableName());
			expressionField.setAlias(alias.toString());			
		}

	}
	
	public String toGetCode(ArrayList postfixFunctionList) {
		return currentGetFunction(postfixFunctionList).toString();
	}
	
	public String toGetCode() {
		return currentGetFunction(null).toString();
	}
	
	public String toGetCodeNoVariable() {
		return currentGetFunctionNoVariable().toString();
	}

	/**
	 * @param typeCastingInfo
	 * @param fillMethod
	 */
	public String toSetCode(TypeCastingInformation typeCastingInfo, boolean fillMethod) throws CodeGenerationException {
		return currentSetFunction(typeCastingInfo, fillMethod).toString();
	}

	public Expression getExpression() {
		return expression;
	}

	public String getJavaReturnType() {
		// Both this getter and getReturnLength report on the last segment, which is the value the
		// whole path yields, and both need a non-empty list.
		VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(variableExpressionList.size() - 1);
		return variableExpression.getField().getJavaFullType();
	}
	
	public String getReturnLength() {
		VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(variableExpressionList.size() - 1);
		return variableExpression.getField().getStrLength();
	}
	
	
	/**
	 * @param model
	 */
	public String getTempVariableDeclarationLine(Model model) {
		VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(variableExpressionList.size() - 1);
		ExpressionField expressionField = variableExpression.getField();
		
		StringBuffer code = new StringBuffer();
		
		// Imports ArrayList from java.util and any other array type from proobject.util.dto, then
		// declares an empty instance under the shared copy-object name.
		String arrayType = expressionField.getArrayType();
		if ("ArrayList".equals(arrayType))
			model.addImport("java.util.ArrayList");
		else
			model.addImport("proobject.util.dto." + arrayType);
		indentation.printIndentation(code);
		code.append(arrayType).append(" ").append(NamingUtil.getCopyObjectName()).append(" = new ").append(arrayType).append("();\n");
		
		return code.toString();
	}
	
	public String getLengthVariable() {
		StringBuffer code = new StringBuffer();
		// Emits one indented length-variable line for each array segment whose line is non-empty.
		// The trailing newline is written even when no lines were emitted.
		for(int i=0; i < variableExpressionList.size() ; i++) {
			VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(i);
			ExpressionField expressionField = variableExpression.getField();
			
			if(expressionField instanceof ArrayField) {
				String lengthVariable = ((ArrayField) expressionField).getLengthVariable();
				if(lengthVariable.length() != 0) {
					indentation.printIndentation(code);
					code.append(lengthVariable);
				}
			}
		}
		code.append("\n");
		return code.toString();
	}

	public String getLengthVariableWithArraySize() {
		StringBuffer code = new StringBuffer();
		ExpressionField aliasField = ((VariableExpression) variableExpressionList.get(0)).getField();
		aliasField.getFullGetFunction();
		
		for(int i=0; i < variableExpressionList.size() ; i++) {
			VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(i);
			ExpressionField expressionField = variableExpression.getField();
			
			if(expressionField instanceof ArrayField) {
				ArrayField arrayField = (ArrayField) expressionField;
				ExpressionField previousExpressionField = null;
				if (i > 0) {
					VariableExpression previousVariableExpression = (VariableExpression) variableExpressionList.get(i-1);
					previousExpressionField = previousVariableExpression.getField();
				}
				
				// Each array's length line is built against the previous segment's full getter.
				// The first segment gets "" because it has no parent.
				String lengthVariableWithArraySize = arrayField.getLengthVariableWithArraySize(previousExpressionField == null ? "" : previousExpressionField.getFullGetFunction());
				if(lengthVariableWithArraySize.length() != 0) {
					indentation.printIndentation(code);
					code.append(lengthVariableWithArraySize);
				}
			}
		}
		code.append("\n");
		return code.toString();
	}

	/**
	 * @param loopDepthDifference length가 필요한 위치
	 */
	public String getLengthVariableWithArraySize(int loopDepthDifference) {
		StringBuffer code = new StringBuffer();
		ExpressionField aliasField = ((VariableExpression) variableExpressionList.get(0)).getField();
		aliasField.getFullGetFunction();
		int index = 0;
		for(int i=0; i < variableExpressionList.size() ; i++) {
			VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(i);
			ExpressionField expressionField = variableExpression.getField();
			
			if(expressionField instanceof ArrayField) {
				ArrayField arrayField = (ArrayField) expressionField;
				ExpressionField previousExpressionField = null;
				if (i > 0) {
					VariableExpression previousVariableExpression = (VariableExpression) variableExpressionList.get(i-1);
					previousExpressionField = previousVariableExpression.getField();
				}
				
				String lengthVariableWithArraySize = arrayField.getLengthVariableWithArraySize(previousExpressionField == null ? "" : previousExpressionField.getFullGetFunction());
				if(lengthVariableWithArraySize.length() != 0) {
					// Only the first loopDepthDifference non-empty length lines are emitted; loopDepthDifference 0
					// yields just the newline.
					if (index == loopDepthDifference) 
						break;
					index++;
					indentation.printIndentation(code);
					code.append(lengthVariableWithArraySize);					
				}
			}
		}
		code.append("\n");
		return code.toString();
	}
	
	/**
	 * @param code
	 * @param ensureCapacityFlag
	 */
	public int getForStatement(StringBuffer code, boolean ensureCapacityFlag) {
		int loopCount = 0;
		for(int i=0; i < variableExpressionList.size() ; i++) {
			VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(i);
			ExpressionField expressionField = variableExpression.getField();

			if(expressionField instanceof ArrayField) {
				ArrayField arrayField = (ArrayField) expressionField;
				// Each array's loop lines are indented by the number of loops already opened, so
				// inner loops nest visually. The returned total tells the caller how many closing
				// braces to write.
				indentation.setIndentOffset(loopCount);
				code.append(arrayField.getForLineUseLengthVariable(ensureCapacityFlag, indentation));
				loopCount = loopCount + arrayField.getForCount();
			}
			
		}
		return loopCount;
	}
	
	
	/**
	 * Array Copy를 분리해서 처리하기 위함 
	 * 
	 * @param code
	 * @param model
	 */
	public void getArrayCopyPart(StringBuffer code, Model model) {
		// Emits the copy half in order: temp list declaration, length variables, nested loops, an
		// add of the current value, then one outdented brace per loop. Resetting the shared
		// indentation first keeps output from earlier calls from shifting it.
		indentation.setIndentOffset(0);

		code.append(getTempVariableDeclarationLine(model));
		code.append(getLengthVariable());
		int loopCount = getForStatement(code, false);
		indentation.printIndentation(code);
		code.append(NamingUtil.getCopyObjectName()).append(".add(").append(toGetCode()).append(");\n");

		for(int j=0; j<loopCount; j++) {
			indentation.outdent();
			indentation.printIndentation(code);
			code.append("}\n");
		}
	}
	

	/**
	 * 1. tempIndex 선언
	 * 2. for문
	 * 3. get.setter
	 * 4. for 문 닫음
	 * 
	 * @param typeCastingInfo
	 * @param fromExpression
	 */
	public String getArrayAssignPart(TypeCastingInformation typeCastingInfo, String fromExpression) throws CodeGenerationException {
		StringBuffer code = new StringBuffer();
		indentation.setIndentOffset(0);

		// A null fromExpression means the values come from the temp copy list. A running index is
		// declared here and read through get() in typeCastingCode and then incremented after each
		// assignment.
		if(fromExpression == null) {
			indentation.printIndentation(code);
			code.append("int ").append(NamingUtil.getCopyObjectIndexVariable()).append(" = 0;\n");
		}
			
		// Loops here also emit ensure-capacity code, since the target arrays may need to grow
		// before they are written.
		int loopCount = getForStatement(code, true);
		getSetCodeInArrayAssignPart(code, typeCastingInfo, fromExpression);

		for(int i=0; i < loopCount; i++) {
			indentation.outdent();
			indentation.printIndentation(code);
			code.append("}\n");
		}
		
		return code.toString();
	}

	/**
	 * @param code
	 * @param typeCastingInfo
	 * @param fromExpression
	 * @throws CodeGenerationException
	 */
	public void getSetCodeInArrayAssignPart(
		StringBuffer code,
		TypeCastingInformation typeCastingInfo,
		String fromExpression)
		throws CodeGenerationException {
		String previousVariableName = null;

		for (int i = 0; i < variableExpressionList.size(); i++) {
			VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(i);

			ExpressionField expressionField = variableExpression.getField();

			if (i == 0) {
				previousVariableName = expressionField.getFullGetFunction();
				// A one-segment path is assigned directly and must be an array. A non-array root
				// raises CodeGenerationException.
				if (variableExpressionList.size() == 1) {
					StringBuffer assignSetPart = new StringBuffer(previousVariableName);

					if (expressionField instanceof ArrayField) {
						assignSetPart.append(" = ");
						typeCastingCode(assignSetPart, expressionField, typeCastingInfo, fromExpression);
						assignSetPart.append(";\n");
						indentation.printIndentation(code);
						code.append(assignSetPart);

					} else {
						throw new CodeGenerationException(" normalField comes into getArrayAssignPart()");
					}
				}

			} else {
				if (i == (variableExpressionList.size() - 1)) {
					//last part
					indentation.printIndentation(code);
					String cloneOption;
						if (expression.getXmlDocumentManager().getAssignCloneOption() != null
								&& !"".equals(expression.getXmlDocumentManager().getAssignCloneOption()))
							cloneOption = expression.getXmlDocumentManager().getAssignCloneOption();
						else 
							cloneOption = (String)expression.getXmlDocumentManager().getResourceHashMap().get("CLONE_OPTION");

					code.append(expressionField.getAssignSetPart(previousVariableName, typeCastingInfo, fromExpression, indentation, cloneOption));
				} else {
					indentation.printIndentation(code);
					code.append(expressionField.getAssignGetPart(previousVariableName, typeCastingInfo));
					// Later get and set parts refer to the previous level by its variable name,
					// which the assign get part emits as its local.
					previousVariableName = expressionField.getVariableName();
				}
			}

		}

		if (fromExpression == null) {
			indentation.printIndentation(code);
			code.append(NamingUtil.getCopyObjectIndexVariable()).append("++;\n");
		}
	}

	/**
	 * @param code
	 * @param expressionField
	 * @param typeCastingInfo
	 * @param fromExpression
	 */
	private void typeCastingCode(
		StringBuffer code,
		ExpressionField expressionField,
		TypeCastingInformation typeCastingInfo,
		String fromExpression) {
		// Wraps the source in prefix calls on the outside, then the cast, then the postfixes. With
		// prefix ["f"], cast type "int", source "x" and postfix [".g"], the result is
		// "f((int)(x.g()))".
		ArrayList prefixFunctionList = typeCastingInfo.getPrefixFunctionList();
		ArrayList postfixFunctionList = typeCastingInfo.getPostfixFunctionList();
		boolean castingOperator = typeCastingInfo.isCastingOperatorNeeded();

		for (int i = 0; i < prefixFunctionList.size(); i++) {
			code.append((String) prefixFunctionList.get(i)).append("(");
		}

		if (castingOperator) {
			code.append("(").append(expressionField.getJavaFullType()).append(")(");
		}

		// from code
		if (fromExpression == null) {
			code.append(NamingUtil.getCopyObjectName()).append(".get(").append(
				NamingUtil.getCopyObjectIndexVariable()).append(
				")");
		} else {
			code.append(fromExpression);
		}

		for (int i = 0; i < postfixFunctionList.size(); i++) {
			code.append((String) postfixFunctionList.get(i)).append("()");
		}

		if (castingOperator) {
			code.append(")");
		}

		for (int i = 0; i < prefixFunctionList.size(); i++) {
			code.append(")");
		}
	}

	/**
	 * @return Returns the arrayReturnType.
	 */
	public boolean isArrayReturnType() {
		return arrayReturnType;
	}

	/**
	 * @param arrayReturnType The arrayReturnType to set.
	 */
	public void setArrayReturnType(boolean arrayReturnType) {
		// Marking an array return type also flags the owning expression as an array mapping.
		this.arrayReturnType = arrayReturnType;
		expression.setArrayMapping(true);
	}
	
	public boolean isPrimitiveType()
	{
		if (variableExpressionList.size() != 1)
			return false;
		VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(0);
		return false;
	}
	/**
	 * @return Returns the indentation.
	 */
	public static Indentation getIndentation() {
		// The returned object is the single static instance, so changes made through it affect
		// every StructPathExpression.
		return indentation;
	}
}
