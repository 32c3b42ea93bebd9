package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

/**
 * Stand-in for the phone's media decoder under the host runner (AppHost): Robolectric's
 * MediaMetadataRetriever knows only what is registered with it, so this registers what the JDK
 * can read from the file itself when the app sets it as data source: the duration of WAV, AIFF
 * and AU audio (javax.sound) and, as the frame of a video, the first image of a Motion-JPEG file
 * (or any still image the JDK decodes).
 */
@Implements(MediaMetadataRetriever.class)
public class HostMediaDecoder extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(new File(path));
            long duration = (long) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate());
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
        } catch (Exception e) {
            // not audio the JDK reads: no duration
        }
        Bitmap frame = BitmapFactory.decodeFile(path);
        if (frame != null) {
            // time key under which Robolectric looks up the frame of getFrameAtTime()
            addFrame(path, 1, frame);
        }
        super.setDataSource(path);
    }
}
