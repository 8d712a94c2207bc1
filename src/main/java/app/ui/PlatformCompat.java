/*
 * Static wrappers around Android calls that need newer API levels. They cover a permission check,
 * a themed color, non-blocking timed audio writes, playback parameters, media URIs and the listing
 * of output devices.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;

public abstract class PlatformCompat {

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int, not a boolean.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int getWhiteColor(Resources resources, Resources.Theme theme) {
        // The theme is passed through unchanged, so a null theme resolves the color without theme
        // attributes.
        return resources.getColor(android.R.color.white, theme);
    }

    public static int writeAudioTrack(android.media.AudioTrack audioTrack, java.nio.ByteBuffer byteBuffer, int sizeInBytes, long timestampNs) {
        // The write does not block, and timestampNs is the timestamp in nanoseconds.
        return audioTrack.write(byteBuffer, sizeInBytes, android.media.AudioTrack.WRITE_NON_BLOCKING, timestampNs);
    }

    public static PlaybackParams createPlaybackParams() {
        // Each call returns a new parameter set that is not tied to any player.
        return new PlaybackParams();
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static android.media.AudioDeviceInfo[] getAudioDevices(android.media.AudioManager audioManager) {
        // Only output devices are returned.
        return audioManager.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS);
    }
}
