package coroutine;

/** The playback job under another name; see coroutine.PlaybackScope. */
public class CoroutineJob extends coroutine.PlaybackScope {
}
