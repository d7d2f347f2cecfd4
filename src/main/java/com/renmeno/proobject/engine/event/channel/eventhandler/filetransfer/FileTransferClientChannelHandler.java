/*
 * Runs the client side of a file transfer over one message channel. The constructor connects, and
 * onWrite receives the request event, so the work starts there. If the request asks for a
 * handshake, the handshake reply supplies a transfer key first. Files are then processed one at a
 * time from a queue. An upload sends a header and then file chunks; a download sends a request and
 * then reads chunks into a local file. Every server reply starts with a 32-byte header that
 * onMessageReceive dispatches to an ack handler, which reads the body and advances the queue.
 * Shared fields carry state between these asynchronous callbacks. An empty queue resumes the
 * request with a response, and any failure resumes it with the exception and closes the channel.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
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
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Keeps one file in flight at a time: each callback sets up the state the next callback reads, so
 * the steps must run strictly in sequence.
 */
public class FileTransferClientChannelHandler extends MessageChannelEventHandler {
	private ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);
	/**
	 * Size of each data chunk written or read; the constructor turns zero into 2048.
	 */
	private int bufferSize = 0;
	/**
	 * Comes from the handshake ACK body; it is written into upload headers and response events,
	 * and close uses it to find the temporary upload directory.
	 */
	private String transferKey = null;
	/**
	 * File currently being streamed; its transferred and remaining sizes drive the chunk loops in
	 * sendUploadFile and sendDownloadFile.
	 */
	private TransferFileInfo transferFileInfo = null;
	private FileTransferRequestEvent requestEvent = null;
	private UserContext userContext = null;
	/**
	 * Directory children are appended to the tail, so every top-level entry is handled before any
	 * child.
	 */
	private Queue<TransferQueueElement> transferFileQueue = new LinkedList<TransferQueueElement>();
	private TransferQueueElement currentTransferringElement = null;
	
	/**
	 * Counts acks in the current request and serves as the index into the request's upload or
	 * download file list.
	 */
	private int transferredFileCount = 0;
	
	/**
	 * Local directory that downloaded relative paths are resolved under.
	 */
	private String downloadRootDirectory = null;
	/**
	 * Base directory sent to the server in download requests.
	 */
	private String downloadBaseDirectory = null;

	/**
	 * Upload entries hold a File and download entries hold a path string. rootDirectory is set
	 * only for children of an uploaded directory.
	 */
	private class TransferQueueElement {
		private String baseDirectory;
		private String rootDirectory;
		private String filePath;
		private File file;
		public TransferQueueElement(String baseDirectory, String rootDirectory, String filePath) {
			this.baseDirectory = baseDirectory;
			this.rootDirectory = rootDirectory;
			this.filePath = filePath;
		}
		public TransferQueueElement(String baseDirectory, String rootDirectory, File file) {
			this.baseDirectory = baseDirectory;
			this.rootDirectory = rootDirectory;
			this.file = file;
		}
		public String getBaseDirectory() {
			return baseDirectory;
		}
		public String getRootDirectory() {
			return rootDirectory;
		}
		public String getFilePath() {
			return filePath;
		}
		public File getFile() {
			return file;
		}
	}
	
	public FileTransferClientChannelHandler(InetSocketAddress socketAddress, FileTransferRequestEvent requestEvent, int bufferSize)
			throws IOException {
		// Passes 1 to the inherited init before the channel is connected.
		init(1);
		this.bufferSize = bufferSize;
		if(this.bufferSize == 0) this.bufferSize = 2048;
		this.requestEvent = requestEvent;
		
		// The request's channel id is stamped later, in onConnect.
		connect(socketAddress, null);
	}

	@Override
	public void close() {
		// The key exists only after a handshake; its temporary upload directory is deleted on
		// every close, including the default download root chosen when the request names no
		// download directory.
		if (transferKey != null) {
			String tempDirectoryPath = ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey);
			FileUtil.deleteAllFiles(tempDirectoryPath);
		}

		//send close request and close channel
		if (getChannel().isOpen()) {
			sendCloseChannelRequest();
		} else {
			super.close();
		}
	}

	@Override
	public void onConnect(AbstractSelectableChannel channel) {
		super.onConnect(channel);
		// Records this channel's id on the request event given to the constructor.
		requestEvent.setRequestChannelEventID(getChannelID());
	}

	@Override
	public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer) {
		try {
			// Parses the 32-byte header armed by readMessage(32); each handler then reads its body
			// using the header's body length.
			CommonHeader commonHeader = new CommonHeader();
			commonHeader.parse(buffer);

			switch (commonHeader.getType()) {
			case HANDSHAKE_REQUEST_ACK:
				handleHandShakeRequestAck(commonHeader);
				break;
			case UPLOAD_REQUEST_ACK:
				handleUploadRequestAck(commonHeader);
				break;
			case DOWNLOAD_REQUEST_ACK:
				handleDownloadRequestAck(commonHeader);
				break;
			default:
				// Any other header type is reported through the catch block below as a failure.
				throw new Exception();
			}
		} catch (Throwable e) {
			logger.severe("[FileTransferClientChannel][{0}] Receiving ack is failed...", getRemoteAddress(), e);
			returnExceptionAndClose(e);
		}
	}

	@Override
	public void onMessageSent(AbstractSelectableChannel channel) {
		//do nothing
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		// The data is cast to a request event, so any other payload type fails here with
		// ClassCastException.
		FileTransferRequestEvent request = (FileTransferRequestEvent)data;
		this.userContext = userContext;
		requestEvent = request;
		// Resets the ack index so each request writes its results from list position zero.
		transferredFileCount = 0;
		
		// Without an explicit download directory, files land in the upload directory for the
		// transfer key. After a handshake the ACK sets it again with the new key.
		downloadRootDirectory = StringUtil.isEmpty(requestEvent.getDownloadDirectory())? 
				ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) : requestEvent.getDownloadDirectory();
		
		downloadBaseDirectory = request.getBaseDirectory();
		// without a base directory, use the parent of the shallowest requested path
		if(StringUtil.isEmpty(downloadBaseDirectory)) {
			// Example: files /data/a/b.txt (3 names) and /data/c (2 names) give minDepthPath
			// "/data/c" and base "/data". With no files, the base stays as given.
			int minDepth = Integer.MAX_VALUE;
			String minDepthPath = null;
			
			for(File downloadFile : requestEvent.getFiles()) {
				Path downloadFilePath = Paths.get(downloadFile.toURI());
				int pathDepth = downloadFilePath.getNameCount();
				if(minDepth > pathDepth) {
					minDepth = pathDepth;
					minDepthPath = downloadFile.getAbsolutePath().replace("\\", "/");
					if(minDepthPath.endsWith("/")) {
						minDepthPath = minDepthPath.substring(0, minDepthPath.length() - 2);
					}
				}
			}
			// Cutting at the last slash drops the file name and keeps its parent directory.
			if(minDepthPath != null) {
				int fileNameIndex = minDepthPath.lastIndexOf("/");
				downloadBaseDirectory = minDepthPath.substring(0, fileNameIndex);
			}
		}
		
		// Without a handshake this always takes the download path and reuses whatever transferKey
		// an earlier handshake left, whatever the request's direction.
		if (!request.isNeedHandshake()) {
			List<File> files = requestEvent.getFiles();
			for (File file : files) {
				transferFileQueue.add(new TransferQueueElement(downloadBaseDirectory, null, file.getPath()));
			}
			sendDownloadFileRequest();
		} else {
			// With a handshake, the queue is filled only after the key arrives in
			// handleHandShakeRequestAck.
			sendHandShakeRequest();
		}
	}

	public void setFileTransferRequestEvent(FileTransferRequestEvent requestEvent) {
		this.requestEvent = requestEvent;
	}

	public String getTransferKey() {
		return transferKey;
	}

	private void sendHandShakeRequest() {
		logger.fine("[FileTransferClientChannel][HANDSHAKING][{0}] Requesting handshaking...", getRemoteAddress());
		
		CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST, 0);

		// 32 bytes matches the fixed header size that every readMessage(32) expects.
		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
		requestCommonHeader.packetize(byteBuffer);
		byteBuffer.flip();

		writeMessage(byteBuffer, new WriteMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel) {
				logger.fine("[FileTransferClientChannel][HANDSHAKING][{0}] Handshaking request transferred...", getRemoteAddress());
				// Arms a read of the reply header, which arrives in onMessageReceive as
				// HANDSHAKE_REQUEST_ACK.
				readMessage(32);
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferClientChannel][HANDSHAKING][{0}] Failed to send handshake request", getRemoteAddress(), exception);
				returnExceptionAndClose(exception);
			}
		});
	}

	private void handleHandShakeRequestAck(CommonHeader commonHeader) throws Exception {
		// The whole ACK body is the transfer key text.
		readMessage(commonHeader.getBodyLength(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
				transferredFileCount = 0;
				byte[] bytes = new byte[buffer.limit()];
				buffer.get(bytes);
				// Decoded with the platform default charset.
				transferKey = new String(bytes);

				logger.fine("[FileTransferClientChannel][HANDSHAKING][{0}] Handshake ACK received. Key : {1}", getRemoteAddress(), transferKey);

				switch (requestEvent.getDirection()) {
				case UPLOAD: {
					List<File> files = requestEvent.getFiles();
					for (File file : files)
						transferFileQueue.add(new TransferQueueElement(requestEvent.getBaseDirectory(), null, file));
					sendUploadFileRequest();
					break;
				}
				case DOWNLOAD: {
					// Applies the same shallowest-path rule as onWrite to this request.
					downloadBaseDirectory = requestEvent.getBaseDirectory();
					if(StringUtil.isEmpty(downloadBaseDirectory)) {
						int minDepth = Integer.MAX_VALUE;
						String minDepthPath = null;
						
						for(File downloadFile : requestEvent.getFiles()) {
							Path downloadFilePath = Paths.get(downloadFile.toURI());
							int pathDepth = downloadFilePath.getNameCount();
							if(minDepth > pathDepth) {
								minDepth = pathDepth;
								minDepthPath = downloadFile.getAbsolutePath().replace("\\", "/");
								if(minDepthPath.endsWith("/")) {
									minDepthPath = minDepthPath.substring(0, minDepthPath.length() - 2);
								}
							}
						}
						if(minDepthPath != null) {
							int fileNameIndex = minDepthPath.lastIndexOf("/");
							downloadBaseDirectory = minDepthPath.substring(0, fileNameIndex);
						}
					}
					
					// Computed again now that the key is known, so a request without a download
					// directory lands in this key's upload directory.
					downloadRootDirectory = StringUtil.isEmpty(requestEvent.getDownloadDirectory())? 
							ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey) : requestEvent.getDownloadDirectory();
					
					List<File> files = requestEvent.getFiles();
					for (File file : files)
						transferFileQueue.add(new TransferQueueElement(downloadBaseDirectory, null, file.getPath()));
					
					sendDownloadFileRequest();
					break;
				}
				// For any other direction nothing is queued or sent, so the request is never
				// resumed from here.
				default:
					break;
				}
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferClientChannel][HANDSHAKING][{0}] Failed to receiving handshake ACK.", getRemoteAddress(), transferKey);
				returnExceptionAndClose(exception);
			}
		});
	}

	private void sendUploadFileRequest() {
		// Each call handles exactly one queued entry; the ack handler calls back here to continue.
		if (!transferFileQueue.isEmpty()) {
			currentTransferringElement = transferFileQueue.poll();
			File file = currentTransferringElement.getFile();
			CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST);
			FileHeader uploadHeader = new FileHeader();
			uploadHeader.init(file);
			uploadHeader.setTransferKey(transferKey);
			uploadHeader.setBaseDirectory(currentTransferringElement.getBaseDirectory());
			byte[] uploadHeaderBytes = uploadHeader.packetize();

			requestHeader.setBodyLength(uploadHeaderBytes.length);
			// Room for the 32-byte common header followed by the file header body; the header's
			// body length tells the server how much follows.
			ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + uploadHeaderBytes.length);
			requestHeader.packetize(byteBuffer);
			byteBuffer.put(uploadHeaderBytes);
			byteBuffer.flip();
			logger.fine("[FileTransferClientChannel][UPLOAD][{0}] Requesting upload file : {1}", getRemoteAddress(), file.getAbsolutePath());
			writeMessage(byteBuffer, new WriteMessageListener() {
				@Override
				public void onComplete(AbstractSelectableChannel channel) {
					File file = currentTransferringElement.getFile();
					// A directory sends no data. Its children are queued and the client waits for
					// the server's ack.
					if (file.isDirectory()) {
						File[] subFiles = file.listFiles();

						if (subFiles != null && subFiles.length > 0) {
							for (File subFile : subFiles) {
								String rootDirectory = currentTransferringElement.getRootDirectory();
								// Children keep the parent of the top uploaded directory as their
								// root. Example: uploading /x/dir gives its children root "/x",
								// and their own children inherit "/x".
								if(rootDirectory == null) rootDirectory = file.getParent(); 
								transferFileQueue.add(new TransferQueueElement(currentTransferringElement.getBaseDirectory(), rootDirectory, subFile));
							}
						}
						readMessage(32);
					} else {
						//set file information;
						transferFileInfo = new TransferFileInfo(currentTransferringElement.getFile());
						transferFileInfo.setFileSize(currentTransferringElement.getFile().length());
						sendUploadFile();
					}
				}

				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.severe("[FileTransferClientChannel][UPLOAD][{0}] Failed to send upload file request.", getRemoteAddress(), exception);
					returnExceptionAndClose(exception);
				}
			});
		} else {
			logger.fine("[FileTransferClientChannel][UPLOAD][{0}] Uploading file sequence is completed.", getRemoteAddress());
			// An empty queue means every entry has been acked, so the waiting request is resumed
			// with the transfer key and direction.
			FileTransferResponseEvent responseEvent = new FileTransferResponseEvent(this, transferKey, requestEvent.getDirection());
			ChannelEventManager.resumeEvent(requestEvent, responseEvent, userContext);
		}
	}

	private void handleUploadRequestAck(CommonHeader ackHeader) {
		readMessage(ackHeader.getBodyLength(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
				try {
					byte[] bytes = new byte[buffer.limit()];
					buffer.get(bytes);
					FileHeader uploadAckHeader = new FileHeader();
					uploadAckHeader.parse(bytes);
					logger.fine("[FileTransferClientChannel][UPLOAD][{0}] File is uploaded successfully : {1}", getRemoteAddress(),uploadAckHeader.getAbsolutePath());
				
					// The n-th ack replaces the n-th upload list entry with the path the server
					// reports. Acks past the list's end, such as directory children, are only
					// counted.
					if(transferredFileCount < requestEvent.getRequestContext().getRequest().getUploadFiles().size()) {
						requestEvent.getRequestContext().getRequest().getUploadFiles().set(transferredFileCount, new File(uploadAckHeader.getAbsolutePath()));
					}
					transferredFileCount++;
						
					// Sending the next request here chains the whole upload sequence through the
					// ack callbacks.
					sendUploadFileRequest();
				} catch (Throwable e) {
					logger.severe("[FileTransferClientChannel][UPLOAD][{0}] Failed to parsing upload file ack - {1}." , getRemoteAddress(),currentTransferringElement.getFile().getAbsolutePath(),e );
					returnExceptionAndClose(e);
				}
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferClientChannel][UPLOAD][{0}] Failed to receive upload file ack - {1}." , getRemoteAddress(),currentTransferringElement.getFile().getAbsolutePath(),exception);
				returnExceptionAndClose(exception);
			}
		});
	}

	private void sendUploadFile() {
		try {
			// Chunk length is the smaller of the remaining size and bufferSize. Example: 5000
			// bytes with buffer 2048 give chunks of 2048, 2048 and 904.
			final int bufferLength = (int) ((transferFileInfo.getRemainingSize() < bufferSize) ? transferFileInfo.getRemainingSize() : bufferSize);
			byte[] bytes = new byte[bufferLength];
			RandomAccessFile randomAccess = transferFileInfo.getInputStream();
			// Seeks to the bytes already sent, so each recursive call reads the next slice.
			randomAccess.seek(transferFileInfo.getTransferSize());
			randomAccess.read(bytes);
			
			ByteBuffer buffer = ByteBuffer.allocateDirect(bufferLength);
			buffer.put(bytes);
			buffer.flip();
			
			writeMessage(buffer, new WriteMessageListener() {
				@Override
				public void onComplete(AbstractSelectableChannel channel) {
					// Progress advances only after the write completes, so the next seek starts
					// after this chunk.
					transferFileInfo.addTransferSize(bufferLength);

					if (transferFileInfo.getRemainingSize() > 0) {
						sendUploadFile();
					} else if (transferFileInfo.getRemainingSize() == 0) {
						// Releases the file and clears the field before waiting for the ack header
						// that ends this file.
						transferFileInfo.release();
						transferFileInfo = null;
						readMessage(32);
					}
				}

				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.severe("[FileTransferClientChannel][UPLOAD][{0}] Failed to send upload file - {1}." , getRemoteAddress(),transferFileInfo.getFile().getAbsolutePath(),exception);
					returnExceptionAndClose(exception);
				}
			});
		} catch (Throwable e) {
			logger.severe("[FileTransferClientChannel][UPLOAD][{0}] Failed to read file to upload - {1}." , getRemoteAddress(),transferFileInfo.getFile().getAbsolutePath(),e);
			returnExceptionAndClose(e);
		}
	}

	private void sendDownloadFileRequest() {
		if (!transferFileQueue.isEmpty()) {
			// The polled element stays current until its data is fully read, and the error logs
			// use it.
			currentTransferringElement = transferFileQueue.poll();
			CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST,0);
			FileHeader downloadHeader = new FileHeader();
			downloadHeader.setFilePath(currentTransferringElement.getFilePath());
			downloadHeader.setBaseDirectory(currentTransferringElement.getBaseDirectory());
			byte[] downloadHeaderBytes = downloadHeader.packetize();
			requestHeader.setBodyLength(downloadHeaderBytes.length);

			ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + downloadHeaderBytes.length);
			requestHeader.packetize(byteBuffer);
			byteBuffer.put(downloadHeaderBytes);
			byteBuffer.flip();
			logger.fine("[FileTransferClientChannel][DOWNLOAD][{0}] Requesting download : {1}", getRemoteAddress(), downloadHeader.getAbsolutePath());
			// After the request is written, the reply header arrives in onMessageReceive as
			// DOWNLOAD_REQUEST_ACK.
			writeMessage(byteBuffer, new WriteMessageListener() {
				@Override
				public void onComplete(AbstractSelectableChannel channel) {
					readMessage(32);
				}

				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to send download file request - {1}." ,
							getRemoteAddress(), currentTransferringElement.getFilePath(),exception);
					returnExceptionAndClose(exception);
				}
			});
		} else {
			logger.fine("[FileTransferClientChannel][DOWNLOAD][{0}] Downloading file sequence is completed.", getRemoteAddress());
			FileTransferResponseEvent responseEvent = new FileTransferResponseEvent(this, transferKey, requestEvent.getDirection());
			ChannelEventManager.resumeEvent(requestEvent, responseEvent, userContext);
		}
	}

	private void handleDownloadRequestAck(CommonHeader ackHeader) throws Exception {
		// The ack body is a file header carrying size, a directory flag and child names.
		readMessage(ackHeader.getBodyLength(), new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
				try {
					byte[] bytes = new byte[ackHeader.getBodyLength()];
					buffer.get(bytes);
					FileHeader downloadAckHeader = new FileHeader();
					try {
						downloadAckHeader.parse(bytes);
						// The ack's base directory is overwritten with this request's base before
						// the relative path is read.
						downloadAckHeader.setBaseDirectory(downloadBaseDirectory);
					} catch (Throwable e) {
						logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to parsing download file request ACK - {1}." , getRemoteAddress(),currentTransferringElement.getFilePath(),e);
						returnExceptionAndClose(e);
					}
					String path = downloadAckHeader.getRelativePath();
					// The path is resolved under the local root and must normalize to a location
					// inside it; otherwise an IOException is thrown and reported by the outer
					// catch.
					File downloadFile = new File(downloadRootDirectory, path);
					if (!isInsideDirectory(downloadRootDirectory, downloadFile)) {
						throw new IOException("InvalidDownloadPath" + " - " + path);
					}
					File downloadParentFile = downloadFile.getParentFile();

					if(downloadParentFile != null) {
						if (!downloadParentFile.exists()) {
							downloadParentFile.mkdirs();
						}	
					}
					
					// Any existing file at the target is deleted before new bytes are written.
					if (downloadFile.exists()) {
						if (!downloadFile.delete()) {
							IOException exception = new IOException("DeleteFileFailed" + " - " + currentTransferringElement.getFilePath());
							logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to delete prev download file - {1}." ,
									getRemoteAddress(), currentTransferringElement.getFilePath(),exception);
							returnExceptionAndClose(exception);
						}
					}
					long remainingBytes = downloadAckHeader.getFileSize();
					transferFileInfo = new TransferFileInfo(downloadFile);
					transferFileInfo.setFileSize(remainingBytes);
					// The base directory recorded on the transfer is the queued element's base,
					// not the ack's.
					transferFileInfo.setBaseDirectory(currentTransferringElement.getBaseDirectory());
					logger.fine("[FileTransferClientChannel][DOWNLOAD][{0}] Downloading - {1}", getRemoteAddress(), downloadFile.getAbsolutePath());
					// As with uploads, the ack count indexes the request's download list, and each
					// entry is replaced by the local file.
					if(transferredFileCount < requestEvent.getRequestContext().getRequest().getDownloadFiles().size()) {
						requestEvent.getRequestContext().getRequest().getDownloadFiles().set(transferredFileCount, transferFileInfo.getFile());
					}
					
					
					transferredFileCount++;
					// A directory is only created locally. Each child is queued with the directory
					// name added to the base. Example: base "/data", directory "logs" at server
					// path "/data/logs" and child "a.txt" give base "/data/logs" and path
					// "/data/logs/a.txt".
					if (downloadAckHeader.isDirectory()) {
						downloadFile.mkdirs();
						transferFileInfo.setFileSize(0);
						List<String> subFiles = downloadAckHeader.getListFiles();
						for (String subFilePath : subFiles) {
							TransferQueueElement element = new TransferQueueElement(
									currentTransferringElement.getBaseDirectory() + "/" +downloadFile.getName(),
									null, downloadAckHeader.getAbsolutePath() + "/" +subFilePath);
							
							logger.finer("[FileTransferClientChannel][DOWNLOAD][{0}] File {1}  under the directory <{2}> is added for downloading", getRemoteAddress(),subFilePath,downloadFile.getAbsolutePath());
							transferFileQueue.add(element);
						}
						// Returns right after requesting the next entry, so no data is read for a
						// directory.
						sendDownloadFileRequest();
						return;
					} else if (!downloadFile.createNewFile()) {
						IOException exception = new IOException("FailedCreateNewFile" + " - " + currentTransferringElement.getFilePath());
						logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to create download file - {1}." ,
								getRemoteAddress(), currentTransferringElement.getFilePath(),exception);
						returnExceptionAndClose(exception);
					}
					// Data for a regular file follows the ack on the same channel.
					sendDownloadFile();

				} catch (Throwable e) {
					logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to create download file - {1}." ,
							getRemoteAddress(), currentTransferringElement.getFilePath(),e);
					returnExceptionAndClose(e);
				}
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to receive download file request ack - {1}." ,
						getRemoteAddress(), currentTransferringElement.getFilePath(),exception);
				returnExceptionAndClose(exception);
			}
		});
	}

	private void sendDownloadFile() {
		// Reads min(remaining, bufferSize) bytes, so the last read takes exactly the tail and
		// never touches the next header.
		final int bytesToRead = (int) ((transferFileInfo.getRemainingSize() < bufferSize) ? transferFileInfo.getRemainingSize() : bufferSize);
		readMessage(bytesToRead, new ReadMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
				try {
					if (transferFileInfo.getFile().isDirectory()) {
						transferFileInfo.getFile().mkdirs();
					} else {
						// Parent directories are made again in case the directory vanished between
						// the ack and the data.
						if (!transferFileInfo.getFile().getParentFile().exists()) {
							transferFileInfo.getFile().getParentFile().mkdirs();
						}
						transferFileInfo.getFile().createNewFile();

						byte[] bytes = new byte[bytesToRead];
						buffer.get(bytes);
						// Writes only this chunk's bytes, then advances the count that decides
						// whether another read is needed.
						transferFileInfo.getOutputStream().write(bytes, 0, bytesToRead);
						transferFileInfo.addTransferSize(bytesToRead);
					}
					// When the file is complete its stream is released and the next queued entry
					// is requested; otherwise another chunk is read.
					if (transferFileInfo.getRemainingSize() == 0) {
						transferFileInfo.release();
						sendDownloadFileRequest();
					} else {
						sendDownloadFile();
					}

				} catch (Throwable e) {
					logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to writing download file request ACK - {1}." ,
							getRemoteAddress(), currentTransferringElement.getFilePath(),e);
					returnExceptionAndClose(e);
				}
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
				logger.severe("[FileTransferClientChannel][DOWNLOAD][{0}] Failed to sending download file - {1}." ,
						getRemoteAddress(), currentTransferringElement.getFilePath(),exception);
				returnExceptionAndClose(exception);
			}
		});
	}

	private void sendCloseChannelRequest() {
		logger.fine("[FileTransferClientChannel][CLOSE][{0}] Closing channel...", getRemoteAddress());

		// END_OF_TRANSFER carries no body, so the 32-byte header is the whole message.
		CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.END_OF_TRANSFER, 0);

		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
		requestCommonHeader.packetize(byteBuffer);
		byteBuffer.flip();

		writeMessage(byteBuffer, new WriteMessageListener() {
			@Override
			public void onComplete(AbstractSelectableChannel channel) {
				logger.fine("[FileTransferClientChannel][CLOSE][{0}] Channel is successfully closed.", getRemoteAddress());
				// Qualified super.close closes the underlying channel; a plain close would
				// re-enter this class's override.
				FileTransferClientChannelHandler.super.close();
			}

			@Override
			public void onError(AbstractSelectableChannel channel, Throwable exception) {
			}
		});
	}
	

	/**
	 * A null root becomes "", which resolves to the current working directory. Path.startsWith
	 * compares whole name elements, so "/a/bc" is not inside "/a/b".
	 */
	private static boolean isInsideDirectory(String rootDirectory, File file) {
		Path root = Paths.get(rootDirectory == null ? "" : rootDirectory).toAbsolutePath().normalize();
		Path target = file.toPath().toAbsolutePath().normalize();
		return target.startsWith(root);
	}

	private void returnExceptionAndClose(Throwable exception) {
		// Builds a failure response carrying the exception instead of a transfer key.
		FileTransferResponseEvent resonse = new FileTransferResponseEvent(this, requestEvent.getDirection(), exception);

		ChannelEventManager.resumeEvent(resonse, userContext);
		// Closing here also removes the key's temporary directory and sends END_OF_TRANSFER while
		// the channel is open.
		close();
	}
}
