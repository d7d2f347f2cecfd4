/*
 * Turns a plain SQL query into a ROWNUM-paged query or a COUNT(*) query, and keeps the page
 * settings that control how. Callers set the page number, page size and optional cap, then call
 * applyPageNumber to turn them into startRow and rowCount and switch paging on. getPagingQuery
 * then wraps the query, and makePrePostQuery wraps that result (or the raw query) in a row count.
 * initPageConfig clears the row window and the paging flag but keeps the size, cap, hint, sort and
 * custom page query.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

public class DBDataObjectFactoryPageQueryPart {

	/**
	 * Uses the service logger when one is available and otherwise the module logger; the choice is
	 * made once for each instance.
	 */
	protected ProObjectLogger logger = 
			ServiceLogger.getLogger() == null 
					? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName())
					: ServiceLogger.getLogger();
    private static final String _COUNT_QUERY_PRE = "SELECT COUNT(*) FROM ( \n";
    private static final String _COUNT_QUERY_POST = "\n ) QUERY";
    private static final String _SORT_QUERY = "ORDER BY";
    private static final String _PAGE_QUERY_PRE_FIRST = "SELECT * FROM ( SELECT ";
    private static final String _PAGE_QUERY_PRE_SECOND = " QUERY.*, ROWNUM RN FROM (\n ";
    /**
     * The first placeholder caps ROWNUM at the upper row bound and the second is the exclusive
     * lower bound on RN, so they must be bound in that order.
     */
    private static final String _PAGE_QUERY_POST = " \n ) QUERY WHERE ROWNUM <= ? ) WHERE RN > ? ";
    /**
     * Same wrapper as the positional form, but it uses the named parameters PORN1 (upper bound)
     * and PORN2 (lower bound) for factories that run user queries.
     */
    private static final String _PAGE_USERQUERY_POST = " \n ) QUERY WHERE ROWNUM <= :PORN1 ) WHERE RN > :PORN2 ";

    private int pageSize = 10;
    /**
     * A value of -1 means no start row has been derived; isPagable treats anything below 0 as not
     * pageable.
     */
    private int startRow = -1;
    private int rowCount = 0;
    private int pageMaxSize = 0;
    private int pageNumber = 0;
    private String pageHint = "";
    private String pageQuery;
    private boolean isPaging = false;

    private String sortField;
    private String sortType = "ASC";
    
    /**
     * Builds the paged SQL from snapshots of the fields. A custom pageQuery, when set, is only
     * appended after the query; the hint, the sort and the ROWNUM wrapper are then skipped.
     */
    public String getPagingQuery(String query,
    		DBDataObjectFactory dbDataObjectFactory) {
        String pageQuery = this.pageQuery; // reference pre-check
        String pageHint = this.pageHint;
        
        // reference by local variable (For Thread Safe)
        String sortType = this.sortType;
        String sortField = this.sortField;

        StringBuilder sb = new StringBuilder();
        if (pageQuery != null) {
            sb.append(query);
            sb.append(" ");
            sb.append(pageQuery);
		} else {
            sb.append(_PAGE_QUERY_PRE_FIRST);
            sb.append(pageHint);
            sb.append(_PAGE_QUERY_PRE_SECOND);
            sb.append(query);
            // The sort goes inside the ROWNUM subquery, so rows are ordered before they are
            // numbered and the page boundaries follow the sort.
            if (sortField != null) {
                logger.finer("[DATAOBJECT_FACTORY] page sort type {0}", sortType);
                logger.finer("[DATAOBJECT_FACTORY] page sort by {0}", sortField);
                sb.append("    ");
                sb.append(_SORT_QUERY);
                sb.append(" ");
                sb.append(sortField);
                sb.append(" ");
                sb.append(sortType);
            }
            if(dbDataObjectFactory.isUseUserQuery() == true){
                sb.append(_PAGE_USERQUERY_POST);
            } else{
                sb.append(_PAGE_QUERY_POST);
            }
        }

        query = sb.toString();
        logger.finest("[DATAOBJECT_FACTORY] Paging Query {0} ", query);

        return query;
    }

    public String makePrePostQuery(String query,
    		DBDataObjectFactory dbDataObjectFactory) {
        String retQuery = query;
        if (isPaging()) {
            retQuery = getPagingQuery(retQuery, dbDataObjectFactory);
        }
        // The count always wraps the query, so when paging is on it counts the rows of the current
        // page rather than the whole result.
        retQuery = _COUNT_QUERY_PRE + retQuery + _COUNT_QUERY_POST;

        return retQuery;
    }

    public void initPageConfig() {
        this.startRow = -1;
        this.rowCount = 0;
        this.pageNumber = 0;
        this.isPaging = false;
    }

    /**
     * Page number 0 leaves startRow and rowCount untouched. For example, page 3 with pageSize 20
     * and pageMaxSize 15 uses an effective size of 15, which gives startRow 30 and rowCount 15.
     */
    public void applyPageNumber() {
        if (this.pageNumber == 0) {
            return;
        }

        if (this.pageNumber == 1) {
            this.startRow = 0;
        } else {
            this.startRow = (this.pageNumber - 1)
                    * (this.pageMaxSize > 0 ? (this.pageSize > this.pageMaxSize ? this.pageMaxSize : this.pageSize) : this.pageSize);
        }

        // Both positive-cap branches give the smaller of pageSize and pageMaxSize, and with no cap
        // it is pageSize. If pageSize was clamped to 0, rowCount is 0 and paging stays off.
        this.rowCount = this.pageMaxSize > 0 ? (this.pageMaxSize > 0 ? (this.pageSize > this.pageMaxSize ? this.pageMaxSize
                : this.pageSize)
                : this.pageSize)
                : this.pageSize;

        this.setPaging(isPagable());
    }

    private boolean isPagable() {
        return this.startRow > -1 && this.rowCount > 0;
    }

    public boolean isPaging() {
        return this.isPaging;
    }
    public void setPaging(boolean isPaging) {
        this.isPaging = isPaging;
    }
    
    public String getPageHint() {
        return this.pageHint;
    }
    public void setPageHint(String pageHint) {
        this.pageHint = pageHint;
    }

    public String getPageQuery() {
        return this.pageQuery;
    }
    public void setPageQuery(String pageQuery) {
        this.pageQuery = pageQuery;
    }

    public int getPageSize() {
        return this.pageSize;
    }
    public void setPageSize(int pageSize) {
        // Negative sizes are stored as 0, so a later applyPageNumber yields rowCount 0 and no
        // paging.
        int localSize = pageSize > 0 ? pageSize : 0;
        this.pageSize = localSize;
    }

    public int getStartRow() {
        return this.startRow;
    }
    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getRowCount() {
        return this.rowCount;
    }
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getPageMaxSize() {
        return this.pageMaxSize;
    }
    public void setPageMaxSize(int pageMaxSize) {
        int localSize = pageMaxSize > 0 ? pageMaxSize : 0;
        this.pageMaxSize = localSize;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getSortField() {
        return this.sortField;
    }
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortType() {
        return this.sortType;
    }
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
