/*
 * Defines the one-byte codes used in network messages. Each enum keeps an ASCII character as its
 * wire value: value() gives the byte to write, and the static valueOf(byte) turns a read byte back
 * into the constant. Any byte without a case returns null instead of throwing. The same character
 * is reused between enums, such as 'a' for GetValueRequest, Ack and ASCII, so the reader must know
 * which field a byte belongs to before decoding it.
 */
package com.renmeno.icache.network;

public interface ICacheNetworkConstants {

	/**
	 * Names a system property; NETWORK_MANAGER_GMS and NETWORK_MANAGER_LOCALTEST are the two
	 * values defined here for it.
	 */
	public static final String SYSPROP_NETWORK_MANAGER = "icache.network.gmsManager";
	public static final String NETWORK_MANAGER_GMS = "gms";
	public static final String NETWORK_MANAGER_LOCALTEST = "localTest";


	/**
	 * Boolean flags travel as the ASCII characters '1' and '0', that is byte values 49 and 48, not
	 * as 1 and 0.
	 */
	public static final byte BYTE_TRUE = '1';
	public static final byte BYTE_FALSE = '0';
	
	/**
	 * Codes run '0' to '9', 'a' to 'o', 'r' to 'z' and 'A' to 'F'. 'p' and 'q' are unused, so
	 * valueOf((byte)'p') returns null.
	 */
	public enum MessageType{
		CommSetup(((byte)'0')),
		SyncMemberRequest(((byte)'1')),
		SyncActionAck(((byte)'2')),
		SyncActionNack(((byte)'3')),
		MemberJoin(((byte)'4')),
		MemberJoinAck(((byte)'5')),
		SyncViewMapRequest(((byte)'6')),
		SyncViewMapResponse(((byte)'7')),
		SyncMemberPushRequest(((byte)'8')),
		SyncViewPushResponse(((byte)'9')),

		GetValueRequest(((byte)'a')),
		GetValueResponse(((byte)'b')),	
		DelegatedGetValueRequest(((byte)'c')),
		DelegatedGetValueResponse(((byte)'d')),
		PushValueRequest(((byte)'e')),
		PushValueResponse(((byte)'f')),
		NeedFullAck(((byte)'g')),
		RemoveValueRequest(((byte)'h')),
		RemoveValueResponse(((byte)'i')),
		PushBackupValueRequest((byte)'j'),
		PushBackupValueResponse((byte)'k'),
		GetBackupValueRequest((byte)'l'),
		GetBackupValueResponse((byte)'m'),
		RemoveBackupValueRequest( ( byte ) 'n' ),
		RemoveBackupValueResponse( ( byte ) 'o' ),

		ControlRemoteCachesRequest( ( byte ) 'r' ),
		ControlRemoteCachesResponse( ( byte ) 's' ),
		GetContainsKeyRequest( ( byte ) 't' ),
		GetContainsKeyResponse( ( byte ) 'u' ),
		GetContainsCbfKeyRequest( ( byte ) 'v' ),
		GetContainsCbfKeyResponse( ( byte ) 'w' ),
		ControlRemoteCachesRequestWithParam( ( byte ) 'x' ),
		ControlRemoteCacheGroupRequest( ( byte ) 'y' ),
		ControlRemoteCacheGroupResponse( ( byte ) 'z' ),
		
		PushValueBatchRequest(((byte)'A')),
		PushValueBatchResponse(((byte)'B')),
		
		ControlRemoteProxyServerRequest(((byte)'C')),
		ControlRemoteProxyResponse(((byte)'D')),
		ControlLocalProxyServerRequest(((byte)'E')),
		ControlLocalProxyServerResponse(((byte)'F'))
		
		;
		
		private final byte value;
		
		MessageType(byte value){
			this.value = value;
		}
		public byte value(){
			return this.value;
		}
		
		/**
		 * This overloads the enum's built-in valueOf(String): a String argument looks a constant
		 * up by name, a byte looks it up by code. Each new constant needs its own case here, or
		 * its code decodes to null. For PushValueRequest, value() is 'e' and valueOf((byte)'e')
		 * returns PushValueRequest again.
		 */
		public static MessageType valueOf(byte b){
			switch(b){
			case '0': return CommSetup;
			
			case '1': return SyncMemberRequest;
			case '2': return SyncActionAck;
			case '3': return SyncActionNack;
			case '4': return MemberJoin;
			case '5': return MemberJoinAck;
			case '6': return SyncViewMapRequest;
			case '7': return SyncViewMapResponse;
			case '8': return SyncMemberPushRequest;
			case '9': return SyncViewPushResponse;
			
			case 'a': return GetValueRequest;
			case 'b': return GetValueResponse;
			case 'c': return DelegatedGetValueRequest;
			case 'd': return DelegatedGetValueResponse;
			case 'e': return PushValueRequest;
			case 'f': return PushValueResponse;
			case 'g': return NeedFullAck;
			case 'h': return RemoveValueRequest;
			case 'i': return RemoveValueResponse;
			case 'j': return PushBackupValueRequest;
			case 'k': return PushBackupValueResponse;
			case 'l': return GetBackupValueRequest;
			case 'm': return GetBackupValueResponse;
			case 'n': return RemoveBackupValueRequest ;
			case 'o': return RemoveBackupValueResponse;

			case 'r': return ControlRemoteCachesRequest ;
			case 's': return ControlRemoteCachesResponse ;				
			case 't': return GetContainsKeyRequest;
			case 'u': return GetContainsKeyResponse;
			case 'v': return GetContainsCbfKeyRequest;
			case 'w': return GetContainsCbfKeyResponse;
			case 'x': return ControlRemoteCachesRequestWithParam;
			case 'y': return ControlRemoteCacheGroupRequest; 
			case 'z': return ControlRemoteCacheGroupResponse; 					
			
			case 'A': return PushValueBatchRequest;
			case 'B': return PushValueBatchResponse;
			
			case 'C': return ControlRemoteProxyServerRequest;
			case 'D': return ControlRemoteProxyResponse;
			case 'E': return ControlLocalProxyServerRequest;
			case 'F': return ControlLocalProxyServerResponse;
			}
			// Unknown codes come back as null, so callers must check the result before using it.
			return null;
		}
	}

	/**
	 * These values are used for action field of {@link SyncMemberRequest} and {@link SyncMemberPushRequest} 
	 */
	public enum SyncMemberAction{
		/**
		 * Codes are case-sensitive: 'r' is REMOVE but 'R' is REPORT_STATE, and 'n' is NONE but 'N'
		 * is CLEAR_NEAR.
		 */
		PUT(((byte)'p')),
		REMOVE(((byte)'r')),
		NONE(((byte)'n')),
		DESTROY_CACHE(((byte)'d')),
		CLEAR_NON_MAIN(((byte)'o')),
		RESUME(((byte)'s')),
		CLEAR_NEAR(((byte)'N')),
		INVALIDATE_THIS_CACHE(((byte)'A')),
		CLEAN_UP(((byte)'c')),
		INVALIDATE_ALL_CACHES(((byte)'i')),
		INVALIDATE_NEAR(((byte)'e')),
		REPORT_STATE(((byte)'R')),
		ADD_MEMBER(((byte)'S')),
		REARRANGE_CACHE_ACK(((byte)'T')),
		REARRANGE_CACHE(((byte)'U')),
		REMOVE_MEMBER(((byte)'V')),
		MODIFY_PROXY(((byte)'W')),
		CHANGE_LOG_LEVEL(((byte)'L')),
		RESTORE_REMOTE_CLUSTER(((byte)'P')),
		RESTORE_REMOTE_CLUSTER_FORCE(((byte)'F')),
		REMOVE_NEAR_REF(((byte)'G'))
		;
		
		private final byte value;
		
		SyncMemberAction(byte value){
			this.value = value;
		}
		public byte value(){
			return this.value;
		}
		
		/**
		 * Same decoding rules as MessageType.valueOf: one case per constant, and null for any
		 * other byte.
		 */
		public static SyncMemberAction valueOf(byte b){
			switch(b){
			case 'p': return PUT;
			case 'r': return REMOVE;
			case 'n': return NONE;
			case 'd': return DESTROY_CACHE;
			case 'o': return CLEAR_NON_MAIN;
			case 's': return RESUME;
			case 'N': return CLEAR_NEAR;
			case 'A': return INVALIDATE_THIS_CACHE;
			case 'c': return CLEAN_UP;
			case 'i': return INVALIDATE_ALL_CACHES;
			case 'e': return INVALIDATE_NEAR;
			case 'R': return REPORT_STATE;
			case 'S': return ADD_MEMBER;
			case 'T': return REARRANGE_CACHE_ACK;
			case 'U': return REARRANGE_CACHE;
			case 'V': return REMOVE_MEMBER;
			case 'W': return MODIFY_PROXY;
			case 'L': return CHANGE_LOG_LEVEL;
			case 'P': return RESTORE_REMOTE_CLUSTER;
			case 'F': return RESTORE_REMOTE_CLUSTER_FORCE;
			case 'G': return REMOVE_NEAR_REF;
			}
			return null;
		}
	}
	
	
	/**
	 * SyncViewMapResponseNormal is 0 and SyncViewMapResponseNotReadyState is -100; as int
	 * constants they have no valueOf to decode them.
	 */
	public static final int SyncViewMapResponseNormal = 0;
	public static final int SyncViewMapResponseNotReadyState = -100;
	
	/**
	 * These values are used for responseCode field of {@link GetValueResponse}
	 * <br/>
	 * Value : if this cache has the Simple Cache Entry.<br/>
	 * HigherValue : if this cache doesn't have the Simple Cache Entry and sender has lower version value.<br/>
	 * NotAvailable : if this cache has higher version value than sender<br/> 
	 * ServerNotReady : if the network server is not ready 
	 */
	public enum GetValueResponseType{
		Value(((byte)'v')),
		HigherValue(((byte)'h')),
		NotAvailable(((byte)'n')),
		ServerNotReady(((byte)'r'));
		
		private final byte value;
		
		GetValueResponseType(byte value){
			this.value = value;
		}
		public byte value(){
			return this.value;
		}
		
		/**
		 * Returns null for any byte other than 'v', 'h', 'n' or 'r'.
		 */
		public static GetValueResponseType valueOf(byte b){
			switch(b){
			case 'v': return Value;
			case 'h': return HigherValue;
			case 'n': return NotAvailable;
			case 'r': return ServerNotReady;
			}
			return null;
		}
	}

	
	/**
	 * These values are used for responseCode field of {@link PushValueResponse}
	 */
	public enum PushValueResponseType{
		/**
		 * Ack, Nack and Done are 'a', 'n' and 'd'. ControlResponseType uses 'a' and 'n' for its
		 * own Ack and Nack, so both enums map those bytes to constants of the same names.
		 */
		Ack(((byte)'a')),
		Nack(((byte)'n')),
		Done(((byte)'d'));
		
		private final byte value;
		
		PushValueResponseType(byte value){
			this.value = value;
		}
		
		public byte value(){
			return this.value;
		}
		
		public static PushValueResponseType valueOf(byte b){
			switch(b){
			case 'a': return Ack;
			case 'n': return Nack;
			case 'd': return Done;
			}
			return null;
		}
	}
	
	/**
	 * These values are used for responseCode field of {@link ControlRemoteCachesResponse}
	 */
	public enum ControlResponseType{
		Ack(((byte)'a')),
		Nack(((byte)'n'));
		
		private final byte value;
		
		ControlResponseType(byte value){
			this.value = value;
		}
		
		public byte value(){
			return value;
		}
		
		public static ControlResponseType valueOf(byte  b){
			// The byte is cast to char before matching. A negative byte becomes a char above 0xFF
			// and matches no case, so it returns null, just as switching on the byte would.
			switch((char)b){
			case 'a': return Ack;
			case 'n': return Nack;
			}
			return null;
		}
	}
	

	/**
	 * Error codes run consecutively from 'a' to 'i'.
	 */
	public enum InfiniErrorResponse{
		GmsDown(((byte)'a')),
		RemoteProxyDown(((byte)'b')),
		ServiceNotReady(((byte)'c')),
		NetworkException(((byte)'d')),
		ProxyServiceNotDefined(((byte)'e')),
		RemoteProxyNotReady(((byte)'f')),
		TaskRejected(((byte)'g')),
		BackupNotDefined(((byte)'h')),
		BackupResultUnknown(((byte)'i'));
		
		
		
		private final byte value;
		
		InfiniErrorResponse(byte value){
			this.value = value;
		}
		
		public byte value(){
			return value;
		}
		
		public static InfiniErrorResponse valueOf(byte b){
			// Each of the nine codes has its own case; anything else, including upper-case
			// letters, gives null.
			switch((char)b){
			case 'a': return GmsDown;
			case 'b': return RemoteProxyDown;
			case 'c': return ServiceNotReady;
			case 'd': return NetworkException;
			case 'e': return ProxyServiceNotDefined;
			case 'f': return RemoteProxyNotReady;
			case 'g': return TaskRejected;
			case 'h': return BackupNotDefined;
			case 'i': return BackupResultUnknown;
			}
			return null;
		}
	}
	

	
	/**
	 * Single-byte tags, with NULL ('n') as a tag of its own.
	 */
	public enum DataType{
		ASCII(((byte)'a')),
		UNICODE(((byte)'u')),
		OBJECT(((byte)'o')),
		SERIALIZED(((byte)'s')),
		NULL(((byte)'n'));
		
		private final byte value;
		
		DataType(byte value){
			this.value = value;
		}
		
		public byte value(){
			return this.value;
		}
		
		public static DataType valueOf(byte b){
			// An unknown tag returns null, which is different from the NULL constant returned for
			// 'n'.
			switch((char)b){
			case 'a': return ASCII;
			case 'u': return UNICODE;
			case 'o': return OBJECT;
			case 's': return SERIALIZED;
			case 'n': return NULL;
			}
			return null;
		}
	}
}
