/*
 * Writes JSON text by hand. Each put appends a key-value pair followed by a comma, and each
 * closing call deletes the last comma in the buffer before adding its bracket and a new comma.
 * Opening and closing calls must be balanced. toString closes the outer object and changes the
 * buffer, so a second call appends another brace.
 */
package com.ellerix.assistantex.entity.response;

public class JsonBuilder {
    StringBuilder builder;

    private JsonBuilder() {
        builder = new StringBuilder("{");
    }

    public static JsonBuilder newBuilder() {
        return new JsonBuilder();
    }

    public JsonBuilder put( String k, String v) {
        // Example: put("code","200") appends "code":"200", so the value is always quoted.
        builder.append("\"").append(k).append("\"").append(":").append("\"").append(v).append("\"").append(",");
        return this;
    }

    public JsonBuilder put( String k, int v) {
        // The int overload writes the number without quotes, for example "page":3.
        builder.append("\"").append(k).append("\"").append(":").append(v).append(",");
        return this;
    }
    public JsonBuilder putKey( String k) {
        builder.append("\"").append(k).append("\"").append(":");
        return this;
    }
    public JsonBuilder putArrayS( String k) {
        builder.append("[");
        return this;
    }
    public JsonBuilder putArrayE() {
        // The comma deleted is the last one anywhere in the buffer, which is normally the one
        // after the final element.
        builder.deleteCharAt( builder.lastIndexOf(",") );
        builder.append("]").append(",");
        return this;
    }

    public JsonBuilder putObjS() {
        builder.append("{");
        return this;
    }

    public JsonBuilder putObjKeyS( String k) {
        builder.append("\"").append(k).append("\"").append(":").append("{");
        return this;
    }

    public JsonBuilder putObjE(){
        builder.deleteCharAt( builder.lastIndexOf(",") );
        builder.append("}").append(",");
        return this;
    }

    @Override
    public String toString(){
        // Example: after put("code","1") the buffer holds {"code":"1", and this call turns it into
        // {"code":"1"}.
        builder.deleteCharAt( builder.lastIndexOf(",") );
        builder.append("}");
        return builder.toString();
    }
}
