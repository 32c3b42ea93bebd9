package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractCmd;
import com.ellerix.assistantex.entity.MediaInfo;
import com.ellerix.assistantex.entity.SizeInfo;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.manager.FileInfoManager;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

/**
 * For a media "type" (image, video, audio or doc): a SizeInfo with the count and, in data, the
 * batch descriptors (MEDIA commands) of the files that list them, over the data socket.
 */
public class CmdSize extends AbstractCmd {
    public CmdSize(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run() {
        final String type = mJsonObject.getString("type");
        if (!"image".equals(type) && !"video".equals(type) && !"audio".equals(type) && !"doc".equals(type)) {
            mSession.writeString(JsonResp.msg(Const.RESP.TYPE_ERROR, "type not recognized"));
            return;
        }
        int port = mSession.onPasv(Const.PORT.DATA);
        mSession.writeString(JsonResp.port("SIZE", port));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                SizeInfo info = new SizeInfo();
                info.type = type;
                switch (type) {
                    case "image":
                        info.size = MediaInfo.getImageSize();
                        info.data = MediaInfo.buildAllImageJson();
                        break;
                    case "video":
                        info.size = MediaInfo.getVideoSize();
                        info.data = MediaInfo.buildAllVideoJson();
                        break;
                    case "audio":
                        info.size = MediaInfo.getAudioSize();
                        info.data = MediaInfo.buildAllAudioJson();
                        break;
                    default:
                        info.size = FileInfoManager.getInstance().getDocFilesSize();
                        info.data = FileInfoManager.getInstance().getDocFileData();
                        break;
                }
                if (mSession.sendViaDataSocket(JSON.toJSONString(info))) {
                    mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                } else {
                    mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                }
                mSession.closeDataSocket();
            }
        });
    }
}
