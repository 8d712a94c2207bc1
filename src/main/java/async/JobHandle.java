package async;

/** The playback job under another name; see coroutine.PlaybackScope. */
public class JobHandle extends coroutine.PlaybackScope {
}
