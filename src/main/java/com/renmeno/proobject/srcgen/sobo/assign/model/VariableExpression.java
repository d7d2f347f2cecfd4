/*
 * Parses one variable expression (a dotted name that may carry round-bracket index ranges, an
 * asterisk, or square-bracket substring ranges) into an ExpressionField and hands it to the owning
 * StructPathExpression. The inner AnalysisContext reads the string one character at a time through
 * chained recursive analyze calls. Ordinary characters collect in a buffer, while special
 * characters go to small processor classes that name the field, create or upgrade it, attach array
 * symbols and parse index expressions. Each index expression is parsed by an Expression starting
 * at the current position, and the offset it returns becomes the new read position, so the parsed
 * text is skipped.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

import com.renmeno.proobject.srcgen.sobo.assign.CodeGenerationException;

/**
 * <p>
 * Title: VariableExpression.java
 * </p>
 * 
 * <p>
 * Description: 
 * VariableExpression 객체의 식별자, 'a.b.c'
 * </p>
 */


public class VariableExpression {
    /**
     * Full source text of the variable. AnalysisContext reads it character by character and passes
     * it with an offset to each Expression parse.
     */
    private String expression;
    /**
     * Scratch value shared with AnalysisContext: getExpression stores the offset returned by the
     * last parse here, and the context copies it into its index to resume reading after that
     * parse.
     */
    private int expressionOffset;
    
    /**
     * Stays null until the first '*', '(' or '['; the walk then builds it and may replace it with
     * a richer type. If it is still null at the end of the string, it becomes a NormalField.
     */
    private ExpressionField expressionField = null;

    /**
     * Supplies for-index variables, array length and ensure-capacity functions for array symbols,
     * and finally receives the built field.
     */
    private StructPathExpression structPathExpression = null;
    
    /**
     * Treats the character as part of the name, or as inert text, and reads on. Each character
     * adds one recursive analyze frame, so stack depth grows with the length of the expression.
     */
    private static class TextProcessor {
        static void process(AnalysisContext ctx, String c) throws CodeGenerationException {
            ctx.appendBuffer(c);
            ctx.analyze();
        }
    }
    
    /**
     * Parses the part after ':' as an end index and clears the buffer. No analyze call follows, so
     * the walk stops here and characters after the end expression are not read in this pass.
     */
    private static class ColonProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException {
            ctx.setEndIndexExpression();
            ctx.resetBuffer();
        }
    }
    
    /**
     * Order matters: the name must be taken from the buffer before it is cleared, and the array
     * field must exist before the Asterisk symbol is added to it. The start index expression is
     * parsed right after the '*' and written into that new symbol.
     */
    private static class AsteriskProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException {
            ctx.setVariableName();
            ctx.createArrayField();
            ctx.addAsteriskSymbol();
            ctx.resetBuffer();
            ctx.setStartIndexExpression();
            ctx.analyze();
        }
    }
    
    /**
     * Same order as for '*': take the name, ensure an array-capable field, clear the buffer, then
     * add a RoundBracket (or a Bracket for substring fields) before its start index is parsed into
     * it.
     */
    private static class OpenRoundBracketProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException {
            ctx.setVariableName();
            ctx.createArrayField();
            ctx.resetBuffer();
            ctx.addArraySymbol();
            ctx.setStartIndexExpression();
            ctx.analyze();
        }
    }
    
    /**
     * Reached for ')' with no ':' inside the brackets, as in "a(i)": the single index becomes both
     * start and end, then reading continues.
     */
    private static class CloseRoundBracketProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException{
            ctx.checkEndIndexExpression();
            ctx.analyze();
        }
    }
    
    /**
     * Starts a substring range: the existing field is upgraded to a substring variant, then the
     * start expression after '[' is parsed.
     */
    private static class OpenBracketProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException {
            ctx.setVariableName();
            ctx.createSubstringField();
            ctx.resetBuffer();

            ctx.setStartIndexExpression();

            ctx.analyze();
        }
    }
    
    /**
     * A ']' adds nothing to the model; reading simply continues.
     */
    private static class CloseBracketProcessor {
        static void process(AnalysisContext ctx) throws CodeGenerationException {
            ctx.analyze();
        }
    }
    
    
    /**
     * Inner, non-static class: besides its own variableExpression reference it reads the outer
     * fields (expression, expressionOffset, expressionField, info, structPathExpression) directly.
     * Both routes reach the same outer instance.
     */
    private class AnalysisContext {
        /**
         * Position of the next character to read, moved forward by next() and jumped forward by
         * parsed expressions.
         */
        private int index = 0;
        /**
         * Only ever increased, so once a '[' has been read, every later character except ':' (and
         * a ')' closing a single open round bracket) is handled as text.
         */
        private int openBracketCount = 0;
        private int openRoundBracketCount = 0;
        private int closeRoundBracketCount = 0;
        private String variableName = null;
        /**
         * Holds the characters read since the last reset: first the variable name, later unused
         * text.
         */
        private StringBuffer buffer = new StringBuffer();
        private VariableExpression variableExpression;
        
        public AnalysisContext(VariableExpression variableExpression) {
            this.variableExpression = variableExpression;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getVariableName() {
            return variableName;
        }

        /**
         * Only the first call stores a name, so in "arr(1)*" the name stays "arr" even when a
         * later special character calls this again.
         */
        public void setVariableName() {
            if(variableName == null)
                variableName = buffer.toString();
        }

        public void appendBuffer(String s) {
            this.buffer.append(s);
        }
        
        public void resetBuffer() {
            this.buffer = new StringBuffer();
        }

        public int getBufferLength() {
            return buffer.length();
        }

        /**
         * Returns null once index passes the last character, which analyze treats as end of input.
         */
        public String next() {
            if(expression.length() - 1 < this.index) {
                return null;
            }
            
            return Character.toString(expression.charAt(this.index++));
        }
        
        /**
         * Moves back one character and returns it. At index 0 it throws instead of reading before
         * the string.
         */
        public String previous() {
            if(this.index < 1) {
                throw new IndexOutOfBoundsException("current index = " + this.index);
            }
            
            return Character.toString(expression.charAt(--this.index));
        }
        
        /**
         * Parses the start index beginning just after the opening character and writes it into the
         * current symbol or bracket. For "abc(1:2)" the '(' sits at 3, so parsing starts at 4, and
         * index then jumps to the offset the parse returns.
         */
        public void setStartIndexExpression() throws CodeGenerationException {
            Expression expressionObj = getExpression(info, expression, index);
            variableExpression.setStartIndexExpression(expressionObj);
            index = expressionOffset;
        }

        /**
         * Only array and substring fields take an end index. For any other field, or none, the
         * colon leaves index unchanged.
         */
        public void setEndIndexExpression() throws CodeGenerationException {
            if( (expressionField instanceof ArrayField) ||
                (expressionField instanceof SubstringArrayFieldImpl)  ||
                (expressionField instanceof SubstringField) ) 
            {
                variableExpression.setEndIndexExpression(info, expression, index);
                index = expressionOffset;
            }
        }
        
        /**
         * For a round bracket without a colon, the end index is set equal to the start and the
         * bracket's for-index variable is replaced by
         * structPathExpression.decreaseForIndexVariableIndex. SubstringArrayFieldImpl is an
         * ArrayField, so it must be tested first.
         */
        private void checkEndIndexExpression() {
            if(expressionField instanceof SubstringArrayFieldImpl) {
                SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl)expressionField;
                Bracket bracket = substringArrayField.getBracket();
                if(!bracket.isSetEndIndexExpression()) {
                    bracket.setEndIndexExpression( bracket.getStartIndexExpression() );
                }
            } else if (expressionField instanceof ArrayField) {
                ArraySymbol arraySymbol = ((ArrayField)expressionField).getLastArraySymbol();
                assert(arraySymbol instanceof RoundBracket);
                RoundBracket bracket = (RoundBracket)arraySymbol;
                if (!bracket.isSetEndIndexExpression()) {
                    bracket.setEndIndexExpression( bracket.getStartIndexExpression() );
                    bracket.setForIndexVariable(structPathExpression.decreaseForIndexVariableIndex(bracket.getForIndexVariable()));
                }
            }
        }
        
        /**
         * Substring fields get a Bracket; everything else is treated as an ArrayField and gets a
         * RoundBracket.
         */
        public void addArraySymbol() {
            if ( (expressionField instanceof SubstringField) || (expressionField instanceof SubstringArrayFieldImpl) ) {
                variableExpression.addBracketSymbol();
            } else {
                variableExpression.addRoundBracketSymbol();
            }
        }
        
        /**
         * An asterisk always makes the struct path return an array.
         */
        public void addAsteriskSymbol() {
            variableExpression.addAsteriskSymbol();
            structPathExpression.setArrayReturnType(true);
        }

        /**
         * Creates an array-member field only if no field exists yet, and parses the whole buffer
         * as its index from offset 0. Returns whether the field was created.
         */
        public boolean createArrayMemberField() throws CodeGenerationException {
            if(expressionField == null) {
                variableExpression.createArrayMemberField(variableName);
                variableExpression.setArrayMemberIndexExpression(info, buffer.toString());
                return true;
            }
            return false;
        }
        
        /**
         * A root variable whose info reports a root list gets a ListField; otherwise a new array
         * field is an ArrayFieldImpl. Existing array, substring or substring-array-member fields
         * are kept as they are, and any other existing type is rejected.
         */
        public void createArrayField() throws CodeGenerationException {
            if(expressionField == null) {
                if (variableExpression.rootVariable) {
                    // Root list 일 때 expressionField를 ListField로 만든다.
                    if(variableExpression.info.isRootList()) {
                        variableExpression.createListField(variableName);
                    } else {
                        variableExpression.createArrayField(variableName);
                    }
                } else {
                    variableExpression.createArrayField(variableName);
                }
            } else if (expressionField instanceof ArrayField) {
            } else if (expressionField instanceof SubstringField) {
            } else if (expressionField instanceof SubstringArrayMemberFieldImpl) {
            } else {
                throw new CodeGenerationException("ExpressionField is created as an invalid type(" + expressionField.getClass() + ").");
            }
        }
        
        /**
         * Upgrades the field for a '[': none becomes SubstringField, an array member becomes a
         * substring array member that keeps its member index, and an array becomes a substring
         * array that keeps its symbols. Other types throw.
         */
        public void createSubstringField() throws CodeGenerationException {
            if(expressionField == null) {
                variableExpression.createSubstringField(variableName);
            } else if (expressionField instanceof ArrayMemberFieldImpl) {
                variableExpression.createSubstringArrayMemberField(variableName);
            } else if (expressionField instanceof ArrayField) {
                variableExpression.createSubstringArrayField(variableName);
            } 
            else {
                throw new CodeGenerationException("ExpressionField is created as an invalid type(" + expressionField.getClass() + ").");
            }
                    
        }
        
        /**
         * Used when no special character occurred, so the whole buffer (for example "a.b.c") is
         * the field name.
         */
        public void createNormalField() throws CodeGenerationException {
            variableExpression.createNormalField(buffer.toString());
        }
        
        /**
         * Reads one character and dispatches it. Every processor except the colon one calls back
         * into analyze, so the recursion continues until the input ends or a colon is handled.
         */
        public void analyze() throws CodeGenerationException {
            String c = this.next();
            if(c == null) {
                if(expressionField == null)
                    createNormalField();
                return;
            }
            
            // Characters inside an open range are treated as text, even when they would otherwise
            // be special.
            if(isSkip(c)) {
                TextProcessor.process(ctx, c);
                return;
            }
            
            if("*".equals(c)) {
                AsteriskProcessor.process(this);
            } else if("[".equals(c)) {
                openBracketCount++;
                OpenBracketProcessor.process(this);
            } else if("(".equals(c)) {
                openRoundBracketCount++;
                OpenRoundBracketProcessor.process(this);
            } else if("]".equals(c)) {
                CloseBracketProcessor.process(this);
            } else if(")".equals(c)) {
                closeRoundBracketCount++;
                CloseRoundBracketProcessor.process(this);
            } else if(":".equals(c)) {
                ColonProcessor.process(this);
            } else {
                TextProcessor.process(ctx, c);
            }
        }

        /**
         * A colon is always special. With exactly one '(' open, only ')' is special; with deeper
         * nesting, nothing is. After any '[', everything except ':' is text.
         */
        public boolean isSkip(String c) {
            if(":".equals(c)) {
                return false;
            }
            if(openRoundBracketCount > closeRoundBracketCount) {
                if(openRoundBracketCount - closeRoundBracketCount == 1) {
                    if(")".equals(c)) {
                        return false;
                    }
                }
                return true;
            }
            if(openBracketCount > 0) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Built during field initialisation, before the constructor body runs, but it reads
     * expression, info and the other outer fields only when analyze is called.
     */
    private AnalysisContext ctx = new AnalysisContext(this);
    boolean rootVariable;
    private ExpressionInfo info;
    
    /**
     * Only stores the inputs; no parsing happens until analyze is called.
     */
    public VariableExpression(ExpressionInfo info, StructPathExpression structPathExpression, String expression, boolean rootVariable) {
        this.structPathExpression = structPathExpression;
        this.expression = expression;
        this.rootVariable = rootVariable;
        this.info = info;
    }
    
    /**
     * The context's index is never reset, so a second call reads no further characters and passes
     * the same field on again.
     */
    public void analyze() throws CodeGenerationException {
        ctx.analyze();
        structPathExpression.setExpressionFieldData(expressionField, rootVariable);
    }
    
    private void createNormalField(String variableName) throws CodeGenerationException {
        expressionField = new NormalField(variableName, this.rootVariable);
    }
    
    private void createArrayField(String variableName) throws CodeGenerationException {
        expressionField = new ArrayFieldImpl(variableName, this.rootVariable);
    }
    
    private void createListField(String variableName) throws CodeGenerationException {
        expressionField = new ListFieldimpl(variableName, this.rootVariable);
    }
    
    /**
     * SubstringArrayFieldImpl is assignable to ArrayField. It takes over the array symbols already
     * collected, so ranges read before the '[' are kept.
     */
    private void createSubstringArrayField(String variableName) throws CodeGenerationException {
        ArrayField substringArrayField = new SubstringArrayFieldImpl(variableName, this.rootVariable);
        substringArrayField.addAllArraySymbol( ((ArrayField)expressionField).getArraySymbol());
        expressionField = substringArrayField;
    }
    
    /**
     * Assumes the current field is an ArrayMemberFieldImpl and carries its member index expression
     * over to the new substring variant.
     */
    private void createSubstringArrayMemberField(String variableName) throws CodeGenerationException {
        SubstringArrayMemberFieldImpl substringArrayMemberField = new SubstringArrayMemberFieldImpl(variableName, this.rootVariable);
        substringArrayMemberField.setArrayMemberIndexExpression( ((ArrayMemberFieldImpl)expressionField).getArrayMemberIndexExpression() );
        expressionField = substringArrayMemberField;
    }

    private void createArrayMemberField(String variableName) throws CodeGenerationException {
        expressionField = new ArrayMemberFieldImpl(variableName, this.rootVariable);
    }
    
    private void createSubstringField(String variableName) throws CodeGenerationException {
        expressionField = new SubstringField(variableName, this.rootVariable);
    }

    /**
     * Field types other than the two substring forms get no bracket here.
     */
    private void addBracketSymbol() {
        if(expressionField instanceof SubstringField) {
            Bracket bracket = new Bracket();
            ((SubstringField)expressionField).setBracket(bracket);
        } else if (expressionField instanceof SubstringArrayFieldImpl) {
            Bracket bracket = new Bracket();
            ((SubstringArrayFieldImpl)expressionField).setBracket(bracket);
        }
    }
    
    /**
     * Each RoundBracket gets its for-index variable, ensure-capacity function and array length
     * from structPathExpression, which is passed this instance. The field must already be an
     * ArrayField for the final cast.
     */
    private void addRoundBracketSymbol() {
        structPathExpression.getForIndexVariable();
        
        ArraySymbol arraySymbol = new RoundBracket(structPathExpression.getForIndexVariable());
        ((RoundBracket)arraySymbol).setEnsureCapacityFunction(structPathExpression.getEnsureCapacityFunction(this));
        ((RoundBracket)arraySymbol).setArrayLength(structPathExpression.getArrayLength(this));
        
        ((ArrayField)expressionField).addArraySymbol(arraySymbol);
    }
    
    /**
     * The Asterisk symbol gets its array length and ensure-capacity function from
     * structPathExpression, like a RoundBracket. It is appended to the current ArrayField.
     */
    private void addAsteriskSymbol() {
        ArraySymbol arraySymbol = new Asterisk(structPathExpression.getForIndexVariable());
        
        ((Asterisk)arraySymbol).setArrayLength(structPathExpression.getArrayLength(this));
        ((Asterisk)arraySymbol).setEnsureCapacityFunction(structPathExpression.getEnsureCapacityFunction(this));

        ((ArrayField)expressionField).addArraySymbol(arraySymbol);
    }
    
    /**
     * Parses the given text on its own from offset 0, not within the full expression. It throws if
     * the current field is not an ArrayMemberField.
     */
    private void setArrayMemberIndexExpression(ExpressionInfo info, String expression) throws CodeGenerationException {
        if( !(expressionField instanceof ArrayMemberField) )
            throw new CodeGenerationException("This field (" + expressionField.getClass() + ") is not ArrayMemberField Class.");
        
        ((ArrayMemberField)expressionField).setArrayMemberIndexExpression(getExpression(info, expression, 0));
    }
    
    /**
     * The expression goes to the SubstringArrayFieldImpl bracket, the last array symbol
     * (RoundBracket or Asterisk), or the SubstringField bracket. Other cases throw.
     */
    private void setStartIndexExpression(Expression expression) throws CodeGenerationException {
        // Tested before ArrayField because a SubstringArrayFieldImpl is also an ArrayField.
        if (expressionField instanceof SubstringArrayFieldImpl) {
            SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl)expressionField;
            Bracket bracket = substringArrayField.getBracket();
            bracket.setStartIndexExpression( expression );
        } else if (expressionField instanceof ArrayField) {
            ArraySymbol arraySymbol = ((ArrayField)expressionField).getLastArraySymbol();
            
            if(arraySymbol instanceof RoundBracket) {
                RoundBracket bracket = (RoundBracket)arraySymbol;
                bracket.setStartIndexExpression( expression );
            } else if(arraySymbol instanceof Asterisk) {
                Asterisk bracket = (Asterisk)arraySymbol;
                bracket.setStartIndexExpression( expression );
            } else {
                throw new CodeGenerationException("This array symbol (" +  arraySymbol.getClass() + ") is not Bracket Class.");
            }
            
        } else if (expressionField instanceof SubstringField) {
            SubstringField substringField = (SubstringField)expressionField;
            Bracket bracket = substringField.getBracket();
            bracket.setStartIndexExpression( expression );
        } else {
            throw new CodeGenerationException("This field (" + expressionField.getClass() + ") is invalid Class.");
        }
    }
    
    /**
     * For brackets, an end index is ignored once set, and it fills the start index if none exists
     * yet. For a RoundBracket, setting the end index also sets the array return type, or adjusts
     * the for-index variable if the bracket is a member array.
     */
    private void setEndIndexExpression(ExpressionInfo info, String expression, int offset) throws CodeGenerationException {
        // Set before any early return so the caller's index, copied from expressionOffset, stays
        // at offset when nothing is parsed.
        expressionOffset = offset;
        
        if (expressionField instanceof SubstringArrayFieldImpl) {
            SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl)expressionField;
            Bracket bracket = substringArrayField.getBracket();
            
            if(bracket.isSetEndIndexExpression())
                return;
            else if(bracket.isSetStartIndexExpression())
                bracket.setEndIndexExpression( getExpression(info, expression, offset) );
            else
                bracket.setStartIndexExpression( getExpression(info, expression, offset) );
        } else if (expressionField instanceof ArrayField) {
            ArraySymbol arraySymbol = ((ArrayField)expressionField).getLastArraySymbol();
            
            if(arraySymbol instanceof RoundBracket) {
                RoundBracket bracket = (RoundBracket)arraySymbol;
                if(bracket.isSetEndIndexExpression())
                    return;
                
                Expression endIndexExpression = getExpression(info, expression, offset);
                bracket.setEndIndexExpression(endIndexExpression);
                // A non-member range such as "a(1:2)" makes the path return an array; a
                // member-array bracket instead has its for-index variable replaced via
                // decreaseForIndexVariableIndex.
                if( !bracket.isMemberArray() ) {
                    structPathExpression.setArrayReturnType(true);
                } else
                    bracket.setForIndexVariable(structPathExpression.decreaseForIndexVariableIndex(bracket.getForIndexVariable()));
            } else {
                throw new CodeGenerationException("This array symbol (" +  arraySymbol.getClass() + ") is not Bracket Class.");
            }
        } else if (expressionField instanceof SubstringField) {
            SubstringField substringField = (SubstringField)expressionField;
            Bracket bracket = substringField.getBracket();
            
            if(bracket.isSetEndIndexExpression())
                return;
            else if(bracket.isSetStartIndexExpression())
                bracket.setEndIndexExpression( getExpression(info, expression, offset) );
            else
                bracket.setStartIndexExpression( getExpression(info, expression, offset) );
        } else if (expressionField instanceof SubstringArrayMemberFieldImpl) {
            SubstringArrayMemberFieldImpl substringField = (SubstringArrayMemberFieldImpl)expressionField;
            Bracket bracket = substringField.getBracket();
            
            if(bracket.isSetEndIndexExpression())
                return;
            else if(bracket.isSetStartIndexExpression())
                bracket.setEndIndexExpression( getExpression(info, expression, offset) );
            else
                bracket.setStartIndexExpression( getExpression(info, expression, offset) );

        } else {
            throw new CodeGenerationException("This field (" + expressionField.getClass() + ") is invalid Class.");
        }
    }
    
    /**
     * Every call overwrites expressionOffset with the offset returned by
     * Expression.analyze(false); the walk reads that value to resume after the parsed text.
     */
    private Expression getExpression(ExpressionInfo info, String strExpression, int offset) throws CodeGenerationException {
        Expression expression = new Expression(info, strExpression, offset);
        expressionOffset = expression.analyze(false);
        return expression;
    }

    /**
     * Null until analyze has run, and afterwards the final field type.
     */
    public ExpressionField getField() {
        return expressionField;
    }
}
