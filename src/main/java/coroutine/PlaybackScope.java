package coroutine;

/** The job of the shared preview playback (PlaybackHelper.scope). */
public class PlaybackScope extends jobs.Job {
}
