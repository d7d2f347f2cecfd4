/*
 * Marshals a list of data objects to strings with the Message class named by the input class plus
 * "MsgJson", then passes the strings to the string-list overload.
 */
package com.renmeno.proobject.batch.utill;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.List;

public class CCExtractUtil {

	public void insertDataAndSumr(String cc_id, String cc_exe_id, List<DataObject> dataList, String inputClz) throws Exception{
		
		String msgClassStr = inputClz+"MsgJson";
		// Failures in loading or instantiating the class propagate to the caller as checked
		// exceptions.
		Class<?> msgClass = Class.forName(msgClassStr);
		Message msg = (Message) msgClass.newInstance();

		List<String> dataStrList = new ArrayList<String>();
		
		for(DataObject data : dataList){
			// The marshaled bytes become text in the platform default charset.
			dataStrList.add(new String(msg.marshal(data)));
		}
		
		insertDataAndSumr(cc_id, cc_exe_id, dataStrList);
	}
	
	
	public void insertDataAndSumr(String cc_id, String cc_exe_id, List<String> dataList){
		
		
	}
		
	
}
