/*
 * Converts a ResourceNodeDTO to and from JSON bytes with Gson's streaming reader and writer, as a
 * Message implementation. The byte-level marshal opens one JSON object and hands the writer to the
 * field writer, which emits every property under a fixed key. Two byte-level unmarshal variants
 * decode with the inherited encoding: one reads the properties from the top-level object, the
 * other only from a nested "dto" member. Both delegate to a shared read loop that calls setField
 * for each key and skips values that setField did not consume. The Node-based overloads return
 * fixed results without doing any work.
 */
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

public class ResourceNodeDTOMsgJson extends Message{

	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	/**
	 * Casts the argument to ResourceNodeDTO, so any other DataObject fails with
	 * ClassCastException. Output is a single flat object such as {"resourceId":"r1",...} with no
	 * wrapper key. This matches what unmarshal(byte[], int) reads, not the nested "dto" shape that
	 * unmarshal(byte[], DataObject) expects.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		ResourceNodeDTO dto = (ResourceNodeDTO)obj;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			// Closing here flushes the writer chain into the byte stream before toByteArray reads
			// it; without the flush the buffered text could still be missing from the array.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}	
	}
	
	/**
	 * Writes name/value pairs into an object that the caller must already have opened and must
	 * close afterwards. Every string property is written, and a null becomes "" rather than JSON
	 * null, so the output always carries every key. Non-null values pass through removeNullChar
	 * first.
	 */
	public void marshal(ResourceNodeDTO dto, JsonWriter writer) throws Exception {
		writer.name("resourceId");
		if (dto.getResourceId() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getResourceId()));
		}
		
		writer.name("groupId");
		if (dto.getGroupId() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getGroupId()));
		}
		
		writer.name("versionId");
		if (dto.getVersionId() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getVersionId()));
		}
		
		writer.name("fileId");
		if (dto.getFileId() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getFileId()));
		}
		
		writer.name("physicalName");
		if (dto.getPhysicalName() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getPhysicalName()));
		}
		
		writer.name("logicalName");
		if (dto.getLogicalName() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getLogicalName()));
		}
		
		writer.name("soName");
		if (dto.getSoName() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getSoName()));
		}
		
		writer.name("resourceType");
		if (dto.getResourceType() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getResourceType()));
		}
		
		writer.name("creator");
		if (dto.getCreator() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getCreator()));
		}
		
		writer.name("owner");
		if (dto.getOwner() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getOwner()));
		}
		
		writer.name("createTime");
		if (dto.getCreateTime() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getCreateTime()));
		}
		
		writer.name("updateTime");
		if (dto.getUpdateTime() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getUpdateTime()));
		}
		
		writer.name("buildTime");
		if (dto.getBuildTime() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getBuildTime()));
		}
		
		writer.name("revision");
		if (dto.getRevision() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getRevision()));
		}
		
		writer.name("resourcePath");
		if (dto.getResourcePath() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getResourcePath()));
		}
		
		writer.name("resourceDiv");
		if (dto.getResourceDiv() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getResourceDiv()));
		}
		
		writer.name("hasContent");
		if (dto.getHasContent() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getHasContent()));
		}
		
		writer.name("userRight");
		if (dto.getUserRight() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getUserRight()));
		}
		
		writer.name("platform");
		if (dto.getPlatform() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getPlatform()));
		}
		
		writer.name("modifier");
		if (dto.getModifier() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getModifier()));
		}
		
		writer.name("metaFilePath");
		if (dto.getMetaFilePath() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getMetaFilePath()));
		}

		writer.name("lockOwner");
		if (dto.getLockOwner() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getLockOwner()));
		}

		writer.name("location");
		if (dto.getLocation() == null) {
			writer.value("");
		} else {
			writer.value(this.removeNullChar(dto.getLocation()));
		}

		// Unlike the other properties, this value is written as returned by the getter, with no
		// null-to-"" substitution and no character stripping. setField reads it back with
		// nextBoolean.
		writer.name("addToClassPath");
		writer.value(dto.getAddToClassPath());

        writer.name("isCheckOut");
        if (dto.getIsCheckOut() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsCheckOut()));
        }
		
        writer.name("isCheckedOut");
        if (dto.getIsCheckedOut() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsCheckedOut()));
        }
		
        writer.name("isBypassSourceGen");
        if (dto.getIsBypassSourceGen() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsBypassSourceGen()));
        }
		
        writer.name("isBypassCommit");
        if (dto.getIsBypassCommit() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsBypassCommit()));
        }
		
        writer.name("isBypassCompile");
        if (dto.getIsBypassCompile() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsBypassCompile()));
        }
        
        writer.name("checkoutField");
        if (dto.getCheckoutField() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getCheckoutField()));
        }
        
        writer.name("commentField");
        if (dto.getCommentField() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getCommentField()));
        }
        
        writer.name("isSame");
        if (dto.getIsSame() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getIsSame()));
        }
		
        writer.name("localResourceFilePath");
        if (dto.getLocalResourceFilePath() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getLocalResourceFilePath()));
        }
		
        writer.name("existStatus");
        if (dto.getExistStatus() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getExistStatus()));
        }
        
        writer.name("uniquePhysical");
        if (dto.getUniquePhysical() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getUniquePhysical()));
        }
        
        writer.name("failMessage");
        if (dto.getFailMessage() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(dto.getFailMessage()));
        }
		
		
	}
		
	/**
	 * Copies the input character by character and drops every '\0'. For example "ab\0c" gives
	 * "abc" and a null input gives "". A string with no '\0' comes back with equal content.
	 */
	public String removeNullChar(String charString) {
		// '\0' null character remove
		if (charString == null) {
			return "";
		}  
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}
	
	
	//// JSON parsing
	
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ResourceNodeDTO dto = new ResourceNodeDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Check bytes array
		if( bytes.length<=0 ) {
			return new ResourceNodeDTO();
		}
		
		try {
			// Bytes are decoded with this.encoding, the same charset marshal encodes with.
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dto= (ResourceNodeDTO)unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			
			if (reader != null) {
				reader.close();
			}
		}
		
		return dto;
	}
	
	/**
	 * Fills the caller's DTO from the object under the top-level key "dto" and ignores all other
	 * top-level keys. For example, {"header":{"a":1},"dto":{"owner":"u"}} sets only owner. If no
	 * "dto" key is present, the passed DTO is returned unchanged.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ResourceNodeDTO result = (ResourceNodeDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Check bytes array
		if( bytes.length<=0 ) {
			// For empty input a fresh DTO is returned, not the one the caller passed in, so the
			// caller's object receives no values.
			return new ResourceNodeDTO();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			while (jr.hasNext()) {
				String name = jr.nextName();
				if (name.equals("dto")) {
					jr.beginObject();
					result= (ResourceNodeDTO) unmarshal(jr, result);
					jr.endObject();
				} else {
					// skipValue consumes an entire value, including nested objects and arrays, so
					// sibling keys of any shape do not disturb the loop.
					jr.skipValue();
				}
			}
			
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			
			if (reader != null) {
				reader.close();
			}
		}
		return result;
	}
	
	/**
	 * Reads name/value pairs until the end of the current object and leaves the reader just before
	 * END_OBJECT, so the caller must call endObject itself. Values of keys with the same name
	 * overwrite each other, so the last one wins.
	 */
	public DataObject unmarshal(JsonReader reader, ResourceNodeDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto,reader, name);
			// When setField recognised the key, it has already consumed the value and the next
			// token is NAME or END_OBJECT. Otherwise the value is still pending and is skipped
			// here. For example, "extra":5 peeks NUMBER and is skipped, while "owner":"u" peeks
			// the following NAME.
			JsonToken next = reader.peek();
			if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) {
				reader.skipValue();
			}
		}
		
		return dto;
	}
	
	/**
	 * Matches at most one key, because the names differ, and reads that key's value. String
	 * properties use nextString, which in Gson accepts string or number tokens (5 becomes "5") and
	 * throws on JSON null, booleans and nested structures. An unmatched name consumes nothing,
	 * which the read loop relies on.
	 */
	protected void setField(ResourceNodeDTO dto, JsonReader reader, String name) throws Exception {

		if ("resourceId".equals(name))
			dto.setResourceId(reader.nextString());
	
		if ("groupId".equals(name))
			dto.setGroupId(reader.nextString());
		
		if ("versionId".equals(name))
			dto.setVersionId(reader.nextString());
	
		if ("fileId".equals(name))
			dto.setFileId(reader.nextString());
	
		if ("physicalName".equals(name))
			dto.setPhysicalName(reader.nextString());
	
		if ("logicalName".equals(name))
			dto.setLogicalName(reader.nextString());
	
		if ("soName".equals(name))
			dto.setSoName(reader.nextString());
	
		if ("resourceType".equals(name))
			dto.setResourceType(reader.nextString());
	
		if ("creator".equals(name))
			dto.setCreator(reader.nextString());
	
		if ("owner".equals(name))
			dto.setOwner(reader.nextString());
	
		if ("createTime".equals(name))
			dto.setCreateTime(reader.nextString());
	
		if ("updateTime".equals(name))
			dto.setUpdateTime(reader.nextString());
	
		if ("buildTime".equals(name))
			dto.setBuildTime(reader.nextString());
	
		if ("revision".equals(name))
			dto.setRevision(reader.nextString());
	
		if ("resourcePath".equals(name))
			dto.setResourcePath(reader.nextString());
	
		if ("resourceDiv".equals(name))
			dto.setResourceDiv(reader.nextString());
	
		if ("hasContent".equals(name))
			dto.setHasContent(reader.nextString());
	
		if ("userRight".equals(name))
			dto.setUserRight(reader.nextString());
	
		if ("platform".equals(name))
			dto.setPlatform(reader.nextString());
	
		if ("modifier".equals(name))
			dto.setModifier(reader.nextString());
	
		if ("metaFilePath".equals(name))
			dto.setMetaFilePath(reader.nextString());

		if ("lockOwner".equals(name))
			dto.setLockOwner(reader.nextString());
		
		if ("location".equals(name))
			dto.setLocation(reader.nextString());

		// nextBoolean needs a JSON true or false token; a quoted "true" or an empty string makes
		// it throw.
		if ("addToClassPath".equals(name))
			dto.setAddToClassPath(reader.nextBoolean());

		if ("isCheckOut".equals(name))
			dto.setIsCheckOut(reader.nextString());

		if ("isCheckedOut".equals(name))
            dto.setIsCheckedOut(reader.nextString());

        if ("isBypassSourceGen".equals(name))
            dto.setIsBypassSourceGen(reader.nextString());

        if ("isBypassCommit".equals(name))
            dto.setIsBypassCommit(reader.nextString());

        if ("isBypassCompile".equals(name))
            dto.setIsBypassCompile(reader.nextString());

        if ("checkoutField".equals(name))
            dto.setCheckoutField(reader.nextString());

        if ("commentField".equals(name))
            dto.setCommentField(reader.nextString());

        if ("isSame".equals(name))
            dto.setIsSame(reader.nextString());

        if ("localResourceFilePath".equals(name))
            dto.setLocalResourceFilePath(reader.nextString());

        if ("existStatus".equals(name))
            dto.setExistStatus(reader.nextString());
		
        if ("uniquePhysical".equals(name))
            dto.setUniquePhysical(reader.nextString());
		
        // New keys need a matching case here and a matching writer block in marshal, or a value
        // written on one side is silently skipped on the other.
        if ("failMessage".equals(name))
            dto.setFailMessage(reader.nextString());

	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// Not Use
		return -1;
	}


	public void marshal(DataObject dataobject, Node node) throws Exception {
		// Not Use
	}

	public DataObject unmarshal(Node node) throws Exception {
		// Not Use
		return null;
	}

}
