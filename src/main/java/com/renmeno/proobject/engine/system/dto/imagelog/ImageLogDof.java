/*
 * Configures a database data-object factory for the IMAGE_LOG table whose only query is a full
 * INSERT of eleven columns, bound from an ImageLogDto. setFullQuery selects the query and switches
 * the inherited full-query mode on. onPrepareFullQuery binds values only when that mode is on and
 * INSERT is the selected query. The factory declares no factory fields, and its name-based field
 * accessors accept no names.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageLogDof extends DBDataObjectFactory<ImageLogDto> {
	// 1. 쿼리 처리를 위한 테이블 이름들을 나열 한다.
	private static String[] _QUERY_TABLES = //
		{ "IMAGE_LOG" };

	// 2. 쿼리에 필요한 qualified field들의 리스트를 생성
	private static List<MetaField> _FACTORY_FIELDS;

	static {
		// The list stays empty and is wrapped unmodifiable, so getFactoryFields returns an empty
		// list that callers cannot add to.
		_FACTORY_FIELDS = new ArrayList<>();
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	// * 기본적인 Query Type에 대한 정의
	public enum FULLQUERY implements Query {
		/**
		 * The eleven columns and eleven placeholders must stay in the same order as the binds in
		 * onPrepareFullQueryInsert.
		 */
		INSERT("INSERT INTO IMAGE_LOG \n(APPLICATION, SERVICEGROUP, SERVICE, STATUS, DATATYPE, GUID, HEADERSTRING, DATASTRING, HEADER, DATA, INSERT_TIME) \n" +
				"VALUES \n" +
				"(?, ?, ?,  ?, ?, ?, ?, ?,?, ?, ? )"
		)
		;

		private final String value;
		private FULLQUERY(String v) { value = v; }

		@Override
		public String value() { return value; }

		/**
		 * Looks up the constant name, so "INSERT" works, while passing the SQL text throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) { return valueOf(v); }

		/**
		 * Only DBType.INSERT has a query; every other type returns null.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch (type) {
				case INSERT: return INSERT;
				default: return null;
			}
		}
	}


	public ImageLogDof() {
		super();
	}

	@Deprecated
	public ImageLogDof(Session session) {
		super(session);
	}

	public ImageLogDof(String datasource) {
		super(datasource);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Returns a copy so callers cannot change the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public ImageLogDto getDataObject() {
		return new ImageLogDto();
	}

	/**
	 * Sets the inherited fields that onPrepareFullQuery checks before binding.
	 */
	public void setFullQuery(FULLQUERY query) {
		super.useFullQuery = true;
		super.query = query;
	}

	/**
	 * An unknown name throws IllegalArgumentException before any state changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * With no case labels, every name throws, and the message carries the name and its hash code.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery && query == FULLQUERY.INSERT) {
			onPrepareFullQueryInsert(ps, (ImageLogDto) dataObject);
		}
	}

	/**
	 * Each bind uses the inherited index counter and then advances it by one, so the eleven values
	 * land on consecutive placeholders starting wherever the counter stands on entry. The header
	 * and data blobs pass their LOB length in place of a field name.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, ImageLogDto dataObject) {
		set(index++, String.class, dataObject.getApplication(), "application", ps);
		set(index++, String.class, dataObject.getServicegroup(), "servicegroup", ps);
		set(index++, String.class, dataObject.getService(), "service", ps);
		set(index++, String.class, dataObject.getStatus(), "status", ps);
		set(index++, String.class, dataObject.getDatatype(), "datatype", ps);
		set(index++, String.class, dataObject.getGuid(), "guid", ps);
		set(index++, String.class, dataObject.getHeaderstring(), "headerstring", ps);
		set(index++, String.class, dataObject.getDatastring(), "datastring", ps);
		set(index++, Blob.class, dataObject.get("header"), dataObject.getLobLength("header"), ps);
		set(index++, Blob.class, dataObject.get("data"), dataObject.getLobLength("data"), ps);
		set(index++, Long.class, dataObject.getInsertTime(), "insertTime", ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("ImageLogDof [")//
				.append(super.toString())//
				.append("]").toString();
	}
}
