/*
 * Base for data objects that run their SQL through JDBC. Subclasses supply SQL through the query
 * getters, bind parameters in the on*Prepare hooks and read rows in resultMapping. This class
 * prepares statements on the DBSession connection, runs the select and moves its cursor, and runs
 * or queues insert, update and delete. The select statement and result set stay cached until
 * cleanUp, a reload or setResultSet. The write statements are cached for one DBType, and a call
 * with a different type first flushes and closes them. Queued writes register this object with the
 * session and are sent by execute().
 */
package com.renmeno.proobject.dataobject;

import com.renmeno.proobject.dataobject.jdbc.AsyncSQLResultRsAdapter;
import com.renmeno.proobject.dataobject.jdbc.PreparedStatementIntercepter;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.util.StatementUtil;
import com.renmeno.proobject.exception.DataObjectException;
import com.renmeno.proobject.exception.NullValueException;
import com.renmeno.proobject.model.dataobject.Session;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DBDataObject extends DataObject {
    /**
     * Applied only when the select statement is created, so changing it later does not affect a
     * statement already cached.
     */
    private int fetchSize = 10;
    /**
     * A queued write runs the session once batchedCnt is greater than this value, so with the
     * default of 1000 the 1001st queued call triggers it.
     */
    private int batchAutoExecuteSize = 1000;
    /**
     * Number of rows queued since the last successful execute(); reset only there.
     */
    private int batchedCnt = 0;
    /**
     * Used for both select and write statements. The cursor methods fetchPrev, fetchFirst,
     * fetchLast and fetchNth need a scrollable type; with the forward-only default the driver
     * raises SQLException, which is wrapped in DataObjectException.
     */
    private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
    /**
     * Set when every field in the select parameter map is marked prepared; getAutoSelectResult
     * reads it and clears it.
     */
    private boolean autoSelect = false;
    private PreparedStatement selectStatement;
    private ResultSet selectResultSet;
    /**
     * Write statements for updatableStatementDbType, kept in query order; updatableStatementClose
     * sets both fields back to null together.
     */
    private List<PreparedStatement> updatableStatementList;
    private DBType updatableStatementDbType;

    /**
     * Affects only statements prepared after the call; cached statements keep their type until
     * cleanUp.
     */
    public void setResultSetType(final int resultSetType) {
        this.resultSetType = resultSetType;
    }

    public void setBatchAutoExecuteSize(final int batchAutoExecuteSize) {
        this.batchAutoExecuteSize = batchAutoExecuteSize;
    }

    public void setFetchSize(final int fetchSize) {
        this.fetchSize = fetchSize;
    }

    public DBDataObject(final Session session) {
        super(session);
    }

    public DBDataObject() {
        super();
    }

    /**
     * Chooses which query getter and which prepare hook a call uses.
     */
    public enum DBType {
        SELECT, INSERT, UPDATE, DELETE
    }

    /**
     * select()가 실행될 때에만 실질적으로 호출되어 select용 preparedstatement를 생성 해주기 위한 operation.<br>
     * 이미 만들어져 있으면 그대로 재사용한다.
     *
     * @return select용 preparedstatement
     */
    private PreparedStatement getSelectStatement() {
        // Prepared lazily on first use and reused until selectableClose, so later select() calls
        // only rebind and execute.
        if (this.selectStatement == null) {
            final String query = this.getSelectQuery();
            this.selectStatement = createSelectStatement(query);

            try {
                this.selectStatement.setFetchSize(this.fetchSize);
            } catch (final SQLException e) {
                throw new DataObjectException(e);
            }
        }
        return this.selectStatement;
    }

    /**
     * Returns null for SELECT and whenever the subclass does not override the matching list
     * getter; callers then fall back to the single query.
     */
    public List<String> getUpdatableQueryList(final DBType dbType) {
        if (DBType.INSERT.equals(dbType)) {
            return this.getInsertQueryList();
        } else if (DBType.UPDATE.equals(dbType)) {
            return this.getUpdateQueryList();
        } else if (DBType.DELETE.equals(dbType)) {
            return this.getDeleteQueryList();
        }
        return null;
    }

    /**
     * insert, update, delete 구문을 가진 statement를 만들어 주기 위한 operation.<br>
     * insert(), update(), delete()를 호출 할 때 적용 되도록 사용하기 위해 만든다.<br>
     * 다른 DBType의 statement가 남아 있으면 batch를 실행하고 닫은 뒤 새로 만든다.
     *
     * @param dbType
     *            dataobject용 DBType
     * @return insert, update, delete statement를 포함하고 있는 preparedstatement array list
     */
    private List<PreparedStatement> getUpdatableStatement(final DBType dbType) {
        // A switch of type with statements still open runs their pending batches before closing
        // them. Calling insert then update then insert therefore flushes twice, while repeated
        // calls of one type reuse the same statements.
        if (dbType.equals(this.updatableStatementDbType) == false && this.updatableStatementList != null) {
            this.execute();
            updatableStatementClose();
        }

        if (this.updatableStatementList == null) {
            List<String> query = this.getUpdatableQueryList(dbType);
            // With no query list, the single query from getQuery becomes a one-element list.
            if (query == null) {
                query = new ArrayList<String>();
                query.add(this.getQuery(dbType));
            }
            // Only an overridden list getter can yield an empty list here; the fallback path
            // always has one element.
            if (query.size() == 0) {
                throw new DataObjectException("not exist Query : " + dbType.toString());
            }
            this.updatableStatementList = createStatement(query);
            // Recorded only after every statement has been prepared, so a failed prepare leaves no
            // type set.
            this.updatableStatementDbType = dbType;
        }
        return this.updatableStatementList;
    }

    /**
     * select 구문을 가진 preparedstatement를 만들어 주기 위한 operation.
     *
     * @param query
     *            prepared용 sql구문
     * @return select용 preparedstatement
     */
    private PreparedStatement createSelectStatement(final String query) {
        PreparedStatement st = null;
        try {
            final Connection con = getConnection();
            // Read-only concurrency; the cursor can move only as far as resultSetType allows.
            st = con.prepareStatement(query, this.resultSetType, ResultSet.CONCUR_READ_ONLY);

        } catch (final SQLException e) {
            throw new DataObjectException(e);
        }
        return st;
    }

    /**
     * insert, update, delete 구문을 가진 preparedstatement를 만들어 주기 위한 operation.
     *
     * @param queryList
     *            prepared용 sql구문
     * @return insert, update, delete statement를 포함하고 있는 preparedstatement array list
     */
    private List<PreparedStatement> createStatement(final List<String> queryList) {
        final List<PreparedStatement> stList = new ArrayList<PreparedStatement>();
        try {
            final Connection con = getConnection();
            for (final String query : queryList) {

                // Every statement is prepared on the same session connection, in list order.
                stList.add(con.prepareStatement(query, this.resultSetType, ResultSet.CONCUR_READ_ONLY));
            }
        } catch (final SQLException e) {
            throw new DataObjectException(e);
        }

        return stList;
    }

    /**
     * Every statement creation registers this object with the session again as a user of its
     * connection.
     */
    private Connection getConnection() {
        final DBSession dbSession = (DBSession) getSession();
        final Connection con = dbSession.getConnection();
        // this dataobject use connection recoding.
        dbSession.addUsedDbDataObject(this);

        return con;
    }

    /**
     * Like the other cursor methods, this works on the result set already present and never runs
     * select, so fetch(), select() or setResultSet must come first. A false return means no row
     * was there, and in that case resultMapping is not called.
     */
    public boolean fetchPrev() {
        try {
            if (this.selectResultSet.previous()) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException("fetchPrev", ignore);
        }
        return true;
    }

    public boolean fetchFirst() {
        try {
            if (this.selectResultSet.first()) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException(ignore);
        }
        return true;
    }

    public boolean fetchLast() {
        try {
            if (this.selectResultSet.last()) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException(ignore);
        }
        return true;
    }

    /**
     * JDBC absolute positioning: 1 is the first row and -1 the last row.
     */
    public boolean fetchNth(final int number) {
        try {
            if (this.selectResultSet.absolute(number)) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException(ignore);
        }
        return true;
    }

    /**
     * Moves the cursor by number rows from the current row; a negative number moves it backwards.
     */
    public boolean fetchNRelative(final int number) {
        try {
            if (this.selectResultSet.relative(number)) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException(ignore);
        }
        return true;
    }

    public String getSelectQuery() {
        return null;
    }

    /**
     * For writes, updatableStatementList must already be built; a single statement goes to the
     * one-statement hook and several go to the list hook. For SELECT the cached selectStatement is
     * bound.
     */
    private void bindPrepare(final DBType dbType) {
        try {
            if (DBType.SELECT.equals(dbType)) {
                onSelectPrepare(this.selectStatement);
            } else if (DBType.INSERT.equals(dbType)) {
                if (this.updatableStatementList.size() == 1) {
                    onInsertPrepare(this.updatableStatementList.get(0));
                } else {
                    onInsertPrepare(this.updatableStatementList);
                }
            } else if (DBType.UPDATE.equals(dbType)) {
                if (this.updatableStatementList.size() == 1) {
                    onUpdatePrepare(this.updatableStatementList.get(0));
                } else {
                    onUpdatePrepare(this.updatableStatementList);
                }
            } else if (DBType.DELETE.equals(dbType)) {
                if (this.updatableStatementList.size() == 1) {
                    onDeletePrepare(this.updatableStatementList.get(0));
                } else {
                    onDeletePrepare(this.updatableStatementList);
                }
            }
        } catch (final SQLException e) {
            throw new DataObjectException(e);
        }
    }

    public boolean fetch() {
        return fetch(false);
    }

    /**
     * The query runs only when reload is true or no result set exists. The first fetch() runs it
     * and maps row 1, later fetch() calls map rows 2, 3 and so on, and fetch(true) runs it again
     * and maps row 1.
     */
    public boolean fetch(final boolean reload) {
        this.select(reload);
        try {
            if (this.selectResultSet.next()) {
                this.resultMapping(this.selectResultSet);
            } else {
                return false;
            }
        } catch (final SQLException ignore) {
            throw new DataObjectException(ignore);
        }
        return true;
    }

    /**
     * generated result set fetch 여기서 매핑한다.
     *
     * @param rs
     *            dataobject에서 실행한 select 결과 resultset
     * @exception SQLException
     *                result set exception
     */
    protected void resultMapping(final ResultSet rs) throws SQLException {

    }

    /**
     * select 를 위한 prepared statement 를 가져오고 실제 select statement 를 실행한다.
     */
    protected boolean select(boolean reload) {
        // fetch ignores the return value; it only needs selectResultSet to be filled.
        if (reload == true || selectResultSet == null) {
            this.select();
        }
        return false;
    }

    /**
     * Binds the current parameters on the cached statement and replaces selectResultSet with a new
     * result.
     */
    protected boolean select() {
        final PreparedStatement statment = this.getSelectStatement();

        if (statment != null) {
            try {
                this.bindPrepare(DBType.SELECT);

                final DBSession dbSession = (DBSession) getSession();
                // The session's execute runs before the query, so work registered with the session
                // is sent first.
                dbSession.execute();
                this.selectResultSet = statment.executeQuery();
                return true;
            } catch (final SQLException e) {
                throw new DataObjectException(e);
            }
        }
        return false;

    }

    public void insert() {
        this.insert(false);
    }

    /**
     * With immediate true, returns the affected row count; when queued, returns 0.
     */
    public int insert(final boolean immediate) {
        return this.executeUpdateQuery(DBType.INSERT, immediate);
    }

    /**
     * insert update delete 구문을 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 string
     */
    public String getInsertQuery() {
        return null;
    }

    /**
     * insert update delete 구문을 순서대로 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 list
     */
    public List<String> getInsertQueryList() {
        return null;
    }

    public void update() {
        update(false);
    }

    public int update(final boolean immediate) {
        return this.executeUpdateQuery(DBType.UPDATE, immediate);
    }

    /**
     * insert update delete 구문을 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 string
     */
    public String getUpdateQuery() {
        return null;
    }

    /**
     * insert update delete 구문을 순서대로 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 list
     */
    public List<String> getUpdateQueryList() {
        return null;
    }

    public void delete() {
        this.delete(false);
    }

    public int delete(final boolean immediate) {
        return this.executeUpdateQuery(DBType.DELETE, immediate);
    }

    /**
     * insert update delete 구문을 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 string
     */
    public String getDeleteQuery() {
        return null;
    }

    /**
     * insert update delete 구문을 순서대로 지정해 주기 위한 operation
     *
     * @return insert, update, delete 문장을 포함하고 있는 list
     */
    public List<String> getDeleteQueryList() {
        return null;
    }

    /**
     * Any type whose getter the subclass has not overridden gives null.
     */
    public String getQuery(final DBType type) {
        switch (type) {
        case SELECT:
            return this.getSelectQuery();
        case INSERT:
            return this.getInsertQuery();
        case UPDATE:
            return this.getUpdateQuery();
        case DELETE:
            return this.getDeleteQuery();
        default:
            return null;
        }
    }

    /**
     * insert, update, delete 수행하는 부분.<br>
     * immediate이면 session의 변경사항을 flush한 뒤 바로 실행하고, 그 외에는 batch에 추가하여 일정 개수를 넘으면 session을 실행한다.
     *
     * @param type insert,update,delete
     * @param immediate immediate execution flag
     * @return the row count of affected for excute update query
     */
    private int executeUpdateQuery(final DBType type, final boolean immediate) {
        // The statements must exist before binding, because bindPrepare reads
        // updatableStatementList.
        this.getUpdatableStatement(type);
        this.bindPrepare(type);
        int cnt = 0;
        try {
            final DBSession dbSession = (DBSession) getSession();
            if (immediate == true) {
                // The session runs first, so queued work goes ahead of this statement.
                dbSession.execute();
                // With several statements the counts are summed: statements affecting 1 and 3 rows
                // return 4.
                if (this.updatableStatementList.size() == 1) {
                    cnt = this.updatableStatementList.get(0).executeUpdate();
                } else {
                    for (final PreparedStatement st : this.updatableStatementList) {
                        cnt += st.executeUpdate();
                    }
                }
            } else {
                // One call queues one row on every statement in the list, so all the statements
                // stay in step.
                dbSession.addBatchDbDataObject(this);

                for (final PreparedStatement st : this.updatableStatementList) {
                    st.addBatch();
                }
                this.batchedCnt++;
                // The comparison is strictly greater-than; execute() resets the counter once the
                // batches have run.
                if (this.batchedCnt > this.batchAutoExecuteSize) {
                    dbSession.execute();
                }
            }
        } catch (final SQLException e) {
            throw new DataObjectException(e);
        }
        return cnt;
    }

    /**
     * select 의 프리페어 문장을 타입형에 맞게 지정해 주는 부분
     *
     * @param ps
     *            select용 preparedStatement
     * @exception SQLException
     *                prepare exception
     */
    protected void onSelectPrepare(final PreparedStatement ps) throws SQLException {

    }

    /**
     * insert update delete 의 프리페어 문장을 타입형에 맞게 지정해 주는 부분
     *
     * @param ps
     *            insert, update, delete용 preparedStatement
     * @exception SQLException
     *                prepare exception
     */
    protected void onInsertPrepare(final PreparedStatement ps) throws SQLException {

    }

    protected void onInsertPrepare(final List<PreparedStatement> updatableStatementList) throws SQLException {

    }

    protected void onUpdatePrepare(final PreparedStatement ps) throws SQLException {

    }

    protected void onUpdatePrepare(final List<PreparedStatement> updatableStatementList) throws SQLException {

    }

    protected void onDeletePrepare(final PreparedStatement ps) throws SQLException {

    }

    protected void onDeletePrepare(final List<PreparedStatement> updatableStatementList) throws SQLException {

    }

    /**
     * Runs each statement's batch in list order and discards the per-row counts. If one fails, the
     * DataObjectException is thrown before batchedCnt is reset.
     */
    public void execute() {
        if ((this.updatableStatementList != null) && !this.updatableStatementList.isEmpty()) {
            try {
                for (final PreparedStatement st : this.updatableStatementList) {
                    st.executeBatch();
                }
                this.batchedCnt = 0;
            } catch (final SQLException e) {
                throw new DataObjectException(e);
            }
        }
    }

    /**
     * Errors while closing are ignored, so cleanUp itself does not throw SQLException.
     */
    @Override
    public void cleanUp() {
        selectableClose();
        updatableStatementClose();
    }

    /**
     * The result set is closed before the statement that produced it; a field is set to null only
     * after its close succeeds.
     */
    private void selectableClose() {
        if (this.selectResultSet != null) {
            try {
                this.selectResultSet.close();
                this.selectResultSet = null;
            } catch (final SQLException ignore) {
            }
        }
        if (this.selectStatement != null) {
            try {
                this.selectStatement.close();
                this.selectStatement = null;
            } catch (final SQLException ignore) {
            }
        }
    }

    /**
     * The list and its type are cleared only after every statement has closed without error.
     */
    private void updatableStatementClose() {
        if (this.updatableStatementList != null) {
            try {
                for (final PreparedStatement st : this.updatableStatementList) {
                    st.close();
                }
                this.updatableStatementList = null;
                this.updatableStatementDbType = null;
            } catch (final SQLException ignore) {
            }
        }
    }

    /**
     * 검색한 데이타를 리스트로 만들어 준다.
     *
     * @return 검색한 데이타를 담고 있는 리스트
     */
    public List<DBDataObject> fetchList() {
        final List<DBDataObject> fetchList = new ArrayList<DBDataObject>();
        while (this.fetch()) {
            try {
                final Object obj = this.clone();
                if (obj instanceof DBDataObject) {
                    fetchList.add((DBDataObject) obj);
                }
            } catch (final CloneNotSupportedException e) {
                throw new DataObjectException(e);
            }
        }
        return fetchList;
    }

    /**
     * Hands the binding to StatementUtil, which uses the given class to set the value.
     */
    protected void set(final int index, final Class<?> clazz, final Object value, final PreparedStatement ps) {
        StatementUtil.setValue(ps, index, clazz, value);
    };

    /**
     * The current argument is not used; the value is read from the result set by column name.
     */
    protected <T> T get(final Object current, final String field, final Class<T> clazz, final ResultSet rs) {
        return StatementUtil.getValue(rs, field, clazz);
    };

    /**
     * An empty or null parameter map first triggers the preparedSelect hook. Then the field is
     * marked true, and autoSelect turns on once every field is true. With map {a=false, b=false},
     * marking a leaves it off and marking b turns it on. getSelectParameter must be overridden to
     * return a map, because the default null would fail on put.
     */
    protected void setStatePrepared(final String fieldName) {
        if (getSelectParameter() == null || getSelectParameter().isEmpty()) {
            preparedSelect();
        }

        setStatePrepared(fieldName, true);
        this.autoSelect = isPrepared();
    }

    protected void setStatePrepared(final String fieldName, final boolean state) {
        getSelectParameter().put(fieldName, state);
    }

    protected void preparedSelect() {

    }

    protected void setStateUpdated() {

    }

    /**
     * Runs the select again and maps its first row, then marks every field false, so the next full
     * round of setStatePrepared calls triggers it again.
     */
    protected void getAutoSelectResult() {
        if (this.autoSelect == true) {
            this.fetch(true);
            this.autoSelect = false;

            final Set<String> fieldNames = getSelectParameter().keySet();

            for (final String fieldName : fieldNames) {
                setStatePrepared(fieldName, false);
            }
        }
    }

    /**
     * Returns true for an empty map, because no entry is false.
     */
    private boolean isPrepared() {
        final Set<String> fieldNames = getSelectParameter().keySet();
        for (final String fieldName : fieldNames) {

            if (getSelectParameter().get(fieldName).booleanValue() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws NullValueException carrying the given name for a null value.
     */
    protected void checkNull(final String name, final Object value) {
        if (value == null) {
            throw new NullValueException(name);
        }
    }

    /**
     * Runs the bind hooks on intercepting statements to capture parameter values without executing
     * anything. A non-null single query takes precedence here, while getUpdatableStatement prefers
     * the query list. It returns null when neither exists, which includes SELECT with no select
     * query.
     */
    public Object[] getPrepareData(final DBType type) {
        PreparedStatementIntercepter ps = null;
        List<PreparedStatement> psList = null;
        Object[] resultObjs = null;
        if (this.getQuery(type) != null) {
            ps = new PreparedStatementIntercepter();
        } else {
            final List<String> list = this.getUpdatableQueryList(type);
            if (list == null) {
                return null;
            }
            final int listSize = list.size();
            psList = new ArrayList<PreparedStatement>();
            for (int idx = 0; idx < listSize; idx++) {
                psList.add(new PreparedStatementIntercepter());
            }
        }
        // The same hooks used for real execution run here, so the captured values match what
        // bindPrepare would set for the same state.
        try {
            switch (type) {
            case SELECT:
                this.onSelectPrepare(ps);
                break;
            case INSERT:
                if (ps != null) {
                    this.onInsertPrepare(ps);
                } else {
                    this.onInsertPrepare(psList);
                }
                break;
            case UPDATE:
                if (ps != null) {
                    this.onUpdatePrepare(ps);
                } else {
                    this.onUpdatePrepare(psList);
                }
                break;
            case DELETE:
                if (ps != null) {
                    this.onDeletePrepare(ps);
                } else {
                    this.onDeletePrepare(psList);
                }
                break;
            default:
                break;
            }
            if (ps != null) {
                resultObjs = ps.getSettedMap();
            } else {
                // Values from several statements are joined in list order: captures [x, y] and [z]
                // give [x, y, z].
                final List<Object> objList = new ArrayList<Object>();
                for (final PreparedStatement localPs : psList) {
                    if (localPs instanceof PreparedStatementIntercepter) {
                        for (final Object obj : ((PreparedStatementIntercepter) localPs).getSettedMap()) {
                            objList.add(obj);
                        }
                    }
                }
                resultObjs = objList.toArray();
            }
        } catch (final SQLException e) {
            throw new DataObjectException(e);
        }
        return resultObjs;
    }

    /**
     * Makes fetch and the cursor methods read an externally supplied result set. An existing one
     * is closed together with the select statement, so the next select() prepares a new statement,
     * except when the incoming set is an AsyncSQLResultRsAdapter.
     */
    public void setResultSet(final ResultSet rs) {
        if (this.selectResultSet != null && (rs instanceof AsyncSQLResultRsAdapter) == false) {
            selectableClose();
        }
        // A pending auto-select is cancelled so getAutoSelectResult does not replace the supplied
        // rows.
        this.autoSelect = false;
        this.selectResultSet = rs;
    }

    /**
     * Default is null; setStatePrepared and getAutoSelectResult need an override that returns a
     * mutable map.
     */
    protected Map<String, Boolean> getSelectParameter() {
        return null;
    }
}
