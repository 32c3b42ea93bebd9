package peer;

import com.ellerix.assistantex.BuildConfig;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the other phone of a phone-to-phone transfer: the app's own server cannot run twice
 * on one machine (both bind port 34435), so this answers the two requests the downloading phone
 * makes of its peer, GET /getVersion and GET /file/&lt;absolute path&gt;, on 127.0.0.1:34435, with
 * the given folder standing for the peer's file system root.
 */
public class PeerPhone extends NanoHTTPD {
    private final File root;

    public PeerPhone(File root) throws IOException {
        super("127.0.0.1", 34435);
        this.root = root;
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/getVersion")) {
            return newFixedLengthResponse(BuildConfig.VERSION_NAME);
        }
        File file = new File(root, uri.substring("/file/".length()));
        if (!uri.startsWith("/file/") || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, e.getMessage());
        }
    }
}
