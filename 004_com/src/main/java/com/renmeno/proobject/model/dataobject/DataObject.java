package com.renmeno.proobject.model.dataobject;

import com.renmeno.proobject.model.exception.BufferOverflowException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * 업무로직에서 사용 - 업무로직(Java) 및 저장 프로시저(PL/SQL)에서 사용할 업무 DataObject들의 최상위 클래스입니다.<br>
 * 업무로직을 구현할 때 사용할 업무 DataObject 클래스는 반드시 이 클래스를 상속받아야 합니다.<br>
 * 예를 들어 사번 정보를 업무로직에서 처리할 때 사용할 업무 DataObject를 사번(EMPNO)과 이름(ENAME) 속성을 가진 클래스로 정의할 때,
 * 이 클래스를 상속받아 구현해야 합니다.
 * 
 */
public abstract class DataObject implements Serializable {

    /**
     * DataObject 직렬화를 위한 UID
     */
    private static final long serialVersionUID = 7172682704713368496L;

    /**
     * Serialize DataObject Instance
     * An IOException while serializing is propagated to the caller
     * 
     * @return byte[]
     * @throws Exception
     *             if serializing fails
     */
    public byte[] serializeDataObject() throws Exception {
        // The initial capacity is only a starting size; the buffer grows as needed for larger
        // objects.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(512);

        try {
            ObjectOutputStream oout = new ObjectOutputStream(bout);
            // Writes the whole reachable object graph. NotSerializableException is a subclass of
            // IOException, so a non-serializable field ends up in the catch below.
            oout.writeObject(this);
            oout.flush();
            oout.reset();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards.
                bout.close();
            } catch (IOException e) {
                // ignore
            }

        }

        return bout.toByteArray();
    }

    /**
     * These constants are built with constructors, so each one is a distinct instance. Compare
     * them with equals, not ==. For example, ZERO_INTEGER == Integer.valueOf(0) is false.
     */
    static final public BigDecimal ZERO_BIG_DECIMAL = new BigDecimal(BigInteger.ZERO);
    static final public Float ZERO_FLOAT = new Float(0);
    static final public Double ZERO_DOUBLE = new Double(0);
    static final public String EMPTY_STRING = new String();
    static final public BigInteger ZERO_BIG_INTEGER = BigInteger.ZERO;
    static final public Long ZERO_LONG = new Long(0);
    static final public Short ZERO_SHORT = new Short((short) 0);
    static final public Integer ZERO_INTEGER = new Integer(0);
    static final public Boolean TRUE_BOOLEAN = new Boolean(true);
    static final public Boolean FALSE_BOOLEAN = new Boolean(false);
    static final public Byte ZERO_BYTE = new Byte((byte) 0);
    /**
     * 65536 bytes, which is 64 KB.
     */
    private static final long MAX_BUFFER_LENGTH = 65536;

    /**
     * <pre>
     * 주어진 길이가 버퍼(64KB)의 크기 보다 크면 BufferOverflow 예외를 발생시키고, 그렇지 않으면 true를 반환합니다.
     * 파라미터로 주어지는 'length'에 해당하는 길이는 필드가 가질 수 있는 최대 문자열의 길이 만을 의미 합니다.
     * </pre>
     * 
     * @param functionPrefix
     *            예외에 담을 필드 이름
     * @param length
     *            체크하고자 하는 길이
     * @return true | BufferOverflow 에러
     */
    protected boolean checkLength(String functionPrefix, long length) {
        // The check is strictly greater-than, so 65536 passes and 65537 throws. This method never
        // returns false.
        if (length > MAX_BUFFER_LENGTH) {
            throw new BufferOverflowException(functionPrefix);
        } else {
            return true;
        }
    }

    /**
     * - 업무로직에서 사용 - DataObject 객체를 복제합니다.
     * 
     * @return DataObject
     */
    public abstract Object clone();

    /**
     * 입력된 필드 명(fieldName)의 값을 반환합니다.
     * 
     * @param fieldName
     *            값을 구하기 원하는 필드 명입니다.
     * @return 리턴하고자 하는 필드 명의 값입니다.
     * @exception FieldNotFoundException
     *                입력한 필드명을 가진 필드가 없거나 public 필드가 아닌 경우입니다.
     */
    public abstract <T> T get(String fieldName) throws FieldNotFoundException;

    public abstract <T> void set(String fieldName, T value) throws FieldNotFoundException;

    /**
     * LOB 플래그값을 반환합니다.
     * 
     * @param fieldname
     *            필드명
     * @return LOB 플래그 값 : LOB 필드가 아닌 경우에는 0.
     * @throw FieldNotFoundException 필드 명이 존재하지 않는 경우
     */
    public byte getLobFlag(String fieldname) throws FieldNotFoundException {
        // This base version returns 0 for any field name and never throws.
        return 0;
    }

    /**
     * LOB 데이터 길이를 반환합니다.
     * 
     * @param fieldname
     *            필드명
     * @return LOB 데이터 길이 : LOB 필드가 아닌 경우에는 0.
     * @throw FieldNotFoundException 필드 명이 존재하지 않는 경우
     */
    public long getLobLength(String fieldname) throws FieldNotFoundException {
        return 0;
    }

    /**
     * ghosting 되어 있는 데이터를 모두 clear 합니다.
     */
    @Deprecated
    public void clear() {
    }

    public void clearAllIsModified() {
    }

    public List<String> getIsModifiedField() {
        // Returns null, not an empty list, so callers must check for null.
        return null;
    }

    public boolean isModified() {
        return false;
    }

    public String getDtoLogicalName() {
        return "Unknown";
    }

    /**
     * Raw Map that stays null until setColumnSet is called. The caller's map is stored by
     * reference.
     */
    protected Map columnSet = null;; // 값이 존재하는 Field Name을 Logical Name 형태로 담는다.

    public void setColumnSet(Map columnSet) {
        this.columnSet = columnSet;
    }

    public void clearDtoReference() {
    }

    public void setDtoReference(Object ref) {
    }

    /**
     * 각 property 내 기본값과 함께 Map 형태로 속성값을 저장.
     * 
     * @return Map
     */
    public abstract Map getFieldPropertyMap();
}
