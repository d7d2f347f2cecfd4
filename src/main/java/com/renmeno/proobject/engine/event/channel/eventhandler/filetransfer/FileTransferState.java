package com.renmeno.proobject.engine.event.channel.eventhandler.filetransfer;

/**
 * FileTrasnfer 에서 사용하는 channel 의 State 상수
 *
 */
public enum FileTransferState {

    // 공통헤더를 읽기 시작 상태 혹은 request 관련 헤더를 write 하기위한 상태
    NONE,

    // 다운로드 파일을 수신하는 중인 상태
    FILE_RECEIVING,

    // 업로드할 파일을 전송하는 중인 상태
    FILE_SENDING

}
