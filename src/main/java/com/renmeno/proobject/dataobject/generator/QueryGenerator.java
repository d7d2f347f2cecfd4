/*
 * Turns a DoModel whose fields already carry table mappings into SQL text and binding rules, and
 * stores both back on the model. select groups fields by table into one SELECT. insert, update and
 * delete each emit one statement per distinct table found by updatableSqlPreProcess, plus a list
 * of comma-joined field names giving the order of the ? placeholders. Fields with no table are
 * left out of every statement. The MyBatis SQL builder joins repeated WHERE calls with AND, and
 * repeated SELECT, FROM and SET calls with commas.
 */
package com.renmeno.proobject.dataobject.generator;

import com.google.common.base.Joiner;
import com.renmeno.proobject.dataobject.model.DoModel;
import com.renmeno.proobject.dataobject.model.FieldModel;
import com.renmeno.proobject.dataobject.model.FieldModel.FieldKeyType;
import com.renmeno.proobject.dataobject.model.TableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.jdbc.SQL;

/** 
 * 테이블 변환 매핑에 맞게 SQL 쿼리를 생성해주는 제너레이터
 * 
 */
public class QueryGenerator {

    /**
     * Lazily created shared instance; the class holds no other state, so each call works only on
     * the DoModel passed in.
     */
    private static QueryGenerator generator;

    public static QueryGenerator getInstance() {
        if (generator == null) {
            generator = new QueryGenerator();
        }
        return generator;
    }

    /**
     * Runs all four generators for their effect on doModel; the returned SQL is dropped because
     * each method also stores it on the model.
     */
    public void doModelAllQueryGen(DoModel doModel) {
        select(doModel);
        insert(doModel);
        update(doModel);
        delete(doModel);
    }

    public String select(DoModel doModel) {
        // Groups this DO's mapped fields by table name. Being a HashMap, the table order in the
        // SQL is unspecified, but the ResultSet rule is filled in the same loop and so matches the
        // column order.
        Map<String, List<FieldModel>> tableMap = new HashMap<String, List<FieldModel>>();
        List<String> psRuleBuilder = new ArrayList<String>();
        List<String> rsRuleBuilder = new ArrayList<String>();

        for (FieldModel fieldModel : doModel.getFieldList()) {
            TableModel tableModel = fieldModel.getTable();

            if (tableModel == null) {
                continue;
            }

            List<FieldModel> list = tableMap.get(tableModel.getTableName());

            if (list == null) {
                list = new ArrayList<FieldModel>();
            }

            list.add(fieldModel);
            tableMap.put(tableModel.getTableName(), list);
        }

        SQL selectQuery = new SQL();

        for (Map.Entry<String, List<FieldModel>> entry : tableMap.entrySet()) {
            selectQuery.FROM(entry.getKey());

            for (FieldModel fieldModel : entry.getValue()) {
                // A non-condition FK field adds a join predicate to the table it was moved from,
                // e.g. A.code=B.code when the field now sits in A and its oldTable is B; a
                // condition field binds a parameter instead.
                if (!fieldModel.isCondition()) {
                    if (FieldKeyType.FK.equals(fieldModel.getKey())) {
                        selectQuery.WHERE(entry.getKey() + "." + fieldModel.getName() + "=" + fieldModel.getOldTable().getTableName()
                                + "." + fieldModel.getName());
                    }
                } else {
                    selectQuery.WHERE(whereFieldBind(fieldModel));
                    psRuleBuilder.add(fieldModel.getName());
                }

                // Every mapped field is selected, condition or not: field id in table A with
                // isCondition true gives WHERE A.id=? and SELECT A.id, with ps rule id and rs rule
                // id.
                selectQuery.SELECT(entry.getKey() + "." + fieldModel.getName());
                rsRuleBuilder.add(fieldModel.getName());
            }
        }

        // selectPsRule becomes null when no field is a condition.
        doModel.setSelectDml(selectQuery.toString());
        doModel.setSelectPsRule(listCommaJoin(psRuleBuilder));
        doModel.setSelectRsRule(listCommaJoin(rsRuleBuilder));

        return selectQuery.toString();
    }

    public List<String> insert(DoModel doModel) {
        // Each table gets one INSERT over that table's own field list, which may include fields
        // that other DOs mapped to the same table.
        List<TableModel> updateTables = updatableSqlPreProcess(doModel);
        List<String> sql = new ArrayList<String>();
        List<String> psRuleList = new ArrayList<String>();

        for (TableModel updateTable : updateTables) {
            SQL insertQuery = new SQL();
            List<String> psRuleBuilder = new ArrayList<String>();

            insertQuery.INSERT_INTO(updateTable.getTableName());

            for (FieldModel fieldModel : updateTable.getFieldList()) {
                insertQuery.VALUES(fieldModel.getName(), "?");
                psRuleBuilder.add(fieldModel.getName());
            }

            sql.add(insertQuery.toString());

            String psRule = listCommaJoin(psRuleBuilder);

            if (psRule != null) {
                psRuleList.add(psRule);
            }
        }

        doModel.setInsertDml(sql);
        doModel.setInsertPsRule(psRuleList);

        return sql;
    }

    /**
     * Writable fields become SET TABLE.name=? and condition fields become WHERE TABLE.name=?; a
     * field that is both appears in each, so its name is in the rule twice.
     */
    public List<String> update(DoModel doModel) {
        List<TableModel> updateTables = updatableSqlPreProcess(doModel);
        List<String> sql = new ArrayList<String>();
        List<String> psRuleList = new ArrayList<String>();

        for (TableModel updateTable : updateTables) {
            SQL updateQuery = new SQL();
            List<String> psRuleBuilder = new ArrayList<String>();
            List<String> whereRuleBuilder = new ArrayList<String>();

            updateQuery.UPDATE(updateTable.getTableName());

            for (FieldModel fieldModel : updateTable.getFieldList()) {
                if (fieldModel.isWritable()) {
                    updateQuery.SET(whereFieldBind(fieldModel));
                    psRuleBuilder.add(fieldModel.getName());
                }

                if (fieldModel.isCondition()) {
                    updateQuery.WHERE(whereFieldBind(fieldModel));
                    whereRuleBuilder.add(fieldModel.getName());
                }
            }

            // The SQL puts every SET before the WHERE clause, so the rule follows that order.
            psRuleBuilder.addAll(whereRuleBuilder);

            sql.add(updateQuery.toString());

            String psRule = listCommaJoin(psRuleBuilder);

            if (psRule != null) {
                psRuleList.add(psRule);
            }
        }

        doModel.setUpdateDml(sql);
        doModel.setUpdatePsRule(psRuleList);

        return sql;
    }

    /**
     * Emits one DELETE per table, bound only by its condition fields; for table A with condition
     * fields id and seq, the WHERE joins A.id=? and A.seq=? with AND, and the rule is id,seq.
     */
    public List<String> delete(DoModel doModel) {
        List<TableModel> updateTables = updatableSqlPreProcess(doModel);
        List<String> sql = new ArrayList<String>();
        List<String> psRuleList = new ArrayList<String>();

        for (TableModel updateTable : updateTables) {
            List<String> psRuleBuilder = new ArrayList<String>();
            SQL deleteQuery = new SQL();

            deleteQuery.DELETE_FROM(updateTable.getTableName());

            // With no condition field the DELETE has no WHERE clause, and its rule is empty.
            for (FieldModel fieldModel : updateTable.getFieldList()) {
                if (fieldModel.isCondition()) {
                    deleteQuery.WHERE(whereFieldBind(fieldModel));
                    psRuleBuilder.add(fieldModel.getName());
                }
            }

            sql.add(deleteQuery.toString());

            String psRule = listCommaJoin(psRuleBuilder);

            // An empty rule is kept so that each rule stays at its statement's index.
            psRuleList.add(psRule == null ? "" : psRule);
        }

        doModel.setDeleteDml(sql);
        doModel.setDeletePsRule(psRuleList);

        return sql;
    }

    /**
     * Builds TABLE.name=? from the field's current table, so getTable() must be non-null; used for
     * both SET and WHERE fragments.
     */
    private String whereFieldBind(FieldModel fieldModel) {
        return new StringBuilder().append(fieldModel.getTable().getTableName()).append(".").append(fieldModel.getName()).append("=")
                .append("?").toString();
    }

    /**
     * Collects the distinct tables of this DO's fields in first-seen order, using List.contains
     * for duplicates; fields a(A), b(B), c(A) give [A, B], so statement order follows field order.
     */
    private List<TableModel> updatableSqlPreProcess(DoModel doModel) {
        List<TableModel> updateTables = new ArrayList<TableModel>();

        for (FieldModel fieldModel : doModel.getFieldList()) {
            // 테이블에 매핑되지 않은 필드(DB 동기화 제외 등)는 건너뜀
            if (fieldModel.getTable() == null || updateTables.contains(fieldModel.getTable())) {
                continue;
            } else {
                updateTables.add(fieldModel.getTable());
            }
        }
        return updateTables;
    }

    /**
     * Returns null rather than an empty string for an empty list; callers test for null, and
     * delete turns it into an empty entry.
     */
    private String listCommaJoin(List<String> psRuleBuilder) {
        if (psRuleBuilder.size() == 0) {
            return null;
        }
        return Joiner.on(",").join(psRuleBuilder);
    }

}
