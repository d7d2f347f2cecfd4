/*
 * Pairs one statement, plain or named-parameter, with its ResultSet, so both are released by a
 * single close call that reports failures as ProObjectRuntimeException.
 */
package com.renmeno.proobject.dataobject.model;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.util.NamedParameterStatement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** 
 * 쿼리구문에 대한 모델<br>
 * Statement와 ResultSet을 묶어 함께 닫는다.
 * 
 */
public class StatementStructure {
    private PreparedStatement preparedstatement;
    private NamedParameterStatement userQueryStatement;
    private ResultSet resultset;

    public StatementStructure(PreparedStatement ps, ResultSet rs) {
        this.preparedstatement = ps;
        this.resultset = rs;
    }

    public StatementStructure(NamedParameterStatement ps, ResultSet rs) {
        this.userQueryStatement = ps;
        this.resultset = rs;
    }

    /**
     * Leaves all three references null, so close does nothing.
     */
    private StatementStructure() {
    }

    /**
     * Closes the ResultSet before the statement; if that first close fails, it throws at once and
     * the statement is not closed by this call. Each public constructor sets only one statement
     * kind, so at most one of the two statement closes applies.
     */
    public void close() throws ProObjectRuntimeException {
        try {
            if (resultset != null) {
                this.resultset.close();
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, e);
        }
        try {
            if (preparedstatement != null) {
                this.preparedstatement.close();
            }
            if (userQueryStatement != null) {
                this.userQueryStatement.close();
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, e);
        }
    }
}
