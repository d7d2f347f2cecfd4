/*
 * Parses one variable expression string, such as a dotted path with optional *, (start:end) or
 * [start:end] parts, into an ExpressionField and hands it to the owning StructPathExpression. The
 * inner AnalysisContext scans the string one character at a time through recursive analyze calls,
 * sending each structural character to a small static processor that updates the context and
 * usually resumes the scan. Text before the first structural character becomes the variable name,
 * and the field kind is created or upgraded as symbols appear. Index expressions are parsed by
 * Expression objects, and the offset each parse returns, kept in expressionOffset, tells the
 * scanner where to continue.
 */
package com.renmeno.proobject.codegen.promapper.expression;

import com.renmeno.proobject.codegen.CodeGenerationException;

public class VariableExpression {
    private String expression;
    /**
     * Position returned by the last Expression parse, or the offset handed to
     * setEndIndexExpression; the context reads it to move its scan position.
     */
    private int expressionOffset;
    /**
     * Result of the scan; its kind is chosen, and may be replaced by a substring variant, as
     * symbols appear.
     */
    private ExpressionField expressionField = null; 
	/**
	 * Owner that supplies loop index variables, array lengths and capacity functions and receives
	 * the finished field.
	 */
	private StructPathExpression structPathExpression = null;
	
	private static class TextProcessor {
		
		static void process(AnalysisContext ctx, String c) throws CodeGenerationException {
			ctx.appendBuffer(c);
			ctx.analyze();			
		}		
	}
	
	private static class ColonProcessor {
		
		/**
		 * Records the text after the colon as an end index, or as the start when no start is set
		 * yet, and drops the buffered text; unlike the other processors it does not resume the
		 * scan with analyze.
		 */
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.setEndIndexExpression();
			ctx.resetBuffer();			
		}		
	}
	
	private static class AsteriskProcessor {
		
		/**
		 * For "d*.e" the name "d" is captured, an ArrayFieldImpl is made if none exists, an
		 * Asterisk is appended and the path marked as returning an array, then the text after '*'
		 * is parsed as the asterisk's start index before scanning resumes at the offset that parse
		 * returned.
		 */
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.setVariableName();
			ctx.createArrayField();
			ctx.addAsteriskSymbol();
			ctx.resetBuffer();
			ctx.setStartIndexExpression();			
			ctx.analyze(); 
		}		
	}
	
	private static class OpenRoundBracketProcessor {
		
		/**
		 * Order matters: createArrayField must run before addArraySymbol, which casts the field to
		 * ArrayField, and setStartIndexExpression then fills the symbol just added. A second '('
		 * as in d(:)(:) keeps the first name and the existing ArrayField and appends another
		 * RoundBracket.
		 */
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.setVariableName();
			ctx.createArrayField();
			ctx.resetBuffer();
			ctx.addArraySymbol();
			ctx.setStartIndexExpression();							
			ctx.analyze(); 
		}		
	}
	
	private static class CloseRoundBracketProcessor {
		
		/**
		 * When no colon set an end, as in d(3), the end is copied from the start so the bracket
		 * selects a single index.
		 */
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.checkEndIndexExpression();
			ctx.analyze(); 
		}		
	}
	
	private static class OpenBracketProcessor {
		
		/**
		 * The field becomes a SubstringField, or a substring variant of an existing array or array
		 * member field; no bracket symbol is added here, and the text after '[' becomes the start
		 * index.
		 */
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.setVariableName();
			ctx.createSubstringField();
			ctx.resetBuffer();
			ctx.setStartIndexExpression();			
			ctx.analyze(); 
		}		
	}
	
	private static class CloseBracketProcessor {
		
		static void process(AnalysisContext ctx) throws CodeGenerationException {
			ctx.analyze(); 
		}		
	}
	
	/**
	 * Mutable scan state for one pass over the enclosing string; it reads and writes the outer
	 * instance's expressionField and expressionOffset directly and calls back into the outer
	 * private builders.
	 */
	private class AnalysisContext {		
		private int index = 0;
		/**
		 * Never decreased, so once a '[' has been handled isSkip treats every later character
		 * except ':' as text.
		 */
		private int openBracketCount = 0;
		/**
		 * These counters only change for characters isSkip lets through, so open minus close stays
		 * 0 or 1.
		 */
		private int openRoundBracketCount = 0;
		private int closeRoundBracketCount = 0;
		/**
		 * Set once, from the buffer at the first structural character; later setVariableName calls
		 * keep it.
		 */
		private String variableName = null;
		private StringBuffer buffer = new StringBuffer();
		private VariableExpression variableExpression;
		
		public AnalysisContext(VariableExpression variableExpression) {
			this.variableExpression = variableExpression;
		}
	
		public int getIndex() {
			return this.index;
		}		
			
		public void setIndex(int index) {
			this.index = index;
		}

		public String getVariableName() {
			return this.variableName;
		}
		
		public void setVariableName() {
			if(this.variableName == null) {
				this.variableName = this.buffer.toString();
			}
		}
		
		public void appendBuffer(String s) {
			this.buffer.append(s);
		}
		
		public void resetBuffer() {
			this.buffer = new StringBuffer();
		}
		
		public int getBufferLength() {
			return this.buffer.length();
		}
		
		/**
		 * Returns the character at index and advances past it, or null once index is past the end,
		 * which is how analyze detects end of input.
		 */
		public String next() {
			if(VariableExpression.this.expression.length()-1 < this.index) {
				return null;
			} else {
				return Character.toString(VariableExpression.this.expression
												.charAt(this.index++));
			}						
		}
		
		/**
		 * Steps index back one and returns that character; at position 0 it throws
		 * IndexOutOfBoundsException instead of returning null.
		 */
		public String previous() {
			if(this.index < 1) {
				throw new IndexOutOfBoundsException("current index = "+this.index);
			} else {
				return Character.toString(VariableExpression.this.expression
										.charAt(--this.index));
			}						
		}
		
		/**
		 * Parses an Expression from the current scan position, stores it as the start index of the
		 * current symbol or bracket, then jumps to the offset the parse returned so the characters
		 * it consumed are not scanned again.
		 */
		public void setStartIndexExpression() throws CodeGenerationException {
			Expression expressionObj = getExpression(VariableExpression.this.expression, this.index);			
			this.variableExpression.setStartIndexExpression(expressionObj);
			this.index = expressionOffset;					
		}
		
		/**
		 * Only array and substring fields take an end index here; for any other field nothing is
		 * recorded and index is unchanged.
		 */
		public void setEndIndexExpression() throws CodeGenerationException {
			if(expressionField instanceof ArrayField ||
					expressionField instanceof SubstringArrayFieldImpl ||
					expressionField instanceof SubstringField) {
				this.variableExpression.setEndIndexExpression(VariableExpression.this.expression, this.index);				
				// After an early return in the outer method expressionOffset equals the offset
				// passed in, so the position stays the same.
				this.index = expressionOffset;
			}		
		}
		
		/**
		 * SubstringArrayFieldImpl is tested before ArrayField because it is itself an ArrayField,
		 * as createSubstringArrayField shows, so the reverse order would look for a round bracket
		 * instead.
		 */
		private void checkEndIndexExpression() throws CodeGenerationException {
			if(expressionField instanceof SubstringArrayFieldImpl) { 
				SubstringArrayFieldImpl substringArrayField = ((SubstringArrayFieldImpl)expressionField);				
				Bracket bracket = substringArrayField.getBracket();
				if(!bracket.isSetEndIndexExpression()) {
					bracket.setEndIndexExpression(bracket.getStartIndexExpression());
				}
			} else if(expressionField instanceof ArrayField) {	
				ArraySymbol arraySymbol = ((ArrayField)expressionField).getLastArraySymbol();
				if(arraySymbol instanceof RoundBracket) {
					RoundBracket bracket = (RoundBracket)arraySymbol;
					if(!bracket.isSetEndIndexExpression()) {
						bracket.setEndIndexExpression(bracket.getStartIndexExpression());
						// Replaces the loop index variable with the one
						// decreaseForIndexVariableIndex returns, as setEndIndexExpression does for
						// member arrays.
						bracket.setForIndexVariable(structPathExpression.decreaseForIndexVariableIndex(bracket.getForIndexVariable()));
					}			
				} else {						
					throw new CodeGenerationException(" "
							+ "((ArrayField)expressionField).getLastArraySymbol() must RoundBracket ");
				}
			}	
		}
		
		/**
		 * A substring field gets a Bracket; any other field, an ArrayField by then from
		 * createArrayField, gets a RoundBracket appended.
		 */
		public void addArraySymbol() throws CodeGenerationException {
			if(expressionField instanceof SubstringField ||
					expressionField instanceof SubstringArrayFieldImpl) {				
				this.variableExpression.addBracketSymbol();				
			} else {
				this.variableExpression.addRoundBracketSymbol();
			}
		}

		/**
		 * Besides appending the Asterisk, marks the whole path as returning an array.
		 */
		public void addAsteriskSymbol() throws CodeGenerationException {				
			this.variableExpression.addAsteriskSymbol();
			structPathExpression.setArrayReturnType(true);
		}
		
		/**
		 * Creates an ArrayMemberFieldImpl only when no field exists yet, parsing the buffered text
		 * from offset 0 as its member index; returns true only if it created the field.
		 */
		public boolean createArrayMemberField() throws CodeGenerationException {		
			if(expressionField == null) {
				this.variableExpression.createArrayMemberField(this.variableName);
				this.variableExpression.setArrayMemberIndexExpression(this.buffer.toString());	
				return true;
			}
			return false;		
		}
		
		/**
		 * With no field yet the captured name starts an ArrayFieldImpl; an existing array,
		 * substring or substring array member field is kept as is, and any other kind raises
		 * CodeGenerationException.
		 */
		public void createArrayField() throws CodeGenerationException {
			if(expressionField == null) {
				this.variableExpression.createArrayField(this.variableName);
			} else {
				if(expressionField instanceof ArrayField ||
						expressionField instanceof SubstringField ||
						expressionField instanceof SubstringArrayMemberFieldImpl) {
				} else {
					throw new CodeGenerationException("ExpressionField is created as an invalid type("
							+expressionField.getClass()+").");
				}
			}
		}
		
		/**
		 * An existing ArrayMemberFieldImpl becomes a SubstringArrayMemberFieldImpl and an existing
		 * ArrayField a SubstringArrayFieldImpl, each keeping what was already parsed; any other
		 * existing kind raises CodeGenerationException.
		 */
		public void createSubstringField() throws CodeGenerationException {			
			if(expressionField == null) {				
				this.variableExpression.createSubstringField(this.variableName);
			} else {
				if(expressionField instanceof ArrayMemberFieldImpl) {
					this.variableExpression.createSubstringArrayMemberField(this.variableName);
				} else if(expressionField instanceof ArrayField) {
					this.variableExpression.createSubstringArrayField(this.variableName);
				} else {
					throw new CodeGenerationException("ExpressionField is created as an invalid type("
							+expressionField.getClass()+").");
				}
			}
		}
		
		/**
		 * Reached only at end of input with no field built, so the whole buffered text, e.g.
		 * "a.b.c", becomes the field name.
		 */
		public void createNormalField() throws CodeGenerationException {
			this.variableExpression.createNormalField(this.buffer.toString());
		}
			
		/**
		 * Handles one character and, through the processors, recurses for the next, using one
		 * stack frame per processed character until next returns null or a colon is handled.
		 */
		public void analyze() throws CodeGenerationException {
			String c = this.next();
			if(c == null) {
				// A field built earlier is kept; only text without structural characters produces
				// a NormalField.
				if(expressionField == null) {
					this.createNormalField();					
				}
				return;
			}
			/*
			 * Characters inside open brackets are appended as text only.
			 */
			if(this.isSkip(c)) {
				// ctx is the outer instance's context, the same object as this.
				TextProcessor.process(ctx, c);
				return;
			}
			/*
			 * Handling for the '*' character for ArrayField type.
			 * ex) a.b.c.d*.e[] 
			 */			
			if("*".equals(c)) {
				AsteriskProcessor.process(this);
			/*
			 * ex) a.b.c.d[].e
			 * ex) a.b.c.d[][].e
			 * ex) a.b.c.d[:3].e 
			 * ex) a.b.c.d[1:3].e  
			 * ex) a.b.c.d[1:3][:].e
			 */			
			} else if("[".equals(c)) {
				// Counted before processing so isSkip already sees the bracket as open when the
				// scan resumes.
				openBracketCount++;				
				OpenBracketProcessor.process(this);							
			/*
			 * Handling for the '(' character for ArrayField type.
			 * ex) a.b.c.d().e
			 * ex) a.b.c.d(:3).e 
			 * ex) a.b.c.d(1:3).e  
			 * ex) a.b.c.d(:)(:).e
			 * ex) a.b.c.d(:)(:)*.e			 
			 */
			} else if("(".equals(c)) {
				openRoundBracketCount++;
				OpenRoundBracketProcessor.process(this);								
			} else if("]".equals(c)) {												
				CloseBracketProcessor.process(this);
			} else if(")".equals(c)) {							
				// Counting the close first makes the counts equal again, so characters after ')'
				// are no longer skipped.
				closeRoundBracketCount++;
				CloseRoundBracketProcessor.process(this);				
			} else if(":".equals(c)) {
				ColonProcessor.process(this);
			} else {
				TextProcessor.process(ctx, c);	
			}			
		}
		
		/**
		 * Decides whether a character is plain text: a colon never is; inside an open round
		 * bracket everything but ')' is; outside round brackets everything is once any '[' has
		 * been seen.
		 */
		public boolean isSkip(String c) {			
			if(":".equals(c)) {
				return false;
			} else {				 
				if(openRoundBracketCount > closeRoundBracketCount) {
					if(openRoundBracketCount - closeRoundBracketCount == 1 
							&& ")".equals(c)) {
						return false;
					} else {
						return true;	
					}					
				} else {
					if(openBracketCount > 0) {
						return true;
					} else {
						return false;
					}					
				}				
			}
		}		
	}
	
	/**
	 * Built with this instance as outer object; expression is read only when scanning, so it being
	 * set later in the constructor does not matter. One context per instance keeps its position,
	 * so after a full analyze it sits at the end of the string.
	 */
	private AnalysisContext ctx = new AnalysisContext(this);
	
	boolean rootVariable;
    public VariableExpression(StructPathExpression structPathExpression, String expression,  boolean rootVariable){
    	this.structPathExpression = structPathExpression;
    	this.expression = expression;    	
    	this.rootVariable = rootVariable;
    }
    
    /**
     * Runs the scan, then hands the built field and rootVariable to the StructPathExpression.
     */
    public void analyze() throws CodeGenerationException{
    	this.ctx.analyze();    	
    	this.structPathExpression.setExpressionFieldData(this.expressionField, this.rootVariable);
    }
    
    private void createNormalField(String variableName)
    throws CodeGenerationException {    
        this.expressionField = new NormalField(variableName, rootVariable);        
    }

    private void createArrayField(String variableName)
    throws CodeGenerationException {        
        this.expressionField = new ArrayFieldImpl(variableName, rootVariable);
    }
    
    /**
     * The new field starts with the current ArrayField's symbols so earlier round brackets carry
     * over; the cast relies on createSubstringField having checked for ArrayField.
     */
    private void createSubstringArrayField(String variableName)
    throws CodeGenerationException {
    	ArrayField substringArrayField = new SubstringArrayFieldImpl(variableName, rootVariable);    	
    	substringArrayField.addAllArraySymbol(((ArrayField)this.expressionField).getArraySymbol());
        this.expressionField  = substringArrayField;
    }

    /**
     * Carries over the member index expression already parsed for the ArrayMemberFieldImpl being
     * replaced.
     */
    private void createSubstringArrayMemberField(String variableName)
    throws CodeGenerationException {        
        SubstringArrayMemberFieldImpl substringArrayMemberField = new  SubstringArrayMemberFieldImpl(variableName, rootVariable);
        substringArrayMemberField.setArrayMemberIndexExpression(((ArrayMemberFieldImpl)this.expressionField).getArrayMemberIndexExpression());
        this.expressionField = substringArrayMemberField;
    }
    
    private void createArrayMemberField(String variableName)
    throws CodeGenerationException {        
        this.expressionField = new ArrayMemberFieldImpl(variableName, rootVariable);
    }

    private void createSubstringField(String variableName)
    throws CodeGenerationException {        
        this.expressionField = new SubstringField(variableName, rootVariable);
    }    
    
    /**
     * Sets a fresh Bracket on either substring kind; other field kinds are left unchanged.
     */
    private void addBracketSymbol() {
        if (this.expressionField instanceof SubstringField) {            
            Bracket bracket = new Bracket();
            ((SubstringField) this.expressionField).setBracket(bracket);            
        } else if(this.expressionField instanceof SubstringArrayFieldImpl) {
            Bracket bracket = new Bracket();
            ((SubstringArrayFieldImpl) this.expressionField).setBracket(bracket);            
        }
    }

    /**
     * The RoundBracket takes its loop index variable, capacity function and array length from the
     * StructPathExpression, which gets this instance to work them out; the field must already be
     * an ArrayField for the cast.
     */
    private void addRoundBracketSymbol() throws CodeGenerationException {      
    	ArraySymbol arraySymbol = new RoundBracket(structPathExpression.getForIndexVariable());        	    
    	((RoundBracket)arraySymbol).setEnsureCapacityFunction(structPathExpression.getEnsureCapacityFunction(this));
    	((RoundBracket)arraySymbol).setArrayLength(structPathExpression.getArrayLength(this));    	
        ((ArrayField)this.expressionField).addArraySymbol(arraySymbol);
    }
    
    /**
     * Same as addRoundBracketSymbol but appends an Asterisk.
     */
    private void addAsteriskSymbol() throws CodeGenerationException {      
    	ArraySymbol arraySymbol = new Asterisk(structPathExpression.getForIndexVariable());        	    
    	((Asterisk)arraySymbol).setArrayLength(structPathExpression.getArrayLength(this));
    	((Asterisk)arraySymbol).setEnsureCapacityFunction(structPathExpression.getEnsureCapacityFunction(this));
        ((ArrayField)this.expressionField).addArraySymbol(arraySymbol);
    }

    /**
     * Parses the whole given string from offset 0; any field other than an ArrayMemberField raises
     * CodeGenerationException.
     */
    private void setArrayMemberIndexExpression(String expression) throws CodeGenerationException {        
        if(this.expressionField instanceof ArrayMemberField) {
          	((ArrayMemberField)expressionField).setArrayMemberIndexExpression(getExpression(expression, 0));
        } else {
            throw new CodeGenerationException("This field (" +
                    expressionField.getClass() + ") is not ArrayMemberField Class.");
        }
    }

    /**
     * Also throws for an ArrayField whose last symbol is neither RoundBracket nor Asterisk, and
     * for any other field kind.
     */
    private void setStartIndexExpression(Expression expression) throws CodeGenerationException {
    	if(expressionField instanceof SubstringArrayFieldImpl) {    		
            SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl)this.expressionField;            
           	Bracket bracket = substringArrayField.getBracket();         
           	bracket.setStartIndexExpression(expression);       	
            
        } else if(expressionField instanceof ArrayField) {
            ArraySymbol arraySymbol = ((ArrayField)this.expressionField).getLastArraySymbol();
            if(arraySymbol instanceof RoundBracket) {
				((RoundBracket)arraySymbol).setStartIndexExpression(expression);
			} else if(arraySymbol instanceof Asterisk) {
				((Asterisk)arraySymbol).setStartIndexExpression(expression);
			} else {
				throw new CodeGenerationException("This array symbol (" + arraySymbol.getClass() + ") is not Bracket Class.");
			}           
        } else if(expressionField instanceof SubstringField){
        	SubstringField substringField = (SubstringField)this.expressionField;
           	Bracket bracket = substringField.getBracket();         
           	bracket.setStartIndexExpression(expression);         	            
        } else {
        	throw new CodeGenerationException("This field (" + expressionField.getClass() + ") is invalid Class.");
        }
    }
    
    /**
     * Returns without parsing when the end is already set. For substring brackets an unset start
     * takes the parsed expression instead of the end. A round bracket gaining an end marks the
     * path as returning an array, unless it is a member array, which instead swaps its loop index
     * variable.
     */
    private void setEndIndexExpression(String expression, int offset) throws CodeGenerationException {
    	// Set first so callers see the unchanged offset on early return; getExpression overwrites
    	// it whenever a parse runs.
    	this.expressionOffset = offset;
    	if(this.expressionField instanceof SubstringArrayFieldImpl) {    		
            SubstringArrayFieldImpl substringArrayField = (SubstringArrayFieldImpl)this.expressionField;            
           	Bracket bracket = substringArrayField.getBracket();         
           	if(bracket.isSetEndIndexExpression()) {           		
           		return;
           	} else {
           		if(bracket.isSetStartIndexExpression()) {
           			bracket.setEndIndexExpression(getExpression(expression, offset));
            	} else {
            		bracket.setStartIndexExpression(getExpression(expression, offset));
            	}
            }
        } else if(expressionField instanceof ArrayField) {            
            ArraySymbol arraySymbol = ((ArrayField)this.expressionField).getLastArraySymbol();          
            if(arraySymbol instanceof RoundBracket) {
            	RoundBracket bracket = (RoundBracket)arraySymbol;
            	if(bracket.isSetEndIndexExpression()) {
            		return;
            	} else {
            		Expression endIndexExpression = getExpression(expression, offset);            		
            		bracket.setEndIndexExpression(endIndexExpression);
            		if(!bracket.isMemberArray()) { 
            			structPathExpression.setArrayReturnType(true);
            		} else {
            			bracket.setForIndexVariable(structPathExpression. decreaseForIndexVariableIndex(bracket.getForIndexVariable()));
            		}            		
            	}
            } else {
            	throw new CodeGenerationException("This array symbol (" + arraySymbol.getClass() + ") is not Bracket Class.");
            }
        } else if(expressionField instanceof SubstringField){
        	SubstringField substringField = (SubstringField)this.expressionField;
        	Bracket bracket = substringField.getBracket();         
        	if(bracket.isSetEndIndexExpression()) {
        		return;
        	} else {
        		if(bracket.isSetStartIndexExpression()) {
        			bracket.setEndIndexExpression(getExpression(expression, offset));
        		} else {
        			bracket.setStartIndexExpression(getExpression(expression, offset));
        		}           		      		
        	}
        } else if(expressionField instanceof SubstringArrayMemberFieldImpl){
        	SubstringArrayMemberFieldImpl substringField = (SubstringArrayMemberFieldImpl)this.expressionField;
        	Bracket bracket = substringField.getBracket();         
        	if(bracket.isSetEndIndexExpression()) {
        		return;
        	} else {
        		if(bracket.isSetStartIndexExpression()) {
        			bracket.setEndIndexExpression(getExpression(expression, offset));
        		} else {
        			bracket.setStartIndexExpression(getExpression(expression, offset));
        		}           		      		
        	}
        } else {
        	throw new CodeGenerationException("This field (" + expressionField.getClass() + ") is invalid Class.");
        }
    }
    
    /**
     * Parses strExpression from offset using the XmlDocumentManager of the StructPathExpression's
     * own expression and stores the returned position in expressionOffset, which callers read
     * right after; the next parse overwrites it.
     */
    private Expression getExpression(String strExpression, int offset) throws CodeGenerationException {
        Expression expression = new Expression(this.structPathExpression.getExpression().getXmlDocumentManager(), strExpression, offset);        
        this.expressionOffset = expression.analyze(false, null);
        return expression;
    }        
    
    /**
     * Null until analyze has built a field.
     */
    public ExpressionField getField() {
        return this.expressionField;
    }    
}
