/*
 * Asks the comment-template service, through ResourceMgr, for template settings. If the first
 * returned template has its use flag set, each non-empty class, history, license and method string
 * is copied into a CommentTemplateType. A service failure or any thrown error is logged and ends
 * the JVM with status 1; on success the method just returns. The class also holds a parser that
 * splits a slash-separated path into project, meta folder, package, file name and extension.
 */
package com.renmeno.proobject.devclient.jenkins;

import com.google.common.base.Throwables;
import com.renmeno.proobject.devclient.command.RequestInfo;
import com.renmeno.proobject.devclient.mgr.ResourceMgr;
import com.renmeno.proobject.devserver.dto.CommentTemplateDTO;
import com.renmeno.proobject.devserver.dto.CommentTemplateListServiceDTO;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CommentTemplateInfoCall
{
	private static final Logger logger = Logger.getLogger(CommentTemplateInfoCall.class.getName());

	private static final String APP_NAME = "appName";
	private static final String SERVER_IP = "serverIp";
	private static final String SERVER_PORT = "serverPort";
	private static final String KEY_PROJECT = "project";
	private static final String KEY_META = "meta";
	private static final String KEY_PACKAGE = "package";
	private static final String KEY_FILENAME = "fileName";
	private static final String KEY_EXTENSION = "ext";

	public static void BuildRscInfoCall(List<String> fileList, String workDir, String project, String buildNum) throws Exception
	{
		String propPath = null;
		String appName = null;
		String serverIp = null;
		String serverPort = null;
		boolean serviceReturn = false;
		propPath = workDir + "/gradle.properties";

		try
		{
			//init inputDTO
			CommentTemplateListServiceDTO inputDTO = new CommentTemplateListServiceDTO();
			CommentTemplateListServiceDTO outputDTO = new CommentTemplateListServiceDTO();
			RequestInfo requestInfo = new RequestInfo();
			requestInfo.setInputDTO(inputDTO);
			requestInfo.setServerIp("192.168.15.225");
			requestInfo.setServerPort(Integer.parseInt("8888"));

			ResourceMgr resourceMgr = new ResourceMgr();

			// ResourceMgr keeps the response itself, so getOutputDTO is read only after
			// commentTemplateInfo has run, on both the success and failure branches.
			if (resourceMgr.commentTemplateInfo(inputDTO, requestInfo))
			{
				outputDTO = (CommentTemplateListServiceDTO) resourceMgr.getOutputDTO();
				logger.info("commentTemplate call ok");

				CommentTemplateType template = new CommentTemplateType();

				// Needs a non-null array and a non-empty list before index 0 is read; only the
				// first template is used and any later entries are ignored.
				if (null != outputDTO.getCommentTemplateDtoArray() && outputDTO.getCommentTemplateDtoArrayList().size() > 0)
				{
					CommentTemplateDTO templateDto = outputDTO.getCommentTemplateDtoArray(0);

					// When the flag is false, none of the setters below runs.
					if (templateDto.getUseTemplate())
					{
						// Each field is copied only when it is non-null and non-empty, so a blank
						// value from the server leaves that template setting untouched.
						if(null != templateDto.getClassType() && !"".equals(templateDto.getClassType()))
						{
							template.setClassTemplate(templateDto.getClassType());
						}

						if(null != templateDto.getHistoryType() && !"".equals(templateDto.getHistoryType()))
						{
							template.setHistoryTemplate(templateDto.getHistoryType());
						}

						if(null != templateDto.getLicenseType() && !"".equals(templateDto.getLicenseType()))
						{
							template.setLicenseTemplate(templateDto.getLicenseType());
						}

						if(null != templateDto.getMethodType() && !"".equals(templateDto.getMethodType()))
						{
							template.setMethodTemplate(templateDto.getMethodType());
						}
					}
				}
			}
			else
			{
				outputDTO = (CommentTemplateListServiceDTO) resourceMgr.getOutputDTO();
				logger.info("commentTemplate error" + outputDTO.getErrorMsg());
				// If getOutputDTO returned null, getErrorMsg above throws instead, and the catch
				// below still ends the process with status 1.
				System.exit(1);
			}
		}
		catch (Throwable e)
		{
			logger.info(Throwables.getStackTraceAsString(e));
			System.exit(1);
		}
	}

	/**
	 * Expects "project/meta/pkg.../Name.ext"; for example "app/meta/com/demo/Order.dto" gives
	 * project app, meta meta, package com/demo, fileName Order, ext dto. Returns null when the
	 * second segment is not "meta" or the extension is not one of dto, bo, so, factory, msg, jo.
	 */
	private static Map<String, String> checkOranizeFilePath(String filePath)
	{
		String[] pathParts = filePath.split("/");
		// Index 1 is read without a length check, so the path needs at least two slash-separated
		// segments.
		if (!pathParts[1].equals("meta"))
		{
			logger.info(filePath + " is not in <APPLICATION>/meta/ dir");
			return null;
		}

		String fileNameOnlyWithExt = pathParts[pathParts.length-1];
		// lastIndexOf keeps only the final extension: "Order.v2.dto" gives name "Order.v2" and ext
		// "dto".
		String fileNameOnly = fileNameOnlyWithExt.substring(0, fileNameOnlyWithExt.lastIndexOf("."));
		String ext = fileNameOnlyWithExt.substring(fileNameOnlyWithExt.lastIndexOf(".") + 1);
		if (!ext.equals("dto") && !ext.equals("bo") && !ext.equals("so") && !ext.equals("factory") && !ext.equals("msg") && !ext.equals("jo"))
		{
			logger.info(filePath + " is not target");
			return null;
		}

		String packageName = "";
		// Joins the segments between the meta folder and the file name with "/"; for
		// "app/meta/Order.dto" the loop never runs and the package stays "".
		for (int i = 2; i < pathParts.length - 1 ; i++ ) {
			if (i>2)
				packageName += "/" + pathParts[i];
			else
				packageName += pathParts[i];
		}

		Map<String, String> pathMap = new HashMap<>();
		pathMap.put(KEY_PROJECT, pathParts[0]);
		pathMap.put(KEY_META, pathParts[1]);
		pathMap.put(KEY_PACKAGE, packageName);
		pathMap.put(KEY_FILENAME, fileNameOnly);
		pathMap.put(KEY_EXTENSION, ext);

		return pathMap;
	}
}
