/*
 * Collects shared constant values in nested interfaces: broadcast action strings, notification
 * texts, a stored-setting key, port numbers, command and action names, and numeric response codes
 * paired with message strings. Other code reads them by qualified name, such as
 * Const.RESP.SUCCESS_CODE. Nothing here holds state or logic.
 */
package com.ellerix.assistantex.utils;

/**
 * Interface fields are implicitly public, static and final, and each one here is a constant
 * expression, so its value is inlined where it is used; changing one means recompiling the code
 * that reads it.
 */
public interface Const {
    /**
     * The five action strings share one prefix and differ only in their last word, so each must
     * stay unique to be told apart.
     */
    String SERVICE_ACTION_STOPPED = "com.ellerix.assistantex.SERVER_STOPPED";
    String SERVICE_ACTION_STARTED = "com.ellerix.assistantex.SERVER_STARTED";
    String SERVICE_ACTION_FAILEDTOSTART = "com.ellerix.assistantex.SERVER_FAILEDTOSTART";
    String SERVICE_ACTION_REQUEST_STOP = "com.ellerix.assistantex.REQUEST_STOP";
    String SERVICE_ACTION_REQUEST_START = "com.ellerix.assistantex.REQUEST_START";
    /**
     * These five values describe one notification; desc states that it exists to keep the
     * connection from being broken by the system.
     */
    interface Notification{
        int    id=7890;
        String title="Connect";
        String text="The phone is connected to pc";
        String name="Connecter";
        String desc="This notification make sure the connect don't broke by android system";
    }

    interface SPKEY{
        String SMS_DEFAULT_PACKAGE="sms_pagename";
    }
    /**
     * Four port numbers kept distinct from one another: DATA, LIVE and UPLOAD sit next to each
     * other from 1255 to 1257, while CMD stands apart.
     */
    interface PORT {
        int DATA = 1256;
        int CMD=6869;
        int LIVE=1257;
        int UPLOAD=1255;
    }

    /**
     * Each command value is the same text as its field name, so a command read as a string matches
     * the constant exactly; for example, the text VIDEO equals Const.CMD.VIDEO.
     */
    interface CMD {
        String DEVICEINFO = "DEVICEINFO";
        String APPINFO = "APPINFO";
        String SMS = "SMS";
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
        String MUSIC = "MUSIC";
        String CONTACT = "CONTACT";
        String FILE = "FILE";
        String DOCS = "DOCS";
        String EBOOK = "EBOOK";
        String CALLLOG = "CALLLOG";
        String RECORD = "RECORD";
        String RINGTONE = "RINGTONE";
        String STORAGEINFO="STORAGEINFO";
        String IMAGE = "IMAGE";
        String MEDIA = "MEDIA";
        String UPLOAD = "UPLOAD";
        String DOWNLOAD = "DOWNLOAD";
        String LIST = "LIST";
        String CREATE = "CREATE";
        String DELETE = "DELETE";
        String CD = "CD";
        String PASV = "PASV";
        String SIZE = "SIZE";
        String WRITE = "WRITE";
        String MMS = "MMS";
        String SUFFIX = "SUFFIX";
        String ERROR = "ERROR";
        String LIVE = "LIVE";

        interface ACTION {
            /**
             * DEL holds the text DELETE, the same value as CMD.DELETE, so a string compared
             * against either gives the same result.
             */
            String DEL = "DELETE";
            String PUT = "PUT";
            String GET = "GET";
        }
    }

    /**
     * The success codes are 250, 226 and 225, all in the 200s, while every failure code is in the
     * 400s or 500s, so a code's range alone separates success from failure.
     */
    interface RESP {
        int ACTION_ERROR = 503;
        String ACTION_NOT_RECOGNIZED = "action not recognized";
        String ACTION_PARSE_ERROR = "Parse action error";

        int CMD_ERROR = 502;
        String CMD_NOT_RECOGNIZED = "Command not recognized";
        String CMD_PARSE_ERROR = "Parse command error";

        int PATH_ERROR = 505;
        String PATH_PARSE_ERROR = "Parse path error";

        int TYPE_ERROR = 504;
        String TYPE_NOT_RECOGNIZED = "type not recognized";

        int SUCCESS_CODE = 250;
        int DATA_SUCCESS_CODE = 226;
        String DATA_SUCCESS_MSG = "Data transmission OK";

        int PATH_EMPTY_CODE = 559;
        String PATH_EMPTY_MSG = "path can not be empty";

        int DATA_EMPTY_CODE = 560;
        String DATA_EMPTY_MSG = "data can not be empty";

        int DIR_CREATE_ERROR_CODE = 558;
        String DIR_CREATE_ERROR_MSG = "Create directory error";
        String DIR_CREATE_SUCCESS_MSG = "dir success successfully create";
        String PATH_SUCCESS_MSG = "path to successful";
        String FILE_DELETE_SUCCESS_MSG = "File successfully deleted";
        /**
         * Shares 559 with PATH_EMPTY_CODE, so the paired message is what tells these two outcomes
         * apart.
         */
        int FILE_DELETE_FAIL_CODE = 559;
        String FILE_DELETE_FAIL_MSG = "File  delete faild";

        int SMS_PERMISSION_NO_CODE = 501;
        String SMS_PERMISSION_NO_MSG = "SMS no permission to write";
        int SMS_PERMISSION_OK_CODE = 225;
        String SMS_PERMISSION_OK_MSG = "SMS permission OK";


        int FILE_DOWNLOAD_DIR_CODE = 552;
        String FILE_DOWNLOAD_DIR_MSG = "Can't download a directory";

        int FILE_WRITE_DIR_CODE = 557;
        String FILE_WRITE_DIR_MSG = "Can't write a directory";

        int FILE_DIR_CODE = 551;
        String FILE_DIR_MSG = "Can't DELE a directory";

        int FILE_NOEXISTS_CODE = 550;
        String FILE_NOEXISTS_MSG = "File not found";

        int FILE_CANT_READ_CODE = 553;
        String FILE_CANT_READ_MSG = "No read permissions";

        int FILE_LIST_CODE = 554;
        String FILE_LIST_MSG = "Couldn't list that file";
        String FILE_LIST_MSG2="Internal error, listDirectory on non-directory";
        String FILE_LIST_MSG3="Couldn't list directory. Check config and mount status";

        int FILE_PATH_INVALID_CODE = 555;
        /**
         * Carries the same text as FILE_LIST_MSG, but under code 555 rather than 554.
         */
        String FILE_PATH_INVALID_MSG = "Couldn't list that file";

        int PATH_TO_ERROR_CODE = 556;
        String PATH_TO_ERROR_MSG = "Can't path to this directory";

        int DATA_OPERATION_ERROR_CODE = 428;
        String DATA_OPERATION_ERROR_MSG = "database operation error";

        int IO_ERROR_CODE = 420;
        String IO_ERROR_MSG = "file sys io error";

        int NET_ERROR_CODE = 425;
        String NET_ERROR_MSG = "Network error";
        String DATA_SOCKET_ERROR_MSG = "Data socket error";
        int DATA_SOCKET_ERROR_CODE = 426;

        String NET_OPEN_ERROR_MSG = "Couldn't open data socket ,socket port maybe in using";
        String NET_IO_ERROR_MSG = "File IO problem. Device might be full.";
        int FILE_DEL_ERROR_CODE = 451;
        String FILE_DEL_ERROR_MSG = "Couldn't truncate file";
        String FILE_DEL_ERROR_APPEND = "Unable to seek in file to append";
        String FILE_DEL_ERROR_MSG2 = "Couldn't open file";

        int JSON_PARSE_ERROR_CODE = 427;
        String JSON_PARSE_ERROR_MSG = "json parse error";
    }

}
