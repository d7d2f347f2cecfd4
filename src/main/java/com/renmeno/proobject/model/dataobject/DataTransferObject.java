package com.renmeno.proobject.model.dataobject;

/**
 * Subclasses still have to implement get, set, getFieldPropertyMap and clone.
 */
public abstract class DataTransferObject extends DataObject{

	/**
	 * 주어진 DataTransferObject의 필드 값을 이 객체에 복사한다. 재정의하지 않은 하위 클래스는
	 * clone(DataObject)로 복사한다.
	 */
	protected void clone(DataTransferObject dataTransferObject) {
		clone((DataObject) dataTransferObject);
	}
}
