/*
 * Defines and binds the SQL that reads and maintains per-node weight rows in PO_NODE_JOB and
 * PO_NODE_CC_SUMR, joined to node details from PO_NODE, producing CenterCutServerDto objects. A
 * caller picks one FULLQUERY through setFullQuery and sets the key fields (node, job, CC and CC
 * execution ids) through the setters or setField. The inherited factory machinery then calls
 * onPrepareFullQuery, which routes to the single binder for the chosen query. Inserts take every
 * value from the DTO, while selects, updates and deletes take their keys from this factory's own
 * fields and only the weight from the DTO. Keys stay set between queries until init or a setter
 * changes them.
 */
package com.renmeno.proobject.managerops.centercut.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof
 * 
 * PO_NODE_CC_SUMR   Node별 CC실행Weight 정보를 저장 
 * node_id   node Id 
 * cc_id    cc Id
 * cc_exe_id  cc 실행 Id
 * node_weight  node weight
 * PO_NODE    Node 정보를저장 
 * node_id   node Id 
 * node_name   node 명
 * status   node 상태
 * tcp_port  tcp port
 * host   host
 * PO_NODE_JOB   Node 별 Job 실행 Weight 정보를 저장 
 * node_id   Node Id 
 * job_id   job Id
 * task_id   task id
 * node_weight  node weight 
 * </pre>
 */
@SuppressWarnings({ "serial", "unused", "unchecked", "rawtypes" })
public class CenterCutNodeDof extends DBDataObjectFactory<com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto> {

	// Each constant holds finished SQL with positional ? placeholders, and its matching
	// onPrepareFullQuery binder fills them in textual order. Reordering columns in a string
	// therefore requires reordering the set calls in that binder.
	public enum FULLQUERY implements Query
	{
		/**
		 * The (+) on nj.node_id is an Oracle outer join, so every PO_NODE row is returned. A node
		 * with no PO_NODE_JOB row for the given job comes back with a null node_weight. The only
		 * placeholder is the job id, taken from this factory's job id field rather than from the
		 * DTO.
		 */
		SELECT_ALL_NODE_JOB(" select  \n" + 
				"node.node_name, \n" + 
				"node.node_id, \n" + 
				"node.host, \n" + 
				"node.TCP_PORT as port, \n" + 
				"node.status, \n" + 
				"nj.node_weight \n" + 
				"from PO_NODE node, \n" + 
				"( select node_id, \n" + 
				"job_id, \n" + 
				"node_weight \n" + 
				"from PO_NODE_JOB \n" + 
				"where job_id =? ) nj \n" + 
				"  where node.node_id = nj.node_id (+ )"),
		SELECT_NODE_JOB("select * from PO_NODE_JOB  \n" + 
				"where node_id =? \n" + 
				"and job_id =?"),
		INSERT_NODE_JOB("INSERT INTO PO_NODE_JOB \n" + 
				"(node_id, job_id, task_id, node_weight ) \n" + 
				"VALUES( \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")  "),
		/**
		 * The weight placeholder comes first because SET precedes WHERE, and the binder sets
		 * node_weight, then node_id, then job_id in that order.
		 */
		UPDATE_NODE_JOB("UPDATE PO_NODE_JOB  \n" + 
				"SET node_weight  =? \n" + 
				"WHERE node_id =? \n" + 
				"and job_id  =? "),
		DELETE_NODE_JOB_NODEID("DELETE  \n" + 
				"from PO_NODE_JOB \n" + 
				"WHERE NODE_ID  =?"),
		DELETE_NODE_JOB_JOBID("DELETE  \n" + 
				"from PO_NODE_JOB \n" + 
				"WHERE JOB_ID  =?"),
		/**
		 * Uses the same outer-join shape as SELECT_ALL_NODE_JOB, but the subquery filters on cc_id
		 * and then cc_exe_id. Every node is still listed even when it has no weight for that CC
		 * run.
		 */
		SELECT_ALL_CC_NODE_SUMR(" select  \n" + 
				"node.node_name, \n" + 
				"node.node_id, \n" + 
				"node.host, \n" + 
				"node.TCP_PORT as port, \n" + 
				"node.status, \n" + 
				"nj.node_weight \n" + 
				"from PO_NODE node, \n" + 
				"( select node_id, \n" + 
				"cc_id, \n" + 
				"cc_exe_id, \n" + 
				"node_weight \n" + 
				"from PO_NODE_CC_SUMR \n" + 
				"where cc_id =? and cc_exe_id =? ) nj \n" + 
				"  where node.node_id = nj.node_id (+ )"),
		SELECT_NODE_SUMR("select * from PO_NODE_CC_SUMR  \n" + 
				"where node_id =? \n" + 
				"and cc_id =? \n" + 
				"and cc_exe_id =?"),
		INSERT_NODE_SUMR("INSERT INTO PO_NODE_CC_SUMR \n" + 
				"(node_id, cc_id, cc_exe_id, node_weight ) \n" + 
				"VALUES( \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")  "),
		/**
		 * Example: after setNode_id("N1"), setCc_id("C1") and setCc_exe_id("E1"), with a DTO
		 * weight of 5, the four placeholders receive 5, N1, C1 and E1 in turn.
		 */
		UPDATE_NODE_SUMR("UPDATE PO_NODE_CC_SUMR  \n" + 
				"SET node_weight  =? \n" + 
				"WHERE node_id =? \n" + 
				"and CC_ID  =? \n" + 
				"and CC_EXE_ID =?"),
		DELETE_NODE_SUMR_NODEID("DELETE  \n" + 
				"from PO_NODE_CC_SUMR \n" + 
				"WHERE NODE_ID  =?"),
		DELETE_NODE_SUMR_CCID("DELETE  \n" + 
				"from PO_NODE_CC_SUMR \n" + 
				"WHERE CC_ID  =?"),
		;
		
		private final String value;
		
		private FULLQUERY(String v)
		{
			value = v;
		}
		
		@Override
		public String value()
		{
			return value;
		}
		
		/**
		 * Looks up by constant name, not by SQL text, through Enum.valueOf. An unknown name throws
		 * IllegalArgumentException and null throws NullPointerException.
		 */
		public static FULLQUERY fromValue(String v)
		{
			return FULLQUERY.valueOf(v);
		}
	}
	
	// These four keys feed the WHERE clauses of the select, update and delete binders, and they
	// persist on the instance across queries.
	private String _cc_exe_id; //CC 실행 ID
	private String _cc_id; //CC ID
	private String _job_id; //Job Id
	private String _node_id; //Node Id
	
	/**
	 * constructor
	 */
	public CenterCutNodeDof()
	{
		
	}
	
	/**
	 * constructor with session
	 * 
	 * @param session the Session
	 * @deprecated
	 */
	@Deprecated
	public CenterCutNodeDof(Session session)
	{
		super(session);
	}
	
	/**
	 * constructor with datasource
	 * 
	 * @param datasource the DatasourceDef name
	 */
	public CenterCutNodeDof(String datasource)
	{
		super(datasource);
	}
	/**
	 * Query에 사용되는 Table 이름을 배열로 저장한다. .<p>
	 */
	@SuppressWarnings("deprecation")
	private static String[] _QUERY_TABLES = "PO_NODE,PO_NODE_JOB,PO_NODE_CC_SUMR".split(",");
	// Lists the four keys as String metadata, in step with getField, setField and
	// getFieldClassType. The static block wraps the list as unmodifiable so that getFactoryFields
	// can return the shared instance.
	private static List<MetaField> _FACTORY_FIELDS;
	
	static
	{
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_FACTORY_FIELDS.add(new MetaField("cc_exe_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("cc_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("job_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
		
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	
	@Override
	public void init()
	{
		// Clears the keys so that a reused instance does not bind values left over from an earlier
		// query.
		_cc_exe_id = null;
		_cc_id = null;
		_job_id = null;
		_node_id = null;
		
		super.init();
	}
	
	/**
	 * query에 사용되는 테이블 이름을 문자열 배열로 return한다. .<p>
	 * 
	 * @return the query Tables 
	 */
	public String[ ] getQueryTables()
	{
		// Returns a copy so that callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto getDataObject()
	{
		// Builds a fresh, empty DTO on each call instead of reusing one.
		return new com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto();
	}
	
	/**
	 * set FullQuery String
	 * 
	 * @param query FULLQUERY
	 */
	public void setFullQuery(FULLQUERY query)
	{
		// onPrepareFullQuery binds parameters only while this flag is true, so the flag and the
		// chosen query must be set together.
		useFullQuery = true;
		this.query = query;
	}
	
	/**
	 * set FullQUery 
	 * 
	 * @param name String
	 */
	public void setFullQuery(String name)
	{
		// valueOf throws on an unknown name before setFullQuery runs, so neither the flag nor the
		// current query changes in that case.
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}
	
	/**
	 * factory field list를 return한다. .<p>
	 * 
	 * @return the factory field list
	 */
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}
	
	public String getCc_exe_id()
	{
		return _cc_exe_id;
	}
	
	public void setCc_exe_id(String _cc_exe_id)
	{
		this._cc_exe_id = _cc_exe_id;
	}
	
	public String getCc_id()
	{
		return _cc_id;
	}
	
	public void setCc_id(String _cc_id)
	{
		this._cc_id = _cc_id;
	}
	
	public String getJob_id()
	{
		return _job_id;
	}
	
	public void setJob_id(String _job_id)
	{
		this._job_id = _job_id;
	}
	
	public String getNode_id()
	{
		return _node_id;
	}
	
	public void setNode_id(String _node_id)
	{
		this._node_id = _node_id;
	}
	
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException
	{
		// A null fieldName makes the String switch throw NullPointerException; any other unknown
		// name reaches the FieldNotFoundException below.
		switch (fieldName) {
			case "cc_exe_id":
				return _cc_exe_id;
			case "cc_id":
				return _cc_id;
			case "job_id":
				return _job_id;
			case "node_id":
				return _node_id;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}
	
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException
	{
		switch (fieldName) {
			case "cc_exe_id":
				// A value that is not a String fails this cast with ClassCastException, while null
				// is accepted and clears the key.
				_cc_exe_id = (String)value;
				break;
			case "cc_id":
				_cc_id = (String)value;
				break;
			case "job_id":
				_job_id = (String)value;
				break;
			case "node_id":
				_node_id = (String)value;
				break;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
	{
		// All four keys are Strings, matching their MetaField entries.
		switch (fieldName) {
			case "cc_exe_id":
				return String.class;
			case "cc_id":
				return String.class;
			case "job_id":
				return String.class;
			case "node_id":
				return String.class;
		}
		
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}
	
	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
		// The dto is cast to CenterCutServerDto for whichever branch matches, so any other
		// DataObject type throws ClassCastException. If no branch matches, including a null query,
		// nothing is bound.
		if(useFullQuery) {
			if(query == FULLQUERY.SELECT_ALL_NODE_JOB)
			onPrepareFullQuerySelect_all_node_job(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.SELECT_NODE_JOB)
			onPrepareFullQuerySelect_node_job(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.INSERT_NODE_JOB)
			onPrepareFullQueryInsert_node_job(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.UPDATE_NODE_JOB)
			onPrepareFullQueryUpdate_node_job(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.DELETE_NODE_JOB_NODEID)
			onPrepareFullQueryDelete_node_job_nodeid(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.DELETE_NODE_JOB_JOBID)
			onPrepareFullQueryDelete_node_job_jobid(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.SELECT_ALL_CC_NODE_SUMR)
			onPrepareFullQuerySelect_all_cc_node_sumr(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.SELECT_NODE_SUMR)
			onPrepareFullQuerySelect_node_sumr(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.INSERT_NODE_SUMR)
			onPrepareFullQueryInsert_node_sumr(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.UPDATE_NODE_SUMR)
			onPrepareFullQueryUpdate_node_sumr(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.DELETE_NODE_SUMR_NODEID)
			onPrepareFullQueryDelete_node_sumr_nodeid(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
			else if(query == FULLQUERY.DELETE_NODE_SUMR_CCID)
			onPrepareFullQueryDelete_node_sumr_ccid(ps, (com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto)dataObject);
		}
	}
	
	// Insert binders read every value from the DTO, in the column order of INSERT_NODE_JOB, and
	// ignore the factory's key fields.
	public void onPrepareFullQueryInsert_node_job(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, dto.getNode_id(), "node_id", ps); //@Param([node_id], [])
		set(index++, String.class, dto.getJob_id(), "job_id", ps); //@Param([job_id], [])
		set(index++, String.class, dto.getTask_id(), "task_id", ps); //@Param([task_id], [])
		set(index++, Integer.class, Integer.valueOf(dto.getNode_weight()), "node_weight", ps); //@Param([node_weight], [])
		
	}
	// Binds node_id, cc_id, cc_exe_id and node_weight from the DTO, in the column order of
	// INSERT_NODE_SUMR.
	public void onPrepareFullQueryInsert_node_sumr(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, dto.getNode_id(), "node_id", ps); //@Param([node_id], [])
		set(index++, String.class, dto.getCc_id(), "cc_id", ps); //@Param([cc_id], [])
		set(index++, String.class, dto.getCc_exe_id(), "cc_exe_id", ps); //@Param([cc_exe_id], [])
		set(index++, Integer.class, Integer.valueOf(dto.getNode_weight()), "node_weight", ps); //@Param([node_weight], [])
		
	}
	// Only the weight comes from the DTO. The three WHERE keys come from this factory's fields, so
	// they must be set before the statement is prepared.
	public void onPrepareFullQueryUpdate_node_sumr(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, Integer.class, Integer.valueOf(dto.getNode_weight()), "node_weight", ps); //@Param([node_weight], [])
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		set(index++, String.class, _cc_id, ps); //@Param([cc_id], [])
		set(index++, String.class, _cc_exe_id, ps); //@Param([cc_exe_id], [])
		
	}
	// Both keys come from the factory fields, bound in WHERE order: node_id, then job_id.
	public void onPrepareFullQuerySelect_node_job(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		set(index++, String.class, _job_id, ps); //@Param([job_id], [])
		
	}
	// Deletes every summary row for the CC id held in this factory, across all nodes and execution
	// ids.
	public void onPrepareFullQueryDelete_node_sumr_ccid(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _cc_id, ps); //@Param([cc_id], [])
		
	}
	public void onPrepareFullQuerySelect_node_sumr(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		set(index++, String.class, _cc_id, ps); //@Param([cc_id], [])
		set(index++, String.class, _cc_exe_id, ps); //@Param([cc_exe_id], [])
		
	}
	public void onPrepareFullQuerySelect_all_cc_node_sumr(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _cc_id, ps); //@Param([cc_id], [])
		set(index++, String.class, _cc_exe_id, ps); //@Param([cc_exe_id], [])
		
	}
	// Binds the DTO's weight for SET, then the factory's node_id and job_id for WHERE.
	public void onPrepareFullQueryUpdate_node_job(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, Integer.class, Integer.valueOf(dto.getNode_weight()), "node_weight", ps); //@Param([node_weight], [])
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		set(index++, String.class, _job_id, ps); //@Param([job_id], [])
		
	}
	// Removes all node weights for the job held in this factory.
	public void onPrepareFullQueryDelete_node_job_jobid(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _job_id, ps); //@Param([job_id], [])
		
	}
	// The DTO is not read here; only the factory's job id fills the subquery's placeholder.
	public void onPrepareFullQuerySelect_all_node_job(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _job_id, ps); //@Param([job_id], [])
		
	}
	// Removes every job weight for the node held in this factory.
	public void onPrepareFullQueryDelete_node_job_nodeid(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		
	}
	// Removes every CC summary weight for the node held in this factory.
	public void onPrepareFullQueryDelete_node_sumr_nodeid(PreparedStatement ps, com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto dto) {
		set(index++, String.class, _node_id, ps); //@Param([node_id], [])
		
	}
	
	
	@Override
	public String toString()
	{
		// Includes the parent's description and all four keys, which shows what the next prepared
		// statement would bind.
		return "CenterCutNodeDof [" + super.toString() + ", cc_exe_id="
				+ _cc_exe_id + ", cc_id="
				+ _cc_id + ", job_id="
				+ _job_id + ", node_id="
				+ _node_id + "]";
	}
	
}
