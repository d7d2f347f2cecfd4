package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * 헤더와 테일을 가진 파일 데이터를 처리하는 데이터 객체 클래스들을 위한 인터페이스<br>
 * <br>
 */
public interface HeaderTail{
	
	/**
	 * Header에 해당하는 FileDataObjectFactory를 반환한다.<br>
	 * <br>
	 * @return Header의 FileDataObjectFactory
	 */
	public FileDataObjectFactory<? extends DataObject> getHeader();

	/**
	 * Tail에 해당하는 FileDataObjectFactory를 반환한다.<br>
	 * <br>
	 * @return Tail의 FileDataObjectFactory
	 */
	public FileDataObjectFactory<? extends DataObject> getTail();
	
}
