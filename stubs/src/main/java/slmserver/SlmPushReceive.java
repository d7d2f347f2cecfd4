/*
 * Stand-in for the service of the outside SLM (software lifecycle management) system that the dev
 * server's SlmPush forwards its resource list to (ConfigMgr SLM_SERVICE_NAME). That system is not
 * part of this project and is not rebuilt: this service only receives the pushed list as the SLM
 * system's service would, and records each resource, one tab-separated line (type, file name,
 * Java file names joined by ",", user, application, service group, event time), in
 * PROOBJECT_HOME/slm/pushed.txt. Register it in a service group of its own to use it.
 */
package slmserver;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dto.SlmPushServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmRscInfoDTO;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class SlmPushReceive implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		SlmPushServiceDTO pushed = (SlmPushServiceDTO) input;
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < pushed.sizeSlmRscInfoDTO(); i++) {
			SlmRscInfoDTO rsc = pushed.getSlmRscInfoDTO(i);
			String[] javaNames = rsc.getJava_name();
			lines.append(rsc.getResource_type()).append('\t').append(rsc.getFile_name()).append('\t')
					.append(javaNames == null ? "" : String.join(",", javaNames)).append('\t').append(rsc.getUser_id()).append('\t')
					.append(rsc.getApp_name()).append('\t').append(rsc.getSg_name()).append('\t').append(rsc.getEvent_time()).append('\n');
		}
		File file = new File(ProObjectPath.getProObjectHomePath(), "slm" + File.separator + "pushed.txt");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);

		SlmPushServiceDTO output = new SlmPushServiceDTO();
		output.setIsSuccess(true);
		return output;
	}
}
