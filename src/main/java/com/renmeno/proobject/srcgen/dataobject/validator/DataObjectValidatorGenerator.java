/*
 * Generates the Java source of a validator class for one data object from a ValidatorType model.
 * The constructor reads the model and records whether a super class is named. declareImport,
 * declareClass and generateInner then each return one part of the class text; the last emits a
 * targetName constant, a validate method and getTargetName. validate walks the model's fields in
 * order: ordinary fields go through validateStatement, whose if-condition validateCondtion and
 * validationElement assemble from rule calls chosen by validateMethodName or
 * validateValueMethodName, while include fields go through validateIncludeStatement, which
 * delegates to a nested validator. The elementRules flag is the only state that changes during
 * generation, and validateCondtion resets it for every field.
 */
package com.renmeno.proobject.srcgen.dataobject.validator;

import com.renmeno.proobject.model.dto.validator.ValidationExpressionInfoType;
import com.renmeno.proobject.model.dto.validator.ValidationRuleInfoType;
import com.renmeno.proobject.model.dto.validator.ValidatorFieldType;
import com.renmeno.proobject.model.dto.validator.ValidatorType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Each StringConcatenation.append(value, indent) call below passes an indentation that Xtend
 * prepends to every line after the first when value spans several lines, so multi-line fragments
 * keep the depth of the line they start on.
 */
public class DataObjectValidatorGenerator extends BaseGenerator {
	protected ValidatorType model;
	/**
	 * Simple class name of the data object. The generated validate casts its argument to this
	 * name, which importDataObjectType imports, while the generated targetName constant holds the
	 * package-qualified name instead.
	 */
	protected String targetName;
	
	/**
	 * Name of the result class that the generated validate builds and returns; importValidatorType
	 * also imports it.
	 */
	protected final String returnType = "DataObjectValidity";
	/**
	 * Set in the constructor when the model names a non-empty super class. It switches the extends
	 * clause and makes the generated validate merge the parent's results before its own fields.
	 */
	protected boolean hasSuperClass = false;
	/**
	 * True while the condition of a repeated field is built, so rules read the loop local.
	 */
	private boolean elementRules = false;
	
	public DataObjectValidatorGenerator(ValidatorType model) {
		super(model);
		this.model = model;
		targetName = model.getDataObjectName();
		// A null name and an empty name both count as no super class; importDataObjectType repeats
		// the same test.
		if(this.model.getSuperClassName() != null && !this.model.getSuperClassName().isEmpty()) {
			hasSuperClass = true;
		}
	}
	
	/**
	 * Emits the imports the generated class always needs: the default base class, the result type
	 * named by returnType, and FieldValidity.
	 */
	protected CharSequence importValidatorType() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("import com.renmeno.proobject.model.validation.AbstractProObjectValidator;");
		builder.newLine();
		builder.append("import com.renmeno.proobject.model.validation.");
		builder.append(returnType,"");
		builder.append(";");
		// newLineIfNotEmpty adds a line break only when the current line holds something besides
		// whitespace.
		builder.newLineIfNotEmpty();
		builder.append("import com.renmeno.proobject.model.validation.FieldValidity;");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Emits imports for the DataObject parameter type, the data object class and, when set, the
	 * super class. Each package comes from StringUtil.filePathToPackageName applied to a resource
	 * path, with the simple name appended after a dot.
	 */
	protected CharSequence importDataObjectType() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("import com.renmeno.proobject.model.dataobject.DataObject;");
		builder.newLine();
		builder.append("import ");
		builder.append(StringUtil.filePathToPackageName(model.getDataObjectResourcePath()),"");
		builder.append(".");
		builder.append(model.getDataObjectName(),"");
		builder.append(";");
		builder.newLineIfNotEmpty();
		if(model.getSuperClassName() != null && !model.getSuperClassName().isEmpty()) {
			builder.append("import ");
			builder.append(StringUtil.filePathToPackageName(model.getSuperClassResourcePath()),"");
			builder.append(".");
			builder.append(model.getSuperClassName(), "");
			builder.append(";");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Produces the extends clause: the configured super class, or AbstractProObjectValidator when
	 * none is set.
	 */
	protected CharSequence parentClass() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("extends ");
		if(hasSuperClass) {
			builder.append(model.getSuperClassName(), "");
		}else {
			builder.append("AbstractProObjectValidator");
		}
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	@Override
	protected String declareImport() {
		StringConcatenation builder = new StringConcatenation();
		builder.append(importValidatorType(), "");
		builder.newLineIfNotEmpty();
		builder.append(importDataObjectType(), "");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	@Override
	protected String declareClass() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("public class ");
		builder.append(model.getPhysicalName(), "");
		builder.append(" ");
		builder.append(parentClass(),"");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	@Override
	protected String generateInner() {
		StringConcatenation builder = new StringConcatenation();
		builder.append(instancefields(), "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append(validate(), "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append(targetNameGetter(), "");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * Declares the generated class's targetName as the data object's package-qualified name; a
	 * resource path that converts to com.x.dto with data object Order gives "com.x.dto.Order". The
	 * generated validate passes this to DataObjectValidity and to every FieldValidity.
	 */
	protected CharSequence instancefields() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("private final String targetName = \"");
		builder.append(StringUtil.filePathToPackageName(model.getDataObjectResourcePath()), "");
		builder.append(".");
		builder.append(model.getDataObjectName(),"");
		builder.append("\";");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Overrides getTargetName in the generated class to return the constant from instancefields.
	 */
	protected CharSequence targetNameGetter() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public String getTargetName() {");
		builder.newLine();
		builder.append("\t");
		builder.append("return targetName;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	protected String constructor() {
		StringConcatenation builder = new StringConcatenation();
		return builder.toString();
	}
	
	/**
	 * Lower-cases the whole physical name and capitalises only its first letter, so NAME and name
	 * both give getName and userName gives getUsername. The accessors on the data object must
	 * follow this casing.
	 */
	protected CharSequence getterName(String physicalName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("get");
		builder.append(StringExtensions.toFirstUpper(physicalName.toLowerCase()), "");
		return builder;
	}
	
	/**
	 * Uses the same casing rule as getterName with a set prefix; ITEM_CODE gives setItem_code.
	 */
	protected CharSequence setterName(String physicalName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("set");
		builder.append(StringExtensions.toFirstUpper(physicalName.toLowerCase()), "");
		return builder;
	}
	
	/**
	 * Appends the rule's name to validate unchanged, so NotNull gives validateNotNull; no casing
	 * change is applied.
	 */
	protected CharSequence validationName(ValidationRuleInfoType field) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validate");
		builder.append(field.getName(),"");
		return builder;
	}
	
	/**
	 * Builds the check for one non-include field. The condition from validateCondtion is true on
	 * failure, so the if body runs only when the rule expression fails, and it records a
	 * FieldValidity holding the field name, its value, and any code, message and arguments.
	 */
	protected String validateStatement(ValidatorFieldType field) {
		String targetFieldName = field.getPhysicalName();
		StringConcatenation builder = new StringConcatenation();
		// A null or empty array marker means a single value read with one getter call. Otherwise
		// the field is treated as repeated and checked element by element.
		if(field.getArray() == null || field.getArray().isEmpty()) {
			builder.append("if(");
			builder.append(validateCondtion(field),"");
			builder.append(") {");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("validation.addFieldValidity(new FieldValidity(targetName, \"");
			builder.append(targetFieldName, "\t");
			builder.append("\", _target.");
			builder.append(getterName(field.getPhysicalName()),"\t");
			builder.append("()");
			builder.append(fieldValidityArgument(field),"\t");
			builder.append("));");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		} else {
			// For a TAGS field of type String with a NotNull rule, the output is: for(int index =
			// 0; index < _target.sizeTags(); index++) { String _TAGS = _target.getTags(index);
			// if(!validateNotNull(_TAGS)) { validation.addFieldValidity(new
			// FieldValidity(targetName, "TAGS["+index+"]", _TAGS)); } }
			builder.append("for(int index = 0; index < _target.size");
			builder.append(StringExtensions.toFirstUpper(field.getPhysicalName().toLowerCase()),"");
			builder.append("(); index++) {");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append(field.getJavaType(),"\t");
			builder.append(" _");
			builder.append(field.getPhysicalName(),"\t");
			builder.append(" = _target.");
			builder.append(getterName(field.getPhysicalName()),"\t");
			builder.append("(index);");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("if(");
			// Because the field has an array marker, validateCondtion sets elementRules to true
			// here, so every rule call reads the element local instead of _target.
			builder.append(validateCondtion(field),"\t");
			builder.append(") {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("validation.addFieldValidity(new FieldValidity(targetName, \"");
			builder.append(targetFieldName, "\t\t");
			// Emits the expression "TAGS[" + index + "]", so each failure is keyed by element
			// position, such as TAGS[2]. It passes the element local rather than calling the
			// getter again.
			builder.append("[\"+index+\"]\", _" + targetFieldName);
			builder.append(fieldValidityArgument(field),"\t\t");
			builder.append("));");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("}");
			builder.newLine();
			builder.append("}");
			builder.newLine();
		}
		return builder.toString();
	}
	
	/**
	 * Builds the check for an include field, whose value is another data object checked by its own
	 * generated validator class. That validator is named by its fully qualified name, so no import
	 * is needed. The field fails when the returned DataObjectValidity reports isInvalid, and only
	 * one FieldValidity holding the field's value is added, not the nested entries.
	 */
	protected String validateIncludeStatement(ValidatorFieldType field) {
		String targetFieldName = field.getPhysicalName();
		StringConcatenation builder = new StringConcatenation();
		if(field.getArray() == null || field.getArray().isEmpty()) {
			// For a single include, one validator instance checks the getter's value and the
			// result goes into _<PHYSICALNAME>. validate wraps this code in braces, so that local
			// stays inside this field's block.
			builder.append("DataObjectValidity _");
			builder.append(targetFieldName, "");
			builder.append(" = new ");
			builder.append(StringUtil.filePathToPackageName(field.getIncludeDOValidatorPath()),"");
			builder.append(".");
			builder.append(field.getIncludeDOValidatorName(), "");
			builder.append("().validate(_target.");
			builder.append(getterName(targetFieldName),"");
			builder.append("());");
			builder.newLineIfNotEmpty();
			
			builder.append("if(_");
			builder.append(targetFieldName, "");
			builder.append(".isInvalid()) {");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("validation.addFieldValidity(new FieldValidity(targetName, \"");
			builder.append(targetFieldName, "\t");
			builder.append("\", _target.");
			builder.append(getterName(targetFieldName),"\t");
			builder.append("()");
			builder.append(fieldValidityArgument(field),"\t");
			builder.append("));");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		} else {
			// For a repeated include, one validator named _<PHYSICALNAME>Validator is created
			// before the loop and reused for every element, while each iteration declares its own
			// result local.
			builder.append(StringUtil.filePathToPackageName(field.getIncludeDOValidatorPath()),"");
			builder.append(".");
			builder.append(field.getIncludeDOValidatorName(), "");
			builder.append(" _");
			builder.append(targetFieldName, "");
			builder.append("Validator = new ");
			builder.append(StringUtil.filePathToPackageName(field.getIncludeDOValidatorPath()),"");
			builder.append(".");
			builder.append(field.getIncludeDOValidatorName(),"");
			builder.append("();");
			builder.newLineIfNotEmpty();
			builder.append("for(int index = 0; index < _target.size");
			builder.append(StringExtensions.toFirstUpper(targetFieldName.toLowerCase()),"");
			builder.append("(); index++) {");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("DataObjectValidity _");
			builder.append(targetFieldName,"\t");
			builder.append(" = _");
			builder.append(targetFieldName,"\t");
			builder.append("Validator.validate(_target.");
			builder.append(getterName(field.getPhysicalName()),"\t");
			builder.append("(index));");
			builder.newLineIfNotEmpty();
			
			builder.append("\t");
			builder.append("if(_");
			builder.append(targetFieldName,"\t");
			builder.append(".isInvalid()) {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("validation.addFieldValidity(new FieldValidity(targetName, \"");
			builder.append(targetFieldName, "\t\t");
			// The element is read again with get<Name>(index) to supply the reported value. The
			// key is built as in validateStatement, for example ITEMS[0].
			builder.append("[\"+index+\"]\", _target." + getterName(targetFieldName) + "(index)");
			builder.append(fieldValidityArgument(field),"\t\t");
			builder.append("));");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("}");
			builder.newLine();
			builder.append("}");
			builder.newLine();
		}
		return builder.toString();
	}
	
	/**
	 * Returns Java text that is true when the field fails. At this level And takes precedence over
	 * Or: when both are set, only the And branch is used. validationRule must be non-null, since
	 * its getters are called without a check.
	 */
	protected String validateCondtion(ValidatorFieldType field) {
		ValidationExpressionInfoType expression = field.getValidationRule(); 
		boolean AND = !(expression.getAnd() == null);
		boolean OR = !(expression.getOr() == null);
		List<ValidationRuleInfoType> rules = expression.getRule();
		StringBuilder sb = new StringBuilder();
		// This must be set before any rule text is built, because validationElement reads it at
		// every level of its recursion. It is recomputed per field so the previous field's value
		// cannot carry over.
		elementRules = field.getArray() != null && !field.getArray().isEmpty();
		if(AND) {
			sb.append(validationElement(field.getPhysicalName(), expression.getAnd(), true, false));
		} else if(OR) {
			sb.append(validationElement(field.getPhysicalName(), expression.getOr(), false, true));
		} else {
			// without a nested expression only the first rule is checked
			sb.append("!");
			if(field.getArray() == null || field.getArray().isEmpty()) {
				// An empty rule list makes rules.get(0) throw IndexOutOfBoundsException, so a
				// field with neither And nor Or needs at least one rule.
				sb.append(validateMethodName(field.getPhysicalName(), rules.get(0)));
			}else {
				// This tests the array marker directly, which matches the value elementRules was
				// just given.
				sb.append(validateValueMethodName(field.getPhysicalName(), rules.get(0)));
			}
		}
		return sb.toString();
	}
	
	/**
	 * parentAND and parentOR pick the joiner for this level; the calls shown always set exactly
	 * one. Every rule is negated so the expression is true on failure. Example: And with NotNull
	 * and Size(max 10, min 1) on NAME gives !validateNotNull(_target, "NAME") ||
	 * !validateSize(_target, "NAME", 10, 1).
	 */
	protected String validationElement(String fieldName, ValidationExpressionInfoType expression, boolean parentAND, boolean parentOR) {
		// Parts come in a fixed order: the nested And group, then the nested Or group, then this
		// level's own rules, with each nested group in parentheses. Under And a failure is any
		// failing child, so parts are joined with ||. Under Or every child must fail, so parts are
		// joined with &&.
		boolean AND = !(expression.getAnd() == null);
		boolean OR = !(expression.getOr() == null);
		List<ValidationRuleInfoType> rules = expression.getRule();
		boolean hasRules = rules != null && !rules.isEmpty();
		StringBuilder sb = new StringBuilder();
		if(AND) {
			sb.append("(");
			sb.append(validationElement(fieldName, expression.getAnd(), true, false));
			sb.append(")");
			// A joiner follows the And group only when an Or group or rules come after it, so the
			// text never ends in an operator. A level with no And, no Or and no rules yields an
			// empty string.
			if(parentAND && (OR || hasRules)) {
				sb.append(" || ");
			} else if(parentOR && (OR || hasRules)) {
				sb.append(" && ");
			}
		}
		// Under a parent And with rule NotNull and a nested Or holding Empty and Size (max 10, min
		// 1) on X, the result is (!validateEmpty(_target, "X") && !validateSize(_target, "X", 10,
		// 1)) || !validateNotNull(_target, "X").
		if(OR) { 
			sb.append("(");
			sb.append(validationElement(fieldName, expression.getOr(), false, true));
			sb.append(")");
			// Only rules can follow the Or group, so they alone decide whether a joiner is written
			// here.
			if(parentAND && hasRules) {
				sb.append(" || ");
			} else if(parentOR && hasRules) {
				sb.append(" && ");
			}
			
		}
		if(rules != null && !rules.isEmpty()) {
			Iterator<ValidationRuleInfoType> itr = rules.iterator();
			while (itr.hasNext()) {
				ValidationRuleInfoType rule = itr.next();
				sb.append("!");
				// elementRules picks the form of each call: the value form reads the loop local of
				// a repeated field, and the target form passes _target and the field name.
				sb.append(elementRules ? validateValueMethodName(fieldName,rule) : validateMethodName(fieldName,rule));
				if(itr.hasNext()) {
					if(parentAND) {
						sb.append(" || ");
					} else if(parentOR) {
						sb.append(" && ");
					}
				}
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * Maps a rule name to target-form call text, in which the generated helper receives _target,
	 * the field name and the rule's parameters. Matching is case-sensitive. Any other name returns
	 * null, and a null name makes the string switch throw NullPointerException.
	 */
	protected CharSequence validateMethodName(String fieldName, ValidationRuleInfoType rule) {
		switch (rule.getName()) {
		case "NotNull":
			return validateNotNull(fieldName);
		case "Null":
			return validateNull(fieldName);
		case "True":
			return validateTrue(fieldName);
		case "False":
			return validateFalse(fieldName);
		case "DecimalMax":
			return validateDecimalMax(fieldName, rule.getDecimalMax());
		case "DecimalMin":
			return validateDecimalMin(fieldName, rule.getDecimalMin());
		case "Future":
			return validateFuture(fieldName);
		case "Past":
			return validatePast(fieldName);
		case "Digits":
			return validateDigits(fieldName, rule.getInteger(), rule.getFraction());
		case "Max":
			return validateMax(fieldName, rule.getMaxValue());
		case "Min":
			return validateMin(fieldName, rule.getMinValue());
		case "Size":
			return validateSize(fieldName, rule.getMaxSize(), rule.getMinSize());
		case "EqualLength":
			return validateEqualLength(fieldName, rule.getLength());
		case "NotEqualLength":
			return validateNotEqualLength(fieldName, rule.getLength());
		case "Pattern":
			return validatePattern(fieldName, rule.getRegexp(), rule.getPatternFlag());
		case "Empty":
			return validateEmpty(fieldName);
		case "NotEmpty":
			return validateNotEmpty(fieldName);
		}
		return null;
	}
	
	/**
	 * Gives the same mapping in value form for elements of a repeated field. The element local
	 * _<NAME> is passed first, and every form except NotNull and Null also passes the field name
	 * as a string.
	 */
	protected CharSequence validateValueMethodName(String fieldName, ValidationRuleInfoType rule) {
		switch (rule.getName()) {
		case "NotNull":
			return validateNotNullValue(fieldName);
		case "Null":
			return validateNullValue(fieldName);
		case "True":
			return validateTrueValue(fieldName);
		case "False":
			return validateFalseValue(fieldName);
		case "DecimalMax":
			return validateDecimalMaxValue(fieldName, rule.getDecimalMax());
		case "DecimalMin":
			return validateDecimalMinValue(fieldName, rule.getDecimalMin());
		case "Future":
			return validateFutureValue(fieldName);
		case "Past":
			return validatePastValue(fieldName);
		case "Digits":
			return validateDigitsValue(fieldName, rule.getInteger(), rule.getFraction());
		case "Max":
			return validateMaxValue(fieldName, rule.getMaxValue());
		case "Min":
			return validateMinValue(fieldName, rule.getMinValue());
		case "Size":
			return validateSizeValue(fieldName, rule.getMaxSize(), rule.getMinSize());
		case "EqualLength":
			return validateEqualLengthValue(fieldName, rule.getLength());
		case "NotEqualLength":
			return validateNotEqualLengthValue(fieldName, rule.getLength());
		case "Pattern":
			return validatePatternValue(fieldName, rule.getRegexp(), rule.getPatternFlag());
		case "Empty":
			return validateEmptyValue(fieldName);
		case "NotEmpty":
			return validateNotEmptyValue(fieldName);
		}
		return null;
	}
	
	private CharSequence validateNotNull(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotNull(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	/**
	 * In value form only the element local is passed, with no field name, unlike the other value
	 * forms.
	 */
	private CharSequence validateNotNullValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotNull(_");
		builder.append(fieldName,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateNull(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNull(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateNullValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNull(_");
		builder.append(fieldName,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateTrue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateTrue(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateTrueValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateTrue(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateFalse(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateFalse(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateFalseValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateFalse(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName, "");
		builder.append("\")");
		return builder;
	}
	
	/**
	 * DecimalMax bounds stay strings and are quoted in the generated call; a bound of 99.5 becomes
	 * "99.5".
	 */
	private CharSequence validateDecimalMax(String fieldName, String decimalMax) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDecimalMax(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(decimalMax,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateDecimalMaxValue(String fieldName, String decimalMax) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDecimalMax(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(decimalMax,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateDecimalMin(String fieldName, String decimalMin) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDecimalMin(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(decimalMin,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateDecimalMinValue(String fieldName, String decimalMin) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDecimalMin(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(decimalMin,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateFuture(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateFuture(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateFutureValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateFuture(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validatePast(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validatePast(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validatePastValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validatePast(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	/**
	 * Integer and fraction limits are written as int literals in that order; integer 5 and
	 * fraction 2 on AMT give validateDigits(_target, "AMT", 5, 2).
	 */
	private CharSequence validateDigits(String fieldName, int integer, int fraction) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDigits(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(integer,"");
		builder.append(", ");
		builder.append(fraction,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateDigitsValue(String fieldName, int integer, int fraction) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateDigits(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(integer,"");
		builder.append(", ");
		builder.append(fraction,"");
		builder.append(")");
		return builder;
	}
	
	/**
	 * maxValue is written as a bare number; maxValue 100 on QTY gives validateMax(_target, "QTY",
	 * 100).
	 */
	private CharSequence validateMax(String fieldName, long maxValue) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateMax(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(maxValue,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateMaxValue(String fieldName, long maxValue) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateMax(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(maxValue,"");
		builder.append(")");
		return builder;
	}
	
	
	private CharSequence validateMin(String fieldName, long minValue) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateMin(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(minValue,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateMinValue(String fieldName, long minValue) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateMin(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(minValue,"");
		builder.append(")");
		return builder;
	}

	/**
	 * The maximum is written before the minimum; max 10 and min 1 give validateSize(_target,
	 * "NAME", 10, 1).
	 */
	private CharSequence validateSize(String fieldName, int maxSize, int minSize) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateSize(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(maxSize,"");
		builder.append(", ");
		builder.append(minSize,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateSizeValue(String fieldName, int maxSize, int minSize) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateSize(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(maxSize,"");
		builder.append(", ");
		builder.append(minSize,"");
		builder.append(")");
		return builder;
	}
	
	/**
	 * A length of 8 on ZIP gives validateEqualLength(_target, "ZIP", 8).
	 */
	private CharSequence validateEqualLength(String fieldName, int length) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateEqualLength(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(length,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateEqualLengthValue(String fieldName, int length) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateEqualLength(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(length,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateNotEqualLength(String fieldName, int length) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotEqualLength(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(length,"");
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateNotEqualLengthValue(String fieldName, int length) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotEqualLength(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", ");
		builder.append(length,"");
		builder.append(")");
		return builder;
	}

	/**
	 * The regexp is copied between quotes without escaping, so it must already be valid inside a
	 * Java string literal. Each flag becomes an extra PatternFlag.<name> argument, and flags must
	 * be non-null for the loop. Regexp [A-Z]+ with CASE_INSENSITIVE on CODE gives
	 * validatePattern(_target, "CODE", "[A-Z]+", PatternFlag.CASE_INSENSITIVE).
	 */
	private CharSequence validatePattern(String fieldName, String regexp, List<String> flags) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validatePattern(_target, \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(regexp,"");
		builder.append("\"");
		for(String f : flags) {
			builder.append(", PatternFlag.");
			builder.append(f,"");
		}
		builder.append(")");
		return builder;
	}
	
	/**
	 * Follows the same rules as validatePattern, except that the element local comes first and the
	 * field name second.
	 */
	private CharSequence validatePatternValue(String fieldName, String regexp, List<String> flags) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validatePattern(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\", \"");
		builder.append(regexp,"");
		builder.append("\"");
		for(String f : flags) {
			builder.append(", PatternFlag.");
			builder.append(f,"");
		}
		builder.append(")");
		return builder;
	}
	
	private CharSequence validateEmpty(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateEmpty(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateEmptyValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateEmpty(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateNotEmpty(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotEmpty(_target, \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	private CharSequence validateNotEmptyValue(String fieldName) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("validateNotEmpty(_");
		builder.append(fieldName,"");
		builder.append(", \"");
		builder.append(fieldName,"");
		builder.append("\")");
		return builder;
	}
	
	/**
	 * Builds the trailing FieldValidity arguments as quoted literals in the order code, default
	 * message, message arguments. Each is prefixed with a comma so it can follow the value
	 * directly. Null or empty entries are left out, so the count varies: code E01, no message and
	 * arguments 5 and 10 give , "E01", "5", "10". A missing code moves the message into the slot
	 * right after the value.
	 */
	protected CharSequence fieldValidityArgument(ValidatorFieldType field) {
		StringConcatenation builder = new StringConcatenation();
		boolean hasCode = !(field.getCode()==null) && !field.getCode().isEmpty();
		boolean hasMessage = !(field.getDefaultMessage()==null) && !field.getDefaultMessage().isEmpty();
		boolean hasArguments = !(field.getMessageArgument()==null) && !field.getMessageArgument().isEmpty();
		if(hasCode) {
			builder.append(", \"");
			builder.append(field.getCode(), "");
			builder.append("\"");
		}
		if(hasMessage) {
			builder.append(", \"");
			builder.append(field.getDefaultMessage(), "");
			builder.append("\"");
		}
		if(hasArguments) {
			List<String> messageArguments = field.getMessageArgument();
			for(String argument : messageArguments) {
				builder.append(", \"");
				builder.append(argument, "");
				builder.append("\"");
			}
		}
		return builder;
	}
	
	/**
	 * Emits the generated validate. It casts the incoming DataObject to the data object class and
	 * creates the result named by the targetName constant. When a super class is set it merges the
	 * parent's field results, then adds one block per model field in model order and returns the
	 * result.
	 */
	protected CharSequence validate() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public ");
		builder.append(returnType,"");
		builder.append(" validate(DataObject target) {");
		builder.newLineIfNotEmpty();
		
		builder.append("\t");
		builder.append(targetName,"\t");
		builder.append(" _target = (");
		builder.append(targetName,"\t");
		builder.append(") target;");
		builder.newLineIfNotEmpty();
		// A line holding only a tab, followed by newLine, leaves a blank separator line in the
		// output.
		builder.append("\t");
		
		builder.newLine();
		
		builder.append("\t");
		builder.append(returnType,"\t");
		builder.append(" validation = new ");
		builder.append(returnType,"\t");
		builder.append("(targetName);");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		
		builder.newLine();
		
		// The parent check runs first, so its entries are added before this class's own fields.
		if(hasSuperClass) {
			builder.append("\t");
			builder.append("//validate '");
			builder.append(model.getSuperClassName(),"\t");
			builder.append("'");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			builder.append("validation.addFieldValidity(super.validate(_target).getFieldValidityMap());");
			builder.newLine();
			builder.append("\t");
			builder.newLine();
		}
		
		List<ValidatorFieldType> validatorFields = model.getValidatorField(); 
		// Field order in the model decides the order of the checks and of the FieldValidity
		// entries they add.
		for (ValidatorFieldType f : validatorFields) {
			builder.append("\t");
			builder.append("//validate '");
			builder.append(f.getPhysicalName(),"\t");
			builder.append("'");
			builder.newLineIfNotEmpty();
			// Only the exact javaType include selects the nested-validator path; any other type,
			// including null, goes through validateStatement.
			if(!"include".equals(f.getJavaType())) {
				builder.append("\t");
				builder.append(validateStatement(f),"\t");
				builder.newLineIfNotEmpty();
			} else {
				builder.append("\t");
				// The braces give the include locals _<NAME> and _<NAME>Validator their own scope,
				// ending with this field's block.
				builder.append("{");
				builder.newLine();
				builder.append("\t");
				builder.append("\t");
				// Two tabs of indentation are used because these statements sit inside both the
				// method body and the braces.
				builder.append(validateIncludeStatement(f),"\t\t");
				builder.newLineIfNotEmpty();
				builder.append("\t");
				builder.append("}");
				builder.newLine();
			}
			builder.append("\t");
			builder.newLine();
		}
		
		builder.append("\t");
		builder.append("return validation;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
}
