/*
 * Counts deployed resources and returns each single-row result as a ResourceCountDto whose count
 * column holds the number. A caller sets the filter values it needs (group id, node id or resource
 * type), then chooses a FULLQUERY with setFullQuery, which stores the SQL in the inherited
 * currentSql and turns on useFullQuery. When the statement is prepared, onPrepareFullQuery matches
 * currentSql against each constant and calls the binder that fills that query's placeholders in
 * order from the instance fields. init resets all three filters to null before delegating to the
 * parent, so filters must be set after init.
 */
package com.renmeno.proobject.managerops.monitoring.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.monitoring.dto.ResourceCountDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceCountDof extends DBDataObjectFactory<ResourceCountDto>{

	public ResourceCountDof() {
		super();
	}

	@Deprecated
	public ResourceCountDof( Session session )
	{
		super( session );
	}

	public ResourceCountDof( String datasource )
	{
		super( datasource );
	}

	public enum FULLQUERY
	{
		/**
		 * Counts rows of one type on one node and also requires that node to be a monitored
		 * RUNTIME node. The first placeholder is the node id and the second is the type, matching
		 * the binding order in onPrepareFullQuerySelect_rsc_cnt_by_type_node.
		 */
		SELECT_RSC_CNT_BY_TYPE_NODE( "SELECT COUNT(*) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE node_id = ? \n"
				+ "AND resource_type = ? \n"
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
		 * Counts service groups whose group_id equals the bound value. There is no node filter, so
		 * rows on unmonitored nodes are included.
		 */
		SELECT_SG_CNT_BY_APP( "SELECT COUNT(*) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_GROUP' \n"
				+ "AND group_id = ?" ),
		/**
		 * Counts service objects two levels down. The subquery collects the resource ids of
		 * service groups under the bound group id, and service objects whose group_id is one of
		 * those ids are counted. For example, groups SG1 and SG2 under the bound id with 3 and 2
		 * service objects give 5.
		 */
		SELECT_SERVICE_CNT_BY_APP( "SELECT COUNT(*) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_OBJECT' \n"
				+ "AND group_id \n"
				+ "IN \n"
				+ "( \n"
				+ "SELECT resource_id \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_GROUP' \n"
				+ "AND group_id = ? \n"
				+ ")" ),
		/**
		 * Counts service objects whose group_id equals the bound value directly. Unlike
		 * SELECT_SERVICE_CNT_BY_APP, it does not go through the service group level.
		 */
		SELECT_SERVICE_CNT_BY_SG( "SELECT COUNT(*) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_OBJECT' \n"
				+ "AND group_id = ?" ),
		/**
		 * Uses COUNT(DISTINCT resource_id), so a resource deployed on several monitored nodes
		 * counts once. One resource on three nodes gives 1, where COUNT(*) would give 3.
		 */
		SELECT_MONITORING_RSC_CNT_BY_TYPE( "SELECT COUNT(DISTINCT(resource_id)) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = ? \n"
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
		 * Monitored-node variant of SELECT_SG_CNT_BY_APP: it keeps the same group filter and adds
		 * the RUNTIME and monitoring-mapping node restriction.
		 */
		SELECT_MONITORING_SG_CNT_BY_APP( "SELECT COUNT(*) count \n"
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
				+ ")" ),
		/**
		 * Monitored-node variant of SELECT_SERVICE_CNT_BY_APP. The only placeholder is the group
		 * id inside the service-group subquery, so one bound value serves the whole statement.
		 */
		SELECT_MONITORING_SO_CNT_BY_APP( "SELECT COUNT(*) count \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_OBJECT' \n"
				+ "AND group_id \n"
				+ "IN \n"
				+ "( \n"
				+ "SELECT resource_id \n"
				+ "FROM PO_DEPLOY_STATUS \n"
				+ "WHERE resource_type = 'SERVICE_GROUP' \n"
				+ "AND group_id = ? \n"
				+ ") \n"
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
		 * Resolves by constant name through valueOf, so passing SQL text throws
		 * IllegalArgumentException rather than matching a query.
		 */
		public static FULLQUERY fromValue( String v )
		{
			return valueOf( v );
		}
	}

	/**
	 * Shared list of the tables the queries read. getQueryTables returns a clone, so the static
	 * array cannot be changed through it.
	 */
	private static String[] _QUERY_TABLES = { "PO_DEPLOY_STATUS", "PO_NODE", "PO_NODE_MONITORING_MAP" };
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>( );
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>( );
	/**
	 * Filter values bound into placeholders. Which ones are read depends on the chosen FULLQUERY,
	 * and a field the chosen query does not read is ignored.
	 */
	private String _group_id;
	private String _node_id;
	private String _resource_type;

	/**
	 * Builds the metadata lists once per class load, then swaps each static reference for an
	 * unmodifiable view so callers share read-only lists.
	 */
	static
	{	/* factory Fields */
		_FACTORY_FIELDS.add( new MetaField( "group_id", String.class, "", "", "", false, false ) );
		_FACTORY_FIELDS.add( new MetaField( "node_id", String.class, "", "", "", false, false ) );
		_FACTORY_FIELDS.add( new MetaField( "resource_type", String.class, "", "", "", false, false ) );
		/* dataObject Fields */
		_DATAOBJECT_FIELDS.add( new MetaField( "count", Integer.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "appCnt", Integer.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "sgCnt", Integer.class, "", "", "", false, false, false ) );
		_DATAOBJECT_FIELDS.add( new MetaField( "soCnt", Integer.class, "", "", "", false, false, false ) );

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
		_node_id = null;
		_resource_type = null;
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
	public ResourceCountDto getDataObject()
	{
		return new ResourceCountDto( );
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
		// True only while all three filters are null, for example right after init. Setting any
		// one of them makes it false.
		return _group_id == null && _node_id == null && _resource_type == null;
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
	 * @return node_id
	 */
	public String getNode_id()
	{
		return _node_id;
	}

	/**
	 * @param _node_id set value
	 */
	public void setNode_id( String _node_id )
	{
		this._node_id = _node_id;
	}

	/**
	 * @return resource_type
	 */
	public String getResource_type()
	{
		return _resource_type;
	}

	/**
	 * @param _resource_type set value
	 */
	public void setResource_type( String _resource_type )
	{
		this._resource_type = _resource_type;
	}

	/**
	 * @see DataObject#getField(String)
	 */
	public Object getField( String fieldName ) throws FieldNotFoundException
	{
		// A null fieldName makes the String switch throw NullPointerException. A name outside the
		// three filters throws FieldNotFoundException with the name and its hash code; for
		// example, "count" fails here because it is a data-object field, not a factory field.
		switch( fieldName )
		{
			case "group_id":
				return _group_id;
			case "node_id":
				return _node_id;
			case "resource_type":
				return _resource_type;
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
				// Each cast rejects a non-String value with ClassCastException before the field is
				// assigned.
				_group_id = ( String ) value;
				break;
			case "node_id":
				_node_id = ( String ) value;
				break;
			case "resource_type":
				_resource_type = ( String ) value;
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
			case "node_id":
				return String.class;
			case "resource_type":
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
		// Tests currentSql by string equality against each constant in turn. If useFullQuery is
		// false, or the SQL matches no constant, nothing is bound.
		if( useFullQuery == true )
		{
			if( currentSql.equals( FULLQUERY.SELECT_RSC_CNT_BY_TYPE_NODE.value ) )
			{
				onPrepareFullQuerySelect_rsc_cnt_by_type_node( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_SG_CNT_BY_APP.value ) )
			{
				onPrepareFullQuerySelect_sg_cnt_by_app( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_SERVICE_CNT_BY_APP.value ) )
			{
				onPrepareFullQuerySelect_service_cnt_by_app( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_SERVICE_CNT_BY_SG.value ) )
			{
				onPrepareFullQuerySelect_service_cnt_by_sg( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_MONITORING_RSC_CNT_BY_TYPE.value ) )
			{
				onPrepareFullQuerySelect_monitoring_rsc_cnt_by_type( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_MONITORING_SG_CNT_BY_APP.value ) )
			{
				onPrepareFullQuerySelect_monitoring_sg_cnt_by_app( ps, dataObject );
			}
			else if( currentSql.equals( FULLQUERY.SELECT_MONITORING_SO_CNT_BY_APP.value ) )
			{
				onPrepareFullQuerySelect_monitoring_so_cnt_by_app( ps, dataObject );
			}
		}
	}

	/**
	 * Order matters here. The node id goes to the first placeholder and the resource type to the
	 * second, because index advances after each set call; swapping the calls would filter node_id
	 * by the type value.
	 */
	public void onPrepareFullQuerySelect_rsc_cnt_by_type_node( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _node_id, ps );
		set( index++, String.class, _resource_type, ps );
	}

	public void onPrepareFullQuerySelect_sg_cnt_by_app( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	/**
	 * Binds the group id used inside the service-group subquery, which is the statement's only
	 * placeholder.
	 */
	public void onPrepareFullQuerySelect_service_cnt_by_app( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	public void onPrepareFullQuerySelect_service_cnt_by_sg( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	/**
	 * Binds only the resource type, because this query has no node or group placeholder.
	 */
	public void onPrepareFullQuerySelect_monitoring_rsc_cnt_by_type( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _resource_type, ps );
	}

	public void onPrepareFullQuerySelect_monitoring_sg_cnt_by_app( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	public void onPrepareFullQuerySelect_monitoring_so_cnt_by_app( PreparedStatement ps, DataObject dataObject )
	{
		set( index++, String.class, _group_id, ps );
	}

	/**
	 * @see DataObject#toString()
	 */
	@Override
	public String toString()
	{
		// Lists the parent's text followed by all three filters, for example ", group_id=null,
		// node_id=N1, resource_type=APPLICATION]".
		return "ResourceCountDof [" + super.toString( ) + ", group_id=" + _group_id + ", node_id=" + _node_id + ", resource_type=" + _resource_type + "]";
	}
}
