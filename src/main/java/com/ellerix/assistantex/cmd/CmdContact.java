package com.ellerix.assistantex.cmd;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractActionCmd;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.contact.AvatarBean;
import com.ellerix.assistantex.entity.contact.ContactInfo;
import com.ellerix.assistantex.entity.contact.GroupBean;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.manager.ContactManager;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.ImageCompressUtil;
import com.ellerix.assistantex.utils.MLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class CmdContact extends AbstractActionCmd {

    public CmdContact(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String action) {
        switch (action) {
            case "size":
                getContactSize(mJsonObject);
                break;
            case "get":
                getContact(mJsonObject);
                break;
            case "getgroup":
                getContactGroup(mJsonObject);
                break;
            case "setavatar":
                updateContactPhotos(mJsonObject);
                break;
            default:
                mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "action not recognized"));
                break;
        }
    }


    private void getContactGroup(JSONObject jsonObject) {
        try {
            int port = mSession.onPasv(Const.PORT.DATA);
            mSession.writeString(JsonResp.port("CONTACT", port));
            mSession.waitClientConnectDataSocket(new Session.Callback() {
                @Override
                public void connect() {
                    if (!mSession.sendViaDataSocket(GroupBean.buildJson())) {
                        MLog.i("sendViaDataSocket failure");
                        mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                        mSession.closeDataSocket();
                        return;
                    }
                    MLog.i("Listing sendViaDataSocket success");
                    mSession.closeDataSocket();
                    mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getContactSize(JSONObject jsonObject) {
        mSession.writeString(JsonResp.total("CONTACT", ContactInfo.getSize()));
    }


    private void getContact(JSONObject jsonObject) {
        Log.i("tester", "called getContact");
        try {
            final int page = jsonObject.getIntValue("page");
            final int size = jsonObject.getIntValue("size");
            int port = mSession.onPasv(Const.PORT.DATA);
            mSession.writeString(JsonResp.port("CONTACT", port, ContactInfo.getSize(), size, page));
            mSession.waitClientConnectDataSocket(new Session.Callback() {
                @Override
                public void connect() {
                    String buildInfo = "";
                    try {
                        buildInfo = ContactInfo.buildJson(size, page);
                    } catch (IOException e) {
                        mSession.closeDataSocket();
                        mSession.writeString(JsonResp.msg(Const.RESP.IO_ERROR_CODE, "file sys io error"));
                        return;
                    }
                    if (!mSession.sendViaDataSocket(buildInfo)) {
                        MLog.i("sendViaDataSocket failure");
                        mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                        mSession.closeDataSocket();
                        return;
                    }
                    MLog.i("Listing sendViaDataSocket success");
                    mSession.closeDataSocket();
                    mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateContactPhotos(JSONObject jsonObject) {
        List<AvatarBean> list = jsonObject.getJSONArray("data").toJavaList(AvatarBean.class);
        mSession.onPasv(Const.PORT.UPLOAD);
        mSession.writeString(JsonResp.port("setavatar", Const.PORT.UPLOAD));
        if (!mSession.openDataSocket()) {
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Couldn't open data socket ,socket port maybe in using"));
            return;
        }
        MLog.i("Data socket ready");
        for (AvatarBean avatarBean : list) {
            long avatarSize = Long.valueOf(avatarBean.size);
            if (avatarSize < 0 || avatarSize > Integer.MAX_VALUE) {
                mSession.writeString(JsonResp.msg(501, "Invalid avatar size"));
                mSession.closeDataSocket();
                return;
            }
            byte[] buf = new byte[Session.DATA_CHUNK_SIZE];

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            Long receivedLen = 0L;
            while (!receivedLen.equals(Long.valueOf(avatarBean.size))) {

                int len;
                if (Long.valueOf(avatarBean.size) - receivedLen > Session.DATA_CHUNK_SIZE) {
                    len = receiveProcess(out, buf);
                    MLog.i("TAG", avatarBean.size + "all : " + len);
                    if (len > 0) {
                        receivedLen += len;
                    } else {
                        mSession.closeDataSocket();
                        return;
                    }
                } else {
                    byte[] lastbuf = new byte[(int) (Long.valueOf(avatarBean.size) - receivedLen)];
                    len = receiveProcess(out, lastbuf);
                    MLog.i("TAG", avatarBean.size + "left: " + len);
                    if (len > 0) {
                        receivedLen += len;
                    } else {
                        mSession.closeDataSocket();
                        return;
                    }

                }
            }
            MLog.i("out", Long.valueOf(avatarBean.size) + "  : " + receivedLen);
            byte[] compressedBytes = ImageCompressUtil.compressByte(out, false);
            ContactManager.setContactPhoto(App.getContext().getContentResolver(), compressedBytes, Long.parseLong(avatarBean.id));
            out.reset();
        }

        mSession.closeDataSocket();
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
    }

    public int receiveProcess(ByteArrayOutputStream out, byte[] buf) {
        int len = mSession.receiveFromDataSocket(buf);
        if (len == -2) {
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
        } else if (len == -1) {
            MLog.i("Returned from final read");
        } else if (len == 0) {
            mSession.writeString(JsonResp.msg(Const.RESP.DATA_SOCKET_ERROR_CODE, "Data socket error"));
        } else {
            out.write(buf, 0, len);
        }
        return len;
    }

}
