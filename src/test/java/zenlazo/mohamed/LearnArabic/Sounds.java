/*
 * Gives Robolectric's player a duration for each raw sound: for every R.raw field it reads the
 * resource's bytes, skips ids that cannot be opened, derives the length from the WAV header and
 * registers it under the resource's android.resource URI.
 */
package zenlazo.mohamed.LearnArabic;

import android.content.Context;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * Robolectric's MediaPlayer plays nothing it has no media info for: this gives each raw sound
 * that the app ships its real duration, read from its WAV header.
 */
class Sounds
{
    static void install(Context context) throws IOException, IllegalAccessException
    {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            byte[] wav;
            try (InputStream in = context.getResources().openRawResource(id)) {
                wav = in.readAllBytes();
            } catch (RuntimeException notShipped) {
                continue;
            }
            // Byte rate from little-endian header bytes 28 to 30; a 16-bit mono 44100 Hz file
            // gives 88200, so 882000 data bytes after the 44-byte header last 10000 ms.
            int byteRate = (wav[28] & 0xff) | (wav[29] & 0xff) << 8 | (wav[30] & 0xff) << 16;
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id),
                    new MediaInfo((int) ((wav.length - 44) * 1000L / byteRate), 0));
        }
    }
}
