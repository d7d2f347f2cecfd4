/*
 * Tracks the indentation of generated code as a base plus an offset, printed as that many tab
 * characters. indent and outdent move only the offset, setIndentation changes the offset so that
 * the total matches, and setBaseIndentation leaves the offset as it is, so callers also reset it
 * with setIndentOffset. For example, base 1 with offset 0 prints one tab, and a total at or below
 * zero prints nothing.
 */
package com.renmeno.proobject.srcgen.sobo.assign.model;

public class Indentation
{

    private int baseIndentation;
    private int offset;
    private String indentString;
    
    public Indentation(){
        this(0);
    }
    
    public Indentation(int base){        
        baseIndentation = base; 
        offset = 0;
        indentString = "\t";
    }
    
    
    public void indent(){
        indent(1);
    }
    
    
    public void indent(int increment){
        offset+=increment;
    }
    
    public void indent(StringBuffer code,int increment){
        offset+=increment;
        printIndentation(code);
    }
    
    
    public void outdent(){
        outdent(1);
    }
    
    
    public void outdent(int decrement){
        offset-=decrement;
    }
    
        
    public void printIndentation(StringBuffer code){
       
        for(int i =0;i < baseIndentation+offset;i++)
            code.append(indentString);    
    }
    
    /**
     * Uses the given offset instead of the stored one and leaves the stored offset unchanged.
     */
    public void printIndentation(StringBuffer code,int indentOffset){
        
        for(int i =0;i < baseIndentation+indentOffset;i++)
            code.append(indentString);    
    }
    
    
    public int getIndentation(){
        return baseIndentation+offset;
    }
    
    
    /**
     * For example, base 1 and total 3 set the offset to 2.
     */
    public void setIndentation(int totalIndentationSize){
        offset = totalIndentationSize - baseIndentation;
    }
    
    public void setIndentOffset(int offsetNum){
        offset = offsetNum;
    }
    
    
    public int getBaseIndentation()
    {
       return baseIndentation;
    }
    
    
    public void setBaseIndentation(int base)
    {
        this.baseIndentation = base;
    }
}
