/*
 * Speaks a socket-based file transfer protocol in which every message starts with 32 bytes parsed
 * as a CommonHeader, followed by a body of the length that header declares. The constructor
 * connects and wraps the socket streams as channels. handShake must run next to fetch the transfer
 * key, because requestUpload and requestDownload throw until it has succeeded. Uploads send the
 * header and the whole file in one buffer and walk directories recursively. Downloads stream the
 * body to disk and recurse over the entries a directory lists. close sends an end-of-transfer
 * header before releasing the channels and the socket.
 */
package com.renmeno.proobject.client.network.file;

import com.renmeno.proobject.client.network.IClientConnection;
import com.renmeno.proobject.client.util.ChannelUtil;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class FileTransferConnection implements IClientConnection{
	private Socket socket;
	private ReadableByteChannel readChannel;
	private WritableByteChannel writeChannel;
	private boolean isHandshaked;
	private String transferKey;
	private int bufferSize;
	/**
	 * The channels are created only when the socket reports itself connected after connect
	 * returns. isHandshaked starts false, so transfers are refused until handShake runs.
	 */
	public FileTransferConnection(String ip, int port, int timeout, int bufferSize) throws Exception{
		socket = new Socket();
		socket.connect(new InetSocketAddress(ip, port), timeout);
		if(this.isConnected()){
			this.readChannel = Channels.newChannel(this.socket.getInputStream());
			this.writeChannel = Channels.newChannel(this.socket.getOutputStream());
		}
		this.isHandshaked = false;
		this.bufferSize = bufferSize;
	}
	
	@Override
	public boolean isConnected() {
		return this.socket.isConnected();
	}
	public boolean isHandshaked() {
		return this.isHandshaked;
	}
	/**
	 * Clearing the flag makes requestUpload and requestDownload throw until handShake runs again;
	 * the stored transfer key is left in place.
	 */
	public void needHandshake(){
		this.isHandshaked = false;
	}
	public String getTransferKey(){
		return this.transferKey;
	}
	@Override
	public void close() {
		try{
			CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.END_OF_TRANSFER, 0);
			ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
			requestCommonHeader.packetize(byteBuffer);
			byteBuffer.flip();
			ChannelUtil.write(this.writeChannel, byteBuffer);
			
		}catch(Throwable e){
			e.printStackTrace();
		}
		
		try{
			this.readChannel.close();
		}catch(IOException e){
			e.printStackTrace();
		}
		
		try{
			this.writeChannel.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			this.socket.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Sends a bodyless HANDSHAKE_REQUEST header and reads the 32-byte reply header. It then reads
	 * exactly the declared body length and keeps those bytes, decoded with the platform default
	 * charset, as the transfer key.
	 */
	public void handShake() throws Exception{
		ByteBuffer byteBuffer = null;
		CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST, 0);
		byteBuffer = ByteBuffer.allocateDirect(32);
		requestCommonHeader.packetize(byteBuffer);
		byteBuffer.flip();
		ChannelUtil.write(this.writeChannel, byteBuffer);
		
		byteBuffer = ChannelUtil.read(this.readChannel, 32);
		CommonHeader responseCommonHeader = new CommonHeader();
		responseCommonHeader.parse(byteBuffer);
		byteBuffer = ChannelUtil.read(this.readChannel, responseCommonHeader.getBodyLength());
		this.transferKey = new String(byteBuffer.array());
		this.isHandshaked = true;
	}
	
	public FileHeader requestUpload(String baseDirectory, File file) throws Exception{
		if(!(this.isConnected() && this.isHandshaked()))
			throw new Exception();
		ByteBuffer byteBuffer = null;
		CommonHeader uploadHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST, 0);
		FileHeader uploadFileHeader = new FileHeader();
		uploadFileHeader.init(file);
		uploadFileHeader.setTransferKey(this.transferKey);
		if(StringUtil.isNotEmpty(baseDirectory)){
			uploadFileHeader.setBaseDirectory(baseDirectory);
		}
		// Only the packetized FileHeader length becomes the common header's body length. The file
		// bytes follow it uncounted there, and the buffer is sized with the FileHeader's
		// getFileSize.
		byte[] fileHeaderByteStream = uploadFileHeader.packetize();
		byte[] fileData;
		if(file.isDirectory()){
			fileData = new byte[0];
		}else{
			fileData = Files.readAllBytes(Paths.get(file.getAbsolutePath()));
		}
		uploadHeader.setBodyLength(fileHeaderByteStream.length);
		// Example: a 100-byte packetized FileHeader and a 5000-byte file give a buffer of 32 + 100
		// + 5000 = 5132 bytes; for a directory the data part is empty.
		byteBuffer = ByteBuffer.allocate((int)(32 + fileHeaderByteStream.length + uploadFileHeader.getFileSize()));
		uploadHeader.packetize(byteBuffer);
		byteBuffer.put(fileHeaderByteStream);
		byteBuffer.put(fileData);
		byteBuffer.flip();
		
		ChannelUtil.write(this.writeChannel, byteBuffer);
		
		CommonHeader uploadAckHeader = new CommonHeader();
		byteBuffer = ChannelUtil.read(this.readChannel, 32);
		uploadAckHeader.parse(byteBuffer);
		// The acknowledgement body is read whenever one is declared, so the stream stays aligned
		// and the next read starts at a header.
		if(uploadAckHeader.getBodyLength() > 0){
			byteBuffer = ChannelUtil.read(this.readChannel, uploadAckHeader.getBodyLength());
			FileHeader uploadAckFileHeader = new FileHeader();
			uploadAckFileHeader.parse(byteBuffer.array());
		}
		// Children are uploaded only after the directory's own request is acknowledged, with the
		// same baseDirectory, so the upload runs depth first with parents before their contents.
		if(file.isDirectory()){
			File[] subFiles = file.listFiles();
			for(File subFile : subFiles){
				this.requestUpload(baseDirectory, subFile);
			}
		}
		return uploadFileHeader;
	}
	
	/**
	 * Requests one path and recreates it under downloadPath. The returned File is null when the
	 * reply header declares no body, and nothing is written in that case.
	 */
	public File requestDownload(String downloadPath, String downloadFilePathBaseDirectory, String downloadFilePath) throws Exception{
		if(!(this.isConnected() && this.isHandshaked()))
			throw new Exception();
		ByteBuffer byteBuffer = null;
		CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST, 0);
		FileHeader downloadHeader = new FileHeader();
		downloadHeader.setFilePath(downloadFilePath);
		downloadHeader.setBaseDirectory(downloadFilePathBaseDirectory);
		byte[] downloadHeaderBytes = downloadHeader.packetize();
		requestHeader.setBodyLength(downloadHeaderBytes.length);
		byteBuffer = ByteBuffer.allocate(32 + downloadHeaderBytes.length);
		requestHeader.packetize(byteBuffer);
		byteBuffer.put(downloadHeaderBytes);
		byteBuffer.flip();
		ChannelUtil.write(this.writeChannel, byteBuffer);
		
		CommonHeader responseHeader = new CommonHeader();
		byteBuffer = ChannelUtil.read(this.readChannel, 32);
		responseHeader.parse(byteBuffer);
		
		File downloadFile = null;
		if(responseHeader.getBodyLength() > 0){
			byteBuffer = ChannelUtil.read(this.readChannel, responseHeader.getBodyLength());
			FileHeader downloadAckHeader = new FileHeader();
			downloadAckHeader.parse(byteBuffer.array());
			// The local target is downloadPath joined with the relative path the ack header
			// reports once the request's base directory has been set on it.
			downloadAckHeader.setBaseDirectory(downloadFilePathBaseDirectory);
			String relativePath = downloadAckHeader.getRelativePath();
			downloadFile = new File(downloadPath, relativePath);
			if(downloadAckHeader.isDirectory()){
				downloadFile.mkdirs();
			}else{
				// An existing file is deleted and recreated empty, and missing parents are made,
				// before the file is opened. This order is needed because opening with WRITE alone
				// requires the file to exist.
				downloadFile.delete();
				downloadFile.getParentFile().mkdirs();
				downloadFile.createNewFile();
			}
			if(!downloadAckHeader.isDirectory()){
				FileChannel downloadFileChannel = FileChannel.open(Paths.get(downloadFile.getAbsolutePath()), StandardOpenOption.WRITE);
				try{
					long remainingBytes = downloadAckHeader.getFileSize();
					long position = 0;
					// Copies the body straight from the socket channel in chunks of at most
					// bufferSize, advancing by what transferFrom actually moved. Example: 10000
					// bytes with bufferSize 4096 take at least three transfers, of 4096, 4096 and
					// 1808 bytes.
					while(remainingBytes > 0){
						int bytesToRead = (int) (remainingBytes < bufferSize ? remainingBytes : bufferSize);
						bytesToRead = (int) downloadFileChannel.transferFrom(readChannel, position, bytesToRead);
						remainingBytes -= bytesToRead;
						position += bytesToRead;
					}
				}finally{
					if(downloadFileChannel != null){
						downloadFileChannel.close();
					}
				}
				System.out.println("Downloaded : " + downloadFile.getAbsolutePath());
			}else{
				System.out.println("Downloaded : " + downloadFile.getAbsolutePath());
				List<String> subFiles = downloadAckHeader.getListFiles();
				// Each listed entry is requested as downloadFilePath + "/" + name. When no base
				// directory was given, the directory's relative path, with backslashes turned into
				// slashes, becomes the base for this and every deeper request.
				for(String subFile : subFiles){
					String subFilePath = downloadFilePath + "/" + subFile;
					if(StringUtil.isEmpty(downloadFilePathBaseDirectory)){
						downloadFilePathBaseDirectory = relativePath.replace("\\", "/");
					}
					this.requestDownload(downloadPath, downloadFilePathBaseDirectory, subFilePath);
				}
			}
		}
		return downloadFile;
	}
}
