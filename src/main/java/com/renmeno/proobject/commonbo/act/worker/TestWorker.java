/*
 * Stores developer resources in the database through ResourceCPS and ResourceDAS calls, reading
 * the "input" VO and "USER_ID" from the input buffer and reporting through the output buffer.
 * uploadDatabase inserts, in order, the resource, its contents, the group link, a history row and
 * an approve-returns row. It stops at the first insert that affects no rows and sets an error
 * code. updateDatabase increments the stored revision, updates the resource and its contents, then
 * adds a history row. delete removes the resource, its properties and its group link. A successful
 * upload or update writes its result with ResourceCPS.setResult, and a TESTCASE upload also adds a
 * test-case row whose service id comes from the meta text.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.dao.PoTestCaseMDO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.PoTestCaseVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.util.SystemUtil;

import java.sql.Timestamp;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestWorker {

	/**
	 * One shared factory builds the ProObjectResource that both updateDatabase and uploadDatabase
	 * fill before copying it into DB objects.
	 */
	protected final static ObjectFactory xmlObj = new ObjectFactory();

	/**
	 * ProObject 삭제 처리
	 * <p/>
	 * 리소스, 속성, 그룹 리소스를 database 에서 삭제한다.
	 * 
	 * @param pInputData
	 * @param pOutputData
	 * @throws Exception
	 */
	@SuppressWarnings({"unused", "rawtypes"})
	public static void delete(SimpleBuffer pInputData,
			SimpleBuffer pOutputData) throws Exception {
		
		// The cast and the USER_ID lookup run outside the try, so a wrong type under "input"
		// throws to the caller instead of setting SVRT-E1009.
		AbstractVO input = (AbstractVO)pInputData.get("input");
		
		input.set("USER_ID", (String)pInputData.get("USER_ID"));
		
		// History kinds: "D" here, "U" in updateDatabase, "I" in uploadDatabase.
		input.set("HISTORY_DIV", "D");
		
		try {
			// The three deletes run in this order; if one throws, the later ones are skipped and
			// only the error code is set.
			ResourceCPS.deleteResource(input);			
			
			ResourceDAS.deleteProperty(input);
			
			ResourceDAS.deleteGroupResource(input);
			
		} catch (Exception e) {
			e.printStackTrace();
			pOutputData.setErrorCode("SVRT-E1009");	// database 오류 발생
		}				
	}
	
	/**
	 * 리소스 update 및 이력 등록
	 * 
	 * 순서:
	 * 1. revision 증가
	 * 2. resource, contents database update
	 * 3. 이력 insert
	 * => 실패 시 오류 코드 설정
	 */
	@SuppressWarnings("rawtypes")
	public static void updateDatabase(
			SimpleBuffer pInputData,
			SimpleBuffer pOutputData,
			Map commitFailList) throws Exception {

		// Input VO
		ResourceContentVO input = (ResourceContentVO)pInputData.get("input");
		// The id is captured before any changes so setResult reports the id the caller sent.
		String resourceId = input.getResourceId();
				
		// Create DO
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		// Create ProObject
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		
		// ProObjectResource Set Property
		pfmRsc.setResourceId(input.getResourceId());
		pfmRsc.setPhysicalName(input.getPhysicalName());
		
		// A null logical name becomes "" so the resource and the result always carry a string.
		String logicalNm = input.getLogicalName();
		if (logicalNm == null) {
			logicalNm = "";
		}		
		pfmRsc.setLogicalName(logicalNm);
		
		// Enum valueOf throws IllegalArgumentException when the type name matches no
		// ResourceBasicType constant, before anything is written.
		pfmRsc.setResourceType(ResourceBasicType.valueOf(input.getResourceType()));
		pfmRsc.setResourcePath(input.getResourcePath());		
		pfmRsc.setCreator((String)pInputData.get("USER_ID"));
		pfmRsc.setOwner((String)pInputData.get("USER_ID"));
		
		// 리비젼 관리
		String revision = ResourceDAS.selectRevision(input);
		// The revision is stored as text and incremented by one, e.g. "3" becomes "4". A null or
		// non-numeric value throws NumberFormatException before any update.
		String newRevision = String.valueOf((Integer.parseInt(revision)+1));
		input.setRevision(newRevision);
		pfmRsc.setRevision(newRevision);
		
		// The same timestamp string is stored as the resource's last-updated time and reused below
		// as the history UPDATE_TIME.
		pfmRsc.setLastUpdated(new Timestamp(System.currentTimeMillis()).toString());
		pfmRsc.setModifier((String)pInputData.get("USER_ID"));
			
		// 이력관리 시작
		input.set("HISTORY_DIV", "U");	
		input.set("MODIFIER", pInputData.getString("USER_ID"));	
		input.set("UPDATE_TIME", pfmRsc.getLastUpdated());
		
		// A missing user comment is stored as "NoComments" rather than null.
		if(input.get("USER_COMMENT") != null){
			resourcesVo.set("USER_COMMENT", input.get("USER_COMMENT"));
		}
		else
		{
			resourcesVo.set("USER_COMMENT", "NoComments");
		}
		
		// ProObjectResource => DO
		ResourceCPS.setResourceInfo(resourcesVo, 
				pfmRsc, "update");		
		// Setting the modifier after setResourceInfo makes the caller's user id the stored
		// modifier.
		resourcesVo.setModifier((String)pInputData.get("USER_ID"));
		
		contentsVo.setResourceId(pfmRsc.getResourceId());
		
		if (input.getContent() != null) {
			contentsVo.setContent(input.getContent());
			contentsVo.setMeta(input.getContent());
		}
		
		// This block runs after the content block, so when both content and meta are present, meta
		// ends up in both columns.
		if (input.getMeta() != null) {
			contentsVo.setContent(input.getMeta());	// xml but use getContent
			contentsVo.setMeta(input.getMeta());
		}
		
		// database update, 실패 시 아래에서 오류 코드 설정
		if (ResourceDAS.updateResource(resourcesVo) == 0) {
		} else if (ResourceDAS.updateResourceContents
				(contentsVo) == 0) {
		}	else if (ResourceDAS.insertResourceHistory(input)
				== 0) {
		}
		else {
			
			// Reached only when the resource update, the contents update and the history insert
			// each affect at least one row.
			ResourceCPS.setResult(pfmRsc.getResourcePath(),
					pfmRsc.getRevision(), resourceId, pfmRsc.getPhysicalName(),
					pfmRsc.getLogicalName(), pfmRsc.getResourceType().value(),
					contentsVo.getMeta(), contentsVo.getContent(), pOutputData);
			return;
		}
		// Any of the three calls returning 0 falls through to here. Calls after the failing one
		// are not made.
		pOutputData.setErrorCode("SVRT-E1008");
	}
	
	
	/**
	 * Any failure here is only printed, so the resource upload goes on without a test-case row.
	 */
	private static void insertTestCaseTable(ResourceContentVO input, ProObjectResource pfmRsc)
	{
		// Builds one test-case row from the uploaded meta. The service id and the application name
		// are both derived from the meta text.
		try {
			String metaText = new String(input.getMeta());
			
			// With meta containing targetPhysicalName="SvcA" the service id is "SvcA". Without
			// that attribute getServiceId throws, and the exception is printed below.
			String serviceId = getServiceId(metaText);
						
			PoTestCaseVO poTestCaseVO= new PoTestCaseVO();

			poTestCaseVO.setId(new PoTestCaseMDO().getNextId());
			poTestCaseVO.setName(pfmRsc.getPhysicalName());
			poTestCaseVO.setCreateTime(new Timestamp(System.currentTimeMillis()).toString());
			poTestCaseVO.setUpdateTime(new Timestamp(System.currentTimeMillis()).toString());
			poTestCaseVO.setCreator(pfmRsc.getCreator());
			poTestCaseVO.setApplication_name(new PoTestCaseMDO().getApplicationName(serviceId));
			poTestCaseVO.setService_id(serviceId);
			// Every test case created here gets the fixed operation name "service".
			poTestCaseVO.setOperation_name("service");
			poTestCaseVO.setMeta(input.getMeta());			
						
			new PoTestCaseMDO().insert(poTestCaseVO);
		} catch (Exception e) {
		   System.out.println(e);
		}		
	}
	
	/**
	 * 1. resource id 생성
	 * 2. resource type 판별
	 * 3. resource, contents, group resource database insert
	 * 4. 이력 및 승인 반려 정보 insert
	 * @param pInputData
	 * @param pOutputData
	 */
	@SuppressWarnings({"unused", "rawtypes"})
	public static void uploadDatabase(
			SimpleBuffer pInputData,
			SimpleBuffer pOutputData) throws Exception {
		
		// Input VO
		ResourceContentVO input = (ResourceContentVO)pInputData.get("input");
		
		// Create DO
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		// Create ProObject
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		
		// Make New ResourceId  ==========================================================================
		String resourceId = "";
		// When CommUtil.isNull returns "" for the given id, a fresh GUID is generated. Otherwise
		// the caller's id is kept.
		if (CommUtil.isNull(input.getResourceId()).equals("")) {
			resourceId = SystemUtil.generateGUID(new Object());
		}	else	{
			resourceId = input.getResourceId();
		}
		
		// ProObjectResource Set Property ==========================================================
		pfmRsc.setPhysicalName(input.getPhysicalName());
		
		String logicalNm = input.getLogicalName();
		if (logicalNm == null) {
			logicalNm = "";
		}
		pfmRsc.setLogicalName(logicalNm);
		
		pfmRsc.setResourceId(resourceId);
		// JAVA is the default. Only TESTCASE and TESTDATA change it; a "test/src" path only logs
		// TESTCODE and stays JAVA.
		pfmRsc.setResourceType(ResourceBasicType.JAVA);
		// A null resource type from the input throws NullPointerException here.
		if(input.getResourceType().equals(ResourceBasicType.TESTCASE.value())) {
			System.out.println("ResourceType : TESTCASE");
			pfmRsc.setResourceType(ResourceBasicType.TESTCASE);
			
			// For test cases and test data, meta is loaded into the contents first; the content
			// block below overwrites both fields if content is non-null.
			if (input.getMeta() != null) {
				contentsVo.setContent(input.getMeta());
				contentsVo.setMeta(input.getMeta());
			}				
		} else if(input.getResourceType().equals(ResourceBasicType.TESTDATA.value())) {
			System.out.println("ResourceType : TESTDATA");
			pfmRsc.setResourceType(ResourceBasicType.TESTDATA);
			
			if (input.getMeta() != null) {
				contentsVo.setContent(input.getMeta());
				contentsVo.setMeta(input.getMeta());
			}				
		}

		else if (input.getResourcePath().startsWith("test/src")) {
			System.out.println("ResourceType : TESTCODE");			
		}

		else {
			System.out.println("ResourceType : JAVA");			
		}
		
		// A new resource always starts at revision "1", which updateDatabase later increments.
		pfmRsc.setRevision("1");
		pfmRsc.setCreator((String)pInputData.get("USER_ID"));
		pfmRsc.setOwner((String)pInputData.get("USER_ID"));
		pfmRsc.setLastUpdated(new Timestamp(System.currentTimeMillis()).toString());
		pfmRsc.setResourcePath(input.getResourcePath());
				
		if(input.get("USER_COMMENT") != null){
			resourcesVo.set("USER_COMMENT", input.get("USER_COMMENT"));
		}
		else
		{
			resourcesVo.set("USER_COMMENT", "NoComments");
		}

		
		
		// CPS ProObjectResource => DO
		ResourceCPS.setResourceInfo(resourcesVo, 
				pfmRsc, "upload");
		
		// database update
		if (ResourceDAS.insertResource(resourcesVo) == 0) {
			// Each failed step returns at once, so later inserts are skipped and no result is
			// written.
			pOutputData.setErrorCode("SVRT-E1001");
			return;
		}
	
		// The contents row is keyed by the same id as the resource row, generated or given.
		contentsVo.setResourceId(resourceId);
		
		if (input.getContent() != null) {
			contentsVo.setContent(input.getContent());
			contentsVo.setMeta(input.getContent());
		}
			
		input.getMeta();
		
		if (ResourceDAS.insertResourceContents(contentsVo) == 0) {
			pOutputData.setErrorCode("SVRT-E1001");
			return;
		}
				
		// The input VO is reused as the row source for the group, history and test-case inserts,
		// so these fields must be set before those calls.
		input.set("USER_ID", pInputData.getString("USER_ID"));
		input.setResourceId(resourceId);
		input.set("MODIFIER", pInputData.getString("USER_ID"));	
		String lastUpdated = pfmRsc.getLastUpdated();
		if (lastUpdated != null) {
			input.set("UPDATE_TIME", lastUpdated);
		} else {
			input.set("UPDATE_TIME", new Timestamp(System.currentTimeMillis()).toString());
		}
		// The group insert is checked with < 1, which also catches negative counts; the other
		// steps check only == 0.
		if((ResourceDAS.insertGroupResource(input)) < 1){
			pOutputData.setErrorCode("SVRT-E1001");
			return;
		}						
		
		input.set("HISTORY_DIV", "I");	
		
		if((ResourceDAS.insertResourceHistory(input)) == 0){
			pOutputData.setErrorCode("SVRT-E1008");
			return;
		}
		
		// SVRT-E1033 is reserved for a failed approve-returns insert.
		if((ResourceDAS.insertApproveReturns(resourcesVo)) == 0){
			pOutputData.setErrorCode("SVRT-E1033");
			return;
		}
//		새로운 테스트케이스가 add 될 시, insert 시킨다.		
		if (pfmRsc.getResourceType().value().equals("TESTCASE"))
			insertTestCaseTable(input, pfmRsc);
		// Create Result
		ResourceCPS.setResult(pfmRsc.getResourcePath(),
				pfmRsc.getRevision(), resourceId, pfmRsc.getPhysicalName(),
				pfmRsc.getLogicalName(), pfmRsc.getResourceType().value(),
				contentsVo.getMeta(), contentsVo.getContent(), pOutputData);
	}
	
	public static DevPropertyVL getFieldList(String id, ServiceGroupDef appGroupVO) {
		
		return null;
	}
	
	private static String getLogicalName(String src) {
		String pattern = "(@BizObject\\(id\\s=\\s\\\"[A-Za-z0-9_]+\\\"\\,\\slogicalName\\s"
	     +"\\=\\s\")([\u3131-\u314e\uac00-\ud7a3A-Za-z0-9_!#'%@&:;-<>,~[.][?][$]-\\\\(\\\\)\\\\{\\\\}[*][+]\\\\^[|]\\[\\]\\s]+)(\\\"\\))";
		Pattern p      = Pattern.compile(pattern);
	     Matcher m      = p.matcher(src);
	     if (m.find())
	     	return m.group(2);
	     
	     System.out.println("getting logical name failed.");
	     return null;
	     

	}
	
	public static String getServiceId(String xmlMeta)
	{
		// Takes the text between the first targetPhysicalName=" and the next quote, e.g.
		// targetPhysicalName="A1" gives "A1". Null input throws NullPointerException, and a
		// missing attribute throws ArrayIndexOutOfBoundsException.
		return xmlMeta.split("targetPhysicalName=\"")[1].split("\"")[0];
	}	
}
