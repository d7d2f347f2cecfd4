/*
 * Builds ResourceDto queries over the deployment-status and service tables and binds filter values
 * into them. A caller sets any of the four filter fields (group, node, physical name, resource
 * type) with the setters or setField, then chooses a query with setFullQuery; the base factory
 * runs the SQL, and onPrepareFullQuery sends the statement to the one binder that writes the
 * filter fields in the order of that query's '?' marks. The PO_DEPLOY_STATUS queries without a
 * node filter keep one row per resource_id, the one with the largest ROWID. The PO_SERVICE queries
 * split rows by batch_type: NULL for plain services, 'JOB' for jobs, or both. init clears the
 * filters before the base reset, so a reused factory does not carry earlier filter values into the
 * next query.
 */
package com.renmeno.proobject.managerops.common.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.common.dto.ResourceDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;

/**
 * The four underscore fields are query inputs, not result columns: they are read only by the
 * binders, getField and toString, and each stays null until a setter, setField or the base class
 * assigns it.
 */
public class ResourceStatusDof extends DBDataObjectFactory<ResourceDto> {

    private String _group_id;

    private String _node_id;

    private String _physical_name;

    private String _resource_type;

    /**
     * Each constant holds complete SQL text, and the binder for that constant must set exactly as
     * many parameters as the text has '?' marks, in the same left-to-right order. Constants
     * without '?' (SELECT_APP, SELECT_SG, SELECT_SO, SELECT_JOB, SELECT_SERVICE) have no binder,
     * and nothing is bound for them. SELECT_APP first keeps only APPLICATION rows, then groups
     * them by resource_id and keeps the largest ROWID of each group. So if resource R has rows
     * with ROWIDs a < b, only row b is returned.
     */
    public enum FULLQUERY implements Query {
        // ================ for App ===========================
        SELECT_APP("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE ROWID \n" +
                "IN \n" +
                "( \n" +
                "SELECT MAX(ROWID) \n" +
                "FROM \n" +
                "( \n" +
                "SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'APPLICATION' \n" +
                ") \n" +
                "GROUP BY resource_id \n" +
                ")"),
        /**
         * Unlike SELECT_APP this has no ROWID grouping, so every APPLICATION row on the node is
         * returned, including several rows for the same resource_id.
         */
        SELECT_APP_BY_NODEID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'APPLICATION' \n" +
                "AND node_id = ?"),

        // ================ for SG ===========================
        SELECT_SG("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE ROWID \n" +
                "IN \n" +
                "( \n" +
                "SELECT MAX(ROWID) \n" +
                "FROM \n" +
                "( \n" +
                "SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "GROUP BY resource_id \n" +
                ")"),
        /**
         * The group filter sits inside the inner select, so MAX(ROWID) is taken only among that
         * group's rows and still yields one row per resource_id.
         */
        SELECT_SG_BY_GROUPID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE ROWID \n" +
                "IN \n" +
                "( \n" +
                "SELECT MAX(ROWID) \n" +
                "FROM \n" +
                "( \n" +
                "SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'SERVICE_GROUP' \n" +
                "AND group_id = ? \n" +
                ") \n" +
                "GROUP BY resource_id \n" +
                ")"),
        /**
         * No grouping, so every SERVICE_GROUP row for the node is returned.
         */
        SELECT_SG_BY_NODEID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'SERVICE_GROUP' \n" +
                "AND node_id = ?"),
        /**
         * Parameter order is group_id then node_id, and its binder writes them in that order.
         */
        SELECT_SG_BY_GROUPID_NODEID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = 'SERVICE_GROUP' \n" +
                "AND group_id = ? \n" +
                "AND node_id = ?"),

        // ================ for SO ===========================
        SELECT_SO("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE batch_type IS NULL"),
        /**
         * batch_type IS NULL marks the rows treated as plain services here, as opposed to 'JOB'
         * rows.
         */
        SELECT_SO_BY_GROUPID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE batch_type IS NULL \n" +
                "AND group_id = ?"),
        /**
         * Returns services whose group_id equals the resource_id of a SERVICE_GROUP status row on
         * the given node. The only '?' is the node_id inside the subquery.
         */
        SELECT_SO_BY_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND batch_type IS NULL"),
        /**
         * The node '?' in the subquery comes before the outer group '?', so the binder must write
         * node_id first and group_id second.
         */
        SELECT_SO_BY_GROUPID_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND batch_type IS NULL \n" +
                "AND group_id = ?"),

        // ================ for Job ===========================
        SELECT_JOB("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE batch_type = 'JOB'"),
        /**
         * One '?' for group_id, bound by onPrepareFullQuerySelect_job_by_groupid.
         */
        SELECT_JOB_BY_GROUPID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE batch_type = 'JOB' \n" +
                "AND group_id = ?"),
        /**
         * Same subquery as SELECT_SO_BY_NODEID, but it keeps only 'JOB' rows.
         */
        SELECT_JOB_BY_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND batch_type = 'JOB'"),
        /**
         * The node '?' comes before the group '?' here too, matching the binder's node-then-group
         * order.
         */
        SELECT_JOB_BY_GROUPID_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND batch_type = 'JOB' \n" +
                "AND group_id = ?"),

        // ================= SG by physical Name ====================
        SELECT_SG_BY_PHYSICALNAME("SELECT NODE_ID  \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE physical_name =?"),

        // ================= RESOURCE-N ===========================
        SELECT_RSC("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE ROWID \n" +
                "IN \n" +
                "( \n" +
                "SELECT MAX(ROWID) \n" +
                "FROM \n" +
                "( \n" +
                "SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = ? \n" +
                ") \n" +
                "GROUP BY resource_id \n" +
                ")"),
        /**
         * Two '?': resource_type, then group_id. Both sit inside the inner select, so the
         * per-resource_id MAX(ROWID) is taken within that type and group.
         */
        SELECT_RSC_BY_GROUPID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE ROWID \n" +
                "IN \n" +
                "( \n" +
                "SELECT MAX(ROWID) \n" +
                "FROM \n" +
                "( \n" +
                "SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = ? \n" +
                "AND group_id = ? \n" +
                ") \n" +
                "GROUP BY resource_id \n" +
                ")"),
        /**
         * Two '?': resource_type then node_id. There is no grouping, so a resource can appear more
         * than once.
         */
        SELECT_RSC_BY_NODEID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type =  ? \n" +
                "AND node_id = ?"),
        /**
         * Three '?' in the order resource_type, group_id, node_id, which its binder mirrors.
         */
        SELECT_RSC_BY_GROUPID_NODEID("SELECT * \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE resource_type = ? \n" +
                "AND group_id = ? \n" +
                "AND node_id = ?"),

        // ================ for Service (SO + Job) ===========================
        SELECT_SERVICE("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE batch_type = 'JOB' OR batch_type IS NULL"),

        /**
         * The parentheses are needed because AND binds tighter than OR. Without them, every JOB
         * row would match whatever group_id is given.
         */
        SELECT_SERVICE_BY_GROUPID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE ( batch_type = 'JOB' OR batch_type IS NULL ) \n" +
                "AND group_id = ?"),

        /**
         * One '?' for node_id inside the subquery. The parentheses keep the OR from escaping the
         * AND with the IN test.
         */
        SELECT_SERVICE_BY_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND ( batch_type = 'JOB' OR batch_type IS NULL )"),
        /**
         * Parameters are node_id (subquery) then group_id (outer), and the parenthesised OR keeps
         * both filters applied to JOB and NULL rows alike.
         */
        SELECT_SERVICE_BY_GROUPID_NODEID("SELECT * \n" +
                "FROM PO_SERVICE \n" +
                "WHERE group_id \n" +
                "IN \n" +
                "( \n" +
                "SELECT resource_id \n" +
                "FROM PO_DEPLOY_STATUS \n" +
                "WHERE node_id = ? \n" +
                "AND resource_type = 'SERVICE_GROUP' \n" +
                ") \n" +
                "AND  ( batch_type = 'JOB' OR batch_type IS NULL ) \n" +
                "AND group_id = ?");

        /**
         * The full SQL text; setFullQuery copies it into currentSql.
         */
        private final String value;

        FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Looks a constant up by its name, such as "SELECT_SG", not by its SQL text. Enum.valueOf
         * throws IllegalArgumentException for an unknown name and NullPointerException for null.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }

    /**
     * Both tables named by the queries; getQueryTables hands out a copy of this shared static
     * array.
     */
    private static String[] _QUERY_TABLES = new String[]
            {"PO_DEPLOY_STATUS",
            "PO_SERVICE"};

    private static java.util.List<MetaField> _FACTORY_FIELDS;

    static {
        // Metadata for the four filter fields, in the same order as the switch cases below.
        _FACTORY_FIELDS = new java.util.ArrayList<MetaField>();
        _FACTORY_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("physical_name", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false));
        // Wrapping the list makes the shared static metadata read-only for every caller of
        // getFactoryFields.
        _FACTORY_FIELDS = java.util.Collections.unmodifiableList(_FACTORY_FIELDS);
    }

    /** ResourceStatusDof 를 초기화 합니다. */
    public void init() {
        // Filters are cleared first, so a factory reused after init binds null instead of a
        // leftover value from an earlier query.
        _group_id = null;
        _node_id = null;
        _physical_name = null;
        _resource_type = null;

        super.init();
    }

    /** 쿼리를 실행할 테이블 배열을 반환합니다. */
    public String[] getQueryTables() {
        // Returning a clone means a caller that edits the array cannot change the static table
        // list seen by other instances.
        return _QUERY_TABLES.clone();
    }

    /** DTO 객체를 반환합니다. */
    public ResourceDto getDataObject() {
        // Each call creates a fresh empty DTO for the base factory to fill with one result row.
        return new ResourceDto();
    }

    /**
     * full 쿼리를 설정합니다.
     * - 이타입은 Enum 타입의 Query 형식으로 설정
     * @param q 사용될 쿼리(EnumType) ResourceStatusDof.FULLQUERY 의 내용 중 하나
     */
    public void setFullQuery(ResourceStatusDof.FULLQUERY q) {
        // Setting useFullQuery is what makes onPrepareFullQuery bind parameters; query keeps the
        // constant so the dispatch can compare by identity.
        useFullQuery = true;
        currentSql = q.value();
        query = q;
    }

    /**
     * full 쿼리를 설정합니다.
     * - 이타입은 String 형식으로 입력
     * @param queryName 사용될 쿼리(String) ResourceStatusDof.FULLQUERY 의 이름값 중 하나
     */
    public void setFullQuery(String queryName) {
        // An unknown name throws from valueOf before any state is changed, so a failed call leaves
        // the earlier query selection in place.
        ResourceStatusDof.FULLQUERY q = ResourceStatusDof.FULLQUERY.valueOf(queryName);
        setFullQuery(q);
    }

    public java.util.List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    public String getGroup_id() {
        return _group_id;
    }

    public void setGroup_id(String group_id) {
        _group_id = group_id;
    }

    public String getNode_id() {
        return _node_id;
    }

    public void setNode_id(String node_id) {
        _node_id = node_id;
    }

    public String getPhysical_name() {
        return _physical_name;
    }

    public void setPhysical_name(String physical_name) {
        _physical_name = physical_name;
    }

    public String getResource_type() {
        return _resource_type;
    }

    public void setResource_type(String resource_type) {
        _resource_type = resource_type;
    }

    /** 필드 이름에 의해 값을 반환합니다. */
    public Object getField(String fieldName) throws FieldNotFoundException {
        // A switch on a null String throws NullPointerException, so a null fieldName fails here
        // rather than reaching FieldNotFoundException.
        switch(fieldName) {
            case "group_id":
                return _group_id;
            case "node_id":
                return _node_id;
            case "physical_name":
                return _physical_name;
            case "resource_type":
                return _resource_type;
        }

        // Only names outside the four cases reach this throw. The hash code is added to the
        // message next to the name.
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    /** 필드에 값을 설정합니다. */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
            case "group_id":
                // A value that is not a String throws ClassCastException and leaves the field
                // unchanged. A null value is accepted and clears the filter.
                _group_id = (String)value;
                break;
            case "node_id":
                _node_id = (String)value;
                break;
            case "physical_name":
                _physical_name = (String)value;
                break;
            case "resource_type":
                _resource_type = (String)value;
                break;
            default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /** 필드의 타입을 나타냅니다. */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        // All four filter fields are Strings, matching the MetaField entries in the static block.
        switch(fieldName) {
            case "group_id":
                return String.class;
            case "node_id":
                return String.class;
            case "physical_name":
                return String.class;
            case "resource_type":
                return String.class;
        }

        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    /**
     * full 쿼리가 설정된 경우 쿼리 실행시에 query에 의해
     * 맵핑되게 되는 파라미터를 prepared statement에 설정해줍니다.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        // Nothing is bound when no full query is set. Parameterless constants fall through the
        // chain without matching, so they bind nothing either.
        if(useFullQuery) {
            if(query == FULLQUERY.SELECT_APP_BY_NODEID) onPrepareFullQuerySelect_app_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SG_BY_GROUPID) onPrepareFullQuerySelect_sg_by_groupid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SG_BY_NODEID) onPrepareFullQuerySelect_sg_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SG_BY_GROUPID_NODEID) onPrepareFullQuerySelect_sg_by_groupid_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SO_BY_GROUPID) onPrepareFullQuerySelect_so_by_groupid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SO_BY_NODEID) onPrepareFullQuerySelect_so_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SO_BY_GROUPID_NODEID) onPrepareFullQuerySelect_so_by_groupid_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_JOB_BY_GROUPID) onPrepareFullQuerySelect_job_by_groupid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_JOB_BY_NODEID) onPrepareFullQuerySelect_job_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_JOB_BY_GROUPID_NODEID) onPrepareFullQuerySelect_job_by_groupid_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SG_BY_PHYSICALNAME) onPrepareFullQuerySelect_sg_by_physicalname(ps, dataObject);
            else if(query == FULLQUERY.SELECT_RSC) onPrepareFullQuerySelect_rsc(ps, dataObject);
            else if(query == FULLQUERY.SELECT_RSC_BY_GROUPID) onPrepareFullQuerySelect_rsc_by_groupid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_RSC_BY_NODEID) onPrepareFullQuerySelect_rsc_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_RSC_BY_GROUPID_NODEID) onPrepareFullQuerySelect_rsc_by_groupid_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SERVICE_BY_GROUPID) onPrepareFullQuerySelect_service_by_groupid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SERVICE_BY_NODEID) onPrepareFullQuerySelect_service_by_nodeid(ps, dataObject);
            else if(query == FULLQUERY.SELECT_SERVICE_BY_GROUPID_NODEID) onPrepareFullQuerySelect_service_by_groupid_nodeid(ps, dataObject);
        }
    }

    /**
     * Each binder writes through the inherited index counter, advancing it by one per set call.
     * The call order must match the '?' order in the SQL: here resource_type, then group_id, as in
     * SELECT_RSC_BY_GROUPID.
     */
    public void onPrepareFullQuerySelect_rsc_by_groupid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _resource_type, ps);
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * Binds the single node_id '?' of SELECT_SG_BY_NODEID.
     */
    public void onPrepareFullQuerySelect_sg_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
    }

    public void onPrepareFullQuerySelect_so_by_groupid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * Node comes first because SELECT_JOB_BY_GROUPID_NODEID places the node '?' in its subquery,
     * ahead of the outer group_id test.
     */
    public void onPrepareFullQuerySelect_job_by_groupid_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * Binds the node_id inside the SERVICE_GROUP subquery of SELECT_SERVICE_BY_NODEID.
     */
    public void onPrepareFullQuerySelect_service_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
    }

    public void onPrepareFullQuerySelect_service_by_groupid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * Node first, then group, mirroring the SQL text of SELECT_SO_BY_GROUPID_NODEID.
     */
    public void onPrepareFullQuerySelect_so_by_groupid_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
        this.set(index++, String.class, _group_id, ps);
    }

    public void onPrepareFullQuerySelect_app_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
    }

    /**
     * Unlike the SO, JOB and SERVICE variants, this query tests group_id before node_id, so the
     * order is group then node. Swapping it would filter the group column by the node value.
     */
    public void onPrepareFullQuerySelect_sg_by_groupid_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _group_id, ps);
        this.set(index++, String.class, _node_id, ps);
    }

    public void onPrepareFullQuerySelect_job_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
    }

    /**
     * Binds physical_name for SELECT_SG_BY_PHYSICALNAME, which returns only the NODE_ID column.
     */
    public void onPrepareFullQuerySelect_sg_by_physicalname(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _physical_name, ps);
    }

    public void onPrepareFullQuerySelect_job_by_groupid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * SELECT_RSC has a single '?' for the resource type in its inner select, so _resource_type
     * must be set before the query runs; a null binds a null value.
     */
    public void onPrepareFullQuerySelect_rsc(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _resource_type, ps);
    }

    /**
     * Resource type then node, matching SELECT_RSC_BY_NODEID.
     */
    public void onPrepareFullQuerySelect_rsc_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _resource_type, ps);
        this.set(index++, String.class, _node_id, ps);
    }

    /**
     * Three parameters in the text order resource_type, group_id, node_id. A null filter is still
     * bound, and an equality against NULL matches no rows.
     */
    public void onPrepareFullQuerySelect_rsc_by_groupid_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _resource_type, ps);
        this.set(index++, String.class, _group_id, ps);
        this.set(index++, String.class, _node_id, ps);
    }

    public void onPrepareFullQuerySelect_so_by_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
    }

    /**
     * Binds the group_id inside the inner select of SELECT_SG_BY_GROUPID, before the MAX(ROWID)
     * grouping.
     */
    public void onPrepareFullQuerySelect_sg_by_groupid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _group_id, ps);
    }

    /**
     * Node first for the subquery, then group for the outer test, as in
     * SELECT_SERVICE_BY_GROUPID_NODEID.
     */
    public void onPrepareFullQuerySelect_service_by_groupid_nodeid(PreparedStatement ps, DataObject dataObject) {
        this.set(index++, String.class, _node_id, ps);
        this.set(index++, String.class, _group_id, ps);
    }

    @Override
    public String toString() {
        // Shows the base state plus the four current filter values, which helps to check what a
        // query will bind.
        return "ResourceStatusDof [" + super.toString() + ", group_id=" + _group_id + ", node_id=" + _node_id + ", physical_name=" + _physical_name + ", resource_type=" + _resource_type + "]";
    }

    /**
     * Passes the session to the base class.
     */
    @Deprecated
    public ResourceStatusDof(Session session) {
        super(session);
    }

    /**
     * Leaves all set-up to the base class defaults.
     */
    public ResourceStatusDof() {
    }


    /**
     * DataSource ID를 이용한 생성자
     */
    public ResourceStatusDof(String id) {
        super(id);
    }

}
