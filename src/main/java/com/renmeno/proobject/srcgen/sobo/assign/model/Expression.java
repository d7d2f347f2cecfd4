/*
 * Parses an expression string into an ordered list of tokens and then renders that list as Java
 * source for reading, writing, comparing and array mapping, plus array-length guard conditions.
 * analyze walks the text one character at a time and appends Operator, StringConstant,
 * NumericConstant, StringMacro, NumericMacro and StructPathExpression objects to expressionList. A
 * '?' folds the tokens gathered so far, and each branch, into nested Expression objects. Every
 * code-generation method reads that list, so analyze has to run before them. Structure-path types,
 * lengths and array sizes are looked up through the shared ExpressionInfo, and the guard and loop
 * output writes indentation through the Indentation object returned by
 * StructPathExpression.getIndentation().
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.model.dataobject.FieldDataJavaType;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;

import java.util.ArrayList;
import java.util.List;

/**
 * 왼쪽값(left variable)에 해당하는 자료구조의 비교식, 또는 오른쪽 값(right variable)에 해당하는 매핑 자료구조식을 파싱한다.
 */
public class Expression {
	
	/**
	 * Full source text. Nested expressions keep the whole string and differ from the parent only
	 * in offset.
	 */
	private String expression;
	/**
	 * Lookup context passed unchanged to every nested Expression and used to resolve
	 * structure-path data types, lengths and array sizes.
	 */
	private ExpressionInfo info;
	/**
	 * Raw list of mixed token objects kept in source order. Every to*Code method tells the kinds
	 * apart by instanceof, and a '?' replaces this list with a fresh one.
	 */
	private List expressionList = new ArrayList(); 

	/** 하나의 value mapping이 arrayMapping일 때는 true이다. */
	private boolean arrayMapping = false;
	
	/** expression중에 nested expression(expression안의 expression)이 있을 때, 그 expression의 분석 시작위치를 의미한다. */
	private int offset = 0;
	/**
	 * Set only when a '?' is parsed, so it is true only for a conditional expression.
	 */
	private boolean comparisionExpression = false; 
	
	public boolean isComparisionExpression() {
		return comparisionExpression;
	}
	public void setComparisionExpression(boolean comparisionExpression) {
		this.comparisionExpression = comparisionExpression;
	}

	/**
	 * 첫번째 문자부터 분석한다.
	 * @param info Expression Parsing에 필요한 정보
	 * @param expression 파싱하려는 문자열 
	 */
	public Expression(ExpressionInfo info, String expression) {
		this.info = info;
		this.expression = expression;
	}
	
	/**
	 * 지정한 위치부터 분석한다.
	 * 
	 * @param info Expression Parsing에 필요한 정보
	 * @param expression 파싱하려는 문자열
	 * @param offset 분석을 시작할 expression의 시작위치 
	 */
	public Expression(ExpressionInfo info, String expression, int offset) {
		// Nested expressions created while parsing '?' start just past the '?' or ':' character,
		// so offset is always inside the string or equal to its length.
		this.expression = expression;
		this.offset = offset;
		this.info = info;
	}	
	
	public ExpressionInfo getExpressionInfo() {
		return info;
	}
	
	/**
	 * ExpressionInfo 정보를 이용해서, 
	 * Expression의 비교나, 가져오기, 설정하기를 위한 자바 코드를 생성할 수 있도록 expression을 분석한다.  
	 * 
	 * @param subExpressionFlag
	 * @return 분석이 끝난 위치
	 * @throws CodeGenerationException
	 */
	public int analyze(boolean subExpressionFlag) throws CodeGenerationException {
		// Counts '(' seen at this level. A ')' arriving while the count is 0 closes an enclosing
		// expression instead of this one.
		int bracketCount = 0;
		// The loop body often moves i itself. Branches that consume several characters set i to
		// their end minus 1, so the i++ lands on the first unread character.
		for (int i = offset; i < expression.length(); i++) {
			// Characters are compared as one-character strings because the ExpressionConstants
			// predicates take String arguments.
			String c = Character.toString(expression.charAt(i));
			
			if(ExpressionConstants.isOpenBracket(c)) {
				//'('가 나타났을 때
				bracketCount ++;
				//bracket도 하나의 operator로 간주한다.
				addOperatorInExpressionList(c);
			} else if(ExpressionConstants.isCloseBracket(c)) {
				// ')'가 나타났을 때
				if(bracketCount==0){
					//bracketCount의 값이 0이면 현재 expression이 sub expression이라는 의미이므로
					//close bracket문자가 나타나면, 그때 index를 return해서 종료 위치를 알려준다.
					return i;
				}
				// A matched ')' is stored as an operator token, just like '(', so the rendered
				// code reproduces the parentheses.
				bracketCount --;
				addOperatorInExpressionList(c);
			} else if(ExpressionConstants.isOperator(c)) {
				//operator가 나타났을 때
				if(ExpressionConstants.isElseExpression(c)) {
					//: 이 나타났을 때
					//parsing 종료한다.
					return i;
				} else if(ExpressionConstants.isIfExpression(c)) {
					//? 이 나타났을 때
					Expression subExpression = new Expression(info, expression); //nestedExpression
					// The tokens already read become the condition. For "a>1?b:c", the first
					// nested Expression receives [a, >, 1], and this level's list is then rebuilt
					// as [cond, ?, then, :, else].
					subExpression.expressionList = expressionList; //nestedExpression을 구성하고, 조건 연산자 앞의 expression list를 씌워준다.
					expressionList = new ArrayList(); 
					expressionList.add(subExpression);  //expression list를 초기화하고 nested expression을 추가한다.
					addOperatorInExpressionList(c);
					comparisionExpression = true;  //비교연산자가 있음을 표시한다.
					// The then-branch parser starts one character past the '?' and returns the
					// index of the ':' that ends it.
					subExpression = new Expression(info, expression, i+1); //? 다음에 있는 expression을 nested expression으로 구성한다.
					expressionList.add(subExpression);
					i = subExpression.analyze(true); //첫번째 subExpression을 분석한다.
					c = Character.toString(expression.charAt(i)); //subExpression parsing이 끝난 위치에 있는 conditional operator 문자를 표현식에 추가한다.
					addOperatorInExpressionList(c);
					subExpression = new Expression(info, expression, i+1);
					expressionList.add(subExpression);
					// The value is reduced by 1 because the loop's continue step increments i. The
					// closing ')' or end-of-text position is therefore the next character examined
					// here.
					i = subExpression.analyze(true) - 1; //두번째 subExpression을 분석한다.
					// The second branch stops at an unmatched ')' or the end of the text, and parsing
					// at this level resumes from there.
					continue;
				} else {
					String c2 = null;
					// A second character is read only for comparison operators, and only when one
					// exists, so a comparison operator at the very end of the text is stored
					// alone.
					if(ExpressionConstants.isComparisionOperator(c) && i!=expression.length()-1) {
						//비교연산자에 해당하는 경우					
						c2 = Character.toString(expression.charAt(i+1));
					}
					
					// Any operator character that follows a comparison operator joins it. For
					// example, '>' followed by '=' becomes the single token ">=", and i skips the
					// second character.
					if(c2!=null && ExpressionConstants.isOperator(c2)) {
						//두글자 연산자가 있는 경우에는 두글자 연산자로 간주한다.
						addOperatorInExpressionList(c+c2);
						i++;
					} else {
						addOperatorInExpressionList(c);
					}
				}
			} else if(ExpressionConstants.isStringConstant(c)) {
				//string constant가 나타났을 때
				int j = ExpressionConstants.parseStringConstant(expression, i);
				// parseStringConstant returns the index just past the literal. The substring
				// therefore keeps both quote characters, and StringConstant.getLength relies on
				// that.
				addStringConstantInExpressionList(expression.substring(i, j));
				// Subtracting 1 cancels the loop increment, so scanning resumes at the index
				// returned by parseStringConstant.
				i = j - 1;
			} else {
				int type;
				//numeric value인지 체크한다.
				if((type = ExpressionConstants.checkNumericConstant(expression, i))!=-1) {
					//숫자 값이 나타났을때
					int j = ExpressionConstants.parseNumericConstant(type, expression, i);
					String numericConstant = expression.substring(i, j);
					// Type 3 is forced for any literal recognised as floating point, whatever
					// checkNumericConstant reported. getJavaReturnType maps type 3 to the double
					// type and every other type to the integer type.
					if ( ExpressionConstants.isFloatPointNumber(numericConstant) ) {
						type = 3;
					}
					addNumericConstantInExpressionList(numericConstant, type);
					i = j - 1;
				//macro constant인지 체크한다. 
				} else if (ExpressionConstants.isMacroStringConstant(c))  {
					//string macro가 나타났을 때, 시작 문자를 제외하고 저장한다.
					int j = ExpressionConstants.parseMacroConstant(expression, i);
					// The text stored runs from i+1 up to the index returned by
					// parseMacroConstant.
					addStringMacroConstantInExpressionList(expression.substring(i+1, j));
					i = j - 1;
				} else if (ExpressionConstants.isMacroNumericConstant(c))  {
					//숫자 macro가 나타났을 때, 시작 문자를 제외하고 저장한다.
					int j = ExpressionConstants.parseMacroConstant(expression, i);
					addNumericMacroConstantInExpressionList(expression.substring(i+1, j));
					i = j - 1;
					//공백문자인지 체크한다.
				} else if(ExpressionConstants.isSpace(c)) {
					//무시한다
				} else {
					//structure path expression이 나왔을 때
					i = analyzeStructPathExpression(i);	
				}
			}
		}
		
		return expression.length();
	}
	
	/**
	 * The structure path is added to the list before it parses, so it keeps its source position
	 * among the tokens. Its analyze call returns where the path stops, and subtracting 1 lets the
	 * caller's loop increment resume exactly there.
	 */
	private int analyzeStructPathExpression(int startIndex) throws CodeGenerationException {
		// The path is given this Expression, which lets it reach the shared ExpressionInfo through
		// methods such as getJavaFullType and getStrLength.
		StructPathExpression structPathExpression = new StructPathExpression(this);
		structPathExpression.setDefualtIndexVariable(this.info.getDefaultIndexVariable());
		
		addInExpressionList(structPathExpression);
		boolean rootVariable = true;
		return structPathExpression.analyze(expression, startIndex, rootVariable) -1; 
	}

	
	/**
	 * Operator text is emitted verbatim by every renderer except toGetCode, which turns "^" into a
	 * concat call.
	 */
	private class Operator{
		String operator;
		
		Operator(String operator){
			this.operator = operator;
		}
	}
	
	/**
	 * Holds the literal together with its surrounding quotes, exactly as written in the source.
	 */
	private class StringConstant{
		String constant;

		StringConstant(String constant){
			this.constant = constant;
		}
		
		/** 문자열 양쪽의 따옴표를 제외한 바이트 길이를 알려준다. */
		String getLength(){
			// Counts bytes in the platform default charset, minus the two quote characters. The
			// literal "abc" (five bytes with quotes) yields the string "3", and a multibyte
			// character counts as several bytes.
			return "" +(constant.getBytes().length -2);
		}
	}
	
	/**
	 * type is the code from ExpressionConstants.checkNumericConstant, except that 3 is substituted
	 * for floating-point literals.
	 */
	private class NumericConstant {
		String constant;
		int type;
		
		NumericConstant(String constant, int type){
			this.constant = constant;
			this.type = type;
		}
	}

	/** 문자열 macro */
	private class StringMacro{
		String macro;
		
		public StringMacro(String macro) {
			this.macro = macro;
		}
	
		String getLength(){
			// The length is rendered as a call expression in the generated text, because a macro's
			// value is not known while the code is generated.
			return "strlen("+macro +")";
		}
	}
	
	/** 숫자 macro */
	private class NumericMacro{
		String macro;
		
		public NumericMacro(String macro) {
			this.macro = macro;
		}
	}
	
	/**
	 * Each add method appends one token at the end of the list, so list order equals source order.
	 */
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
	 * Delegates to ExpressionInfo. Nested StructPathExpressions call this to find the declared
	 * type of a path.
	 */
	public String getJavaFullType(String structurePath) throws CodeGenerationException {
		return info.findDataType(structurePath);
	}
	
	public String getStrLength(String structurePath) throws CodeGenerationException {
		return info.findDataLength(structurePath);
	}

	/**
	 * Folds the type of every value token through ExpressionConstants.getJavaNumericType, left to
	 * right. Operators are skipped, and nested Expressions contribute their own folded type.
	 */
	public String getJavaReturnType() {
		//모든 항목의 type을 합쳐서 결과 type을 구한다.
		String type=null;
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			String newType = null;
			if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				newType = structPathExpression.getJavaReturnType();
			} else if(expressionObject instanceof NumericConstant) {
				NumericConstant numericConstant = (NumericConstant)expressionObject;
				if(numericConstant.type==3) {
					//floating point
					newType = FieldDataJavaType.DOUBLE.value();
				} else {
					newType = FieldDataJavaType.INTEGER.value();
				}
			} else if(expressionObject instanceof StringConstant){
				newType = FieldDataJavaType.STRING.value();
			} else if(expressionObject instanceof NumericMacro) {
				newType = FieldDataJavaType.DOUBLE.value();
			} else if(expressionObject instanceof StringMacro) {
				newType = FieldDataJavaType.STRING.value();
			} else if(expressionObject instanceof Expression) {
				newType = ((Expression)expressionObject).getJavaReturnType();
			} else {
				// Operator tokens have no type and do not take part in the fold.
				continue;
			}
			
			// The first typed token seeds the result. The result stays null when the list is empty
			// or holds only operators.
			if(type==null) {
				type = newType;
			} else {
				type = ExpressionConstants.getJavaNumericType(type, newType);
			}		
		}
		return type;
	}

	/**
	 * Collects one length term per string-like token: structure paths that report a non-null
	 * length, string literals (byte count without quotes) and string macros (a strlen call).
	 * Numeric tokens and operators add nothing, and an empty result becomes the single term "0".
	 */
	public List toLengthString() {
		List lenList = new ArrayList();
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				String strLength = structPathExpression.getReturnLength();
				if(strLength!=null){
					lenList.add(strLength);
				}
			} else if(expressionObject instanceof StringConstant) {
				StringConstant stringConstant = (StringConstant)expressionObject;
				String strLength = stringConstant.getLength();
				lenList.add(strLength);
			} else if(expressionObject instanceof StringMacro) {
				StringMacro stringMacro = (StringMacro)expressionObject;
				String strLength = stringMacro.getLength();
				lenList.add(strLength);
			}
		}
		//길이를 가진 항목이 없을 때는 String의 길이가 0이다. 
		if(lenList.size()==0)
			lenList.add("0");
		return lenList;
	}
	
	/**
	 * Writes one condition that joins the terms with &&, in the form "arrayLength > index", one
	 * term for each round-bracket member array index. A term is written only when the field's
	 * castingOrderMap entry is missing or is 1, 17 or 18. Example: two qualifying fields give
	 * "if(len1 > i && len2 > (int) j) {". Only the opening of the block is written here. The
	 * return value tells whether anything was written at all.
	 */
	public boolean toNullCheckCode(StringBuffer code) throws CodeGenerationException {
		boolean nullCheckExistsFlag = false;
		Indentation indentation = StructPathExpression.getIndentation();
		// The Indentation object is shared with StructPathExpression, so its offset is reset
		// before the "if(" line is indented.
		indentation.setIndentOffset(0);
		int arrayMemberSymbolCount = 0;
		
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				List variableExpressionList = structPathExpression.getVariableExpressionList();
				for(int j=0; j<variableExpressionList.size(); j++) {
					VariableExpression variableExpression = (VariableExpression)variableExpressionList.get(j);
					ExpressionField expressionField = variableExpression.getField();
					if( expressionField instanceof ArrayField ){
						ArrayField arrayField = (ArrayField)expressionField;
						ArraySymbol[] arraySymbols = arrayField.getArraySymbol();
						for(int k=0; k<arraySymbols.length; k++) {
							if(arraySymbols[k] instanceof RoundBracket) {
								assert ((RoundBracket)arraySymbols[k]).isMemberArray();
								
								// The cast to Integer assumes castingOrderMap values are Integer.
								// The map is keyed by the field's full Java type name.
								Integer fieldType = (Integer)ExpressionConstants.castingOrderMap.get(expressionField.getJavaFullType());
								
								//type 정보가 없거나 1, 17, 18 type인 경우에만 배열 길이 검사 조건을 추가한다.
								if(fieldType!=null && 
										fieldType.intValue()!=1 && 
										fieldType.intValue()!=17 &&
										fieldType.intValue()!=18) {
									continue;
								}
								
								// The first qualifying term opens the condition, and each later
								// term is prefixed with " && ". This keeps a single if statement
								// however many array indexes qualify.
								if(arrayMemberSymbolCount==0) {
									indentation.printIndentation(code);
									code.append("if(");
								} else {
									code.append(" && ");
								}
								RoundBracket roundBracket = (RoundBracket)arraySymbols[k];
								code.append(roundBracket.getArrayLength()).append(" > ");
								String index = roundBracket.startIndexExpression.toGetCode();
								// A primitive numeric index is cast to int unless it already is
								// int. A boxed index is unwrapped with intValue(), unless it is a
								// numeric literal, which can be compared directly.
								if(ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
									if(!"int".equals(roundBracket.startIndexExpression.getJavaReturnType()))
										code.append("(int) ");
									code.append(index);
								} else {
									code.append(index);
									if(!ExpressionConstants.isNumber(index)) {
										//number일 경우에는 자바 컴파일러가 자동으로 int로 cast 해준다.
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
		// The closing ") {" is added only when at least one term was written, so nothing at all is
		// emitted when no field qualifies.
		if(nullCheckExistsFlag)
			code.append(") {\n");
		return nullCheckExistsFlag;
	}
	
	// For Get Source=========================================================================================================================
	
	public String toGetCode() {
		//기본 type casting 정보로 Expression을 가져오는 코드를 만든다.
		return toGetCode(new TypeCastingInformation(false, false, null, null));
	}
	
	/**
	 * Expression을  가져오기 위한 자바 코드를 생성한다.
	 */
	public String toGetCode(TypeCastingInformation typeCastingInfo) {
		StringBuffer code = new StringBuffer();
		 
		// A prefix list such as [f, g] wraps the whole result as "f(g(...))". Postfix functions
		// are passed only to structure paths.
		ArrayList prefixFunctionList = typeCastingInfo.getPrefixFunctionList();
		ArrayList postfixFunctionList = typeCastingInfo.getPostfixFunctionList();
		
		if(prefixFunctionList!=null) {
			for(int i=0; i<prefixFunctionList.size(); i++) {
				code.append((String)prefixFunctionList.get(i)).append("(");
			}
		}
		
		// Marks an open ".concat(" call. The next string literal, string macro or structure path
		// closes it. Numeric tokens and nested Expressions do not.
		boolean isConcat = false;
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			
			if(expressionObject instanceof Operator) {
				// "^" is translated, so a ^ "x" becomes a.concat("x") instead of being written as
				// a Java operator.
				if("^".equals(((Operator)expressionObject).operator)) {
					//스트링 결합 연산자인 경우
					isConcat = true;
					code.append(".concat(");
				} else {
					code.append(((Operator)expressionObject).operator);
				}
			} else if(expressionObject instanceof StringConstant) {
				code.append(((StringConstant)expressionObject).constant);
				if(isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if(expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant)expressionObject).constant);
			} else if(expressionObject instanceof StringMacro) {
				code.append(((StringMacro)expressionObject).macro);
				if(isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if(expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro)expressionObject).macro);
			} else if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				code.append(structPathExpression.toGetCode(postfixFunctionList));
				if(isConcat) {
					isConcat = false;
					code.append(")");
				}
			} else if(expressionObject instanceof Expression) {
				// Nested expressions render with default type-casting information, so this call's
				// prefix and postfix functions do not reach the branches of a conditional.
				code.append(((Expression)expressionObject).toGetCode());
			}
		}

		// Adds one ')' for each prefix function opened above, balancing the wrapping.
		if(prefixFunctionList!=null) {
			for(int i=0; i<prefixFunctionList.size(); i++) {
				code.append(")");
			}
		}
		
		return code.toString();
	}
	
	/**
	 * Leaf tokens are written verbatim, and structure paths are rendered through
	 * toGetCodeNoVariable. "^" stays as written, and nested Expression entries are not visited.
	 */
	public String toGetCodeNoVariable() {
		StringBuffer code = new StringBuffer();
		
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof Operator) {
				code.append(((Operator)expressionObject).operator);
			} else if(expressionObject instanceof StringConstant) {
				code.append(((StringConstant)expressionObject).constant);
			} else if(expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant)expressionObject).constant);
			} else if(expressionObject instanceof StringMacro) {
				code.append(((StringMacro)expressionObject).macro);
			} else if(expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro)expressionObject).macro);
			} else if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				code.append(structPathExpression.toGetCodeNoVariable());
			}
		}
		
		return code.toString();
	}	

	/**
	 * Renders the assignment side. Operators and constants are written verbatim, and each
	 * structure path gets setter code through toSetCode(typeCastingInfo, true).
	 */
	public String toSetCode(TypeCastingInformation typeCastingInfo) {
		StringBuffer code = new StringBuffer();
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			
			if(expressionObject instanceof Operator) {
				code.append(((Operator)expressionObject).operator);
			} else if(expressionObject instanceof StringConstant) {
				code.append(((StringConstant)expressionObject).constant);
			} else if(expressionObject instanceof NumericConstant) {
				code.append(((NumericConstant)expressionObject).constant);
			}  else if(expressionObject instanceof StringMacro) {
				code.append(((StringMacro)expressionObject).macro);
			} else if(expressionObject instanceof NumericMacro) {
				code.append(((NumericMacro)expressionObject).macro);
			}  else if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				code.append(structPathExpression.toSetCode(typeCastingInfo, true));
			}
		}
		
		return code.toString();
	}	
	
	// For Get Array Source=========================================================================================================================
	public String getArrayCopyPart(AssignModelImpl model ) throws CodeGenerationException {
		// Array copy code applies only after setArrayMapping(true). Without that flag the call
		// fails before the list is read.
		if(!arrayMapping) {
			throw new CodeGenerationException("Copy part cannot be applied to these expression.");
		}
		StructPathExpression structPathExpression = null;
		StringBuffer code = new StringBuffer();
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression)expressionObject;
				// Only the first structure path in the list is used. When the list holds none, the
				// exception after the loop is thrown.
				structPathExpression.getArrayCopyPart(code, model);
				return code.toString();
			}
		}
		throw new CodeGenerationException("There is a problem with expression parsing.");
	}
	
	/** 첫번째 structure path expression의 array assign 코드를 만든다. */ 
	public String getArrayAssignPart(TypeCastingInformation typeCastingInfo) throws CodeGenerationException {
		// Passes null as fromExpression. How null is handled is left to
		// StructPathExpression.getArrayAssignPart.
		return getArrayAssignPart(typeCastingInfo, null);
	}

	/** 첫번째 structure path expression의 array assign 코드를 만든다. */ 
	public String getArrayAssignPart(TypeCastingInformation typeCastingInfo, String fromExpression) throws CodeGenerationException {
		// Requires setArrayMapping(true). After that, the first structure path in the list
		// generates the code, and a list with no structure path raises a parse-problem exception.
		if( !arrayMapping ) {
			throw new CodeGenerationException("ArrayAssign part cannot be applied to these expression.");
		}
		StringBuffer code = new StringBuffer();
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof StructPathExpression) {
				StructPathExpression structPathExpression = (StructPathExpression)expressionObject;
				code.append(structPathExpression.getArrayAssignPart(typeCastingInfo, fromExpression));
				return code.toString();
			}
		}
		throw new CodeGenerationException("There is a problem with expression parsing.");
	}	
	
	/**
	 * 일반 필드 값을 배열 필드에 매핑하는 코드를 만든다.
	 * 배열 길이 변수와 for문을 만들고, 그 안에서 param 값을 set 한 뒤 for문을 닫는다.
	 */
	public String getNormalFieldToArrayMappingCode(String param, TypeCastingInformation typeCastingInfo) throws CodeGenerationException{
		// The expression must be exactly one structure path with array mapping enabled. The assert
		// documents this and checks it only when assertions are on.
		assert expressionList.size() == 1 && expressionList.get(0) instanceof StructPathExpression && arrayMapping;
		
		StringBuffer code = new StringBuffer();
		StructPathExpression structPathExpression = (StructPathExpression)expressionList.get(0);
		code.append(structPathExpression.getLengthVariableWithArraySize());
		// getForStatement appends the loop headers and returns how many loops it opened. The set
		// code for param is written inside the innermost loop.
		int loopCount =  structPathExpression.getForStatement(code, true);
			structPathExpression.getSetCodeInArrayAssignPart(code, typeCastingInfo, param);
		Indentation indentation = StructPathExpression.getIndentation();
		// Each closing brace outdents the shared Indentation once before printing, one brace per
		// loop opened above, so later output resumes at the outer level.
		for(int i=0; i<loopCount; i++) {
			indentation.outdent();
			indentation.printIndentation(code);
			code.append("}\n");
		}
		return code.toString();
	}
	
	/**
	 * Reads element 0 without a type check, so the expression must start with a structure path or
	 * the cast fails.
	 */
	public String getLengthVariableWithArraySize() {
		StructPathExpression structPathExpression = (StructPathExpression)expressionList.get(0);
		return structPathExpression.getLengthVariableWithArraySize();
	}
	
	/**
	 * Same precondition as getLengthVariableWithArraySize. The return value is the number of loops
	 * written, which the caller must close.
	 */
	public int getForStatement(StringBuilder builder, boolean capacity) {
		StructPathExpression structPathExpression = (StructPathExpression)expressionList.get(0);
		return structPathExpression.getForStatement(builder, capacity);
	}

	/**
	 * Delegates to ExpressionInfo with the caller's rootVariable flag.
	 */
	public List getArraySizes(String structurePath, boolean rootVariable) throws CodeGenerationException {
		return info.findArraySizes(structurePath, rootVariable);
	}
	
	public boolean isArrayMapping() {
		return arrayMapping;
	}
	public void setArrayMapping(boolean arrayMapping) {
		this.arrayMapping = arrayMapping;
	}
	/**
	 * Decided by the first value token. A structure path answers for itself, and any constant or
	 * macro gives true. Operators and nested Expressions are passed over.
	 */
	public boolean isPrimitiveType() throws CodeGenerationException {
		StructPathExpression structPathExpression = null;
		for(int i=0; i<expressionList.size(); i++) {
			Object expressionObject = expressionList.get(i);
			if(expressionObject instanceof StructPathExpression) {
				structPathExpression = (StructPathExpression)expressionObject;
				return structPathExpression.isPrimitiveType();
			} else if(expressionObject instanceof StringConstant) {
				return true;
			} else if(expressionObject instanceof NumericConstant) {
				return true;
			} else if(expressionObject instanceof StringMacro) {
				return true;
			} else if(expressionObject instanceof NumericMacro) {
				return true;
			}
		}
		// Reached when the list is empty or holds only operators and nested Expressions.
		return false;
	}
	
	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}
}
