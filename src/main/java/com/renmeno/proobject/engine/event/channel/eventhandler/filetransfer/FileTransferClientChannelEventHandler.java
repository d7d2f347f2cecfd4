/*
 * Runs the client side of a file-transfer protocol over a non-blocking socket: a handshake yields
 * a transfer key, and queued files are then uploaded or downloaded one at a time. onWrite turns a
 * FileTransferRequestEvent into a 32-byte common header plus an optional FileHeader body. When a
 * write is partial, the rest is parked in transferBuffer and finished in onWritable, which then
 * applies nextState and nextInterest. onRead either parses a server acknowledgement (state NONE)
 * or streams file bytes to disk (FILE_RECEIVING), and each acknowledgement triggers the request
 * for the next queued file. When the queue empties, or the handshake completes, the waiting
 * request event is resumed through ChannelEventManager. All fields are mutable state shared by
 * these callbacks, so the handler serves one transfer sequence at a time.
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
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;
import com.renmeno.proobject.network.protocol.filetransfer.FileHeader;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * FileTransfer Client 용 Channel EventHandler. Server 와의 Handshaking 기능뿐만 아니라
 * 파일 전송이 필요할 경우 파일 업로드/다운로드를 수행한다.
 */
public class FileTransferClientChannelEventHandler extends SocketChannelEventHandler {

    /**
     * One pending entry of the transfer queue. Upload entries carry a File and download entries
     * carry a server-side path string, so the other of the two stays null. rootDirectory is null
     * for top-level entries and is set for entries found inside a directory, so their paths can be
     * rebuilt relative to it.
     */
    private class TransferQueueElement{
        private String baseDirectory;
        private String rootDirectory;
        private String filePath;
        private File file;


        /**
         * Download form: filePath is the path placed in the DOWNLOAD_REQUEST header.
         */
        public TransferQueueElement(String baseDirectory, String rootDirectory, String filePath) {
            this.baseDirectory = baseDirectory;
            this.rootDirectory = rootDirectory;
            this.filePath = filePath;
        }

        /**
         * Upload form: the file is read locally and described in the UPLOAD_REQUEST header.
         */
        public TransferQueueElement(String baseDirectory,String rootDirectory, File file) {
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

    private static ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

    // 파일 전송 시 사용할 buffer size
    private int bufferSize = 0;

    // 파일 전송 시 사용할 resource 사용의 client-server 간 연결 key
    private String transferKey = null;

    // 전송 관련 file 정보 객체
    private TransferFileInfo transferFileInfo = null;

    // 현재 channel 의 상태
    private FileTransferState state = FileTransferState.NONE;

    // 각 상태마다 전송해야하는 남은 byte 수
    private int transferRemainingBytes = 0;

    // 각 상태마다 전송해야하는 byte 배열 buffer
    private ByteBuffer transferBuffer = null;

    // 현재 상태가 완료 된 후 다음 상태에 되가 되기 위해 알아야할 다음 buffer 의 state
    private FileTransferState nextState = FileTransferState.NONE;

    // 받고자 하는 interest op
    private int nextInterest = 0;

    // 클라이언트 요청 FileTransfer 요청 Event
    private FileTransferRequestEvent requestEvent = null;
    /**
     * Captured in onWrite and passed back on every resumeEvent, so it always reflects the most
     * recent onWrite call.
     */
    private UserContext userContext = null;
    /**
     * FIFO of entries still to request. Directory handling appends children to the tail, so a tree
     * is walked level by level.
     */
    private Queue<TransferQueueElement> transferFileQueue = new LinkedList<TransferQueueElement>();
    /**
     * Entry most recently polled from the queue. The acknowledgement handlers read its
     * rootDirectory, so it must not change until its acknowledgement arrives.
     */
    private TransferQueueElement currentTransferringElement = null;

    /**
     * Index of the next slot in the request's upload file list to overwrite with the server-side
     * path from an acknowledgement.
     */
    private int uploadCount = 0;
    /**
     * Same role as uploadCount for the download list. It also advances when the server answers
     * with an empty body, so indexes stay aligned with requests.
     */
    private int downloadCount = 0;

    /**
     * Class 생성자. socketAddress 에 connect 하여 연결을 한다.
     * @param socketAddress 연결 할 Server Address 정보
     * @param requestEvent 클라이언트 요청 FileTransfer 요청 Event
     * @param bufferSize
     * @throws IOException
     */
    public FileTransferClientChannelEventHandler(InetSocketAddress socketAddress, FileTransferRequestEvent requestEvent, int bufferSize) throws IOException {
        // Registers read interest only; every request, including the handshake, is sent through
        // onWrite.
        init(SelectionKey.OP_READ);
        this.bufferSize = bufferSize;
        // A size of zero would make every file chunk min(remaining, 0) = 0 bytes and no data would
        // ever move, so 2048 is used instead.
        if (this.bufferSize == 0) {
            this.bufferSize = 2048;
        }
        this.requestEvent = requestEvent;
        connect(socketAddress, null);
    }

    /**
     * @param requestEvent
     */
    public void setFileTransferRequestEvent(FileTransferRequestEvent requestEvent) {
        this.requestEvent = requestEvent;
    }

    public String getTransferKey() {
        return this.transferKey;
    }

    @Override
    public void close() {
        // The temp directory is removed only when a handshake produced a key. It is also the
        // default download root, so files downloaded without an explicit download directory are
        // deleted here as well.
        super.close();
        if (this.transferKey != null) {
            String tempDirectoryPath = ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey);
            FileUtil.deleteAllFiles(tempDirectoryPath);
        }
    }

    @Override
    public void onConnect(AbstractSelectableChannel channel) {
        super.onConnect(channel);
        // Connect 시 바로 FileTransfer handshaking 을 요청해야하므로, 요청한 event id 를 붙여준다.
        this.requestEvent.setRequestChannelEventID(getChannelID());
    }


    public void onRead(AbstractSelectableChannel channel) {

        SocketChannel socketChannel = (SocketChannel)channel;

        try {
            // NONE means the next incoming bytes are a 32-byte common header; FILE_RECEIVING means
            // they are file body bytes for transferFileInfo. Reads in FILE_SENDING are ignored.
            switch (this.state) {
            case NONE:
                // File 전송과 관련 없는 server 로 부터의 응답. 분석 후 상태를 변경해야한다.
                handleRequest(socketChannel);
                break;
            case FILE_RECEIVING:
                // File 수신(다운로드)의 상태.
                handleDownloadFileTransfer(socketChannel);
                break;
            }
        } catch (Throwable t) {
            // Read failures are only logged: the channel stays open and the state is left as it
            // was.
            logger.severe("Exception is occured!", t);
        }
    }

    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {

        SocketChannel socketChannel = (SocketChannel)channel;
        // data is expected to be the request event itself, and its header type selects the
        // operation.
        FileTransferRequestEvent request = (FileTransferRequestEvent)data;
        // Stored on every request so that the later resumeEvent calls hand back the caller's
        // context.
        this.userContext = userContext;

        try {
            // 클라이언트 요청(UploadRequest, DownloadRequest, HandshakeRequest) 을 전송한다.
            switch (request.getFileHeaderType()) {
            case HANDSHAKE_REQUEST:
                // Server 에 Handshaking 요청
                sendHandShakeRequest(socketChannel);
                break;
            case UPLOAD_REQUEST:
                // Upload 요청
                handleUploadRequest(socketChannel, request);
                break;
            case DOWNLOAD_REQUEST:
                // Download 요청
                handleDownloadRequest(socketChannel,request);
                break;
            }
        } catch (Throwable t) {
            logger.severe("Exception is occured!", t);
        }
    }

    public void onWritable(AbstractSelectableChannel channel) {

        SocketChannel socketChannel = (SocketChannel)channel;

        try {
            // Writable events only continue work left unfinished by an earlier partial write.
            switch (this.state) {
            case NONE:
                // 남은 전송 byte 가 있는 경우에는 남은 buffer 를 전송해준다. 남은 모든 전송이
                // 완료 되면, 다음 상태로 변경해야한다.
                int writeBytes = socketChannel.write(this.transferBuffer);
                // Example: if a 32-byte handshake header had 20 bytes accepted earlier, 12 remain;
                // once this write sends them the count reaches 0 and the state switch below runs.
                transferRemainingBytes -= writeBytes;

                if (transferRemainingBytes == 0) {
                    // 요청을 모두 전송했다면, 변경 될 다음의 상태를 위해 다음 buffer 를 설정하고,
                    // buffer 를 초기화한다.
                    transferBuffer = null;
                    // The saved interest is applied here. It is OP_READ to await an
                    // acknowledgement, or OP_WRITE after an upload header so that the next
                    // writable event starts streaming the file.
                    ChannelManager.update(channel, nextInterest);
                    // 다음 상태로 변경한다.
                    this.state = this.nextState;
                    // Reset so that any later partial write must set both values again.
                    nextInterest = 0;
                    nextState = FileTransferState.NONE;
                }

                break;
            case FILE_SENDING:
                // 파일을 전송하고 있는 상태인 경우에는 남은 파일의 buffer 를 생성하여, 모두 전송해준다.

                // Read bytes should not exceed the capacity of the read buffer
                int bytesToRead = (int)(transferFileInfo.getRemainingSize() < this.bufferSize
                        ? transferFileInfo.getRemainingSize()
                        : this.bufferSize);

                // Chunk size is min(remaining, bufferSize). With 5000 bytes left and bufferSize
                // 2048 this reads 2048; with 100 left it reads 100.
                byte[] fileStream = new byte[bytesToRead];

                RandomAccessFile randomAccess = this.transferFileInfo.getInputStream();
                // Seeks to the confirmed sent offset, so bytes the socket did not accept last time
                // are read from the file again rather than kept in memory.
                randomAccess.seek(this.transferFileInfo.getTransferSize());
                randomAccess.read(fileStream);

                ByteBuffer buffer = ByteBuffer.allocateDirect(bytesToRead);
                buffer.put(fileStream);
                buffer.flip();

                // A short write is allowed; only the accepted bytes advance the offset.
                writeBytes = socketChannel.write(buffer);

                // Offset 만큼 증가시킨다.
                transferFileInfo.addTransferSize(writeBytes);

                // On completion, read interest returns so the server's UPLOAD_REQUEST_ACK can
                // arrive, and that acknowledgement triggers the next file.
                if (transferFileInfo.getRemainingSize() == 0) {
                    // 파일 전송이 완료된 시점
                    transferFileInfo.release();
                    transferFileInfo = null;
                    this.state = FileTransferState.NONE;
                    ChannelManager.update(channel, SelectionKey.OP_READ);
                }

                break;
            default:
                // 위의 상황이 아닐 경우는 처리할 상태가 없으므로, 다시 read 이벤트를 등록해 놓는다.
                ChannelManager.update(channel, SelectionKey.OP_READ);
                break;
            }
        } catch (Throwable t) {
            // Unlike onRead and onWrite, a failure here closes the channel, which also removes the
            // key's temp directory.
            logger.severe("Exception is occured!", t);
            try {
                close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param socketChannel
     * @throws IOException
     */
    private void sendHandShakeRequest(SocketChannel socketChannel) throws IOException {
        logger.fine("[FileTransferClientChannel][HANDSHAKING][{0}] Requesting handshaking...",
                new Object[] {getRemoteAddress()});

        // 공통 헤더의 길이는 32 byte
        CommonHeader requestCommonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST, 0);
        // The handshake body length is 0, so the whole request is the 32-byte common header.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
        requestCommonHeader.packetize(byteBuffer);
        byteBuffer.flip();
        // Set before the write so the partial-write check below compares against the full length.
        transferRemainingBytes = 32;

        int writeBytes = socketChannel.write(byteBuffer);
        transferRemainingBytes -= writeBytes;

        // When the header went out in one write, neither state nor interest changes; the
        // acknowledgement is then read in state NONE.
        if (transferRemainingBytes > 0) {
            // 전송할 byte 가 남아 있는 경우, 남은 전송을 onWritable 에서 이어서 한다.
            this.transferBuffer = byteBuffer;
            this.nextState = FileTransferState.NONE;
            this.nextInterest = SelectionKey.OP_READ;
            ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
        }
    }

    /**
     * Queues every requested file as a top-level entry with the request's base directory, then
     * sends the first. Each later file is sent from handleUploadRequestAck.
     */
    private void handleUploadRequest(SocketChannel socketChannel, FileTransferRequestEvent request) throws Exception{
        List<File>files = request.getFiles();
        for(File file : files){
            this.transferFileQueue.add(new TransferQueueElement(request.getBaseDirectory(), null, file));
        }
        sendUploadFileRequest(socketChannel);
    }

    /**
     * @param socketChannel
     * @throws Exception
     */
    private void sendUploadFileRequest(SocketChannel socketChannel) throws Exception {
        // UPLOAD 요청을 할 File 정보를 구성한다.
        if(this.transferFileQueue.isEmpty() == false){
            // The polled entry stays current until its acknowledgement is handled.
            this.currentTransferringElement = this.transferFileQueue.poll();
            File file = this.currentTransferringElement.getFile();

            CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST, 0);

            FileHeader uploadHeader = new FileHeader();
            // The header describes the local file and carries the handshake key; before a
            // handshake, transferKey is still null.
            uploadHeader.init(file);
            uploadHeader.setTransferKey(this.transferKey);
            uploadHeader.setBaseDirectory(this.currentTransferringElement.getBaseDirectory());

            byte[] uploadHeaderBytes = uploadHeader.packetize();
            requestHeader.setBodyLength(uploadHeaderBytes.length);
            // Layout is 32 bytes of common header followed by the FileHeader body, whose length
            // was just written into the common header.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + uploadHeaderBytes.length);
            requestHeader.packetize(byteBuffer);
            byteBuffer.put(uploadHeaderBytes);
            byteBuffer.flip();

            logger.fine("[FileTransferClientChannel][UPLOAD][{0}] Requesting upload file : {1}",
                    new Object[] {getRemoteAddress(), file.getAbsolutePath()});

            transferRemainingBytes = 32 + uploadHeaderBytes.length;
            int writeBytes = socketChannel.write(byteBuffer);
            transferRemainingBytes -= writeBytes;

            // Directories send only the header and no file bytes. Their children are queued here,
            // and the server's acknowledgement drives the next request.
            if(file.isDirectory()){
                File[] subFiles = file.listFiles();

                if (subFiles != null && subFiles.length > 0) {
                    for (File subFile : subFiles) {
                        // Children of a top-level directory take that directory's parent as root.
                        // Deeper children inherit the root already set, so every descendant shares
                        // one root.
                        String rootDirectory = this.currentTransferringElement.getRootDirectory();
                        if(rootDirectory == null){
                            rootDirectory = file.getParent();
                        }
                        this.transferFileQueue.add(new TransferQueueElement(this.currentTransferringElement.getBaseDirectory(), rootDirectory, subFile));
                    }
                }

                if (transferRemainingBytes > 0) {
                    // 전송할 byte 가 남아 있는 경우, 남은 전송을 onWritable 에서 이어서 한다.
                    this.transferBuffer = byteBuffer;
                    this.nextState = FileTransferState.NONE;
                    this.nextInterest = SelectionKey.OP_READ;
                    ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
                }
            }
            else {

                // Uses the size recorded in the header, so the number of bytes streamed matches
                // what the server was told.
                this.transferFileInfo = new TransferFileInfo(this.currentTransferringElement.getFile());
                this.transferFileInfo.setFileSize(uploadHeader.getFileSize());

                if (transferRemainingBytes > 0) {
                    // 전송할 byte 가 남아 있는 경우, 남은 전송이 끝난 뒤의
                    // 상태에 되가 되기 위해 알아야할 값을 미리 설정해 놓는다.
                    this.transferBuffer = byteBuffer;
                    // After the header drains, onWritable switches to FILE_SENDING and keeps write
                    // interest, so the file body follows directly.
                    this.nextState = FileTransferState.FILE_SENDING;
                    this.nextInterest = SelectionKey.OP_WRITE;
                    ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
                }
                else {
                    // sending 상태로 설정하고 write 이벤트를 등록하여, onWritable 에서 파일을 전송한다.
                    this.state = FileTransferState.FILE_SENDING;
                    // The header was fully sent at once, so file streaming starts on the next
                    // writable event.
                    ChannelManager.update(socketChannel, SelectionKey.OP_WRITE);
                }

            }

        }
        else {
            logger.fine("[FileTransferClientChannel][UPLOAD][{0}] Uploading file sequence is completed.",
                    new Object[] {getRemoteAddress()});

            // An empty queue means every entry has been acknowledged; with an empty request file
            // list this happens immediately, inside onWrite.
            FileTransferResponseEvent responseEvent = new FileTransferResponseEvent(CommonHeader.Type.UPLOAD_REQUEST_ACK, this);
            ChannelEventManager.resumeEvent(this.requestEvent, responseEvent, this.userContext);
        }
    }

    /**
     * @param socketChannel
     * @param ackHeader
     * @throws Exception
     */
    private void handleUploadRequestAck(SocketChannel socketChannel, CommonHeader ackHeader) throws Exception {

        // The body length from the common header sizes the buffer exactly, and readFully loops
        // until it is filled.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(ackHeader.getBodyLength());
        readFully(socketChannel, byteBuffer);
        int readBytes = byteBuffer.position();
        byteBuffer.flip();
        byte[] bytes = new byte[readBytes];
        byteBuffer.get(bytes);
        FileHeader uploadAckHeader = new FileHeader();
        uploadAckHeader.parse(bytes);
        logger.fine("[FileTransferClientChannel][UPLOAD][{0}] File is uploaded successfully : {1}",
                new Object[] {getRemoteAddress(), uploadAckHeader.getAbsolutePath()});

        // Only indexes within the original upload list are replaced. Acknowledgements for
        // directory children beyond its length just advance the counter.
        if(this.uploadCount < this.requestEvent.getRequestContext().getRequest().getUploadFiles().size()){
            this.requestEvent.getRequestContext().getRequest().getUploadFiles().set(this.uploadCount, new File(uploadAckHeader.getAbsolutePath()));
        }
        this.uploadCount++;

        sendUploadFileRequest(socketChannel);

        // 파일 upload queue 에 파일이 남아 있다면, sendUploadFileRequest 를 한 번 더 호출하지만, 없다면 FileTransfer event가 끝났음을 알린다.
    }

    /**
     * Download entries carry only a path string; the server's acknowledgement supplies the size
     * and whether the entry is a directory.
     */
    private void handleDownloadRequest(SocketChannel socketChannel, FileTransferRequestEvent request) throws Exception{
        List<File> files = request.getFiles();
        for(File file : files){
            this.transferFileQueue.add(new TransferQueueElement(request.getBaseDirectory(), null, file.getPath()));
        }
        sendDownloadFileRequest(socketChannel);
    }

    /**
     * @param socketChannel
     * @throws Exception
     */
    private void sendDownloadFileRequest(SocketChannel socketChannel) throws Exception {

        // DOWNLOAD 요청을 할 File 정보를 구성한다.
        if(this.transferFileQueue.isEmpty() == false){
            this.currentTransferringElement = this.transferFileQueue.poll();

            CommonHeader requestHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST, 0);

            FileHeader downloadHeader = new FileHeader();
            logger.fine("[FileTransferClientChannel][DOWNLOAD][{0}] Requesting download : {1}",
                    new Object[] {getRemoteAddress(), downloadHeader.getAbsolutePath()});
            downloadHeader.setFilePath(this.currentTransferringElement.getFilePath());
            byte[] downloadHeaderBytes = downloadHeader.packetize();
            requestHeader.setBodyLength(downloadHeaderBytes.length);
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + downloadHeaderBytes.length);
            requestHeader.packetize(byteBuffer);
            byteBuffer.put(downloadHeaderBytes);
            byteBuffer.flip();
            // Same layout as the upload request: 32-byte header plus the FileHeader body.
            transferRemainingBytes = 32 + downloadHeaderBytes.length;
            int writeBytes = socketChannel.write(byteBuffer);
            transferRemainingBytes -= writeBytes;

            if (transferRemainingBytes > 0) {
                // 전송할 byte 가 남아 있는 경우, 남은 전송을 onWritable 에서 이어서 한다.
                this.transferBuffer = byteBuffer;
                this.nextState = FileTransferState.NONE;
                this.nextInterest = SelectionKey.OP_READ;
                ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
            }
            else {
                // The whole request was sent, so the handler waits for DOWNLOAD_REQUEST_ACK in
                // state NONE.
                this.state = FileTransferState.NONE;
                ChannelManager.update(getChannel(), SelectionKey.OP_READ);
            }

        }
        else {
            logger.fine("[FileTransferClientChannel][DONWLOAD][{0}] Downloading file sequence is completed.",
                    new Object[] {getRemoteAddress()});

            // An empty queue, including an empty request list, ends the sequence and resumes the
            // waiting request event.
            FileTransferResponseEvent responseEvent = new FileTransferResponseEvent(CommonHeader.Type.DOWNLOAD_REQUEST_ACK, this);
            ChannelEventManager.resumeEvent(this.requestEvent, responseEvent, this.userContext);
        }
    }

    /**
     * @param socketChannel
     * @throws Exception
     */
    private void handleRequest(SocketChannel socketChannel) throws Exception {
        // Zero remaining bytes means no header read is in progress, so a fresh 32-byte buffer is
        // started; otherwise the partly filled buffer is continued. The same counter tracks
        // outgoing writes, so this relies on any pending write having drained first.
        if (transferRemainingBytes == 0) {
            transferBuffer = ByteBuffer.allocateDirect(32);
            transferRemainingBytes = 32;
        }

        // Example: if 20 of the 32 header bytes arrive now, 12 remain and the method returns; the
        // next onRead reads into the same buffer and completes the header.
        int readBytes = socketChannel.read(this.transferBuffer);
        // A negative count means the server closed the connection.
        if (readBytes >= 0) {
            transferRemainingBytes -= readBytes;
            if (transferRemainingBytes > 0) {
                // 아직 CommonHeader 를 못읽은 상황이므로, 다음 read 시 까지 기다린다.
                return;
            }
            transferBuffer.flip();

            CommonHeader commonHeader = new CommonHeader();
            commonHeader.parse(this.transferBuffer);

            switch (commonHeader.getType()) {
            case HANDSHAKE_REQUEST_ACK:
                // Handshaking 응답
                handleHandShakeRequestAck(socketChannel, commonHeader);
                break;
            case UPLOAD_REQUEST_ACK:
                // Upload 응답
                handleUploadRequestAck(socketChannel, commonHeader);
                break;
            case DOWNLOAD_REQUEST_ACK:
                // Download 응답
                handleDownloadRequestAck(socketChannel, commonHeader);
                break;
            default:
                // Any other header type is unexpected here; onRead only logs the resulting
                // exception.
                throw new Exception();
            }
        }
        else {
            close();
        }
    }

    /**
     * @param socketChannel
     * @param commonHeader
     * @throws Exception
     */
    private void handleHandShakeRequestAck(SocketChannel socketChannel, CommonHeader commonHeader) throws Exception {

        // The acknowledgement body is the transfer key, decoded with the platform default charset.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(commonHeader.getBodyLength());
        readFully(socketChannel, byteBuffer);
        int readBytes = byteBuffer.position();
        byteBuffer.flip();
        byte[] bytes = new byte[readBytes];
        byteBuffer.get(bytes);
        this.transferKey = new String(bytes);
        logger.fine("[FileTransferClientChannel][HANDSHAKING][{0}] Sending Handshake ACK. Key : {1}",
                new Object[] {getRemoteAddress(), this.transferKey});

        // Resumes the waiting request, which can then issue upload or download requests that carry
        // this key.
        FileTransferResponseEvent responseEvent = new FileTransferResponseEvent(CommonHeader.Type.HANDSHAKE_REQUEST_ACK, this);
        ChannelEventManager.resumeEvent(this.requestEvent, responseEvent, this.userContext);
    }

    /**
     * @param socketChannel
     * @param ackHeader
     * @throws Exception
     */
    private void handleDownloadRequestAck(SocketChannel socketChannel, CommonHeader ackHeader) throws Exception {

        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(ackHeader.getBodyLength());
        readFully(socketChannel, byteBuffer);
        int readBytes = byteBuffer.position();
        byteBuffer.flip();
        byte[] bytes = new byte[readBytes];
        byteBuffer.get(bytes);

        // An empty body means the server returned no file information for the requested path.
        if(bytes.length > 0 ){

            FileHeader downloadAckHeader = new FileHeader();
            downloadAckHeader.parse(bytes);

            // Top-level entries resolve directly against the download root. Child entries are
            // prefixed with their accumulated root, e.g. root "docs" and relative path "a.txt"
            // give "docs/a.txt".
            String path = this.currentTransferringElement.getRootDirectory() == null ? downloadAckHeader.getRelativePath() : this.currentTransferringElement.getRootDirectory() + "/" + downloadAckHeader.getRelativePath();

            //다운로드 파일의 경로를 다운로드 디렉토리 기준으로 설정함.
            String downloadRoot = this.requestEvent.getDownloadDirectory();
            // Without an explicit download directory, files go to the key-specific upload
            // directory, which close deletes.
            downloadRoot = downloadRoot == null ? ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKey) : downloadRoot;

            File downloadFile = new File(downloadRoot, path);
            // The server-supplied relative path is compared after canonicalisation. A path whose
            // ".." segments resolve outside downloadRoot is rejected with an IOException before
            // any file is opened.
            if (!isInsideDirectory(new File(downloadRoot, ""), downloadFile)) {
                throw new IOException("Download path is outside of the download directory : " + path);
            }
            long remainingBytes = downloadAckHeader.getFileSize();
            this.transferFileInfo = new TransferFileInfo(downloadFile);
            this.transferFileInfo.setFileSize(remainingBytes);


            logger.fine("[FileTransferClientChannel][DOWNLOAD][{0}] Sending download ACK : {1}",
                    new Object[] {getRemoteAddress(), downloadFile.getAbsolutePath()});

            // As with uploads, only slots of the original list are replaced, here with the local
            // destination file.
            if(this.downloadCount < this.requestEvent.getRequestContext().getRequest().getDownloadFiles().size()) {
                this.requestEvent.getRequestContext().getRequest().getDownloadFiles().set(this.downloadCount, this.transferFileInfo.getFile());
            }
            this.downloadCount++;


            // Directories carry no body bytes: the local directory is created, its listed children
            // are queued, and the next request is sent at once.
            if(downloadAckHeader.isDirectory() == true){

                downloadFile.mkdirs();
                this.transferFileInfo.setFileSize(0);
                transferRemainingBytes = 0;


                List<String> subFiles = downloadAckHeader.getListFiles();
                String rootDirectory = this.currentTransferringElement.getRootDirectory();

                // Accumulates the path from the top-level directory down. For example, a top-level
                // "docs" gets root "docs", and a child directory "sub" of it gets root "docs/sub".
                if(rootDirectory == null){
                    rootDirectory = downloadAckHeader.getRelativePath();
                }
                else {
                    rootDirectory = rootDirectory + "/" + downloadAckHeader.getRelativePath();
                }


                for(String subFilePath : subFiles){
                    // Each child is requested by this directory's server-side absolute path joined
                    // with the listed name.
                    TransferQueueElement element = new TransferQueueElement(downloadAckHeader.getBaseDirectory(), rootDirectory, downloadAckHeader.getAbsolutePath() + "/" + subFilePath);


                    this.transferFileQueue.add(element);
                }

                sendDownloadFileRequest(socketChannel);
            }
            else {
                // 파일 수신을 시작한다. 남은 데이터는 receiving 상태에서 이어서 받는다.
                handleDownloadFileTransfer(socketChannel);
            }
        }
        else {
            // 응답 body 가 비어 있으면 다음 파일의 다운로드를 요청한다.
            this.downloadCount++;
            sendDownloadFileRequest(socketChannel);
        }
    }

    /**
     * On a non-blocking channel, read returns 0 until data arrives, so this loop retries until the
     * buffer is full. End of stream closes the handler and raises an IOException.
     */
    private void readFully(SocketChannel socketChannel, ByteBuffer byteBuffer) throws IOException {
        while (byteBuffer.hasRemaining()) {
            if (socketChannel.read(byteBuffer) < 0) {
                close();
                throw new IOException("Connection is closed.");
            }
        }
    }

    /**
     * Returns true when file is the base directory itself or lies below it. A separator is
     * appended before the prefix test, so for base "/data/dl" the path "/data/dl2/x" is rejected
     * while "/data/dl/x" is accepted.
     */
    private static boolean isInsideDirectory(File baseDirectory, File file) throws IOException {
        String basePath = baseDirectory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(basePrefix);
    }

    /**
     * @param socketChannel
     * @throws Exception
     */
    private void handleDownloadFileTransfer(SocketChannel socketChannel) throws Exception {
        // Read bytes should not exceed the capacity of the read buffer
        int bytesToRead = (int)(transferFileInfo.getRemainingSize() < this.bufferSize
                ? transferFileInfo.getRemainingSize()
                : this.bufferSize);

        // Chunk size is min(remaining, bufferSize). For an empty file this is a zero-length
        // buffer: the read returns 0 and the file completes immediately.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytesToRead);

        // Reads only what is available now; the rest arrives through later onRead calls in
        // FILE_RECEIVING.
        int readBytes = socketChannel.read(buffer);

        if (readBytes < 0) {
            close();
            return;
        }

        buffer.flip();

        // Parent directories are created on the first chunk, so files under directories not yet
        // present locally can be opened.
        if(!transferFileInfo.getFile().getParentFile().exists()){
        	transferFileInfo.getFile().getParentFile().mkdirs();
        }

        byte[] bytes = new byte[readBytes];
        buffer.get(bytes);
        // Bytes are appended in arrival order, and the offset tracked by addTransferSize decides
        // when the file is complete.
        transferFileInfo.getOutputStream().write(bytes, 0, readBytes);
        transferFileInfo.addTransferSize(readBytes);

        if (transferFileInfo.getRemainingSize() == 0) {
            // 파일 전송이 완료된 시점
            transferFileInfo.release();
            transferFileInfo = null;
            // Returning to NONE makes the next read parse a common header again.
            this.state = FileTransferState.NONE;

            // 다음 파일의 다운로드를 요청한다.
            sendDownloadFileRequest(socketChannel);
        }
        else {
            // Later onRead calls route here until the remaining size reaches zero.
            this.state = FileTransferState.FILE_RECEIVING;
        }
    }

}
