package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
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
public class UserInfoDTOMsgJson extends Message {

	
	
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

		UserInfoDTO userInfoDTO = (UserInfoDTO) dataobject;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
	
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
	
			// This writes a standalone object. Nested use from UserConnsListServiceDTOMsgJson goes
			// through marshal(UserInfoDTO, JsonWriter) instead, with the caller opening and
			// closing the object.
			jw.beginObject();
			marshal(userInfoDTO, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out. Without it, toByteArray could return
			// fewer bytes than were written.
			jw.close();
			
			return out.toByteArray();
		
		} finally {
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
	 * @param userInfoDTO
	 * @param jw
	 * @throws Exception
	 */
	public void marshal(UserInfoDTO userInfoDTO, JsonWriter jw) throws Exception {
	
		jw.name("userId");
		// Null is written as "", so all thirteen names always appear. A null field therefore reads
		// back as an empty string, not null.
		if(userInfoDTO.getUserId()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getUserId()));
		}
	
		jw.name("userName");
		if(userInfoDTO.getUserName()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getUserName()));
		}
	
		jw.name("userPasswd");
		if(userInfoDTO.getUserPasswd()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getUserPasswd()));
		}
	
		jw.name("description");
		if(userInfoDTO.getDescription()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getDescription()));
		}
	
		jw.name("userDiv");
		if(userInfoDTO.getUserDiv()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getUserDiv()));
		}
	
		jw.name("deptCode");
		if(userInfoDTO.getDeptCode()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getDeptCode()));
		}
	
		jw.name("email");
		if(userInfoDTO.getEmail()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getEmail()));
		}
	
		jw.name("telNo");
		if(userInfoDTO.getTelNo()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getTelNo()));
		}
	
		jw.name("mobilePhone");
		if(userInfoDTO.getMobilePhone()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getMobilePhone()));
		}
	
		jw.name("notAtWork");
		if(userInfoDTO.getNotAtWork()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getNotAtWork()));
		}
	
		jw.name("accessDate");
		if(userInfoDTO.getAccessDate()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getAccessDate()));
		}
	
		jw.name("fromDate");
		if(userInfoDTO.getFromDate()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getFromDate()));
		}
	
		jw.name("teamLeader");
		if(userInfoDTO.getTeamLeader()== null){
			jw.value("");
		}else{
			jw.value(removeNullChar(userInfoDTO.getTeamLeader()));
		}
	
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

		// Only U+0000 is removed. All other characters are copied in order.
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
		 UserInfoDTO userInfoDTO = new UserInfoDTO();	

		BufferedReader br = null;
		JsonReader jr = null;

		int len = bytes.length;
		// A zero-length array returns an empty DTO without parsing.
		if( len <= 0 ){
			return new UserInfoDTO();
		} else {
			try {
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(br);

				// The payload must be one JSON object at top level, or JsonReader throws.
				jr.beginObject(); // JSON 시작
				
				userInfoDTO = (UserInfoDTO) unmarshal(jr, userInfoDTO);
				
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
			return userInfoDTO;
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
		UserInfoDTO userInfoDTO = (UserInfoDTO) dataobject;	

		BufferedReader br = null;
		JsonReader jr = null;

		int len = bytes.length;
		// Empty input returns a new DTO rather than the one passed in.
		if( len <= 0 ){
			return new UserInfoDTO();
		} else {
			try {
				br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
				jr = new JsonReader(br);

				jr.beginObject(); // JSON 시작
				// Only the "dto" member fills the passed object and other members are skipped
				// whole. Without a "dto" member, the object is returned untouched.
				while(jr.hasNext()){
					String key = jr.nextName();
					if(key.equals("dto")){
						jr.beginObject(); // JSON의 dto부분 시작 
						userInfoDTO = (UserInfoDTO) unmarshal(jr, userInfoDTO);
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
			return userInfoDTO;
		}
	}

	/**
	 * <pre>
	 * JsonReader에서 읽은 필드를 dto객체에 채운다.
	 * </pre>
	 *
	 * @param jr
	 * @param userInfoDTO
	 * @return
	 * @throws Exception 
	 */
	public DataObject unmarshal(JsonReader jr, UserInfoDTO userInfoDTO) throws Exception {

		// Reads members until the current object ends. The caller opens and closes that object
		// around this call.
		while(jr.hasNext()){
			String name = jr.nextName();
			setField(userInfoDTO, jr, name);
			// A member whose value setField did not read is skipped.
			JsonToken next = jr.peek();
			if(next != JsonToken.NAME && next != JsonToken.END_OBJECT){
				jr.skipValue();
			}
		}
		
		
		return userInfoDTO;
	}
	
	/**
	 * Names are matched exactly and case-sensitively. The order of members in the input does not
	 * matter here.
	 */
	protected void setField(UserInfoDTO userInfoDTO, JsonReader jr, String name) throws Exception{	
		
		if("userId".equals(name)){
			// nextString accepts a JSON string or number, but a JSON null value makes it throw
			// IllegalStateException.
			userInfoDTO.setUserId(jr.nextString());
		}
	
		if("userName".equals(name)){
			userInfoDTO.setUserName(jr.nextString());
		}
	
		if("userPasswd".equals(name)){
			userInfoDTO.setUserPasswd(jr.nextString());
		}
	
		if("description".equals(name)){
			userInfoDTO.setDescription(jr.nextString());
		}
	
		if("userDiv".equals(name)){
			userInfoDTO.setUserDiv(jr.nextString());
		}
	
		if("deptCode".equals(name)){
			userInfoDTO.setDeptCode(jr.nextString());
		}
	
		if("email".equals(name)){
			userInfoDTO.setEmail(jr.nextString());
		}
	
		if("telNo".equals(name)){
			userInfoDTO.setTelNo(jr.nextString());
		}
	
		if("mobilePhone".equals(name)){
			userInfoDTO.setMobilePhone(jr.nextString());
		}
	
		if("notAtWork".equals(name)){
			userInfoDTO.setNotAtWork(jr.nextString());
		}
	
		if("accessDate".equals(name)){
			userInfoDTO.setAccessDate(jr.nextString());
		}
	
		if("fromDate".equals(name)){
			userInfoDTO.setFromDate(jr.nextString());
		}
	
		if("teamLeader".equals(name)){
			userInfoDTO.setTeamLeader(jr.nextString());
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
