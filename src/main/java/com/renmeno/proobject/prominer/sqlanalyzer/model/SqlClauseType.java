/*
 * Enumerates the clauses that SqlParser tags tables and columns with; join conditions use FROM.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.model;

/**
 * The clause of a statement in which a table or column is named.
 */
public enum SqlClauseType {
	SELECT, FROM, WHERE, GROUP_BY, HAVING, ORDER_BY, INSERT, UPDATE, SET, DELETE
}
