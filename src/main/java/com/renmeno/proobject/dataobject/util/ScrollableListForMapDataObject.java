/*
 * Builds each row from the columns the result set actually returns rather than from the declared
 * fields, so columns with no declared field still reach the object. On the first row the declared
 * field map is turned into a column-name lookup, columnToMeta, and each column label is matched
 * against it. Matched columns are read through the inherited typed getter and stored under the
 * field's physical name. Unmatched columns get a Java type derived from the column's SQL metadata
 * and are stored under the label as converted by StringUtil.toCamelCase.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

public class ScrollableListForMapDataObject <E extends DataObject> extends ScrollableList<E> {
	
	/**
	 * 컬럼명 -> 필드 메타 매핑
	 */
	protected Map<String, FieldProperty> columnToMeta;	

	public ScrollableListForMapDataObject(String objectId, DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, factory, cursor, dataObject, fields);
	}

	public ScrollableListForMapDataObject(String objectId, DataObjectMapper<E> mapper, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, mapper, cursor, dataObject, fields);
	}

	public ScrollableListForMapDataObject(DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(factory, cursor, dataObject, fields);
	}

	@Override
	protected E makeDataObject(){
		// The lookup is built lazily from dataObjectFields on the first row and reused afterwards.
		if(columnToMeta == null) columnToField();
		if (isFirstRow) {
			isFirstRow = false;
		}

		E object = null;
		if (retainDataObject) {
			object = this.dataObject;
		} else {
			object = (E) this.dataObject.clone();
		}
		try{
			// Metadata is fetched again for every row and stored in the inherited
			// selectResultSetMeta.
			selectResultSetMeta = cursor.getMetaData();
			int resultColumnCount = selectResultSetMeta.getColumnCount();
			for (int index = 1; index <= resultColumnCount; index++) {
				Object fieldValue = null;
				String columnName = selectResultSetMeta.getColumnLabel(index);
				// Labels must match the keys exactly: a field empNo with no column name is keyed
				// as EMPNO, so only the label EMPNO finds it.
				FieldProperty meta = columnToMeta.get(columnName);
				String fieldName = StringUtil.toCamelCase(columnName);
				if (meta == null) {//추가된 컬럼인경우
					int columnType = selectResultSetMeta.getColumnType(index);
					int columnSize = selectResultSetMeta.getColumnDisplaySize(index);
					int precision = selectResultSetMeta.getPrecision(index);
					int scale = selectResultSetMeta.getScale(index);
					// SQL type, display size, precision and scale together choose the Java class
					// used to read the column.
					Class<?> clazz = StatementUtil.columTypeToJavaType(columnType, columnSize, precision, scale);
					object.set(fieldName, StatementUtil.getValue(cursor, columnName, clazz));
				} else {
					// Unlike the parent, null values are set as well, and the physical name rather
					// than the map key names the field.
					fieldName = meta.getPhysicalName();
					fieldValue = get(meta, meta.getJavaClassType(), cursor);						
					if (enableEncryption && meta.isEncrypt() && meta.getJavaClassType() == String.class) {
						fieldValue = encryptUtil.decrypt((String)fieldValue);
					}
					object.set(fieldName, fieldValue);
				}
			}
			return object;
		}catch(Throwable e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}		
	}
	
	/**
	 * Later fields sharing a column name replace earlier ones in the lookup.
	 */
	protected void columnToField(){
		Map<String, FieldProperty> propertyMap = this.dataObjectFields;
		columnToMeta = new HashMap<String, FieldProperty>();
		for(Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()){
			String columnName = null;
			String fieldName = entry.getKey();
			FieldProperty property = entry.getValue();
			if(property.getColumnName() != null){
				columnName = property.getColumnName();
			} else {
				columnName = fieldName.toUpperCase();
			}
			columnToMeta.put(columnName, property);
		}
	}
}
