package com.renmeno.proobject.network.protocol.proobject.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;

import org.w3c.dom.Node;

/**
 * Pro object http protocol msg json.
 */
public class ProObjectHttpProtocolMsgJson extends Message {

	/**
	 * Holds the raw header JSON from the most recent unmarshal whose input had a header. Inputs
	 * without a header leave the earlier value in place.
	 */
	private String headerMsg = "";

	/**
	 * Gets header msg.
	 *
	 * @return the header msg
	 */
	public String getHeaderMsg() {
		return headerMsg;
	}

	/**
	 * Marshal data object.
	 *
	 * @param obj the obj
	 * @return the byte [ ]
	 * @throws Exception the exception
	 */
	public byte[] marshal(DataObject obj) throws Exception {

		ProObjectHttpProtocol protocol = (ProObjectHttpProtocol) obj;
		if (protocol == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			this.marshal(protocol, jw);

			jw.endObject();

			jw.close();

			return out.toByteArray();

		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}

	}

	/**
	 * marshal for stream marshal
	 *
	 * @param protocol
	 * @param writer
	 * @throws Exception
	 */
	public void marshal(ProObjectHttpProtocol protocol, JsonWriter writer) throws Exception {

		// The header is written only when it has been modified. A header freshly read by
		// HeaderMsgJson has its flags cleared, so it is omitted unless something changed it.
		if (protocol.getHeader().isModified()) {
			Message headerMessage = null;

			if (StringUtil.isNotEmpty(protocol.getCustomHeader())) {
				// 외부 헤더 메시지
				headerMessage = createMessage(protocol.getHeader());
			} else {
				headerMessage = new HeaderMsgJson();
			}

			headerMessage.setEncoding(this.encoding);
			writer.name("header");
			byte[] bytes = headerMessage.marshal(protocol.getHeader());
			String value = new String(bytes, this.encoding);
			// jsonValue inserts the header bytes as raw JSON. The header codec must therefore
			// produce exactly one complete JSON value in this.encoding.
			writer.jsonValue(value);
		}

		if (StringUtil.isNotEmpty(protocol.getDto())) {
			writer.name("dto");
			// dto holds JSON text, and it is copied into the output verbatim.
			writer.jsonValue(protocol.getDto());

		}

		if (protocol.getException().isModified()) {
			writer.name("exception");
			ExceptionInfoMsgJson exceptionMessage = new ExceptionInfoMsgJson();
			exceptionMessage.setEncoding(this.encoding);
			writer.beginObject();
			exceptionMessage.marshal(protocol.getException(), writer);
			writer.endObject();

		}

		// The files key is omitted when there are no files. Null entries are skipped, so the
		// written array can be shorter than sizeFiles().
		if (protocol.sizeFiles() > 0) {
			writer.name("files");
			AttatchFileMsgJson fileMessage = new AttatchFileMsgJson();
			fileMessage.setEncoding(this.encoding);
			writer.beginArray();

			for (int i = 0; i < protocol.sizeFiles(); i++) {
				if (protocol.getFilesList().get(i) != null) {
					writer.beginObject();
					fileMessage.marshal(protocol.getFiles(i), writer);
					writer.endObject();
				}
			}
			writer.endArray();
		}
	}

	/**
	 * Marshal.
	 *
	 * @param dataObject the data object
	 * @param node       the node
	 * @throws Exception the exception
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * remove null charater in String
	 *
	 * @param charString
	 * @return
	 *
	 */
	public String removeNullChar(String charString) {
		if (charString == null)
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * Target object reused by {@link #unmarshal(byte[], int)}.
	 */
	ProObjectHttpProtocol protocol;

	/**
	 * Sets data object.
	 *
	 * @param object the object
	 */
	public void setDataObject(DataObject object) {
		this.protocol = (ProObjectHttpProtocol) object;
	}

	/**
	 * Unmarshal data object.
	 *
	 * @param bytes  the bytes
	 * @param offset the offset
	 * @return the data object
	 * @throws Exception the exception
	 */
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		// The first call creates a protocol and keeps it in the field. Later calls parse into that
		// same object, and the offset is ignored.
		if (protocol == null)
			protocol = new ProObjectHttpProtocol();

		return unmarshal(bytes, protocol);
	}

	/**
	 * Unmarshal data object.
	 *
	 * @param bytes the bytes
	 * @param dto   the dto
	 * @return the data object
	 * @throws Exception the exception
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ProObjectHttpProtocol protocol = (ProObjectHttpProtocol) dto;

		BufferedReader reader = null;
		// Empty input returns dto unchanged, without parsing.
		if (bytes.length <= 0) {
			return dto;
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			protocol = (ProObjectHttpProtocol) this.unmarshal(reader, protocol);

		} finally {

			if (reader != null) {
				reader.close();
			}

		}
		return protocol;

	}

	/**
	 * unmarshal for stream marshal
	 *
	 * @param reader
	 * @param protocol
	 * @return
	 * @throws Exception
	 */
	public DataObject unmarshal(Reader reader, ProObjectHttpProtocol protocol) throws Exception {

		JsonParser parser = new JsonParser();
		JsonElement rootElement = parser.parse(reader);
		// The whole input is parsed into a tree first. If the root is not a JSON object,
		// getAsJsonObject throws IllegalStateException.
		JsonObject root = rootElement.getAsJsonObject();

		// Fields are applied in this fixed order, whatever their order in the input. Keys that are
		// absent leave the protocol untouched.
		String[] fieldNames = { "header", "files", "dto", "exception" };
		for (String fieldName : fieldNames) {
			JsonElement element = root.get(fieldName);
			if (element != null) {
				setField(protocol, element, fieldName);
				if (fieldName.equals("header")) {
					headerMsg = element.toString();
				}
			}
		}

		return protocol;
	}

	protected void setField(ProObjectHttpProtocol protocol, JsonElement object, String name) throws Exception {
		switch(name) {
		case "header":
			Message headerMessage = null;
			if (StringUtil.isNotEmpty(protocol.getCustomHeader())) {
				// 외부 헤더 메시지
				headerMessage = createMessage(protocol.getHeader());
			} else {
				headerMessage = new HeaderMsgJson();
			}
			headerMessage.setEncoding(this.encoding);
			protocol.setHeader((Header) headerMessage.unmarshal(object.toString().getBytes(this.encoding)));
			break;
		case "files":
			AttatchFileMsgJson fileMessage = new AttatchFileMsgJson();
			fileMessage.setEncoding(this.encoding);
			JsonObject fileObject;
			JsonArray array = (JsonArray) object;
			for(int i = 0; i < array.size(); ++i) {
				fileObject = (JsonObject) array.get(i);
				AttatchFile attachFile = new AttatchFile();
				// Each file entry must be a JSON object, or the cast fails. Parsed files are
				// appended to the existing list, so reusing a protocol accumulates files.
				protocol.getFilesList().add((AttatchFile) fileMessage.unmarshal(fileObject.toString().getBytes(this.encoding), attachFile));
			}
			break;
		case "dto":
			// The dto is kept as compact JSON text, so {"a": 1} is stored as the string {"a":1}.
			protocol.setDto(object.toString());
			break;
		case "exception":
			ExceptionInfoMsgJson exceptionMessage = new ExceptionInfoMsgJson();
			exceptionMessage.setEncoding(this.encoding);
			JsonObject exceptionObject = (JsonObject) object;
			protocol.setException((ExceptionInfo) exceptionMessage.unmarshal(exceptionObject.toString().getBytes(this.encoding)));
			break;
		}
	}

	/**
	 * Not supported.
	 *
	 * @param bytes
	 * @param i
	 * @param dataObject
	 * @return always -1
	 */
	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataObject) {

		return -1;
	}

	/**
	 * Unmarshal.
	 *
	 * @param node the node
	 * @return the data object
	 * @throws Exception the exception
	 */
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	private Message createMessage(DataObject dataObject) {
		// The codec class name is the data object's class name plus "MsgJson", so a.b.Header
		// becomes a.b.HeaderMsgJson. It is loaded from the same class loader and needs an
		// accessible no-argument constructor. Failures are rethrown as RuntimeException.
		String messsageName = dataObject.getClass().getName() + "MsgJson";
		Message message = null;
		try {
			message = (Message) dataObject.getClass().getClassLoader().loadClass(messsageName).newInstance();
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return message;
	}
}
