/*
 * Three list kinds, each carrying its own constant name as its string value.
 */
package com.renmeno.proobject.dataobject.model;

public enum ProObjectListType {
        DB("DB"), FILE("FILE"), NONE("NONE");

    private String value;

    private ProObjectListType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
