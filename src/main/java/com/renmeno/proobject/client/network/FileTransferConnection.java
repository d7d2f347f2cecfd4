package com.renmeno.proobject.client.network;

import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * client data offloading socket 접속관리를 위한 클래스
 * 
 *
 */
public class FileTransferConnection {
	/**
	 * Starts unconnected; the constructor connects it, and every other method assumes the channels
	 * below were opened then.
	 */
	private Socket socket = new Socket();
	private ReadableByteChannel readChannel;
	private WritableByteChannel writeChannel;
	private boolean isHandshaked;
	private String transferKey;
	private int bufferSize;

	/**
	 * 생성과 동시에 파라미터를 통해 요청된 transfer connection server로의 접속을 수행 
	 * 
	 * @param ip IP address
	 * @param port port number
	 * @param timeout timeout value to connect
	 * @param bufferSize buffer size when transfering file
	 * @throws Exception exception
	 */
	public FileTransferConnection(String ip, int port, int timeout, int bufferSize) throws Exception {
		// Throws if the connect fails or takes longer than timeout milliseconds (0 waits
		// indefinitely), so the object never exists unconnected.
		socket.connect(new InetSocketAddress(ip, port), timeout);
		if(isConnected()) {
			readChannel = Channels.newChannel(socket.getInputStream());
			writeChannel = Channels.newChannel(socket.getOutputStream());
		}
		isHandshaked = false;
		this.bufferSize = bufferSize;
	}
	
	/**
	 * 현재 connection의 상태가 연결된 상태인지 확인
	 * 
	 * @return 연결 여부
	 */
	public boolean isConnected() {
		return socket.isConnected();
	}
	
	/**
	 * handshake를 수행했는지 확인
	 * 
	 * @return handshake 수행 여부
	 */
	public boolean isHandshaked() {
		return isHandshaked;
	}
	
	/**
	 * handshake를 다시 수행하도록 설정
	 * 
	 */
	public void needHandshake() {
		isHandshaked = false;
	}
	
	/**
	 * server와의 handshake 과정에서 응답된 transfer key를 반환
	 * 
	 * @return transferKey handshake 수행 후 반환되는 transfer key 
	 */
	public String getTransferKey() {
		return transferKey;
	}
	
	/**
	 * connection과 관련한 자원을 종료 
	 * 
	 */
	public void close() {
		// channels close
		try {
			readChannel.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			writeChannel.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// socket connection close
		try {
			socket.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * transfer server 접속 후 handshake 용 Common Header 메시지 전달
	 * 
	 * @throws Exception exception
	 */
	public void handShake() throws Exception {
		ByteBuffer byteBuffer = null;
		
		// request handshake
		CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST, 0);
		// A common header always takes 32 bytes, in both the request and the reply.
		byteBuffer = ByteBuffer.allocate(32);
		requestCommonHeader.packetize(byteBuffer);
		byteBuffer.flip();
		writeChannel.write(byteBuffer);
		
		// read response handshake
		byteBuffer = ByteBuffer.allocate(32);
		readChannel.read(byteBuffer);
		byteBuffer.flip();
		CommonHeader responseCommonHeader = new CommonHeader();
		responseCommonHeader.parse(byteBuffer);
		
		// read transfer key
		byteBuffer = ByteBuffer.allocate(responseCommonHeader.getBodyLength());
		// The key length comes from the reply header. The whole array becomes the key, decoded
		// with the platform default charset.
		while(byteBuffer.hasRemaining() && readChannel.read(byteBuffer) >= 0);
		byteBuffer.flip();
		transferKey = new String(byteBuffer.array());
		
		// Set only after the key is read; upload and download refuse to run until this is true.
		isHandshaked = true;
	}
	
	/**
	 * server에 Upload 요청
	 * 
	 * @param baseDirectory 사용자가 설정한 업로드 대상 baseDirectory
	 * @param rootDirectory 현재 업로드되는 대상의 root directory
	 * @param file 업로드 대상 
	 * @return 업로드한 파일의 File header
	 * @throws Exception exception
	 */
	public FileHeader requestUpload(String baseDirectory, String rootDirectory, File file) throws Exception {
		if(!isConnected() || !isHandshaked())
			throw new Exception();
		
		ByteBuffer byteBuffer = null;
		
		// request create common header
		CommonHeader uploadHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST, 0);
		FileHeader uploadFileHeader = new FileHeader();
		uploadFileHeader.init(file);
		uploadFileHeader.setTransferKey(transferKey);
		
		if(rootDirectory != null) {
			uploadFileHeader.setBaseDirectory(baseDirectory);
		} else {
			uploadFileHeader.setBaseDirectory(baseDirectory);
		}

		// file header binary
		byte[] fileHeaderByteStream = uploadFileHeader.packetize(); 
		
		// file data binary
		byte[] fileData = file.isDirectory() ? new byte[0] : Files.readAllBytes(Paths.get(file.getAbsolutePath()));
		
		// set body length
		uploadHeader.setBodyLength(fileHeaderByteStream.length);
		
		// buffer allocate and put data
		byteBuffer = ByteBuffer.allocate((int)(32 + fileHeaderByteStream.length + uploadFileHeader.getFileSize()));
		// The buffer holds the 32-byte common header, then the file header, then the file bytes,
		// in that order. A directory adds no data bytes.
		uploadHeader.packetize(byteBuffer);
		byteBuffer.put(fileHeaderByteStream);
		byteBuffer.put(fileData);
		byteBuffer.flip();
		
		// upload
		writeChannel.write(byteBuffer);
		
		// check server response
		CommonHeader uploadAckHeader = new CommonHeader();
		byteBuffer = ByteBuffer.allocate(32);
		readChannel.read(byteBuffer);
		byteBuffer.flip();
		uploadAckHeader.parse(byteBuffer);
		
		// The ack body is read off the channel so the next reply starts at a common header.
		if(uploadAckHeader.getBodyLength() > 0) {
			// Body data - File header
			byteBuffer = ByteBuffer.allocate(uploadAckHeader.getBodyLength());
			while(byteBuffer.hasRemaining() && readChannel.read(byteBuffer) >= 0);
			byteBuffer.flip();
			FileHeader uploadAckFileHeader = new FileHeader();
			uploadAckFileHeader.parse(byteBuffer.array());
		}
		
		// Children are sent only after the parent's ack, so the server sees a directory before its
		// contents. The first child fixes rootDirectory as the parent of the top directory.
		if(file.isDirectory()) {
			File[] subFiles = file.listFiles();
			
			for(File subFile : subFiles) {
				if(rootDirectory == null) {
					rootDirectory = file.getParent();
				}
				requestUpload(baseDirectory, rootDirectory, subFile);
			}
		}
		
		// This is the header of this entry only, not of its children.
		return uploadFileHeader;
	}
	
	/**
	 * server에 Download 요청
	 * 
	 * @param downloadPath 사용자가 파일을 다운로드 받을 Path
	 * @param downloadFilePathBaseDirectory 서버에서 다운로드 받으려는 파일 최상위 경로
	 * @param downloadFilePath 서버에서 다운로드 받으려는 파일 경로
	 * @return 다운로드 한 File 정보
	 * @throws Exception exception
	 */
	public File requestDownload(String downloadPath, String downloadFilePathBaseDirectory, String downloadFilePath) throws Exception {
		
		if(!isConnected() || !isHandshaked())
			throw new Exception();
		
		ByteBuffer byteBuffer = null;
		int readBytes = 0;
		
		// request create common header
		CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST, 0);
		FileHeader downloadHeader = new FileHeader();
		downloadHeader.setFilePath(downloadFilePath);
		
		// file header binary
		byte[] downloadHeaderBytes = downloadHeader.packetize();
		
		// set body length
		requestHeader.setBodyLength(downloadHeaderBytes.length);
		
		// buffer allocate and put data
		byteBuffer = ByteBuffer.allocate(32 + downloadHeaderBytes.length);
		requestHeader.packetize(byteBuffer);
		byteBuffer.put(downloadHeaderBytes);
		byteBuffer.flip();
		
		// download
		writeChannel.write(byteBuffer);
		
		// check server response
		CommonHeader responseHeader = new CommonHeader();
		byteBuffer = ByteBuffer.allocate(32);
		readBytes = readChannel.read(byteBuffer);
		byteBuffer.flip();
		responseHeader.parse(byteBuffer);
		
		// Stays null when the reply has no body.
		File downloadFile = null;
		
		if(responseHeader.getBodyLength() > 0) {
			// Body data - File header
			byteBuffer = ByteBuffer.allocate(responseHeader.getBodyLength());
			while(byteBuffer.hasRemaining() && readChannel.read(byteBuffer) >= 0);
			byteBuffer.flip();
			FileHeader downloadAckHeader = new FileHeader();
			downloadAckHeader.parse(byteBuffer.array());
			
			String relativePath = downloadAckHeader.getRelativePath();
			
			// Maps the server path under the requested base. Example: absolute path
			// "/srv/up/docs/a.txt" with base "docs" gives "/a.txt". Backslashes become "/" first
			// so Windows paths match.
			if(downloadFilePathBaseDirectory != null) {
				String serverBaseDirectory = null;
				
				if(downloadAckHeader.getBaseDirectory() != null) {
					serverBaseDirectory = downloadAckHeader.getAbsolutePath().substring(downloadAckHeader.getBaseDirectory().length());	
				}
				
				String absolutePath = downloadAckHeader.getAbsolutePath().replace("\\", "/"); 
				int index = absolutePath.indexOf(downloadFilePathBaseDirectory);
				
				relativePath = absolutePath.substring(index + downloadFilePathBaseDirectory.length());
				
				if(serverBaseDirectory != null) {
					relativePath = serverBaseDirectory + "/" + relativePath;
				}
			}

			downloadFile = new File(downloadPath, relativePath);
			
			// Refuses any relative path that resolves outside downloadPath, such as one containing
			// "..".
			if(!isWithinDirectory(new File(downloadPath, ""), downloadFile)) {
				throw new IOException("Download path is outside of the target directory: " + relativePath);
			}
			
			if(downloadAckHeader.isDirectory()) {
				downloadFile.mkdirs();
			} else {
				// Any existing file is removed, so the append-mode stream below starts from an
				// empty file.
				downloadFile.delete();
				downloadFile.getParentFile().mkdirs();
				downloadFile.createNewFile();				
			}
			
			if(!downloadAckHeader.isDirectory()) {
				// read file body and write to file
				FileOutputStream stream = new FileOutputStream(downloadFile, true);
				
				// download size of file
				long remainingBytes = downloadAckHeader.getFileSize();
				
				// process data chunks
				while (remainingBytes > 0) {
				    // Read the data for the current chunk
				    int bytesToRead = (int)(remainingBytes < bufferSize ? remainingBytes : bufferSize);
				    
				    ByteBuffer chunk = ByteBuffer.allocate(bytesToRead);
				    readBytes = readChannel.read(chunk);
				    
				    if (readBytes < 0) {
				    	close();
				    }
				    
				    chunk.flip();
				    
				    stream.write(chunk.array(), 0, readBytes);
				    
				    remainingBytes -= readBytes;
				}
				
				if(stream != null) {
					stream.close();
				}
				System.out.println("Downloaded : " + downloadFile.getAbsolutePath());
			} else {
				System.out.println("Downloaded : " + downloadFile.getAbsolutePath());
				
				List<String> subFiles = downloadAckHeader.getListFiles();
				
				for(String subFile : subFiles) {
					// Each child is requested by its server path. The base is fixed at the first
					// level, so nested entries land under the same local root.
					String subFilePath = downloadFilePath + "/" + subFile;
					
					if(downloadFilePathBaseDirectory == null) {
						downloadFilePathBaseDirectory = relativePath.replace("\\", "/");
					}
					
					requestDownload(downloadPath, downloadFilePathBaseDirectory, subFilePath);
				}
			}
		} 

		return downloadFile;
	}
	
	/**
	 * Canonical paths resolve ".." and symbolic links. The trailing separator stops "/out" from
	 * matching "/outx"; the base itself counts as inside.
	 */
	private static boolean isWithinDirectory(File baseDirectory, File target) throws IOException {
		String basePath = baseDirectory.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if(targetPath.equals(basePath)) {
			return true;
		}
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix);
	}
}
