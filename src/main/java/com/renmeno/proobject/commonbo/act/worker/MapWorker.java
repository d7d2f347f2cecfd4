package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;

import java.util.HashMap;

/**
 * Static entry points that read the request from inbuffer and report through outbuffer. Only
 * delete and download act on the buffers.
 */
public class MapWorker {
	
	/**
     * Method Name    : upload
     * Description    : Map Upload
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void upload(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception{
	}
	
	/**
     * Method Name    : update
     * Description    : 소스 수정
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void update(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	}
	
	/**
     * Method Name    : updateMessageInfo
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */	
	public static void updateMessageInfo(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
		
	}
	
	
	
	/**
     * Method Name    : delete
     * Description    : 삭제
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void delete(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	
		// Expects an AbstractVO under "input". A missing value or a wrong type fails here, outside
		// the try, so it surfaces as an exception and not as an error code.
		AbstractVO inputVo = (AbstractVO) inbuffer.get("input");		
		inputVo.set("USER_ID",	(String)inbuffer.get("USER_ID"));
		inputVo.set("HISTORY_DIV","D");

		// Removes the resource, then its properties, then its group data. A failure at any step
		// skips the later steps, sets SVRT-E1009 and returns normally without rethrowing, so
		// callers must check the error code.
		try
		{
			//1.개발리소스테이블 삭제 
			ResourceCPS.deleteResource(inputVo);
			
			//2. 개발리소스프로퍼티 삭제
			ResourceDAS.deleteProperty(inputVo);
			
			//3.User생성 그룹데이터 삭제
			ResourceDAS.deleteGroupResource(inputVo);
			
		}catch(Exception e){
			outbuffer.setErrorCode("SVRT-E1009");
		}
		
	}
	
	
	/**
     * Method Name    : restore
     * Description    : 복구
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */	
	public static void restore(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	}
	

	
	/**
     * Method Name    : download
     * Description    : 리소스파일 다운로드
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void download(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
		// Needs a ResourceContentVO under "input". ResourceCPS writes the result into outbuffer.
		ResourceContentVO inputVo = (ResourceContentVO) inbuffer.get("input");
		ResourceCPS.putResourceResult(inputVo,outbuffer);
	}//download
	
	/**
     * Method Name    : importMap
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */	
	public static void importMap(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	}
	
	
	
	/**
     * Method Name    : generate
     * Description    : 소스 생성
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void generate(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	}
	
	
	/**
     * Method Name    : refresh
     * Description    : 새로고침
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void refresh(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
		
	}
	/**
     * Method Name    : refactor
     * Description    : Operation변경
     *
     * @param inbuffer
     * @param outbuffer
     * @throws Exception
     */
	public static void refactor(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
		
		preview((HashMap)inbuffer.get("REFACTOR_INFO"),(ResourceContentVO)inbuffer.get("input"));
		
		update(inbuffer, outbuffer);
	}
	
	/**
     * Method Name    : preview
     * Description    : Operation변경
     *
     * @param refactorMap
     * @param inputVo
     * @throws Exception
     */
	public static void preview( HashMap refactorMap, ResourceContentVO inputVo ) throws Exception {
		
		
	}
}
