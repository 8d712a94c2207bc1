/*
 * Handles taps in the international TV screen's lists. Kind 0 treats the item as a category and
 * calls requestStream with its id; any other kind treats it as a channel. A tap on a channel other
 * than the current one stores it in currentItem and starts playback inside the screen. A tap on
 * the channel whose URL equals the current one pauses the shared PlaybackHelper player and opens
 * VideoPlayerActivity, passing URL, name and user agent as extras.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import com.google.android.exoplayer2.Player;
import com.dravirio.app.TvInternationActivity;
import com.dravirio.app.VideoPlayerActivity;
import kotlin.Unit;

public final class TvInternationItemHandler implements Function1 {
    public final int kind;
    public final TvInternationActivity activity;

    public TvInternationItemHandler(TvInternationActivity tvInternationActivity, int kind) {
        this.kind = kind;
        this.activity = tvInternationActivity;
    }

    @Override
    public final Object invoke(Object item) {
        TvInternationActivity tvInternationActivity = this.activity;
        switch (this.kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) item;
                NullChecks.checkParameter("categoria", categoryItem);
                tvInternationActivity.requestStream(categoryItem.categoryId);
                return Unit.INSTANCE;
            default:
                Channel channel = (Channel) item;
                NullChecks.checkParameter("canal", channel);
                Channel current = tvInternationActivity.currentItem;
                // Before the first channel is chosen, currentItem is null and so is currentUrl.
                String currentUrl = current != null ? current.url : null;
                String url = channel.url;
                // Matching by URL turns a second tap on the playing channel into a request for
                // full screen.
                if (NullChecks.areEqual(currentUrl, url)) {
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        // The in-screen player is paused before the full-screen activity starts.
                        player.pause();
                    }
                    Intent intent = new Intent(tvInternationActivity, VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("nombre", channel.name);
                    intent.putExtra("user_agent", channel.userAgent);
                    tvInternationActivity.startActivity(intent);
                } else {
                    // currentItem is set before startPlayback, so the next tap on the same channel
                    // opens full screen.
                    tvInternationActivity.currentItem = channel;
                    tvInternationActivity.startPlayback(channel);
                }
                return Unit.INSTANCE;
        }
    }
}
