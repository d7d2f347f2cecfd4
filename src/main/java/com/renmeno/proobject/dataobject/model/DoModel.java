/*
 * Holds one DO's name, its field list, and the SQL text and binding rules that QueryGenerator
 * writes back for it. The constructor scans the fields once to derive the key flag and the
 * comma-joined key names; the rest are plain accessors. Each rule list is built alongside the
 * statement list of the same kind.
 */
package com.renmeno.proobject.dataobject.model;

import com.google.common.base.Joiner;
import com.renmeno.proobject.dataobject.model.FieldModel.FieldKeyType;

import java.util.ArrayList;
import java.util.List;

/** 
 * DO 파일로부터 생성된 하나의 DO클래스 객체<br> 
 * 소속된 FieldModel 리스트와 생성된 쿼리 등을 소유
 * 
 */
public class DoModel {
    private String          doName;                               //DO 명
    private List<FieldModel> fieldList;                            // DAO에 사용될 필드 목록
    /**
     * Names of every non-NONE field joined by commas, set only by the constructor; an empty string
     * when no field has a key.
     */
    private String          keySet = "";                          // 테이블 필드 키 조합 Join

    private String          selectDml;                            // 조회 쿼리
    /**
     * One statement per mapped table, in the order QueryGenerator finds the tables.
     */
    private List<String>    insertDml;                            // 입력 쿼리
    private List<String>    updateDml;                            // 수정 쿼리
    private List<String>    deleteDml;                            // 삭제 쿼리

    private String          selectPsRule;                         // Select PreparedStatement Value Rule
    private String          selectRsRule;                         // Select ResultSet Value Rule
    private List<String>    insertPsRule;                         // Insert PreparedStatement Value Rule
    private List<String>    updatePsRule;                         // Update PreparedStatement Value Rule
    private List<String>    deletePsRule;                         // Delete PreparedStatement Value Rule

    /**
     * The list must be non-null since it is iterated here; any key type other than NONE counts,
     * including FK and COMPOSITE. Example: id(KEY), seq(COMPOSITE), name(NONE) gives keySet id,seq
     * and isExistKey true, while all-NONE fields give an empty keySet and false.
     */
    public DoModel(List<FieldModel> fieldList)
    {
        this.fieldList = fieldList;

        List<String> keyList = new ArrayList<>();

        for (FieldModel model : fieldList) {
            if (!FieldKeyType.NONE.equals(model.getKey())) {
                keyList.add(model.getName());
                isExistKey = true;
            }
        }

        keySet = Joiner.on(",").join(keyList);
    }

    public String getDoName()
    {
        return doName;
    }
    
    public void setDoName(String doName)
    {
        this.doName = doName;
    }

    /**
     * Declared after the constructor but, like every field initialiser, assigned before the
     * constructor body runs, so the constructor's true is not overwritten.
     */
    private boolean isExistKey = false; // key 필드 존재 여부

    public boolean isExistKey()
    {
        return isExistKey;
    }

    /**
     * DoToTableGenUtil sorts and branches on this flag, so overriding it changes which
     * table-building path the DO takes.
     */
    public void setExistKey(boolean isExistKey)
    {
        this.isExistKey = isExistKey;
    }

    public List<FieldModel> getFieldList()
    {
        return this.fieldList;
    }

    /**
     * Replacing the list does not recompute keySet or isExistKey.
     */
    public void setFieldList(List<FieldModel> fieldList)
    {
        this.fieldList = fieldList;
    }

    public String getKeySet()
    {
        return keySet;
    }

    public String getSelectDml()
    {
        return selectDml;
    }

    public void setSelectDml(String selectDml)
    {
        this.selectDml = selectDml;
    }

    public List<String> getInsertDml()
    {
        return insertDml;
    }

    public void setInsertDml(List<String> insertDml)
    {
        this.insertDml = insertDml;
    }

    public List<String> getUpdateDml()
    {
        return updateDml;
    }

    public void setUpdateDml(List<String> updateDml)
    {
        this.updateDml = updateDml;
    }

    public List<String> getDeleteDml()
    {
        return deleteDml;
    }

    public void setDeleteDml(List<String> deleteDml)
    {
        this.deleteDml = deleteDml;
    }

    public String getSelectPsRule()
    {
        return selectPsRule;
    }

    public void setSelectPsRule(String selectPsRule)
    {
        this.selectPsRule = selectPsRule;
    }

    public String getSelectRsRule()
    {
        return selectRsRule;
    }

    public void setSelectRsRule(String selectRsRule)
    {
        this.selectRsRule = selectRsRule;
    }

    public List<String> getInsertPsRule()
    {
        return insertPsRule;
    }

    public void setInsertPsRule(List<String> insertPsRule)
    {
        this.insertPsRule = insertPsRule;
    }

    public List<String> getUpdatePsRule()
    {
        return updatePsRule;
    }

    public void setUpdatePsRule(List<String> updatePsRule)
    {
        this.updatePsRule = updatePsRule;
    }

    public List<String> getDeletePsRule()
    {
        return deletePsRule;
    }

    public void setDeletePsRule(List<String> deletePsRule)
    {
        this.deletePsRule = deletePsRule;
    }

    @Override
    public String toString()
    {
        return "DoModel [doName=" + doName + ", fieldList=" + fieldList + ", keySet=" + keySet + ", selectDml=" + selectDml + ", insertDml="
                + insertDml + ", updateDml=" + updateDml + ", deleteDml=" + deleteDml + ", selectPsRule=" + selectPsRule + ", selectRsRule="
                + selectRsRule + ", insertPsRule=" + insertPsRule + ", updatePsRule=" + updatePsRule + ", deletePsRule=" + deletePsRule
                + ", isExistKey=" + isExistKey + "]";
    }

}
