package com.renmeno.proobject.model.dataobject;

import com.renmeno.proobject.model.exception.BufferOverflowException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.validation.DataObjectValidity;
import com.renmeno.proobject.model.validation.Validator;
import com.renmeno.proobject.model.validation.ValidatorFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>DTO</code>, <code>DBIO</code>등의 Object 생성시 기본적으로 상속 받아 정의되는 Abstract Class
 */
public abstract class DataObject implements Serializable, Cloneable
{
    private static final long serialVersionUID = 7172682704713368496L;
    
    //program에서 사용되는 기본 데이터 타입별로 0, ""등의 값의 객체를 가지고 있음.
    /** 0 value BIGDECIMAL type Object */
    public transient static final BigDecimal ZERO_BIG_DECIMAL = new BigDecimal(BigInteger.ZERO);
    
    /** 0 value FLOAT type Object */
    public transient static final Float ZERO_FLOAT =new Float(0f);
    
    /** 0 value DOUBLE type Object */
    public transient static final Double ZERO_DOUBLE=new Double(0d);
    
    /** EMPTY STRING value STRING type Object */
    public transient static final String EMPTY_STRING=new String();
    
    /** 0 value BIGINTEGER type Object */
    public transient static final BigInteger ZERO_BIG_INTEGER=BigInteger.ZERO;
    
    /** 0 value LONG type Object */
    public transient static final Long ZERO_LONG=new Long(0);
    
    /** 0 value SHORT type Object */
    public transient static final Short ZERO_SHORT=new Short((short)0);
    
    /** 0 value INTEGER type Object */
    public transient static final Integer ZERO_INTEGER=new Integer(0);
    
    /** true value BOOLEAN type Object */
    public transient static final Boolean TRUE_BOOLEAN = new Boolean(true);
    
    /** false value BOOLEAN type Object */
    public transient static final Boolean FALSE_BOOLEAN = new Boolean(false);
    
    /** 0 value BYTE type Object */
    public transient static final Byte ZERO_BYTE=new Byte((byte)0);
    
    /**
     * checkLength enforces this bound. A length exactly equal to it still passes.
     */
    private static final transient long MAX_BUFFER_LENGTH = 134217728; // 128M, 128*1024*1024

    /**
     * Uses standard Java serialization, starting from a 512-byte buffer that grows as needed.
     * Transient fields such as validator and encryptionClassPath are not written.
     */
    public byte[] serializeDataObject() throws Exception
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream(512);

        try
        {
            ObjectOutputStream oout = new ObjectOutputStream(bout);
            oout.writeObject(this);
            oout.flush();
            // reset only clears the stream's handle table. Bytes already in bout are kept.
            oout.reset();
        }
        catch(IOException e)
        {
            // 직렬화 중 I/O 오류는 호출자에게 그대로 전달한다.
            throw e;
        }
        finally
        {
            try{bout.close();}catch(IOException ignored){}
        }
        
        return bout.toByteArray();
    }
    
    protected transient String encryptionClassPath = null;
    
    /**
     * Taken from the factory when the object is constructed. Because it is transient,
     * deserialization does not restore it, so a deserialized object needs setValidator before
     * validate or autoCorrection.
     */
    protected transient Validator validator = ValidatorFactory.getInstance().getDataObjectDefaultValidator();

    /**
     * Returns true so the call can sit inside a boolean expression. It never returns false.
     */
    protected boolean checkLength(String fieldName, long length)
    {
        if (length > DataObject.MAX_BUFFER_LENGTH) {
            throw new BufferOverflowException(fieldName);
        }

        return true;
    }
    
    /**
     * FIELD의 값을 가져와 반환한다.
     * @param <T>
     * @param field DTO객체의 필드 명
     * @return Object 필드 값을 반환한다.
     * @throws FieldNotFoundException 존재하지 않는 필드일 경우 FieldNotFoundException을 발생시킨다.
     */
    public abstract <T> T get(String field) throws FieldNotFoundException;

    
    /**
     * FIELD의 값을 설정한다.
     * @param <T>
     * @param field Field명
     * @param value 설정할 Object value
     * @throws FieldNotFoundException 존재하지 않는 필드일 경우 FieldNotFoundException을 발생시킨다.
     */
    public abstract <T> void set(String field,T value) throws FieldNotFoundException;
    
    /**
     * BLOB, CLOB, BINARY 등의 Lob Field에 대해 Lob 타입 정보를 반환
     * @param field Field명
     * @return Lob Type 정보
     * @throws FieldNotFoundException 존재하지 않는 필드일 경우 FieldNotFoundException을 발생시킨다.
     */
    public byte getLobFlag(String field) throws FieldNotFoundException {
    	
    	// The base version answers 0x00 for any name, unknown ones included, and never throws.
    	return 0x00;
    }
    
    /**
     * BLOB, CLOB, BINARY 등의 Lob Field에 대해 Lob 길이 정보를 반환
     * @param field Field명
     * @return Lob 길이 정보
     * @throws FieldNotFoundException 존재하지 않는 필드일 경우 FieldNotFoundException을 발생시킨다.
     */
    public long getLobLength(String field) throws FieldNotFoundException {
    	
    	// The base version answers 0 for any name and never throws.
    	return 0L;
    }
    
    public void clear() {}

    public void clearAllIsModified() {}

    /**
     * The base version returns null rather than an empty list, so callers must check for null.
     */
    public List<String> getIsModifiedField() {return null;}

    public boolean isModified() {return false;}
    
    /**
     * DTO 이름 질의
     */
    public String getDtoLogicalName() {
    	return "Unknown";
    }
    
    public abstract Map getFieldPropertyMap();
    
    
    public abstract Object clone();

    /**
     * 주어진 DataObject의 필드 값을 이 객체에 복사한다. DataObject 자체에는 복사할 필드가 없으므로
     * 하위 클래스가 자기 필드를 복사하도록 재정의한다.
     * @param dataObject 복사할 원본 DataObject
     */
    protected void clone(DataObject dataObject) {}

    /**
     * 배열(List) 필드를 AbstractDataObjectList로 감싸 반환한다. DataObject 자체에는 배열 필드가 없다.
     * @param fieldName 배열 필드 명
     * @throws FieldNotFoundException 존재하지 않는 필드일 경우
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * 모든 필드의 변경 여부 플래그를 주어진 값으로 설정한다.
     */
    public void set_Modified(boolean modified) {}

    /**
     * 필드 값을 물리명 키의 Map으로 반환한다. DataObject 자체에는 필드가 없어 빈 Map을 반환한다.
     */
    public Map toPhysicalMap() {
        return new HashMap();
    }

    public void fromPhysicalMap(Map map) {}

    /**
     * 필드 값을 논리명 키의 Map으로 반환한다. DataObject 자체에는 필드가 없어 빈 Map을 반환한다.
     */
    public Map toLogicalMap() {
        return new HashMap();
    }

    public void fromLogicalMap(Map map) {}

    /**
     * Raw Map that stays null until setColumnSet is called. The caller's map is stored by
     * reference.
     */
    protected Map columnSet = null; // 값이 존재하는 Field Name을 Logical Name 형태로 담는다.

    public void setColumnSet(Map columnSet) {
        this.columnSet = columnSet;
    }

    public void clearDtoReference() {
    }

    public void setDtoReference(Object ref) {
    }

    /**
     * 모든 필드에 대해 Validation 수행
     * @return Validation 결과
     */
    public DataObjectValidity validate() {return validator.validate(this);}

    /**
     * 개별 필드에 대해 Validation 수행
     * @param fieldName 검사할 필드 명
     * @return Validation 결과
     */
    public DataObjectValidity validate(String fieldName) {return validator.validate(this, fieldName);}

    public DataObject autoCorrection() {return validator.autoCorrection(this);}

    public void setValidator(Validator validator) {this.validator = validator;}

}
