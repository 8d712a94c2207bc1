/*
 * Handles taps in the two lists of the events screen. Kind 0 treats the item as a category and
 * asks the activity to load its channels; any other kind treats it as a channel. A tap on a new
 * channel makes it the activity's current channel and plays it in place. A tap on the channel
 * whose URL matches the current one pauses the shared PlaybackHelper player and opens
 * VideoPlayerActivity with the URL, name and user agent.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import com.google.android.exoplayer2.Player;
import com.dravirio.app.EventosActivity;
import com.dravirio.app.VideoPlayerActivity;
import kotlin.Unit;

public final class EventosItemHandler implements Function1 {
    public final int kind;
    public final EventosActivity activity;

    public EventosItemHandler(EventosActivity eventosActivity, int kind) {
        this.kind = kind;
        this.activity = eventosActivity;
    }

    @Override
    public final Object invoke(Object clicked) {
        EventosActivity eventosActivity = this.activity;
        switch (this.kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) clicked;
                NullChecks.checkParameter("categoria", categoryItem);
                eventosActivity.loadChannels(categoryItem.categoryId);
                return Unit.INSTANCE;
            default:
                Channel channel = (Channel) clicked;
                NullChecks.checkParameter("canal", channel);
                Channel current = eventosActivity.canalActual;
                // currentUrl is null while no channel has been chosen yet.
                String currentUrl = current != null ? current.url : null;
                String url = channel.url;
                // Channels are matched by URL, so a second tap on the playing channel means "open
                // full screen" rather than "play".
                if (NullChecks.areEqual(currentUrl, url)) {
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        // The inline player is paused before the full-screen player is launched.
                        player.pause();
                    }
                    Intent intent = new Intent(eventosActivity, VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("nombre", channel.name);
                    intent.putExtra("user_agent", channel.userAgent);
                    eventosActivity.startActivity(intent);
                } else {
                    // canalActual is updated before playChannel, so the next tap on this same
                    // channel takes the full-screen branch.
                    eventosActivity.canalActual = channel;
                    eventosActivity.playChannel(channel);
                }
                return Unit.INSTANCE;
        }
    }
}
