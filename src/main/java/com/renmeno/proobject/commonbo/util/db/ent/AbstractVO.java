package com.renmeno.proobject.commonbo.util.db.ent;

import com.renmeno.proobject.commonbo.CommVar;
import com.renmeno.proobject.commonbo.util.PoDevUtil;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 모든 BO들은 AbstractVO 클래스를 상속받는다. 각각의 BO들이 갖고 있는 필드명들은 필드명
 * HashMap과 index가 저장된 ArrayList에 저장된다. Abstract Class 이므로 AbstractVO 를 상속받는
 * 클래스를 구현할 때 get, set, isPrimaryKey 메서드를 구현해야 한다.
 *
 * VO를 setObject로 setting하면서 적절한 타입 Casting이 필요하다. 필드에 대한 내용을 세팅할 때 type에 대한 제약이 따르게 된다.
 * 임의의 타입 변경 (예를 들어 String으로 setting 하려고 하였는데 Integer 변수로 set하려는)을 시도하게 되면
 * Exception을 발생시킬 수 있다.
 */
public abstract class AbstractVO implements BusinessObject, Serializable, CommVar {

    /** Serial Version UID. */
    private static final long serialVersionUID = -6435386118481239015L;

    /** VO Data Size */
    private int iSize;

    /** Org VO Data Size */
    private int iOrgSize;

    /** Primary Key 인덱스를 저장하고 있는 배열. */
    private int[] iPrimaryKey;

    /** MapVL에 담겨 있는 VO인가를 나타내는 boolean 이다. */
    /** Application 개발자는 쓸 일이 없다. */
    private boolean bIsMapBind = false;

    /** Blob 필드를 가지고 있으면 true를 갖는다. */
    /** Application 개발자는 쓸 일이 없다. */
    private boolean bHasBlob = false;

    /** VO의 필드명 @ VO의 인덱스 */
    private HashMap hshFieldName;

    /** VO의 필드명 리스트 */
    private ArrayList lstFieldName;

    /** VO의 데이터 타입(Byte) 리스트 */
    private ArrayList lstDataType;

    /** VO에 추가할 데이터 리스트 */
    private ArrayList lstData;

    /** DB로 처리되는 NULL값 리스트 */
    private ArrayList lstIsDBNull;

    /** AbstractVO Default Constructor */
    public AbstractVO() {
        // With this constructor iOrgSize stays 0. That means every field index is served from
        // lstData instead of the subclass get/set.
        hshFieldName = new HashMap();
        lstFieldName = new ArrayList();
        lstDataType = new ArrayList();
        lstData = new ArrayList();
        lstIsDBNull = new ArrayList();
        iSize = 0;
        iOrgSize = 0;
        iPrimaryKey = null;
    }

    /** AbstractVO Constructor(Size, FieldNames(String Array), DataType, PKs) */
    public AbstractVO(int piSize, String[] psFieldName, byte[] pbyteDataType, int[] piPrimaryKey) {
        hshFieldName = new HashMap();
        lstFieldName = new ArrayList();
        lstDataType = new ArrayList();
        lstData = new ArrayList();
        lstIsDBNull = new ArrayList();

        // piSize is stored as given and is not checked against psFieldName.length.
        iSize = piSize;
        iOrgSize = piSize;
        iPrimaryKey = piPrimaryKey;
        initFieldName(psFieldName, pbyteDataType);
    }

    /** 필드명과 데이터 타입 정보를 초기화합니다. */
    private void initFieldName(String[] psFieldName, byte[] pbyteDataType) {
        // pbyteDataType must be at least as long as psFieldName. If a field name is repeated, the
        // map keeps the later index while the name list keeps both entries.
        for (int i = 0; i < psFieldName.length; i++) {
            hshFieldName.put(psFieldName[i], new Integer(i));
            lstFieldName.add(psFieldName[i]);               // DB상의 필드명(컬럼명)
            lstDataType.add(new Byte(pbyteDataType[i]));    // 데이터타입
            lstIsDBNull.add(new Boolean(false));
        }
    }

    /**
     * VO 클래스의 필드값들을 구현된 VO 클래스에게 복사해서 넘깁니다. 이때 Field명이 사라지지 않도록 하기위해 초기화 시에 저장된 필드명정보를 유지합니다.
     *
     * @param pvoTarget VO의 필드값들을 복사해서 넘겨 줄 VO 인스턴스.
     */
    public final void copyVO(AbstractVO pvoTarget) {
        if (pvoTarget == null) return;

        // The target is grown by the number of fields added after construction, so the indices it
        // receives exist. Example: iOrgSize 2, iSize 5 gives resizeField(3) on the target. This
        // assumes the target has the same original size.
        if (iSize != iOrgSize) pvoTarget.resizeField(iSize - iOrgSize);

        for (int i = 0; i < iSize; i++) {
            pvoTarget.set(i, get(i));
            // The DB-null flag is only ever set here, never cleared. A flag that is already true
            // on the target stays true.
            if (isDBNull(i)) pvoTarget.setDBNull(i);
            // Runs after set() and re-registers name to index in the target's map, replacing the
            // placeholder name and type left by resizeField.
            pvoTarget.setFieldInfo(i, getFieldName(i), getDataType(i));
        }
    }

    /**
     * VO 필드의 정보들을 구현된 VO 클래스에게 복사해서 넘깁니다.
     *
     * @param pvoTarget VO의 필드정보를 복사해서 넘겨 줄 VO 인스턴스.
     *
     */
    public final void copyVoInfo(AbstractVO pvoTarget) {
        if (pvoTarget == null) return;
        // These lists are appended to, not replaced, and map entries with the same name are
        // overwritten. The target's iSize, iOrgSize and values are left unchanged.
        pvoTarget.lstDataType.addAll(lstDataType);
        pvoTarget.lstFieldName.addAll(lstFieldName);
        pvoTarget.lstIsDBNull.addAll(lstIsDBNull);
        pvoTarget.hshFieldName.putAll(hshFieldName);
    }

    /**
     * <pre>
     * VO 클래스의 필드값들을 배열에 담아서 되돌려 줍니다.
     * 데이터 타입이 30인 필드는 byte 배열로 변환합니다.
     * </pre>
     *
     * @return VO 클래스의 전체필드값들을 배열형태로 된 Object.
     */
    public Object toArray() {
        ArrayList alData = new ArrayList();
        for (int i = 0; i < iSize; i++) {
            // A type 30 value must be a String. It is turned into bytes with the platform default
            // charset.
            if (getDataType(i) == 30)
                alData.add(get(i) == null ? null : ((String) get(i)).getBytes());
            else
                alData.add(get(i));
        }
        return alData.toArray();
    }

    /**
     * <pre>
     * VO 클래스의 필드값들을 배열에 담아서 되돌려 줍니다.(BLOB 필드).
     * </pre>
     *
     * @return VO 클래스의 전체필드값들을 배열형태로 된 Object.
     */
    public Object toArrayBlob() {
        ArrayList alData = new ArrayList();
        byte DataType;
        for (int i = 0; i < iSize; i++) {
            DataType = getDataType(i);
            // Keeps only type 26 (byte[] as it is) and type 30 (String as bytes), in field order.
            // toArrayExBlob returns exactly the other fields, so the two calls split one row.
            if (DataType == 26)
                alData.add((byte[]) get(i));
            else if (DataType == 30)
                alData.add(get(i) == null ? null : ((String) get(i)).getBytes());
        }
        return alData.toArray();
    }

    /**
     * <pre>
     * VO 클래스의 필드값들을 배열에 담아서 되돌려 줍니다.(BLOB 필드 미포함).
     * </pre>
     *
     * @return VO 클래스의 전체필드값들을 배열형태로 된 Object.
     */
    public Object toArrayExBlob() {
        ArrayList alData = new ArrayList();
        byte DataType;
        for (int i = 0; i < iSize; i++) {
            DataType = getDataType(i);
            if ((DataType == 30) || (DataType == 26))
                continue;
            else
                alData.add(get(i));
        }
        return alData.toArray();
    }

    /**
     * VO의 데이터를 보기좋게 출력합니다.
     */
    public String toString() {
        StringBuffer sbBuff = new StringBuffer("\n" + this.getClass().getName() + "\n");
        for (int i = 0; i < iSize; i++) {
            // Fields of types 25, 26 and 30 are left out. Other byte[] values are decoded with the
            // default charset.
            if (getDataType(i) != 26 && getDataType(i) != 25
                    && getDataType(i) != 30) {
                sbBuff.append(getFieldName(i) + " = " + (get(i) instanceof byte[] ? new String((byte[]) get(
                        i)) : get(i)) + "\n");
            }
        }
        return sbBuff.toString();
    }

    /**
     * VO 클래스의 Primary Key값들을 배열에 담아서 되돌려 줍니다.
     *
     * @return Key값들을 배열 형태로 된 List.
     */
    public Object toArrayByPk() {
        ArrayList alData = new ArrayList();
        for (int i = 0; i < getPKSize(); i++) {
            // Values come out in iPrimaryKey order. The ArrayList itself is returned, not an
            // array, and it is empty when there are no PKs.
            alData.add(get(iPrimaryKey[i]));
        }
        return alData;
    }

    /**
     * PK가 맨 마지막에 위치한 RULE을 만족하는 배열을 생성. Update Statement시 사용.
     */
    public Object toArrayForUpdate() {
        ArrayList alData = new ArrayList();
        for (int i = 0; i < iSize; i++)
            alData.add(get(i));
        // PK values are taken out and then appended at the end in key order. Example: values [A,
        // B, C] with PK index {0} become [B, C, A].
        int[] iPkIdx = iPrimaryKey == null ? new int[0] : iPrimaryKey.clone();
        Arrays.sort(iPkIdx);
        for (int i = iPkIdx.length - 1; i >= 0; i--)
            alData.remove(iPkIdx[i]);
        for (int i = 0; i < getPKSize(); i++) {
            alData.add(get(iPrimaryKey[i]));
        }
        return alData.toArray();
    }

    /**
     * 필드 수를 늘리고 추가된 필드를 빈 값으로 채운다.
     *
     * @param piAddedSize 만큼 VO를 resize한다.(증가만 가능)
     */
    public void resizeField(int piAddedSize) {
        // lstData is replaced by a new list that keeps its existing entries followed by the added
        // ones. A negative size makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList lstOld = lstData;
        lstData = new ArrayList(piAddedSize);
        lstData.addAll(lstOld);

        iSize += piAddedSize;
        for (int i = 0; i < piAddedSize; i++) {
            lstFieldName.add("");
            // Added fields get "" placeholders, including in the data-type list and with no name
            // mapping. getDataType on such a field throws ClassCastException until setFieldInfo
            // stores a Byte there.
            lstDataType.add("");
            lstData.add("");
            lstIsDBNull.add(new Boolean(false));
        }
    }

    /**
     * 필드명정보를 저장한다.
     *
     * @param piIdx 정보를 저장할 필드의 위치.
     * @param psFieldName 필드명.
     * @param pbyteDataType 데이터 타입.
     */
    public void setFieldInfo(int piIdx, String psFieldName, byte pbyteDataType) {
        // When a field is renamed, its previous name stays in the map and still points to this
        // index. piIdx must already exist in the lists.
        hshFieldName.put(psFieldName, new Integer(piIdx));
        lstFieldName.set(piIdx, psFieldName);
        lstDataType.set(piIdx, new Byte(pbyteDataType));
    }

    /**
     * Parameter로 넘어온 FieldName에 해당하는 필드의 값을 반환합니다.
     *
     * @par FieldName 필드 이름
     */
    public Object get(String psKey) {
        Object oIndex = hshFieldName.get(psKey);
        if (oIndex == null) return null;

        int iIdx = ((Integer) oIndex).intValue();
        // Indices below iOrgSize belong to the subclass. Higher ones are offset into lstData, for
        // example iOrgSize 3 and index 5 read lstData[2].
        if (iIdx < iOrgSize) return get(iIdx);
        return lstData.get(iIdx - iOrgSize);
    }

    /**
     * Parameter의 Index가 가리키는 필드의 Type에 맞게 Obj를 Casting해서 Setting합니다.
     *
     * @par piIdx Parameter의 index
     * @par poValue Parameter의 value
     */
    public void setObject(int piIdx, Object poValue) {
        // Both null and the literal text "null" store null.
        if (poValue == null || poValue.equals("null")) {
            set(piIdx, null);
            return;
        }
        // 필드의 데이터 타입 코드에 따라 변환
        switch (((Byte) lstDataType.get(piIdx)).byteValue()) {
            case 11:
                set(piIdx, poValue);
                break;
            case 12:
                set(piIdx, poValue);
                break;
            case 16:
                set(piIdx, new BigDecimal((String) poValue));
                break;
            case 17:
                set(piIdx, new Character(((String) poValue).charAt(0)));
                break;
            case 18:
                set(piIdx, new Integer((String) poValue));
                break;
            case 19:
                set(piIdx, new Float((String) poValue));
                break;
            case 20:
                set(piIdx, new Double((String) poValue));
                break;
            case 21:
                set(piIdx, new Boolean((String) poValue));
                break;
            case 22:
                set(piIdx, new Byte((String) poValue));
                break;
            case 23:
                set(piIdx, new Long((String) poValue));
                break;
            case 24:
                set(piIdx, new Short((String) poValue));
                break;
        }
    }

    /**
     * Parameter로 넘어온 Index위치의 필드 값을 출력합니다.
     *
     * @par index Field Index
     */
    public String print(int idx) {
        String fieldName = getFieldName(idx);
        // The lookup goes through the field name, so the value printed is whichever index that
        // name is currently mapped to.
        return print(fieldName == null ? "" : fieldName);
    }

    /**
     * Parameter로 넘어온 FieldName에 해당하는 필드의 값을 출력합니다.
     *
     * @par FieldName 필드 이름
     */
    public String print(String psKey) {
        Object oTmp = hshFieldName.get(psKey);
        if (oTmp == null) {
            // An unknown name gives null while a null value gives "". This lets callers tell a
            // missing field apart from an empty one.
            return null;
        }

        int iIdx = ((Integer) oTmp).intValue();
        if (iIdx < iOrgSize)
            oTmp = get(iIdx);
        else
            oTmp = lstData.get(iIdx - iOrgSize);

        if (oTmp == null) return "";

        // byte[] values are decoded with the default charset. A type code not listed here gives
        // "".
        switch (getDataType(iIdx)) {
            case 11:
                return (String) oTmp;
            case 12:
                return new String((byte[]) oTmp);
            case 13:
                return ((Date) oTmp).toString();
            case 14:
                return ((Time) oTmp).toString();
            case 15:
                return ((Timestamp) oTmp).toString();
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return oTmp.toString();
            case 25:
            case 30:
                return (String) oTmp;
            case 26:
                return new String((byte[]) oTmp);
        }
        return "";
    }

    /**
     * Parameter로 넘어온 FieldName에 해당하는 필드의 값을 출력합니다.
     *
     * @par FieldName 필드 이름
     * @par format 사용되지 않음
     */
    public String print(String psKey, String format) {
        Object oTmp = hshFieldName.get(psKey);
        if (oTmp == null) {
            return null;
        }

        int iIdx = ((Integer) oTmp).intValue();
        if (iIdx < iOrgSize)
            oTmp = get(iIdx);
        else
            oTmp = lstData.get(iIdx - iOrgSize);

        if (oTmp == null) return "";

        // format is ignored. Unlike print(String), codes 13 to 15, 25, 26 and 30 have no case here
        // and always give "".
        switch (getDataType(iIdx)) {
            case 11:
                return (String) oTmp;
            case 12:
                return new String((byte[]) oTmp);
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return oTmp.toString();
        }
        return "";
    }

    /**
     * VO의 데이터 메니져 get Index Data
     *
     * @par index Field Index
     */
    public Object _get(int piIdx) {
        if (piIdx >= iOrgSize)
            return lstData.get(piIdx - iOrgSize);
        else
            return get(piIdx);
    }

    /**
     * VO의 데이터 메니져 set Index Data
     *
     * @par index Field Index
     */
    public void _set(int piIdx, Object poValue) {
        // Indices below iOrgSize are ignored because those fields are stored by the subclass.
        // Higher indices must already exist in lstData.
        if (piIdx >= iOrgSize) lstData.set(piIdx - iOrgSize, poValue);
    }

    /**
     * Parameter로 넘어온 FieldName에 해당하는 필드에 값을 입력합니다.
     *
     * @par FieldName 필드 이름
     * @par Value 입력할 값
     */
    public void set(String psKey, Object poValue) {
        if (hshFieldName.get(psKey) == null) {
            // A new field gets the next index, size(), and its value is appended to lstData. That
            // keeps index minus iOrgSize equal to its lstData position. Its type is inferred from
            // the value.
            hshFieldName.put(psKey, new Integer(size()));        // 필드명, valueList 내의 순서
            lstFieldName.add(psKey);                             // 필드명
            lstDataType.add(new Byte(PoDevUtil.getObjectType(poValue))); // 데이터타입
            lstIsDBNull.add(new Boolean(false));
            lstData.add(poValue);
            iSize = iSize + 1;
        } else
            set(((Integer) hshFieldName.get(psKey)).intValue(), poValue);
    }

    /**
     * Parameter로 넘어온 FieldName에 해당하는 필드의 Index를 리턴합니다.
     *
     * @par FieldName 필드 이름
     */
    public int getFieldIndex(String psKey) {
        Object oIndex = hshFieldName.get(psKey);
        if (oIndex == null) {
            // -1 is returned for an unknown name, which never collides with a valid index.
            return -1;
        }

        return ((Integer) oIndex).intValue();
    }

    /**
     * 프로오브젝트 VO의 필드에 값을 입력할 때 NULL 값을 넣게 되는 경우 사용하는 함수입니다. value가 null이면 해당 필드를 DBNULL로 표시합니다.
     *
     * @par index 처리할 필드의 index
     * @par value 처리할 필드의 value
     */
    public void setDBNullValue(int piIdx, Object value) {
        // null only raises the flag and leaves the stored value as it is. A non-null value is
        // stored but does not clear an existing flag.
        if (value == null) {
            lstIsDBNull.set(piIdx, new Boolean(true));
            return;
        }
        set(piIdx, value);
    }

    /**
     * 프로오브젝트 VO의 필드에 값을 입력할 때 NULL 값을 넣게 되는 경우 사용하는 함수입니다. value가 null이면 해당 필드를 DBNULL로 표시하고,
     * 없는 필드면 빈 문자열로 추가한 뒤 DBNULL로 표시합니다.
     *
     * @par key 처리할 필드의 이름
     * @par value 처리할 필드의 value
     */
    public void setDBNullValue(String key, Object value) {
        if (value == null) {
            if (hshFieldName.get(key) == null) {
                set(key, "");
                lstIsDBNull.set(size() - 1, new Boolean(true));
                return;
            }
            setDBNull(((Integer) hshFieldName.get(key)).intValue());
            return;
        }
        set(key, value);
    }

    /**
     * Primary Key 여부를 반환합니다.
     *
     * @param piIdx 체크할 필드의 index
     */
    abstract public boolean isPrimaryKey(int piIdx);

    /**
     * AbstractVO 구현 클래스가 담는 데이터 사이즈를 얻어옵니다.
     */
    public int getOrgSize() {
        return iOrgSize;
    }

    /**
     * VO의 사이즈를 구합니다.
     */
    public int size() {
        return iSize;
    }

    /**
     * 주어진 위치의 필드에 담긴 데이터 타입을 구합니다.
     *
     * @param piIdx 대상 필드의 index
     */
    public byte getDataType(int piIdx) {
        return ((Byte) lstDataType.get(piIdx)).byteValue();
    }

    /**
     * 주어진 위치의 필드의 이름을 구합니다.
     *
     * @param piIdx 대상 필드의 index
     */
    public String getFieldName(int piIdx) {
        return (String) lstFieldName.get(piIdx);
    }

    /**
     * 해당 위치의 값의 DBNULL 여부를 설정합니다.
     *
     * @param piIdx 대상 필드의 index
     */
    public void setDBNull(int piIdx) {
        lstIsDBNull.set(piIdx, new Boolean(true));
    }

    /**
     * 해당 위치의 값이 DB의 NULL값인지 여부를 조사합니다.
     *
     * @param piIdx 대상 필드의 index
     */
    public boolean isDBNull(int piIdx) {
        return ((Boolean) lstIsDBNull.get(piIdx)).booleanValue();
    }

    /**
     * VO의 데이터가 MapBind 여부
     */
    public boolean isMapBind() {
        return bIsMapBind;
    }

    /**
     * VO의 데이터가 MapBind 여부를 설정한다.
     */
    public void setMapBind(boolean pbIsMapBind) {
        bIsMapBind = pbIsMapBind;
    }

    /**
     * VO의 데이터가 Blob이 포함됐는지를 설정한다.
     *
     * @param pbHasBlob
     */
    public void setHasBlob(boolean pbHasBlob) {
        bHasBlob = pbHasBlob;
    }

    /**
     * VO에 Blob 속성을 가진 필드가 포함됐는지를 구합니다.
     *
     * @return <code>true</code>만일 VO에 Blob 속성을 가진 필드가 포함됐을 경우
     * <code>false</code>그렇지 않으면
     */
    public boolean hasBlob() {
        return bHasBlob;
    }

    /**
     * Primary Key 필드명을 얻는다.
     *
     * @param piIdx Primary Key Index
     */
    public String getPrimaryKey(int piIdx) {
        // piIdx is a position in the PK array, not a field index.
        return getFieldName(iPrimaryKey[piIdx]);
    }

    /**
     * Get primary key count
     */
    public int getPKSize() {
        // A VO built without PKs, or with the no-argument constructor, reports 0.
        return iPrimaryKey == null ? 0 : iPrimaryKey.length;
    }

    /**
     * Get primary key index
     *
     * @param piIdx Primary Key Index
     */
    public int getPKIndex(int piIdx) {
        return iPrimaryKey[piIdx];
    }

    /**
     * AbstractVO를 상속받아 구현된 클래스의 새 인스턴스를 생성합니다.
     */
    public abstract AbstractVO tempVO();

    /**
     * AbstractVO 타입 클래스를 상속받은 구현된 VL 클래스의 새 인스턴스를 생성합니다.
     *
     */
    public abstract AbstractVL tempVL();

    /**
     * 배열 형태로 Class 객체를 생성합니다.
     *
     * @param count 배열 크기
     */
    public abstract AbstractVO[] newVO(int count);

    /**
     * 주어진 위치의 값을 받아옵니다.
     *
     * @param piIdx Field index
     */
    public abstract Object get(int piIdx);

    /**
     * 주어진 위치에 값을 설정합니다.
     *
     * @param piIdx Field index
     */
    public abstract void set(int piIdx, Object poValue);
}
