/*
 * Serves one socket connection for a chunked file-transfer protocol. Every message opens with a
 * common header, which the buffer sizes show to be 32 bytes, and its type selects handshake,
 * upload, download or end of transfer. The handshake hands out a random key that names a
 * per-connection temporary upload directory. Uploads must present that key and are written beneath
 * that directory, while downloads stream the requested path back in chunks. Each step runs through
 * asynchronous read and write listeners and ends by reading the next 32-byte header, so one
 * operation is in flight at a time and transferFileInfo carries the current file's state between
 * callbacks.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.filetransfer.TransferFileInfo;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.eventhandler.socket.MessageChannelEventHandler;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;
import com.renmeno.proobject.util.FileUtil;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.logging.Level;

public class FileTransferChannelHandler extends MessageChannelEventHandler {
	private ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);
	/**
	 * Largest chunk used both for upload reads and for download writes; the constructor turns 0
	 * into 2048.
	 */
	private int bufferSize = 0;
	/**
	 * Length of the random handshake key, which also serves as the temporary directory name.
	 */
	private int temporaryDirectoryNameLength = 32;
	/**
	 * Null until the first handshake; replaced on every later handshake, returned by
	 * getTransferKey and compared with the key in each upload request.
	 */
	private String temporaryDirectoryName = null;
	/**
	 * Set only while one upload or download is in progress; it is released and nulled when that
	 * file finishes or the channel closes.
	 */
	private TransferFileInfo transferFileInfo = null;
	private boolean temporaryDirectoryDeleteOnClose = true;
	/**
	 * Set only on END_OF_TRANSFER, so onError can tell the cancelled-key error that follows a
	 * requested close from a real failure.
	 */
	private boolean terminated = false;
	
	public FileTransferChannelHandler(SocketChannel socketChannel, int bufferSize) throws IOException {
		// The 32 given to the parent matches the header size used by every later readMessage(32).
		super(socketChannel, 32);
		this.setChannel(socketChannel);
		// Only 0 selects the default, so 0 becomes 2048 while 4096 stays 4096.
		this.bufferSize = bufferSize == 0 ? 2048 : bufferSize;
	}
	
	@Override
	public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer message) {
		try {
			CommonHeader commonHeader = new CommonHeader();
			// A header that fails to parse, or a type with no case below, ends in the catch, which
			// logs and closes the channel.
			commonHeader.parse(message);
			
			switch(commonHeader.getType()) {
				case HANDSHAKE_REQUEST: {
					handleHandShakeRequest();
					break;
				}
				case UPLOAD_REQUEST: {
					handleUploadRequest(commonHeader);
					break;
				}
				case DOWNLOAD_REQUEST: {
					handleDownloadRequest(commonHeader);
					break;
				}
				// terminated is set before close so that the error that may follow closing is
				// logged at fine level and not passed on.
				case END_OF_TRANSFER:
					terminated = true;
					this.close();
					break;
				default: {
					throw new Exception(); 
				}
			}
		}
		catch(Throwable e) {
			logger.severe("[FileTransferChannel][{0}] File Transferring is confused becasue of invalid protocol! Channel is closing...", this.getRemoteAddress(), e);
			this.close();
		}
	}

	@Override
	public void onMessageSent(AbstractSelectableChannel channel) {
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable error) {
		// Only a CancelledKeyException after a client-requested end is swallowed; every other
		// error, or the same exception mid-transfer, goes to the parent handler.
		if(error instanceof CancelledKeyException && terminated) {
			logger.fine("[FileTransferChannel][{0}] FileTransfer is finished, connection is closing", this.getRemoteAddress());
			return;
		}
			
		super.onError(channel, error);
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) {
		// The parent closes first, then any open file handle is released, so the temporary
		// directory can be deleted afterwards. A caller that needs the uploaded files after the
		// connection ends must switch the deletion off through the setter.
		super.onClose(channel);
		
		if(transferFileInfo != null) {
			transferFileInfo.release();
			transferFileInfo = null;
		}
		if(temporaryDirectoryDeleteOnClose) {
			clearTempraryDirectory(temporaryDirectoryName);
		}
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		// Only the client drives transfers; service-layer writes are logged and dropped.
		logger.warning("[FileTransferChannel] FileTransfer is not supported directly from service layer. Request is ignored.");
	}
	
	public void setTemporaryDirectoryDeleteOnClose(boolean temporaryDirectoryDeleteOnClose) {
		this.temporaryDirectoryDeleteOnClose = temporaryDirectoryDeleteOnClose;
	}
	
	/**
	 * Returns null before any handshake, and a new value after each repeated handshake.
	 */
	public String getTransferKey() {
		return this.temporaryDirectoryName;
	}
	
	private void clearTempraryDirectory(String temporaryDirectoryName) {
		// Resolves the key to its upload directory and removes everything under it.
		String tempDirectoryPath = ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName);
		FileUtil.deleteAllFiles(tempDirectoryPath);
	}
	
	private int calculateTransferBufferSize() {
		// Smaller of the chunk size and the bytes still expected. With 2048 and 5000 remaining, it
		// yields 2048, 2048, then 904.
		return (int)(bufferSize < transferFileInfo.getRemainingSize() ? bufferSize : transferFileInfo.getRemainingSize());
	}
	
	private void handleHandShakeRequest() throws IOException {
		/* Clear previous temporary directory */
		if(StringUtil.isNotEmpty(temporaryDirectoryName)) {
			clearTempraryDirectory(temporaryDirectoryName);
		}
		
		/* Create a new transfer key, used as the temporary directory name */
		temporaryDirectoryName = StringUtil.randomString(temporaryDirectoryNameLength);

		logger.fine("[FileTransferChannel][HANDSHAKING][{0}] Handshaking is requested - Key : {1}.", this.getRemoteAddress(), temporaryDirectoryName);
		logger.fine("[FileTransferChannel][HANDSHAKING][{0}] Sending handshake ACK...", this.getRemoteAddress(), temporaryDirectoryName);

		byte[] temporaryDirecotryNameBytes = temporaryDirectoryName.getBytes();
		// Room for the 32-byte header plus the key bytes. The header records the key's length as
		// the body length, and flip readies the buffer for writing.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + temporaryDirecotryNameBytes.length);
		CommonHeader commonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST_ACK, temporaryDirecotryNameBytes.length);
		commonHeader.packetize(byteBuffer);
		byteBuffer.put(temporaryDirecotryNameBytes);
		byteBuffer.flip();
		
		writeMessage(byteBuffer, new WriteMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel) {
				logger.fine("[FileTransferChannel][HANDSHAKING][{0}] Handshake ACK is transferred : {1}.", getRemoteAddress(), temporaryDirectoryName);
				// After the ACK goes out, the handler waits for the client's next header.
				readMessage(32);
			}
			
			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferChannel][HANDSHAKING][{0}] Handshaking is failed. Closing channel and removing temporary directory {1}.",
						getRemoteAddress(), temporaryDirectoryName, exception);
				close();
			}
		});
	}
	
	private void handleUploadRequest(CommonHeader commonHeader) throws IOException {
		// The header's body length tells how many bytes of FileHeader follow.
		readMessage(commonHeader.getBodyLength(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer message) {
				try {
					byte[] byteStream = new byte[message.limit()];
					message.get(byteStream);
					FileHeader fileHeader = new FileHeader();
					fileHeader.parse(byteStream);
					
					// Before any handshake the stored key is null, so no upload matches and the
					// channel closes.
					if(fileHeader.getTransferKey().equals(temporaryDirectoryName) == false) {
						logger.severe("[FileTransferChannel][UPLOAD][{0}] FileTransferKey(Valid : {1}, Request : {2}) is not valid!",
								getRemoteAddress(), temporaryDirectoryName, fileHeader.getTransferKey());
						close();
						return;
					}
					
					// "../" sequences are stripped first. For example, "a/../../x" becomes "a/x".
					File uploadFile = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName), fileHeader.getRelativePath().replace("../", ""));
					
					/* Reject paths that resolve outside of the temporary directory */
					String uploadDirectoryPath = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName)).getCanonicalPath();
					String uploadFilePath = uploadFile.getCanonicalPath();
					// Accepts the directory itself or a path strictly beneath it. The added
					// separator keeps a sibling such as "<key>other" from passing a bare prefix
					// match.
					if(!uploadFilePath.equals(uploadDirectoryPath) && !uploadFilePath.startsWith(uploadDirectoryPath + File.separator)) {
						logger.severe("[FileTransferChannel][UPLOAD][{0}] Failed to write file - {1}", getRemoteAddress(), uploadFile.getAbsolutePath());
						close();
						return;
					}
					
					// The declared size from the client header drives the remaining-size count
					// that ends the chunk loop.
					transferFileInfo = new TransferFileInfo(uploadFile);
					transferFileInfo.setFileSize(fileHeader.getFileSize());
					
					logger.fine("[FileTransferChannel][UPLOAD][{0}] Upload requested is accpted - {1}.", getRemoteAddress(), uploadFile.getAbsolutePath());
					
					// Nested relative paths need their parent directories created before the file
					// or directory itself.
					if(uploadFile.getParentFile().exists() == false) {
						uploadFile.getParentFile().mkdirs();
					}
					
					// A directory carries no body bytes, so it is acknowledged at once.
					if(fileHeader.isDirectory()) {
						logger.fine("[FileTransferChannel][UPLOAD][{0}] Uploading directory - {1}", getRemoteAddress(), uploadFile.getAbsolutePath());
						uploadFile.mkdirs();
						sendUploadFileAck();
					}
					else {
						logger.fine("[FileTransferChannel][UPLOAD][{0}] Uploading file - {1} (Size : {2})", getRemoteAddress(), uploadFile.getAbsolutePath(), fileHeader.getFileSize());
						// An existing file at the same path is replaced, so a re-upload starts
						// from empty.
						if(uploadFile.exists()) {
							uploadFile.delete();
						}
						uploadFile.createNewFile();
						handleUploadFileTransfer();
					}
					
				} catch (Throwable e) {
					logger.severe("[FileTransferChannel][UPLOAD][{0}] Failed to write file - {1}", getRemoteAddress(), transferFileInfo != null ? transferFileInfo.getFile().getAbsolutePath() : null, e );
					close();
				}
			}
			
			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferChannel][UPLOAD][{0}] Failed to receiving upload request", getRemoteAddress(), exception );
				close();
			}
		});
	}

	/**
	 * Reads the next chunk of the uploaded file; called repeatedly until the whole file is received.
	 */
	private void handleUploadFileTransfer() throws Throwable {
		// The next chunk is requested from the completion callback, so only one read is pending at
		// a time and chunks are written in order.
		readMessage(calculateTransferBufferSize(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer message) {
				try {
					int receivedSize = message.limit();			
					byte[] bytes = new byte[receivedSize]; 
					message.get(bytes);
					
					transferFileInfo.getOutputStream().write(bytes, 0, receivedSize);
					// The remaining size checked below reflects this update.
					transferFileInfo.addTransferSize(receivedSize);
					
					if(logger.isLoggable(Level.FINEST)) {
						// Transferred plus remaining gives the declared total; this work runs only
						// when FINEST logging is on.
						long totalSize = transferFileInfo.getRemainingSize() + transferFileInfo.getTransferSize();
						double percentage = (double)transferFileInfo.getFile().length() / totalSize;
						percentage = percentage * 100;
						logger.finest("[FileTransferChannel][UPLOAD][{0}] Receiving file ... {1} / {2} bytes,  ({3}%)", getRemoteAddress(), transferFileInfo.getTransferSize(), totalSize, percentage);
					}
					
					/* Whole file is saved */
					if(transferFileInfo.getRemainingSize() == 0) {
						sendUploadFileAck();
					}
					else {
						handleUploadFileTransfer();
					}
				}
				catch(Throwable e) {
					logger.severe("[FileTransferChannel][UPLOAD][{0}] Writing data is failed! - {1}.", getRemoteAddress(), transferFileInfo.getFile().getName(), e);
					close();
				}
			}
			
			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferChannel][UPLOAD][{0}] Transferring data is not valid! {1}.", getRemoteAddress(), transferFileInfo.getFile().getName(), exception);
				close();
			}
		});
	}
	
	private void sendUploadFileAck() throws IOException {
		logger.fine("[FileTransferChannel][UPLOAD][{0}] completed to saving {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath());
		
		FileHeader uploadFileHeader = new FileHeader();
		// The ACK describes the saved file as it now exists on disk.
		uploadFileHeader.init(transferFileInfo.getFile());
		byte[] uploadedFileHeader = uploadFileHeader.packetize();
		ByteBuffer ackByteBuffer = ByteBuffer.allocateDirect(32 + uploadedFileHeader.length);
		
		CommonHeader commonHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST_ACK, uploadedFileHeader.length);
		commonHeader.packetize(ackByteBuffer);
		ackByteBuffer.put(uploadedFileHeader);
		ackByteBuffer.flip();
		
		writeMessage(ackByteBuffer, new WriteMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel) {
				logger.fine("[FileTransferChannel][UPLOAD][{0}] ACK is transferred : {1}.", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath());
				
				// The file is released and the state cleared before the next header is read, so
				// the next request starts fresh and onClose has nothing left to release.
				transferFileInfo.release();
				transferFileInfo = null;
				readMessage(32);
			}
			
			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferChannel][UPLOAD][{0}] Sending ACK failed. Closing channel and removing temporary directory {1}.",
						getRemoteAddress(), temporaryDirectoryName, exception);
				close();
			}
		});
	}
	
	private void handleDownloadRequest(CommonHeader commonHeader) throws IOException {
		readMessage(commonHeader.getBodyLength(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer message) {
				try {
					byte[] bytes = new byte[message.limit()];
					message.get(bytes);
					FileHeader downloadFileHeader = new FileHeader();
					downloadFileHeader.parse(bytes);
					
					// The path comes from the request header as given, and no transfer key is
					// compared here.
					File downloadFile = new File(downloadFileHeader.getFilePath());
					transferFileInfo = new TransferFileInfo(downloadFile);
					// A directory is given size 0, so the ACK is its only reply.
					if(downloadFile.isDirectory()) {
						transferFileInfo.setFileSize(0L);
					}
					else {
						transferFileInfo.setFileSize(downloadFile.length());
					}
					logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Download requested is accepted : {1}.", getRemoteAddress(), downloadFile.getAbsolutePath());
					
					FileHeader downloadAckHeader = new FileHeader();
					downloadAckHeader.init(downloadFile);
					// The ACK also carries the base directory computed by TransferFileInfo.
					downloadAckHeader.setBaseDirectory(transferFileInfo.getBaseDirectory());
					byte[] downloadAckHeaderBytes = downloadAckHeader.packetize();
					ByteBuffer ackByteBuffer = ByteBuffer.allocateDirect(32 + downloadAckHeaderBytes.length);
					CommonHeader downloadAckCommonHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST_ACK, downloadAckHeaderBytes.length);
					downloadAckCommonHeader.packetize(ackByteBuffer);
					ackByteBuffer.put(downloadAckHeaderBytes);
					ackByteBuffer.flip();
					
					writeMessage(ackByteBuffer, new WriteMessageListener() {
						
						@Override
						public void onComplete(AbstractSelectableChannel channel) {
							/* Download ACK is sent. Start to transfer the file */
							logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Sending file is starting : {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath());
							
							// Non-empty files start the chunk loop; empty files and directories go
							// straight back to waiting for a header.
							if(transferFileInfo.getRemainingSize() > 0) {
								handleDownloadFileTransfer();
							}
							else {
								readMessage(32);
							}
						}
						
						@Override
						public void onError(AbstractSelectableChannel channel, Throwable exception) {
							logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Failed to send file : {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath(), exception );
							close();
						}
					});
				}
				catch(Throwable e) {
					logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Failed to read file : {1}", getRemoteAddress(), transferFileInfo != null ? transferFileInfo.getFile().getAbsolutePath() : null, e );
					close();				}
			}
			
			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Failed to receive download request message", getRemoteAddress(), exception);
				close();
			}
		});
	}
	
	public void handleDownloadFileTransfer() {
		try {
			// Same minimum as calculateTransferBufferSize: with 2048 and 904 left, the last chunk
			// is 904 bytes.
			int bytesToRead = (int) (transferFileInfo.getRemainingSize() < bufferSize ? transferFileInfo.getRemainingSize() : bufferSize);
			byte[] fileStream = new byte[bytesToRead];
			RandomAccessFile randomAccess = transferFileInfo.getInputStream();
			// Each chunk is read from the offset already sent, so the third 2048-byte chunk starts
			// at 4096.
			randomAccess.seek(transferFileInfo.getTransferSize());
			randomAccess.read(fileStream);
			ByteBuffer buffer = ByteBuffer.allocateDirect(bytesToRead);
			buffer.put(fileStream);
			buffer.flip();
	
			writeMessage(buffer, new WriteMessageListener() {
				@Override
				public void onComplete(AbstractSelectableChannel channel) {				
					// Bytes count as sent only after the write completes, so the next seek never
					// skips unsent data.
					transferFileInfo.addTransferSize(buffer.limit());
					
					if(logger.isLoggable(Level.FINEST)) {
						double percentage = (double)transferFileInfo.getTransferSize() / transferFileInfo.getFile().length();
						percentage = percentage * 100;
						logger.finest("[FileTransferChannel][DOWNLOAD][{0}] Sending file ... {1} / {2} bytes,  ({3}%)", getRemoteAddress(),  transferFileInfo.getTransferSize(), transferFileInfo.getFile().length(), percentage );
					}
					
					// After the last chunk the file is released and the handler waits for the next
					// header; otherwise the next chunk is sent from this callback.
					if(transferFileInfo.getRemainingSize() == 0) {
						logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Completed to transfer file - {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath());
						transferFileInfo.release();
						transferFileInfo = null;
						readMessage(32);
					}
					else {
						handleDownloadFileTransfer();
					}
				}
				
				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Failed to send file - {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath(), exception );
					close();
				}
			});
		}
		catch(Throwable e) {
			// Any failure reading the file or queueing the write closes the channel, which also
			// releases transferFileInfo in onClose.
			logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Failed to read file - {1}", getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath(), e );
			close();
		}
	}
}
