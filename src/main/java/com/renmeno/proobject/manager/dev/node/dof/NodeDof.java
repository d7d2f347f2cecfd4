/*
 * Maps the DEV_DEPLOY_NODE table for node records. FULLQUERY holds the SQL, two factory fields
 * (node_id, node_type) carry the filter values, and onPrepareFullQuery binds parameters for
 * whichever query setFullQuery selected. Callers pick a query, set the filter field it needs, then
 * call an inherited operation. The factory's own fields feed the WHERE placeholders, while the
 * passed NodeDto feeds the insert and update column values.
 */
package com.renmeno.proobject.manager.dev.node.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.node.dto.NodeDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeDof extends DBDataObjectFactory<NodeDto> {
	
	public NodeDof() {
		super();
	}
	
	@Deprecated
	public NodeDof(Session session) {
		super(session);
	}
	
	public NodeDof(String datasource) {
		super(datasource);
	}
	
	/**
	 * Named SQL statements for the table, read back through value(). The placeholders in each
	 * constant must line up one for one with the set calls in its matching onPrepare method.
	 */
	public enum FULLQUERY implements Query {
		
		SELECT_BY_TYPE("SELECT * \n" + 
    			"FROM DEV_DEPLOY_NODE \n" + 
    			"WHERE node_type = ?"),
		INSERT(	"INSERT INTO DEV_DEPLOY_NODE \n" + 
    			"( \n" + 
    			"node_id, \n" + 
    			"node_type, \n" + 
    			"node_name, \n" + 
    			"node_ip, \n" + 
    			"node_file_port, \n" + 
    			"node_tcp_port, \n" + 
    			"node_path, \n" + 
    			"node_admin, \n" + 
    			"node_http_port, \n" + 
    			"node_is_ssl, \n" + 
    			"description \n" + 
    			") \n" + 
    			"VALUES \n" + 
    			"( \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"?, \n" + 
    			"? \n" + 
    			")"),
		UPDATE(	"UPDATE DEV_DEPLOY_NODE  \n" + 
    			"SET \n" + 
    			"node_name = ?, \n" + 
    			"node_type = ?, \n" + 
    			"node_ip = ?, \n" + 
    			"node_file_port = ?, \n" + 
    			"node_tcp_port = ?, \n" + 
    			"node_path = ?, \n" + 
    			"node_admin = ?, \n" + 
    			"node_http_port = ?, \n" + 
    			"node_is_ssl = ?, \n" + 
    			"description = ? \n" + 
    			"WHERE node_id = ?"),
		DELETE( "DELETE FROM DEV_DEPLOY_NODE \n" + 
    			"WHERE node_id = ?"),
		SELECT_ALL("SELECT * \n" + "FROM DEV_DEPLOY_NODE"),
		SELECT_ID( "SELECT * \n" +
				"FROM DEV_DEPLOY_NODE \n" +
				"WHERE node_id = ?");
		
		private final String value;
		
		FULLQUERY(String v) {
			this.value = v;
		}
		
		public String value() {
			return this.value;
		}
		
		/**
		 * Looks up by constant name, not by SQL text, so an unknown name throws
		 * IllegalArgumentException from valueOf.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * Maps a generic operation to a query: SELECT reads one row by node_id, and any type not
		 * listed returns null.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
			case SELECT:
				return SELECT_ID;
			case INSERT:
				return INSERT;
			case UPDATE:
				return UPDATE;
			case DELETE:
				return DELETE;
			default:
				return null;
			}
		}
	}
	
	// Factory Fields
		private String _node_id;
		/**
		 * Filter value bound by SELECT_BY_TYPE. Like _node_id above, it is cleared by init and can
		 * be reached by name through getField and setField.
		 */
		private String _node_type;

		// Factory Query Table
		private static String[] _QUERY_TABLES = new String[] { "DEV_DEPLOY_NODE" };
		/**
		 * Only the two filter columns are registered as factory fields. The static block wraps the
		 * list as unmodifiable, so the shared static list cannot be changed through
		 * getFactoryFields.
		 */
		private static List<MetaField> _FACTORY_FIELDS;

		static {
			_FACTORY_FIELDS = new ArrayList<MetaField>();
				_FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
				_FACTORY_FIELDS.add(new MetaField("node_type", String.class, "", "", "", false, false));
			_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		}

		/**
		 * Clears both filter values before the base reset, so a reused factory does not carry an
		 * old id or type into its next query.
		 */
		@Override
		public void init() {
			_node_id = null;
			_node_type = null;
			super.init();
		}

		/**
		 * Returns a copy so callers cannot alter the shared static table array.
		 */
		public String[] getQueryTables() {
			return _QUERY_TABLES.clone();
		}

		public Query getDefaultQuery(DBType type) {
			return FULLQUERY.getDefaultQuery(type);
		}

		@Override
		public NodeDto getDataObject() {
			return new NodeDto();
		}

		/**
		 * Sets the inherited useFullQuery flag and query, which onPrepareFullQuery checks to
		 * choose how parameters are bound.
		 */
		public void setFullQuery( FULLQUERY query ) {
			this.useFullQuery = true;
			this.query = query;
		}

		/**
		 * Resolves the constant by name. An unknown name throws IllegalArgumentException before
		 * any state changes.
		 */
		public void setFullQuery( final String name ) {
			FULLQUERY query = FULLQUERY.valueOf(name);
			setFullQuery(query);
		}

		public List<MetaField> getFactoryFields() {
			return _FACTORY_FIELDS;
		}
		
		public String getNode_id() {
			return this._node_id;
		}

		public void setNode_id(String _node_id) {
			this._node_id = _node_id;
		}
		
		public String getNode_type() {
			return this._node_type;
		}

		public void setNode_type(String _node_type) {
			this._node_type = _node_type;
		}

		/**
		 * Reads a filter field by column name. Any other name throws FieldNotFoundException
		 * carrying the name and its hash code, and a null name throws NullPointerException from
		 * the string switch.
		 */
		public Object getField(String fieldName) throws FieldNotFoundException {
			switch(fieldName) {
				case "node_id":
					return this._node_id;
				case "node_type":
					return this._node_type;
				default:
					throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
		}
		
		/**
		 * The value is cast to String, so a non-String value for a known field throws
		 * ClassCastException.
		 */
		public void setField(String fieldName, Object value) throws FieldNotFoundException {
			switch(fieldName) {
				case "node_id":
					this._node_id = (String)value;
					break;
				case "node_type":
					this._node_type = (String)value;
					break;
				default:
					throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
		
		public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
			switch(fieldName) {
				case "node_id":
					return String.class;
				case "node_type":
					return String.class;
				default:
					throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
	}

		/**
		 * Dispatches on the selected query. SELECT_ALL has no branch because its SQL has no
		 * placeholders, and nothing is bound when useFullQuery is false.
		 */
		public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
			if(useFullQuery) {
				if (query == NodeDof.FULLQUERY.SELECT_BY_TYPE) {
					onPrepareFullQuerySelect_by_type (ps, (NodeDto)dataObject);
				}
				else if (query == NodeDof.FULLQUERY.INSERT) {
					onPrepareFullQueryInsert (ps, (NodeDto)dataObject);
				}
				else if (query == NodeDof.FULLQUERY.UPDATE) {
					onPrepareFullQueryUpdate (ps, (NodeDto)dataObject);
				}
				else if (query == NodeDof.FULLQUERY.DELETE) {
					onPrepareFullQueryDelete (ps, (NodeDto)dataObject);
				}else if (query == NodeDof.FULLQUERY.SELECT_ID) {
					onPrepareFullQuerySelect_id (ps, (NodeDto)dataObject);
				}
			}
		}

		/**
		 * Binds the factory's _node_id rather than the DTO's, so callers must call setNode_id
		 * before removing.
		 */
		public void onPrepareFullQueryDelete(PreparedStatement ps, NodeDto dataObject) {
			set( index++, String.class, this._node_id, ps );
		}

		/**
		 * Binds all eleven columns from the DTO in the INSERT column order, node_id first.
		 * Reordering either side shifts values into the wrong columns.
		 */
		public void onPrepareFullQueryInsert(PreparedStatement ps, NodeDto dataObject) {
			set( index++, String.class, dataObject.getNode_id(),"node_id", ps );
			set( index++, String.class, dataObject.getNode_type(),"node_type", ps );
			set( index++, String.class, dataObject.getNode_name(),"node_name", ps );
			set( index++, String.class, dataObject.getNode_ip(),"node_ip", ps );
			set( index++, String.class, dataObject.getNode_file_port(),"node_file_port", ps );
			set( index++, String.class, dataObject.getNode_tcp_port(),"node_tcp_port", ps );
			set( index++, String.class, dataObject.getNode_path(),"node_path", ps );
			set( index++, String.class, dataObject.getNode_admin(),"node_admin", ps );
			set( index++, String.class, dataObject.getNode_http_port(),"node_http_port", ps );
			set( index++, String.class, dataObject.getNode_is_ssl(),"node_is_ssl", ps );
			set( index++, String.class, dataObject.getDescription(),"description", ps );
		}
		
		/**
		 * Binds the ten SET values in the statement's order (node_name before node_type), then the
		 * factory's _node_id as the eleventh placeholder for the WHERE clause.
		 */
		public void onPrepareFullQueryUpdate(PreparedStatement ps, NodeDto dataObject) {
			set( index++, String.class, dataObject.getNode_name(),"node_name", ps );
			set( index++, String.class, dataObject.getNode_type(),"node_type", ps );
			set( index++, String.class, dataObject.getNode_ip(),"node_ip", ps );
			set( index++, String.class, dataObject.getNode_file_port(),"node_file_port", ps );
			set( index++, String.class, dataObject.getNode_tcp_port(),"node_tcp_port", ps );
			set( index++, String.class, dataObject.getNode_path(),"node_path", ps );
			set( index++, String.class, dataObject.getNode_admin(),"node_admin", ps );
			set( index++, String.class, dataObject.getNode_http_port(),"node_http_port", ps );
			set( index++, String.class, dataObject.getNode_is_ssl(),"node_is_ssl", ps );
			set( index++, String.class, dataObject.getDescription(),"description", ps );
			set( index++, String.class, this._node_id, ps );
		}
		
		/**
		 * Binds the factory's _node_type given through setNode_type. The DTO argument is not read.
		 */
		public void onPrepareFullQuerySelect_by_type(PreparedStatement ps, NodeDto dataObject) {
			set( index++, String.class, this._node_type, ps );
		}
		
		/**
		 * Binds the factory's _node_id for the single-row lookup. The DTO argument is not read.
		 */
		public void onPrepareFullQuerySelect_id(PreparedStatement ps, NodeDto dataObject) {
			set( index++, String.class, this._node_id, ps );
		}

		@Override
		public String toString() {
			return "NodeDof [" + super.toString() 
			+", node_id=" + _node_id 
			+", node_type=" + _node_type 
			+"]";
		}
		
		
}
