/*
 * Serves one client of a file-transfer protocol over a non-blocking SocketChannel, driven by
 * selector callbacks. Every message starts with a 32-byte CommonHeader, which onRead accumulates
 * in handleRequest before dispatching on its type. A handshake issues a random key naming a
 * per-connection directory; an upload's data then arrives in later reads while state is
 * FILE_RECEIVING, and a download's data goes out in onWritable while state is FILE_SENDING. A
 * reply the socket does not take in one write is parked in transferBuffer and drained by
 * onWritable, which then switches to nextState and nextInterest. On close the current file is
 * released and the key's directory is deleted unless that is turned off.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

import com.renmeno.proobject.core.config.ProObjectPath;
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
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

/**
 * File transfer channel handler (For server-side)
 *
 */
public class FileTransferChannelEventHandler extends SocketChannelEventHandler {

    private ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

    /**
     * Upper bound for each chunk of file data read from or written to the socket; a 0 from the
     * constructor becomes 2048.
     */
    private int bufferSize = 0;

    /**
     * Length passed to StringUtil.randomString when a handshake creates the key.
     */
    private int temporaryDirectoryNameLength = 32;
    /**
     * Key issued by the last handshake. It names the transfer directory, and every upload must
     * present it. It is null until the first handshake.
     */
    private String temporaryDirectoryName = null;

    /**
     * Current transferring file information
     */
    private TransferFileInfo transferFileInfo = null;

    /**
     * When true, onClose deletes the key's directory with all files in it; set it to false to keep
     * the files after the connection ends.
     */
    private boolean temporaryDirectoryDeleteOnClose = true;

    /**
     * Current state of file transferring.
     */
    private FileTransferState state = FileTransferState.NONE;
    /**
     * Shared counter for whichever partial transfer is pending: bytes still missing from the
     * header being read, or bytes of a reply not yet written. Zero means nothing is pending, which
     * tells handleRequest to start a fresh header.
     */
    private int transferRemainingBytes = 0;
    /**
     * Holds the partly read header, or the unsent rest of a reply, between callbacks.
     */
    private ByteBuffer transferBuffer = null;
    /**
     * State and selector interest that onWritable applies once a parked reply is fully written;
     * they are reset to NONE and 0 after use.
     */
    private FileTransferState nextState = FileTransferState.NONE;
    private int nextInterest = 0;

    /**
     * Constructor
     *
     * @param socketChannel
     * @param bufferSize
     * @throws IOException
     */
    public FileTransferChannelEventHandler(SocketChannel socketChannel, int bufferSize) throws IOException {
        this.setChannel(socketChannel);
        this.bufferSize = bufferSize;
        // With a size of 0, every chunk would be zero bytes long and a transfer could never make
        // progress, so the size falls back to 2048.
        if (this.bufferSize == 0) {
            this.bufferSize = 2048;
        }
    }

    /**
     * temporaryDirectoryDeleteOnClose property setter
     *
     * @param temporaryDirectoryDeleteOnClose
     */
    public void setTemporaryDirectoryDeleteOnClose(boolean temporaryDirectoryDeleteOnClose) {
        this.temporaryDirectoryDeleteOnClose = temporaryDirectoryDeleteOnClose;
    }

    /**
     * Returns the key created by the handshake, or null before one has happened.
     */
    public String getTransferKey() {
        return temporaryDirectoryName;
    }

    /**
     * Clear temporary directory for storing transferred files
     *
     * @param temporaryDirectoryName
     */
    private void clearTempraryDirectory(String temporaryDirectoryName) {
        String tempDirectoryPath = ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName);
        FileUtil.deleteAllFiles(tempDirectoryPath);
    }

    @Override
    public void onClose(AbstractSelectableChannel channel) {
        // A failure to release is only logged, so the directory cleanup below still runs.
        if (transferFileInfo != null) {
            try {
                transferFileInfo.release();
            } catch (Exception e) {
                logger.fine("[FileTransferChannel][CLOSE][{0}] got trouble while releasing transfer file ...", new Object[]{this.getRemoteAddress(), e});
            }
            transferFileInfo = null;
        }
        if (this.temporaryDirectoryDeleteOnClose) {
            this.clearTempraryDirectory(this.temporaryDirectoryName);
        }
    }

    @Override
    public void onRead(AbstractSelectableChannel channel) {
        SocketChannel socketChannel = (SocketChannel) channel;
        try {
            // Only NONE and FILE_RECEIVING consume input; in any other state a read event is
            // ignored.
            switch (state) {
                case NONE:
                    this.handleRequest(socketChannel);
                    break;
                case FILE_RECEIVING:
                    this.handleUploadFileTransfer(socketChannel);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            logger.severe("Exception is occured!", e);
            this.close();
        }
    }

    /**
     * Handle client request. The common header is 32 bytes long.
     *
     * @param socketChannel
     * @throws Exception
     */
    private void handleRequest(SocketChannel socketChannel) throws Exception {
        // A zero counter means no header is half read, so a new 32-byte buffer is started;
        // otherwise reading continues into the existing one. Example: 20 bytes now and 12 on the
        // next call take the counter from 32 to 12 to 0.
        if (transferRemainingBytes == 0) {
            transferBuffer = ByteBuffer.allocateDirect(32);
            transferRemainingBytes = 32;
        }
        int readBytes = socketChannel.read(transferBuffer);
        // A negative count is end of stream: the client has closed its side.
        if (readBytes < 0) {
            this.close();
            return;
        }
        transferRemainingBytes -= readBytes;
        // The header is parsed only once all 32 bytes are in; flip switches the buffer from
        // filling to reading.
        if (transferRemainingBytes == 0) {
            transferBuffer.flip();
            CommonHeader commonHeader = new CommonHeader();
            commonHeader.parse(transferBuffer);
            switch (commonHeader.getType()) {
                case HANDSHAKE_REQUEST:
                    this.handleHandShakeRequest(socketChannel);
                    break;
                case UPLOAD_REQUEST:
                    this.handleUploadRequest(socketChannel, commonHeader);
                    break;
                case DOWNLOAD_REQUEST:
                    this.handleDownloadRequest(socketChannel, commonHeader);
                    break;
                case END_OF_TRANSFER:
                    this.close();
                    break;
                default:
                    throw new Exception();
            }
        }
    }

    /**
     * Handle hand-shake request.
     * Generate random name of temporary directory. (Remote user can upload/download files using temporary directory name)
     *
     * @param socketChannel
     * @throws IOException
     */
    private void handleHandShakeRequest(SocketChannel socketChannel) throws IOException {
        // A repeated handshake deletes the files of the previous key before issuing a new one.
        if (StringUtil.isNotEmpty(temporaryDirectoryName)) {
            this.clearTempraryDirectory(temporaryDirectoryName);
        }
        temporaryDirectoryName = StringUtil.randomString(temporaryDirectoryNameLength);
        logger.fine("[FileTransferChannel][HANDSHAKING][{0}] Handshaking is requested - Key : {1}.", new Object[]{this.getRemoteAddress(), temporaryDirectoryName});
        logger.fine("[FileTransferChannel][HANDSHAKING][{0}] Sending handshake ACK...", new Object[]{this.getRemoteAddress(), temporaryDirectoryName});
        byte[] temporaryDirecotryNameBytes = temporaryDirectoryName.getBytes();
        // Reply layout: a 32-byte CommonHeader carrying the body length, then the key bytes. A
        // 32-character key encoded as 32 bytes gives a 64-byte buffer.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32 + temporaryDirecotryNameBytes.length);
        CommonHeader commonHeader = new CommonHeader(CommonHeader.Type.HANDSHAKE_REQUEST_ACK, temporaryDirecotryNameBytes.length);
        commonHeader.packetize(byteBuffer);
        byteBuffer.put(temporaryDirecotryNameBytes);
        byteBuffer.flip();
        // The counter is set to the full reply length and reduced by what write accepted, since a
        // non-blocking write may take less.
        transferRemainingBytes = 32 + temporaryDirecotryNameBytes.length;
        int writeBytes = socketChannel.write(byteBuffer);
        transferRemainingBytes -= writeBytes;
        // Any unsent rest is parked, and the channel is switched to write interest; onWritable
        // finishes the reply and then returns to reading in state NONE.
        if (transferRemainingBytes > 0) {
            transferBuffer = byteBuffer;
            nextState = FileTransferState.NONE;
            nextInterest = SelectionKey.OP_READ;
            ChannelManager.update(this.getChannel(), SelectionKey.OP_WRITE);
        }
    }

    /**
     * Handle client's upload request
     *
     * @param socketChannel
     * @throws IOException
     */
    private void handleUploadRequest(SocketChannel socketChannel, CommonHeader commonHeader) throws IOException {
        FileHeader fileHeader = new FileHeader();
        // The body length comes from the common header. The loop keeps reading until the buffer is
        // full, repeating on a 0 return, and closes the connection on end of stream.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(commonHeader.getBodyLength());
        while (byteBuffer.hasRemaining()) {
            if (socketChannel.read(byteBuffer) < 0) {
                this.close();
                return;
            }
        }
        byteBuffer.flip();
        byte[] byteStream = new byte[commonHeader.getBodyLength()];
        byteBuffer.get(byteStream);
        fileHeader.parse(byteStream);
        // An upload is accepted only under the key this connection was issued, so files land in
        // that key's directory.
        if (!fileHeader.getTransferKey().equals(temporaryDirectoryName)) {
            logger.severe("[FileTransferChannel][UPLOAD][{0}] FileTransferKey(Valid : {1}, Request : {2}) is not valid!", new Object[]{this.getRemoteAddress(), temporaryDirectoryName, fileHeader.getTransferKey()});
            this.close();
            return;
        }
        File uploadDirectory = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName));
        // Occurrences of "../" are removed first; for example, "a/../../x" becomes "a/x".
        // isInsideDirectory then rejects any path whose canonical form still lies outside the
        // key's directory.
        File uploadFile = new File(uploadDirectory, fileHeader.getRelativePath().replace("../", ""));
        if (!isInsideDirectory(uploadDirectory, uploadFile)) {
            logger.severe("[FileTransferChannel][UPLOAD][{0}] Requested path {1} is out of transfer directory!", new Object[]{this.getRemoteAddress(), fileHeader.getRelativePath()});
            this.close();
            return;
        }
        transferFileInfo = new TransferFileInfo(uploadFile);
        transferFileInfo.setFileSize(fileHeader.getFileSize());
        logger.fine("[FileTransferChannel][UPLOAD][{0}] Upload requested is accped {1}.", new Object[]{this.getRemoteAddress(), uploadFile.getAbsolutePath()});
        // Parent directories are created so nested relative paths can be written.
        if (!uploadFile.getParentFile().exists()) {
            uploadFile.getParentFile().mkdirs();
        }
        if (fileHeader.isDirectory()) {
            logger.fine("[FileTransferChannel][UPLOAD][{0}] Uploading directory {1}", new Object[]{this.getRemoteAddress(), uploadFile.getAbsolutePath()});
            uploadFile.mkdirs();
            this.sendUploadFileAck(socketChannel, uploadFile);
        } else {
            logger.fine("[FileTransferChannel][UPLOAD][{0}] Uploading file {1}", new Object[]{this.getRemoteAddress(), uploadFile.getAbsolutePath()});
            // An existing file is replaced so the upload starts from an empty file.
            if (uploadFile.exists()) {
                uploadFile.delete();
            }
            uploadFile.createNewFile();
            // A zero-length file has no data phase, so the ack is sent at once. It is sent before
            // transferFileInfo is cleared because sendUploadFileAck reads the file from it.
            if (transferFileInfo.getRemainingSize() == 0) {
                this.sendUploadFileAck(socketChannel, uploadFile);
                transferFileInfo = null;
            } else {
                // Otherwise, later onRead calls go to handleUploadFileTransfer until the remaining
                // size reaches 0.
                state = FileTransferState.FILE_RECEIVING;
            }
        }
    }

    /**
     * Save the file to temporary directory that requested by client.
     *
     * @param socketChannel
     * @throws Exception
     */
    private void handleUploadFileTransfer(SocketChannel socketChannel) throws Exception {
        // Each read asks for at most bufferSize bytes and never more than the file still needs, so
        // bytes of the following message are not consumed. Example: 5000 bytes with a 2048 buffer
        // arrive as reads of up to 2048, 2048 and 904.
        int bytesToRead = (int) (transferFileInfo.getRemainingSize() < bufferSize ? transferFileInfo.getRemainingSize() : bufferSize);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytesToRead);
        int readBytes = socketChannel.read(buffer);
        if (readBytes < 0) {
            this.close();
            return;
        }
        buffer.flip();
        if (!transferFileInfo.getFile().getParentFile().exists()) {
            transferFileInfo.getFile().getParentFile().mkdirs();
        }
        // Only readBytes are copied, since a non-blocking read may fill less than the buffer.
        byte[] bytes = new byte[readBytes];
        buffer.get(bytes);
        transferFileInfo.getOutputStream().write(bytes, 0, readBytes);
        transferFileInfo.addTransferSize(readBytes);
        // When the file is complete, the ack is sent, the file is released and the state returns
        // to NONE, so the next header can be read.
        if (transferFileInfo.getRemainingSize() == 0) {
            this.sendUploadFileAck(socketChannel, transferFileInfo.getFile());
            transferFileInfo.release();
            transferFileInfo = null;
            state = FileTransferState.NONE;
        }
    }

    /**
     * Sends UPLOAD_REQUEST_ACK with a FileHeader built from transferFileInfo's file, so
     * transferFileInfo must still be set when this is called; the uploadFile argument only appears
     * in the log message.
     */
    private void sendUploadFileAck(SocketChannel socketChannel, File uploadFile) throws IOException {
        logger.fine("[FileTransferChannel][UPLOAD][{0}] completed to saving {1}", new Object[]{this.getRemoteAddress(), temporaryDirectoryName, uploadFile.getAbsolutePath()});
        FileHeader uploadFileHeader = new FileHeader();
        uploadFileHeader.init(transferFileInfo.getFile());
        byte[] uploadedFileHeader = uploadFileHeader.packetize();
        ByteBuffer ackByteBuffer = ByteBuffer.allocateDirect(32 + uploadedFileHeader.length);
        CommonHeader commonHeader = new CommonHeader(CommonHeader.Type.UPLOAD_REQUEST_ACK, uploadedFileHeader.length);
        commonHeader.packetize(ackByteBuffer);
        ackByteBuffer.put(uploadedFileHeader);
        ackByteBuffer.flip();
        transferRemainingBytes = 32 + uploadedFileHeader.length;
        int writeBytes = socketChannel.write(ackByteBuffer);
        transferRemainingBytes -= writeBytes;
        // An unsent rest is parked exactly as in the handshake reply, returning to NONE and read
        // interest afterwards.
        if (transferRemainingBytes > 0) {
            transferBuffer = ackByteBuffer;
            nextState = FileTransferState.NONE;
            nextInterest = SelectionKey.OP_READ;
            ChannelManager.update(this.getChannel(), SelectionKey.OP_WRITE);
        }
    }

    /**
     * Handler client's download requet
     *
     * @param socketChannel
     * @throws IOException
     */
    private void handleDownloadRequest(SocketChannel socketChannel, CommonHeader commonHeader) throws IOException {
        FileHeader downloadFileHeader = new FileHeader();
        // The body is read in full, as for uploads, before anything is checked.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(commonHeader.getBodyLength());
        while (byteBuffer.hasRemaining()) {
            if (socketChannel.read(byteBuffer) < 0) {
                this.close();
                return;
            }
        }
        int readBytes = byteBuffer.position();
        byteBuffer.flip();
        byte[] bytes = new byte[readBytes];
        byteBuffer.get(bytes);
        downloadFileHeader.parse(bytes);
        // A download needs a key from an earlier handshake, because paths are resolved against
        // that key's directory.
        if (!StringUtil.isNotEmpty(temporaryDirectoryName)) {
            logger.severe("[FileTransferChannel][DOWNLOAD][{0}] Download is requested before handshaking!", new Object[]{this.getRemoteAddress()});
            this.close();
            return;
        }
        File downloadDirectory = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(temporaryDirectoryName));
        // Absolute paths are taken as given and relative ones are resolved under the key's
        // directory; either way, isInsideDirectory must find the canonical file inside that
        // directory.
        File downloadFile = new File(downloadFileHeader.getFilePath());
        if (!downloadFile.isAbsolute()) {
            downloadFile = new File(downloadDirectory, downloadFileHeader.getFilePath());
        }
        if (!isInsideDirectory(downloadDirectory, downloadFile)) {
            logger.severe("[FileTransferChannel][DOWNLOAD][{0}] Requested path {1} is out of transfer directory!", new Object[]{this.getRemoteAddress(), downloadFileHeader.getFilePath()});
            this.close();
            return;
        }
        transferFileInfo = new TransferFileInfo(downloadFile);
        // The amount to send is the file's length at the time of the request.
        transferFileInfo.setFileSize(downloadFile.length());
        logger.fine("[FileTransferChannel][DOWNLOAD][{0}] Download requested is accped {1}.", new Object[]{this.getRemoteAddress(), downloadFile.getAbsolutePath()});
        FileHeader downloadAckHeader = new FileHeader();
        downloadAckHeader.init(transferFileInfo.getFile());
        downloadAckHeader.setBaseDirectory(transferFileInfo.getBaseDirectory());
        byte[] downloadAckHeaderBytes = downloadAckHeader.packetize();
        ByteBuffer ackByteBuffer = ByteBuffer.allocateDirect(32 + downloadAckHeaderBytes.length);
        CommonHeader downloadAckCommonHeader = new CommonHeader(CommonHeader.Type.DOWNLOAD_REQUEST_ACK, downloadAckHeaderBytes.length);
        downloadAckCommonHeader.packetize(ackByteBuffer);
        ackByteBuffer.put(downloadAckHeaderBytes);
        ackByteBuffer.flip();
        transferRemainingBytes = 32 + downloadAckHeaderBytes.length;
        int writeBytes = socketChannel.write(byteBuffer);
        transferRemainingBytes -= writeBytes;
        // In this branch the ack is parked with FILE_SENDING and write interest as the next step,
        // so onWritable finishes the ack and then streams the file.
        if (transferRemainingBytes > 0) {
            logger.fine("[FileTransferChannel][DOWNLOAD][{0}] completed to transfer {1}", new Object[]{this.getRemoteAddress(), downloadFile.getAbsolutePath()});
            transferBuffer = ackByteBuffer;
            nextState = FileTransferState.FILE_SENDING;
            nextInterest = SelectionKey.OP_WRITE;
            ChannelManager.update(this.getChannel(), SelectionKey.OP_WRITE);
        }
    }

    @Override
    public void onWritable(AbstractSelectableChannel channel) {
        SocketChannel socketChannel = (SocketChannel) channel;
        try {
            // NONE drains a parked reply, FILE_SENDING streams a download, and any other state
            // goes back to read interest.
            switch (state) {
                case NONE:
                    int writeBytes = socketChannel.write(transferBuffer);
                    transferRemainingBytes -= writeBytes;
                    // Once the reply is fully written, the handler moves to the state and interest
                    // prepared by the code that parked it, then clears them so they are not
                    // applied again.
                    if (transferRemainingBytes == 0) {
                        logger.fine("[FileTransferChannel][UPLOAD][{0}] completed to transfer upload ACK {1}", new Object[]{this.getRemoteAddress(), transferFileInfo != null ? transferFileInfo.getFile().getAbsolutePath() : ""});
                        transferBuffer = null;
                        state = nextState;
                        ChannelManager.update(channel, nextInterest);
                        nextState = FileTransferState.NONE;
                        nextInterest = 0;
                    }
                    break;
                case FILE_SENDING:
                    // Same chunk bound as for uploads: at most bufferSize and never past the end
                    // of the file.
                    int bytesToRead = (int) (transferFileInfo.getRemainingSize() < bufferSize ? transferFileInfo.getRemainingSize() : bufferSize);
                    byte[] fileStream = new byte[bytesToRead];
                    if (transferFileInfo.getFile().isFile()) {
                        RandomAccessFile randomAccess = transferFileInfo.getInputStream();
                        // Reading from the offset already sent means bytes the socket did not
                        // accept are read and sent again on the next call. Example: 2048 read and
                        // 1500 written, so the next call seeks to 1500.
                        randomAccess.seek(transferFileInfo.getTransferSize());
                        randomAccess.read(fileStream);
                        ByteBuffer buffer = ByteBuffer.allocateDirect(bytesToRead);
                        buffer.put(fileStream);
                        buffer.flip();
                        writeBytes = socketChannel.write(buffer);
                        transferFileInfo.addTransferSize(writeBytes);
                    } else {
                        transferFileInfo.setFileSize(0);
                        transferRemainingBytes = 0;
                    }
                    // After the last chunk, the file is released and the channel returns to
                    // reading the next request header.
                    if (transferFileInfo.getRemainingSize() == 0) {
                        logger.fine("[FileTransferChannel][DOWNLOAD][{0}] completed to transfer {1}", new Object[]{this.getRemoteAddress(), transferFileInfo.getFile().getAbsolutePath()});
                        transferFileInfo.release();
                        transferFileInfo = null;
                        state = FileTransferState.NONE;
                        ChannelManager.update(channel, SelectionKey.OP_READ);
                    }
                    break;
                default:
                    ChannelManager.update(channel, SelectionKey.OP_READ);
                    break;
            }
        } catch (Throwable e) {
            // A failure while writing is logged and ends the connection; an exception from close
            // itself is only printed.
            if (transferFileInfo != null) {
                logger.fine("[FileTransferChannel][UNKNOWN][{0}] got trouble while handling transfer {1} ...", new Object[]{this.getRemoteAddress(), transferFileInfo.getFileName(), e});
            } else {
                logger.fine("[FileTransferChannel][UNKNOWN][{0}] got trouble while handling transfer data ...", new Object[]{this.getRemoteAddress(), e});
            }
            try {
                this.close();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {

    }

    /**
     * Compares canonical paths, so ".", ".." and symbolic links are resolved before the prefix
     * test. Path.startsWith matches whole name elements, so a sibling such as "upload2" does not
     * count as inside "upload".
     */
    private boolean isInsideDirectory(File directory, File file) throws IOException {
        return file.getCanonicalFile().toPath().startsWith(directory.getCanonicalFile().toPath());
    }
}
