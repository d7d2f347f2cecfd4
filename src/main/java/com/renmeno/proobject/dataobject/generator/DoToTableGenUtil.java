package com.renmeno.proobject.dataobject.generator;

import com.renmeno.proobject.dataobject.model.DoModel;
import com.renmeno.proobject.dataobject.model.FieldModel;
import com.renmeno.proobject.dataobject.model.FieldModel.FieldKeyType;
import com.renmeno.proobject.dataobject.model.TableModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DO를 테이블 별 필드군으로 재구성하는 유틸리티
 */
public class DoToTableGenUtil {

    /**
     * DO 모델리스트 <-> 테이블 필드 변환
     *
     * @param modelList DB에 사용될 DO 모델 리스트
     *
     * @return 테이블명별로 필드를 모아놓은 Map
     */
    public static Map<String, TableModel> convertDoToTable(List<DoModel> modelList) {
        // Key 존재하는 DO부터 처리하고 key 존재 여부가 같다면, 필드가 많은 것부터 처리
        Collections.sort(modelList, new Comparator<DoModel>() {
            // Sorts the caller's list in place. DOs with a key come first, so their tables exist
            // before keyless DOs look for one; among equals, larger field lists come first.
            @Override
            public int compare(DoModel o1, DoModel o2) {
                if (o1.isExistKey() == o2.isExistKey()) {
                    // Descending by field count. Sizes are never negative, so the subtraction
                    // cannot overflow.
                    return o2.getFieldList().size() - o1.getFieldList().size();
                } else {
                    return o1.isExistKey() ? -1 : 1;
                }
            }
        });
        // 테이블모델 맵      <테이블명, 테이블모델>
        Map<String, TableModel> tableMap = new HashMap<String, TableModel>();
        // 이미 테이블 정리에서 사용한 필드 확인용  <필드명, 필드 리스트>
        Map<String, List<FieldModel>> fieldMap = new HashMap<String, List<FieldModel>>();

        // DO 모델 순회하며 테이블 정리
        for (DoModel doModel : modelList) {
            List<FieldModel> fieldList;

            // A DO with a key gets a table named after the DO itself.
            if (doModel.isExistKey()) { // Key 필드가 존재할 때, 테이블명은 DO 명으로
                for (FieldModel fieldModel : doModel.getFieldList()) {
                    // DB 동기화 제외 필드
                    if (fieldModel.isExceptDb()) {
                        // Excluded fields never get a table, so QueryGenerator skips them as
                        // unmapped.
                        continue;
                    }
                    // Map 주기 전에 기존 존재 여부 확인
                    fieldList = fieldMap.get(fieldModel.getName());
                    // The first field seen under this name owns the name in fieldMap; later
                    // same-name fields are compared against it.
                    if (fieldList == null) {
                        fieldList = new ArrayList<FieldModel>();

                        //이미 한번 만들어진 테이블인지 확인하는 과정
                        TableModel tableModel = tableMap.get(doModel.getDoName());
                        //기존에 만들어져있던 테이블이 있으면 필드를 추가하고, 없으면 새로 생성
                        if (tableModel != null) {
                            // This DO already has a table from an earlier field, so the field
                            // joins it instead of replacing it.
                            fieldModel.setTable(tableModel);
                            tableModel.getFieldList().add(fieldModel);

                            fieldList.add(fieldModel);
                            fieldMap.put(fieldModel.getName(), fieldList);
                            continue;
                        }
                        // createTable registers the new list in fieldMap and the table in
                        // tableMap.
                        createTable(fieldMap, doModel.getDoName(), fieldModel, fieldList, tableMap);
                        continue;
                    }
                    // 같은 이름의 필드가 이미 있을 때, 참조할 테이블을 결정하는 과정
                    boolean todoCreateTable = true;
                    // An earlier same-name field that already sits in this DO's table is reused,
                    // and no new table is made.
                    for (FieldModel settedField : fieldList) {
                        if (settedField.getTable().getTableName().equals(doModel.getDoName())) {
                            todoCreateTable = false;
                            fieldModel.setTable(settedField.getTable());
                        }
                    }
                    // A non-key duplicate always points at the table of the first field registered
                    // under its name, overriding the match above.
                    if (fieldModel.getKey() == FieldKeyType.NONE) {
                        fieldModel.setTable(fieldList.get(0).getTable());
                        todoCreateTable = false;
                    }
                    // A KEY field whose name belongs to another table joins the table named after
                    // this DO, created if absent. A COMPOSITE or FK field gets no new table here.
                    if (todoCreateTable && fieldModel.getKey() == FieldKeyType.KEY) {
                        TableModel doTable = tableMap.get(doModel.getDoName());
                        if (doTable != null) {
                            fieldModel.setTable(doTable);
                            doTable.getFieldList().add(fieldModel);
                            fieldList.add(fieldModel);
                        } else {
                            // 새로 테이블 만드는 과정
                            createTable(fieldMap, doModel.getDoName(), fieldModel, fieldList, tableMap);
                        }

                        // This field's table is now set and the field is appended to
                        // fieldList.
                        TableModel tableModel = fieldModel.getTable();
                        // 이미 만들어진 필드들을 최신화 하는 과정
                        for (FieldModel settedField : fieldList) {
                            // Earlier non-key fields with this name move to the new table and
                            // become FK. oldTable keeps their previous table so select() can join
                            // the two on this column.
                            if (FieldKeyType.NONE == settedField.getKey()) {
                                settedField.setOldTable(settedField.getTable());
                                settedField.setTable(tableModel);
                                settedField.setKey(FieldKeyType.FK);
                            }
                        }
                    }
                }
            } else { // Key 필드가 존재하지 않을 때
                // A DO without a key shares a table instead of naming its own.
                for (FieldModel fieldModel : doModel.getFieldList()) {
                    // DB 동기화 제외 필드
                    if (fieldModel.isExceptDb()) {
                        continue;
                    }
                    // Map 주기 전에 기존 존재 여부 확인
                    fieldList = fieldMap.get(fieldModel.getName());
                    //최초 한번만 테이블을 생성(Key가 없기 때문에 하나의 테이블로)
                    if (fieldList == null) {
                        fieldList = new ArrayList<FieldModel>();
                        // Takes the first table in HashMap iteration order. With several tables
                        // this is not necessarily the first one created.
                        Iterator<TableModel> tableModelIter = tableMap.values().iterator();
                        if (tableModelIter.hasNext()) {
                            TableModel prev = tableModelIter.next();
                            fieldModel.setTable(prev);
                            prev.getFieldList().add(fieldModel);

                            fieldList.add(fieldModel);
                        } else {
                            // The table is named after this DO only when no table exists yet.
                            createTable(fieldMap, doModel.getDoName(), fieldModel, fieldList, tableMap);
                        }

                        // After createTable this put stores the same list again and changes
                        // nothing.
                        fieldMap.put(fieldModel.getName(), fieldList);
                        continue;
                    }
                    // A duplicate name in a keyless DO is not added to fieldList. A NONE duplicate
                    // follows the first field's table, and any other key type keeps its current
                    // table.
                    if (fieldModel.getKey() == FieldKeyType.NONE) {
                        fieldModel.setTable(fieldList.get(0).getTable());
                    }
                }
            }
        }
        return tableMap;
    }

    /**
     * 새 테이블을 만들고 필드를 등록
     *
     * @param fieldMap   이미 생성 필드 리스트
     * @param tableName  새로 명명할 테이블의 이름
     * @param fieldModel 현 사이클의 필드 객체
     * @param fieldList  같은 이름의 필드 리스트
     * @param tableMap   테이블명: 테이블객체
     */
    private static void createTable(Map<String, List<FieldModel>> fieldMap, String tableName, FieldModel fieldModel,
            List<FieldModel> fieldList, Map<String, TableModel> tableMap) {
        // Any table already stored under this name in tableMap is replaced.
        TableModel tableModel = new TableModel(tableName);
        tableModel.getFieldList().add(fieldModel);
        fieldModel.setTable(tableModel);

        fieldList.add(fieldModel);
        fieldMap.put(fieldModel.getName(), fieldList);
        tableMap.put(tableName, tableModel);
    }
}
