/*
 * Walks an array of field containers one at a time, building a field object for each from its type
 * string and passing this context to that object's constructor. Callers call generateFieldModel
 * repeatedly until it returns false. Only one of a model or a DTO source generator is held,
 * depending on the constructor used. The wrapping list is appended by addWrappingType and trimmed
 * by removeLastWrappingType. The dimension and size methods read it from the start, counting
 * ArrayStartField entries and starting over after any StructStartField, so only array wrappers
 * inside the innermost struct count.
 */
package com.renmeno.proobject.codegen.promapper;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.impl.DtoSourceGenerator;
import com.renmeno.proobject.codegen.promapper.expression.Expression;
import com.renmeno.proobject.codegen.promapper.expression.ExpressionConstants;
import com.renmeno.proobject.codegen.promapper.model.Model;
import com.renmeno.proobject.codegen.promapper.resource.ArrayEndField;
import com.renmeno.proobject.codegen.promapper.resource.ArrayStartField;
import com.renmeno.proobject.codegen.promapper.resource.BigIntegerField;
import com.renmeno.proobject.codegen.promapper.resource.BinaryField;
import com.renmeno.proobject.codegen.promapper.resource.BooleanField;
import com.renmeno.proobject.codegen.promapper.resource.ByteField;
import com.renmeno.proobject.codegen.promapper.resource.CharField;
import com.renmeno.proobject.codegen.promapper.resource.Date;
import com.renmeno.proobject.codegen.promapper.resource.DecimalField;
import com.renmeno.proobject.codegen.promapper.resource.DoubleField;
import com.renmeno.proobject.codegen.promapper.resource.Field;
import com.renmeno.proobject.codegen.promapper.resource.FieldContainer;
import com.renmeno.proobject.codegen.promapper.resource.FloatField;
import com.renmeno.proobject.codegen.promapper.resource.IncludeField;
import com.renmeno.proobject.codegen.promapper.resource.IntField;
import com.renmeno.proobject.codegen.promapper.resource.LongField;
import com.renmeno.proobject.codegen.promapper.resource.MapField;
import com.renmeno.proobject.codegen.promapper.resource.NumberField;
import com.renmeno.proobject.codegen.promapper.resource.ShortField;
import com.renmeno.proobject.codegen.promapper.resource.StringField;
import com.renmeno.proobject.codegen.promapper.resource.StructEndField;
import com.renmeno.proobject.codegen.promapper.resource.StructStartField;
import com.renmeno.proobject.codegen.promapper.resource.Timestamp;

import java.util.ArrayList;
import java.util.List;

public class FieldContext {
	/**
	 * Only one of model and dtoSourceGenerator is set, by whichever constructor ran; the other
	 * stays null.
	 */
	private Model model = null;
	private DtoSourceGenerator dtoSourceGenerator = null;
	
	/**
	 * Consumed strictly in order by generateFieldModel; never reset, so one context makes a single
	 * pass.
	 */
	private FieldContainer[] fields = null;
	
	/**
	 * Raw list of Field objects, outermost first, so the last entry is the innermost wrapper.
	 */
	private List wrappingTypeList = new ArrayList(); 
	
	/**
	 * getFieldIdHeader returns this buffer itself, not a copy, so any change a caller makes is
	 * seen by every later caller.
	 */
	private StringBuffer fieldIdHeader = new StringBuffer();
	/**
	 * Index of the next container to build; only ever increases.
	 */
	private int currentFieldPosition = 0;
	
	public FieldContext (Model model, FieldContainer[] fields) {
		this.model = model;
		this.fields = fields;
	}
	
	/**
	 * Leaves model null, so getModel returns null for contexts built this way.
	 */
	public FieldContext (DtoSourceGenerator source, FieldContainer[] fields)
	{
	    this.dtoSourceGenerator = source;
	    this.fields = fields;
	}
	
	/**
	 * Returns false without changing state once every container is used; otherwise builds exactly
	 * one. With three containers, four calls return true, true, true, false.
	 */
	public boolean generateFieldModel() throws CodeGenerationException {
		
		if (fields.length <= currentFieldPosition) {
			return false;
		}
		
		// The post-increment advances the position before any field constructor runs, so if one
		// throws, that container is still skipped on the next call.
		FieldContainer field = fields[currentFieldPosition++];		
		
		// Message fields take their type from getMessageField, all others from getDtoField, and
		// each path has its own type table.
		if (field.isMessageField())
		    createMessageField(field);
		else
		    createStructureField(field);
		
		return true;
	}
	
	/**
	 * The created object is not kept here; any effect comes from its constructor, which receives
	 * this context. Matching is exact and case-sensitive. A type that is not listed builds nothing
	 * and raises no error.
	 */
	private void createMessageField(FieldContainer field) throws CodeGenerationException
	{
	    String type = field.getMessageField().getFieldType();
		
		if  (type.equals("ArrayStart")) new ArrayStartField(field, this);
		else if (type.equals("ArrayEnd")) new ArrayEndField(field, this);
		else if (type.equals("BigInteger")) new BigIntegerField(field, this);
		else if (type.equals("binary")) new BinaryField(field, this);
		else if (type.equals("boolean")) new BooleanField(field, this);
		else if (type.equals("Boolean")) new BooleanField(field, this);
		else if (type.equals("byte")) new ByteField(field, this);
		else if (type.equals("date")) new Date(field, this);
		else if (type.equals("Date")) new Date(field, this);
		else if (type.equals("Timestamp")) new Timestamp(field, this);
		else if (type.equals("Calendar")) new Date(field, this); 
		else if (type.equals("char")) new CharField(field, this);
		else if (type.equals("BigDecimal")) new DecimalField(field, this);
		else if (type.equals("double")) new DoubleField(field, this);
		else if (type.equals("Double")) new DoubleField(field, this);
		else if (type.equals("float")) new FloatField(field, this);
		else if (type.equals("Float")) new FloatField(field, this);
		else if (type.equals("include")) new IncludeField(field, this);
		else if (type.equals("int")) new IntField(field, this); 
		else if (type.equals("integer")) new IntField(field, this);
		else if (type.equals("Integer")) new IntField(field, this);
		else if (type.equals("long")) new LongField(field, this);
		else if (type.equals("Long")) new LongField(field, this);
		else if (type.equals("number")) new NumberField(field, this);
		else if (type.equals("short")) new ShortField(field, this);
		else if (type.equals("Short")) new ShortField(field, this);
		else if (type.equals("string")) new StringField(field, this);
		else if (type.equals("String")) new StringField(field, this);
		else if (type.equals("Map")) new MapField(field, this);
		else if (type.equals("StructStart")) new StructStartField(field, this);
		else if (type.equals("StructEnd")) new StructEndField(field, this);
	}
	
	/**
	 * Same table as createMessageField except that it has no Boolean or Timestamp entries, and it
	 * maps BLocator, CLocator, pointer and Object to StringField.
	 */
	private void createStructureField(FieldContainer field) throws CodeGenerationException
	{
	    String type = field.getDtoField().getFieldType();
	    if  (type.equals("ArrayStart")) new ArrayStartField(field, this);
        else if (type.equals("ArrayEnd")) new ArrayEndField(field, this);
        else if (type.equals("BigInteger")) new BigIntegerField(field, this);
        else if (type.equals("binary")) new BinaryField(field, this);
        else if (type.equals("boolean")) new BooleanField(field, this);
        else if (type.equals("byte")) new ByteField(field, this);
        else if (type.equals("date")) new Date(field, this);
        else if (type.equals("Date")) new Date(field, this);
        else if (type.equals("Calendar")) new Date(field, this); 
        else if (type.equals("char")) new CharField(field, this);
        else if (type.equals("BigDecimal")) new DecimalField(field, this);
        else if (type.equals("double")) new DoubleField(field, this);
        else if (type.equals("Double")) new DoubleField(field, this);
        else if (type.equals("float")) new FloatField(field, this);
        else if (type.equals("Float")) new FloatField(field, this);
        else if (type.equals("include")) new IncludeField(field, this);
        else if (type.equals("int")) new IntField(field, this); 
        else if (type.equals("integer")) new IntField(field, this);
        else if (type.equals("Integer")) new IntField(field, this);
        else if (type.equals("long")) new LongField(field, this);
        else if (type.equals("Long")) new LongField(field, this);
        else if (type.equals("number")) new NumberField(field, this);
        else if (type.equals("short")) new ShortField(field, this);
        else if (type.equals("Short")) new ShortField(field, this);
        else if (type.equals("string")) new StringField(field, this);
        else if (type.equals("String")) new StringField(field, this);
        else if (type.equals("Map")) new MapField(field, this);
        else if (type.equals("StructStart")) new StructStartField(field, this);
        else if (type.equals("StructEnd")) new StructEndField(field, this);
        else if (type.equals("BLocator")) new StringField(field, this);
        else if (type.equals("CLocator")) new StringField(field, this);
        else if (type.equals("pointer")) new StringField(field, this);
        else if (type.equals("Object")) new StringField(field, this);
	}


	public StringBuffer getFieldIdHeader() {
		return fieldIdHeader;
	}
	
	public Model getModel() {
		return model;
	}
	
	/**
	 * Counts the ArrayStartField wrappers since the last StructStartField, plus one if the field
	 * itself is an array. For example, the list [ArrayStart, StructStart, ArrayStart, ArrayStart]
	 * goes 1, 0, 1, 2, and a field whose array is "5" brings the result to 3.
	 */
	public int getCurrentArrayDimension(Field field)
	{
		int result = 0;
		
		// a struct start resets the array nesting counted so far
		for (int i=0; i<wrappingTypeList.size(); i++)
		{
			Object type = wrappingTypeList.get(i);
			
			if (type instanceof ArrayStartField) result++;
			else if (type instanceof StructStartField) result = 0;
		}
		
		FieldContainer f = field.getFieldContainer();
		// A null array value and an empty one both mean the field is not an array.
		if (f.getArray() != null && f.getArray().equals("") == false) result++; 
		
		return result;
	}
	
	/**
	 * Mirrors getCurrentArrayDimension with the same reset rule, so for the same state the
	 * returned list has exactly that many entries: each enclosing ArrayStartField's getArraySize
	 * value in order, then the field's own size expression last.
	 */
	public List getCurrentArraySizes(Field field) throws CodeGenerationException
	{
		List result = new ArrayList();
		
		for (int i=0; i<wrappingTypeList.size(); i++)
		{
			Object type = wrappingTypeList.get(i);
			
			if (type instanceof ArrayStartField) result.add(((ArrayStartField)type).getArraySize());
			else if (type instanceof StructStartField) result.clear();
		}
		
		FieldContainer f = field.getFieldContainer();
		
		if (f.getArray() != null && f.getArray().equals("") == false)
		{
	    	StringBuffer sb = new StringBuffer();
	    	// A numeric array value is analyzed as a literal expression and used without a cast.
	    	if (ExpressionConstants.isNumber(f.getArray())) {
	    		Expression exp = new Expression(f.getArray());
    			exp.analyze(false, null);
    			sb.append(exp.toGetCode());
	    	}
	    	else {
    			// the size is taken from another field of the root structure
    			Expression exp = new Expression(CodegenConstants.UNMARSHAL_STRUCTURE_VARIABLE_NAME + "." + f.getArray());
    			exp.analyze(false, null);
    			// The "(int) " prefix casts the other field's value in the emitted code; for
    			// example, array "cnt" is analyzed as the expression "__root.cnt" and its get code
    			// is prefixed with the cast.
    			sb.append("(int) ").append(exp.toGetCode());
	    	}
			result.add(sb.toString());
		}
		
		return result;
	}
	
	/**
	 * Returns the live list, so a caller's changes alter later dimension and size results.
	 */
	public List getWrappingTypeList() {
		return wrappingTypeList;
	}
	
	public void addWrappingType(Field field) {
		wrappingTypeList.add(field);
	}
	
	/**
	 * Throws IndexOutOfBoundsException on an empty list, so each call needs an earlier unmatched
	 * addWrappingType.
	 */
	public void removeLastWrappingType() {
		wrappingTypeList.remove(wrappingTypeList.size()-1);
	}
	
	/**
	 * Returns the innermost wrapper without removing it; it throws IndexOutOfBoundsException if
	 * the list is empty.
	 */
	public Field getLastWrappingType() {
		Object f = wrappingTypeList.get(wrappingTypeList.size()-1);
		return (Field)f;
	}
}
