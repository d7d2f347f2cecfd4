/*
 * Rewrites named labels in SQL using a Map's entries, and returns the values to bind in
 * placeholder order. Keys and values are read through separate iterators and paired by position,
 * so key k owns alValues.get(k). A :::name label becomes a #{nnnn} marker holding that position,
 * and a ::name label is replaced by the value as a quoted literal. A final scan turns each marker
 * into ? and appends the matching value, so the returned list follows the order of the labels in
 * the SQL text.
 */
package com.renmeno.proobject.commonbo.util.db.param;

import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * MAP 에 있는 KEY 이름과 다른 이름을 SQL 에서 사용하는 경우 MAP 의 값과 이름을 매칭해 주기 위한 Business Object<br>
 * SQL 에 1. ::이름 형태로 사용된 곳은 Key 조건을 검색해서 매칭되는 이름의 값으로 대체<br>
 * 2. :::이름 형태로 사용된 곳은 Parameter 의 위치에 해당되는 순서대로 대입된다.
 */
public class ParserMap implements BusinessObject {
    /**
     * 값을 매칭한다. <br>
     * SQL 에 1. ::이름 형태로 사용된 곳은 Key 조건을 검색해서 매칭되는 이름의 값으로 대체<br>
     * 2. :::이름 형태로 사용된 곳은 Parameter 의 위치에 해당되는 순서대로 대입된다.
     * 
     * @param psbOrgSQL
     *            DB Agent SQL
     * @param poParam
     *            설정될 Parameter
     * @return
     * @throws SQLException
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Object parse(StringBuilder psbOrgSQL, Object poParam) throws SQLException {
        Iterator itKeyParam = null;
        Iterator itValParam = null;

        // 넘어온 데이터 타입은 Map
        itKeyParam = ((Map) poParam).keySet().iterator(); // key
        // Pairing by position relies on the keySet and values views of the same map iterating in
        // the same order.
        itValParam = ((Map) poParam).values().iterator(); // value 매칭

        ArrayList alValues = new ArrayList();
        ArrayList alRetParam = new ArrayList();
        int iIndex = 0;
        int iCount = 0;
        int iCount1 = 0;
        int idx = 0;
        String replaceStr = "";
        String sKeyStr = "";
        String sKeyStr1 = "";

        String sOrgSQL = psbOrgSQL.toString();

        while (itValParam.hasNext()) {
            alValues.add(itValParam.next());
        }
        while (itKeyParam.hasNext()) {
            // The key is turned into its label with CommUtil.toMethodName, the same name transform
            // ParserVO applies to VO fields.
            sKeyStr = new StringBuilder("::").append(CommUtil.toMethodName((String) itKeyParam.next())).toString();

            sKeyStr1 = new StringBuilder(":").append(sKeyStr).toString();
            // :::name is handled before ::name because ::name is a substring of :::name, and
            // replacing it first would leave a stray colon.
            iIndex = sOrgSQL.indexOf(sKeyStr1); // :::이름 을 검색
            if (iIndex != -1) {
                sOrgSQL = CommUtil.replaceAll(sOrgSQL, sKeyStr1,
                        new StringBuilder("#{").append(CommUtil.lPadZero(idx, 4)).append("}").toString());
                iCount++;
            }
            iIndex = sOrgSQL.indexOf(sKeyStr); // ::이름 을 검색
            if (iIndex != -1) {
                // 키셋에 있는 value를 추출 (작은따옴표는 이스케이프)
                replaceStr =
                        new StringBuilder("'").append((alValues.get(idx) == null) ? "" : alValues.get(idx).toString().replace("'", "''")).append("'").toString();
                sOrgSQL = CommUtil.replaceAll(sOrgSQL, sKeyStr, replaceStr);
                iCount1++;
            }
            idx++;
        }

        // With no labels at all, psbOrgSQL is left untouched and an empty list is returned.
        if (iCount == 0 && iCount1 == 0) // 라벨이 없는 경우 그냥 정상적으로 리턴
        {
            return alRetParam;
        }

        sKeyStr = "#{";
        iIndex = sOrgSQL.indexOf(sKeyStr);
        psbOrgSQL.setLength(0);
        while (iIndex != -1) {
            // The four characters after #{ are read as the position, and the next search starts 7
            // characters on, past the whole #{dddd}. For example, #{0002} binds alValues.get(2).
            iCount = Integer.parseInt(sOrgSQL.substring(iIndex + 2, iIndex + 6));
            psbOrgSQL.append(sOrgSQL.substring(0, iIndex)); // #{nnnn} 앞의 스트링까지 append
            psbOrgSQL.append("?");
            sOrgSQL = sOrgSQL.substring(iIndex + 7); // #{nnnn} 뒤의 스트링을 추출

            iIndex = sOrgSQL.indexOf(sKeyStr);
            System.out.println("##################### ADD : " + alValues.get(iCount));
            // A key whose :::name label appears twice produces two ? marks and is added to the
            // list twice.
            alRetParam.add(alValues.get(iCount));

        }
        // When only ::name labels were found, no markers exist, so the rewritten SQL is copied
        // back as is and the list is empty.
        psbOrgSQL.append(sOrgSQL); // 나머지 string append

        return alRetParam;
    }
}
