/*
 * Turns a data-object factory model into the Java source text of a factory class by overriding
 * BaseGenerator's declareImport (import block), declareClass (class header) and generateInner
 * (class body). The constructor reads the model once, deriving the DBIO query flags and a
 * column-name index of the data object's fields. generateInner then emits constructors, instance
 * fields, static enums, init, accessors, the overrings hook and toString in that fixed order, each
 * built with an Xtend StringConcatenation. Building the SEPARATEDQUERY and FULLQUERY enums has
 * side effects: it sets hasUpdate, hasInsert and hasDelete while writing before-image constants,
 * and it collects default full statements, so beforeImageStatementImple only sees those flags
 * after staticFields has run.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory;

import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.renmeno.proobject.model.dataobjectfactory.ConditionType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryFieldDataJavaType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryKindType;
import com.renmeno.proobject.model.dataobjectfactory.FullstatementType;
import com.renmeno.proobject.model.dataobjectfactory.SqlType;
import com.renmeno.proobject.model.dataobjectfactory.StatementType;
import com.renmeno.proobject.srcgen.BaseGenerator;
import com.renmeno.proobject.srcgen.util.SrcGenUtil;
import com.renmeno.proobject.srcgen.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Declared abstract, so only subclasses are instantiated; implInterface, staticStringArrayFields,
 * overrings and commonGetters return empty text and isVarCreated and isSetVarCreate return true,
 * giving subclasses points to add or filter output.
 */
public abstract class DataObjectFactoryGenerator extends BaseGenerator {

    /**
     * Same object passed to super, kept here with its concrete type so the generator reaches
     * factory-specific getters such as getDbioAttribute and getDataObject without casting.
     */
    protected DataObjectfactoryType model;
    /**
     * True only for DBIO factories whose full-statement list is non-empty; decides whether the
     * FULLQUERY enum is emitted and whether the generated before-image methods test useFullQuery.
     * Stays false for every other factory kind.
     */
    protected boolean isExsitFullQuery;
    /**
     * True only for DBIO factories with a non-empty separated-statement list; gates the
     * SEPARATEDQUERY enum and the separated-query branch of the generated before-image methods.
     */
    protected boolean isExistSeparatedQuery;

    /**
     * Copied from the model for DBIO factories only; the enumeration builders read
     * model.isBeforeImage() directly rather than this field.
     */
    protected boolean isBeforeImage;
    /**
     * hasUpdate, hasInsert and hasDelete start false and are switched on in this class only by
     * beforeImagePreSql and beforeImagePostSql, which run while the query enums are built;
     * beforeImageStatementImple reads them to decide which before-image methods to emit.
     */
    protected boolean hasUpdate = false;
    protected boolean hasInsert = false;
    protected boolean hasDelete = false;

    /**
     * Selects SystemDBDataObjectFactory over DBDataObjectFactory as the DBIO parent and adds its
     * import; nothing in this class sets it to true.
     */
    protected boolean isSystem = false;
    /**
     * Full statements flagged isDefault, appended in enum order by executableQueryEnumeration; the
     * list is never cleared here, so building that enum twice records each default statement
     * twice.
     */
    protected List<FullstatementType> defaultQueries = new ArrayList<>();

    protected List<DataObjectFactoryFieldType> params = new ArrayList<>();

    /**
     * Index of the data object's object fields by column name, filled once by the constructor.
     */
    protected Map<String, DataObjectFactoryFieldType> dataObjectFields = new HashMap<String, DataObjectFactoryFieldType>();

    /**
     * Requires model.getDataObject() to be non-null, and for DBIO factories also
     * getDbioAttribute(); other factory kinds leave all query and before-image flags at false.
     */
    public DataObjectFactoryGenerator(DataObjectfactoryType model) {
        super(model);
        this.model = model;

        if (Objects.equal(model.getFactoryType(), FactoryKindType.DBIO)) {
            this.isBeforeImage = model.isBeforeImage();
            // Both query flags require getStatements() to be non-null; with a null statements list
            // both stay false even if full statements exist.
            this.isExsitFullQuery = !Objects.equal(model.getDbioAttribute().getStatements(), null)
                    && !model.getDbioAttribute().getFullstatements().isEmpty();
            this.isExistSeparatedQuery = !Objects.equal(model.getDbioAttribute().getStatements(), null)
                    && !model.getDbioAttribute().getStatements().isEmpty();
        }

        // Fields come from the data object, not model.getDataFields(); for a repeated column name
        // the later field overwrites the earlier one, since HashMap.put replaces an existing
        // entry.
        for (DataObjectFactoryFieldType f : model.getDataObject().getObjectFields())
            dataObjectFields.put(f.getColumnName(), f);
    }

    /**
     * Maps a field's java type to the type name written into generated declarations: TIMESTAMP
     * fields are declared with DATE's value, every other type with its own value(). A null java
     * type fails the TIMESTAMP comparison and then throws NullPointerException from value().
     */
    protected String genJavaType(DataObjectFactoryFieldType field) {
        String result = null;
        if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.TIMESTAMP))
            result = FactoryFieldDataJavaType.DATE.value();
        else
            result = field.getJavaType().value();
        return result;
    }

    /**
     * Emits the type imports from importJavaSqlTypes, then PreparedStatement and Session, which
     * every factory gets.
     */
    protected CharSequence importJavaSql() {
        final StringConcatenation builder = new StringConcatenation();
        CharSequence _importJavaSqlTypes = importJavaSqlTypes();
        builder.append(_importJavaSqlTypes, "");
        // newLineIfNotEmpty only breaks the line when the last line holds non-whitespace; the type
        // imports already end with a newline, so no blank line appears between the groups.
        builder.newLineIfNotEmpty();
        builder.append("import java.sql.PreparedStatement;");
        builder.newLine();
        builder.append("import com.renmeno.proobject.model.dataobject.Session;");
        builder.newLine();
        return builder;
    }

    /**
     * Derives java.sql and java.io imports from the javaType of the data object's object fields
     * (not model.getDataFields()). Date is imported for DATE or TIMESTAMP, mirroring genJavaType,
     * which writes TIMESTAMP fields with DATE's type; Timestamp is added only for TIMESTAMP, which
     * timestampSetter's Timestamp.valueOf call needs.
     */
    protected CharSequence importJavaSqlTypes() {
        final StringConcatenation builder = new StringConcatenation();

        boolean hasDateOrTimestamp = false;
        hasDateOrTimestamp = hasFieldType(FactoryFieldDataJavaType.DATE);

        if (!hasDateOrTimestamp)
            hasDateOrTimestamp = hasFieldType(FactoryFieldDataJavaType.TIMESTAMP);

        if (hasDateOrTimestamp) {
            builder.append("import java.util.Date;");
            builder.newLine();

            if (hasFieldType(FactoryFieldDataJavaType.TIMESTAMP)) {
                builder.append("import java.sql.Timestamp;");
                builder.newLine();
            }
        }

        // BLOB fields need Blob for the stored value and InputStream for the stream getters,
        // setters and companion variables generated for them.
        if (hasFieldType(FactoryFieldDataJavaType.BLOB)) {
            builder.append("import java.sql.Blob;");
            builder.newLine();
            builder.append("import java.io.InputStream;");
            builder.newLine();
        }

        // Reader is imported for both CLOB and READER fields since both get Reader-based accessors
        // and companions, while Clob itself is imported only when a CLOB field exists.
        boolean hasClobOrReader = false;

        hasClobOrReader = hasFieldType(FactoryFieldDataJavaType.CLOB);

        if (!hasClobOrReader)
            hasClobOrReader = hasFieldType(FactoryFieldDataJavaType.READER);

        if (hasClobOrReader) {
            if (hasFieldType(FactoryFieldDataJavaType.CLOB)) {
                builder.append("import java.sql.Clob;");
                builder.newLine();
            }

            builder.append("import java.io.Reader;");
            builder.newLine();
        }

        // ROW_ID fields need java.sql.RowId for their declared type.
        if (this.hasFieldType(FactoryFieldDataJavaType.ROW_ID)) {
            builder.append("import java.sql.RowId;");
            builder.newLine();
        }

        return builder;
    }

    /**
     * Linear scan that stops at the first object field whose javaType equals the given type; an
     * empty field list gives false. Each import decision calls it again and rescans the list.
     */
    private boolean hasFieldType(FactoryFieldDataJavaType type) {
        return IterableExtensions.<DataObjectFactoryFieldType>exists(this.model.getDataObject().getObjectFields(),
                (DataObjectFactoryFieldType it) -> {
                    return Objects.equal(it.getJavaType(), type);
                });
    }

    /**
     * BigDecimal and BigInteger are imported only when some object field uses them, so a generated
     * file carries only the java.math imports it declares types with.
     */
    protected CharSequence importJavaTypes() {
        final StringConcatenation builder = new StringConcatenation();

        if (hasFieldType(FactoryFieldDataJavaType.BIG_DECIMAL)) {
            builder.append("import java.math.BigDecimal;");
            builder.newLine();
        }

        if (hasFieldType(FactoryFieldDataJavaType.BIG_INTEGER)) {
            builder.append("import java.math.BigInteger;");
            builder.newLine();
        }

        return builder;
    }

    /**
     * Imports the data object class itself plus the factory base class that parentClass will
     * extend. DBIO and FILE parents are mutually exclusive; other kinds get neither, while the
     * MetaField and java.util collection imports are written for every factory.
     */
    protected CharSequence importJavaUtil() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("import com.renmeno.proobject.model.dataobject.DataObject;");
        builder.newLine();
        // The resource path is turned into a package name by StringUtil.filePathToPackageName and
        // joined with the physical name, giving a fully qualified import of the data object class.
        builder.append("import ");
        builder.append(StringUtil.filePathToPackageName(this.model.getDataObject().getResourcePath()));
        builder.append(".");
        builder.append(this.model.getDataObject().getPhysicalName());
        builder.append(";");
        builder.newLineIfNotEmpty();

        // isSystem adds SystemDBDataObjectFactory next to, not instead of, the plain
        // DBDataObjectFactory import.
        if (Objects.equal(this.model.getFactoryType(), FactoryKindType.DBIO)) {
            builder.append("import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;");
            builder.newLine();

            if (this.isSystem) {
                builder.append("import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;");
                builder.newLine();
            }
        }

        if (Objects.equal(this.model.getFactoryType(), FactoryKindType.FILE)) {
            builder.append("import com.renmeno.proobject.dataobject.facotry.FileDataObjectFactory;");
            builder.newLine();
        }

        builder.append("import com.renmeno.proobject.dataobject.model.MetaField;");
        builder.newLine();
        builder.append("import java.util.Collections;");
        builder.newLine();
        builder.append("import java.util.List;");
        builder.newLine();
        builder.append("import java.util.ArrayList;");
        builder.newLine();
        return builder;
    }

    protected CharSequence importJavaException() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("import com.renmeno.proobject.model.exception.FieldNotFoundException;");
        builder.newLine();
        return builder;
    }

    /**
     * Concatenates the four import groups in a fixed order (java.sql, java.math, factory and
     * java.util, exception) and returns the whole block as a String.
     */
    @Override
    protected String declareImport() {
        final StringConcatenation builder = new StringConcatenation();
        CharSequence _importJavaSql = importJavaSql();
        builder.append(_importJavaSql, "");
        builder.newLineIfNotEmpty();
        CharSequence _importJavaTypes = importJavaTypes();
        builder.append(_importJavaTypes, "");
        builder.newLineIfNotEmpty();
        CharSequence _importJavaUtil = importJavaUtil();
        builder.append(_importJavaUtil, "");
        builder.newLineIfNotEmpty();
        CharSequence _importJavaException = importJavaException();
        builder.append(_importJavaException, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    /**
     * Its text is appended directly after parentClass's extends clause with no separator, so an
     * override must start with its own leading space, for example " implements Foo".
     */
    protected CharSequence implInterface() {
        return new StringConcatenation();
    }

    /**
     * Chooses the extends clause from the factory kind, each variant starting with a space. For a
     * DBIO model whose data object is named Order and isSystem false the result is " extends
     * DBDataObjectFactory<Order>"; FILE gives the FileDataObjectFactory<Order> form. Any other
     * kind, and a null kind, give " extends DataObjectFactory" without a type argument.
     */
    protected CharSequence parentClass() {
        CharSequence switchResult = null;
        final FactoryKindType factoryType = this.model.getFactoryType();
        // A switch on a null enum throws NullPointerException, so a null factory type is routed
        // here to the same text as the default case.
        if (factoryType != null) {
            switch (factoryType) {
                case DBIO: {
                    CharSequence conditionalResult = null;
                    if (this.isSystem) {
                        final StringConcatenation builder = new StringConcatenation();
                        builder.append(" ");
                        builder.append("extends SystemDBDataObjectFactory<");
                        // The second argument is StringConcatenation's indentation for any further
                        // lines of a multi-line value; a single-line physical name is unaffected
                        // by it.
                        builder.append(this.model.getDataObject().getPhysicalName(), " ");
                        builder.append(">");
                        conditionalResult = builder;
                    } else {
                        final StringConcatenation builder_1 = new StringConcatenation();
                        builder_1.append(" ");
                        builder_1.append("extends DBDataObjectFactory<");
                        builder_1.append(this.model.getDataObject().getPhysicalName(), " ");
                        builder_1.append(">");
                        conditionalResult = builder_1;
                    }
                    switchResult = conditionalResult;
                    break;
                }
                case FILE: {
                    final StringConcatenation builder_2 = new StringConcatenation();
                    builder_2.append(" ");
                    builder_2.append("extends FileDataObjectFactory<");
                    builder_2.append(this.model.getDataObject().getPhysicalName(), " ");
                    builder_2.append(">");
                    switchResult = builder_2;
                    break;
                }
                // Covers every factory kind other than DBIO and FILE.
                default: {
                    final StringConcatenation builder_3 = new StringConcatenation();
                    builder_3.append(" ");
                    builder_3.append("extends DataObjectFactory");
                    switchResult = builder_3;
                    break;
                }
            }
        } else {
            final StringConcatenation builder_3 = new StringConcatenation();
            builder_3.append(" ");
            builder_3.append("extends DataObjectFactory");
            switchResult = builder_3;
        }
        return switchResult;
    }

    /**
     * Writes "public class <Name>" followed by the extends and interface text and ends the line;
     * no opening brace is emitted here.
     */
    @Override
    protected String declareClass() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public class ");
        builder.append(this.model.getPhysicalName());
        CharSequence _parentClass = parentClass();
        builder.append(_parentClass, "");
        CharSequence _implInterface = implInterface();
        builder.append(_implInterface, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    /**
     * Assembles the class body in a fixed order with a blank line between sections. staticFields
     * runs before overrings, so text produced by an overrings override sees the hasUpdate,
     * hasInsert and hasDelete flags and defaultQueries already filled by the enum builders.
     */
    @Override
    protected String generateInner() {
        final StringConcatenation builder = new StringConcatenation();
        String _constructor = constructor();
        builder.append(_constructor, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _instanceFields = instanceFields();
        builder.append(_instanceFields, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _staticFields = staticFields();
        builder.append(_staticFields, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _init = init();
        builder.append(_init, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _getterAndSetters = getterAndSetters();
        builder.append(_getterAndSetters, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _overrings = overrings();
        builder.append(_overrings, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _genToString = genToString();
        builder.append(_genToString, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    /**
     * Emits nothing for non-DBIO factories. For DBIO it writes the CONDITION enum when conditions
     * exist, SEPARATEDQUERY and FULLQUERY when their flags are set, then the
     * staticStringArrayFields hook; the two query enums also update the before-image flags and
     * defaultQueries as side effects.
     */
    protected CharSequence staticFields() {
        final StringConcatenation builder = new StringConcatenation();

        if (Objects.equal(this.model.getFactoryType(), FactoryKindType.DBIO)) {
            // Requires getConditions() to be non-null for DBIO models; an empty list skips the
            // CONDITION enum entirely.
            if (!this.model.getDbioAttribute().getConditions().isEmpty()) {
                CharSequence _conditionEnumeration = conditionEnumeration();
                builder.append(_conditionEnumeration, "");
                builder.newLineIfNotEmpty();
                builder.newLine();
            }

            if (this.isExistSeparatedQuery) {
                CharSequence _sqlEnumeration = sqlEnumeration();
                builder.append(_sqlEnumeration, "");
                builder.newLineIfNotEmpty();
                builder.newLine();
            }

            if (this.isExsitFullQuery) {
                CharSequence _executableQueryEnumeration = executableQueryEnumeration();
                builder.append(_executableQueryEnumeration, "");
                builder.newLineIfNotEmpty();
                builder.newLine();
            }

            // The hook runs for every DBIO factory, after all enums, whether or not any enum was
            // written.
            CharSequence _staticStringArrayFields = staticStringArrayFields();
            builder.append(_staticStringArrayFields, "");
            builder.newLineIfNotEmpty();
        }

        return builder;
    }

    protected CharSequence staticStringArrayFields() {
        return new StringConcatenation();
    }

    /**
     * Builds a nested CONDITION enum where each constant holds one condition's SQL as prepared by
     * SrcGenUtil.makePreparedSql. A condition aliased byId becomes the constant BYID("..."). The
     * generated fromValue delegates to valueOf, so it resolves constant names such as "BYID", not
     * SQL text.
     */
    protected CharSequence conditionEnumeration() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public static enum CONDITION {");
        builder.newLine();

        boolean hasElements = false;

        for (ConditionType c : this.model.getDbioAttribute().getConditions()) {
            // appendImmediate inserts the comma before the trailing whitespace of the previous
            // constant, so separators land at the end of the prior line rather than at the start
            // of the next one.
            if (!hasElements)
                hasElements = true;
            else
                builder.appendImmediate(",", "\t");
            builder.append("\t");
            builder.append(c.getAlias().toUpperCase(), "\t");
            builder.append("(\"");
            // Carriage returns and line feeds are rewritten as their two-character escapes, so a
            // multi-line condition becomes a single Java string literal on one line.
            builder.append(SrcGenUtil.makePreparedSql(c.getCondition()).replace("\r", "\\r").replace("\n", "\\n"), "\t");
            builder.append("\")");

            builder.newLineIfNotEmpty();
        }

        // The semicolon ending the constant list is written only when at least one constant
        // exists; staticFields calls this only when conditions are present.
        if (hasElements)
            builder.append(";", "\t");

        builder.newLine();
        builder.append("\t");
        builder.append("private final String value;");
        builder.newLine();
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        builder.append("CONDITION(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("value = v;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        builder.append("public String value() {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return value;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        builder.append("public static CONDITION fromValue(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return valueOf(v);");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Builds the nested SEPARATEDQUERY enum with one constant per separated statement, named by
     * the upper-cased alias and holding the prepared SQL. Statements longer than 50535 characters
     * become a new StringBuilder() chain of .append calls from splitLongString; shorter ones
     * become concatenated literals from multiLineString. When the model has before-image enabled,
     * extra constants with before-image SQL follow each INSERT, UPDATE or DELETE statement.
     */
    protected CharSequence sqlEnumeration() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public static enum SEPARATEDQUERY {");
        builder.newLine();

        boolean hasElements = false;

        for (StatementType s : this.model.getDbioAttribute().getStatements()) {
            if (!hasElements)
                hasElements = true;
            else
                builder.appendImmediate(",", "\t");
            // The threshold matches the piece size in splitLongString; a statement of exactly
            // 50535 characters still takes the literal path.
            if (s.getStatement().length() > 50535) {
                builder.append("\t");
                builder.append(s.getAlias().toUpperCase(), "\t");
                builder.append("(new StringBuilder()");

                // The prepared SQL is split, so the constant's value is assembled from several
                // literals when the enum class initialises instead of being one literal.
                CharSequence splitedLongStr = splitLongString(SrcGenUtil.makePreparedSql(s.getStatement()));
                builder.append(splitedLongStr, "\t");

                builder.append(")");

                builder.newLineIfNotEmpty();
            } else {
                builder.append("\t");
                builder.append(s.getAlias().toUpperCase(), "\t");
                builder.append("(");
                // multiLineString output sits inside the constructor parentheses, giving the
                // constant a + chain of literals as its argument.
                builder.append(multiLineString(SrcGenUtil.makePreparedSql(s.getStatement())), "\t");
                builder.append(")");

                builder.newLineIfNotEmpty();
            }
            // Reads model.isBeforeImage() directly. INSERT adds ALIAS_BEFORE_IMAGE_POST, UPDATE
            // adds ALIAS_BEFORE_IMAGE_PRE and ALIAS_BEFORE_IMAGE_POST, DELETE adds
            // ALIAS_BEFORE_IMAGE_PRE, and SELECT or any other type adds nothing. An UPDATE aliased
            // upd yields UPD, UPD_BEFORE_IMAGE_PRE and UPD_BEFORE_IMAGE_POST; each extra constant
            // writes its own leading comma.
            if (this.model.isBeforeImage()) {
                if (Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_POST(");
                    // beforeImagePostSql sets hasInsert as a side effect, which later makes
                    // beforeImageStatementImple emit getBeforeImagePostStatement.
                    builder.append(multiLineString(beforeImagePostSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                } else if (Objects.equal(s.getSqlType(), SqlType.UPDATE)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_PRE(");
                    builder.append(multiLineString(beforeImagePreSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_POST(");
                    builder.append(multiLineString(beforeImagePostSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                } else if (Objects.equal(s.getSqlType(), SqlType.DELETE)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_PRE(");
                    builder.append(multiLineString(beforeImagePreSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                }
            }
        }

        // The closing semicolon is written only when a constant exists; staticFields calls this
        // only when isExistSeparatedQuery is true, so the list is not empty there.
        if (hasElements)
            builder.append(";", "\t");

        builder.newLine();
        builder.append("\t");
        builder.append("private final String value;");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("SEPARATEDQUERY(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("value = v;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("public String value() {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return value;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("public static SEPARATEDQUERY fromValue(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return valueOf(v);");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Same layout as sqlEnumeration but over full statements, producing a FULLQUERY enum. Each
     * full statement is also passed to saveDefaultQueries while its constant is written, so
     * defaultQueries ends up holding the default statements in enum order.
     */
    protected CharSequence executableQueryEnumeration() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public static enum FULLQUERY {");
        builder.newLine();

        boolean hasElements = false;

        for (FullstatementType s : this.model.getDbioAttribute().getFullstatements()) {
            if (!hasElements)
                hasElements = true;
            else
                builder.appendImmediate(",", "\t");
            // Same 50535-character threshold and StringBuilder path as in SEPARATEDQUERY.
            if (s.getStatement().length() > 50535) {
                builder.append("\t");
                builder.append(s.getAlias().toUpperCase(), "\t");
                builder.append("(new StringBuilder()");

                CharSequence splitedLongStr = splitLongString(SrcGenUtil.makePreparedSql(s.getStatement()));
                builder.append(splitedLongStr, "\t");

                builder.append(")");
                saveDefaultQueries(s);
                builder.newLineIfNotEmpty();
            } else {
                builder.append("\t");
                builder.append(s.getAlias().toUpperCase(), "\t");
                builder.append("(");
                builder.append(multiLineString(SrcGenUtil.makePreparedSql(s.getStatement())), "\t");
                builder.append(")");
                saveDefaultQueries(s);
                builder.newLineIfNotEmpty();
            }
            // Before-image constants follow the same INSERT, UPDATE and DELETE rule as in
            // SEPARATEDQUERY and set the same shared flags.
            if (this.model.isBeforeImage()) {
                if (Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_POST(");
                    builder.append(multiLineString(beforeImagePostSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                } else if (Objects.equal(s.getSqlType(), SqlType.UPDATE)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_PRE(");
                    builder.append(multiLineString(beforeImagePreSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_POST(");
                    builder.append(multiLineString(beforeImagePostSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                } else if (Objects.equal(s.getSqlType(), SqlType.DELETE)) {
                    builder.append("\t");
                    builder.append(", ");
                    builder.append(s.getAlias().toUpperCase(), "\t");
                    builder.append("_BEFORE_IMAGE_PRE(");
                    builder.append(multiLineString(beforeImagePreSql(SrcGenUtil.makePreparedSql(s.getStatement()), s.getSqlType())), "\t");
                    builder.append(")");
                    builder.newLineIfNotEmpty();
                }
            }
        }

        if (hasElements)
            builder.append(";", "\t");

        builder.newLine();
        builder.append("\t");
        builder.append("private final String value;");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("FULLQUERY(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("value = v;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("public String value() {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return value;");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.newLine();
        builder.append("\t");
        builder.append("public static FULLQUERY fromValue(String v) {");
        builder.newLine();
        builder.append("\t\t");
        builder.append("return valueOf(v);");
        builder.newLine();
        builder.append("\t");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Called once per full statement during FULLQUERY generation; statements not flagged isDefault
     * are ignored.
     */
    private void saveDefaultQueries(FullstatementType statement) {
        if (statement.isDefault())
            this.defaultQueries.add(statement);
    }

    /**
     * Produces the before-image SQL for an UPDATE or DELETE by passing the statement, an operation
     * code, the upper-cased before-image schema and a table name to SrcGenUtil.getBeforeImageSql.
     * Any type other than UPDATE is treated as DELETE; the enum builders pass only UPDATE and
     * DELETE here.
     */
    private String beforeImagePreSql(String updateQuery, SqlType sqlType) {
        String beforeImagePreSql = "";
        String opType = "";
        // Schema and table are looked up before the blank-query check, so a null before-image
        // schema or an empty table list fails even when the query itself is blank.
        String schema = model.getBeforeImageSchema().toUpperCase();
        
        // Only the first table of the DBIO attribute is used; get(0) throws
        // IndexOutOfBoundsException when no table is listed.
        String table = model.getDbioAttribute().getTables().get(0).getName();

        // A null or blank query returns the text of an empty literal without setting any flag, so
        // such a statement does not on its own cause before-image methods to be generated.
        boolean isEmpty = Objects.equal(updateQuery, null) ? true : updateQuery.trim().isEmpty();
        if (isEmpty) {
            return "\"\";";
        }
        // The code chosen here, UB for UPDATE and D otherwise, is passed through unchanged to
        // getBeforeImageSql, and the matching flag is recorded for beforeImageStatementImple.
        if (Objects.equal(sqlType, SqlType.UPDATE)) {
            opType = "UB";
            hasUpdate = true;
        } else {
            opType = "D";
            hasDelete = true;
        }

        beforeImagePreSql = SrcGenUtil.getBeforeImageSql(sqlType, updateQuery, opType, schema, table);

        return beforeImagePreSql;
    }

    private String beforeImagePostSql(String updateQuery, SqlType sqlType) {
        String beforeImagePostSql = "";
        String opType = "";
        String schema = model.getBeforeImageSchema().toUpperCase();
        String table = model.getDbioAttribute().getTables().get(0).getName();
        
        boolean isEmpty = Objects.equal(updateQuery, null) ? true : updateQuery.trim().isEmpty();
        if (isEmpty) {
            return "\"\";";
        }
        if (Objects.equal(sqlType, SqlType.UPDATE)) {
            opType = "UA";
            hasUpdate = true;
        } else {
            opType = "I";
            hasInsert = true;
        }

        beforeImagePostSql = SrcGenUtil.getBeforeImageSql(sqlType, updateQuery, opType, schema, table);
        return beforeImagePostSql;
    }

    /**
     * Emits getBeforeImagePostStatement when an INSERT or UPDATE produced before-image SQL and
     * getBeforeImagePreStatement when an UPDATE or DELETE did; an UPDATE alone yields both. The
     * flags come from enum generation, so calling this before staticFields yields only a blank
     * line.
     */
    protected CharSequence beforeImageStatementImple() {
        final StringConcatenation builder = new StringConcatenation();

        if ((this.hasUpdate || this.hasInsert)) {
            CharSequence _beforeImagePostStatement = getBeforeImagePostStatement();
            builder.append(_beforeImagePostStatement, "");
            builder.newLineIfNotEmpty();
        }
        builder.newLine();
        if (this.hasUpdate || this.hasDelete) {
            CharSequence _beforeImagePreStatement = getBeforeImagePreStatement();
            builder.append(_beforeImagePreStatement, "");
            builder.newLineIfNotEmpty();
        }

        return builder;

    }

    /**
     * Generates getBeforeImagePostStatement, which maps currentSql to the matching
     * _BEFORE_IMAGE_POST constant and returns null when nothing matches. With both query styles
     * the chain is split by useFullQuery into if and else; with only full queries a lone
     * if(useFullQuery == true) guards it; with only separated queries the chain runs unguarded;
     * with neither the method just returns null.
     */
    protected CharSequence getBeforeImagePostStatement() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public String getBeforeImagePostStatement() {");
        builder.newLine();
        if (isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePostStatementLoopWithFullQuery();
            // The indent argument applies to the chain's later lines, so its else-if branches line
            // up inside the useFullQuery block.
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("} else {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder separatedQueryLoop = beforeImagePostStatementLoopWithSeparatedQuery();
            builder.append(separatedQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (isExsitFullQuery && !isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePostStatementLoopWithFullQuery();
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (!isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            StringBuilder separatedQueryLoop = beforeImagePostStatementLoopWithSeparatedQuery();
            builder.append(separatedQueryLoop, "\t");
            builder.newLineIfNotEmpty();
        }
        // Generated fallback, reached when no branch returned, including the case where neither
        // query style exists.
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        builder.append("return null;");
        builder.newLine();
        builder.append("}");
        builder.newLine();

        return builder;
    }

    /**
     * Mirror of getBeforeImagePostStatement for the _BEFORE_IMAGE_PRE constants of UPDATE and
     * DELETE statements, with the same three layouts and the same null fallback.
     */
    protected CharSequence getBeforeImagePreStatement() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public String getBeforeImagePreStatement() {");
        builder.newLine();
        if (isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePreStatementLoopWithFullQuery();
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("} else {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder separatedQueryLoop = beforeImagePreStatementLoopWithSeparatedQuery();
            builder.append(separatedQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (isExsitFullQuery && !isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePreStatementLoopWithFullQuery();
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (!isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            StringBuilder separatedQueryLoop = beforeImagePreStatementLoopWithSeparatedQuery();
            builder.append(separatedQueryLoop, "\t");
            builder.newLineIfNotEmpty();
        }
        builder.append("\t");
        builder.newLine();
        builder.append("\t");
        builder.append("return null;");
        builder.newLine();
        builder.append("}");
        builder.newLine();

        return builder;
    }

    /**
     * Generates onPrepareBeforeImage(ps, dataObject), which binds parameters for the statement
     * named by currentSql, or the condition named by currentCondition, using the same useFullQuery
     * layouts as the statement getters. Full queries bind each parameter inline through
     * setPrepareStatement; separated queries delegate to generated onPrepareSeparatedQuery and
     * onPrepareCondition methods.
     */
    protected CharSequence onPrepareBeforeImage() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public void onPrepareBeforeImage(PreparedStatement ps, DataObject dataObject) {");
        builder.newLine();
        // A local byte flag is declared only when some object field is CLOB or BLOB, because the
        // LOB branch of setPrepareStatement assigns flag = dataObject.getLobFlag(...) into it.
        boolean hasLob = false;
        hasLob = hasFieldType(FactoryFieldDataJavaType.CLOB) ? true:false;
        if(hasLob == false) {
            hasLob = hasFieldType(FactoryFieldDataJavaType.BLOB) ? true:false;
        }
        if(hasLob){
            builder.append("\t");
            builder.append("byte flag;");
            builder.newLine();
        }

        if (isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePrepareLoopWithFullQuery();
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("} else {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder withoutFullQueryLoop = beforeImagePrepareLoopWithoutFullQuery();
            builder.append(withoutFullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (isExsitFullQuery && !isExistSeparatedQuery) {
            builder.append("\t");
            builder.append("if(useFullQuery == true) {");
            builder.newLine();
            builder.append("\t");
            builder.append("\t");
            StringBuilder fullQueryLoop = beforeImagePrepareLoopWithFullQuery();
            builder.append(fullQueryLoop, "\t\t");
            builder.newLineIfNotEmpty();
            builder.append("\t");
            builder.append("}");
            builder.newLine();
        } else if (!isExsitFullQuery && isExistSeparatedQuery) {
            builder.append("\t");
            StringBuilder withoutFullQueryLoop = beforeImagePrepareLoopWithoutFullQuery();
            builder.append(withoutFullQueryLoop, "\t");
            builder.newLineIfNotEmpty();
        }
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Returns the binding line or lines for one parameter field at a 1-based JDBC index, or empty
     * text when nothing applies. A parameter field AMT at index 3 binds its variable as set(3,
     * <class>.class, _amt, ps);. Updatable fields under INSERT or DELETE also bind a value taken
     * from dataObject; the full-query loop advances the index only when this returns text.
     */
    protected CharSequence setPrepareStatement(DataObjectFactoryFieldType f, SqlType sqlType, int index) {
        final StringConcatenation builder = new StringConcatenation();

        // The class literal here comes from SrcGenUtil.metaTypeToJavaClassType, while the non-LOB
        // INSERT and DELETE branches below write f.getJavaType().value() directly.
        if (f.isParameter()) {
            builder.append("set(");
            builder.append(index, "");
            builder.append(", ");
            builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "");
            builder.append(".class, ");
            CharSequence _varName = varName(f);
            builder.append(_varName, "");
            builder.append(", ps);");
            builder.newLineIfNotEmpty();
        }

        // SELECT and UPDATE never reach this part; for them only the parameter branch above can
        // emit anything.
        boolean needsSet = f.isUpdatable() && (Objects.equal(sqlType, SqlType.INSERT) || Objects.equal(sqlType, SqlType.DELETE));

        if (needsSet) {
            if (Objects.equal(sqlType, SqlType.INSERT)) {
                boolean isLob = false;
                // BLOB and CLOB fields under INSERT get a runtime branch on the data object's LOB
                // flag instead of a single set call.
                isLob = Objects.equal(f.getJavaType(), FactoryFieldDataJavaType.BLOB) ? true : Objects.equal(f.getJavaType(), FactoryFieldDataJavaType.CLOB) ? true : false;
                if (isLob) {
                    builder.append("flag = dataObject.getLobFlag(\"");
                    builder.append(f.getPhysicalName(), "");
                    builder.append("\");");
                    builder.newLineIfNotEmpty();
                    // Flag 0x01 binds the value alone, 0x02 adds the LOB length cast to int, 0x03
                    // adds it as getLobLength returns it, 0x04 binds the value without a length,
                    // and any other flag binds null.
                    builder.append("if(flag == 0x01) {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("set(");
                    builder.append(index, "\t");
                    builder.append(", ");
                    builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "\t");
                    builder.append(".class, dataObject.get(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), ps);");
                    builder.newLineIfNotEmpty();
                    builder.append("} else if(flag == 0x02) {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("set(");
                    builder.append(index, "\t");
                    builder.append(", ");
                    builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "\t");
                    builder.append(".class, dataObject.get(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), (int)dataObject.getLobLength(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), ps);");
                    builder.newLineIfNotEmpty();
                    builder.append("} else if(flag == 0x03) {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("set(");
                    builder.append(index, "\t");
                    builder.append(", ");
                    builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "\t");
                    builder.append(".class, dataObject.get(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), dataObject.getLobLength(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), ps);");
                    builder.newLineIfNotEmpty();
                    builder.append("} else if(flag == 0x04) {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("set(");
                    builder.append(index, "\t");
                    builder.append(", ");
                    builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "\t");
                    builder.append(".class, dataObject.get(\"");
                    builder.append(f.getPhysicalName(), "\t");
                    builder.append("\"), ps);");
                    builder.newLineIfNotEmpty();
                    builder.append("} else {");
                    builder.newLine();
                    builder.append("\t");
                    builder.append("set(");
                    builder.append(index, "\t");
                    builder.append(", ");
                    builder.append(SrcGenUtil.metaTypeToJavaClassType(f.getJavaType().value()), "\t");
                    builder.append(".class, null, ps);");
                    builder.newLineIfNotEmpty();
                    builder.append("}");
                    builder.newLine();

                } else {
                    // Non-LOB INSERT values are read from dataObject by the lower-cased physical
                    // name, so CUST_ID reads dataObject.get("cust_id"), while the LOB branch above
                    // keeps the name's case.
                    builder.append("set(");
                    builder.append(index, "");
                    builder.append(", ");
                    builder.append(f.getJavaType().value());
                    builder.append(".class, dataObject.get(\"");
                    builder.append(f.getPhysicalName().toLowerCase());
                    builder.append("\"), ps);");
                    builder.newLineIfNotEmpty();
                }
            } else {
                // DELETE passes dataObject and the lower-cased field name as separate arguments
                // instead of a value fetched from the object.
                builder.append("set(");
                builder.append(index, "");
                builder.append(", ");
                builder.append(f.getJavaType().value());
                builder.append(".class, dataObject,\"");
                builder.append(f.getPhysicalName().toLowerCase());
                builder.append("\", ps);");
                builder.newLineIfNotEmpty();
            }

        }

        return builder;
    }

    /**
     * Builds one if/else-if branch per non-SELECT full statement, matching currentSql against
     * FULLQUERY.<ALIAS>.value() and binding that statement's parameters in declaration order.
     * INSERT and the other types run the same binding loop; each branch is closed with its own
     * brace.
     */
    private StringBuilder beforeImagePrepareLoopWithFullQuery() {
        int i = 0, j = 0;
        StringBuilder sql = new StringBuilder();
        for (FullstatementType s : this.model.getDbioAttribute().getFullstatements()) {
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT)) {
                // j counts emitted branches so only the first gets a bare if and later ones chain
                // with else if.
                if (j++ == 0)
                    sql.append("if");
                else
                    sql.append(" else if");
                sql.append("(currentSql.equals(");
                sql.append("FULLQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append(".value())) {\n");
                if (Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                    // The index starts at 1 for JDBC and advances only when setPrepareStatement
                    // produced text, so fields with nothing to bind leave no gap: with parameters
                    // A (nothing to bind), B and C, B gets index 1 and C index 2.
                    int index = 1;
                    String str = new String();
                    for (DataObjectFactoryFieldType f : s.getParameter()) {
                        str = setPrepareStatement(f, s.getSqlType(), index).toString();
                        if (!Objects.equal(str, null) && !str.isEmpty()) {
                            sql.append("   ");
                            sql.append(str);
                            index++;
                        }
                    }
                } else {
                    int index = 1;
                    String str = new String();
                    for (DataObjectFactoryFieldType f : s.getParameter()) {
                        str = setPrepareStatement(f, s.getSqlType(), index).toString();
                        if (!Objects.equal(str, null) && !str.isEmpty()) {
                            sql.append("   ");
                            sql.append(str);
                            index++;
                        }
                    }

                }
                sql.append("} \n");
                i++;
            }
        }

        return sql;
    }

    /**
     * Separated-query counterpart: only INSERT statements get a branch, each calling a generated
     * onPrepareSeparatedQuery<Alias>(ps, dataObject) method, and every condition gets a branch on
     * currentCondition calling onPrepareCondition<Alias>(ps). One counter spans both loops, so the
     * conditions continue the same if/else-if chain.
     */
    private StringBuilder beforeImagePrepareLoopWithoutFullQuery() {
        int j = 0;
        StringBuilder sql = new StringBuilder();
        for (StatementType s : this.model.getDbioAttribute().getStatements()) {
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT)) {
                // SELECT, UPDATE and DELETE separated statements get no branch here.
                if (Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                    if (j++ == 0)
                        sql.append("if");
                    else
                        sql.append(" else if");
                    sql.append("(currentSql.equals(");
                    sql.append("SEPARATEDQUERY.");
                    sql.append(s.getAlias().toUpperCase());
                    sql.append(".value())) {\n");
                    sql.append("	");
                    sql.append("onPrepareSeparatedQuery");
                    // The alias is lower-cased and then capitalised, so INS_ORDER produces
                    // onPrepareSeparatedQueryIns_order.
                    sql.append(StringExtensions.toFirstUpper(s.getAlias().toLowerCase()));
                    sql.append("(ps, dataObject");
                    sql.append(");\n");

                }
            }
        }

        // Conditions are matched against currentCondition rather than currentSql, though they
        // share the statement chain's counter.
        for (ConditionType c : this.model.getDbioAttribute().getConditions()) {
            if (j++ == 0)
                sql.append("if");
            else
                sql.append(" else if");
            sql.append("(currentCondition.equals(");
            sql.append("CONDITION.");
            sql.append(c.getAlias().toUpperCase());
            sql.append(".value())) {\n");
            sql.append("	");
            sql.append("onPrepareCondition");
            sql.append(StringExtensions.toFirstUpper(c.getAlias().toLowerCase()));
            sql.append("(ps");
            sql.append(");\n");
        }

        sql.append("} \n");

        return sql;
    }

    /**
     * Builds the chain returning FULLQUERY.<ALIAS>_BEFORE_IMAGE_POST for each full statement
     * except SELECT and DELETE. For an INSERT aliased ins it writes an if testing
     * currentSql.equals(FULLQUERY.INS.value) whose body returns
     * FULLQUERY.INS_BEFORE_IMAGE_POST.value(); each branch ends with "} " and no newline, so the
     * next else if continues on that line.
     */
    protected StringBuilder beforeImagePostStatementLoopWithFullQuery() {
        int i = 0, j = 0;
        StringBuilder sql = new StringBuilder();
        for (FullstatementType s : this.model.getDbioAttribute().getFullstatements()) {
            // INSERT and UPDATE are the types that received _BEFORE_IMAGE_POST constants in the
            // enum builders.
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT)
                    && !Objects.equal(s.getSqlType(), SqlType.DELETE)) {

                if (j++ == 0)
                    sql.append("if");
                else
                    sql.append(" else if");
                sql.append("(currentSql.equals(");
                sql.append("FULLQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append(".value)) {\n");
                sql.append("	");
                sql.append("return ");
                sql.append("FULLQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append("_BEFORE_IMAGE_POST");
                sql.append(".value();\n");
                sql.append("} ");

                i++;
            }
        }

        return sql;
    }

    /**
     * Same POST chain over separated statements, referring to SEPARATEDQUERY constants.
     */
    protected StringBuilder beforeImagePostStatementLoopWithSeparatedQuery() {
        int i = 0, j = 0;
        StringBuilder sql = new StringBuilder();

        for (StatementType s : this.model.getDbioAttribute().getStatements()) {
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT)
                    && !Objects.equal(s.getSqlType(), SqlType.DELETE)) {

                if (j++ == 0)
                    sql.append("if");
                else
                    sql.append(" else if");
                sql.append("(currentSql.equals(");
                sql.append("SEPARATEDQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append(".value)) {\n");
                sql.append("	");
                sql.append("return ");
                sql.append("SEPARATEDQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append("_BEFORE_IMAGE_POST");
                sql.append(".value();\n");
                sql.append("} ");
                i++;
            }
        }

        return sql;
    }

    /**
     * PRE chain over full statements, skipping SELECT and INSERT; UPDATE and DELETE are the types
     * that received _BEFORE_IMAGE_PRE constants in the enum builders.
     */
    protected StringBuilder beforeImagePreStatementLoopWithFullQuery() {
        int j = 0;
        StringBuilder sql = new StringBuilder();
        for (FullstatementType s : this.model.getDbioAttribute().getFullstatements()) {
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT) && !Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                if (j++ == 0)
                    sql.append("if");
                else
                    sql.append(" else if");
                sql.append("(currentSql.equals(");
                sql.append("FULLQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append(".value)) {\n");
                sql.append("	");
                sql.append("return ");
                sql.append("FULLQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append("_BEFORE_IMAGE_PRE");
                sql.append(".value();\n");
                sql.append("} ");
            }
        }

        return sql;
    }

    /**
     * Same PRE chain over separated statements, referring to SEPARATEDQUERY constants.
     */
    protected StringBuilder beforeImagePreStatementLoopWithSeparatedQuery() {
        int j = 0;
        StringBuilder sql = new StringBuilder();

        for (StatementType s : this.model.getDbioAttribute().getStatements()) {
            if (!Objects.equal(s.getSqlType(), SqlType.SELECT) && !Objects.equal(s.getSqlType(), SqlType.INSERT)) {
                if (j++ == 0)
                    sql.append("if");
                else
                    sql.append(" else if");
                sql.append("(currentSql.equals(");
                sql.append("SEPARATEDQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append(".value)) {\n");
                sql.append("	");
                sql.append("return ");
                sql.append("SEPARATEDQUERY.");
                sql.append(s.getAlias().toUpperCase());
                sql.append("_BEFORE_IMAGE_PRE");
                sql.append(".value();\n");
                sql.append("} ");
            }
        }

        return sql;
    }

    /**
     * Variable name: underscore plus lower-cased physical name, so CUST_ID becomes _cust_id.
     * Generated fields, setter parameters and LOB companions such as _cust_idBytes or _cust_idFlag
     * are all derived from it.
     */
    protected CharSequence varName(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("_");
        builder.append(field.getPhysicalName().toLowerCase());
        return builder;
    }

    /**
     * Marker name written by the blob and clob setters, e.g. _cust_idSet for CUST_ID.
     */
    protected CharSequence varSetName(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("_");
        builder.append(field.getPhysicalName().toLowerCase());
        builder.append("Set");
        return builder;
    }

    /**
     * Lower-cases the whole physical name before capitalising its first letter, so CUST_ID gives
     * getCust_id, not getCustId.
     */
    protected CharSequence getterName(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("get");
        builder.append(StringExtensions.toFirstUpper(field.getPhysicalName().toLowerCase()));
        return builder;
    }

    /**
     * Same rule as getterName: CUST_ID gives setCust_id.
     */
    protected CharSequence setterName(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("set");
        builder.append(StringExtensions.toFirstUpper(field.getPhysicalName().toLowerCase()));
        return builder;
    }

    /**
     * The return type goes through genJavaType, so a TIMESTAMP field's getter is declared with
     * DATE's type.
     */
    protected CharSequence getterSignature(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public ");
        String _genJavaType = genJavaType(field);
        builder.append(_genJavaType, "");
        builder.append(" ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("()");
        return builder;
    }

    /**
     * The parameter reuses the field's variable name, which is why generated setter bodies assign
     * through this. on the left side.
     */
    protected CharSequence setterSignature(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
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

    /**
     * When true, every generated blob and clob setter also writes this.<var>Set = true; an
     * override returning false drops those assignments.
     */
    protected boolean isSetVarCreate(DataObjectFactoryFieldType field) {
        return true;
    }

    /**
     * Filters which data fields get an instance variable, a null reset in init and an entry in
     * toString; accessors, getField and setField are still generated for every data field.
     */
    protected boolean isVarCreated(DataObjectFactoryFieldType field) {
        return true;
    }

    /**
     * Declares instance variables only for non-DBIO factories and returns empty text for DBIO.
     * Each kept data field gets its main variable; BLOB fields add InputStream, Bytes, Length and
     * Flag companions, and CLOB or READER fields add Reader, String, Length and Flag companions,
     * so a CLOB field DOC yields _doc, _docReader, _docString, _docLength and _docFlag.
     */
    protected CharSequence instanceFields() {
        final StringConcatenation builder = new StringConcatenation();

        // Fields come from model.getDataFields() here, unlike the import scan, which reads the
        // data object's object fields.
        if (!Objects.equal(this.model.getFactoryType(), FactoryKindType.DBIO)) {
            Iterable<DataObjectFactoryFieldType> filtered = IterableExtensions.filter(this.model.getDataFields(),
                    (DataObjectFactoryFieldType it) -> {
                        return isVarCreated(it);
                    });

            for (DataObjectFactoryFieldType f : filtered) {
                builder.append("private ");
                String type = genJavaType(f);
                builder.append(type, "");
                builder.append(" ");
                CharSequence _varName = varName(f);
                builder.append(_varName, "");
                builder.append(";");
                builder.newLineIfNotEmpty();

                // BLOB companions: InputStream and Length back the stream setters, Bytes the
                // byte-array setter, and Flag records which setter supplied the value.
                if (Objects.equal(f.getJavaType(), FactoryFieldDataJavaType.BLOB)) {
                    builder.append("private InputStream ");
                    CharSequence _varName_1 = varName(f);
                    builder.append(_varName_1, "");
                    builder.append("InputStream;");
                    builder.newLineIfNotEmpty();
                    builder.append("private byte[] ");
                    CharSequence _varName_2 = varName(f);
                    builder.append(_varName_2, "");
                    builder.append("Bytes;");
                    builder.newLineIfNotEmpty();
                    builder.append("private long ");
                    CharSequence _varName_3 = varName(f);
                    builder.append(_varName_3, "");
                    builder.append("Length;");
                    builder.newLineIfNotEmpty();
                    builder.append("private byte ");
                    CharSequence _varName_4 = varName(f);
                    builder.append(_varName_4, "");
                    builder.append("Flag;");
                    builder.newLineIfNotEmpty();
                }

                // CLOB and READER share one set of companions, the same ones their common
                // clobSetter writes.
                boolean isClobOrReader = false;
                isClobOrReader = Objects.equal(f.getJavaType(), FactoryFieldDataJavaType.CLOB) ? true : Objects.equal(f.getJavaType(), FactoryFieldDataJavaType.READER);
                if (isClobOrReader) {

                    builder.append("private Reader ");
                    CharSequence _varName_1 = varName(f);
                    builder.append(_varName_1, "");
                    builder.append("Reader;");
                    builder.newLineIfNotEmpty();
                    builder.append("private String ");
                    CharSequence _varName_2 = varName(f);
                    builder.append(_varName_2, "");
                    builder.append("String;");
                    builder.newLineIfNotEmpty();
                    builder.append("private long ");
                    CharSequence _varName_3 = varName(f);
                    builder.append(_varName_3, "");
                    builder.append("Length;");
                    builder.newLineIfNotEmpty();
                    builder.append("private byte ");
                    CharSequence _varName_4 = varName(f);
                    builder.append(_varName_4, "");
                    builder.append("Flag;");
                    builder.newLineIfNotEmpty();
                }
            }

        }

        return builder;
    }

    /**
     * Emits a no-argument constructor and a Session constructor, both delegating straight to the
     * parent; the class name comes from the model's physical name.
     */
    protected String constructor() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public ");
        builder.append(this.model.getPhysicalName());
        builder.append("(){");
        builder.newLineIfNotEmpty();
        builder.append("	");
        builder.append("super();");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        builder.newLine();
        // The Session overload is generated as @Deprecated and forwards session to the parent
        // constructor.
        builder.append("@Deprecated");
        builder.newLine();
        builder.append("public ");
        builder.append(this.model.getPhysicalName());
        builder.append("(Session session){");
        builder.newLineIfNotEmpty();
        builder.append("	");
        builder.append("super(session);");
        builder.newLine();
        builder.append("} 	");
        builder.newLine();
        return builder.toString();
    }

    /**
     * Generated init() clears the main variable of each field passing isVarCreated and then calls
     * super.init(); LOB companion variables are not reset here.
     */
    protected CharSequence init() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public void init() {");
        builder.newLine();
        // Uses the same isVarCreated filter as instanceFields and genToString.
        Iterable<DataObjectFactoryFieldType> filtered = IterableExtensions.filter(this.model.getDataFields(),
                (DataObjectFactoryFieldType it) -> {
                    return isVarCreated(it);
                });
        for (DataObjectFactoryFieldType f : filtered) {
            builder.append("    ");
            CharSequence _varName = varName(f);
            builder.append(_varName, "    ");
            builder.append(" = null;");
            builder.newLineIfNotEmpty();
        }
        builder.append("    ");
        builder.append("super.init();");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    protected CharSequence commonGetters() {
        return new StringConcatenation();
    }

    /**
     * For each data field writes the read accessors and then the write accessors, followed by the
     * generic getField and setField dispatchers, which call the LOB accessors generated here by
     * name.
     */
    protected CharSequence getterAndSetters() {
        final StringConcatenation builder = new StringConcatenation();

        for (DataObjectFactoryFieldType f : this.model.getDataFields()) {
            String _readableGetter = readableGetter(f);
            builder.append(_readableGetter, "");
            builder.newLineIfNotEmpty();
            builder.newLine();
            String _updatableSetter = updatableSetter(f);
            builder.append(_updatableSetter, "");
            builder.newLineIfNotEmpty();

        }

        // getField and setField follow all per-field accessors in the output.
        builder.newLine();
        CharSequence _fieldGetter = fieldGetter();
        builder.append(_fieldGetter, "");
        builder.newLineIfNotEmpty();
        builder.newLine();
        CharSequence _fieldSetter = fieldSetter();
        builder.append(_fieldSetter, "");
        builder.newLineIfNotEmpty();

        return builder;
    }

    /**
     * Getter for types without LOB handling: returns the variable as stored.
     */
    protected CharSequence defaultGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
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
     * Plain assignment setter; for TIMESTAMP fields timestampSetter appends a String overload
     * right after it, for other types it adds nothing.
     */
    protected String defaultSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        CharSequence _setterSignature = setterSignature(field);
        builder.append(_setterSignature, "");
        builder.append(" {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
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
        CharSequence _timestampSetter = timestampSetter(field);
        builder.append(_timestampSetter, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    /**
     * Picks getters by java type: BLOB gets getXInputStream and getXBytes, CLOB gets getXReader
     * and getXString, READER gets getXReader and a buffering getXString, and every other type gets
     * defaultGetter.
     */
    protected String readableGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.BLOB)) {
            CharSequence _blobInputStreamGetter = blobInputStreamGetter(field);
            builder.append(_blobInputStreamGetter, "");
            builder.newLineIfNotEmpty();
            builder.newLine();
            CharSequence _blobByteArrayGetter = blobByteArrayGetter(field);
            builder.append(_blobByteArrayGetter, "");
            builder.newLineIfNotEmpty();
        } else if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.CLOB)) {
            CharSequence _clobReaderGetter = clobReaderGetter(field);
            builder.append(_clobReaderGetter, "");
            builder.newLineIfNotEmpty();
            builder.newLine();
            CharSequence _clobStringGetter = clobStringGetter(field);
            builder.append(_clobStringGetter, "");
            builder.newLineIfNotEmpty();
        } else if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.READER)) {
            CharSequence _readerGetter = readerGetter(field);
            builder.append(_readerGetter, "");
            builder.newLineIfNotEmpty();
            builder.newLine();
            CharSequence _readerStringGetter = readerStringGetter(field);
            builder.append(_readerStringGetter, "");
            builder.newLineIfNotEmpty();
        } else {
            CharSequence _defaultGetter = defaultGetter(field);
            builder.append(_defaultGetter, "");
            builder.newLineIfNotEmpty();
        }
        return builder.toString();
    }

    /**
     * Generated getter returns null for an unset value, otherwise the Blob's binary stream; any
     * exception, SQLException included, is rethrown wrapped in DataObjectException.
     */
    protected CharSequence blobInputStreamGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public InputStream ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("InputStream() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("try {");
        builder.newLine();
        builder.append("        ");
        builder.append("return ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "        ");
        builder.append(" == null ? null : ");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "        ");
        builder.append(".getBinaryStream();");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("} catch (Exception e) {");
        builder.newLine();
        builder.append("        ");
        builder.append("throw new DataObjectException(e);");
        builder.newLine();
        builder.append("    ");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Generated getter runs checkLength with the variable's name and the Blob's length before
     * copying, then reads the whole Blob with getBytes(1, (int) length), since JDBC Blob positions
     * start at 1; the cast narrows lengths above Integer.MAX_VALUE.
     */
    protected CharSequence blobByteArrayGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public byte[] ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("Bytes() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("try {");
        builder.newLine();
        builder.append("    	");
        builder.append("if (");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    	");
        builder.append(" != null)");
        builder.newLineIfNotEmpty();
        builder.append("        	");
        // checkLength receives the variable name as a string literal, e.g. "_photo", together with
        // the current length.
        builder.append("checkLength(\"");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "        	");
        builder.append("\", ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "        	");
        builder.append(".length());");
        builder.newLineIfNotEmpty();
        builder.append("        ");
        builder.append("return ");
        CharSequence _varName_3 = varName(field);
        builder.append(_varName_3, "        ");
        builder.append(" == null ? null : ");
        CharSequence _varName_4 = varName(field);
        builder.append(_varName_4, "        ");
        builder.append(".getBytes(1, (int)");
        CharSequence _varName_5 = varName(field);
        builder.append(_varName_5, "        ");
        builder.append(".length());");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("} catch (Exception e) {");
        builder.newLine();
        builder.append("        ");
        builder.append("throw new DataObjectException(e);");
        builder.newLine();
        builder.append("    ");
        builder.append("} ");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Character-stream counterpart of blobInputStreamGetter, returning the Clob's
     * getCharacterStream() or null.
     */
    protected CharSequence clobReaderGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public Reader ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("Reader() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("try {");
        builder.newLine();
        builder.append("        ");
        builder.append("return ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "        ");
        builder.append(" == null ? null : ");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "        ");
        builder.append(".getCharacterStream();");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("} catch (Exception e) {");
        builder.newLine();
        builder.append("        ");
        builder.append("throw new DataObjectException(e);");
        builder.newLine();
        builder.append("    ");
        builder.append("}");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Same length check and 1-based full read as blobByteArrayGetter, using Clob.getSubString(1,
     * (int) length) to produce a String.
     */
    protected CharSequence clobStringGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public String ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("String() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("try {");
        builder.newLine();
        builder.append("    	");
        builder.append("if (");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    	");
        builder.append(" != null)");
        builder.newLineIfNotEmpty();
        builder.append("        	");
        builder.append("checkLength(\"");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "        	");
        builder.append("\", ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "        	");
        builder.append(".length());");
        builder.newLineIfNotEmpty();
        builder.append("        ");
        builder.append("return ");
        CharSequence _varName_3 = varName(field);
        builder.append(_varName_3, "        ");
        builder.append(" == null ? null : ");
        CharSequence _varName_4 = varName(field);
        builder.append(_varName_4, "        ");
        builder.append(".getSubString(1, (int)");
        CharSequence _varName_5 = varName(field);
        builder.append(_varName_5, "        ");
        builder.append(".length());");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("} catch (Exception e) {");
        builder.newLine();
        builder.append("        ");
        builder.append("throw new DataObjectException(e);");
        builder.newLine();
        builder.append("    ");
        builder.append("} ");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * READER fields already hold a Reader, so this getter hands back the variable itself.
     */
    protected CharSequence readerGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public Reader ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("Reader() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("return ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    ");
        builder.append(" == null ? null : ");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    ");
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Generated getter drains the Reader into a String: null gives null, otherwise the reader is
     * reset and read in 8192-character chunks, with checkLength run on the accumulated length
     * after each chunk. A 20000-character reader is read as 8192, 8192 and 3616 characters,
     * checked at 8192, 16384 and 20000.
     */
    protected CharSequence readerStringGetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public String ");
        CharSequence _getterName = getterName(field);
        builder.append(_getterName, "");
        builder.append("String() {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        // The null test sits before the try, so an unset reader returns null without touching the
        // stream.
        builder.append("if (");
        CharSequence _varName = varName(field);
        builder.append(_varName, "    ");
        builder.append(" == null) return null;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("try {");
        builder.newLine();
        builder.append("    	");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    	");
        // reset() repositions the reader at its mark or, for some readers, its start, so repeated
        // calls reread the content; readers without reset support throw IOException, which
        // surfaces as DataObjectException.
        builder.append(".reset();");
        builder.newLineIfNotEmpty();
        builder.append("    	");
        builder.append("char[] charArray = new char[1024 * 8];");
        builder.newLine();
        builder.append("    	");
        builder.append("StringBuilder buffer = new StringBuilder();");
        builder.newLine();
        builder.append("    	");
        builder.append("int charsNum;");
        builder.newLine();
        builder.append("    	");
        builder.append("while ((charsNum = ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "    	");
        builder.append(".read(charArray, 0, charArray.length)) != -1) {");
        builder.newLineIfNotEmpty();
        builder.append("    		");
        builder.append("buffer.append(charArray, 0, charsNum);");
        builder.newLine();
        builder.append("    		");
        builder.append("checkLength(\"");
        CharSequence _varName_3 = varName(field);
        builder.append(_varName_3, "    		");
        builder.append("\", buffer.length());");
        builder.newLineIfNotEmpty();
        builder.append("    	");
        builder.append("}");
        builder.newLine();
        builder.append("        ");
        builder.append("return buffer.toString();");
        builder.newLine();
        builder.append("    ");
        builder.append("} catch (Exception e) {");
        builder.newLine();
        builder.append("        ");
        builder.append("throw new DataObjectException(e);");
        builder.newLine();
        builder.append("    ");
        builder.append("} ");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Like defaultSetter, but non-nullable fields first get checkNull("<lower-cased name>", _var);
     * checkSetValue, by contrast, keeps the physical name's case.
     */
    protected String parameterSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        CharSequence _setterSignature = setterSignature(field);
        builder.append(_setterSignature, "");
        builder.append(" {");
        builder.newLineIfNotEmpty();
        boolean _isNullable = field.isNullable();
        boolean _not = (!_isNullable);
        if (_not) {
            builder.append("	");
            builder.append("checkNull(\"");
            builder.append(field.getPhysicalName().toLowerCase(), "	");
            builder.append("\", ");
            CharSequence _varName = varName(field);
            builder.append(_varName, "	");
            builder.append(");");
            builder.newLineIfNotEmpty();
        }
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    ");
        builder.append(" = ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "    ");
        builder.append(";");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        CharSequence _timestampSetter = timestampSetter(field);
        builder.append(_timestampSetter, "");
        builder.newLineIfNotEmpty();
        return builder.toString();
    }

    /**
     * Generates getField, a string switch on the exact physical name, not lower-cased. CLOB and
     * READER fields return getXString(), BLOB fields getXBytes(), others the variable itself. Two
     * data fields with the same physical name would produce duplicate case labels, which javac
     * rejects.
     */
    protected CharSequence fieldGetter() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("protected Object getField(String fieldName) throws DataObjectException {");
        builder.newLine();
        builder.append("	");
        builder.append("switch(fieldName) {");
        builder.newLine();
        for (DataObjectFactoryFieldType field : this.model.getDataFields()) {
            builder.append("	");
            builder.append("case \"");
            builder.append(field.getPhysicalName(), "	");
            builder.append("\" :");
            builder.newLineIfNotEmpty();

            boolean isClobOrReader = false;
            // CLOB and READER fields answer with their String form, so getField returns text
            // rather than the Reader.
            isClobOrReader = Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.CLOB) ? true : Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.READER);
            if (isClobOrReader) {
                builder.append("	");
                builder.append("	");
                builder.append("return ");
                CharSequence _getterName = getterName(field);
                builder.append(_getterName, "		");
                builder.append("String();");
                builder.newLineIfNotEmpty();
            } else if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.BLOB)) {
                builder.append("	");
                builder.append("	");
                builder.append("return ");
                CharSequence _getterName_1 = getterName(field);
                builder.append(_getterName_1, "		");
                builder.append("Bytes();");
                builder.newLineIfNotEmpty();
            } else {
                builder.append("	");
                builder.append("	");
                builder.append("return ");
                CharSequence _varName = varName(field);
                builder.append(_varName, "		");
                builder.append(";");
                builder.newLineIfNotEmpty();
            }
        }
        builder.append("	");
        // The message includes the name and fieldName.hashCode(); a null fieldName throws
        // NullPointerException at the switch before this case is reached.
        builder.append("default : throw new DataObjectException(\"unknown fieldName : \"+fieldName+\"(\"+fieldName.hashCode()+\")\");");
        builder.newLine();
        builder.append("	");
        builder.append("}");
        builder.newLine();
        builder.append("}    ");
        builder.newLine();
        builder.newLine();
        return builder;
    }

    /**
     * Generates setField, the write counterpart of getField: CLOB and READER cases call
     * setXString((String) value), BLOB cases setXBytes((byte[]) value), and others cast value to
     * the genJavaType type and assign it, so a value of the wrong runtime type throws
     * ClassCastException.
     */
    protected CharSequence fieldSetter() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("protected DBDataObject setField(String fieldName, Object value) throws DataObjectException {");
        builder.newLine();
        builder.append("	");
        builder.append("switch(fieldName) {");
        builder.newLine();
        builder.append("	");
        // Records whether any case was emitted, for the trailing return below.
        boolean genReturn = false;
        builder.newLineIfNotEmpty();
        for (DataObjectFactoryFieldType field : this.model.getDataFields()) {
            genReturn = true;
            boolean genReturnCase = true;
            builder.append("	");
            builder.append("	");
            builder.append("case \"");
            builder.append(field.getPhysicalName(), "		");
            builder.append("\" :");
            builder.newLineIfNotEmpty();

            boolean isClobOrReader = false;
            isClobOrReader = Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.CLOB) ? true : Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.READER);

            if (isClobOrReader) {
                builder.append("	");
                CharSequence _setterName = setterName(field);
                builder.append(_setterName, "	");
                builder.append("String((String) value); break;");
                builder.newLineIfNotEmpty();
            } else if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.BLOB)) {
                builder.append("	");
                CharSequence _setterName_1 = setterName(field);
                builder.append(_setterName_1, "	");
                builder.append("Bytes((byte[]) value); break;");
                builder.newLineIfNotEmpty();
            } else {
                builder.append("	");
                builder.append("this.");
                CharSequence _varName = varName(field);
                builder.append(_varName, "	");
                builder.append(" = ((");
                String _genJavaType = genJavaType(field);
                builder.append(_genJavaType, "	");
                builder.append(")value); break;");
                builder.newLineIfNotEmpty();
            }
            builder.newLine();
        }
        builder.append("	");
        builder.append("default : throw new DataObjectException(\"unknown fieldName : \"+fieldName+\"(\"+fieldName.hashCode()+\")\");");
        builder.newLine();
        builder.append("	");
        builder.append("}");
        builder.newLine();
        // With no data fields the switch holds only the throwing default, which cannot complete
        // normally, so a following return would be unreachable and fail to compile; the return is
        // written only when at least one case exists.
        if (genReturn) {
            builder.append("	");
            builder.append("return this;");
            builder.newLine();
        }
        builder.append("}");
        builder.newLine();
        builder.newLine();
        return builder;
    }

    /**
     * Picks setters by java type: BLOB gets blobSetter's four methods, CLOB and READER get
     * clobSetter's four, and every other type goes through defaultSetter.
     */
    protected String updatableSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.BLOB)) {
            CharSequence _blobSetter = blobSetter(field);
            builder.append(_blobSetter, "");
            builder.newLineIfNotEmpty();
        } else {
            boolean isClobOrReader = false;
            isClobOrReader = Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.CLOB) ? true : Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.READER);

            if (isClobOrReader) {
                CharSequence _clobSetter = clobSetter(field);
                builder.append(_clobSetter, "");
                builder.newLineIfNotEmpty();
            } else {
                String _defaultSetter = defaultSetter(field);
                builder.append(_defaultSetter, "");
                builder.newLineIfNotEmpty();
                builder.newLine();

                CharSequence _timestampSetter = timestampSetter(field);
                builder.append(_timestampSetter, "");
                builder.newLineIfNotEmpty();
            }
        }
        return builder.toString();
    }

    /**
     * Generates four BLOB setters, each storing into its own companion variable and recording in
     * <var>Flag which one was used: setXBytes(byte[]) sets 0x01, setXInputStream(InputStream, int)
     * 0x02, setXInputStream(InputStream) 0x03, and setXInputStream(InputStream, long) 0x04. Each
     * starts with checkSetValue's null check for non-nullable fields and, when isSetVarCreate
     * allows, sets the <var>Set marker.
     */
    protected CharSequence blobSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public void ");
        CharSequence _setterName = setterName(field);
        builder.append(_setterName, "");
        builder.append("Bytes(byte[] ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "");
        builder.append("Bytes) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue = checkSetValue(field, "Bytes");
        builder.append(_checkSetValue, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    ");
        builder.append("Bytes = ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "    ");
        builder.append("Bytes;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_3 = varName(field);
        builder.append(_varName_3, "    ");
        // 0x01 marks that the byte-array setter supplied the value.
        builder.append("Flag = 0x01;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate = isSetVarCreate(field);
        if (_isSetVarCreate) {
            builder.append("this.");
            CharSequence _varSetName = varSetName(field);
            builder.append(_varSetName, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();

        builder.append("public void ");
        CharSequence _setterName_1 = setterName(field);
        builder.append(_setterName_1, "");
        builder.append("InputStream(InputStream ");
        CharSequence _varName_4 = varName(field);
        builder.append(_varName_4, "");
        builder.append("InputStream, int ");
        CharSequence _varName_5 = varName(field);
        builder.append(_varName_5, "");
        builder.append("Length) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_1 = checkSetValue(field, "InputStream");
        builder.append(_checkSetValue_1, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_6 = varName(field);
        builder.append(_varName_6, "    ");
        builder.append("InputStream = ");
        CharSequence _varName_7 = varName(field);
        builder.append(_varName_7, "    ");
        builder.append("InputStream;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_8 = varName(field);
        builder.append(_varName_8, "    ");
        // The int length is widened with a cast so both length-taking overloads share one long
        // Length variable.
        builder.append("Length = (long)");
        CharSequence _varName_9 = varName(field);
        builder.append(_varName_9, "    ");
        builder.append("Length;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_10 = varName(field);
        builder.append(_varName_10, "    ");
        builder.append("Flag = 0x02;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_1 = isSetVarCreate(field);
        if (_isSetVarCreate_1) {
            builder.append("this.");
            CharSequence _varSetName_1 = varSetName(field);
            builder.append(_varSetName_1, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();

        // No length is given here: flag 0x03 is set and Length keeps its previous value.
        builder.append("public void ");
        CharSequence _setterName_2 = setterName(field);
        builder.append(_setterName_2, "");
        builder.append("InputStream(InputStream ");
        CharSequence _varName_11 = varName(field);
        builder.append(_varName_11, "");
        builder.append("InputStream) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_2 = checkSetValue(field, "InputStream");
        builder.append(_checkSetValue_2, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_12 = varName(field);
        builder.append(_varName_12, "    ");
        builder.append("InputStream = ");
        CharSequence _varName_13 = varName(field);
        builder.append(_varName_13, "    ");
        builder.append("InputStream;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_14 = varName(field);
        builder.append(_varName_14, "    ");
        builder.append("Flag = 0x03;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_2 = isSetVarCreate(field);
        if (_isSetVarCreate_2) {
            builder.append("this.");
            CharSequence _varSetName_2 = varSetName(field);
            builder.append(_varSetName_2, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();

        // The long length is stored as passed, and flag 0x04 marks this overload.
        builder.append("public void ");
        CharSequence _setterName_3 = setterName(field);
        builder.append(_setterName_3, "");
        builder.append("InputStream(InputStream ");
        CharSequence _varName_15 = varName(field);
        builder.append(_varName_15, "");
        builder.append("InputStream, long ");
        CharSequence _varName_16 = varName(field);
        builder.append(_varName_16, "");
        builder.append("Length) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_3 = checkSetValue(field, "InputStream");
        builder.append(_checkSetValue_3, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_17 = varName(field);
        builder.append(_varName_17, "    ");
        builder.append("InputStream = ");
        CharSequence _varName_18 = varName(field);
        builder.append(_varName_18, "    ");
        builder.append("InputStream;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_19 = varName(field);
        builder.append(_varName_19, "    ");
        builder.append("Length = ");
        CharSequence _varName_20 = varName(field);
        builder.append(_varName_20, "    ");
        builder.append("Length;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_21 = varName(field);
        builder.append(_varName_21, "    ");
        builder.append("Flag = 0x04;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_3 = isSetVarCreate(field);
        if (_isSetVarCreate_3) {
            builder.append("this.");
            CharSequence _varSetName_3 = varSetName(field);
            builder.append(_varSetName_3, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Same four-way scheme for CLOB and READER fields: setXString(String) sets flag 0x01,
     * setXReader(Reader, int) 0x02, setXReader(Reader) 0x03 and setXReader(Reader, long) 0x04,
     * each with the null check for non-nullable fields and the optional Set marker.
     */
    protected CharSequence clobSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("public void ");
        CharSequence _setterName = setterName(field);
        builder.append(_setterName, "");
        builder.append("String(String ");
        CharSequence _varName = varName(field);
        builder.append(_varName, "");
        builder.append("String) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue = checkSetValue(field, "String");
        builder.append(_checkSetValue, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_1 = varName(field);
        builder.append(_varName_1, "    ");
        builder.append("String = ");
        CharSequence _varName_2 = varName(field);
        builder.append(_varName_2, "    ");
        builder.append("String;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_3 = varName(field);
        builder.append(_varName_3, "    ");
        builder.append("Flag = 0x01;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate = isSetVarCreate(field);
        if (_isSetVarCreate) {
            builder.append("this.");
            CharSequence _varSetName = varSetName(field);
            builder.append(_varSetName, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();

        // As with BLOB, the int length is widened to long and stored in the shared Length
        // variable.
        builder.append("public void ");
        CharSequence _setterName_1 = setterName(field);
        builder.append(_setterName_1, "");
        builder.append("Reader(Reader ");
        CharSequence _varName_4 = varName(field);
        builder.append(_varName_4, "");
        builder.append("Reader, int ");
        CharSequence _varName_5 = varName(field);
        builder.append(_varName_5, "");
        builder.append("Length) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_1 = checkSetValue(field, "Reader");
        builder.append(_checkSetValue_1, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_6 = varName(field);
        builder.append(_varName_6, "    ");
        builder.append("Reader = ");
        CharSequence _varName_7 = varName(field);
        builder.append(_varName_7, "    ");
        builder.append("Reader;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_8 = varName(field);
        builder.append(_varName_8, "    ");
        builder.append("Length = (long)");
        CharSequence _varName_9 = varName(field);
        builder.append(_varName_9, "    ");
        builder.append("Length;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_10 = varName(field);
        builder.append(_varName_10, "    ");
        builder.append("Flag = 0x02;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_1 = isSetVarCreate(field);
        if (_isSetVarCreate_1) {
            builder.append("this.");
            CharSequence _varSetName_1 = varSetName(field);
            builder.append(_varSetName_1, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.newLine();

        builder.append("public void ");
        CharSequence _setterName_2 = setterName(field);
        builder.append(_setterName_2, "");
        builder.append("Reader(Reader ");
        CharSequence _varName_11 = varName(field);
        builder.append(_varName_11, "");
        builder.append("Reader) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_2 = checkSetValue(field, "Reader");
        builder.append(_checkSetValue_2, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_12 = varName(field);
        builder.append(_varName_12, "    ");
        builder.append("Reader = ");
        CharSequence _varName_13 = varName(field);
        builder.append(_varName_13, "    ");
        builder.append("Reader;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_14 = varName(field);
        builder.append(_varName_14, "    ");
        builder.append("Flag = 0x03;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_2 = isSetVarCreate(field);
        if (_isSetVarCreate_2) {
            builder.append("this.");
            CharSequence _varSetName_2 = varSetName(field);
            builder.append(_varSetName_2, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        builder.append("        ");
        builder.newLine();

        builder.append("public void ");
        CharSequence _setterName_3 = setterName(field);
        builder.append(_setterName_3, "");
        builder.append("Reader(Reader ");
        CharSequence _varName_15 = varName(field);
        builder.append(_varName_15, "");
        builder.append("Reader, long ");
        CharSequence _varName_16 = varName(field);
        builder.append(_varName_16, "");
        builder.append("Length) {");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        CharSequence _checkSetValue_3 = checkSetValue(field, "Reader");
        builder.append(_checkSetValue_3, "    ");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_17 = varName(field);
        builder.append(_varName_17, "    ");
        builder.append("Reader = ");
        CharSequence _varName_18 = varName(field);
        builder.append(_varName_18, "    ");
        builder.append("Reader;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_19 = varName(field);
        builder.append(_varName_19, "    ");
        builder.append("Length = ");
        CharSequence _varName_20 = varName(field);
        builder.append(_varName_20, "    ");
        builder.append("Length;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        builder.append("this.");
        CharSequence _varName_21 = varName(field);
        builder.append(_varName_21, "    ");
        builder.append("Flag = 0x04;");
        builder.newLineIfNotEmpty();
        builder.append("    ");
        boolean _isSetVarCreate_3 = isSetVarCreate(field);
        if (_isSetVarCreate_3) {
            builder.append("this.");
            CharSequence _varSetName_3 = varSetName(field);
            builder.append(_varSetName_3, "    ");
            builder.append(" = true;");
        }
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * For TIMESTAMP fields only, adds an overload taking a String that converts with
     * Timestamp.valueOf, which accepts the JDBC timestamp escape format and throws
     * IllegalArgumentException otherwise; other types yield empty text.
     */
    protected CharSequence timestampSetter(DataObjectFactoryFieldType field) {
        final StringConcatenation builder = new StringConcatenation();
        if (Objects.equal(field.getJavaType(), FactoryFieldDataJavaType.TIMESTAMP)) {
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
            // Delegates to the typed setter, so the String overload reuses its assignment and any
            // checks it holds.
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

    /**
     * Emits checkNull("<PHYSICAL_NAME>", <var><suffix>); only for non-nullable fields, the suffix
     * naming the companion parameter being checked, so DOC with "String" gives checkNull("DOC",
     * _docString);. Nullable fields get empty text.
     */
    protected CharSequence checkSetValue(DataObjectFactoryFieldType field, String representType) {
        final StringConcatenation builder = new StringConcatenation();
        boolean _isNullable = field.isNullable();
        boolean _not = (!_isNullable);
        if (_not) {
            builder.append("checkNull(\"");
            builder.append(field.getPhysicalName(), "");
            builder.append("\", ");
            CharSequence _varName = varName(field);
            builder.append(_varName, "");
            builder.append(representType, "");
            builder.append(");");
            builder.newLineIfNotEmpty();
        }
        return builder;
    }

    /**
     * Empty by default; its output lands between the accessor section and toString in
     * generateInner.
     */
    protected CharSequence overrings() {
        return new StringConcatenation();
    }

    /**
     * Generated toString lists super.toString() and then each isVarCreated field as NAME=value.
     * For fields A and B on class Foo it writes return "Foo [" + super.toString() + ", A=" + _a +
     * ", B=" + _b + "]";.
     */
    protected CharSequence genToString() {
        final StringConcatenation builder = new StringConcatenation();
        builder.append("@Override");
        builder.newLine();
        builder.append("public String toString() {");
        builder.newLine();
        builder.append("    ");
        builder.append("return \"");
        builder.append(this.model.getPhysicalName(), "    ");
        builder.append(" [\" + super.toString()");
        builder.newLineIfNotEmpty();
        // Same filter as init, so toString lists exactly the variables init resets.
        Iterable<DataObjectFactoryFieldType> filtered = IterableExtensions.filter(this.model.getDataFields(),
                (DataObjectFactoryFieldType it) -> {
                    return isVarCreated(it);
                });
        for (DataObjectFactoryFieldType f : filtered) {
            builder.append("        ");
            builder.append("+ \", ");
            builder.append(f.getPhysicalName(), "        ");
            builder.append("=\" + ");
            CharSequence _varName = varName(f);
            builder.append(_varName, "        ");
            builder.newLineIfNotEmpty();
        }
        builder.append("        ");
        builder.append("+ \"]\";");
        builder.newLine();
        builder.append("}");
        builder.newLine();
        return builder;
    }

    /**
     * Turns SQL into concatenated Java string literals, one per source line, keeping each break as
     * a \n escape and dropping empty lines. "SELECT A\n  FROM T\nWHERE X=?" becomes "SELECT A \n",
     * then + "FROM T \n", then + "WHERE X=?" on three output lines. Null or blank input returns
     * the text of an empty literal.
     */
    private java.lang.String multiLineString(String str) {
        if (Objects.equal(str, null) || str.trim().isEmpty()) {
            return "\"\";";
        }
        // omitEmptyStrings drops only truly empty lines; whitespace-only lines survive, and in the
        // middle they trim to an empty literal.
        Splitter splitter = Splitter.on("\n");
        Iterable<String> lines = splitter.omitEmptyStrings().split(str);
        String sql = "";
        // Conversions.unwrapArray turns the Iterable into an array on each use; the line count and
        // each line are read from it by index.
        for (int i = 0; i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length; i++) {
            if (i > 0)
                sql += "                                  + ";

            // For formatting, all lines except first line and last line is trimmed.
            sql = sql + (
                    (i > 0 && i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length - 1) ?
                    "\"" + ((String[]) Conversions.unwrapArray(lines, String.class))[i].trim() :
                    "\"" + ((String[]) Conversions.unwrapArray(lines, String.class))[i])
                    + (i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length - 1 ? " \\n\"\n" : "\"");
        }
        return sql;
    }

    /**
     * Cuts long SQL into consecutive 50535-character pieces and turns each into an .append(...)
     * call, ending with .toString() so callers can wrap it as new StringBuilder()...toString(). A
     * 120000-character string gives cnt 2 and remainder 18930: pieces [0, 50535), [50535, 101070)
     * and [101070, 120000). An exact multiple produces no extra piece.
     */
    private CharSequence splitLongString(String str) {
        final int limit = 50535;
        // cnt is the number of full pieces and sqlLen the leftover length; begin tracks where the
        // next piece starts.
        int cnt = str.length() / limit, sqlLen = str.length() % limit, begin = 0, i = 0;
        String splitedSql = "";
        for (i = 1; i < cnt + 1; i++) {
            splitedSql += buildSplitedSql(str, i, begin, begin + limit);
            begin += limit;
        }
        // The leftover tail starts where the last full piece ended.
        if (sqlLen > 0) {
            cnt++;
            splitedSql += buildSplitedSql(str, i, begin, begin + sqlLen);
        }

        // Appending .toString() after the .append chain yields a String for the enum constant's
        // constructor.
        final StringConcatenation builder = new StringConcatenation();
        builder.append(splitedSql, "");
        builder.append(".toString()");

        return builder;
    }

    /**
     * Pieces are cut by character position, not at line breaks, so a piece can end mid-line or
     * mid-token; multiLineLongString then formats each piece on its own.
     */
    private String buildSplitedSql(String str, int i, int begin, int end) {
        final String sql = str.substring(begin, end);
        return multiLineLongString(sql);
    }

    /**
     * Formats one piece as a single .append("...") line: its lines are joined with " \n " (space,
     * newline escape, space), middle lines trimmed and empty lines dropped. "A\n B\nC" gives
     * .append("A \n B \n C") followed by a real newline.
     */
    private java.lang.String multiLineLongString(String str) {
        if (Objects.equal(str, null) || str.trim().isEmpty()) {
            return "\"\";";
        }
        Splitter splitter = Splitter.on("\n");
        Iterable<String> lines = splitter.omitEmptyStrings().split(str);
        String sql = "";
        for (int i = 0; i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length; i++) {
            sql = sql + (
                    (i > 0 && i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length - 1) ?
                    ((String[]) Conversions.unwrapArray(lines, String.class))[i].trim() :
                    ((String[]) Conversions.unwrapArray(lines, String.class))[i])
                    + (i < ((Object[]) Conversions.unwrapArray(lines, Object.class)).length - 1 ? " \\n " : "");
        }

        // Each piece ends with a real newline so the .append chain spreads over separate lines in
        // the output.
        String longSql = "";
        longSql = longSql +
            ".append(\"" + sql + "\"" + ")" + "\n";

        return longSql;
    }
}
