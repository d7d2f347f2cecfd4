package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

/**
 * Proobject에 통신할 때 DTO객체를 json형태로 전송할 수 있도록, 전송되는 DTO객체를 마샬링/언마샬링한다.
 */
public class UserConnsListServiceDTOMsgJson extends CommDTOMsgJson {

	
	private static DecimalFormat nf = (DecimalFormat) NumberFormat
			.getInstance();

	/**
	 * <pre>
	 * ProObject와 통신할 때 Dto객체를 Marshal한다.
	 * </pre>
	 *
	 * @param dataobject
	 * @return
	 * @throws Exception
	 */
	
		public byte[] marshal(DataObject dataobject) throws Exception {

		UserConnsListServiceDTO userConnsListServiceDTO = (UserConnsListServiceDTO) dataobject;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
	
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
	
			jw.beginObject();
			// The enclosing object is already open here. This overload writes only member names
			// and values into it.
			marshal(userConnsListServiceDTO, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out. Reading out before this would miss any
			// characters still held in the buffer.
			jw.close();
			
			return out.toByteArray();
		
		} finally {
			// On the failure path this still closes both writers. The in-memory byte stream holds
			// no resource of its own.
			if( jw != null ) {
				jw.close();
			}
			if( bw != null ) {
				bw.close();
			}
		}
	}
	
	/**
	 * <pre>
	 * Dto객체의 필드를 JsonWriter에 기록한다.
	 * </pre>
	 *
	 * @param userConnsListServiceDTO
	 * @param jw
	 * @throws Exception
	 */
	public void marshal(UserConnsListServiceDTO userConnsListServiceDTO, JsonWriter jw) throws Exception {
	
		// Base class fields are written before the two arrays.
		super.marshal(userConnsListServiceDTO, jw);
	
		//UserInfoDTOArray
		jw.name("UserInfoDTOArray");
		UserInfoDTOMsgJson userInfoDTOMsgJson = new UserInfoDTOMsgJson();
		jw.beginArray();
		for(int i = 0; i < userConnsListServiceDTO.sizeUserInfoDTOArray(); i++){
			// Null entries are skipped, so the written array can hold fewer objects than
			// sizeUserInfoDTOArray() reports. For example, [a, null, b] is written as two objects
			// and reads back as two. An empty list still writes [].
			if(userConnsListServiceDTO.getUserInfoDTOArray(i) != null){
				jw.beginObject();
				userInfoDTOMsgJson.marshal(userConnsListServiceDTO.getUserInfoDTOArray(i), jw);
				jw.endObject();
			}
			
		}
		jw.endArray();
		
		//GroupConnDTOArray
		jw.name("GroupConnDTOArray");
		GroupConnDTOMsgJson groupConnDTOMsgJson = new GroupConnDTOMsgJson();
		jw.beginArray();
		for(int i = 0; i < userConnsListServiceDTO.sizeGroupConnDTOArray(); i++){
			// As with UserInfoDTOArray, null entries are left out of the written array.
			if(userConnsListServiceDTO.getGroupConnDTOArray(i) != null){
				jw.beginObject();
				groupConnDTOMsgJson.marshal(userConnsListServiceDTO.getGroupConnDTOArray(i), jw);
				jw.endObject();
			}
		}
		jw.endArray();
	}
	
	/**
	 * <pre>
	 * Node 형식의 Marshal은 지원하지 않으며 아무 것도 하지 않는다.
	 * </pre>
	 *
	 * @param dataobject
	 * @param node
	 * @throws Exception
	 */
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}

	/**
	 * 전달인자로 들어온 Json Value에서 null 문자가 있을경우 제거한다.
	 */
	public String removeNullChar( String charString ) {
		
		if( null == charString )
			return "";

		StringBuffer sb = new StringBuffer();

		for( int i = 0; i < charString.length(); i++ ) {
			if( 0 == charString.charAt( i ) )
				sb.append( "" );
			else
				sb.append( charString.charAt( i ) );
		}

		return sb.toString();
	}
	
	/**
	 * <pre>
	 * ProObject와 통신할 때 bytes를 dto객체로 변환한다.
	 * </pre>
	 *
	 * @param bytes
	 * @param i
	 * @return
	 * @throws Exception
	 */
	
	 public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		 // The int argument is not used.
		 UserConnsListServiceDTO userConnsListServiceDTO = new UserConnsListServiceDTO();	

		BufferedReader br = null;
		JsonReader jr = null;

		int len = bytes.length;
		// A zero-length array returns an empty DTO without parsing.
		if( len <= 0 ){
			return new UserConnsListServiceDTO();
		} else {
			try {
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(br);

				// The payload must be a single JSON object at top level, or JsonReader throws.
				jr.beginObject(); // JSON 시작
				
				userConnsListServiceDTO = (UserConnsListServiceDTO) unmarshal(jr, userConnsListServiceDTO);
				
				jr.endObject(); // JSON 끝

				jr.close();
			} finally {
				if( jr != null ) {
					jr.close();
				}
				if( br != null ) {
					br.close();
				}
			}
			return userConnsListServiceDTO;
		}
	}
	
	/**
	 * <pre>
	 * ProObject와 통신할 때 bytes의 "dto" 항목을 dto객체로 변환한다.
	 * </pre>
	 *
	 * @param bytes
	 * @param dataobject
	 * @return
	 * @throws Exception 
	 */
	
        public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
		UserConnsListServiceDTO userConnsListServiceDTO = (UserConnsListServiceDTO) dataobject;	

		BufferedReader br = null;
		JsonReader jr = null;

		int len = bytes.length;
		// Empty input returns a new DTO, not the object passed in.
		if( len <= 0 ){
			return new UserConnsListServiceDTO();
		} else {
			try {
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(br);

				jr.beginObject(); // JSON 시작
				// Only the "dto" member is mapped and every other member is skipped whole. With no
				// "dto" member, the passed object comes back unchanged.
				while(jr.hasNext()){
					String key = jr.nextName();
					if(key.equals("dto")){
						jr.beginObject(); // JSON의 dto부분 시작 
						userConnsListServiceDTO = (UserConnsListServiceDTO) unmarshal(jr, userConnsListServiceDTO);
						jr.endObject();	// JSON의 dto부분 끝
					}else{
						jr.skipValue();
					}
				}
				jr.endObject(); // JSON 끝

				jr.close();
			} finally {
				if( jr != null ) {
					jr.close();
				}
				if( br != null ) {
					br.close();
				}
			}
			return userConnsListServiceDTO;
		}
	}

	/**
	 * <pre>
	 * JsonReader에서 읽은 필드를 dto객체에 채운다.
	 * </pre>
	 *
	 * @param jr
	 * @param userConnsListServiceDTO
	 * @return
	 * @throws Exception 
	 */
	public DataObject unmarshal(JsonReader jr, UserConnsListServiceDTO userConnsListServiceDTO) throws Exception {

		while(jr.hasNext()){
			String name = jr.nextName();
			setField(userConnsListServiceDTO, jr, name);
		}
		
		
		return userConnsListServiceDTO;
	}
	
	protected void setField(UserConnsListServiceDTO userConnsListServiceDTO, JsonReader jr, String name) throws Exception{	
		
		// The two array names are read here; every other name goes to the base class.
		if("UserInfoDTOArray".equals(name)){
			jr.beginArray(); // Json의 UserInfoDTOArray Array 시작
			UserInfoDTOMsgJson userInfoDTOMsgJson = new UserInfoDTOMsgJson();
			while(jr.hasNext()){
				UserInfoDTO userInfoDTO = new UserInfoDTO();
				jr.beginObject(); // Json의 UserInfoDTOArray Array Object 시작
				// Each array entry is read into a fresh UserInfoDTO and handed to
				// addUserInfoDTOArray in array order.
				userConnsListServiceDTO.addUserInfoDTOArray((UserInfoDTO) userInfoDTOMsgJson.unmarshal(jr, userInfoDTO));
				jr.endObject(); // Json의 UserInfoDTOArray Array Object 끝
			}
			jr.endArray(); // Json의 UserInfoDTOArray Array 끝
		}
		
		else if("GroupConnDTOArray".equals(name)){
			jr.beginArray(); // Json의 GroupConnDTOArray Array 시작
			GroupConnDTOMsgJson groupConnDTOMsgJson = new GroupConnDTOMsgJson();
			while(jr.hasNext()){
				GroupConnDTO groupConnDTO = new GroupConnDTO();
				jr.beginObject(); // Json의 GroupConnDTOArray Array Object 시작
				userConnsListServiceDTO.addGroupConnDTOArray((GroupConnDTO) groupConnDTOMsgJson.unmarshal(jr, groupConnDTO));
				jr.endObject(); // Json의 GroupConnDTOArray Array Object 끝
			}
			jr.endArray(); // Json의 GroupConnDTOArray Array 끝
		}
		else {
			super.setField(userConnsListServiceDTO, jr, name);
		}
		
	}

	/**
	 * <pre>
	 * 지원하지 않으며 항상 -1을 반환한다.
	 * </pre>
	 *
	 * @param bytes
	 * @param i
	 * @param dataobject
	 * @return
	 */
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * <pre>
	 * Node 형식의 Unmarshal은 지원하지 않으며 null을 반환한다.
	 * </pre>
	 *
	 * @param node
	 * @return
	 * @throws Exception
	 */
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
