/*
 * Describes one bound parameter: its name, a value, a list of index strings and column metadata
 * (null-bind, encrypt, table, column). The indexes are stored as strings, but incrementIdex parses
 * them as integers to shift them. The clone method copies only the name and the index list.
 */
package com.renmeno.proobject.codegen.dbio;

import java.util.ArrayList;

public class ParameterHelper{

    private String name;
    private Object value;
    /**
     * Starts empty; the three-argument constructor and setIndex replace it with the caller's list
     * itself, so later changes affect both.
     */
    private ArrayList index = new ArrayList();
    private String nullBind;
    private String isEncrypt;
    private String tableName;
    private String columnName;
    
    public ParameterHelper(){
    }

    public ParameterHelper(String name, Object value, ArrayList index){
        this.name = name;
        this.value = value;
        this.index = index;
    }

    public String getName(){
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public Object getValue(){
        return this.value;
    }

    public void setValue(Object value){
        this.value = value;
    }

    public ArrayList getIndex(){
        return this.index;
    }

    public void setIndex(ArrayList index){
        this.index = index;
    }

    public void addIndex(String index){
        this.index.add(index);
    }

    /**
     * For name "id", value 5 and indexes ["1","3"], this gives "name: id\tvalue: 5\tindexes:
     * [1][3]".
     */
    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append("name: " + this.name + "\tvalue: " + this.value + "\tindexes: ");
        for(int i = 0 ; i < this.index.size() ; i++){
            ret.append("[" + index.get(i) + "]");
        }
        return ret.toString();
    }

    /**
     * Adds cnt to every index, so ["1","3"] with cnt 2 becomes ["3","5"]. A non-numeric entry
     * makes it return false, and entries before that entry stay shifted.
     */
    public boolean incrementIdex(int cnt){
        try{
        for(int i = 0 ; i < this.index.size() ; i++) {
            int oldIdx = Integer.parseInt((String)this.index.get(i));
            int newIdx = oldIdx + cnt;
            this.index.set(i, String.valueOf(newIdx));
        }
        }catch(Exception e){ return false; }

        return true;
    }
    
    /**
     * The copy gets its own list holding the same elements. Its value is null, and the null-bind,
     * encrypt, table and column fields are left unset.
     */
    public Object clone() {
        ArrayList newIdx = new ArrayList();
        newIdx.addAll(this.index);
        return new ParameterHelper(this.name,null,newIdx);
    }

    public String getColumnName() {
        return columnName;
    }
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    public String getIsEncrypt() {
        return isEncrypt;
    }
    public void setEncrypt(String isEncrypt) {
        this.isEncrypt = isEncrypt;
    }
    public String getNullBind() {
        return nullBind;
    }

    public void setNullBind(String nullBind) {
        this.nullBind = nullBind;
    }
    public String getTable() {
        return tableName;
    }
    public void setTable(String table) {
        this.tableName = table;
    }
}
