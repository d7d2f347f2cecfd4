/*
 * Builds read-only SQL lookups over deployment status rows and returns each row as a ResourceDto.
 * A caller picks one of the FULLQUERY statements through setFullQuery, which stores its text in
 * the inherited currentSql and sets useFullQuery. Later, onPrepareFullQuery compares that text
 * against each constant to decide which parameters to bind. The only per-instance state is the
 * group id, which init clears before delegating to the parent, so it must be set after init and
 * before the query is prepared. Both queries keep only rows whose node is a RUNTIME node with a
 * non-null monitoring node mapping.
 */
package com.renmeno.proobject.managerops.monitoring.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.common.dto.ResourceDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonitoringResourceInfoDof extends DBDataObjectFactory<ResourceDto>{

	public MonitoringResourceInfoDof() {
		super();
	}

	@Deprecated
	public MonitoringResourceInfoDof( Session session )
	{
		super( session );
	}

	public MonitoringResourceInfoDof( String datasource )
	{
		super( datasource );
	}

	public enum FULLQUERY
	{
		/**
		 * Lists every APPLICATION deployment row on monitored runtime nodes. It has no
		 * placeholders, so onPrepareFullQuery binds nothing for it.
		 */
		SELECT_APP( "SELECT * \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'APPLICATION' \n"
				+ "AND node_id \n"
				+ "IN \n"
				+ "( \n"
				+ "SELECT A.node_id \n"
				+ "FROM \n"
				+ "( \n"
				+ "SELECT * \n"
				+ "FROM PO_NODE \n"
				+ "WHERE node_type = 'RUNTIME' \n"
				+ ") A \n"
				+ "INNER JOIN \n"
				+ "( \n"
				+ "SELECT * \n"
				+ "FROM PO_NODE_MONITORING_MAP \n"
				+ "WHERE monitoring_node_id IS NOT NULL \n"
				+ ") B \n"
				+ "ON A.node_id = B.node_id \n"
				+ ")" ),
		/**
		 * Uses the same node filter as SELECT_APP, but for SERVICE_GROUP rows under one group id.
		 * Its single placeholder is filled from _group_id.
		 */
		SELECT_SG_BY_GROUPID( "SELECT * \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_GROUP' \n"
				+ "AND group_id = ? \n"
				+ "AND node_id \n"
				+ "IN \n"
				+ "( \n"
				+ "SELECT A.node_id \n"
				+ "FROM \n"
				+ "( \n"
				+ "SELECT * \n"
				+ "FROM PO_NODE \n"
				+ "WHERE node_type = 'RUNTIME' \n"
				+ ") A \n"
				+ "INNER JOIN \n"
				+ "( \n"
				+ "SELECT * \n"
				+ "FROM PO_NODE_MONITORING_MAP \n"
				+ "WHERE monitoring_node_id IS NOT NULL \n"
				+ ") B \n"
				+ "ON A.node_id = B.node_id \n"
				+ ")" );

		private final String value;

		FULLQUERY( String v )
		{
			value = v;
		}

		public String value()
		{
			return value;
		}

		/**
		 * Looks a constant up by its name through valueOf, not by its SQL text. For example,
		 * fromValue("SELECT_APP") returns SELECT_APP, while an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue( String v )
		{
			return valueOf( v );
		}
	}

	/**
	 * Tables the queries read from. getQueryTables hands out a copy, so callers cannot alter this
	 * shared array.
	 */
	private static String[] _QUERY_TABLES = { "PO_DEPLOY_STATUS", "PO_NODE", "PO_NODE_MONITORING_MAP" };
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>( );
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>( );
	/**
	 * Bound into the group_id placeholder of SELECT_SG_BY_GROUPID. It stays null after init until
	 * a group id is set, and isPrepareKey tests exactly that.
	 */
	private String _group_id;

	/**
	 * Fills both metadata lists once per class load, then replaces each reference with an
	 * unmodifiable view. As a result, getFactoryFields and getDataObjectFields return the same
	 * read-only lists to every caller.
	 */
	static
	{	/* factory Fields */
		_FACTORY_FIELDS.add( new MetaField( "group_id", String.class, "", "", "", false, false ) );
		/* dataObject Fields */
		_DATAOBJECT_FIELDS.add( new MetaField( "resource_type", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "batch_type", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "service_type", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "output_dto", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "input_dto", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "class_name", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "service_name", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "group_id", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "logical_name", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "physical_name", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "resource_id", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "node_id", String.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "count", Integer.class, "", "", "", false, false, false ) );

		_FACTORY_FIELDS = Collections.unmodifiableList( _FACTORY_FIELDS );
		_DATAOBJECT_FIELDS = Collections.unmodifiableList( _DATAOBJECT_FIELDS );
	}

	/**
	 * @see DataObjectFactory#init()
	 */
	@Override
	public void init()
	{
		/* factory members init */
		_group_id = null;
		/* super DataObjectFactory init */
		super.init();
	}

	/**
	 * @see DBDataObjectFactory#getQueryTables()
	 */
	public String[] getQueryTables()
	{
		return _QUERY_TABLES.clone( );
	}

	/**
	 * @see DataObjectFactory#getDataObject()
	 */
	@Override
	public ResourceDto getDataObject()
	{
		return new ResourceDto( );
	}

	/**
	 * To set SQL directly that you operate through FULLQUERY
	 *
	 * @param query FULLQUERY of DataObjectFactory
	 */
	public void setFullQuery( FULLQUERY query )
	{
		useFullQuery = true;
		currentSql = query.value( );
	}

	/**
	 * @see DataObjectFactory#getDataObjectFields()
	 */
	public List<MetaField> getDataObjectFields()
	{
		return _DATAOBJECT_FIELDS;
	}

	/**
	 * @see DataObjectFactory#getFactoryFields()
	 */
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}

	/**
	 * @see DataObjectFactory#isPrepareKey()
	 */
	public boolean isPrepareKey()
	{
		// Reports true while _group_id is still null, for example right after init, and false once
		// a group id has been set.
		return _group_id == null;
	}

	/**
	 * @return group_id
	 */
	public String getGroup_id()
	{
		return _group_id;
	}

	/**
	 * @param _group_id set value
	 */
	public void setGroup_id( String _group_id )
	{
		this._group_id = _group_id;
	}

	/**
	 * @see DataObject#getField(String)
	 */
	public Object getField( String fieldName ) throws FieldNotFoundException
	{
		// Only group_id is a factory field here. A null fieldName makes the String switch throw
		// NullPointerException, and any other name throws FieldNotFoundException carrying the name
		// and its hash code.
		switch( fieldName )
		{
			case "group_id":
				return _group_id;
			default:
				throw new FieldNotFoundException( "unknown fieldName : " + fieldName + "(" + fieldName.hashCode( ) + ")" );
		}
	}

	/**
	 * @see DataObject#setField(String, Object)
	 */
	public void setField( String fieldName, Object value ) throws FieldNotFoundException
	{
		switch( fieldName )
		{
			case "group_id":
				// The cast means a non-String value fails with ClassCastException before the field
				// changes.
				_group_id = ( String ) value;
				break;
			default:
				throw new FieldNotFoundException( "unknown fieldName : " + fieldName + "(" + fieldName.hashCode( ) + ")" );
		}
	}

	/**
	 * @see DataObject#getFieldClassType(String)
	 */
	public Class<?> getFieldClassType( String fieldName ) throws FieldNotFoundException
	{
		switch( fieldName )
		{
			case "group_id":
				return String.class;
			default:
				throw new FieldNotFoundException( "unknown fieldName : " + fieldName + "(" + fieldName.hashCode( ) + ")" );
		}
	}

	/**
	 * @see DBDataObjectFactory#onPrepareFullQuery(PreparedStatement, DataObject)
	 */
	public void onPrepareFullQuery( PreparedStatement ps, DataObject dataObject )
	{
		// Binds nothing unless setFullQuery was called. The text match selects the binder, so
		// SELECT_APP, which equals no constant with placeholders, leaves the statement with no
		// bound values.
		if( useFullQuery == true )
		{
			if( currentSql.equals( FULLQUERY.SELECT_SG_BY_GROUPID.value ) )
			{
				onPrepareFullQuerySelect_sg_by_groupid( ps, dataObject );
			}
		}
	}

	/**
	 * Puts _group_id at the inherited parameter index and advances that index, so any later
	 * binding would use the next placeholder.
	 */
	public void onPrepareFullQuerySelect_sg_by_groupid( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	/**
	 * @see DataObject#toString()
	 */
	@Override
	public String toString()
	{
		// Wraps the parent's text and adds the group id; for group G1 the result ends with ",
		// group_id=G1]".
		return "MonitoringResourceInfoDof [" + super.toString( ) + ", group_id=" + _group_id + "]";
	}
}
