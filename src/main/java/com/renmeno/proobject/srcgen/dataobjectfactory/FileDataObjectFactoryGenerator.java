/*
 * Generates the Java source text of a file-backed data object factory class from a
 * DataObjectfactoryType model, one fragment per method, each built with an Xtend
 * StringConcatenation. The model's file attribute drives most choices. Its record format selects
 * fixed-length, XML or delimiter-based handling, and its binary flag adds a constructor argument
 * and switches writing to length-based calls. Its header and tail class names, when not empty, add
 * HeaderTail support: _header and _tail fields that receive the main factory's file, cleanup and
 * newline settings. The constructor caches the data object and its package path, which the
 * fragment methods then use together with the inherited model.
 */
package com.renmeno.proobject.srcgen.dataobjectfactory;

import com.google.common.base.Objects;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectInfo;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.FactoryFieldDataJavaType;
import com.renmeno.proobject.model.dataobjectfactory.FileAttributeType;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;
import com.renmeno.proobject.srcgen.util.StringUtil;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Each fragment method reads this.model again rather than a snapshot, so the output reflects the
 * model at the moment that fragment is built; only the data object and its package path are cached
 * at construction.
 */
@SuppressWarnings("all")
public class FileDataObjectFactoryGenerator extends DataObjectFactoryGenerator {
  /**
   * Data object taken from the model at construction; its physical name supplies the generated
   * field's type, import and casts, and its field list drives the onWrite and onRead bodies.
   */
  private DataObjectInfo dataobject;
  
  /**
   * Package of the data object class, converted from its resource path by StringUtil; it is used
   * only to build the data object import in declareImport.
   */
  private String doPath;
  
  /**
   * super(model) runs first so the inherited model is in place before the data object and its
   * package path are read from it and cached.
   */
  public FileDataObjectFactoryGenerator(final DataObjectfactoryType model) {
    super(model);
    DataObjectInfo _dataObject = model.getDataObject();
    this.dataobject = _dataObject;
    final String resourcePath = this.dataobject.getResourcePath();
    String _filePathToPackageName = StringUtil.filePathToPackageName(resourcePath);
    this.doPath = _filePathToPackageName;
  }
  
  /**
   * True when the record format string equals the FIXED_LENGTH constant's value; String.equals
   * makes the match exact and case-sensitive.
   */
  public boolean isFixedLength() {
    FileAttributeType _fileAttribute = this.model.getFileAttribute();
    String _recordFormat = _fileAttribute.getRecordFormat();
    String _value = RecordFormatType.FIXED_LENGTH.value();
    return _recordFormat.equals(_value);
  }
  
  /**
   * Same exact match against the XML value; when both this and isFixedLength are false,
   * getterAndSetters treats the format as delimiter-based and emits getDelimiter.
   */
  public boolean isXml() {
    FileAttributeType _fileAttribute = this.model.getFileAttribute();
    String _recordFormat = _fileAttribute.getRecordFormat();
    String _value = RecordFormatType.XML.value();
    return _recordFormat.equals(_value);
  }
  
  /**
   * Builds the import block in a fixed order: importJavaTypes output, File and HeaderTail only
   * when a header or tail is configured, the factory base and RecordFormatType, the data object
   * class, then importJavaException output. newLineIfNotEmpty ends a line only if the inserted
   * fragment left text on it, so an empty fragment adds no stray line.
   */
  protected String declareImport() {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _importJavaTypes = this.importJavaTypes();
    _builder.append(_importJavaTypes, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _or = false;
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      // Header and tail are class names, and an empty string means none; either one being set is
      // enough to need the HeaderTail import.
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _or = true;
      } else {
        FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
        String _tail = _fileAttribute_1.getTail();
        boolean _notEquals_1 = (!Objects.equal(_tail, ""));
        _or = _notEquals_1;
      }
      if (_or) {
        _builder.append("import java.io.File;");
        _builder.newLine();
        _builder.newLine();
        _builder.append("import com.renmeno.proobject.dataobject.factory.HeaderTail;");
        _builder.newLine();
      }
    }
    _builder.append("import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;");
    _builder.newLine();
    _builder.append("import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;");
    _builder.newLine();
    _builder.newLine();
    // Example: a doPath of a.b and a physical name of Order give the line import a.b.Order;.
    _builder.append("import ");
    _builder.append(this.doPath, "");
    _builder.append(".");
    String _physicalName = this.dataobject.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _importJavaException = this.importJavaException();
    _builder.append(_importJavaException, "");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * The clause starts with a space so it can follow the generated class name directly; with
   * neither a header nor a tail configured the method returns null rather than an empty sequence.
   */
  protected CharSequence implInterface() {
    CharSequence _xifexpression = null;
    {
      boolean _or = false;
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _or = true;
      } else {
        FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
        String _tail = _fileAttribute_1.getTail();
        boolean _notEquals_1 = (!Objects.equal(_tail, ""));
        _or = _notEquals_1;
      }
      if (_or) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(" ");
        _builder.append("implements HeaderTail");
        _xifexpression = _builder;
      }
    }
    return _xifexpression;
  }
  
  /**
   * Emits an init() override whose body first assigns a new instance of the data object class to
   * the field named by varName and only then calls super.init().
   */
  protected CharSequence init() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void init() {");
    _builder.newLine();
    _builder.append("\t");
    String _varName = this.varName();
    // The second append argument is the indent given to any later lines of a multi-line value; a
    // tab here matches the tab that opens the generated body line.
    _builder.append(_varName, "	");
    _builder.append(" = new ");
    String _physicalName = this.dataobject.getPhysicalName();
    _builder.append(_physicalName, "	");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("super.init();");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits two constructors, a no-argument one and one taking filePath and isAppend, both passing
   * RecordFormatType plus the upper-cased format string to super. The upper-cased string becomes
   * an enum constant name, so it must match a RecordFormatType constant for the output to compile.
   * Each configured header or tail class is constructed in the same body.
   */
  protected String constructor() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("public ");
    String _physicalName = this.model.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("super(RecordFormatType.");
    FileAttributeType _fileAttribute = this.model.getFileAttribute();
    String _recordFormat = _fileAttribute.getRecordFormat();
    String _upperCase = _recordFormat.toUpperCase();
    _builder.append(_upperCase, "	");
    {
      FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
      boolean _isBinary = _fileAttribute_1.isBinary();
      if (_isBinary) {
        // The binary flag inserts ", true" before the closing parenthesis, giving
        // super(RecordFormatType.X, true); for a binary file of format x.
        _builder.append(", true");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    {
      // A header class name becomes both the type of _header (see instanceFields) and a
      // no-argument construction in this first constructor.
      FileAttributeType _fileAttribute_2 = this.model.getFileAttribute();
      String _header = _fileAttribute_2.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("	");
        _builder.append("_header = new ");
        FileAttributeType _fileAttribute_3 = this.model.getFileAttribute();
        String _header_1 = _fileAttribute_3.getHeader();
        _builder.append(_header_1, "	");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      FileAttributeType _fileAttribute_4 = this.model.getFileAttribute();
      String _tail = _fileAttribute_4.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("	");
        _builder.append("_tail = new ");
        FileAttributeType _fileAttribute_5 = this.model.getFileAttribute();
        String _tail_1 = _fileAttribute_5.getTail();
        _builder.append(_tail_1, "	");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("public ");
    String _physicalName_1 = this.model.getPhysicalName();
    _builder.append(_physicalName_1, "");
    _builder.append("(String filePath, boolean isAppend) {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("super(RecordFormatType.");
    FileAttributeType _fileAttribute_6 = this.model.getFileAttribute();
    String _recordFormat_1 = _fileAttribute_6.getRecordFormat();
    String _upperCase_1 = _recordFormat_1.toUpperCase();
    _builder.append(_upperCase_1, "	");
    {
      FileAttributeType _fileAttribute_7 = this.model.getFileAttribute();
      boolean _isBinary_1 = _fileAttribute_7.isBinary();
      if (_isBinary_1) {
        _builder.append(", true");
      }
    }
    // In this overload the binary flag lands before the file arguments, giving
    // super(RecordFormatType.X, true, filePath, isAppend); for a binary file.
    _builder.append(", filePath, isAppend);");
    _builder.newLineIfNotEmpty();
    {
      FileAttributeType _fileAttribute_8 = this.model.getFileAttribute();
      String _header_2 = _fileAttribute_8.getHeader();
      boolean _notEquals_2 = (!Objects.equal(_header_2, ""));
      if (_notEquals_2) {
        _builder.append("	");
        _builder.append("_header = new ");
        FileAttributeType _fileAttribute_9 = this.model.getFileAttribute();
        String _header_3 = _fileAttribute_9.getHeader();
        _builder.append(_header_3, "	");
        // Header and tail objects are built with the same filePath and isAppend that the factory
        // passes to super.
        _builder.append("(filePath, isAppend);");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      FileAttributeType _fileAttribute_10 = this.model.getFileAttribute();
      String _tail_2 = _fileAttribute_10.getTail();
      boolean _notEquals_3 = (!Objects.equal(_tail_2, ""));
      if (_notEquals_3) {
        _builder.append("	");
        _builder.append("_tail = new ");
        FileAttributeType _fileAttribute_11 = this.model.getFileAttribute();
        String _tail_3 = _fileAttribute_11.getTail();
        _builder.append(_tail_3, "	");
        _builder.append("(filePath, isAppend);");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * No static members are generated for file factories, so an empty builder is returned.
   */
  protected CharSequence staticFields() {
    return new StringConcatenation();
  }
  
  /**
   * Name of the generated data object field: an underscore plus the physical name with its first
   * letter lowered, e.g. OrderRecord gives _orderRecord. It reads the data object from the model
   * rather than the cached field; the constructor filled that field from the same getDataObject
   * call.
   */
  protected String varName() {
    DataObjectInfo _dataObject = this.model.getDataObject();
    String _physicalName = _dataObject.getPhysicalName();
    final String fillterName = StringExtensions.toFirstLower(_physicalName);
    return ("_" + fillterName);
  }
  
  /**
   * Declares the data object field with an initialiser, so it holds an instance even before init()
   * runs, then one private field per configured header or tail, typed by that class name and
   * assigned in the generated constructors.
   */
  protected CharSequence instanceFields() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("private ");
    DataObjectInfo _dataObject = this.model.getDataObject();
    String _physicalName = _dataObject.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(" ");
    String _varName = this.varName();
    _builder.append(_varName, "");
    _builder.append(" = new ");
    DataObjectInfo _dataObject_1 = this.model.getDataObject();
    String _physicalName_1 = _dataObject_1.getPhysicalName();
    _builder.append(_physicalName_1, "");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("private ");
        FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
        String _header_1 = _fileAttribute_1.getHeader();
        _builder.append(_header_1, "");
        _builder.append(" _header;");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      FileAttributeType _fileAttribute_2 = this.model.getFileAttribute();
      String _tail = _fileAttribute_2.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("private ");
        FileAttributeType _fileAttribute_3 = this.model.getFileAttribute();
        String _tail_1 = _fileAttribute_3.getTail();
        _builder.append(_tail_1, "");
        _builder.append(" _tail;");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Assembles the accessor section in order: getDelimiter only for formats that are neither
   * fixed-length nor XML, then onPrepareDataObject, the header and tail getters, getField and
   * setField, with blank lines between them.
   */
  protected CharSequence getterAndSetters() {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      boolean _isFixedLength = this.isFixedLength();
      boolean _not = (!_isFixedLength);
      // Short-circuit form of !isFixedLength() && !isXml(); isXml is consulted only when the
      // format is not fixed-length.
      if (!_not) {
        _and = false;
      } else {
        boolean _isXml = this.isXml();
        boolean _not_1 = (!_isXml);
        _and = _not_1;
      }
      if (_and) {
        _builder.newLine();
        _builder.append("@Override");
        _builder.newLine();
        _builder.append("protected String getDelimiter() {");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return \"");
        FileAttributeType _fileAttribute = this.model.getFileAttribute();
        String _delimiter = _fileAttribute.getDelimiter();
        // The configured delimiter text is copied verbatim between the quotes of a Java string
        // literal in the generated method.
        _builder.append(_delimiter, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    _builder.newLine();
    String _dataObjectSetter = this.dataObjectSetter();
    _builder.append(_dataObjectSetter, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _headerTailImpl = this.headerTailImpl();
    _builder.append(_headerTailImpl, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    String _fieldGetter = this.fieldGetter();
    _builder.append(_fieldGetter, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    String _fieldSetter = this.fieldSetter();
    _builder.append(_fieldSetter, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generated getField delegates lookup by name to the data object's get method; its signature
   * declares FieldNotFoundException.
   */
  protected String fieldGetter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public Object getField(String fieldName) throws FieldNotFoundException {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("return ");
    String _varName = this.varName();
    _builder.append(_varName, "	");
    _builder.append(".get(fieldName);");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Generated setField mirrors getField, passing the name and value on to the data object's set
   * method.
   */
  protected String fieldSetter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void setField(String fieldName, Object value) throws FieldNotFoundException {");
    _builder.newLine();
    _builder.append("\t");
    String _varName = this.varName();
    _builder.append(_varName, "	");
    _builder.append(".set(fieldName, value);");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Generated onPrepareDataObject casts the received object to the data object class and stores it
   * in the field named by varName. This replaces the instance made by the field initialiser or
   * init(), so onWrite's getter calls read from the object passed in.
   */
  protected String dataObjectSetter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("protected void onPrepareDataObject(");
    String _physicalName = this.dataobject.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(" dataObject) {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    String _varName = this.varName();
    _builder.append(_varName, "	");
    _builder.append(" = (");
    String _physicalName_1 = this.dataobject.getPhysicalName();
    _builder.append(_physicalName_1, "	");
    _builder.append(") dataObject;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * cleanUp, setNewLine and setNewLineLength overrides are added only when a header or tail is
   * configured, because beyond calling super their bodies only add calls on _header and _tail.
   * onWrite and onRead are appended in every case, after those overrides.
   */
  protected CharSequence overrings() {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _or = false;
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _or = true;
      } else {
        FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
        String _tail = _fileAttribute_1.getTail();
        boolean _notEquals_1 = (!Objects.equal(_tail, ""));
        _or = _notEquals_1;
      }
      if (_or) {
        CharSequence _cleanUpImpl = this.cleanUpImpl();
        _builder.append(_cleanUpImpl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        _builder.newLine();
        CharSequence _setNewLineImpl = this.setNewLineImpl();
        _builder.append(_setNewLineImpl, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _setNewLineLengthImpl = this.setNewLineLengthImpl();
        _builder.append(_setNewLineLengthImpl, "");
        _builder.newLineIfNotEmpty();
      }
    }
    CharSequence _writableImpl = this.writableImpl();
    _builder.append(_writableImpl, "");
    _builder.newLineIfNotEmpty();
    CharSequence _readableImpl = this.readableImpl();
    _builder.append(_readableImpl, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits onWrite with one setValue call per data object field, in list order, each reading its
   * value through the getter call that getterName builds for the field. Non-XML records that are
   * fixed-length or binary also pass the field's length. Every other case passes only the type and
   * the value, and its last field gets an extra false argument. With an empty field list the body
   * is empty.
   */
  public CharSequence writableImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("protected void onWrite() {");
    _builder.newLine();
    {
      List<DataObjectFactoryFieldType> _objectFields = this.dataobject.getObjectFields();
      for(final DataObjectFactoryFieldType f : _objectFields) {
        {
          // Non-XML fixed-length or binary records pass the field length with each value
          boolean _and = false;
          boolean _isXml = this.isXml();
          boolean _not = (!_isXml);
          if (!_not) {
            _and = false;
          } else {
            boolean _or = false;
            boolean _isFixedLength = this.isFixedLength();
            if (_isFixedLength) {
              _or = true;
            } else {
              FileAttributeType _fileAttribute = this.model.getFileAttribute();
              boolean _isBinary = _fileAttribute.isBinary();
              _or = _isBinary;
            }
            _and = _or;
          }
          // Example: a field of length 8 in a fixed-length file yields setValue(T.class,
          // _x.<getter>(), 8);. A binary file that is not XML produces the same form even when its
          // format is not fixed-length.
          if (_and) {
            _builder.append("    ");
            _builder.append("setValue(");
            FactoryFieldDataJavaType _javaType = f.getJavaType();
            String _value = _javaType.value();
            _builder.append(_value, "    ");
            _builder.append(".class, ");
            String _varName = this.varName();
            _builder.append(_varName, "    ");
            _builder.append(".");
            CharSequence _getterCall = this.getterName(f);
            _builder.append(_getterCall, "    ");
            _builder.append("(), ");
            Integer _length = f.getLength();
            _builder.append(_length, "    ");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          } else {
            _builder.append("    ");
            _builder.append("setValue(");
            FactoryFieldDataJavaType _javaType_1 = f.getJavaType();
            String _value_1 = _javaType_1.value();
            _builder.append(_value_1, "    ");
            _builder.append(".class, ");
            String _varName_1 = this.varName();
            _builder.append(_varName_1, "    ");
            _builder.append(".");
            CharSequence _getterCall_1 = this.getterName(f);
            _builder.append(_getterCall_1, "    ");
            _builder.append("()");
            {
              // Example: for fields a and b in a delimited file the output is setValue(T.class,
              // _x.<getter a>()); then setValue(T.class, _x.<getter b>(), false);. The last field
              // is matched by equality with IterableExtensions.last, so an earlier field equal to
              // the last one would also get false.
              List<DataObjectFactoryFieldType> _objectFields_1 = this.dataobject.getObjectFields();
              DataObjectFactoryFieldType _last = IterableExtensions.<DataObjectFactoryFieldType>last(_objectFields_1);
              boolean _equals = Objects.equal(_last, f);
              if (_equals) {
                _builder.append(", false");
              }
            }
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits onRead, which sets each field from read(Type.class, length) in field-list order and then
   * returns the data object field. Unlike onWrite, the length argument is passed for every format,
   * including XML and delimiter-based ones.
   */
  public CharSequence readableImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("@Override");
    _builder.newLine();
    // The generated return type is the data object class itself, matching the value returned at
    // the end of the body.
    _builder.append("protected ");
    String _physicalName = this.dataobject.getPhysicalName();
    _builder.append(_physicalName, "");
    _builder.append(" onRead() {");
    _builder.newLineIfNotEmpty();
    {
      List<DataObjectFactoryFieldType> _objectFields = this.dataobject.getObjectFields();
      for(final DataObjectFactoryFieldType f : _objectFields) {
        _builder.append("    ");
        String _varName = this.varName();
        _builder.append(_varName, "    ");
        _builder.append(".");
        CharSequence _setterName = this.setterName(f);
        _builder.append(_setterName, "    ");
        // Example: a field of length 8 produces _x.<setter>(read(T.class, 8)); with the setter
        // name supplied by setterName.
        _builder.append("(read(");
        FactoryFieldDataJavaType _javaType = f.getJavaType();
        String _value = _javaType.value();
        _builder.append(_value, "    ");
        _builder.append(".class, ");
        Integer _length = f.getLength();
        _builder.append(_length, "    ");
        _builder.append("));");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    String _varName_1 = this.varName();
    _builder.append(_varName_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits getHeader and getTail only for whichever is configured, each typed by its configured
   * class and returning its field. The blank line between them is always written, so with neither
   * configured the result is a single line break.
   */
  public CharSequence headerTailImpl() {
    StringConcatenation _builder = new StringConcatenation();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("@Override");
        _builder.newLine();
        _builder.append("public ");
        FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
        String _header_1 = _fileAttribute_1.getHeader();
        _builder.append(_header_1, "");
        _builder.append(" getHeader() {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("return _header;");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    _builder.newLine();
    {
      FileAttributeType _fileAttribute_2 = this.model.getFileAttribute();
      String _tail = _fileAttribute_2.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("@Override");
        _builder.newLine();
        _builder.append("public ");
        FileAttributeType _fileAttribute_3 = this.model.getFileAttribute();
        String _tail_1 = _fileAttribute_3.getTail();
        _builder.append(_tail_1, "");
        _builder.append(" getTail() {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("return _tail;");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Generated cleanUp calls super.cleanUp() first, then cleanUp on the header and then on the
   * tail, each only when configured.
   */
  public CharSequence cleanUpImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void cleanUp() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("super.cleanUp();");
    _builder.newLine();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("    ");
        _builder.append("_header.cleanUp();");
        _builder.newLine();
      }
    }
    {
      FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
      String _tail = _fileAttribute_1.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.append("_tail.cleanUp();");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits both setFile overloads. Each calls the matching super method with its own arguments,
   * then passes the file, without any append flag, to the header and then the tail. The generated
   * code uses File, which declareImport imports only when a header or tail exists.
   */
  public CharSequence setFileImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void setFile(File file, boolean isAppend) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("super.setFile(file, isAppend);");
    _builder.newLine();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("    ");
        _builder.append("_header.setFile(file);");
        _builder.newLine();
      }
    }
    {
      FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
      String _tail = _fileAttribute_1.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.append("_tail.setFile(file);");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void setFile(File file) {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("super.setFile(file);");
    _builder.newLine();
    {
      FileAttributeType _fileAttribute_2 = this.model.getFileAttribute();
      String _header_1 = _fileAttribute_2.getHeader();
      boolean _notEquals_2 = (!Objects.equal(_header_1, ""));
      if (_notEquals_2) {
        _builder.append("\t");
        _builder.append("_header.setFile(file);");
        _builder.newLine();
      }
    }
    {
      FileAttributeType _fileAttribute_3 = this.model.getFileAttribute();
      String _tail_1 = _fileAttribute_3.getTail();
      boolean _notEquals_3 = (!Objects.equal(_tail_1, ""));
      if (_notEquals_3) {
        _builder.append("\t");
        _builder.append("_tail.setFile(file);");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Generated setNewLine applies the flag to the factory through super and then to each configured
   * header and tail, in that order.
   */
  public CharSequence setNewLineImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void setNewLine(boolean newLine) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("super.setNewLine(newLine);");
    _builder.newLine();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("    ");
        _builder.append("_header.setNewLine(newLine);");
        _builder.newLine();
      }
    }
    {
      FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
      String _tail = _fileAttribute_1.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.append("_tail.setNewLine(newLine);");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Same forwarding as setNewLineImpl, applied to the newline length: super first, then the
   * header, then the tail.
   */
  public CharSequence setNewLineLengthImpl() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@Override");
    _builder.newLine();
    _builder.append("public void setNewLineLength(int newLineLength) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("super.setNewLineLength(newLineLength);");
    _builder.newLine();
    {
      FileAttributeType _fileAttribute = this.model.getFileAttribute();
      String _header = _fileAttribute.getHeader();
      boolean _notEquals = (!Objects.equal(_header, ""));
      if (_notEquals) {
        _builder.append("    ");
        _builder.append("_header.setNewLineLength(newLineLength);");
        _builder.newLine();
      }
    }
    {
      FileAttributeType _fileAttribute_1 = this.model.getFileAttribute();
      String _tail = _fileAttribute_1.getTail();
      boolean _notEquals_1 = (!Objects.equal(_tail, ""));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.append("_tail.setNewLineLength(newLineLength);");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}
