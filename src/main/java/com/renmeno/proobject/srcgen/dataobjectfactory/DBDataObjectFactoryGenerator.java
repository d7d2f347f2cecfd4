/*
 * Turns one DataObjectfactoryType model into Java source text for a database-backed factory class.
 * The constructors scan the model once. They collect the deduplicated parameter fields into the
 * inherited params list and the dynamic conditions into conditions, and set two flags. After that,
 * each generation method only reads this state and the model. Each method returns one section of
 * the generated class, built with Xtend's StringConcatenation. getterAndSetters and overrings join
 * several sections in a set order. The emitted code binds statement placeholders through a shared
 * index counter, one set(index++, ...) call per bound value, so the order of fields in each model
 * list sets the placeholder order.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.dataobjectfactory.ConditionType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectInfo;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.DbioAttributeType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryFieldDataJavaType;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.model.dataobjectfactory.StatementType;
import com.renmeno.proobject.model.dataobjectfactory.TableType;
import com.renmeno.proobject.srcgen.util.SrcGenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates the Java source of a database-backed data object factory from a DataObjectfactoryType
 * model. The emitted code uses currentCondition, currentSql, useFullQuery, isDynamicCondition and
 * index without declaring them, so the class the generated code extends must supply those names.
 */
public class DBDataObjectFactoryGenerator extends DataObjectFactoryGenerator {

    /**
     * Set by the constructor when at least one condition is dynamic. It selects the
     * isDynamicCondition branches in the generated setCondition and getCondition.
     */
    private boolean useDynamicCondition = false;

    /**
     * Gates the whole onPrepareSeparatedQuery output. It stays false when every separated
     * statement has an empty parameter list.
     */
    private boolean isSeparatedParams = false;
    /**
     * Holds only the dynamic conditions, in model order.
     */
    private List<ConditionType> conditions = new ArrayList<ConditionType>();

    /**
     * isSystem is assigned after the one-argument constructor has finished, so nothing in that
     * constructor body sees the value passed here.
     */
    public DBDataObjectFactoryGenerator(DataObjectfactoryType model, boolean isSystem) {
        this(model);
        // isSystem is inherited from DataObjectFactoryGenerator. This assignment replaces whatever
        // value the base constructor left in it.
        this.isSystem = isSystem;
    }

    /**
     * All generator state is collected here, before any generation method runs. params receives
     * only fields marked isParameter, from separated statements, full statements and conditions,
     * in that order. isSeparatedParams becomes true when any separated statement has a non-empty
     * parameter list, even if none of its fields is marked as a parameter.
     */
    public DBDataObjectFactoryGenerator(DataObjectfactoryType model) {
        // Java runs this class's field initializers right after super(model) returns, so the three
        // fields above hold their initial values when the scans start.
        super(model);
        // The DBIO attribute is fetched again before each of the three scans rather than kept in
        // one local. A null result ends construction with a NullPointerException at the first
        // getStatements() call.
        DbioAttributeType dbioAttribute = model.getDbioAttribute();
        List<StatementType> statements = dbioAttribute.getStatements();
        // Every statement is visited, even one with an empty parameter list. Such a statement
        // neither sets the flag nor adds anything to params.
        for(StatementType s : statements) {
            List<DataObjectFactoryFieldType> parameter = s.getParameter();
            boolean _isEmpty = parameter.isEmpty();
            boolean _notEmpty = !_isEmpty;
            if (_notEmpty) {
                isSeparatedParams = true;
            }
            // extractParameterFields does the isParameter filtering, so this loop needs no test of
            // its own and passes the whole list on.
            List<DataObjectFactoryFieldType> _parameter = s.getParameter();
            extractParameterFields(_parameter);
        }
        DbioAttributeType _dbioAttribute = model.getDbioAttribute();
        List<FullstatementType> fullstatements = _dbioAttribute.getFullstatements();
        // Full statements only feed params. They never touch isSeparatedParams or any other flag,
        // and overrings gates the full-query section on the full-statement list alone.
        for(final FullstatementType fullStatement : fullstatements) {
            List<DataObjectFactoryFieldType> _parameter = fullStatement.getParameter();
            extractParameterFields(_parameter);
        }
        DbioAttributeType _dbioAttribute_1 = model.getDbioAttribute();
        List<ConditionType> conditionList = _dbioAttribute_1.getConditions();
        // The loop visits every condition, dynamic or not. useDynamicCondition stays false only
        // when no condition is dynamic, and conditions then stays empty.
        for(ConditionType c : conditionList) {
            boolean _isIsDynamic = c.isIsDynamic();
            // Only dynamic conditions are kept in conditions. Non-dynamic conditions still
            // contribute their parameter fields to params below.
            if (_isIsDynamic) {
                useDynamicCondition = true;
                conditions.add(c);
            }
            List<DataObjectFactoryFieldType> parameters = c.getParameter();
            extractParameterFields(parameters);
        }
        // Deduplication runs once, after all three sources have been gathered, because one field
        // may be named by a statement, a full statement and a condition alike. params feeds the
        // generated field declarations and the case labels of getField, setField and
        // getFieldClassType. A physical name that appears twice would repeat a private field and a
        // String case label, and the generated class would not compile.
        List<DataObjectFactoryFieldType> _removeParameters = removeParameters(params);
        // The reassignment swaps in a new list object for params, and every generation method
        // reads params afresh through the field afterwards.
        params = _removeParameters;
    }

    /**
     * Appends only fields flagged isParameter. Other fields of the same list are left to the
     * per-statement binding code.
     */
    private void extractParameterFields(final List<DataObjectFactoryFieldType> parameter) {
        // Flagged fields are appended in list order, and duplicates are kept at this point; only
        // the constructor's final removeParameters call removes them. An empty list leaves params
        // unchanged.
        for(DataObjectFactoryFieldType p : parameter) {
            boolean _isParameter = p.isParameter();
            if (_isParameter) {
                params.add(p);
            }
        }
    }

    /**
     * Called only for types that SrcGenUtil.isClass rejects. It returns the source literal written
     * into the generated init(). Any type other than P_CHAR and P_BOOLEAN gets 0, which Java
     * widens to every numeric primitive.
     */
    private String initPrimitiveValue(DataObjectFactoryFieldType field) {
        // For example, a char field named code produces "_code = ' ';" in init(), a boolean field
        // named flagged produces "_flagged = false;", and a numeric field named count produces
        // "_count = 0;".
        FactoryFieldDataJavaType _javaType = field.getJavaType();
        boolean _equals = Objects.equal(_javaType, FactoryFieldDataJavaType.P_CHAR);
        // Objects.equal accepts a null javaType, and a null type falls through both tests to "0".
        if (_equals) {
            return "' '";
        }
        FactoryFieldDataJavaType _javaType_1 = field.getJavaType();
        boolean _equals_1 = Objects.equal(_javaType_1, FactoryFieldDataJavaType.P_BOOLEAN);
        if (_equals_1) {
            return "false";
        }
        // The int literal 0 reaches long, float and double by widening, and byte and short by the
        // narrowing Java allows for constant expressions in assignments.
        return "0";
    }

    @Override
    protected String constructor() {
        // Emits three public constructors named after the model's physical name. They take
        // nothing, a Session, and a datasource String, and each forwards its argument unchanged to
        // the superclass constructor. For physical name OrderFactory, the first reads "public
        // OrderFactory(){", a tab-indented "super();", then "}".
        StringConcatenation builder = new StringConcatenation();
        builder.append("public ");
        String _physicalName = this.model.getPhysicalName();
        builder.append(_physicalName, "");
        builder.append("(){");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("super();");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        // Only the Session overload carries @Deprecated in the output, so code that calls that
        // constructor gets a deprecation warning when compiled.
        builder.append("@Deprecated");
        builder.newLine();
        builder.append("public ");
        String _physicalName_1 = this.model.getPhysicalName();
        builder.append(_physicalName_1, "");
        builder.append("(Session session){");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("super(session);");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("public ");
        String _physicalName_2 = this.model.getPhysicalName();
        builder.append(_physicalName_2, "");
        builder.append("(String datasource){");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("super(datasource);");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder.toString();
    }

    @Override
    protected CharSequence init() {
        // The generated init() first resets every collected parameter field and then calls
        // super.init(), so the reset happens before whatever the superclass does in init.
        // Class-typed fields become null, and the rest get a literal from initPrimitiveValue.
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("@Override");
        _builder.newLine();
        _builder.append("public void init() {");
        _builder.newLine();
        {
            // removeParameters runs again over the already deduplicated params. Its result drives
            // one assignment per field, in params order.
            List<DataObjectFactoryFieldType> _removeParameters = this.removeParameters(this.params);
            for(final DataObjectFactoryFieldType p : _removeParameters) {
                {
                    FactoryFieldDataJavaType _javaType = p.getJavaType();
                    String _value = _javaType.value();
                    // isClass decides from the type's value string. A field whose javaType is null
                    // fails one line earlier, with a NullPointerException at value(), before
                    // either branch runs.
                    boolean _isClass = SrcGenUtil.isClass(_value);
                    if (_isClass) {
                        _builder.append("\t");
                        CharSequence _varName = this.varName(p);
                        // The "\t" argument indents any later lines of the appended text by the
                        // same tab. varName output is a single line, so only the leading tab
                        // shows.
                        _builder.append(_varName, "\t");
                        _builder.append(" = null;");
                        _builder.newLineIfNotEmpty();
                    } else {
                        _builder.append("\t");
                        CharSequence _varName_1 = this.varName(p);
                        _builder.append(_varName_1, "\t");
                        _builder.append(" = ");
                        String _initPrimitiveValue = this.initPrimitiveValue(p);
                        _builder.append(_initPrimitiveValue, "\t");
                        _builder.append(";");
                        _builder.newLineIfNotEmpty();
                    }
                }
            }
        }
        _builder.append("\t");
        _builder.append("super.init();");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
        return _builder;
    }

    @Override
    protected CharSequence instanceFields() {
        // Each params entry becomes a private field typed by genJavaType, followed by companion
        // fields for LOB types. A BLOB field doc gives _doc, _docInputStream, _docBytes,
        // _docLength and _docFlag. A CLOB or READER field note gives _note, _noteReader,
        // _noteString, _noteLength and _noteFlag.
        StringConcatenation builder = new StringConcatenation();
        for(DataObjectFactoryFieldType p : params) {
            builder.append("private ");
            String _genJavaType = genJavaType(p);
            builder.append(_genJavaType, "");
            builder.append(" ");
            CharSequence _varName = varName(p);
            builder.append(_varName, "");
            builder.append(";");
            builder.newLineIfNotEmpty();
            // The BLOB test and the CLOB/READER test are separate ifs. A field has only one
            // javaType, though, so at most one companion group is written per field, and Length
            // and Flag are never declared twice for it.
            FactoryFieldDataJavaType _javaType = p.getJavaType();
            boolean _equals = Objects.equal(_javaType, FactoryFieldDataJavaType.BLOB);
            if (_equals) {
                builder.append("private InputStream ");
                CharSequence _varName_1 = varName(p);
                builder.append(_varName_1, "");
                builder.append("InputStream;");
                builder.newLineIfNotEmpty();
                builder.append("private byte[] ");
                CharSequence _varName_2 = varName(p);
                builder.append(_varName_2, "");
                builder.append("Bytes;");
                builder.newLineIfNotEmpty();
                builder.append("private long ");
                CharSequence _varName_3 = varName(p);
                builder.append(_varName_3, "");
                builder.append("Length;");
                builder.newLineIfNotEmpty();
                builder.append("private byte ");
                CharSequence _varName_4 = varName(p);
                builder.append(_varName_4, "");
                builder.append("Flag;");
                builder.newLineIfNotEmpty();
            }
            // Switch form: true for CLOB or READER, false for every other type, including null.
            boolean _switchResult = false;
            FactoryFieldDataJavaType _javaType_1 = p.getJavaType();
            boolean _matched = false;
            if (!_matched) {
                if (Objects.equal(_javaType_1,FactoryFieldDataJavaType.CLOB)) {
                    _matched=true;
                    _switchResult = true;
                }
            }
            if (!_matched) {
                if (Objects.equal(_javaType_1,FactoryFieldDataJavaType.READER)) {
                    _matched=true;
                    _switchResult = true;
                }
            }
            if (_switchResult) {
                builder.append("private Reader ");
                CharSequence _varName_5 = varName(p);
                builder.append(_varName_5, "");
                builder.append("Reader;");
                builder.newLineIfNotEmpty();
                builder.append("private String ");
                CharSequence _varName_6 = varName(p);
                builder.append(_varName_6, "");
                builder.append("String;");
                builder.newLineIfNotEmpty();
                builder.append("private long ");
                CharSequence _varName_7 = varName(p);
                builder.append(_varName_7, "");
                builder.append("Length;");
                builder.newLineIfNotEmpty();
                builder.append("private byte ");
                CharSequence _varName_8 = varName(p);
                builder.append(_varName_8, "");
                builder.append("Flag;");
                builder.newLineIfNotEmpty();
            }
        }
        // A trailing blank line separates the field block from the next section. With empty
        // params, the method returns just that line break.
        builder.newLine();
        return builder;
    }

    @Override
    protected String genJavaType(DataObjectFactoryFieldType field) {
        // genJavaType feeds the field declarations, the getter and setter signatures and the casts
        // in setField, so changing a mapping here changes all of them together. TIMESTAMP fields
        // are declared with the name DATE.value() returns, and every path below either assigns
        // result or returns early.
        String result = null;
        FactoryFieldDataJavaType _javaType = field.getJavaType();
        boolean _equals = Objects.equal(_javaType, FactoryFieldDataJavaType.TIMESTAMP);
        if (_equals) {
            result = FactoryFieldDataJavaType.DATE.value();
        } else {
            String primitiveResult = null;
            FactoryFieldDataJavaType _javaType_1 = field.getJavaType();
            String _value = _javaType_1.value();
            // Class types return their value string unchanged, and primitiveResult is never used
            // on this path.
            boolean _isClass = SrcGenUtil.isClass(_value);
            if (_isClass) {
                FactoryFieldDataJavaType _javaType_2 = field.getJavaType();
                return _javaType_2.value();
            }
            FactoryFieldDataJavaType _javaType_3 = field.getJavaType();
            String _value_1 = _javaType_3.value();
            // Other types pass through removePrimitiveTag. The string it returns becomes the
            // primitive type name written into the generated code.
            primitiveResult = SrcGenUtil.removePrimitiveTag(_value_1);
            result = primitiveResult;
        }
        return result;
    }

    @Override
    protected CharSequence varName(DataObjectFactoryFieldType field) {
        // Only an underscore is prepended, with no case change, so physical name total becomes
        // _total. The same name serves the field declaration, the setter parameter, the init
        // assignment and the toString output.
        StringConcatenation builder = new StringConcatenation();
        builder.append("_");
        String _physicalName = field.getPhysicalName();
        builder.append(_physicalName, "");
        return builder;
    }

    @Override
    protected CharSequence getterName(DataObjectFactoryFieldType field) {
        // toFirstUpper uppercases only the first character and leaves the rest as written, so
        // total gives getTotal and userId gives getUserId. getField appends "String" or "Bytes" to
        // this name for LOB and reader fields.
        StringConcatenation builder = new StringConcatenation();
        builder.append("get");
        String _physicalName = field.getPhysicalName();
        String _firstUpper = StringExtensions.toFirstUpper(_physicalName);
        builder.append(_firstUpper, "");
        return builder;
    }

    @Override
    protected CharSequence setterName(DataObjectFactoryFieldType field) {
        // Built the same way as getterName, so total gives setTotal. fieldSetter appends "String"
        // or "Bytes" to this name for CLOB, READER and BLOB fields.
        StringConcatenation builder = new StringConcatenation();
        builder.append("set");
        String _physicalName = field.getPhysicalName();
        String _firstUpper = StringExtensions.toFirstUpper(_physicalName);
        builder.append(_firstUpper, "");
        return builder;
    }

    @Override
    protected CharSequence getterSignature(DataObjectFactoryFieldType field) {
        // Produces only the signature, without an opening brace; the caller adds the body. For a
        // field total whose genJavaType is String, the text is "public String getTotal()".
        StringConcatenation builder = new StringConcatenation();
        builder.append("public ");
        String _genJavaType = genJavaType(field);
        builder.append(_genJavaType, "");
        builder.append(" ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("()");
        return builder;
    }

    @Override
    protected CharSequence setterSignature(DataObjectFactoryFieldType field) {
        // The parameter reuses varName, so it has the same name as the field. For a String field
        // total the text is "public void setTotal(String _total)".
        StringConcatenation builder = new StringConcatenation();
        builder.append("public void ");
        CharSequence _setterName = setterName(field);
        builder.append(_setterName, "");
        builder.append("(");
        String _genJavaType = genJavaType(field);
        builder.append(_genJavaType, "");
        builder.append(" ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "");
        builder.append(")");
        return builder;
    }

    @Override
    protected CharSequence staticStringArrayFields() {
        // The model's table names become a static String array that the generated getQueryTables
        // copies on every call. Tables a and b give {"a", "b"}, and an empty table list gives {}.
        StringConcatenation builder = new StringConcatenation();
        builder.append("private static String[] _QUERY_TABLES = {");
        DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
        List<TableType> tables = _dbioAttribute.getTables();
        boolean _hasElements = false;
        for(final TableType t : tables) {
            // The first pass only sets the flag, so the separator goes in before every later name
            // and never trails the last one.
            if (!_hasElements) {
                _hasElements = true;
            } else {
                builder.appendImmediate(", ", "");
            }
            // Each table name is written between double quotes exactly as the model holds it.
            builder.append("\"");
            String _name = t.getName();
            builder.append(_name, "");
            builder.append("\"");
        }
        builder.append("};");
        builder.newLineIfNotEmpty();
        // Both lists start empty at class initialization. The static block from initDataMapping
        // fills them and then swaps in unmodifiable wrappers.
        builder.append("private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();");
        builder.newLine();
        builder.append("private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();");
        builder.newLine();
        return builder;
    }

    @Override
    protected String commonGetters() {
        // Returns plain text rather than a builder. It emits the accessors every factory shares,
        // plus the condition and query selectors, which appear only when the model has matching
        // entries.
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public String[] getQueryTables() {");
        builder.newLine();
        builder.append("    ");
        // clone() hands each caller its own copy, so nothing outside the class can change the
        // shared static array.
        builder.append("return _QUERY_TABLES.clone();");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.append("@Override");
        builder.newLine();
        builder.append("public ");
        // The data object's physical name is both the return type and the class being constructed,
        // so the generated getDataObject returns a new instance on every call.
        DataObjectInfo _dataObject = this.model.getDataObject();
        String _physicalName = _dataObject.getPhysicalName();
        builder.append(_physicalName, "");
        builder.append(" getDataObject() {");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("return new ");
        DataObjectInfo _dataObject_1 = this.model.getDataObject();
        String _physicalName_1 = _dataObject_1.getPhysicalName();
        builder.append(_physicalName_1, "\t");
        builder.append("();");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
        List<ConditionType> conditionList = _dbioAttribute.getConditions();
        boolean _isEmpty = conditionList.isEmpty();
        boolean _notEmpty = (!_isEmpty);
        // setCondition and getCondition are emitted only when the model defines conditions, since
        // they take the generated CONDITION type.
        if (_notEmpty) {
            // The parameter is typed as <PhysicalName>.CONDITION. The generated class must
            // therefore contain a CONDITION type whose constants, named by the upper-cased
            // aliases, have a value() method.
            builder.append("public void setCondition(");
            String _physicalName_2 = this.model.getPhysicalName();
            builder.append(_physicalName_2, "");
            builder.append(".CONDITION condition) {");
            builder.newLineIfNotEmpty();
            {
                // Every dynamic condition adds a test that sets isDynamicCondition when
                // setCondition receives it. Non-dynamic conditions only store condition.value().
                if (this.useDynamicCondition) {
                    // For a dynamic condition with alias byName, the loop writes "if(condition ==
                    // CONDITION.BYNAME)" followed by an indented "isDynamicCondition = true;". It
                    // writes one such pair per dynamic condition, in model order.
                    for(final ConditionType c : this.conditions) {
                        builder.append("\t");
                        builder.append("if(condition == CONDITION.");
                        String _alias = c.getAlias();
                        String _upperCase = _alias.toUpperCase();
                        builder.append(_upperCase, "\t");
                        builder.append(")");
                        builder.newLineIfNotEmpty();
                        builder.append("\t");
                        builder.append("\t");
                        builder.append("isDynamicCondition = true;");
                        builder.newLine();
                    }
                }
            }
            builder.append("\t");
            // Whichever constant is passed, its value() string is stored in currentCondition.
            // getCondition and the generated onPrepareCondition later compare against it.
            builder.append("this.currentCondition = condition.value();");
            builder.newLine();
            builder.append("}");
            builder.newLine();
            builder.newLine();
            builder.append("@Override");
            builder.newLine();
            builder.append("public String getCondition() {");
            builder.newLine();
            builder.append("\t");
            // The generated getCondition collects text into a local StringBuilder and returns it,
            // so each call starts from an empty query.
            builder.append("StringBuilder query = new StringBuilder();");
            builder.newLine();
            {
                // With dynamic conditions, getCondition builds the query from
                // SrcGenUtil.getDynamicCondition for the branch matching currentCondition.
                // Otherwise, and whenever isDynamicCondition is false, it appends currentCondition
                // as stored.
                if (this.useDynamicCondition) {
                    builder.append("\t");
                    builder.append("if(isDynamicCondition == true) {");
                    builder.newLine();
                    {
                        // Every entry of conditions is dynamic because the constructor added only
                        // dynamic ones. The test below is therefore true for each entry, and one
                        // branch is written per entry.
                        for(final ConditionType dynamicCondition : this.conditions) {
                            boolean _isIsDynamic = dynamicCondition.isIsDynamic();
                            if (_isIsDynamic) {
                                builder.append("\t");
                                builder.append("\t");
                                // Each branch compares currentCondition with
                                // <PhysicalName>.CONDITION.<ALIAS>.value(). The branches are
                                // separate ifs, not an else-if chain, so every branch whose value
                                // matches runs.
                                builder.append("if(currentCondition.equals(");
                                String _physicalName_3 = this.model.getPhysicalName();
                                builder.append(_physicalName_3, "\t\t");
                                builder.append(".CONDITION.");
                                String _alias_1 = dynamicCondition.getAlias();
                                builder.append(_alias_1.toUpperCase(), "\t\t");
                                builder.append(".value())) {");
                                builder.newLineIfNotEmpty();
                                builder.append("\t");
                                builder.append("\t");
                                builder.append("\t");
                                String _condition = dynamicCondition.getCondition();
                                // The model's condition text passes through
                                // SrcGenUtil.getDynamicCondition, and its result is pasted in as
                                // code. The "\t\t\t" argument indents its second and later lines
                                // into the branch body.
                                String _dynamicCondition = SrcGenUtil.getDynamicCondition(_condition);
                                builder.append(_dynamicCondition, "\t\t\t");
                                builder.newLineIfNotEmpty();
                                builder.append("\t");
                                builder.append("\t");
                                builder.append("}");
                                builder.newLine();
                            }
                        }
                    }
                    builder.append("\t");
                    // When isDynamicCondition is false, the stored condition is appended
                    // unchanged, the same as in the generator's non-dynamic path below.
                    builder.append("} else {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("\t");
                    builder.append("query.append(currentCondition);");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("}");
                    builder.newLine();
                } else {
                    builder.append("\t");
                    builder.append("query.append(currentCondition);");
                    builder.newLine();
                }
            }
            builder.append("\t");
            builder.append("return query.toString();");
            builder.newLine();
            builder.append("}");
            builder.newLine();
        }
        builder.newLine();
        DbioAttributeType _dbioAttribute_1 = this.model.getDbioAttribute();
        List<StatementType> statements = _dbioAttribute_1.getStatements();
        boolean _isEmpty_1 = statements.isEmpty();
        boolean _notEmpty_1 = (!_isEmpty_1);
        // setSeparatedQuery and setFullQuery both write currentSql, so whichever is called last
        // decides the statement. Only setFullQuery sets useFullQuery.
        if (_notEmpty_1) {
            builder.append("public void setSeparatedQuery(");
            String _physicalName_4 = this.model.getPhysicalName();
            builder.append(_physicalName_4, "");
            builder.append(".SEPARATEDQUERY sql) {");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            // The generated setter stores the SEPARATEDQUERY constant's value() in currentSql,
            // which the generated onPrepareSeparatedQuery then matches against.
            builder.append("currentSql = sql.value();");
            builder.newLine();
            builder.append("}");
            builder.newLine();
        }
        builder.newLine();
        DbioAttributeType _dbioAttribute_2 = this.model.getDbioAttribute();
        List<FullstatementType> fullstatements = _dbioAttribute_2.getFullstatements();
        boolean _isEmpty_2 = fullstatements.isEmpty();
        boolean _notEmpty_2 = (!_isEmpty_2);
        if (_notEmpty_2) {
            // setFullQuery raises useFullQuery before storing the query's value(). The generated
            // onPrepareFullQuery acts only while that flag is true.
            builder.append("public void setFullQuery(");
            String _physicalName_5 = this.model.getPhysicalName();
            builder.append(_physicalName_5, "");
            builder.append(".FULLQUERY query) {");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("useFullQuery = true;");
            builder.newLine();
            builder.append("\t");
            builder.append("this.currentSql = query.value();");
            builder.newLine();
            builder.append("}");
            builder.newLine();
        }
        builder.newLine();
        builder.append("@Override");
        builder.newLine();
        // Both getters return the static lists themselves, not copies. Once the static block has
        // run, these are the unmodifiable wrappers.
        builder.append("public List<MetaField> getDataObjectFields() {");
        builder.newLine();
        builder.append("\t");
        builder.append("return _DATAOBJECT_FIELDS;");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("@Override");
        builder.newLine();
        builder.append("public List<MetaField> getFactoryFields() {");
        builder.newLine();
        builder.append("\t");
        builder.append("return _FACTORY_FIELDS;");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("@Override");
        builder.newLine();
        builder.append("public boolean isPrepareKey() {");
        builder.newLine();
        builder.append("\t");
        builder.append("return ");
        // The boolean expression is computed at generation time from params. See isPrepareKey
        // below.
        String _isPrepareKey = this.isPrepareKey();
        // With params [_id (key), _name], the generated body is "return _id != null && _name ==
        // null ;". With empty params it is "return false;".
        builder.append(_isPrepareKey, "\t");
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        return builder.toString();
    }

    /**
     * This builds the Java boolean expression returned by the generated isPrepareKey(). Key
     * columns must be set and every other field must be null. With params [_id (key), _name] the
     * result is "_id != null && _name == null ". An empty params list gives "false".
     */
    private String isPrepareKey() {
        StringBuilder sb = new StringBuilder();
        Iterator<DataObjectFactoryFieldType> iter = this.params.iterator();
        boolean _hasNext = iter.hasNext();
        boolean _not = (!_hasNext);
        // When params is empty, the while loop below never starts, so "false" is the whole
        // expression.
        if (_not) {
            sb.append("false");
        }
        boolean _hasNext_1 = iter.hasNext();
        boolean _while = _hasNext_1;
        // The loop condition is refreshed from iter.hasNext() at the end of each pass, so the loop
        // runs once per field, in params order.
        while (_while) {
            {
                DataObjectFactoryFieldType f = iter.next();
                CharSequence _varName = this.varName(f);
                sb.append(_varName);
                boolean _isKeyColumn = f.isKeyColumn();
                // Key columns are tested for non-null and every other field for null. Each term
                // ends with a space, which the "&& " joiner or the closing ";" follows.
                if (_isKeyColumn) {
                    sb.append(" != null ");
                } else {
                    sb.append(" == null ");
                }
                boolean _hasNext_2 = iter.hasNext();
                // "&& " goes only between terms, so the expression never ends in a dangling
                // operator.
                if (_hasNext_2) {
                    sb.append("&& ");
                }
                boolean _hasNext_3 = iter.hasNext();
                _while = _hasNext_3;
            }
        }
        // The caller pastes the string into the generated isPrepareKey as its return expression,
        // so it must compile against the declared field types.
        return sb.toString();
    }

    @Override
    protected CharSequence defaultGetter(DataObjectFactoryFieldType field) {
        // Writes the plain getter, for example "public String getTotal() {", then "    return
        // _total;", then "}". The field itself is returned, with nothing copied.
        StringConcatenation builder = new StringConcatenation();
        CharSequence _getterSignature = getterSignature(field);
        builder.append(_getterSignature, "");
        builder.append(" {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("return ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    ");
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * The plain setter is followed by the extra String overload from timestampSetter, which is
     * empty for non-TIMESTAMP fields.
     */
    @Override
    protected String defaultSetter(DataObjectFactoryFieldType field) {
        StringConcatenation builder = new StringConcatenation();
        CharSequence _setterSignature = setterSignature(field);
        builder.append(_setterSignature, "");
        builder.append(" {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        // The "this." qualifier is required because setterSignature gives the parameter the same
        // name as the field. Without it, the assignment would write the parameter to itself.
        builder.append("this.");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    ");
        builder.append(" = ");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    ");
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        // For a TIMESTAMP field, the String overload follows straight after the setter. For other
        // types an empty sequence is appended, and the line after the closing brace is still
        // empty, so newLineIfNotEmpty adds nothing.
        CharSequence _timestampSetter = timestampSetter(field);
        builder.append(_timestampSetter, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    @Override
    protected CharSequence timestampSetter(DataObjectFactoryFieldType field) {
        // For a TIMESTAMP field created, the output is "public void setCreated(String _createdStr)
        // { setCreated(Timestamp.valueOf(_createdStr)); }" over three lines. Timestamp.valueOf
        // accepts the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
        // IllegalArgumentException on other text.
        StringConcatenation builder = new StringConcatenation();
        FactoryFieldDataJavaType _javaType = field.getJavaType();
        boolean _equals = Objects.equal(_javaType, FactoryFieldDataJavaType.TIMESTAMP);
        if (_equals) {
            builder.append("public void ");
            CharSequence _setterName = setterName(field);
            builder.append(_setterName, "");
            builder.append("(String ");
            CharSequence _varName = varName(field);
            builder.append(_varName, "");
            builder.append("Str) {");
            builder.newLineIfNotEmpty();
            builder.append("    ");
            CharSequence _setterName_1 = setterName(field);
            builder.append(_setterName_1, "    ");
            builder.append("(Timestamp.valueOf(");
            CharSequence _varName_1 = varName(field);
            builder.append(_varName_1, "    ");
            builder.append("Str));");
            builder.newLineIfNotEmpty();
            builder.append("}");
            builder.newLine();
        }
        return builder;
    }

    @Override
    protected CharSequence fieldGetter() {
        // The generated getField switches on the field-name string, with one case per params entry
        // in params order. CLOB and READER fields return getterName plus "String", BLOB fields
        // getterName plus "Bytes", and all other fields the field itself.
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public Object getField(String fieldName) throws FieldNotFoundException {");
        builder.newLine();
        builder.append("\t");
        builder.append("switch(fieldName) {");
        builder.newLine();
        {
            for(final DataObjectFactoryFieldType p : this.params) {
                builder.append("\t");
                builder.append("case \"");
                String _physicalName = p.getPhysicalName();
                builder.append(_physicalName, "\t");
                builder.append("\" :");
                builder.newLineIfNotEmpty();
                boolean _switchResult = false;
                FactoryFieldDataJavaType _javaType = p.getJavaType();
                boolean _matched = false;
                if (!_matched) {
                    if (Objects.equal(_javaType,FactoryFieldDataJavaType.CLOB)) {
                        _matched=true;
                        _switchResult = true;
                    }
                }
                if (!_matched) {
                    if (Objects.equal(_javaType,FactoryFieldDataJavaType.READER)) {
                        _matched=true;
                        _switchResult = true;
                    }
                }
                if (_switchResult) {
                    builder.append("\t");
                    builder.append("\t");
                    // Every case returns, so no break is written and no case falls through to the
                    // next.
                    builder.append("return ");
                    CharSequence _getterName = this.getterName(p);
                    builder.append(_getterName, "\t\t");
                    builder.append("String();");
                    builder.newLineIfNotEmpty();
                } else {
                    FactoryFieldDataJavaType _javaType_1 = p.getJavaType();
                    boolean _equals = Objects.equal(_javaType_1, FactoryFieldDataJavaType.BLOB);
                    if (_equals) {
                        builder.append("\t");
                        builder.append("\t");
                        builder.append("return ");
                        CharSequence _getterName_1 = this.getterName(p);
                        builder.append(_getterName_1, "\t\t");
                        builder.append("Bytes();");
                        builder.newLineIfNotEmpty();
                    } else {
                        builder.append("\t");
                        builder.append("\t");
                        builder.append("return ");
                        // Primitive fields come back through an Object return type, so the
                        // generated code autoboxes them.
                        CharSequence _varName = this.varName(p);
                        builder.append(_varName, "\t\t");
                        builder.append(";");
                        builder.newLineIfNotEmpty();
                    }
                }
            }
        }
        builder.append("\t");
        // Unknown names raise FieldNotFoundException carrying the name and its hashCode.
        builder.append("default : throw new FieldNotFoundException(\"unknown fieldName : \"+fieldName+\"(\"+fieldName.hashCode()+\")\");");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}    ");
        builder.newLine();
        builder.newLine();
        return builder;
    }

    @Override
    protected CharSequence fieldSetter() {
        // The generated setField has one case per params entry, like getField. Each case ends in
        // break, because its statement does not return.
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public void setField(String fieldName, Object value) throws FieldNotFoundException {");
        builder.newLine();
        builder.append("\t");
        builder.append("switch(fieldName) {");
        builder.newLine();
        {
            for(final DataObjectFactoryFieldType p : this.params) {
                builder.append("\t");
                builder.append("case \"");
                String _physicalName = p.getPhysicalName();
                builder.append(_physicalName, "");
                builder.append("\" :");
                builder.newLineIfNotEmpty();
                boolean _switchResult = false;
                FactoryFieldDataJavaType _javaType = p.getJavaType();
                boolean _matched = false;
                if (!_matched) {
                    if (Objects.equal(_javaType,FactoryFieldDataJavaType.CLOB)) {
                        _matched=true;
                        _switchResult = true;
                    }
                }
                if (!_matched) {
                    if (Objects.equal(_javaType,FactoryFieldDataJavaType.READER)) {
                        _matched=true;
                        _switchResult = true;
                    }
                }
                if (_switchResult) {
                    builder.append("\t");
                    CharSequence _setterName = this.setterName(p);
                    builder.append(_setterName, "\t");
                    // A CLOB or READER case casts value to String and calls setterName plus
                    // "String". Passing a value of any other class fails with ClassCastException
                    // at run time.
                    builder.append("String((String) value); break;");
                    builder.newLineIfNotEmpty();
                } else {
                    FactoryFieldDataJavaType _javaType_1 = p.getJavaType();
                    boolean _equals = Objects.equal(_javaType_1, FactoryFieldDataJavaType.BLOB);
                    if (_equals) {
                        builder.append("\t");
                        CharSequence _setterName_1 = this.setterName(p);
                        builder.append(_setterName_1, "\t");
                        // A BLOB case casts value to byte[] and calls setterName plus "Bytes", for
                        // example "setDocBytes((byte[]) value); break;".
                        builder.append("Bytes((byte[]) value); break;");
                        builder.newLineIfNotEmpty();
                    } else {
                        builder.append("\t");
                        builder.append("this.");
                        CharSequence _varName = this.varName(p);
                        builder.append(_varName, "\t");
                        builder.append(" = ((");
                        String _genJavaType = this.genJavaType(p);
                        builder.append(_genJavaType, "\t");
                        // Other fields are assigned directly through a cast to genJavaType. For a
                        // primitive type the cast unboxes, so a null value throws
                        // NullPointerException and a wrapper of another type throws
                        // ClassCastException.
                        builder.append(")value); break;");
                        builder.newLineIfNotEmpty();
                    }
                }
            }
        }
        builder.append("\t");
        builder.append("default : throw new FieldNotFoundException(\"unknown fieldName : \"+fieldName+\"(\"+fieldName.hashCode()+\")\");");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        return builder;
    }

    /**
     * Each case returns the class named by SrcGenUtil.metaTypeToJavaClassType for the field's
     * type, the same mapping that initDataMapping writes into MetaField.
     */
    protected CharSequence fieldTypeGetter() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {");
        builder.newLine();
        builder.append("\t");
        builder.append("switch(fieldName) {");
        builder.newLine();
        {
            // Cases follow params order, one per field. A name not in params reaches the default,
            // which throws FieldNotFoundException.
            for(final DataObjectFactoryFieldType p : this.params) {
                builder.append("\t\t");
                builder.append("case \"");
                String _physicalName = p.getPhysicalName();
                builder.append(_physicalName, "\t\t");
                builder.append("\" :");
                builder.newLineIfNotEmpty();
                builder.append("\t\t");
                builder.append("\t");
                builder.append("return ");
                FactoryFieldDataJavaType _javaType = p.getJavaType();
                String _value = _javaType.value();
                // Each case body is "return <mapped class>.class;". The mapping comes from
                // metaTypeToJavaClassType, applied to the field type's value string.
                String _metaTypeToJavaClassType = SrcGenUtil.metaTypeToJavaClassType(_value);
                builder.append(_metaTypeToJavaClassType, "\t\t\t");
                builder.append(".class;");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append("\t\t");
        builder.append("default : throw new FieldNotFoundException(\"unknown fieldName : \"+fieldName+\"(\"+fieldName.hashCode()+\")\");");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    @Override
    protected CharSequence getterAndSetters() {
        // Sections are joined in a set order: shared getters, per-field accessors, getField,
        // setField and getFieldClassType, each followed by a blank line.
        StringConcatenation builder = new StringConcatenation();
        String _commonGetters = commonGetters();
        builder.append(_commonGetters, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _conditionGetterAndSetter = conditionGetterAndSetter();
        builder.append(_conditionGetterAndSetter, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _fieldGetter = fieldGetter();
        builder.append(_fieldGetter, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _fieldSetter = fieldSetter();
        builder.append(_fieldSetter, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _fieldTypeGetter = fieldTypeGetter();
        builder.append(_fieldTypeGetter, "");
        builder.newLineIfNotEmpty();
        return builder;
    }

    @Override
    protected CharSequence overrings() {
        // The condition, separated-query and full-query callbacks are each written only when their
        // model list is non-empty. The before-image pair is written only when isBeforeImage is
        // set, and the static metadata block is always written, last.
        StringConcatenation builder = new StringConcatenation();
        {
            DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
            List<ConditionType> _conditions = _dbioAttribute.getConditions();
            boolean _isEmpty = _conditions.isEmpty();
            boolean _notEmpty = (!_isEmpty);
            if (_notEmpty) {
                CharSequence _onPrepareCondition = onPrepareCondition();
                builder.append(_onPrepareCondition, "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.newLine();
        {
            DbioAttributeType _dbioAttribute_1 = this.model.getDbioAttribute();
            List<StatementType> _statements = _dbioAttribute_1.getStatements();
            boolean _isEmpty_1 = _statements.isEmpty();
            boolean _notEmpty_1 = (!_isEmpty_1);
            // onPrepareSql can still return empty text when no statement has parameters, leaving
            // only the separating blank lines.
            if (_notEmpty_1) {
                CharSequence _onPrepareSql = onPrepareSql();
                builder.append(_onPrepareSql, "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.newLine();
        {
            DbioAttributeType _dbioAttribute_2 = this.model.getDbioAttribute();
            List<FullstatementType> _fullstatements = _dbioAttribute_2.getFullstatements();
            boolean _isEmpty_2 = _fullstatements.isEmpty();
            boolean _notEmpty_2 = (!_isEmpty_2);
            if (_notEmpty_2) {
                CharSequence _onPrepareExecutableQuery = onPrepareExecutableQuery();
                builder.append(_onPrepareExecutableQuery, "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.newLine();
        {
            // isBeforeImage, beforeImageStatementImple and onPrepareBeforeImage are inherited from
            // DataObjectFactoryGenerator. The two blocks are written together, separated by a
            // blank line.
            if (this.isBeforeImage) {
                CharSequence _beforeImageStatementImple = beforeImageStatementImple();
                builder.append(_beforeImageStatementImple, "");
                builder.newLineIfNotEmpty();
                builder.newLine();
                CharSequence _onPrepareBeforeImage = onPrepareBeforeImage();
                builder.append(_onPrepareBeforeImage, "");
                builder.newLineIfNotEmpty();
            }
        }
        builder.newLine();
        CharSequence _initDataMapping = initDataMapping();
        builder.append(_initDataMapping, "");
        builder.newLineIfNotEmpty();
        return builder;
    }

    /**
     * Fields reach this loop already filtered to parameters by the constructor, so only parameter
     * fields get plain getters and setters.
     */
    protected CharSequence conditionGetterAndSetter() {
        // Each deduplicated params field gets a getter from defaultGetter, a blank line, then a
        // setter from defaultSetter, which carries the String overload for TIMESTAMP fields.
        StringConcatenation builder = new StringConcatenation();
        List<DataObjectFactoryFieldType> _removeParameters = this.removeParameters(this.params);
        for(final DataObjectFactoryFieldType f : _removeParameters) {
            {
                CharSequence _defaultGetter = this.defaultGetter(f);
                builder.append(_defaultGetter, "");
                builder.newLineIfNotEmpty();
                builder.newLine();
                String _defaultSetter = this.defaultSetter(f);
                builder.append(_defaultSetter, "");
                builder.newLineIfNotEmpty();
            }
        }
        return builder;
    }

    /**
     * The generated bindResult builds a fresh data object and fills every non-transient field from
     * the column named in its MetaField.
     */
    protected CharSequence bindResult() {
        // The generated method reads one row of rs into a new data object. The MetaField list
        // supplies the column name and type for each get(column, type, rs) call.
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public DataObject bindResult(ResultSet rs) throws ProObjectRuntimeException {");
        builder.newLine();
        builder.append("\t");
        // dataObject is assigned, not declared, so the class the generated code extends must
        // supply a field of that name. Each bindResult call overwrites it.
        builder.append("dataObject = new ");
        DataObjectInfo _dataObject = this.model.getDataObject();
        String _physicalName = _dataObject.getPhysicalName();
        builder.append(_physicalName, "\t");
        builder.append("();");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("for(MetaField field : getDataObjectFields()) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("if(field.isTransient() == false)");
        builder.newLine();
        builder.append("\t\t\t");
        // Field names, columns and types all come from the _DATAOBJECT_FIELDS entries written by
        // initDataMapping, so they are set once at class initialization.
        builder.append("dataObject.set(field.getFieldName(), get(field.getColumnName(), field.getFieldType(), rs));");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        // The method returns the same object it just stored in the dataObject field.
        builder.append("return dataObject;");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * This emits the class's static initializer. It reads and reassigns _FACTORY_FIELDS and
     * _DATAOBJECT_FIELDS, and Java runs static initializers in textual order. In the assembled
     * class this block therefore has to come after the declarations written by
     * staticStringArrayFields, or the field initializers would replace the filled lists with empty
     * ones.
     */
    protected CharSequence initDataMapping() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("static {");
        builder.newLine();
        {
            // One add call is written per params entry. A key, non-transient field id on column ID
            // of table T in schema S is written as _FACTORY_FIELDS.add(new
            // MetaField("id",<class>.class,"ID","T","S",true,false)); where <class> comes from
            // metaTypeToJavaClassType.
            for(final DataObjectFactoryFieldType f : this.params) {
                builder.append("\t");
                // Factory fields pass seven arguments: physical name, class, column, table,
                // schema, key flag and transient flag.
                builder.append("_FACTORY_FIELDS.add(new MetaField(\"");
                String _physicalName = f.getPhysicalName();
                builder.append(_physicalName, "\t");
                builder.append("\",");
                FactoryFieldDataJavaType _javaType = f.getJavaType();
                String _value = _javaType.value();
                String _metaTypeToJavaClassType = SrcGenUtil.metaTypeToJavaClassType(_value);
                builder.append(_metaTypeToJavaClassType, "\t");
                builder.append(".class,\"");
                String _columnName = f.getColumnName();
                builder.append(_columnName, "\t");
                builder.append("\",\"");
                String _tableName = f.getTableName();
                builder.append(_tableName, "\t");
                builder.append("\",\"");
                String _schema = f.getSchema();
                builder.append(_schema, "\t");
                builder.append("\"");
                boolean _isKeyColumn = f.isKeyColumn();
                if (_isKeyColumn) {
                    builder.append(",true");
                } else {
                    builder.append(",false");
                }
                boolean _isTransient = f.isTransient();
                if (_isTransient) {
                    builder.append(",true");
                } else {
                    builder.append(",false");
                }
                builder.append("));");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append("\t");
        builder.newLine();
        {
            DataObjectInfo _dataObject = this.model.getDataObject();
            List<DataObjectFactoryFieldType> _objectFields = _dataObject.getObjectFields();
            // These fields come from the model's data object, not from params, so this group can
            // include fields with no factory field of their own.
            for(final DataObjectFactoryFieldType f_1 : _objectFields) {
                builder.append("\t");
                // Data-object fields pass eight or nine arguments. An alias is inserted after the
                // column only when it is non-null and non-empty, and an encrypt flag is added
                // last. The MetaField constructor in use therefore depends on whether the alias is
                // present.
                builder.append("_DATAOBJECT_FIELDS.add(new MetaField(\"");
                String _physicalName_1 = f_1.getPhysicalName();
                builder.append(_physicalName_1, "\t");
                builder.append("\",");
                // The class literal comes from metaTypeToJavaClassType applied to the data-object
                // field's own type.
                FactoryFieldDataJavaType _javaType_1 = f_1.getJavaType();
                String _value_1 = _javaType_1.value();
                String _metaTypeToJavaClassType_1 = SrcGenUtil.metaTypeToJavaClassType(_value_1);
                builder.append(_metaTypeToJavaClassType_1, "\t");
                builder.append(".class,\"");
                String _columnName_1 = f_1.getColumnName();
                builder.append(_columnName_1, "\t");
                builder.append("\",");
                boolean _switchResult = false;
                String _alias = f_1.getAlias();
                // A null alias is checked before isEmpty() so the call below never runs on null.
                boolean _notEquals = (!Objects.equal(_alias, null));
                if (!_notEquals) {
                    _switchResult = false;
                } else {
                    boolean _matched = false;
                    if (!_matched) {
                        String _alias_1 = f_1.getAlias();
                        boolean _isEmpty = _alias_1.isEmpty();
                        boolean _not = (!_isEmpty);
                        if (_not) {
                            _matched=true;
                            _switchResult = true;
                        }
                    }
                    if (!_matched) {
                        _switchResult = false;
                    }
                }
                // A field name on column NAME with alias nm gives
                // ("name",<class>.class,"NAME","nm","T","S",false,false,false). The same field
                // with a null or empty alias gives the eight-argument form
                // ("name",<class>.class,"NAME","T","S",false,false,false).
                if (_switchResult) {
                    builder.append("\"");
                    String _alias_2 = f_1.getAlias();
                    builder.append(_alias_2, "\t");
                    builder.append("\",");
                }
                builder.append("\"");
                String _tableName_1 = f_1.getTableName();
                builder.append(_tableName_1, "\t");
                builder.append("\",\"");
                String _schema_1 = f_1.getSchema();
                builder.append(_schema_1, "\t");
                builder.append("\"");
                boolean _isKeyColumn_1 = f_1.isKeyColumn();
                if (_isKeyColumn_1) {
                    builder.append(",true");
                } else {
                    builder.append(",false");
                }
                boolean _isTransient_1 = f_1.isTransient();
                if (_isTransient_1) {
                    builder.append(",true");
                } else {
                    builder.append(",false");
                }
                // The encrypt flag is written only for data-object fields. Factory fields carry no
                // such argument.
                boolean _isEncrypt = f_1.isEncrypt();
                if (_isEncrypt) {
                    builder.append(",true");
                } else {
                    builder.append(",false");
                }
                builder.append("));");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        // getFactoryFields() and getDataObjectFields() return these same list objects, so wrapping
        // them here is what stops callers from adding to or removing from the shared static
        // metadata.
        builder.append("_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);");
        builder.newLine();
        builder.append("\t");
        builder.append("_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * The generated onPrepareCondition does nothing while currentCondition is null. Otherwise it
     * runs the first branch whose CONDITION value matches.
     */
    protected CharSequence onPrepareCondition() {
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public void onPrepareCondition(PreparedStatement ps) {");
        builder.newLine();
        builder.append("\t");
        // While no condition has been set, the whole dispatch is skipped and nothing is bound.
        builder.append("if(currentCondition != null) {");
        builder.newLine();
        builder.append("\t\t");
        // j marks whether the next branch opens the chain and also indexes back into
        // getConditions(). It goes up once per pass, inside the method-name block, so get(j++)
        // always returns the same condition as c. Moving the increment above the "if"/"else if"
        // test would make every branch "else if".
        int j = 0;
        {
            builder.newLineIfNotEmpty();
            DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
            List<ConditionType> _conditions = _dbioAttribute.getConditions();
            // One branch is written per condition in model order, dynamic and non-dynamic alike.
            // Two aliases that differ only in case would produce the same delegate method name
            // twice.
            for(final ConditionType c : _conditions) {
                builder.append("\t\t");
                {
                    if (((j == 0) == true)) {
                        builder.append("if");
                    } else {
                        builder.append("else if");
                    }
                }
                builder.append("(currentCondition.equals(");
                String _physicalName = this.model.getPhysicalName();
                builder.append(_physicalName, "\t\t");
                builder.append(".CONDITION.");
                String _alias = c.getAlias();
                String _upperCase = _alias.toUpperCase();
                // The branch tests the upper-cased alias while the delegate name is lower-cased
                // then first-upper. Alias "BY_ID" gives CONDITION.BY_ID and a call to
                // onPrepareConditionBy_id(ps). onPrepareConditionElements builds the same method
                // name the same way, so the two must stay in step.
                builder.append(_upperCase, "\t\t");
                builder.append(".value())) {");
                builder.newLineIfNotEmpty();
                builder.append("\t\t");
                builder.append("\t");
                // With conditions BY_ID and BY_NAME, the output is
                // "if(currentCondition.equals(F.CONDITION.BY_ID.value())) {" with
                // "onPrepareConditionBy_id(ps);" and "}", then "else if(...BY_NAME.value())) {"
                // with "onPrepareConditionBy_name(ps);" and "}".
                builder.append("onPrepareCondition");
                {
                    DbioAttributeType _dbioAttribute_1 = this.model.getDbioAttribute();
                    List<ConditionType> _conditions_1 = _dbioAttribute_1.getConditions();
                    // Post-increment: the lookup uses the current j, then j moves on for the next
                    // condition.
                    int _plus = (j++);
                    ConditionType _get = _conditions_1.get(_plus);
                    String _alias_1 = _get.getAlias();
                    String _lowerCase = _alias_1.toLowerCase();
                    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                    builder.append(_firstUpper, "\t\t\t");
                }
                builder.append("(ps);");
                builder.newLineIfNotEmpty();
                builder.append("\t\t");
                builder.append("}");
                builder.newLine();
            }
        }
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        // The per-condition methods are appended after the dispatcher, in the same text, so every
        // call in the dispatcher has a method in the same generated class.
        CharSequence _onPrepareConditionElements = onPrepareConditionElements();
        builder.append(_onPrepareConditionElements, "");
        builder.newLineIfNotEmpty();
        return builder;
    }

    private CharSequence onPrepareConditionElements() {
        // One method is written per condition in model order, named the way onPrepareCondition's
        // dispatcher names it. Each holds one binding per field of the condition's parameter list,
        // whether or not the field is flagged isParameter.
        StringConcatenation builder = new StringConcatenation();
        {
            DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
            List<ConditionType> _conditions = _dbioAttribute.getConditions();
            boolean _hasElements = false;
            for(final ConditionType c : _conditions) {
                if (!_hasElements) {
                    _hasElements = true;
                } else {
                    // appendImmediate places the separating newline directly after the previous
                    // method's closing brace.
                    builder.appendImmediate("\n", "");
                }
                // The method name needs a non-null alias. A null alias ends generation with a
                // NullPointerException at toLowerCase.
                builder.append("public void onPrepareCondition");
                String _alias = c.getAlias();
                String _lowerCase = _alias.toLowerCase();
                String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                builder.append(_firstUpper, "");
                builder.append(" (PreparedStatement ps) {");
                builder.newLineIfNotEmpty();
                {
                    List<DataObjectFactoryFieldType> _parameter = c.getParameter();
                    for(final DataObjectFactoryFieldType f : _parameter) {
                        boolean _isIsDynamic = c.isIsDynamic();
                        // For a dynamic condition a null field is not bound and index does not
                        // advance, so every later parameter shifts down one position. A
                        // non-dynamic condition always binds and passes the physical name as an
                        // extra argument.
                        if (_isIsDynamic) {
                            builder.append("\t");
                            // For a dynamic condition field name, the output is "if(_name != null)
                            // {", then "set(index++, <class>.class, _name, ps);", then "}".
                            builder.append("if(");
                            CharSequence _varName = this.varName(f);
                            builder.append(_varName, "\t");
                            builder.append(" != null) {");
                            builder.newLineIfNotEmpty();
                            builder.append("\t");
                            builder.append("\t");
                            builder.append("set(index++, ");
                            FactoryFieldDataJavaType _javaType = f.getJavaType();
                            String _value = _javaType.value();
                            String _metaTypeToJavaClassType = SrcGenUtil.metaTypeToJavaClassType(_value);
                            builder.append(_metaTypeToJavaClassType, "\t\t");
                            builder.append(".class, ");
                            CharSequence _varName_1 = this.varName(f);
                            builder.append(_varName_1, "\t\t");
                            builder.append(", ps);");
                            builder.newLineIfNotEmpty();
                            builder.append("\t");
                            builder.append("}");
                            builder.newLine();
                        } else {
                            builder.append("\t");
                            // A non-dynamic field binds even when its value is null, for example
                            // "set(index++, <class>.class, _name, \"name\", ps);", so index
                            // advances once for every field.
                            builder.append("set(index++, ");
                            FactoryFieldDataJavaType _javaType_1 = f.getJavaType();
                            String _value_1 = _javaType_1.value();
                            String _metaTypeToJavaClassType_1 = SrcGenUtil.metaTypeToJavaClassType(_value_1);
                            builder.append(_metaTypeToJavaClassType_1, "\t");
                            builder.append(".class, ");
                            CharSequence _varName_2 = this.varName(f);
                            builder.append(_varName_2, "\t");
                            builder.append(", \"");
                            String _physicalName = f.getPhysicalName();
                            builder.append(_physicalName, "\t");
                            builder.append("\", ps);");
                            builder.newLineIfNotEmpty();
                        }
                    }
                }
                builder.append("}");
                builder.newLine();
            }
        }
        return builder;
    }

    private CharSequence onPrepareSql() {
        // The whole separated-query section is skipped when no statement has parameters, even if
        // statements exist.
        StringConcatenation builder = new StringConcatenation();
        {
            // isSeparatedParams was set by the constructor, so this check reads no model data.
            if (this.isSeparatedParams) {
                builder.append("@Override");
                builder.newLine();
                builder.append("public void onPrepareSeparatedQuery(PreparedStatement ps, DataObject dataObject) {");
                builder.newLine();
                builder.append("\t");
                // While currentSql is null, the generated method does nothing.
                builder.append("if(currentSql != null) {");
                builder.newLine();
                builder.append("\t\t");
                // The loop returns text with embedded "\n" breaks. Appending it with "\t\t"
                // indents every later line of the chain to match the first.
                StringBuilder _onPrepareSqlLoop = onPrepareSqlLoop();
                builder.append(_onPrepareSqlLoop, "\t\t");
                builder.newLineIfNotEmpty();
                builder.append("\t");
                builder.append("}");
                builder.newLine();
                builder.append("}");
                builder.newLine();
                builder.newLine();
                // The per-statement methods follow the dispatcher in the same text, so each call
                // in the chain reaches a method in the same class.
                CharSequence _onPrepareSqlElements = onPrepareSqlElements();
                builder.append(_onPrepareSqlElements, "");
                builder.newLineIfNotEmpty();
            }
        }
        return builder;
    }

    /**
     * Two counters run side by side here. i is the position of s in getStatements(), so the name
     * looks up the same statement; it advances on every statement. j counts only the branches
     * actually emitted, so the first branch gets "if" and later ones " else if". For statements [A
     * (no parameters), B, C], no branch is emitted for A, B is read at index 1 as "if", and C is
     * read at index 2 as " else if".
     */
    private StringBuilder onPrepareSqlLoop() {
        int j = 0;
        int i = 0;
        StringBuilder sql = new StringBuilder();
        DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
        List<StatementType> _statements = _dbioAttribute.getStatements();
        for(final StatementType s : _statements) {
            {
                List<DataObjectFactoryFieldType> _parameter = s.getParameter();
                boolean _isEmpty = _parameter.isEmpty();
                boolean _notEmpty = (!_isEmpty);
                if (_notEmpty) {
                    {
                        int _plus = (j++);
                        boolean _equals = (_plus == 0);
                        if (_equals) {
                            sql.append("if");
                        } else {
                            sql.append(" else if");
                        }
                    }
                    // For alias insertRow on factory F, the branch reads
                    // "if(currentSql.equals(F.SEPARATEDQUERY.INSERTROW.value())) {", then
                    // "\tonPrepareSeparatedQueryInsertrow(ps, dataObject);", then "}".
                    sql.append("(currentSql.equals(");
                    String _physicalName = this.model.getPhysicalName();
                    sql.append(_physicalName);
                    sql.append(".SEPARATEDQUERY.");
                    String _alias = s.getAlias();
                    String _upperCase = _alias.toUpperCase();
                    sql.append(_upperCase);
                    sql.append(".value())) {\n");
                    sql.append("\tonPrepareSeparatedQuery");
                    {
                        DbioAttributeType _dbioAttribute_1 = this.model.getDbioAttribute();
                        List<StatementType> _statements_1 = _dbioAttribute_1.getStatements();
                        // get(i) returns the same statement as s, because i has advanced once for
                        // every earlier statement, skipped or not.
                        StatementType _get = _statements_1.get(i);
                        String _alias_1 = _get.getAlias();
                        String _lowerCase = _alias_1.toLowerCase();
                        String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                        sql.append(_firstUpper);
                    }
                    // No newline follows the closing brace, so the next branch's " else if"
                    // continues on the same line.
                    sql.append("(ps, dataObject);\n");
                    sql.append("}");
                }
                // i has to advance even for statements skipped for having no parameters, or every
                // later get(i) would pick up the wrong statement's alias.
                i++;
            }
        }
        return sql;
    }

    private CharSequence onPrepareSqlElements() {
        // Writes one binding method per statement that has parameters. Its name matches
        // onPrepareSqlLoop's call because both lower-case the alias and then upper-case its first
        // letter.
        StringConcatenation builder = new StringConcatenation();
        {
            DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
            List<StatementType> _statements = _dbioAttribute.getStatements();
            boolean _hasElements = false;
            for(final StatementType s : _statements) {
                if (!_hasElements) {
                    _hasElements = true;
                } else {
                    // The separator is added for every statement after the first, including ones
                    // that then write no method because their parameter list is empty.
                    builder.appendImmediate("\n", "");
                }
                {
                    List<DataObjectFactoryFieldType> _parameter = s.getParameter();
                    boolean _isEmpty = _parameter.isEmpty();
                    boolean _notEmpty = (!_isEmpty);
                    // Statements with an empty parameter list get no method. onPrepareSqlLoop
                    // skips their branch too, so every generated call has a method to reach.
                    if (_notEmpty) {
                        builder.append("public void onPrepareSeparatedQuery");
                        String _alias = s.getAlias();
                        String _lowerCase = _alias.toLowerCase();
                        String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                        builder.append(_firstUpper, "");
                        builder.append(" (PreparedStatement ps, DataObject dataObject) {");
                        builder.newLineIfNotEmpty();
                        // This switch form yields true only for INSERT or UPDATE. DELETE, any
                        // other SqlType and null give false.
                        boolean _switchResult = false;
                        SqlType _sqlType = s.getSqlType();
                        boolean _matched = false;
                        if (!_matched) {
                            if (Objects.equal(_sqlType,SqlType.INSERT)) {
                                _matched=true;
                                _switchResult = true;
                            }
                        }
                        if (!_matched) {
                            if (Objects.equal(_sqlType,SqlType.UPDATE)) {
                                _matched=true;
                                _switchResult = true;
                            }
                        }
                        // A "byte flag;" local is declared only for INSERT or UPDATE statements
                        // with at least one BLOB or CLOB in their parameter list. isLobField looks
                        // at every parameter, including ones not marked as parameters.
                        if (_switchResult) {
                            List<DataObjectFactoryFieldType> _parameter_1 = s.getParameter();
                            boolean _isLobField = this.isLobField(_parameter_1);
                            _switchResult = _isLobField;
                        }
                        boolean _isLob = _switchResult;
                        // flag is a local of the generated method. It is declared once and
                        // reassigned for each LOB field below.
                        if (_isLob) {
                            builder.append("\t");
                            builder.append("byte flag;");
                            builder.newLine();
                        }
                        {
                            List<DataObjectFactoryFieldType> _parameter_2 = s.getParameter();
                            for(final DataObjectFactoryFieldType f : _parameter_2) {
                                // Each branch below writes at most one set(index++, ...), so
                                // placeholders are filled strictly in parameter-list order.
                                // Parameter fields bind from the factory's own field, except under
                                // DELETE, where they are read from dataObject by physical name.
                                boolean _isParameter = f.isParameter();
                                if (_isParameter) {
                                    SqlType _sqlType_1 = s.getSqlType();
                                    boolean _equals = Objects.equal(_sqlType_1, SqlType.DELETE);
                                    if (_equals) {
                                        // For a DELETE parameter field id, the output is
                                        // "set(index++, <class>.class, dataObject, \"id\", ps);",
                                        // which reads the value from the data object passed in.
                                        builder.append("\t");
                                        builder.append("set(index++, ");
                                        FactoryFieldDataJavaType _javaType = f.getJavaType();
                                        String _value = _javaType.value();
                                        String _metaTypeToJavaClassType = SrcGenUtil.metaTypeToJavaClassType(_value);
                                        builder.append(_metaTypeToJavaClassType, "\t");
                                        builder.append(".class, dataObject, \"");
                                        String _physicalName = f.getPhysicalName();
                                        builder.append(_physicalName, "\t");
                                        builder.append("\", ps);");
                                        builder.newLineIfNotEmpty();
                                    } else {
                                        // Other statement types bind the factory's own field, for
                                        // example "set(index++, <class>.class, this._id, ps);".
                                        builder.append("\t");
                                        builder.append("set(index++, ");
                                        FactoryFieldDataJavaType _javaType_1 = f.getJavaType();
                                        String _value_1 = _javaType_1.value();
                                        String _metaTypeToJavaClassType_1 = SrcGenUtil.metaTypeToJavaClassType(_value_1);
                                        builder.append(_metaTypeToJavaClassType_1, "\t");
                                        builder.append(".class, this.");
                                        CharSequence _varName = this.varName(f);
                                        builder.append(_varName, "\t");
                                        builder.append(", ps);");
                                        builder.newLineIfNotEmpty();
                                    }
                                } else {
                                    // A field that is neither a parameter nor updatable writes no
                                    // set call and consumes no index.
                                    boolean _isUpdatable = f.isUpdatable();
                                    if (_isUpdatable) {
                                        boolean _switchResult_1 = false;
                                        FactoryFieldDataJavaType _javaType_2 = f.getJavaType();
                                        boolean _matched_1 = false;
                                        if (!_matched_1) {
                                            if (Objects.equal(_javaType_2,FactoryFieldDataJavaType.BLOB)) {
                                                _matched_1=true;
                                                _switchResult_1 = true;
                                            }
                                        }
                                        if (!_matched_1) {
                                            if (Objects.equal(_javaType_2,FactoryFieldDataJavaType.CLOB)) {
                                                _matched_1=true;
                                                _switchResult_1 = true;
                                            }
                                        }
                                        // flag values 0x01 to 0x04 choose which set overload
                                        // receives the LOB value. 0x02 casts the length to int
                                        // while 0x03 passes it as returned. Any other flag value
                                        // binds null.
                                        if (_switchResult_1) {
                                            builder.append("\t");
                                            // getLobFlag is read for each LOB field by its
                                            // physical name, so each field selects its own binding
                                            // form.
                                            builder.append("flag = dataObject.getLobFlag(\"");
                                            String _physicalName_1 = f.getPhysicalName();
                                            builder.append(_physicalName_1, "\t");
                                            builder.append("\");");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            // 0x01 and 0x04 write identical calls that pass only
                                            // the LOB value, with no length argument.
                                            builder.append("if(flag == 0x01) {");
                                            builder.newLine();
                                            builder.append("\t");
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_3 = f.getJavaType();
                                            String _value_2 = _javaType_3.value();
                                            String _metaTypeToJavaClassType_2 = SrcGenUtil.metaTypeToJavaClassType(_value_2);
                                            builder.append(_metaTypeToJavaClassType_2, "\t\t");
                                            builder.append(".class, dataObject.get(\"");
                                            String _physicalName_2 = f.getPhysicalName();
                                            builder.append(_physicalName_2, "\t\t");
                                            builder.append("\"), ps);");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            // 0x02 passes the LOB length cast to int, while 0x03
                                            // below passes getLobLength's result uncast. The two
                                            // therefore call set overloads with different length
                                            // parameter types.
                                            builder.append("} else if(flag == 0x02) {");
                                            builder.newLine();
                                            builder.append("\t");
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_4 = f.getJavaType();
                                            String _value_3 = _javaType_4.value();
                                            String _metaTypeToJavaClassType_3 = SrcGenUtil.metaTypeToJavaClassType(_value_3);
                                            builder.append(_metaTypeToJavaClassType_3, "\t\t");
                                            builder.append(".class, dataObject.get(\"");
                                            String _physicalName_3 = f.getPhysicalName();
                                            builder.append(_physicalName_3, "\t\t");
                                            builder.append("\"), (int)dataObject.getLobLength(\"");
                                            String _physicalName_4 = f.getPhysicalName();
                                            builder.append(_physicalName_4, "\t\t");
                                            builder.append("\"), ps);");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            builder.append("} else if(flag == 0x03) {");
                                            builder.newLine();
                                            builder.append("\t");
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_5 = f.getJavaType();
                                            String _value_4 = _javaType_5.value();
                                            String _metaTypeToJavaClassType_4 = SrcGenUtil.metaTypeToJavaClassType(_value_4);
                                            builder.append(_metaTypeToJavaClassType_4, "\t\t");
                                            builder.append(".class, dataObject.get(\"");
                                            String _physicalName_5 = f.getPhysicalName();
                                            builder.append(_physicalName_5, "\t\t");
                                            builder.append("\"), dataObject.getLobLength(\"");
                                            String _physicalName_6 = f.getPhysicalName();
                                            builder.append(_physicalName_6, "\t\t");
                                            builder.append("\"), ps);");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            builder.append("} else if(flag == 0x04) {");
                                            builder.newLine();
                                            builder.append("\t");
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_6 = f.getJavaType();
                                            String _value_5 = _javaType_6.value();
                                            String _metaTypeToJavaClassType_5 = SrcGenUtil.metaTypeToJavaClassType(_value_5);
                                            builder.append(_metaTypeToJavaClassType_5, "\t\t");
                                            builder.append(".class, dataObject.get(\"");
                                            String _physicalName_7 = f.getPhysicalName();
                                            builder.append(_physicalName_7, "\t\t");
                                            builder.append("\"), ps);");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            // A flag outside 0x01 to 0x04 still uses one
                                            // placeholder, binding null with the field's class, so
                                            // later parameters keep their positions.
                                            builder.append("} else {");
                                            builder.newLine();
                                            builder.append("\t");
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_7 = f.getJavaType();
                                            String _value_6 = _javaType_7.value();
                                            String _metaTypeToJavaClassType_6 = SrcGenUtil.metaTypeToJavaClassType(_value_6);
                                            builder.append(_metaTypeToJavaClassType_6, "\t\t");
                                            builder.append(".class, null, ps);");
                                            builder.newLineIfNotEmpty();
                                            builder.append("\t");
                                            builder.append("}");
                                            builder.newLine();
                                        } else {
                                            // Updatable fields that are not LOBs read their value
                                            // from dataObject by physical name, for example
                                            // "set(index++, <class>.class, dataObject, \"name\",
                                            // ps);".
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_8 = f.getJavaType();
                                            String _value_7 = _javaType_8.value();
                                            String _metaTypeToJavaClassType_7 = SrcGenUtil.metaTypeToJavaClassType(_value_7);
                                            builder.append(_metaTypeToJavaClassType_7, "\t");
                                            builder.append(".class, dataObject, \"");
                                            String _physicalName_8 = f.getPhysicalName();
                                            builder.append(_physicalName_8, "\t");
                                            builder.append("\", ps);");
                                            builder.newLineIfNotEmpty();
                                        }
                                    }
                                }
                            }
                        }
                        builder.append("}");
                        builder.newLine();
                    }
                }
            }
        }
        return builder;
    }

    private CharSequence onPrepareExecutableQuery() {
        // Unlike onPrepareSql this is emitted whenever full statements exist, without a parameter
        // check. The generated method acts only while useFullQuery is true.
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {");
        builder.newLine();
        builder.append("\t");
        // Only the generated setFullQuery sets useFullQuery to true.
        builder.append("if(useFullQuery == true) {");
        builder.newLine();
        builder.append("\t\t");
        // The branch chain is appended with "\t\t" so its later lines are indented, as in the
        // separated-query form.
        StringBuilder _onPrepareExecutableQueryLoop = onPrepareExecutableQueryLoop();
        builder.append(_onPrepareExecutableQueryLoop, "\t\t");
        builder.newLineIfNotEmpty();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        // The per-statement full-query methods follow the dispatcher in the same text.
        CharSequence _onPrepareExecutableQueryElements = onPrepareExecutableQueryElements();
        builder.append(_onPrepareExecutableQueryElements, "");
        builder.newLineIfNotEmpty();
        return builder;
    }

    /**
     * This follows the same i/j scheme as onPrepareSqlLoop. i indexes every full statement, and j
     * counts only the branches written. A full statement with an empty parameter list gets no
     * branch but still moves i on.
     */
    private StringBuilder onPrepareExecutableQueryLoop() {
        int j = 0;
        int i = 0;
        StringBuilder sql = new StringBuilder();
        DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
        List<FullstatementType> _fullstatements = _dbioAttribute.getFullstatements();
        for(final FullstatementType s : _fullstatements) {
            {
                List<DataObjectFactoryFieldType> _parameter = s.getParameter();
                boolean _isEmpty = _parameter.isEmpty();
                boolean _notEmpty = (!_isEmpty);
                if (_notEmpty) {
                    {
                        int _plus = (j++);
                        boolean _equals = (_plus == 0);
                        if (_equals) {
                            sql.append("if");
                        } else {
                            sql.append(" else if");
                        }
                    }
                    // Branches compare currentSql against constants of the FULLQUERY type rather
                    // than SEPARATEDQUERY. Each calls onPrepareFullQuery plus the alias
                    // lower-cased, with its first letter upper-cased.
                    sql.append("(currentSql.equals(");
                    String _physicalName = this.model.getPhysicalName();
                    sql.append(_physicalName);
                    sql.append(".FULLQUERY.");
                    String _alias = s.getAlias();
                    String _upperCase = _alias.toUpperCase();
                    sql.append(_upperCase);
                    sql.append(".value)) {\n");
                    sql.append("\tonPrepareFullQuery");
                    {
                        DbioAttributeType _dbioAttribute_1 = this.model.getDbioAttribute();
                        List<FullstatementType> _fullstatements_1 = _dbioAttribute_1.getFullstatements();
                        // As in the separated loop, get(i) matches s because i counts every full
                        // statement already visited.
                        FullstatementType _get = _fullstatements_1.get(i);
                        String _alias_1 = _get.getAlias();
                        String _lowerCase = _alias_1.toLowerCase();
                        String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                        sql.append(_firstUpper);
                    }
                    sql.append("(ps, dataObject);\n");
                    sql.append("}");
                }
                // Advancing i outside the parameter check keeps get(i) aligned with s when earlier
                // full statements were skipped.
                i++;
            }
        }
        return sql;
    }

    private CharSequence onPrepareExecutableQueryElements() {
        // Has the same layout as onPrepareSqlElements: one method per full statement that has
        // parameters, named to match the calls written by onPrepareExecutableQueryLoop.
        StringConcatenation builder = new StringConcatenation();
        {
            DbioAttributeType _dbioAttribute = this.model.getDbioAttribute();
            List<FullstatementType> _fullstatements = _dbioAttribute.getFullstatements();
            boolean _hasElements = false;
            for(final FullstatementType s : _fullstatements) {
                if (!_hasElements) {
                    _hasElements = true;
                } else {
                    // The newline separator goes before every full statement after the first, even
                    // one that then writes no method.
                    builder.appendImmediate("\n", "");
                }
                {
                    List<DataObjectFactoryFieldType> _parameter = s.getParameter();
                    boolean _isEmpty = _parameter.isEmpty();
                    boolean _notEmpty = (!_isEmpty);
                    if (_notEmpty) {
                        builder.append("public void onPrepareFullQuery");
                        String _alias = s.getAlias();
                        String _lowerCase = _alias.toLowerCase();
                        String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
                        builder.append(_firstUpper, "");
                        builder.append(" (PreparedStatement ps, DataObject dataObject) {");
                        builder.newLineIfNotEmpty();
                        boolean _switchResult = false;
                        SqlType _sqlType = s.getSqlType();
                        boolean _matched = false;
                        if (!_matched) {
                            if (Objects.equal(_sqlType,SqlType.INSERT)) {
                                _matched=true;
                                _switchResult = true;
                            }
                        }
                        if (!_matched) {
                            if (Objects.equal(_sqlType,SqlType.UPDATE)) {
                                _matched=true;
                                _switchResult = true;
                            }
                        }
                        // INSERT and UPDATE full statements with a BLOB or CLOB in their list get
                        // the "byte flag;" local, as in the separated form.
                        if (_switchResult) {
                            List<DataObjectFactoryFieldType> _parameter_1 = s.getParameter();
                            boolean _isLobField = this.isLobField(_parameter_1);
                            _switchResult = _isLobField;
                        }
                        boolean _isLob = _switchResult;
                        if (_isLob) {
                            builder.append("\t");
                            builder.append("byte flag;");
                            builder.newLine();
                        }
                        {
                            List<DataObjectFactoryFieldType> _parameter_2 = s.getParameter();
                            for(final DataObjectFactoryFieldType f : _parameter_2) {
                                boolean _isParameter = f.isParameter();
                                if (_isParameter) {
                                    SqlType _sqlType_1 = s.getSqlType();
                                    boolean _equals = Objects.equal(_sqlType_1, SqlType.DELETE);
                                    // DELETE parameters read from dataObject by physical name.
                                    // Parameters of other statement types bind the factory's own
                                    // field through this.
                                    if (_equals) {
                                        builder.append("\t");
                                        builder.append("set(index++, ");
                                        FactoryFieldDataJavaType _javaType = f.getJavaType();
                                        String _value = _javaType.value();
                                        String _metaTypeToJavaClassType = SrcGenUtil.metaTypeToJavaClassType(_value);
                                        builder.append(_metaTypeToJavaClassType, "\t");
                                        builder.append(".class, dataObject, \"");
                                        String _physicalName = f.getPhysicalName();
                                        builder.append(_physicalName, "\t");
                                        builder.append("\", ps);");
                                        builder.newLineIfNotEmpty();
                                    } else {
                                        builder.append("\t");
                                        builder.append("set(index++, ");
                                        FactoryFieldDataJavaType _javaType_1 = f.getJavaType();
                                        String _value_1 = _javaType_1.value();
                                        String _metaTypeToJavaClassType_1 = SrcGenUtil.metaTypeToJavaClassType(_value_1);
                                        builder.append(_metaTypeToJavaClassType_1, "\t");
                                        builder.append(".class, this.");
                                        CharSequence _varName = this.varName(f);
                                        builder.append(_varName, "\t");
                                        builder.append(", ps);");
                                        builder.newLineIfNotEmpty();
                                    }
                                } else {
                                    boolean _isUpdatable = f.isUpdatable();
                                    // A field that is neither a parameter nor updatable is skipped
                                    // and uses no placeholder.
                                    if (_isUpdatable) {
                                        boolean _switchResult_1 = false;
                                        FactoryFieldDataJavaType _javaType_2 = f.getJavaType();
                                        boolean _matched_1 = false;
                                        if (!_matched_1) {
                                            if (Objects.equal(_javaType_2,FactoryFieldDataJavaType.BLOB)) {
                                                _matched_1=true;
                                                _switchResult_1 = true;
                                            }
                                        }
                                        if (!_matched_1) {
                                            if (Objects.equal(_javaType_2,FactoryFieldDataJavaType.CLOB)) {
                                                _matched_1=true;
                                                _switchResult_1 = true;
                                            }
                                        }
                                        // Unlike the separated-query form, full queries always
                                        // bind an updatable LOB with its length, with no flag
                                        // test.
                                        if (_switchResult_1) {
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_3 = f.getJavaType();
                                            String _value_2 = _javaType_3.value();
                                            String _metaTypeToJavaClassType_2 = SrcGenUtil.metaTypeToJavaClassType(_value_2);
                                            builder.append(_metaTypeToJavaClassType_2, "\t");
                                            builder.append(".class, dataObject.get(\"");
                                            String _physicalName_1 = f.getPhysicalName();
                                            builder.append(_physicalName_1, "\t");
                                            builder.append("\"), dataObject.getLobLength(\"");
                                            String _physicalName_2 = f.getPhysicalName();
                                            builder.append(_physicalName_2, "\t");
                                            builder.append("\"), ps);");
                                            builder.newLineIfNotEmpty();
                                        } else {
                                            // Updatable fields that are not LOBs read their value
                                            // from dataObject by physical name.
                                            builder.append("\t");
                                            builder.append("set(index++, ");
                                            FactoryFieldDataJavaType _javaType_4 = f.getJavaType();
                                            String _value_3 = _javaType_4.value();
                                            String _metaTypeToJavaClassType_3 = SrcGenUtil.metaTypeToJavaClassType(_value_3);
                                            builder.append(_metaTypeToJavaClassType_3, "\t");
                                            builder.append(".class, dataObject, \"");
                                            String _physicalName_3 = f.getPhysicalName();
                                            builder.append(_physicalName_3, "\t");
                                            builder.append("\", ps);");
                                            builder.newLineIfNotEmpty();
                                        }
                                    }
                                }
                            }
                        }
                        builder.append("}");
                        builder.newLine();
                    }
                }
            }
        }
        return builder;
    }

    protected List<DataObjectFactoryFieldType> removeParameters(final List<DataObjectFactoryFieldType> all) {
        // All four callers in this class, the constructor, init, conditionGetterAndSetter and
        // genToString, go through this method. A subclass override therefore changes the field set
        // each of them sees.
        return SrcGenUtil.removeDuplicateParams(all);
    }

    /**
     * Returns true as soon as any field is BLOB or CLOB. READER does not count, and an empty list
     * gives false.
     */
    private boolean isLobField(final List<DataObjectFactoryFieldType> fields) {
        // READER and every other type leave the switch form false, so only BLOB and CLOB end the
        // scan early.
        for(DataObjectFactoryFieldType f : fields) {
            boolean _switchResult = false;
            FactoryFieldDataJavaType _javaType = f.getJavaType();
            boolean _matched = false;
            if (!_matched) {
                if (Objects.equal(_javaType,FactoryFieldDataJavaType.BLOB)) {
                    _matched=true;
                    _switchResult = true;
                }
            }
            if (!_matched) {
                if (Objects.equal(_javaType,FactoryFieldDataJavaType.CLOB)) {
                    _matched=true;
                    _switchResult = true;
                }
            }
            if (_switchResult) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected CharSequence genToString() {
        // The generated toString lists each deduplicated params field after super.toString(). For
        // factory F with fields id and name it returns "F [" + super.toString() + ", id=" + _id +
        // ", name=" + _name + "]".
        StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public String toString() {");
        builder.newLine();
        builder.append("    ");
        builder.append("return \"");
        String _physicalName = this.model.getPhysicalName();
        builder.append(_physicalName, "    ");
        builder.append(" [\" + super.toString()");
        builder.newLineIfNotEmpty();
        {
            // Each field gets its own continuation line of the form + ", name=" + _name. With
            // empty params, the expression is just the prefix followed by "]".
            List<DataObjectFactoryFieldType> _removeParameters = this.removeParameters(this.params);
            for(final DataObjectFactoryFieldType f : _removeParameters) {
                builder.append("        ");
                builder.append("+ \", ");
                String _physicalName_1 = f.getPhysicalName();
                builder.append(_physicalName_1, "        ");
                builder.append("=\" + ");
                CharSequence _varName = this.varName(f);
                builder.append(_varName, "        ");
                builder.newLineIfNotEmpty();
            }
        }
        // The closing bracket and the semicolon end the one return expression, which spans several
        // lines.
        builder.append("        ");
        builder.append("+ \"]\";");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }
}
