package com.ellerix.assistantex.process;

import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * process/Main runs as its own program, as it does on the phone; the app reaches it through DiskUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessMainTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts process/Main as its own program and waits until it answers on 4521. The probe sends a
     * line and reads the answer, so the helper closes that connection itself. As on the phone, the
     * shell's EXTERNAL_STORAGE names the storage that it serves.
     */
    public static Process startMain() throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), Main.class.getName())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        builder.environment().put("EXTERNAL_STORAGE", Environment.getExternalStorageDirectory().getPath());
        Process process = builder.start();
        for (int i = 0; i < 200; i++) {
            try (Socket probe = new Socket("127.0.0.1", 4521)) {
                probe.getOutputStream().write("{\"type\":\"probe\"}\n".getBytes(StandardCharsets.UTF_8));
                probe.getInputStream().read();
                return process;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        process.destroyForcibly();
        throw new AssertionError("process/Main did not listen on 4521");
    }

    private static Callback done(CompletableFuture<Boolean> result) {
        return new Callback() {
            @Override
            public void success() {
                result.complete(true);
            }

            @Override
            public void error() {
                result.complete(false);
            }
        };
    }

    private static boolean await(CompletableFuture<Boolean> result) throws Exception {
        return result.get(10, TimeUnit.SECONDS);
    }

    /**
     * A WriteCallback that sends data to the port it is given, as the PC client does; with drop, the
     * connection is then reset rather than closed, as when it breaks off.
     */
    private static WriteCallback sender(byte[] data, boolean drop, CompletableFuture<String> result) {
        return new WriteCallback() {
            @Override
            public void onPasv(int port) {
                try (Socket socket = new Socket("127.0.0.1", port); OutputStream out = socket.getOutputStream()) {
                    out.write(data);
                    socket.setSoLinger(drop, 0);
                } catch (IOException e) {
                    result.complete("send failed: " + e);
                }
            }

            @Override
            public void localProcess() {
                result.complete("local");
            }

            @Override
            public void onSuccess() {
                result.complete("success");
            }

            @Override
            public void onError(String msg) {
                result.complete("error: " + msg);
            }
        };
    }

    /** The helper's own threads (connections and writers), by their default names. */
    private static long threads(Process process) throws IOException {
        File[] tasks = new File("/proc/" + process.pid() + "/task").listFiles();
        long count = 0;
        for (File task : tasks == null ? new File[0] : tasks) {
            try {
                count += Files.readString(new File(task, "comm").toPath()).startsWith("Thread-") ? 1 : 0;
            } catch (IOException gone) {
                // ended meanwhile
            }
        }
        return count;
    }

    @Test
    public void helperDeletesRenamesCreatesAndWrites() throws Exception {
        Process main = startMain();
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "helper");
            assertTrue(dir.mkdirs());
            File file = new File(dir, "a.txt");
            assertTrue(file.createNewFile());
            File renamed = new File(dir, "b.txt");
            CompletableFuture<Boolean> rename = new CompletableFuture<>();
            DiskUtils.getInstance().rename(file.getPath(), renamed.getPath(), done(rename));
            assertTrue(await(rename));
            assertTrue(renamed.exists() && !file.exists());

            CompletableFuture<Boolean> delete = new CompletableFuture<>();
            DiskUtils.getInstance().delete(renamed.getPath(), done(delete));
            assertTrue(await(delete));
            assertFalse(renamed.exists());

            File folder = new File(dir, "x/y");
            CompletableFuture<Boolean> create = new CompletableFuture<>();
            DiskUtils.getInstance().createFolder(folder.getPath(), done(create));
            assertTrue(await(create));
            assertTrue(folder.isDirectory());

            File written = new File(folder, "w.bin");
            CompletableFuture<String> write = new CompletableFuture<>();
            DiskUtils.getInstance().writer(written.getPath(), sender("payload".getBytes(StandardCharsets.UTF_8), false, write));
            assertEquals("success", write.get(10, TimeUnit.SECONDS));
            assertEquals("payload", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));

            CompletableFuture<Boolean> missing = new CompletableFuture<>();
            DiskUtils.getInstance().delete(renamed.getPath(), done(missing));
            assertFalse(await(missing));

            try (Socket socket = new Socket("127.0.0.1", 4521);
                 PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
                out.println("{\"type\":\"copy\",\"path\":\"" + file.getPath() + "\"}");
                assertTrue(in.readLine().contains("unregist cmd"));
            }
        } finally {
            main.destroyForcibly().waitFor();
        }
    }

    @Test
    public void helperRefusesOutsideStorageReportsBrokenWritesAndReleasesConnections() throws Exception {
        Process main = startMain();
        try {
            File outside = tmp.newFile("outside.txt");
            CompletableFuture<Boolean> delete = new CompletableFuture<>();
            DiskUtils.getInstance().delete(outside.getPath(), done(delete));
            assertFalse(await(delete));
            assertTrue(outside.exists());

            File storage = Environment.getExternalStorageDirectory();
            CompletableFuture<String> dropped = new CompletableFuture<>();
            DiskUtils.getInstance().writer(new File(storage, "dropped.bin").getPath(), sender(new byte[4096], true, dropped));
            assertTrue(dropped.get(10, TimeUnit.SECONDS).startsWith("error"));

            try (ServerSocket busy = new ServerSocket(1255)) {
                CompletableFuture<String> noPort = new CompletableFuture<>();
                DiskUtils.getInstance().writer(new File(storage, "busy.bin").getPath(), sender(new byte[1], false, noPort));
                assertTrue(noPort.get(10, TimeUnit.SECONDS).startsWith("error"));
            }

            long before = threads(main);
            for (int i = 0; i < 20; i++) {
                new Socket("127.0.0.1", 4521).close();
            }
            // The helper takes connections in turn, so once this one is answered it has all twenty.
            try (Socket socket = new Socket("127.0.0.1", 4521);
                 PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
                out.println("{\"type\":\"copy\",\"path\":\"" + storage.getPath() + "/x\"}");
                assertTrue(in.readLine().contains("unregist cmd"));
            }
            for (int i = 0; i < 50 && threads(main) > before; i++) {
                Thread.sleep(100);
            }
            assertTrue(threads(main) <= before);
        } finally {
            main.destroyForcibly().waitFor();
        }
    }

    @Test
    public void withoutHelperTheAppWorksLocally() throws Exception {
        File folder = new File(tmp.getRoot(), "local");
        CompletableFuture<Boolean> create = new CompletableFuture<>();
        DiskUtils.getInstance().createFolder(folder.getPath(), done(create));
        assertTrue(await(create));
        assertTrue(folder.isDirectory());

        CompletableFuture<Boolean> delete = new CompletableFuture<>();
        DiskUtils.getInstance().delete(folder.getPath(), done(delete));
        assertTrue(await(delete));
        assertFalse(folder.exists());

        CompletableFuture<String> write = new CompletableFuture<>();
        DiskUtils.getInstance().writer(new File(tmp.getRoot(), "w.bin").getPath(), sender(new byte[1], false, write));
        assertEquals("local", write.get(10, TimeUnit.SECONDS));
    }
}
