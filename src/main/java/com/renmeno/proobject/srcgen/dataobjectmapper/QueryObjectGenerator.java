/*
 * Generates the Java source of an enum that implements QueryInfo for one query-object model, with
 * one constant per SQL statement plus extra before-image constants when the model's DBIO
 * attributes enable them. The constructor derives per-statement info and the dynamic subset once.
 * The overridden hooks then return the import block, the enum header and the enum body as text,
 * each built with Xtend StringConcatenation. The body starts with the constant list and continues
 * with switch-based getters whose case labels are the upper-cased statement aliases. SQL is
 * written either as concatenated string literals or, past a length limit, as a chained
 * StringBuilder expression.
 */
package com.renmeno.proobject.srcgen.dataobjectmapper;

import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.renmeno.proobject.model.queryobject.DbioAttributeType;
import com.renmeno.proobject.model.queryobject.QueryObjectFieldDataJavaType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.queryobject.SqlType;
import com.renmeno.proobject.model.queryobject.StatementType;
import com.renmeno.proobject.model.queryobject.TableType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.util.SrcGenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

/**
 * statementInfo and dynamicList are computed once in the constructor, while other builders re-read
 * the model's statement list on each call, so changing the model after construction would leave
 * the two views out of step.
 */
public class QueryObjectGenerator extends BaseGenerator{
	
/**
 * The model being rendered; builders read the physical name, the DBIO attributes and the
 * statements from it.
 */
protected QueryObjectType model;
	
	/**
	 * Statement infos whose isDynamicKeyword flag is set, filled in the constructor and passed to
	 * dynamicGetter; it is never null after construction, though dynamicGetter still handles a
	 * null list.
	 */
	protected List<QueryObjectStatementInfo> dynamicList ;
	
	/**
	 * Per-statement details built by SrcGenUtil from the model's statements; its values drive the
	 * parameter-info, table-list and before-image getters, while the constant list, getType and
	 * getResultType walk the raw statement list instead.
	 */
	protected Map<String, QueryObjectStatementInfo> statementInfo ;

	/**
	 * Requires a model with a non-null DBIO attribute, because getDbioAttribute() is dereferenced
	 * before anything else is derived.
	 */
	public QueryObjectGenerator(QueryObjectType model) {
		super(model);
		this.dynamicList = new ArrayList<QueryObjectStatementInfo>();
		this.model = model;
		DbioAttributeType dbioAttribute = model.getDbioAttribute();
		List<StatementType> statements = dbioAttribute.getStatements();
		// The resulting infos expose the alias, SQL type, parameters, tables and dynamic-keyword
		// data that the getter builders read later.
		statementInfo = SrcGenUtil.getQueryObjectStatementInfo(statements);
		Collection<QueryObjectStatementInfo> infos = statementInfo.values();
		// A model with no dynamic statements leaves the list empty, and the generated dynamic
		// getters then reduce to their default branches.
		for (QueryObjectStatementInfo s : infos) {
			boolean isDynamicKeyword = s.isDynamicKeyword();
			if(isDynamicKeyword) {
				dynamicList.add(s);
			}
		}
	}
	
	/**
	 * Returns the imports in three groups: fixed java.util types, framework types, then one import
	 * per distinct result type. newLineIfNotEmpty adds a break only when the last line holds
	 * non-whitespace text, so groups that already end in a newline get no blank line between them.
	 */
	@Override
	protected String declareImport() {
		StringConcatenation builder = new StringConcatenation();
		CharSequence importJavaUtil = importJavaUtil();
		builder.append(importJavaUtil, "");
		builder.newLineIfNotEmpty();
		CharSequence importProObjectClass = importProObjectClass();
		builder.append(importProObjectClass, "");
		builder.newLineIfNotEmpty();
		CharSequence importResultTypeClass = importResultTypeClass();
		builder.append(importResultTypeClass, "");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * Emits only the header line; for example, physical name OrderQuery with before images on
	 * gives public enum OrderQuery implements QueryInfo, BeforeImage. The same flag also adds the
	 * BeforeImage import and the getBeforeImagePre/Post methods, so all three must stay in step.
	 */
	@Override
	protected String declareClass() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("public enum ");
		String physicalName = this.model.getPhysicalName();
		builder.append(physicalName, "");
		builder.append(" implements QueryInfo");
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		boolean isUseBeforeImage = dbioAttribute.isUseBeforeImage();
		if(isUseBeforeImage) {
			builder.append(", BeforeImage");
		}
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * The constant list must come first because Java requires enum constants before any field or
	 * method in an enum body. The before-image getters are included under the same flag that makes
	 * queryStatement add the _BEFORE_IMAGE_ constants they return.
	 */
	@Override
	protected String generateInner() {
		StringConcatenation builder = new StringConcatenation();
		CharSequence queryStatement = queryStatement();
		builder.append(queryStatement, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence instanceFields = instanceFields();
		builder.append(instanceFields, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence constructor = constructor();
		builder.append(constructor, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence commonGetter = commonGetter();
		builder.append(commonGetter, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence sqlTypeGetter = sqlTypeGetter();
		builder.append(sqlTypeGetter, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		boolean isUseBeforeImage = dbioAttribute.isUseBeforeImage();
		if(isUseBeforeImage) {
			CharSequence beforeImageQuery = getBeforeImageQuery();
			builder.append(beforeImageQuery, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
		}
		CharSequence dynamicGetter = dynamicGetter(this.dynamicList);
		builder.append(dynamicGetter, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence resultTypeGetter = resultTypeGetter();
		builder.append(resultTypeGetter, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence parameterInfoGetter = parameterInfoGetter();
		builder.append(parameterInfoGetter, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence tableListGetter = tableListGetter();
		builder.append(tableListGetter, "");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * Emits the enum constructor that receives the SQL expression each constant passes in
	 * queryStatement; enum constructors are implicitly private, so no modifier is written.
	 */
	protected CharSequence constructor() {
		StringConcatenation builder = new StringConcatenation();
		String physicalName = this.model.getPhysicalName();
		builder.append(physicalName, "");
		builder.append("(String value) {");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("this.value = value;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * These imports serve the generated members: LinkedHashMap and Map for parameters, List and
	 * ArrayList for tables, and Collections for the unmodifiable wrappers.
	 */
	protected CharSequence importJavaUtil() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("import java.util.LinkedHashMap;");
		builder.newLine();
		builder.append("import java.util.Map;");
		builder.newLine();
		builder.append("import java.util.List;");
		builder.newLine();
		builder.append("import java.util.ArrayList;");
		builder.newLine();
		builder.append("import java.util.Collections;");
		builder.newLine();
		return builder;
	}
	
	/**
	 * The BeforeImage import is added under the same flag that makes declareClass implement
	 * BeforeImage.
	 */
	protected CharSequence importProObjectClass() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;");
		builder.newLine();
		builder.append("import com.renmeno.proobject.dataobject.factory.QueryInfo;");
		builder.newLine();
		builder.append("import com.renmeno.proobject.dataobject.model.Parameter;");
		builder.newLine();
		builder.append("import com.renmeno.proobject.dataobject.model.Parameter.ParameterBuilder;");
		builder.newLine();
		builder.append("import com.renmeno.proobject.model.dataobject.DataObject;");
		builder.newLine();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		boolean isUseBeforeImage = dbioAttribute.isUseBeforeImage();
		if(isUseBeforeImage) {
			builder.append("import com.renmeno.proobject.dataobject.mapper.BeforeImage;");
			builder.newLine();
		}
		return builder;
	}
	
	/**
	 * Import lines follow HashSet iteration order, not statement order.
	 */
	protected CharSequence importResultTypeClass() {
		StringConcatenation builder = new StringConcatenation();
		Set<String> resultTypePaths = removeImportResultTypeClass();
		for(String path : resultTypePaths) {
			builder.append("import ");
			builder.append(path, "");
			builder.append(";");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Each constant of the generated enum gets its own copy of these fields: value holds the SQL,
	 * while parameters and tables start empty and are filled lazily by the generated per-statement
	 * getters. LinkedHashMap keeps parameters in the order they are put.
	 */
	protected CharSequence instanceFields() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("private final String value;");
		builder.newLine();
		builder.append("private Map<String, Parameter> parameters = new LinkedHashMap<String, Parameter>();");
		builder.newLine();
		builder.append("private List<String> tables = new ArrayList<String>();");
		builder.newLine();
		return builder;
	}
	
	/**
	 * fromValue delegates to the enum's valueOf, so it expects the constant name (the upper-cased
	 * alias), not the SQL text, and throws IllegalArgumentException for an unknown name.
	 */
	protected CharSequence commonGetter() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public String value() {");
		builder.newLine();
		builder.append("\t");
		builder.append("return value;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		builder.newLine();
		builder.append("public static ");
		String physicalName = this.model.getPhysicalName();
		builder.append(physicalName, "");
		builder.append(" fromValue(String alias) {");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("return valueOf(alias);");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Builds each fully qualified name as resourcePath + "." + resultType; for example, path a.b
	 * and type Row give a.b.Row. The set keeps a single entry when several statements return the
	 * same type.
	 */
	private Set<String> removeImportResultTypeClass() {
		Set<String> resultTypeSet = new HashSet<String>();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		List<StatementType> statements = dbioAttribute.getStatements();
		for(StatementType type : statements) {
			String resultTypeResourcePath = type.getResultTypeResourcePath();
			String prefix = resultTypeResourcePath + "."; 
			String resultType = type.getResultType();
			String path = prefix + resultType;
			resultTypeSet.add(path);
		}
		return resultTypeSet;
	}
	
	
	/**
	 * Emits the enum constant list: one constant per statement, named by its upper-cased alias and
	 * holding its prepared SQL, plus before-image constants when enabled. Example with before
	 * images on and statements ins (INSERT) and upd (UPDATE): INS(...),
	 * INS_BEFORE_IMAGE_POST(...), UPD(...), UPD_BEFORE_IMAGE_PRE(...), UPD_BEFORE_IMAGE_POST(...),
	 * then ';'. Statements of any other SQL type get no extra constant.
	 */
	protected CharSequence queryStatement() {
		StringConcatenation builder = new StringConcatenation();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		List<StatementType> statements = dbioAttribute.getStatements();
		boolean hasElements = false;
		for(StatementType s : statements) {
			if (!hasElements) {
				hasElements = true;
			} else {
				// appendImmediate skips the trailing line break and places the comma right after
				// the previous constant's closing parenthesis, so the separator ends the previous
				// line instead of starting the next one.
				builder.appendImmediate(",", "");
			}
			String statementText = s.getStatement();
			// The threshold is measured on the raw statement, while the chunking in
			// splitLongString works on the prepared SQL.
			int length = statementText.length();
			// very long statements are emitted as chained StringBuilder appends
			boolean isLong = (length > 50535);
			// Either branch writes a Java expression as the constructor argument: the long one
			// wraps splitLongString's chain in new StringBuilder(), the short one is the
			// concatenated literals from multiLineString.
			if (isLong) {
				String alias = s.getAlias();
				String aliasUpper = alias.toUpperCase();
				builder.append(aliasUpper, "");
				builder.append("(new StringBuilder()");
				String statementSql = s.getStatement();
				// The statement text passes through SrcGenUtil.makePreparedSql before rendering,
				// and the before-image builders below receive the same prepared text.
				String preparedSql = SrcGenUtil.makePreparedSql(statementSql);
				CharSequence splitSql = splitLongString(preparedSql);
				builder.append(splitSql, "");
				builder.append(")");
				builder.newLineIfNotEmpty();
			} else {
				String alias = s.getAlias();
				String aliasUpper = alias.toUpperCase();
				builder.append(aliasUpper, "");
				builder.append("(");
				String statementSql = s.getStatement();
				String preparedSql = SrcGenUtil.makePreparedSql(statementSql);
				String multiLine = multiLineString(preparedSql);
				builder.append(multiLine, "");
				builder.append(")");
				builder.newLineIfNotEmpty();
			}
			// Before-image constants follow their base constant, and each one writes its own
			// leading ", " because appendImmediate is used only between statements.
			DbioAttributeType dbioAttributeForImage = this.model.getDbioAttribute();
			boolean isUseBeforeImage = dbioAttributeForImage.isUseBeforeImage();
			if(isUseBeforeImage) {
				// INSERT gets only a POST constant, DELETE only a PRE constant and UPDATE both;
				// getBeforeImageQuery applies the same rules when choosing which of these names to
				// return.
				boolean isInsert = Objects.equal(s.getSqlType(), SqlType.INSERT);
				if(isInsert) {
					builder.append(", ");
					String alias = s.getAlias();
					String aliasUpper = alias.toUpperCase();
					builder.append(aliasUpper, "");
					builder.append("_BEFORE_IMAGE_POST(");
					String statementSql = s.getStatement();
					String preparedSql = SrcGenUtil.makePreparedSql(statementSql);
					String beforeImagePost = beforeImagePostStatement(preparedSql, s);
					String multiLine = multiLineString(beforeImagePost);
					builder.append(multiLine, "");
					builder.append(")");
					builder.newLineIfNotEmpty();
				} else {
					boolean isUpdate = Objects.equal(s.getSqlType(), SqlType.UPDATE);
					if(isUpdate) {
						builder.append(", ");
						String alias = s.getAlias();
						String aliasUpper = alias.toUpperCase();
						builder.append(aliasUpper, "");
						builder.append("_BEFORE_IMAGE_PRE(");
						String statementSql = s.getStatement();
						String preparedSql = SrcGenUtil.makePreparedSql(statementSql);
						String beforeImagePre = beforeImagePreStatement(preparedSql, s);
						String multiLine = multiLineString(beforeImagePre);
						builder.append(multiLine, "");
						builder.append(")");
						builder.newLineIfNotEmpty();
						
						builder.append(", ");
						String alias2 = s.getAlias();
						String aliasUpper2 = alias2.toUpperCase();
						builder.append(aliasUpper2, "");
						builder.append("_BEFORE_IMAGE_POST(");
						String statementSql2 = s.getStatement();
						String preparedSql2 = SrcGenUtil.makePreparedSql(statementSql2);
						String beforeImagePost = beforeImagePostStatement(preparedSql2, s);
						String multiLine2 = multiLineString(beforeImagePost);
						builder.append(multiLine2, "");
						builder.append(")");
						builder.newLineIfNotEmpty();
					} else {
						boolean isDelete = Objects.equal(s.getSqlType(), SqlType.DELETE);
						if(isDelete) {
							builder.append(", ");
							String alias = s.getAlias();
							String aliasUpper = alias.toUpperCase();
							builder.append(aliasUpper, "");
							builder.append("_BEFORE_IMAGE_PRE(");
							String statementSql = s.getStatement();
							String preparedSql = SrcGenUtil.makePreparedSql(statementSql);
							String beforeImagePre = beforeImagePreStatement(preparedSql, s);
							String multiLine = multiLineString(beforeImagePre);
							builder.append(multiLine, "");
							builder.append(")");
							builder.newLineIfNotEmpty();
						}
					}
				}
			}
		}
		// The closing ';' ends the constant list and is written only when at least one statement
		// produced a constant.
		if(hasElements) {
			builder.append(";", "");
		}
		return builder;
	}
	
	/**
	 * Emits isDynamicQuery and getDynamicKeywordCount as switches over this; only constants in the
	 * given list get cases, and every other constant reaches the default of false or 0.
	 */
	protected CharSequence dynamicGetter(List<QueryObjectStatementInfo> dynamicStatement) {
		StringConcatenation builder = new StringConcatenation();
		boolean hasDynamic = false;
		builder.append("@Override");
		builder.newLine();
		builder.append("public boolean isDynamicQuery() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		// A null or empty list leaves each switch with only its default branch.
		boolean notNull = !Objects.equal(dynamicStatement, null);
		if (!notNull) {
			hasDynamic = false;
		} else {
			boolean isEmpty = dynamicStatement.isEmpty();
			boolean not = !isEmpty;
			hasDynamic = not;
		}
		if (hasDynamic) {
			builder.append("\t\t");
			CharSequence isDynamicQueryInner = isDynamicQueryInner(dynamicStatement);
			// The second argument indents every line after the first in the inner block by two
			// tabs; the first line's tabs come from the append just before it.
			builder.append(isDynamicQueryInner, "\t\t");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("default : return false;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		builder.newLine();
		builder.append("@Override");
		builder.newLine();
		builder.append("public int getDynamicKeywordCount() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		boolean hasCount = false;
		boolean notNullCount = !Objects.equal(dynamicStatement, null);
		if (!notNullCount) {
			hasCount = false;
		} else {
			boolean isEmptyCount = dynamicStatement.isEmpty();
			boolean notCount = !isEmptyCount;
			hasCount = notCount;
		}
		if (hasCount) {
			builder.append("\t\t");
			CharSequence dynamicKeywordCount = getDynamicKeywordCount(dynamicStatement);
			builder.append(dynamicKeywordCount, "\t\t");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("default : return 0;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Maps each statement constant to DBType.<sqlType.value()>, so each SqlType value must name a
	 * DBType constant for the generated file to compile. Before-image constants are not in the
	 * statement list and return null through the default.
	 */
	protected CharSequence sqlTypeGetter() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public DBType getType() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		List<StatementType> statements = dbioAttribute.getStatements();
		for(StatementType s : statements) {
			builder.append("\t\t");
			builder.append("case ");
			String alias = s.getAlias();
			String aliasUpper = alias.toUpperCase();
			builder.append(aliasUpper, "\t\t");
			builder.append(" : return DBType.");
			SqlType sqlType = s.getSqlType();
			String value = sqlType.value();
			builder.append(value, "\t\t");
			builder.append(";");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Returns the result type by simple name, which resolves through the imports from
	 * importResultTypeClass, so result types used in one model need distinct simple names.
	 */
	protected CharSequence resultTypeGetter() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public Class<? extends DataObject> getResultType() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		List<StatementType> statements = dbioAttribute.getStatements();
		for (StatementType s : statements) {
			builder.append("\t\t");
			builder.append("case ");
			String alias = s.getAlias();
			String aliasUpper = alias.toUpperCase();
			builder.append(aliasUpper, "\t\t");
			builder.append(" : return ");
			String resultType = s.getResultType();
			builder.append(resultType, "\t\t");
			builder.append(".class;");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * The case label uses the upper-cased alias because it names a constant, while the called
	 * get<alias>ParameterInfo keeps the alias's original case, matching the method name written by
	 * queryParameterInfoGetter. Statements without parameters fall to the default and return null.
	 */
	protected CharSequence parameterInfoGetter() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public Map<String, Parameter> getParameterInfo() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		Collection<QueryObjectStatementInfo> infos = this.statementInfo.values();
		for (QueryObjectStatementInfo s : infos) {
			boolean hasParams = false;
			List<QueryObjectParameterInfo> params = s.getParams();
			boolean notNull = !Objects.equal(params, null);
			if (!notNull) {
				hasParams = false;
			} else {
				List<QueryObjectParameterInfo> paramsNonNull = s.getParams();
				boolean isEmpty = paramsNonNull.isEmpty();
				boolean not = !isEmpty;
				hasParams = not;
			}
			if(hasParams) {
				builder.append("\t\t");
				builder.append("case ");
				String alias = s.getAlias();
				String aliasUpper = alias.toUpperCase();
				builder.append(aliasUpper, "\t\t");
				builder.append(" : return get");
				String alias1 = s.getAlias();
				builder.append(alias1, "\t\t");
				builder.append("ParameterInfo();");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		builder.newLine();
		// Helper methods go to statements that are dynamic or have parameters, a wider set than
		// the cases above: a dynamic statement with no parameters gets a method but no case.
		Collection<QueryObjectStatementInfo> infos1 = this.statementInfo.values();
		for (QueryObjectStatementInfo s1 : infos1) {
			boolean needsGetter = false;
			boolean isDynamicKeyword = s1.isDynamicKeyword();
			if(isDynamicKeyword) {
				needsGetter = true;
			} else {
				boolean hasParams = false;
				List<QueryObjectParameterInfo> params = s1.getParams();
				boolean notNull = !Objects.equal(params, null);
				if (!notNull) {
					hasParams = false;
				} else {
					List<QueryObjectParameterInfo> paramsNonNull = s1.getParams();
					boolean isEmpty = paramsNonNull.isEmpty();
					boolean not = !isEmpty;
					hasParams = not;
				}
				needsGetter = hasParams;
			}
			if(needsGetter) {
				CharSequence queryParameterInfoGetter = queryParameterInfoGetter(s1);
				builder.append(queryParameterInfoGetter, "");
				builder.newLineIfNotEmpty();
				builder.newLine();
			}
		}
		return builder;
	}
	
	/**
	 * Every statement info gets both a case and a get<ALIAS>TableList helper, and both use the
	 * upper-cased alias, so the call and the method name match.
	 */
	protected CharSequence tableListGetter()  {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public List<String> getTableList() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		Collection<QueryObjectStatementInfo> infos = this.statementInfo.values();
		for (QueryObjectStatementInfo s : infos) {
			builder.append("\t\t");
			builder.append("case ");
			String alias = s.getAlias();
			String aliasUpper = alias.toUpperCase();
			builder.append(aliasUpper, "\t\t");
			builder.append(" : return get");
			String alias1 = s.getAlias();
			String aliasUpper1 = alias1.toUpperCase();
			builder.append(aliasUpper1, "\t\t");
			builder.append("TableList();");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		builder.newLine();
		Collection<QueryObjectStatementInfo> infos1 = this.statementInfo.values();
		for (QueryObjectStatementInfo s1 : infos1) {
			CharSequence queryTableListGetter = queryTableListGetter(s1);
			builder.append(queryTableListGetter, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
		}
		return builder;
	}
	
	/**
	 * Writes one "case X : return true;" line per dynamic statement; lines after the first are
	 * indented by the caller's append.
	 */
	private CharSequence isDynamicQueryInner(List<QueryObjectStatementInfo> dynamicStatement) {
		StringConcatenation builder = new StringConcatenation();
		for (QueryObjectStatementInfo s : dynamicStatement) {
				builder.append("case ");
				String alias = s.getAlias();
				String aliasUpper = alias.toUpperCase();
				builder.append(aliasUpper, "");
				builder.append(" : return true;");
				builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Writes each dynamic statement's keyword count as an int literal; for example, a count of 3
	 * gives "case ALIAS : return 3;".
	 */
	private CharSequence getDynamicKeywordCount(List<QueryObjectStatementInfo> dynamicStatement) {
		StringConcatenation builder = new StringConcatenation();
		for (QueryObjectStatementInfo s : dynamicStatement) {
			builder.append("case ");
			String alias = s.getAlias();
			String aliasUpper = alias.toUpperCase();
			builder.append(aliasUpper, "");
			builder.append(" : return ");
			int dynamicKeywordCnt = s.getDynamicKeywordCnt();
			builder.append(Integer.valueOf(dynamicKeywordCnt), "");
			builder.append(";");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Emits a lazily filled parameter map for one statement. For parameter p with the parameter
	 * and updatable flags set, where genJavaType returns T, the output is: Parameter p =
	 * builder.setPhysicalName("p").setParameter(true).setUpdatable(true).setType(T.class).build();
	 * parameters.put("p", p); The physical name is also a local variable name, so it must be a
	 * valid Java identifier and unique within the statement.
	 */
	private CharSequence queryParameterInfoGetter(QueryObjectStatementInfo s) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("protected Map<String, Parameter> get");
		String alias = s.getAlias();
		builder.append(alias, "");
		builder.append("ParameterInfo() {");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		// The map is filled only while it is empty, then replaced by an unmodifiable view so
		// callers cannot change it.
		builder.append("if(parameters.isEmpty()) {");
		builder.newLine();
		builder.append("\t\t");
		builder.append("ParameterBuilder builder = new ParameterBuilder();");
		builder.newLine();
		List<QueryObjectParameterInfo> params = s.getParams();
		for (QueryObjectParameterInfo p : params) {
			builder.append("\t\t");
			builder.append("Parameter ");
			String physicalName = p.getPhysicalName();
			builder.append(physicalName, "\t\t");
			builder.append(" = builder.setPhysicalName(\"");
			String physicalName1 = p.getPhysicalName();
			builder.append(physicalName1, "\t\t");
			builder.append("\")");
			boolean isParameter = p.isParameter();
			if (isParameter) {
				builder.append(".setParameter(true)");
			}
			boolean isUpdatable = p.isUpdatable();
			if (isUpdatable) {
				builder.append(".setUpdatable(true)");
			}
			boolean isDynamicKeyword = p.isDynamicKeyword();
			if (isDynamicKeyword) {
				builder.append(".setDynamic(true)");
			} else {
				builder.append(".setType(");
				QueryObjectFieldDataJavaType javaType = p.getJavaType();
				String genJavaType = genJavaType(javaType);
				builder.append(genJavaType, "\t\t");
				builder.append(".class)");
			}
			builder.append(".build();");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("parameters.put(\"");
			String physicalName2 = p.getPhysicalName();
			builder.append(physicalName2, "\t\t");
			builder.append("\", ");
			String physicalName3 = p.getPhysicalName();
			builder.append(physicalName3, "\t\t");
			builder.append(");");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("parameters = Collections.unmodifiableMap(parameters);");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("\t");
		builder.append("return parameters;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Emits a lazily filled table list for one statement; for example, tables ORDERS and ITEMS
	 * give tables.add("ORDERS"); tables.add("ITEMS"); before the list is wrapped as unmodifiable.
	 */
	private CharSequence queryTableListGetter(QueryObjectStatementInfo s) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("protected List<String> get");
		String alias = s.getAlias();
		String aliasUpper = alias.toUpperCase();
		builder.append(aliasUpper, "");
		builder.append("TableList() {");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("if(tables.isEmpty()) {");
		builder.newLine();
		List<TableType> tableList = s.getTables();
		for(TableType t : tableList) {
			builder.append("\t\t");
			builder.append("tables.add(\"");
			String name = t.getName();
			builder.append(name, "\t\t");
			builder.append("\");");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t\t");
		builder.append("tables = Collections.unmodifiableList(tables);");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("\t");
		builder.newLine();
		builder.append("\t");
		builder.append("return tables;");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Emits getBeforeImagePre and getBeforeImagePost. UPDATE and DELETE constants return their
	 * _BEFORE_IMAGE_PRE partner, and UPDATE and INSERT constants return their _BEFORE_IMAGE_POST
	 * partner, following the same type rules queryStatement uses to create those partners. Every
	 * other constant, the partners included, returns null.
	 */
	private CharSequence getBeforeImageQuery() {
		StringConcatenation builder = new StringConcatenation();
		builder.append("@Override");
		builder.newLine();
		builder.append("public QueryInfo getBeforeImagePre() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		Collection<QueryObjectStatementInfo> infos = this.statementInfo.values();
		for (QueryObjectStatementInfo s : infos) {
			boolean isPre = false;
			boolean isUpdate = Objects.equal(s.getSqlType(), SqlType.UPDATE);
			if(isUpdate) {
				isPre = true;
			} else {
				boolean isDelete = Objects.equal(s.getSqlType(), SqlType.DELETE);
				isPre = isDelete;
			}
			
			if(isPre) {
				builder.append("\t\t");
				builder.append("case ");
				String alias = s.getAlias();
				String aliasUpper = alias.toUpperCase();
				builder.append(aliasUpper, "\t\t");
				builder.append(" : return ");
				String alias1 = s.getAlias();
				builder.append(alias1.toUpperCase(), "\t\t");
				builder.append("_BEFORE_IMAGE_PRE;");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		builder.newLine();
		
		builder.append("@Override");
		builder.newLine();
		builder.append("public QueryInfo getBeforeImagePost() {");
		builder.newLine();
		builder.append("\t");
		builder.append("switch(this) {");
		builder.newLine();
		Collection<QueryObjectStatementInfo> infos1 = this.statementInfo.values();
		for (QueryObjectStatementInfo s1 : infos1) {
			boolean isPost = false;
			boolean isUpdate = Objects.equal(s1.getSqlType(), SqlType.UPDATE);
			if(isUpdate) {
				isPost = true;
			} else {
				boolean isInsert = Objects.equal(s1.getSqlType(), SqlType.INSERT);
				isPost = isInsert;
			}
			
			if(isPost) {
				builder.append("\t\t");
				builder.append("case ");
				String alias2 = s1.getAlias();
				builder.append(alias2.toUpperCase(), "\t\t");
				builder.append(" : return ");
				String alias3 = s1.getAlias();
				builder.append(alias3.toUpperCase(), "\t\t");
				builder.append("_BEFORE_IMAGE_POST;");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("\t\t");
		builder.append("default : return null;");
		builder.newLine();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
		
	}
	
	/**
	 * Returns the value itself when SrcGenUtil.isClass accepts it; otherwise maps each of the
	 * P-prefixed constants to its primitive keyword, for example PDOUBLE to double. Any other
	 * non-class value returns null.
	 */
	private String genJavaType(QueryObjectFieldDataJavaType fieldType) {
		String value = fieldType.value();
		boolean isClass = SrcGenUtil.isClass(value);
		if(isClass) {
			return fieldType.value();
		} else {
			boolean isPint = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PINT);
			if(isPint) {
				return "int";
			} else {
				boolean isPlong = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PLONG);
				if(isPlong) {
					return "long";
				} else {
					boolean isPfloat = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PFLOAT);
					if(isPfloat) {
						return "float";
					} else {
						boolean isPdouble = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PDOUBLE);
						if(isPdouble) {
							return "double";
						} else {
							boolean isPboolean = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PBOOLEAN);
							if(isPboolean) {
								return "boolean";
							} else {
								boolean isPbyte = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PBYTE);
								if(isPbyte) {
									return "byte";
								} else {
									boolean isPchar = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PCHAR);
									if(isPchar) {
										return "char";
									} else {
										boolean isPshort = Objects.equal(fieldType, QueryObjectFieldDataJavaType.PSHORT);
										if(isPshort) {
											return "short";
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Cuts the text into 50535-character chunks plus a remainder, renders each chunk as one
	 * .append(...) line via multiLineLongString, and ends with .toString(). Example: 120000
	 * characters give cnt 2 and mod 18930, so the chunks are [0,50535), [50535,101070) and
	 * [101070,120000). Cuts fall at fixed offsets, so a boundary can land mid-line; the appends
	 * are joined in order at run time.
	 */
	private CharSequence splitLongString(String str) {
		CharSequence result = null;
		int limit = 50535;
		int length = str.length();
		int cnt = length / limit;
		int length1 = str.length();
		int mod = length1 % limit;
		int begin = 0;
		int i = 0;
		String splitedSql = "";
		for(i=1; i<cnt + 1; i++) {
			String previousSql = splitedSql;
			String builtSql = buildSplitedSql(str, i, begin, begin + limit);
			splitedSql = previousSql + builtSql;
			int previousBegin = begin;
			begin = previousBegin + limit;
		}
		if (mod > 0) {
			cnt++;
			String previousSql = splitedSql;
			String builtSql = buildSplitedSql(str, i, begin, begin + mod);
			splitedSql = previousSql + builtSql;
		}
		
		StringConcatenation builder = new StringConcatenation();
		builder.append(splitedSql, "");
		builder.append(".toString()");
		result = builder;
		return result;
	}
	
	/**
	 * Turns SQL into a Java expression of one literal per non-empty line joined by '+'. Example:
	 * "SELECT A\n  FROM T\n WHERE X" gives "SELECT A \n", then + "FROM T \n", then + " WHERE X",
	 * each on its own generated line. Only middle lines are trimmed, and every line but the last
	 * keeps a trailing space and an escaped \n so the SQL stays multi-line at run time. Null or
	 * blank input returns the text "";.
	 */
	private String multiLineString(String str) {
		boolean isEmpty = false;
		boolean isNull = Objects.equal(str, null);
		if (isNull) {
			isEmpty = true;
		} else {
			String trimmed = str.trim();
			boolean blank = trimmed.isEmpty();
			isEmpty = blank;
		}
		if (isEmpty) {
		    return "\"\";";
		}
		// omitEmptyStrings drops the zero-length segments left by consecutive newlines, but a line
		// of only spaces is kept and becomes a literal of spaces.
		Splitter splitter = Splitter.on("\n");
		Splitter splitterOmit = splitter.omitEmptyStrings();
		Iterable<String> lines = splitterOmit.split(str);
		String sql = "";
		// Splitter returns a lazy Iterable, so each unwrapArray call re-splits str; the line count
		// and the i-th line are recomputed on every use rather than cached.
		for(int i=0;i<((Object[])Conversions.unwrapArray(lines, Object.class)).length;i++) {
			if((i > 0)) {
				String previous = sql;
				// Continuation lines start with fixed spacing and '+', putting the concatenation
				// operator at the start of each following generated line.
				sql = previous + "                                  + ";
			} 
			
			boolean isMiddle = false;
			if (i <= 0) {
				isMiddle = false;
			} else {
				Iterable<String> convertedLines = lines;
				int count = ((Object[])Conversions.unwrapArray(convertedLines, Object.class)).length;
				int last = count - 1;
				boolean lessThan = i < last;
				isMiddle = lessThan;
			}
			if(isMiddle) {
				String previous = sql;
				Iterable<String> convertedLines1 = lines;
				String line = ((String[])Conversions.unwrapArray(convertedLines1, String.class))[i];
				String trimmedLine = line.trim();
				String piece = "\"" + trimmedLine;
				sql = previous + piece;
			} else {
				String previous = sql;
				Iterable<String> convertedLines2 = lines;
				String line = ((String[])Conversions.unwrapArray(convertedLines2, String.class))[i];
				String piece = "\"" + line;
				sql = previous + piece;
			}
			
			Iterable<String> convertedLines3 = lines;
			int count1 = ((Object[])Conversions.unwrapArray(convertedLines3, Object.class)).length;
			int last1 = count1 - 1;
			boolean lessThan1 = i < last1;
			if(lessThan1) {
				String previous = sql;
				// Non-last lines close their literal after a space and an escaped \n, then break
				// the generated source line; the last line only closes the quote.
				sql = previous + " \\n\"\n";
			} else {
				String previous = sql;
				sql = previous + "\"";
			}
		}
		return sql;
	}
	
	/**
	 * Renders characters begin (inclusive) to end (exclusive) of str as one append line; end must
	 * not exceed str.length().
	 */
	private String buildSplitedSql(String str, int i, int begin, int end) {
		String substring = str.substring(begin, end);
		return multiLineLongString(substring);
	}
	
	/**
	 * Puts the whole chunk in a single literal: lines are joined with " \n " (space, escaped
	 * newline, space) and wrapped as .append("...") followed by a newline. Example: "A\n  B\nC"
	 * gives .append("A \n B \n C"), since only middle lines are trimmed. A null or blank chunk
	 * returns "" followed by ';' with no append wrapper.
	 */
	private String multiLineLongString(String str) {
		boolean isEmpty = false;
		boolean isNull = Objects.equal(str, null);
		if (isNull) {
			isEmpty = true;
		} else {
			String trimmed = str.trim();
			boolean blank = trimmed.isEmpty();
			isEmpty = blank;
		}
		if (isEmpty) {
		    return "\"\";";
		}
		Splitter splitter = Splitter.on("\n");
		Splitter splitterOmit = splitter.omitEmptyStrings();
		Iterable<String> lines = splitterOmit.split(str);
		String sql = "";
		for(int i=0;i<((Object[])Conversions.unwrapArray(lines, Object.class)).length;i++) {
			
			boolean isMiddle = false;
			if (i <= 0) {
				isMiddle = false;
			} else {
				Iterable<String> convertedLines = lines;
				int count = ((Object[])Conversions.unwrapArray(convertedLines, Object.class)).length;
				int last = count - 1;
				boolean lessThan = i < last;
				isMiddle = lessThan;
			}
			if(isMiddle) {
				String previous = sql;
				Iterable<String> convertedLines1 = lines;
				String line = ((String[])Conversions.unwrapArray(convertedLines1, String.class))[i];
				String trimmedLine = line.trim();
				sql = previous + trimmedLine;
			} else {
				String previous = sql;
				Iterable<String> convertedLines2 = lines;
				String line = ((String[])Conversions.unwrapArray(convertedLines2, String.class))[i];
				sql = previous + line;
			}
			
			Iterable<String> convertedLines3 = lines;
			int count1 = ((Object[])Conversions.unwrapArray(convertedLines3, Object.class)).length;
			int last1 = count1 - 1;
			boolean lessThan1 = i < last1;
			if(lessThan1) {
				String previous = sql;
				sql = previous + " \\n ";
			}
		}
		String longSql = "";
		String prefix = longSql;
		return longSql = new StringBuilder().append(prefix).append(".append(\"").append(sql).append("\"").append(")").append("\n").toString();
	}
	
	/**
	 * Builds the SQL for a PRE constant through SrcGenUtil.getBeforeImageSql, passing the
	 * upper-cased before-image schema, the statement's first table and an operation code: "UB" for
	 * UPDATE and "D" for any other type. Requires a non-null before-image schema and at least one
	 * table, because both are read before the blank-query check.
	 */
	private String beforeImagePreStatement(String query, StatementType statement) {
		String opType = "";
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		String beforeImageSchema = dbioAttribute.getBeforeImageSchema();
		String schema = beforeImageSchema.toUpperCase();
		List<TableType> tables = statement.getTable();
		TableType firstTable = tables.get(0);
		String table = firstTable.getName();
		String beforeImagePreSql = "";
		boolean isEmpty = false;
		boolean isNull = Objects.equal(query, null);
		if (isNull) {
			isEmpty = true;
		} else {
			String trimmed = query.trim();
			boolean blank = trimmed.isEmpty();
			isEmpty = blank;
		}
		if (isEmpty) {
		    return "\"\";";
		}
		boolean isUpdate = Objects.equal(statement.getSqlType(), SqlType.UPDATE);
		if(isUpdate) {
			opType = "UB";
		} else {
			opType = "D";
		}
		// Translates the model's SqlType into the dataobjectfactory SqlType, and anything that is
		// neither UPDATE nor INSERT maps to DELETE. queryStatement calls this method only for
		// UPDATE and DELETE statements.
		com.renmeno.proobject.model.dataobjectfactory.SqlType sqlType = null;
		boolean isUpdateType = Objects.equal(statement.getSqlType(), SqlType.UPDATE);
		if(isUpdateType) {
			sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.UPDATE;
		} else {
			boolean isInsertType = Objects.equal(statement.getSqlType(), SqlType.INSERT);
			if(isInsertType) {
				sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.INSERT;
			} else {
				sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.DELETE;
			}
		}
		String beforeImageSql = SrcGenUtil.getBeforeImageSql(sqlType, query, opType, schema, table);
		beforeImagePreSql = beforeImageSql;
		return beforeImagePreSql;
	}
	
	/**
	 * Works like beforeImagePreStatement except for the operation code: "UA" for UPDATE and "I"
	 * for any other type. queryStatement calls it only for INSERT and UPDATE statements, and it
	 * has the same schema and table preconditions.
	 */
	private String beforeImagePostStatement(String query, StatementType statement) {
		String opType = "";
		DbioAttributeType dbioAttribute = this.model.getDbioAttribute();
		String beforeImageSchema = dbioAttribute.getBeforeImageSchema();
		String schema = beforeImageSchema.toUpperCase();
		List<TableType> tables = statement.getTable();
		TableType firstTable = tables.get(0);
		String table = firstTable.getName();
		String beforeImagePostSql = "";
		
		boolean isEmpty = false;
		boolean isNull = Objects.equal(query, null);
		if (isNull) {
			isEmpty = true;
		} else {
			String trimmed = query.trim();
			boolean blank = trimmed.isEmpty();
			isEmpty = blank;
		}
		if (isEmpty) {
		    return "\"\";";
		}
		boolean isUpdate = Objects.equal(statement.getSqlType(), SqlType.UPDATE);
		if(isUpdate) {
			opType = "UA";
		} else {
			opType = "I";
		}
		com.renmeno.proobject.model.dataobjectfactory.SqlType sqlType = null;
		boolean isUpdateType = Objects.equal(statement.getSqlType(), SqlType.UPDATE);
		if(isUpdateType) {
			sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.UPDATE;
		} else {
			boolean isInsertType = Objects.equal(statement.getSqlType(), SqlType.INSERT);
			if(isInsertType) {
				sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.INSERT;
			} else {
				sqlType = com.renmeno.proobject.model.dataobjectfactory.SqlType.DELETE;
			}
		}
		String beforeImageSql = SrcGenUtil.getBeforeImageSql(sqlType, query, opType, schema, table);
		beforeImagePostSql = beforeImageSql;
		return beforeImagePostSql;
	}
}
