/*
 * Builds Java source fragments for one array-indexed field of an assignment path: getter, setter
 * and fill calls, nested for-loop headers, length declarations and whole assignment statements.
 * Its state is an ordered list of array symbols, each a RoundBracket (fixed index or range) or an
 * Asterisk (whole array), plus an optional list of size expressions kept at the same positions.
 * Every generator walks the symbols in list order, so the order of the add calls fixes both
 * argument order and loop nesting. Loop headers and call fragments meet through each symbol's loop
 * index variable: a header declares it and the getters and setters pass it as an argument.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.srcgen.util.NamingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * array field에 대한 구현 class
 * 1.[]이있는 항목이 array field가 된다
 * 2. 
 * rattaid[*].dept ===> rattaid[*]이 array field가 된다. ArraySymbol는 () 또는 *의 의미를 가진다. 
 */
public class ArrayFieldImpl
	extends ExpressionFieldImpl
	implements ArrayField {
	// constants
	//------------------------------------------------------------
	public static final String UNMARSHAL_STRUCTURE_VARIABLE_NAME = "__root";
	// member variables
	//------------------------------------------------------------
	protected List arraySymbolList = new ArrayList();
	/**
	 * Size expressions parallel to arraySymbolList: entry i belongs to symbol i and is read only
	 * at Asterisk positions. It stays null until setArraySizes runs, and
	 * getForLineUseSizeExpression then throws NullPointerException at the first Asterisk.
	 */
	protected List arraySizes = null;
	// constructors
	//------------------------------------------------------------
	ArrayFieldImpl(String content, boolean rootVariable) {
		// Content and the root flag go to ExpressionFieldImpl unchanged. The symbol list starts
		// empty, so symbols must be added before any generator that reads position 0, or
		// ArrayList.get throws IndexOutOfBoundsException.
		super(content, rootVariable);
	}
	public void addAllArraySymbol(ArraySymbol[] arraySymbol) {
		// Appends in array order after any symbols already present; a null array makes
		// Arrays.asList throw NullPointerException.
		arraySymbolList.addAll(Arrays.asList(arraySymbol));
	}
	public void addArraySymbol(ArraySymbol arraySymbol) {
		arraySymbolList.add(arraySymbol);
	}
	public String ensureCapacity(String arg) {
		// Needs fullGetFunction to contain the exact text of getGetMethod(); otherwise indexOf
		// gives -1 and substring(0, -1) throws StringIndexOutOfBoundsException. Only the first
		// match counts. Example: fullGetFunction "a.getB(i).getC(j)" with getGetMethod() "getC(j)"
		// keeps "a.getB(i)." and then appends "create", content through NamingUtil.capitalize, and
		// "(arg)".
		int indexOfGetMethodOfthisVariableExpression =
			fullGetFunction.indexOf(getGetMethod());
		StringBuffer code =
			new StringBuffer(
				fullGetFunction.substring(0, indexOfGetMethodOfthisVariableExpression));
		code
			.append("create")
			.append(NamingUtil.capitalize(content))
			.append("(")
			.append(arg)
			.append(")");
		return code.toString();
	}
	public ArraySymbol getArraySymbol(int i) {
		return (ArraySymbol) arraySymbolList.get(i);
	}
	public ArraySymbol[] getArraySymbol() {
		return (ArraySymbol[]) arraySymbolList.toArray(new ArraySymbol[0]);
	}
	public ArraySymbol getLastArraySymbol() {
		// On an empty list this calls get(-1), which throws IndexOutOfBoundsException.
		return (ArraySymbol) arraySymbolList.get(arraySymbolList.size() - 1);
	}
	public String getFillMethod() {
		// Produces "fill" + nameInMethod + "(args)" with one argument per symbol. Example: first
		// symbol a RoundBracket whose start and end are both "idx" of type long, second an
		// Asterisk with loop variable "j", gives "fill<nameInMethod>((int) idx, j)".
		StringBuffer fillMethod = new StringBuffer();
		fillMethod.append("fill").append(nameInMethod).append("(");
		// Position 0 is handled apart because only it gets the int conversion; later positions
		// append the start expression as it is.
		ArraySymbol arraySymbol = getArraySymbol(0);
		if (arraySymbol instanceof RoundBracket) {
			RoundBracket roundBracket = (RoundBracket) arraySymbol;
			// Start and end producing the same code means a single fixed index, so that expression
			// is the argument; a range is looped over, so the loop variable is passed instead.
			if (roundBracket
				.startIndexExpression
				.toGetCode()
				.equals(roundBracket.endIndexExpression.toGetCode())) {
				String startExp = roundBracket.startIndexExpression.toGetCode();
				// Conversion rule: a numeric primitive other than int gets "(int) "; otherwise a
				// numeric literal or an int stays bare, and anything else gets ".intValue()".
				// Example: an Integer-typed "k" becomes "k.intValue()".
				if (ExpressionConstants.isNumericPrimitive(
					roundBracket.startIndexExpression.getJavaReturnType())) {
					if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
						// need cast to int
						fillMethod.append("(int) ");
					}
					fillMethod.append(startExp);
				} else {
					fillMethod.append(startExp);
					if(ExpressionConstants.isNumber(startExp))
					{
						// nothing to do			
					}					
					else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
					{
						// need conversion from Object to int
						fillMethod.append(".intValue()");						
					}	
				}
			} else {
				// function 인 경우에는 fill은 g.fillRefTest()를 생성하여야 하므로 for문과 연관된
				// loop variable 과 같이 작동한다
				fillMethod.append(arraySymbol.getForIndexVariable());
			}
		} else {
			// function 인 경우에는 fill은 g.fillRefTest()를 생성하여야 하므로 for문과 연관된
			// loop variable 과 같이 작동한다
			fillMethod.append(arraySymbol.getForIndexVariable());
		}
		// Later positions are separated by ", " and receive no cast or intValue conversion.
		for (int i = 1; i < arraySymbolList.size(); i++) {
			arraySymbol = getArraySymbol(i);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				if (roundBracket
					.startIndexExpression
					.toGetCode()
					.equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					fillMethod.append(", ").append(startExp);
				} else {
					// function 인 경우에는 fill은 g.fillRefTest()를 생성하여야 하므로 for문과 연관된
					// loop variable 과 같이 작동한다
					fillMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			} else {
				// function 인 경우에는 fill은 g.fillRefTest()를 생성하여야 하므로 for문과 연관된
				// loop variable 과 같이 작동한다
				fillMethod.append(", ").append(arraySymbol.getForIndexVariable());
			}
		}
		fillMethod.append(")");
		return fillMethod.toString();
	}
	/** 
	 * C[*].S[((i*0)+1+2-3)] =====> getd_c(((c[r]._count-1)+((c[r]._count-1))/2)) in for line
	 */
	public String getGetMethod() {
		StringBuffer getMethod = new StringBuffer();
		getMethod.append("get").append(nameInMethod).append("(");
		for (int i = 0; i < arraySymbolList.size(); i++) {
			if (i != 0)
				getMethod.append(", ");
			ArraySymbol arraySymbol = getArraySymbol(i);
			// Unlike fill and set, the fixed-index form is chosen by isMemberArray rather than by
			// comparing start and end, and the int conversion applies at every position. Example:
			// member bracket "n" of type short, then an Asterisk with variable "j", gives
			// "get<nameInMethod>((int) n, j)".
			if (arraySymbol instanceof RoundBracket && ((RoundBracket) arraySymbol).isMemberArray()) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				String startExp = roundBracket.startIndexExpression.toGetCode();
				if (ExpressionConstants.isNumericPrimitive(
					roundBracket.startIndexExpression.getJavaReturnType())) {
					if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
						// need cast to int
						getMethod.append("(int) ");
					}
					getMethod.append(startExp);
				} else {
					getMethod.append(startExp);
					if(ExpressionConstants.isNumber(startExp))
					{
						// nothing to do			
					}					
					else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
					{
						// need conversion from Object to int
						getMethod.append(".intValue()");						
					}	
				}
			} else {
				// Non-member brackets and asterisks pass the loop variable, so this getter is only
				// valid inside the loops that declare it.
				getMethod.append(arraySymbol.getForIndexVariable());
			}
		}
		getMethod.append(")");
		return getMethod.toString();
	}
	/** 
	 * getSetMethod()
	 */
	public String getSetMethod() {
		// rcvList[22].rcvFromBnk[2].total_count =22; 
		//	=====>  setRcvFromBnk_total_count(22,2,22);
		StringBuffer setMethod = new StringBuffer();
		// A full type found among the values of javaTypeMap takes the direct setter; any other
		// type is reached through its getter and clone.
		if (ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())) {
			// basic type
			setMethod.append("set").append(nameInMethod).append("(");
			// Same index rules as getFillMethod: conversion only at position 0, raw start
			// expressions afterwards.
			ArraySymbol arraySymbol = getArraySymbol(0);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				if (roundBracket
					.startIndexExpression
					.toGetCode()
					.equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					if (ExpressionConstants.isNumericPrimitive(
						roundBracket.startIndexExpression.getJavaReturnType())) {
						if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							// need cast to int
							setMethod.append("(int) ");
						}
						setMethod.append(startExp);
					}
					else
					{
						setMethod.append(startExp);
						if(ExpressionConstants.isNumber(startExp))
						{
							// nothing to do
						}
						else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
						{
							// need conversion from Object to int
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}
			for (int i = 1; i < arraySymbolList.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if (arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket) arraySymbol;
					if (roundBracket
						.startIndexExpression
						.toGetCode()
						.equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			}
			// The result ends as an open call such as "set<nameInMethod>(i, 2, " so the value and
			// the closing parenthesis must be appended after it.
			setMethod.append(", ");

		} else {
			// proo type
			// cloneDto setter
			setMethod.append("get").append(nameInMethod).append("(");
			ArraySymbol arraySymbol = getArraySymbol(0);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				if (roundBracket
					.startIndexExpression
					.toGetCode()
					.equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					if (ExpressionConstants.isNumericPrimitive(
						roundBracket.startIndexExpression.getJavaReturnType())) {
						if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							// need cast to int
							setMethod.append("(int) ");
						}
						setMethod.append(startExp);
					}
					else
					{
						setMethod.append(startExp);
						if(ExpressionConstants.isNumber(startExp))
						{
							// nothing to do							
						}
						else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
						{
							// need conversion from Object to int
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}
			for (int i = 1; i < arraySymbolList.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if (arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket) arraySymbol;
					if (roundBracket
						.startIndexExpression
						.toGetCode()
						.equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			}
			// This path also ends open, as "get...(indices).clone( ", leaving the value and ")" to
			// whoever appends after it.
			setMethod.append(").clone( ");

		}
		return setMethod.toString();
	}
	/** 
	 * getSetMethod() to cloneDto setter; for dto variable with cloneOption
	 */
	public String getSetMethod(String cloneOption) {
		// rcvList[22].rcvFromBnk[2].total_count =22; 
		//	=====>  setRcvFromBnk_total_count(22,2,22);
		StringBuffer setMethod = new StringBuffer();
		// The setter path is also taken when cloneOption is null, empty, "default" or
		// "cloneAliasRefDto"; only other option strings with a non-basic type reach the clone
		// path.
		if (ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())
			|| cloneOption == null
			|| cloneOption.length() == 0
			|| "default".equals(cloneOption)
			|| "cloneAliasRefDto".equals(cloneOption)) {
			// basic type
			setMethod.append("set").append(nameInMethod).append("(");
			ArraySymbol arraySymbol = getArraySymbol(0);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				if (roundBracket
					.startIndexExpression
					.toGetCode()
					.equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					if (ExpressionConstants.isNumericPrimitive(
						roundBracket.startIndexExpression.getJavaReturnType())) {
						if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							// need cast to int
							setMethod.append("(int) ");
						}
						setMethod.append(startExp);
					}
					else
					{
						setMethod.append(startExp);
						if(ExpressionConstants.isNumber(startExp))
						{
							// nothing to do
						}
						else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
						{
							// need conversion from Object to int
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}
			for (int i = 1; i < arraySymbolList.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if (arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket) arraySymbol;
					if (roundBracket
						.startIndexExpression
						.toGetCode()
						.equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			}
			// As in getSetMethod(), the call is left open for the value and closing parenthesis.
			setMethod.append(", ");
		} else {
			// proo type
			// cloneDto setter
			setMethod.append("get").append(nameInMethod).append("(");
			ArraySymbol arraySymbol = getArraySymbol(0);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				if (roundBracket
					.startIndexExpression
					.toGetCode()
					.equals(roundBracket.endIndexExpression.toGetCode())) {
					String startExp = roundBracket.startIndexExpression.toGetCode();
					if (ExpressionConstants.isNumericPrimitive(
						roundBracket.startIndexExpression.getJavaReturnType())) {
						if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
							// need cast to int
							setMethod.append("(int) ");
						}
						setMethod.append(startExp);
					}
					else
					{
						setMethod.append(startExp);
						if(ExpressionConstants.isNumber(startExp))
						{
							// nothing to do
						}
						else if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
						{
							// need conversion from Object to int
							setMethod.append(".intValue()");
						}
					}
				} else {
					setMethod.append(arraySymbol.getForIndexVariable());
				}
			} else {
				setMethod.append(arraySymbol.getForIndexVariable());
			}
			for (int i = 1; i < arraySymbolList.size(); i++) {
				arraySymbol = getArraySymbol(i);
				if (arraySymbol instanceof RoundBracket) {
					RoundBracket roundBracket = (RoundBracket) arraySymbol;
					if (roundBracket
						.startIndexExpression
						.toGetCode()
						.equals(roundBracket.endIndexExpression.toGetCode())) {
						String startExp = roundBracket.startIndexExpression.toGetCode();
						setMethod.append(", ").append(startExp);
					} else {
						setMethod.append(", ").append(arraySymbol.getForIndexVariable());
					}
				} else {
					setMethod.append(", ").append(arraySymbol.getForIndexVariable());
				}
			}
			// Open clone call, same shape as in getSetMethod().
			setMethod.append(").clone( ");
		}
		return setMethod.toString();
	}	
	/** 
	 * getGetMethod()를 사용하면 배열에 []이 들어가게 되지만 ArrayMemberField의 경우
	 * getGetMethod()을 이용
	 */
	public String getGetMethodUseBracket() {
		StringBuffer getMethod = new StringBuffer();
		// Yields "get<nameInMethod>()" followed by one "[var]" per symbol using each loop
		// variable, even for fixed-index brackets. Example: variables i and j give
		// "get<nameInMethod>()[i][j]".
		getMethod.append("get").append(nameInMethod).append("()");
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			getMethod.append("[").append(arraySymbol.getForIndexVariable()).append("]");
		}
		return getMethod.toString();
	}
	/** 
	 * 배열이 () 또는 *에 대해서 for문을 만든다
	 */
	public String getForLineUseLength() {
		StringBuffer forLine = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			// Every symbol that is not a RoundBracket is cast to Asterisk, so any other
			// ArraySymbol type throws ClassCastException here.
			if (arraySymbol instanceof RoundBracket) {
				forLine.append(((RoundBracket) arraySymbol).getForLine());
			} else {
				forLine.append(((Asterisk) arraySymbol).getForLineUseLength());
			}
		}
		return forLine.toString();
	}
	/** This method is used before invoking getForLineUseLength() 
	 * C[*].d_d[*].elem[5]
	 *  getLengthVariable()
	 *   int length0
	 *   int length1
	 *  getForLineUseLength();
	 */
	public String getLengthVariable() {
		StringBuffer sizeFunction = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			// Only asterisks get a length variable, initialised to 0. Example: loop variable "j"
			// produces "int lengthj = 0;".
			if (arraySymbol instanceof Asterisk) {
				sizeFunction
					.append("int length")
					.append(arraySymbol.getForIndexVariable())
					.append(" = 0;\n");
			}
		}
		return sizeFunction.toString();
	}

	public String getLengthVariableWithArraySize(String structureVariableName) {
		// Declares lengthX = size expression for each Asterisk, rewriting the size to refer to
		// structureVariableName, so the loop headers from getForLineUseLengthVariable can read
		// these variables.
		StringBuffer sizeFunction = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			if (arraySymbol instanceof Asterisk) {
				
				// arraySizes가 없으면 length 변수를 만들지 않는다
				if (arraySizes != null && arraySizes.size() != 0)
				{
					// Uses the symbol's own position, so arraySizes must be at least as long as
					// the position of the last Asterisk or get throws IndexOutOfBoundsException.
					String arraySize = (String) arraySizes.get(i);
					// accossor 에서 실제 구조체 변수명으로 FieldDto이름의 __root이름을 바꾸어 준다
					if (!ExpressionConstants.isNumber(arraySize)) {
						StringBuffer buffer = new StringBuffer(arraySize);
						// Only the first "__root" is replaced. Example: "__root.getCnt()" with
						// structureVariableName "in" becomes "in.getCnt()"; numeric literals skip
						// this step.
						int start = buffer.indexOf(UNMARSHAL_STRUCTURE_VARIABLE_NAME);

						if (start != -1) {
							int end = start + UNMARSHAL_STRUCTURE_VARIABLE_NAME.length();
							buffer.replace(start, end, structureVariableName);
						}
						arraySize = buffer.toString();
					}
					// dbio_total_count_ 앞에 구조체 변수의 getter를 붙여준다
					if(arraySize.equals("dbio_total_count_")) {
						String getSizeMethod = "(int)" + structureVariableName + ".getDbio_total_count_()";
						sizeFunction
						.append("int length")
						.append(arraySymbol.getForIndexVariable())
						.append(" = ")
						.append(getSizeMethod)
						.append(";\n");
					}
					else {
					
					sizeFunction
						.append("int length")
						.append(arraySymbol.getForIndexVariable())
						.append(" = ")
						.append(arraySize)
						.append(";\n");
					}
				}				
			}
		}
		return sizeFunction.toString();
	}
	
	
	public String getSizeFunction() {
		// Writes one "expr;" line per symbol: a bracket's end index code or an asterisk's array
		// length, with no variable name attached.
		StringBuffer sizeFunction = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			if (arraySymbol instanceof RoundBracket) {
				sizeFunction.append(((RoundBracket) arraySymbol).getEndIndexExpression().toGetCode());
			} else {
				sizeFunction.append(((Asterisk) arraySymbol).getArrayLength());
			}
			sizeFunction.append(";\n");
		}
		return sizeFunction.toString();
	}
	/** 
	 * for (int i = 0; i < 10; i++)		 //round bracket [10]
	 *   for (int j = 0; j < lengthj; j++)   // asterisk [*]
	 *      for (int k = 0; k < lengthk; k++)  // asterisk [*]
	 */
	public String getForLineUseLengthVariable(boolean ensureCapacityFlag, Indentation indentation) {
		// Emits only nested loop headers with optional capacity calls; the caller writes the body
		// and closing braces. The indentation object is advanced once per symbol and the advance
		// stays after return.
		StringBuffer forLine = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			if (arraySymbol instanceof RoundBracket) {
				RoundBracket roundBracket = (RoundBracket) arraySymbol;
				// only not member
				if (!roundBracket.isMemberArray())
				{
					if (ensureCapacityFlag) {
						String endIndexExpression =
							roundBracket.getEndIndexExpression().toGetCode();
						indentation.printIndentation(forLine);
						forLine.append(roundBracket.getEnsureCapacityFunction());
						// Capacity is end index + 1 so the end index itself fits. Examples:
						// literal "9" becomes 10 via parseInt, int "n" becomes "n+1", long "n"
						// becomes "(int) n+1", and other types become "n.intValue()+1".
						if (ExpressionConstants.isNumericPrimitive(
							roundBracket.getEndIndexExpression().getJavaReturnType())) {
							if (!"int".equals(roundBracket.getEndIndexExpression().getJavaReturnType())) {
								// need cast to int
								forLine.append("(int) ");
							}
							forLine.append(endIndexExpression + "+1");
						} else {
							if(ExpressionConstants.isNumber(endIndexExpression))
							{
								int endIndex = Integer.parseInt(endIndexExpression) + 1;
								forLine.append(endIndex);					
							}
							else if("int".equals(roundBracket.getEndIndexExpression().getJavaReturnType()))
							{
								forLine.append(endIndexExpression);
								forLine.append("+1");
							}
							else
							{
								// need conversion from Object to int
								forLine.append(endIndexExpression);
								forLine.append(".intValue()+1");
							}
						}
						forLine.append(");\n");
					}
	
					
					indentation.printIndentation(forLine);
					forLine.append(((RoundBracket) arraySymbol).getForLine());
				}
			} else {
				assert arraySymbol instanceof Asterisk;
				Asterisk asterisk = (Asterisk) arraySymbol;
				// With ensureCapacityFlag the lengthX variable is only read, so it must already
				// hold a value, for example from getLengthVariableWithArraySize. Without it the
				// variable is assigned, not declared, so getLengthVariable must have declared it
				// first.
				if (ensureCapacityFlag) {
					indentation.printIndentation(forLine);				
					forLine
						.append(arraySymbol.getEnsureCapacityFunction())
						.append("length")
						.append(arraySymbol.getForIndexVariable())
						.append(");\n");
				} else {
					indentation.printIndentation(forLine);				
					forLine
						.append("length")
						.append(arraySymbol.getForIndexVariable())
						.append(" = ")
						.append(asterisk.getArrayLength())
						.append(";\n");
				}
				indentation.printIndentation(forLine);
				forLine.append(asterisk.getForLineUseSizeFunction());
			}
			// Runs for member brackets too, so nesting depth follows symbol position even where no
			// loop was opened.
			indentation.indent();
		}
		return forLine.toString();
	}
	/** 
	 * 배열이 () 또는 *에 대해서 arraySizes의 size expression을 이용하여 for문을 만든다
	 */
	public String getForLineUseSizeExpression() {
		StringBuffer forLine = new StringBuffer();
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = getArraySymbol(i);
			if (arraySymbol instanceof RoundBracket) {
				forLine.append(((RoundBracket) arraySymbol).getForLine());
			} else {
				// Reads arraySizes at the symbol's position, so the list must be set and cover
				// every Asterisk position.
				forLine.append(
					((Asterisk) arraySymbol).getForLineUseSizeExpression((String) arraySizes.get(i)));
			}
		}
		return forLine.toString();
	}
	/** 
	 * 배열인 경우 배열 variable에 저장해 둔다 
	 *  * int[] array_d = source.getData(delta);
	 */
	public String getAssignGetPart(String previousVariableName) {
		StringBuffer code = new StringBuffer();
		// Caches the whole array in a local named "array_" plus the variable name. Example:
		// previousVariableName "source" gives "<javaFullType> array_<name> =
		// source.<getGetMethod()>;".
		code.append(javaFullType).append(" ").append("array_" + getVariableName()).append(" = ");
		code.append(previousVariableName).append(".").append(getGetMethod());
		code.append(";\n");
		return code.toString();
	}

	public String getAssignSetPart(
		String previousVariableName,
		TypeCastingInformation typeCastingInfo,
		String fromExpression,
		Indentation indentation,
		Map resourceMap) {
		StringBuffer code = new StringBuffer();
		// resourceMap must be non-null, and a CLONE_OPTION value that is not a String throws
		// ClassCastException.
		String cloneOption = (String)resourceMap.get("CLONE_OPTION");
		// Same choice as getSetMethod(String): the clone path only for a non-basic type with an
		// option other than null, empty, "default" or "cloneAliasRefDto".
		if (!(ExpressionConstants.javaTypeMap.containsValue(getJavaFullType())) && cloneOption != null 
				&& cloneOption.length() != 0 && !"default".equals(cloneOption) && !"cloneAliasRefDto".equals(cloneOption)){
			// The method name comes from content through NamingUtil.capitalize, not from
			// nameInMethod as in the other generators.
			code.append(previousVariableName).append(".get").append(NamingUtil.capitalize(content)).append("(");
			
			for (int i = 0; i < arraySymbolList.size(); i++) {
				String arrayIndex = null;
				ArraySymbol arraySymbol = (ArraySymbol) arraySymbolList.get(i);
				// A member bracket passes its raw start expression with no int conversion; every
				// other symbol passes its loop variable.
				if (arraySymbol instanceof RoundBracket && ((RoundBracket) arraySymbol).isMemberArray()){
					RoundBracket bracket = (RoundBracket) arraySymbol;
					arrayIndex = bracket.startIndexExpression.toGetCode();
				} else {
					arrayIndex = arraySymbol.getForIndexVariable();
				}
				if(i != 0){
					code.append(", ");
				}
				code.append(arrayIndex);
			}
			code.append(").clone( ");
			// The value expression comes from ExpressionFieldImpl using the type-cast info,
			// closing the open clone call.
			code.append(super.getParameterOfSetMethod(typeCastingInfo, fromExpression));
			code.append(");\n");
		}
		else
		{
			code.append(previousVariableName).append(".set").append(NamingUtil.capitalize(content)).append("(");
			
			for (int i = 0; i < arraySymbolList.size(); i++) {
				String arrayIndex = null;
				ArraySymbol arraySymbol = (ArraySymbol) arraySymbolList.get(i);
				if (arraySymbol instanceof RoundBracket && ((RoundBracket) arraySymbol).isMemberArray()){
					RoundBracket bracket = (RoundBracket) arraySymbol;
					arrayIndex = bracket.startIndexExpression.toGetCode();
				} else {
					arrayIndex = arraySymbol.getForIndexVariable();
				}
				if(i != 0){
					code.append(", ");
				}
				code.append(arrayIndex);
			}
			code.append(", ");
			// Here the indices are followed by ", " and the value, giving a complete
			// "prev.set<Content>(i, j, value);" statement.
			code.append(super.getParameterOfSetMethod(typeCastingInfo, fromExpression));
			code.append(");\n");
		}
		return code.toString();
	} 
	public int getForCount() {
		// Counts symbols that open a loop, skipping member brackets, which matches the loops
		// getForLineUseLengthVariable writes. Example: [*], member [2], [*] gives 2.
		int j = 0;
		for (int i = 0; i < arraySymbolList.size(); i++) {
			ArraySymbol arraySymbol = (ArraySymbol) arraySymbolList.get(i);
			if (arraySymbol instanceof RoundBracket && ((RoundBracket) arraySymbol).isMemberArray())
				continue;
			j++;
		}
		return j;
	}

	/** 
	 * @param arraySizes The arraySizes to set.
	 */
	public void setArraySizes(List arraySizes) {
		// The list is stored by reference, so later changes by the caller are seen here; entries
		// must line up with the symbol positions.
		this.arraySizes = arraySizes;
	}
	
	/** 
	 * @return Returns the arraySizes.
	 */
	public List getArraySizes() {
		return arraySizes;
	}

}
