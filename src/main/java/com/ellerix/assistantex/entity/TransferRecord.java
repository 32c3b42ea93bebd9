/*
 * Immutable row for the transfer_record table: file name, path, type, and the download result code
 * with an optional message. TransferDataSource builds one per reported download, and writeCache
 * stores each getter in the column of the same name.
 */
package com.ellerix.assistantex.entity;

public class TransferRecord {

    private final String name;
    private final String path;
    private final int type;

    /**
     * errCode holds one of TransferDataSource's DOWNLOAD_RESULT codes, where 0 is success. errMsg
     * is null when the result had no exception.
     */
    private final int errCode;
    private final String errMsg;

    public TransferRecord(String name, String path, int type, int errCode, String errMsg) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
