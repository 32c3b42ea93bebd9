package host;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.ellerix.assistantex.MainActivity;
import com.ellerix.assistantex.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import providers.Providers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone that hosts the app: Robolectric builds App and MainActivity, creates the
 * MainService that the activity started, and keeps the main looper running until the process is
 * stopped, so that the app's servers answer on this machine. Run by `mvn -Phost test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMediaDecoder.class)
public class AppHost {

    /**
     * Starts the app as the launcher would and returns the running service.
     */
    public static MainService start() {
        Application app = RuntimeEnvironment.getApplication();
        // As on a phone: one mounted storage root holding the shared folders, a decoder that
        // refuses what is no image, and the SMS role on offer. The storage root and the data
        // partition report the capacity of this machine's disk that holds the storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        for (File disk : new File[]{root, Environment.getDataDirectory()}) {
            ShadowStatFs.registerStats(disk, blocks(root.getTotalSpace()), blocks(root.getFreeSpace()),
                    blocks(root.getUsableSpace()));
        }
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOCUMENTS,
                Environment.DIRECTORY_DOWNLOADS}) {
            Environment.getExternalStoragePublicDirectory(folder).mkdirs();
        }
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        Providers.register();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(MainService.class, intent).create().startCommand(0, 1).get();
    }

    private static int blocks(long bytes) {
        return (int) Math.min(bytes / ShadowStatFs.BLOCK_SIZE, Integer.MAX_VALUE);
    }

    @Test
    public void serve() throws InterruptedException {
        start();
        System.out.println("App started: HTTP on port 34435, socket commands on 6869; stop with Ctrl-C");
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
