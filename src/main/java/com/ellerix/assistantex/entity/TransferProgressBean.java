/*
 * Immutable snapshot of a transfer's status, progress from 0 to 1 and error code, serialized to
 * compact JSON. Error code 0 means no error, 1 a connection error and 2 a client error, as
 * getProgress in TransferDataSource sets them.
 */
package com.ellerix.assistantex.entity;

import com.alibaba.fastjson.JSONObject;

public class TransferProgressBean {

    public static final int STATUS_PROCESSING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_INTERRUPTED = 3;

    public static final int ERR_CONNECT_ERROR = 1;
    public static final int ERR_CLIENT_ERROR = 2;

    /**
     * 1: 处理中
     * 2：完成
     * 3：中断
     */
    private int status;

    /**
     * 0 ~ 1 进度（当前完成数量 / 总数量）
     */
    private float progress;

    /**
     * 错误编码
     */
    private int errorCode;

    private int successCount;
    private int failedCount;

    public TransferProgressBean(int status, float progress, int errorCode, int successCount, int failedCount) {
        this.status = status;
        this.progress = progress;
        this.errorCode = errorCode;
        this.successCount = successCount;
        this.failedCount = failedCount;
    }

    /**
     * The success and failure counts are written only for FINISH. For example, status 2, progress
     * 1.0, error 0, 118 successes and 2 failures give all five keys, while a processing snapshot
     * carries only status, progress and errorCode.
     */
    public String toJsonString() {
        JSONObject object = new JSONObject();
        object.put("status", status);
        object.put("progress", progress);
        object.put("errorCode", errorCode);
        if(status == STATUS_FINISH) {
            object.put("successCount", successCount);
            object.put("failedCount", failedCount);
        }
        return object.toJSONString();
    }

}
