/*
 * Builds fastjson command replies. Each instance method puts one named field and returns this, so
 * calls can be chained. The static helpers build an outer object with code and msg and put a
 * second JsonResp under "data" that holds the command, port and paging or file details. The
 * serialized reply ends with CRLF. port, size, page, totalSize, fileSize and the count argument
 * are stored as strings, while code and lastmodified are stored as numbers.
 */
package com.ellerix.assistantex.entity.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.utils.Const;

import java.util.ArrayList;

public class JsonResp extends JSONObject {

    @Override
    public String toJSONString() {
        // Adds CRLF after the JSON so each reply ends with a line break.
        return super.toJSONString() + "\r\n";
    }


    public JsonResp cmd(String cmd){
        put("cmd",cmd);
        return this;
    }

    public JsonResp action(String action){
        put("action",action);
        return this;
    }

    public JsonResp code(int code){
        put("code",code);
        return this;
    }

    public JsonResp msg(String msg){
        put("msg",msg);
        return this;
    }

    public JsonResp port(int port){
        // The port is stored as a string, so 8080 is sent as "8080".
        put("port",String.valueOf(port));
        return this;
    }

    /**
     * size and page are also stored as strings, for example page 2 becomes "2".
     */
    public JsonResp size(int size){
        put("size",String.valueOf(size));
        return this;
    }

    public JsonResp page(int page){
        put("page",String.valueOf(page));
        return this;
    }

    public JsonResp total(int total){
        // The total is written under the key totalSize, not total.
        put("totalSize",String.valueOf(total));
        return this;
    }

    /**
     * Both data overloads use the same key, so a later call replaces an earlier one.
     */
    public JsonResp data(JSONObject data){
        put("data", data);
        return this;
    }

    public JsonResp data(JSONArray data){
        put("data", data);
        return this;
    }

    public JsonResp length(long length){
        // The length is written under fileSize, as a string.
        put("fileSize",String.valueOf(length));
        return this;
    }

    public JsonResp type(String type){
        put("type",type);
        return this;
    }

    public JsonResp name(String filename){
        // The file name and path go under fileName and filePath.
        put("fileName",filename);
        return this;
    }

    public JsonResp path(String path){
        put("filePath",path);
        return this;
    }

    public JsonResp modified(long modified){
        // The time stays a number under the lowercase key lastmodified, unlike the other numeric
        // setters.
        put("lastmodified",modified);
        return this;
    }

    /**
     * Private; only the two port overloads that take an offset call it.
     */
    private JsonResp offset(String offset){
        put("offset",offset);
        return this;
    }

    public JsonResp id(ArrayList<String> ids){
        // The list is stored as the id value, and fastjson writes it as a JSON array.
        put("id",ids);
        return this;
    }

    public JsonResp count(String count){
        put("count",count);
        return this;
    }




    /**
     * Example: msg(404,"not found") gives an object with code 404 and msg "not found", followed by
     * CRLF.
     */
    public static String msg(int code, String msg){
        return new JsonResp()
                .code(code)
                .msg(msg)
                .toJSONString();
    }

    /**
     * Same as the two-argument form, with the ids added as an array under id.
     */
    public static String msg(int code,String msg,ArrayList<String> ids){
        return new JsonResp()
                .code(code)
                .msg(msg)
                .id(ids)
                .toJSONString();
    }

    /**
     * count is passed through as a string, not parsed.
     */
    public static String msg(int code,String msg,String count){
        return new JsonResp()
                .code(code)
                .msg(msg)
                .count(count)
                .toJSONString();
    }

    /**
     * Success reply with code 200 and msg "success"; data holds cmd, port and filePath.
     */
    public static String port(String cmd,int port,String path){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .path(path))
                .toJSONString();
    }

    /**
     * Paging variant: data holds cmd, port, totalSize, page and size, all stored as strings apart
     * from cmd.
     */
    public static String port(String cmd,int port,int total,int size,int page){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .total(total)
                        .page(page)
                        .size(size))
                .toJSONString();
    }

    /**
     * Same as the paging variant with action added to data.
     */
    public static String port(String cmd,String action,int port,int total,int size,int page){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .action(action)
                        .port(port)
                        .total(total)
                        .page(page)
                        .size(size))
                .toJSONString();
    }

    /**
     * Smallest success reply: data holds only cmd and port.
     */
    public static String port(String cmd,int port){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port))
                .toJSONString();
    }

    /**
     * Same as the smallest reply with action added.
     */
    public static String port(String cmd,String action,int port){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .action(action)
                        .port(port))
                .toJSONString();
    }

    /**
     * File variant: data holds cmd, port, fileSize, fileName, filePath and offset; the next
     * overload also adds lastmodified.
     */
    public static String port(String cmd,int port,long length,String offset,String localPath,String name){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .length(length)
                        .name(name)
                        .path(localPath)
                        .offset(offset))
                .toJSONString();
    }

    public static String port(String cmd,int port,long length,String offset,String localPath,String name,long lastmodified){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .length(length)
                        .name(name)
                        .path(localPath)
                        .offset(offset)
                        .modified(lastmodified))
                .toJSONString();
    }

    /**
     * File variant without offset; the next overload adds lastmodified.
     */
    public static String port(String cmd,int port,long length,String localPath,String name){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .length(length)
                        .name(name)
                        .path(localPath))
                .toJSONString();
    }

    public static String port(String cmd,int port,long length,String localPath,String name,long lastModified){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .length(length)
                        .name(name)
                        .path(localPath)
                        .modified(lastModified))
                .toJSONString();
    }

    /**
     * Paging variant that also records a type string next to the totals.
     */
    public static String port(String cmd,int port,int total,String type,int size,int page){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .total(total)
                        .type(type)
                        .size(size)
                        .page(page))
                .toJSONString();
    }

    /**
     * Puts the given array one level deeper, under data.data, next to cmd and port.
     */
    public static String port(String cmd,int port,JSONArray data){
        return new JsonResp()
                .code(200)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(port)
                        .data(data))
                .toJSONString();
    }

    /**
     * Error reply with the same data keys as the file replies, using port 0 and filePath "NULL",
     * so the caller's code and message sit at the top level.
     */
    public static String error(int code,String msg,String cmd,long size,String fileName){
        return new JsonResp()
                .code(code)
                .msg(msg)
                .data(new JsonResp()
                        .cmd(cmd)
                        .port(0)
                        .length(size)
                        .name(fileName)
                        .path("NULL"))
                .toJSONString();
    }

    /**
     * Uses Const.RESP.DATA_SUCCESS_CODE instead of the fixed 200 used by the port helpers; data
     * holds only cmd and totalSize.
     */
    public static String total(String cmd,int total){
        return new JsonResp()
                .code(Const.RESP.DATA_SUCCESS_CODE)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .total(total))
                .toJSONString();
    }

    /**
     * Same as total(cmd,total), with type added to data.
     */
    public static String total(String cmd,int total,String type){
        return new JsonResp()
                .code(Const.RESP.DATA_SUCCESS_CODE)
                .msg("success")
                .data(new JsonResp()
                        .cmd(cmd)
                        .total(total)
                        .type(type))
                .toJSONString();
    }


}
