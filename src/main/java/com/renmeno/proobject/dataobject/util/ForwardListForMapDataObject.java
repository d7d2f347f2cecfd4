/*
 * Turns rows of a JDBC ResultSet into MapDataObject instances for a ForwardList. makeDataObject
 * maps the current row's columns to named values. Columns found in the field metadata use its
 * physical name and Java type, with optional decryption. Other columns get a camel-cased name and
 * a type derived from the result set metadata. The column-to-metadata index is built from
 * dataObjectFields on first use and kept for later rows.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

public class ForwardListForMapDataObject<E extends DataObject> extends ForwardList<E> {
	/**
	 * Keyed by the column name exactly as given in the metadata, or else by the upper-cased field
	 * name. Lookups against column labels are case-sensitive.
	 */
	protected Map<String, FieldProperty> columnToMeta;

    /**
     * FORWARDLIST 객체를 생성하는 constructor
     * 
     * @param objectId
	 * @param factory
	 * @param cursor
	 * @param dataObject
	 * @param fields
	 */
	public ForwardListForMapDataObject(String objectId, DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, factory, cursor, dataObject, fields);
	}
	/**
	 * FORWARDLIST 객체를 생성하는 constructor
     * 
	 * @param objectId
	 * @param mapper
	 * @param cursor
	 * @param dataObject
	 * @param fields
	 */
	public ForwardListForMapDataObject(String objectId, DataObjectMapper<E> mapper, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, mapper, cursor, dataObject, fields);
	}
	
	/**
	 * FORWARDLIST 객체를 생성하는 constructor
     * 
	 * @param factory
	 * @param cursor
	 * @param dataObject
	 * @param fields
	 */
	public ForwardListForMapDataObject(DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(factory, cursor, dataObject, fields);
	}
	
    public ForwardListForMapDataObject(FileDataObjectFactory<? extends DataObject> fileFactory) {
        super(fileFactory);
    }

    public ForwardListForMapDataObject(FileDataObjectFactory<? extends DataObject> fileFactory, String prefix) {
        super(fileFactory, prefix);
    }

	@Override
	@SuppressWarnings("unchecked")
	protected E makeDataObject() {
		// The index is built on the first row only, and later rows reuse it.
		if (this.columnToMeta == null) {
			columnToField();
		}
		if (isFirstRow) {
			isFirstRow = false;
		}
		maxRowCheck();
		E object = null;

		// When retainDataObject is set, every call fills and returns the same instance, so earlier
		// rows held by a caller are overwritten. Otherwise each row gets its own clone of the
		// template, which requires dataObject to be a MapDataObject.
		if (retainDataObject) {
			object = dataObject;
		} else {
			object = (E) ((MapDataObject) dataObject).clone();
		}

		try {
			selectResultSetMeta = cursor.getMetaData();
			int resultColumnCount = selectResultSetMeta.getColumnCount();
			

			// JDBC column indexes start at 1.
			for (int index = 1; index <= resultColumnCount; index++) {
				Object fieldValue = null;
				String columnName = selectResultSetMeta.getColumnLabel(index);
				String fieldName = StringUtil.toCamelCase(columnName);
				// Example: a field custName with no column name is stored under CUSTNAME, so it
				// matches a column labelled CUSTNAME but not one labelled cust_name.
				FieldProperty meta = columnToMeta.get(columnName);
				if (meta == null) {
					// column without registered meta: derive the Java type from the result set metadata
					int columnType = selectResultSetMeta.getColumnType(index);
					int columnSize = selectResultSetMeta.getColumnDisplaySize(index);
					int precision = selectResultSetMeta.getPrecision(index);
					int scale = selectResultSetMeta.getScale(index);
					Class<?> clazz = StatementUtil.columTypeToJavaType(columnType, columnSize, precision, scale);
					// The value is stored under the camel-cased column label.
					object.set(fieldName, StatementUtil.getValue(cursor, columnName, clazz));
				}
				else {
					fieldName = meta.getPhysicalName();
					fieldValue = get(meta, meta.getJavaClassType(), cursor);
					// Decryption applies only when encryption is enabled for the list, the field
					// is marked as encrypted, and its type is String.
					if (this.enableEncryption && meta.isEncrypt() && meta.getJavaClassType() == String.class)
						fieldValue = encryptUtil.decrypt((String)fieldValue);
					object.set(fieldName, fieldValue);
				}
			}
		} catch (Throwable e) {
			// Any failure, including SQL and runtime errors, is rethrown as a data object creation
			// failure with the cause kept.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
		return object;
	}
	
	protected void columnToField() {
		Map<String, FieldProperty> propertyMap = dataObjectFields;
		columnToMeta = new HashMap<String, FieldProperty>();
		for (Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()) {
			String columnName = null;
			String fieldName = entry.getKey();
			FieldProperty property = entry.getValue();
			// A column name given in the metadata takes precedence over the field name.
			if (com.renmeno.proobject.util.StringUtil.isNotEmpty(property.getColumnName()))
				columnName = property.getColumnName();
			else
				columnName = fieldName.toUpperCase();
			// If two fields map to the same column name, whichever is iterated last replaces the
			// other.
			columnToMeta.put(columnName, property);
		}
	}
}
