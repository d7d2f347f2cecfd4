/*
 * Collects parsed result values either in a list, through add, or under string keys in a map,
 * through put; the parsing rule and key index given to the constructor are only stored and
 * returned, and the rule's prefix decides which collection size counts.
 */
package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.model.business.BusinessObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 결과값을 담아줍니다. 파싱 규칙에 따라 List/Map중 하나에 저장됩니다.
 */
public class GeneralData implements BusinessObject {
    private String parsingRule = "LIST-MAP";
    private int keyIndex = 0;

    private Map resultMap = new HashMap();
    private List resultList = new ArrayList();

    public GeneralData(String parsingRule, int keyIndex) {
        this.parsingRule = parsingRule;
        this.keyIndex = keyIndex;
    }

    public void add(Object data) {
        resultList.add(data);
    }

    public void put(String key, Object data) {
        resultMap.put(key, data);
    }

    public String getPasingRule() {
        return parsingRule;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    /**
     * A rule starting with "LIST" (such as "LIST-MAP") counts list entries; any other rule, such
     * as "MAP", counts map entries, ignoring the other collection.
     */
    public int size() {
        return parsingRule.startsWith("LIST") ? resultList.size() : resultMap.size();
    }

    public Map getMap() {
        return resultMap;
    }

    public List getList() {
        return resultList;
    }
}
