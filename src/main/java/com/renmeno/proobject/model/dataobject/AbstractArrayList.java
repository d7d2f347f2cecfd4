package com.renmeno.proobject.model.dataobject;

import java.io.Serializable;

/**
 * DataObject의 ArrayType 구현에 사용되는 List 기반 Class
 */
public class AbstractArrayList implements Serializable
{
	/**
	 * Changing this value makes streams written with it fail to deserialize.
	 */
	private static final long serialVersionUID = -6359501382649680709L;
	
	protected static final int DEFAULT_INITIAL_SIZE = 10;
	protected static final long COPY_GROWTH = 110;
}
