package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.google.common.base.Strings;
import com.renmeno.proobject.srcgen.sobo.assign.AssignModelImpl;
import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;
import com.renmeno.proobject.srcgen.util.NamingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 하나의 표현식 즉, $A.B.C($A.B.C"ABC")와 같은 형식에 대해 분석하는 class이다.
 */
public class StructPathExpression {
    /**
     * Holds the segment texts joined by dots in the order they were analyzed. Spaces are never
     * stored, and analyze uses this length to compute its returned index.
     */
    StringBuffer structPathExpression = new StringBuffer(); // = "A.B.C"

    private static final String[] forIndexVariable = { "i_", "j_", "k_", "l_", "m_", "n_", "o_", "p_", "q_", "r_", "s_" };

    private int index = -1;

    private String defualtIndexVariable = forIndexVariable[0];

    private List variableExpressionList = new ArrayList();

    private Expression expression = null;

    private boolean arrayReturnType = false;

    /**
     * This is static, so every instance shares one indentation. Methods that start a block reset
     * the offset with setIndentOffset(0) before printing.
     */
    private static Indentation indentation = new Indentation(1);

    public StructPathExpression(Expression expression) {
        this.expression = expression;
    }

    /**
     * Structured Path Expression을 생성하거나, SymbolTable을 이용한 Expression Validation을 수행하는 method이다.
     * 
     * @param expression 분석할 전체 expression
     * @param startIndex 부분 expression의 시작위치 ("A.B.C"($M.C"ABC")의 경우 A.B.C가 부분expression이된다.)
     * @param rootVariable 시작하는 변수가 root variable이면 true,("$M"일 경우 M이 root variable)
     *        root variable 이 아니면 false("$M.A"일 경우 A는 root variable이 아니다)
     * @return 분석한 문자열의 마지막부분의 index
     * @throws CodeGenerationException
     */
    public int analyze(String expression, int startIndex, boolean rootVariable)
            throws CodeGenerationException {
        int openBracketCount = 0;
        StringBuffer variableExpression = new StringBuffer();
        int spaceCount = 0;

        for (int i = startIndex; i < expression.length(); i++) {
            String c = Character.toString(expression.charAt(i));

            // 마지막 글자일 경우에는 예외처리가 필요함

            if (i == expression.length() - 1) {
                // A closing bracket at depth zero as the last character belongs to the enclosing
                // expression and is not appended. This keeps the returned index on the bracket, the same as
                // when a bracket stops the scan earlier.
                if (!(openBracketCount == 0 && ExpressionConstants.isCloseBracket(c)))
                    variableExpression.append(c);
                analyzeVariableExpression(variableExpression, rootVariable);
                rootVariable = false;
                break;
            }

            if (ExpressionConstants.isOperator(c)) {
                if (ExpressionConstants.isAsterisk(c)) {
                    // Reading i + 1 cannot run past the end, because the last character is handled
                    // above and leaves the loop.
                    String nextString = Character.toString(expression.charAt(i + 1));
                    // An asterisk followed by a dot, an opening bracket or another asterisk stays
                    // in the segment instead of ending the path.
                    if (ExpressionConstants.isDot(nextString)
                            || ExpressionConstants.isOpenBracket(nextString)
                            || ExpressionConstants.isAsterisk(nextString)) {
                        variableExpression.append(c);
                        continue;
                    }
                }
                // Outside brackets an operator ends the path; inside brackets it is kept as
                // segment text.
                if (openBracketCount == 0) {
                    analyzeVariableExpression(variableExpression, rootVariable);
                    rootVariable = true;
                    break;
                }
                else {
                    variableExpression.append(c);
                }
            }
            else if (ExpressionConstants.isOpenBracket(c)) {
                openBracketCount++;
                variableExpression.append(c);
            }
            else if (ExpressionConstants.isCloseBracket(c)) {
                // A closing bracket at depth zero belongs to the enclosing expression, so it ends
                // the path and is not appended.
                if (openBracketCount == 0) {
                    analyzeVariableExpression(variableExpression, rootVariable);
                    rootVariable = false;
                    break;
                }
                else {
                    openBracketCount--;
                    variableExpression.append(c);
                }
            }
            else if (ExpressionConstants.isDot(c)) {
                // Dots split segments only at bracket depth zero; a dot inside brackets stays in
                // the current segment.
                if (openBracketCount == 0) {
                    analyzeVariableExpression(variableExpression, rootVariable);
                    rootVariable = false;
                    structPathExpression.append(".");
                    // A new buffer starts the next segment, since the previous text has already
                    // been copied into structPathExpression.
                    variableExpression = new StringBuffer();
                }
                else {
                    variableExpression.append(c);
                }
            }
            else if (ExpressionConstants.isSpace(c)) {
                spaceCount++;
            }
            else {
                variableExpression.append(c);
            }
        }

        // Adjust Index
        int current = startIndex + structPathExpression.length() + spaceCount;

        // Spaces are skipped rather than stored, so they are added back. The result is the index
        // where scanning stopped, or the expression length when the rest was consumed. For
        // example, from startIndex 1 with the path "A.B" followed by an operator, this gives 1 + 3
        // = 4, which is the operator's index. The sum is only correct while structPathExpression
        // was empty before this call.
        return current;
    }

    private void analyzeVariableExpression(StringBuffer strVariableExpression, boolean rootVariable)
            throws CodeGenerationException {
        
        structPathExpression.append(strVariableExpression);

        VariableExpression variableExpression = new VariableExpression(
                getExpression().getExpressionInfo(), this, strVariableExpression.toString(),
                rootVariable);
        // analyze runs before this segment joins variableExpressionList. Anything it calls back on
        // this object, such as setAlias or currentGetFunction, therefore sees only the earlier
        // segments, and the last list element is the direct parent.
        variableExpression.analyze();

        // Because a segment is added only after its analysis, an empty list means the root segment
        // is being processed. getArrayLength and getEnsureCapacityFunction rely on that test.
        variableExpressionList.add(variableExpression);

    }

    /**
     * for문에서 사용하는 index변수명(i_, j_, k_, l_ ...)을 불러온다.
     * 
     */
    public String getForIndexVariable() {
        // The counter starts at -1, so the first call returns the configurable default and later
        // calls walk the fixed table.
        index++;
        if (index == 0) {
            return defualtIndexVariable;
        }
        else if (index >= forIndexVariable.length) {
            // Past the end of the table the name is doubled, not repeated. Index 11 gives times 1
            // and "i_i_"; index 22 gives times 2 and "i_i_i_i_".
            int times = index / forIndexVariable.length;
            int wrappedIndex = index % forIndexVariable.length;
            String value = forIndexVariable[wrappedIndex];
            for (int i = 0; i < times; i++) {
                value = value + value;
            }
            return value;
        }
        else {
            return forIndexVariable[index];
        }
    }

    /**
     * for문에서 사용하는 index변수명(i_, j_, k_, l_ ...)의 index값을 감소시킨다.
     * 
     */
    public String decreaseForIndexVariableIndex(String currentForIndexVariable) {
        if (index > -1) {
            index--;
            // Reaching -1 returns the first table entry, not the configured default.
            if (index == -1) {
                return forIndexVariable[0];
            }
            else
                return forIndexVariable[index];
        }
        else {
            // The assert is checked only when assertions are enabled. With no counter left, the
            // name is rebuilt from the last table entry, doubled once per character beyond the
            // first, so a two-character argument gives "s_s_".
            assert currentForIndexVariable.length() > 1;
            int times = currentForIndexVariable.length() - 1;
            String value = forIndexVariable[forIndexVariable.length - 1];
            for (int i = 0; i < times; i++) {
                value = value + value;
            }
            return value;
        }
    }

    /**
     * Structured Path Expression의 get method를 return한다. (예: m.a.b[].c를 분석할 경우 m.a.b[].c
     * 가 리턴된다)
     */
    private StringBuffer currentGetFunction() {
        return currentGetFunction(null);
    }

    /**
     * Structured Path Expression의 get method를 return한다. (예: m.a.b[].c를 분석할 경우
     * m.a.b[].c.substring().charAt()가 리턴된다)
     * 
     * @param postfixFunctionList Variable Expression 뒤에 붙을 method이름의 리스트 (예:
     *        m.a.b[].c.substring().charAt()의 경우 substring(), charAt()가 여기 포함된다)
     */
    private StringBuffer currentGetFunction(ArrayList postfixFunctionList) {
        StringBuffer getFunction = new StringBuffer();

        // This is the direct parent during analysis, or the final segment afterwards. An empty
        // list makes get(-1) throw.
        VariableExpression variableExpression = (VariableExpression) variableExpressionList
                .get(variableExpressionList.size() - 1);
        ExpressionField expressionField = variableExpression.getField();
        
        getFunction = new StringBuffer(expressionField.getFullGetFunction());
        if (postfixFunctionList != null)
            for (int i = 0; i < postfixFunctionList.size(); i++) {
                // Each entry is appended as given, followed by "()", so entries carry their own
                // leading dot. A full get function X with [".trim"] gives "X.trim()".
                getFunction
                        .append((String) postfixFunctionList.get(i))
                        .append("()");
            }
        return getFunction;
    }

    /**
     * 각 field의 get method를 이어 붙여 리턴한다. Example: => $r
     */
    private StringBuffer currentGetFunctionNoVariable() {
        StringBuffer getFunction = new StringBuffer();
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression parentVariableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField field = parentVariableExpression.getField();
            // The getters are concatenated with no root name and no separator between them.
            getFunction.append(field.getGetMethod());
        }
        return getFunction;
    }

    /**
     * Structured Path Expression의 set method를 return한다. (예: $r.a.b[].c 를 분석할 경우 $r.a.b[].c =
     * ... 이 리턴된다)
     * 
     * @param typeCastingInfo left value에 필요한 type정보
     */
    private StringBuffer currentSetFunction(TypeCastingInformation typeCastingInfo,
            boolean fillMethod) {
        StringBuffer setFunction = new StringBuffer();
        indentation.printIndentation(setFunction);
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression parentVariableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField field = parentVariableExpression.getField();

            // List type인경우 type casting이 필요 없다.
            if (variableExpressionList.size() == 1 && field instanceof ListFieldimpl) {
                // A lone list field is set through its alias and set method, with no cast or
                // getter chain, and the method returns immediately.
                setFunction.append(field.getAlias()).append(".").append(field.getSetMethod());
                return setFunction;
            }

            if (i == 0) {
                // 좌변이 사용자가 field를 넣어서 사용할 수 있는 객체일 경우(array인 경우)를 의미한다.
                if (fillMethod && field instanceof ArrayField) {
                    ArrayField arrayField = (ArrayField) field;
                    ArraySymbol arraySymbol = arrayField.getLastArraySymbol();
                    assert arraySymbol instanceof RoundBracket
                            && ((RoundBracket) arraySymbol).isMemberArray();
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;

                    // 최상단에서 선언된 객체(root variable)에 대해서는 ensureCapacity를 수행 할 필요가 없다.
                    if (!parentVariableExpression.rootVariable) {
                        setFunction.append(roundBracket.getEnsureCapacityFunction());
                        String arrayMemberIndex = roundBracket.startIndexExpression.toGetCode();
                        try {
                            // Capacity must cover a zero-based index, so a literal index 4 becomes
                            // 5. Index text that is not a number gets " + 1" appended instead.
                            int arrayIndex = Integer.parseInt(arrayMemberIndex) + 1;
                            setFunction.append(arrayIndex);
                        }
                        catch (NumberFormatException e) {
                            // 지정된 값이 숫자가 아니면, 식에 " + 1"을 붙인다.
                            setFunction.append(arrayMemberIndex).append(" + 1");
                        }
                        setFunction.append(");\n");
                    }
                }

                setFunction.append(field.getFullGetFunction());
                // With a single element the text ends in " = (" plus an optional cast, so the
                // returned code ends with an open parenthesis.
                if (variableExpressionList.size() == 1) {

                    // Type Casting (isPrimitiveType에 따라서 clone이냐 type casting이냐가 결정된다.)
                    if (isPrimitiveType()) {
                        setFunction.append(" = (");
                    }
                    else {
                        String cloneOption = null;
                        if (cloneOption != null && cloneOption.length() > 0) {
                            if ("default".equalsIgnoreCase(cloneOption)) {
                                setFunction.append(" = (");
                            }
                            else {
                                setFunction.append(".clone(");
                            }
                        }
                        else {
                            setFunction.append(" = (");
                        }
                    }

                    if (typeCastingInfo.isCastingOperatorNeeded())
                        setFunction.append("(").append(field.getJavaFullType()).append(")");
                }
            }
            else {
                // For array fields after the first, the fill method is inserted before the next
                // call when fillMethod is set.
                if (fillMethod && field instanceof ArrayField) {
                    setFunction.append(".").append(field.getFillMethod());
                }
                
                if (i == variableExpressionList.size() - 1) {
                	String cloneOption = "";
                    setFunction.append(".").append(field.getSetMethod(cloneOption));
                    // The dimension count comes from the whole path text. A two-dimensional field
                    // of type T therefore gets the cast "(T[][])" even when no casting operator is
                    // required.
                    int arrayDim = getExpression().getExpressionInfo().findArrayDimention(
                            structPathExpression.toString());
                    if (typeCastingInfo.isCastingOperatorNeeded() || (arrayDim > 1)) {
                        setFunction.append("(").append(field.getJavaFullType());
                        for (int j=0; j<arrayDim; j++) {
                            setFunction.append("[]");
                        }
                        setFunction.append(")");
                    }
                }
                else {
                    // Intermediate segments only navigate to the next one, using their getter.
                    setFunction.append(".").append(field.getGetMethod());
                }
            }
        }
        return setFunction;
    }

    /**
     * get length variable of array field.
     * 
     * @param variableExpression the variable expression which has array field.
     */
    public String getArrayLength(VariableExpression variableExpression) {
        assert variableExpression.getField() instanceof ArrayField;

        ExpressionField expressionField = variableExpression.getField();

        // for root variable.
        if (variableExpressionList.size() == 0) {
            // For a root field the size is read from its own name: ".size()" for list fields,
            // ".length" otherwise.
            StringBuffer sizeFunction = new StringBuffer(variableExpression.getField()
                    .getVariableName());
            if (expressionField instanceof ListFieldimpl) {
                sizeFunction.append(".size()");
            }
            else {
                sizeFunction.append(".length");
            }
            return sizeFunction.toString();
        }
        // for non-root variable.
        else {
            StringBuffer sizeFunction = currentGetFunction();
            // A non-root size is asked of the parent. A parent get function X and name-in-method N
            // give "X.sizeN()".
            sizeFunction.append(".").append("size").append(expressionField.getNameInMethod())
            .append("()");
            return sizeFunction.toString();
        }
    }

    /**
     * get ensureCapacity method of array field.
     * 
     * @param variableExpression the variable expression which has array field.
     */
    public String getEnsureCapacityFunction(VariableExpression variableExpression) {
        if (variableExpressionList.size() == 0) {
            // The text ends with an open parenthesis, which the caller completes with the capacity
            // argument.
            StringBuffer code = new StringBuffer("create");
            code.append(variableExpression.getField().getNameInMethod()).append("(");
            return code.toString();
        }
        else {
            StringBuffer sizeFunction = currentGetFunction();
            ArrayField field = (ArrayField) variableExpression.getField();
            // Only a field without array symbols gets a create call; otherwise the parent's get
            // function is returned on its own.
            if (field.getArraySymbol().length == 0) {
                sizeFunction.append(".create").append(field.getNameInMethod()).append("(");
            }
            return sizeFunction.toString();
        }
    }

    /**
     * Expression에 대한 데이터(full get function, alias, java type, array 정보)를 설정한다.
     * macro인 경우에는 macro 이름과 type만 설정한다.
     */
    public void setExpressionFieldData(ExpressionField expressionField, boolean rootVariable)
            throws CodeGenerationException {
        String content = expressionField.getVariableName();
        // Macro content carries a one-character leading marker that substring(1) strips. Macros
        // get only a name, an alias and a fixed type.
        if (ExpressionConstants.isMacroStringConstant(content)) {
            // macro일경우 no get method, fullJavaType은 무조건 String이다
            String macroName = content.substring(1);
            expressionField.setContent(macroName);
            expressionField.setJavaFullType("String");
            expressionField.setStrLength("strlen(" + macroName + ")");
            expressionField.setAlias(macroName);
        }
        else if (ExpressionConstants.isMacroNumericConstant(content)) {
            // macro일경우 no get method, fullJavaType은 무조건 double이다
            String macroName = content.substring(1);
            expressionField.setContent(macroName);
            expressionField.setJavaFullType("double");
            expressionField.setAlias(macroName);
        }
        else {
            setFullGetFunction(expressionField);
            // The alias must be set before the java type and the array sizes, because both are
            // looked up by alias. Sizes must come before setVariableSizeArray, which reads them.
            setAlias(expressionField);
            setJavaFullType(expressionField);
            if (expressionField instanceof ArrayField) {
                setArraySizes(expressionField, rootVariable);
                setVariableSizeArray(expressionField, rootVariable);
            }
        }
    }

    /**
     * field의 full get function을 만들고 이를 설정한다. <br>
     * full get function : <br>
     * If expressionField is a root variable, m represents root variable. <br> - m[]; if m is
     * ArrayField, - m.limitByte(5); if m is SubstringField. <br>
     * If expressionField is not a root variable, <br>
     * m.a.b represents non-root variable. <br> - m.a.b[]; if m is ArrayField, - m.a.b.limitByte(5);
     * if m is SubstringField. <br>
     * 
     * @param expressionField expressionField that need full get function.
     */
    public void setFullGetFunction(ExpressionField expressionField) throws CodeGenerationException {
        if (expressionField.isRootVariable()) {
            StringBuffer fullGetFunction = new StringBuffer(expressionField.getVariableName());
            if (expressionField instanceof ArrayFieldImpl) {
                ArraySymbol arraySymbol = ((ArrayField) expressionField).getArraySymbol(0);
                // A member-array bracket indexes one fixed element; any other symbol is indexed by
                // its loop index variable.
                if (arraySymbol instanceof RoundBracket
                        && ((RoundBracket) arraySymbol).isMemberArray()) {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    String startIndex = roundBracket.startIndexExpression.toGetCode();
                    fullGetFunction.append("[");
                    // A numeric primitive other than int is cast to int. A non-literal of another
                    // type is unboxed, so index e becomes "m[(int) e]" or "m[e.intValue()]".
                    if (ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
                        if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
                            fullGetFunction.append("(int) "); // cast to int
                        }
                        fullGetFunction.append(startIndex);                        
                    }
                    else {
                        fullGetFunction.append(startIndex);
                        if (!ExpressionConstants.isNumber(startIndex) && !"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
                            fullGetFunction.append(".intValue()");
                        }
                    }
                    fullGetFunction.append("]");                    
                }
                else {
                    fullGetFunction.append("[").append(arraySymbol.getForIndexVariable()).append("]");
                }
                
                // The substring method follows the index, so it applies to the selected element.
                if (expressionField instanceof SubstringArrayFieldImpl) {
                    SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl) expressionField;
                    fullGetFunction.append(substringArrayField.getSubstringMethod());
                }
            }
            else if (expressionField instanceof ListFieldimpl) {
                // This cast requires list fields to also be ArrayField, or a ClassCastException is
                // thrown.
                ArraySymbol arraySymbol = ((ArrayField) expressionField).getArraySymbol(0);
                if (arraySymbol instanceof RoundBracket
                        && ((RoundBracket) arraySymbol).isMemberArray()) {
                    RoundBracket roundBracket = (RoundBracket) arraySymbol;
                    String startIndex = roundBracket.startIndexExpression.toGetCode();
                    // The same index rules as for arrays apply, but through get(...) instead of
                    // brackets.
                    fullGetFunction.append(".get(");
                    if (ExpressionConstants.isNumericPrimitive(roundBracket.startIndexExpression.getJavaReturnType())) {
                        if (!"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
                            fullGetFunction.append("(int) ");
                        }
                        fullGetFunction.append(startIndex);
                    }
                    else {
                        fullGetFunction.append(startIndex);
                        if (!ExpressionConstants.isNumber(startIndex) && !"int".equals(roundBracket.startIndexExpression.getJavaReturnType())) {
                            fullGetFunction.append(".intValue()");
                        }
                    }
                    fullGetFunction.append(")");                    
                    
                }
                else {
                    fullGetFunction.append(".get(").append(arraySymbol.getForIndexVariable()).append(")");
                }

                if (expressionField instanceof SubstringArrayFieldImpl) {
                    SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl) expressionField;
                    fullGetFunction.append(substringArrayField.getSubstringMethod());
                }
            }
            else if (expressionField instanceof SubstringField) {
                SubstringField substringField = (SubstringField) expressionField;
                fullGetFunction.append(substringField.getSubstringMethod());
            }
            else if (expressionField instanceof NormalField) {
                // do nothing
            }
            else {
                // A root field of any other kind stops code generation.
                throw new CodeGenerationException("Cannot determine type of root variable.");
            }
            expressionField.setFullGetFunction(fullGetFunction.toString());

        }
        else {
            StringBuffer fullGetFunction = currentGetFunction();
            // No leading dot is added when the parent's get function is empty.
            if(fullGetFunction.length() != 0)
                fullGetFunction.append(".");
            fullGetFunction.append(expressionField.getGetMethod());
            expressionField.setFullGetFunction(fullGetFunction.toString());
        }
    }

    public void setVariableSizeArray(ExpressionField expressionField, boolean rootVariable)
            throws CodeGenerationException {
        if (!(expressionField instanceof ArrayField)) {
            return;
        }
        ArrayField arrayField = (ArrayField) expressionField;

        // A root variable marks only its first dimension as fixed size.
        if (rootVariable) {
            arrayField.getArraySymbol(0).setVariableArray(false);
            return;
        }

        for (int i = 0; i < arrayField.getArraySymbol().length; i++) {
            // A dimension is fixed only when its size is a numeric literal, and an empty sizes
            // list makes every dimension variable. A non-empty list needs an entry for each array
            // symbol, or get(i) throws.
            if (arrayField.getArraySizes().size() != 0
                    && ExpressionConstants.isNumber((String) arrayField.getArraySizes().get(i))) {
                arrayField.getArraySymbol(i).setVariableArray(false);
            }
            else {
                arrayField.getArraySymbol(i).setVariableArray(true);
            }
        }
    }

    public List getVariableExpressionList() {
        return variableExpressionList;
    }

    /**
     * java data type을 설정한다.
     * 
     * @param expressionField field that need java type.
     */
    public void setJavaFullType(ExpressionField expressionField) throws CodeGenerationException {
        String javaType = expression.getJavaFullType(expressionField.getAlias());
        expressionField.setJavaFullType(javaType);
    }

    /**
     * array의 크기 정보를 설정한다. 배열의 크기정보는 다음과 같다. B[3][C.len[2][M.D]][2][2] => {3, len, 2, D[] =>
     * variable sized array로 넣는다.} <br>
     * 
     * @param expressionField field that need array sizes.
     * @param rootVariable if root variable then do not handle len size.
     */
    public void setArraySizes(ExpressionField expressionField, boolean rootVariable)
            throws CodeGenerationException {
        ((ArrayField) expressionField).setArraySizes(expression.getArraySizes(expressionField
                .getAlias(), rootVariable));
    }

    /**
     * expressionField의 alias를 설정한다. alias(root variable name 포함)는 다음과 같이 구성된다. top level
     * variablename.변수명 ex) $R.address[].person.name에 대해서, address의 경우 "R.address", person
     * 의 경우 "R.address[].person" R의전체 expression의 경우 "R.address[].person.name" alias는
     * 결과적으로 전역에 대해 유일한 이름이 되기 때문에 expression에 getter, setter가 존재한다면 이를 알수 있고 관리할 수 있다.
     * 
     * @param expressionField field that need alias.
     */
    public void setAlias(ExpressionField expressionField) {
        if (expressionField.isRootVariable()) {
            expressionField.setAlias(expressionField.getVariableName());
            return;
        }
        StringBuffer alias = new StringBuffer();
        // Only the first parent contributes its alias, which already holds the root name; later
        // parents add their variable names. Root alias R, parent address and own name person give
        // "R.address.person".
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression parentVariableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField field = parentVariableExpression.getField();
            if (i == 0)
                alias.append(field.getAlias());
            else
                alias.append(".").append(field.getVariableName());
        }
        alias.append(".").append(expressionField.getVariableName());

        expressionField.setAlias(alias.toString());
    }

    /**
     * Left Value가 아닌 RightValue일때 사용한다.
     * 
     * @param postfixFunctionList Variable Expression 뒤에 붙는 ".substring()" 같은 스트링을 가지고 있는
     *        list이다. (예: m.a.b[].c.substring().charAt() 의 형태인 경우 ".substring()", ".charAt()"
     *        가 여기 포함된다)
     * @return 해당 Structured Expression에 대한 Java code 를 리턴한다.
     */
    public String toGetCode(ArrayList postfixFunctionList) {
        return currentGetFunction(postfixFunctionList).toString();
    }

    /**
     * Left Value가 아닌 RightValue일때 사용한다.
     * 
     * @return 해당 Structured Expression에 대한 Java code 를 리턴한다.
     */
    public String toGetCode() {
        return currentGetFunction(null).toString();
    }

    /**
     * 각 field의 get method만을 이어 붙인 code를 리턴한다.
     * 
     * @return
     */
    public String toGetCodeNoVariable() {
        return currentGetFunctionNoVariable().toString();
    }

    /**
     * Left Value일 경우 사용(set 함수 생성)하는 메쏘드 셋함수의 경우 lastField의 타입이 필요할 수 있다.
     * 
     * @param typeCastingInfo array index와 prefix postfix를 관리하는 클래스
     * @return 해당 Structured Expression에 대한 Java code를 리턴한다.
     */
    public String toSetCode(TypeCastingInformation typeCastingInfo, boolean fillMethod) {
        return currentSetFunction(typeCastingInfo, fillMethod).toString();
    }

    /**
     * @return Expression을 리턴한다.
     */
    public Expression getExpression() {
        return expression;
    }

    /**
     * Structured Path Expression이 마지막으로 가리키 있는 field의 java data type을 리턴한다.
     * 
     * @return Structured Path Expression이 마지막으로 가리키 있는 field의 java data type
     */
    public String getJavaReturnType() {
        // The final segment's type is returned; an empty list throws.
        VariableExpression variableExpression = (VariableExpression) variableExpressionList
                .get(variableExpressionList.size() - 1);
        return variableExpression.getField().getJavaFullType();
    }

    /**
     * Structured Path Expression이 마지막으로 가리키 있는 field의 길이의 문자(예: strlen(m.a.b[].c))를
     * 리턴한다.
     * 
     * @return Structured Path Expression이 마지막으로 가리키 있는 field의 길이의 문자
     */
    public String getReturnLength() {
        VariableExpression variableExpression = (VariableExpression) variableExpressionList
                .get(variableExpressionList.size() - 1);
        return variableExpression.getField().getStrLength();
    }

    /**
     * Array의 Tempory buffer 를 선언한다.
     * 
     * @return Array의 Tempory buffer 선언 부분을 리턴한다.
     */
    public String getTempVariableDeclarationLine(AssignModelImpl model) {
        VariableExpression variableExpression = (VariableExpression) variableExpressionList
                .get(variableExpressionList.size() - 1);
        ExpressionField expressionField = variableExpression.getField();

        StringBuffer code = new StringBuffer();

        String arrayType = expressionField.getArrayType();
        indentation.printIndentation(code);
        // Emits "T name = new T();", so the array type must be constructible with no arguments.
        code.append(arrayType).append(" ").append(NamingUtil.getCopyObjectName()).append(" = new ")
                .append(arrayType).append("();\n");

        return code.toString();
    }

    /**
     * Row count 의 크기를 제한하기 위한 length variable 을 선언한다.
     * 
     * @return Row count 의 크기를 제한하기 위한 length variable 선언 라인.
     */
    public String getLengthVariable() {
        StringBuffer code = new StringBuffer();
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression variableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField expressionField = variableExpression.getField();
            if (expressionField instanceof ArrayField) {
                String lengthVariable = ((ArrayField) expressionField).getLengthVariable();
                // Only array fields with a non-empty length variable are emitted, but the trailing
                // newline is always added.
                if (lengthVariable.length() != 0) {
                    indentation.printIndentation(code);
                    code.append(lengthVariable);
                }
            }
        }
        code.append("\n");
        return code.toString();
    }

    /**
     * Row count 의 크기를 제한하기 위한 length variable 을 선언한다.
     * 
     * @return Row count 의 크기를 제한하기 위한 length variable 선언 라인.
     */
    public String getLengthVariableWithArraySize() {
        StringBuffer code = new StringBuffer();

        ExpressionField aliasField = ((VariableExpression) variableExpressionList.get(0))
                .getField();
        aliasField.getFullGetFunction();
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression variableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField expressionField = variableExpression.getField();
            if (expressionField instanceof ArrayField) {
                ArrayField arrayField = (ArrayField) expressionField;
                ExpressionField previousExpressionField = i == 0 ? null
                        : ((VariableExpression) variableExpressionList.get(i - 1)).getField();
                String lengthVariableWithArraySize = arrayField
                        .getLengthVariableWithArraySize(previousExpressionField == null ? ""
                                : previousExpressionField.getFullGetFunction());
                if (lengthVariableWithArraySize.length() != 0) {
                    indentation.printIndentation(code);
                    code.append(lengthVariableWithArraySize);
                }
            }
        }

        code.append("\n");
        return code.toString();
    }

    /**
     * Array 구조에 For 문을 생성한다. Length variable (ex: lengthX) 를 이용한 for 문이 생성된다.
     * 
     * @return 생성된 for 문의 수를 리턴한다. (ex> for 문의 반대로 되는 '}' 라인 때문에 필요하다.)
     */
    public int getForStatement(StringBuffer code, boolean ensureCapacityFlag) {
        int loopCount = 0;
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression variableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField expressionField = variableExpression.getField();
            if (expressionField instanceof ArrayField) {

                ArrayField arrayField = (ArrayField) expressionField;
                // The offset equals the number of loops opened so far, so each array's loops nest
                // inside the previous ones.
                indentation.setIndentOffset(loopCount);
                code.append(arrayField.getForLineUseLengthVariable(ensureCapacityFlag, indentation));
                loopCount += arrayField.getForCount();
            }
        }
        // Callers close exactly this many braces.
        return loopCount;
    }

    /**
     * Array 구조에 For 문을 생성한다. Length variable (ex: lengthX) 를 이용한 for 문이 생성된다.
     * 
     * @return 생성된 for 문의 수를 리턴한다.
     */
    public int getForStatement(StringBuilder code, boolean ensureCapacityFlag) {
        int loopCount = 0;
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression variableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField expressionField = variableExpression.getField();
            if (expressionField instanceof ArrayField) {

                ArrayField arrayField = (ArrayField) expressionField;
                indentation.setIndentOffset(loopCount);
                code.append(arrayField.getForLineUseLengthVariable(ensureCapacityFlag, indentation));
                loopCount += arrayField.getForCount();
            }
        }
        return loopCount;
    }

    /**
     * Right Array Field의 Data 를 tempory 에 먼저 복사하는 code를 만든다.
     */
    public void getArrayCopyPart(StringBuffer code, AssignModelImpl model) {
        // Reset because the shared indentation may still hold an offset from earlier generation.
        indentation.setIndentOffset(0);
        code.append(getTempVariableDeclarationLine(model));
        code.append(getLengthVariable());
        // Capacity is not ensured here because this side only reads.
        int loopCount = getForStatement(code, false);
        indentation.printIndentation(code);
        code.append(NamingUtil.getCopyObjectName()).append(".add(").append(toGetCode()).append(
                ");\n");

        // Close For loop
        for (int j = 0; j < loopCount; j++) {
            // One outdent and one brace per opened loop keep the shared indentation balanced.
            indentation.outdent();
            indentation.printIndentation(code);
            code.append("}\n");
        }
    }

    /**
     * Left Value 가 Array Field 일 경우에는 array assignment part 를 만든다.
     * 
     */
    public String getArrayAssignPart(TypeCastingInformation typeCastingInfo,
            String fromExpression) throws CodeGenerationException {
        StringBuffer code = new StringBuffer();
        indentation.setIndentOffset(0);
        // Without a source expression, values are taken from the copy list. An index counter
        // starts at 0 here and is incremented after each element.
        if (fromExpression == null) {
            indentation.printIndentation(code);
            code.append("int ").append(NamingUtil.getCopyObjectIndexVariable()).append(" = 0;\n");
        }

        // Passing true makes the loops ensure capacity on the target.
        int loopCount = getForStatement(code, true);

        getSetCodeInArrayAssignPart(code, typeCastingInfo, fromExpression);

        // Close For loop
        for (int i = 0; i < loopCount; i++) {
            indentation.outdent();
            indentation.printIndentation(code);
            code.append("}\n");
        }

        return code.toString();
    }

    public void getSetCodeInArrayAssignPart(StringBuffer code,
            TypeCastingInformation typeCastingInfo, String fromExpression)
            throws CodeGenerationException {

        String previousVariableName = null;
        for (int i = 0; i < variableExpressionList.size(); i++) {
            VariableExpression variableExpression = (VariableExpression) variableExpressionList
                    .get(i);
            ExpressionField expressionField = variableExpression.getField();

            if (i == 0) {

                previousVariableName = expressionField.getFullGetFunction();
                if (variableExpressionList.size() == 1) {
                    StringBuffer assignSetPart = new StringBuffer(previousVariableName);

                    if (expressionField instanceof ArrayField) {
                        assignSetPart.append(" = ");
                        typeCastingCode(assignSetPart, expressionField, typeCastingInfo,
                                fromExpression);
                        assignSetPart.append(";\n");
                        indentation.printIndentation(code);
                        code.append(assignSetPart);
                    }
                    else {
                        // A single-element path reaching this method must be an array field.
                        throw new CodeGenerationException(" normalField comes into getArrayAssignPart()");
                    }
                }
            }
            else if (i == variableExpressionList.size() - 1) {

                indentation.printIndentation(code);
                code.append(expressionField.getAssignSetPart(previousVariableName, typeCastingInfo,
                        fromExpression, indentation));
            }
            else {
                indentation.printIndentation(code);
                code.append(expressionField.getAssignGetPart(previousVariableName));
                // After this point, non-normal fields are referred to as "array_" plus their name,
                // and normal fields by their plain name.
                if (!(expressionField instanceof NormalField)) {
                    previousVariableName = "array_" + expressionField.getVariableName();
                }
                else {
                    previousVariableName = expressionField.getVariableName();
                }
            }
        }
        if (fromExpression == null) {
            indentation.printIndentation(code);
            // Moves to the next copied element once per innermost iteration.
            code.append(NamingUtil.getCopyObjectIndexVariable()).append("++;\n");
        }
    }

    private void typeCastingCode(StringBuffer code, ExpressionField expressionField,
            TypeCastingInformation typeCastingInfo, String fromExpression) {
        ArrayList prefixFunctionList = typeCastingInfo.getPrefixFunctionList();
        ArrayList postfixFunctionList = typeCastingInfo.getPostfixFunctionList();
        boolean castingOperator = typeCastingInfo.isCastingOperatorNeeded();

        // Prefix calls wrap everything. Prefixes f and g, cast T, value v and postfix [".x"] give
        // "f(g((T)(v.x())))".
        for (int i = 0; i < prefixFunctionList.size(); i++) {
            code.append((String) prefixFunctionList.get(i)).append("(");
        }
        if (castingOperator)
            code.append("(").append(expressionField.getJavaFullType()).append(")(");
        if (fromExpression == null) {
            code.append(NamingUtil.getCopyObjectName()).append(".get(").append(
                    NamingUtil.getCopyObjectIndexVariable()).append(")");
        }
        else
            code.append(fromExpression);
        for (int i = 0; i < postfixFunctionList.size(); i++) {
            code.append((String) postfixFunctionList.get(i)).append("()");
        }

        if (castingOperator)
            code.append(")");

        for (int i = 0; i < prefixFunctionList.size(); i++) {
            code.append(")");
        }

    }

    public boolean isArrayReturnType() {
        return arrayReturnType;
    }

    public void setArrayReturnType(boolean arrayReturnType) {
        this.arrayReturnType = arrayReturnType;
        // Array mapping is switched on for the expression whichever value is passed.
        expression.setArrayMapping(true);
    }

    /**
     * Expression이 마지막으로 가리키는 field가 primitive type인지 확인한다.
     * 
     * @return Expression이 마지막으로 가리키는 field가 primitive type이면 true, 아니면 false를 리턴한다.
     */
    public boolean isPrimitiveType() {
        if (variableExpressionList.size() != 1) // field가 1개라면 해당 field의 primitive type을
                // 확인한다.
            return false;

        VariableExpression variableExpression = (VariableExpression) variableExpressionList.get(0);
        return expression.getExpressionInfo().isPrimitiveType(
                variableExpression.getField().getAlias());
    }
    
    public static Indentation getIndentation() {
        return indentation;
    }
    
    public void setDefualtIndexVariable(String indexVariable) {
        // Null or empty falls back to "i_". The value only affects the first name returned by
        // getForIndexVariable.
        if (Strings.isNullOrEmpty(indexVariable)) {
            this.defualtIndexVariable = forIndexVariable[0];
        }
        else {
            this.defualtIndexVariable = indexVariable;
        }
    }
    
    public String getDefaultIndexVariable() {
        return defualtIndexVariable;
    }
}
