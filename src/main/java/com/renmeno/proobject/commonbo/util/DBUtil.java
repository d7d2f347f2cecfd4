/*
 * Static JDBC helpers bind list values to prepared statements by position, run updates, queries
 * and batches, and log SQL to standard output. A null argument list means "bind nothing", and most
 * overloads then call execute() instead of the update or query method. The class also closes JDBC
 * resources while swallowing SQLException, and copies a BLOB into a byte array. It builds
 * Oracle-style SQL text over the DEV_RSC resource tables, using rownum paging, DECODE optional
 * filters and (+) outer joins. Callers pass statements they prepared; one overload prepares and
 * closes its own.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtil implements BusinessObject {

	/**
	 * With null args the statement runs as prepared through execute() and 0 is returned whatever
	 * it changed; otherwise the values are bound and the executeUpdate row count is returned.
	 */
	public static int insertOrUpdateExecuteQuery(PreparedStatement st, Connection con, String query, List args) throws SQLException {
		// query log
		System.out.println("# QUERY : \n   " + query);

		if (args == null) {
			st.execute();
			return 0;
		}

		// parameter log
		for(int i = 0; i < args.size(); i++) System.out.println("# ARGS [ " + args.get(i) + " ]");

		bindVariables(st, args);
		return st.executeUpdate();
	}

	/**
	 * Unlike the other overloads this one logs nothing; both branches end in executeQuery, so a
	 * null list only skips binding.
	 */
	public static ResultSet executeQuery(PreparedStatement st, Connection con, String query, List args) throws SQLException {
		if (args == null) {
			return st.executeQuery();
		}

		bindVariables(st, args);
		return st.executeQuery();
	}

	/**
	 * The statement must already hold every parameter value, since nothing is bound here.
	 */
	public static ResultSet executeQuery(PreparedStatement st, Connection con, String query) throws SQLException {
		// query log
		System.out.println("# QUERY : \n   " + query);

		return st.executeQuery();
	}

	/**
	 * JDBC parameters are 1-based, and list order fixes the position: ["A", null, 5] gives
	 * setObject(1,"A"), setNull(2, VARCHAR), setObject(3,5). Each null is typed as VARCHAR
	 * whatever the column type, and an empty list binds nothing.
	 */
	public static void bindVariables(PreparedStatement stmt, List values) throws SQLException {
		int index = 1;
		final Iterator iter = values.iterator();
		while (iter.hasNext()) {
			final Object value = iter.next();
			if (value != null) {
				stmt.setObject(index, value);
			} else {
				stmt.setNull(index, Types.VARCHAR);
			}
			++index;
		}
	}

	/**
	 * A null BLOB yields the bytes of an empty string rather than null. Otherwise the stream is
	 * copied in 4096-byte chunks, and both streams are closed in finally on success or failure.
	 */
	public static byte[] getBlobData(Blob blob) throws SQLException, IOException {
	    InputStream is = null;
	    ByteArrayOutputStream bos = null;

	    try {
	    	if (blob == null) {
		        return "".getBytes();
		    }

		    is = blob.getBinaryStream();
	        bos = new ByteArrayOutputStream();
	        byte[] buf = new byte[4096];
	        int read = 0;
	        // read returns -1 at end of stream; only the first `read` bytes are written, because
	        // the last chunk is usually shorter than the buffer.
	        while ((read = is.read(buf, 0, buf.length)) != -1) {
	        	bos.write(buf, 0, read);
	        }
	        return bos.toByteArray();
	    } finally {
	    	if (bos != null) bos.close();
	        if (is != null) is.close();
	    }
	}

	/**
	 * Null is ignored and a close failure is printed, not thrown, so these can run in finally
	 * blocks without replacing an earlier exception.
	 */
	public static void tryClose(Connection con) {
		if (con == null) return;

		try {con.close();} catch (SQLException e) {e.printStackTrace();}
	}

	public static void tryClose(Statement st) {
		if (st == null) return;

		try {st.close();} catch (SQLException e) {e.printStackTrace();}
	}

	public static void tryClose(ResultSet rs) {
		if (rs == null) return;
		
		try {rs.close();} catch (SQLException e) {e.printStackTrace();}
	}

	/**
	 * Each close is attempted even if an earlier one failed, since every tryClose catches its own
	 * SQLException.
	 */
	public static void tryClose(ResultSet rs, Statement st) {
		tryClose(rs);
		tryClose(st);
	}

	/**
	 * Closes in dependency order: result set, then statement, then the connection that owns them.
	 */
	public static void tryClose(ResultSet rs, Statement st, Connection con) {
		tryClose(rs);
		tryClose(st);
		tryClose(con);
	}

	/**
	 * Binds the current row's values and queues them; call once per row, then executeBatch. With
	 * null args, whatever parameters the statement already holds are queued.
	 */
	public static void addBatch(PreparedStatement st, List args) throws SQLException {
		if (args != null) bindVariables(st, args);
		st.addBatch();
	}

	/**
	 * Returns one update count per queued row, in addBatch order.
	 */
	public static int[] executeBatch(PreparedStatement st) throws SQLException {
		return st.executeBatch();
	}

	/**
	 * Prepares its own statement from the query and closes it once it has run, so the caller
	 * manages only the connection; the null-args rule is the same as above, returning 0.
	 */
	public static int insertOrUpdateExecuteQuery(Connection con, String query, List args) throws SQLException {
		PreparedStatement st = con.prepareStatement(query);

		if (args == null) {
			st.execute();
			tryClose(st);
			return 0;
		}

		bindVariables(st, args);
		int ret = st.executeUpdate();

		tryClose(st);

		return ret;
	}

	/**
	 * Same as the logging overload but prints neither query nor arguments.
	 */
	public static int insertOrUpdateExecuteQuery(PreparedStatement st, String query, List args) throws SQLException {
		if (args == null) {
			st.execute();
			return 0;
		}

		bindVariables(st, args);
		return st.executeUpdate();
	}

	/**
	 * Unlike the other executeQuery overloads, null args runs execute() and returns null, so
	 * callers must check for null before reading rows.
	 */
	public static ResultSet executeQuery(PreparedStatement st, String query, List args) throws SQLException {
		if (args == null) {
			st.execute();
			return null;
		}

		bindVariables(st, args);
		return st.executeQuery();
	}
	
	public static ResultSet executeQuery(PreparedStatement st, String query) throws SQLException {
		return st.executeQuery();
	}

	/**
	 * @return SQL UNCOMMIT 읽기 구문
	 */
	public static String getWithUr() {
		// Non-DB2 databases get a single space, so callers can append the result between clauses
		// either way.
		if (ConfigUtil.get_CfgMgr_isDB2()) {
			return " WITH UR ";
		}

		return " ";
	}
	
	/**
	 * Rows are kept when firstRow < rownum_ <= endRow: firstRow 10 and endRow 20 return rows 11 to
	 * 20 of fromQuery's order.
	 */
	public static String genRowLimitQueryOracle(int firstRow, int endRow, String fromQuery) {
		StringBuilder queryBuilder = new StringBuilder();
		queryBuilder.append("SELECT * FROM (");
		// rownum is captured as rownum_ over the already ordered inner query, and filtering
		// happens one level out, because Oracle assigns rownum as rows are produced and a direct
		// "rownum > n" test matches nothing.
		queryBuilder.append("SELECT * FROM (SELECT row_.*, rownum rownum_ FROM ( ");
		queryBuilder.append(fromQuery);
		queryBuilder.append(")row_ ");
		queryBuilder.append(") WHERE rownum_>");
		queryBuilder.append(firstRow);
		queryBuilder.append(" and ");
		queryBuilder.append(" rownum_<=");
		queryBuilder.append(endRow);
		queryBuilder.append(")");
		return queryBuilder.toString();
	}

	/**
	 * Builds "select * from ( select RESOURCES.*, rownum rnum from ( SELECT DISTINCT ... ORDER BY
	 * ...) RESOURCES )". The named :parameters stay in the returned text, and only resTypes are
	 * written in as literals.
	 */
	public static String makeSelectListSQL(ArrayList<String> resTypes) {
		StringBuilder 
			select = new StringBuilder();
		
		select.append("select * from ( select RESOURCES.*, rownum rnum from ( SELECT DISTINCT ");
		// SELECT DISTINCT
		select.append("RES.RESOURCE_ID, RES.PHYSICAL_NAME, RES.LOGICAL_NAME, RES.RESOURCE_TYPE, GRP.GROUP_ID as RESOURCE_GROUP, ");
		// HAS_CONTENT is 'Y' when CONTENT has nonzero length; a null CONTENT becomes length 0
		// through NVL and gives 'N'.
		select.append("RES.RESOURCE_PATH, DECODE(NVL(LENGTH(CONTENT), 0), 0, 'N', 'Y') HAS_CONTENT, RES.OWNER, ");
		select.append("RES.UPDATE_TIME, RES.REVISION, RES.CREATOR, RES.CREATE_TIME, RES.MODIFIER, RES.RESOURCE_DIV, RES.USER_RIGHT, LOC.USER_ID ");
		// SELECT DISTINCT END
		// RES
		select.append("FROM DEV_RSC RES, DEV_RSC_CON CON,  DEV_RSC_LOC_ST LOC, DEV_USR_GRP_RSC_MAP GRP ");
		// Each optional filter has the form DECODE(:p, NULL, '1', col) = DECODE(:p, NULL, '1',
		// :p): a null :p makes both sides '1' and the filter drops out, and a non-null :p reduces
		// to col = :p.
		StringBuilder
        	whereDefault = new StringBuilder();
		
		// owner는 resource id를 가지고 있는 owner, creator는 최초사용자, modifier 최종 변경 사용자
		whereDefault.append("DECODE(:resourceId,   NULL, '1', RES.RESOURCE_ID)   = DECODE(:resourceId,       NULL, '1', :resourceId) ");
        whereDefault.append("AND DECODE(:resourceGroup,NULL, '1', RES.RESOURCE_GROUP)= DECODE(:resourceGroup,    NULL, '1', :resourceGroup) ");
        // The LIKE pattern is built from :contains and :startWith. With "abc", contains TRUE gives
        // '%abc%', startWith TRUE alone gives 'abc%', and neither gives 'abc', because Oracle
        // treats '' as NULL and concatenation skips it. UPPER on both sides makes the match
        // case-insensitive.
        whereDefault.append("AND UPPER(DECODE(:resourcePath, NULL, '1', RES.RESOURCE_PATH)) LIKE UPPER(DECODE(:resourcePath,  NULL, '1', DECODE(:contains, 'TRUE', '%', '')||:resourcePath||DECODE(:startWith, 'TRUE', '%', '')||DECODE(:contains, 'TRUE', '%', ''))) ");
		whereDefault.append("AND DECODE(:owner, NULL, '1', RES.OWNER) = DECODE(:owner, NULL, '1', :owner) ");
		whereDefault.append("AND DECODE(:creator,      NULL, '1', RES.CREATOR)       = DECODE(:creator,          NULL, '1', :creator) ");
		whereDefault.append("AND DECODE(:platform,     NULL, '1', RES.PLATFORM)      = DECODE(:platform,         NULL, '1', :platform) ");
		whereDefault.append("AND UPPER(DECODE(:physicalName, NULL, '1', RES.PHYSICAL_NAME)) LIKE UPPER(DECODE(:physicalName,  NULL, '1', DECODE(:contains, 'TRUE', '%', '')||:physicalName||DECODE(:startWith, 'TRUE', '%', '')||DECODE(:contains, 'TRUE', '%', ''))) ");
		whereDefault.append("AND UPPER(DECODE(:logicalName,  NULL, '1', RES.LOGICAL_NAME))  LIKE UPPER(DECODE(:logicalName,   NULL, '1', DECODE(:contains, 'TRUE', '%', '')||:logicalName||DECODE(:startWith, 'TRUE', '%', '')||DECODE(:contains, 'TRUE', '%', ''))) ");
		whereDefault.append("AND DECODE(:resourceDiv,  NULL, '1', RES.RESOURCE_DIV)  = DECODE(:resourceDiv,      NULL, '1', :resourceDiv) ");
		whereDefault.append("AND RES.RESOURCE_TYPE <> 'PROPERTY' ");
		// The (+) marks outer joins, so resources with no content or lock row are kept; GRP is an
		// inner join, so a resource with no group mapping is dropped.
		whereDefault.append("AND RES.RESOURCE_ID = CON.RESOURCE_ID(+) ");
		whereDefault.append("AND RES.RESOURCE_ID = LOC.RESOURCE_ID(+) ");
		whereDefault.append("AND GRP.RESOURCE_ID = RES.RESOURCE_ID ");
		// This ORDER BY ends the inner SELECT DISTINCT; its closing parenthesis is part of the
		// text.
		whereDefault.append("ORDER BY RESOURCE_TYPE, ");
		whereDefault.append("PHYSICAL_NAME ) ");
		
		// A null or empty list adds no type filter. Otherwise the OR group is ANDed in front of
		// the default conditions, which start without a leading AND for this reason.
		if ( resTypes != null && resTypes.size() > 0 ) {
			StringBuilder 
				resType = new StringBuilder();
			
			String
				type;
			
			for (int i = 0; i < resTypes.size(); i++) {
				// escape single quotes, the type is placed inside an SQL literal
				type = String.valueOf(resTypes.get(i)).replace("'", "''");
				// The literal is never NULL, so each term reduces to RES.RESOURCE_TYPE = 'type'.
				// ["SERVICE","DTO"] gives two such terms joined by OR.
				resType.append("DECODE('" + type + "', NULL, '1', RES.RESOURCE_TYPE) = DECODE('" + type + "',     NULL, '1', '" + type + "') ");
				if (i != resTypes.size() - 1) resType.append(" OR ");
			}
			
			return select.toString() + 
					"where ( " + resType.toString() + " ) AND " + 
					whereDefault + 
					" RESOURCES ) ";
		} 
		else {
			return select.toString() + 
					"where " + whereDefault + 
					" RESOURCES ) ";
		}
	}
	
	/**
	 * Joins one user's row to each resource and its group mapping. It then adds that user's group
	 * membership through a left outer join and the lock holder from DEV_RSC_LOC_ST. IS_MEMBER is
	 * 'Y' when the user belongs to the resource's group, IS_LEADER when that membership has
	 * IS_ADMIN set, and IS_ADMIN when USER_DIV is 'ADMIN'. LOCK_OWNER is null when no lock row
	 * exists.
	 */
	public static String createAuthListQuery() {
		StringBuilder stb = new StringBuilder();

		stb.append("\n SELECT DISTINCT\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
		stb.append("\n   USR.USER_ID, USR.USER_DIV,               ");
		stb.append("\n   RES.RESOURCE_ID, RES.OWNER, RES.GROUP_ID, RES.USER_RIGHT AS OWNER_RIGHT, RES.GROUP_RIGHT, RES.OTHER_RIGHT, RES.RESOURCE_TYPE, RES.RESOURCE_PATH, RES.PHYSICAL_NAME , RES.LOGICAL_NAME, RES.REVISION,  RES.RESOURCE_DIV,       ");
		stb.append("\n   CASE WHEN GRP.USER_ID IS NOT NULL        ");
		stb.append("\n THEN 'Y' ELSE 'N' END AS IS_MEMBER,        ");
		stb.append("\n   CASE WHEN GRP.IS_ADMIN IS NOT NULL       ");
		stb.append("\n     THEN 'Y' ELSE 'N' END AS IS_LEADER,    ");
		stb.append("\n   CASE WHEN USR.USER_DIV = 'ADMIN'         ");
		stb.append("\n   \tTHEN 'Y' ELSE 'N' END AS IS_ADMIN,    ");
		stb.append("\n   LOC.USER_ID AS LOCK_OWNER                ");
		stb.append("\n   FROM            ");
		stb.append("\n     (SELECT       ");
		stb.append("\n       USER_ID, USER_DIV                    ");
		stb.append("\n         FROM      ");
		stb.append("\n           DEV_USR                    ");
		stb.append("\n         WHERE     ");
		// First positional parameter: the user id.
		stb.append("\n           USER_ID = ?) USR,         ");
		stb.append("\n     (SELECT       ");
		stb.append("\n       RES_R.RESOURCE_ID AS RESOURCE_ID, RES_R.OWNER AS OWNER, RES_G.GROUP_ID AS GROUP_ID, RES_R.USER_RIGHT AS USER_RIGHT, RES_G.GROUP_RIGHT AS GROUP_RIGHT, RES_R.OTHER_RIGHT AS OTHER_RIGHT ,RES_R.RESOURCE_TYPE, RES_R.RESOURCE_PATH, RES_R.PHYSICAL_NAME, RES_R.LOGICAL_NAME, RES_R.REVISION, RES_R.RESOURCE_DIV   ");
		stb.append("\n         FROM      ");
		stb.append("\n           DEV_RSC RES_R,              ");
		stb.append("\n           DEV_USR_GRP_RSC_MAP RES_G         ");
		stb.append("\n         WHERE     ");
		// The :RESOURCE_ID token is returned as written inside IN(...); it is not a JDBC ? marker.
		stb.append("\n           RES_R.RESOURCE_ID IN(:RESOURCE_ID)           ");
		stb.append("\n             AND   ");
		stb.append("\n           RES_R.RESOURCE_ID = RES_G.RESOURCE_ID) RES                ");
		stb.append("\n         LEFT OUTER JOIN                    ");
		stb.append("\n         (SELECT   ");
		stb.append("\n           USER_ID, GROUP_ID, IS_ADMIN      ");
		stb.append("\n             FROM  ");
		stb.append("\n               DEV_USR_GRP               ");
		stb.append("\n             WHERE ");
		// Second positional parameter, again the user id, so the same value is bound twice in
		// order.
		stb.append("\n               USER_ID = ?) GRP      ");
		stb.append("\n         ON RES.GROUP_ID = GRP.GROUP_ID     ");
		stb.append("\n         LEFT OUTER JOIN                    ");
		stb.append("\n         (SELECT   ");
		stb.append("\n           RESOURCE_ID, USER_ID             ");
		stb.append("\n             FROM  ");
		stb.append("\n               DEV_RSC_LOC_ST              ");
		stb.append("\n             ");
		stb.append("\n               ) LOC       ");
		stb.append("\n         ON RES.RESOURCE_ID = LOC.RESOURCE_ID                        ");
		return stb.toString();
	}
	
	/**
	 * Produces the same columns and joins as createAuthListQuery but without the resource-id
	 * filter. It keeps only resources found by the DEP subquery: resources referenced by the
	 * :APPSTRUCT resources, plus resources called by the :CALLER_CLASS classes.
	 */
	public static String createDeptAndAuthListQuery() {
		StringBuilder stb = new StringBuilder();
		stb.append(" SELECT DISTINCT\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
		stb.append("\n   USR.USER_ID, USR.USER_DIV,                          ");
		stb.append("\n   RES.RESOURCE_ID, RES.OWNER, RES.GROUP_ID, RES.USER_RIGHT AS OWNER_RIGHT, RES.GROUP_RIGHT, RES.OTHER_RIGHT, RES.RESOURCE_TYPE, RES.RESOURCE_PATH, RES.PHYSICAL_NAME , RES.LOGICAL_NAME, RES.REVISION, RES.RESOURCE_DIV, ");
		stb.append("\n   CASE WHEN GRP.USER_ID IS NOT NULL                     ");
		stb.append("\n THEN 'Y' ELSE 'N' END AS IS_MEMBER,                            ");
		stb.append("\n   CASE WHEN GRP.IS_ADMIN IS NOT NULL                  ");
		stb.append("\n     THEN 'Y' ELSE 'N' END AS IS_LEADER,               ");
		stb.append("\n   CASE WHEN USR.USER_DIV = 'ADMIN'                    ");
		stb.append("\n   \tTHEN 'Y' ELSE 'N' END AS IS_ADMIN,                 ");
		stb.append("\n   LOC.USER_ID AS LOCK_OWNER");
		stb.append("\n   FROM                     ");
		stb.append("\n     (SELECT                ");
		stb.append("\n       USER_ID, USER_DIV    ");
		stb.append("\n         FROM               ");
		stb.append("\n           DEV_USR    ");
		stb.append("\n         WHERE              ");
		stb.append("\n           USER_ID = ?) USR,                     ");
		stb.append("\n     (SELECT                ");
		stb.append("\n       RES_R.RESOURCE_ID AS RESOURCE_ID, RES_R.OWNER AS OWNER, RES_G.GROUP_ID AS GROUP_ID, RES_R.USER_RIGHT AS USER_RIGHT, RES_G.GROUP_RIGHT AS GROUP_RIGHT, RES_R.OTHER_RIGHT AS OTHER_RIGHT, RES_R.RESOURCE_TYPE, RES_R.RESOURCE_PATH, RES_R.PHYSICAL_NAME, RES_R.LOGICAL_NAME, RES_R.REVISION, RES_R.RESOURCE_DIV        ");
		stb.append("\n         FROM               ");
		stb.append("\n           DEV_RSC RES_R,                         ");
		stb.append("\n           DEV_USR_GRP_RSC_MAP RES_G                    ");
		stb.append("\n         WHERE              ");
		stb.append("\n           RES_R.RESOURCE_ID = RES_G.RESOURCE_ID) RES  ");
		stb.append("\n         LEFT OUTER JOIN    ");
		stb.append("\n         (SELECT            ");
		stb.append("\n           USER_ID, GROUP_ID, IS_ADMIN                 ");
		stb.append("\n             FROM           ");
		stb.append("\n               DEV_USR_GRP                          ");
		stb.append("\n             WHERE          ");
		stb.append("\n               USER_ID = ?) GRP                  ");
		stb.append("\n         ON RES.GROUP_ID = GRP.GROUP_ID                ");
		stb.append("\n         LEFT OUTER JOIN    ");
		stb.append("\n         (SELECT            ");
		stb.append("\n           RESOURCE_ID, USER_ID                        ");
		stb.append("\n             FROM           ");
		stb.append("\n               DEV_RSC_LOC_ST                         ");
		stb.append("\n                   ");
		stb.append("\n               ) LOC                    ");
		stb.append("\n         ON RES.RESOURCE_ID = LOC.RESOURCE_ID          ");
		stb.append("\n        ,");
		// DEP is comma-joined to the rest and narrowed by the final WHERE, so a resource appears
		// only when one of the two UNION ALL branches yields its id.
		stb.append("\n (SELECT RESOURCE_ID FROM (");
		stb.append("\n     SELECT DISTINCT REFERENCE_ID AS RESOURCE_ID");
		stb.append("\n       FROM DEV_RSC_PROP PRO,                          ");
		stb.append("\n            DEV_RSC RES,                          ");
		stb.append("\n            DEV_RSC RES2                          ");
		stb.append("\n      WHERE                 ");
		stb.append("\n        RES.RESOURCE_ID IN (:APPSTRUCT)          ");
		stb.append("\n        AND RES.RESOURCE_ID = PRO.RESOURCE_ID          ");
		stb.append("\n        AND PRO.REFERENCE_ID = RES2.RESOURCE_ID        ");
		stb.append("\n        AND (PRO.FIELD_TYPE  = 'SVC_DEF' OR PRO.NODE_TYPE = 'MSG' OR PRO.NODE_TYPE = 'PROPERTY' OR PRO.NODE_TYPE = 'SUPERSTR' OR PRO.NODE_TYPE = 'SUPERMSG')               ");
		stb.append("\n                            ");
		stb.append("\n        UNION ALL           ");
		stb.append("\n                            ");
		stb.append("\n        SELECT DISTINCT     ");
		stb.append("\n         RES2.RESOURCE_ID AS RESOURCE_ID  ");
		stb.append("\n FROM                       ");
		stb.append("\n   DEV_MNR_MOD_REL REL, ");
		stb.append("\n   DEV_RSC RES2        ");
		stb.append("\n WHERE                      ");
		// The callee class name is the resource path with '/' turned into '.', plus '.', plus the
		// physical name: path "com/app" and name "Svc" match "com.app.Svc".
		stb.append("\n    REL.CALLEE_CLASS = CONCAT(CONCAT(REPLACE(RES2.RESOURCE_PATH, '/', '.'), '.'), RES2.PHYSICAL_NAME)          ");
		stb.append("\n       AND                  ");
		stb.append("\n       REL.CALLER_CLASS IN (");
		stb.append("\n     :CALLER_CLASS ");
		stb.append("\n   )                        ");
		stb.append("\n   )) DEP                        ");
		stb.append("\n  WHERE DEP.RESOURCE_ID = RES.RESOURCE_ID ");
		return stb.toString();
	}
	
	/**
	 * Has one positional parameter, the resource id. The inner join with DEV_RSC_CON returns no
	 * row for a resource that has no content row.
	 */
	public static String createResourceListQuery() {
		StringBuilder stb = new StringBuilder();
		stb.append(" SELECT RES.RESOURCE_ID,                            ");
		stb.append("\n             RES.PHYSICAL_NAME,                   ");
		stb.append("\n             RES.LOGICAL_NAME,                    ");
		stb.append("\n             RES.RESOURCE_TYPE,                   ");
		stb.append("\n             CON.META,                            ");
		stb.append("\n             CON.CONTENT,                         ");
		stb.append("\n             RES.RESOURCE_PATH,                   ");
		stb.append("\n             RES.REVISION,                        ");
		stb.append("\n             RES.RESOURCE_DIV                     ");
		stb.append("\n        FROM DEV_RSC RES,                    ");
		stb.append("\n             DEV_RSC_CON CON            ");
		stb.append("\n       WHERE                                      ");
		stb.append("\n       CON.RESOURCE_ID = ?          ");
		stb.append("\n         AND RES.RESOURCE_ID = CON.RESOURCE_ID\t");
		return stb.toString();
	}
	
}
